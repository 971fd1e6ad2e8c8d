package com.belroren.aspk;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.belroren.aspk.main.ui.MainActivity;
import com.belroren.aspk.my.ui.My_Login_Activity;
import com.belroren.aspk.utils.SharedUtils;
import com.flyco.tablayout.CommonTabLayout;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stub.Backend;

/** Starts the backend stand-in and clears the stored login before each test. */
@RunWith(BackendTestRunner.class)
public abstract class AppTestBase {
    @Before
    public void startBackend() throws IOException {
        Backend.start(Integer.getInteger("backend.port"), System.getProperty("backend.data"));
        SharedUtils.singleton().clear();
    }

    /** Runs the main looper until the condition holds; the app's HTTP answers arrive on it. */
    public static void waitUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Clicks and lets the main looper run, so a debounced button takes the next click too. */
    public static void click(Activity activity, int id) {
        ShadowToast.reset();
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Waits for a toast after the last click and returns its text. */
    public static String nextToast() {
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    public static MainActivity startMain() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
    }

    /** Taps the tab at index in MainActivity's bottom bar. */
    public static void selectTab(MainActivity main, int index) {
        ((ViewGroup) ((CommonTabLayout) main.findViewById(R.id.tab_layout)).getChildAt(0)).getChildAt(index).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** A phone number no other test has used; counted JVM-wide, as the stand-in's users are. */
    public static String newPhone() {
        int phones = Integer.getInteger("test.phones", 0) + 1;
        System.setProperty("test.phones", String.valueOf(phones));
        return String.format("139%08d", phones);
    }

    /** Registers a user at the stand-in the way the app does: an SMS code, then register. */
    public static void register(String phone, String password) throws IOException {
        post("member/getPhoneCode.action", "phone=" + phone);
        post("member/register.action", "loginname=" + phone + "&password=" + password
                + "&code=" + Backend.smsCodes.get(phone));
    }

    public static String post(String action, String form) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://203.0.113.10/app/" + action).openConnection();
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    public static String encode(String value) {
        return URLEncoder.encode(value, StandardCharsets.UTF_8);
    }

    /** Logs in on the login screen and returns the toast it shows. */
    public static String login(String phone, String password) {
        Activity login = Robolectric.buildActivity(My_Login_Activity.class).setup().get();
        type(login, R.id.my_phone_num, phone);
        type(login, R.id.my_psw, password);
        click(login, R.id.my_login);
        return nextToast();
    }

    public static boolean visible(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }
}
