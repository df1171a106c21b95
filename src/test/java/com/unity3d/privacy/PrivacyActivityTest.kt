package com.unity3d.privacy

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.os.Process
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.widget.TextView
import com.unity3d.player.UnityPlayerActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowProcess

@RunWith(RobolectricTestRunner::class)
class PrivacyActivityTest {
    /**
     * This is a getter, so each use reads the preferences again and sees what the activity stored.
     */
    private val base get() = RuntimeEnvironment.getApplication().getSharedPreferences("base", Context.MODE_PRIVATE)

    private fun Activity.view(id: Int) = findViewById<TextView>(id)!!

    private fun Spanned.spanText(span: Any) = substring(getSpanStart(span), getSpanEnd(span))

    /**
     * A hand-off means the next started activity is Unity's player and this screen is finishing.
     */
    private fun assertHandedToUnity(activity: Activity) {
        assertEquals(UnityPlayerActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun firstLaunchShowsPolicyWithLinkAndButtons() {
        val activity = launchApp()
        assertTrue(activity is PrivacyActivity)
        val text = activity.view(R.id.texPrivacy)
        val policy = text.text as Spanned
        assertTrue(policy.startsWith("隐私政策") && "\n1." in policy && "\n2." in policy)
        // single() fails if the policy carries no link or more than one.
        val link = policy.getSpans(0, policy.length, URLSpan::class.java).single()
        assertEquals(activity.getString(R.string.privacyUrl), link.url)
        assertEquals("《隐私政策》", policy.spanText(link))
        assertTrue(text.movementMethod is LinkMovementMethod)
        // Takes the last bold span, so earlier bold text cannot satisfy the check.
        val bold = policy.getSpans(0, policy.length, StyleSpan::class.java).last { it.style == Typeface.BOLD }
        assertTrue(policy.spanText(bold).startsWith("如果同意请点击"))
        assertEquals("同意", activity.view(R.id.agreeBtn).text)
        assertEquals("拒绝", activity.view(R.id.rejectBtn).text)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun agreeStoresConsentAndStartsUnity() {
        val activity = launchApp()
        activity.view(R.id.agreeBtn).performClick()
        assertFalse(base.getBoolean("isFirstStart", true))
        assertHandedToUnity(activity)
    }

    @Test
    fun rejectKillsProcessAndStoresNothing() {
        launchApp().view(R.id.rejectBtn).performClick()
        // Rejecting must leave the flag unset, so the next launch shows the policy again and stays
        // open.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
        assertFalse(base.contains("isFirstStart"))
        assertFalse(launchApp().isFinishing)
    }

    @Test
    fun laterLaunchWithConsentStartsUnityAtOnce() {
        // With consent already stored, the launch must go straight to Unity.
        base.edit().putBoolean("isFirstStart", false).commit()
        assertHandedToUnity(launchApp())
    }
}
