/*
 * Lays the content out in a Box that fills the maximum size. ThemeWrapper only passes content,
 * composer and changed on to that lambda's invoke.
 */
package g8

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

/**
 * The content runs with the Box's current composer and changed 0.
 */
private val wrapper: @Composable (ComposableLambda) -> Unit = { content ->
    Box(Modifier.fillMaxSize()) { content.invoke(currentComposer, 0) }
}

// The outermost layer: the content fills the space it is given.
fun ThemeWrapper(content: ComposableLambda, composer: Composer, changed: Int) {
    (wrapper as ComposableLambda).invoke(content, composer, changed)
}
