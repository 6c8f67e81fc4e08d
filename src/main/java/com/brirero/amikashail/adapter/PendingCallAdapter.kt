/*
 * Lists pending video call requests in a RecyclerView, drawing each row one of two ways depending
 * on isFromModelSide. On the model side, each row shows the requester's contact details and
 * request time. It also shows three tappable controls that send the row position and an action
 * string back through the listener. Otherwise the control group is hidden and the row shows only
 * the converted request time and duration.
 */
package com.brirero.amikashail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.brirero.amikashail.R
import com.brirero.amikashail.model.response.PendingVideoCallModel
import com.brirero.amikashail.utils.CM

/**
 * Rows are read straight from mArrayGroupMemberModel by index, so callers that change the list
 * must notify the adapter themselves.
 */
class PendingCallAdapter(
    var context: FragmentActivity,
    var mArrayGroupMemberModel: ArrayList<PendingVideoCallModel>,
    var isFromModelSide: Boolean,
    var listener: (position: Int, type: String) -> Unit,
) : RecyclerView.Adapter<PendingCallAdapter.GroupMemberViewHolder>() {

    override fun onBindViewHolder(holder: GroupMemberViewHolder, position: Int) {
        val model = mArrayGroupMemberModel[position]
        // Any exception while binding is caught and printed, so one bad row can be left only
        // partly filled instead of crashing the list.
        try {
            if (isFromModelSide) {
                holder.groupView.visibility = View.VISIBLE
                holder.txtTitle.text =
                    model.name + " requested video call for " + model.mins + " mins\nContant: " + model.phone + " \nEmail Id: " + model.email

                holder.txtRequestedTime.text = "Requested on ${model.requestedAt}"

                // The position is captured at bind time. Callers tell the actions apart by the
                // strings "Completed", "UpdateCall" and "Call".
                holder.cardCallCompleted.setOnClickListener {
                    listener(position, "Completed")
                }
                holder.cardCallSchedule.setOnClickListener {
                    listener(position, "UpdateCall")
                }
                holder.imgVideoCall.setOnClickListener {
                    listener(position, "Call")
                }
            } else {
                // Holders are recycled, so the group is hidden on every bind in case this holder
                // last showed a model-side row.
                holder.groupView.visibility = View.GONE
                holder.txtTitle.text = "Requested on ${CM.convertChatTime(model.requestedAt.toString())} \nDuration: ${model.mins} minutes"
            }
        } catch (e: Exception) {
            print(e)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupMemberViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.pending_call_content_view, parent, false)
        return GroupMemberViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mArrayGroupMemberModel.size
    }


    /**
     * Child views are looked up once per holder, so binding does not repeat findViewById.
     */
    inner class GroupMemberViewHolder internal constructor(internal var view: View) :
        RecyclerView.ViewHolder(view) {
        var groupView: Group = view.findViewById(R.id.groupView)
        var imgVideoCall: ImageView = view.findViewById(R.id.imgVideoCall)
        var txtTitle: TextView = view.findViewById(R.id.txtTitle)
        var txtRequestedTime: TextView = view.findViewById(R.id.txtRequestedTime)

        var cardCallCompleted: LinearLayout = view.findViewById(R.id.cardCallCompleted)
        var cardCallSchedule: LinearLayout = view.findViewById(R.id.cardCallSchedule)
    }
}
