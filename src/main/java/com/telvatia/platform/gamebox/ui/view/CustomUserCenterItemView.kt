/*
 * Builds a user-centre row in code: a 22dp icon, a title that fills the remaining width and a
 * trailing arrow, laid out horizontally and centred vertically.
 */
package com.telvatia.platform.gamebox.ui.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.qt.wfsy.R

/**
 * One clickable row of the user centre: icon (app:ucIcon), title (app:ucTitle) and an arrow.
 */
class CustomUserCenterItemView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    val iconView = ImageView(context)
    val titleView = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        isClickable = true
        val density = resources.displayMetrics.density
        // The padding is 16dp on the sides and 12dp top and bottom; at density 2 that comes to
        // 32px and 24px.
        val pad = (16 * density).toInt()
        setPadding(pad, pad * 3 / 4, pad, pad * 3 / 4)
        val a = context.obtainStyledAttributes(attrs, R.styleable.CustomUserCenterItemView)
        // 0 means no ucIcon was given. The icon view then stays empty but still takes its 22dp
        // space.
        val icon = a.getResourceId(R.styleable.CustomUserCenterItemView_ucIcon, 0)
        titleView.text = a.getString(R.styleable.CustomUserCenterItemView_ucTitle)
        // Recycled only after both values are read, since a TypedArray cannot be used once it is
        // recycled.
        a.recycle()
        val iconSize = (22 * density).toInt()
        if (icon != 0) iconView.setImageResource(icon)
        // rightMargin is 12dp, which is three quarters of pad.
        addView(iconView, LayoutParams(iconSize, iconSize).apply { rightMargin = pad * 3 / 4 })
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        titleView.setTextColor(0xFF333333.toInt())
        // Zero width with weight 1 lets the title take all the leftover space, which pushes the
        // arrow to the right edge.
        addView(titleView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        val arrow = TextView(context)
        arrow.text = "›"
        arrow.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        arrow.setTextColor(0xFF999999.toInt())
        addView(arrow, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }
}
