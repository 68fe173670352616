/*
 * Opens the default desktop browser with Google Maps directions to the given parking's
 * coordinates.
 */
package unnamed

import java.awt.Desktop
import java.net.URI
import ro.callevo.seldefen.domain.model.Parking

class Navigator {
    fun navigate(parking: Parking) {
        val googleMapsUrl = "https://www.google.com/maps/dir//${parking.latitude},${parking.longitude}"
        // Desktop.getDesktop() throws on headless or unsupported platforms.
        Desktop.getDesktop().browse(URI.create(googleMapsUrl))
    }
}
