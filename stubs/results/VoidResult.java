// Stand-in for kotlin.Unit as a returned value: instance is Unit.INSTANCE.
package results;

import kotlin.Unit;

public final class VoidResult {
    public static final Unit instance = Unit.INSTANCE;

    private VoidResult() {
    }
}
