/*
 * Replays one ThemeSupport.themeContent call with the enabled flag, content and flags captured at
 * construction. The Int given to invoke is never read, and the captured changed flags get their
 * lowest bit set before updateChangedFlags runs.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

class ForwardingComposeLambda(
    private val enabled: Boolean,
    private val content: ComposableLambda,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override operator fun invoke(composer: Composer, ignored: Int) {
        ThemeSupport.themeContent(
            enabled,
            content,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaultFlags
        )
    }
}
