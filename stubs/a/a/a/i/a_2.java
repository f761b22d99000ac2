// Stand-in for the rating dialog library's argument checks, which no registry here serves.
package a.a.a.i;

/** Argument checks. */
public class a_2 {

    /** Throws IllegalArgumentException with the message when the condition is false. */
    public static void a(boolean condition, String message) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    /** Throws IllegalArgumentException with the message when the value is null. */
    public static void b(Object value, String message) {
        a(value != null, message);
    }
}
