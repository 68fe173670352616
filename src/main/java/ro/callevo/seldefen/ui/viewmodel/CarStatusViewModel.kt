/*
 * Runs a car-status lookup. The UI sets the plate through setCarPlate, then calls search, which
 * fetches the response with getCarStatus on the injected HttpClient and strips the HTML to plain
 * text. Progress goes out through one Compose-observable uiState, and only this class writes it.
 */
package ro.callevo.seldefen.ui.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fleeksoft.ksoup.Ksoup
import io.ktor.client.HttpClient
import kotlinx.coroutines.launch
import ro.callevo.seldefen.data.api.getCarStatus
import ro.callevo.seldefen.ui.model.CarStatusUiState

class CarStatusViewModel(private val httpClient: HttpClient) : ViewModel() {
  var uiState by mutableStateOf(CarStatusUiState())
    private set

  fun search() {
    viewModelScope.launch {
      // A blank plate leaves the state as it is, so no request is sent.
      if (uiState.carPlate.isBlank()) return@launch
      // This clears the old result but keeps isError until the new outcome is known.
      uiState = uiState.copy(isLoading = true, data = null)
      val result = runCatching { httpClient.getCarStatus(uiState.carPlate) }
      // Both a thrown exception and an empty response set isError. If the page has no #content
      // element, data becomes null and isError stays false.
      if (result.isFailure || result.getOrNull().isNullOrEmpty())
        uiState = uiState.copy(isLoading = false, isError = true, data = null)
      else
        uiState =
          uiState.copy(
            isLoading = false,
            isError = false,
            // Keep only the plain status text that follows the plate label in the page content
            data =
              result
                .getOrNull()
                ?.let { html -> Ksoup.parse(html).selectFirst("#content")?.html() }
                ?.substringAfter("Autoturismul cu nr.")
                ?.let { html -> html.replace(Regex("<.*?>"), "") }
                ?.let { text -> text.replace(Regex("\n\\s*\n"), "\n") }
                .let { text ->
                  if (!text.isNullOrBlank()) "Autoturismul cu nr." + text else text
                }
          )
    }
  }

  fun setCarPlate(carPlate: String) {
    uiState = uiState.copy(carPlate = carPlate)
  }
}
