/*
 * Binds a list of purchased-photo models into rows inflated from photo_content_view, loading each
 * photo through Glide with its description beneath it. onCreateViewHolder inflates a row, and the
 * holder looks up its child views once. onBindViewHolder then fills those views for a position,
 * reading the same list whose size getItemCount reports, so the list should change only with the
 * adapter told. A tap on the image hands the row's position, its photo URL and a fixed action
 * string to the caller's listener.
 */
package com.brirero.amikashail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brirero.amikashail.R
import com.brirero.amikashail.model.response.MyPurchasePhotosModel
import com.bumptech.glide.Glide
import com.google.android.material.divider.MaterialDivider

import java.util.ArrayList

class MyPhotosAdapter(
    var context: Context,
    var mArrayGroupMemberModel: ArrayList<MyPurchasePhotosModel>,
    var listener: (Int, String, String) -> Unit
) :
    RecyclerView.Adapter<MyPhotosAdapter.GroupMemberViewHolder>() {


    override fun onBindViewHolder(holder: GroupMemberViewHolder, position: Int) {
        val model = mArrayGroupMemberModel[position]
        try {
            holder.let {
                // photoUrl may be null; Glide then shows the placeholder and the rest of this row
                // is still bound.
                val urlLink = model.photoUrl
                // The divider is hidden only when the list holds exactly one item; with three
                // items every row, the last included, shows it.
                if (mArrayGroupMemberModel.size == 1) {
                    it.viewDivider.visibility = View.GONE
                } else {
                    it.viewDivider.visibility = View.VISIBLE
                }
                Glide.with(context).load(urlLink).placeholder(R.drawable.place_holder)
                    .skipMemoryCache(false).into(it.imgLatest)
                it.txtImageName.setText(model.photodesc)
                // Lock, gem-count, like and comment views are hidden on every bind, so a recycled
                // row never shows them.
                it.txtUnlockGemsCount.visibility = View.GONE
                it.llLockedView.visibility = View.GONE
                it.txtLikeCount.visibility = View.GONE
                it.txtCommentCount.visibility = View.GONE
                it.llLikeView.visibility = View.GONE
                it.llCommentView.visibility = View.GONE
                // Position and model are the ones captured at this bind; the URL is read
                // again when the tap happens, and a tap with no URL does nothing.
                it.imgLatest.setOnClickListener {
                    val clickUrl = model.photoUrl ?: return@setOnClickListener
                    listener.invoke(position, clickUrl, "viewImageClick")
                }
            }


        } catch (e: Exception) {
            print(e)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupMemberViewHolder {
        return GroupMemberViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.photo_content_view, parent, false)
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
        var llLikeView: RelativeLayout = view.findViewById(R.id.llLikeView)
        var llCommentView: RelativeLayout = view.findViewById(R.id.llCommentView)
        var txtLikeCount: TextView = view.findViewById(R.id.txtLikeCount)
        var txtCommentCount: TextView = view.findViewById(R.id.txtCommentCount)
    }

}
