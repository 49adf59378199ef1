/*
 * Base for screens that extend it: each gets a white action bar, and the action bar's up arrow is
 * routed to the normal back handling.
 */
package com.lanvitor.mmvpn.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returning true marks the up arrow as handled; any other item goes to the superclass
        // unchanged.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
