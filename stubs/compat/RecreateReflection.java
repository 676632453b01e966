// Stand-in for androidx ActivityRecreator's reflection handles (API 26-27 only); left null, so recreate() is used.
package compat;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class RecreateReflection {
    public static Method relaunchMethod;
    public static Method stopActivity2ArgMethod;
    public static Method stopActivity3ArgMethod;
    public static Field tokenField;
    public static Field mainThreadField;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private RecreateReflection() {
    }
}
