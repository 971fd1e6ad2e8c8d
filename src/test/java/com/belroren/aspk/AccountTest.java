/*
 * Robolectric tests of the account flows, driven through the real screens: the 我的 tab, login,
 * registration with an SMS code, password reset, password change and logout. The tests use
 * AppTestBase helpers such as type, click, nextToast, register and login. They read
 * Backend.smsCodes for the code issued to a phone. Each test that needs an account first registers
 * a phone taken from newPhone. Login state is checked through the userId, phone and userName
 * values kept in SharedUtils.
 */
package com.belroren.aspk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.belroren.aspk.main.ui.MainActivity;
import com.belroren.aspk.my.ui.My_GuanYu;
import com.belroren.aspk.my.ui.My_Login_Activity;
import com.belroren.aspk.my.ui.My_Set_Psw;
import com.belroren.aspk.my.ui.My_ZhuCe;
import com.belroren.aspk.my.ui.UpdatePwd;
import com.belroren.aspk.utils.SharedUtils;

import java.io.IOException;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import stub.Backend;

public class AccountTest extends AppTestBase {

    /** Starts the app and opens the 我的 tab. */
    static MainActivity openMyTab() {
        // The 我的 tab is at index 2 of the main tab bar.
        MainActivity main = startMain();
        selectTab(main, 2);
        return main;
    }

