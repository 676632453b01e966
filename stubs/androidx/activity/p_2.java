// Stand-in for androidx FullyDrawnReporter: reports "fully drawn" once through its stored callback.
package androidx.activity;

import callbacks.NullaryFunction;

public class p_2 {
    public final NullaryFunction report;
    public boolean reported;

    public p_2(NullaryFunction report) {
        this.report = report;
    }

    public static void b(p_2 reporter) {
        if (!reporter.reported) {
            reporter.reported = true;
            reporter.report.invoke();
        }
    }
}
