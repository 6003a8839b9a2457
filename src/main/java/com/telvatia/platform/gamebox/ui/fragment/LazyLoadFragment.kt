/*
 * Tracks whether a fragment is really in front of the user by folding its hidden state,
 * userVisibleHint, pause and resume, and the visibility of a lazy parent into visibleState. Every
 * change passes through setLazyVisible. It runs onFirstVisible once per view, then onLazyShow or
 * onLazyHide, and then forwards the same value to the visible lazy children. Subclasses put their
 * loading in those three hooks.
 */
package com.telvatia.platform.gamebox.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.telvatia.platform.gamebox.ui.viewmodel.BaseViewModel

abstract class LazyLoadFragment<VM : BaseViewModel, DB: ViewDataBinding?> : BaseFragment<VM, DB>() {

    open fun dispatchVisibilityToChildren(visible: Boolean) {
        val fragments = childFragmentManager.fragments
        for (i in fragments.indices) {
            val childFragment = fragments[i]
            if (childFragment is LazyLoadFragment<*, *>) {
                // Children that are hidden or not the user-visible page keep their own state and
                // are skipped.
                if (childFragment.isHidden || !childFragment.userVisibleHint) {
                    continue
                }
                childFragment.setLazyVisible(visible)
            }
        }
    }

    private var visibleState = false

    open fun setLazyVisible(visible: Boolean) {
        if (visible && isParentHidden()) {
            return
        }
        // A repeated call with the same value does nothing, so the hooks run only on a real
        // change.
        if (visible == visibleState) {
            return
        }
        // This is set before the children are told, because their isParentHidden check reads this
        // field. If it were set later, each child would refuse the show.
        visibleState = visible
        if (visible) {
            if (firstLoad) {
                firstLoad = false
                onFirstVisible()
            }
            onLazyShow()
            dispatchVisibilityToChildren(true)
        } else {
            onLazyHide()
            dispatchVisibilityToChildren(false)
        }
    }

    // true while the parent lazy fragment is not visible
    open fun isParentHidden(): Boolean {
        val parent = parentFragment
        return if (parent is LazyLoadFragment<*, *>) {
            !parent.visibleState
        } else {
            false
        }
    }

    private var firstLoad = true

    /**
     * After onDestroyView the next visible view counts as a first load again, so onFirstVisible
     * runs for the new view.
     */
    open fun resetLazyState() {
        setInitialized(false)
        firstLoad = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        resetLazyState()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            setLazyVisible(false)
        } else {
            setLazyVisible(true)
        }
    }

    override fun onPause() {
        super.onPause()
        if (visibleState && userVisibleHint) {
            setLazyVisible(false)
        }
    }

    override fun onResume() {
        super.onResume()
        // This only re-shows after the first show has happened. The first show comes from
        // onViewCreated or setUserVisibleHint.
        if (!firstLoad && !isHidden && !visibleState && userVisibleHint) {
            setLazyVisible(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isHidden && userVisibleHint) {
            setLazyVisible(true)
        }
    }


    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        // Hint changes that arrive while isInitialized is false are ignored. onViewCreated checks
        // userVisibleHint on its own.
        if (!isInitialized()) {
            return
        }
        if (visibleState && !isVisibleToUser) {
            setLazyVisible(false)
        } else if (!visibleState && isVisibleToUser) {
            setLazyVisible(true)
        }
    }

    protected open fun onLazyShow() {
    }

    protected open fun onLazyHide() {
    }

    protected open fun onFirstVisible() {
    }

}
