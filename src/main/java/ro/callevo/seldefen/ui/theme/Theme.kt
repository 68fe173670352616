/*
 * Supplies one fixed light Material 3 color scheme to composable content, overriding only the
 * listed color roles and leaving the others at the library's light defaults.
 */
package ro.callevo.seldefen.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

private val LightColorScheme =
  lightColorScheme(
    primary = Color(0xFF125FA9),
    secondaryContainer = Color(0xFFC7E2FC),
    onTertiary = Color(0xFFFFD700),
    tertiaryContainer = Color.Black,
    background = Color.White,
    surface = Color.White,
    surfaceVariant = Color(0xFFE6E6E6),
  )

@Composable
fun SeldeFenTheme(content: @Composable () -> Unit) {
  // The same scheme is passed every time, so the system dark setting has no effect on these
  // colors.
  MaterialTheme(colorScheme = LightColorScheme, content = content)
}
