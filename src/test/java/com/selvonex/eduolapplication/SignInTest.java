/*
 * Drives the consent, sign-in, registration and real-name screens against the test server,
 * checking toasts, launched screens and what the server stored. Clearing the share_data
 * preferences brings back the first-launch consent dialog, and the next launch must not show it
 * again. The helpers start a new screen and fill its fields. A press then either gives a
 * validation toast with no request, or sends a request that calls counts. Ending a phone's server
 * sessions checks that a screen whose request is refused closes and opens sign-in.
 */
package com.selvonex.eduolapplication;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.selvonex.eduolapplication.bean.request.SendMessage;
import com.selvonex.eduolapplication.data.DemoRepository;
import com.selvonex.eduolapplication.ui.home.HomeActivity;
import com.selvonex.eduolapplication.ui.login.LoginActivity;
import com.selvonex.eduolapplication.ui.login.RealNameActivity;
import com.selvonex.eduolapplication.ui.login.RegisterActivity;
import com.selvonex.eduolapplication.ui.mine.AboutUsActivity;
import com.selvonex.eduolapplication.utils.MD5Utils;
import com.selvonex.eduolapplication.utils.ShareUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Consent, sign-in, registration, real name and session expiry, through the real screens.
 */
public class SignInTest extends AppTest {

    /**
     * Starts a new sign-in screen, fills phone and password, and presses sign in.
     */
    private LoginActivity signInScreen(String phone, String password) {
        LoginActivity login = start(LoginActivity.class, (Bundle) null);
        ((TextView) login.findViewById(R.id.et_phone)).setText(phone);
        ((TextView) login.findViewById(R.id.et_password)).setText(password);
        click(login.findViewById(R.id.text_login));
        return login;
    }

