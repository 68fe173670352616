/*
 * Loads every string resource inside a composition, then checks that there are 14 of them, that
 * none is blank or holds '|' or a newline, and that appName reads "Cluj Parking".
 */
package seldefen.composeapp.generated.resources

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.runComposeUiTest
import org.jetbrains.compose.resources.stringResource
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue

@OptIn(ExperimentalTestApi::class)
class StringsTest {
    /** Every string is read at the offset and size String0_commonMain.kt gives for it. */
    @Test
    fun everyStringReadsBackFromTheCvrFile() = runComposeUiTest {
        var texts = emptyMap<String, String>()
        // stringResource can only be called while composing, hence setContent, and waitForIdle
        // lets the map fill before it is read.
        setContent { texts = Res.allStringResources.mapValues { stringResource(it.value) } }
        waitForIdle()
        assertEquals(14, texts.size)
        for ((key, text) in texts) {
            assertTrue(text.isNotBlank() && text.none { it == '|' || it == '\n' }, "$key: '$text'")
        }
        assertEquals("Cluj Parking", texts["appName"])
    }
}
