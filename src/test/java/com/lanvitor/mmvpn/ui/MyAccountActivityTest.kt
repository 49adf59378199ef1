/*
 * Robolectric tests that seed the "premium" preferences with a name and an expiry in seconds,
 * launch MyAccountActivity, and check its action bar, up navigation, expiry text and contact
 * button.
 */
package com.lanvitor.mmvpn.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.TextView
import com.lanvitor.mmvpn.R
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class MyAccountActivityTest {

    /**
     * commit writes synchronously, so the values are stored before setupActivity creates and
     * resumes the activity; "created" is never written and so reads as 0.
     */
    private fun open(expired: Long): MyAccountActivity {
        RuntimeEnvironment.getApplication().getSharedPreferences("premium", 0).edit()
            .putString("name", "Ann").putLong("expired", expired).commit()
        return Robolectric.setupActivity(MyAccountActivity::class.java)
    }

    @Test
    fun whiteActionBarAndUpFinishes() {
        val activity = open(0)
        // The background colour is read by reflection from a private field of the action bar
        // container, so the test depends on that field's name.
        assertEquals(Color.WHITE, ReflectionHelpers.getField<ColorDrawable>(activity.findViewById(R.id.action_bar_container), "mBackground").color)
        assertTrue(shadowOf(activity).clickMenuItem(android.R.id.home))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun activeUserShownAndContactOpensPremium() {
        // Only the fragment "/6/2100 " is asserted, so the day and the time-of-day formatting of
        // this expiry are left unchecked.
        val activity = open(4118000000)
        assertEquals("Ann", activity.findViewById<TextView>(R.id.tvName).text)
        assertTrue(activity.findViewById<TextView>(R.id.tvExpire).text.contains("/6/2100 "))
        activity.findViewById<TextView>(R.id.btnContact).performClick()
        assertEquals(PremiumActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun expiredUserInColorPrimary() {
        val tvExpire = open(1).findViewById<TextView>(R.id.tvExpire)
        assertEquals("Expires: Expired", tvExpire.text)
        assertEquals(0xFFC62828.toInt(), tvExpire.currentTextColor)
    }
}
