package huashan.server;

import com.google.gson.JsonObject;

/**
 * The commands every start of the app sends: the server clock (805001) and the update check
 * (140001).
 */
class AppCommands {
    static void register(HospitalServer server) {
        final Store store = server.store;
        store.seed("hospital.json");
        server.on(805001, (params, envelope) -> {
            JsonObject time = new JsonObject();
            long offset = store.object("hospital").get("clockOffsetSeconds").getAsLong();
            // The time reported is this machine's clock shifted by the seeded clockOffsetSeconds
            // (an offset of 3600 reports one hour ahead), not a real hospital server's clock. The
            // result is in whole seconds, sent as a string.
            time.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000 + offset));
            return time;
        });
        server.on(140001, (params, envelope) -> {
            JsonObject version = store.object("version");
            int sent;
            try {
                sent = Integer.parseInt(Store.text(params, "edition").trim());
            } catch (NumberFormatException e) {
                throw new HospitalServer.Refusal("版本号格式错误");
            }
            boolean newer = version.get("versionCode").getAsInt() > sent;
            JsonObject upgrade = new JsonObject();
            upgrade.addProperty("edition", Store.text(version, "edition"));
            upgrade.addProperty("ifup", newer ? "t" : "f");
            upgrade.addProperty("hospitalId", Store.text(store.object("hospital"), "hospitalId"));
            upgrade.addProperty("ifForce", newer && version.get("force").getAsBoolean());
            return upgrade;
        });
    }
}
