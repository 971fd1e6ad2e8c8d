package com.belroren.aspk;

import static com.belroren.aspk.AccountTest.openMyTab;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.belroren.aspk.home.ui.DaRenPaiHangActivty;
import com.belroren.aspk.main.ui.MainActivity;
import com.belroren.aspk.my.ui.My_FanKui;
import com.belroren.aspk.my.ui.My_GuanYu;
import com.belroren.aspk.utils.SharedUtils;
import com.belroren.aspk.utils.commonwidget.NormalTitleBar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stub.Backend;

public class ScreensTest extends AppTestBase {

    /** Opens the screen that the 我的 tab's entry starts. */
    private static Activity openFromMyTab(int entry) throws ClassNotFoundException {
        MainActivity main = openMyTab();
        click(main, entry);
        Intent started = shadowOf(main).getNextStartedActivity();
        Class<? extends Activity> screen = Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    private static String title(Activity activity, int titleBar) {
        return ((TextView) ((NormalTitleBar) activity.findViewById(titleBar)).getChildAt(1)).getText().toString();
    }

    private static void back(Activity activity, int titleBar) {
        ((NormalTitleBar) activity.findViewById(titleBar)).getChildAt(0).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void feedbackRefusesEmptyTextThenSendsItWithTheUserAndCloses() throws Exception {
        String phone = newPhone();
        register(phone, "pw");
        login(phone, "pw");
        Activity feedback = openFromMyTab(R.id.yijianfankui);
        assertTrue(feedback instanceof My_FanKui);
        assertEquals("意见反馈", title(feedback, R.id.fankui_titleBar));
        int kept = Backend.feedback.size();

        type(feedback, R.id.fankui_content, "  ");
        click(feedback, R.id.fankui_submit);
        assertEquals("请输入反馈内容", nextToast());
        assertEquals(kept, Backend.feedback.size());
        assertFalse(feedback.isFinishing());

        type(feedback, R.id.fankui_content, "希望多开几条跑道");
        click(feedback, R.id.fankui_submit);
        assertEquals("感谢您的反馈", nextToast());
        assertTrue(feedback.isFinishing());
        String userId = SharedUtils.singleton().get("userId", "");
        assertArrayEquals(new String[]{userId, "希望多开几条跑道"}, Backend.feedback.get(kept));

        back(Robolectric.buildActivity(My_FanKui.class).setup().get(), R.id.fankui_titleBar);
    }

    @Test
    public void aboutShowsAppNameAndVersionAndBackCloses() throws Exception {
        Activity about = openFromMyTab(R.id.guanyuwomen);
        assertTrue(about instanceof My_GuanYu);
        assertEquals("关于我们", title(about, R.id.guanyu_titleBar));
        assertEquals("奥森公园", text(about, R.id.guanyu_name));
        assertEquals("版本 1.0", text(about, R.id.guanyu_version));
        back(about, R.id.guanyu_titleBar);
    }

    @Test
    public void kaiSenPaoShowsItsTitleAndBackCloses() {
        Intent intent = new Intent().setClassName("com.belroren.aspk", DaRenPaiHangActivty.class.getName());
        // registered in the manifest, so its intent starts it
        assertTrue(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0) != null);
        Activity run = Robolectric.buildActivity(DaRenPaiHangActivty.class, intent).setup().get();
        assertEquals("开森跑", title(run, R.id.paihang_titleBar));
        back(run, R.id.paihang_titleBar);
    }
}
