/*
 * Binds a list of video items into cells that show a rounded thumbnail and, for paid videos, a
 * locked or unlocked label. onCreateViewHolder inflates top_video_content_view. onBindViewHolder
 * loads thumbUrl through Glide, then uses noOfGems, isPurchased and Constants.isTestUser() to
 * choose the overlay and the tap action. A tap passes the bound position, the video URL and either
 * "playVideoClick" or "purchaseContentClick" to the listener. Thumbnails are never blurred; only
 * the overlay marks a locked video.
 */
package com.brirero.amikashail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.brirero.amikashail.R
import com.brirero.amikashail.model.response.LatestContentModel
import com.brirero.amikashail.utils.Constants
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.imageview.ShapeableImageView

class TopVideosAdapter(var context: Context, var mArrayGroupMemberModel:ArrayList<LatestContentModel>, var listener:(Int,String,String)->Unit) : RecyclerView.Adapter<TopVideosAdapter.GroupMemberViewHolder>() {

    override fun onBindViewHolder(holder: GroupMemberViewHolder, position: Int) {
        val data: LatestContentModel = mArrayGroupMemberModel[position]
        try {
            // Every item's thumbnail is loaded the same way, with corners rounded by 10 pixels and
            // the placeholder shown while it loads.
            Glide.with(context!!).load(data.thumbUrl).skipMemoryCache(false).apply(RequestOptions().transform(RoundedCorners(10))).placeholder(R.drawable.place_holder).into(holder.imgLatest)
            // Locked means the video costs gems, is not purchased and the user is not a test user.
            if (!data.isPurchased && data.noOfGems!=0 && !Constants.isTestUser()){
                holder.llLockedView.visibility = View.VISIBLE
                holder.txtLocked.text = context.getString(R.string.locked_video)
            }else if (data.noOfGems!=0 && !Constants.isTestUser()){
                holder.llLockedView.visibility = View.VISIBLE
                holder.txtLocked.text = context.getString(R.string.unlocked_video)
                holder.imgPurchaseIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.unlock_icon))
            }else{
                holder.llLockedView.visibility = View.GONE
            }
            holder.imgLatest.setOnClickListener {
                // The tap test sends only the locked case to purchase, so a bought video plays
                // even though it carries the unlocked label.
                if (data.noOfGems==0 || data.isPurchased || Constants.isTestUser()){
                    listener.invoke(position,data.vdoUrl!!,"playVideoClick")
                }else{
                    listener.invoke(position,data.vdoUrl!!,"purchaseContentClick")
                }
            }
        } catch (e:Exception) {
            print(e)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupMemberViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.top_video_content_view,parent,false)
        return GroupMemberViewHolder(view)
    }

    override fun getItemCount(): Int = mArrayGroupMemberModel.size

    /**
     * Holds the thumbnail, the icon, the label and the overlay container from
     * top_video_content_view, looked up once per holder.
     */
    inner class GroupMemberViewHolder(internal var view:View) : RecyclerView.ViewHolder(view) {
        var imgLatest:ShapeableImageView = view.findViewById(R.id.imgLatest)
        var imgPurchaseIcon: ImageView = view.findViewById(R.id.imgPurchaseIcon)
        var txtLocked:TextView = view.findViewById(R.id.txtLocked)
        var llLockedView:LinearLayout = view.findViewById(R.id.llLockedView)
    }
}
