/*
 * Renders themeContent off screen with ImageComposeScene and checks pixels: the background, the
 * heart color near the bottom, two matching content boxes, and content alpha read through the red
 * channel. A lower alpha lets more background show, so red rises toward the background's 0xE3,
 * which is 227. The tick state, read inside the scenes, drives recomposition between renders.
 * JUnit makes a fresh instance per test, so tick starts at 0 each time.
 */
package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import org.jetbrains.skia.Bitmap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ThemeSupportTest {
    private val twoItems: @Composable () -> Unit = {
        val ink = LocalContentColor.current.copy(alpha = LocalContentAlpha.current)
        Column { repeat(2) { Box(Modifier.size(10.dp).background(ink)) } }
    }
    private val items = twoItems as ComposableLambda
    private val background = ThemeSupport.colors.background.toArgb()
    private val heart = 0xFFDC143C.toInt()
    private var tick by mutableStateOf(0)

    private fun ImageComposeScene.pixels() = Bitmap.makeFromImage(render())

    /**
     * Red channel of an ARGB int: 0xFFDC143C gives 0xDC, which is 220.
     */
    private fun red(pixel: Int) = pixel shr 16 and 0xff

    @Test
    fun themeContentDrawsContentOnTheSurfaceWithTheHeartAtTheBottom() {
        // Default bit 0 makes enabled true despite the false argument. The next scene passes
        // default 0 and stays disabled.
        val enabled = ImageComposeScene(100, 100) {
            ThemeSupport.themeContent(false, items, currentComposer, 0, 1)
        }.pixels()
        val disabled = ImageComposeScene(100, 100) {
            ThemeSupport.themeContent(false, items, currentComposer, 0, 0)
        }.pixels()
        assertEquals(background, enabled.getColor(90, 50))
        assertEquals(heart, enabled.getColor(50, 88))
        // At the default density of one pixel per dp, the two 10-pixel boxes span y 0 to 9 and 10
        // to 19, so both samples are content.
        assertEquals(enabled.getColor(5, 5), enabled.getColor(5, 15))
        assertTrue(red(enabled.getColor(5, 15)) < red(disabled.getColor(5, 15)))
        assertTrue(red(disabled.getColor(5, 15)) < red(background))
    }

    @Test
    fun restartScopeRunsTheLayersAgain() {
        val scene = ImageComposeScene(100, 100) {
            if (tick == 0) {
                ThemeSupport.themeContent(true, items, currentComposer, 0, 0)
            } else {
                ForwardingComposeLambda(false, items, 0, 0).invoke(currentComposer, 0)
            }
        }
        val before = scene.pixels().getColor(5, 5)
        // Setting tick invalidates the scene, so the next render recomposes into the disabled
        // branch.
        tick = 1
        val after = scene.pixels()
        assertTrue(red(before) < red(after.getColor(5, 5)))
        assertEquals(heart, after.getColor(50, 88))
    }

    @Test
    fun themedContentKindOneRunsContentInItsGroupAndSkipsUnchanged() {
        var runs = 0
        val content = composableLambdaInstance(1, true, { _: Composer, _: Int -> runs++ })
        val kindOne = composableLambdaInstance(-1874278230, true, ThemedContentLambda(content, 1))
        val scene = ImageComposeScene(10, 10) { kindOne.invoke(currentComposer, if (tick == 2) 1 else 0) }
        scene.render()
        assertEquals(1, runs)
        tick = 1
        scene.render()
        // Tick 1 recomposes with changed still 0 and must not run content again. Tick 2 passes
        // changed 1 and must run it.
        assertEquals(1, runs)
        tick = 2
        scene.render()
        assertEquals(2, runs)
    }
}
