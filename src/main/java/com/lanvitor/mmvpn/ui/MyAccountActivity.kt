/*
 * Shows the account details of the user held by PremiumUtil: the name, the creation time and the
 * subscription expiry, all formatted with the device locale. The expiry is compared with the
 * current clock. A past expiry is replaced by an expired label drawn in the primary color. The
 * contact button opens PremiumActivity and closes this screen.
 */
package com.lanvitor.mmvpn.ui

import android.content.Intent
import android.os.Bundle
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.res.ResourcesCompat
import com.lanvitor.mmvpn.R
import com.lanvitor.mmvpn.premium.PremiumUtil
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MyAccountActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_account)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The !! throws if getUser returns null, so this screen must only be started once a user
        // is stored.
        val user = PremiumUtil.getUser(this)!!
        val dateFormatter = SimpleDateFormat("d/M/yyyy h:mm:ss a",Locale.getDefault())
        findViewById<MaterialTextView>(R.id.tvName).text = user.name
        // Timestamps are stored in seconds; Date expects milliseconds
        findViewById<MaterialTextView>(R.id.tvCreated).text = String.format(getString(R.string.user_created),dateFormatter.format(Date(1000 * user.created.seconds)))
        val expire = 1000 * user.expired.seconds
        // An expiry equal to the current millisecond still counts as remaining; only a strictly
        // earlier time shows the expired label.
        val remain = expire>=System.currentTimeMillis()
        val expireString = if (remain) dateFormatter.format(Date(expire)) else getString(R.string.user_expired)
        findViewById<MaterialTextView>(R.id.tvExpire).text = String.format(getString(R.string.subscription_expire),expireString)
        if (!remain) {
            findViewById<MaterialTextView>(R.id.tvExpire).setTextColor(ResourcesCompat.getColor(resources,R.color.colorPrimary,null))
        }
        findViewById<MaterialButton>(R.id.btnContact).setOnClickListener {
            startActivity(Intent(this,PremiumActivity::class.java))
            // Finishing here means that going back from PremiumActivity skips this screen.
            finish()
        }
        findViewById<LinearLayoutCompat>(R.id.detailLayout).startAnimation(AnimationUtils.loadAnimation(this, R.anim.item_anim_fall_down))
    }
}
