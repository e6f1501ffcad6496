package com.torrivio.health.huashan;

import android.Manifest;
import android.os.Looper;

import butterknife.internal.DebouncingOnClickListener;

import huashan.server.HospitalServer;
import huashan.test.ServerTestRunner;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import valleza.network.framework.MyApplication;
import valleza.utils.SharedPreferencesUtils;
import valleza.utils.StringUtils;

/**
 * Base of the tests: the app under Robolectric, talking over HTTP to the server replacement,
 * whose state starts from its seed in every test. READ_PHONE_STATE is granted, as the launch
 * screen asks for it before any request can carry the device id.
 */
@RunWith(ServerTestRunner.class)
public abstract class ServerTest {
    protected HospitalServer server;

    @Before
    public void resetServer() {
        server = ServerTestRunner.server();
        server.store.reset();
        // as after the launch screen's request was allowed
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    /**
     * ButterKnife ignores clicks after one until a task it posts has run; a test that ended
     * before the looper ran it would leave every later test's clicks ignored.
     */
    @Before
    public void enableClicks() throws ReflectiveOperationException {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** The seed's account 13800138000 (customer C0001), logged in as UserLoginPresenter stores it. */
    protected static void loggedIn() {
        SharedPreferencesUtils.getInstance(MyApplication.mInstance)
                .putString("user_customid", "C0001")
                .putString("user_phone", "13800138000")
                .putString("user_pass", StringUtils.getEncryStr("abc123"))
                .putInt("state_key", 3)
                .putBoolean("user_guider", true).commit();
    }

    /** A new install, before the launch screen asks for the phone state. */
    protected static void newInstall() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    /** Runs the main looper (where Volley delivers) until the condition holds. */
    protected static void idleUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting for the app");
            }
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
