/*
 * Dialog listener whose cancel and OK callbacks both do nothing when tapped.
 */
package com.telvatia.platform.gamebox.ui.fragment.account

import com.telvatia.platform.gamebox.ui.dialog.CommonAffirmDialog

class NoOpAffirmDialogListener internal constructor() : CommonAffirmDialog.AffirmDialogListener {
    override fun onCancelClick() {}
    override fun onOkClick() {}
}
