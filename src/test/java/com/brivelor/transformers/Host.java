package com.brivelor.transformers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** Starts screens as the app's host does, and finds the views that a screen or dialog shows. */
final class Host {

    /** Starts the manifest's launcher activity from its MAIN/LAUNCHER intent. */
    static ActivityController<? extends Activity> launch() throws ClassNotFoundException {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        ActivityInfo info = app.getPackageManager().resolveActivity(intent, 0).activityInfo;
        return start(intent.setClassName(info.packageName, info.name));
    }

    /** Creates, starts and resumes the activity that the intent names. */
    static ActivityController<? extends Activity> start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** The views of the type under the root, in drawing order. */
    static <T> List<T> views(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }
}
