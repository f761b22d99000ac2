/*
 * Fourth screen of the chain. It prepares interstitialAd with a listener whose q() opens
 * Activity5, loads a banner with an empty listener, and attaches the button listener. A click
 * calls f() when interstitialAd.a() returns true and relies on q() to move on. Otherwise it starts
 * Activity5 from a Timer 2500 ms later.
 */
package com.brivelor.transformers;

import a.c.b.c.a.c_2;
import a.c.b.c.a.f;
import a.c.b.c.a.m;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import c.b.c.h;

import com.google.android.gms.ads.AdView;

import java.util.Timer;
import java.util.TimerTask;

public class Activity4 extends h {

    public m interstitialAd;
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity4);
        // The same intent serves both the q() callback and the delayed task, so each path reaches
        // Activity5.
        final Intent intent = new Intent(this, Activity5.class);

        //Initialize Interstitial Ad
        interstitialAd = new m(this);
        interstitialAd.d(getResources().getString(R.string.admob_interstitial_id));
        interstitialAd.b(new f(new f.a_2()));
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

        // Attached after interstitialAd is assigned, because onClick reads that field on every
        // click.
        findViewById(R.id.btn1).setOnClickListener(new AdButtonListener(this, intent));
    }

    /**
     * Shows the interstitial if it is loaded, otherwise opens the next screen after a delay.
     */
    private class AdButtonListener implements View.OnClickListener {
        private final Activity4 activity;
        private final Intent intent;

        public AdButtonListener(Activity4 activity, Intent intent) {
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
                // Executes on the Timer's background thread once the 2500 ms delay from onClick
                // has passed.
                listener.activity.startActivity(listener.intent);
            }
        }

        @Override
        public void onClick(View v) {
            // The result of a() alone picks the branch. Each call into the else branch makes a new
            // Timer.
            if (this.activity.interstitialAd.a()) {
                this.activity.interstitialAd.f();
            } else {
                // Not loaded yet: open the next screen after 2.5 seconds
                new Timer().schedule(new DelayedStartTask(this), 2500L);
            }
        }
    }
}
