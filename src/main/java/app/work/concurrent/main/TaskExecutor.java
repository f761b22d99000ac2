/*
 * Declares no methods; MainThreadTaskExecutor implements it as a shared type.
 */
package app.work.concurrent.main;

public interface TaskExecutor {
}
