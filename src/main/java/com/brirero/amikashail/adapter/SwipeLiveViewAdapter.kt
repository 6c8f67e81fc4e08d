/*
 * Supplies one row per string in the list, each inflated from the live swipe layout. Binding sets
 * nothing, so every row shows the layout exactly as inflated.
 */
package com.brirero.amikashail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.brirero.amikashail.R
import com.brirero.amikashail.model.response.CommentContentModel

import java.util.ArrayList

class SwipeLiveViewAdapter(var context: Context, var mArrayGroupMemberModel: ArrayList<String>, var listener: (position: Int, type: String) -> Unit) : RecyclerView.Adapter<SwipeLiveViewAdapter.GroupMemberViewHolder>() {

    /**
     * Lateinit: reading it before something assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var commentList: ArrayList<CommentContentModel>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupMemberViewHolder {
        return GroupMemberViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.live_swipe_content_view, parent, false))
    }

    override fun getItemCount(): Int {
        return  mArrayGroupMemberModel.size    }

    override fun onBindViewHolder(holder: GroupMemberViewHolder, position: Int) {

    }

    /**
     * Holds no child view references, because binding reads none.
     */
    inner class GroupMemberViewHolder(internal var view: View) : RecyclerView.ViewHolder(view) {
    }
}
