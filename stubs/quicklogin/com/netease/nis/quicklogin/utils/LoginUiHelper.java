// Stand-in for NetEase quick login (com.netease.nis.quicklogin.utils.LoginUiHelper): the custom-view click hook.
package com.netease.nis.quicklogin.utils;

import android.content.Context;
import android.view.View;

public class LoginUiHelper {
    public interface CustomViewListener {
        void onClick(Context context, View view);
    }
}
