/*
 * Lists gift requests, one row per GiftListModel. Each row has a numbered title and a details
 * block with the sender's e-mail, phone and formatted creation time. Rows are inflated from
 * gift_model_content_view and filled in onBindViewHolder. A long press on the details copies the
 * e-mail to the clipboard and shows a toast.
 */
package com.brirero.amikashail.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brirero.amikashail.R
import com.brirero.amikashail.model.response.GiftListModel
import com.brirero.amikashail.utils.CM

class GiftListAdapter(
    var context: Context,
    var mArrayGroupMemberModel: ArrayList<GiftListModel>,
    var listener: (Int, String) -> Unit
) : RecyclerView.Adapter<GiftListAdapter.GroupMemberViewHolder>() {

    override fun onBindViewHolder(holder: GroupMemberViewHolder, position: Int) {
        val data = mArrayGroupMemberModel[position]
        try {

            // Numbering is 1-based, so position 0 shows "1) ". A null name leaves just the number
            // and the phrase.
            holder.txtTitle.text =
                "${(position + 1)}) " + (data.name ?: "") + " wants to send you a gift"

            // A null email or phone appears as the text "null". createdAt is turned into a string
            // before convertGiftTime formats it.
            holder.txtTotalDesc.text =
                "EmailID: ${data.email}\nContact Number: ${data.phone}\nTime: ${
                    CM.convertGiftTime(
                        data.createdAt.toString()
                    )
                }"

            // Long press copies the sender's e-mail to the clipboard
            holder.txtTotalDesc.setOnLongClickListener {
                val clipboard =
                    this.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("EmailId", data.email)
                clipboard.setPrimaryClip(clip)

                CM.showToast(this.context,this.context.getString(R.string.email_copied))
                // Returning true consumes the long press, so no ordinary click follows it.
                true
            }

        } catch (e: Exception) {
            // Errors are only printed, and the row keeps its previous text.
            System.out.print(e)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupMemberViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.gift_model_content_view, parent, false)
        return GroupMemberViewHolder(view)
    }

    override fun getItemCount(): Int {
        // The count follows the backing list, so the adapter must be notified of changes to that
        // list for them to appear.
        return mArrayGroupMemberModel.size
    }

    inner class GroupMemberViewHolder(internal var view: View) : RecyclerView.ViewHolder(view) {
        var txtTitle: TextView = view.findViewById(R.id.txtTitle)
        var txtTotalDesc: TextView = view.findViewById(R.id.txtTotalDesc)
    }
}
