/*
 * Drives the booking, registration and history screens through PhoneHost and Taps, then checks
 * both the texts on screen and the records in server.store. Each helper calls loggedIn, starts one
 * activity with the extras its usual caller passes, and returns what host.settle gives back. Tests
 * then compare schedule places, subscriptions and registrations in the store. This confirms that a
 * booking takes a place and that a refused attempt adds nothing. Some tests change a store record
 * before opening a screen and others after it, which decides whether the screen or only the
 * confirm step sees the change.
 */
package com.torrivio.health.huashan;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torrivio.health.huashan.view.activity.AppointmentRegisterDesActivity;
import com.torrivio.health.huashan.view.activity.CommonPatientActivity;
import com.torrivio.health.huashan.view.activity.HospitalAppointmentHistoryActivity;
import com.torrivio.health.huashan.view.activity.HospitalAppointmentRegisterActivity;
import com.torrivio.health.huashan.view.activity.HospitalDepartmentDoctorActivity;
import com.torrivio.health.huashan.view.activity.HospitalDepartmentDoctorDetailsActivity;
import com.torrivio.health.huashan.view.activity.HospitalFastDepartmentDoctorActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Booking and same-day registration, their details and the history, on a
 * phone tall enough to show each screen's lists whole.
 */
@Config(qualifiers = "h800dp")
public class AppointmentJobsTest extends ServerTest {
    /**
     * JUnit makes a new test instance for each test method, so every test starts with its own
     * PhoneHost.
     */
    private final PhoneHost host = new PhoneHost(null, null);

    /** The hub, as the home screen opens it (no extras). */
    private Activity hub() {
        loggedIn();
        host.start(new Intent(RuntimeEnvironment.getApplication(), HospitalAppointmentRegisterActivity.class));
        return host.settle();
    }

    /** A department's doctors, as the hub opens it for a department. */
    private Activity departmentDoctors(String departmentId) {
        loggedIn();
        host.start(new Intent(RuntimeEnvironment.getApplication(), HospitalDepartmentDoctorActivity.class)
                .putExtra("department_name", "神经内科").putExtra("department_id", departmentId));
        return host.settle();
    }

    /** The booking screen for a doctor's date, as a doctor's date cell opens it. */
    private Activity bookDoctor(String doctorId, String departmentId, int day) {
        loggedIn();
        // LocalDate.toString gives the ISO form, for example today plus 1 day as yyyy-MM-dd. Day 0
        // is sent as "register" and any other day as "appointment".
        String date = LocalDate.now().plusDays(day).toString();
        // where_from 100101 marks the doctor path. The department page's general clinic booking
        // carries 100102 instead, as checked in departmentShowsItsDoctorsAndGeneralClinicDates.
        host.start(new Intent(RuntimeEnvironment.getApplication(), HospitalDepartmentDoctorDetailsActivity.class)
                .putExtra("clinicTime", date).putExtra("clinicWeek", "")
                .putExtra("registerOrAppointment", day == 0 ? "register" : "appointment")
                .putExtra("doctorId", doctorId).putExtra("departmentId", departmentId).putExtra("where_from", 100101));
        return host.settle();
    }

    private Activity history() {
        loggedIn();
        host.start(new Intent(RuntimeEnvironment.getApplication(), HospitalAppointmentHistoryActivity.class));
        return host.settle();
    }

    private int places(String scheduleId) {
        // Looks up the schedule row whose scheduleId matches and reads its places field as an int,
        // so tests can compare counts before and after a booking.
        return server.store.find("schedules", "scheduleId", scheduleId).get("places").getAsInt();
    }

    private void search(EditText box, String key) {
        box.setText(key);
        // IME_ACTION_SEARCH stands in for the keyboard's search key, and settle lets the results
        // load before the next key is typed.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        host.settle();
    }

    /** A finger's tap on the search box. */
    private void focus(EditText box) {
        long now = SystemClock.uptimeMillis();
        // The down and up events share one downTime and land at (10, 10) inside the box, 50 ms
        // apart, so the box sees a short tap rather than a long press.
        box.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        box.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        host.settle();
    }

