/*
 * Koin modules for the app: apiModule builds a JSON configuration and an HTTP client that decodes
 * with it, uiModule registers two view models and a navigator, and appModule returns both for
 * startup.
 */
package ro.callevo.seldefen.di

import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.plugins.logging.SIMPLE
import io.ktor.http.ContentType
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module
import ro.cosminmihu.ktor.monitor.KtorMonitorLogging
import ro.callevo.seldefen.ui.viewmodel.CarStatusViewModel
import ro.callevo.seldefen.ui.viewmodel.ParkingListViewModel
import unnamed.Navigator
import kotlin.time.Duration.Companion.seconds

val apiModule = module {
    // As a factory, every get<Json>() yields a new instance, and ignoreUnknownKeys keeps decoding
    // from failing on extra response fields.
    factory {
        Json {
            prettyPrint = true
            isLenient = true
            ignoreUnknownKeys = true
            encodeDefaults = true
        }
    }
    factory {
        HttpClient {

            install(ContentNegotiation) {
                // ContentType.Any makes the JSON converter handle responses whatever content type
                // they declare.
                json(
                    json = get<Json>(),
                    contentType = ContentType.Any
                )
            }

            install(HttpTimeout) {
                // 20 seconds becomes 20000 ms, applied alike to connect, whole-request and socket
                // timeouts.
                val timeout = 20.seconds
                connectTimeoutMillis = timeout.inWholeMilliseconds
                requestTimeoutMillis = timeout.inWholeMilliseconds
                socketTimeoutMillis = timeout.inWholeMilliseconds
            }

            install(Logging) {
                // ALL logs headers and bodies of every request.
                level = LogLevel.ALL
                logger = Logger.SIMPLE
            }

            install(KtorMonitorLogging)

        }

    }
}
val uiModule = module {
    viewModelOf(::ParkingListViewModel)
    viewModelOf(::CarStatusViewModel)
    factoryOf(::Navigator)
}

fun appModule() = listOf(
    apiModule,
    uiModule,
)
