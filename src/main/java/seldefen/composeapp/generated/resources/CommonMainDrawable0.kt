package seldefen.composeapp.generated.resources

import org.jetbrains.compose.resources.DrawableResource

/**
 * Each drawable is built once on first access and then shared by all readers.
 */
internal object CommonMainDrawable0 {
  public val eu: DrawableResource by lazy {
      init_eu()
    }

  public val ic_launcher: DrawableResource by lazy {
      init_ic_launcher()
    }
}
