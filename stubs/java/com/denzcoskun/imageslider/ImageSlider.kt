/*
 * Stand-in for the image slider library (com.denzcoskun.imageslider), which the registry does not
 * serve: only what PostActivity and BannerFragment use. A ViewPager of images loaded with Glide,
 * showing R.drawable.default_loading while loading and default_error when an image fails.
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
import com.denzcoskun.imageslider.models.SlideModel

/**
 * Holds just a ViewPager, added as child 0, with no page indicator dots or automatic cycling, both
 * of which the library's slider offers.
 */
class ImageSlider @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {
    private val viewPager = ViewPager(context).also {
        it.id = View.generateViewId()
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setImageList(imageList: List<SlideModel>, scaleType: ScaleTypes) {
        viewPager.adapter = object : PagerAdapter() {
            override fun getCount() = imageList.size

            override fun isViewFromObject(view: View, obj: Any) = view === obj

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val image = ImageView(container.context).apply { this.scaleType = scaleType.scaleType }
                Glide.with(image).load(imageList[position].imageUrl)
                    .placeholder(R.drawable.default_loading).error(R.drawable.default_error).into(image)
                container.addView(image)
                return image
            }

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                container.removeView(obj as View)
            }
        }
    }

    fun setOnPageChangeListener(listener: ViewPager.OnPageChangeListener) {
        viewPager.addOnPageChangeListener(listener)
    }
}
