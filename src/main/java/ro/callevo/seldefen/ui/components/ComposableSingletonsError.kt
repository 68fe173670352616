/*
 * Holds a preview of the Error component and the label for its retry button, which shows the
 * localized retry string in a RowScope.
 */
package ro.callevo.seldefen.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

import seldefen.composeapp.generated.resources.Res
import seldefen.composeapp.generated.resources.retry

import org.jetbrains.compose.resources.stringResource

internal object `ComposableSingletons$ErrorKt` {
    val preview: (@Composable () -> Unit) = composableLambdaInstance(-932638191, false) @Composable {
        // Passes only an empty onRetry, so any other Error parameter keeps its default.
        Error(onRetry = {})
    } as @Composable () -> Unit

    // Button content of the retry button
    val retryButtonContent: (@Composable RowScope.() -> Unit) = {
        Text(stringResource(Res.string.retry))
    }
}
