// Stand-in for the ad library's initialisation listener; no ad network exists here.
package a.c.b.c.a.a0;

/** Told the status once the ads are initialised. */
public interface c_2 {

    void a(b_2 status);
}
