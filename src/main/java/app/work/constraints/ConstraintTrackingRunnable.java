/*
 * Makes one of two calls while holding the lock on worker.f: b() on the worker when its g flag is
 * set, otherwise h_2.l with the stored completer. Holding the lock keeps the read of g and the
 * call together for any other code locked on that object.
 */
package app.work.constraints;

import androidx.work.impl.workers.ConstraintTrackingWorker;

public class ConstraintTrackingRunnable implements Runnable {
    public final ConstraintTrackingWorker worker;
    public final a.c.c.a.a.a_2 completer;

    public ConstraintTrackingRunnable(ConstraintTrackingWorker worker, a.c.c.a.a.a_2 completer) {
        this.worker = worker;
        this.completer = completer;
    }

    @Override
    public void run() {
        synchronized (worker.f) {
            if (worker.g) {
                worker.b();
            } else {
                worker.h_2.l(completer);
            }
        }
    }
}
