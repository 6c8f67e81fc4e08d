package com.brirero.amikashail.mvvm.home.model.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.brirero.amikashail.R
import com.brirero.amikashail.adapter.UserListAdapter
import com.brirero.amikashail.databinding.ActivitySearchUserBinding
import com.brirero.amikashail.firebase.AuthController
import com.brirero.amikashail.model.response.NewUserClass
import com.brirero.amikashail.mvvm.BaseActivity
import com.brirero.amikashail.services.CustomLoaderClass
import com.brirero.amikashail.utils.CM

/**
 * The model finds fans by name (the users' searchKey, the name's first letter, then the name's
 * start) or by email, and opens the chat with the one she taps. Opened from the chat list
 * (isFromDrawer false), the screen closes once the chat opens; from the drawer it stays.
 */
class SearchUserActivity : BaseActivity() {

    lateinit var context: Context
    lateinit var mBinding: ActivitySearchUserBinding
    lateinit var customLoaderClass: CustomLoaderClass
    lateinit var userListAdapter: UserListAdapter
    val authController = AuthController()
    val userList = ArrayList<NewUserClass>()
    var isFromDrawer = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivitySearchUserBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        context = this
        customLoaderClass = CustomLoaderClass(context)
        isFromDrawer = intent.getBooleanExtra("isFromDrawer", false)
        setUpToolbar()
        manageAdapter()

        mBinding.imgSearchUser.setOnClickListener { searchByName() }
        mBinding.imgSearchEmail.setOnClickListener { searchByEmail() }
    }

    private fun setUpToolbar() {
        findViewById<View>(R.id.llModelCallView).visibility = View.GONE
        findViewById<View>(R.id.llGemsCountView).visibility = View.GONE
        findViewById<View>(R.id.imgDrawer).visibility = View.GONE
        findViewById<View>(R.id.imgBack).setOnClickListener { finish() }
    }

    private fun manageAdapter() {
        mBinding.rvSearchUserList.layoutManager = LinearLayoutManager(context)
        userListAdapter = UserListAdapter(context, userList) { position, _ ->
            val user = userList[position]
            val intent = Intent(context, ChatModelActivity::class.java)
            intent.putExtra("userId", user.idUser)
            intent.putExtra("email", user.email)
            intent.putExtra("name", user.name)
            intent.putExtra("photoUrl", user.urlAvatar)
            CM.startActivity(intent, this)
            if (!isFromDrawer) {
                finish()
            }
        }
        mBinding.rvSearchUserList.adapter = userListAdapter
    }

    private fun searchByName() {
        val name = mBinding.edtUserName.text.toString().trim()
        if (name.isEmpty()) {
            CM.showCommonErrorDialog(this, getString(R.string.error_title), getString(R.string.enter_name_validation_msg))
            return
        }
        CM.hideKeyboard(this)
        search("searchKey", name.first().uppercase()) { it.name.orEmpty().startsWith(name, true) }
    }

    private fun searchByEmail() {
        val email = mBinding.edtUserEmail.text.toString().trim()
        if (!CM.emailValidator(email)) {
            CM.showCommonErrorDialog(this, getString(R.string.error_title), getString(R.string.enter_valid_email_validation_msg))
            return
        }
        CM.hideKeyboard(this)
        search("email", email) { true }
    }

    private fun search(field: String, value: String, keep: (NewUserClass) -> Boolean) {
        customLoaderClass.showDialog()
        authController.searchUsers(field, value) { users ->
            customLoaderClass.dismissDialog()
            userList.clear()
            userList.addAll(users.filter(keep))
            userListAdapter.notifyDataSetChanged()
            if (userList.isEmpty()) {
                CM.showToast(context, getString(R.string.user_not_exist))
            }
        }
    }
}
