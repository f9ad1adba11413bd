/*
 * Composes one of two nested theme layers around caller content, and kind chooses the layer. Kind
 * 0 places a ThemeSurface with ThemeSupport.colors and gives it a remembered ThemeLambda. Any
 * other kind places a ThemeWrapper whose content is a remembered HeartButtonLambda, which builds a
 * kind 0 BooleanThemeLambda, so enabled and content pass down that chain unchanged. Both branches
 * keep the same order: skip check, optional trace start, the composable call, then optional trace
 * end.
 */
package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import g8.ThemeWrapper
import kotlin.jvm.internal.Lambda
import l8.ThemeSurface

// kind 0 builds the themed surface, any other kind wraps the heart button content.
class BooleanThemeLambda(
    private val enabled: Boolean,
    private val content: ComposableLambda,
    private val kind: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override operator fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // The body runs unless the composer is skipping and the changed bits under mask
                // 0xb equal 2; only in that case is the whole group skipped.
                if (!composer.skipping || (changed and 0xb) != 2) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -267536450,
                            changed,
                            -1,
                            "com.paulkman.nova.ui.theme.XlavAppTheme.<anonymous>.<anonymous>.<anonymous> (XlavAppTheme.kt:143)"
                        )
                    }
                    ThemeSurface(
                        colors = ThemeSupport.colors,
                        content = rememberComposableLambda(
                            -507616523,
                            tracked = true,
                            ThemeLambda(enabled, content),
                            composer,
                            54
                        ),
                        composer,
                        48
                    )
                    // The end call sits under the same isTraceInProgress check as the start, so
                    // each start gets one matching end.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // skipToGroupEnd skips the rest of this group while its inputs are unchanged.
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                if (!composer.skipping || (changed and 0xb) != 2) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1832698804,
                            changed,
                            -1,
                            "com.paulkman.nova.ui.theme.XlavAppTheme.<anonymous> (XlavAppTheme.kt:136)"
                        )
                    }
                    // Key -1842297241 is the same key HeartButtonLambda passes to traceEventStart,
                    // which ties this remembered lambda to that class.
                    ThemeWrapper(
                        content = rememberComposableLambda(
                            -1842297241,
                            tracked = true,
                            HeartButtonLambda(enabled, content),
                            composer,
                            54
                        ),
                        composer,
                        6
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // This branch uses the same skip rule as kind 0.
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
