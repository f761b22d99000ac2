// Stand-in for AndroidX's fragment manager, which no registry here serves: it wraps the
// framework's.
package c.l.b;

import android.app.FragmentManager;

/** A screen's fragment manager. */
public class n {
    final FragmentManager a;

    public n(FragmentManager manager) {
        a = manager;
    }
}
