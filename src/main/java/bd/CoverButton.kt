/*
 * Draws content filling its box, with a column holding an avatar image and an optional name on top
 * of it at the bottom center. CoverButton turns default bits into default values and forwards
 * everything to the button lambda. Bit i belongs to parameter i counted from coverPosition, so
 * default 6 gives a null name and a scalar of 1f. The image comes from the file at avatarUri when
 * one is given, otherwise from a PNG found through imageRes, and it is remembered per pair of
 * those keys.
 */
package bd

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toComposeImageBitmap
import java.io.File
import klxlpe.kcecs.lzmkq.izw.R
import org.jetbrains.skia.Image as SkiaImage

enum class CoverPosition { CoverBottom }

private val button: @Composable (CoverPosition, String?, Float?, Color, String?, Shape, Int, String?, ComposableLambda) -> Unit =
    { coverPosition, name, avatarScalar, avatarPanelBackground, avatarUri, avatarShape, imageRes, contentDescription, content ->
        val image = remember(avatarUri, imageRes) {
            // An avatar file takes precedence over imageRes, and a missing or unreadable file
            // makes readBytes throw.
            val bytes = if (avatarUri != null) {
                File(avatarUri).readBytes()
            } else {
                // Takes the name of the R.drawable field whose static int equals imageRes. With no
                // match, first throws NoSuchElementException, and a missing PNG fails at the
                // non-null assertion.
                val drawable = R.drawable::class.java.fields.first { it.getInt(null) == imageRes }.name
                R::class.java.getResourceAsStream("/res/drawable/$drawable.png")!!.use { it.readBytes() }
            }
            SkiaImage.makeFromEncoded(bytes).toComposeImageBitmap()
        }
        val edge = when (coverPosition) {
            // The when must cover every CoverPosition, so a new position needs its own alignment
            // here.
            CoverPosition.CoverBottom -> Alignment.BottomCenter
        }
        Box(Modifier.fillMaxSize()) {
            // Composed first, so the column that follows lies above the content where the two
            // overlap.
            content.invoke(currentComposer, 0)
            Column(Modifier.align(edge), horizontalAlignment = Alignment.CenterHorizontally) {
                // The scale applies to the clipped, backgrounded image as a whole, and a null
                // scalar means 1f, which is no scaling.
                Image(
                    image,
                    contentDescription,
                    Modifier.scale(avatarScalar ?: 1f).clip(avatarShape).background(avatarPanelBackground)
                )
                if (name != null) {
                    Text(name)
                }
            }
        }
    }

// Set bits of default give name, avatarScalar, avatarUri and contentDescription their defaults.
fun CoverButton(
    coverPosition: CoverPosition,
    name: String?,
    avatarScalar: Float?,
    avatarPanelBackground: Color,
    avatarUri: String?,
    avatarShape: Shape,
    imageRes: Int,
    contentDescription: String?,
    content: ComposableLambda,
    composer: Composer,
    changed: Int,
    default: Int
) {
    (button as ComposableLambda).invoke(
        coverPosition,
        if ((default and 2) != 0) null else name,
        if ((default and 4) != 0) 1f else avatarScalar,
        avatarPanelBackground,
        if ((default and 16) != 0) null else avatarUri,
        avatarShape,
        imageRes,
        if ((default and 128) != 0) null else contentDescription,
        content,
        composer,
        changed
    )
}
