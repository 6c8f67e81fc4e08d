/*
 * Shows a list of OverViewModel rows, each with a title and a gem count, inflated from
 * overview_content_view. The isFromOverviewCalculate flag is fixed when the adapter is built, and
 * every row of an instance takes the same branch. When the flag is true, each row shows the
 * current-month count and has no tap handling. When it is false, the count follows the shared
 * Constants.selectedTabIndex, and only the row at position 2 shows an arrow and reports taps. The
 * index is read as each row binds, so rows on screen change only after they are rebound.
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
import com.brirero.amikashail.model.response.OverViewModel
import com.brirero.amikashail.utils.Constants

class OverViewListAdapter(context: Context, mArrayGroupMemberModel: ArrayList<OverViewModel>, private val isFromOverviewCalculate: Boolean, listener: (itemPosition: Int) -> Unit) :
    RecyclerView.Adapter<OverViewListAdapter.GroupMemberViewHolder>() {
    var context: Context
    var mArrayGroupMemberModel: ArrayList<OverViewModel>
    var listener: (itemPosition: Int) -> Unit

    init {
        this.context = context
        this.mArrayGroupMemberModel = mArrayGroupMemberModel
        this.listener = listener
    }

    override fun onBindViewHolder(holder: GroupMemberViewHolder, position: Int) {

        try {
            val model: OverViewModel = mArrayGroupMemberModel.get(position)
            holder.txtTitle.text = model.title.toString()
            if (isFromOverviewCalculate) {

                // Only an empty string falls back to the loading label; a null field becomes the
                // text "null" through toString and is shown as it is.
                if (model.currentMonthGems.toString().isEmpty()) {
                    holder.txtItemGemsCount.text = context.getString(R.string.loading)
                } else {
                    holder.txtItemGemsCount.text = model.currentMonthGems.toString()
                }
            } else {

                // Index 0 shows last-month gems, 1 shows current-month gems and 2 shows all-time
                // gems; any other index sets no count, so the view keeps its previous text.
                if (Constants.selectedTabIndex == 0) {
                    if (model.lastMonthGems.toString().isEmpty()) {
                        holder.txtItemGemsCount.text = context.getString(R.string.loading)
                    } else {
                        holder.txtItemGemsCount.text = model.lastMonthGems.toString()
                    }

                } else if (Constants.selectedTabIndex == 1) {

                    if (model.currentMonthGems.toString().isEmpty()) {
                        holder.txtItemGemsCount.text = context.getString(R.string.loading)
                    } else {
                        holder.txtItemGemsCount.text = model.currentMonthGems.toString()
                    }

                } else if (Constants.selectedTabIndex == 2) {
                    if (model.allTimeGems.toString().isEmpty()) {
                        holder.txtItemGemsCount.text = context.getString(R.string.loading)
                    } else {
                        holder.txtItemGemsCount.text = model.allTimeGems.toString()
                    }
                }

                // Visibility is set in both branches because holders are recycled; without the
                // else, a row that reuses row 2's view would show the arrow.
                if (position == 2) {
                    holder.imgLiveArrow.visibility = View.VISIBLE
                } else {
                    holder.imgLiveArrow.visibility = View.GONE
                }

                // A listener is attached to every row, but only a tap on position 2 reaches the
                // caller, with the position captured at bind time.
                holder.llMainView.setOnClickListener {
                    if (position == 2) {
                        listener(position)
                    }
                }
            }
        } catch (e: Exception) {
            // Exceptions inside the try, including an out-of-range get, are printed and swallowed,
            // and the row stays as far as it was filled.
            print(e)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupMemberViewHolder {
        val itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.overview_content_view, parent, false)
        return GroupMemberViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return mArrayGroupMemberModel.size
    }

    inner class GroupMemberViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        internal var view: View

        var llMainView: LinearLayout
        var imgLiveArrow: ImageView
        var txtTitle: TextView
        var txtItemGemsCount: TextView

        init {
            this.view = view

            llMainView = view.findViewById(R.id.llMainView)
            imgLiveArrow = view.findViewById(R.id.imgLiveArrow)
            txtTitle = view.findViewById(R.id.txtTitle)
            txtItemGemsCount = view.findViewById(R.id.txtItemGemsCount)
        }
    }

}
