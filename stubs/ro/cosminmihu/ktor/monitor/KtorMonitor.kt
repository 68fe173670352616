// Stand-in for the Ktor Monitor library (ro.cosminmihu.ktor.monitor), which the registry does not
// serve: a Ktor client plugin that records every call the client makes, a tray menu item, and a
// window that lists the recorded calls. Only the members this project calls are here.
package ro.cosminmihu.ktor.monitor

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.MenuScope
import androidx.compose.ui.window.Window
import io.ktor.client.plugins.api.Send
import io.ktor.client.plugins.api.createClientPlugin
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlin.time.TimeSource

/** One call as the client made it: [outcome] is the response status or the failure. */
private data class RecordedCall(val method: String, val url: String, val outcome: String, val millis: Long) {
    override fun toString() = "$method $url → $outcome ($millis ms)"
}

private val recordedCalls = MutableStateFlow(emptyList<RecordedCall>())

val KtorMonitorLogging = createClientPlugin("KtorMonitorLogging") {
    on(Send) { request ->
        val method = request.method.value
        val url = request.url.buildString()
        val start = TimeSource.Monotonic.markNow()
        fun record(outcome: String) = recordedCalls.update {
            it + RecordedCall(method, url, outcome, start.elapsedNow().inWholeMilliseconds)
        }
        try {
            proceed(request).also { record(it.response.status.toString()) }
        } catch (failure: Throwable) {
            record("failed: $failure")
            throw failure
        }
    }
}

@Composable
fun MenuScope.KtorMonitorMenuItem(onClick: () -> Unit) {
    Item("Ktor Monitor", onClick = onClick)
}

@Composable
fun KtorMonitorWindow(show: Boolean, onCloseRequest: () -> Unit) {
    if (!show) return
    Window(onCloseRequest = onCloseRequest, title = "Ktor Monitor") {
        val calls by recordedCalls.collectAsState()
        LazyColumn(Modifier.padding(8.dp)) {
            items(calls) { Text(it.toString(), Modifier.padding(vertical = 4.dp)) }
        }
    }
}
