/*
 * Shows LatestContentModel entries as photo cells in a RecyclerView and sends taps back through a
 * listener lambda as a position, an id and an action string. Each bind combines the model's
 * purchase flag, gem count and like flag with Constants.isTestUser() to choose three things:
 * whether the image is blurred, which lock banner appears, and whether the like and comment
 * controls are visible. Cells are recycled, so a cell keeps whatever the previous item left on it.
 * That is why each visibility check sets a state in both of its branches.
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
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import jp.wasabeef.glide.transformations.BlurTransformation

/**
 * The listener gets photoUrl as the item id for image taps, but photoId for comment and like taps.
 * The receiver must read the id according to the action string.
 */
class PhotoListAdapter(var context: Context, var mArrayGroupMemberModel: ArrayList<LatestContentModel>, var listener: (position: Int, itemId:String, action:String) -> Unit) : RecyclerView.Adapter<PhotoListAdapter.GroupMemberViewHolder>() {

    // Gets the number of photos in the list
    override fun getItemCount(): Int {
        return mArrayGroupMemberModel.size
    }

    // Inflates the cell layout from xml when needed
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupMemberViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.photo_content_view, parent, false)
        return GroupMemberViewHolder(view)
    }

    // Binds each photo in the ArrayList to a cell
    override fun onBindViewHolder(holder: GroupMemberViewHolder, position: Int) {
        val model = mArrayGroupMemberModel[position]
        try {
            
            with(holder)
            {
                // A null photoUrl, isPurchased or checkImageLiked makes !! throw a
                // NullPointerException. The catch at the end then stops the rest of this bind for
                // the cell.
                val url = model.photoUrl!!


                // Only the final item shows txtDummyText. All other positions hide it.
                if (position == mArrayGroupMemberModel.size - 1) {
                    txtDummyText.visibility = View.VISIBLE
                } else {
                    txtDummyText.visibility = View.GONE
                }
                
                // Unpurchased photos are loaded with a radius-90 blur for regular users. Test
                // users always get the sharp image.
                if (!model.isPurchased!! && !Constants.isTestUser()) {
                    Glide.with(context).load(url)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .skipMemoryCache(false)
                            .placeholder(R.drawable.place_holder)
                            .apply(RequestOptions().transform(BlurTransformation(90)))
                            .into(imgLatest)
                } else {
                    Glide.with(context).load(url)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .skipMemoryCache(false)
                            .placeholder(R.drawable.place_holder)
                            .into(imgLatest)
    
                    llLockedView.visibility = View.GONE
                }

                txtImageName.text = model.desc

                // For example, noOfGems = 50 gives "Unlock Photo at 50 GEMS". The text is visible
                // only in the locked case below.
                txtUnlockGemsCount.text = "Unlock Photo at " + model.noOfGems + " GEMS"


                txtLikeCount.text = model.likeCounter.toString()

                txtCommentCount.text = model.commentCounter.toString()

                // The like icon is tinted red_dark once the image is liked and white otherwise.
                if (model.checkImageLiked!!) {
                    imgLike.setColorFilter(ContextCompat.getColor(context, R.color.red_dark))
                } else {
                    imgLike.setColorFilter(ContextCompat.getColor(context, R.color.white))
                }


                // Like and comment controls hide only for an unpurchased, paid photo seen by a
                // regular user. For example, isPurchased = false with 20 gems hides them, and the
                // same photo with 0 gems shows them.
                if (!model.isPurchased!!) {
                    if (model.noOfGems == 0 || Constants.isTestUser()) {
                        llCommentView.visibility = View.VISIBLE
                        llLikeView.visibility = View.VISIBLE
                    } else {

                        llCommentView.visibility = View.GONE
                        llLikeView.visibility = View.GONE
                    }
                } else {
                    llCommentView.visibility = View.VISIBLE
                    llLikeView.visibility = View.VISIBLE
                }


                // There are three outcomes. An unpurchased photo for a regular user shows the
                // locked banner. A purchased paid photo shows the unlocked text and icon. A free
                // photo, or any photo for a test user, hides the banner. A test user reaches the
                // else branch even when isPurchased is false.
                if (!model.isPurchased!! && !Constants.isTestUser()) {
                    llLockedView.visibility = View.VISIBLE
                    txtUnlockGemsCount.visibility = View.VISIBLE
                    txtLocked.text = context.getString(R.string.locked_image)
                } else {
                    txtUnlockGemsCount.visibility = View.GONE

                    if (model.noOfGems == 0 || Constants.isTestUser()) {
                        llLockedView.visibility = View.GONE
                    } else {
                        llLockedView.visibility = View.VISIBLE
                        txtLocked.text = context.getString(R.string.unlocked_image)

                        imgPurchaseIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.unlock_icon))
                    }
                }
                
                
                // This uses the same condition as the blur: a blurred image reports
                // purchaseContentClick and a sharp one reports viewImageClick.
                holder.imgLatest.setOnClickListener {
                    
                    if (!model.isPurchased!! && !Constants.isTestUser()) {
                        listener(position, model.photoUrl!!, "purchaseContentClick")
                    } else {
                        listener(position, model.photoUrl!!, "viewImageClick")
                    }
                }

                // The comment count text and the comment icon both report the same commentClick
                // action.
                holder.txtCommentCount.setOnClickListener {
                    listener(position, model.photoId!!, "commentClick")
                }

                holder.imgComment.setOnClickListener {
                    listener(position, model.photoId!!, "commentClick")
                }

                // A tap on an already liked image does nothing, because no unlike action is sent.
                holder.imgLike.setOnClickListener {
                    if (!model.checkImageLiked!!) {
                        listener(position, model.photoId!!, "likeClick")
                    }
                }
            }
        
        }
        
        catch (e: Exception) {
            print(e)
        }
    }


    // Holds the views of a single photo cell
    inner class GroupMemberViewHolder(internal var view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Each view is looked up once, when the holder is created. The holder is then reused for
         * every later bind of that cell.
         */
        var imgLatest: ImageView = view.findViewById(R.id.imgLatest)
        var imgPurchaseIcon: ImageView = view.findViewById(R.id.imgPurchaseIcon)
        var imgComment: ImageView = view.findViewById(R.id.imgComment)
        var imgLike: ImageView = view.findViewById(R.id.imgLike)
        var txtLocked: TextView = view.findViewById(R.id.txtLocked)
        var txtImageName: TextView = view.findViewById(R.id.txtImageName)
        var llLikeView: RelativeLayout = view.findViewById(R.id.llLikeView)
        var llCommentView: RelativeLayout = view.findViewById(R.id.llCommentView)
        var txtUnlockGemsCount: TextView = view.findViewById(R.id.txtUnlockGemsCount)
        var llLockedView: LinearLayout = view.findViewById(R.id.llLockedView)
        var txtLikeCount: TextView = view.findViewById(R.id.txtLikeCount)
        var txtCommentCount: TextView = view.findViewById(R.id.txtCommentCount)
        var txtDummyText: TextView = view.findViewById(R.id.txtDummyText)
    }


}
