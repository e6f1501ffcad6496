package huashan.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

/**
 * The replacement server's state: the seed data of hospital.json, held in memory and changed by
 * the requests. reset() goes back to the seed.
 */
public class Store {
    private JsonObject data;

    public Store() {
        reset();
    }

    public synchronized void reset() {
        try (Reader reader = new InputStreamReader(Store.class.getResourceAsStream("/hospital.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("hospital.json cannot be read", e);
        }
    }

    /** A top-level object of the data, such as "version". */
    public synchronized JsonObject object(String name) {
        return data.getAsJsonObject(name);
    }

    /** A top-level list of the data, created empty when the seed has none. */
    public synchronized JsonArray list(String name) {
        if (!data.has(name)) {
            data.add(name, new JsonArray());
        }
        return data.getAsJsonArray(name);
    }

    /** The first entry of a list whose field has the given value, or null. */
    public synchronized JsonObject find(String list, String field, String value) {
        for (JsonElement element : list(list)) {
            JsonObject entry = element.getAsJsonObject();
            if (entry.has(field) && !entry.get(field).isJsonNull() && entry.get(field).getAsString().equals(value)) {
                return entry;
            }
        }
        return null;
    }

    public static String text(JsonObject object, String field) {
        JsonElement value = object == null ? null : object.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
