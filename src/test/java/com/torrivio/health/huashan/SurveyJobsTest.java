/*
 * Checks two survey screens against the seeded server. From the home pager, the survey entry opens
 * SatisfactionSurveyActivity, whose list holds one row per survey. The evaluation screen is
 * started with the patient extras the registration detail screen passes; it shows them with the ID
 * card masked and builds one row per question, each with a label and either a star rating or a
 * text box.
 */
package com.torrivio.health.huashan;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.torrivio.health.huashan.view.activity.EvaluationDisplayActivity;
import com.torrivio.health.huashan.view.activity.MainPagerActivity;
import com.torrivio.health.huashan.view.activity.SatisfactionSurveyActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.torrivio.health.huashan.ReportJobsTest.text;
import static org.junit.Assert.assertEquals;

/** The satisfaction surveys (110001) and the visit evaluation's questions (806002). */
public class SurveyJobsTest extends ServerTest {

    @Test
    public void surveysFromHomeOneRowEach() {
        loggedIn();
        PhoneHost host = new PhoneHost(null, null);
        host.start(new Intent(RuntimeEnvironment.getApplication(), MainPagerActivity.class));
        host.settle().findViewById(R.id.tv_satisfaction_survey).performClick();
        Activity surveys = host.settle();
        assertEquals(SatisfactionSurveyActivity.class, surveys.getClass());
        // the surveys in use; the adapter draws every row alike
        assertEquals(3, ((ListView) surveys.findViewById(R.id.lv_satisfaction_survey)).getAdapter().getCount());
    }

    @Test
    public void evaluationShowsThePatientAndAStarOrTextPerQuestion() {
        loggedIn();
        PhoneHost host = new PhoneHost(null, null);
        // as the registration's detail screen opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EvaluationDisplayActivity.class);
        intent.putExtra("patientName", "张三");
        intent.putExtra("idCard", "310106198005120013");
        intent.putExtra("patientCard", "100000001");
        host.start(intent);
        Activity evaluation = host.settle();
        // The 18-character ID keeps its first and last 4 characters; the middle 10 become
        // asterisks.
        assertEquals(Arrays.asList("张三", "3101**********0013", "100000001"), Arrays.asList(text(evaluation, R.id.tv_patient_name),
                text(evaluation, R.id.tv_patient_idCard_content), text(evaluation, R.id.tv_patient_card_content)));

        ListView questions = evaluation.findViewById(R.id.lv_container_eval_dis);
        List<String> kinds = new ArrayList<String>();
        for (int i = 0; i < questions.getAdapter().getCount(); i++) {
            // getView with no recycled view builds every row, including those not laid out on
            // screen.
            View row = questions.getAdapter().getView(i, null, questions);
            // Each row becomes its label plus 星级 when the rating bar is shown and 文本 when the text
            // box is, so a row showing both would carry both suffixes.
            kinds.add(PhoneHost.texts(row).get(0) + (row.findViewById(R.id.rb_evaluation).getVisibility() == View.VISIBLE ? "星级" : "")
                    + (row.findViewById(R.id.et_evaluation).getVisibility() == View.VISIBLE ? "文本" : ""));
        }
        // Three rated questions, then one free-text question last.
        assertEquals(Arrays.asList("医生服务态度:星级", "候诊环境:星级", "挂号缴费便捷程度:星级", "您的意见和建议:文本"), kinds);
    }
}
