// Stand-in for the rating dialog library's listener, which no registry here serves. The host
// activity implements it.
package a.a.a.j;

/** Told what the user did with the rating dialog. */
public interface b_2 {

    /** The submit button: the stars chosen and the comment typed. */
    void h(int rate, String comment);

    void d();

    void j();
}
