/*
 * Draws a CoverButton anchored at CoverPosition.CoverBottom, with a heart-outline drawable on a
 * white panel with 10dp rounded corners, and nests a kind 0 BooleanThemeLambda as its content. The
 * non-zero kind of BooleanThemeLambda hands this class to its ThemeWrapper, so each layer passes
 * enabled and content inward unchanged.
 */
package app.ui.compose

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import bd.CoverButton
import bd.CoverPosition
import klxlpe.kcecs.lzmkq.izw.R
import kotlin.jvm.internal.Lambda

class HeartButtonLambda(
    private val enabled: Boolean,
    private val content: ComposableLambda
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override operator fun invoke(composer: Composer, changed: Int) {
        // The group is skipped only when the composer is skipping and the changed bits masked with
        // 0xb equal 2; otherwise the button is composed again.
        if (!composer.skipping || (changed and 0xb) != 2) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1842297241,
                    changed,
                    -1,
                    "com.paulkman.nova.ui.theme.XlavAppTheme.<anonymous>.<anonymous> (XlavAppTheme.kt:137)"
                )
            }
            // The remember key -267536450 equals the trace key that BooleanThemeLambda opens for
            // kind 0, which pairs this nested lambda with that branch.
            CoverButton(
                coverPosition = CoverPosition.CoverBottom,
                name = null,
                avatarScalar = null,
                avatarPanelBackground = Color.White,
                avatarUri = null,
                avatarShape = RoundedCornerShape(10.dp),
                imageRes = R.drawable.ic_heart_outlined,
                contentDescription = null,
                content = rememberComposableLambda(
                    -267536450,
                    tracked = true,
                    BooleanThemeLambda(enabled, content, 0),
                    composer,
                    54
                ),
                composer = composer,
                changed = 102239238,
                default = 150
            )
            // The end call is guarded by the same check as the start, so trace events stay paired.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
