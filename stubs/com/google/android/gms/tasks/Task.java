// Stand-in for Play services' Task: the read side of an asynchronous result.
package com.google.android.gms.tasks;

public abstract class Task {
    public abstract boolean isSuccessful();

    public abstract Exception getException();

    public abstract Object getResult();
}
