/*
 * Measures the child with the given constraints and always reports its size, but places it only
 * when visible is true.
 */
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout

/**
 * While [visible] is false the element is measured and keeps its space, but is not placed, so it
 * is not drawn.
 */
fun Modifier.visible(visible: Boolean): Modifier = layout { measurable, constraints ->
    val placeable = measurable.measure(constraints)
    layout(placeable.width, placeable.height) {
        if (visible) placeable.place(0, 0)
    }
}
