// Stand-in for androidx ActivityResultRegistry's CallbackAndContract: a registered callback with its contract.
package androidx.activity.result;

import contracts.ResultContract;

public class e_2 {
    public final c_2 a;
    public final ResultContract b;

    public e_2(c_2 a, ResultContract b) {
        this.a = a;
        this.b = b;
    }
}
