// Stand-in for the rating dialog library's dialog data, which no registry here serves.
package a.a.a;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** What the rating dialog shows. */
public class b_2 implements Serializable {
    /** The number of stars. */
    public int a_6;
    /** The default rating. */
    public int b;
    /** The submit button's text. */
    public h c;
    /** The title. */
    public h f_2;
    /** The description. */
    public h g;
    /** Whether the comment box shows. */
    public boolean j;
    /** A colour resource id for the stars, or 0. */
    public int r;
    /** One note per star. */
    public List<String> t;
    /** Whether the dialog can be cancelled. */
    public Boolean u;
    /** Whether a touch outside cancels the dialog. */
    public Boolean v;

    /**
     * Takes the 21 values in order, then a mask: a set bit i means that value i takes its default.
     * Values 3, 4, 7, 8 and 10 to 16 are for dialog parts this stand-in does not build.
     */
    public b_2(int stars, int defaultRating, h submit, h v3, h v4, h title, h description, h v7,
            h v8, boolean commentBox, int v10, int v11, int v12, int v13, int v14, int v15, int v16,
            int colour, List<String> notes, Boolean cancelable, Boolean cancelOnTouchOutside,
            int mask) {
        a_6 = (mask & 1) != 0 ? 5 : stars;
        b = (mask & 1 << 1) != 0 ? 0 : defaultRating;
        c = (mask & 1 << 2) != 0 ? new h() : submit;
        f_2 = (mask & 1 << 5) != 0 ? new h() : title;
        g = (mask & 1 << 6) != 0 ? new h() : description;
        j = (mask & 1 << 9) == 0 && commentBox;
        r = (mask & 1 << 17) != 0 ? 0 : colour;
        t = (mask & 1 << 18) != 0 ? new ArrayList<>() : notes;
        u = (mask & 1 << 19) != 0 ? Boolean.TRUE : cancelable;
        v = (mask & 1 << 20) != 0 ? Boolean.TRUE : cancelOnTouchOutside;
    }
}
