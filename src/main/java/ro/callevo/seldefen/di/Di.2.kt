package ro.callevo.seldefen.di

import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging
import io.ktor.http.ContentType
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module
import ro.callevo.seldefen.ui.viewmodel.CarStatusViewModel
import ro.callevo.seldefen.ui.viewmodel.ParkingListViewModel
import unnamed.Navigator
import kotlin.time.Duration.Companion.seconds

fun appModule() = listOf(apiModule, uiModule)

val apiModule = module {
    factory {
        Json {
            prettyPrint = true
            isLenient = true
            // Response fields with no matching property are skipped instead of failing decoding.
            ignoreUnknownKeys = true
            encodeDefaults = true
        }
    }
    // Declared as factory, so every injection builds a new HttpClient with its own engine.
    factory {

        HttpClient {
            install(ContentNegotiation) {
                // Registering JSON for ContentType.Any makes the client decode bodies as JSON
                // whatever Content-Type the server sends.
                json(get<Json>(), ContentType.Any)
            }

            install(HttpTimeout) {
                // 20.seconds.inWholeMilliseconds is 20000; all three timeouts use it.
                connectTimeoutMillis = 20.seconds.inWholeMilliseconds
                requestTimeoutMillis = 20.seconds.inWholeMilliseconds
                socketTimeoutMillis = 20.seconds.inWholeMilliseconds
            }

            install(Logging) {
                level = LogLevel.ALL
            }
        }
    }
}

val uiModule = module {
    viewModelOf(::ParkingListViewModel)
    viewModelOf(::CarStatusViewModel)
    factoryOf(::Navigator)
}
