/*
 * Handles a tap on a share grid cell. When the chosen platform's client passes the SDK's
 * isClientValid check, it reads the activity title, introduction and URL from shared preferences,
 * packs them into JSON and passes them to ShareHelper with the item's platform name. A blank title
 * shows a no-activity toast and nothing is shared. An invalid client shows an install hint. The
 * dialog is dismissed after each of these branches.
 */
package com.telvatia.platform.gamebox.jgshare;

import android.text.TextUtils;
import android.view.View;

import cn.jiguang.share.android.api.JShareInterface;

import com.telvatia.platform.gamebox.utils.SharedPreferenceUtil;
import com.telvatia.platform.gamebox.utils.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

class ShareItemClickHandler implements ShareAdapter.ItemClickListener {

    final ShareDialog dialog;

    ShareItemClickHandler(ShareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(View view, int position) {

        // position indexes platformNames directly, which depends on the dialog's list having been
        // built in the same order.
        if (JShareInterface.isClientValid(ShareTargets.platformNames[position])) {
            //声明变量
            String webUrl;
            String webTitle;
            String description;

            description = SharedPreferenceUtil.Companion.getInstance().getString(SharedPreferenceUtil.Companion.getRED_PACK_RAIN_INTRODUCE(), "");
            webTitle = SharedPreferenceUtil.Companion.getInstance().getString(SharedPreferenceUtil.Companion.getRED_PACK_RAIN_NAME(), "");
            webUrl = SharedPreferenceUtil.Companion.getInstance().getString(SharedPreferenceUtil.Companion.getRED_PACK_RAIN_URL(), "");
            // Only the title is checked; an empty description or URL is still sent.
            if(TextUtils.isEmpty(webTitle)){
                ToastUtils.showShort("暂无活动");
            }else {
                JSONObject json = new JSONObject();
                try {
                    json.put("title", webTitle);
                    // The text joins title and description with a full-width colon, so title A and
                    // description B give "A：B".
                    json.put("text", webTitle + "：" + description);
                    json.put("url", webUrl);
                    // The platform name stored in the item's description is the first argument; 2
                    // is passed through unchanged as the second.
                    ShareHelper.Companion.getInstance().share(dialog.shareItems.get(position).getDescription(), 2, json.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else {
            ToastUtils.showShort("无法分享,请检查是否安装第三方应用");
        }

        // Runs after the valid, invalid and JSON-failure paths alike, so the sheet closes after a
        // single tap.
        dialog.dismiss();
    }
}
