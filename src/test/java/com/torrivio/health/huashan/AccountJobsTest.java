/*
 * Walks the account flows end to end under Robolectric: launch, guide, login, registration,
 * password reset and change, phone rebinding, profile and avatar edits, the user centre and
 * settings. Each test drives the screens by view id through the shared host and reads verification
 * codes straight from the server's store with AccountCommands.code. It then checks three places:
 * what the screen shows, what the store holds for account C0001, and what the app keeps in shared
 * preferences.
 */
package com.torrivio.health.huashan;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.torrivio.health.huashan.view.activity.AboutTorrivioActivity;
import com.torrivio.health.huashan.view.activity.ClipActivity;
import com.torrivio.health.huashan.view.activity.CommonPatientActivity;
import com.torrivio.health.huashan.view.activity.HospitalAppointmentHistoryActivity;
import com.torrivio.health.huashan.view.activity.HospitalServiceProtocolActivity;
import com.torrivio.health.huashan.view.activity.MainPagerActivity;
import com.torrivio.health.huashan.view.activity.MessageCenterActivity;
import com.torrivio.health.huashan.view.activity.SettingActivity;
import com.torrivio.health.huashan.view.activity.SplashActivity;
import com.torrivio.health.huashan.view.activity.UserInfoDesActivity;
import com.torrivio.health.huashan.view.activity.UserLoginActivity;
import com.torrivio.health.huashan.view.activity.UserRegisterActivity;
import com.torrivio.health.huashan.view.activity.UserRegisterProtocolActivity;
import com.torrivio.health.huashan.view.activity.UserRegisterPswActivity;

import huashan.server.AccountCommands;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import valleza.network.framework.MyApplication;
import valleza.utils.SharedPreferencesUtils;
import valleza.utils.StringUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start, the account screens and the user centre. */
public class AccountJobsTest extends ServerTest {
    /** The album picture's colour: no placeholder of the server has a channel this low. */
    private static final int CHOSEN = Color.rgb(32, 160, 64);
    /**
     * The one host every test drives; tap and the navigation assertions read the current screen
     * from it.
     */
    private final PhoneHost host = new PhoneHost(null, null);

