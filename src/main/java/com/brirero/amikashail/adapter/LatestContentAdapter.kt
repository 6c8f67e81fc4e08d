/*
 * Shows LatestContentModel items as thumbnails, each marked as a video or a photo and as locked or
 * unlocked, and reports taps through one callback. onBindViewHolder decides the badge text, the
 * icon and whether a photo loads plain or blurred. It bases this on isVideo, isPurchased, noOfGems
 * and Constants.isTestUser(). The click handler applies the same open-or-locked test, so every tap
 * carries a clickType string the caller switches on: playVideoClick, viewImageClick or
 * purchaseContentClick.
 */
package com.brirero.amikashail.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.brirero.amikashail.R
import com.brirero.amikashail.model.response.LatestContentModel
import com.brirero.amikashail.utils.Constants
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.imageview.ShapeableImageView
import jp.wasabeef.glide.transformations.BlurTransformation

/**
 * The listener receives the position, the video or photo URL, isPhotoClick (true only for photo
 * items) and the clickType string.
 */
class LatestContentAdapter(
    var context: FragmentActivity,
    var mArrayGroupMemberModel: ArrayList<LatestContentModel>,
    var listener: (position:Int, url:String, isPhotoClick:Boolean, clickType:String) -> Unit
) :
    RecyclerView.Adapter<LatestContentAdapter.GroupMemberViewHolder>() {

    /**
     * Holds the lock badge (llLockedView with its text and icon), the thumbnail and the play
     * overlay for one row.
     */
    inner class GroupMemberViewHolder(internal var view: View) : RecyclerView.ViewHolder(view) {
        var imgPurchaseIcon: ImageView = view.findViewById(R.id.imgPurchaseIcon)
        var imgLatest: ShapeableImageView = view.findViewById(R.id.imgLatest)
        var imgVideoPlay: ImageView = view.findViewById(R.id.imgVideoPlay)
        var txtLocked: TextView = view.findViewById(R.id.txtLocked)
        var llLockedView: LinearLayout = view.findViewById(R.id.llLockedView)
    }

    override fun onBindViewHolder(holder: GroupMemberViewHolder, position: Int) {
        val model = mArrayGroupMemberModel[position]
        // 80 is the radius passed to BlurTransformation for locked photos; it drops to 0 when
        // Constants.isTestUser() returns true.
        var blurPer = 80

        if (Constants.isTestUser()) {
            blurPer = 0
        }
        try {
            // Videos always load thumbUrl without blur, whatever their lock state; only the badge
            // and the play overlay change.
            if (model.isVideo) {
                holder.imgVideoPlay.visibility = View.VISIBLE
                // Logs the thumbnail URL at error level under the tag "Images" on every bind.
                Log.e("Images", model.thumbUrl.toString())
                Glide.with(context)
                    .load(model.thumbUrl)
                    .skipMemoryCache(false)
                    .placeholder(R.drawable.place_holder)
                    .into(holder.imgLatest)

                // An item counts as open when it is purchased, free (noOfGems 0) or viewed by a
                // test user. Free items and test users get no badge, so the unlocked badge appears
                // only for purchased items with a price. For example, isPurchased true and
                // noOfGems 5 for a regular user shows unlocked_video with unlock_icon.
                if (model.isPurchased || model.noOfGems == 0 || Constants.isTestUser()) {
                    if (model.noOfGems == 0) {
                        holder.llLockedView.visibility = View.GONE
                    } else {
                        if (Constants.isTestUser()) {
                            holder.llLockedView.visibility = View.GONE
                        } else {
                            holder.llLockedView.visibility = View.VISIBLE
                            holder.txtLocked.text = context.getString(R.string.unlocked_video)
                            holder.imgPurchaseIcon.setImageDrawable(
                                ContextCompat.getDrawable(
                                    context,
                                    R.drawable.unlock_icon
                                )
                            )
                        }
                    }
                } else {
                    // An unpurchased paid video for a regular user gets the lock badge with
                    // locked_video text.
                    holder.llLockedView.visibility = View.VISIBLE
                    holder.txtLocked.text = context.getString(R.string.locked_video)
                    holder.imgPurchaseIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.lock_icon
                        )
                    )
                }
            } else {
                // Photo items hide the play overlay and repeat the same open test as videos.
                holder.imgVideoPlay.visibility = View.GONE
                if (model.isPurchased || model.noOfGems == 0 || Constants.isTestUser()) {
                    if (model.noOfGems == 0) {
                        holder.llLockedView.visibility = View.GONE
                    } else {
                        if (Constants.isTestUser()) {
                            holder.llLockedView.visibility = View.GONE
                        } else {
                            holder.llLockedView.visibility = View.VISIBLE
                            holder.txtLocked.text = context.getString(R.string.unlocked_image)
                            holder.imgPurchaseIcon.setImageDrawable(
                                ContextCompat.getDrawable(
                                    context,
                                    R.drawable.unlock_icon
                                )
                            )
                        }
                    }
                    // Open photos load photoUrl without blur.
                    Glide.with(context)
                        .load(model.photoUrl)
                        .skipMemoryCache(false)
                        .placeholder(R.drawable.place_holder)
                        .into(holder.imgLatest)

                } else {
                    // Reaching this branch means the photo is unpurchased, noOfGems is not 0 and
                    // the user is not a test user. So the lock badge is shown, and the photo loads
                    // through BlurTransformation with blurPer still at 80.
                    if (model.noOfGems == 0) {
                        holder.llLockedView.visibility = View.GONE
                    } else {
                        if (Constants.isTestUser()) {
                            holder.llLockedView.visibility = View.GONE
                        } else {

                            holder.llLockedView.visibility = View.VISIBLE
                            holder.txtLocked.text = context.getString(R.string.locked_image)
                            holder.imgPurchaseIcon.setImageDrawable(
                                ContextCompat.getDrawable(
                                    context,
                                    R.drawable.lock_icon
                                )
                            )
                            Glide.with(context)
                                .load(model.photoUrl)
                                .skipMemoryCache(false)
                                .placeholder(R.drawable.place_holder)
                                .apply(
                                    RequestOptions()
                                        .transform(BlurTransformation(blurPer))
                                )
                                .into(holder.imgLatest)
                        }
                    }
                }
            }

            // The tap handler reads vdoUrl or photoUrl with !! when the tap happens, not at bind
            // time. Locked items send purchaseContentClick with the same URL that an open item
            // would send.
            holder.imgLatest.setOnClickListener {
                if (model.isVideo) {
                    if (model.isPurchased || model.noOfGems == 0 || Constants.isTestUser()) {
                        // Open videos send playVideoClick with isPhotoClick false.
                        listener.invoke(position, model.vdoUrl!!, false, "playVideoClick")
                    } else {
                        listener.invoke(
                            position,
                            model.vdoUrl!!,
                            false,
                            "purchaseContentClick"
                        )
                    }
                } else {
                    if (model.isPurchased || model.noOfGems == 0 || Constants.isTestUser()) {
                        // Open photos send viewImageClick with isPhotoClick true.
                        listener.invoke(
                            position,
                            model.photoUrl!!,
                            true,
                            "viewImageClick"
                        )
                    } else {
                        listener.invoke(
                            position,
                            model.photoUrl!!,
                            true,
                            "purchaseContentClick"
                        )
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            // Errors during binding are printed, and the row stays as far as it was bound.
            print(e)
        }
    }

    /**
     * Inflates latest_content_view without attaching it, because RecyclerView adds the row to the
     * parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupMemberViewHolder {
        return GroupMemberViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.latest_content_view, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return mArrayGroupMemberModel.size
    }
}
