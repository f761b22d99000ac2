// Stand-in for the ad library's interstitial ad; no ad network exists here. Its ad is ready as
// soon as it is loaded, and showing it ends at once, as an ad with nothing to display would.
package a.c.b.c.a;

import android.content.Context;

/** An interstitial ad. */
public class m {
    private c_2 listener;
    private boolean loaded;

    public m(Context context) {
    }

    /** Sets the ad unit id; the stand-in serves the same ad for every id. */
    public void d(String adUnitId) {
    }

    /** Loads an ad for the request; the stand-in's ad is ready at once. */
    public void b(f request) {
        loaded = true;
    }

    /** Sets the listener told of the ad's events. */
    public void c(c_2 listener) {
        this.listener = listener;
    }

    /** Whether an ad is loaded and can be shown. */
    public boolean a() {
        return loaded;
    }

    /** Shows the loaded ad: with nothing to display it closes at once and is used up. */
    public void f() {
        if (!loaded) {
            return;
        }
        loaded = false;
        if (listener != null) {
            listener.q();
        }
    }
}
