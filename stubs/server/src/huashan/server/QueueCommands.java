/*
 * Registers four numbered commands on the server, all sharing one Store: doctors of a department,
 * listing or refreshing reminders, deleting one and creating one. Before reading queue numbers,
 * the 800906, 800909 and 800910 handlers call moveOn. It raises each queue's queueNownum by the
 * whole callMinutes steps elapsed since queueClock.movedAt, capped at queueLastNum, and moves
 * movedAt forward by exactly those steps, so the leftover minutes carry over to the next call; the
 * first call just records movedAt. now adds the offset that passMinutes keeps in
 * queueClock.passed, and answer copies a stored reminder and adds its queue's current number and
 * updateDate.
 */
package huashan.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * Doctors' queues and the visit reminders of a phone (800906, 800908-800910). A queue
 * (queues.json) belongs to a department of departments.json and holds the number being called
 * (queueNownum) and the last number given out (queueLastNum); the numbers between are waiting.
 * The queues move on over time: every callMinutes of queueClock each queue calls its next number,
 * up to its last; {@link #passMinutes} lets a test move that time on. A reminder belongs to a
 * phone (customerPhone) and a queue, and is answered with its queue's number as it is now, so
 * the list (800909 by customerPhone) and a refresh (800909 by attentionId) read it again.
 */
public class QueueCommands {
    static void register(HospitalServer server) {
        final Store store = server.store;
        store.seed("queues.json");
        server.on(800906, (params, envelope) -> {
            JsonObject department = department(store, "departmentName", Store.text(params, "departmentName"));
            if (department == null) {
                throw new HospitalServer.Refusal("没有该科室");
            }
            String departmentId = Store.text(department, "departmentId");
            moveOn(store);
            JsonArray doctors = new JsonArray();
            for (JsonElement element : store.list("queues")) {
                JsonObject queue = element.getAsJsonObject();
                if (Store.text(queue, "departmentId").equals(departmentId)) {
                    JsonObject doctor = new JsonObject();
                    doctor.addProperty("queueId", Store.text(queue, "queueId"));
                    doctor.addProperty("doctorName", Store.text(queue, "doctorName"));
                    doctor.addProperty("clincTime", Store.text(queue, "clincTime"));
                    doctor.addProperty("queueNownum", Store.text(queue, "queueNownum"));
                    doctor.addProperty("queueWaitNum", String.valueOf(queue.get("queueLastNum").getAsInt() - queue.get("queueNownum").getAsInt()));
                    doctor.addProperty("updateDate", updateDate(store));
                    doctors.add(doctor);
                }
            }
            return ReportCommands.page(doctors, params);
        });
        server.on(800909, (params, envelope) -> {
            moveOn(store);
            JsonArray reminders = new JsonArray();
            if (params.has("attentionId")) {
                reminders.add(answer(store, reminder(store, params)));
                return reminders;
            }
            String phone = phoneOf(params);
            for (JsonElement element : store.list("reminders")) {
                if (Store.text(element.getAsJsonObject(), "customerPhone").equals(phone)) {
                    reminders.add(answer(store, element.getAsJsonObject()));
                }
            }
            return reminders;
        });
        server.on(800908, (params, envelope) -> {
            store.list("reminders").remove(reminder(store, params));
            return new JsonObject();
        });
        server.on(800910, (params, envelope) -> {
            String phone = phoneOf(params);
            moveOn(store);
            JsonObject queue = store.find("queues", "queueId", Store.text(params, "queueId"));
            if (queue == null) {
                throw new HospitalServer.Refusal("该医生今日没有排队");
            }
            int yours;
            int advance;
            try {
                yours = Integer.parseInt(Store.text(params, "patientNum"));
                advance = Integer.parseInt(Store.text(params, "attentionNum"));
            } catch (NumberFormatException e) {
                throw new HospitalServer.Refusal("号码格式错误");
            }
            if (yours > queue.get("queueLastNum").getAsInt()) {
                throw new HospitalServer.Refusal("该医生今日没有这个号");
            }
            if (yours <= queue.get("queueNownum").getAsInt()) {
                throw new HospitalServer.Refusal("您的号码已叫过");
            }
            int last = 0;
            for (JsonElement element : store.list("reminders")) {
                last = Math.max(last, Integer.parseInt(Store.text(element.getAsJsonObject(), "attentionId").substring(1)));
            }
            JsonObject reminder = new JsonObject();
            reminder.addProperty("attentionId", String.format("A%04d", last + 1));
            reminder.addProperty("customerPhone", phone);
            reminder.addProperty("realName", Store.text(params, "realName"));
            reminder.addProperty("patientCard", Store.text(params, "patientCard"));
            reminder.addProperty("departmentName", Store.text(department(store, "departmentId", Store.text(queue, "departmentId")), "departmentName"));
            reminder.addProperty("doctorName", Store.text(queue, "doctorName"));
            reminder.addProperty("queueId", Store.text(queue, "queueId"));
            reminder.addProperty("patientNum", String.valueOf(yours));
            reminder.addProperty("attentionNum", String.valueOf(advance));
            reminder.addProperty("attentionPhone", Store.text(params, "attentionPhone"));
            reminder.addProperty("attentionDeviceType", Store.text(params, "attentionDeviceType"));
            reminder.addProperty("createDate", format(now(store)));
            store.list("reminders").add(reminder);
            return new JsonObject();
        });
    }

    /** Lets the given minutes pass for the queues: the next reply calls the numbers due by then. */
    public static void passMinutes(HospitalServer server, int minutes) {
        synchronized (server.store) {
            moveOn(server.store);
            JsonObject clock = server.store.object("queueClock");
            long passed = clock.has("passed") ? clock.get("passed").getAsLong() : 0;
            clock.addProperty("passed", passed + minutes * 60000L);
        }
    }

    /**
     * Each queue calls one number for every callMinutes passed since the clock last moved.
     */
    static void moveOn(Store store) {
        JsonObject clock = store.object("queueClock");
        long now = now(store);
        if (!clock.has("movedAt")) {
            clock.addProperty("movedAt", now);
            return;
        }
        long step = clock.get("callMinutes").getAsLong() * 60000L;
        long calls = (now - clock.get("movedAt").getAsLong()) / step;
        if (calls <= 0) {
            return;
        }
        for (JsonElement element : store.list("queues")) {
            JsonObject queue = element.getAsJsonObject();
            long called = Math.min(queue.get("queueNownum").getAsLong() + calls, queue.get("queueLastNum").getAsLong());
            queue.addProperty("queueNownum", called);
        }
        clock.addProperty("movedAt", clock.get("movedAt").getAsLong() + calls * step);
    }

    /** The queues' time: the real time plus the minutes a test let pass. */
    static long now(Store store) {
        JsonObject clock = store.object("queueClock");
        return System.currentTimeMillis() + (clock.has("passed") ? clock.get("passed").getAsLong() : 0);
    }

    static JsonObject answer(Store store, JsonObject reminder) {
        JsonObject answer = reminder.deepCopy();
        JsonObject queue = store.find("queues", "queueId", Store.text(reminder, "queueId"));
        answer.addProperty("queueNownum", Store.text(queue, "queueNownum"));
        answer.addProperty("updateDate", updateDate(store));
        return answer;
    }

    static JsonObject reminder(Store store, JsonObject params) {
        JsonObject reminder = store.find("reminders", "attentionId", Store.text(params, "attentionId"));
        if (reminder == null) {
            throw new HospitalServer.Refusal("该提醒不存在或已删除");
        }
        return reminder;
    }

    static String phoneOf(JsonObject params) {
        String phone = Store.text(params, "customerPhone");
        if (phone.isEmpty()) {
            throw new HospitalServer.Refusal("请先登录");
        }
        return phone;
    }

    /** The department of departments.json whose field has the value, or null. */
    static JsonObject department(Store store, String field, String value) {
        for (JsonElement category : store.list("departmentCategories")) {
            for (JsonElement department : category.getAsJsonObject().getAsJsonArray("departments")) {
                if (Store.text(department.getAsJsonObject(), field).equals(value)) {
                    return department.getAsJsonObject();
                }
            }
        }
        return null;
    }

    static String updateDate(Store store) {
        return format(store.object("queueClock").get("movedAt").getAsLong());
    }

    static String format(long time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        format.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        return format.format(new Date(time));
    }
}
