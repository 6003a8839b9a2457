package com.telvatia.platform.gamebox.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Flows.idleUntil;
import static testsupport.Flows.toastShown;
import static testsupport.Flows.type;

import android.content.Intent;

import app.databinding2.ActivityLoginBinding;
import app.databinding2.LoginBindingBase;

import com.telvatia.platform.gamebox.manager.AccountManager;
import com.telvatia.platform.gamebox.ui.fragment.account.PasswordLoginFragment;
import com.telvatia.platform.gamebox.ui.fragment.account.ValidateCodeLoginFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.Backend;
import testsupport.Flows;

/** Sign-in, registration, reset and sign-out through the account screens, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    @Before
    public void backend() {
        Backend.start();
        AccountManager.Companion.getInstance().logout();   // the singleton outlives each test's application
    }

    /** A1: the guide's account entry opens the login pages (code login first, password login second). */
    private AccountActivity openLoginFromGuide() {
        LoginGuideActivity guide = Robolectric.buildActivity(LoginGuideActivity.class).setup().get();
        guide.findViewById(com.qt.wfsy.R.id.title_view).performClick();
        Intent next = shadowOf(guide).getNextStartedActivity();
        assertEquals(AccountActivity.class.getName(), next.getComponent().getClassName());
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class, next).setup().get();
        idleUntil(() -> account.getMFragmentList().size() == 2);
        return account;
    }

    @Test
    public void a1a4_passwordLoginFromTheGuide() {
        String phone = Flows.newPhone();
        Flows.registerPhone(phone, "secret1");
        AccountActivity account = openLoginFromGuide();
        account.setCurPosition(1);
        ActivityLoginBinding page = ((PasswordLoginFragment) account.getMFragmentList().get(1)).mBinding;
        type(page.phoneNumberEdit, phone);
        type(page.passwordEdit, "secret1");
        page.acceptCheckBox.setChecked(true);
        page.loginText.performClick();
        assertTrue(idleUntil(() -> AccountManager.Companion.getInstance().isLogin()));
        assertEquals(phone, AccountManager.Companion.getInstance().getUser().getMobile());
    }

    @Test
    public void a3_smsCodeLogin() {
        String phone = Flows.newPhone();
        Flows.registerPhone(phone, "secret1");
        AccountActivity account = openLoginFromGuide();
        LoginBindingBase page = ((ValidateCodeLoginFragment) account.getMFragmentList().get(0)).mBinding;
        type(page.phoneNumberEt, phone);
        page.getValidateCodeTv.performClick();
        assertTrue(idleUntil(() -> page.getValidateCodeTv.getText().toString().startsWith("重新发送")));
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
        ActivityLoginBinding pwd = ((PasswordLoginFragment) account.getMFragmentList().get(1)).mBinding;
        type(pwd.phoneNumberEdit, phone);
        type(pwd.passwordEdit, "secret2");
        pwd.acceptCheckBox.setChecked(true);
        pwd.loginText.performClick();
        assertTrue(toastShown("账号或密码错误"));

        LoginBindingBase code = ((ValidateCodeLoginFragment) account.getMFragmentList().get(0)).mBinding;
        type(code.phoneNumberEt, phone);
        code.getValidateCodeTv.performClick();
        idleUntil(() -> Backend.start().lastSms(phone) != null);
        type(code.validateCodeEt, Backend.start().lastSms(phone).equals("000000") ? "111111" : "000000");
        code.acceptCb.setChecked(true);
        code.loginTv.performClick();
        assertTrue(toastShown("验证码错误"));
        assertFalse(AccountManager.Companion.getInstance().isLogin());
    }
}
