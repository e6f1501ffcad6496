package huashan.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The messages of a phone, by type and read mark (802005, 802006). A message's mark is "0" until
 * it has been read in its type's list (802006), then "1".
 */
class MessageCommands {
    static void register(HospitalServer server) {
        final Store store = server.store;
        store.seed("messages.json");
        // 消息分类：每类一行，带最新一条和未读数，最近有消息的类在前
        server.on(802005, (params, envelope) -> {
            Map<String, JsonObject> latest = new LinkedHashMap<String, JsonObject>();
            Map<String, Integer> unread = new LinkedHashMap<String, Integer>();
            for (JsonObject message : messagesOf(store, Store.text(params, "phone"), null)) {
                String type = Store.text(message, "type");
                if (!latest.containsKey(type)) {
                    latest.put(type, message);
                    unread.put(type, 0);
                }
                if (!"1".equals(Store.text(message, "mark"))) {
                    unread.put(type, unread.get(type) + 1);
                }
            }
            JsonArray categories = new JsonArray();
            for (Map.Entry<String, JsonObject> entry : latest.entrySet()) {
                JsonObject category = entry.getValue().deepCopy();
                category.addProperty("count", String.valueOf(unread.get(entry.getKey())));
                categories.add(category);
            }
            return categories;
        });
        // 一类消息（不带type时为该手机号的全部消息），读过即标为已读
        server.on(802006, (params, envelope) -> {
            JsonArray messages = new JsonArray();
            for (JsonObject message : messagesOf(store, Store.text(params, "phone"), params.has("type") ? Store.text(params, "type") : null)) {
                messages.add(message.deepCopy());
                message.addProperty("mark", "1");
            }
            return messages;
        });
    }

    /** A phone's messages, newest first; of one type unless type is null. */
    static List<JsonObject> messagesOf(Store store, String phone, String type) {
        List<JsonObject> messages = new ArrayList<JsonObject>();
        for (JsonElement element : store.list("messages")) {
            JsonObject message = element.getAsJsonObject();
            if (Store.text(message, "phone").equals(phone) && (type == null || Store.text(message, "type").equals(type))) {
                messages.add(message);
            }
        }
        messages.sort((a, b) -> Store.text(b, "pushDate").compareTo(Store.text(a, "pushDate")));
        return messages;
    }
}
