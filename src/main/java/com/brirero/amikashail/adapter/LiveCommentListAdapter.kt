/*
 * Shows live comments in a RecyclerView. onCreateViewHolder inflates one comment row and keeps its
 * avatar, name and message views in a holder. onBindViewHolder fills those views from the
 * LiveCommentModel at that position. The list is kept by reference and read on every bind and
 * count, so changes to it appear only after the adapter is notified.
 */
package com.brirero.amikashail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brirero.amikashail.R
import com.brirero.amikashail.model.response.LiveCommentModel
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import java.util.ArrayList

class LiveCommentListAdapter(
    var context: Context,
    var mArrayGroupMemberModel: ArrayList<LiveCommentModel>
) : RecyclerView.Adapter<LiveCommentListAdapter.GroupMemberViewHolder>() {

    override fun onBindViewHolder(holder: GroupMemberViewHolder, position: Int) {
        val model = mArrayGroupMemberModel[position]
        try {

            // Glide loads the avatar asynchronously and shows place_holder until the image
            // arrives, so a recycled row does not keep the previous avatar.
            Glide.with(context).load(model.urlAvatar)
                .apply(RequestOptions().placeholder(R.drawable.place_holder))
                .into(holder.imgProfile)

            holder.txtUserName.text = model.name
            holder.txtUserComment.text = model.chatMessage

        } catch (e: Exception) {
            // An exception during binding is only printed. The row may then keep text from the
            // item it showed before being recycled.
            print(e)

        }
    }

    /**
     * Looks up the three child views once per inflated row, so that binding does not repeat
     * findViewById.
     */
    inner class GroupMemberViewHolder(internal var view: View) : RecyclerView.ViewHolder(view) {
        var imgProfile: ImageView = view.findViewById(R.id.imgProfile)

        var txtUserName: TextView = view.findViewById(R.id.txtUserName)
        var txtUserComment: TextView = view.findViewById(R.id.txtUserComment)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupMemberViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.comment_live_content_view, parent, false)
        return GroupMemberViewHolder(view)
    }

    /**
     * An empty list gives zero rows, and onBindViewHolder is never called for it.
     */
    override fun getItemCount(): Int {
        return mArrayGroupMemberModel.size
    }
}
