/*
 * Checks MHPerActivity's start sequence. On the first start, a consent dialog fragment appears.
 * Accepting or declining both store false under PRIVACY_POLICY and request two permissions. Once
 * both are granted, SplashActivity starts. A later start sees the stored flag and the granted
 * permissions, skips the dialog and goes straight to the splash. consentDialog finds the dialog by
 * scanning the activity's fragments.
 */
package com.telvatia.platform.gamebox.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.qt.wfsy.R;
import com.telvatia.platform.gamebox.ui.dialog.SBquantuDialog;
import com.telvatia.platform.gamebox.utils.SharedPreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** S1: the first start asks for consent, then for the permissions, then opens the splash; later starts skip consent. */
@RunWith(RobolectricTestRunner.class)
public class ConsentStartTest {

    @Test
    public void consentThenPermissionsThenSplash() {
        MHPerActivity first = Robolectric.buildActivity(MHPerActivity.class).setup().get();
        // Runs the posted fragment transaction, so the dialog is attached before it is searched
        // for.
        shadowOf(Looper.getMainLooper()).idle();
        SBquantuDialog consent = consentDialog(first);
        assertNotNull("the consent dialog shows on the first start", consent);
        assertEquals("游戏用户协议与隐私政策", ((TextView) consent.requireView().findViewById(R.id.tv_title)).getText().toString());

        consent.requireView().findViewById(R.id.ok_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric records the last permission request made by the activity, including its
        // request code.
        ShadowActivity.PermissionsRequest request = shadowOf(first).getLastRequestedPermission();
        assertNotNull("accepting asks for the permissions", request);
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE},
                request.requestedPermissions);
        // Reads with a default of true, so false proves a value was actually written.
        assertFalse(SharedPreferenceUtil.Companion.getInstance().getBoolean(SharedPreferenceUtil.Companion.getPRIVACY_POLICY(), true));

        // Delivers a result with both permissions granted under the recorded request code, which
        // triggers the splash start.
        first.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        Intent next = shadowOf(first).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());

        // answered once: the next start goes straight to the (already granted) permissions and the splash
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        MHPerActivity second = Robolectric.buildActivity(MHPerActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Preferences written during the first start are still present, so the second start shows
        // no consent dialog.
        assertNull(consentDialog(second));
        assertTrue(shadowOf(second).getNextStartedActivity().getComponent().getClassName().endsWith("SplashActivity"));
    }

    @Test
    public void decliningAlsoGoesOnToThePermissionsAndIsNotAskedAgain() {
        MHPerActivity first = Robolectric.buildActivity(MHPerActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Assumes the dialog is present and takes the decline button path.
        consentDialog(first).requireView().findViewById(R.id.cancel_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(shadowOf(first).getLastRequestedPermission());
        assertFalse(SharedPreferenceUtil.Companion.getInstance().getBoolean(SharedPreferenceUtil.Companion.getPRIVACY_POLICY(), true));
    }

    /**
     * Returns the first SBquantuDialog among the activity's fragments, or null if none was added.
     */
    private static SBquantuDialog consentDialog(MHPerActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof SBquantuDialog) return (SBquantuDialog) f;
        }
        return null;
    }
}
