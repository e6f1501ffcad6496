package huashan.server;

import com.google.gson.JsonObject;

/**
 * Accounts: login (800104). An account is a phone with its encoded password (as the app's
 * StringUtils.getEncryStr sends it), its customerId and its profile.
 */
class AccountCommands {
    static void register(HospitalServer server) {
        final Store store = server.store;
        store.seed("accounts.json");
        server.on(800104, (params, envelope) -> {
            JsonObject account = store.find("accounts", "phone", Store.text(params, "phone"));
            if (account == null) {
                throw new HospitalServer.Refusal("该手机号未注册");
            }
            if (!Store.text(account, "passwd").equals(Store.text(params, "passwd"))) {
                throw new HospitalServer.Refusal("手机号或密码错误");
            }
            JsonObject login = new JsonObject();
            login.addProperty("customerId", Store.text(account, "customerId"));
            login.addProperty("phone", Store.text(account, "phone"));
            return login;
        });
    }
}
