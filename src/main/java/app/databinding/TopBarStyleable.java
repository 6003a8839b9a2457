package app.databinding;

import com.qt.wfsy.R;

/**
 * Styleables read by SettingItemView and ExpandTextView: aliases of R.styleable.
 */
public final class TopBarStyleable {
    public static final int[] OptionsTextStyle = R.styleable.OptionsTextStyle;
    public static final int[] ExpandTextView = R.styleable.ExpandTextView;

    private TopBarStyleable() {
    }
}
