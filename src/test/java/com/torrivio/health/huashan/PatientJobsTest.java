/*
 * Exercises the account's family-patient screens against the server's patient store. It covers the
 * list with its count line and default checkbox, and picking a patient for a calling form. It also
 * covers adding patients up to the limit, editing one, deleting after a confirm dialog, the form's
 * input refusals, and the online card screen. Every test starts from a logged-in host made in
 * @Before. Each then drives the screens and checks both what they show and the store records.
 * h800dp gives the device a screen 800dp tall. row() reads laid-out children with getChildAt, so
 * the rows it reads must fit on that screen.
 */
package com.torrivio.health.huashan;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.torrivio.health.huashan.view.activity.CommonPatientActivity;
import com.torrivio.health.huashan.view.activity.CommonPatientEditActivity;
import com.torrivio.health.huashan.view.activity.HospitalCostsActivity;
import com.torrivio.health.huashan.view.activity.OnLinePatientCardActivity;

import huashan.server.Store;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** The family patients of the account: list, default, pick, add, edit, delete, online card. */
@Config(qualifiers = "h800dp")
public class PatientJobsTest extends ServerTest {
    private PhoneHost host;

    @Before
    public void logIn() {
        // The login comes before the host exists, so the first screen opened already belongs to
        // the seed account.
        loggedIn();
        host = new PhoneHost(null, null);
    }

