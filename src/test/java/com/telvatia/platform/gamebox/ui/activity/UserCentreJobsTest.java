/*
 * Covers the My tab and settings screens of a signed-in user against the stub backend. Before each
 * test a fresh user is registered through Flows.post and signed in, and the voucher screen that a
 * first sign-in starts is cleared; after each test the account is logged out and pending posts are
 * delivered. Screens are reached as a user reaches them, by tapping through MainActivity's My tab
 * and SettingActivity, with Flows.next giving the started activity. Results are read from toasts,
 * adapters, the AccountManager user and direct backend calls.
 */
package com.telvatia.platform.gamebox.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Flows.idleUntil;
import static testsupport.Flows.toastShown;
import static testsupport.Flows.type;

import android.content.Intent;
import android.widget.TextView;

import app.databinding2.FragmentUserCenterBinding;

import com.google.gson.JsonObject;
import com.telvatia.platform.gamebox.contants.AppConstants;
import com.telvatia.platform.gamebox.manager.AccountManager;
import com.telvatia.platform.gamebox.model.protocol.bean.LoginBean;
import com.telvatia.platform.gamebox.ui.activity.web.WebViewBrowserActivity;
import com.telvatia.platform.gamebox.ui.fragment.MyFragment;
import com.telvatia.platform.gamebox.utils.SharedPreferenceUtil;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.Backend;
import testsupport.Flows;

