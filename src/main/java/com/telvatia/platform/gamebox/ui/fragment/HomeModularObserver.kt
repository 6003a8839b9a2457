package com.telvatia.platform.gamebox.ui.fragment

import app.databinding2.HomeFragmentBinding

import android.view.View
import androidx.lifecycle.Observer

import com.telvatia.platform.gamebox.model.protocol.bean.ModularBean

class HomeModularObserver(val fragment: HomeFragment) : Observer<List<ModularBean>> {
    override fun onChanged(modulars: List<ModularBean>) { //模块信息更新

        (fragment.mBinding as HomeFragmentBinding).reloadIc.run {
            root.visibility = View.GONE
        }

        // The list is replaced wholesale, never merged, so an empty list removes every module
        // before refreshModulars redraws.
        fragment.modularList.clear()
        fragment.modularList.addAll(modulars)
        fragment.refreshModulars()
    }
}
