/*
 * Gives the wrapped content a content alpha chosen from enabled. When ThemeLambda.invoke cannot
 * skip, it hands enabled and a remembered ThemedContentLambda around the content to
 * provideContentAlpha. That lambda provides the alpha and then runs the content. Trace events
 * bracket the work only while tracing is on.
 */
package app.ui.compose

import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

/**
 * The content runs with currentComposer and changed 0 inside the provider, so everything it
 * composes reads the chosen alpha.
 */
private val provideContentAlpha: @Composable (Boolean, ComposableLambda) -> Unit = { enabled, content ->
    val alpha = if (enabled) ContentAlpha.high else ContentAlpha.disabled
    CompositionLocalProvider(LocalContentAlpha provides alpha) { content.invoke(currentComposer, 0) }
}

// The innermost layer: content alpha is high when enabled and disabled when not.
class ThemeLambda(
    private val enabled: Boolean,
    private val content: ComposableLambda
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override operator fun invoke(composer: Composer, changed: Int) {
        // Skips only when the composer is skipping and changed masked with 0xb equals 2. For
        // example, changed 2 or 6 gives 2 and may skip, while changed 0 gives 0 and always
        // recomposes.
        if (!composer.skipping || (changed and 0xb) != 2) {
            if (isTraceInProgress()) {
                traceEventStart(-507616523, changed, -1, "app.ui.compose.ThemeLambda.invoke (ThemeLambda.kt:26)")
            }
            (provideContentAlpha as ComposableLambda).invoke(
                enabled,
                rememberComposableLambda(-770328651, tracked = true, ThemedContentLambda(content, 0), composer, 54),
                composer,
                48
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Keeps what the group composed last time instead of running the layers again.
            composer.skipToGroupEnd()
        }
    }
}
