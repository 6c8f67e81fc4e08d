/*
 * Shows a list of NewUserClass entries in a RecyclerView, with one user_content_view row per entry
 * showing name, email and mobile number. onCreateViewHolder inflates a row, and the holder looks
 * up its four views once. onBindViewHolder then fills those views from the list entry at that
 * position and wires a tap on the row to listener. The list is held by reference, so getItemCount
 * and binding both read its current size and contents.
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
import com.brirero.amikashail.model.response.NewUserClass

/**
 * listener receives the tapped row's adapter position and a string; this adapter always passes an
 * empty string.
 */
class UserListAdapter(
    var context: Context,
    var mArrayGroupMemberModel:ArrayList<NewUserClass>,
    var listener: (Int, String) -> Unit
) : RecyclerView.Adapter<UserListAdapter.GroupMemberViewHolder>() {

    /**
     * Caches the view lookups so that binding a recycled row doesn't search the layout again.
     */
    inner class GroupMemberViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        internal var view: View = view

        var llUserView: LinearLayout
        var txtUserName: TextView
        var txtUserEmail: TextView
        var txtUserNumber: TextView

        init {
            llUserView=view.findViewById(R.id.llUserView)
            txtUserName=view.findViewById(R.id.txtUserName)
            txtUserEmail=view.findViewById(R.id.txtUserEmail)
            txtUserNumber=view.findViewById(R.id.txtUserNumber)

        }
    }

    override fun onBindViewHolder(holder: GroupMemberViewHolder, position: Int) {
        val mMenu = mArrayGroupMemberModel[position]
        try{
            holder.txtUserName.text = mMenu.name
            holder.txtUserEmail.text = mMenu.email
            holder.txtUserNumber.text = mMenu.mobile ?: ""
            // The click lambda captures position as it was at bind time, and each rebind replaces
            // the previous listener.
            holder.llUserView.setOnClickListener {
                listener(position,"")
            }


        }catch (e:Exception){
            print(e)
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GroupMemberViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // lets the layout params apply.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.user_content_view, parent, false)
        return GroupMemberViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mArrayGroupMemberModel.size
    }
}
