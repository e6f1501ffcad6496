/*
 * Covers the main screen's payment page and the screens behind it: outpatient bills for the
 * default or a picked patient, payment history and its detail, card top-up, in-patient costs and
 * daily charges. Each test logs in through @Before. open() and click() both end with host.settle()
 * and return the resulting screen. Texts, highlight colours and list counts are compared with the
 * server store's seed records. One test adds patients to the store before opening its screen, and
 * h800dp keeps the extra rows on screen for getChildAt.
 */
package com.torrivio.health.huashan;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.torrivio.health.huashan.view.activity.ChargeListActivity;
import com.torrivio.health.huashan.view.activity.HospitalCostsActivity;
import com.torrivio.health.huashan.view.activity.HospitalCostsDetailActivity;
import com.torrivio.health.huashan.view.activity.ICCardPayActivity;
import com.torrivio.health.huashan.view.activity.ICCardPrePaidActivity;
import com.torrivio.health.huashan.view.activity.MainPagerActivity;
import com.torrivio.health.huashan.view.activity.PayRecordActivity;
import com.torrivio.health.huashan.view.activity.PayRecordDetailActivity;
import com.torrivio.health.huashan.view.activity.PhonePayActivity;
import com.torrivio.health.huashan.view.activity.PhonePayPatientActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import valleza.utils.DateUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The payment services page and its screens: bills, history, card top-up, in-patient costs. */
@Config(qualifiers = "h800dp")
public class PaymentJobsTest extends ServerTest {
    private PhoneHost host;

    @Before
    public void logIn() {
        loggedIn();
        host = new PhoneHost(null, null);
    }

    private Activity open(Class<? extends Activity> screen) {
        host.start(new Intent(RuntimeEnvironment.getApplication(), screen));
        return host.settle();
    }

