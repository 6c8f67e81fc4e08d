/*
 * Shows uploaded banners in a grid, loading each bannerUrl with a placeholder and giving each cell
 * a delete icon. Taps on the banner image and on the delete icon both call the listener with the
 * bound position and an empty string, so the listener receives the same arguments for either tap.
 */
package com.brirero.amikashail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.brirero.amikashail.R
import com.brirero.amikashail.model.response.BannerModel
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class UploadBannerAdapter(var context: Context, var mArrayGroupMemberModel:ArrayList<BannerModel>, var listener:(Int,String)->Unit) : RecyclerView.Adapter<UploadBannerAdapter.GroupMemberViewHolder>() {

    override fun onBindViewHolder(holder: GroupMemberViewHolder, position: Int) {
        val data: BannerModel = mArrayGroupMemberModel[position]
        // An exception while binding is caught and printed to standard output.
        try {
            Glide.with(context!!).load(data.bannerUrl).apply(RequestOptions().placeholder(R.drawable.place_holder)).into(holder.imgLatest)
            // Both listeners are set again on each bind, so a recycled cell reports the position
            // of the item it now shows.
            holder.imgLatest.setOnClickListener {
                listener.invoke(position,"")
            }
            holder.imgDelete.setOnClickListener {
                listener.invoke(position,"")
            }
        } catch (e:Exception) {
            print(e)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupMemberViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.banner_grid_content_view,parent,false)
        return GroupMemberViewHolder(view)
    }

    override fun getItemCount(): Int = mArrayGroupMemberModel.size

    /**
     * Holds the delete icon and the banner image from banner_grid_content_view, found once per
     * holder.
     */
    inner class GroupMemberViewHolder(internal var view:View) : RecyclerView.ViewHolder(view) {
        var imgDelete:ImageView = view.findViewById(R.id.imgDelete)
        var imgLatest:ImageView = view.findViewById(R.id.imgLatest)
    }
}
