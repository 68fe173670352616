/*
 * Declares the two drawable resources as lazy properties on Res.drawable, each building its
 * DrawableResource once on first read, and a collector that adds both to a caller's map under
 * their bare names.
 */
package seldefen.composeapp.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceContentHash
import org.jetbrains.compose.resources.ResourceItem

private const val MD: String = "composeResources/seldefen.composeapp.generated.resources/"

@ResourceContentHash(-718982216)
internal val Res.drawable.eu: DrawableResource by lazy {
      // The id carries a "drawable:" prefix, unlike the collector's map key. Offset and size are
      // -1 here, where string items give a byte range within a shared file.
      DrawableResource("drawable:eu", setOf(
        ResourceItem(setOf(), "${MD}drawable/eu.xml", -1, -1),
      ))
    }

@ResourceContentHash(1873002004)
internal val Res.drawable.ic_launcher: DrawableResource by lazy {
      DrawableResource("drawable:ic_launcher", setOf(
        ResourceItem(setOf(), "${MD}drawable/ic_launcher.png", -1, -1),
      ))
    }

@InternalResourceApi
internal fun _collectCommonMainDrawable0Resources(map: MutableMap<String, DrawableResource>) {
      map.put("eu", Res.drawable.eu)
      map.put("ic_launcher", Res.drawable.ic_launcher)
    }
