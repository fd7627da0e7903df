/*
 * Logging entry points whose methods accept a message and ignore it.
 */
package ai.fruit.driving.utils;

public class L {

    private static final boolean DEBUG = false;

    public static void i(String msg) {
    }

    public static void d(String msg) {
    }
}
