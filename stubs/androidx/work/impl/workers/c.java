// Stand-in for WorkManager's settable future, which no registry here serves; Guava's
// AbstractFuture does the work.
package androidx.work.impl.workers;

import a.c.c.a.a.a_2;
import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.ListenableFuture;

/** A future completed by its owner. */
public final class c<V> extends AbstractFuture<V> implements a_2<V> {

    /** Completes it with the value. */
    public boolean k(V value) {
        return set(value);
    }

    /** Completes it with the other future's outcome, once that one completes. */
    public boolean l(ListenableFuture<? extends V> future) {
        return setFuture(future);
    }
}
