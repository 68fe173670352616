/*
 * Provides the Res root object, whose empty nested objects serve only as receivers for resource
 * extension properties such as Res.drawable.eu, plus two functions that resolve a path relative to
 * the resource root.
 */
package seldefen.composeapp.generated.resources

import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.readResourceBytes
import org.jetbrains.compose.resources.getResourceUri

@OptIn(ExperimentalResourceApi::class, InternalResourceApi::class)
internal object Res {
  public object drawable

  public object string

  public object array

  public object plurals

  public object font

  /**
   * The path is relative, so "font/digital7.ttf" is joined to the root before the suspending read.
   */
  public suspend fun readBytes(path: String): ByteArray =
      readResourceBytes("composeResources/seldefen.composeapp.generated.resources/" + path)

  public fun getUri(path: String): String =
      getResourceUri("composeResources/seldefen.composeapp.generated.resources/" + path)
}
