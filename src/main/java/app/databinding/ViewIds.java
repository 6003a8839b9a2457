package app.databinding;

import com.qt.wfsy.R;

/**
 * The view ids SettingItemView (view_item_setting) and SBquantuDialog (sb_quantu_dialog) look up: aliases of R.id.
 */
public final class ViewIds {
    public static final int ly_main = R.id.ly_main;
    public static final int title_tv = R.id.title_tv;
    public static final int value_tv = R.id.value_tv;
    public static final int icon_iv = R.id.icon_iv;
    public static final int right_iv = R.id.right_iv;
    public static final int input_et = R.id.input_et;
    public static final int red_point_rl = R.id.red_point_rl;
    public static final int red_point_tv = R.id.red_point_tv;
    public static final int tv_title = R.id.tv_title;
    public static final int tv_content = R.id.tv_content;
    public static final int ok_tv = R.id.ok_tv;
    public static final int cancel_tv = R.id.cancel_tv;
    public static final int user_agreement_tv = R.id.user_agreement_tv;
    public static final int privacy_agreement_tv = R.id.privacy_agreement_tv;

    private ViewIds() {
    }
}
