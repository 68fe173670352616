package ro.callevo.seldefen.data.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Numeric values (coordinates, capacity, counts) are kept as strings.
 */
@Serializable
data class ParkingDTO(
    val id: String? = null,
    val denumire: String? = null,
    val lat: String? = null,
    val lon: String? = null,
    val capacitate: String? = null,

    @SerialName("locuri_libere") val locuriLibere: String? = null,

    val in5min: String? = null,
    val out5min: String? = null,
    val in10min: String? = null,
    val out10min: String? = null,
    val in15min: String? = null,
    val out15min: String? = null,

    val actualizare: String? = null,
    val parkingid: String? = null
)
