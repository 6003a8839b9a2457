package com.telvatia.platform.gamebox.ui.fragment

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup

/**
 * 礼包分类-第一组分类选择Listener，选中后清除第二组的选择
 */
internal class GiftClassifyFirstGroupListener(private val fragment: GiftClassifyFragment) :
    RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // clearCheck on a group also calls its listener with checkedId -1. findViewById then finds
        // no button, so the null check skips that call.
        val typeButton = group!!.findViewById<View>(checkedId) as RadioButton?
        if (typeButton != null && typeButton.isChecked) {
            // The tag must parse as an Int; a missing or non-numeric tag throws.
            fragment.giftType = typeButton.getTag().toString().toInt()
            // Clearing secondGroup keeps one selection across both groups. Its listener then
            // gets -1 and does nothing.
            fragment.mBinding.secondGroup.clearCheck()
            fragment.viewModel.getAllGifts(fragment.giftType)
        }
    }
}
