// Stand-in for the executor a scheduled task moves onto: a plain java.util.concurrent.Executor.
package executors;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {
}
