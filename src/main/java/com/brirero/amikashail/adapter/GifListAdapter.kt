/*
 * Shows gif items in one of two modes, chosen by isFromGift. In received-gift mode a row shows the
 * sender name and the send time, and its image is looked up by name in the "gifList" stored with
 * Paper. In purchase mode a row shows the gem price block and loads the item's own gifPath.
 * onCreateViewHolder inflates gif_content_view, the holder caches its child views, and
 * onBindViewHolder fills them for each position of mArrayGroupMemberModel. Taps reach listener as
 * the position and an empty string, and only in purchase mode.
 */
package com.brirero.amikashail.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brirero.amikashail.R
import com.brirero.amikashail.model.response.GiftedGemsModel
import com.brirero.amikashail.utils.CM
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import io.paperdb.Paper

class GifListAdapter(
    var context: Context,
    var mArrayGroupMemberModel: ArrayList<GiftedGemsModel>,
    var isFromGift: Boolean,
    var listener: (Int, String) -> Unit
) : RecyclerView.Adapter<GifListAdapter.GroupMemberViewHolder>() {

    override fun onBindViewHolder(holder: GroupMemberViewHolder, position: Int) {
        val data = mArrayGroupMemberModel[position]
        try {
            // The stored list is read on every bind, even in purchase mode where it goes unused.
            val giftGifData = Paper.book().read<ArrayList<GiftedGemsModel>>("gifList")

            if (isFromGift) {
                // giphyName!! throws when the name is null, and the catch below then ends binding
                // for this row.
                Log.e("Gif Name ", data.giphyName!!)
                holder.llGemsView.visibility = View.GONE
                holder.txtSenderName.visibility = View.VISIBLE
                holder.txtGiftGifDate.visibility = View.VISIBLE

                // sentOn is turned into a string first, so a null value reaches convertOnlyTime as
                // the text "null".
                holder.txtGiftGifDate.text = CM.convertOnlyTime(data.sentOn.toString())
                holder.txtSenderName.text = data.senderName

                // The gif image comes from the stored gif list, matched by name
                val model = giftGifData.firstOrNull { it.giphyName == data.giphyName }

                // The first stored entry with this name is used; with no match the image is
                // cleared.
                Glide.with(context).load(model?.gifPath).apply(RequestOptions.circleCropTransform()).into(holder.imgGif)
            } else {
                holder.llGemsView.visibility = View.VISIBLE
                Glide.with(context).load(data.gifPath).apply(RequestOptions.circleCropTransform()).into(holder.imgGif)

            }

            // The price is set in both modes but is only visible where llGemsView is shown.
            holder.txtGifPrice.text = data.noOfGems.toString()


            // The position is captured at bind time. In gift mode the listener is set but does
            // nothing.
            holder.llGifView.setOnClickListener {
                if (!isFromGift)
                    listener(position, "")
            }
        } catch (e: Exception) {
            // Any failure above is only printed, so the row keeps whatever its recycled views last
            // showed.
            System.out.print(e)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupMemberViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.gif_content_view, parent, false)
        return GroupMemberViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mArrayGroupMemberModel.size
    }

    inner class GroupMemberViewHolder(internal var view: View) : RecyclerView.ViewHolder(view) {
        var llGifView: LinearLayout = view.findViewById(R.id.llGifView)
        var llGemsView: LinearLayout = view.findViewById(R.id.llGemsView)
        var imgGif: ImageView = view.findViewById(R.id.imgGif)
        var txtSenderName: TextView = view.findViewById(R.id.txtSenderName)
        var txtGiftGifDate: TextView = view.findViewById(R.id.txtGiftGifDate)
        var txtGifName: TextView = view.findViewById(R.id.txtGifName)
        var txtGifPrice: TextView = view.findViewById(R.id.txtGifPrice)
    }
}
