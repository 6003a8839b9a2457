/*
 * Draws the source bitmap through a shader onto a same-size pooled bitmap, filling only a rounded
 * rectangle inset by the margin, so pixels outside it stay transparent. The radius, margin and
 * corner type make up one key, which feeds Glide's disk cache key, equality and hash. Two
 * instances with the same settings are therefore treated as the same transformation.
 */
package com.telvatia.platform.gamebox.ui.view

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Glide transformation that rounds the corners named by [cornerType] with [radius] px, the image
 * drawn [margin] px inside its edges. Several can be chained (MultiTransformation), one corner each.
 */
class RoundedCornersTransformation(
    private val radius: Int,
    private val margin: Int,
    private val cornerType: CornerType = CornerType.ALL
) : BitmapTransformation() {

    enum class CornerType {
        ALL, TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT, TOP, BOTTOM, LEFT, RIGHT
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width
        val height = toTransform.height
        // The result keeps the source's own width and height.
        val bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888)
        bitmap.setHasAlpha(true)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        // CLAMP with no matrix maps source pixels to the same coordinates, so the margin crops the
        // edge rather than shrinking the image.
        paint.shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val r = radius.toFloat()
        // radii pairs: top-left, top-right, bottom-right, bottom-left
        val tl = if (cornerType in setOf(CornerType.ALL, CornerType.TOP_LEFT, CornerType.TOP, CornerType.LEFT)) r else 0f
        val tr = if (cornerType in setOf(CornerType.ALL, CornerType.TOP_RIGHT, CornerType.TOP, CornerType.RIGHT)) r else 0f
        val br = if (cornerType in setOf(CornerType.ALL, CornerType.BOTTOM_RIGHT, CornerType.BOTTOM, CornerType.RIGHT)) r else 0f
        val bl = if (cornerType in setOf(CornerType.ALL, CornerType.BOTTOM_LEFT, CornerType.BOTTOM, CornerType.LEFT)) r else 0f
        val path = Path()
        // Example: a 100x80 source with margin 4, radius 20 and TOP gives the rect (4,4,96,76),
        // with radius 20 at top-left and top-right and 0 at the bottom corners.
        path.addRoundRect(
            RectF(margin.toFloat(), margin.toFloat(), (width - margin).toFloat(), (height - margin).toFloat()),
            floatArrayOf(tl, tl, tr, tr, br, br, bl, bl), Path.Direction.CW
        )
        Canvas(bitmap).drawPath(path, paint)
        return bitmap
    }

    private val key get() = "$ID(radius=$radius, margin=$margin, cornerType=${cornerType.name})"

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // CHARSET is Glide's key charset, so identical settings always give identical digest
        // bytes.
        messageDigest.update(key.toByteArray(CHARSET))
    }

    /**
     * Compares the same three fields the key holds, so equal instances also share hashCode and
     * cache key.
     */
    override fun equals(other: Any?): Boolean =
        other is RoundedCornersTransformation && other.radius == radius && other.margin == margin &&
            other.cornerType == cornerType

    override fun hashCode(): Int = key.hashCode()

    override fun toString(): String = key

    companion object {
        private const val ID = "com.telvatia.platform.gamebox.ui.view.RoundedCornersTransformation"
    }
}
