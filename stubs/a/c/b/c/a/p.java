// Stand-in for the ad library's entry point; no ad network exists here.
package a.c.b.c.a;

import a.c.b.c.a.a0.b_2;
import a.c.b.c.a.a0.c_2;
import android.content.Context;

/** Initialises the ads. */
public final class p {

    private p() {
    }

    /** Initialises the ads and tells the listener the status. */
    public static void k(Context context, c_2 listener) {
        listener.a(new b_2());
    }
}
