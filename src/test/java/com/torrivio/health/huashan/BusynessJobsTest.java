package com.torrivio.health.huashan;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.torrivio.health.huashan.view.activity.OfficeBusyActivity;
import com.torrivio.health.huashan.view.activity.OfficeDepartmentActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Department busyness over the REST server: the hospital's buildings (overallPreview), a
 * building's floor plan (floorList) with the waiting counts (queryWaitingPerson).
 */
public class BusynessJobsTest extends ServerTest {
    private final PhoneHost host = new PhoneHost(null, null);

    /** A finger's tap at (x, y) of the screen, where no view takes it. */
    private static void tap(Activity activity, float x, float y) {
        long now = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The top of a view on the screen. */
    private static int top(Activity activity, int id) {
        int[] location = new int[2];
        activity.findViewById(id).getLocationOnScreen(location);
        return location[1];
    }

    private OfficeDepartmentActivity openBuilding(int tapX) {
        loggedIn();
        host.start(new Intent(RuntimeEnvironment.getApplication(), OfficeBusyActivity.class));
        Activity busy = host.settle();
        assertEquals("本院有2幢楼，请选择您所要查询科室的所在楼。", ((TextView) busy.findViewById(R.id.building_tips)).getText().toString());
        // 门诊楼 and 医技楼 lie side by side on the hospital's layout picture
        tap(busy, tapX, top(busy, R.id.hosoital_img) + 100);
        return (OfficeDepartmentActivity) host.settle();
    }

    /** The texts of the floor plan: the floor's name and the waiting count of each department. */
    private static List<String> floorPlan(Activity floors) {
        List<String> texts = PhoneHost.texts(floors.getWindow().getDecorView());
        return texts.subList(2, texts.size());
    }

    @Test
    public void theHospitalsBuildingsOpenTheirFloorPlans() {
        OfficeDepartmentActivity floors = openBuilding(250);
        assertEquals("B02", floors.getIntent().getStringExtra("building_id"));
        assertEquals(Arrays.asList("医技楼1楼", "3", "7"), floorPlan(floors));
    }

    @Test
    public void aFloorPlanShowsTheWaitingCountsSwitchesFloorsAndOpensADepartment() {
        OfficeDepartmentActivity floors = openBuilding(80);
        assertEquals("B01", floors.getIntent().getStringExtra("building_id"));
        assertEquals(Arrays.asList("门诊楼1楼", "12", "5"), floorPlan(floors));

        // 神经内科 lies at the top of the plan, 心内科 below it
        tap(floors, 120, top(floors, R.id.floor_office) + 30);
        PopupWindow details = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(details.isShowing());
        assertEquals(Arrays.asList("神经内科", "位置：", "门诊楼1楼东区", "注意事项：", "请携带既往病历和影像资料"), PhoneHost.texts(details.getContentView()));
        details.dismiss();

        floors.findViewById(R.id.floor_mian).performClick();
        host.settle();
        PopupWindow floorList = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView rows = floorList.getContentView().findViewById(R.id.lv_popwindow);
        assertEquals(Arrays.asList("门诊楼1楼", "门诊楼2楼"), PhoneHost.texts(rows));
        rows.performItemClick(rows.getChildAt(1), 1, 1);
        host.settle();
        assertFalse(floorList.isShowing());
        assertEquals(Arrays.asList("门诊楼2楼", "9", "0"), floorPlan(floors));
        tap(floors, 120, top(floors, R.id.floor_office) + 190);
        details = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("皮肤科", PhoneHost.texts(details.getContentView()).get(0));
    }
}
