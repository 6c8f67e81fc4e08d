/*
 * Shows gem packs in a RecyclerView, one row per GemsListModel, with the gem count and a rupee
 * price. The caller supplies the list and a callback. onCreateViewHolder inflates the row, and
 * onBindViewHolder fills it and sends a row tap to that callback. Each bind reads the list by
 * index, so getItemCount must stay in step with the list whenever it changes.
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
import com.brirero.amikashail.model.response.GemsListModel

class PurchaseGemsAdapter(
        var context: Context,
        var mArrayGroupMemberModel: ArrayList<GemsListModel>,
        var listener: (Int, String, String) -> Unit
) : RecyclerView.Adapter<PurchaseGemsAdapter.GroupMemberViewHolder>() {

    /**
     * Fills the row from the list entry at the same index as position. The row tap is wired inside
     * the same try block, after the text is set.
     */
    override fun onBindViewHolder(holder: GroupMemberViewHolder, position: Int) {
        val newsFeedModel = mArrayGroupMemberModel[position]
        try {
            // A null gem count shows as "0" instead of blank text.
            holder.txtGemsCount.text = (newsFeedModel.gems ?: 0).toString()
            holder.txtGemsPrice.text = "Rs " + newsFeedModel.price
            holder.rlContentView.setOnClickListener {
                // The listener gets the row position and the pack's product_id, or an empty string
                // if it is null; the third argument is always empty here.
                listener(position, newsFeedModel.product_id ?: "", "")
            }
        } catch (e: Exception) {
            print(e)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupMemberViewHolder {
        val v =
                LayoutInflater.from(parent.context).inflate(R.layout.gems_content_view, parent, false)
        return GroupMemberViewHolder(v)
    }

    override fun getItemCount(): Int {
        return mArrayGroupMemberModel.size
    }

    /**
     * Each holder finds its views once, when it is created, so binding only sets their content.
     */
    inner class GroupMemberViewHolder(internal var view: View) : RecyclerView.ViewHolder(view) {
        var txtGemsCount: TextView = view.findViewById(R.id.txtGemsCount)
        var txtGemsPrice: TextView = view.findViewById(R.id.txtGemsPrice)
        var rlContentView: LinearLayout = view.findViewById(R.id.rlContentView)
    }
}
