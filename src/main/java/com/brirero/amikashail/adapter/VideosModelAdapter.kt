/*
 * Binds a list of LatestContentModel entries to RecyclerView cells, drawn either as grid tiles or
 * as list rows depending on the span count of the supplied GridLayoutManager. getItemViewType
 * picks the layout, onCreateViewHolder inflates the matching holder, and onBindViewHolder fills
 * the like and comment counts, the thumbnail and the lock overlay from the model at that position.
 * A tap on the thumbnail sends the position and video URL to the listener lambda. The list is read
 * directly, so changes to it show only after the usual adapter notify calls.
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
 * When layoutManager is null, every item is drawn as a grid tile. The listener receives the tapped
 * position and that item's vdoUrl.
 */
class VideosModelAdapter(
    private val layoutManager: GridLayoutManager? = null,
    var context: Context,
    var mArrayGroupMemberModel: ArrayList<LatestContentModel>,
    var listener: (Int, String) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View types are enum ordinals, so GRID's ordinal gives a grid holder and any other value
        // gives a list holder.
        return if (viewType == ViewType.GRID.ordinal)
            GridViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.grid_video_content_view, parent, false
                )
            ) else ListViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.list_video_content_view, parent, false
            )
        )

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val model = mArrayGroupMemberModel[position]

        if (holder is GridViewHolder) {
            // A failure while binding is printed and swallowed, so the cell can stay partly filled
            // from its previous item.
            try {

                holder.txtWishCount.text = model.likeCounter.toString()
                holder.txtCommentCount.text = model.commentCounter.toString()

                // Grid thumbnails load with no placeholder, while list rows set one.
                Glide.with(context)
                    .load(model.thumbUrl)
                    .skipMemoryCache(false)
                    .into(holder.imgLatest)

                // Only content that costs no gems is shown unlocked
                if (model.noOfGems == 0)
                    // Both branches set visibility because recycled holders keep whatever state
                    // the last bound item left.
                    holder.llLockedView.visibility = View.GONE
                else
                    holder.llLockedView.visibility = View.VISIBLE

                // Each bind replaces the recycled view's click listener, so a tap reports the item
                // bound last.
                holder.imgLatest.setOnClickListener {
                    listener.invoke(position, model.vdoUrl!!)
                }

            } catch (e: Exception) {
                print(e)
            }
        } else if (holder is ListViewHolder) {
            try {

                holder.txtWishCount.text = model.likeCounter.toString()
                holder.txtCommentCount.text = model.commentCounter.toString()
                // For example, a cost of 5 gems shows "5" with the lock overlay visible, and a
                // cost of 0 shows "0" with the overlay hidden.
                holder.txtGemsCount.text = model.noOfGems.toString()
                holder.txtImageName.text = model.desc.toString()


                Glide.with(context)
                    .load(model.thumbUrl)
                    .apply(RequestOptions().placeholder(R.drawable.place_holder))
                    .into(holder.imgLatest)

                if (model.noOfGems == 0)
                    holder.llLockedView.visibility = View.GONE
                else
                    holder.llLockedView.visibility = View.VISIBLE

                holder.imgLatest.setOnClickListener {
                    listener.invoke(position, model.vdoUrl!!)
                }

            } catch (e: Exception) {
                print(e)
            }
        }
    }

    override fun getItemCount(): Int {
        return mArrayGroupMemberModel.size
    }

    // A single span means the list layout is in use
    override fun getItemViewType(position: Int): Int {
        // With spanCount 1 this returns LIST, with 2 or more it returns GRID, and with a null
        // manager null == 1 is false, so it also returns GRID.
        return if (layoutManager?.spanCount == 1)
            ViewType.LIST.ordinal
        else
            ViewType.GRID.ordinal
    }

    /**
     * Views are looked up once when the holder is created and reused on every bind.
     */
    class GridViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imgLatest: ImageView = view.findViewById(R.id.imgLatest)
        var txtLocked: TextView = view.findViewById(R.id.txtLocked)
        var txtWishCount: TextView = view.findViewById(R.id.txtWishCount)
        var txtCommentCount: TextView = view.findViewById(R.id.txtCommentCount)
        var llLockedView: LinearLayout = view.findViewById(R.id.llLockedView)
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
     * Only the ordinals are used, as the view type integers.
     */
    enum class ViewType {
        GRID,
        LIST
    }
}
