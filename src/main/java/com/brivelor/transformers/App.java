/*
 * Builds the AdManager, which registers itself for activity and process lifecycle callbacks. It
 * then calls p.k with this app and a listener whose a() ignores its status.
 */
package com.brivelor.transformers;

import a.c.b.c.a.p;
import a.c.b.c.a.a0.b_2;
import a.c.b.c.a.a0.c_2;

import android.app.Application;

public final class App extends Application {
	public AdManager adManager;
	public boolean initialized;

	@Override
	public void onCreate() {
		super.onCreate();
		this.adManager = new AdManager(this);
		p.k(this, AppInitListener.INSTANCE);
	}

	private static final class AppInitListener implements c_2 {
		static final AppInitListener INSTANCE = new AppInitListener();

		@Override
		public final void a(b_2 status) {
		}
	}
}
