/*
 * Draws a car plate entry field as one rounded row, with a colored badge strip on the left and a
 * single-line text field on the right. The typed text lives in saved local state seeded from
 * carPlate. Each edit is upper-cased, stored, and sent to onCarPlateChange. onSearch runs when
 * Enter is released inside the row, or when the trailing button is tapped.
 */
package ro.callevo.seldefen.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import seldefen.composeapp.generated.resources.Res
import seldefen.composeapp.generated.resources.eu
import seldefen.composeapp.generated.resources.search
import org.jetbrains.compose.resources.stringResource
import org.jetbrains.compose.resources.vectorResource
import ro.callevo.seldefen.ui.theme.SeldeFenTheme

@Composable
fun CarPlateSearchField(
    carPlate: String,
    modifier: Modifier = Modifier,
    onCarPlateChange: (String) -> Unit,
    onSearch: () -> Unit,
) {
    // Keyed on carPlate, so when the caller passes a new value the state resets to it and local
    // edits are dropped. For example, a change from "B12" to "CJ01" shows "CJ01". The value also
    // survives recomposition and saved-state restore.
    var searchQuery by rememberSaveable(carPlate) { mutableStateOf(carPlate) }

    // IntrinsicSize.Min gives the row a fixed height, which lets the badge's fillMaxHeight match
    // the text field. Clipping before background rounds the fill. The 2dp padding after it leaves
    // a 2dp tertiaryContainer frame around both children.
    Row(
        modifier = modifier
            .height(IntrinsicSize.Min)
            .clip(RoundedCornerShape(5.dp))
            .background(MaterialTheme.colorScheme.tertiaryContainer)
            .padding(2.dp)
            .onKeyEvent {
                // Only KeyUp fires a search, so one Enter press searches once. Other events return
                // false and pass on unconsumed. This path runs even when the text is empty, unlike
                // the trailing button.
                if (it.key == Key.Enter && it.type == KeyEventType.KeyUp) {
                    onSearch()
                    true
                } else {
                    false
                }
            },
    ) {
        // This is a fixed 40dp strip in the primary color, and the 25dp icon is centered in it.
        Box(
            modifier = Modifier
                .width(40.dp)
                .fillMaxHeight()
                .background(MaterialTheme.colorScheme.primary),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                imageVector = vectorResource(Res.drawable.eu),
                contentDescription = stringResource(Res.string.search),
                modifier = Modifier.size(25.dp),
                tint = MaterialTheme.colorScheme.onTertiary,
            )
        }

        // The text is upper-cased before it is stored and reported, so typing "b 12" stores "B 12"
        // and passes "B 12" to onCarPlateChange.
        TextField(
            value = searchQuery,
            onValueChange = {
                searchQuery = it.uppercase()
                onCarPlateChange(searchQuery)
            },
            modifier = Modifier.fillMaxHeight(),
            textStyle = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.Bold),
            placeholder = `ComposableSingletons$CarPlateSearchFieldKt`.placeholder,
            trailingIcon = {
                if (searchQuery.isNotEmpty()) {
                    // The button only exists while searchQuery is non-empty, so an empty field
                    // cannot be searched by tapping.
                    IconButton(onClick = onSearch, content = `ComposableSingletons$CarPlateSearchFieldKt`.searchIcon)
                }
            },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            singleLine = true,
            shape = RectangleShape,
            colors = TextFieldDefaults.colors(
                focusedTextColor = MaterialTheme.colorScheme.onBackground,
                unfocusedTextColor = MaterialTheme.colorScheme.onBackground,
                focusedContainerColor = MaterialTheme.colorScheme.background,
                unfocusedContainerColor = MaterialTheme.colorScheme.background,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent,
            ),
        )
    }
}

@Preview
@Composable
private fun PreviewCarPlateSearchField() {
    // The preview renders the content inside SeldeFenTheme, so it shows the theme's colors and
    // typography.
    SeldeFenTheme(`ComposableSingletons$CarPlateSearchFieldKt`.preview)
}
