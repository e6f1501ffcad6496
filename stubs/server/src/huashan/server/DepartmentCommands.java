package huashan.server;

import com.google.gson.JsonObject;

/**
 * The hospital's departments, in categories (800301), and a department's introduction (800302).
 */
class DepartmentCommands {
    static void register(HospitalServer server) {
        final Store store = server.store;
        store.seed("departments.json");
        server.on(800301, (params, envelope) -> store.list("departmentCategories"));
        server.on(800302, (params, envelope) -> department(store, Store.text(params, "departmentId")));
    }

    /** A department's details (address, feature, summary, fee). */
    static JsonObject department(Store store, String departmentId) {
        JsonObject department = store.find("departmentDetails", "departmentId", departmentId);
        if (department == null) {
            throw new HospitalServer.Refusal("科室不存在");
        }
        return department;
    }
}
