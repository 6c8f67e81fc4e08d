/*
 * Shows a ranked list of fans with a position label, name, gem count and profile picture, one row
 * per SuperFanModel. RecyclerView asks onCreateViewHolder for a row, whose holder looks up its
 * child views once, and then onBindViewHolder fills that row from the model at its position. Rows
 * whose gem count is zero are collapsed rather than removed, so getItemCount still counts them. A
 * tap on a row reports its position to the listener.
 */
package com.brirero.amikashail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brirero.amikashail.R
import com.brirero.amikashail.model.response.SuperFanModel
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import java.util.ArrayList

class SuperFanAdapter(var context: Context, var mArrayGroupMemberModel: ArrayList<SuperFanModel>, var isFromUser: Boolean, var listener: (position: Int, type: String) -> Unit) : RecyclerView.Adapter<SuperFanAdapter.GroupMemberViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupMemberViewHolder {
        return GroupMemberViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.super_fan_content_view, parent, false))
    }

    override fun getItemCount(): Int {
        return mArrayGroupMemberModel.size
    }

    override fun onBindViewHolder(holder: GroupMemberViewHolder, position: Int) {

        val model = mArrayGroupMemberModel[position]
        try {
            // A null count still shows the row; only a count of exactly zero hides it.
            if (model.noOfGems == null || model.noOfGems != 0) {
                holder.llMainView.visibility = View.VISIBLE
                // displayed rank is the list position offset by 4
                holder.txtIndexNumber.text = (position + 4).toString()
                // The check is true both for null (null != false) and for an empty name, so either
                // case shows "N/A".
                holder.txtUserName.text = if (model.userName?.isEmpty() != false) "N/A" else model.userName
                holder.txtItemGemsCount.text = model.noOfGems.toString()
                Glide.with(context).load(model.userImage).apply(RequestOptions().placeholder(R.drawable.placeholder_image)).into(holder.imgProfile)
            } else {
                holder.llMainView.visibility = View.GONE
            }

            // Set in both branches so a recycled view always gets this position's callback; the
            // type argument is always the empty string.
            holder.llMainView.setOnClickListener {
                listener(position, "")
            }

        } catch (e: Exception) {
            // On any exception the stack is printed and binding stops, leaving the row with
            // whatever was set before the failure.
            print(e)
        }

    }

    inner class GroupMemberViewHolder(internal var view: View) : RecyclerView.ViewHolder(view) {
        var llMainView: LinearLayout = view.findViewById(R.id.llMainView)
        var imgProfile: ImageView = view.findViewById(R.id.imgProfile)
        var txtIndexNumber: TextView = view.findViewById(R.id.txtIndexNumber)
        var txtUserName: TextView = view.findViewById(R.id.txtUserName)
        var txtItemGemsCount: TextView = view.findViewById(R.id.txtItemGemsCount)
    }

}
