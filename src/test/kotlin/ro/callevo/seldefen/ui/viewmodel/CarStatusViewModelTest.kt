/*
 * Tests CarStatusViewModel against a TestCityServer, starting Koin before each test and stopping
 * it after. It checks that a plate search posts the form and keeps only the page's content text,
 * that a blank plate sends nothing, and that failures set isError until a good search clears it.
 * searchFor sets the plate, starts the search, waits until the search has begun on the main
 * dispatcher and then polls uiState until loading ends.
 */
package ro.callevo.seldefen.ui.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import ro.callevo.seldefen.ui.model.CarStatusUiState
import unnamed.initKoin
import kotlin.test.AfterTest
import kotlin.test.BeforeTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertTrue

class CarStatusViewModelTest {
    @BeforeTest
    fun start() = initKoin()

    @AfterTest
    fun stop() = stopKoin()

    /**
     * The view model is resolved on first use, which comes after start() has run initKoin, and it
     * is the same instance for every search within one test.
     */
    private val viewModel: CarStatusViewModel by lazy { GlobalContext.get().get() }

    private fun searchFor(plate: String): CarStatusUiState {
        viewModel.setCarPlate(plate)
        viewModel.search()
        // search() runs on the main dispatcher: once this block has run there, the search began.
        runBlocking { withContext(Dispatchers.Main) {} }
        // Without the main-dispatcher wait above, the first poll could see the state from before
        // loading began and return it at once.
        return awaitUntil({ viewModel.uiState }) { !it.isLoading }
    }

    /**
     * A sample city page with a header and an h2 around the content paragraphs, of which only the
     * paragraphs should survive.
     */
    private val towedPage = """
        <html><body><div id="header">Primăria Cluj-Napoca</div>
        <div id="content"><h2>Ridicări auto</h2>
        <p>Autoturismul cu nr. <b>CJ 01 ABC</b><br>

        a fost ridicat de pe str. Memorandumului nr. 12<br>
        în data de 14.12.2026, ora 09:40.</p>

        <p>Îl puteți recupera de la str. Tăietura Turcului nr. 47.</p></div></body></html>
    """.trimIndent()

    @Test
    fun searchPostsThePlateAndShowsTheContentText() {
        TestCityServer { towedPage }.use { server ->
            pointAppAt(server.url)
            val state = searchFor("CJ 01 ABC")
            // The plate is form-encoded, with spaces becoming +, and is posted as nrauto to the
            // towed-cars path.
            assertEquals("POST /ridicari_auto/index.php nrauto=CJ+01+ABC", server.requests.single())
            // The header and h2 are dropped, each br and each paragraph end becomes a newline, and
            // the source whitespace after a br collapses into a single leading space.
            assertEquals(
                "Autoturismul cu nr. CJ 01 ABC\n a fost ridicat de pe str. Memorandumului nr. 12\n" +
                    " în data de 14.12.2026, ora 09:40.\n" +
                    "Îl puteți recupera de la str. Tăietura Turcului nr. 47.",
                state.data,
            )
        }
    }

    @Test
    fun aBlankPlateSendsNoRequest() {
        TestCityServer { towedPage }.use { server ->
            pointAppAt(server.url)
            // A blank plate gives back a state that differs from the default only in carPlate.
            assertEquals(CarStatusUiState(carPlate = "  "), searchFor("  "))
            assertTrue(server.requests.isEmpty())
        }
    }

    @Test
    fun aFailingServerOrAnEmptyAnswerEndsInErrorAndALaterGoodSearchClearsIt() {
        // First a dead address and then a server with an empty answer, both of which must end in
        // isError.
        pointAppAt(deadUrl())
        assertTrue(searchFor("CJ 01 ABC").isError)
        TestCityServer { "" }.use { server ->
            pointAppAt(server.url)
            assertTrue(searchFor("CJ 01 ABC").isError)
        }
        TestCityServer { towedPage }.use { server ->
            pointAppAt(server.url)
            // The same view model now succeeds, so this success must clear the earlier isError.
            val state = searchFor("CJ 01 ABC")
            assertFalse(state.isError)
            assertTrue(state.data!!.startsWith("Autoturismul cu nr. CJ 01 ABC"))
        }
    }
}
