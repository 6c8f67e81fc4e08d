/*
 * Lists users who joined a live stream. Each row shows the user's name, email, the count fields of
 * a LiveCollectionDataModel and a labelled total, and loads the profile picture cropped to a
 * circle. The comment icon and comment count are shown or hidden depending on
 * Constants.isCommentEnabled(). Rows are inflated from live_stream_join_content_view, and
 * GroupMemberViewHolder finds their views once.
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
import com.brirero.amikashail.model.response.LiveCollectionDataModel
import com.brirero.amikashail.utils.Constants
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import java.util.ArrayList

class LiveStreamJoinedUserList(
    var context: Context,
    var mArrayGroupMemberModel: ArrayList<LiveCollectionDataModel>,
    var isCommentEnabled: Boolean
) : RecyclerView.Adapter<LiveStreamJoinedUserList.GroupMemberViewHolder>() {

    override fun onBindViewHolder(holder: GroupMemberViewHolder, position: Int) {
        val model = mArrayGroupMemberModel[position]
        try {

            holder.txtTitle.text = model.userName
            holder.txtEmail.text = model.userEmail
            // Comment spend goes to txtCommentIncome, gift spend to txtGemsIncome and noOfGems to
            // txtLiveJoinIncome. Keep these pairs matched when changing the layout.
            holder.txtCommentIncome.text = model.userSpendCommentsCount
            holder.txtGemsIncome.text = model.userSpendGifsCount
            holder.txtLiveJoinIncome.text = model.noOfGems.toString()
            // The label is a literal rather than a string resource, so a total of 40 shows as
            // "TOTAL: 40".
            holder.txtTotalInCome.text = "TOTAL: " + model.userTotalSpendCount

            // circleCropTransform crops the picture to a circle. No placeholder is set, so the
            // view stays empty until the image loads.
            Glide.with(context).load(model.userDp).apply(RequestOptions.circleCropTransform()).into(holder.imgUserProfile)

            // Both branches set visibility because rows are recycled. If only VISIBLE were set, a
            // row hidden by an earlier bind would stay hidden.
            if (Constants.isCommentEnabled()) {
                holder.imgCommentIcon.visibility = View.VISIBLE
                holder.txtCommentIncome.visibility = View.VISIBLE
            } else {
                holder.imgCommentIcon.visibility = View.GONE
                holder.txtCommentIncome.visibility = View.GONE
            }


        } catch (e: Exception) {
            // A failure is only printed, and any views not yet set keep the values from the
            // recycled row.
            print(e)

        }
    }

    /**
     * Holds the row's eight views, looked up once when the row is inflated.
     */
    inner class GroupMemberViewHolder(internal var view: View) : RecyclerView.ViewHolder(view) {
        var imgCommentIcon: ImageView = view.findViewById(R.id.imgCommentIcon)
        var imgUserProfile: ImageView = view.findViewById(R.id.imgUserProfile)
        var txtTitle: TextView = view.findViewById(R.id.txtTitle)
        var txtEmail: TextView = view.findViewById(R.id.txtEmail)
        var txtGemsIncome: TextView = view.findViewById(R.id.txtGemsIncome)
        var txtCommentIncome: TextView = view.findViewById(R.id.txtCommentIncome)
        var txtLiveJoinIncome: TextView = view.findViewById(R.id.txtLiveJoinIncome)
        var txtTotalInCome: TextView = view.findViewById(R.id.txtTotalInCome)

    }

    /**
     * attachToRoot is false because RecyclerView adds the row itself. Passing parent lets the
     * row's layout params be resolved against it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupMemberViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.live_stream_join_content_view, parent, false)
        return GroupMemberViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mArrayGroupMemberModel.size
    }
}
