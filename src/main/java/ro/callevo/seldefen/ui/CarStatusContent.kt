/*
 * Builds a car plate search screen backed by a CarStatusViewModel obtained from Koin. The search
 * field sends each edit to setCarPlate and starts a query through search, which Ctrl+R and the
 * error panel's retry button also call. Below the field, the screen shows one result area at a
 * time, chosen from uiState in order: loading animation, then error panel, then the returned text.
 */
package ro.callevo.seldefen.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.isCtrlPressed
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import org.koin.compose.viewmodel.koinViewModel
import ro.callevo.seldefen.ui.components.CarPlateSearchField
import ro.callevo.seldefen.ui.components.Error
import ro.callevo.seldefen.ui.components.DotsPulsingLoading
import ro.callevo.seldefen.ui.viewmodel.CarStatusViewModel

@Composable
fun CarStatusScreen() {
    val viewModel: CarStatusViewModel = koinViewModel()
    val uiState = viewModel.uiState
    Column(
        modifier = Modifier
            .fillMaxSize()
            .onPreviewKeyEvent {
                // A preview handler runs before the focused child, so Ctrl+R still searches while
                // the text field has focus. Matching only KeyUp makes one press trigger one
                // search, and returning true consumes the event.
                if (it.isCtrlPressed && it.key == Key.R && it.type == KeyEventType.KeyUp) {
                    viewModel.search()
                    true
                } else false
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CarPlateSearchField(
            carPlate = uiState.carPlate,
            modifier = Modifier
                .padding(top = 10.dp)
                .padding(horizontal = 2.dp),
            onCarPlateChange = viewModel::setCarPlate,
            onSearch = viewModel::search
        )
        // While loading, this bar sits under the field and the pulsing dots below also appear.
        if (uiState.isLoading)
            LinearProgressIndicator(
                modifier = Modifier
                    .padding(top = 10.dp)
                    .align(Alignment.CenterHorizontally),
            )
        // Loading outranks error, and error outranks data. If none of them holds, nothing is drawn
        // under the field.
        if (uiState.isLoading) {
            DotsPulsingLoading(
                modifier = Modifier
                    .fillMaxSize()
                    .align(Alignment.CenterHorizontally),
            )
        } else if (uiState.isError) {
            // A fraction of 0.6 gives the panel 60% of the available width and height.
            Error(
                modifier = Modifier
                    .fillMaxSize(0.6f)
                    .align(Alignment.CenterHorizontally),
                onRetry = { viewModel.search() }
            )
        } else if (uiState.data != null) {
            // The text takes 80% of the width and scrolls vertically when it is taller than the
            // remaining height.
            Text(
                text = uiState.data,
                modifier = Modifier
                    .fillMaxHeight()
                    .fillMaxWidth(0.8f)
                    .padding(top = 10.dp)
                    .verticalScroll(rememberScrollState()),
                textAlign = TextAlign.Center
            )
        }
    }
}
