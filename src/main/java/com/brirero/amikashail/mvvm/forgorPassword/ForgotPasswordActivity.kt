/*
 * Sends a password-reset email for the address the user types. Submit hides the keyboard,
 * validates the address, shows a loader and passes the address to AuthController, whose callback
 * hides the loader, clears the field and shows an error or success dialog. init needs the context
 * and layout that onCreate sets first.
 */
package com.brirero.amikashail.mvvm.forgorPassword

import android.content.Context
import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.brirero.amikashail.R
import com.brirero.amikashail.firebase.AuthController
import com.brirero.amikashail.services.CustomLoaderClass
import com.brirero.amikashail.utils.CM
import soup.neumorphism.NeumorphCardView

class ForgotPasswordActivity : AppCompatActivity() {
    /**
     * These lazy views are looked up on first use, which happens in init after setContentView, so
     * the lookup finds them in the inflated layout.
     */
    private val btnSubmit: NeumorphCardView by lazy { findViewById(R.id.btnSubmit) }
    private val btnBackToLogin: NeumorphCardView by lazy { findViewById(R.id.btnBackToLogin) }
    private val edtEmailId: EditText by lazy { findViewById(R.id.edtEmailId) }
    lateinit var context: Context
    lateinit var authController: AuthController
    lateinit var customLoaderClass: CustomLoaderClass

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_forgot_password)
        context = this@ForgotPasswordActivity
        init()
    }

    fun init() {
        customLoaderClass = CustomLoaderClass(context)
        authController = AuthController()
        btnSubmit.setOnClickListener {
            CM.hideKeyboard(this)
            edtEmailId.clearFocus()
            if (checkValidation()) {
                customLoaderClass.showDialog()
                // The callback gets a String: an empty one means success, and any other text is
                // shown as the error. The field is cleared in both cases.
                authController.forgotPasswordEmailSend(edtEmailId.text.toString()) {
                    customLoaderClass.dismissDialog()
                    edtEmailId.text.clear()
                    if (it.isNotEmpty()) {
                        manageErrorPopup(getString(R.string.error_title), it)
                    } else {
                        manageErrorPopup(getString(R.string.pooja_s), getString(R.string.email_sent_to_mail))
                    }
                }
            }
        }
        btnBackToLogin.setOnClickListener {
            finish()
        }
    }

    private fun checkValidation(): Boolean {
        return if (edtEmailId.text.toString().trim().isEmpty()) {
            manageErrorPopup(getString(R.string.error_title),getString(R.string.enter_email_validation_msg))
            false
        } else
            if (!CM.emailValidator(edtEmailId.text.toString())) {
                manageErrorPopup(getString(R.string.error_title),getString(R.string.enter_valid_email_validation_msg))
                false
            } else true
    }

    fun manageErrorPopup(title: String, message: String) {
        CM.showCommonErrorDialog(this, title, message)
    }
}
