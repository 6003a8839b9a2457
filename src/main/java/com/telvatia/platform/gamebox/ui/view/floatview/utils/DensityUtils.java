/*
 * Converts dp to whole pixels by screen density.
 */
package com.telvatia.platform.gamebox.ui.view.floatview.utils;

import android.content.Context;

/**
 * dp to px conversion for the views.
 */
public final class DensityUtils {
    private DensityUtils() {
    }

    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before truncating rounds halves up: 3dp at density 1.5 gives 5px.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
