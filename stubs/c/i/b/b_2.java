// Stand-in for AndroidX's activity helpers, which no registry here serves.
package c.i.b;

/** Activity helpers. */
public class b_2 {
    public static int b;
}