/** The user centre: My tab and settings entries, each screen's work against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class UserCentreJobsTest {
    private MainActivity main;
    /**
     * This test's username, new for each test, which the password test reuses to log in directly.
     */
    private String name;

    @Before
    public void signedIn() {
        Backend.start();
        AccountManager.Companion.getInstance().logout();   // the singleton outlives each test's application
        // A new name for each test keeps the registration from clashing with users that other
        // tests made on the same server.
        name = Flows.newName();
        Flows.post("ptboxgame/register", "{\"username\":\"" + name + "\",\"password\":\"start123\"}");
        Flows.signIn(name, "start123");
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();   // the new-user voucher screen (C2)
    }

    /** The My tab of the main screen. */
    private FragmentUserCenterBinding myTab() {
        // Builds a new MainActivity on each call and keeps it in main, which Flows.next then takes
        // as the activity that started the next screen.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        return ((MyFragment) main.getMFragmentList().get(3)).mBinding;
    }

    private SettingActivity settings() {
        // Reaching settings this way builds a main screen first, so main is always set before
        // settings is used.
        myTab().settingImage.performClick();
        return Flows.next(main, SettingActivity.class);
    }

    private static LoginBean user() {
        return AccountManager.Companion.getInstance().getUser();
    }

    /** A settings row as the user taps it: the row's inflated content takes the touch. */
    private static void tap(android.view.View settingRow) {
        ((android.view.ViewGroup) settingRow).getChildAt(0).performClick();
    }

    @After
    public void signOut() {
        AccountManager.Companion.getInstance().logout();   // leaves no user to later tests of this JVM
        // Returns at once, after delivering the events the logout posted.
        idleUntil(() -> true);   // delivers the logout's posted events now: a post left pending blocks later ones
    }

    @Test
    public void t1t4_settingsHubChecksForUpdatesAndOpensAboutWithAgreementAndPrivacy() {
        SettingActivity settings = settings();
        tap(settings.mBinding.updateItemView);
        assertTrue(toastShown("当前是最新版本"));
        tap(settings.mBinding.aboutItemView);
        AboutActivity about = Flows.next(settings, AboutActivity.class);
        assertTrue(Flows.text(about.getWindow().getDecorView()).contains("版本: 1.0.0"));
        about.mBinding.agreementText.performClick();
        Intent agreement = shadowOf(about).getNextStartedActivity();
        assertEquals(WebViewBrowserActivity.class.getName(), agreement.getComponent().getClassName());
        assertTrue(agreement.getStringExtra("url").endsWith("agreement.html"));
        about.mBinding.privacyText.performClick();
        assertTrue(shadowOf(about).getNextStartedActivity().getStringExtra("url").endsWith("privacy.html"));
    }

    @Test
    public void m2_playRecordsListTheOpenedGames() {
        // A clickReport for game 1002 with the user's uid and token records one play, so the
        // records list has exactly one row.
        Flows.post("ptboxgame/clickReport", "{\"appid\":\"1002\",\"type\":1,\"uid\":\"" + user().getUid() + "\",\"token\":\"" + user().getToken() + "\"}");
        myTab().gameHistoryItem.performClick();
        GamePlayRecordActivity records = Flows.next(main, GamePlayRecordActivity.class);
        assertTrue(idleUntil(() -> records.mBinding.recyclerView.getAdapter().getItemCount() == 1));
    }

    @Test
    public void m4_serviceShowsTheContactsFromInit() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The splash's init reply is what fills the contacts, so the test waits for the tel value
        // before opening the service screen.
        assertTrue(idleUntil(() -> AppConstants.INSTANCE.getTel() != null));
        myTab().serviceItem.performClick();
        ServiceActivity service = Flows.next(main, ServiceActivity.class);
        assertEquals("客服专线：400-000-1234", service.mBinding.telTv.getText().toString());
        assertEquals("官方微信客服：gamebox_service", service.mBinding.wechatTv.getText().toString());
        assertTrue(AppConstants.INSTANCE.getImage().endsWith("wechat_qr.png"));
    }

    @Test
    public void m7_bindPhoneBySmsCode_wrongCodeRefused() {
        String phone = Flows.newPhone();
        SettingActivity settings = settings();
        tap(settings.mBinding.bindPhoneItemView);
        BindPhoneActivity bind = Flows.next(settings, BindPhoneActivity.class);
        type(bind.mBinding.phoneNumberEt, phone);
        bind.mBinding.getValidateCodeTv.performClick();
        // The stub server keeps the last SMS code for each phone, and polling waits for the
        // request to reach it.
        assertTrue(idleUntil(() -> Backend.start().lastSms(phone) != null));
        String code = Backend.start().lastSms(phone);
        // The wrong code is chosen as whichever of the two six-digit strings differs from the one
        // sent, so it never matches.
        type(bind.mBinding.validateCodeEt, code.equals("000000") ? "111111" : "000000");
        bind.mBinding.submitTv.performClick();
        assertTrue(toastShown("验证码错误"));

        type(bind.mBinding.validateCodeEt, code);   // the code sent stays good after a wrong try
        bind.mBinding.submitTv.performClick();
        assertTrue(toastShown("手机绑定成功"));
        assertEquals(phone, user().getMobile());
        // Binding sets both the stored mobile number and is_mobile to 1 on the user that
        // AccountManager holds.
        assertEquals(Integer.valueOf(1), user().is_mobile());
    }

    @Test
    public void m8_realNameVerification_malformedIdRefused() {
        SettingActivity settings = settings();
        tap(settings.mBinding.realNameItemView);
        RealNameActivity real = Flows.next(settings, RealNameActivity.class);
        type(real.mBinding.realNameEt, "张三");
        // A 13-character number fails the format check, with its own message that differs from the
        // check-digit error below.
        type(real.mBinding.idCardEt, "1101051949123");
        real.mBinding.submitTv.performClick();
        assertTrue(toastShown("请输入正确的身份证号码"));
        type(real.mBinding.idCardEt, "110105194912310021");   // well formed, wrong check digit
        real.mBinding.submitTv.performClick();
        assertTrue(toastShown("身份证号码有误"));

        // A number ending in the X check digit is accepted and stored on the user as typed.
        type(real.mBinding.idCardEt, "11010519491231002X");
        real.mBinding.submitTv.performClick();
        assertTrue(toastShown("实名认证成功"));
        assertEquals(Integer.valueOf(1), user().getIs_autonym());
        assertEquals("11010519491231002X", user().getIdcard());
    }

    @Test
    public void m9_changePassword_wrongOldRefused() {
        SettingActivity settings = settings();
        tap(settings.mBinding.changePasswordItemView);
        ChangePasswordActivity change = Flows.next(settings, ChangePasswordActivity.class);
        // The wrong old password is refused; the new-password fields stay filled for the retry.
        type(change.mBinding.oldPasswordEdit, "wrong12");
        type(change.mBinding.newPasswordEdit, "fresh123");
        type(change.mBinding.passwordAgainEdit, "fresh123");
        change.mBinding.submitText.performClick();
        assertTrue(toastShown("原密码错误"));

        type(change.mBinding.oldPasswordEdit, "start123");
        change.mBinding.submitText.performClick();
        assertTrue(toastShown("密码修改成功"));
        // Logging in directly shows that the server took the change: status 0 with the old
        // password, 1 with the new.
        assertEquals(0, Flows.post("ptboxgame/login", "{\"username\":\"" + name + "\",\"password\":\"start123\"}").get("status").getAsInt());
        assertEquals(1, Flows.post("ptboxgame/login", "{\"username\":\"" + name + "\",\"password\":\"fresh123\"}").get("status").getAsInt());
    }

    @Test
    public void c1_vouchersByTab_emptyPageEndsPaging_rulesTip() {
        myTab().couponLayout.performClick();
        CouponActivity coupons = Flows.next(main, CouponActivity.class);
        assertTrue(idleUntil(() -> coupons.mBinding.recyclerView.getAdapter().getItemCount() == 2));   // unused
        // Each radio switch reloads the list for its tab.
        coupons.mBinding.overdueRadio.setChecked(true);
        assertTrue(idleUntil(() -> coupons.mBinding.recyclerView.getAdapter().getItemCount() == 1));   // expired by date
        coupons.mBinding.usedRadio.setChecked(true);
        assertTrue(idleUntil(() -> coupons.mBinding.recyclerView.getAdapter().getItemCount() == 1
                && Flows.text(coupons.mBinding.recyclerView).contains("回归代金券")));   // used (not the expired one still shown)

        // The refresh layout that wraps the inner RecyclerView drives loading more; autoLoadMore
        // returns whether it started a load.
        SmartRefreshLayout pull = (SmartRefreshLayout) coupons.mBinding.recyclerView.getRecyclerView().getParent();
        assertTrue(pull.autoLoadMore());   // the user pulls up: page 2 is empty
        // Waits for the load to finish; the empty page leaves the count at 1.
        assertTrue(idleUntil(() -> !coupons.mBinding.recyclerView.isLoadingMore()));
        assertEquals(1, coupons.mBinding.recyclerView.getAdapter().getItemCount());
        assertFalse(pull.autoLoadMore());   // paging has ended

        // The tip view opens a TipDialog in the coupon screen's own fragment manager.
        coupons.mBinding.tipView.performClick();
        assertTrue(idleUntil(() -> coupons.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof com.telvatia.platform.gamebox.ui.dialog.TipDialog)));
    }

    @Test
    public void c2_newUserVoucherScreenOnAUidsFirstLoginOnly() {
        // Logs out the user from setup so that a second, never-seen uid signs in.
        AccountManager.Companion.getInstance().logout();
        String other = Flows.newName();
        Flows.post("ptboxgame/register", "{\"username\":\"" + other + "\",\"password\":\"other123\"}");
        Flows.signIn(other, "other123");
        // The first sign-in of that uid starts CouponActivity.
        Intent shown = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CouponActivity.class.getName(), shown.getComponent().getClassName());

        AccountManager.Companion.getInstance().logout();
        Flows.signIn(other, "other123");
        // A later sign-in of the same uid starts nothing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
