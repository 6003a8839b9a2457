/*
 * Runs account flows end to end through the real AccountActivity pages against a local backend
 * started before each test. Outcomes are read from the AccountManager singleton, toasts, dialogs
 * and the user content provider. Flows helpers make unique phones and names, register accounts,
 * type into fields, and idle the main looper until a condition holds, so each test builds its own
 * user. AccountManager outlives each Robolectric application, so the before and after hooks both
 * log out to keep users from leaking between tests. Pages are reached by index in
 * getMFragmentList, so that index order is a precondition throughout.
 */
package com.telvatia.platform.gamebox.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Flows.idleUntil;
import static testsupport.Flows.toastShown;
import static testsupport.Flows.type;

import android.content.Intent;

import android.app.Dialog;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.databinding2.FragmentPasswordLoginLayoutBinding;
import app.databinding2.FragmentResetPasswordBinding;
import app.databinding2.FragmentValidateCodeLoginLayoutBinding;
import app.databinding2.FragmentValidateCodeRegisterLayoutBinding;
import app.databinding2.QuickRegisterBaseBinding;
import app.databinding2.RegisterBinding;

import com.google.gson.JsonObject;
import com.telvatia.common.utils.GsonUtils;
import com.telvatia.platform.gamebox.model.protocol.bean.LoginBean;
import com.telvatia.platform.gamebox.ui.fragment.MyFragment;
import com.telvatia.platform.gamebox.ui.fragment.account.PasswordRegisterFragment;
import com.telvatia.platform.gamebox.ui.fragment.account.QuickRegisterFragment;
import com.telvatia.platform.gamebox.ui.fragment.account.ResetPasswordFragment;
import com.telvatia.platform.gamebox.ui.fragment.account.ValidateCodeRegisterFragment;
import com.telvatia.platform.gamebox.utils.SharedPreferenceUtil;

import com.telvatia.platform.gamebox.manager.AccountManager;
import com.telvatia.platform.gamebox.ui.fragment.account.PasswordLoginFragment;
import com.telvatia.platform.gamebox.ui.fragment.account.ValidateCodeLoginFragment;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testsupport.Backend;
import testsupport.Flows;

