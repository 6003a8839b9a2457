/*
 * A TextView that shows only collapsedMaxLines lines plus an expand indicator when its text is
 * longer, and switches between full and collapsed height on each click. onMeasure decides whether
 * the text is expandable, records the full and collapsed heights and reserves padding for the
 * indicator. onClick flips the state and runs ExpandAnimation from the current height to the
 * recorded target. onDraw paints the indicator inside the reserved padding. The animating flag is
 * set in onClick and cleared by ExpandAnimationListener; while it is set, onMeasure measures like
 * a plain TextView. setText resets the view to collapsed.
 */
package com.telvatia.platform.gamebox.ui.view;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.TextView;

import com.telvatia.platform.gamebox.ui.view.floatview.utils.DensityUtils;
import com.qt.wfsy.R;

/**
 * The view is its own click listener, registered in the constructor, so a click anywhere on it
 * toggles the state.
 */
@SuppressLint("AppCompatCustomView")
public class ExpandTextView extends TextView implements View.OnClickListener {

    //文字折叠最大行数
    private int collapsedMaxLines = 8;
    /**
     * Duration of each ExpandAnimation, in milliseconds.
     */
    private int animationDuration = 300;
    /**
     * Alpha the view jumps to when an animation starts; ExpandAnimation then raises it linearly to
     * 1, and a value of exactly 1 skips the per-frame alpha updates.
     */
    float animationAlpha = 0.7f;
    // 动画是否正在运行
    boolean animating = false;
    // 折叠收缩图标drawable
    private Drawable expandIndicator;
    /**
     * Drawn while expanded; its height is also added to the expanded target height in onClick.
     */
    private Drawable collapseIndicator;
    // 折叠(初始状态为折叠)
    boolean collapsed = true;
    // 是否可展开(默认可以展开，文本行数大于collapsedMaxLines时满足条件)
    private boolean expandable = true;
    // 折叠图标的宽度
    private int indicatorWidth = 0;
    // 折叠图标显示的位置
    private int indicatorGravity = 0;
    // 向外扩张的最大高度
    private int expandedHeight;
    // 文本初始折叠大小
    private int collapsedHeight;
    // 文本折叠图标的摆放位置
    private int indicatorPlacement = 0;
    // 折叠图标的边距
    private int indicatorMargin = 0;
    // 外部监听折叠开始、结束
    OnExpandStateChangeListener expandStateListener;
    // 是否已为折叠图标预留padding
    private boolean paddingApplied = false;

    public ExpandTextView(Context context) {
        this(context, null);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * API 21 is the level that selects the theme-aware getDrawable overload.
     */
    private boolean hasLollipopApi() {
        return Build.VERSION.SDK_INT >= 21;
    }

    public ExpandTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // defStyle is passed as the default style attribute, so values from the theme apply when
        // the XML leaves an attribute out.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ExpandTextView, defStyle, 0);
        // A missing attribute keeps the field's default.
        collapsedMaxLines = ta.getInt(R.styleable.ExpandTextView_etvMaxCollapsedLines, collapsedMaxLines);
        animationDuration = ta.getInt(R.styleable.ExpandTextView_etvAnimDuration, animationDuration);
        animationAlpha = ta.getFloat(R.styleable.ExpandTextView_etvAnimAlphaStart, animationAlpha);
        expandIndicator = ta.getDrawable(R.styleable.ExpandTextView_etvExpandIndicator);
        collapseIndicator = ta.getDrawable(R.styleable.ExpandTextView_etvCollapseIndicator);
        // Both values default to 0, which onDraw reads as an indicator to the right of the text,
        // aligned to the bottom.
        indicatorGravity = ta.getInteger(R.styleable.ExpandTextView_etvIndicatorGravity, 0);
        indicatorPlacement = ta.getInteger(R.styleable.ExpandTextView_etvIndicatorPlacement, 0);
        // The default margin is DensityUtils.dip2px of 2.0.
        indicatorMargin = (int) ta.getDimension(R.styleable.ExpandTextView_etvIndicatorMargin, DensityUtils.dip2px(context, 2.0F));
        // Called after all reads, because the TypedArray must not be used once it is recycled.
        ta.recycle();


        // Fallback icons for when the XML supplies none, so both indicators are non-null during
        // measuring and drawing.
        if (expandIndicator == null) {
            expandIndicator = loadDrawable(getContext(), R.mipmap.ic_expand);
        }

        if (collapseIndicator == null) {
            collapseIndicator = loadDrawable(getContext(), R.mipmap.ic_collapse);
        }

        // Makes the whole view clickable and sends its clicks to onClick below.
        setClickable(true);
        setOnClickListener(this);
    }


    /**
     * Uses the theme-aware getDrawable on API 21 and above, and the one-argument form below that.
     */
    private Drawable loadDrawable(Context context, int id) {
        Resources resources = context.getResources();
        if (hasLollipopApi()) {
            return resources.getDrawable(id, context.getTheme());
        }
        return resources.getDrawable(id);
    }

