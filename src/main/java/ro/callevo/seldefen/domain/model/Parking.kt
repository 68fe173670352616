/*
 * Holds one parking lot's position and occupancy, and derives its image address and full status.
 */
package ro.callevo.seldefen.domain.model

data class Parking(
    val id: String,
    val name: String,
    val latitude: Double,
    val longitude: Double,
    val capacity: Int,
    val free: Int
) {
    /**
     * The name goes into the address as-is.
     */
    val imageUrl: String
        get() = "http://e-primariaclujnapoca.ro/SeldeFen/img/$name 1.jpg"

    /**
     * True only at exactly zero free.
     */
    val isFull: Boolean
        get() = free == 0
}
