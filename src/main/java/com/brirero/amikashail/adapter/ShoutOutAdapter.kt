/*
 * Binds a list of CompletedShoutOutModel items to rows that each hold two alternative layouts, a
 * common block and a pending block, and shows one of them depending on the global
 * Constants.selectedShoutOutTab. The view holder looks up every child view once when the row is
 * inflated, and onBindViewHolder fills the visible block with the item's requester, dates and
 * message. Taps are passed to the caller's listener as a position plus a fixed action string.
 * Constants.selectedShoutOutTab is read on every bind, so it must be set before the list is
 * refreshed or rows show the wrong block.
 */
package com.brirero.amikashail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brirero.amikashail.R
import com.brirero.amikashail.model.response.CompletedShoutOutModel
import com.brirero.amikashail.utils.CM
import com.brirero.amikashail.utils.Constants

import java.util.ArrayList

/**
 * The listener receives the adapter position and one of three action strings: "rejectClick",
 * "postVideoClick" or "playVideo". The caller looks up the item in mArrayGroupMemberModel by that
 * position.
 */
class ShoutOutAdapter(
    var context: Context,
    var mArrayGroupMemberModel: ArrayList<CompletedShoutOutModel>,
    var listener: (position: Int, strStatus: String) -> Unit
) : RecyclerView.Adapter<ShoutOutAdapter.GroupMemberViewHolder>() {

    /**
     * Both blocks have their visibility set on every bind because holders are recycled, and a row
     * last bound under another tab would otherwise keep its old block visible.
     */
    override fun onBindViewHolder(holder: GroupMemberViewHolder, position: Int) {
        try {
            val itemSelected = mArrayGroupMemberModel[position]
            // Tabs 1 and 3 use the common block, and any other value falls to the pending block.
            // For example, with the tab at 3 the common block shows and the completed date is
            // hidden, while with the tab at 2 only the pending block shows.
            if (Constants.selectedShoutOutTab == 1 || Constants.selectedShoutOutTab == 3) {
                holder.llCommonView.visibility = View.VISIBLE
                holder.llPendingView.visibility = View.GONE
                holder.txtCompletedOn.visibility = if (Constants.selectedShoutOutTab != 3) View.VISIBLE else View.GONE
                holder.txtRequestedBy.text = "Requested by ${itemSelected.requestedBy}"
                // The completed text is still filled in on tab 3 even though the view is hidden
                // there.
                holder.txtCompletedOn.text =
                    "Completed on ${CM.convertShoutOutDate(itemSelected.completedOn.toString())}"
                holder.txtRequestedOn.text =
                    "Requested on ${CM.convertShoutOutDate(itemSelected.requestedOn.toString())}"
                holder.txtMessage.text = itemSelected.message
            } else {
                holder.llCommonView.visibility = View.GONE
                holder.llPendingView.visibility = View.VISIBLE
                holder.txtRequestedByPending.text = "Requested by ${itemSelected.requestedBy}"
                holder.txtRequestedOnPending.text =
                    "Requested on ${CM.convertShoutOutDate(itemSelected.requestedOn.toString())}"
                holder.txtMessagePending.text = itemSelected.message
            }

            // These click handlers are attached whatever the tab is. The position they send is the
            // one captured at this bind.
            holder.txtReject.setOnClickListener {
                listener(position, "rejectClick")
            }

            holder.txtPostVideo.setOnClickListener {
                listener(position, "postVideoClick")
            }
            // A tap anywhere on the common block reports "playVideo", which covers tabs 1 and 3.
            holder.llCommonView.setOnClickListener {
                listener(position, "playVideo")
            }
        } catch (e: Exception) {
            print(e)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupMemberViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.shout_out_model_content_view, parent, false)
        return GroupMemberViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mArrayGroupMemberModel.size
    }


    /**
     * Each findViewById runs once per inflated row. The result is cast to a concrete widget type,
     * so the layout must contain all eleven ids with those types.
     */
    inner class GroupMemberViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        internal var view = view

        var llCommonView = view.findViewById(R.id.llCommonView) as LinearLayout
        var llPendingView = view.findViewById(R.id.llPendingView) as LinearLayout
        var txtRequestedBy = view.findViewById(R.id.txtRequestedBy) as TextView
        var txtCompletedOn = view.findViewById(R.id.txtCompletedOn) as TextView
        var txtRequestedOn = view.findViewById(R.id.txtRequestedOn) as TextView
        var txtMessage = view.findViewById(R.id.txtMessage) as TextView
        var txtRequestedByPending = view.findViewById(R.id.txtRequestedByPending) as TextView
        var txtRequestedOnPending = view.findViewById(R.id.txtRequestedOnPending) as TextView
        var txtMessagePending = view.findViewById(R.id.txtMessagePending) as TextView
        var txtPostVideo = view.findViewById(R.id.txtPostVideo) as TextView
        var txtReject = view.findViewById(R.id.txtReject) as TextView
    }
}
