package huashan.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;

/**
 * Accounts: register (800101), user info (800102, 800103), login (800104), password (800105),
 * SMS codes (800106, 800107, 800108) and the bound phone (800109). An account is a phone with its
 * encoded password (as the app's StringUtils.getEncryStr sends it), its customerId and its
 * profile. In place of an SMS a code is written to the log and kept in the state's "captchas"
 * list: one per phone and purpose ("1" register or bind a phone, 800107; "2" reset a password,
 * 800106), marked checked by 800108 and used up by the command it allows.
 */
public class AccountCommands {
    private static final SecureRandom random = new SecureRandom();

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
            account.addProperty("loginDate", now());
            JsonObject login = new JsonObject();
            login.addProperty("customerId", Store.text(account, "customerId"));
            login.addProperty("phone", Store.text(account, "phone"));
            return login;
        });
        server.on(800107, (params, envelope) -> {
            String phone = Store.text(params, "phone");
            if (store.find("accounts", "phone", phone) != null) {
                throw new HospitalServer.Refusal("该手机号已注册");
            }
            sendCode(store, phone, "1");
            return new JsonObject();
        });
        server.on(800106, (params, envelope) -> {
            String phone = Store.text(params, "phone");
            if (store.find("accounts", "phone", phone) == null) {
                throw new HospitalServer.Refusal("该手机号未注册");
            }
            sendCode(store, phone, "2");
            return new JsonObject();
        });
        server.on(800108, (params, envelope) -> {
            JsonObject captcha = captcha(store, Store.text(params, "phone"), Store.text(params, "captchaType"));
            if (captcha == null) {
                throw new HospitalServer.Refusal("请先获取验证码");
            }
            if (!Store.text(captcha, "code").equals(Store.text(params, "captchaContent"))) {
                throw new HospitalServer.Refusal("验证码错误");
            }
            captcha.addProperty("checked", true);
            return new JsonObject();
        });
        server.on(800101, (params, envelope) -> {
            String phone = Store.text(params, "phone");
            if (store.find("accounts", "phone", phone) != null) {
                throw new HospitalServer.Refusal("该手机号已注册");
            }
            JsonObject captcha = captcha(store, phone, "1");
            if (captcha == null || !Store.text(captcha, "code").equals(Store.text(params, "captcha"))) {
                throw new HospitalServer.Refusal("验证码错误或已失效");
            }
            if (Store.text(params, "passwd").isEmpty()) {
                throw new HospitalServer.Refusal("请输入密码");
            }
            store.list("captchas").remove(captcha);
            JsonObject account = new JsonObject();
            account.addProperty("phone", phone);
            account.addProperty("passwd", Store.text(params, "passwd"));
            account.addProperty("customerId", String.format("C%04d", store.list("accounts").size() + 1));
            for (String field : new String[]{"nickname", "email", "headPortrait", "sex", "gmtBirth", "address"}) {
                account.addProperty(field, "");
            }
            account.addProperty("createDate", now());
            account.addProperty("updateDate", now());
            store.list("accounts").add(account);
            return new JsonObject();
        });
        server.on(800105, (params, envelope) -> {
            String phone = Store.text(params, "phone");
            JsonObject account = store.find("accounts", "phone", phone);
            if (account == null) {
                throw new HospitalServer.Refusal("该手机号未注册");
            }
            if (Store.text(params, "newPasswd").isEmpty()) {
                throw new HospitalServer.Refusal("请输入新密码");
            }
            if (params.has("passwd")) {
                // 修改密码：核对原密码
                if (!Store.text(account, "passwd").equals(Store.text(params, "passwd"))) {
                    throw new HospitalServer.Refusal("原密码错误");
                }
            } else {
                // 找回密码：手机号须先通过验证码校验
                JsonObject captcha = captcha(store, phone, "2");
                if (captcha == null || !captcha.has("checked")) {
                    throw new HospitalServer.Refusal("请先验证手机号");
                }
                store.list("captchas").remove(captcha);
            }
            account.addProperty("passwd", Store.text(params, "newPasswd"));
            account.addProperty("updateDate", now());
            return new JsonObject();
        });
        server.on(800109, (params, envelope) -> {
            JsonObject account = customer(store, params);
            String phone = Store.text(params, "phone");
            if (store.find("accounts", "phone", phone) != null) {
                throw new HospitalServer.Refusal("该手机号已被绑定");
            }
            JsonObject captcha = captcha(store, phone, "1");
            if (captcha == null || !captcha.has("checked")) {
                throw new HospitalServer.Refusal("请先验证新手机号");
            }
            store.list("captchas").remove(captcha);
            account.addProperty("phone", phone);
            account.addProperty("updateDate", now());
            return new JsonObject();
        });
        server.on(800103, (params, envelope) -> userInfo(customer(store, params)));
        server.on(800102, (params, envelope) -> {
            JsonObject account = customer(store, params);
            if (!Store.text(account, "passwd").equals(Store.text(params, "passwd"))) {
                throw new HospitalServer.Refusal("登录已失效，请重新登录");
            }
            for (String field : new String[]{"nickname", "email", "gmtBirth", "sex"}) {
                account.addProperty(field, Store.text(params, field));
            }
            account.addProperty("address", Store.text(params, "addr"));
            String portrait = Store.text(params, "headPortrait");
            // 新头像以Base64上传；已有的头像以其地址原样传回
            if (!portrait.isEmpty() && !portrait.startsWith("http")) {
                byte[] image;
                try {
                    image = Base64.getMimeDecoder().decode(portrait);
                } catch (IllegalArgumentException e) {
                    throw new HospitalServer.Refusal("头像格式错误");
                }
                if (image.length == 0) {
                    throw new HospitalServer.Refusal("头像格式错误");
                }
                String path = "images/avatar-" + Store.text(account, "customerId") + "-" + System.currentTimeMillis() + ".png";
                JsonObject picture = new JsonObject();
                picture.addProperty("path", path);
                picture.addProperty("data", Base64.getEncoder().encodeToString(image));
                store.list("images").add(picture);
                account.addProperty("headPortrait", path);
                HospitalServer.log("800102 avatar of " + Store.text(account, "customerId") + ": " + image.length + " bytes");
            }
            account.addProperty("updateDate", now());
            return userInfo(account);
        });
    }

    /** The code last sent to a phone for a purpose ("1" 800107, "2" 800106), or null; for tests. */
    public static String code(Store store, String phone, String purpose) {
        synchronized (store) {
            JsonObject captcha = captcha(store, phone, purpose);
            return captcha == null ? null : Store.text(captcha, "code");
        }
    }

    private static void sendCode(Store store, String phone, String purpose) {
        JsonObject captcha = captcha(store, phone, purpose);
        if (captcha == null) {
            captcha = new JsonObject();
            captcha.addProperty("phone", phone);
            captcha.addProperty("type", purpose);
            store.list("captchas").add(captcha);
        }
        captcha.remove("checked");
        // The code is four random digits, zero-padded (nextInt giving 42 becomes "0042"), and it
        // reaches no phone. It goes only to the log and to the phone's captchas entry, and a
        // repeat request overwrites that entry's code and clears its checked mark.
        captcha.addProperty("code", String.format("%04d", random.nextInt(10000)));
        HospitalServer.log("SMS to " + phone + " (type " + purpose + "): 验证码 " + Store.text(captcha, "code"));
    }

    private static JsonObject captcha(Store store, String phone, String purpose) {
        for (JsonElement element : store.list("captchas")) {
            JsonObject captcha = element.getAsJsonObject();
            if (Store.text(captcha, "phone").equals(phone) && Store.text(captcha, "type").equals(purpose)) {
                return captcha;
            }
        }
        return null;
    }

    private static JsonObject customer(Store store, JsonObject params) {
        JsonObject account = store.find("accounts", "customerId", Store.text(params, "customerId"));
        if (account == null) {
            throw new HospitalServer.Refusal("用户不存在，请重新登录");
        }
        return account;
    }

    private static JsonObject userInfo(JsonObject account) {
        JsonObject info = new JsonObject();
        for (String field : new String[]{"customerId", "phone", "nickname", "email", "headPortrait", "loginIp",
                "loginDate", "createDate", "updateDate", "gmtBirth", "sex", "address"}) {
            info.addProperty(field, Store.text(account, field));
        }
        return info;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
