/*
 * Shows a list of photos, each row with its image and total gem count, one row per TopPhotosModel.
 * RecyclerView inflates rows from the overview image layout and binds each from the model at its
 * position.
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
import com.brirero.amikashail.model.response.TopPhotosModel
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import java.util.ArrayList

class Top10PhotosAdapter(var context: Context, var mArrayGroupMemberModel: ArrayList<TopPhotosModel>) : RecyclerView.Adapter<Top10PhotosAdapter.GroupMemberViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupMemberViewHolder {
        return GroupMemberViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.overview_image_content_view, parent, false))
    }

    override fun getItemCount(): Int {
        return mArrayGroupMemberModel.size
    }

    override fun onBindViewHolder(holder: GroupMemberViewHolder, position: Int) {

        val model = mArrayGroupMemberModel[position]
        try {
            // Glide ties the request to the adapter's context and shows the placeholder until the
            // image is ready.
            Glide.with(context).load(model.imageUrl).apply(RequestOptions().placeholder(R.drawable.place_holder)).into(holder.imgLatest)
            holder.txtItemGemsCount.text = model.totalGemsCount.toString()

        } catch (e: Exception) {
            // A failure here prints the exception and leaves the rest of the row unset for this
            // bind.
            print(e)
        }
    }

    /**
     * Finds the image and count views once per inflated row so binding can reuse them.
     */
    inner class GroupMemberViewHolder(internal var view: View) : RecyclerView.ViewHolder(view) {

        var imgLatest: ImageView = view.findViewById(R.id.imgLatest)
        var txtItemGemsCount: TextView = view.findViewById(R.id.txtItemGemsCount)
    }
}
