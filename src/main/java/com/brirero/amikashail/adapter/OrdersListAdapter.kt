/*
 * Binds a list of MyOrderModel entries to rows inflated from order_content_view, filling in an
 * image, the order id, the product name, the formatted order time, the status and the contact
 * name, phone and email. onCreateViewHolder inflates a row, and GroupMemberViewHolder looks up its
 * views once; onBindViewHolder then fills them from the entry at the given position. The adapter
 * keeps the list passed in by reference and getItemCount reads its current size, so the caller
 * changes rows by changing that list and notifying the adapter.
 */
package com.brirero.amikashail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.brirero.amikashail.R
import com.brirero.amikashail.model.response.MyOrderModel
import com.brirero.amikashail.utils.CM
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/**
 * The listener receives a row position and a view id string; this adapter always passes an empty
 * string as the id.
 */
class OrdersListAdapter(context: Context, mArrayGroupMemberModel: ArrayList<MyOrderModel>, listener: (itemPosition: Int, strViewId: String) -> Unit) :
    RecyclerView.Adapter<OrdersListAdapter.GroupMemberViewHolder>() {
    var context: Context
    var mArrayGroupMemberModel: ArrayList<MyOrderModel>
    var listener: (itemPosition: Int, strViewId: String) -> Unit

    init {
        this.context = context
        this.mArrayGroupMemberModel = mArrayGroupMemberModel
        this.listener = listener
    }

    override fun onBindViewHolder(holder: GroupMemberViewHolder, position: Int) {
        val model: MyOrderModel = mArrayGroupMemberModel.get(position)
        try {
            Glide.with(context).load(model.pImageUrl)
                .apply(RequestOptions().placeholder(R.drawable.place_holder)).into(holder.imgLatest)

            // Kotlin's toString on a null field gives the text "null", so a missing value shows as
            // that word rather than as a blank; this holds for each field read below.
            var orderId: String = "Order Id : " + model.docId.toString()
            holder.orderId.text = orderId
            var pName: String = model.pName.toString()
            holder.orderName.text = pName
            val orderedOn = CM.convertNotificationTime(model.orderedOn.toString())
            var ampmTime: String? = ""
            // A result containing "am", such as "9:05 am", becomes "9:05 AM"; otherwise every "pm"
            // becomes "PM", because replace changes all occurrences.
            ampmTime = if (orderedOn != null && orderedOn.contains("am")) {
                orderedOn.replace("am", "AM")
            } else {
                // If the converted time is null, this yields an empty string and the label shows no date.
                orderedOn?.replace("pm", "PM") ?: ""
            }
            // ampmTime is never null at this point, and the time is appended straight after the
            // order_on text with no separator.
            var orderOn: String = context.resources.getString(R.string.order_on) + ampmTime.toString()
            holder.orderOn.text = orderOn
            val orderStatus: String =
                context.resources.getString(R.string.order_status) + " " + model.orderStatus.toString()
            holder.orderStatus.text = orderStatus

            val username: String = context.resources.getString(R.string.name) + " : " + model.contactName.toString()
            holder.txtUsername.text = username

            val userMobile: String = context.resources.getString(R.string.mobile) + " : " + model.contactPhone.toString()
            holder.txtUserMobile.text = userMobile

            val email: String = context.resources.getString(R.string.email) + " : " + model.contactEmail.toString()
            holder.txtUserEmail.text = email

            // A new listener is set on every bind and replaces any listener left on a recycled
            // row; it passes the position captured at bind time.
            holder.orderStatus.setOnClickListener {
                listener(position, "")
            }
        } catch (e: Exception) {
            print(e)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupMemberViewHolder {
        val itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_content_view, parent, false)
        return GroupMemberViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return mArrayGroupMemberModel.size
    }

    /**
     * Each inflated row looks up its views by id only once, so a bind only assigns text and
     * images.
     */
    inner class GroupMemberViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        internal var view: View

        var imgLatest: ImageView
        var orderId: AppCompatTextView
        var orderName: AppCompatTextView
        var orderOn: AppCompatTextView
        var orderStatus: AppCompatTextView
        var txtUsername: AppCompatTextView
        var txtUserMobile: AppCompatTextView
        var txtUserEmail: AppCompatTextView

        init {
            this.view = view

            imgLatest = view.findViewById(R.id.imgLatest)
            orderId = view.findViewById(R.id.orderId)
            orderName = view.findViewById(R.id.orderName)
            orderOn = view.findViewById(R.id.orderOn)
            orderStatus = view.findViewById(R.id.orderStatus)
            txtUsername = view.findViewById(R.id.txtUsername)
            txtUserMobile = view.findViewById(R.id.txtUserMobile)
            txtUserEmail = view.findViewById(R.id.txtUserEmail)
        }
    }

}
