/*
 * Declares two operations: registering an n_2 and running a task on a caller-chosen Executor.
 */
package app.dispatch2;

import ec.n_2;

import java.util.concurrent.Executor;

public interface TaskDispatcher {

    void register(n_2 backgroundTasks);

    void dispatchOn(Executor executor, Task task);
}
