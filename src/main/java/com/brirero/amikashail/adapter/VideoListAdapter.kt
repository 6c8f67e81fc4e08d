/*
 * Shows LatestContentModel videos in a RecyclerView with a thumbnail, description, like and
 * comment counts and a lock badge, and reports taps to the listener. A row's access follows from
 * isPurchased, noOfGems and Constants.isTestUser(). Free videos (noOfGems 0) and test users get
 * everything unlocked. Purchased paid videos get an "unlocked" badge, and unpurchased paid videos
 * get the lock with the gem price. Each tap passes the position, a video URL or id, and an action
 * string, and the listener must tell the actions apart by that string.
 */
package com.brirero.amikashail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brirero.amikashail.R
import com.brirero.amikashail.model.response.LatestContentModel
import com.brirero.amikashail.utils.Constants
import com.bumptech.glide.Glide
import java.util.ArrayList

class VideoListAdapter(
    var context: Context,
    var mArrayGroupMemberModel: ArrayList<LatestContentModel>,
    var listener: (Int, String, String) -> Unit
) : RecyclerView.Adapter<VideoListAdapter.GroupMemberViewHolder>() {

    override fun onBindViewHolder(holder: GroupMemberViewHolder, position: Int) {
        val imageModel = mArrayGroupMemberModel[position]
        try {
            // Only the last row shows txtDummyText; with 5 items, position 4 shows it and
            // positions 0 to 3 hide it. Both branches set visibility because a recycled holder may
            // still carry the other state.
            if (position == mArrayGroupMemberModel.size - 1) {
                holder.txtDummyText.visibility = View.VISIBLE
            } else {
                holder.txtDummyText.visibility = View.GONE
            }
            // skipMemoryCache(false) keeps Glide's memory cache in use, and place_holder shows
            // until the thumbnail loads.
            Glide.with(context).load(imageModel.thumbUrl).skipMemoryCache(false)
                .placeholder(
                    R.drawable.place_holder
                ).into(holder.imgLatest)
            holder.txtImageName.text = imageModel.desc
            holder.txtUnlockGemsCount.text = "Unlock Video at ${imageModel.noOfGems} GEMS"
            holder.txtLikeCount.text = imageModel.likeCounter.toString()
            holder.txtCommentCount.text = imageModel.commentCounter.toString()

            // Like and comment areas appear only when the video is accessible, which is the same
            // test the thumbnail tap uses.
            if (imageModel.isPurchased || imageModel.noOfGems == 0 || Constants.isTestUser()) {
                holder.llCommentView.visibility = View.VISIBLE
                holder.llLikeView.visibility = View.VISIBLE
            } else {
                holder.llCommentView.visibility = View.GONE
                holder.llLikeView.visibility = View.GONE
            }

            // If checkImageLiked is null, !! throws and the catch below ends binding, so the
            // remaining views and click listeners keep whatever a previous binding set.
            if (imageModel.checkImageLiked!!) {
                holder.imgLike.setColorFilter(
                    ContextCompat.getColor(
                        context, R.color.red_dark
                    )
                )
            } else {
                holder.imgLike.setColorFilter(
                    ContextCompat.getColor(
                        context, R.color.white
                    )
                )
            }
            // Locked case: isPurchased false, noOfGems 50 and not a test user shows the lock and
            // "Unlock Video at 50 GEMS", whose text was set above.
            if (!imageModel.isPurchased && (imageModel.noOfGems != 0 && Constants.isTestUser().not())) {
                holder.llLockedView.visibility = View.VISIBLE
                holder.txtUnlockGemsCount.visibility = View.VISIBLE
                holder.txtLocked.text = context.getString(R.string.locked_video)
            } else {
                holder.txtUnlockGemsCount.visibility = View.GONE
                // A purchased paid video still shows the badge, but as unlocked with unlock_icon.
                // Free videos and test users get no badge at all.
                if (imageModel.noOfGems != 0 && Constants.isTestUser().not()) {
                    holder.llLockedView.visibility = View.VISIBLE
                    holder.txtLocked.text = context.getString(R.string.unlocked_video)
                    holder.imgPurchaseIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            context, R.drawable.unlock_icon
                        )
                    )
                } else {
                    holder.llLockedView.visibility = View.GONE
                }
            }

            // The tap sends vdoUrl with "playVideoClick" when the video is accessible and
            // "purchaseContentClick" otherwise; position is captured at bind time.
            holder.imgLatest.setOnClickListener {
                if (imageModel.isPurchased || (imageModel.noOfGems == 0 || Constants.isTestUser())) {
                    listener.invoke(
                        position, imageModel.vdoUrl!!, "playVideoClick"
                    )
                } else {
                    listener.invoke(
                        position, imageModel.vdoUrl!!, "purchaseContentClick"
                    )
                }
            }
            // Tapping the count or the icon sends vdoId with "commentClick".
            holder.txtCommentCount.setOnClickListener {
                listener.invoke(
                    position, imageModel.vdoId!!, "commentClick"
                )
            }

            holder.imgComment.setOnClickListener {
                listener.invoke(
                    position, imageModel.vdoId!!, "commentClick"
                )
            }

            // A like is reported only when the video is not already liked, so no unlike action is
            // ever sent.
            holder.imgLike.setOnClickListener {
                if (imageModel.checkImageLiked!!.not()) {
                    listener.invoke(
                        position, imageModel.vdoId!!, "likeClick"
                    )
                }
            }

        } catch (e: Exception) {
            // The exception is only printed, and the row stays partly bound.
            print(e)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupMemberViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.video_content_view, parent, false
        )
        return GroupMemberViewHolder(view)
    }

    /**
     * Every child view is looked up once per inflated row, so binding only updates their contents.
     */
    inner class GroupMemberViewHolder(internal var view: View) : RecyclerView.ViewHolder(view) {
        var txtDummyText: TextView = view.findViewById(R.id.txtDummyText)
        var imgLatest: ImageView = view.findViewById(R.id.imgLatest)
        var imgComment: ImageView = view.findViewById(R.id.imgComment)
        var imgPurchaseIcon: ImageView = view.findViewById(R.id.imgPurchaseIcon)
        var txtLocked: TextView = view.findViewById(R.id.txtLocked)
        var imgLike: ImageView = view.findViewById(R.id.imgLike)
        var txtImageName: TextView = view.findViewById(R.id.txtImageName)
        var txtUnlockGemsCount: TextView = view.findViewById(R.id.txtUnlockGemsCount)
        var llLikeView: RelativeLayout = view.findViewById(R.id.llLikeView)
        var llCommentView: RelativeLayout = view.findViewById(R.id.llCommentView)
        var llLockedView: LinearLayout = view.findViewById(R.id.llLockedView)
        var txtLikeCount: TextView = view.findViewById(R.id.txtLikeCount)
        var txtCommentCount: TextView = view.findViewById(R.id.txtCommentCount)
    }


    override fun getItemCount(): Int {
        return mArrayGroupMemberModel.size
    }
}
