/*
 * Serializable pair of optional do and price_category fields, each null when its key is absent.
 */
package ro.callevo.seldefen.data.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InDTO(
    @SerialName("do") val `do`: String? = null,
    @SerialName("price_category") val priceCategory: Long? = null
)
