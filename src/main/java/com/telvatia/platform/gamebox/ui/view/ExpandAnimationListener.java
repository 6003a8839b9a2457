/*
 * Connects an ExpandTextView animation to the view's state and to its external listener. At the
 * start it reports the direction and sets the starting alpha; onClick has already flipped
 * collapsed, so !collapsed means expanding. At the end it clears the animation, resets animating
 * so that onMeasure measures normally again, and reports the final state.
 */
package com.telvatia.platform.gamebox.ui.view;

import android.view.animation.Animation;

class ExpandAnimationListener implements Animation.AnimationListener {

    final ExpandTextView expandTextView;

    ExpandAnimationListener(ExpandTextView expandTextView) {
        this.expandTextView = expandTextView;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        if (expandTextView.expandStateListener != null) {
            expandTextView.expandStateListener.onExpandStart(!expandTextView.collapsed);
        }
        expandTextView.setViewAlpha(expandTextView, expandTextView.animationAlpha);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        expandTextView.clearAnimation();
        expandTextView.animating = false;

        // 更新状态
        if (expandTextView.expandStateListener != null) {
            expandTextView.expandStateListener.onExpandEnd(expandTextView, !expandTextView.collapsed);
        }
    }
}
