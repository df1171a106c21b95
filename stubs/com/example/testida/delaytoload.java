// Stand-in for a loader that no registry serves: it loads nothing.
package com.example.testida;

public class delaytoload {
    public static void startup(boolean enabled) {
    }
}
