/*
 * ThemeSurface passes colors, content, composer and changed unchanged to the surface lambda. That
 * lambda sets up MaterialTheme first, so the Surface and the content read these colors.
 */
package l8

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

private val surface: @Composable (Colors, ComposableLambda) -> Unit = { colors, content ->
    MaterialTheme(colors) {
        // Surface also sets the content color that matches its background, so content drawn inside
        // uses that color.
        Surface(Modifier.fillMaxSize(), color = colors.background) { content.invoke(currentComposer, 0) }
    }
}

// The content under MaterialTheme with these colors, on a surface painted in their background.
fun ThemeSurface(colors: Colors, content: ComposableLambda, composer: Composer, changed: Int) {
    (surface as ComposableLambda).invoke(colors, content, composer, changed)
}
