/*
 * Builds a reusable title bar by inflating a fixed layout into this RelativeLayout, configuring it
 * once from XML attributes and then exposing setters for later changes. Every constructor goes
 * through initView. It copies the styleable values into fields, applies them to the child views,
 * and routes clicks on the back and right icons to this view's own onClick. That handler
 * dispatches by view id to the optional back and right callbacks. When no back callback is set,
 * the back icon finishes the hosting activity, so the view's context must be an Activity.
 */
package com.telvatia.platform.gamebox.ui.view.topbar

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.RequiresApi
import com.qt.wfsy.R

class TopBarView : RelativeLayout, View.OnClickListener {
    /**
     * Stays 0 (fully transparent) unless XML attributes supply a value, because only the attrs
     * branch assigns it.
     */
    private var backgroundColor = 0
    private var titleColor = 0
    private var backIconVisible = true
    /**
     * 0 keeps the layout's own back image. When inflated from XML it defaults to the black back
     * icon instead.
     */
    private var backIconRes = 0
    /**
     * 0 hides both the right icon and the right text; any other value is an image resource id.
     */
    private var rightImg = 0
    private var title: String? = null
    private var subtitle: String? = null
    private var onBackClickListener: OnBackClickListener? = null
    private var onRightClickListener: OnRightClickListener? = null

    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context, attrs)
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        // Inflating with this as the root makes the layout's views children of this view, so every
        // findViewById below must run after it.
        LayoutInflater.from(context).inflate(R.layout.view_top_bar, this)
        findViewById<View>(R.id.back_iv).setOnClickListener(this)
        findViewById<View>(R.id.right_iv).setOnClickListener(this)
        if (attrs != null) {
            // Attributes exist only when inflated from XML. The TypedArray is recycled once every
            // value has been copied out of it.
            val a = context.obtainStyledAttributes(attrs, R.styleable.TopBarView)
            backgroundColor = a.getColor(R.styleable.TopBarView_tbBackground, Color.WHITE)
            titleColor = a.getColor(R.styleable.TopBarView_tbTitleColor, Color.BLACK)
            backIconVisible = a.getBoolean(R.styleable.TopBarView_tbBackVisible, true)
            title = a.getString(R.styleable.TopBarView_tbTitle)
            backIconRes = a.getResourceId(R.styleable.TopBarView_tbBackIcon, R.mipmap.ic_back_black)
            rightImg = a.getResourceId(R.styleable.TopBarView_tbRightImage, 0)
            // Right text is applied directly rather than kept in a field. setRightImg at the end
            // still hides it when no right image is given.
            findViewById<TextView>(R.id.right_tv).text = a.getString(R.styleable.TopBarView_tbRightText)
            subtitle = a.getString(R.styleable.TopBarView_tbSubtitle)
            a.recycle()
        }
        // A null or empty title or subtitle leaves the layout's text as it is. The subtitle view
        // only becomes visible when it has text.
        if (!TextUtils.isEmpty(title)) {
            findViewById<TextView>(R.id.title_tv).text = title
        }
        if (!TextUtils.isEmpty(subtitle)) {
            findViewById<TextView>(R.id.subtitle_tv).text = subtitle
            findViewById<View>(R.id.subtitle_tv).visibility = VISIBLE
        }
        setBackgroundColor(backgroundColor)
        findViewById<View>(R.id.back_iv).visibility = if (backIconVisible) VISIBLE else GONE
        // The back label copies the icon's visibility, so hiding the back icon also hides its
        // label.
        findViewById<View>(R.id.back_tv).visibility = findViewById<View>(R.id.back_iv).visibility
        findViewById<TextView>(R.id.title_tv).setTextColor(titleColor)
        if (backIconRes != 0) {
            findViewById<ImageView>(R.id.back_iv).setImageResource(backIconRes)
        }
        // Runs last so the right text's visibility is settled by the image. With no image, the
        // text set above is hidden too.
        setRightImg(rightImg)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.back_iv -> {
                // Without a callback the back icon closes the hosting activity
                if (onBackClickListener == null) (context as Activity).finish() else onBackClickListener!!.onBackIvClick()
            }
            R.id.title_tv -> {
                onBackClickListener?.onBackIvClick()
            }
            // Without a right callback, a click on the right icon does nothing.
            R.id.right_iv -> {
                onRightClickListener?.onRightIvClick()
            }
            else -> {
            }
        }
    }

    /**
     * Replaces any icon chosen through tbBackIcon.
     */
    fun setBackIconToBlack() {
        findViewById<ImageView>(R.id.back_iv).setImageResource(R.mipmap.ic_back_black)
    }

    fun setBackIconToWhite() {
        findViewById<ImageView>(R.id.back_iv).setImageResource(R.mipmap.ic_back_white)
    }

    /**
     * Passing null restores the default of finishing the activity when back is tapped.
     */
    fun setOnBackCallBack(onBackClickListener: OnBackClickListener?) {
        this.onBackClickListener = onBackClickListener
    }

    fun setOnRightCallBack(onRightCallBack: OnRightClickListener) {
        onRightClickListener = onRightCallBack
    }

    interface OnBackClickListener {
        fun onBackIvClick()
    }

    interface OnRightClickListener {
        fun onRightIvClick()
    }

    /**
     * Example: setRightImg(0) keeps the previous drawable but hides right_iv and right_tv. Any
     * nonzero id sets the image and shows both views.
     */
    fun setRightImg(imgSrc: Int) {
        rightImg = imgSrc
        val rightIv = findViewById<ImageView>(R.id.right_iv)
        if (imgSrc != 0) rightIv.setImageResource(imgSrc)
        rightIv.visibility = if (imgSrc != 0) VISIBLE else GONE
        findViewById<View>(R.id.right_tv).visibility = rightIv.visibility
    }

    /**
     * Overrides tbTitleColor for the title only; the subtitle keeps its layout color.
     */
    fun setTextColor(@ColorInt color: Int) {
        findViewById<TextView>(R.id.title_tv).setTextColor(color)
    }

    /**
     * Unlike initView, this sets the text even when it is null or empty, which clears the title.
     * The title field is not updated.
     */
    fun setTitle(title: String?) {
        val tv = findViewById<TextView>(R.id.title_tv)
        tv.text = title
    }


}
