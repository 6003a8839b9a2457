/*
 * Builds a settings row by inflating view_item_setting into this FrameLayout and filling its
 * children from the OptionsTextStyle XML attributes. The init block must run inflateLayout first,
 * so that findViewById can find the children, and applyAttributes before bindViews, because
 * bindViews only copies the fields that applyAttributes filled. After construction, the public
 * setters write straight to the child views and leave the fields untouched. Clicks on the inflated
 * child are passed on to the stored listener, with this view as the clicked view.
 */
package com.telvatia.platform.gamebox.ui.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.qt.wfsy.R.id as ViewIds
import com.qt.wfsy.R

class SettingItemView(context: Context, attributeSet: AttributeSet?) :
	FrameLayout(context, attributeSet) {

	private var title: String? = null

	private var valueText: String? = null

	private var titleColor: Int = 0

	private var valueColor: Int = 0

	private var titleSize: Int = 0

	private var valueSize: Int = 0

	private var leftDrawable: Drawable? = null

	private var rightDrawable: Drawable? = null

	private var iconResId: Int = 0

	/**
	 * Set only through the overridden setOnClickListener and read at click time, so a listener set
	 * after inflation still receives clicks.
	 */
	private var clickListener: OnClickListener? = null

	init {
		inflateLayout()
		applyAttributes(attributeSet)
		bindViews()
	}

	/**
	 * Text colours are always applied, while sizes are applied in pixels only when positive. Each
	 * drawable gets bounds first because setCompoundDrawables and the later drawing use the bounds
	 * set on the drawable.
	 */
	private fun bindViews() {
		findViewById<TextView>(ViewIds.title_tv).text = title
		findViewById<TextView>(ViewIds.value_tv).text = valueText
		findViewById<TextView>(ViewIds.title_tv).setTextColor(titleColor)
		findViewById<TextView>(ViewIds.value_tv).setTextColor(valueColor)
		if (titleSize > 0) findViewById<TextView>(ViewIds.title_tv).setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize.toFloat())
		if (valueSize > 0) findViewById<TextView>(ViewIds.value_tv).setTextSize(TypedValue.COMPLEX_UNIT_PX, valueSize.toFloat())
		leftDrawable?.let {
			it.setBounds(0, 0, it.minimumWidth, it.minimumHeight)
			findViewById<TextView>(ViewIds.title_tv).setCompoundDrawables(it, null, null, null)
		}
		rightDrawable?.let {
			it.setBounds(0, 0, it.minimumWidth, it.minimumHeight)
			findViewById<ImageView>(ViewIds.right_iv).setImageDrawable(it)
		}
		findViewById<ImageView>(ViewIds.icon_iv).setImageResource(this.iconResId)
	}

	/**
	 * Any exception thrown while reading the text gives an empty string.
	 */
	fun getContent(): String {
		return try {
			val text = findViewById<TextView>(ViewIds.value_tv).text.toString()
			// Strips leading and trailing characters up to and including space
			var i = 0
			var length = text.length - 1
			var startFound = false
			while (i <= length) {
				// Once the first non-space character is found, the index switches to the end. For
				// "  ab \n", i stops at 2, length drops from 5 to 3, and subSequence(2, 4) gives
				// "ab". Empty or all-space text ends the loop with i = length + 1, which gives "".
				val charAt = text[if (startFound) length else i].code
				val isWhitespace = charAt <= 32
				if (startFound) {
					if (!isWhitespace) break
					length--
				} else if (isWhitespace) {
					i++
				} else {
					startFound = true
				}
			}
			text.subSequence(i, length + 1).toString()
		} catch (e: Exception) {
			""
		}

	}

	/**
	 * Resolves the string resource and hands it to setContent(String?).
	 */
	fun setContent(stringId: Int) {
		setContent(context.resources.getString(stringId))
	}

	/**
	 * Setting a hint also makes the input field visible.
	 */
	fun setEditTextHint(hintText: String?) {
		findViewById<EditText>(ViewIds.input_et).visibility = View.VISIBLE
		findViewById<EditText>(ViewIds.input_et).hint = hintText
	}

	/**
	 * Shows the small red dot, or hides it with GONE so it takes no space in the layout.
	 */
	fun setHasNews(hasNews: Boolean) {
		if (hasNews) {
			findViewById<RelativeLayout>(ViewIds.red_point_rl).setBackgroundResource(R.drawable.ic_red_point)
			findViewById<RelativeLayout>(ViewIds.red_point_rl).visibility = View.VISIBLE
		} else {
			findViewById<RelativeLayout>(ViewIds.red_point_rl).visibility = View.GONE
		}
	}

	/**
	 * Each non-null drawable gets bounds of its minimum size, and all four compound drawables of
	 * the title are replaced, so a null argument removes that side.
	 */
	fun setLeftTextDrawable(
		drawable_left: Drawable?,
		drawable_top: Drawable?,
		drawable_right: Drawable?,
		drawable_bottom: Drawable?
	) {
		drawable_left?.let { drawable ->
			drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
		}
		drawable_top?.let { drawable ->
			drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
		}
		drawable_right?.let { drawable ->
			drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
		}
		drawable_bottom?.let { drawable ->
			drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
		}
		findViewById<TextView>(ViewIds.title_tv).setCompoundDrawables(
			drawable_left,
			drawable_top,
			drawable_right,
			drawable_bottom
		)
	}

	/**
	 * Only stores the listener. The inflated child's own listener is what calls it.
	 */
	override fun setOnClickListener(onClickListener: OnClickListener?) {
		this.clickListener = onClickListener
	}

	fun setPaddingLeft(paddingLeft: Int) {
		val mainLayout = findViewById<LinearLayout>(ViewIds.ly_main)
		mainLayout.setPadding(
			paddingLeft,
			mainLayout.getPaddingTop(),
			mainLayout.getPaddingRight(),
			mainLayout.getPaddingBottom()
		)
	}

	/**
	 * A null text leaves the indicator as it is. Otherwise it switches to the large dot background
	 * and shows the text.
	 */
	fun setRedPointText(text: String?) {
		text?.let {
			findViewById<RelativeLayout>(ViewIds.red_point_rl).setBackgroundResource(R.drawable.ic_red_point_big)
			findViewById<RelativeLayout>(ViewIds.red_point_rl).visibility = View.VISIBLE
			findViewById<TextView>(ViewIds.red_point_tv).visibility = View.VISIBLE
			findViewById<TextView>(ViewIds.red_point_tv).setText(text)
		}

	}

	/**
	 * Changes the title's existing layout params in place and sets the other three margins to 0.
	 */
	fun setRightMargins(rightMargin: Int) {
		val layoutParams = findViewById<TextView>(ViewIds.title_tv).layoutParams as LinearLayout.LayoutParams
		layoutParams.setMargins(0, 0, rightMargin, 0)
	}

	fun setRightTextDrawable(drawable: Drawable?) {
		findViewById<ImageView>(ViewIds.right_iv).setImageDrawable(drawable)
	}

	fun setTitle(title: String?) {
		findViewById<TextView>(ViewIds.title_tv).setText(title)
	}

	/**
	 * Inflates with no root, so the child is attached only by the addView below.
	 */
	fun inflateLayout() {
		val inflate = inflate(getContext(), R.layout.view_item_setting, null)
		inflate.setOnClickListener(object : OnClickListener {
			override fun onClick(view: View) {
				this@SettingItemView.clickListener?.onClick(this@SettingItemView)
			}
		})
		addView(inflate)
	}

	fun setContent(str: String?) {
		findViewById<TextView>(ViewIds.value_tv).setText(str)
	}

	/**
	 * A missing colour attribute falls back to the color_333333 or color_666666 resource, and the
	 * typed array is recycled after all reads.
	 */
	fun applyAttributes(attributeSet: AttributeSet?) {
		val attributes =
			getContext().obtainStyledAttributes(attributeSet, R.styleable.OptionsTextStyle)
		this.title = attributes?.getString(R.styleable.OptionsTextStyle_otTitle)
		this.leftDrawable = attributes?.getDrawable(R.styleable.OptionsTextStyle_otLeftDrawable)
		this.rightDrawable = attributes?.getDrawable(R.styleable.OptionsTextStyle_otRightDrawable)
		this.valueText = attributes?.getString(R.styleable.OptionsTextStyle_otValue)
		// 0 when the attribute is absent, which keeps the layout's own text size.
		this.titleSize = attributes?.getDimensionPixelSize(R.styleable.OptionsTextStyle_otTitleSize, 0) ?: 0
		this.valueSize = attributes?.getDimensionPixelSize(R.styleable.OptionsTextStyle_otValueSize, 0) ?: 0
		this.titleColor = attributes?.getColor(
			R.styleable.OptionsTextStyle_otTitleColor,
			resources.getColor(R.color.color_333333)
		)
			?: 0
		this.valueColor = attributes?.getColor(
			R.styleable.OptionsTextStyle_otValueColor,
			resources.getColor(R.color.color_666666)
		)
			?: 0
		// 0 when no icon attribute is given.
		this.iconResId = attributes?.getResourceId(R.styleable.OptionsTextStyle_otIcon, 0) ?: 0
		attributes?.recycle()
	}
}
