/*
 * Registers one HTTP context under PATH; its handler takes the rest of the URI path as the call
 * name and runs the call while holding the Store's lock. login appends a random hex token, with
 * the account's phone, to restTokens. Every other call first passes checkToken, then goes to data,
 * whose switch builds responseData from the seeded busyness and smart-guide entries and throws
 * UnsupportedOperationException for an unknown call. answer turns a Refused into a reply whose
 * responseCode is the message, an unknown call into an empty 404, and any other runtime failure,
 * unparsable JSON included, into an empty 500.
 */
package huashan.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.UUID;

/**
 * The REST server of Utils.CloudServer under /eHospital2/: login, busyness and the smart guide.
 * A request is a POST of a JSON object; the reply is {responseCode, ...}, where responseCode is
 * "success" or the reason the request was turned down (the app shows it as it is). login checks
 * an account of accounts.json (the password as the app stores it, MD5 hex) and issues a token;
 * every other call must carry a token it issued in the header "responseToken".
 */
class RestApi {
    static final String PATH = "/eHospital2/";

    /** A request turned down: its responseCode. */
    static class Refused extends RuntimeException {
        Refused(String responseCode) {
            super(responseCode);
        }
    }

    static void register(final HospitalServer server) {
        final Store store = server.store;
        store.seed("busyness.json");
        store.seed("smartguide.json");
        server.context(PATH, exchange -> answer(server, exchange));
    }

    private static void answer(HospitalServer server, HttpExchange exchange) throws IOException {
        String call = exchange.getRequestURI().getPath().substring(PATH.length());
        Store store = server.store;
        JsonObject reply = new JsonObject();
        try {
            JsonElement body = JsonParser.parseString(HospitalServer.readBody(exchange.getRequestBody()));
            JsonObject params = body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
            synchronized (store) {
                if (call.equals("login")) {
                    reply.addProperty("responseToken", login(store, params));
                } else {
                    checkToken(store, exchange.getRequestHeaders().getFirst("responseToken"));
                    reply.add("responseData", data(store, call, params));
                }
            }
            reply.addProperty("responseCode", "success");
            HospitalServer.log(call + " answered");
        } catch (Refused refused) {
            HospitalServer.log(call + " refused: " + refused.getMessage());
            reply = new JsonObject();
            reply.addProperty("responseCode", refused.getMessage());
        } catch (UnsupportedOperationException e) {
            HospitalServer.log(call + " unknown");
            HospitalServer.send(exchange, 404, "text/plain", new byte[0]);
            return;
        } catch (RuntimeException e) {
            HospitalServer.log(call + " failed: " + e);
            HospitalServer.send(exchange, 500, "text/plain", new byte[0]);
            return;
        }
        server.sendJson(exchange, reply);
    }

