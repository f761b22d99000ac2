/*
 * Tests the chain of screens from Activity1 to Activity6 and the interstitial ad between them. The
 * interstitial is read through each screen's public interstitialAd field as an m, whose a()
 * reports whether an ad is loaded. In the first test every click meets a loaded ad, which closes
 * at once and leads to the next screen. In the second the ad is already used up, and the next
 * screen starts only after at least 2.5 s of real time.
 */
package com.brivelor.transformers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import a.c.b.c.a.m;
import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private static boolean adLoaded(Activity screen) throws ReflectiveOperationException {
        // getField finds only public fields, so each screen must expose interstitialAd as public.
        return ((m) screen.getClass().getField("interstitialAd").get(screen)).a();
    }

    /** The screen has loaded its interstitial and shows its banner. */
    private static void assertAdsLoaded(Activity screen) throws ReflectiveOperationException {
        assertTrue(adLoaded(screen));
        // A background on the banner view is taken as proof that the banner loaded.
        assertNotNull(screen.findViewById(R.id.adView).getBackground());
    }

    @Test
    public void eachButtonOpensTheNextScreenThroughTheInterstitial() throws Exception {
        Activity screen = Host.launch().get();
        // Runs from Activity1 to Activity5, and each click must start the next-numbered screen;
        // for example, Activity3's button starts Activity4.
        for (int next = 2; next <= 6; next++) {
            assertAdsLoaded(screen);
            screen.findViewById(R.id.btn1).performClick();
            Intent started = shadowOf(screen).getNextStartedActivity();
            assertEquals("com.brivelor.transformers.Activity" + next, started.getComponent().getClassName());
            // Each next screen is built from the intent that was actually started.
            screen = Host.start(started).get();
        }
        assertTrue(screen instanceof Activity6);
        assertAdsLoaded(screen);
    }

    @Test
    public void withNoAdLoadedTheNextScreenStartsAfterTheDelay() throws Exception {
        Activity screen = Host.launch().get();
        screen.findViewById(R.id.btn1).performClick();
        // The first click uses up the loaded interstitial, since m.f clears loaded when the ad is
        // shown, and its start is consumed here.
        shadowOf(screen).getNextStartedActivity();
        assertFalse(adLoaded(screen));

        long clicked = System.currentTimeMillis();
        screen.findViewById(R.id.btn1).performClick();
        // Nothing starts at once, because there is no ad to show.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        Intent started = null;
        // Polls every 50 ms for up to 10 s of real time, since the delayed start must arrive
        // without the main looper being idled.
        while (started == null && System.currentTimeMillis() - clicked < 10_000) {
            Thread.sleep(50);
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        // At least 2500 ms must pass between the second click and the start.
        assertTrue(System.currentTimeMillis() - clicked >= 2500);
        assertEquals(Activity2.class.getName(), started.getComponent().getClassName());
    }
}
