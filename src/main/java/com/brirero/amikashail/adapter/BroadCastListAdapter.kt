/*
 * Shows BroadCastModel entries in a RecyclerView, one broad_cast_content_view row each, labeling
 * the recipient, message and creation time. The holder caches its three text views, and binding
 * fills them with prefixed text. Creation time is formatted through CM.convertOutPassDate before
 * display.
 */
package com.brirero.amikashail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brirero.amikashail.R
import com.brirero.amikashail.model.response.BroadCastModel
import com.brirero.amikashail.utils.CM

class BroadCastListAdapter(
        var context: Context,
        var mArrayGroupMemberModel: ArrayList<BroadCastModel>) : RecyclerView.Adapter<BroadCastListAdapter.GroupMemberViewHolder>() {

    override fun onBindViewHolder(holder: GroupMemberViewHolder, position: Int) {
        val model = mArrayGroupMemberModel[position]
        // Any exception is printed and the row is left with whatever text was already set.
        try {

            holder.txtSendTo.text= "Send to: ${model.sentTo}"
            holder.txtMessage.text= "Message: ${model.message}"
            // createdAt is turned into a string before the call, so a null value would arrive as
            // the text "null".
            holder.txtCreatedAt.text= "createdAt: ${CM.convertOutPassDate("${model.createdAt}")}"

        } catch (e: Exception) {
            System.out.print(e)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, parentType: Int): GroupMemberViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.broad_cast_content_view, parent, false)
        return GroupMemberViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mArrayGroupMemberModel.size
    }

    inner class GroupMemberViewHolder(internal var view: View) : RecyclerView.ViewHolder(view) {

        var txtSendTo: TextView = view.findViewById(R.id.txtSendTo)
        var txtCreatedAt: TextView = view.findViewById(R.id.txtCreatedAt)
        var txtMessage: TextView = view.findViewById(R.id.txtMessage)

    }
}
