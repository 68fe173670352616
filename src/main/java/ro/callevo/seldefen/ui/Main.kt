package ro.callevo.seldefen.ui

import androidx.compose.desktop.ui.tooling.preview.Preview
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Tray
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.WindowPlacement
import androidx.compose.ui.window.WindowPosition
import androidx.compose.ui.window.application
import androidx.compose.ui.window.rememberTrayState
import androidx.compose.ui.window.rememberWindowState
import seldefen.composeapp.generated.resources.Res
import seldefen.composeapp.generated.resources.logo
import org.jetbrains.compose.resources.painterResource

fun main() =
    application {
        // Clicking the tray icon or choosing Quit ends the whole application, not just the window.
        Tray(
            icon = painterResource(Res.drawable.logo),
            state = rememberTrayState(),
            onAction = { exitApplication() },
            menu = {
                Item("Quit", onClick = { exitApplication() })
            }
        )

        // A fixed 310×200 dp window sits in the top-right corner, above other windows, with no
        // title bar. Closing it exits the app.
        Window(
            onCloseRequest = { exitApplication() },
            title = "Cluj Parking",
            state = rememberWindowState(
                size = DpSize(310.dp, 200.dp),
                placement = WindowPlacement.Floating,
                position = WindowPosition(Alignment.TopEnd),
            ),
            alwaysOnTop = true,
            resizable = false,
            undecorated = true,
        ) {
            App()
        }
    }

@Preview
@Composable
fun AppDesktopPreview() {
    App()
}