    /**
     * Explicit Intent for a screen, built on the application context since no Activity need be
     * running yet.
     */
    private static Intent open(Class<? extends Activity> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    private static void type(Object screen, int id, String text) {
        ((TextView) find(screen, id)).setText(text);
    }

    private static String text(Object screen, int id) {
        return ((TextView) find(screen, id)).getText().toString();
    }

    /**
     * Accepts either an Activity or a View, so the same helpers also reach into popup content.
     */
    private static View find(Object screen, int id) {
        return screen instanceof Activity ? ((Activity) screen).findViewById(id) : ((View) screen).findViewById(id);
    }

    /** ButterKnife's click handlers take one click per frame: the frame runs before the next one. */
    private static void click(Object screen, int id) {
        find(screen, id).performClick();
        // Draining the main looper lets posted work, such as validation messages, finish without
        // asking the host for a new screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Activity tap(Object screen, int id) {
        find(screen, id).performClick();
        // Returns what host.settle() reports after the click, so assertSame on it shows whether
        // the flow stayed, went back to an earlier instance or moved on.
        return host.settle();
    }

    private static SharedPreferencesUtils prefs() {
        // Gets the same cached instance the app's own code gets from the application context, so
        // values read here are the ones the screens committed.
        return SharedPreferencesUtils.getInstance(MyApplication.mInstance);
    }

    private static String wrong(String code) {
        // The result always differs from code: "0000" maps to "1111" and anything else to "0000".
        return code.equals("0000") ? "1111" : "0000";
    }

    private static View popup() {
        // Content view of the newest popup window, used for the edit, sex, photo and code popups.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /**
     * Presses the positive button of the most recent dialog, which must be an AlertDialog.
     */
    private static void confirmDialog() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private String account(String field) {
        // Reads one field of the account record whose customerId is C0001, as the server stored
        // it.
        return server.store.find("accounts", "customerId", "C0001").get(field).getAsString();
    }

    // 1. 启动：版本检查的结果存下，保存的账号被拒时去登录
    @Test
    public void launchStoresTheUpdateCheckAndGoesToLoginWhenTheSavedAccountIsRefused() {
        // A newer, forced version in the store should make launch set both upgrade flags in
        // preferences.
        server.store.object("version").addProperty("versionCode", 2);
        server.store.object("version").addProperty("force", true);
        loggedIn();
        // The saved hash is for abc999, while the account's password is abc123 (see the login
        // test), so the server refuses the saved login.
        prefs().putString("user_pass", StringUtils.getEncryStr("abc999")).commit();
        Activity last = host.launch();
        assertEquals(UserLoginActivity.class, last.getClass());
        assertTrue(prefs().getBoolean("upgrade", false));
        assertTrue(prefs().getBoolean("new_version", false));
    }

    // 2. 引导页：三页，最后一页的按钮去登录
    @Test
    public void guideHasThreePagesAndTheLastOnesButtonOpensLogin() {
        Activity guide = host.start(open(SplashActivity.class));
        ViewPager pager = guide.findViewById(R.id.vp_guider);
        // The guide's adapter holds exactly three pages.
        assertEquals(3, pager.getAdapter().getCount());
        pager.setCurrentItem(1);
        host.settle();
        // The middle page must not show the try-now button's text.
        assertFalse(PhoneHost.texts(guide.getWindow().getDecorView()).contains("立即体验"));
        pager.setCurrentItem(2);
        host.settle();
        // The pager keeps neighbouring pages as child views too, so only the visible copy of the
        // button is clicked.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View button = pager.getChildAt(i).findViewById(R.id.tv_experience_immediately);
            if (button.getVisibility() == View.VISIBLE) {
                button.performClick();
            }
        }
        assertEquals(UserLoginActivity.class, host.settle().getClass());
    }

    // 3. 登录：密码错误由服务器拒绝，正确时存下账号进入主页
    @Test
    public void loginShowsTheRefusalAndStoresTheAccount() {
        Activity login = host.start(open(UserLoginActivity.class));
        type(login, R.id.et_phone_number, "13800138000");
        // abc124 differs from the account's abc123 by one character, so the refusal comes from the
        // server and not from local checks.
        type(login, R.id.et_password, "abc124");
        tap(login, R.id.btn_login);
        assertEquals("手机号或密码错误", text(login, R.id.tv_error_msg));
        type(login, R.id.et_password, "abc123");
        assertEquals(MainPagerActivity.class, tap(login, R.id.btn_login).getClass());
        // A successful login saves the customer id, the phone and the MD5 of the password, not the
        // plain text.
        assertEquals("C0001", prefs().getString("user_customid", null));
        assertEquals("13800138000", prefs().getString("user_phone", null));
        assertEquals(StringUtils.getEncryStr("abc123"), prefs().getString("user_pass", null));
    }

    @Test
    public void loginChecksPhoneAndPasswordBeforeSending() {
        Activity login = host.start(open(UserLoginActivity.class));
        // Each row holds phone, password and expected message, covering empty phone, bad phone
        // format, empty password and bad password format in turn.
        String[][] cases = {{"", "abc123", "请输入您的手机号"}, {"1380013800", "abc123", "手机号格式不正确"},
                {"13800138000", "", "请输入您的密码"}, {"13800138000", "abc-12", "请输入6~16位密码，不允许有特殊符号"}};
        for (String[] input : cases) {
            type(login, R.id.et_phone_number, input[0]);
            type(login, R.id.et_password, input[1]);
            // click, not tap, because no navigation is expected.
            click(login, R.id.btn_login);
            assertEquals(input[2], text(login, R.id.tv_error_msg));
        }
        // After all four failures the login screen is still in front.
        assertSame(login, host.settle());
    }

    // 4. 注册：验证码（已注册的手机号被拒）、校验、设密码，回到登录并填好手机号
    @Test
    public void registerSendsCheckedCodeCreatesTheAccountAndReturnsToLogin() {
        Activity login = host.start(open(UserLoginActivity.class));
        Activity register = tap(login, R.id.tv_register);
        type(register, R.id.et_phone, "13800138000");
        // 13800138000 already has an account, so the code request is refused with a toast.
        tap(register, R.id.tv_verify_code);
        assertEquals("该手机号已注册", ShadowToast.getTextOfLatestToast());
        type(register, R.id.et_phone, "13700137000");
        tap(register, R.id.tv_verify_code);
        // Reads the code the server issued to the new number. The last argument is "1" here and in
        // the phone change, and "2" in the password reset.
        String code = AccountCommands.code(server.store, "13700137000", "1");
        type(register, R.id.et_verify_code, wrong(code));
        // A wrong code keeps the register screen in front.
        assertSame(register, tap(register, R.id.btn_next_step));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        type(register, R.id.et_verify_code, code);
        Activity password = tap(register, R.id.btn_next_step);
        assertEquals(UserRegisterPswActivity.class, password.getClass());
        type(password, R.id.et_password, "newpw1");
        type(password, R.id.et_password_again, "newpw1");
        // Registering returns to the very login instance the test started with, with the new phone
        // filled in.
        assertSame(login, tap(password, R.id.btn_register_now));
        assertEquals("13700137000", text(login, R.id.et_phone_number));
        type(login, R.id.et_password, "newpw1");
        // The new account's password works straight away.
        assertEquals(MainPagerActivity.class, tap(login, R.id.btn_login).getClass());
    }

    // 5. 忘记密码：验证码（未注册的手机号被拒）、校验、新密码；新密码能登录，旧密码不能
    @Test
    public void forgottenPasswordIsReplacedAfterTheCodeCheck() {
        Activity login = host.start(open(UserLoginActivity.class));
        Activity reset = tap(login, R.id.tv_forgot_password);
        type(reset, R.id.et_phone, "13700137000");
        tap(reset, R.id.tv_verify_code);
        // Uses the same field ids as registration but refuses numbers without an account.
        assertEquals("该手机号未注册", ShadowToast.getTextOfLatestToast());
        type(reset, R.id.et_phone, "13800138000");
        tap(reset, R.id.tv_verify_code);
        type(reset, R.id.et_verify_code, AccountCommands.code(server.store, "13800138000", "2"));
        Activity password = tap(reset, R.id.btn_next_step);
        type(password, R.id.et_password, "xyz789");
        type(password, R.id.et_password_again, "xyz789");
        assertSame(login, tap(password, R.id.btn_register_now));
        assertEquals("13800138000", text(login, R.id.et_phone_number));
        // The old password must now be refused.
        type(login, R.id.et_password, "abc123");
        tap(login, R.id.btn_login);
        assertEquals("手机号或密码错误", text(login, R.id.tv_error_msg));
        type(login, R.id.et_password, "xyz789");
        assertEquals(MainPagerActivity.class, tap(login, R.id.btn_login).getClass());
    }

    @Test
    public void passwordFormChecksBothEntries() {
        // Opens the password form directly with the extras the code step passes, so only the
        // form's own checks run.
        Intent intent = open(UserRegisterPswActivity.class).putExtra("where_from", 2)
                .putExtra("phoneNumber", "13700137000").putExtra("verifyCode", "1234");
        Activity password = host.start(intent);
        // Each row holds the first entry, the second entry and the expected message: empty, too
        // short and mismatched.
        String[][] cases = {{"", "newpw1", "密码不能为空"}, {"abc", "abc", "请输入6~16位密码，不允许有特殊符号"},
                {"newpw1", "newpw2", "两次输入的密码不一致"}};
        for (String[] input : cases) {
            type(password, R.id.et_password, input[0]);
            type(password, R.id.et_password_again, input[1]);
            click(password, R.id.btn_register_now);
            assertEquals(input[2], text(password, R.id.tv_error_msg));
        }
    }

    // 6. 注册声明
    @Test
    public void registrationStatementOpensFromRegisterAndCloses() {
        Activity register = host.start(open(UserRegisterActivity.class).putExtra("where_from", 2));
        Activity statement = tap(register, R.id.tv_register_service);
        assertEquals(UserRegisterProtocolActivity.class, statement.getClass());
        assertEquals("注册声明", text(statement, R.id.tv_title));
        assertTrue(text(statement, R.id.tv_protocol).startsWith("用户注册及预约挂号须知"));
        // The close button returns to the same register instance.
        assertSame(register, tap(statement, R.id.tv_title_close));
    }

    // 7. 修改密码：服务器核对原密码
    @Test
    public void passwordChangeIsCheckedByTheServerAndStored() {
        loggedIn();
        Activity settings = host.start(open(SettingActivity.class));
        Activity change = tap(settings, R.id.rl_change_password);
        type(change, R.id.et_old_password, "abc123");
        type(change, R.id.et_password, "new123");
        type(change, R.id.et_password_again, "new123");
        // Changing the stored hash makes the server's check of the old password fail even though
        // the form is valid.
        server.store.find("accounts", "customerId", "C0001").addProperty("passwd", StringUtils.getEncryStr("other1"));
        tap(change, R.id.btn_register_now);
        assertEquals("原密码错误", text(change, R.id.tv_error_msg));
        // Restoring abc123's hash lets the same submission pass.
        server.store.find("accounts", "customerId", "C0001").addProperty("passwd", StringUtils.getEncryStr("abc123"));
        tap(change, R.id.btn_register_now);
        assertTrue(PhoneHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("密码修改成功"));
        confirmDialog();
        assertSame(settings, host.settle());
        // The new hash must reach both the server record and the saved password, or the next saved
        // login would be refused, as in the launch test.
        assertEquals(StringUtils.getEncryStr("new123"), account("passwd"));
        assertEquals(StringUtils.getEncryStr("new123"), prefs().getString("user_pass", null));
    }

    // 8. 更换手机号：验证码、校验、绑定；之后用新手机号登录
    @Test
    public void boundPhoneChangesAfterTheCodeAndLogsIn() {
        loggedIn();
        Activity settings = host.start(open(SettingActivity.class));
        Activity change = tap(settings, R.id.rl_update_phone);
        assertEquals("当前手机号：13800138000", text(change, R.id.tv_phone_number));
        type(change, R.id.et_phone_number, "13700137000");
        tap(change, R.id.btn_next_step);
        View popup = popup();
        // The code popup reuses the et_phone_number id for its code field. Two digits fail its
        // length check, which is shown as a toast.
        type(popup, R.id.et_phone_number, "12");
        click(popup, R.id.btn_next_step);
        assertEquals("请输入验证码位数不对", ShadowToast.getTextOfLatestToast());
        type(popup, R.id.et_phone_number, AccountCommands.code(server.store, "13700137000", "1"));
        tap(popup, R.id.btn_next_step);
        // Confirming the success dialog leads to a settings screen that shows the new number.
        confirmDialog();
        Activity newSettings = host.settle();
        assertEquals("13700137000", text(newSettings, R.id.phone_number));
        // Logging out and back in with the new number and the unchanged password shows the binding
        // reached the server.
        Activity login = tap(newSettings, R.id.btn_logout);
        type(login, R.id.et_phone_number, "13700137000");
        type(login, R.id.et_password, "abc123");
        assertEquals(MainPagerActivity.class, tap(login, R.id.btn_login).getClass());
    }

    /**
     * Shared setup for the profile and avatar tests: log in, open the main pager on the user tab,
     * then open the user info row.
     */
    private Activity userInfoFromUserCentre() {
        loggedIn();
        Activity main = host.start(open(MainPagerActivity.class));
        tap(main, R.id.rb_user);
        return tap(main, R.id.rl_user_info);
    }

    // 9. 个人信息：姓名、性别、生日、地址，经800103读回
    @Test
    public void profileEditsAreSavedAndReadBack() {
        Activity info = userInfoFromUserCentre();
        // click opens each editor without expecting navigation, and tap on its confirm button lets
        // the save settle.
        click(info, R.id.rl_user_name);
        type(popup(), R.id.et_edit, "张三丰");
        tap(popup(), R.id.tv_title_right);
        click(info, R.id.rl_user_sex);
        tap(popup(), R.id.tv_sex_woman);
        click(info, R.id.rl_user_birth_day);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at 0, so month 2 is read back as 03.
        picker.updateDate(1985, 2, 8);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.settle();
        click(info, R.id.rl_user_family_address);
        type(popup(), R.id.et_edit, "上海市徐汇区");
        tap(popup(), R.id.tv_title_right);
        // Back on the user centre the new name must already show, and reopening the info screen
        // reads the other fields back.
        Activity main = host.back();
        assertEquals("张三丰", text(main, R.id.user_name));
        Activity again = tap(main, R.id.rl_user_info);
        assertEquals("女", text(again, R.id.tv_user_sex));
        assertEquals("1985-03-08", text(again, R.id.tv_user_birth_day));
        assertEquals("上海市徐汇区", text(again, R.id.tv_user_family_address));
    }

    // 10. 头像：相册选图、裁剪、上传，用户中心显示所选的图（真实解码，如启动命令的图形模式）
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void avatarFromTheAlbumIsClippedUploadedAndShown() throws IOException {
        Activity info = userInfoFromUserCentre();
        click(info, R.id.rl_change_photo);
        tap(popup(), R.id.albums);
        // Writes a 400×300 PNG filled with CHOSEN into the app cache; its file Uri becomes the
        // album's result.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "album.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap chosen = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
            chosen.eraseColor(CHOSEN);
            chosen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Robolectric matches the result to the pending request by this Intent, so it must equal
        // what the album choice started.
        Intent album = new Intent(Intent.ACTION_GET_CONTENT).setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        shadowOf(info).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Activity clip = host.settle();
        assertEquals(ClipActivity.class, clip.getClass());
        // Clipping uploads the picture and returns to the same info screen.
        assertSame(info, tap(clip, R.id.id_action_clip));
        // The stored path starts with images/avatar- followed by the customer id.
        assertTrue(account("headPortrait").startsWith("images/avatar-C0001-"));
        final ImageView avatar = host.back().findViewById(R.id.user_image);
        // The image loads asynchronously, so the looper runs until Glide has set its drawable.
        idleUntil(() -> avatar.getDrawable() instanceof GlideDrawable);
        // Draws the view itself and samples its centre, so the check sees the pixels actually
        // shown; native graphics mode makes the decoding real.
        Bitmap shown = Bitmap.createBitmap(avatar.getWidth(), avatar.getHeight(), Bitmap.Config.ARGB_8888);
        avatar.draw(new Canvas(shown));
        assertEquals(CHOSEN, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
    }

    // 11. 用户中心：名字，各行打开的页面
    @Test
    public void userCentreShowsTheNameAndOpensItsRows() {
        loggedIn();
        Activity main = host.start(open(MainPagerActivity.class));
        tap(main, R.id.rb_user);
        assertEquals("张三", text(main, R.id.user_name));
        // rows and screens are parallel arrays: row i must start screens[i].
        int[] rows = {R.id.rl_common_patienter, R.id.rl_my_appointment_register, R.id.rl_message_center, R.id.rl_setting};
        Class<?>[] screens = {CommonPatientActivity.class, HospitalAppointmentHistoryActivity.class, MessageCenterActivity.class, SettingActivity.class};
        for (int i = 0; i < rows.length; i++) {
            // click, since the started Intent is read from the application's shadow rather than
            // from a settled screen.
            click(main, rows[i]);
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            if (i == 0) {
                // The common-patient row also passes bindChannel "1".
                assertEquals("1", started.getStringExtra("bindChannel"));
            }
        }
    }

    // 12. 设置：绑定的手机号、关于、服务条款、退出登录
    @Test
    public void settingsShowThePhoneOpenAboutAndTermsAndLogOut() {
        loggedIn();
        Activity settings = host.start(open(SettingActivity.class));
        assertEquals("13800138000", text(settings, R.id.phone_number));
        Activity about = tap(settings, R.id.rl_about_us);
        assertEquals(AboutTorrivioActivity.class, about.getClass());
        assertEquals("关于我们", text(about, R.id.tv_title));
        // The about screen's left title button returns to the same settings instance.
        assertSame(settings, tap(about, R.id.tv_title_left));
        assertEquals(HospitalServiceProtocolActivity.class, tap(settings, R.id.rl_service_terms).getClass());
        // Goes back from the terms before the settings screen is used again.
        host.back();
        assertEquals(UserLoginActivity.class, tap(settings, R.id.btn_logout).getClass());
        // Logging out finishes settings and clears the saved customer id, phone and password.
        assertTrue(settings.isFinishing());
        assertNull(prefs().getString("user_customid", null));
        assertNull(prefs().getString("user_phone", null));
        assertNull(prefs().getString("user_pass", null));
    }
}
