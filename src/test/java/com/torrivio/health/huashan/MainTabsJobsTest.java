/*
 * Checks the main screen. The tab buttons and the pager must stay in step. Stored update flags
 * must make it show a dialog at start. The home tab's shortcuts and carousel must open the right
 * screens, the messages tab must list its categories, and network changes must show toasts. main()
 * logs in and starts MainPagerActivity, and click() runs the main looper after each tap. started()
 * and dialogTexts() read back what a step produced. Intents come from the application's shadow, so
 * one queue collects the starts of every screen, and each read removes one intent.
 */
package com.torrivio.health.huashan;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.telephony.TelephonyManager;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;

import com.torrivio.health.huashan.view.activity.BlankActivity;
import com.torrivio.health.huashan.view.activity.HospitalAppointmentRegisterActivity;
import com.torrivio.health.huashan.view.activity.HospitalInspectionReportActivity;
import com.torrivio.health.huashan.view.activity.MainPagerActivity;
import com.torrivio.health.huashan.view.activity.MessageCenterActivity;
import com.torrivio.health.huashan.view.activity.OfficeBusyActivity;
import com.torrivio.health.huashan.view.activity.SatisfactionSurveyActivity;
import com.torrivio.health.huashan.view.activity.SmartGuideActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import valleza.network.framework.MyApplication;
import valleza.utils.SharedPreferencesUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen, its home and messages tabs, the connectivity toast. */
public class MainTabsJobsTest extends ServerTest {
    /**
     * A new host for each test method, because JUnit builds a new instance per test.
     */
    private final PhoneHost host = new PhoneHost(null, null);

    private Activity main() {
        // Logs in before the screen starts, so the tabs show the seed account's data.
        loggedIn();
        return host.start(new Intent(RuntimeEnvironment.getApplication(), MainPagerActivity.class));
    }

