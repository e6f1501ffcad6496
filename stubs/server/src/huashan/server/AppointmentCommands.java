package huashan.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Doctors, schedules, bookings and registrations, and the consultation departments.
 * <p>
 * A schedule (one clinic session) is dated by its "day", counted from the replacement's today
 * (its clock, with hospital.clockOffsetSeconds), and holds its places left. A booking (800701)
 * or a same-day registration (803010) takes a place and is recorded under "subscriptions" or
 * "registrations" for the customer and patient; a cancel (800703) sets status 3 and gives the
 * place back. The history, the details and quick re-booking are read from those records.
 */
class AppointmentCommands {
    private static final String[] WEEK = {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static void register(HospitalServer server) {
        final Store store = server.store;
        store.seed("appointments.json");
        // 快捷预约：该用户预约、挂号过的医生和科室，最近的在前
        server.on(800306, (params, envelope) -> {
            Map<String, JsonObject> booked = new LinkedHashMap<String, JsonObject>();
            for (JsonObject record : records(store, Store.text(params, "customerId"))) {
                String doctorId = Store.text(record, "doctorId");
                String key = doctorId.isEmpty() ? Store.text(record, "departmentId") : doctorId;
                if (!booked.containsKey(key)) {
                    JsonObject doctor = store.find("doctors", "doctorId", doctorId);
                    JsonObject fast = new JsonObject();
                    fast.addProperty("customerId", Store.text(record, "customerId"));
                    fast.addProperty("patientId", Store.text(record, "patientId"));
                    fast.addProperty("departmentId", Store.text(record, "departmentId"));
                    fast.addProperty("departmentName", Store.text(department(store, Store.text(record, "departmentId")), "departmentName"));
                    fast.addProperty("doctorId", doctorId);
                    fast.addProperty("doctorName", Store.text(doctor, "doctorName"));
                    fast.addProperty("photo", doctor == null ? Store.text(department(store, Store.text(record, "departmentId")), "departmentLogo") : Store.text(doctor, "photo"));
                    fast.addProperty("clinicType", Store.text(record, "clinicType"));
                    fast.addProperty("updateDate", Store.text(record, "updateDate"));
                    booked.put(key, fast);
                }
            }
            JsonArray list = new JsonArray();
            for (JsonObject fast : booked.values()) {
                list.add(fast);
            }
            return list;
        });
        // 按擅长(或姓名、科室)搜索医生
        server.on(800403, (params, envelope) -> {
            String key = Store.text(params, "doctorSpecialty").trim();
            JsonArray list = new JsonArray();
            for (JsonElement element : store.list("doctors")) {
                JsonObject doctor = element.getAsJsonObject();
                JsonObject department = department(store, Store.text(doctor, "departmentId"));
                if (!key.isEmpty() && (Store.text(doctor, "doctorSpecialty").contains(key) || Store.text(doctor, "doctorName").contains(key)
                        || Store.text(department, "departmentName").contains(key))) {
                    JsonObject result = doctorInfo(doctor, department);
                    result.add("schedules", days(store, sessions(store, Store.text(doctor, "departmentId"), Store.text(doctor, "doctorId"), null, null)));
                    list.add(result);
                }
            }
            for (JsonElement result : list) {
                result.getAsJsonObject().addProperty("totalnum", list.size());
            }
            return list;
        });
        // 科室的医生(各自的出诊日期)和普通门诊日期
        server.on(120001, (params, envelope) -> {
            JsonObject result = department(store, Store.text(params, "departmentId")).deepCopy();
            JsonArray doctors = new JsonArray();
            for (JsonElement element : store.list("doctors")) {
                JsonObject doctor = element.getAsJsonObject();
                if (Store.text(doctor, "departmentId").equals(Store.text(result, "departmentId"))) {
                    JsonObject info = doctorInfo(doctor, result);
                    info.add("schedules", days(store, sessions(store, Store.text(doctor, "departmentId"), Store.text(doctor, "doctorId"), null, null)));
                    doctors.add(info);
                }
            }
            result.add("doctors", doctors);
            result.add("schedules", days(store, sessions(store, Store.text(result, "departmentId"), "", null, null)));
            return result;
        });
        // 快捷预约：一位医生(专家门诊)或一个科室(普通门诊)的出诊日期
        server.on(120002, (params, envelope) -> {
            JsonObject department = department(store, Store.text(params, "departmentId"));
            JsonObject result = department.deepCopy();
            String doctorId = "";
            if ("专家门诊".equals(Store.text(params, "clinicType"))) {
                JsonObject doctor = doctor(store, Store.text(params, "doctorId"));
                result = doctorInfo(doctor, department);
                for (String field : new String[]{"departmentLogo", "departmentFeature", "departmentSummary"}) {
                    result.add(field, department.get(field));
                }
                doctorId = Store.text(doctor, "doctorId");
            }
            JsonArray schedules = days(store, sessions(store, Store.text(department, "departmentId"), doctorId, null, null));
            for (JsonElement day : schedules) {
                day.getAsJsonObject().addProperty("money", Store.text(result, "registrationFee"));
            }
            result.add("schedules", schedules);
            return result;
        });
        // 预约：一位医生某日的时段
        server.on(800402, (params, envelope) -> {
            JsonObject doctor = doctor(store, Store.text(params, "doctorId"));
            JsonObject result = doctorInfo(doctor, department(store, Store.text(doctor, "departmentId")));
            result.addProperty("subDetailTime", Store.text(store.object("scheduleRules"), "subDetailTime"));
            result.add("schedules", sessions(store, Store.text(doctor, "departmentId"), Store.text(doctor, "doctorId"),
                    date(params, "startDate"), date(params, "endDate")));
            return result;
        });
        // 预约：一个科室普通门诊某日的时段
        server.on(800304, (params, envelope) -> departmentSessions(store, params, date(params, "startDate"), date(params, "endDate")));
        // 挂号：一个科室普通门诊当天的时段
        server.on(803001, (params, envelope) -> departmentSessions(store, params, today(store), today(store)));
        // 挂号：一位医生当天的时段
        server.on(803002, (params, envelope) -> {
            JsonObject doctor = doctor(store, Store.text(params, "doctorId"));
            JsonObject result = doctorInfo(doctor, department(store, Store.text(doctor, "departmentId")));
            result.add("schedules", sessions(store, Store.text(doctor, "departmentId"), Store.text(doctor, "doctorId"), today(store), today(store)));
            return result;
        });
        // 提交预约
        server.on(800701, (params, envelope) -> {
            JsonObject schedule = schedule(store, params);
            if (!date(store, schedule).isAfter(today(store))) {
                throw new HospitalServer.Refusal("当天的号源请挂号，预约只能预约以后的日期");
            }
            JsonObject patient = patient(store, params);
            if (stringToInt(Store.text(patient, "missTimes")) >= 3) {
                throw new HospitalServer.Refusal("您已爽约三次，无法再进行预约");
            }
            JsonObject record = take(store, schedule, params, "subscriptionId", "A", store.list("subscriptions"));
            record.addProperty("regStatus", "0");
            return details(store, record);
        });
        // 提交挂号
        server.on(803010, (params, envelope) -> {
            JsonObject schedule = schedule(store, params);
            if (!date(store, schedule).equals(today(store))) {
                throw new HospitalServer.Refusal("只能挂当天的号");
            }
            patient(store, params);
            JsonObject record = take(store, schedule, params, "registerId", "R", store.list("registrations"));
            // 挂号后待支付
            record.addProperty("regStatus", "1");
            record.addProperty("payType", Store.text(params, "payType"));
            return details(store, record);
        });
        server.on(800706, (params, envelope) -> details(store, record(store, "subscriptions", "subscriptionId", params)));
        server.on(803009, (params, envelope) -> {
            JsonObject record = record(store, "registrations", "registerId", params);
            JsonObject result = details(store, record);
            JsonObject patient = store.find("patients", "patientId", Store.text(record, "patientId"));
            result.addProperty("realName", Store.text(patient, "realName"));
            result.addProperty("idCard", Store.text(patient, "idCard"));
            result.addProperty("numberAddr", Store.text(result, "registrationAddress"));
            result.addProperty("subDiagnosticfee", Store.text(result, "registrationFee"));
            return result;
        });
        // 取消预约：预约成功(0)或待支付(7)的预约，截止时间前可取消
        server.on(800703, (params, envelope) -> {
            JsonObject record = record(store, "subscriptions", "subscriptionId", params);
            String status = Store.text(record, "regStatus");
            if (!status.equals("0") && !status.equals("7")) {
                throw new HospitalServer.Refusal("该预约无法取消");
            }
            LocalDateTime deadline = date(store, record).minusDays(1)
                    .atTime(stringToInt(Store.text(store.object("scheduleRules"), "subDetailTime")), 0);
            if (now(store).isAfter(deadline)) {
                throw new HospitalServer.Refusal("已过取消时间，无法取消预约");
            }
            record.addProperty("regStatus", "3");
            record.addProperty("updateDate", now(store).format(TIME));
            JsonObject schedule = store.find("schedules", "scheduleId", Store.text(record, "scheduleId"));
            if (schedule != null) {
                schedule.addProperty("places", schedule.get("places").getAsInt() + 1);
            }
            return details(store, record);
        });
        // 我的预约挂号：预约和挂号，最近的在前
        server.on(800704, (params, envelope) -> {
            JsonArray list = new JsonArray();
            for (JsonObject record : records(store, Store.text(params, "customerId"))) {
                JsonObject row = details(store, record);
                JsonObject patient = store.find("patients", "patientId", Store.text(record, "patientId"));
                row.addProperty("realName", Store.text(patient, "realName"));
                row.addProperty("subDiagnosticfee", Store.text(row, "registrationFee"));
                list.add(row);
            }
            return list;
        });
        server.on(800904, (params, envelope) -> store.list("consultDepartments"));
    }

    static LocalDateTime now(Store store) {
        return LocalDateTime.now().plusSeconds(store.object("hospital").get("clockOffsetSeconds").getAsLong());
    }

    static LocalDate today(Store store) {
        return now(store).toLocalDate();
    }

    /** The date a schedule or a record is on: its "day" counted from today. */
    private static LocalDate date(Store store, JsonObject dated) {
        // A schedule or record keeps a day offset instead of a fixed date, so the date moves with
        // the shifted clock: day 0 is always today, and day 2 falls two days after it.
        return today(store).plusDays(dated.get("day").getAsInt());
    }

    /** A date parameter (yyyy-MM-dd), or null when it is empty. */
    private static LocalDate date(JsonObject params, String field) {
        String text = Store.text(params, field).trim();
        try {
            return text.isEmpty() ? null : LocalDate.parse(text);
        } catch (RuntimeException e) {
            throw new HospitalServer.Refusal("日期格式错误");
        }
    }

    private static int stringToInt(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static JsonObject department(Store store, String departmentId) {
        return DepartmentCommands.department(store, departmentId);
    }

    private static JsonObject doctor(Store store, String doctorId) {
        JsonObject doctor = store.find("doctors", "doctorId", doctorId);
        if (doctor == null) {
            throw new HospitalServer.Refusal("医生不存在");
        }
        return doctor;
    }

    /** A doctor with the name and address of the department. */
    private static JsonObject doctorInfo(JsonObject doctor, JsonObject department) {
        JsonObject info = doctor.deepCopy();
        info.addProperty("departmentName", Store.text(department, "departmentName"));
        info.addProperty("departmentAddress", Store.text(department, "departmentAddress"));
        return info;
    }

    /** A department's general clinic sessions between two dates, with the department. */
    private static JsonObject departmentSessions(Store store, JsonObject params, LocalDate from, LocalDate to) {
        JsonObject result = department(store, Store.text(params, "departmentId")).deepCopy();
        result.addProperty("subDetailTime", Store.text(store.object("scheduleRules"), "subDetailTime"));
        result.add("schedules", sessions(store, Store.text(result, "departmentId"), "", from, to));
        return result;
    }

    /**
     * The sessions of a doctor (doctorId "" for the department's general clinic) from today on,
     * between two dates when given, each with its date and places left.
     */
    private static JsonArray sessions(Store store, String departmentId, String doctorId, LocalDate from, LocalDate to) {
        JsonArray sessions = new JsonArray();
        for (JsonElement element : store.list("schedules")) {
            JsonObject schedule = element.getAsJsonObject();
            LocalDate date = date(store, schedule);
            if (Store.text(schedule, "departmentId").equals(departmentId) && Store.text(schedule, "doctorId").equals(doctorId)
                    && !date.isBefore(today(store)) && (from == null || !date.isBefore(from)) && (to == null || !date.isAfter(to))) {
                JsonObject session = new JsonObject();
                for (String field : new String[]{"scheduleId", "clinicTquantum", "clinicTime", "clinicType", "clinicAddress"}) {
                    session.add(field, schedule.get(field));
                }
                dated(session, date);
                session.addProperty("clinicRemainNo", schedule.get("places").getAsInt());
                session.addProperty("clinicStatus", schedule.get("places").getAsInt() > 0);
                sessions.add(session);
            }
        }
        return sessions;
    }

    private static void dated(JsonObject object, LocalDate date) {
        object.addProperty("clinicDate", date.toString());
        object.addProperty("clinicWeek", WEEK[date.getDayOfWeek().getValue() - 1]);
        object.addProperty("warningDate", date.minusDays(1).toString());
    }

    /** One entry a day from sessions: open when any session has places left. */
    private static JsonArray days(Store store, JsonArray sessions) {
        Map<String, JsonObject> days = new LinkedHashMap<String, JsonObject>();
        List<String> order = new ArrayList<String>();
        for (JsonElement element : sessions) {
            JsonObject session = element.getAsJsonObject();
            String date = Store.text(session, "clinicDate");
            JsonObject day = days.get(date);
            if (day == null) {
                day = session.deepCopy();
                days.put(date, day);
                order.add(date);
            } else {
                day.addProperty("clinicRemainNo", day.get("clinicRemainNo").getAsInt() + session.get("clinicRemainNo").getAsInt());
                day.addProperty("clinicStatus", day.get("clinicStatus").getAsBoolean() || session.get("clinicStatus").getAsBoolean());
            }
        }
        order.sort(null);
        JsonArray list = new JsonArray();
        for (String date : order) {
            list.add(days.get(date));
        }
        return list;
    }

    private static JsonObject schedule(Store store, JsonObject params) {
        JsonObject schedule = store.find("schedules", "scheduleId", Store.text(params, "scheduleId"));
        if (schedule == null || !Store.text(schedule, "departmentId").equals(Store.text(params, "departmentId"))) {
            throw new HospitalServer.Refusal("号源不存在");
        }
        if (date(store, schedule).isBefore(today(store))) {
            throw new HospitalServer.Refusal("该号源已过期");
        }
        return schedule;
    }

    /** The customer's patient the request names. */
    private static JsonObject patient(Store store, JsonObject params) {
        if (Store.text(params, "customerId").isEmpty()) {
            throw new HospitalServer.Refusal("请先登录");
        }
        JsonObject patient = store.find("patients", "patientId", Store.text(params, "patientId"));
        if (patient == null || !Store.text(patient, "customerId").equals(Store.text(params, "customerId"))) {
            throw new HospitalServer.Refusal("请先选择就诊人");
        }
        return patient;
    }

    /** Takes a place of the schedule and records it for the customer's patient. */
    private static JsonObject take(Store store, JsonObject schedule, JsonObject params, String idField, String prefix, JsonArray records) {
        int places = schedule.get("places").getAsInt();
        if (places <= 0) {
            throw new HospitalServer.Refusal("该时段已无号源，请选择其他时段");
        }
        schedule.addProperty("places", places - 1);
        JsonObject record = new JsonObject();
        record.addProperty(idField, String.format("%s%04d", prefix, records.size() + 1));
        record.addProperty("customerId", Store.text(params, "customerId"));
        record.addProperty("patientId", Store.text(params, "patientId"));
        for (String field : new String[]{"scheduleId", "departmentId", "doctorId", "day", "clinicTquantum", "clinicTime", "clinicType", "clinicAddress"}) {
            record.add(field, schedule.get(field));
        }
        JsonObject doctor = store.find("doctors", "doctorId", Store.text(schedule, "doctorId"));
        record.addProperty("registrationFee", Store.text(doctor != null ? doctor : department(store, Store.text(schedule, "departmentId")), "registrationFee"));
        record.addProperty("updateDate", now(store).format(TIME));
        records.add(record);
        return record;
    }

    private static JsonObject record(Store store, String list, String idField, JsonObject params) {
        JsonObject record = store.find(list, idField, Store.text(params, idField));
        if (record == null) {
            throw new HospitalServer.Refusal("记录不存在");
        }
        return record;
    }

    /** The customer's bookings and registrations, the latest first. */
    private static List<JsonObject> records(Store store, String customerId) {
        List<JsonObject> records = new ArrayList<JsonObject>();
        for (String list : new String[]{"subscriptions", "registrations"}) {
            for (JsonElement element : store.list(list)) {
                if (Store.text(element.getAsJsonObject(), "customerId").equals(customerId)) {
                    records.add(element.getAsJsonObject());
                }
            }
        }
        records.sort((a, b) -> updateDate(store, b).compareTo(updateDate(store, a)));
        return records;
    }

    /** When a record was made or changed; a seed record has its "bookedDay" instead, counted from today. */
    private static String updateDate(Store store, JsonObject record) {
        return record.has("updateDate") ? Store.text(record, "updateDate")
                : today(store).plusDays(record.get("bookedDay").getAsInt()) + " 09:00:00";
    }

    /** A record as the details and the history show it. */
    private static JsonObject details(Store store, JsonObject record) {
        JsonObject details = record.deepCopy();
        details.remove("day");
        details.remove("bookedDay");
        dated(details, date(store, record));
        JsonObject department = department(store, Store.text(record, "departmentId"));
        details.addProperty("departmentName", Store.text(department, "departmentName"));
        details.addProperty("departmentAddress", Store.text(department, "departmentAddress"));
        details.addProperty("doctorName", Store.text(store.find("doctors", "doctorId", Store.text(record, "doctorId")), "doctorName"));
        JsonObject patient = store.find("patients", "patientId", Store.text(record, "patientId"));
        details.addProperty("patientRealName", Store.text(patient, "realName"));
        details.addProperty("patientIdCard", Store.text(patient, "idCard"));
        details.addProperty("patientCard", Store.text(patient, "patientCard"));
        details.addProperty("registrationAddress", Store.text(record, "clinicAddress"));
        details.addProperty("registrationType", Store.text(record, "clinicType"));
        details.addProperty("status", stringToInt(Store.text(record, "regStatus")));
        details.addProperty("updateDate", updateDate(store, record));
        return details;
    }
}
