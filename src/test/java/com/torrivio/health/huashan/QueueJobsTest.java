/*
 * Drives the queue screens through PhoneHost against the test server of ServerTest, and logs in
 * first in each test. It then checks what the screens and the server's store show. Helpers open
 * the queue screen on a chosen tab, tap list rows and check that the pager and the radio buttons
 * agree. QueueCommands.passMinutes moves the server's queues on between two reads, so refreshed
 * numbers can be told apart from the first ones. The add model is also called directly with a
 * listener that records its outcome, which checks its number rules apart from the form.
 */
package com.torrivio.health.huashan;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;

import com.torrivio.health.huashan.bean.RspQueueRemind;
import com.torrivio.health.huashan.model.Impl.RemindOperationModel;
import com.torrivio.health.huashan.view.activity.DepartmentOperationActivity;
import com.torrivio.health.huashan.view.activity.QueueRemindActivity;
import com.torrivio.health.huashan.view.activity.RemindOperationActivity;

import huashan.server.QueueCommands;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import valleza.network.framework.core.MResponse;
import valleza.network.framework.core.ResponseListener;

import static com.torrivio.health.huashan.ReportJobsTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Queues: the queue screens and their tabs, a department's live queues (800301, 800906), the
 * reminders of the logged-in phone (800909, 800908) and adding one (800910).
 */
public class QueueJobsTest extends ServerTest {

