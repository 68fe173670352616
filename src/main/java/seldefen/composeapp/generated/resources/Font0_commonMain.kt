/*
 * Declares the two font resources as lazy properties on Res.font, each built once on first read,
 * and a collector that adds both to a caller's map keyed by bare name, without the "font:" prefix
 * of the id.
 */
package seldefen.composeapp.generated.resources

import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceContentHash
import org.jetbrains.compose.resources.ResourceItem

private const val MD: String = "composeResources/seldefen.composeapp.generated.resources/"

@ResourceContentHash(1828686430)
internal val Res.font.digital7: FontResource by lazy {
      FontResource("font:digital7", setOf(
        ResourceItem(setOf(), "${MD}font/digital7.ttf", -1, -1),
      ))
    }

@ResourceContentHash(1744273973)
internal val Res.font.digital7_italic: FontResource by lazy {
      FontResource("font:digital7_italic", setOf(
        ResourceItem(setOf(), "${MD}font/digital7_italic.ttf", -1, -1),
      ))
    }

@InternalResourceApi
internal fun _collectCommonMainFont0Resources(map: MutableMap<String, FontResource>) {
      // Putting both fonts into the map forces their lazy initializers.
      map.put("digital7", Res.font.digital7)
      map.put("digital7_italic", Res.font.digital7_italic)
    }
