/*
 * Shows the user's orders as rows with the product image and name, the amount paid in gems, the
 * order date and the status. Each label is built by joining a string resource with a model field.
 * The date is passed through CM.convertOutPassDate first. Rows come from my_order_content_view,
 * and their views are looked up once in GroupMemberViewHolder.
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
import com.brirero.amikashail.model.response.MyOrderModel
import com.brirero.amikashail.utils.CM
import com.bumptech.glide.Glide

import java.util.ArrayList

class MyOrdersAdapter(
    var context: Context, var mArrayGroupMemberModel: ArrayList<MyOrderModel>,
    var listener: (pos: Int, orderId: String, junkText: String) -> Unit
) : RecyclerView.Adapter<MyOrdersAdapter.GroupMemberViewHolder>() {

    override fun onBindViewHolder(holder: GroupMemberViewHolder, position: Int) {
        val model = mArrayGroupMemberModel[position]
        try {
           // Glide shows place_holder while loading. skipMemoryCache(false) keeps the memory cache
           // in use, which is Glide's default.
           Glide.with(context).load(model.pImageUrl)
               .placeholder(R.drawable.place_holder)
               .skipMemoryCache(false)
               .into(holder.imgOrder)

            // The resource text and the gem count are joined with no separator, unlike the status
            // line. Any space therefore has to be part of the paid string itself.
            holder.txtPaid.text = context.resources.getString(R.string.paid)+model.noOfGems.toString()
            holder.txtOrderItem.text = model.pName
            // orderedOn is turned into a string before CM.convertOutPassDate formats it. The
            // result is appended directly after the order_on text.
            holder.txtOrderDate.text = context.resources.getString(R.string.order_on)+
                    CM.convertOutPassDate(model.orderedOn.toString())

            // Here an explicit space is placed between the label and the status value.
            holder.txtOrderStatus.text = context.resources.getString(R.string.order_status)+" "+model.orderStatus

        } catch (e: Exception) {
            // A failure is only printed, so later fields of a recycled row may still show the
            // previous order.
            print(e)

        }
    }

    /**
     * Keeps the image and four text views of one order row so that each bind reuses them.
     */
    inner class GroupMemberViewHolder(internal var view: View) : RecyclerView.ViewHolder(view) {
        var imgOrder: ImageView = view.findViewById(R.id.imgOrder)

        var txtPaid: TextView = view.findViewById(R.id.txtPaid)
        var txtOrderItem: TextView = view.findViewById(R.id.txtOrderItem)
        var txtOrderDate: TextView = view.findViewById(R.id.txtOrderDate)
        var txtOrderStatus: TextView = view.findViewById(R.id.txtOrderStatus)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupMemberViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.my_order_content_view, parent, false)
        return GroupMemberViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mArrayGroupMemberModel.size
    }
}
