/*
 * Composes the app's top level: App starts Koin with the module from appModule at debug log level
 * and hosts the appContent composable inside it, while Tabs and Header are stateless building
 * blocks. Tabs reports clicks through onTabChange and only reflects the index it is given, so the
 * caller must hold the selected tab and pass it back.
 */
package ro.callevo.seldefen.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import seldefen.composeapp.generated.resources.Res
import seldefen.composeapp.generated.resources.appDescription
import seldefen.composeapp.generated.resources.appName
import seldefen.composeapp.generated.resources.parkingList
import seldefen.composeapp.generated.resources.towedVehicle
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.KoinMultiplatformApplication
import org.koin.core.logger.Level
import org.koin.dsl.KoinConfiguration
import ro.callevo.seldefen.di.appModule

@Composable
fun App() {
    // Koin's dependencies are reachable only inside this call, so anything that resolves them must
    // be composed within content.
    KoinMultiplatformApplication(
        config = KoinConfiguration {
            modules(appModule())
        },
        logLevel = Level.DEBUG,
        content = `ComposableSingletons$AppKt`.appContent
    )
}

@Composable
internal fun Tabs(tabIndex: Int, onTabChange: (Int) -> Unit) {
    Row (
        modifier = Modifier.padding(top = 20.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Index 0 is the parking list and 1 the towed vehicle view; a tabIndex other than 0 or 1
        // leaves both labels in onSurface, with none highlighted.
        TextButton(onClick = { onTabChange(0) }) {
            Text(
                text = stringResource(Res.string.parkingList),
                color = if (tabIndex == 0) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
                fontWeight = FontWeight.Bold
            )
        }
        // A plain, non-clickable separator between the two tab buttons.
        Text(text = "•", style = MaterialTheme.typography.headlineMedium)
        TextButton(onClick = { onTabChange(1) }) {
            Text(
                text = stringResource(Res.string.towedVehicle),
                color = if (tabIndex == 1) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

@Composable
internal fun Header() {
    // Takes 15 percent of the available height and pushes both texts to its bottom, so in 800 dp
    // of height the header is 120 dp tall; each Text overrides the Start alignment to sit
    // centered.
    Column(
        modifier = Modifier.fillMaxHeight(0.15f),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(Res.string.appName),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.displayMedium,
        )
        Text(
            text = stringResource(Res.string.appDescription),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            fontStyle = FontStyle.Italic,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}
