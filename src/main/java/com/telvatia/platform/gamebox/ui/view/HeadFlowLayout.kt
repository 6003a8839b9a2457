package com.telvatia.platform.gamebox.ui.view

import android.content.Context
import android.util.AttributeSet
import com.zhy.view.flowlayout.FlowLayout

/**
 * Row of tag views that wraps to a new line when the width runs out.
 */
class HeadFlowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FlowLayout(context, attrs, defStyleAttr)
