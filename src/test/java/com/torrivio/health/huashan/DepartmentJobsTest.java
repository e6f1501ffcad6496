/*
 * Checks the department list, its introductions and the famous doctor list. The department screen
 * is started with the where_from value its guide-tab caller passes, and this picks which list it
 * shows. Tapping a category in the first list fills the second list. Tapping a row there opens
 * either a department introduction or a doctor list, depending on where_from.
 */
package com.torrivio.health.huashan;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.torrivio.health.huashan.view.activity.HospitalDepartmentActivity;
import com.torrivio.health.huashan.view.activity.HospitalDepartmentIntroduceActivity;
import com.torrivio.health.huashan.view.activity.HospitalDoctorInfoListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The departments and their introductions. */
public class DepartmentJobsTest extends ServerTest {
    /**
     * JUnit creates a new instance per test, so each test gets its own PhoneHost.
     */
    private final PhoneHost host = new PhoneHost(null, null);

    /** Opened as the guide tab opens it: where_from 2002 (特色科室) or 2003 (名医推荐). */
    private Activity departments(int whereFrom) {
        // Unlike the other job tests this helper does not call loggedIn, so these screens are
        // opened without a login.
        host.start(new Intent(RuntimeEnvironment.getApplication(), HospitalDepartmentActivity.class).putExtra("where_from", whereFrom));
        return host.settle();
    }

    @Test
    public void categoriesShowTheirDepartmentsAndADepartmentOpensItsIntroduction() {
        Activity screen = departments(2002);
        assertTrue(Taps.texts(screen).containsAll(Arrays.asList("特色科室", "内科", "外科", "皮肤科", "神经内科", "心内科", "消化内科")));

        // Row 1 of the first list is the category after 内科, whose departments replace the second
        // list.
        Taps.tapRow(host, (ListView) screen.findViewById(R.id.lv_hospital_department_first), 1);
        List<String> texts = Taps.texts(screen);
        assertTrue(texts.containsAll(Arrays.asList("神经外科", "骨科")));
        // 心内科 belongs to the first category, so its absence shows the second list was replaced,
        // not appended to.
        assertFalse(texts.contains("心内科"));

        Activity introduction = Taps.tapRow(host, (ListView) screen.findViewById(R.id.lv_hospital_department_second), 0);
        assertEquals(HospitalDepartmentIntroduceActivity.class, introduction.getClass());
        // Row 0 of the refilled list must pass D0201 as the departmentId extra.
        assertEquals("D0201", introduction.getIntent().getStringExtra("departmentId"));
    }

    @Test
    public void introductionShowsTheDepartment() {
        // where_from 200201 is the value this test passes for a department introduction. The
        // famous doctor path opens the same activity for a doctor instead.
        host.start(new Intent(RuntimeEnvironment.getApplication(), HospitalDepartmentIntroduceActivity.class)
                .putExtra("where_from", 200201).putExtra("departmentId", "D0102"));
        Activity introduction = host.settle();
        assertTrue(Taps.texts(introduction).containsAll(Arrays.asList("科室介绍", "心内科", "门诊楼2楼B区",
                "科室特色", "高血压、冠心病、心律失常的诊治", "科室简介", "心内科开展心血管疾病的诊治及心脏介入治疗。")));
        // No dialog should remain once the introduction has loaded.
        assertFalse(Taps.dialogShowing());
    }

    @Test
    public void famousDoctorsListLeadsToADoctorIntroduction() {
        Activity screen = departments(2003);
        assertTrue(Taps.texts(screen).contains("名医推荐"));

        // With where_from 2003 the second list opens a doctor list instead of an introduction.
        Activity doctors = Taps.tapRow(host, (ListView) screen.findViewById(R.id.lv_hospital_department_second), 0);
        assertEquals(HospitalDoctorInfoListActivity.class, doctors.getClass());
        ListView rows = doctors.findViewById(R.id.lv_doctor_list);
        // The doctor list is expected to hold exactly five rows.
        assertEquals(5, rows.getAdapter().getCount());

        // The same introduction activity shows a doctor here, with 医生介绍, 擅长 and 简介 in place of the
        // department texts.
        Activity introduction = Taps.tapRow(host, rows, 0);
        assertEquals(HospitalDepartmentIntroduceActivity.class, introduction.getClass());
        assertTrue(Taps.texts(introduction).containsAll(Arrays.asList("医生介绍", "擅长", "简介")));
    }
}
