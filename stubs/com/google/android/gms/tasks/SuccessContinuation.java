// Stand-in for Play services' SuccessContinuation-style step: produces the next task.
package com.google.android.gms.tasks;

public interface SuccessContinuation {
    Object then();
}