    @Test
    public void hubShowsDepartmentsQuickBookingAndDoctorSearchWithItsHistory() {
        Activity hub = hub();
        assertTrue(Taps.texts(hub).containsAll(Arrays.asList("快捷预约", "王建国", "专家门诊", "心内科", "普通门诊",
                "内科", "外科", "皮肤科", "神经内科", "消化内科")));

        EditText box = hub.findViewById(R.id.cet_search);
        focus(box);
        // The box is still empty here, so the search button is expected to refuse with a toast
        // instead of querying.
        hub.findViewById(R.id.tv_search).performClick();
        assertEquals("搜索项不能为空", ShadowToast.getTextOfLatestToast());

        // Six keys are searched in turn so the history list below can show how many it keeps and
        // in what order.
        for (String key : new String[]{"头痛", "脑血管", "垂体", "失眠", "心律失常", "癫痫"}) {
            search(box, key);
        }
        List<String> results = Taps.texts(hub);
        assertTrue(results.containsAll(Arrays.asList("王建国", "主任医师", "门诊楼3楼A区", "挂号", "预约", "无号")));
        // Only the last search, 癫痫, is on screen, so 刘芳 is absent here and turns up later through
        // the 失眠 search.
        assertFalse(results.contains("刘芳"));

        Taps.tap(host, "取消", 0);
        // cancel made the box unfocusable: the first tap makes it editable again, the second focuses it
        focus(box);
        focus(box);
        ListView history = hub.findViewById(R.id.lv_search_history);
        List<Object> shown = new ArrayList<Object>();
        for (int i = 0; i < history.getAdapter().getCount(); i++) {
            shown.add(history.getAdapter().getItem(i));
        }
        // The six searches leave five entries, newest first: 头痛, the first key, has dropped out.
        assertEquals(Arrays.asList("癫痫", "心律失常", "失眠", "垂体", "脑血管"), shown);

        // Row 2 of the newest-first list is 失眠, which the tap copies into the box.
        Taps.tapRow(host, history, 2);
        assertEquals("失眠", box.getText().toString());
        // The box already holds the tapped key, so the search is fired directly rather than
        // through search(), which would set the text again.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(Taps.texts(host.settle()).contains("刘芳"));
    }

    @Test
    public void quickBookingShowsTheDoctorsDatesAndOpensTodaysRegistration() {
        hub();
        // the heading, then the button of each row: 王建国 (registered last), then 心内科
        Activity fast = Taps.tap(host, "快捷预约", 1);
        assertEquals(HospitalFastDepartmentDoctorActivity.class, fast.getClass());
        List<String> texts = Taps.texts(fast);
        assertTrue(texts.containsAll(Arrays.asList("王建国", "主任医师", "门诊楼3楼A区",
                LocalDate.now().toString(), LocalDate.now().plusDays(1).toString(), LocalDate.now().plusDays(3).toString())));
        // The indexes assume each date cell adds three texts ending in its button. The last three
        // cells' buttons then sit at size-7, size-4 and size-1: 挂号 today, 预约 tomorrow, 无号 three
        // days on.
        assertEquals(Arrays.asList("挂号", "预约", "无号"), Arrays.asList(texts.get(texts.size() - 7), texts.get(texts.size() - 4), texts.get(texts.size() - 1)));
        // 无号 does not look like the tappable 预约
        TextView none = Taps.find(fast.getWindow().getDecorView(), "无号").get(0);
        assertNotEquals(Taps.find(fast.getWindow().getDecorView(), "预约").get(0).getCurrentTextColor(), none.getCurrentTextColor());

        Activity booking = Taps.tap(host, "挂号", 0);
        assertEquals(HospitalDepartmentDoctorDetailsActivity.class, booking.getClass());
        // The booking opened from the first 挂号 row must carry the doctor of that row, DR01.
        assertEquals("DR01", booking.getIntent().getStringExtra("doctorId"));
        assertTrue(Taps.texts(booking).containsAll(Arrays.asList("专家门诊预约", "王建国", "08:00-11:30", "余号5个", "13:30-16:30", "无号", "确认挂号")));
    }

