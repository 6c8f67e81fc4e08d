/*
 * Exercises the paid DM tab of the home screen as the fan: it sends text, a picture and a sticker,
 * then checks the message documents under newChats, the wallet balance, the header count and the
 * type "7" transactions. openChat has to run first in every test, because it sets the lateinit
 * home and chat by selecting the dm menu item and taking the view of the ChatFragment in the
 * container. send puts text in the message box and taps send; a paid send is then confirmed with
 * buy(). The numbers assume the fan starts with 500 gems and is charged 10 gems per message.
 */
package com.brirero.amikashail.fan

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brirero.amikashail.R
import com.brirero.amikashail.model.response.GiftedGemsModel
import com.brirero.amikashail.mvvm.home.ChatFragment
import com.brirero.amikashail.mvvm.home.HomeActivity
import com.brirero.amikashail.utils.Constants
import io.paperdb.Paper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** U12: the fan's paid DM with the creator, in the home screen's DM tab. */
class DirectMessageTest : FanTest() {

    private lateinit var home: HomeActivity
    private lateinit var chat: View

    private fun openChat() {
        home = enterAsFan()
        home.bottomMenu.setItemSelected(R.id.dm)
        runFor(1)
        // The cast fails if the container holds another fragment, and requireView fails if that
        // fragment has no view yet.
        chat = (home.supportFragmentManager.findFragmentById(R.id.container) as ChatFragment).requireView()
    }

    private fun send(text: String) {
        chat.findViewById<EditText>(R.id.edtTypeMessage).setText(text)
        tap(chat.findViewById(R.id.imgSendMessage))
    }

    private fun messages() = docs("newChats/$FAN/messages")

    @Test
    fun textMessageCostsThePerChatGems() {
        openChat()
        assertEquals("10 Gems per Message.", chat.findViewById<TextView>(R.id.txtPerMessageCharge).text.toString())
        send("Hello Amika")
        buy()

        val message = messages().single()
        assertEquals("Hello Amika", message["chatMessage"])
        assertEquals("sender", message["sentBy"])
        assertEquals(10L, message["noOfGems"])
        val summary = doc("newChats/$FAN")
        assertEquals("Hello Amika", summary["lastChatMessage"])
        assertEquals(true, summary["chatAlreadyDone"])
        assertEquals("model-device-token", summary["fcmDeviceToken"])
        // 500 starting gems minus the 10 per message gives 490, both in the wallet and in the
        // header count.
        assertEquals(490, balance())
        assertEquals("490", home.findViewById<TextView>(R.id.txtGemsCount).text.toString())
        val transaction = transactions("7").single()
        assertEquals(10L, transaction["transaction_gems"])
        assertEquals("Hello Amika", transaction["dm_message_text"])
        // The transaction points at the message through the message document's id.
        assertEquals(message.id, transaction["transaction_ref_id"])
        assertTrue("Hello Amika" in rows(chat.findViewById<RecyclerView>(R.id.rvGemsList)))
    }

    @Test
    fun picturesGoThroughTheMediaServerAndStickersCostTheirOwnPrice() {
        openChat()
        // The media permissions are granted before the tap, so the test expects the picker intent
        // right after it.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO)
        tap(chat.findViewById(R.id.imgFilePicker))
        val picker = shadowOf(home).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, picker.intent.action)
        // A small file in the cache directory is handed back as the picked picture through the
        // picker's result.
        val picture = File(app.cacheDir, "picture.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(home).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        runFor(1)
        buy()
        // The upload finishes later, so the test waits for the message document.
        runUntil { messages().isNotEmpty() }
        val image = messages().single()["chatMessage"] as String
        // The message text is the media-server address of the upload, starting with IMAGE_BASE_URL
        // and ending in "/public".
        assertTrue(image.startsWith(Constants.IMAGE_BASE_URL) && image.endsWith("/public"))

        // The first entry of the cached "gifList" is the sticker at position 0 of the dialog's
        // list.
        val sticker = Paper.book().read<ArrayList<GiftedGemsModel>>("gifList")!![0]
        tap(chat.findViewById(R.id.imgGifPicker))
        val stickers = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvGifList)
        tap(stickers.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.llGifView))
        buy()

        // A sticker message's text is its giphyName plus ".jpg".
        val gif = messages().single { it["chatMessage"] == "${sticker.giphyName}.jpg" }
        assertEquals(sticker.noOfGems!!.toLong(), gif["noOfGems"])
        // 500 minus 10 for the picture minus the sticker's own price.
        assertEquals(500 - 10 - sticker.noOfGems!!, balance())
        // Each type "7" transaction carries either dm_message_image or dm_message_gif, so the two
        // sends give one value each.
        assertEquals(setOf(image, "${sticker.giphyName}.jpg"), transactions("7").map { it["dm_message_image"] ?: it["dm_message_gif"] }.toSet())
    }

    @Test
    fun badWordsAndShortWalletsAreRefused() {
        openChat()
        // The first entry of the bad_words array is refused with a toast, and nothing is saved, as
        // checked at the end.
        send(app.resources.getStringArray(R.array.bad_words)[0])
        assertEquals("You cannot use bad language", ShadowToast.getTextOfLatestToast())

        // the model sets this fan's price above the balance
        update("wallet/$FAN", mapOf("noOfGemsperChat" to 600))
        runFor(1)
        // The label follows the wallet document while the chat stays open.
        assertEquals("600 Gems per Message.", chat.findViewById<TextView>(R.id.txtPerMessageCharge).text.toString())
        send("Hello Amika")
        // A 600-gem price against a 500-gem balance leaves the fan 100 gems short.
        assertTrue("Need gems for 100" in dialogTexts())

        assertTrue(messages().isEmpty())
        assertEquals(500, balance())
        assertTrue(transactions("7").isEmpty())
    }

    @Test
    fun aTestUserChatsForFree() {
        set("featuresEnabled/testUser/userData/$FAN", mapOf("userId" to FAN))
        openChat()
        send("Hello Amika")

        // There is no buy step; the message is saved at 0 gems, and no gems or transaction are
        // taken.
        assertEquals(0L, messages().single()["noOfGems"])
        assertEquals(500, balance())
        assertTrue(transactions("7").isEmpty())
    }
}
