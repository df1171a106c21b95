// Stand-in for the Unity engine's player activity: an empty Activity, so the hand-off can start it.
package com.unity3d.player;

import android.app.Activity;

/**
 * Unity's real activity starts the engine; this one has an empty body.
 */
public class UnityPlayerActivity extends Activity {
}