    /**
     * Clicks a view and returns the class name of the activity the click launched, taken from
     * Robolectric's record of started activities.
     */
    private static String startedBy(MainActivity main, int id) {
        click(main, id);
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void myTabLoggedOutOffersLoginAndSendsEntriesThere() {
        MainActivity main = openMyTab();
        // When logged out, the phone label shows the login prompt and the logout button is hidden.
        assertEquals("登录/注册", text(main, R.id.tv_phone));
        assertFalse(visible(main, R.id.back_login));
        // While logged out, the password-change and feedback entries both lead to login; of these
        // four entries, only About opens its own screen.
        assertEquals(My_Login_Activity.class.getName(), startedBy(main, R.id.my_login));
        assertEquals(My_Login_Activity.class.getName(), startedBy(main, R.id.xiugaimima));
        assertEquals(My_Login_Activity.class.getName(), startedBy(main, R.id.yijianfankui));
        assertEquals(My_GuanYu.class.getName(), startedBy(main, R.id.guanyuwomen));
    }

    @Test
    public void myTabLoggedInShowsStoredPhoneOrServerName() throws IOException {
        String phone = newPhone();
        register(phone, "pw1");
        assertEquals("登录成功", login(phone, "pw1"));
        MainActivity main = openMyTab();
        // After login, the tab shows the phone, shows the logout button, and password change now
        // opens UpdatePwd.
        assertEquals(phone, text(main, R.id.tv_phone));
        assertTrue(visible(main, R.id.back_login));
        assertEquals(UpdatePwd.class.getName(), startedBy(main, R.id.xiugaimima));

        String userId = SharedUtils.singleton().get("userId", "");
        // Sets a real name on the server directly; reopening the tab must then fetch it, show it
        // in place of the phone and store it under userName.
        post("member/updateUser.action", "userId=" + userId + "&realname=" + encode("王小明") + "&sex=0&birthday=");
        MainActivity again = openMyTab();
        // The profile arrives asynchronously, so the test polls rather than asserting at once.
        waitUntil(() -> text(again, R.id.tv_phone).equals("王小明"));
        assertEquals("王小明", SharedUtils.singleton().get("userName", ""));
    }

    @Test
    public void loginChecksPhoneAndPasswordBeforeAsking() {
        // setup drives the activity through create, start and resume, so its views are ready for
        // typing and clicks.
        My_Login_Activity login = Robolectric.buildActivity(My_Login_Activity.class).setup().get();
        click(login, R.id.my_login);
        // Each failing field check shows its own toast, and the screen stays open throughout.
        assertEquals("请输入手机号码", nextToast());
        type(login, R.id.my_phone_num, "13900000000");
        click(login, R.id.my_login);
        assertEquals("请输入密码", nextToast());
        type(login, R.id.my_phone_num, "2390000000");
        type(login, R.id.my_psw, "pw");
        click(login, R.id.my_login);
        assertEquals("请输入正确的手机号码", nextToast());
        assertFalse(login.isFinishing());
    }

    @Test
    public void loginRefusesWrongPasswordThenStoresUserAndCloses() throws IOException {
        String phone = newPhone();
        register(phone, "right");
        My_Login_Activity login = Robolectric.buildActivity(My_Login_Activity.class).setup().get();
        type(login, R.id.my_phone_num, phone);
        type(login, R.id.my_psw, "wrong");
        click(login, R.id.my_login);
        // A wrong password stores no userId and keeps the screen open.
        assertEquals("手机号或密码错误", nextToast());
        assertFalse(login.isFinishing());
        assertEquals("", SharedUtils.singleton().get("userId", ""));

        // Retrying on the same screen with the right password succeeds, stores userId and phone,
        // and finishes the activity.
        type(login, R.id.my_psw, "right");
        click(login, R.id.my_login);
        assertEquals("登录成功", nextToast());
        assertTrue(login.isFinishing());
        assertFalse(SharedUtils.singleton().get("userId", "").isEmpty());
        assertEquals(phone, SharedUtils.singleton().get("phone", ""));
    }

    @Test
    public void loginClearButtonsEmptyTheirFieldsAndLinksOpenRegisterAndReset() {
        My_Login_Activity login = Robolectric.buildActivity(My_Login_Activity.class).setup().get();
        // Each clear button is visible only while its own field has text, and clearing one field
        // leaves the other untouched.
        assertFalse(visible(login, R.id.phone_edit_delete));
        type(login, R.id.my_phone_num, "139");
        type(login, R.id.my_psw, "pw");
        assertTrue(visible(login, R.id.phone_edit_delete));
        click(login, R.id.phone_edit_delete);
        assertEquals("", text(login, R.id.my_phone_num));
        assertFalse(visible(login, R.id.phone_edit_delete));
        assertEquals("pw", text(login, R.id.my_psw));
        click(login, R.id.psww_edit_delete);
        assertEquals("", text(login, R.id.my_psw));
        assertFalse(visible(login, R.id.psww_edit_delete));

        click(login, R.id.my_zhuce);
        assertEquals(My_ZhuCe.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        click(login, R.id.my_wangjmima);
        assertEquals(My_Set_Psw.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void registerAsksCodeCountsDownAndCreatesAccount() {
        String phone = newPhone();
        My_ZhuCe register = Robolectric.buildActivity(My_ZhuCe.class).setup().get();
        type(register, R.id.my_zc_phone_num, phone);
        click(register, R.id.my_zc_get_psw);
        // After the code request, the button counts down from 60 while disabled; seeing 59 shows
        // that the countdown actually ticks.
        waitUntil(() -> text(register, R.id.my_zc_get_psw).equals("重新获取(60)"));
        assertFalse(register.findViewById(R.id.my_zc_get_psw).isEnabled());
        waitUntil(() -> text(register, R.id.my_zc_get_psw).equals("重新获取(59)"));

        // Uses the code Backend recorded for this phone, so registration passes the server's code
        // check.
        type(register, R.id.my_zc_duanxin, Backend.smsCodes.get(phone));
        type(register, R.id.my_zc_new_psw1, "secret");
        type(register, R.id.my_zc_new_psw2, "secret");
        click(register, R.id.my_zc_zhuce);
        assertEquals("注册成功", nextToast());
        assertTrue(register.isFinishing());
        // The new account can then log in with the chosen password.
        assertEquals("登录成功", login(phone, "secret"));
    }

    @Test
    public void registerChecksEachFieldInOrderAndTheServerChecksTheCode() {
        My_ZhuCe register = Robolectric.buildActivity(My_ZhuCe.class).setup().get();
        // Each click stops at the first failing field and toasts it, so filling the fields one by
        // one walks through the checks in order.
        click(register, R.id.my_zc_get_psw);
        assertEquals("请输入手机号码", nextToast());
        type(register, R.id.my_zc_phone_num, "1390000");
        click(register, R.id.my_zc_get_psw);
        assertEquals("请输入正确的手机号码", nextToast());

        type(register, R.id.my_zc_phone_num, newPhone());
        click(register, R.id.my_zc_zhuce);
        assertEquals("请输入验证码", nextToast());
        // No code was requested for this phone, so this one passes the local checks and only the
        // server rejects it, as the last toast shows.
        type(register, R.id.my_zc_duanxin, "000000");
        click(register, R.id.my_zc_zhuce);
        assertEquals("请输入密码", nextToast());
        type(register, R.id.my_zc_new_psw1, "000000");
        click(register, R.id.my_zc_zhuce);
        assertEquals("请输入确认密码", nextToast());
        type(register, R.id.my_zc_new_psw2, "other");
        click(register, R.id.my_zc_zhuce);
        assertEquals("两次密码输入不一致，请重新输入", nextToast());
        type(register, R.id.my_zc_new_psw2, "000000");
        click(register, R.id.my_zc_zhuce);
        assertEquals("验证码错误", nextToast());
        assertFalse(register.isFinishing());
    }

    @Test
    public void resetPasswordWithCodeMakesNewPasswordWorkAndOldOneFail() throws IOException {
        String phone = newPhone();
        register(phone, "old");
        My_Set_Psw reset = Robolectric.buildActivity(My_Set_Psw.class).setup().get();
        type(reset, R.id.my_cz_phone_num, phone);
        click(reset, R.id.my_cz_get_psw);
        // The code request is asynchronous, so the test waits until Backend has recorded a code
        // for this phone.
        waitUntil(() -> Backend.smsCodes.containsKey(phone));
        type(reset, R.id.my_cz_duanxin, Backend.smsCodes.get(phone));
        type(reset, R.id.my_cz_new_psw1, "new");
        type(reset, R.id.my_cz_new_psw2, "new");
        click(reset, R.id.my_cz_chongzhimima);
        assertEquals("密码重置成功", nextToast());
        assertTrue(reset.isFinishing());

        // After the reset, the old password fails and the new one works.
        assertEquals("手机号或密码错误", login(phone, "old"));
        assertEquals("登录成功", login(phone, "new"));
    }

    @Test
    public void changePasswordChecksFieldsAndOldPasswordThenChangesIt() throws IOException {
        String phone = newPhone();
        register(phone, "old");
        login(phone, "old");
        UpdatePwd update = Robolectric.buildActivity(UpdatePwd.class).setup().get();
        // With every field empty, the first complaint is the missing old password.
        click(update, R.id.submit);
        assertEquals("请输入旧密码", nextToast());
        type(update, R.id.ed_old_pwd, "bad");
        type(update, R.id.ed_pwd1, "new");
        // Differs from the first entry only in letter case, so the mismatch toast shows the
        // comparison is case-sensitive.
        type(update, R.id.ed_pwd2, "neW");
        click(update, R.id.submit);
        assertEquals("两次密码不一致", nextToast());
        type(update, R.id.ed_pwd2, "new");
        click(update, R.id.submit);
        // The local checks pass now; the server rejects the wrong old password and the screen
        // stays open.
        assertEquals("原密码错误", nextToast());
        assertFalse(update.isFinishing());

        type(update, R.id.ed_old_pwd, "old");
        click(update, R.id.submit);
        assertEquals("密码修改成功", nextToast());
        assertTrue(update.isFinishing());
        assertEquals("登录成功", login(phone, "new"));
    }

    @Test
    public void logoutAsksFirstThenClearsTheStoredLogin() throws IOException {
        String phone = newPhone();
        register(phone, "pw");
        login(phone, "pw");
        MainActivity main = openMyTab();

        click(main, R.id.back_login);
        // Cancelling the confirmation keeps the login: the phone stays stored and the logout
        // button stays visible.
        ShadowDialog.getLatestDialog().cancel();
        // Runs pending main-looper tasks so any effect of the dialog action has happened before
        // the checks.
        ShadowLooper.idleMainLooper();
        assertEquals(phone, SharedUtils.singleton().get("phone", ""));
        assertTrue(visible(main, R.id.back_login));

        // Confirming with the positive button clears userId and returns the tab to its logged-out
        // look.
        click(main, R.id.back_login);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("", SharedUtils.singleton().get("userId", ""));
        assertEquals("登录/注册", text(main, R.id.tv_phone));
        assertFalse(visible(main, R.id.back_login));
    }
}
