/*
 * Binds help-and-support queries to help_content_view cards and colours each card by its status.
 * Each card shows the sender, contact details, subject, message and a formatted time. Tapping a
 * card whose status is false reports its position to the listener.
 */
package com.brirero.amikashail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.brirero.amikashail.R
import com.brirero.amikashail.model.response.HelpAndSupportModel
import com.brirero.amikashail.utils.CM

class HelpSupportAdapter(var context: Context, var mArrayGroupMemberModel: ArrayList<HelpAndSupportModel>, var listener: (pos:Int, data:String) -> Unit) :
    RecyclerView.Adapter<HelpSupportAdapter.GroupMemberViewHolder>() {

    /**
     * Looks up the card and its six text views once per inflated row, so binding only assigns text
     * and colour.
     */
    inner class GroupMemberViewHolder(internal var view: View) : RecyclerView.ViewHolder(view) {
        var cardMainView: CardView = view.findViewById(R.id.cardMainView)
        var txtUserName: TextView = view.findViewById(R.id.txtUserName)
        var txtEmail: TextView = view.findViewById(R.id.txtEmail)
        var txtMobile: TextView = view.findViewById(R.id.txtMobile)
        var txtHelpTitle: TextView = view.findViewById(R.id.txtHelpTitle)
        var txtHelpDesc: TextView = view.findViewById(R.id.txtHelpDesc)
        var txtDateTime: TextView = view.findViewById(R.id.txtDateTime)
    }

    override fun onBindViewHolder(holder: GroupMemberViewHolder, position: Int) {
        val model = mArrayGroupMemberModel[position]
        try {
            // A missing name, email, mobile, subject or message is shown as "N/A" rather than an
            // empty label.
            holder.txtUserName.text = "${model.name?:"N/A"} ${context.getString(R.string.sent_query)}"
            holder.txtEmail.text = "EmailId: ${model.email?:"N/A"}"
            holder.txtMobile.text = "${context.getString(R.string.mobile)} ${model.mobile?:"N/A"}"
            holder.txtHelpTitle.text = model.suject?:"N/A"
            holder.txtHelpDesc.text = model.message?:"N/A"
            // A null createdAt becomes the text "null" through toString before it is handed to
            // CM.convertGiftTime.
            holder.txtDateTime.text = "${context.getString(R.string.time)}: ${CM.convertGiftTime(model.createdAt.toString())}"

            // Only status true gives green; false and null both give the purple background.
            if (model.status == true) {
                holder.cardMainView.setCardBackgroundColor(context.resources.getColor(R.color.green))
            }else {
                holder.cardMainView.setCardBackgroundColor(context.resources.getColor(R.color.selected_purple))
            }
            // The listener fires only for cards whose status is false, with the bound position and
            // an empty string as data.
            holder.cardMainView.setOnClickListener {
                if (model.status == false) {
                    listener.invoke(position, "")
                }
            }
        } catch (e: java.lang.Exception) {
            // An exception while binding is printed, and the row keeps whatever fields were set
            // before it.
            print(e)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupMemberViewHolder {
        return GroupMemberViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.help_content_view, parent, false))
    }

    override fun getItemCount(): Int {
        return mArrayGroupMemberModel.size
    }
}
