package huashan.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The family patients of a customer: the list (800504) and the default one (800506).
 */
class PatientCommands {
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
}
