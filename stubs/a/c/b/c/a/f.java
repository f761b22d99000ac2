// Stand-in for the ad library's ad request; no ad network exists here.
package a.c.b.c.a;

/** An ad request, built from its builder. */
public class f {

    public f(a_2 builder) {
    }

    /** The request's builder. */
    public static class a_2 {
    }
}