    /**
     * When the click leaves the screen in front, the same activity comes back. Tests write
     * assertEquals(form, click(...)) to check that a refused form stays open.
     */
    private Activity click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return host.settle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The colour StringUtils.getHighLightText gave part of a text. */
    private static int highlight(Activity activity, int id) {
        CharSequence text = ((TextView) activity.findViewById(id)).getText();
        // Expects a Spanned text with at least one ForegroundColorSpan; otherwise the cast or the
        // [0] index throws. Only the first span's colour is returned.
        return ((Spanned) text).getSpans(0, text.length(), ForegroundColorSpan.class)[0].getForegroundColor();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static List<String> texts(Activity activity) {
        return PhoneHost.texts(activity.getWindow().getDecorView());
    }

    @Test
    public void paymentPageIsTheMainScreensFifthPage() {
        Activity main = click(open(MainPagerActivity.class), R.id.rb_information);
        // The information tab moves the pager to page 4, the fifth page.
        assertEquals(4, ((ViewPager) main.findViewById(R.id.vp_content)).getCurrentItem());
        int[] rows = {R.id.rl_patient_payment, R.id.rl_hospital_cost, R.id.rl_ic_card_prepaid, R.id.rl_my_payment_history};
        List<Class<?>> screens = Arrays.<Class<?>>asList(PhonePayPatientActivity.class, HospitalCostsActivity.class,
                ICCardPrePaidActivity.class, PayRecordActivity.class);
        for (int i = 0; i < rows.length; i++) {
            assertEquals(screens.get(i), click(main, rows[i]).getClass());
            // Going back returns the payment page, so each row is clicked from the same screen.
            main = host.back();
        }
    }

    @Test
    public void outpatientBillsOfTheDefaultAndOfAPickedPatient() {
        Activity choose = open(PhonePayPatientActivity.class);
        // The default patient is filled in without any pick.
        assertEquals("张三", text(choose, R.id.tv_patient_name_content));
        Activity bills = click(choose, R.id.btn_check_phone_pay);
        assertTrue(texts(bills).containsAll(Arrays.asList("西药费", "86.50元", "检验费", "120.00元")));
        ListView list = bills.findViewById(R.id.lv_phone_pay);
        list.getChildAt(0).findViewById(R.id.cb_pay_record_type).performClick();
        list.getChildAt(1).findViewById(R.id.cb_pay_record_type).performClick();
        // Ticking both rows adds 86.50 + 120.00 = 206.5, shown as "合计：206.5元"; with every row
        // ticked, the select-all box becomes checked too.
        assertEquals("合计：206.5元", text(bills, R.id.tv_count_number));
        assertEquals(bills.getResources().getColor(R.color.guider_text_color), highlight(bills, R.id.tv_count_number));
        assertTrue(((CheckBox) bills.findViewById(R.id.cb_all_selector)).isChecked());

        choose = host.back();
        Activity patients = click(choose, R.id.iv_patient_select);
        ListView rows = patients.findViewById(R.id.lv_patient);
        // Row 1 is 李梅. Her bills list different items and none of 张三's.
        rows.performItemClick(rows.getChildAt(1), 1, 1);
        choose = host.settle();
        assertEquals("李梅", text(choose, R.id.tv_patient_name_content));
        bills = click(choose, R.id.btn_check_phone_pay);
        assertEquals("李梅", text(bills, R.id.tv_patient_name));
        assertTrue(texts(bills).containsAll(Arrays.asList("中药费", "52.30元")));
        assertFalse(texts(bills).contains("西药费"));
    }

    @Test
    public void paymentHistoryAndItsDetail() {
        Activity history = open(PayRecordActivity.class);
        assertTrue(texts(history).containsAll(Arrays.asList("挂号费", "Q2026110318200545211", "已支付",
                "检查费", "已退款", "李梅", "64.80元")));
        ListView list = history.findViewById(R.id.lv_pay_record);
        // Three records, mixing paid and refunded ones and more than one patient.
        assertEquals(3, list.getCount());
        // The fee-detail link of the first record opens a detail list with 10 rows.
        list.getChildAt(0).findViewById(R.id.tv_fee_detail).performClick();
        Activity detail = host.settle();
        assertEquals(PayRecordDetailActivity.class, detail.getClass());
        assertEquals("我的缴费记录", text(detail, R.id.tv_title));
        assertEquals(10, ((ListView) detail.findViewById(R.id.lv_pay_record)).getCount());
    }

    @Test
    public void cardTopUpShowsTheBalanceAndFillsTheAmount() {
        Activity prePaid = open(ICCardPrePaidActivity.class);
        assertEquals("张三", text(prePaid, R.id.tv_patient_name));
        // The masked ID keeps the first and last four characters: 张三's stored 310106198005120013
        // shows as 3101, ten stars, then 0013.
        assertEquals("3101**********0013", text(prePaid, R.id.tv_patient_idCard_content));
        Activity pay = click(prePaid, R.id.btn_ic_card_pay);
        assertEquals(ICCardPayActivity.class, pay.getClass());
        assertEquals("100000001", text(pay, R.id.tv_pay_patient_card));
        assertEquals("¥256.50", text(pay, R.id.tv_remain_number_content));
        // The balance is drawn in the high_color colour.
        assertEquals(pay.getResources().getColor(R.color.high_color), highlight(pay, R.id.tv_remain_number_content));

        pay = click(pay, R.id.tv_pay_1000);
        // The 1000 shortcut writes its amount into the recharge field.
        assertEquals("1000", text(pay, R.id.et_recharge_number_content));
    }

    /** A patient without a card is stopped by the model; a card the hospital does not know, by the replacement. */
    @Test
    public void cardTopUpRefusesAPatientWithoutAKnownCard() {
        // Copies P0002 so the new records carry all its fields. The first copy is copied again
        // before it is added, so the edits for the second record leave the first record unchanged.
        JsonObject patient = server.store.find("patients", "patientId", "P0002").deepCopy();
        patient.addProperty("patientId", "P0009");
        patient.addProperty("realName", "王芳");
        patient.addProperty("idCard", "110101199003078515");
        // An empty card number, which the app's own check must refuse.
        patient.addProperty("patientCard", "");
        server.store.list("patients").add(patient.deepCopy());
        patient.addProperty("patientId", "P0010");
        patient.addProperty("realName", "赵六");
        patient.addProperty("idCard", "310115197509210049");
        // A card number the server's data does not know, which the server must refuse.
        patient.addProperty("patientCard", "100000099");
        server.store.list("patients").add(patient);

        Activity prePaid = open(ICCardPrePaidActivity.class);
        // Rows 0 to 2 are the seed patients, so rows 3 and 4 are the two records added above, each
        // paired with its expected refusal.
        for (String[] pick : new String[][]{{"3", "就诊人姓名或卡号不能为空"}, {"4", "该就诊卡未开通预充值"}}) {
            Activity patients = click(prePaid, R.id.iv_patient_select);
            ListView rows = patients.findViewById(R.id.lv_patient);
            int position = Integer.parseInt(pick[0]);
            rows.performItemClick(rows.getChildAt(position), position, position);
            prePaid = host.settle();
            // The refusal keeps the top-up screen in front.
            assertEquals(prePaid, click(prePaid, R.id.btn_ic_card_pay));
            assertEquals(pick[1], ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void inpatientCostsAfterTheFormsChecks() {
        Activity form = open(HospitalCostsActivity.class);
        type(form, R.id.et_patient_name, "张三");
        // With only the name filled, the form refuses before checking the ID card.
        click(form, R.id.btn_hospital_cost);
        assertEquals("姓名、身份证号、住院号不能为空", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_patient_id_card, "310106198005120014");
        type(form, R.id.et_hospital_id, "Z2026120001");
        // An ID card ending in 14 is refused; the next step's, ending in 13, is 张三's and passes.
        assertEquals(form, click(form, R.id.btn_hospital_cost));
        assertEquals("请填写正确的身份证号", ShadowToast.getTextOfLatestToast());

        type(form, R.id.et_patient_id_card, "310106198005120013");
        Activity detail = click(form, R.id.btn_hospital_cost);
        assertEquals(HospitalCostsDetailActivity.class, detail.getClass());
        assertEquals("Z2026120001", text(detail, R.id.tv_patient_card_content));
        assertEquals("5000.00元", text(detail, R.id.tv_costs_prepay_number));
        assertEquals("1731.60元", text(detail, R.id.tv_costs_use_number));
        // The remaining balance is the prepaid sum less the sum used: 5000.00 − 1731.60 = 3268.40.
        assertEquals("3268.40元", text(detail, R.id.tv_costs_remain_number));
        assertEquals(ChargeListActivity.class, click(detail, R.id.btn_check_fee_one_day).getClass());
    }

    /** No in-patient account shows the empty view; a number of another patient is refused. */
    @Test
    public void inpatientCostsOfAPatientWithoutAnAccount() {
        Activity form = open(HospitalCostsActivity.class);
        type(form, R.id.et_patient_name, "李梅");
        type(form, R.id.et_patient_id_card, "310104198211030024");
        // A hospital number this patient has no account under opens the detail screen in its empty
        // state.
        type(form, R.id.et_hospital_id, "Z2026120009");
        Activity detail = click(form, R.id.btn_hospital_cost);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.include_hospital_costs_empty).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.ll_patient_cost_detail).getVisibility());

        form = host.back();
        // 张三's hospital number with 李梅's name and ID card is refused, and the detail screen still
        // shows the empty view.
        type(form, R.id.et_hospital_id, "Z2026120001");
        detail = click(form, R.id.btn_hospital_cost);
        assertEquals("住院号与姓名、身份证号不符", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.include_hospital_costs_empty).getVisibility());
    }

