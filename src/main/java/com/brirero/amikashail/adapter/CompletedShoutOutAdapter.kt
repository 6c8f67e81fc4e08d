/*
 * Lists finished shout-out requests. Each row is one multi-line summary of the requester's name,
 * the formatted request and completion times and the message, plus a video icon that reports taps
 * to the caller's listener. Binding sets the text first and then attaches the click handler, both
 * inside one try block.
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
import com.brirero.amikashail.model.response.CompletedShoutOutModel
import com.brirero.amikashail.utils.CM

import java.util.ArrayList

class CompletedShoutOutAdapter(
    var context: Context,
    var mArrayGroupMemberModel: ArrayList<CompletedShoutOutModel>,
    var listener: (pos: Int, collapse: String) -> Unit
) : RecyclerView.Adapter<CompletedShoutOutAdapter.GroupMemberViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupMemberViewHolder {
        val contentView = LayoutInflater.from(parent.context)
            .inflate(R.layout.completed_content_view, parent, false)
        return GroupMemberViewHolder(contentView)
    }

    override fun onBindViewHolder(holder: GroupMemberViewHolder, position: Int) {
        val model = mArrayGroupMemberModel[position]

        try {
            // A null name becomes an empty string. The dates go through toString, so a null date
            // reaches CM.convertOutPassDate as the text "null", and a null message is printed as
            // "null".
            holder.txtTitle.text =
                "Name: " + (model.requestedBy ?: "") + "\nRequested At: " + CM.convertOutPassDate(model.requestedOn.toString()) + "\nCompleted At: " + CM.convertOutPassDate(
                    model.completedOn.toString()
                ) + "\nMessage: " + model.message + "\nVideo from Nova Reyes"
            // The lambda captures the position given at bind time and always passes an empty
            // string as its second argument.
            holder.imgVideoView.setOnClickListener {
                listener.invoke(position, "")
            }
        } catch (exc: Exception) {
            // If building the text throws, the click handler is not attached in this bind, so a
            // recycled holder keeps the listener from its earlier binding.
            print(exc)
        }
    }

    override fun getItemCount(): Int {
        return mArrayGroupMemberModel.size
    }

    /**
     * The views are looked up once per holder, and the casts throw if completed_content_view lacks
     * either id.
     */
    inner class GroupMemberViewHolder(internal var view: View) : RecyclerView.ViewHolder(view) {
        var txtTitle = view.findViewById(R.id.txtTitle) as TextView
        var imgVideoView = view.findViewById(R.id.imgVideoView) as ImageView;
    }
}
