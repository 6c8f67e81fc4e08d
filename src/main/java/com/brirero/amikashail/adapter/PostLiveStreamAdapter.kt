/*
 * Shows past live sessions as clickable rows. Each row has a formatted creation time, a title, a
 * gem price and a revenue total summed from three revenue fields. Rows are inflated from one
 * layout and bound by position from the list. A tap on a row's main view reports that position to
 * the listener.
 */
package com.brirero.amikashail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.brirero.amikashail.R
import com.brirero.amikashail.model.response.LiveSessionModel
import com.brirero.amikashail.utils.CM

class PostLiveStreamAdapter(
    var context: Context,
    var mArrayGroupMemberModel: ArrayList<LiveSessionModel>,
    var listener: (thoughtKey: Int?) -> Unit
) :
    RecyclerView.Adapter<PostLiveStreamAdapter.GroupMemberViewHolder>() {

    override fun onBindViewHolder(holder: GroupMemberViewHolder, position: Int) {
        // Any exception while binding is caught and printed. Fields not yet reached then keep
        // whatever a recycled holder showed before.
        try {
            val model = mArrayGroupMemberModel[position]
            // createdOn is turned into a string before CM.convertNotificationTime formats it.
            holder.txtDateTime.text = CM.convertNotificationTime(model.createdOn.toString())
            holder.txtLiveTitle.text = model.title
            holder.txtLiveJoinAt.text = "Join at " + model.noOfGems
            // Each missing revenue part counts as 0; for example, 120, null and 30 give "Total
            // revenue: 150".
            holder.txtTotalRevenue.text =
                "Total revenue: " + ((model.liveRevenue ?: 0) + (model.liveCommentRevenue
                    ?: 0) + (model.liveGiphyRevenue ?: 0)).toString()
            // The listener receives the position captured at bind time, not the model itself.
            holder.clMainView.setOnClickListener {
                listener(position)
            }
        } catch (e: Exception) {
            print(e)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupMemberViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.post_live_content_view, parent, false)
        return GroupMemberViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mArrayGroupMemberModel.size
    }

    /**
     * Caches the row's views once per inflation. The view field keeps the row's root.
     */
    inner class GroupMemberViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        internal var view: View = view
        var clMainView: ConstraintLayout = view.findViewById(R.id.clMainView)
        var txtDateTime: TextView = view.findViewById(R.id.txtDateTime)
        var txtLiveTitle: TextView = view.findViewById(R.id.txtLiveTitle)
        var txtLiveJoinAt: TextView = view.findViewById(R.id.txtLiveJoinAt)
        var txtTotalRevenue: TextView = view.findViewById(R.id.txtTotalRevenue)
    }
}
