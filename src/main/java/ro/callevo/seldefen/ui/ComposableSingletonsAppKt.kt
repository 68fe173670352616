/*
 * Builds the main screen from stored composable lambdas that nest into one another: appContent
 * applies the app theme to appScaffold, appScaffold passes scaffoldContent to a Scaffold, and
 * scaffoldContent shows a header, a tab row and the screen for the selected tab.
 */
package ro.callevo.seldefen.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ro.callevo.seldefen.ui.theme.SeldeFenTheme

object `ComposableSingletons$AppKt` {
  internal val scaffoldContent: @Composable (PaddingValues) -> Unit = { contentPadding ->
    Column(
      modifier = Modifier.padding(contentPadding).fillMaxSize(),
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      Header()
      // The tab index survives recomposition and saved-state restore. It starts at 0, the first
      // tab.
      var tab by rememberSaveable { mutableStateOf(0) }
      // Tabs receives the current index and a callback that writes the new one, which makes the
      // when below show the matching screen. An index other than 0 or 1 leaves the area below the
      // tabs empty.
      Tabs(tab) { tab = it }
      // 0: parking list, 1: car status
      when (tab) {
        0 -> HomeScreen()
        1 -> CarStatusScreen()
      }
    }
  }

  internal val appScaffold: @Composable () -> Unit = {
    Scaffold(content = scaffoldContent)
  }

  internal val appContent: @Composable () -> Unit = {
    SeldeFenTheme(appScaffold)
  }
}
