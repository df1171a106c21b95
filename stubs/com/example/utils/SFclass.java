// Stand-in for a loader that no registry serves: it decodes and loads nothing.
package com.example.utils;

import android.content.Context;

public class SFclass {
    public static void init(Context context, String file, int mode) {
    }
}
