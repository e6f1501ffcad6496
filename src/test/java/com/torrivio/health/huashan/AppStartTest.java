/*
 * Checks where a cold start through PhoneHost.launch ends. A fresh install ends on SplashActivity,
 * and a saved login ends on MainPagerActivity showing its four tab labels.
 */
package com.torrivio.health.huashan;

import android.app.Activity;

import com.torrivio.health.huashan.view.activity.MainPagerActivity;
import com.torrivio.health.huashan.view.activity.SplashActivity;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The app's start from its manifest's launcher, as the start command runs it. */
public class AppStartTest extends ServerTest {

    @Test
    public void firstRunEndsOnTheGuide() {
        newInstall();
        // The activity is compared by exact class, so a subclass of SplashActivity would fail the
        // check.
        Activity last = new PhoneHost(null, null).launch();
        assertEquals(SplashActivity.class, last.getClass());
    }

    @Test
    public void savedAccountEndsOnTheMainScreenWithItsTabs() {
        newInstall();
        loggedIn();
        Activity last = new PhoneHost(null, null).launch();
        assertEquals(MainPagerActivity.class, last.getClass());
        // containsAll ignores order and extra texts, so only the presence of all four tab labels
        // is checked.
        assertTrue(PhoneHost.texts(last.getWindow().getDecorView()).containsAll(Arrays.asList("首页", "导诊", "消息", "我的")));
    }
}
