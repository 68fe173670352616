/*
 * Exposes two font resources, each read from Res.font once on first access, then cached.
 */
package seldefen.composeapp.generated.resources

import org.jetbrains.compose.resources.FontResource

internal object CommonMainFont0 {
  public val digital7: FontResource by lazy {
      Res.font.digital7
    }

  public val digital7_italic: FontResource by lazy {
      Res.font.digital7_italic
    }
}
