/*
 * Shows a centred error message with a Retry button under it that hands clicks to onRetry, plus a
 * preview of it in the app theme.
 */
package ro.callevo.seldefen.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import seldefen.composeapp.generated.resources.Res
import seldefen.composeapp.generated.resources.errorGetData
import org.jetbrains.compose.resources.stringResource
import ro.callevo.seldefen.ui.theme.SeldeFenTheme

/**
 * Tells that the data could not be fetched, with a Retry button that calls onRetry.
 */
@Composable
fun Error(
    modifier: Modifier = Modifier,
    onRetry: () -> Unit,
) {
    // The caller's modifier goes only on the Column, so it must give the Column room if Center
    // arrangement is to centre the content vertically.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The message is read from the generated string resources and centred, so wrapped lines
        // stay centred too.
        Text(
            text = stringResource(Res.string.errorGetData),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleMedium,
        )
        // The button's label is retryButtonContent on `ComposableSingletons$ErrorKt`, and the 10
        // dp top padding keeps it apart from the message.
        Button(
            onClick = onRetry,
            modifier = Modifier.padding(top = 10.dp),
            content = `ComposableSingletons$ErrorKt`.retryButtonContent
        )
    }
}

@Preview
@Composable
private fun PreviewError() {
    SeldeFenTheme(`ComposableSingletons$ErrorKt`.preview)
}
