/*
 * Tests the rating dialog that Activity2 shows: its title, message, five-star bar, comment box and
 * submit button. It also tests the "rate" flag in the "pref" shared preferences, which stops the
 * dialog reappearing, and where each rating leads. Five stars open the Play Store market link, or
 * the web store page when only that link resolves to an activity. Two stars open an email chooser
 * carrying the comment. screen2Dialog and submit idle the main looper so that posted dialog and
 * intent work has run before the assertions.
 */
package com.brivelor.transformers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RatingTest {
    /**
     * Shared preferences and started intents build up in this one application object during a
     * test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Starts screen 2 and returns the rating dialog that it shows, or null. */
    private AlertDialog screen2Dialog() {
        Robolectric.buildActivity(Activity2.class).setup();
        // Idling runs work the screen posted, so any dialog it shows is in place before
        // getLatestDialog reads it.
        shadowOf(Looper.getMainLooper()).idle();
        // Null when no dialog was shown since the last ShadowDialog.reset, which the first test
        // relies on.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** The dialog's views of the type. */
    private static <T> List<T> views(AlertDialog dialog, Class<T> type) {
        // The decor view holds the whole window, including the rating bar and comment box that
        // were set as the dialog's view.
        return Host.views(dialog.getWindow().getDecorView(), type);
    }

    private Intent submit(AlertDialog dialog, int stars, String comment) {
        // Sets the rating on the bar, which the dialog reads when submit is pressed.
        views(dialog, RatingBar.class).get(0).setRating(stars);
        views(dialog, EditText.class).get(0).setText(comment);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity consumes the intent, so each call sees only starts that have not
        // been read yet.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void thePromptShowsUntilARatingIsRecorded() {
        AlertDialog dialog = screen2Dialog();
        assertTrue(dialog.isShowing());
        assertEquals(app.getString(R.string.rate_app), shadowOf(dialog).getTitle());
        assertEquals(app.getString(R.string.rate_text),
                ((TextView) dialog.findViewById(android.R.id.message)).getText());
        RatingBar stars = views(dialog, RatingBar.class).get(0);
        assertEquals(5, stars.getNumStars());
        // Five stars are selected before any input, so submitting without touching the bar would
        // count as five.
        assertEquals(5f, stars.getRating(), 0f);
        assertEquals(1, views(dialog, EditText.class).size());
        assertEquals(app.getString(R.string.submit), dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText());

        submit(dialog, 4, "");
        // A rating below five still records the flag; here four stars are submitted with an empty
        // comment.
        assertTrue(app.getSharedPreferences("pref", Context.MODE_PRIVATE).getBoolean("rate", false));
        // Clears the remembered dialog, so the next screen2Dialog returns null unless a new dialog
        // shows.
        ShadowDialog.reset();
        assertNull(screen2Dialog());
    }

    @Test
    public void fiveStarsOpenTheStoreLink() {
        Intent started = submit(screen2Dialog(), 5, "");
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        // The market URI names the app's own package.
        assertEquals(Uri.parse("market://details?id=com.brivelor.transformers"), started.getData());
    }

    @Test
    public void twoStarsOpenAnEmailWithTheComment() {
        Intent chooser = submit(screen2Dialog(), 2, "Too slow");
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The email itself is wrapped in the chooser's EXTRA_INTENT.
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto", email.getData().getScheme());
        assertEquals(app.getString(R.string.mailto), email.getData().getSchemeSpecificPart());
        // The subject is "Rate App " followed by the package name.
        assertEquals("Rate App com.brivelor.transformers", email.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Too slow", email.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void theWebStorePageWhenNothingHandlesTheStoreLink() {
        Uri web = Uri.parse("http://play.google.com/store/apps/details?id=com.brivelor.transformers");
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        // Only the web URL resolves to an activity; the market link does not.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        // checkActivities makes startActivity throw for intents that nothing resolves, so the
        // market start fails and the web page is opened instead.
        shadowOf(app).checkActivities(true);
        Intent started = submit(screen2Dialog(), 5, "");
        assertEquals(web, started.getData());
    }
}
