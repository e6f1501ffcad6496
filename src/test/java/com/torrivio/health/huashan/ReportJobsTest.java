/*
 * Runs the report screens through PhoneHost against the test server, logging in first. It covers
 * the lookup from home, picking the report type from a popup, the list with its review states, and
 * the detail screen of each report kind. The helpers read a view's text and flatten every row of a
 * list into the texts a user would see, and QueueJobsTest reuses both. The report lists start with
 * a header row, so an adapter count is one more than the number of reports.
 */
package com.torrivio.health.huashan;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.torrivio.health.huashan.view.activity.CommonPatientActivity;
import com.torrivio.health.huashan.view.activity.HospitalCheckReportActivity;
import com.torrivio.health.huashan.view.activity.HospitalInspectionReportActivity;
import com.torrivio.health.huashan.view.activity.HospitalReportDesActivity;
import com.torrivio.health.huashan.view.activity.MainPagerActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Reports: the lookup, the list of a patient's reports (801001) and each kind of detail (801002-801004). */
public class ReportJobsTest extends ServerTest {

    /**
     * Throws ClassCastException when the id is not a TextView, and NullPointerException when no
     * view has that id.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The texts of all a list's rows, shown or scrolled off. */
    static List<String> rows(Activity activity, int id) {
        // Each row is built by the adapter with no view to reuse, so rows that would be scrolled
        // off count too. Only visible views give texts, and a row adds all its texts in layout
        // order, which is why tests compare flat lists.
        ListView list = activity.findViewById(id);
        List<String> texts = new ArrayList<String>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            texts.addAll(PhoneHost.texts(list.getAdapter().getView(i, null, list)));
        }
        return texts;
    }

    @Test
    public void lookupFromHomeWithPickedPatientOpensTheList() {
        loggedIn();
        PhoneHost host = new PhoneHost(null, null);
        // Opens home, then the report entry, which must lead to the lookup screen.
        host.start(new Intent(RuntimeEnvironment.getApplication(), MainPagerActivity.class));
        host.settle().findViewById(R.id.rl_report).performClick();
        Activity lookup = host.settle();
        assertEquals(HospitalInspectionReportActivity.class, lookup.getClass());

        // With name and number empty, the lookup stays where it is and only shows a toast.
        lookup.findViewById(R.id.btn_report).performClick();
        assertEquals(lookup, host.settle());
        assertEquals("就诊人姓名或卡号不能为空", ShadowToast.getTextOfLatestToast());

        // The picker hands its pick back to the lookup when it finishes. The host delivers the
        // result and resumes the lookup, which then holds the first patient's name and card.
        lookup.findViewById(R.id.iv_patient_name).performClick();
        Activity picker = host.settle();
        assertEquals(CommonPatientActivity.class, picker.getClass());
        ListView patients = picker.findViewById(R.id.lv_patient);
        patients.performItemClick(patients.getAdapter().getView(0, null, patients), 0, 0);
        assertEquals(lookup, host.settle());
        assertEquals("张三", text(lookup, R.id.et_patient_name));
        assertEquals("100000001", text(lookup, R.id.et_patient_id));

        // With both fields filled, the lookup opens the list, and that patient's three reports are
        // among its texts.
        lookup.findViewById(R.id.btn_report).performClick();
        Activity list = host.settle();
        assertEquals(HospitalCheckReportActivity.class, list.getClass());
        assertTrue(rows(list, R.id.lv_report).containsAll(Arrays.asList("血型鉴定", "血常规", "肝功能")));
    }

    @Test
    public void reportTypeFromThePopupFindsTheInpatientReport() {
        loggedIn();
        PhoneHost host = new PhoneHost(null, null);
        Activity lookup = host.start(new Intent(RuntimeEnvironment.getApplication(), HospitalInspectionReportActivity.class));
        host.settle();
        // The report type comes from a popup, found as the latest one the application showed.
        // Picking the inpatient entry changes both the label and the hint of the number field.
        lookup.findViewById(R.id.tv_report_type).performClick();
        host.settle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.tv_hospital_report).performClick();
        host.settle();
        assertEquals("住院报告", text(lookup, R.id.tv_report_type));
        assertEquals("请输入住院号", ((EditText) lookup.findViewById(R.id.et_patient_id)).getHint().toString());

        ((EditText) lookup.findViewById(R.id.et_patient_name)).setText("张三");
        ((EditText) lookup.findViewById(R.id.et_patient_id)).setText("ZY2017999");
        // An unknown inpatient number still opens the list, but with a toast and only the header
        // row. Back returns to the lookup so that a known number can be tried.
        lookup.findViewById(R.id.btn_report).performClick();
        Activity list = host.settle();
        assertEquals("未找到该就诊人，请核对姓名和号码", ShadowToast.getTextOfLatestToast());
        // the header only
        assertEquals(1, ((ListView) list.findViewById(R.id.lv_report)).getAdapter().getCount());
        host.back();

        ((EditText) lookup.findViewById(R.id.et_patient_id)).setText("ZY2017001");
        // The known number gives the header text followed by one report's texts, in row order.
        lookup.findViewById(R.id.btn_report).performClick();
        list = host.settle();
        assertEquals(Arrays.asList("报告列表", "尿培养", "查看详情", "姓名：", "张三", "检查日期：", "2017-07-04 10:00", "审核状态：", "已审核"),
                rows(list, R.id.lv_report));
    }

    @Test
    public void listShowsReviewStatusAndAReviewedReportOpens() {
        loggedIn();
        PhoneHost host = new PhoneHost(null, null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HospitalCheckReportActivity.class);
        intent.putExtra("patientName", "张三");
        intent.putExtra("patientId", "100000001");
        host.start(intent);
        Activity list = host.settle();
        ListView reports = list.findViewById(R.id.lv_report);
        // the header, then one row per report
        assertEquals(4, reports.getAdapter().getCount());
        // Positions 2 and 3 hold the second and third reports. A report under review keeps its
        // detail link INVISIBLE rather than GONE.
        View reviewed = reports.getAdapter().getView(2, null, reports);
        View underReview = reports.getAdapter().getView(3, null, reports);
        assertEquals("已审核", ((TextView) reviewed.findViewById(R.id.tv_report_state_content)).getText().toString());
        assertEquals("审核中", ((TextView) underReview.findViewById(R.id.tv_report_state_content)).getText().toString());
        assertEquals(View.INVISIBLE, underReview.findViewById(R.id.tv_report_des).getVisibility());

        // The detail link of a reviewed report opens the detail screen, showing that report's type
        // name and date.
        reviewed.findViewById(R.id.tv_report_des).performClick();
        Activity detail = host.settle();
        assertEquals(HospitalReportDesActivity.class, detail.getClass());
        assertEquals("血常规", text(detail, R.id.tv_report_type_name));
        assertEquals("2017-07-03 08:40", text(detail, R.id.tv_report_data_content));
    }

    /** Opens a report's detail with the extras the list hands on. */
    static Activity detail(PhoneHost host, String itemName, String type, String queryId) {
        // The patient and card are fixed, so only item name, type code and query id vary. Each
        // call stacks a new detail screen on the host.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HospitalReportDesActivity.class);
        intent.putExtra("itemName", itemName);
        intent.putExtra("patientId", "100000001");
        intent.putExtra("type", type);
        intent.putExtra("queryId", queryId);
        intent.putExtra("name", "张三");
        host.start(intent);
        return host.settle();
    }

    @Test
    public void eachKindOfDetailShowsItsOwnFields() {
        loggedIn();
        PhoneHost host = new PhoneHost(null, null);
        // The type code decides which section shows. XXBG keeps include_jyd GONE and fills the
        // blood-type fields. JYD shows include_jyd with a list of item, value and range, and XJBG
        // shows include_xjbg with its result and date.
        Activity blood = detail(host, "血型鉴定", "XXBG", "R0001");
        assertEquals(Arrays.asList("A型", "RH阳性", "37岁", "男"), Arrays.asList(text(blood, R.id.tv_result_abo),
                text(blood, R.id.tv_result_rh), text(blood, R.id.tv_report_patient_age_content), text(blood, R.id.tv_report_patient_sex_content)));
        assertEquals(View.GONE, blood.findViewById(R.id.include_jyd).getVisibility());

        Activity lab = detail(host, "血常规", "JYD", "R0002");
        assertEquals(View.VISIBLE, lab.findViewById(R.id.include_jyd).getVisibility());
        assertTrue(rows(lab, R.id.lv_report_list).containsAll(Arrays.asList(
                "白细胞计数", "6.2", "3.5~9.5", "血小板计数", "210", "125~350")));

        Activity culture = detail(host, "尿培养", "XJBG", "R0004");
        assertEquals(View.VISIBLE, culture.findViewById(R.id.include_xjbg).getVisibility());
        assertEquals("无细菌生长", text(culture, R.id.tv_xjbg_content));
        assertEquals("2017-07-06 16:00", text(culture, R.id.tv_report_data_content));
    }
}
