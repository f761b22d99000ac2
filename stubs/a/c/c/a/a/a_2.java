// Stand-in for the listenable future under its short name, which no registry here serves: Guava's.
package a.c.c.a.a;

import com.google.common.util.concurrent.ListenableFuture;

/** A future that tells listeners when it completes. */
public interface a_2<V> extends ListenableFuture<V> {
}
