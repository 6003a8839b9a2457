/*
 * Loads images from URL strings into ImageViews through Glide, each helper optionally building a
 * RequestOptions (circle crop, rounded corners, placeholder) and applying it before into(view).
 * All helpers but one tie the request to the view's context. The Fragment overload ties it to that
 * fragment's lifecycle instead.
 */
package com.telvatia.platform.gamebox.utils

import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.telvatia.platform.gamebox.ui.view.RoundedCornersTransformation

object ImageUtils {

    /*** ✅加载圆形头像**/
    fun loadCircleImage(view: ImageView, url: String) {
        // circleCropTransform crops the decoded bitmap to a circle, so a rectangular picture keeps
        // only its centre.
        val requestOptions = RequestOptions.circleCropTransform()
        Glide.with(view.context)
                .load(url)
                .apply(requestOptions)
                .into(view)
    }

    /*** ✅加载圆角图片**/
    fun loadRoundedImage(view: ImageView, url: String, roundingRadius: Int) {
        // One radius is used for all four corners, and it is in pixels, not dp.
        val requestOptions = RequestOptions.bitmapTransform(RoundedCorners(roundingRadius))
        Glide.with(view.context)
                .load(url)
                .apply(requestOptions)
                .into(view)
    }

    /*** ✅加载圆角图片，指定占位图**/
    fun loadRoundedImage(view: ImageView, url: String, roundingRadius: Int, placeholder: Int) {
        // The placeholder is a drawable resource id, shown until the load completes.
        val requestOptions = RequestOptions.bitmapTransform(RoundedCorners(roundingRadius)).placeholder(placeholder)
        Glide.with(view.context)
                .load(url)
                .apply(requestOptions)
                .into(view)
    }

    /**
     * ✅加载圆角图片
     * 分别指定左上、右上、左下、右下四个角的半径
     */
    fun loadRoundedCornersImage(view: ImageView, url: String, leftTopRadius: Int, rightTopRadius: Int, leftBottomRadius: Int, rightBottomRadius: Int) {
        // Each transformation gets exactly one CornerType, so each corner takes its own radius.
        // For example, 8, 8, 0, 0 passes different values to the top and bottom corners.
        val leftTop = RoundedCornersTransformation(leftTopRadius, 0, RoundedCornersTransformation.CornerType.TOP_LEFT)
        val rightTop = RoundedCornersTransformation(rightTopRadius, 0, RoundedCornersTransformation.CornerType.TOP_RIGHT)
        val leftBottom = RoundedCornersTransformation(leftBottomRadius, 0, RoundedCornersTransformation.CornerType.BOTTOM_LEFT)
        val rightBottom = RoundedCornersTransformation(rightBottomRadius, 0, RoundedCornersTransformation.CornerType.BOTTOM_RIGHT)
        // MultiTransformation runs these in the listed order, each on the previous output, so CenterCrop()
        // runs before any corner is rounded.
        val requestOptions = RequestOptions.bitmapTransform(MultiTransformation(CenterCrop(), leftTop, rightTop, leftBottom, rightBottom))
        Glide.with(view.context)
                .load(url)
                .apply(requestOptions)
                .into(view)
    }

    /*** ✅加载图片**/
    fun loadImage(view: ImageView, url: String) {
        // No RequestOptions are applied, so Glide's defaults decide scaling and caching.
        Glide.with(view.context)
                .load(url)
                .into(view)
    }

    /*** ✅加载图片**/
    fun loadImage(fragment: Fragment, view: ImageView, url: String) {
        // Glide.with(fragment) binds the request to the fragment, so Glide pauses or clears it as
        // the fragment stops or is destroyed.
        Glide.with(fragment)
                .load(url)
                .into(view)
    }

    /*** ✅加载图片，指定占位图**/
    fun loadImage(view: ImageView, url: String, placeholder: Int) {
        // A plain RequestOptions adds only the placeholder, with no transformation.
        val requestOptions = RequestOptions().placeholder(placeholder)
        Glide.with(view.context)
                .load(url)
                .apply(requestOptions)
                .into(view)
    }

    /*** ✅加载圆形图片，指定占位图**/
    fun loadCircleImage(view: ImageView, url: String, placeholder: Int) {
        // Chaining placeholder after circleCropTransform keeps both options in one RequestOptions.
        val requestOptions = RequestOptions.circleCropTransform().placeholder(placeholder)
        Glide.with(view.context)
                .load(url)
                .apply(requestOptions)
                .into(view)
    }
}
