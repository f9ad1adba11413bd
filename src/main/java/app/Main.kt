/*
 * Opens a desktop window titled Theme that shows a greeting text through
 * ThemeSupport.themeContent. Closing the window exits the application.
 */
package app

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.application
import app.ui.compose.ThemeSupport

private val greeting: @Composable () -> Unit = { Text("Hello, theme") }

fun main() = application {
    Window(onCloseRequest = ::exitApplication, title = "Theme") {
        // Changed 0 leaves themeContent to compare its arguments itself, and default 1 makes
        // enabled true whatever value is passed.
        ThemeSupport.themeContent(true, greeting as ComposableLambda, currentComposer, 0, 1)
    }
}
