// Stand-in for the rating dialog library's text value, which no registry here serves.
package a.a.a;

import android.content.Context;
import java.io.Serializable;

/** A text, given as a string or as a string resource id. */
public class h implements Serializable {
    public String a;
    public int b;

    /** The text: the resource when one is given, else the string. */
    String resolve(Context context) {
        return b != 0 ? context.getString(b) : a;
    }
}
