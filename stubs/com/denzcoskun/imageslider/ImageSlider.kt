/*
 * Stands in for ImageSlider of the image slideshow library (com.denzcoskun.imageslider): pages
 * through the images it is given, loaded with Glide, and tells the listener which one was tapped.
 */
package com.denzcoskun.imageslider

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.denzcoskun.imageslider.constants.ScaleTypes
import com.denzcoskun.imageslider.interfaces.ItemClickListener
import com.denzcoskun.imageslider.models.SlideModel

class ImageSlider @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val pager = ViewPager(context)
    private var images: List<SlideModel> = emptyList()
    private var scaleType = ImageView.ScaleType.CENTER_CROP
    private var itemClickListener: ItemClickListener? = null

    init {
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * Each SlideModel's title is ignored here, and there are no page indicators or automatic
     * cycling, which the library's ImageSlider provides and configures from attrs.
     */
    fun setImageList(imageList: List<SlideModel>, scaleType: ScaleTypes? = null) {
        images = ArrayList(imageList)
        scaleType?.let { this.scaleType = it.imageViewScaleType }
        pager.adapter = object : PagerAdapter() {
            override fun getCount() = images.size

            override fun isViewFromObject(view: View, item: Any) = view === item

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val image = ImageView(context)
                image.scaleType = this@ImageSlider.scaleType
                image.setOnClickListener { itemClickListener?.onItemSelected(position) }
                Glide.with(image).load(images[position].imageUrl).into(image)
                container.addView(image)
                return image
            }

            override fun destroyItem(container: ViewGroup, position: Int, item: Any) = container.removeView(item as View)
        }
    }

    fun setItemClickListener(itemClickListener: ItemClickListener) {
        this.itemClickListener = itemClickListener
    }
}
