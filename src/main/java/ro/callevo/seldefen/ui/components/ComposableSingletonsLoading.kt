/*
 * Keeps one preview lambda that renders DotsPulsingLoading with its default arguments, created
 * once when the object loads.
 */
package ro.callevo.seldefen.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

internal object `ComposableSingletons$LoadingKt` {
    val preview: (@Composable () -> Unit) = composableLambdaInstance(970098545, false) @Composable {
        DotsPulsingLoading()
    } as @Composable () -> Unit
}
