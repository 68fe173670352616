/*
 * Holds the car-status screen's loading and error flags, result text and entered plate.
 */
package ro.callevo.seldefen.ui.model

data class CarStatusUiState(
  val isLoading: Boolean = false,
  val isError: Boolean = false,
  val data: String? = null,
  val carPlate: String = "",
)
