package com.unity3d.privacy

import android.app.Activity
import android.text.Spanned
import android.text.style.URLSpan
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Starts the app by its launch intent, as Android's launcher does. */
fun launchApp(): Activity {
    // The first activity comes from the manifest's launcher entry, as on a device; !! fails if the
    // app has none.
    val app = RuntimeEnvironment.getApplication()
    val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    // The class is loaded by name, hence the unchecked cast; setup() brings the activity to
    // resumed and visible.
    @Suppress("UNCHECKED_CAST")
    return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
}

@RunWith(RobolectricTestRunner::class)
class Start {
    /**
     * Prints the policy, its links and the button labels; it asserts nothing.
     */
    @Test
    fun printScreen() {
        val activity = launchApp()
        val policy = activity.findViewById<TextView>(R.id.texPrivacy)!!.text as Spanned
        println(policy)
        policy.getSpans(0, policy.length, URLSpan::class.java).forEach { println("link: " + it.url) }
        for (id in intArrayOf(R.id.agreeBtn, R.id.rejectBtn)) println("[" + activity.findViewById<TextView>(id)!!.text + "]")
    }
}
