/*
 * Runs a task on the main thread: immediately when already there, otherwise posted to a Handler on
 * the main looper, where it runs later in post order.
 */
package ai.fruit.driving.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * 主线程执行
 */
public class ThreadUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }
}
