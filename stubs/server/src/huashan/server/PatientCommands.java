package huashan.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The family patients of a customer: the list (800504), the default one (800506), add (800501),
 * edit (800503), delete (800505) and set the default (800507). A customer has at most five
 * patients, one of them the default, and an ID card only once.
 */
class PatientCommands {
    static final int MAX_PATIENTS = 5;

    static void register(HospitalServer server) {
        final Store store = server.store;
        store.seed("patients.json");
        server.on(800504, (params, envelope) -> patientsOf(store, Store.text(params, "customerId")));
        server.on(800506, (params, envelope) -> {
            for (JsonElement patient : patientsOf(store, Store.text(params, "customerId"))) {
                if (patient.getAsJsonObject().get("isDefault").getAsBoolean()) {
                    return patient;
                }
            }
            throw new HospitalServer.Refusal("请先添加默认就诊人");
        });
        server.on(800501, (params, envelope) -> {
            String customerId = Store.text(params, "customerId");
            JsonArray patients = patientsOf(store, customerId);
            if (customerId.isEmpty()) {
                throw new HospitalServer.Refusal("请先登录");
            }
            checkFields(params);
            if (patients.size() >= MAX_PATIENTS) {
                throw new HospitalServer.Refusal("每个账户最多添加" + MAX_PATIENTS + "位就诊人");
            }
            checkIdCardFree(patients, Store.text(params, "idCard"), null);
            JsonObject patient = new JsonObject();
            patient.addProperty("patientId", nextId(store));
            patient.addProperty("customerId", customerId);
            patient.addProperty("isDefault", false);
            patient.addProperty("missTimes", "0");
            patient.addProperty("photo", "");
            patient.addProperty("bindChannel", Store.text(params, "bindChannel"));
            copyFields(params, patient);
            store.list("patients").add(patient);
            // the first patient of a customer, or one sent as default, is the default
            if (patients.size() == 0 || params.has("isDefault") && params.get("isDefault").getAsBoolean()) {
                makeDefault(store, customerId, patient);
            }
            return new JsonObject();
        });
        server.on(800503, (params, envelope) -> {
            String customerId = Store.text(params, "customerId");
            JsonObject patient = patientOf(store, customerId, Store.text(params, "patientId"));
            checkFields(params);
            checkIdCardFree(patientsOf(store, customerId), Store.text(params, "idCard"), patient);
            copyFields(params, patient);
            if (params.has("isDefault") && params.get("isDefault").getAsBoolean()) {
                makeDefault(store, customerId, patient);
            }
            return new JsonObject();
        });
        server.on(800505, (params, envelope) -> {
            JsonObject patient = store.find("patients", "patientId", Store.text(params, "patientId"));
            if (patient == null) {
                throw new HospitalServer.Refusal("就诊人不存在");
            }
            store.list("patients").remove(patient);
            // the default passes to the first patient left
            JsonArray left = patientsOf(store, Store.text(patient, "customerId"));
            if (patient.get("isDefault").getAsBoolean() && left.size() > 0) {
                makeDefault(store, Store.text(patient, "customerId"), left.get(0).getAsJsonObject());
            }
            return new JsonObject();
        });
        server.on(800507, (params, envelope) -> {
            String customerId = Store.text(params, "customerId");
            makeDefault(store, customerId, patientOf(store, customerId, Store.text(params, "patientId")));
            return new JsonObject();
        });
    }

    static JsonArray patientsOf(Store store, String customerId) {
        JsonArray patients = new JsonArray();
        for (JsonElement patient : store.list("patients")) {
            if (Store.text(patient.getAsJsonObject(), "customerId").equals(customerId)) {
                patients.add(patient);
            }
        }
        return patients;
    }

    /** The customer's patient with that id; refused when the customer has none such. */
    static JsonObject patientOf(Store store, String customerId, String patientId) {
        JsonObject patient = store.find("patients", "patientId", patientId);
        if (patient == null || !Store.text(patient, "customerId").equals(customerId)) {
            throw new HospitalServer.Refusal("就诊人不存在");
        }
        return patient;
    }

    private static void checkFields(JsonObject params) {
        if (Store.text(params, "realName").trim().isEmpty()) {
            throw new HospitalServer.Refusal("就诊人姓名不能为空");
        }
        if (!Store.text(params, "idCard").matches("\\d{15}|\\d{17}[\\dXx]")) {
            throw new HospitalServer.Refusal("请填写正确的身份证号");
        }
    }

    private static void checkIdCardFree(JsonArray patients, String idCard, JsonObject self) {
        for (JsonElement other : patients) {
            if (other != self && Store.text(other.getAsJsonObject(), "idCard").equalsIgnoreCase(idCard)) {
                throw new HospitalServer.Refusal("该身份证号的就诊人已添加");
            }
        }
    }

    private static void copyFields(JsonObject params, JsonObject patient) {
        for (String field : new String[]{"realName", "idCard", "phone", "patientCard"}) {
            patient.addProperty(field, Store.text(params, field));
        }
    }

    private static void makeDefault(Store store, String customerId, JsonObject chosen) {
        for (JsonElement patient : patientsOf(store, customerId)) {
            patient.getAsJsonObject().addProperty("isDefault", patient == chosen);
        }
    }

    private static String nextId(Store store) {
        int max = 0;
        for (JsonElement patient : store.list("patients")) {
            String id = Store.text(patient.getAsJsonObject(), "patientId");
            if (id.matches("P\\d+")) {
                max = Math.max(max, Integer.parseInt(id.substring(1)));
            }
        }
        return String.format("P%04d", max + 1);
    }
}
