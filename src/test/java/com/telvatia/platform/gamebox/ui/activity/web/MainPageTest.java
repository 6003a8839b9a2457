/*
 * Checks that opening MainBrowserActivity with a box address and hidetitle set hides the top bar.
 * It also checks that the activity registers its own web view as the shared main web view. The
 * address is loaded with token, device, source, package, udid and sign appended as query
 * parameters. Full teardown must clear the shared web view again.
 */
package com.telvatia.platform.gamebox.ui.activity.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import com.qt.wfsy.R;
import com.telvatia.platform.gamebox.contants.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** S3: the main page hosts the H5 box with the signed device parameters and is the web view other screens call back into. */
@RunWith(RobolectricTestRunner.class)
public class MainPageTest {
    private static final String BOX = "https://frontend.gamebox.example/platform/box/index.html";

    @Test
    public void boxPageLoadsSignedAndBecomesTheMainWebView() {
        // Set before setup because the loaded address must carry exactly this token.
        AppConstants.INSTANCE.setGtoken("guest-token-1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainBrowserActivity.class)
                .putExtra("url", BOX).putExtra("hidetitle", true);
        ActivityController<MainBrowserActivity> controller = Robolectric.buildActivity(MainBrowserActivity.class, intent).setup();
        MainBrowserActivity main = controller.get();

        WebView web = AppConstants.INSTANCE.getMainWebView();
        assertNotNull("the main page registers its web view", web);
        // The registered view must belong to this activity instance and not to some other context.
        assertSame(main, web.getContext());
        assertEquals(View.GONE, main.findViewById(R.id.top_bar_rl).getVisibility());
        // The shadow keeps the last address passed to loadUrl; parsing it lets each query
        // parameter be read on its own.
        Uri loaded = Uri.parse(shadowOf(web).getLastLoadedUrl());
        // BOX has no query of its own, so the signed parameters must start right after a single
        // "?".
        assertTrue(loaded.toString().startsWith(BOX + "?"));
        assertEquals("guest-token-1", loaded.getQueryParameter("token"));
        assertEquals("android", loaded.getQueryParameter("device"));
        assertEquals("box", loaded.getQueryParameter("source"));
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), loaded.getQueryParameter("package"));
        assertTrue(loaded.getQueryParameter("udid").length() > 0);
        // Only the form of sign is checked here: 32 lowercase hex characters. WebBrowserTest
        // recomputes its value.
        assertTrue(loaded.getQueryParameter("sign").matches("[0-9a-f]{32}"));
        assertNotNull("the page's JS interface is there", shadowOf(web).getJavascriptInterface("android"));

        // Running the whole lifecycle down to destroy is what must unregister the view; the
        // assertion below relies on that order.
        controller.pause().stop().destroy();
        assertNull(AppConstants.INSTANCE.getMainWebView());
    }
}
