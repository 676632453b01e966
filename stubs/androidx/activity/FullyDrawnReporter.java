// Stand-in for androidx FullyDrawnReporter: reports "fully drawn" once through its stored callback.
package androidx.activity;

import kotlin.jvm.functions.Function0;

public class FullyDrawnReporter {
    public final Function0<Object> reportFullyDrawn;
    public boolean reportedFullyDrawn;

    public FullyDrawnReporter(Function0<Object> reportFullyDrawn) {
        this.reportFullyDrawn = reportFullyDrawn;
    }

    public static void runReport(FullyDrawnReporter reporter) {
        if (!reporter.reportedFullyDrawn) {
            reporter.reportedFullyDrawn = true;
            reporter.reportFullyDrawn.invoke();
        }
    }
}