/** Sign-in, registration, reset and sign-out through the account screens, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    @Before
    public void backend() {
        // Tests call Backend.start() again later to read the codes this backend recorded through
        // lastSms.
        Backend.start();
        AccountManager.Companion.getInstance().logout();   // the singleton outlives each test's application
    }

    /** A1: the guide's account entry opens the login pages. */
    private AccountActivity openLoginFromGuide() {
        return Flows.openLogin();
    }

    @After
    public void signOut() {
        AccountManager.Companion.getInstance().logout();   // leaves no user to later tests of this JVM
        idleUntil(() -> true);   // delivers the logout's posted events now: a post left pending blocks later ones
    }

    @Test
    public void a1a4_passwordLoginFromTheGuide() {
        String phone = Flows.newPhone();
        Flows.registerPhone(phone, "secret1");
        AccountActivity account = openLoginFromGuide();
        // Index 1 on the login screen is the password page; index 0 is the code page.
        account.setCurPosition(1);
        FragmentPasswordLoginLayoutBinding page = ((PasswordLoginFragment) account.getMFragmentList().get(1)).mBinding;
        type(page.phoneNumberEdit, phone);
        type(page.passwordEdit, "secret1");
        // Every submit in these tests ticks the agreement box before clicking.
        page.acceptCheckBox.setChecked(true);
        page.loginText.performClick();
        // idleUntil returns whether the condition came true, so its result is what gets asserted.
        assertTrue(idleUntil(() -> AccountManager.Companion.getInstance().isLogin()));
        assertEquals(phone, AccountManager.Companion.getInstance().getUser().getMobile());
    }

    @Test
    public void a3_smsCodeLogin() {
        String phone = Flows.newPhone();
        Flows.registerPhone(phone, "secret1");
        AccountActivity account = openLoginFromGuide();
        FragmentValidateCodeLoginLayoutBinding page = ((ValidateCodeLoginFragment) account.getMFragmentList().get(0)).mBinding;
        type(page.phoneNumberEt, phone);
        page.getValidateCodeTv.performClick();
        // The button switching to its resend label shows the code request was answered.
        assertTrue(idleUntil(() -> page.getValidateCodeTv.getText().toString().startsWith("重新发送")));
        // Types the last code the backend recorded for this phone.
        type(page.validateCodeEt, Backend.start().lastSms(phone));
        page.acceptCb.setChecked(true);
        page.loginTv.performClick();
        assertTrue(idleUntil(() -> AccountManager.Companion.getInstance().isLogin()));
        assertEquals(phone, AccountManager.Companion.getInstance().getUser().getMobile());
    }

    @Test
    public void wrongPasswordAndWrongCodeShowTheServersMessage() {
        String phone = Flows.newPhone();
        Flows.registerPhone(phone, "secret1");
        AccountActivity account = openLoginFromGuide();
        FragmentPasswordLoginLayoutBinding pwd = ((PasswordLoginFragment) account.getMFragmentList().get(1)).mBinding;
        type(pwd.phoneNumberEdit, phone);
        // The account was registered with "secret1", so this password is wrong.
        type(pwd.passwordEdit, "secret2");
        pwd.acceptCheckBox.setChecked(true);
        pwd.loginText.performClick();
        // The expected toast text is the server's error message for a bad password.
        assertTrue(toastShown("账号或密码错误"));

        FragmentValidateCodeLoginLayoutBinding code = ((ValidateCodeLoginFragment) account.getMFragmentList().get(0)).mBinding;
        type(code.phoneNumberEt, phone);
        code.getValidateCodeTv.performClick();
        idleUntil(() -> Backend.start().lastSms(phone) != null);
        // Picks a code guaranteed to differ from the sent one: "111111" if the sent code is
        // "000000", otherwise "000000".
        type(code.validateCodeEt, Backend.start().lastSms(phone).equals("000000") ? "111111" : "000000");
        code.acceptCb.setChecked(true);
        code.loginTv.performClick();
        assertTrue(toastShown("验证码错误"));
        // Neither failed attempt may leave a user signed in.
        assertFalse(AccountManager.Companion.getInstance().isLogin());
    }

    /** Password login -> "forgot password" (reset page) -> "register": the register pages. */
    private AccountActivity openRegister() {
        AccountActivity login = openLoginFromGuide();
        ((PasswordLoginFragment) login.getMFragmentList().get(1)).mBinding.forgetPwdText.performClick();
        AccountActivity reset = Flows.next(login, AccountActivity.class);
        ((ResetPasswordFragment) reset.getMFragmentList().get(0)).mBinding.registerTv.performClick();
        AccountActivity register = Flows.next(reset, AccountActivity.class);
        // The register screen adds its three pages after starting. Waiting for all three makes
        // get(1) and get(2) safe.
        idleUntil(() -> register.getMFragmentList().size() == 3);
        return register;
    }

    @Test
    public void a5_registerWithPhoneCodeAndPassword_thenLogInWithIt() {
        String phone = Flows.newPhone();
        AccountActivity register = openRegister();
        // Index 0 on the register screen is phone-code registration, 1 is name and password, and 2
        // is visitor registration.
        FragmentValidateCodeRegisterLayoutBinding page = ((ValidateCodeRegisterFragment) register.getMFragmentList().get(0)).mBinding;
        type(page.phoneNumberEt, phone);
        page.getValidateCodeTv.performClick();
        assertTrue(idleUntil(() -> Backend.start().lastSms(phone) != null));
        type(page.validateCodeEt, Backend.start().lastSms(phone));
        type(page.passwordEt, "phonepw1");
        page.acceptCb.setChecked(true);
        page.registerTv.performClick();
        assertTrue(idleUntil(() -> AccountManager.Companion.getInstance().isLogin()));
        assertEquals(phone, AccountManager.Companion.getInstance().getUser().getMobile());

        // Signing in again with the chosen password shows the registration stored it.
        AccountManager.Companion.getInstance().logout();
        Flows.signIn(phone, "phonepw1");
    }

    @Test
    public void a6_registerWithNameAndPassword_takenNameShowsTheServersDialog() {
        String name = Flows.newName();
        AccountActivity register = openRegister();
        register.setCurPosition(1);
        RegisterBinding page = ((PasswordRegisterFragment) register.getMFragmentList().get(1)).mBinding;
        type(page.accountEt, name);
        type(page.passwordEt, "namepw12");
        type(page.passwordAgainEt, "namepw12");
        page.acceptCb.setChecked(true);
        page.registerTv.performClick();
        assertTrue(idleUntil(() -> AccountManager.Companion.getInstance().isLogin()));
        // Name accounts are checked through uname, since they have no phone number.
        assertEquals(name, AccountManager.Companion.getInstance().getUser().getUname());

        AccountManager.Companion.getInstance().logout();
        AccountActivity again = openRegister();
        again.setCurPosition(1);
        RegisterBinding second = ((PasswordRegisterFragment) again.getMFragmentList().get(1)).mBinding;
        // The same name with a different password must be rejected.
        type(second.accountEt, name);
        type(second.passwordEt, "otherpw1");
        type(second.passwordAgainEt, "otherpw1");
        second.acceptCb.setChecked(true);
        second.registerTv.performClick();
        // The server's rejection shows in a dialog, not a toast, so the check reads the latest
        // dialog's text.
        assertTrue(idleUntil(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && Flows.text(d.getWindow().getDecorView()).contains("账号已存在");
        }));
        assertFalse(AccountManager.Companion.getInstance().isLogin());
        // The original password still works, so the rejected attempt left the account unchanged.
        Flows.signIn(name, "namepw12");
    }

    @Test
    public void a6_clearIconEmptiesTheAccountField() {
        AccountActivity register = openRegister();
        register.setCurPosition(1);
        RegisterBinding page = ((PasswordRegisterFragment) register.getMFragmentList().get(1)).mBinding;
        type(page.accountEt, "someone1");
        page.deleteAccountIv.performClick();
        assertEquals("", page.accountEt.getText().toString());
        // Once the field is emptied, the clear icon hides itself.
        assertEquals(View.GONE, page.deleteAccountIv.getVisibility());
    }

    @Test
    public void a7_visitorRegistration_showsTheMadeUpAccountAndSignsIn() {
        AccountActivity register = openRegister();
        register.setCurPosition(2);
        QuickRegisterBaseBinding page = ((QuickRegisterFragment) register.getMFragmentList().get(2)).mBinding;
        // Waits for the generated password, which is a label followed by exactly six digits.
        assertTrue(idleUntil(() -> page.passwordTv.getText().toString().matches("密码：\\d{6}")));
        // substring(3) drops a three-character label before each value; the account label is
        // assumed to have the same length.
        String account = page.accountTv.getText().toString().substring(3);
        String password = page.passwordTv.getText().toString().substring(3);
        // Advances the main looper 300 ms so the delayed save of the account picture runs and
        // shows its toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue("the account picture is saved", toastShown("账号信息已保存到相册"));
        page.acceptCb.setChecked(true);
        page.registerTv.performClick();
        // No waiting here: visitor sign-in is expected to finish within the click.
        assertTrue(AccountManager.Companion.getInstance().isLogin());
        assertEquals(account, AccountManager.Companion.getInstance().getUser().getUname());

        AccountManager.Companion.getInstance().logout();
        Flows.signIn(account, password);
    }

    @Test
    public void a8_resetPasswordBySms_thenLogInWithTheNewOne() {
        String phone = Flows.newPhone();
        Flows.registerPhone(phone, "oldpass1");
        AccountActivity login = openLoginFromGuide();
        ((PasswordLoginFragment) login.getMFragmentList().get(1)).mBinding.forgetPwdText.performClick();
        AccountActivity reset = Flows.next(login, AccountActivity.class);
        FragmentResetPasswordBinding page = ((ResetPasswordFragment) reset.getMFragmentList().get(0)).mBinding;
        type(page.accountEt, phone);
        // On the reset page, this button sends the code, as the wait for lastSms below shows.
        page.switchTv.performClick();
        assertTrue(idleUntil(() -> Backend.start().lastSms(phone) != null));
        type(page.codeEt, Backend.start().lastSms(phone));
        type(page.passwordEt, "newpass1");
        page.agreeCb.setChecked(true);
        page.loginTv.performClick();
        assertTrue(toastShown("重置密码成功"));

        // Calls the login endpoint directly with the old password and expects status 0 after the
        // reset.
        assertEquals(0, Flows.post("ptboxgame/login", "{\"username\":\"" + phone + "\",\"password\":\"oldpass1\"}").get("status").getAsInt());
        Flows.signIn(phone, "newpass1");
    }

    @Test
    public void a9_sessionRestoredOnStart_refusedTokenSignsOut() {
        // registerPhone returns the server reply, whose data object is the user. Writing it to
        // USER_CACHE makes MainActivity restore that session on start.
        JsonObject user = Flows.registerPhone(Flows.newPhone(), "secret1").getAsJsonObject("data");
        SharedPreferenceUtil.Companion.getInstance().setString(SharedPreferenceUtil.Companion.getUSER_CACHE(), user.toString());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Index 3 of the main page is MyFragment. A non-null coupon value means the restored token
        // was accepted.
        MyFragment my = (MyFragment) main.getMFragmentList().get(3);
        assertTrue(idleUntil(() -> my.viewModel.getCoupon().get() != null));   // token accepted: coins fetched
        assertTrue(AccountManager.Companion.getInstance().isLogin());
        main.finish();

        // Keeps the same cached user with a bad token. The logout clears memory, so the next start
        // restores only from the cache and the server's refusal must sign it out.
        user.addProperty("token", "not-a-token");
        AccountManager.Companion.getInstance().logout();
        SharedPreferenceUtil.Companion.getInstance().setString(SharedPreferenceUtil.Companion.getUSER_CACHE(), user.toString());
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(idleUntil(() -> !AccountManager.Companion.getInstance().isLogin()));
    }

    @Test
    public void a10e1_providerServesTheSignedInUser_logoutFromSettingsRemovesIt() {
        String phone = Flows.newPhone();
        Flows.registerPhone(phone, "secret1");
        Flows.signIn(phone, "secret1");
        String uid = AccountManager.Companion.getInstance().getUser().getUid();
        Uri users = Uri.parse("content://com.qt.wfsy.userContentProvider/user");
        // Queries the app's user provider by uid, with the value passed as a selection argument.
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(users, null, "uid = ?", new String[]{uid}, null)) {
            assertTrue(c.moveToFirst());
            assertEquals(phone, c.getString(c.getColumnIndexOrThrow("mobile")));
        }

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The change-account button signs out and opens the login guide. The provider then holds
        // no rows.
        settings.findViewById(com.qt.wfsy.R.id.change_account_tv).performClick();
        Flows.next(settings, LoginGuideActivity.class);
        assertFalse(AccountManager.Companion.getInstance().isLogin());
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(users, null, null, null, null)) {
            assertEquals(0, c.getCount());
        }
    }

    @Test
    public void a2_onePassLogin_carrierTokenBecomesTheAccount() {
        LoginGuideActivity guide = Robolectric.buildActivity(LoginGuideActivity.class).setup().get();
        // This tap starts one-pass login. The backend turns the carrier token into an account
        // whose mobile starts with "19", and the guide then finishes.
        guide.findViewById(com.qt.wfsy.R.id.subtitle_view).performClick();
        assertTrue(idleUntil(() -> AccountManager.Companion.getInstance().isLogin()));
        assertTrue(AccountManager.Companion.getInstance().getUser().getMobile().startsWith("19"));
        assertTrue(idleUntil(guide::isFinishing));
    }
}