    private static String login(Store store, JsonObject params) {
        JsonObject account = store.find("accounts", "phone", Store.text(params, "loginName"));
        if (account == null || !Store.text(account, "passwd").equals(Store.text(params, "password"))) {
            throw new Refused("用户名或密码错误");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        JsonObject issued = new JsonObject();
        issued.addProperty("token", token);
        issued.addProperty("phone", Store.text(account, "phone"));
        store.list("restTokens").add(issued);
        return token;
    }

    private static void checkToken(Store store, String token) {
        if (token == null || store.find("restTokens", "token", token) == null) {
            throw new Refused("登录已失效，请重新登录");
        }
    }

    private static JsonObject data(Store store, String call, JsonObject params) {
        JsonObject data = new JsonObject();
        switch (call) {
            case "busyness/overallPreview": {
                checkHospital(store, params);
                JsonObject hospital = store.object("busynessHospital");
                data.add("hospital_id", hospital.get("hospital_id"));
                data.add("layout_pic_url", hospital.get("layout_pic_url"));
                data.add("buildingLocationApp", hospital.get("buildings"));
                return data;
            }
            case "busyness/floorList": {
                String buildingId = Store.text(params, "building_id");
                if (building(store, buildingId) == null) {
                    throw new Refused("楼宇不存在");
                }
                JsonArray floors = new JsonArray();
                for (JsonElement element : store.list("floors")) {
                    JsonObject floor = element.getAsJsonObject();
                    if (Store.text(floor, "building_id").equals(buildingId)) {
                        JsonObject shown = floor.deepCopy();
                        shown.add("departmentLocationApp", shown.remove("departments"));
                        floors.add(shown);
                    }
                }
                data.add("list", floors);
                return data;
            }
            case "busyness/queryWaitingPerson": {
                checkHospital(store, params);
                JsonObject floor = store.find("floors", "floor_id", Store.text(params, "floor_id"));
                if (floor == null) {
                    throw new Refused("楼层不存在");
                }
                JsonArray waiting = new JsonArray();
                for (JsonElement place : floor.getAsJsonArray("departments")) {
                    JsonObject clinic = clinic(store, Store.text(place.getAsJsonObject(), "department_id"));
                    JsonObject entry = new JsonObject();
                    for (String field : new String[]{"department_id", "department_name", "department_logo", "attention", "department_address", "waiting_person"}) {
                        entry.add(field, clinic.get(field));
                    }
                    waiting.add(entry);
                }
                data.add("list", waiting);
                return data;
            }
            case "smartGuide/getPartList": {
                checkHospital(store, params);
                JsonArray parts = new JsonArray();
                for (JsonElement element : store.list("bodyParts")) {
                    JsonObject part = element.getAsJsonObject();
                    JsonArray symptoms = new JsonArray();
                    StringBuilder ids = new StringBuilder();
                    StringBuilder names = new StringBuilder();
                    for (JsonElement symptomId : part.getAsJsonArray("symptoms")) {
                        JsonObject symptom = store.find("symptoms", "symptom_id", symptomId.getAsString());
                        JsonObject shown = new JsonObject();
                        shown.add("symptom_id", symptom.get("symptom_id"));
                        shown.add("symptom_name", symptom.get("symptom_name"));
                        symptoms.add(shown);
                        ids.append(ids.length() > 0 ? "," : "").append(Store.text(symptom, "symptom_id"));
                        names.append(names.length() > 0 ? "," : "").append(Store.text(symptom, "symptom_name"));
                    }
                    JsonObject shown = new JsonObject();
                    shown.add("part_id", part.get("part_id"));
                    shown.add("part_name", part.get("part_name"));
                    shown.addProperty("symptom_ids", ids.toString());
                    shown.addProperty("symptom_names", names.toString());
                    shown.add("symptomList", symptoms);
                    parts.add(shown);
                }
                data.add("partList", parts);
                return data;
            }
            case "smartGuide/queryOutpatientSource": {
                String hospitalId = checkHospital(store, params);
                JsonObject symptom = store.find("symptoms", "symptom_id", Store.text(params, "symptom_id"));
                if (symptom == null) {
                    throw new Refused("症状不存在");
                }
                long offset = store.object("hospital").get("clockOffsetSeconds").getAsLong();
                String today = LocalDate.ofInstant(Instant.now().plusSeconds(offset), ZoneId.systemDefault()).toString();
                JsonArray sources = new JsonArray();
                for (JsonElement departmentId : symptom.getAsJsonArray("departments")) {
                    JsonObject clinic = clinic(store, departmentId.getAsString());
                    JsonObject source = new JsonObject();
                    source.addProperty("hospital_id", hospitalId);
                    source.add("department_id", clinic.get("department_id"));
                    source.add("department_name", clinic.get("department_name"));
                    source.add("department_address", clinic.get("department_address"));
                    source.add("log", clinic.get("department_logo"));
                    // counted sources: has_source stays empty and the counts are shown
                    source.add("source", clinic.get("source"));
                    source.add("left_source", clinic.get("left_source"));
                    source.addProperty("has_source", "");
                    source.addProperty("clinic_date", today);
                    sources.add(source);
                }
                data.add("outpatientSourceList", sources);
                return data;
            }
            default:
                throw new UnsupportedOperationException(call);
        }
    }

    /** The request's hospital_id, which must be this hospital's. */
    private static String checkHospital(Store store, JsonObject params) {
        String hospitalId = Store.text(params, "hospital_id");
        if (!hospitalId.equals(Store.text(store.object("hospital"), "hospitalId"))) {
            throw new Refused("医院不存在");
        }
        return hospitalId;
    }

    private static JsonObject building(Store store, String buildingId) {
        for (JsonElement building : store.object("busynessHospital").getAsJsonArray("buildings")) {
            if (Store.text(building.getAsJsonObject(), "building_id").equals(buildingId)) {
                return building.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject clinic(Store store, String departmentId) {
        return store.find("clinics", "department_id", departmentId);
    }
}
