/*
 * Runs caller content inside a group whose trace key and label depend on kind. Both kinds do the
 * same work and differ only in what they pass to traceEventStart, so a caller picks a kind to
 * choose which group the content is traced under.
 */
package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

// kind selects which composable group this lambda stands for; both forward to content.
class ThemedContentLambda(
    private val content: ComposableLambda,
    private val kind: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override operator fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Content runs unless the composer is skipping and the changed bits masked with
                // 0xb equal 2. In that case skipToGroupEnd keeps the previous result.
                if (!composer.skipping || (changed and 0xb) != 2) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -770328651,
                            changed,
                            -1,
                            "com.paulkman.nova.ui.theme.XlavAppTheme.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (XlavAppTheme.kt:223)"
                        )
                    }
                    // Content always gets 0 for changed, whatever flags reached this lambda.
                    content.invoke(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // The skip rule here is the same as in kind 0.
                if (!composer.skipping || (changed and 0xb) != 2) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1874278230,
                            changed,
                            -1,
                            "com.paulkman.nova.feature.shortvideo.ui.component.OverwritePressTimeout.<anonymous> (OverwritePressTimeout.kt:23)"
                        )
                    }
                    // This is the same call as in kind 0; only the trace key and label above
                    // differ.
                    content.invoke(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
