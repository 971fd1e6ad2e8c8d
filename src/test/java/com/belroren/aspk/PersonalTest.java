package com.belroren.aspk;

import static com.belroren.aspk.AccountTest.openMyTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.ListView;

import com.belroren.aspk.main.ui.MainActivity;
import com.belroren.aspk.my.ui.My_Personal;
import com.belroren.aspk.utils.Constants;
import com.belroren.aspk.utils.SharedUtils;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PersonalTest extends AppTestBase {
    private String userId;

    @Before
    public void logIn() throws IOException {
        String phone = newPhone();
        register(phone, "pw");
        login(phone, "pw");
        userId = SharedUtils.singleton().get("userId", "");
    }

    private String userInfo() throws IOException {
        return post("member/queryUserById.action", "userId=" + userId);
    }

    /** Opens 个人信息 from the 我的 tab and waits for the user's info. */
    private static ShadowActivity.IntentForResult openPersonal(MainActivity main) {
        click(main, R.id.my_login);
        return shadowOf(main).getNextStartedActivityForResult();
    }

    private static My_Personal start(ShadowActivity.IntentForResult request) {
        My_Personal personal = Robolectric.buildActivity(My_Personal.class, request.intent).setup().get();
        waitUntil(() -> !personal.isFinishing() && !ShadowDialog.getLatestDialog().isShowing());
        return personal;
    }

    private static void pick(int position) {
        ListView items = ShadowDialog.getLatestDialog().findViewById(android.R.id.list);
        items.performItemClick(items.getAdapter().getView(position, null, items), position, position);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void personalInfoLoadsEditsSavesAndHandsTheNameBack() throws IOException {
        post("member/updateUser.action", "userId=" + userId + "&realname=" + encode("张三") + "&birthday=1990-05-01&sex=1");
        MainActivity main = openMyTab();
        ShadowActivity.IntentForResult request = openPersonal(main);
        assertEquals(My_Personal.class.getName(), request.intent.getComponent().getClassName());
        My_Personal personal = start(request);
        waitUntil(() -> text(personal, R.id.my_personal_name).equals("张三"));
        assertEquals("1990-05-01", text(personal, R.id.my_personal_shengri));
        assertEquals("女", text(personal, R.id.my_personal_sex));

        click(personal, R.id.select_sex);
        pick(0);
        assertEquals("男", text(personal, R.id.my_personal_sex));
        click(personal, R.id.my_personal_shengri);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.getDatePicker().updateDate(2000, 1, 3);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("2000-02-03", text(personal, R.id.my_personal_shengri));
        type(personal, R.id.my_personal_name, "李四");
        click(personal, R.id.tv_sava);
        assertEquals("保存成功", nextToast());
        assertTrue(personal.isFinishing());
        assertEquals(1002, shadowOf(personal).getResultCode());
        assertEquals("李四", SharedUtils.singleton().get("userName", ""));
        assertTrue(userInfo().contains("\"realname\":\"李四\",\"birthday\":\"2000-02-03\",\"sex\":0"));

        shadowOf(main).receiveResult(request.intent, 1002, shadowOf(personal).getResultIntent());
        assertEquals("李四", text(main, R.id.tv_phone));
    }

    @Test
    public void backGivesResult1003AndLeavesTheTabAsItWas() {
        MainActivity main = openMyTab();
        waitUntil(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        String shown = text(main, R.id.tv_phone);
        ShadowActivity.IntentForResult request = openPersonal(main);
        My_Personal personal = start(request);
        click(personal, R.id.img_back);
        assertTrue(personal.isFinishing());
        assertEquals(1003, shadowOf(personal).getResultCode());
        shadowOf(main).receiveResult(request.intent, 1003, null);
        assertEquals(shown, text(main, R.id.tv_phone));
    }

    @Test
    public void birthdayPickerIsLimitedFrom1900ToTodayAndCancelKeepsTheDate() {
        My_Personal personal = Robolectric.buildActivity(My_Personal.class).setup().get();
        click(personal, R.id.my_personal_shengri);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        DatePicker date = picker.getDatePicker();
        date.updateDate(1800, 0, 1);
        assertEquals(1900, date.getYear());
        assertEquals(0, date.getMonth());
        assertEquals(1, date.getDayOfMonth());
        Calendar today = Calendar.getInstance();
        date.updateDate(today.get(Calendar.YEAR) + 1, 0, 1);
        assertEquals(today.get(Calendar.YEAR), date.getYear());
        assertEquals(today.get(Calendar.DAY_OF_YEAR), dayOfYear(date));

        picker.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(picker.isShowing());
        assertEquals("", text(personal, R.id.my_personal_shengri));
    }

    private static int dayOfYear(DatePicker date) {
        Calendar c = Calendar.getInstance();
        c.set(date.getYear(), date.getMonth(), date.getDayOfMonth());
        return c.get(Calendar.DAY_OF_YEAR);
    }

    @Test
    public void headFromAlbumOrCameraIsCompressedUploadedAndShownRound() throws IOException {
        MainActivity main = openMyTab();
        My_Personal personal = start(openPersonal(main));
        ImageView head = personal.findViewById(R.id.my_touxiang);

        click(personal, R.id.my_personal_huantouxiang);
        pick(1);
        ShadowActivity.IntentForResult album = shadowOf(personal).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, album.intent.getAction());
        assertEquals(Constants.CODE_ALBUM_PIC, album.requestCode);
        File photo = new File(personal.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap big = Bitmap.createBitmap(1200, 900, Bitmap.Config.ARGB_8888);
            big.eraseColor(Color.RED);
            big.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        shadowOf(personal).receiveResult(album.intent, Activity.RESULT_CANCELED, null);
        ShadowLooper.idleMainLooper();
        assertFalse(userInfo().contains("upload/"));
        File note = new File(personal.getCacheDir(), "note.txt");
        Files.write(note.toPath(), "not a picture".getBytes(StandardCharsets.UTF_8));
        shadowOf(personal).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(note)));
        ShadowLooper.idleMainLooper();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(userInfo().contains("upload/"));

        shadowOf(personal).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        waitUntil(() -> loaded(head) != null);
        assertRound(loaded(head));
        assertTrue(userInfo().contains("upload/head_" + userId));
        File[] compressed = new File(android.os.Environment.getExternalStorageDirectory(), "as/pic").listFiles();
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(compressed[0].getPath(), bounds);
        assertTrue(Math.max(bounds.outWidth, bounds.outHeight) <= 480);

        click(personal, R.id.my_personal_huantouxiang);
        pick(0);
        ShadowActivity.IntentForResult camera = shadowOf(personal).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        assertEquals(Constants.CODE_CAMERA_PIC, camera.requestCode);
        String before = userInfo();
        Bitmap shot = Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888);
        shot.eraseColor(Color.BLUE);
        shadowOf(personal).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra("data", shot));
        waitUntil(() -> {
            try {
                return !userInfo().equals(before);
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        });

        MainActivity again = openMyTab();
        ImageView tabHead = again.findViewById(R.id.my_touxiang);
        waitUntil(() -> loaded(tabHead) != null);
        assertRound(loaded(tabHead));
        // the camera's blue picture, after two JPEG passes
        assertTrue(Color.blue(centre(loaded(tabHead))) > 200 && Color.red(centre(loaded(tabHead))) < 50);
    }

    /** The bitmap Glide put into the view, or null while it loads. */
    private static Bitmap loaded(ImageView view) {
        Drawable drawable = view.getDrawable();
        return drawable != null && drawable.getCurrent() instanceof GlideBitmapDrawable
                ? ((GlideBitmapDrawable) drawable.getCurrent()).getBitmap() : null;
    }

    private static void assertRound(Bitmap bitmap) {
        assertEquals(bitmap.getWidth(), bitmap.getHeight());
        assertEquals(0, Color.alpha(bitmap.getPixel(0, 0)));
        assertEquals(255, Color.alpha(centre(bitmap)));
    }

    private static int centre(Bitmap bitmap) {
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }
}
