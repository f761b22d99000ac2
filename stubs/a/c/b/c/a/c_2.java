// Stand-in for the ad library's ad listener; no ad network exists here.
package a.c.b.c.a;

/** Ad events; each does nothing unless overridden. q() is called when a shown ad is closed. */
public abstract class c_2 {

    public void B() {
    }

    /** The ad failed to load, with an error code. */
    public void r(int errorCode) {
    }

    public void y() {
    }

    public void x() {
    }

    public void i() {
    }

    /** The shown ad was closed. */
    public void q() {
    }
}
