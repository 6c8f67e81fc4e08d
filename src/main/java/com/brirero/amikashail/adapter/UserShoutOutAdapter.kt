/*
 * Shows completed shout-outs, with one shout_out_content_view row per entry giving labelled
 * requester name, message and request time. Rows are inflated in onCreateViewHolder, and the
 * holder caches its three text views. onBindViewHolder formats the entry at that position into
 * those views. The listener passed in is stored, but no row sets a click handler with it.
 */
package com.brirero.amikashail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.brirero.amikashail.R
import com.brirero.amikashail.model.response.CompletedShoutOutModel
import com.brirero.amikashail.utils.CM

class UserShoutOutAdapter(
    var context: Context,
    var mArrayGroupMemberModel: ArrayList<CompletedShoutOutModel>,
    var listener: (Int, String) -> Unit
) : RecyclerView.Adapter<UserShoutOutAdapter.GroupMemberViewHolder>() {

    inner class GroupMemberViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        internal var view: View = view

        var txtName: AppCompatTextView
        var txtRequestedAt: AppCompatTextView
        var txtMessage: AppCompatTextView
        init {
            txtName=view.findViewById(R.id.txtName)
            txtRequestedAt=view.findViewById(R.id.txtRequestedAt)
            txtMessage=view.findViewById(R.id.txtMessage)

        }
    }

    override fun onBindViewHolder(holder: GroupMemberViewHolder, position: Int) {
        val mMenu = mArrayGroupMemberModel[position]
        // If an exception is thrown here, views already set keep their new text and later ones
        // keep the recycled row's old text.
        try{
            // String templates insert the word null for a null field, so a missing requestedBy or
            // message shows that word after the label.
            holder.txtName.text = "Name: ${mMenu.requestedBy}"
            holder.txtMessage.text = "Message: ${mMenu.message}"
            // requestedOn goes through toString() before CM.convertShoutOutDate, and the result
            // follows the Requested At: label.
            holder.txtRequestedAt.text = "Requested At: ${CM.convertShoutOutDate(mMenu.requestedOn.toString())}"
        }catch (e:Exception){
            print(e)
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GroupMemberViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.shout_out_content_view, parent, false)
        return GroupMemberViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mArrayGroupMemberModel.size
    }
}
