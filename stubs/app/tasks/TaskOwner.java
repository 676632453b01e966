// Stand-in for the ads SDK's measurement client: owns the runner that does the calls.
package app.tasks;

public class TaskOwner {
    public final TaskRunner runner;

    public TaskOwner(TaskRunner runner) {
        this.runner = runner;
    }
}
