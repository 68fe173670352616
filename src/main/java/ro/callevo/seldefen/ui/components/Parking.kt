/*
 * Renders one parking lot as a bordered card: a "P" badge, the lot's name, a digital-style
 * free-spaces counter and two icon buttons. The location button passes the whole Parking to the
 * Navigator, and the info button flips a remembered flag that shows or hides a lower row with the
 * available and capacity figures. That flag is the only local state; everything else is read from
 * the Parking each time the card recomposes. Two private previews wrap preview content in
 * SeldeFenTheme.
 */
package ro.callevo.seldefen.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import seldefen.composeapp.generated.resources.Res
import seldefen.composeapp.generated.resources.available
import seldefen.composeapp.generated.resources.capacity
import seldefen.composeapp.generated.resources.digital7
import seldefen.composeapp.generated.resources.digital7_italic
import seldefen.composeapp.generated.resources.full
import seldefen.composeapp.generated.resources.info
import seldefen.composeapp.generated.resources.navigate

import org.jetbrains.compose.resources.Font
import org.jetbrains.compose.resources.stringResource

import ro.callevo.seldefen.domain.model.Parking
import ro.callevo.seldefen.ui.theme.SeldeFenTheme

import unnamed.Navigator

/**
 * Stateless apart from isDetailsVisible, so the displayed counts change only when the caller
 * recomposes it with a new Parking value; the navigator is touched only when the location button
 * is clicked.
 */
@Composable
fun Parking(
    parking: Parking,
    navigator: Navigator,
    modifier: Modifier = Modifier,
) {
    // The flag starts false, so the card opens collapsed. remember keeps it across recompositions
    // but not when the card leaves the composition.
    var isDetailsVisible by remember { mutableStateOf(false) }

    // The caller's modifier is applied first, and the full-width and border modifiers are chained
    // after it. The border uses the same tertiaryContainer colour as the counter background.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .border(3.dp, MaterialTheme.colorScheme.tertiaryContainer)
    ) {
        // IntrinsicSize.Min sizes the row to its children's minimum intrinsic height, so the
        // badge's fillMaxHeight stretches to match the text column instead of taking unbounded
        // height.
        Row(
            modifier = Modifier
                .height(IntrinsicSize.Min)
        ) {
            // The badge takes 20% of the row width. Padding comes before background, so the
            // coloured block is inset 7dp at start, top and bottom; its end gap comes from the
            // column's horizontal padding.
            Box(
                modifier = Modifier
                    .padding(start = 7.dp, top = 7.dp, end = 0.dp, bottom = 7.dp)
                    .fillMaxHeight()
                    .fillMaxWidth(0.20f)
                    .align(Alignment.CenterVertically)
                    .background(MaterialTheme.colorScheme.primary)
            ) {
                Text(
                    modifier = Modifier.align(Alignment.Center),
                    text = "P",
                    style = MaterialTheme.typography.displayMedium,
                    fontWeight = FontWeight.Bold,
                    color = MaterialTheme.colorScheme.onPrimary,
                    textAlign = TextAlign.Center
                )
            }
            // Takes the remaining 80% of the row, with 10dp horizontal padding separating it from
            // the badge.
            Column(
                modifier = Modifier
                    .padding(horizontal = 10.dp)
                    .align(Alignment.CenterVertically)
            ) {
                // The 7dp top padding lines the name up with the badge's top inset.
                Text(
                    modifier = Modifier.padding(top = 7.dp),
                    text = parking.name,
                    style = MaterialTheme.typography.titleMedium,
                    fontWeight = FontWeight.Bold
                )

                Row(
                    modifier = Modifier.padding(top = 4.dp, bottom = 3.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) gives the counter whatever width the two fixed-size icon buttons
                    // leave. When isFull is true, the full label replaces the number.
                    Text(
                        modifier = Modifier
                            .weight(1f)
                            .background(MaterialTheme.colorScheme.tertiaryContainer)
                            .padding(6.dp),
                        text = if (parking.isFull)
                            stringResource(Res.string.full)
                        else
                            parking.free.toString(),
                        fontFamily = FontFamily(
                            Font(Res.font.digital7),
                            Font(Res.font.digital7_italic, style = FontStyle.Italic)
                        ),
                        color = MaterialTheme.colorScheme.onTertiary,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.titleLarge,
                    )

                    // The click lambda captures the current parking, so the navigator receives the
                    // lot shown on this card.
                    IconButton(onClick = { navigator.navigate(parking) }) {
                        Icon(
                            modifier = Modifier.align(Alignment.CenterVertically),
                            imageVector = Icons.Filled.LocationOn,
                            contentDescription = stringResource(Res.string.navigate)
                        )
                    }

                    // Each tap inverts the flag, which triggers recomposition and drives the
                    // AnimatedVisibility below.
                    IconButton(onClick = { isDetailsVisible = !isDetailsVisible }) {
                        Icon(
                            modifier = Modifier.align(Alignment.CenterVertically),
                            imageVector = Icons.Filled.Info,
                            contentDescription = stringResource(Res.string.info)
                        )
                    }
                }
            }
        }

        // Used inside a Column, so the default transition fades and expands or shrinks vertically.
        // The row is kept in the composition only while visible or still animating.
        AnimatedVisibility(visible = isDetailsVisible) {
            Row(
                modifier = Modifier.padding(bottom = 7.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Both halves use weight 0.5f, so available and capacity split the width equally
                // regardless of their text lengths.
                Row(
                    modifier = Modifier.weight(0.5f),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top,
                ) {
                    Text(
                        modifier = Modifier.padding(end = 10.dp),
                        text = stringResource(Res.string.available)
                    )
                    // Unlike the counter above, this always shows the number. isFull switches it
                    // to the error colour; Color.Unspecified lets the text fall back to its
                    // default colour. The 10dp end padding on the label plus this 10dp start
                    // padding gives a 20dp gap.
                    Text(
                        text = parking.free.toString(),
                        fontWeight = FontWeight.Bold,
                        color = if (parking.isFull) MaterialTheme.colorScheme.error else Color.Unspecified,
                        modifier = Modifier.padding(start = 10.dp)
                    )
                }
                Row(
                    modifier = Modifier.weight(0.5f),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        modifier = Modifier.padding(end = 10.dp),
                        text = stringResource(Res.string.capacity)
                    )
                    // Capacity has no colour rule and is shown as stored in the model.
                    Text(
                        text = parking.capacity.toString(),
                        fontWeight = FontWeight.Bold,
                        modifier = Modifier.padding(start = 10.dp)
                    )
                }
            }
        }
    }
}

/**
 * Visible only to the IDE preview tooling, and private so no screen can call it.
 */
@Preview
@Composable
private fun PreviewParking() {
    SeldeFenTheme(`ComposableSingletons$ParkingKt`.preview)
}

/**
 * Same wrapper as above, but rendering the previewFull content.
 */
@Preview
@Composable
private fun PreviewParkingFull() {
    SeldeFenTheme(`ComposableSingletons$ParkingKt`.previewFull)
}
