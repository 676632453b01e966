// Stand-in for kotlin.Unit: a is Unit.INSTANCE.
package c8;

import kotlin.Unit;

public final class g_2 {
    public static final Object a = Unit.INSTANCE;

    private g_2() {
    }
}
