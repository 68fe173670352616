/*
 * Serializable response wrapper holding an optional parking list, an "in" object and three status
 * flags.
 */
package ro.callevo.seldefen.data.api

import kotlinx.serialization.Serializable

@Serializable
data class ParkingListDTO (
    val data: List<ParkingDTO>? = null,
    val `in`: InDTO? = null,
    val error: Boolean? = null,
    val notice: Boolean? = null,
    val success: Boolean? = null,
)
