/*
 * Runs the whole App against a local server that serves one parking, checks the header texts, then
 * switches tabs and checks that the parking list and the car-plate field replace each other.
 */
package ro.callevo.seldefen.ui

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runComposeUiTest
import ro.callevo.seldefen.ui.viewmodel.TestCityServer
import ro.callevo.seldefen.ui.viewmodel.pointAppAt
import kotlin.test.Test

@OptIn(ExperimentalTestApi::class)
class AppTest {
    @Test
    fun headerAndTabsSwitchBetweenTheListAndThePlateField() = TestCityServer {
        """{"data": [{"id": "1", "denumire": "Cipariu", "lat": "46.7", "lon": "23.6", "capacitate": "140", "locuri_libere": "52"}]}"""
    }.use { server ->
        pointAppAt(server.url)
        runComposeUiTest {
            setContent { App() }
            onNodeWithText("Cluj Parking").assertExists()
            onNodeWithText("Free parking places and towed vehicles for Cluj-Napoca.").assertExists()
            // The list loads asynchronously, so the test waits up to 20 s for the served parking
            // before it switches tabs.
            waitUntil(timeoutMillis = 20_000) { onAllNodes(hasText("Cipariu")).fetchSemanticsNodes().isNotEmpty() }

            onNodeWithText("Towed vehicles").performClick()
            onNodeWithText("Car plate").assertExists()
            // While the towed tab is shown, the list is absent from the semantics tree, not merely
            // hidden.
            onNodeWithText("Cipariu").assertDoesNotExist()

            onNodeWithText("Parkings").performClick()
            // The parking must show again after the switch back, so the test waits for it again
            // instead of asserting at once.
            waitUntil(timeoutMillis = 20_000) { onAllNodes(hasText("Cipariu")).fetchSemanticsNodes().isNotEmpty() }
            onNodeWithText("Car plate").assertDoesNotExist()
        }
    }
}
