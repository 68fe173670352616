/*
 * Exposes two drawable resources, each read from Res.drawable once on first access, then cached.
 */
package seldefen.composeapp.generated.resources

import org.jetbrains.compose.resources.DrawableResource

internal object CommonMainDrawable0 {
  public val eu: DrawableResource by lazy {
      Res.drawable.eu
    }

  public val ic_launcher: DrawableResource by lazy {
      Res.drawable.ic_launcher
    }
}
