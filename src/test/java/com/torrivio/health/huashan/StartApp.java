package com.torrivio.health.huashan;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import valleza.network.framework.MyApplication;
import valleza.utils.SharedPreferencesUtils;
import valleza.utils.StringUtils;

/**
 * The start command (see README): the app under Robolectric from its manifest, talking to the
 * server replacement on 127.0.0.1. With -Dhuashan.account=phone:password the phone holds that
 * saved account and its customer id, as after an earlier login. Prints each screen and writes its picture to
 * target/screens. Not part of the test run.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends ServerTest {

    @Test
    public void start() {
        newInstall();
        String account = System.getProperty("huashan.account", "");
        if (account.contains(":")) {
            String[] parts = account.split(":", 2);
            SharedPreferencesUtils.getInstance(MyApplication.mInstance)
                    .putString("user_customid", server.store.find("accounts", "phone", parts[0]).get("customerId").getAsString())
                    .putString("user_phone", parts[0])
                    .putString("user_pass", StringUtils.getEncryStr(parts[1]))
                    .putBoolean("user_guider", true).commit();
        }
        new PhoneHost(System.out, new File("target/screens")).launch();
    }
}
