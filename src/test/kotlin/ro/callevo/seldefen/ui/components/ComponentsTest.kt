/*
 * Tests the UI components on their own, each inside the app theme: the parking card's free or FULL
 * display and its Info toggle, an opened card staying with its parking when items are inserted,
 * the plate field's uppercasing and its two search triggers, and Error's retry callback. Callbacks
 * write to local vars, and the assertions read those vars after each UI action.
 */
package ro.callevo.seldefen.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performKeyInput
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.pressKey
import androidx.compose.ui.test.runComposeUiTest
import kotlinx.collections.immutable.persistentListOf
import ro.callevo.seldefen.domain.model.Parking
import ro.callevo.seldefen.ui.theme.SeldeFenTheme
import unnamed.Navigator
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue

@OptIn(ExperimentalTestApi::class)
class ComponentsTest {
    @Test
    fun parkingCardShowsFreeOrFullAndInfoTogglesTheDetails() = runComposeUiTest {
        setContent {
            SeldeFenTheme {
                Column {
                    Parking(Parking("1", "Cipariu", 46.7, 23.6, 200, 23), Navigator())
                    Parking(Parking("2", "Zorilor", 46.7, 23.5, 120, 0), Navigator())
                }
            }
        }
        // Cipariu has 23 of 200 free, so its count shows, while Zorilor has 0 free and shows FULL,
        // and no card shows its details yet.
        onNodeWithText("23").assertExists()
        onNodeWithText("FULL").assertExists()
        onNodeWithText("Available").assertDoesNotExist()

        // Index 0 is Cipariu's Info button, because Cipariu is the first card in the Column.
        onAllNodesWithContentDescription("Info")[0].performClick()
        onNodeWithText("Available").assertExists()
        onNodeWithText("Capacity").assertExists()
        onNodeWithText("200").assertExists()
        // Once the details are open, 23 appears twice, in the card and again in the details.
        assertEquals(2, onAllNodesWithText("23").fetchSemanticsNodes().size)

        // A second click on the same Info button closes the details again.
        onAllNodesWithContentDescription("Info")[0].performClick()
        onNodeWithText("Available").assertDoesNotExist()
    }

    @Test
    fun openedInfoStaysWithItsParkingWhenTheListChanges() = runComposeUiTest {
        val cipariu = Parking("1", "Cipariu", 46.7, 23.6, 200, 23)
        val gheorgheni = Parking("2", "Gheorgheni", 46.7, 23.6, 150, 12)
        val list = mutableStateOf(persistentListOf(cipariu, gheorgheni))
        setContent { SeldeFenTheme { ParkingList(list.value, Navigator()) } }
        // Index 1 opens Gheorgheni's details, and its capacity of 150 becomes visible.
        onAllNodesWithContentDescription("Info")[1].performClick()
        onNodeWithText("150").assertExists()

        // Baciu is put first, which moves Gheorgheni to index 2, yet its details must stay open
        // and Baciu's capacity of 300 must stay hidden.
        list.value = persistentListOf(Parking("3", "Baciu", 46.7, 23.5, 300, 40), cipariu, gheorgheni)
        onNodeWithText("150").assertExists()
        onNodeWithText("300").assertDoesNotExist()
    }

    @Test
    fun plateFieldReportsUppercaseAndSearchesOnEnterAndOnTheButton() = runComposeUiTest {
        var reported = ""
        var searches = 0
        setContent {
            SeldeFenTheme {
                CarPlateSearchField(carPlate = "", onCarPlateChange = { reported = it }, onSearch = { searches++ })
            }
        }
        // A Search node counts only if it is also clickable, and with an empty plate there is
        // none.
        val searchButton = hasContentDescription("Search") and hasClickAction()
        onNode(searchButton).assertDoesNotExist()

        // Lowercase typing reaches onCarPlateChange already uppercased.
        onNode(hasSetTextAction()).performTextInput("cj 01 abc")
        assertEquals("CJ 01 ABC", reported)

        // Enter in the field calls onSearch once, and the button then calls it a second time.
        onNode(hasSetTextAction()).performKeyInput { pressKey(Key.Enter) }
        assertEquals(1, searches)
        onNode(searchButton).performClick()
        assertEquals(2, searches)
    }

    @Test
    fun errorRetryCallsBack() = runComposeUiTest {
        var retried = false
        setContent { SeldeFenTheme { Error(onRetry = { retried = true }) } }
        // These English texts come from the string resources, so changing those resources breaks
        // the test.
        onNodeWithText("The data could not be fetched.").assertExists()
        onNodeWithText("Retry").performClick()
        assertTrue(retried)
    }
}
