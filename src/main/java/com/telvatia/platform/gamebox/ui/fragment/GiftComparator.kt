/*
 * One shared comparator: each name is reduced to TextSpellUtils.getFirstLetter and compared with
 * an English Collator; a null name counts as the empty string and sorts first.
 */
package com.telvatia.platform.gamebox.ui.fragment

import com.telvatia.platform.gamebox.model.protocol.bean.GiftBean
import com.telvatia.platform.gamebox.utils.TextSpellUtils
import java.text.Collator
import java.util.Locale

/** Orders gifts by the initial of their name (pinyin initial for Chinese names). */
object GiftComparator {
    val comparator: Comparator<GiftBean> = Comparator { a, b ->
        Collator.getInstance(Locale.ENGLISH).compare(initialOf(a), initialOf(b))
    }

    private fun initialOf(gift: GiftBean): String {
        return gift.name?.let { TextSpellUtils.getFirstLetter(it) } ?: ""
    }
}
