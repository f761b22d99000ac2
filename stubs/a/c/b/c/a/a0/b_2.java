// Stand-in for the ad library's initialisation status; no ad network exists here.
package a.c.b.c.a.a0;

/** The status that initialisation reports. */
public class b_2 {
}
