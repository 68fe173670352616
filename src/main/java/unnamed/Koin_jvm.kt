/*
 * Starts the global Koin container with the modules from appModule.
 */
package unnamed

import org.koin.core.context.startKoin
import ro.callevo.seldefen.di.appModule

fun initKoin() {
    // Call once; starting Koin again while it runs throws.
    startKoin {
        modules(appModule())
    }
}
