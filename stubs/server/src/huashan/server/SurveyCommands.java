package huashan.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Satisfaction surveys and visit evaluation questions (110001, 806002), of the hospital the
 * request's envelope names (surveys.json). Only surveys in use ("正常") are listed, in their
 * questionOrder; the questions keep their order, each a star ("星级") or a text ("文本") one.
 */
class SurveyCommands {
    static void register(HospitalServer server) {
        final Store store = server.store;
        store.seed("surveys.json");
        server.on(110001, (params, envelope) -> {
            List<JsonObject> surveys = new ArrayList<JsonObject>();
            for (JsonObject survey : ofHospital(store, "surveys", envelope)) {
                if (Store.text(survey, "status").equals("正常")) {
                    surveys.add(survey);
                }
            }
            surveys.sort(Comparator.comparingInt(survey -> Integer.parseInt(Store.text(survey, "questionOrder"))));
            JsonArray list = new JsonArray();
            surveys.forEach(list::add);
            return list;
        });
        server.on(806002, (params, envelope) -> {
            JsonArray list = new JsonArray();
            ofHospital(store, "evaluationItems", envelope).forEach(list::add);
            return list;
        });
    }

    static List<JsonObject> ofHospital(Store store, String name, JsonObject envelope) {
        List<JsonObject> found = new ArrayList<JsonObject>();
        for (JsonElement element : store.list(name)) {
            if (Store.text(element.getAsJsonObject(), "hospitalId").equals(Store.text(envelope, "hospitalId"))) {
                found.add(element.getAsJsonObject());
            }
        }
        return found;
    }
}
