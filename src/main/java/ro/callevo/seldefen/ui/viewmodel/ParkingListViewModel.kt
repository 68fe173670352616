/*
 * Turns a periodically fetched parking list into a StateFlow of ParkingUiState for the UI. A
 * replaying trigger starts the polling loop, and flatMapLatest cancels any running loop and starts
 * a fresh one whenever load emits again. Each loop pass first re-emits the current state with
 * isLoading set, then emits the fetched result, then waits 30 seconds. The work runs on
 * Dispatchers.Default and is shared in the ViewModel scope only while collectors are subscribed.
 */
package ro.callevo.seldefen.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.ktor.client.HttpClient
import kotlin.time.Duration.Companion.seconds
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import ro.callevo.seldefen.data.api.getParkingList
import ro.callevo.seldefen.domain.model.Parking
import ro.callevo.seldefen.ui.model.ParkingUiState

/**
 * ViewModel exposing the parking state via polling.
 *
 * Polls automatically every 30 seconds. Calling [load] restarts polling
 * immediately.
 */
class ParkingListViewModel(
    private val httpClient: HttpClient
) : ViewModel() {

    /**
     * uiState is read only when this flow is collected, so the loading emission keeps the last
     * list on screen while a refresh runs.
     */
    private val pollingFlow = flow {
        while (currentCoroutineContext().isActive) {
            emit(uiState.value.copy(isLoading = true))
            emit(fetchParkingList())
            delay(30.seconds)
        }
    }

    /**
     * A replay of 1 with an initial Unit lets the first collector of uiState start polling without
     * a call to load.
     */
    private val refreshTrigger = MutableSharedFlow<Unit>(replay = 1).apply { tryEmit(Unit) }

    @OptIn(ExperimentalCoroutinesApi::class)
    val uiState: StateFlow<ParkingUiState> = refreshTrigger
        .flatMapLatest { pollingFlow }
        .flowOn(Dispatchers.Default)
        .stateInWhileSubscribed(
            initialValue = ParkingUiState(isLoading = true)
        )

    fun load() {
        viewModelScope.launch {
            refreshTrigger.emit(Unit)
        }
    }

    /**
     * Returns an error state when the call fails, when the body has no data, or when the list is
     * empty.
     */
    private suspend fun fetchParkingList(): ParkingUiState {
        // Any failure while fetching the list maps to the isError UI flag.
        // Rethrow CancellationException to keep structured concurrency intact.
        val dto = runCatching { httpClient.getParkingList() }
            .onFailure { error ->
                if (error is kotlinx.coroutines.CancellationException) throw error
            }
            .getOrNull()

        val rawList = dto?.data

        if (rawList.isNullOrEmpty()) {
            return ParkingUiState(
                isLoading = false,
                isError = true
            )
        }

        // Drops any item with a missing field or a field that doesn't parse, so a capacity of
        // "abc" removes that item. Since false sorts before true, names without Park & Ride come
        // first, and each group is in alphabetical order.
        val parkings = rawList.mapNotNull { itemDto ->
            val id = itemDto.id ?: return@mapNotNull null
            val name = itemDto.denumire ?: return@mapNotNull null
            val lat = itemDto.lat?.toDoubleOrNull() ?: return@mapNotNull null
            val lon = itemDto.lon?.toDoubleOrNull() ?: return@mapNotNull null
            val capacity = itemDto.capacitate?.toIntOrNull() ?: return@mapNotNull null
            val available = itemDto.locuriLibere?.toIntOrNull() ?: return@mapNotNull null

            Parking(
                id = id,
                name = name,
                latitude = lat,
                longitude = lon,
                capacity = capacity,
                free = available
            )
        }
            .sortedWith(
                compareBy<Parking> { it.name.contains("Park & Ride", ignoreCase = true) }
                    .thenBy { it.name }
            )
            .toImmutableList()

        return ParkingUiState(
            isLoading = false,
            isError = false,
            parking = parkings
        )
    }
}
