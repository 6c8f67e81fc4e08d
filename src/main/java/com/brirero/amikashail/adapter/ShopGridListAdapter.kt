/*
 * Shows shop items as grid cells, each with an image, a name and a gem cost. It takes the same
 * ShopContentModel list and (Int, String) callback as the image-only shop adapter.
 * onCreateViewHolder inflates the grid cell, and the holder looks up its three views once.
 * onBindViewHolder then fills them from the entry at the same index and wires the image tap.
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
import com.brirero.amikashail.model.response.ShopContentModel
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class ShopGridListAdapter(
        var context: Context,
        var mArrayGroupMemberModel: ArrayList<ShopContentModel>,
        var listener: (Int, String) -> Unit
) : RecyclerView.Adapter<ShopGridListAdapter.GroupMemberViewHolder>() {

    override fun onBindViewHolder(holder: GroupMemberViewHolder, position: Int) {
        val newsFeedModel = mArrayGroupMemberModel[position]
        try {
            // The place_holder drawable stays in imgLatest while Glide loads pImageUrl.
            Glide.with(context).load(newsFeedModel.pImageUrl)
                    .apply(RequestOptions().placeholder(R.drawable.place_holder))
                    .into(holder.imgLatest)
            // A null name shows as empty text and a null noOfGems as "0". Both fields are set on
            // every bind, so a reused cell never keeps the previous item's name or count.
            holder.txtItemName.text = newsFeedModel.pName ?: ""
            holder.txtGemsCount.text = (newsFeedModel.noOfGems ?: 0).toString()
            // Only the image responds to taps, not the name or count. The listener gets the
            // position and an empty string.
            holder.imgLatest.setOnClickListener {
                listener(position, "")
            }
        } catch (e: Exception) {
            print(e)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupMemberViewHolder {
        val v =
                LayoutInflater.from(parent.context)
                        .inflate(R.layout.shop_grid_content_view, parent, false)
        return GroupMemberViewHolder(v)
    }

    override fun getItemCount(): Int {
        return mArrayGroupMemberModel.size
    }

    /**
     * The three views are looked up once for each created holder, not on every bind.
     */
    inner class GroupMemberViewHolder(internal var view: View) : RecyclerView.ViewHolder(view) {
        var imgLatest: ImageView = view.findViewById(R.id.imgLatest)
        var txtItemName: TextView = view.findViewById(R.id.txtItemName)
        var txtGemsCount: TextView = view.findViewById(R.id.txtGemsCount)
    }
}