    /**
     * From API 11 this calls setAlpha directly. Below that it imitates alpha with a zero-length
     * AlphaAnimation held by fillAfter, which replaces any animation running on v.
     */
    @TargetApi(11)
    void setViewAlpha(View v, float alpha) {
        if (hasHoneycombApi()) {
            v.setAlpha(alpha);
        } else {
            AlphaAnimation animation = new AlphaAnimation(alpha, alpha);
            animation.setDuration(0);
            animation.setFillAfter(true);
            v.startAnimation(animation);
        }
    }

    private boolean hasHoneycombApi() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    }

    /**
     * Does nothing while the text fits. Otherwise it flips collapsed first, so the branch below
     * chooses the target for the new state: collapsing animates to collapsedHeight, expanding
     * animates to expandedHeight plus the height of the collapse icon.
     */
    @Override
    public void onClick(final View v) {
        if (!expandable) {
            return;
        }
        collapsed = !collapsed;

        Bitmap bitmap = Bitmap.createBitmap(collapseIndicator.getIntrinsicWidth(), collapseIndicator.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        collapseIndicator.setBounds(0, 0, collapseIndicator.getIntrinsicWidth(), collapseIndicator.getIntrinsicHeight());
        collapseIndicator.draw(canvas);
        ImageSpan collapseSpan;
        ImageSpan expandSpan = new ImageSpan(expandIndicator);
        collapseSpan = new ImageSpan(getContext(), bitmap);
        String text = "icon";
        SpannableString spanStr = new SpannableString(text);
        spanStr.setSpan(collapsed ? expandSpan : collapseSpan, 0, 0 + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Set before the animation starts so onMeasure measures as a plain TextView while the
        // height is changing.
        animating = true;

        Animation animation;
        if (collapsed) {
            animation = new ExpandAnimation(this, getHeight(), collapsedHeight);
        } else {
            // For example, 400px of text and a 40px collapse icon give a 440px target.
            animation = new ExpandAnimation(this, getHeight(), expandedHeight + collapseIndicator.getIntrinsicHeight());
        }

        animation.setFillAfter(true);
        animation.setAnimationListener(new ExpandAnimationListener(this));

        // Clears any animation left from an earlier click, so a quick second tap starts from the
        // current getHeight() rather than from a recorded height.
        clearAnimation();
        startAnimation(animation);
    }

    /**
     * Draws after the text, moving the canvas origin to the indicator's top-left corner; nothing
     * is drawn when the text is not expandable.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (!expandable) {
            return;
        }

        // Translation is always done for the indicator
        int translationX, translationY;

        if (indicatorPlacement != 0) {
            // indicator below the text, in the bottom padding reserved for it in onMeasure
            translationY = getHeight() - getTotalPaddingBottom() + indicatorMargin;

            // Gravity 1 aligns the icon left, 2 centres it, and any other value aligns it right
            // inside the padding.
            switch (indicatorGravity) {
                case 1:
                    translationX = getTotalPaddingLeft();
                    break;
                case 2:
                    // For example, a width of 1000 and a 48px icon give x = 476.
                    translationX = (getWidth() - expandIndicator.getIntrinsicWidth()) / 2;
                    break;
                default:
                    translationX = getWidth() - getTotalPaddingRight() - expandIndicator.getIntrinsicWidth();
                    break;
            }
        } else {
            // indicator to the right of the text
            translationX = getWidth() - getTotalPaddingRight() + indicatorMargin;
            // By default the icon's bottom sits on the bottom edge of the text area.
            translationY = getHeight() - getTotalPaddingBottom() - expandIndicator.getIntrinsicHeight();

            // Gravity 2 centres the icon vertically, over the whole view when collapsed and within
            // one line's share of the height when expanded; gravity 1 aligns it with the top
            // padding.
            switch (indicatorGravity) {
                default:
                    // do nothing, layout is ok
                    break;
                case 2:
                    if (collapsed) {
                        translationY = (getHeight() - expandIndicator.getIntrinsicHeight()) / 2;
                    } else {
                        // For example, a height of 600 over 10 lines with a 40px icon gives y =
                        // (60 - 40) / 2 = 10.
                        translationY = (getHeight() / getLineCount() - expandIndicator.getIntrinsicHeight()) / 2;
                    }
                    break;
                case 1:
                    translationY = getTotalPaddingTop();
                    break;
            }
        }

        canvas.translate(translationX, translationY);
        // The icon follows the current state, which onClick has already flipped by the time the
        // animation starts.
        if (collapsed) {
            expandIndicator.setBounds(0, 0, expandIndicator.getIntrinsicWidth(), expandIndicator.getIntrinsicHeight());
            expandIndicator.draw(canvas);
        } else {
            collapseIndicator.setBounds(0, 0, collapseIndicator.getIntrinsicWidth(), collapseIndicator.getIntrinsicHeight());
            collapseIndicator.draw(canvas);
        }
    }

    /**
     * When the text is expandable it measures twice: first without limits, to count lines and get
     * the full height, then again after restricting the lines and adding indicator padding.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 不可见或动画正在执行，行为跟普通TextView一样
        if (getVisibility() == GONE || animating) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        // 设置不限制TextView的高度
        ViewGroup.LayoutParams params = getLayoutParams();
        // Clears any fixed height left by ExpandAnimation so the first measurement sees all of the
        // text.
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        setMaxLines(Integer.MAX_VALUE);


        // 按照TextView默认的行为进行测量
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);


        // 不超过指定的最大行数，不允许展开
        if (getLineCount() <= collapsedMaxLines) {
            // Text that fits, such as 8 lines with collapsedMaxLines at 8, is not expandable;
            // onClick and onDraw then do nothing and no padding is reserved.
            expandable = false;
            return;
        }

        // 允许展开
        expandable = true;
        //根据Layout计算折叠前后的高度
        expandedHeight = computeTextHeight(this);

        // Only the collapsed state limits the lines; expanded text keeps Integer.MAX_VALUE.
        if (collapsed) {
            setMaxLines(collapsedMaxLines);
        }

        indicatorWidth = expandIndicator.getIntrinsicWidth();
        // 设置TextView padding
        if (!paddingApplied) {
            // paddingApplied makes the indicator space get added once instead of on every measure
            // pass. Placement 0 widens the right padding by icon width plus margin; any other
            // placement grows the bottom padding by icon height plus margin.
            if (indicatorPlacement == 0) {
                setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight() + indicatorWidth + indicatorMargin, getPaddingBottom());
            } else {
                setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom() + expandIndicator.getIntrinsicHeight() + indicatorMargin);
            }
            paddingApplied = true;
        }

        // Measures again so that the new line limit and padding take effect.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // collapsedHeight is recorded only from a collapsed measure, which gives onClick its
        // collapse target.
        if (collapsed) {
            collapsedHeight = getMeasuredHeight();
        }
    }

    /**
     * Only sets the flag; it takes effect at the next measure and does not animate.
     */
    public void setCollapsed(boolean collapsed) {
        this.collapsed = collapsed;
    }

    public void setOnExpandStateChangeListener(OnExpandStateChangeListener listener) {
        this.expandStateListener = listener;
    }

    /**
     * The state is reset before super.setText, so the measure that follows the text change runs in
     * the collapsed state.
     */
    @Override
    public void setText(CharSequence text, BufferType type) {
        setCollapsed(true);
        super.setText(text, type);
    }

    /**
     * The full height is the top of the line after the last one, which is the bottom of the last
     * line, plus the compound top and bottom padding.
     */
    private int computeTextHeight(TextView textView) {
        final Layout layout = textView.getLayout();
        int padding = textView.getCompoundPaddingTop() + textView.getCompoundPaddingBottom();
        return layout.getLineTop(textView.getLineCount()) + padding;
    }

    /**
     * Interpolates the height linearly over interpolated time, writing both the layout height and
     * the max height on each frame.
     */
    private class ExpandAnimation extends Animation {

        private final View target;
        private final int startHeight;
        private final int endHeight;

        public ExpandAnimation(View target, int startHeight, int endHeight) {
            this.target = target;
            this.startHeight = startHeight;
            this.endHeight = endHeight;
            setDuration(animationDuration);
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            // For example, going from 200 to 440 gives 320 at time 0.5.
            final int newHeight = (int) (startHeight + (endHeight - startHeight) * interpolatedTime);
            target.getLayoutParams().height = newHeight;
            setMaxHeight(newHeight);


            if (Float.compare(animationAlpha, 1.0f) != 0) {
                // Alpha rises from animationAlpha to 1, for example from 0.7 at the start to 0.85
                // halfway.
                setViewAlpha(ExpandTextView.this, animationAlpha + interpolatedTime * (1.0f - animationAlpha));
            }
        }

        @Override
        public void initialize(int width, int height, int parentWidth, int parentHeight) {
            super.initialize(width, height, parentWidth, parentHeight);
        }

        /**
         * Returning true tells the framework that this animation changes the view's bounds.
         */
        @Override
        public boolean willChangeBounds() {
            return true;
        }
    }

    /**
     * Called through ExpandAnimationListener at the start and end of each toggle animation.
     */
    public interface OnExpandStateChangeListener {
        /**
         * 开始展开或折叠动画
         *
         * @param toExpand true - 准备展开；false - 准备折叠
         */
        void onExpandStart(boolean toExpand);

        /**
         * 展开或折叠动画结束。
         *
         * @param expanded true - 展开结束；false - 折叠结束
         */
        void onExpandEnd(TextView view, boolean expanded);
    }
}
