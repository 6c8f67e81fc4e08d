/*
 * Shows a list of VideoCallModel entries in a RecyclerView, one row per entry with the date and
 * time the call was requested and its length in minutes. onCreateViewHolder inflates
 * video_call_content_view, and the holder looks up the two text views once per inflated row.
 * onBindViewHolder then fills them from contentList at the given position, and getItemCount takes
 * its size from the same list.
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
import com.brirero.amikashail.model.response.VideoCallModel
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import java.util.ArrayList

class VideoCallListAdapter(
    var context: Context,
    var contentList: ArrayList<VideoCallModel>,
    var listener: (Int, String) -> Unit
) : RecyclerView.Adapter<VideoCallListAdapter.GroupMemberViewHolder>() {

    override fun onBindViewHolder(holder: GroupMemberViewHolder, position: Int) {
        try {
            val imageModel = contentList[position]
            // Produces text like "Requested on <date> at <time>"; a null date or time shows up as
            // the word null through the string template.
            holder.txtCallDateTime.text = "Requested on ${imageModel.date} at ${imageModel.time}"
            holder.txtDuration.text = "Duration: ${imageModel.mins} mins"
        } catch (e: Exception) {
            // Any exception during binding is only printed, so a recycled holder keeps the text
            // from its previous binding.
            print(e)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupMemberViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.video_call_content_view, parent, false
        )
        return GroupMemberViewHolder(view)
    }

    inner class GroupMemberViewHolder(internal var view: View) : RecyclerView.ViewHolder(view) {
        var txtCallDateTime: TextView = view.findViewById(R.id.txtCallDateTime)
        var txtDuration: TextView = view.findViewById(R.id.txtDuration)
    }


    override fun getItemCount(): Int {
        return contentList.size
    }

    /**
     * Loads the URL into the given view with Glide and shows place_holder until the image arrives.
     */
    private fun managePurchaseImage(removeUrl: String?, imgPurchaseContent: ImageView) {
        Glide.with(context).load(removeUrl)
            .apply(RequestOptions().placeholder(R.drawable.place_holder)).into(imgPurchaseContent)
    }
}
