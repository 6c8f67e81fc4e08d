/*
 * Binds LatestContentModel photo items into a RecyclerView as either grid tiles or list rows. The
 * choice between them comes from the span count of the optional GridLayoutManager. getItemViewType
 * picks the type, and onCreateViewHolder inflates the matching layout and holder. onBindViewHolder
 * then fills the counters, loads the photo through Glide, shows or hides a locked overlay based on
 * noOfGems, and forwards image taps to the listener lambda.
 */
package com.brirero.amikashail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brirero.amikashail.R
import com.brirero.amikashail.model.response.LatestContentModel
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/**
 * The layoutManager is only read for its span count. The context is used for Glide loads. The list
 * is indexed directly by adapter position, so its contents must match what the adapter was last
 * notified of.
 */
class PhotosModelAdapter(
    private val layoutManager: GridLayoutManager? = null,
    var context: Context,
    var mArrayGroupMemberModel: ArrayList<LatestContentModel>,
    var listener: (thoughtKey: Int?, userName: String?) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any type other than GRID's ordinal, including LIST, produces a list row.
        return if (viewType == ViewType.GRID.ordinal) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.grid_photo_content_view, parent, false)
            GridViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.list_photo_content_view, parent, false)
            ListViewHolder(view)
        }
    }

    /**
     * Both branches share the counters, image load, lock check and click wiring. The list branch
     * also shows the gems count and the description.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = mArrayGroupMemberModel[position]
        if (holder is GridViewHolder) {
            holder.txtWishCount.text = model.likeCounter.toString()
            holder.txtCommentCount.text = model.commentCounter.toString()
            Glide.with(context).load(model.photoUrl)
                .apply(RequestOptions().placeholder(R.drawable.place_holder)).into(holder.imgLatest)
            // The overlay is hidden only when noOfGems is present and converts to 0. A null value
            // or a value such as 5 shows it, so an unknown cost counts as locked.
            if (model.noOfGems == null || model.noOfGems!!.toInt() != 0) {
                holder.llLockedView.visibility = View.VISIBLE
            } else {
                holder.llLockedView.visibility = View.GONE
            }

            // The lambda captures the position at bind time and passes an empty string as the
            // name, so the callback receives an index rather than the model.
            holder.imgLatest.setOnClickListener {
                listener(position, "")
            }

        } else if (holder is ListViewHolder) {
            holder.txtWishCount.text = model.likeCounter.toString()
            holder.txtCommentCount.text = model.commentCounter.toString()
            // A null value here shows the text "null" rather than a blank.
            holder.txtGemsCount.text = model.noOfGems.toString()
            holder.txtImageName.text = model.desc.toString()
            Glide.with(context).load(model.photoUrl)
                .apply(RequestOptions().placeholder(R.drawable.place_holder)).into(holder.imgLatest)
            if (model.noOfGems == null || model.noOfGems!!.toInt() != 0) {
                holder.llLockedView.visibility = View.VISIBLE
            } else {
                holder.llLockedView.visibility = View.GONE
            }

            holder.imgLatest.setOnClickListener {
                listener(position, "")
            }

        }
    }

    override fun getItemCount(): Int {
        return mArrayGroupMemberModel.size
    }

    /**
     * With no layout manager the safe call yields null, which is not 1, so the grid type is used.
     * Only a span count of exactly 1 selects list rows; for example, spanCount 3 still gives grid
     * tiles.
     */
    override fun getItemViewType(position: Int): Int {
        if (layoutManager?.spanCount == 1) {
            return ViewType.LIST.ordinal
        }
        return ViewType.GRID.ordinal
    }

    /**
     * Looks up the grid tile's views once per inflation, so binding only sets their content.
     */
    class GridViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var llLockedView: LinearLayout = view.findViewById(R.id.llLockedView)
        var imgLatest: ImageView = view.findViewById(R.id.imgLatest)
        var txtWishCount: TextView = view.findViewById(R.id.txtWishCount)
        var txtCommentCount: TextView = view.findViewById(R.id.txtCommentCount)
    }

    class ListViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imgLatest: ImageView = view.findViewById(R.id.imgLatest)
        var txtWishCount: TextView = view.findViewById(R.id.txtWishCount)
        var txtCommentCount: TextView = view.findViewById(R.id.txtCommentCount)
        var txtGemsCount: TextView = view.findViewById(R.id.txtGemsCount)
        var txtImageName: TextView = view.findViewById(R.id.txtImageName)
        var llLockedView: LinearLayout = view.findViewById(R.id.llLockedView)
    }

    /**
     * Ordinals serve as the view type integers on both the create and type sides, so they always
     * agree.
     */
    enum class ViewType {
        GRID,
        LIST
    }
}
