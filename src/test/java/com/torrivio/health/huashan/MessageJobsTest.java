/*
 * Opens the message centre from the messages tab. The first test checks the messages it lists and
 * what the tab shows after the user returns. messagesTab logs in, starts the main screen, switches
 * to the messages tab and hands back its category list. The second test wraps the server's handler
 * for command 802006. The wrapper holds the reply until the test has pressed back, so the reply
 * reaches a screen that is already destroyed. The app must stay on the main screen.
 */
package com.torrivio.health.huashan;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.torrivio.health.huashan.view.activity.MainPagerActivity;
import com.torrivio.health.huashan.view.activity.MessageCenterActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import huashan.server.HospitalServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The message centre (802006), opened from the messages tab. */
public class MessageJobsTest extends ServerTest {
    /**
     * A new host for each test method, because JUnit builds a new instance per test.
     */
    private final PhoneHost host = new PhoneHost(null, null);

    /** The message categories of the main screen's messages tab, for the seed's account. */
    private ListView messagesTab() {
        loggedIn();
        Activity main = host.start(new Intent(RuntimeEnvironment.getApplication(), MainPagerActivity.class));
        main.findViewById(R.id.rb_message).performClick();
        host.settle();
        return main.findViewById(R.id.lv_message_center);
    }

    // 消息中心：本手机号的一类消息，最新在前；读过后该类不再计未读
    @Test
    public void messageCentreShowsOneTypeOfThePhonesMessagesAndMarksThemRead() {
        ListView categories = messagesTab();
        // Row 0 is the report category, which has two unread messages on the tab.
        categories.performItemClick(categories.getChildAt(0), 0, 0);
        Activity centre = host.settle();
        assertEquals(MessageCenterActivity.class, centre.getClass());
        ListView messages = centre.findViewById(R.id.lv_message_center);
        // The centre lists only that category's two messages, newest first.
        assertEquals(2, messages.getCount());
        assertEquals(Arrays.asList("2017-06-06 11:05", "张小明的胸部X线检查报告已出"), PhoneHost.texts(messages.getAdapter().getView(0, null, messages)));
        assertEquals(Arrays.asList("2017-06-05 14:20", "您的血常规检验报告已出"), PhoneHost.texts(messages.getAdapter().getView(1, null, messages)));
        centre.findViewById(R.id.tv_title_left).performClick();
        // The back button's click is run on the main looper before settling, so the returned
        // screen is the main one again.
        shadowOf(Looper.getMainLooper()).idle();
        Activity back = host.settle();
        categories = back.findViewById(R.id.lv_message_center);
        // Back on the tab, the row has three texts instead of four. The unread count is gone, so
        // opening the centre marked these messages read.
        assertEquals(Arrays.asList("报告提醒", "2017-06-06 11:05", "张小明的胸部X线检查报告已出"),
                PhoneHost.texts(categories.getAdapter().getView(0, null, categories)));
    }

    // 回复到达前返回：界面已销毁，回复不再交给它
    @Test
    public void leavingTheMessageCentreBeforeItsReplyArrivesKeepsTheAppRunning() {
        ListView categories = messagesTab();
        // The latch is opened once, after the test has left the centre.
        CountDownLatch left = new CountDownLatch(1);
        // The value returned here is used as the previous handler: the wrapper passes each request
        // on to it, and the finally block puts it back.
        HospitalServer.Command messages = server.on(802006, null);
        server.on(802006, (params, envelope) -> {
            try {
                // The wait is capped at 10 seconds and its result is ignored, so if the latch is
                // never opened the handler still answers rather than blocking the server forever.
                left.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            return messages.handle(params, envelope);
        });
        try {
            categories.performItemClick(categories.getChildAt(0), 0, 0);
            assertEquals(MessageCenterActivity.class, host.settle().getClass());
            // Back is pressed while the reply is still held, and only then is the latch opened, so
            // the reply arrives after the centre is gone.
            host.back();
            left.countDown();
            assertEquals(MainPagerActivity.class, host.settle().getClass());
        } finally {
            // Restores the real handler even when an assertion above has failed.
            server.on(802006, messages);
        }
    }
}
