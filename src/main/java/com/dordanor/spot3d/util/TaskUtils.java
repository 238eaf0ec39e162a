/*
 * Shared main-thread scheduler: schedule posts a Callable to run on the main looper after delayMs.
 */
package com.dordanor.spot3d.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;

/**
 * Runs tasks on the main thread after a delay.
 */
public class TaskUtils {
    public static final Scheduler scheduler = new Scheduler();

    public static class Scheduler {
        private final Handler handler = new Handler(Looper.getMainLooper());

        public void schedule(long delayMs, Callable<?> task) {
            handler.postDelayed(() -> {
                try {
                    task.call();
                } catch (Exception e) {
                    // A checked exception from the task is rethrown wrapped in a RuntimeException
                    // on the main thread. The task's return value is ignored.
                    throw new RuntimeException(e);
                }
            }, delayMs);
        }
    }
}
