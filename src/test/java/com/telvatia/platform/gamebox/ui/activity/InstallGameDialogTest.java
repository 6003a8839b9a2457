/*
 * Starts the stub backend, launches the main screen and waits until an InstallGameDialog has a
 * view and one more tipsReport request has reached the server. It then checks the dialog's
 * promoted-game text, taps confirm, and expects a start-download toast followed by an activity
 * started with the APK MIME type. The imported waitFor polls each condition while the server
 * answers.
 */
package com.telvatia.platform.gamebox.ui.activity;

import static com.telvatia.platform.gamebox.ui.fragment.HomeFragmentTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.qt.wfsy.R;
import com.telvatia.platform.gamebox.ui.dialog.InstallGameDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;
import testsupport.Backend;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class InstallGameDialogTest {

    /**
     * Returns the first InstallGameDialog that already has a view, so a dialog that is added but
     * not yet created counts as absent; returns null while none is shown.
     */
    private static InstallGameDialog prompt(MainActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof InstallGameDialog && f.getView() != null) return (InstallGameDialog) f;
        }
        return null;
    }

    @Test
    public void mainScreenOffersThePromotedGameReportsItAndInstallDownloadsAndOpensTheInstaller() throws Exception {
        StubServer server = Backend.start();
        // The baseline is taken before launch, so the check below requires a rise of exactly one
        // report, whatever the server had counted before.
        int reports = server.count("tipsReport");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> prompt(main) != null && server.count("tipsReport") > reports);
        InstallGameDialog dialog = prompt(main);
        assertEquals("安装星河守望，领取新手礼包", ((TextView) dialog.requireView().findViewById(R.id.update_tip_tv)).getText().toString());
        assertEquals(reports + 1, server.count("tipsReport"));

        dialog.requireView().findViewById(R.id.confirm_tv).performClick();
        assertEquals("开始下载星河守望", ShadowToast.getTextOfLatestToast());
        Application app = RuntimeEnvironment.getApplication();
        // The installer intent only follows the download, which finishes asynchronously, so the
        // test polls for it instead of reading it at once.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals("application/vnd.android.package-archive", shadowOf(app).getNextStartedActivity().getType());
    }
}
