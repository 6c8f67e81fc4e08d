/*
 * Drives the model-side user search through Robolectric. One test reaches the search screen from
 * the chat tab, searches by name and follows the first result into a chat. The other checks that
 * an email search needs the full address. Both tests start by entering as a model. Both wait on
 * the activity's userList, which fills asynchronously, before they read any row.
 */
package com.brirero.amikashail.modelside

import android.view.View
import android.widget.TextView
import com.brirero.amikashail.AppTest
import com.brirero.amikashail.R
import com.brirero.amikashail.mvvm.home.model.activities.ChatModelActivity
import com.brirero.amikashail.mvvm.home.model.activities.SearchUserActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class SearchUserTest : AppTest() {

    @Test
    fun modelFindsFanByNameFromChatListAndOpensChat() {
        val home = enterAsModel()
        home.bottomMenu.setItemSelected(R.id.dm)
        // The profile image exists only once the chat tab has been drawn, so the click waits for
        // the view instead of assuming the tab switch is immediate.
        runUntil { home.findViewById<View>(R.id.imgUserProfile) != null }
        home.findViewById<View>(R.id.imgUserProfile).performClick()
        val search = follow(SearchUserActivity::class.java)

        search.mBinding.edtUserName.setText("rahul v")
        search.mBinding.imgSearchUser.performClick()
        // Results arrive asynchronously. Reading row 0 before userList is non-empty would fail on
        // the non-null assertion inside row.
        runUntil { search.userList.isNotEmpty() }
        val row = search.mBinding.rvSearchUserList.row(0)
        assertEquals("fan@amikashail.test", row.findViewById<TextView>(R.id.txtUserEmail).text.toString())
        row.findViewById<View>(R.id.llUserView).performClick()

        val chat = follow(ChatModelActivity::class.java)
        assertEquals(FAN, chat.userId)
        assertEquals("Rahul Verma", chat.findViewById<TextView>(R.id.txtUserName).text.toString())
        // Opening the chat is expected to close the search screen, so going back does not land on
        // it again.
        assertTrue(search.isFinishing)
    }

    @Test
    fun searchByEmailMatchesWholeAddressOnly() {
        enterAsModel()
        val search = start(SearchUserActivity::class.java).get()

        search.mBinding.edtUserEmail.setText("fan@amikashail")
        search.mBinding.imgSearchEmail.performClick()
        // A prefix of the address must match nobody. There is no change to wait for, so the loop
        // runs for a fixed second before checking that the list is still empty.
        runFor(1)
        assertTrue(search.userList.isEmpty())

        search.mBinding.edtUserEmail.setText("nobody@amikashail.test")
        search.mBinding.imgSearchEmail.performClick()
        runUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(search.getString(R.string.user_not_exist), ShadowToast.getTextOfLatestToast())

        // Only the exact address returns the fan, as a single result.
        search.mBinding.edtUserEmail.setText("fan@amikashail.test")
        search.mBinding.imgSearchEmail.performClick()
        runUntil { search.userList.size == 1 }
        assertEquals("Rahul Verma", search.mBinding.rvSearchUserList.row(0).findViewById<TextView>(R.id.txtUserName).text.toString())
    }
}