    @Test
    public void theFirstLaunchAsksForConsentOnce() {
        // Clearing every stored preference removes the saved consent.
        app.getSharedPreferences("share_data", 0).edit().clear().commit();
        start(LoginActivity.class, (Bundle) null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView text = dialog.findViewById(R.id.hint_content);
        ClickableSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        // The first link in the consent text opens the user agreement, with type "2".
        links[0].onClick(text);
        Bundle page = shadowOf(app).getNextStartedActivity().getExtras();
        assertEquals("用户协议", page.getString("title"));
        assertEquals("2", page.getString("type"));
        click(dialog.findViewById(R.id.tv_next));
        assertTrue(ShareUtils.isAgreeProto());

        // Resetting the shadow means a dialog from the second launch would be the latest one.
        ShadowDialog.reset();
        start(LoginActivity.class, (Bundle) null);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void refusingConsentClosesTheApp() {
        app.getSharedPreferences("share_data", 0).edit().clear().commit();
        LoginActivity login = start(LoginActivity.class, (Bundle) null);
        // tv_dimiss refuses: the screen finishes and consent stays unset.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dimiss));
        assertTrue(login.isFinishing());
        assertFalse(ShareUtils.isAgreeProto());
    }

    @Test
    public void signingInOpensTheMainScreen() {
        LoginActivity login = signInScreen(PHONE, PASSWORD);
        waitFor(login::isFinishing);
        assertEquals(HomeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Signing in stores the user and a non-empty token.
        assertEquals("张三", ShareUtils.getUser().getNickName());
        assertFalse(ShareUtils.getToken().isEmpty());
    }

    @Test
    public void emptyFieldsAndAWrongPasswordKeepTheUserOnSignIn() {
        signInScreen("", PASSWORD);
        assertEquals("手机号不能为空", toast());
        signInScreen(PHONE, "");
        assertEquals("密码不能为空", toast());
        // Both empty-field checks run before any login request.
        assertEquals(0, calls("POST user/login"));

        LoginActivity login = signInScreen(PHONE, "wrong123");
        // A wrong password is sent and refused, and the server's error is shown as a toast.
        waitFor(() -> "手机号或密码错误".equals(toast()));
        assertFalse(login.isFinishing());
    }

    /**
     * Fills all four fields without pressing confirm, so each caller can press it.
     */
    private RegisterActivity registerScreen(String phone, String code, String password, String affirm) {
        RegisterActivity register = start(RegisterActivity.class, (Bundle) null);
        ((TextView) register.findViewById(R.id.et_phone)).setText(phone);
        ((TextView) register.findViewById(R.id.et_code)).setText(code);
        ((TextView) register.findViewById(R.id.et_password)).setText(password);
        ((TextView) register.findViewById(R.id.et_affirm_password)).setText(affirm);
        return register;
    }

    @Test
    public void registeringWithTheSmsCodeLeadsToRealName() {
        LoginActivity login = start(LoginActivity.class, (Bundle) null);
        click(login.findViewById(R.id.text_register));
        RegisterActivity register = startNext(RegisterActivity.class);
        ((TextView) register.findViewById(R.id.et_phone)).setText("13700000000");
        // Asking for a code starts a countdown, so the button's text becomes 60S.
        click(register.findViewById(R.id.text_code));
        waitFor(() -> "60S".contentEquals(((TextView) register.findViewById(R.id.text_code)).getText()));
        ((TextView) register.findViewById(R.id.et_code)).setText(server.codeFor("13700000000"));
        ((TextView) register.findViewById(R.id.et_password)).setText("abcd1234");
        ((TextView) register.findViewById(R.id.et_affirm_password)).setText("abcd1234");
        click(register.findViewById(R.id.text_sure));
        waitFor(register::isFinishing);
        // The server stores the MD5 of the password, not the plain text.
        assertEquals(MD5Utils.getMD5Code("abcd1234"), server.user("13700000000").get("password").getAsString());

        RealNameActivity realName = startNext(RealNameActivity.class);
        // An empty name is rejected locally with a toast.
        click(realName.findViewById(R.id.text_sure));
        assertEquals("请输入真实姓名", toast());
        ((TextView) realName.findViewById(R.id.et_name)).setText("王五");
        ((TextView) realName.findViewById(R.id.et_id_card)).setText("110101199001011234");
        click(realName.findViewById(R.id.text_sure));
        waitFor(realName::isFinishing);
        assertEquals("王五", server.user("13700000000").get("realName").getAsString());
    }

    @Test
    public void registrationChecksItsFieldsBeforeSending() {
        // Each case breaks one field of an otherwise valid set: empty code, empty confirmation,
        // letters only, then a mismatch.
        click(registerScreen("13700000000", "", "abcd1234", "abcd1234").findViewById(R.id.text_sure));
        assertEquals("验证码不能为空", toast());
        click(registerScreen("13700000000", "123456", "abcd1234", "").findViewById(R.id.text_sure));
        assertEquals("确认密码不能为空", toast());
        click(registerScreen("13700000000", "123456", "abcdefgh", "abcdefgh").findViewById(R.id.text_sure));
        assertEquals("密码为8-16数字与字母组合", toast());
        click(registerScreen("13700000000", "123456", "abcd1234", "abcd12345").findViewById(R.id.text_sure));
        assertEquals("两次密码输入不一致", toast());
        // All four cases fail before any register request.
        assertEquals(0, calls("POST user/register"));
    }

    @Test
    public void aWrongCodeOrATakenPhoneRegistersNobody() {
        // A real code is sent to the taken phone, so only the phone being taken can make that
        // registration fail.
        DemoRepository.getInstance().sendMessage(new SendMessage(PHONE)).blockingFirst();
        RegisterActivity taken = registerScreen(PHONE, server.codeFor(PHONE), "abcd1234", "abcd1234");
        click(taken.findViewById(R.id.text_sure));
        waitFor(() -> calls("POST user/register") == 1);
        RegisterActivity wrongCode = registerScreen("13700000000", "000000", "abcd1234", "abcd1234");
        click(wrongCode.findViewById(R.id.text_sure));
        waitFor(() -> calls("POST user/register") == 2);
        // Both requests were sent and refused, so neither screen finishes and the new phone gets
        // no account.
        idle();
        assertFalse(taken.isFinishing() || wrongCode.isFinishing());
        assertNull(server.user("13700000000"));
    }

    @Test
    public void anEndedSessionClosesTheScreensAndOpensSignIn() {
        signIn(PHONE);
        // Ending the phone's sessions on the server makes the about screen's first request fail as
        // signed out.
        server.endSessions(PHONE);
        AboutUsActivity about = start(AboutUsActivity.class, (Bundle) null);
        waitFor(about::isFinishing);
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
