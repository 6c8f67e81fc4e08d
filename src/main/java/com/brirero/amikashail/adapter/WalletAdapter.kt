/*
 * Binds a list of UserWalletModel transactions to RecyclerView rows, one row per list element.
 * onCreateViewHolder inflates the row layout and caches its child views in GroupMemberViewHolder.
 * onBindViewHolder resets visibility, then picks a title and icon from the transaction_type_id
 * code and fills in the gems and date text. Media purchases show a thumbnail loaded by
 * managePurchaseImage in place of the icon. When isFromAnalytics is set, the gem-count view stays
 * hidden.
 */
package com.brirero.amikashail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brirero.amikashail.R
import com.brirero.amikashail.utils.CM
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/**
 * The adapter reads mArrayGroupMemberModel directly on every bind and count, so changes to that
 * list appear only after the list's owner calls one of the RecyclerView notify methods.
 */
class WalletAdapter(
    var context: Context,
    var mArrayGroupMemberModel: ArrayList<UserWalletModel>,
    var isFromAnalytics: Boolean,
    var listener: (Int, String, String) -> Unit
) : RecyclerView.Adapter<WalletAdapter.GroupMemberViewHolder>() {

    /**
     * Rows are recycled, so each bind first restores the default visibility of the gem count, the
     * purchase image and the icon before the type branch changes them. Without this reset, a row
     * that showed a purchase thumbnail would keep it when reused for a chat deduction.
     */
    override fun onBindViewHolder(holder: GroupMemberViewHolder, position: Int) {
        try {
            holder.txtGemsCount.visibility = View.GONE
            holder.imgPurchaseContent.visibility = View.GONE
            holder.imgIcon.visibility = View.VISIBLE
            holder.txtGemsTransaction.visibility = View.VISIBLE

            val model = mArrayGroupMemberModel[position]
            // Type codes are compared as strings. "1" and "2" are media purchases, "3" is a
            // recharge, "4" is a gift, and "5" to "11" only swap in a fixed title and icon.
            when (model.transaction_type_id) {
                "1" -> {
                    holder.txtTitle.text = context.getString(R.string.purchase_image)
                    holder.imgPurchaseContent.visibility = View.VISIBLE
                    // A null URL is passed as an empty string because managePurchaseImage takes a
                    // non-null String.
                    managePurchaseImage(model.purchased_media_url ?: "", holder.imgPurchaseContent)
                    holder.imgIcon.visibility = View.GONE
                }
                "2" -> {
                    holder.txtTitle.text = context.getString(R.string.purchase_video)
                    holder.imgPurchaseContent.visibility = View.VISIBLE
                    managePurchaseImage(model.purchased_media_url ?: "", holder.imgPurchaseContent)
                    holder.imgIcon.visibility = View.GONE
                }
                "3" -> {
                    // For example, transaction_gems 100 and recharge_gems_transaction_amount 50
                    // produce the title "100 Gems for ₹50".
                    holder.txtTitle.text =
                        "${model.transaction_gems} Gems for \u20b9${model.recharge_gems_transaction_amount}"
                    holder.imgIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.rupee_icon))
                }
                "4" -> {
                    holder.txtTitle.text = context.getString(R.string.gems_gifted_by_model)

                    // Gift rows show the gem count next to the title in normal use. From
                    // analytics, the transaction amount view is hidden instead.
                    if (isFromAnalytics){
                        holder.txtGemsTransaction.visibility = View.GONE
                    }else{
                        holder.txtGemsCount.visibility = View.VISIBLE
                    }
                    holder.txtGemsCount.text = "${model.transaction_gems} Gems"
                    holder.imgIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.gift_icon))
                }
                "5" -> {
                    holder.txtTitle.text = context.getString(R.string.join_live)
                    holder.imgIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.live_icon))
                }
                "6" -> {
                    holder.txtTitle.text = context.getString(R.string.deducted_live_gif)
                    holder.imgIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.gif_icon))
                }
                "7" -> {
                    holder.txtTitle.text = context.getString(R.string.deducted_chat)
                    holder.imgIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.chat_icon))
                }
                "8" -> {
                    holder.txtTitle.text = context.getString(R.string.video_call_request)
                    holder.imgIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.video_icon))
                }
                "9" -> {
                    holder.txtTitle.text = context.getString(R.string.shout_out_request)
                    holder.imgIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.shout_out_icon))
                }
                "10" -> {
                    holder.txtTitle.text = context.getString(R.string.purchase_product)
                    holder.imgIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.purchase_icon))
                }
                "11" -> {
                    holder.txtTitle.text = context.getString(R.string.deducted_live_comment)
                    holder.imgIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.comment))
                }
            }
            // This runs for every type after the branch and uses transaction_gems_string, not the
            // transaction_gems value used in the titles above.
            holder.txtGemsTransaction.text = "${model.transaction_gems_string} Gems"
            holder.txtDate.text = CM.convertOutPassDate(model.transaction_time.toString())
            // This runs last so that it overrides the type "4" branch, which keeps the gem count
            // hidden in the analytics view.
            if (isFromAnalytics){

                holder.txtGemsCount.visibility = View.GONE
            }
        } catch (e: java.lang.Exception) {
            print(e)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupMemberViewHolder {
        // The row is inflated with attachToRoot false because the RecyclerView attaches it itself.
        // Passing parent still lets the layout parameters from the row's root element apply.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.wallet_content_view, parent, false)
        return GroupMemberViewHolder(view)
    }

    /**
     * The item count always equals the current list size, so an empty list shows no rows.
     */
    override fun getItemCount(): Int {
        return mArrayGroupMemberModel.size
    }

    // ------------------------ View Holder ------------------------ //
    inner class GroupMemberViewHolder(internal var view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Each view is looked up once per holder, and every later bind reuses these references.
         */
        var imgIcon: ImageView = view.findViewById(R.id.imgIcon)
        var imgPurchaseContent: ImageView = view.findViewById(R.id.imgPurchaseContent)
        var txtTitle: TextView = view.findViewById(R.id.txtTitle)
        var txtGemsCount: TextView = view.findViewById(R.id.txtGemsCount)
        var txtDate: TextView = view.findViewById(R.id.txtDate)
        var txtGemsTransaction: TextView = view.findViewById(R.id.txtGemsTransaction)
    }

    /**
     * Loads the URL into the given view and shows place_holder until the image is ready. The
     * request uses the adapter's context, not the row view's.
     */
    private fun managePurchaseImage(imageUrl: String, imgPurchaseContent: ImageView) {
        Glide.with(context)
            .load(imageUrl)
            .apply(
                RequestOptions()
                    .placeholder(R.drawable.place_holder)
            )
            .into(imgPurchaseContent)
    }
}
