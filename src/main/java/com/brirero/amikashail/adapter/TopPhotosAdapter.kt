/*
 * Binds a list of photo items into grid cells, showing each photo sharp or blurred depending on
 * whether the user may view it. onCreateViewHolder inflates latest_content_view, and the holder
 * looks up its four views once. onBindViewHolder reads the item at that position and decides from
 * noOfGems, isPurchased and Constants.isTestUser() whether the photo is viewable. That one test
 * picks the Glide request, whether the lock overlay shows and which action string the listener
 * gets on tap: "viewImageClick" or "purchaseContentClick", along with the bound position and photo
 * URL.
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
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.imageview.ShapeableImageView

import jp.wasabeef.glide.transformations.BlurTransformation

/**
 * The list is held by reference, so binding and getItemCount read whatever it holds when the
 * RecyclerView asks, and the RecyclerView sees changes to it only after the adapter is notified.
 */
class TopPhotosAdapter(var context: Context, var mArrayGroupMemberModel:ArrayList<LatestContentModel>, var listener:(Int,String,String)->Unit) : RecyclerView.Adapter<TopPhotosAdapter.GroupMemberViewHolder>() {

    override fun onBindViewHolder(holder: GroupMemberViewHolder, position: Int) {
        val data: LatestContentModel = mArrayGroupMemberModel[position]
        // An exception while binding is caught and printed to standard output, which can leave
        // this row partly bound.
        try {
            // A photo is viewable when it costs no gems, has been bought, or the user is a test
            // user; for example noOfGems=3, isPurchased=false and a non-test user falls to the
            // blurred branch.
            if (data.noOfGems==0 || data.isPurchased || Constants.isTestUser()){
                Glide.with(context!!).load(data.photoUrl).apply(RequestOptions().placeholder(R.drawable.place_holder)).into(holder.imgLatest)
            }else{
                // Locked photos load the same URL, but with a blur of radius 90, so only a hint of
                // the picture shows under the lock overlay.
                Glide.with(context!!)
                    .load(data.photoUrl)
                    .skipMemoryCache(false)
                    .placeholder(R.drawable.place_holder)
                    .apply(RequestOptions().transform(BlurTransformation(90)))
                    .into(holder.imgLatest)
            }
            // Same test as the image load, so the overlay is visible exactly when the image is
            // blurred.
            if (data.noOfGems==0 || data.isPurchased || Constants.isTestUser()){
                holder.llLockedView.visibility = View.GONE
            }else{
                holder.llLockedView.visibility = View.VISIBLE
                holder.txtLocked.text = context.getString(R.string.locked_image)
                // The locked text and lock icon are set on each locked bind, because a recycled
                // holder may still show another row's values.
                holder.imgPurchaseIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.lock_icon))
            }
            // The click listener is replaced on each bind and captures this bind's position and
            // item; photoUrl is force-unwrapped only when the tap happens.
            holder.imgLatest.setOnClickListener {
                if (data.noOfGems==0 || data.isPurchased || Constants.isTestUser()){
                    listener.invoke(position,data.photoUrl!!,"viewImageClick")
                }else{
                    listener.invoke(position,data.photoUrl!!,"purchaseContentClick")
                }
            }
        } catch (e:Exception) {
            print(e)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupMemberViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.latest_content_view,parent,false)
        return GroupMemberViewHolder(view)
    }

    override fun getItemCount(): Int = mArrayGroupMemberModel.size

    /**
     * Views are found once per holder, so binding only assigns to them.
     */
    inner class GroupMemberViewHolder(internal var view:View) : RecyclerView.ViewHolder(view) {
        var imgPurchaseIcon: ImageView = view.findViewById(R.id.imgPurchaseIcon)
        var imgLatest:ShapeableImageView = view.findViewById(R.id.imgLatest)
        var txtLocked:TextView = view.findViewById(R.id.txtLocked)
        var llLockedView:LinearLayout = view.findViewById(R.id.llLockedView)
    }
}
