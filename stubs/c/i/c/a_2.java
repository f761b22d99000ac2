// Stand-in for AndroidX's context helpers, which no registry here serves.
package c.i.c;

import android.content.Context;
import android.os.Process;

/** Context helpers. */
public class a_2 {
    /** The grant state of the permission for this process. */
    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
