/*
 * Shows notification entries as rows with a title, a description and a formatted sent time. Each
 * bind converts sentOn to text through CM.convertNotificationTime, then upper-cases the am or pm
 * marker before display.
 */
package com.brirero.amikashail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brirero.amikashail.R
import com.brirero.amikashail.model.response.NotificationModel
import com.brirero.amikashail.utils.CM

import java.util.ArrayList

class NotificationListAdapter(var context: Context, var mArrayGroupMemberModel: ArrayList<NotificationModel>) :
    RecyclerView.Adapter<NotificationListAdapter.GroupMemberViewHolder>() {


    override fun onBindViewHolder(holder: GroupMemberViewHolder, position: Int) {
        try {

            val model = mArrayGroupMemberModel[position]
            holder.let {
                it.txtTitle.setText(model.title)
                it.txtDesc.setText(model.desc)
                // sentOn is turned into a String first; if it is null, Kotlin's toString gives the
                // text "null".
                val time =  CM.convertNotificationTime(model.sentOn.toString())
                var updateTime : String?
                if (time != null && time.contains("am")) {
                    updateTime = time.replace("am", "AM")
                } else {
                    updateTime =time?.replace("pm", "PM")
                }
                it.txtDate.setText(updateTime)

            }

        } catch (e: Exception) {
            // Any exception during binding is printed, and this row keeps the text it held before.
            print(e)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupMemberViewHolder {
        return GroupMemberViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.notification_content_view, parent, false)
        )
    }


    override fun getItemCount(): Int {
        return mArrayGroupMemberModel.size
    }

    inner class GroupMemberViewHolder(internal var view: View) : RecyclerView.ViewHolder(view) {
        var txtTitle: TextView = view.findViewById(R.id.txtTitle)
        var txtDesc: TextView = view.findViewById(R.id.txtDesc)
        var txtDate: TextView = view.findViewById(R.id.txtDate)
    }

}