    /** ButterKnife's click handlers take one click per frame: the frame runs before the next one. */
    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        // Without this idle, the next performClick could land in the same frame and be dropped.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent started() {
        // Each call removes and returns the oldest recorded start. When none is left it returns
        // null, and the callers' getComponent or getDataString would then throw
        // NullPointerException.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static List<String> dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Checking isShowing first makes a dismissed or missing dialog fail here, not in the text
        // comparison.
        assertTrue(dialog.isShowing());
        return PhoneHost.texts(dialog.getWindow().getDecorView());
    }

    // 13. 主页：标签与页面同步；存下的可选更新结果弹出提示，确认去应用市场
    @Test
    public void tabsFollowThePagerAndTheOptionalUpdateIsOffered() {
        // The flag is stored before main() starts the screen, so it is already there when the
        // screen looks for it at start.
        SharedPreferencesUtils.getInstance(MyApplication.mInstance).putBoolean("new_version", true).commit();
        Activity main = main();
        // Texts in view order: title, message, negative button, positive button.
        assertEquals(Arrays.asList("新版本更新提示", "您有新版，请前往应用市场更新", "取消", "确认"), dialogTexts());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The positive button opens the market page for the app's own package name.
        assertEquals("market://details?id=com.torrivio.health.huashan", started().getDataString());
        ViewPager pager = main.findViewById(R.id.vp_content);
        main.findViewById(R.id.rb_message).performClick();
        // Pressing the messages tab moves the pager to page 2.
        assertEquals(2, pager.getCurrentItem());
        // The reverse direction: moving the pager to page 1 must check the guide tab's radio
        // button and uncheck the messages one.
        pager.setCurrentItem(1);
        host.settle();
        assertTrue(((RadioButton) main.findViewById(R.id.rb_patient_club)).isChecked());
        assertFalse(((RadioButton) main.findViewById(R.id.rb_message)).isChecked());
    }

    @Test
    public void storedForcedUpdateLeavesOnlyTheMarket() {
        SharedPreferencesUtils.getInstance(MyApplication.mInstance).putBoolean("upgrade", true).commit();
        Activity main = main();
        // The forced update dialog has only one button, so it offers no way to dismiss it and
        // stay.
        assertEquals(Arrays.asList("版本更新", "您有新的版本更新，请更新", "立即更新"), dialogTexts());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("market://details?id=com.torrivio.health.huashan", started().getDataString());
        // After the market opens, the main screen is finishing, so the user cannot go back to the
        // old version.
        assertTrue(main.isFinishing());
    }

    // 14. 首页：各快捷入口与轮播图打开的页面，轮播指示点随页变化
    @Test
    public void homeShortcutsAndCarouselOpenTheirScreens() {
        Activity main = main();
        host.settle();
        // Parallel arrays: shortcut i must open screens[i]. The reminder shortcut opens
        // BlankActivity.
        int[] shortcuts = {R.id.ll_appointment_register, R.id.rl_report, R.id.rl_reminder, R.id.tv_smart_guide,
                R.id.tv_satisfaction_survey, R.id.tv_office_busy};
        Class<?>[] screens = {HospitalAppointmentRegisterActivity.class, HospitalInspectionReportActivity.class, BlankActivity.class,
                SmartGuideActivity.class, SatisfactionSurveyActivity.class, OfficeBusyActivity.class};
        for (int i = 0; i < shortcuts.length; i++) {
            click(main, shortcuts[i]);
            assertEquals(screens[i].getName(), started().getComponent().getClassName());
        }
        ViewPager carousel = main.findViewById(R.id.vp_news);
        // The finger stays down while the page changes below. With no move between this
        // ACTION_DOWN and the ACTION_UP further on, the pair is a tap on the current page.
        carousel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 50, 0));
        // A false smoothScroll jumps straight to the page. The idle lets the page-change callbacks
        // update the indicator dots before they are read.
        carousel.setCurrentItem(302, false);
        shadowOf(Looper.getMainLooper()).idle();
        // 选中的点显示另一张图
        Drawable.ConstantState selected = ((ImageView) main.findViewById(R.id.iv_carousel_3)).getDrawable().getCurrent().getConstantState();
        assertNotSame(selected, ((ImageView) main.findViewById(R.id.iv_carousel_1)).getDrawable().getCurrent().getConstantState());
        assertNotSame(selected, ((ImageView) main.findViewById(R.id.iv_carousel_2)).getDrawable().getCurrent().getConstantState());
        carousel.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 50, 50, 0));
        // The tap on the current carousel page is expected to open the inspection report screen.
        assertEquals(HospitalInspectionReportActivity.class.getName(), started().getComponent().getClassName());
    }

    // 15. 消息标签：本手机号的消息分类及未读数，点一行打开该类消息
    @Test
    public void messagesTabListsCategoriesWithUnreadCountsAndOpensOne() {
        Activity main = main();
        click(main, R.id.rb_message);
        host.settle();
        ListView list = main.findViewById(R.id.lv_message_center);
        // One row for each message category of the logged-in phone number, newest first.
        assertEquals(4, list.getCount());
        // The last row has three texts and no count, so a category without unread messages shows
        // no unread number.
        String[][] rows = {{"报告提醒", "2017-06-06 11:05", "张小明的胸部X线检查报告已出", "2"},
                {"排队提醒", "2017-06-05 09:40", "神经内科当前叫号12号，您是15号，请到候诊区等候", "1"},
                {"挂号提醒", "2017-06-04 18:00", "明天上午神经内科门诊就诊，请携带就诊卡", "1"},
                {"系统消息", "2017-06-01 09:31", "欢迎使用华山医院掌上医院"}};
        for (int i = 0; i < rows.length; i++) {
            // getView with a null convertView builds a fresh row from the adapter, so the check
            // does not depend on which rows are laid out.
            assertEquals(Arrays.asList(rows[i]), PhoneHost.texts(list.getAdapter().getView(i, null, list)));
        }
        // Row 2 opens the message centre, and its category name is passed as the type extra.
        list.performItemClick(list.getChildAt(2), 2, 2);
        Intent opened = started();
        assertEquals(MessageCenterActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("挂号提醒", opened.getStringExtra("type"));
    }

    // 16. 网络变化提示
    @Test
    public void connectivityChangesAreToasted() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // A null active network models having no connection. The broadcast reaches the app's
        // receiver only when the looper is idled.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("当前无网络可用", ShadowToast.getTextOfLatestToast());
        // A connected mobile network, which must trigger the data-use warning toast.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_EDGE, true, NetworkInfo.State.CONNECTED));
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("正在使用移动网络，请注意流量", ShadowToast.getTextOfLatestToast());
    }
}
