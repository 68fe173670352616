/*
 * Lays out the parkings in a lazy column, 8 dp apart, one Parking card each in list order, and
 * hands the same navigator to every card.
 */
package ro.callevo.seldefen.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import ro.callevo.seldefen.domain.model.Parking
import unnamed.Navigator

/**
 * The parking cards in a scrolling column, in the order given.
 */
@Composable
fun ParkingList(
    parking: ImmutableList<Parking>,
    navigator: Navigator,
) {
    LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // Keying by id keeps each card's remembered state with its parking when items are inserted
        // or reordered, so ids must be unique or LazyColumn throws.
        items(parking, key = { it.id }) { Parking(it, navigator) }
    }
}
