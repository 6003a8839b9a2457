package com.telvatia.platform.gamebox.ui.fragment

import androidx.lifecycle.Observer

import com.telvatia.platform.gamebox.model.protocol.bean.ModularBean

/** A page whose tabs are the modules the server lists (home, info). */
interface ModularTabsHost {
    val modularList: MutableList<ModularBean>

    fun refreshModulars()

    fun hideReload()
}

class HomeModularObserver(val fragment: ModularTabsHost) : Observer<List<ModularBean>> {
    override fun onChanged(modulars: List<ModularBean>) { //模块信息更新

        fragment.hideReload()

        // The list is replaced wholesale, never merged, so an empty list removes every module
        // before refreshModulars redraws.
        fragment.modularList.clear()
        fragment.modularList.addAll(modulars)
        fragment.refreshModulars()
    }
}
