/*
 * Drives the smart guide screen as a user would, against the seeded server: each test opens
 * SmartGuideActivity through a PhoneHost, presses parts of the body figure and checks the symptom
 * popup, the toast or the diagnosis screen that follows. PhoneHost.settle() after each action lets
 * the app run its requests and returns the activity then on top. The first two tests log in with
 * the seed account; the third stores a password the server refuses and checks that the figure then
 * shows nothing.
 */
package com.torrivio.health.huashan;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.torrivio.health.huashan.view.activity.DiagnosisSelfActivity;
import com.torrivio.health.huashan.view.activity.SmartGuideActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import valleza.network.framework.MyApplication;
import valleza.utils.SharedPreferencesUtils;
import valleza.utils.StringUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The smart guide over the REST server: body parts (getPartList) and a symptom's departments (queryOutpatientSource). */
public class SmartGuideJobsTest extends ServerTest {
    /**
     * A new host comes with each test instance, given no output stream and no screen directory,
     * unlike the one StartApp builds.
     */
    private final PhoneHost host = new PhoneHost(null, null);

    /** A finger pressing a part of the figure and lifting. */
    private static void press(Activity guide, int part) {
        // Parts are pressed with raw touch events rather than performClick: a down and an up at
        // the view's local point (5, 5), the up 50 ms after the down.
        View view = guide.findViewById(part);
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
    }

    private static PopupWindow latestPopup() {
        // Null when no popup has been shown, which the refused-login test relies on.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static int drawn(Activity guide, int image) {
        // The resource id the image's drawable was made from, so a test can tell which figure is
        // drawn.
        return shadowOf(((ImageView) guide.findViewById(image)).getDrawable()).getCreatedFromResId();
    }

    private Activity openGuide() {
        // settle() returns the activity current once the app has idled, here the guide itself.
        host.start(new Intent(RuntimeEnvironment.getApplication(), SmartGuideActivity.class));
        return host.settle();
    }

    @Test
    public void bodyPartsOfEitherFigureListTheirSymptoms() {
        loggedIn();
        Activity guide = openGuide();
        guide.findViewById(R.id.img_tip).performClick();
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(PhoneHost.texts(tip.getWindow().getDecorView()).contains(guide.getString(R.string.str_smart_guide_tip)));
        tip.dismiss();

        // The sex button swaps the figure image; mail_a in img_bg_a is what this tap should show.
        guide.findViewById(R.id.img_bt_sex).performClick();
        assertEquals(R.drawable.mail_a, drawn(guide, R.id.img_bg_a));
        // Turning the figure shows the back-only part yaobu and hides the front-only waist.
        guide.findViewById(R.id.img_bt_change).performClick();
        host.settle();
        assertEquals(View.VISIBLE, guide.findViewById(R.id.yaobu).getVisibility());
        assertEquals(View.GONE, guide.findViewById(R.id.waist).getVisibility());
        press(guide, R.id.yaobu);
        host.settle();
        // The popup lists the part's name first, then its symptoms; here one symptom.
        assertEquals(Arrays.asList("腰背部", "腰痛"), PhoneHost.texts(latestPopup().getContentView()));
        latestPopup().dismiss();
        press(guide, R.id.tunbu);
        // tunbu has no symptoms, so instead of a popup the app toasts; the toast is read without
        // settling.
        assertEquals("该部位无症状可显示", ShadowToast.getTextOfLatestToast());

        guide.findViewById(R.id.img_bt_change).performClick();
        host.settle();
        press(guide, R.id.left_shangzhi);
        host.settle();
        assertEquals(Arrays.asList("上肢(左臂)", "手臂麻木", "皮疹"), PhoneHost.texts(latestPopup().getContentView()));
        ListView symptoms = latestPopup().getContentView().findViewById(R.id.lv_popwindow);
        // Row 0 is the first symptom, and choosing it opens the diagnosis screen with that
        // symptom's id.
        symptoms.performItemClick(symptoms.getChildAt(0), 0, 0);
        Activity diagnosis = host.settle();
        assertEquals(DiagnosisSelfActivity.class, diagnosis.getClass());
        assertEquals("S08", diagnosis.getIntent().getStringExtra("symptom_id"));
    }

    @Test
    public void aSymptomShowsEachRecommendedDepartmentOnceWithTodaysSources() {
        loggedIn();
        Activity guide = openGuide();
        press(guide, R.id.head);
        host.settle();
        ListView symptoms = latestPopup().getContentView().findViewById(R.id.lv_popwindow);
        // Row 1 of the head's popup carries symptom S02.
        symptoms.performItemClick(symptoms.getChildAt(1), 1, 1);
        Activity diagnosis = host.settle();
        assertEquals("S02", diagnosis.getIntent().getStringExtra("symptom_id"));
        ListView departments = diagnosis.findViewById(R.id.department_list);
        assertEquals(2, departments.getCount());
        List<String> rows = PhoneHost.texts(departments);
        // The two rows flatten in order: name, location, remaining sources and total, e.g. 8 of 30
        // for the first department and 0 of 20 for the second.
        assertEquals(Arrays.asList("推荐科室1", "神经内科", "门诊楼1楼东区", "剩余", "8", "号源", "共30号源",
                "推荐科室2", "心内科", "门诊楼1楼西区", "剩余", "0", "号源", "共20号源"), rows);
        // Only a department with sources left can be booked: 8 remaining leaves its button
        // clickable, 0 does not.
        assertTrue(departments.getChildAt(0).findViewById(R.id.department_guahao).isClickable());
        assertFalse(departments.getChildAt(1).findViewById(R.id.department_guahao).isClickable());
    }

    @Test
    public void aSavedPasswordTheServerRefusesLeavesTheFigureUnselectable() {
        loggedIn();
        // Replaces the seed password abc123 with abc124, so the login the guide makes on opening
        // is refused.
        SharedPreferencesUtils.getInstance(MyApplication.mInstance).putString("user_pass", StringUtils.getEncryStr("abc124")).commit();
        Activity guide = openGuide();
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        press(guide, R.id.head);
        // After the refusal, pressing a part shows no popup at all.
        assertNull(latestPopup());
    }
}
