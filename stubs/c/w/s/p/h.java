// Stand-in for WorkManager's serial executor, which no registry here serves; Guava's sequential
// executor does the work.
package c.w.s.p;

import com.google.common.util.concurrent.MoreExecutors;
import java.util.concurrent.Executor;

/** Runs the tasks handed to it one at a time, in order, on the given executor. */
public class h implements Executor {
    private final Executor sequential;

    public h(Executor executor) {
        sequential = MoreExecutors.newSequentialExecutor(executor);
    }

    @Override
    public void execute(Runnable task) {
        sequential.execute(task);
    }
}
