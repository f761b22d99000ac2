// Stand-in for AndroidX's lifecycle observer, which no registry here serves.
package c.n;

/** Marks an observer of a lifecycle. */
public interface h {
}
