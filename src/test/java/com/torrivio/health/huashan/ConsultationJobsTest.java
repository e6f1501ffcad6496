/*
 * Checks department consultation from the department list to the chat screen. Tapping a department
 * row opens ChatActivity with that department's chat user id and a connected EMClient. A message
 * typed and sent then shows in the chat, and the input box is emptied.
 */
package com.torrivio.health.huashan;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.hyphenate.chat.EMClient;
import com.torrivio.health.huashan.hxChat.chatui.ui.ChatActivity;
import com.torrivio.health.huashan.view.activity.AdvisoryDepartmentActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Online consultation with a department. */
public class ConsultationJobsTest extends ServerTest {
    private final PhoneHost host = new PhoneHost(null, null);

    @Test
    public void aDepartmentOpensItsChatWhereASentMessageShows() {
        // The account is logged in before the list starts, as the test expects for the chat client
        // to connect.
        loggedIn();
        // opened from the guide tab's grid, with no extras
        host.start(new Intent(RuntimeEnvironment.getApplication(), AdvisoryDepartmentActivity.class));
        Activity departments = host.settle();
        assertTrue(Taps.texts(departments).containsAll(Arrays.asList("就医咨询", "神经内科", "心内科", "骨科", "皮肤科")));

        // Row 1 is 心内科, the second department in the list.
        Activity chat = Taps.tapRow(host, (ListView) departments.findViewById(R.id.lv_hospital_advisory_department), 1);
        assertEquals(ChatActivity.class, chat.getClass());
        // EMClient is the singleton chat client, and it must already be connected when the chat
        // screen opens.
        assertTrue(EMClient.getInstance().isConnected());
        // The userId extra names the chat peer for the tapped department.
        assertEquals("zx_d0102", chat.getIntent().getStringExtra("userId"));
        assertTrue(Taps.texts(chat).contains("心内科"));

        ((EditText) chat.findViewById(R.id.et_chat_input)).setText("您好，我想咨询胸闷的问题");
        chat.findViewById(R.id.btn_chat_send).performClick();
        host.settle();
        assertTrue(Taps.texts(chat).contains("您好，我想咨询胸闷的问题"));
        // An emptied box after sending shows the message left the input rather than staying as a
        // draft.
        assertEquals("", ((EditText) chat.findViewById(R.id.et_chat_input)).getText().toString());
    }
}
