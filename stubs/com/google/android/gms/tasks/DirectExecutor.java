// Stand-in for Play services' TaskExecutors direct executor: runs each command inline.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public enum DirectExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
