/*
 * Lists completed video calls, one row per PendingVideoCallModel in the caller's list. Each row is
 * a single text block with contact details, the formatted request and end times, the duration in
 * minutes and a special-request flag. Rows carry no click handling.
 */
package com.brirero.amikashail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.brirero.amikashail.R
import com.brirero.amikashail.model.response.PendingVideoCallModel
import com.brirero.amikashail.utils.CM

import java.util.ArrayList

class CompletedVideoCallAdapter(
    var context: FragmentActivity,
    var mArrayGroupMemberModel: ArrayList<PendingVideoCallModel>,
    var listener: (pos: Int, collapse: String) -> Unit
) : RecyclerView.Adapter<CompletedVideoCallAdapter.GroupMemberViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupMemberViewHolder {
        val contentView = LayoutInflater.from(parent.context)
            .inflate(R.layout.completed_call_content_view, parent, false)
        return GroupMemberViewHolder(contentView)
    }

    override fun onBindViewHolder(holder: GroupMemberViewHolder, position: Int) {
        val model = mArrayGroupMemberModel[position]

        try {
            // Name, email, phone and minutes fall back to "" when null, but the two dates go
            // through toString, so a null date reaches CM.convertOutPassDate as "null". The
            // trailing if-expression yields "No" when specialReqMsg is null or empty and "Yes"
            // otherwise; for example, mins = 15 gives "Duration: 15 minutes".
            holder.txtTitle.text =
                "Name: " + (model.name ?: "") + "\nEmail: " +  (model.email ?: "")+"\nContact: " +  (model.phone ?: "") + "\nRequested At: " + CM.convertOutPassDate(model.requestedAt.toString()) + "\nCompleted At: " + CM.convertOutPassDate(
                    model.callEndedAt.toString()
                ) + "\nDuration: " + (model.mins ?: "") + " minutes"+"\nSpecial Request: " + if(model.specialReqMsg.isNullOrEmpty()) "No" else "Yes"

        } catch (exc: Exception) {
            // Any exception is only printed, so the row keeps whatever text the recycled holder
            // showed before.
            print(exc)
        }
    }

    override fun getItemCount(): Int {
        return mArrayGroupMemberModel.size
    }

    /**
     * The cast throws at holder creation if completed_call_content_view has no txtTitle.
     */
    inner class GroupMemberViewHolder(internal var view: View) : RecyclerView.ViewHolder(view) {
        var txtTitle = view.findViewById(R.id.txtTitle) as TextView
    }
}
