/*
 * Shows a list of videos, each row with a thumbnail, total gem count and title, one row per
 * TopPhotosModel. Rows are inflated from the overview video layout and each is bound from the
 * model at its position.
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

class Top10VideosAdapter(var context: Context, var mArrayGroupMemberModel: ArrayList<TopPhotosModel>) : RecyclerView.Adapter<Top10VideosAdapter.GroupMemberViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupMemberViewHolder {
        return GroupMemberViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.overview_video_content_view, parent, false))
    }

    override fun getItemCount(): Int {
        return mArrayGroupMemberModel.size
    }

    override fun onBindViewHolder(holder: GroupMemberViewHolder, position: Int) {

        val model = mArrayGroupMemberModel[position]
        try {
            // Glide ties the request to the adapter's context and shows the placeholder until the
            // thumbnail is ready.
            Glide.with(context).load(model.imageUrl).apply(RequestOptions().placeholder(R.drawable.place_holder)).into(holder.imgLatest)
            holder.txtItemGemsCount.text = model.totalGemsCount.toString()
            // The title comes from the model's photoName field.
            holder.txtVideoName.text = model.photoName

        } catch (e: Exception) {
            // A failure prints the exception and skips the remaining assignments, so a recycled
            // row can keep an earlier row's text.
            print(e)
        }
    }

    /**
     * Finds the thumbnail, count and title views once per inflated row.
     */
    inner class GroupMemberViewHolder(internal var view: View) : RecyclerView.ViewHolder(view) {

        var imgLatest: ImageView = view.findViewById(R.id.imgLatest)
        var txtItemGemsCount: TextView = view.findViewById(R.id.txtItemGemsCount)
        var txtVideoName: TextView = view.findViewById(R.id.txtVideoName)
    }
}