    /**
     * Clicks a row the way the list would, with a row view the adapter builds fresh. The position
     * is also passed as the row id, so a listener that reads the id gets the position too.
     */
    static void tap(Activity activity, int listId, int position) {
        ListView list = activity.findViewById(listId);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /**
     * The "index" extra picks the tab the screen opens on. The screen is started on top of
     * whatever the host shows, and settle returns the activity the app stops on.
     */
    static Activity queueScreen(PhoneHost host, int index) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QueueRemindActivity.class);
        intent.putExtra("index", index);
        host.start(intent);
        return host.settle();
    }

    /**
     * The pager page and the radio buttons must agree: for page 0 only the first button is
     * checked, and for page 1 only the second. Any other page expects both buttons unchecked.
     */
    static void assertTab(Activity queues, int page) {
        assertEquals(page, ((ViewPager) queues.findViewById(R.id.vp_queue_remind_pager)).getCurrentItem());
        assertEquals(page == 0, ((RadioButton) queues.findViewById(R.id.rb_queue_check_title)).isChecked());
        assertEquals(page == 1, ((RadioButton) queues.findViewById(R.id.rb_queue_remind_title)).isChecked());
    }

    @Test
    public void tabsAndPagerStayInStep() {
        loggedIn();
        PhoneHost host = new PhoneHost(null, null);
        Activity queues = queueScreen(host, 0);
        assertTab(queues, 0);
        // Tapping the second button must move the pager, and setting the pager back must move the
        // check, so the link is tested in both directions.
        queues.findViewById(R.id.rb_queue_remind_title).performClick();
        host.settle();
        assertTab(queues, 1);
        ((ViewPager) queues.findViewById(R.id.vp_queue_remind_pager)).setCurrentItem(0);
        host.settle();
        assertTab(queues, 0);
        // Starts a second queue screen with index 1 on top of the first one, to check that the
        // extra alone selects the tab.
        assertTab(queueScreen(host, 1), 1);
    }

    @Test
    public void aDepartmentsDoctorsShowTheirQueuesMovingOn() {
        loggedIn();
        PhoneHost host = new PhoneHost(null, null);
        Activity queues = queueScreen(host, 0);
        // The first category lists three departments. Tapping the first one opens its doctors, and
        // each doctor gives four texts in row order: name, period and two numbers.
        assertEquals(Arrays.asList("神经内科", "心内科", "消化内科"), rows(queues, R.id.lv_hospital_department_second));
        tap(queues, R.id.lv_hospital_department_second, 0);
        Activity doctors = host.settle();
        assertEquals(DepartmentOperationActivity.class, doctors.getClass());
        assertEquals(Arrays.asList("王建国", "上午", "12", "18", "陈静", "上午", "5", "13"), rows(doctors, R.id.lv_department_operation));
        // Back finishes the doctors' screen and the host resumes the queue screen, so the same
        // activity object can be tapped again.
        host.back();

        // After ten minutes on the server, each doctor's first number grows by two and the second
        // shrinks by two (12 to 14 and 18 to 16, 5 to 7 and 13 to 11). This shows the list was
        // fetched again rather than kept.
        QueueCommands.passMinutes(server, 10);
        tap(queues, R.id.lv_hospital_department_second, 0);
        doctors = host.settle();
        assertEquals(Arrays.asList("王建国", "上午", "14", "16", "陈静", "上午", "7", "11"), rows(doctors, R.id.lv_department_operation));
    }

    @Test
    public void theChosenCategoryKeepsItsDepartmentsWhenTheTabComesBack() {
        loggedIn();
        PhoneHost host = new PhoneHost(null, null);
        Activity queues = queueScreen(host, 0);
        // Picking the second first-level category swaps the departments. After going to the
        // reminders tab and back, the second list must still hold that category's two departments.
        // The second of them has one doctor, whose second number is 0.
        tap(queues, R.id.lv_hospital_department_first, 1);
        host.settle();
        queues.findViewById(R.id.rb_queue_remind_title).performClick();
        host.settle();
        // coming back loads the departments again
        queues.findViewById(R.id.rb_queue_check_title).performClick();
        host.settle();
        assertEquals(Arrays.asList("神经外科", "骨科"), rows(queues, R.id.lv_hospital_department_second));
        tap(queues, R.id.lv_hospital_department_second, 1);
        assertEquals(Arrays.asList("赵强", "上午", "20", "0"), rows(host.settle(), R.id.lv_department_operation));
    }

    @Test
    public void myRemindersListRefreshAndDeleteAfterConfirming() {
        loggedIn();
        PhoneHost host = new PhoneHost(null, null);
        Activity queues = queueScreen(host, 1);
        List<String> shown = rows(queues, R.id.lv_queue_remind);
        // Only the logged-in phone's reminders are listed. A doctor who has a queue but no
        // reminder must not appear.
        assertTrue(shown.containsAll(Arrays.asList("张三", "王建国", "李梅", "刘洋", "系统将在叫到第020号时提醒您")));
        assertFalse(shown.contains("陈静"));

        // Refreshing the first reminder after ten minutes must update the current numbers held in
        // the adapter's items, and the row views are built from those items.
        QueueCommands.passMinutes(server, 10);
        ListView reminders = queues.findViewById(R.id.lv_queue_remind);
        reminders.getAdapter().getView(0, null, reminders).findViewById(R.id.iv_remind_refresh).performClick();
        host.settle();
        assertEquals("14", ((RspQueueRemind) reminders.getAdapter().getItem(0)).queueNownum);
        assertEquals("3", ((RspQueueRemind) reminders.getAdapter().getItem(1)).queueNownum);

        // Deleting asks first. The count stays at two while the dialog is open, and only the
        // positive button removes the row and the record A0002 from the server's store.
        reminders.getAdapter().getView(1, null, reminders).findViewById(R.id.iv_queue_remind_delete).performClick();
        host.settle();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(2, reminders.getAdapter().getCount());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.settle();
        assertEquals(1, reminders.getAdapter().getCount());
        assertNull(server.store.find("reminders", "attentionId", "A0002"));
    }

    @Test
    public void addAReminderThroughThePickers() {
        loggedIn();
        PhoneHost host = new PhoneHost(null, null);
        Activity queues = queueScreen(host, 1);
        // Patient, department and doctor each come from a picker that is opened by a click, tapped
        // at a row and closed with its result. The second patient, first department and second
        // doctor give the four texts checked below; the last is that doctor's current number, 5.
        queues.findViewById(R.id.btn_add_remind).performClick();
        Activity add = host.settle();
        assertEquals(RemindOperationActivity.class, add.getClass());

        add.findViewById(R.id.iv_patient_select_list).performClick();
        tap(host.settle(), R.id.lv_patient, 1);
        host.settle();
        add.findViewById(R.id.rl_department_name).performClick();
        tap(host.settle(), R.id.lv_hospital_department_second, 0);
        host.settle();
        add.findViewById(R.id.rl_doctor_name).performClick();
        tap(host.settle(), R.id.lv_department_operation, 1);
        host.settle();
        assertEquals(Arrays.asList("李梅", "神经内科", "陈静", "5"), Arrays.asList(ReportJobsTest.text(add, R.id.et_patient_name),
                ReportJobsTest.text(add, R.id.tv_department_name), ReportJobsTest.text(add, R.id.tv_doctor_name),
                ReportJobsTest.text(add, R.id.tv_current_number)));
        ((EditText) add.findViewById(R.id.tv_you_number)).setText("16");
        ((EditText) add.findViewById(R.id.et_advance_number)).setText("3");
        // With your number 16 and an advance of 3, the reminder fires at 16 - 3 = 13, shown as
        // 013. Submitting lands on a queue screen on the reminders tab while the earlier one is
        // destroyed, and the store gains record A0004 with the picked patient's card.
        add.findViewById(R.id.btn_submit_remind).performClick();

        Activity shown = host.settle();
        assertEquals(QueueRemindActivity.class, shown.getClass());
        assertTab(shown, 1);
        assertTrue(queues.isDestroyed());
        assertTrue(rows(shown, R.id.lv_queue_remind).containsAll(Arrays.asList("李梅", "神经内科", "陈静", "16", "系统将在叫到第013号时提醒您")));
        assertEquals("100000002", server.store.find("reminders", "attentionId", "A0004").get("patientCard").getAsString());
    }

    /** What the add model handed its listener. */
    static class Outcome extends ResponseListener {
        /**
         * Set by onError; stays null while no error has arrived.
         */
        MResponse error;
        /**
         * Set by onResponse; the response itself is not kept.
         */
        boolean answered;

        @Override
        public void onResponse(Object response) {
            answered = true;
        }

        @Override
        public void onError(Object error) {
            this.error = (MResponse) error;
        }
    }

    /**
     * Department, doctor, queue id, patient and card are fixed, so only the three numbers vary
     * between calls. The outcome is returned after idleUntil is given the condition that the
     * listener has seen an error or an answer.
     */
    static Outcome add(String yours, String current, String advance) {
        Outcome outcome = new Outcome();
        new RemindOperationModel().sendAddRemindRequest("神经内科", "陈静", yours, current, advance, "Q0102", "李梅", "100000002", outcome);
        idleUntil(() -> outcome.error != null || outcome.answered);
        return outcome;
    }

    @Test
    public void addChecksTheNumbersBeforeAndTheServerAfter() {
        loggedIn();
        // An empty advance is refused as incomplete. A number of 4 is below the current 5. 8 - 5 =
        // 3 is not more than the advance of 3, so that is refused too. The count still at 3 shows
        // that none of these reached the store, while 9 - 5 = 4 exceeds 3 and is stored.
        assertEquals("请将提醒信息填写完整", add("16", "5", "").error.errorMsg);
        assertEquals("您的号码不能小于当前就诊号", add("4", "5", "3").error.errorMsg);
        assertEquals("提前提醒的号数须小于您的号码与当前就诊号之差", add("8", "5", "3").error.errorMsg);
        assertEquals(3, server.store.list("reminders").size());
        assertTrue(add("9", "5", "3").answered);
        assertEquals(4, server.store.list("reminders").size());

        // the queue moved on while the form was open
        QueueCommands.passMinutes(server, 30);
        // 10 - 5 = 5 passes the number rules, so this refusal comes from the server, whose queue
        // has moved past number 10 in the thirty minutes.
        assertEquals("您的号码已叫过", add("10", "5", "3").error.errorMsg);
    }
}
