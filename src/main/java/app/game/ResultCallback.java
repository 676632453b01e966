/*
 * A Kotlin one-argument function whose behavior depends on kind: 0 launches a leaderboard intent,
 * 1 renders an element for a collection's string form, and any other value tries to copy a
 * Throwable through another function. The arity passed to Lambda is 1, matching Function1.
 */
package app.game;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import com.ixritro.puzzle.twopicsoneword.MainActivity;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.AbstractCollection;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResultCallback extends Lambda<Object> implements Function1<Object, Object> {
    public final Object target;
    public final int kind;

    public ResultCallback(int n, Object object) {
        super(1);
        this.kind = n;
        this.target = object;
    }

    @Override
    public final Object invoke(Object object) {
        switch (kind) {
            case 0: {
                // Launch the intent delivered by the leaderboard request.
                Intent intent = (Intent) object;
                ActivityResultLauncher launcher = ((MainActivity) target).activityResultLauncher;
                // A null intent throws NullPointerException here instead of being launched.
                Intrinsics.checkNotNull(intent);
                launcher.launch(intent);
                return Unit.INSTANCE;
            }
            case 1: {
                // The identity check keeps a collection that contains itself from recursing into
                // its own toString.
                if (object == (AbstractCollection) target) return "(this Collection)";
                return String.valueOf(object);
            }
            default: {
                // Copy the exception; keep the copy only if its message matches the original.
                Throwable throwable = (Throwable) object;
                Function1 copier = (Function1) target;
                Object object3 = null;
                Object result;
                try {
                    Throwable copy = (Throwable) copier.invoke(throwable);
                    result = copy;
                    // The copy is also accepted when its message equals the original's toString();
                    // e.g. original message "x" and copy message "x" returns the copy.
                    if (!Intrinsics.areEqual(throwable.getMessage(), copy.getMessage())
                            && !Intrinsics.areEqual(copy.getMessage(), throwable.toString())) {
                        result = null;
                    }
                } catch (Throwable e) {
                    // Any throwable from the copier, or from reading a null copy's message,
                    // becomes a Failure, which the return maps to null.
                    result = ResultKt.createFailure(e);
                }
                return (Throwable) (!(result instanceof Result.Failure) ? result : object3);
            }
        }
    }
}
