/*
 * Robolectric tests of three pieces of the work code: MainThreadTaskExecutor's main-thread
 * executor, its serial executor, and ConstraintTrackingRunnable. The main-thread test drives the
 * main looper by hand with idle(), so a posted task runs only when the test flushes the queue. The
 * serial test pushes fifty tasks through a two-thread pool and checks that none overlapped and
 * that they finished in submission order. The runnable test checks both settings of the worker's g
 * flag against the worker's h_2 future.
 */
package app.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.work.impl.workers.ConstraintTrackingWorker;
import androidx.work.impl.workers.c;
import app.work.concurrent.main.MainThreadTaskExecutor;
import app.work.constraints.ConstraintTrackingRunnable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.LockSupport;

@RunWith(RobolectricTestRunner.class)
public class WorkTest {

    @Test
    public void theMainExecutorRunsTasksLaterOnTheMainLooper() {
        // Runnable::run is passed as the backing executor; this test uses only mainThreadExecutor.
        MainThreadTaskExecutor executors = new MainThreadTaskExecutor(Runnable::run);
        AtomicBoolean ran = new AtomicBoolean();
        // The task records whether it ran on the main looper, so the later assertTrue proves both
        // that it ran and where it ran.
        executors.mainThreadExecutor.execute(() -> ran.set(Looper.myLooper() == Looper.getMainLooper()));
        // Still false because the task is only posted, not run inline, and it waits in the main
        // looper's queue until idle().
        assertFalse(ran.get());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ran.get());
    }

    @Test
    public void theSerialExecutorRunsTasksOneAtATimeInOrder() throws Exception {
        // Two threads let the pool run tasks in parallel, so any overlap that serialExecutor
        // allowed would show up.
        ExecutorService pool = Executors.newFixedThreadPool(2);
        MainThreadTaskExecutor executors = new MainThreadTaskExecutor(pool);
        List<Integer> order = new ArrayList<>();
        AtomicInteger running = new AtomicInteger();
        AtomicBoolean overlapped = new AtomicBoolean();
        CountDownLatch done = new CountDownLatch(50);
        for (int i = 0; i < 50; i++) {
            int task = i;
            executors.serialExecutor.execute(() -> {
                // Sets overlapped at most once and never clears it: compareAndSet from false fails
                // once the flag is true, and a second running task makes incrementAndGet return 2
                // or more.
                overlapped.compareAndSet(false, running.incrementAndGet() > 1);
                // The 1 ms pause widens the window in which a second task could start if the
                // executor let tasks overlap.
                LockSupport.parkNanos(1_000_000);
                // order is an ArrayList shared across pool threads, so each add is guarded by its
                // monitor.
                synchronized (order) {
                    order.add(task);
                }
                running.decrementAndGet();
                done.countDown();
            });
        }
        // Waits up to 10 s for all 50 countDowns; a false return fails the test instead of hanging
        // it.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        pool.shutdown();
        assertFalse(overlapped.get());
        for (int i = 0; i < 50; i++) {
            // Index i must hold task i; for example, if task 3 finished before task 2,
            // order.get(2) would be 3.
            assertEquals(i, (int) order.get(i));
        }
    }

    @Test
    public void theRunnableRetriesWhenConstraintsAreUnmetAndOtherwiseTakesTheFuture() throws Exception {
        ConstraintTrackingWorker unmet = new ConstraintTrackingWorker();
        // With g true the constraints count as no longer met, and the runnable is expected to end
        // with RETRY in h_2.
        unmet.g = true;
        new ConstraintTrackingRunnable(unmet, new c<>()).run();
        assertEquals(ConstraintTrackingWorker.Result.RETRY, unmet.h_2.get());

        ConstraintTrackingWorker met = new ConstraintTrackingWorker();
        c<Object> outcome = new c<>();
        new ConstraintTrackingRunnable(met, outcome).run();
        // With the constraints met, h_2 stays pending until the future passed to the runnable
        // completes.
        assertFalse(met.h_2.isDone());
        // Completing outcome must complete h_2 with the same value.
        outcome.k("done");
        assertEquals("done", met.h_2.get());
    }
}
