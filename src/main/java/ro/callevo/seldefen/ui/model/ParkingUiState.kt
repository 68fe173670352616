/*
 * Immutable UI state for parking results: loading and error flags plus the Parking entries, which
 * start as an empty persistent list.
 */
package ro.callevo.seldefen.ui.model

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import ro.callevo.seldefen.domain.model.Parking

data class ParkingUiState(
  val isLoading: Boolean = false,
  val isError: Boolean = false,
  val parking: ImmutableList<Parking> = persistentListOf(),
)
