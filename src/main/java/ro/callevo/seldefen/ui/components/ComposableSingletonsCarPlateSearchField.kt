/*
 * Holds three composable lambdas for the car plate search field, each created once when the object
 * is initialized and then reused. They are a bold placeholder showing the localized carPlate
 * string, a search icon, and a preview.
 */
package ro.callevo.seldefen.ui.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.text.font.FontWeight

import seldefen.composeapp.generated.resources.Res
import seldefen.composeapp.generated.resources.carPlate
import seldefen.composeapp.generated.resources.search

import org.jetbrains.compose.resources.stringResource

internal object `ComposableSingletons$CarPlateSearchFieldKt` {
    val placeholder: (@Composable () -> Unit) = composableLambdaInstance(145408315, false) @Composable {
        // Dims onBackground to 60 percent opacity, so the placeholder looks lighter than text the
        // user types.
        Text(
            text = stringResource(Res.string.carPlate),
            color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.6f),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleLarge,
        )
    } as @Composable () -> Unit

    val searchIcon: (@Composable () -> Unit) = composableLambdaInstance(-274733706, false) @Composable {
        // The localized search string is the icon's content description, which gives screen
        // readers a label for an icon with no visible text.
        Icon(
            Icons.Default.Search,
            contentDescription = stringResource(Res.string.search),
            tint = MaterialTheme.colorScheme.onSurface,
        )
    } as @Composable () -> Unit

    val preview: (@Composable () -> Unit) = composableLambdaInstance(117244945, false) @Composable {
        // Renders the field with the sample plate "CJ 01 ABC" and empty lambdas for both
        // callbacks.
        CarPlateSearchField(
            carPlate = "CJ 01 ABC",
            onSearch = {},
            onCarPlateChange = {},
        )
    } as @Composable () -> Unit
}
