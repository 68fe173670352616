/*
 * Tests ParkingListViewModel against a TestCityServer, reading uiState by collecting it until a
 * condition holds. It checks that JSON rows map to Parking, that rows with an unparsable number or
 * a missing field are dropped, and that Park & Ride comes last. It also checks that a dead server
 * and an empty list both end in error, and that load() fetches again and publishes the new
 * numbers.
 */
package ro.callevo.seldefen.ui.viewmodel

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import ro.callevo.seldefen.domain.model.Parking
import ro.callevo.seldefen.ui.model.ParkingUiState
import unnamed.initKoin
import kotlin.test.AfterTest
import kotlin.test.BeforeTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertTrue
import kotlin.time.Duration.Companion.seconds

class ParkingListViewModelTest {
    @BeforeTest
    fun start() = initKoin()

    @AfterTest
    fun stop() = stopKoin()

    /** Subscribes, as the screen does, until a state matches [until]. */
    private fun ParkingListViewModel.await(until: (ParkingUiState) -> Boolean) =
        runBlocking { withTimeout(20.seconds) { uiState.first(until) } }

    /**
     * Settled means loading has ended, with either data or an error, and by default the view model
     * is taken from Koin.
     */
    private fun settled(viewModel: ParkingListViewModel = GlobalContext.get().get()) =
        viewModel.await { !it.isLoading }

    /**
     * Wraps the rows in the city's full response envelope, so an empty rows string gives an empty
     * data array.
     */
    private fun page(rows: String) =
        """{"data": [$rows], "in": {"do": "lista_parcari"}, "error": false, "notice": false, "success": true}"""

    @Test
    fun parkingsAreMappedWithBrokenRowsDroppedAndParkAndRideLast() {
        // Row 4's lat "abc" and row 5's missing capacitate get those rows dropped, while row 1's
        // extra actualizare field is ignored.
        TestCityServer {
            page(
                """
                {"id": "1", "denumire": "Park & Ride Bucium", "lat": "46.75", "lon": "23.54", "capacitate": "400", "locuri_libere": "211", "actualizare": "x"},
                {"id": "2", "denumire": "Zorilor", "lat": "46.76", "lon": "23.58", "capacitate": "120", "locuri_libere": "0"},
                {"id": "3", "denumire": "Cipariu", "lat": "46.7659", "lon": "23.5994", "capacitate": "140", "locuri_libere": "52"},
                {"id": "4", "denumire": "Unparsable", "lat": "abc", "lon": "23.5", "capacitate": "10", "locuri_libere": "1"},
                {"id": "5", "denumire": "Missing capacity", "lat": "46.7", "lon": "23.5", "locuri_libere": "1"}
                """
            )
        }.use { server ->
            pointAppAt(server.url)
            val state = settled()
            assertFalse(state.isError)
            // Cipariu comes before Zorilor although it was served after it, Park & Ride Bucium
            // comes last although it was served first, and Zorilor's 0 free keeps it in the list.
            assertEquals(
                listOf(
                    Parking("3", "Cipariu", 46.7659, 23.5994, 140, 52),
                    Parking("2", "Zorilor", 46.76, 23.58, 120, 0),
                    Parking("1", "Park & Ride Bucium", 46.75, 23.54, 400, 211),
                ),
                state.parking,
            )
            // The list is fetched by a GET with do=lista_parcari on the SeldeFen path.
            assertEquals("GET /SeldeFen/index.php?do=lista_parcari", server.requests.first())
        }
    }

    @Test
    fun aFailingServerAndAnEmptyListEndInError() {
        pointAppAt(deadUrl())
        assertTrue(settled().isError)
        TestCityServer { page("") }.use { server ->
            pointAppAt(server.url)
            // A well-formed answer with no rows still ends in an error and not in an empty list.
            assertTrue(settled().isError)
        }
    }

    @Test
    fun loadFetchesAgain() {
        // The responder reads free on every request, so changing free changes the next answer.
        var free = "5"
        TestCityServer {
            page("""{"id": "1", "denumire": "Cipariu", "lat": "46.7", "lon": "23.6", "capacitate": "140", "locuri_libere": "$free"}""")
        }.use { server ->
            pointAppAt(server.url)
            val viewModel: ParkingListViewModel = GlobalContext.get().get()
            assertEquals(5, settled(viewModel).parking.single().free)
            free = "0"
            viewModel.load()
            // Passes once the reloaded 0 shows, and withTimeout fails the test if it has not shown
            // after 20 s.
            viewModel.await { it.parking.singleOrNull()?.free == 0 }
        }
    }
}
