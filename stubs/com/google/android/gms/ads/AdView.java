// Stand-in for the ad library's banner view; no ad network exists here. Loading shows a plain
// solid placeholder in the banner's place.
package com.google.android.gms.ads;

import a.c.b.c.a.c_2;
import a.c.b.c.a.f;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

/** A banner ad. */
public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads a banner for the request: a solid placeholder. */
    public void a(f request) {
        setBackgroundColor(Color.rgb(0xFF, 0xB3, 0x00));
    }

    /** Sets the listener; the placeholder has no ad events to tell it. */
    public void setAdListener(c_2 listener) {
    }
}
