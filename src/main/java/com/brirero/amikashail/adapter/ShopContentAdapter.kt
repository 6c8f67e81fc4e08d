/*
 * Shows shop items as image-only cells by loading each ShopContentModel's pImageUrl with Glide.
 * The caller supplies the list and a callback that takes a position and a string, and tapping an
 * image calls it with that row's position. Each bind reads the list by index, so getItemCount,
 * which returns the list size, must stay in step with it.
 */
package com.brirero.amikashail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.brirero.amikashail.R
import com.brirero.amikashail.model.response.ShopContentModel
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class ShopContentAdapter(
        var context: Context,
        var mArrayGroupMemberModel: ArrayList<ShopContentModel>,
        var listener: (Int, String) -> Unit
) : RecyclerView.Adapter<ShopContentAdapter.GroupMemberViewHolder>() {

    override fun onBindViewHolder(holder: GroupMemberViewHolder, position: Int) {
        val newsFeedModel = mArrayGroupMemberModel[position]
        try {
            // Glide shows the place_holder drawable in imgShop until the image at pImageUrl loads.
            // It uses the adapter's stored context, not the parent view's.
            Glide.with(context).load(newsFeedModel.pImageUrl)
                    .apply(RequestOptions().placeholder(R.drawable.place_holder))
                    .into(holder.imgShop)
            holder.imgShop.setOnClickListener {
                // The second argument is always an empty string, so the position alone tells the
                // caller which item was tapped.
                listener(position, "")
            }
        } catch (e: Exception) {
            print(e)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupMemberViewHolder {
        val v =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.shop_content_view, parent, false)
        return GroupMemberViewHolder(v)
    }

    override fun getItemCount(): Int {
        return mArrayGroupMemberModel.size
    }

    inner class GroupMemberViewHolder(internal var view: View) : RecyclerView.ViewHolder(view) {
        var imgShop: ImageView = view.findViewById(R.id.imgShop)
    }
}
