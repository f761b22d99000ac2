// Stand-in for AndroidX's process lifecycle owner, which no registry here serves.
package c.n;

/** Owns the lifecycle of the whole process. */
public class r {
    /** The one instance. */
    public static final r i = new r();

    /** The process's lifecycle. */
    public final j f = new j();
}
