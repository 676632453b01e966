/*
 * Wraps an activity in a no-argument function that, when invoked, asks that activity to report
 * itself fully drawn.
 */
package androidx.activity;

import kotlin.jvm.functions.Function0;

public final class ReportFullyDrawnAction implements Function0<Object> {
    public final ComponentActivity activity;

    public ReportFullyDrawnAction(androidx.fragment.app.FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // invoke always returns null after the call.
        this.activity.reportFullyDrawn();
        return null;
    }
}
