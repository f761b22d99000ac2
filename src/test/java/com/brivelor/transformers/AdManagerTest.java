/*
 * Tests that AdManager tracks the app's foreground activity in currentActivity and that
 * startMainActivity opens Activity1 from that activity. When no activity is current, it must open
 * Activity1 from the Application with FLAG_ACTIVITY_NEW_TASK. The manager is the App's shared
 * instance, so it sees every activity the tests build.
 */
package com.brivelor.transformers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    @Test
    public void startMainActivityFromTheCurrentActivityOrTheApplication() throws Exception {
        AdManager manager = ((App) RuntimeEnvironment.getApplication()).adManager;
        ActivityController<? extends Activity> launched = Host.launch();
        Activity screen = launched.get();
        // Taking the launcher screen through setup makes it the manager's current activity.
        assertSame(screen, manager.currentActivity);

        AdManager.startMainActivity(manager);
        assertEquals(Activity1.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // Destroying the only screen clears currentActivity, so the next start has to go through
        // the application.
        launched.pause().stop().destroy();
        assertNull(manager.currentActivity);
        AdManager.startMainActivity(manager);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Activity1.class.getName(), started.getComponent().getClassName());
        // Starting from a non-activity context needs FLAG_ACTIVITY_NEW_TASK, so the manager must
        // add it on this path.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void destroyingAnOlderScreenKeepsTheCurrentOne() throws Exception {
        AdManager manager = ((App) RuntimeEnvironment.getApplication()).adManager;
        ActivityController<? extends Activity> older = Host.launch();
        // The newer screen is set up before the older one is destroyed, so currentActivity must be
        // cleared only when the destroyed screen is the current one.
        Activity newer = Robolectric.buildActivity(Activity2.class).setup().get();
        older.pause().stop().destroy();
        assertSame(newer, manager.currentActivity);
        AdManager.startMainActivity(manager);
        // The intent is recorded on the newer screen, which shows the start went through it.
        assertEquals(Activity1.class.getName(),
                shadowOf(newer).getNextStartedActivity().getComponent().getClassName());
    }
}
