// Stand-in for Kotlin's null checks (kotlin.jvm.internal.Intrinsics) under their short name.
package d.j.b;

import java.util.Objects;

/** Null checks that name the value. */
public class f {

    public static void c(Object value, String name) {
        Objects.requireNonNull(value, name);
    }

    public static void d(Object value, String name) {
        Objects.requireNonNull(value, name);
    }

    public static void e(Object value, String name) {
        Objects.requireNonNull(value, name);
    }
}
