/*
 * Defines the desktop application's content: a tray icon, the main window that shows App(), and a
 * Ktor monitor window. One saveable flag, showKtorMonitor, links the tray to the monitor window.
 * The tray's monitor menu item sets it to true, and the monitor window's close callback sets it to
 * false, so the window can be reopened from the tray.
 */
package ro.callevo.seldefen.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.window.ApplicationScope
import androidx.compose.ui.window.FrameWindowScope
import androidx.compose.ui.window.Tray
import androidx.compose.ui.window.Window
import seldefen.composeapp.generated.resources.Res
import seldefen.composeapp.generated.resources.appName
import seldefen.composeapp.generated.resources.ic_launcher
import seldefen.composeapp.generated.resources.quit
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import ro.cosminmihu.ktor.monitor.KtorMonitorMenuItem
import ro.cosminmihu.ktor.monitor.KtorMonitorWindow

object `ComposableSingletons$MainKt` {
  internal val windowContent: @Composable FrameWindowScope.() -> Unit = {
    App()
  }

  /**
   * Closing the main window and choosing Quit in the tray both call exitApplication, so either one
   * ends the whole application, including the tray icon and any open monitor window.
   */
  internal val applicationContent: @Composable ApplicationScope.() -> Unit = {
    var showKtorMonitor by rememberSaveable { mutableStateOf(false) }

    Tray(
      icon = painterResource(Res.drawable.ic_launcher),
      menu = {
        Item(stringResource(Res.string.quit), onClick = ::exitApplication)
        KtorMonitorMenuItem { showKtorMonitor = true }
      }
    )

    Window(
      onCloseRequest = ::exitApplication,
      title = stringResource(Res.string.appName),
      icon = painterResource(Res.drawable.ic_launcher),
      content = windowContent
    )

    KtorMonitorWindow(showKtorMonitor) { showKtorMonitor = false }
  }
}
