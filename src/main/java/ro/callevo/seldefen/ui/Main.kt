package ro.callevo.seldefen.ui

import androidx.compose.desktop.ui.tooling.preview.Preview
import androidx.compose.runtime.Composable
import androidx.compose.ui.window.application

/**
 * One window titled with appName, a tray icon with Quit and the Ktor Monitor item, and the monitor
 * window: all in `ComposableSingletons$MainKt`.
 */
fun main() = application(content = `ComposableSingletons$MainKt`.applicationContent)

@Preview
@Composable
fun AppDesktopPreview() {
    App()
}
