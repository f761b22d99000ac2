// Stand-in for AndroidX's base activity, which no registry here serves: a framework Activity.
package c.b.c;

import android.app.Activity;
import c.l.b.n;

/** Base of the app's screens. */
public class h extends Activity {

    /** The screen's fragment manager. */
    public n n() {
        return new n(getFragmentManager());
    }
}
