/*
 * Shows a list of ShopContentModel items in a RecyclerView, one all_order_content_view row each.
 * Each holder finds its views once when created, so binding only sets the image, name,
 * description, gem count and quantity. The row count follows the list size, so callers that change
 * the list must notify the adapter themselves.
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
import com.brirero.amikashail.model.response.ShopContentModel
import com.bumptech.glide.Glide

class AllProductListAdapter(
        var context: Context,
        var mArrayGroupMemberModel: ArrayList<ShopContentModel>) : RecyclerView.Adapter<AllProductListAdapter.GroupMemberViewHolder>() {

    override fun onBindViewHolder(holder: GroupMemberViewHolder, position: Int) {
        val model = mArrayGroupMemberModel[position]
        // A failure here is only printed, so fields set before it keep new values and later ones
        // keep whatever the recycled holder showed before.
        try {

            // Glide shows place_holder until the image loads; skipMemoryCache(false) leaves the
            // memory cache in use.
            Glide.with(context).load(model.pImageUrl)
                    .placeholder(R.drawable.place_holder).skipMemoryCache(false).into(holder.imgOrder)
            holder.txtItemName.text = model.pName
            holder.txtItemDesc.text = model.pDesc
            holder.txtGemsCount.text = model.noOfGems.toString()
            // A quantity of 3 shows as "3 Items".
            holder.txtItemCount.text="${model.pQuantity} Items"

        } catch (e: Exception) {
            System.out.print(e)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, parentType: Int): GroupMemberViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.all_order_content_view, parent, false)
        return GroupMemberViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mArrayGroupMemberModel.size
    }

    inner class GroupMemberViewHolder(internal var view: View) : RecyclerView.ViewHolder(view) {

        var imgOrder: ImageView = view.findViewById(R.id.imgOrder)
        var txtItemName:TextView = view.findViewById(R.id.txtItemName)
        var txtGemsCount:TextView = view.findViewById(R.id.txtGemsCount)
        var txtItemDesc:TextView = view.findViewById(R.id.txtItemDesc)
        var txtItemCount: TextView = view.findViewById(R.id.txtItemCount)
    }
}
