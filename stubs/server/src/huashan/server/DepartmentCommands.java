package huashan.server;

/**
 * The hospital's departments, in categories (800301).
 */
class DepartmentCommands {
    static void register(HospitalServer server) {
        final Store store = server.store;
        store.seed("departments.json");
        server.on(800301, (params, envelope) -> store.list("departmentCategories"));
    }
}
