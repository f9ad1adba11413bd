package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda

/** The compiled form of the runtime's rememberComposableLambda, which Kotlin sees only as @Composable. */
@Suppress("UNUSED_PARAMETER")
fun rememberComposableLambda(
    key: Int,
    tracked: Boolean,
    block: Any,
    composer: Composer,
    changed: Int
): ComposableLambda = composableLambda(composer, key, tracked, block)
