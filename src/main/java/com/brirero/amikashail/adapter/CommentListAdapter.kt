/*
 * Shows a scrolling list of comments, each row holding an avatar, a user name and the comment
 * text, all taken from the item at the same index in the adapter's list. Each row layout is
 * inflated once per view holder and then refilled on every bind, so the holder keeps its looked-up
 * views to avoid searching the layout again.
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
import com.brirero.amikashail.model.response.CommentContentModel
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import java.util.ArrayList

class CommentListAdapter(
    var context: Context,
    var mArrayGroupMemberModel: ArrayList<CommentContentModel>, var listener: (pos: Int, collapse: String) -> Unit
) : RecyclerView.Adapter<CommentListAdapter.GroupMemberViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupMemberViewHolder {
        val contentView = LayoutInflater.from(parent.context)
            .inflate(R.layout.comment_content_view, parent, false)
        return GroupMemberViewHolder(contentView)
    }

    /**
     * Glide loads the avatar asynchronously and shows the placeholder drawable until it arrives.
     * If anything in the block throws, the exception is printed and the later text lines are
     * skipped, so a recycled row can keep the previous item's name and comment.
     */
    override fun onBindViewHolder(holder: GroupMemberViewHolder, position: Int) {
        val model = mArrayGroupMemberModel[position]

        try {
            Glide
                    .with(context)
                    .load(model.urlAvatar)
                    .apply(RequestOptions().placeholder(R.drawable.place_holder))
                    .into(holder.imgProfile)
            holder.txtUserName.text = model.name
            holder.txtUserComment.text = model.commentString
        } catch (exc: Exception) {
            print(exc)
        }
    }

    /**
     * The row count is the current list size, so an empty list shows no rows.
     */
    override fun getItemCount(): Int {
        return mArrayGroupMemberModel.size
    }

    /**
     * The casts run once, when the holder is created, and throw if the comment layout lacks one of
     * these ids.
     */
    inner class GroupMemberViewHolder(internal var view: View) : RecyclerView.ViewHolder(view) {
        var imgProfile = view.findViewById(R.id.imgProfile) as ImageView
        var txtUserName = view.findViewById(R.id.txtUserName) as TextView
        var txtUserComment = view.findViewById(R.id.txtUserComment) as TextView

    }
}
