package com.brivelor.transformers;

import a.c.b.c.a.w.a_2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import c.n.h;
import c.n.r;

import d.j.b.f;

/**
 * Tracks the most recent activity through lifecycle callbacks, so startMainActivity can launch
 * from it.
 */
public final class AdManager implements Application.ActivityLifecycleCallbacks, h {

    public a_2 appOpenAd;
    public boolean isShowingAd;
    public final App app;
    public Activity currentActivity;
    public a_2.a_3 loadCallback;

    public AdManager(App app) {
        f.d(app, "app");
        this.app = app;
        // Registered in the constructor, so activities created after the manager are all tracked.
        app.registerActivityLifecycleCallbacks(this);
        r lifecycleOwner = r.i;
        f.c(lifecycleOwner, "ProcessLifecycleOwner.get()");
        lifecycleOwner.f.a(this);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        f.d(activity, "activity");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        f.d(activity, "activity");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        f.d(activity, "activity");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        f.d(activity, "activity");
        // Both resume and create set the current activity, so a returning activity becomes current
        // again.
        this.currentActivity = activity;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        f.d(activity,"activity");
        f.d(outState, "outState");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        f.d(activity, "activity");
        // Cleared only when the tracked activity itself is destroyed, so an older activity's
        // destroy leaves the one that is shown.
        if (this.currentActivity == activity) {
            this.currentActivity = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        f.d(activity, "activity");
        this.currentActivity = activity;
    }

    /**
     * Falls back to the Application context when no activity is tracked. That context launches the
     * intent and is its context too. A start from the Application needs a new task.
     */
    public static final void startMainActivity(AdManager manager) {
        Context current = manager.currentActivity;
        if (current == null) {
            current = manager.app;
        }
        Intent intent = new Intent(current, Activity1.class);
        if (manager.currentActivity == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        current.startActivity(intent, null);
    }
}
