/*
 * Shows the parking list screen. It takes a Navigator and a ParkingListViewModel from Koin,
 * follows the view model's uiState, and picks one of three views from it. A load over an empty
 * list shows pulsing dots, an error shows a retry view wired to load, and otherwise the list is
 * drawn under a thin progress bar whose visibility tracks isLoading. Ctrl+R on the root column
 * calls the same load.
 */
package ro.callevo.seldefen.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.visible
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.isCtrlPressed
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import ro.callevo.seldefen.ui.components.DotsPulsingLoading
import ro.callevo.seldefen.ui.components.Error
import ro.callevo.seldefen.ui.components.ParkingList
import ro.callevo.seldefen.ui.viewmodel.ParkingListViewModel
import unnamed.Navigator

@Composable
fun HomeScreen() {
    val navigator = koinInject<Navigator>()
    val viewModel = koinViewModel<ParkingListViewModel>()
    // Collection is tied to the lifecycle, so updates pause while the screen is below STARTED, and
    // each new state recomposes the when below.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    Column(
        modifier = Modifier
            .fillMaxSize()
            // Ctrl+R reloads the parking list
            .onPreviewKeyEvent {
                // Only the key-up half of a press reloads, so one press gives one load; returning
                // true consumes the event before child composables see it.
                if (it.isCtrlPressed && it.key == Key.R && it.type == KeyEventType.KeyUp) {
                    viewModel.load()
                    true
                } else {
                    false
                }
            },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            when {
                // Order matters here: a load over an empty list shows the dots even if isError is
                // set, while a reload over existing rows skips this branch.
                uiState.isLoading && uiState.parking.isEmpty() -> DotsPulsingLoading()

                uiState.isError -> Error(
                    Modifier
                        .fillMaxSize(0.6f)
                        .align(Alignment.Center),
                    viewModel::load
                )

                else -> Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .fillMaxWidth(0.8f)
                        .align(Alignment.Center),
                    horizontalAlignment = Alignment.Start
                ) {
                    // During a refresh the old rows stay on screen and this bar signals the load
                    // instead.
                    LinearProgressIndicator(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 8.dp)
                            .visible(uiState.isLoading)
                    )
                    ParkingList(
                        parking = uiState.parking,
                        navigator = navigator
                    )
                }
            }
        }
    }
}