    @Test
    public void dailyChargesOfYesterdayAndOfAChosenDay() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChargeListActivity.class);
        intent.putExtra("patientName", "张三");
        intent.putExtra("patientIdCard", "310106198005120013");
        intent.putExtra("patientCard", "Z2026120001");
        host.start(intent);
        Activity charges = host.settle();
        // Without a chosen day, the list shows the charges of the day before today.
        assertEquals(DateUtils.getDayBefore(DateUtils.getCurrentDate()), text(charges, R.id.tv_select_data_content));
        assertEquals(3, ((ListView) charges.findViewById(R.id.lv_charge)).getCount());
        assertTrue(texts(charges).containsAll(Arrays.asList("床位费", "60.00元", "12.00元", "护理费", "诊查费")));
        assertEquals("100.0元", text(charges, R.id.tv_charge_sum_total));

        charges = click(charges, R.id.iv_select_data);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month 11 is December and the chosen day shows as
        // "2026-12-01".
        picker.updateDate(2026, 11, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        charges = host.settle();
        assertEquals("2026-12-01", text(charges, R.id.tv_select_data_content));
        assertEquals(5, ((ListView) charges.findViewById(R.id.lv_charge)).getCount());
        assertTrue(texts(charges).containsAll(Arrays.asList("检查费", "450.00元", "化验费")));
        // The sum changes with the day: "100.0元" for yesterday's three rows, "736.0元" for these
        // five.
        assertEquals("736.0元", text(charges, R.id.tv_charge_sum_total));
        assertEquals("192.2元", text(charges, R.id.tv_charge_free_sum));
    }
}
