package com.brirero.amikashail.mvvm

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.brirero.amikashail.databinding.ActivityUnAuthorizedUserBinding

/**
 * The end of the road for a copy that may not run: with a message (isFromAuth) it is the forced
 * update, whose button opens the app's store page (appUrl); with none it tells that this copy of
 * the app is not the authorised one.
 */
class UnAuthorizedUserActivity : BaseActivity() {

    private lateinit var binding: ActivityUnAuthorizedUserBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUnAuthorizedUserBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val message = intent.getStringExtra("isFromAuth").orEmpty()
        val appUrl = intent.getStringExtra("appUrl").orEmpty()
        binding.txtTitle.text = message.ifEmpty {
            "This copy of the app is not authorised. Please install the app from Google Play."
        }
        binding.btnUpdate.visibility = if (appUrl.isEmpty()) View.GONE else View.VISIBLE
        binding.btnUpdate.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(appUrl)))
        }
    }

    override fun onBackPressed() {
        finishAffinity()
    }
}
