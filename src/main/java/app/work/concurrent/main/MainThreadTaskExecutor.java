/*
 * Offers two executors: one posts each runnable to a Handler bound to the main looper, the other
 * wraps the constructor's executor in h.
 */
package app.work.concurrent.main;

import android.os.Handler;
import android.os.Looper;

import c.w.s.p.h;

import java.util.concurrent.Executor;

public class MainThreadTaskExecutor implements TaskExecutor {
 public final Handler mainHandler = new Handler(Looper.getMainLooper());
 public final Executor mainThreadExecutor = mainHandler::post;
 public final Executor serialExecutor;

 public MainThreadTaskExecutor( Executor executor) {
  serialExecutor = new h(executor);
 }
}
