package ro.callevo.seldefen.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/**
 * Converts this flow into a [StateFlow] in the ViewModel's scope.
 *
 * `WhileSubscribed` with the 5-second timeout keeps the upstream flow active
 * for 5 seconds after the last subscriber leaves, so brief gaps such as an activity
 * recreation don't restart it.
 */
context(viewModel: ViewModel)
fun <T> Flow<T>.stateInWhileSubscribed(
    initialValue: T
): StateFlow<T> = stateIn(
    scope = viewModel.viewModelScope,
    started = SharingStarted.WhileSubscribed(
        stopTimeoutMillis = 5.seconds.inWholeMilliseconds
    ),
    initialValue = initialValue
)
