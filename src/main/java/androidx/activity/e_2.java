package androidx.activity;

import kotlin.jvm.functions.Function0;

public final class e_2 implements Function0<Object> {
    public final ComponentActivity z;

    public e_2(androidx.fragment.app.FragmentActivity z) {
        this.z = z;
    }

    @Override
    public final Object invoke() {
        // invoke always returns null after the call.
        this.z.reportFullyDrawn();
        return null;
    }
}
