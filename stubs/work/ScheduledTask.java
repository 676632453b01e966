// Stand-in for a delayed task whose timer fired: its body and the executor it runs on.
package work;

import executors.TaskExecutor;

public class ScheduledTask {
    public final TaskExecutor executor;
    public final Runnable command;

    public ScheduledTask(TaskExecutor executor, Runnable command) {
        this.executor = executor;
        this.command = command;
    }
}
