// Stand-in for WorkManager's ConstraintTrackingWorker, which no registry here serves: the members
// that ConstraintTrackingRunnable uses.
package androidx.work.impl.workers;

/** A worker that runs only while its constraints are met. */
public class ConstraintTrackingWorker {

    /** The worker's results. */
    public enum Result { RETRY }

    /** The lock. */
    public final Object f = new Object();
    /** Whether the constraints are no longer met. */
    public volatile boolean g;
    /** The worker's result. */
    public final c<Object> h_2 = new c<>();

    /** Completes the result with a retry. */
    public void b() {
        h_2.k(Result.RETRY);
    }
}
