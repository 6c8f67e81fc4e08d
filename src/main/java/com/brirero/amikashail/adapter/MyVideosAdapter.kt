/*
 * Fills rows inflated from video_content_view with purchased-video entries, each row loading the
 * video's thumbnail through Glide and showing its description. Binding reads the list at the given
 * position, and getItemCount reports that same list's size. Tapping the thumbnail passes the
 * position, the video URL rather than the thumbnail URL, and the action string to the caller's
 * listener.
 */
package com.brirero.amikashail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brirero.amikashail.R
import com.brirero.amikashail.model.response.MyPurchaseVideosModel
import com.bumptech.glide.Glide
import com.google.android.material.divider.MaterialDivider

import java.util.ArrayList

class MyVideosAdapter(
    var context: Context,
    var mArrayGroupMemberModel: ArrayList<MyPurchaseVideosModel>,
    var listener: (Int, String, String) -> Unit
) :
    RecyclerView.Adapter<MyVideosAdapter.GroupMemberViewHolder>() {


    override fun onBindViewHolder(holder: GroupMemberViewHolder, position: Int) {
        val model = mArrayGroupMemberModel[position]
        try {

            holder.let {
                // The divider is hidden only when the list has exactly one entry; otherwise every
                // row shows it.
                if (mArrayGroupMemberModel.size == 1) {
                    it.viewDivider.visibility = View.GONE
                } else {
                    it.viewDivider.visibility = View.VISIBLE
                }
                // thumbUrl is passed on as it is; vdoUrl is read only once the thumbnail is
                // tapped.
                val baseUrl =  model.thumbUrl
                Glide.with(context).load(baseUrl).skipMemoryCache(false).placeholder(R.drawable.place_holder).into(it.imgLatest)
                it.txtImageName.setText(model.vdodesc)
                it.txtUnlockGemsCount.visibility = View.GONE
                it.llLockedView.visibility = View.GONE
                it.imgLatest.setOnClickListener {
                    // This lambda runs at tap time, outside the try around the bind; a tap on an
                    // entry with no vdoUrl does nothing.
                    val vdoUrl = model.vdoUrl ?: return@setOnClickListener
                    listener.invoke(position, vdoUrl, "viewImageClick")
                }
            }
        } catch (e: Exception) {
            // Any exception raised while binding is printed, and the row keeps whatever its views
            // held before.
            print(e)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupMemberViewHolder {
        return GroupMemberViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.video_content_view, parent, false)
        )
    }


    override fun getItemCount(): Int {
        return mArrayGroupMemberModel.size
    }

    inner class GroupMemberViewHolder(internal var view: View) : RecyclerView.ViewHolder(view) {
        var viewDivider: MaterialDivider = view.findViewById(R.id.viewDivider)
        var imgLatest: ImageView = view.findViewById(R.id.imgLatest)
        var txtLocked: TextView = view.findViewById(R.id.txtLocked)
        var txtImageName: TextView = view.findViewById(R.id.txtImageName)
        var txtUnlockGemsCount: TextView = view.findViewById(R.id.txtUnlockGemsCount)
        var llLockedView: LinearLayout = view.findViewById(R.id.llLockedView)
    }

}
