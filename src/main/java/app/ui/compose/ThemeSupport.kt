/*
 * Holds the light color set and themeContent, a restartable entry point. themeContent works out
 * whether enabled or content changed, resolves the default for enabled, and runs a remembered
 * BooleanThemeLambda built from them. When it skips, it keeps the last result. Either way it ends
 * the restart group and gives the runtime a ForwardingComposeLambda that carries the caller's
 * arguments.
 */
package app.ui.compose

import androidx.compose.material.lightColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color

object ThemeSupport {

    val colors = lightColors(background = Color(0xFFE3F2FD))

    // Bit 0 of default set means enabled takes its default, true.
    fun themeContent(
        enabled: Boolean,
        content: ComposableLambda,
        composer: Composer,
        changed: Int,
        default: Int
    ) {
        val group = composer.startRestartGroup(-1097433587)
        var dirty = changed
        var isEnabled = enabled
        // In dirty, mask 6 holds enabled and mask 48 holds content. 4 or 32 mark a change, 2 or 16
        // mark no change, and nonzero bits from the caller stay as given.
        if ((default and 1) != 0) {
            dirty = dirty or 6
        } else if ((changed and 6) == 0) {
            dirty = dirty or if (group.changed(isEnabled)) 4 else 2
        }
        if ((changed and 48) == 0) {
            dirty = dirty or if (group.changed(content)) 32 else 16
        }
        // Example: default 1 and unchanged content give 6 or 16 = 22, and 22 and 19 = 18, so a
        // skipping group skips. A changed content gives 38, which masks to 2, so the group runs.
        if (!group.skipping || (dirty and 19) != 18) {
            if ((default and 1) != 0) {
                isEnabled = true
            }
            if (isTraceInProgress()) {
                traceEventStart(-1097433587, dirty, -1, "app.ui.compose.ThemeSupport.themeContent (ThemeSupport.kt:16)")
            }
            rememberComposableLambda(
                1832698804,
                tracked = true,
                BooleanThemeLambda(isEnabled, content, 1),
                group,
                54
            ).invoke(group, 6)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            group.skipToGroupEnd()
        }
        // endRestartGroup may return null, and then no replay is set. Otherwise the replay keeps
        // the caller's enabled, not the resolved isEnabled.
        group.endRestartGroup()?.updateScope(ForwardingComposeLambda(enabled, content, changed, default))
    }
}
