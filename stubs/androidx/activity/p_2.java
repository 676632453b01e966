// Stand-in for androidx FullyDrawnReporter: reports "fully drawn" once through its stored callback.
package androidx.activity;

import kotlin.jvm.functions.Function0;

public class p_2 {
    public final Function0<Object> report;
    public boolean reported;

    public p_2(Function0<Object> report) {
        this.report = report;
    }

    public static void b(p_2 reporter) {
        if (!reporter.reported) {
            reporter.reported = true;
            reporter.report.invoke();
        }
    }
}
