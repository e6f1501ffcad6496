package huashan.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The replacement server's state: the seed data files (hospital.json and one per area), held in
 * memory and changed by the requests. reset() goes back to the seeds.
 */
public class Store {
    private final List<String> seeds = new ArrayList<String>();
    private JsonObject data = new JsonObject();

    /** Adds the top-level entries of a seed data file beside the server. */
    public synchronized void seed(String file) {
        seeds.add(file);
        try (Reader reader = new InputStreamReader(Store.class.getResourceAsStream("/" + file), StandardCharsets.UTF_8)) {
            for (Map.Entry<String, JsonElement> entry : JsonParser.parseReader(reader).getAsJsonObject().entrySet()) {
                data.add(entry.getKey(), entry.getValue());
            }
        } catch (Exception e) {
            throw new IllegalStateException(file + " cannot be read", e);
        }
    }

    public synchronized void reset() {
        List<String> files = new ArrayList<String>(seeds);
        seeds.clear();
        data = new JsonObject();
        for (String file : files) {
            seed(file);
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
