/*
 * Second screen. It sets up the same banner and interstitial pattern as the first screen, moving
 * on to Activity3, and asks for a rating at most until one is given. In onCreate, the "rate" flag
 * in the private "pref" preferences decides whether a dialog fragment is built from a.a.a.b_2 data
 * and committed. h() takes a rating and its text. It stores the flag so later onCreate calls skip
 * the dialog, then sends ratings of 4 and up to the store listing and lower ones to an email
 * draft.
 */
package com.brivelor.transformers;

import a.c.b.c.a.c_2;
import a.c.b.c.a.f;
import a.c.b.c.a.m;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import c.b.c.h;
import c.l.b.n;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class Activity2 extends h implements a.a.a.j.b_2 {

    public m interstitialAd;
    public AdView adView;
    public boolean rated;
    public SharedPreferences prefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Check for rating
        prefs = getSharedPreferences("pref", Context.MODE_PRIVATE);
        // The flag defaults to false when the key has never been written, so a first launch builds
        // the dialog.
        rated = prefs.getBoolean("rate", false);

        //Set Activity
        setContentView(R.layout.activity2);
        final Intent intent = new Intent(this, Activity3.class);

        //Initialize Interstitial Ad
        interstitialAd = new m(this);
        interstitialAd.d(getResources().getString(R.string.admob_interstitial_id));
        interstitialAd.b(new f(new f.a_2()));
        // Only q() is overridden here. It starts Activity3 when the button took the f() path.
        interstitialAd.c(new c_2() {
            @Override
            public void q() {
                startActivity(intent);
            }
        });

        //Populate Banner Ad
        adView = findViewById(R.id.adView);
        f adRequest = new f(new f.a_2());
        adView.a(adRequest);
        adView.setAdListener(new c_2() {
            @Override
            public void B() {
            }

            @Override
            public void r(int errorCode) {
            }

            @Override
            public void y() {
            }

            @Override
            public void x() {
            }

            @Override
            public void i() {
            }

            @Override
            public void q() {
            }
        });

        findViewById(R.id.btn1).setOnClickListener(new AdButtonListener(this, intent));

        if (!rated) {
            // Build and show the rating dialog
            a.a.a.b_2 dialogData = new a.a.a.b_2(0, 0, null, null, null, null, null, null, null, false, 0, 0, 0, 0, 0, 0, 0, 0,
                    null, null, null, 2097151);
            String positiveButtonText = getString(R.string.submit);
            d.j.b.f.e(positiveButtonText, "positiveButtonText");
            // Each guard passes a condition with a message. The condition depends on
            // R.string.submit not being empty.
            a.a.a.i.a_2.a(!TextUtils.isEmpty(positiveButtonText), "text cannot be empty");
            a.a.a.h positiveButton = dialogData.c;
            positiveButton.a = positiveButtonText;
            positiveButton.b = 0;
            // Five empty descriptions. Both size guards below pass, since 5 entries is more than 0
            // and at most 6.
            List<String> noteDescriptions = Arrays.asList("", "", "", "", "");
            d.j.b.f.e(noteDescriptions, "noteDescriptions");
            a.a.a.i.a_2.b(noteDescriptions, "list cannot be null");
            a.a.a.i.a_2.a(!noteDescriptions.isEmpty(), "list cannot be empty");
            a.a.a.i.a_2.a(noteDescriptions.size() <= 6, "size of the list can be maximally 6");
            dialogData.t = new ArrayList<>(noteDescriptions);
            // The guard compares the default of 5 with a_6 before b is set to 5.
            a.a.a.i.a_2.a(5 <= dialogData.a_6,
                    "default rating value should be between 0 and " + dialogData.a_6);
            dialogData.b = 5;
            String title = getString(R.string.rate_app);
            d.j.b.f.e(title, "title");
            a.a.a.i.a_2.a(!TextUtils.isEmpty(title), "title cannot be empty");
            a.a.a.h titleText = dialogData.f_2;
            titleText.a = title;
            titleText.b = 0;
            String description = getString(R.string.rate_text);
            d.j.b.f.e(description, "content");
            a.a.a.i.a_2.a(!TextUtils.isEmpty(description), "description cannot be empty");
            a.a.a.h descriptionText = dialogData.g;
            descriptionText.a = description;
            descriptionText.b = 0;
            dialogData.j = true;
            dialogData.r = R.color.colorPrimaryDark;
            // This chained assignment gives v and u the same Boolean.TRUE.
            dialogData.v = dialogData.u = Boolean.TRUE;
            d.j.b.f.e(this, "activity");
            a.a.a.i.a_2.b(this, "FragmentActivity cannot be null");
            d.j.b.f.e(dialogData, "data");
            a.a.a.a_2 dialogFragment = new a.a.a.a_2();
            Bundle args = new Bundle();
            // The data reaches the fragment as a Serializable under the key "data" in the
            // arguments Bundle that P() receives.
            args.putSerializable("data", dialogData);
            dialogFragment.P(args);
            n fragmentManager = n();
            dialogFragment.d0 = false;
            dialogFragment.e0 = true;
            c.l.b.a_2 transaction = new c.l.b.a_2(fragmentManager);
            transaction.e(0, dialogFragment, "", 1);
            transaction.d(false);
        }
    }

    @Override
    public void h(int rate, String ratingDescription) {
        // The flag is written before any intent starts, so the dialog stays off on later launches
        // even if a start below fails. apply() updates the in-memory preferences at once and
        // writes to disk in the background.
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("rate", true);
        editor.apply();

        Intent sendIntent;
        String uri;
        String myPackageName = getPackageName();
        // For example, a rating of 4 or 5 opens the store listing, while a rating of 3 builds an
        // email instead.
        if (rate >= 4) {
            uri = "market://details?id=" + myPackageName;
            try {
                sendIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                startActivity(sendIntent);
            } catch (ActivityNotFoundException anfe) {
                sendIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
                startActivity(sendIntent);
            }
        } else {
            // The address comes from R.string.mailto. The subject is "Rate App " plus this package
            // name, and the body is the text passed in.
            sendIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts( "mailto", getString(R.string.mailto), null));
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Rate App " + myPackageName);
            sendIntent.putExtra(Intent.EXTRA_TEXT, ratingDescription);
            // The chooser lets the user pick which mail app sends the draft.
            startActivity(Intent.createChooser(sendIntent, "Send email..."));
        }
    }

    /**
     * Overridden with an empty body, like j(). Only h() in this class acts on a rating.
     */
    @Override
    public void d() {

    }

    @Override
    public void j() {

    }

    /**
     * Shows the interstitial if it is loaded, otherwise opens the next screen after a delay.
     */
    private class AdButtonListener implements View.OnClickListener {
        private final Activity2 activity;
        private final Intent intent;

        public AdButtonListener(Activity2 activity, Intent intent) {
            this.activity = activity;
            this.intent = intent;
        }

        private class DelayedStartTask extends TimerTask {
            private final AdButtonListener listener;

            /**
             * @param listener The listener that is starting the activity
             */
            public DelayedStartTask(AdButtonListener listener) {
                this.listener = listener;
            }

            @Override
            public void run() {
                listener.activity.startActivity(listener.intent);
            }
        }

        @Override
        public void onClick(View v) {
            // Each click that lands in the else branch creates its own Timer, so two quick clicks
            // schedule two starts of Activity3.
            if (this.activity.interstitialAd.a()) {
                this.activity.interstitialAd.f();
            } else {
                // Not loaded yet: open the next screen after 2.5 seconds
                new Timer().schedule(new DelayedStartTask(this), 2500L);
            }
        }
    }
}
