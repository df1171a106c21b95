// Stand-in for a loader that no registry serves: it loads nothing.
package com.unity.qu;

import android.content.Context;

public class v {
    public static void r(Context context) {
    }
}
