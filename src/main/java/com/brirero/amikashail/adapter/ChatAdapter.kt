/*
 * Turns each ChatListModel into one chat_content_view row and shows either the sender half or the
 * receiver half, depending on who sent the message and which side is viewing. onBindViewHolder
 * picks the half and decides whether its gems badge shows. It then hands that half's three content
 * views to bindMessage, which shows one of them as a sticker, a remote image or plain text. The
 * sticker list is read once from the Paper book when the adapter is built, so stickers stored
 * later are matched only by a new adapter.
 */
package com.brirero.amikashail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brirero.amikashail.R
import com.brirero.amikashail.model.response.ChatListModel
import com.brirero.amikashail.model.response.GiftedGemsModel
import com.brirero.amikashail.utils.CM
import com.bumptech.glide.Glide
import io.paperdb.Paper

/**
 * The messages of a chat. Fans send as "sender" and the model as "receiver"; each side sees its
 * own messages in the sender row and the other side's in the receiver row. A message is a text, an
 * image URL, or a sticker named "<giphyName>.jpg". The gems a fan paid show on a fan's message,
 * except in help chats (isFromHelpChatSide not empty).
 */
class ChatAdapter(
    var context: Context,
    var chatList: ArrayList<ChatListModel>,
    var isFromUserSideChatView: Boolean,
    var isFromHelpChatSide: String,
    var listener: (Int, String, String) -> Unit
) : RecyclerView.Adapter<ChatAdapter.ChatViewHolder>() {

    /**
     * Read once, at construction. A missing "gifList" key gives an empty list, so every message
     * then falls through to the image or text case.
     */
    private val stickers: ArrayList<GiftedGemsModel> = Paper.book().read("gifList", ArrayList())!!

    /**
     * Every row holds both halves, and only one is made visible per bind. Because rows are
     * recycled, each bind sets every visibility instead of relying on the layout's defaults.
     */
    inner class ChatViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var llSenderView: LinearLayout = view.findViewById(R.id.llSenderView)
        var txtChatMsg: TextView = view.findViewById(R.id.txtChatMsg)
        var imgSenderView: ImageView = view.findViewById(R.id.imgSenderView)
        var imgSenderViewGif: ImageView = view.findViewById(R.id.imgSenderViewGif)
        var txtDateTime: TextView = view.findViewById(R.id.txtDateTime)
        var llSenderChatSpentGemsView: LinearLayout = view.findViewById(R.id.llSenderChatSpentGemsView)
        var txtCurrentWallet: TextView = view.findViewById(R.id.txtCurrentWallet)
        var llReceiverView: LinearLayout = view.findViewById(R.id.llReceiverView)
        var txtChatMsgReceiver: TextView = view.findViewById(R.id.txtChatMsgReceiver)
        var imgReceiverView: ImageView = view.findViewById(R.id.imgReceiverView)
        var imgReceiverViewGif: ImageView = view.findViewById(R.id.imgReceiverViewGif)
        var txtDateTimeReceiver: TextView = view.findViewById(R.id.txtDateTimeReceiver)
        var llSenderChatSpentGemsViewReceiver: LinearLayout = view.findViewById(R.id.llSenderChatSpentGemsViewReceiver)
        var txtCurrentWalletReceiver: TextView = view.findViewById(R.id.txtCurrentWalletReceiver)
    }

    override fun onBindViewHolder(holder: ChatViewHolder, position: Int) {
        val chat = chatList[position]
        // Any sentBy other than "sender", including null, counts as a message from the model.
        val fromFan = chat.sentBy == "sender"
        // Example: sentBy "receiver" with isFromUserSideChatView false gives fromFan false and
        // mine true, so the model sees its own message in the sender half.
        val mine = fromFan == isFromUserSideChatView
        holder.llSenderView.visibility = if (mine) View.VISIBLE else View.GONE
        holder.llReceiverView.visibility = if (mine) View.GONE else View.VISIBLE
        // A null gem count counts as zero. The badge therefore needs a fan's message, a chat that
        // is not a help chat, and at least one gem.
        val showGems = fromFan && isFromHelpChatSide.isEmpty() && (chat.noOfGems ?: 0) > 0
        if (mine) {
            bindMessage(chat, holder.txtChatMsg, holder.imgSenderView, holder.imgSenderViewGif)
            // sentAt is turned into a string before CM.convertChatTime sees it, so a null
            // timestamp arrives as "null".
            holder.txtDateTime.text = CM.convertChatTime(chat.sentAt.toString())
            holder.llSenderChatSpentGemsView.visibility = if (showGems) View.VISIBLE else View.GONE
            // The text is set even when the badge is hidden. A null count becomes "null" here, but
            // showGems is then false, so it never shows.
            holder.txtCurrentWallet.text = chat.noOfGems.toString()
        } else {
            bindMessage(chat, holder.txtChatMsgReceiver, holder.imgReceiverView, holder.imgReceiverViewGif)
            holder.txtDateTimeReceiver.text = CM.convertChatTime(chat.sentAt.toString())
            holder.llSenderChatSpentGemsViewReceiver.visibility = if (showGems) View.VISIBLE else View.GONE
            holder.txtCurrentWalletReceiver.text = chat.noOfGems.toString()
        }
    }

    /**
     * Hides all three given views and then shows exactly one of them, so a recycled row never
     * keeps the view a previous message used. The sticker test runs first, so a message equal to
     * some "<giphyName>.jpg" is drawn from that sticker's gifPath even if it also starts with
     * "http".
     */
    private fun bindMessage(chat: ChatListModel, text: TextView, image: ImageView, gif: ImageView) {
        // A null message becomes empty. Every sticker name ends in ".jpg", so an empty message
        // matches no sticker and is shown as blank text.
        val message = chat.chatMessage ?: ""
        // firstOrNull means that when names repeat, the earliest sticker in the stored list wins.
        val sticker = stickers.firstOrNull { "${it.giphyName}.jpg" == message }
        text.visibility = View.GONE
        image.visibility = View.GONE
        gif.visibility = View.GONE
        when {
            sticker != null -> {
                gif.visibility = View.VISIBLE
                Glide.with(context).load(sticker.gifPath).into(gif)
            }
            // Any message starting with "http", including "https", is loaded as a picture, with
            // the placeholder shown while it loads.
            message.startsWith("http") -> {
                image.visibility = View.VISIBLE
                Glide.with(context).load(message).placeholder(R.drawable.placeholder_image).into(image)
            }
            else -> {
                text.visibility = View.VISIBLE
                text.text = message
            }
        }
    }

    /**
     * attachToRoot is false because the RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.chat_content_view, parent, false)
        return ChatViewHolder(view)
    }

    override fun getItemCount(): Int = chatList.size
}