    /** The list as the user centre opens it. */
    private Activity openList() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonPatientActivity.class);
        // The same bindChannel extra the user centre sends, so the list behaves as it does there.
        intent.putExtra("bindChannel", "1");
        host.start(intent);
        return host.settle();
    }

    private static View row(Activity list, int position) {
        // Returns null for a row that is not laid out, so later findViewById calls would throw.
        return ((ListView) list.findViewById(R.id.lv_patient)).getChildAt(position);
    }

    /** The resource of the box a row's default checkbox draws. */
    private static int shownBox(Activity list, int position) {
        // getButtonDrawable can be a state list, and getCurrent picks the image for the box's
        // present state.
        Drawable box = ((CompoundButton) row(list, position).findViewById(R.id.cb_select_default_patient)).getButtonDrawable();
        // The shadow reports the resource the image was inflated from, so two boxes are compared
        // by resource, not by instance.
        return Shadows.shadowOf(box.getCurrent()).getCreatedFromResId();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static List<String> texts(Activity activity) {
        return PhoneHost.texts(activity.getWindow().getDecorView());
    }

    @Test
    public void listShowsThePatientsAndSetsTheDefault() {
        Activity list = openList();
        // 3 patients added out of a limit of 5 leaves 2.
        assertEquals("已添加3人，还可添加2人", text(list, R.id.tv_patient_num_title));
        assertTrue(texts(list).containsAll(Arrays.asList("张三", "李梅", "张小明")));
        assertTrue(row(list, 0).findViewById(R.id.cb_select_default_patient).isSelected());
        // the default's box is drawn ticked, the others' not
        assertNotEquals(shownBox(list, 1), shownBox(list, 0));
        assertEquals(shownBox(list, 1), shownBox(list, 2));

        // Ticking row 1's box moves the default, both on screen and in the store, where P0002 must
        // now have isDefault set.
        row(list, 1).findViewById(R.id.cb_select_default_patient).performClick();
        list = host.settle();
        assertTrue(row(list, 1).findViewById(R.id.cb_select_default_patient).isSelected());
        assertFalse(row(list, 0).findViewById(R.id.cb_select_default_patient).isSelected());
        assertTrue(server.store.find("patients", "patientId", "P0002").get("isDefault").getAsBoolean());
    }

    @Test
    public void pickedPatientGoesBackToTheCaller() {
        host.start(new Intent(RuntimeEnvironment.getApplication(), HospitalCostsActivity.class));
        Activity form = host.settle();
        form.findViewById(R.id.iv_patient_name).performClick();
        Activity list = host.settle();
        assertEquals(CommonPatientActivity.class, list.getClass());
        // Opened from a form, the list shows a pick icon on its rows.
        assertEquals(View.VISIBLE, row(list, 2).findViewById(R.id.iv_select_patient).getVisibility());

        ListView patients = list.findViewById(R.id.lv_patient);
        // Picking row 2 closes the list and returns that patient's name and ID card number to the
        // costs form.
        patients.performItemClick(row(list, 2), 2, 2);
        form = host.settle();
        assertEquals(HospitalCostsActivity.class, form.getClass());
        assertEquals("张小明", text(form, R.id.et_patient_name));
        assertEquals("310112201007200035", text(form, R.id.et_patient_id_card));
    }

    @Test
    public void addsPatientsUpToFive() {
        Activity list = openList();
        list.findViewById(R.id.btn_add_patient).performClick();
        Activity edit = host.settle();
        assertEquals("新增就诊人", text(edit, R.id.tv_title));
        type(edit, R.id.et_patient_name, "王芳");
        type(edit, R.id.et_patient_id_card, "110101199003078515");
        // A medical card number is given only for this first patient; the store keeps it as
        // patientCard.
        type(edit, R.id.et_patient_medical_card, "100000009");
        edit.findViewById(R.id.btn_add_patient).performClick();
        list = host.settle();
        assertEquals("添加就诊人成功", ShadowToast.getTextOfLatestToast());
        assertEquals(CommonPatientActivity.class, list.getClass());
        // After the add the list counts 4 of 5, so 1 place remains.
        assertEquals("已添加4人，还可添加1人", text(list, R.id.tv_patient_num_title));
        assertTrue(texts(list).contains("王芳"));
        assertEquals("100000009", Store.text(server.store.find("patients", "realName", "王芳"), "patientCard"));

        list.findViewById(R.id.btn_add_patient).performClick();
        edit = host.settle();
        // The second patient has no medical card number, and the add still succeeds.
        type(edit, R.id.et_patient_name, "赵六");
        type(edit, R.id.et_patient_id_card, "310115197509210049");
        edit.findViewById(R.id.btn_add_patient).performClick();
        list = host.settle();
        assertEquals("已添加5人，还可添加0人", text(list, R.id.tv_patient_num_title));
        // At 5 of 5 the add button is GONE, so no sixth patient can be started.
        assertEquals(View.GONE, list.findViewById(R.id.btn_add_patient).getVisibility());
    }

    @Test
    public void editsAPatient() {
        Activity list = openList();
        // Row 2 is patient P0003, whose phone the store is checked for below.
        row(list, 2).findViewById(R.id.iv_patient_editor).performClick();
        Activity edit = host.settle();
        assertEquals("编辑就诊人", text(edit, R.id.tv_title));
        assertEquals("张小明", text(edit, R.id.et_patient_name));
        type(edit, R.id.et_patient_name, "张晓明");
        type(edit, R.id.et_patient_phone, "13912345678");
        edit.findViewById(R.id.btn_save_patient).performClick();
        list = host.settle();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(texts(list).contains("张晓明"));
        assertFalse(texts(list).contains("张小明"));
        assertEquals("13912345678", Store.text(server.store.find("patients", "patientId", "P0003"), "phone"));
    }

    @Test
    public void deletesAPatientAfterItsConfirm() {
        Activity list = openList();
        row(list, 2).findViewById(R.id.iv_patient_editor).performClick();
        Activity edit = host.settle();
        // Delete asks first. Only the dialog's positive button removes the patient, after which
        // the list counts 2 and offers 3 more places.
        edit.findViewById(R.id.btn_del_patient).performClick();
        host.settle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(PhoneHost.texts(dialog.getWindow().getDecorView()).contains("确定要删除该就诊人吗？"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        list = host.settle();
        assertEquals(CommonPatientActivity.class, list.getClass());
        assertEquals("已添加2人，还可添加3人", text(list, R.id.tv_patient_num_title));
        assertFalse(texts(list).contains("张小明"));
    }

    /** The edit model's checks, in their order, and the replacement's refusal of a second ID card. */
    @Test
    public void addRefusesBadInputAndKeepsTheForm() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonPatientEditActivity.class);
        intent.putExtra("bindChannel", "1");
        // The edit screen is opened directly in add mode, with the where_from value it needs for
        // that.
        intent.putExtra("where_from", 10010201);
        host.start(intent);
        Activity edit = host.settle();
        // Columns: name, ID card, phone, expected toast. Each case fills all three fields so that
        // only its own check fails. The second ID card differs from the valid one only in its last
        // character. The last case uses the ID card of a patient already stored, which the server
        // refuses.
        String[][] cases = {
                {"", "110101199003078515", "", "就诊人姓名不能为空"},
                {"王芳", "", "", "身份证号不能为空"},
                {"王芳", "110101199003078516", "", "请填写正确的身份证号"},
                {"王芳", "110101199003078515", "1380013", "手机号格式不正确"},
                {"王芳", "310104198211030024", "", "该身份证号的就诊人已添加"},
        };
        for (String[] mistake : cases) {
            type(edit, R.id.et_patient_name, mistake[0]);
            type(edit, R.id.et_patient_id_card, mistake[1]);
            type(edit, R.id.et_patient_phone, mistake[2]);
            edit.findViewById(R.id.btn_add_patient).performClick();
            // Settling returns the same edit screen, so a refused add keeps the form open.
            assertEquals(edit, host.settle());
            assertEquals(mistake[3], ShadowToast.getTextOfLatestToast());
        }
        // No case reached the store, which still holds the 3 seed patients.
        assertEquals(3, server.store.list("patients").size());
    }

    @Test
    public void onlineCardScreenOpens() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OnLinePatientCardActivity.class);
        intent.putExtra("bindChannel", "1");
        host.start(intent);
        Activity card = host.settle();
        assertEquals("在线建卡", text(card, R.id.tv_title));
        // The card form shows its three input hints before anything is typed.
        assertTrue(texts(card).containsAll(Arrays.asList("请输入姓名", "请输入身份证号", "请输入手机号")));
    }
}
