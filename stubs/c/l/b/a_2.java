// Stand-in for AndroidX's fragment transaction, which no registry here serves: it hands on to the
// framework's.
package c.l.b;

import android.app.Fragment;
import android.app.FragmentTransaction;

/** A fragment transaction. */
public class a_2 {
    private final FragmentTransaction transaction;

    public a_2(n manager) {
        transaction = manager.a.beginTransaction();
    }

    /** Adds the fragment under the tag; op 1 (add) is the only one the app uses. */
    public void e(int containerViewId, Fragment fragment, String tag, int op) {
        transaction.add(containerViewId, fragment, tag);
    }

    /** Commits the transaction. */
    public int d(boolean allowStateLoss) {
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
