/*
 * Clips the image's drawing to a path that is rebuilt from the view's current size on every draw.
 * The path is either an oval or a rectangle with equal corner radii, both read from attributes
 * once at creation.
 */
package com.telvatia.platform.gamebox.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.qt.wfsy.R

/**
 * Image clipped to rounded corners (app:ovalRadius, 8dp by default), or to a full oval with
 * app:ovalCircle="true".
 */
class OvalImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    var radius: Float
    var circle: Boolean
    private val clipPath = Path()
    private val bounds = RectF()

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.OvalImageView)
        // The default is 8dp in pixels: at density 3 it is 24px.
        radius = a.getDimension(R.styleable.OvalImageView_ovalRadius, 8 * resources.displayMetrics.density)
        circle = a.getBoolean(R.styleable.OvalImageView_ovalCircle, false)
        a.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        clipPath.reset()
        bounds.set(0f, 0f, width.toFloat(), height.toFloat())
        if (circle) clipPath.addOval(bounds, Path.Direction.CW)
        else clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW)
        // Saving and restoring around the clip limits it to the image, so later drawing on the
        // same canvas is not clipped.
        val save = canvas.save()
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
        canvas.restoreToCount(save)
    }
}
