// Stand-in for the ad library's app-open ad; no ad network exists here. Types only.
package a.c.b.c.a.w;

/** An app-open ad. */
public abstract class a_2 {

    /** Told when an app-open ad loads. */
    public abstract static class a_3 {
    }
}
