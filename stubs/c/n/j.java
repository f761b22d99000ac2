// Stand-in for AndroidX's lifecycle, which no registry here serves.
package c.n;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** A lifecycle and its observers. */
public class j {
    final List<h> observers = new CopyOnWriteArrayList<>();

    /** Adds an observer. */
    public void a(h observer) {
        observers.add(observer);
    }
}
