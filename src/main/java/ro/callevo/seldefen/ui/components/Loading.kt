/*
 * Draws three circles in a row that grow and shrink one after another, as a loading indicator. One
 * infinite transition runs three float animations, each shifted by one delay unit, and each value
 * scales one fixed-size circle in the theme's primary color.
 */
package ro.callevo.seldefen.ui.components

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ro.callevo.seldefen.ui.theme.SeldeFenTheme

private val dotSize = 24.dp
/**
 * Delay in milliseconds between the dots' peaks; one full cycle lasts four of these units.
 */
private const val delayUnit = 400

@Composable
fun DotsPulsingLoading(modifier: Modifier = Modifier) {
    // All three dots share this one transition, so they stay on the same clock and keep their
    // offsets.
    val infiniteTransition = rememberInfiniteTransition()
    val scale1 by animateScaleWithDelay(infiniteTransition, 0)
    val scale2 by animateScaleWithDelay(infiniteTransition, 1 * delayUnit)
    val scale3 by animateScaleWithDelay(infiniteTransition, 2 * delayUnit)
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val spaceSize = 2.dp
        // Scaling changes only how the dot is drawn, not its 24 dp layout box, so the row's width
        // and spacing never change while dots pulse.
        Dot(scale1)
        Spacer(
            modifier = Modifier.width(spaceSize)
        )
        Dot(scale2)
        Spacer(
            modifier = Modifier.width(spaceSize)
        )
        Dot(scale3)
    }
}

@Preview
@Composable
private fun PreviewDotsPulsingLoading() {
    SeldeFenTheme(`ComposableSingletons$LoadingKt`.preview)
}

@Composable
private fun Dot(scale: Float) {
    Spacer(
        modifier = Modifier
            .size(dotSize)
            .scale(scale)
            .background(color = MaterialTheme.colorScheme.primary, shape = CircleShape)
    )
}

/**
 * Starts and ends at zero, so a dot is invisible outside its own pulse window.
 */
@Composable
private fun animateScaleWithDelay(
    infiniteTransition: InfiniteTransition,
    delay: Int
): State<Float> = infiniteTransition.animateFloat(
    initialValue = 0f,
    targetValue = 0f,
    animationSpec = infiniteRepeatable(
        animation = keyframes {
            // For delay 400 in a 1600 ms cycle, the scale is 0 until 400 ms, rises to 1 at 800 ms,
            // falls to 0 at 1200 ms, then stays 0.
            durationMillis = 4 * delayUnit
            0f at delay using LinearEasing
            1f at delay + delayUnit using LinearEasing
            0f at delay + 2 * delayUnit
        }
    )
)
