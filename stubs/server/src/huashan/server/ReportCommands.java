package huashan.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Reports of a patient: the list and each kind of detail (801001-801004). A report (reports.json)
 * belongs to a patient of patients.json and is filed under a number: its own visitNo (an
 * inpatient or physical-exam number) or, for an outpatient report, the patient's card. A lookup
 * sends the patient's name and that number (as "patientId"); a detail is asked for by queryId,
 * the blood-type report (XXBG) again by name and number. Status "0" is under review.
 */
class ReportCommands {
    static void register(HospitalServer server) {
        final Store store = server.store;
        store.seed("reports.json");
        server.on(801001, (params, envelope) -> {
            JsonArray rows = new JsonArray();
            for (JsonObject report : filedUnder(store, params)) {
                JsonObject row = report.deepCopy();
                row.remove("detail");
                row.addProperty("name", Store.text(patientOf(store, report), "realName"));
                row.addProperty("patientId", Store.text(params, "patientId"));
                rows.add(row);
            }
            return page(rows, params);
        });
        server.on(801002, (params, envelope) -> {
            for (JsonObject report : filedUnder(store, params)) {
                if (Store.text(report, "type").equals("XXBG")) {
                    JsonObject detail = detail(report);
                    detail.addProperty("patientName", Store.text(patientOf(store, report), "realName"));
                    detail.addProperty("patientId", Store.text(params, "patientId"));
                    return detail;
                }
            }
            throw new HospitalServer.Refusal("未查到该就诊人的血型报告");
        });
        server.on(801003, (params, envelope) -> detail(byQueryId(store, params, "JYD")));
        server.on(801004, (params, envelope) -> detail(byQueryId(store, params, "XJBG")));
    }

    /**
     * The reports filed under the number sent for the patient of the name sent; refused when no
     * patient of that name has that number.
     */
    static List<JsonObject> filedUnder(Store store, JsonObject params) {
        String name = Store.text(params, "name").trim();
        String number = Store.text(params, "patientId").trim();
        List<JsonObject> found = new ArrayList<JsonObject>();
        for (JsonElement element : store.list("reports")) {
            JsonObject report = element.getAsJsonObject();
            JsonObject patient = patientOf(store, report);
            String filedUnder = report.has("visitNo") ? Store.text(report, "visitNo") : Store.text(patient, "patientCard");
            if (Store.text(patient, "realName").equals(name) && filedUnder.equals(number)) {
                found.add(report);
            }
        }
        if (found.isEmpty()) {
            JsonObject patient = store.find("patients", "patientCard", number);
            if (patient == null || !Store.text(patient, "realName").equals(name)) {
                throw new HospitalServer.Refusal("未找到该就诊人，请核对姓名和号码");
            }
        }
        return found;
    }

    static JsonObject patientOf(Store store, JsonObject report) {
        return store.find("patients", "patientId", Store.text(report, "patientId"));
    }

    static JsonObject byQueryId(Store store, JsonObject params, String type) {
        JsonObject report = store.find("reports", "queryId", Store.text(params, "queryId"));
        if (report == null || !Store.text(report, "type").equals(type)) {
            throw new HospitalServer.Refusal("报告不存在");
        }
        return report;
    }

    static JsonObject detail(JsonObject report) {
        if (Store.text(report, "status").equals("0")) {
            throw new HospitalServer.Refusal("报告审核中，请稍后查看");
        }
        return report.getAsJsonObject("detail").deepCopy();
    }

    /** The page the request asks for: currentPage (from 1) of pageSize rows. */
    static JsonArray page(JsonArray rows, JsonObject params) {
        int page;
        int size;
        try {
            page = Integer.parseInt(Store.text(params, "currentPage"));
            size = Integer.parseInt(Store.text(params, "pageSize"));
        } catch (NumberFormatException e) {
            throw new HospitalServer.Refusal("分页参数错误");
        }
        JsonArray shown = new JsonArray();
        for (int i = Math.max(page - 1, 0) * size; i < rows.size() && i < page * size; i++) {
            shown.add(rows.get(i));
        }
        return shown;
    }
}