    @Test
    public void departmentShowsItsDoctorsAndGeneralClinicDates() {
        Activity screen = departmentDoctors("D0101");
        assertTrue(Taps.texts(screen).containsAll(Arrays.asList("王建国", "主任医师", "刘芳", "副主任医师")));

        Taps.tap(host, "科室", 0);
        // After the 科室 tab is tapped the department page is taken as the second fragment, so this
        // depends on the fragment order in the manager.
        View page = ((FragmentActivity) screen).getSupportFragmentManager().getFragments().get(1).getView();
        assertTrue(PhoneHost.texts(page).containsAll(Arrays.asList("神经内科", "门诊楼3楼A区",
                LocalDate.now().toString(), "挂号", LocalDate.now().plusDays(1).toString(), "预约", "无号")));

        // Passing the page limits the search for 预约 to the department page, so buttons on the
        // doctor list are not matched.
        Activity booking = Taps.tap(host, page, "预约", 0);
        assertEquals(100102, booking.getIntent().getIntExtra("where_from", 0));
        // A general clinic booking names no doctor, so the doctorId extra is absent.
        assertNull(booking.getIntent().getStringExtra("doctorId"));
        assertTrue(Taps.texts(booking).containsAll(Arrays.asList("普通门诊预约", "神经内科", "上午", "余号20个", "确认预约")));
    }

    @Test
    public void bookingAheadForAPickedPatientTakesAPlace() {
        // Day 1 makes this an appointment ahead, so the button reads 确认预约 rather than 确认挂号.
        Activity booking = bookDoctor("DR01", "D0101", 1);
        assertTrue(Taps.texts(booking).containsAll(Arrays.asList("王建国", "上午", "余号3个", "下午", "余号2个", "张三")));

        booking.findViewById(R.id.iv_patient_select).performClick();
        Activity patients = host.settle();
        assertEquals(CommonPatientActivity.class, patients.getClass());
        // Row 1 of the patient list is 李梅, who is stored as P0002 per the assertion below.
        Taps.tapRow(host, (ListView) patients.findViewById(R.id.lv_patient), 1);
        assertTrue(Taps.texts(booking).contains("李梅"));

        Taps.tap(host, "确认预约", 0);
        // The confirm dialog must show a 预约 button before tapDialog is used, so a missing dialog
        // fails here rather than inside the tap.
        assertTrue(Taps.find(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "预约").size() > 0);
        Activity details = Taps.tapDialog(host, "预约");
        assertEquals(AppointmentRegisterDesActivity.class, details.getClass());
        assertTrue(Taps.texts(details).containsAll(Arrays.asList("预约成功！", "预约信息", "待挂号", "李梅", "专家门诊 王建国", "50元", "取消预约")));
        assertEquals(2, places("S003"));
        // The details screen is opened with the new subscription's id in sub_id, which ties the
        // screen to the record it created.
        JsonObject booked = server.store.find("subscriptions", "subscriptionId", details.getIntent().getStringExtra("sub_id"));
        assertEquals("P0002", booked.get("patientId").getAsString());
        assertEquals("S003", booked.get("scheduleId").getAsString());
    }

    @Test
    public void bookingChecksThePatientFirst() {
        // no default patient
        server.store.find("patients", "patientId", "P0001").addProperty("isDefault", false);
        Activity booking = bookDoctor("DR01", "D0101", 1);
        Taps.tap(host, "确认预约", 0);
        assertEquals("请先选择就诊人！", ShadowToast.getTextOfLatestToast());

        // a patient with three missed appointments
        booking.findViewById(R.id.iv_patient_select).performClick();
        // Row 2 is the patient described by the comment above, so the refusal comes from the
        // missed-appointment rule and not from the ID card.
        Taps.tapRow(host, (ListView) host.settle().findViewById(R.id.lv_patient), 2);
        Taps.tap(host, "确认预约", 0);
        assertEquals("您已爽约三次，无法再进行预约", ShadowToast.getTextOfLatestToast());

        // a bad ID card
        server.store.find("patients", "patientId", "P0002").addProperty("idCard", "31010419821103");
        booking.findViewById(R.id.iv_patient_select).performClick();
        Taps.tapRow(host, (ListView) host.settle().findViewById(R.id.lv_patient), 1);
        Taps.tap(host, "确认预约", 0);
        assertEquals("请填写正确的身份证号", ShadowToast.getTextOfLatestToast());

        // Every refusal above stops before the confirm dialog. The subscription count of 2 matches
        // the one asserted after the refused slot, so no attempt added a record.
        assertFalse(Taps.dialogShowing());
        assertEquals(2, server.store.list("subscriptions").size());
    }

