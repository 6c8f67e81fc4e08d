/*
 * Shows a list of StoryModel images in one of two modes chosen by isFromUser, which is fixed when
 * the adapter is built. Each row holds a user block and a model block, and binding shows one
 * block, hides the other, and loads storyPicUrl with Glide into the matching image. A placeholder
 * drawable is shown until the image loads. Clicks are passed to the listener as a position and a
 * string.
 */
package com.brirero.amikashail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.brirero.amikashail.R
import com.brirero.amikashail.model.response.StoryModel
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import java.util.ArrayList

/**
 * The listener's second argument is the picture url in user mode. In the other mode it is always
 * an empty string, sent from the delete icon.
 */
class StoryListAdapter(
    var context: Context,
    var mArrayGroupMemberModel: ArrayList<StoryModel>,
    var isFromUser: Boolean,
    var listener: (itemPos: Int, picUrl: String) -> Unit
) : RecyclerView.Adapter<StoryListAdapter.GroupMemberViewHolder>() {


    /**
     * The item is read outside the try block, so an out-of-range position is not caught here.
     */
    override fun onBindViewHolder(holder: GroupMemberViewHolder, position: Int) {
        val itemSelected = mArrayGroupMemberModel[position]
        try {
            // All four visibilities are set in both branches because recycled holders may come
            // from either mode.
            if (isFromUser) {
                holder.imgStoryModel.visibility = View.GONE
                holder.llStoryModelView.visibility = View.GONE
                holder.llStoryUserView.visibility = View.VISIBLE
                holder.imgStory.visibility = View.VISIBLE
                Glide.with(context)
                    .load(itemSelected.storyPicUrl)
                    .apply(RequestOptions().placeholder(R.drawable.place_holder))
                    .into(holder.imgStory)
                holder.llStoryUserView.setOnClickListener {
                    // A null storyPicUrl becomes "", so the caller can receive an empty url here
                    // as well as from the delete icon.
                    listener(position, itemSelected.storyPicUrl ?: "")
                }
            } else {
                holder.imgStoryModel.visibility = View.VISIBLE
                holder.llStoryModelView.visibility = View.VISIBLE
                holder.llStoryUserView.visibility = View.GONE
                holder.imgStory.visibility = View.GONE
                Glide.with(context)
                    .load(itemSelected.storyPicUrl)
                    .apply(RequestOptions().placeholder(R.drawable.place_holder))
                    .into(holder.imgStoryModel)
                // Only the delete icon gets a handler in this mode. A tap on the image itself
                // reports nothing.
                holder.imgDelete.setOnClickListener {
                    listener(position, "")
                }
            }
        } catch (e: Exception) {
            print(e)
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupMemberViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.story_content_view, parent, false)
        return GroupMemberViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mArrayGroupMemberModel.size
    }


    /**
     * The cast to RelativeLayout means the layout's llStoryModelView must be a RelativeLayout,
     * despite the ll prefix its siblings share with LinearLayout.
     */
    inner class GroupMemberViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        internal var view = view
        var imgStory = view.findViewById(R.id.imgStory) as ImageView
        var imgStoryModel = view.findViewById(R.id.imgStoryModel) as ImageView
        var imgDelete = view.findViewById(R.id.imgDelete) as ImageView
        var llStoryUserView = view.findViewById(R.id.llStoryUserView) as LinearLayout
        var llStoryModelView = view.findViewById(R.id.llStoryModelView) as RelativeLayout
    }
}
