/*
 * Drives LoginActivity through its fields and button. The checks cover the values kept in shared
 * preferences after a successful login, the server's error message, the local check for empty
 * fields, the remember-login checkbox and the input filters. type() launches a fresh screen for
 * each attempt and keeps it in the login field, so later assertions read that same instance.
 */
package com.dorronia.saitong.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.EditText;

import com.dorronia.saitong.Host;
import com.dorronia.saitong.MainActivity;
import com.dorronia.saitong.R;
import com.dorronia.saitong.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Logging in, and the rules it rests on. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * Set by type() or by the filter test; the assertions read SPUtils through this activity as
     * their context.
     */
    private LoginActivity login;

    @Before
    public void setUp() throws Exception {
        Host.server();
    }

    private void type(String name, String password) {
        login = Host.launch(LoginActivity.class);
        ((EditText) login.findViewById(R.id.loginname)).setText(name);
        ((EditText) login.findViewById(R.id.loginPwd)).setText(password);
        login.findViewById(R.id.loginBtn).performClick();
    }

    @Test
    public void rightPasswordStoresTheUserAndOpensMain() throws Exception {
        type("teacher", "123456");
        // A successful login finishes the login screen. Only after that does Host.next() hold the
        // MainActivity it started.
        assertTrue(Host.await(login::isFinishing));
        assertTrue(Host.next() instanceof MainActivity);
        // Each SPUtils.get passes a default of 0 or "", so a key that was never stored fails the
        // equality instead of passing by chance.
        assertEquals(1, SPUtils.get(login, "user_id", 0));
        assertEquals(1, SPUtils.get(login, "user_type", 0));
        assertEquals("王芳", SPUtils.get(login, "user_name", ""));
        assertEquals("王老师", SPUtils.get(login, "nick_name", ""));
        // Only the presence of a token is checked, since its value comes from the server.
        assertTrue(!SPUtils.get(login, "token", "").toString().isEmpty());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        type("teacher", "654321");
        assertTrue(Host.await(() -> "用户名或密码错误".equals(Host.toast())));
        assertTrue(!login.isFinishing());
        // A rejected login stores no token, so the stored token is still the "" default.
        assertEquals("", SPUtils.get(login, "token", ""));
    }

    @Test
    public void emptyFieldSendsNothing() throws Exception {
        type("teacher", "");
        // The toast is read at once, without awaiting anything, because empty input is rejected
        // before any request is made.
        assertEquals("请输入用户名或密码", Host.toast());
        // Sleeping and then idling gives a request that should not have been sent time to finish.
        // Otherwise the checks that nothing was stored and that nothing was started could pass
        // only because they ran too early.
        Thread.sleep(500);
        Host.idle(0);
        assertEquals("", SPUtils.get(login, "login_name", ""));
        assertNull(Host.next());
    }

    @Test
    public void onlyARememberedLoginFillsTheNextScreen() throws Exception {
        Host.login("alice", "123456").finish();
        // The login helper does not tick the remember box, so no password is kept.
        assertEquals("", SPUtils.get(Host.app(), "login_pwd", ""));
        LoginActivity again = Host.launch(LoginActivity.class);
        assertTrue(!((CheckBox) again.findViewById(R.id.loginSaveCb)).isChecked());
        assertEquals("", ((EditText) again.findViewById(R.id.loginname)).getText().toString());

        // The row around the checkbox toggles it as well. Its checked state is expected to outlast
        // this screen, so the next login is remembered.
        again.findViewById(R.id.ll_save_btn).performClick();
        assertTrue(((CheckBox) again.findViewById(R.id.loginSaveCb)).isChecked());
        again.finish();
        Host.login("bob", "123456").finish();

        again = Host.launch(LoginActivity.class);
        // Only a remembered login fills both fields on the next launch, and it fills them with the
        // latest user's name and password.
        assertEquals("bob", ((EditText) again.findViewById(R.id.loginname)).getText().toString());
        assertEquals("123456", ((EditText) again.findViewById(R.id.loginPwd)).getText().toString());
    }

    @Test
    public void inputFiltersKeepNamesAlphanumericAndPasswordsFreeOfSpacesAndChinese() {
        login = Host.launch(LoginActivity.class);
        EditText name = login.findViewById(R.id.loginname);
        EditText password = login.findViewById(R.id.loginPwd);
        // "ab c-d1" contains a space and a hyphen and is rejected as a whole. "_" is rejected too,
        // and only "x" is kept, which leaves "x".
        name.setText("ab c-d1");
        name.append("_");
        name.append("x");
        assertEquals("x", name.getText().toString());
        password.setText("");
        // The space is dropped silently, the Chinese character is dropped with a toast, and "pw"
        // is kept, which leaves "pw".
        password.append(" ");
        password.append("密");
        password.append("pw");
        assertEquals("pw", password.getText().toString());
        assertEquals("请勿输入中文字符", Host.toast());
        name.setText("");
        // 25 single-letter appends stop at the 20-character limit.
        for (int i = 0; i < 25; i++) {
            name.append("a");
        }
        assertEquals(20, name.getText().length());
    }
}