    @Test
    public void aSlotWithNoPlaceLeftIsRefused() {
        Activity booking = bookDoctor("DR01", "D0101", 1);
        // The slot is emptied after the screen has loaded, so the screen still offers it and only
        // the server's answer at confirm refuses it.
        server.store.find("schedules", "scheduleId", "S003").addProperty("places", 0);
        Taps.tap(host, "确认预约", 0);
        Taps.tapDialog(host, "预约");
        assertEquals("该时段已无号源，请选择其他时段", ShadowToast.getTextOfLatestToast());
        // After the refusal the booking screen stays current, with no details screen opened.
        assertEquals(booking, host.current());
        assertEquals(2, server.store.list("subscriptions").size());
    }

    @Test
    public void aDoctorWithNoPlaceLeftShowsHisFullSlot() {
        // S006 is emptied before the screen loads, and the list is still expected to hold one row
        // for the full slot.
        server.store.find("schedules", "scheduleId", "S006").addProperty("places", 0);
        Activity booking = bookDoctor("DR02", "D0101", 2);
        assertEquals(1, ((ListView) booking.findViewById(R.id.lv_select_data)).getCount());
    }

    @Test
    public void departmentRegistersForToday() {
        Activity screen = departmentDoctors("D0101");
        Taps.tap(host, "科室", 0);
        View page = ((FragmentActivity) screen).getSupportFragmentManager().getFragments().get(1).getView();
        // Same page lookup as in the test above, but tapping 挂号 opens today's registration instead
        // of an appointment.
        Activity booking = Taps.tap(host, page, "挂号", 0);
        assertTrue(Taps.texts(booking).containsAll(Arrays.asList("神经内科", "门诊楼3楼A区", "普通门诊20元",
                "08:00-11:30", "余号20个", "13:30-16:30", "余号15个", "确认挂号")));

        Activity details = Taps.tap(host, "确认挂号", 0);
        assertEquals(AppointmentRegisterDesActivity.class, details.getClass());
        assertTrue(Taps.texts(details).containsAll(Arrays.asList("待支付！", "挂号信息", "门诊楼3楼A区普通门诊", "普通门诊", "张三", "20元")));
        // The screen showed 余号20个 before, and S007 holds 19 after, so one registration takes one
        // place.
        assertEquals(19, places("S007"));
        JsonObject registered = server.store.find("registrations", "registerId", details.getIntent().getStringExtra("registerId"));
        assertEquals("S007", registered.get("scheduleId").getAsString());
        assertEquals("P0001", registered.get("patientId").getAsString());
    }

    @Test
    public void anAppointmentsDetailsAndItsCancel() {
        Activity list = history();
        // the latest first: 李梅's appointment with 王建国
        Activity details = Taps.tap(host, "查看详情", 0);
        assertEquals(AppointmentRegisterDesActivity.class, details.getClass());
        assertTrue(Taps.texts(details).containsAll(Arrays.asList("我的预约", "预约成功！", "预约信息", "待挂号",
                "门诊楼3楼A区12诊室", "神经内科", "专家门诊 王建国", "李梅", "50元")));

        Taps.tap(host, "取消预约", 0);
        // The dialog repeats the 取消预约 label, so the second tap confirms the cancel.
        Taps.tapDialog(host, "取消预约");
        assertTrue(Taps.texts(details).containsAll(Arrays.asList("取消成功！", "已取消")));
        assertFalse(Taps.texts(details).contains("取消预约"));
        // regStatus is read as a string, so a stored "3" is what is compared, not a number.
        assertEquals("3", server.store.find("subscriptions", "subscriptionId", "A0002").get("regStatus").getAsString());
        assertEquals(1, places("S005"));
    }

    @Test
    public void historyListsAppointmentsAndRegistrationsAndOpensOne() {
        Activity list = history();
        List<String> texts = Taps.texts(list);
        assertTrue(texts.containsAll(Arrays.asList("我的预约挂号", "待挂号", "李梅", "已就诊", "张三", "专家门诊 王建国")));
        // Each stored registration row must carry a regStatus field once the history has loaded.
        for (JsonElement row : server.store.list("registrations")) {
            assertTrue(row.getAsJsonObject().has("regStatus"));
        }

        // the registration with 王建国 is the second row
        Activity details = Taps.tap(host, "查看详情", 1);
        // Opening the second row must pass R0001 as the registerId extra.
        assertEquals("R0001", details.getIntent().getStringExtra("registerId"));
        assertTrue(Taps.texts(details).containsAll(Arrays.asList("我的预约", "就诊成功！", "挂号信息", "已就诊",
                "神经内科", "专家门诊 王建国", "张三", "50元")));
    }
}
