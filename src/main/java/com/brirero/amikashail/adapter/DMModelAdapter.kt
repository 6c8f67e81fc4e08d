/*
 * Binds each DMModel into a dm_content_view row and reports taps through listener. Each tap passes
 * the row's current position and an empty string as the second argument.
 */
package com.brirero.amikashail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.brirero.amikashail.R
import com.brirero.amikashail.model.response.DMModel
import com.brirero.amikashail.utils.CM
import com.bumptech.glide.Glide
import de.hdodenhof.circleimageview.CircleImageView

/**
 * The model's list of chats: the fan's picture and name, the last message and the unread count.
 * A tap hands on the row's position.
 */
class DMModelAdapter(
    var context: Context,
    var chatList: ArrayList<DMModel>,
    var listener: (Int, String) -> Unit
) : RecyclerView.Adapter<DMModelAdapter.DMViewHolder>() {

    inner class DMViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var clDmChatView: ConstraintLayout = view.findViewById(R.id.clDmChatView)
        var imgProfile: CircleImageView = view.findViewById(R.id.imgProfile)
        var txtUserName: TextView = view.findViewById(R.id.txtUserName)
        var txtUserComment: TextView = view.findViewById(R.id.txtUserComment)
        var txtUnReadMsgCount: TextView = view.findViewById(R.id.txtUnReadMsgCount)
    }

    override fun onBindViewHolder(holder: DMViewHolder, position: Int) {
        val chat = chatList[position]
        holder.txtUserName.text = chat.name
        // With no last message the line is blank. Otherwise the message is followed by two spaces
        // and the result of CM.convertChatTime for lastMessageTime, so "hi" becomes "hi  " plus
        // the converted time.
        holder.txtUserComment.text = if (chat.lastChatMessage.isNullOrEmpty()) ""
        else chat.lastChatMessage + "  " + CM.convertChatTime(chat.lastMessageTime.toString())
        // A null unread count counts as zero, and the badge shows only for a positive count. Its
        // text is set either way, so a recycled row never keeps an old number.
        val unread = chat.totalUnreadCount ?: 0
        holder.txtUnReadMsgCount.visibility = if (unread > 0) View.VISIBLE else View.GONE
        holder.txtUnReadMsgCount.text = unread.toString()
        Glide.with(context).load(chat.dpUrl).placeholder(R.drawable.place_holder).into(holder.imgProfile)
        // adapterPosition is read when the tap happens, not captured at bind time, so it stays
        // correct after rows above are inserted or removed. It is NO_POSITION (-1) while the row
        // is being removed.
        holder.clDmChatView.setOnClickListener { listener(holder.adapterPosition, "") }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DMViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.dm_content_view, parent, false)
        return DMViewHolder(view)
    }

    override fun getItemCount(): Int = chatList.size
}
