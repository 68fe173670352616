/*
 * Provides two previews of the Parking component, each with a new Navigator. Both use the same
 * parking data and differ only in the last constructor value.
 */
package ro.callevo.seldefen.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

import ro.callevo.seldefen.domain.model.Parking

import unnamed.Navigator

internal object `ComposableSingletons$ParkingKt` {
    val preview: (@Composable () -> Unit) = composableLambdaInstance(201543953, false) @Composable {
        Parking(
            parking = Parking("1", "Motilor", 23.0, 45.0, 200, 23),
            navigator = Navigator(),
        )
    } as @Composable () -> Unit

    val previewFull: (@Composable () -> Unit) = composableLambdaInstance(235609920, false) @Composable {
        Parking(
            parking = Parking("1", "Motilor", 23.0, 45.0, 200, 0),
            navigator = Navigator(),
        )
    } as @Composable () -> Unit
}
