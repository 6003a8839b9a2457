/*
 * Builds a share sheet that sits at the bottom of the screen. The constructor turns the parallel
 * arrays in ShareTargets into one ShareItem per platform, and onCreate shows these items in a
 * four-column grid through ShareAdapter. A tap on a grid cell goes to ShareItemClickHandler, which
 * reads shareItems by the tapped position, so the list order must match ShareTargets. The cancel
 * text only dismisses the dialog.
 */
package com.telvatia.platform.gamebox.jgshare;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qt.wfsy.R;

import java.util.ArrayList;
import java.util.List;

public class ShareDialog extends Dialog {

    private RecyclerView recyclerView;
    /**
     * Package-visible so that ShareItemClickHandler can look up the tapped item; index i here
     * describes the same platform as index i in every ShareTargets array.
     */
    List<ShareItem> shareItems = new ArrayList<>();

    public ShareDialog(@NonNull Context context) {
        super(context, R.style.ddt_MyDialog);
        // The loop runs for the length of platformNames, so platformLabels and platformIcons need
        // at least as many entries. The platform name goes into the description and the visible
        // label goes into the title.
        for (int i = 0; i < ShareTargets.platformNames.length; i++) {
            ShareItem item = new ShareItem();
            item.setDescription(ShareTargets.platformNames[i]);
            item.setTitle(ShareTargets.platformLabels[i]);
            item.setIconRes(ShareTargets.platformIcons[i]);
            shareItems.add(item);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_jgshare);
        getWindow().setWindowAnimations(R.style.bottom_in_top_out);
        recyclerView = findViewById(R.id.share_recycle);
        //对话框居底显示
        getWindow().getAttributes().gravity = Gravity.BOTTOM;
        // Full width combined with bottom gravity makes the dialog run along the whole bottom edge
        // of the screen.
        getWindow().getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
        //设置显示Item列数
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        ShareAdapter adapter = new ShareAdapter(shareItems, getContext());
        recyclerView.setAdapter(adapter);
        // The handler keeps this dialog so it can read shareItems and dismiss the dialog after a
        // tap.
        adapter.setItemClickListener(new ShareItemClickHandler(ShareDialog.this));
        TextView tv_cancel = findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareDialog.this.dismiss();
            }
        });
    }
}
