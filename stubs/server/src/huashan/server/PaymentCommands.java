package huashan.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.HashSet;
import java.util.Set;

/**
 * Bills, payment records, card top-up, in-patient costs and daily charges (payments.json):
 * unpaid outpatient bills by patient card (805004); payment records by patient card, or of all
 * the customer's patients when no card is sent (805005); the balance of a patient's hospital card
 * (130001); an in-patient's prepay account (805008) and the charges of one day (803008), both by
 * in-patient number, name and ID card. An in-patient is charged its daily items on every day from
 * admission to discharge (or today), and its dated items on their day.
 */
class PaymentCommands {
    static void register(HospitalServer server) {
        final Store store = server.store;
        store.seed("payments.json");
        server.on(805004, (params, envelope) -> ofCards(store.list("unpaidBills"), cards(store, params)));
        server.on(805005, (params, envelope) -> ofCards(store.list("payRecords"), cards(store, params)));
        server.on(130001, (params, envelope) -> {
            JsonObject card = store.find("cards", "patientCard", Store.text(params, "patientCard"));
            if (card == null) {
                throw new HospitalServer.Refusal("该就诊卡未开通预充值");
            }
            if (!Store.text(card, "realName").equals(Store.text(params, "realName"))) {
                throw new HospitalServer.Refusal("姓名与就诊卡不符");
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("result", "1001");
            reply.addProperty("message", Store.text(card, "balance"));
            return reply;
        });
        server.on(805008, (params, envelope) -> {
            JsonObject inpatient = inpatient(store, params);
            JsonObject reply = new JsonObject();
            reply.addProperty("isExist", inpatient == null ? "0" : "1");
            for (String field : new String[]{"prepayAmount", "prepayUsed", "prepayRemain"}) {
                reply.addProperty(field, inpatient == null ? "null" : Store.text(inpatient, field));
            }
            return reply;
        });
        server.on(803008, (params, envelope) -> {
            JsonObject inpatient = inpatient(store, params);
            JsonArray items = new JsonArray();
            String date = Store.text(params, "date");
            if (inpatient != null && inStay(inpatient, date)) {
                items.addAll(inpatient.getAsJsonArray("dailyCharges"));
            }
            if (inpatient != null) {
                for (JsonElement charge : inpatient.getAsJsonArray("charges")) {
                    if (Store.text(charge.getAsJsonObject(), "date").equals(date)) {
                        items.add(charge);
                    }
                }
            }
            BigDecimal amount = BigDecimal.ZERO;
            BigDecimal reamount = BigDecimal.ZERO;
            for (JsonElement item : items) {
                amount = amount.add(new BigDecimal(Store.text(item.getAsJsonObject(), "amount")));
                reamount = reamount.add(new BigDecimal(Store.text(item.getAsJsonObject(), "reamount")));
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("totalAmount", amount.toPlainString());
            reply.addProperty("totalReamount", reamount.toPlainString());
            // the key as the app's bean spells it
            reply.add("expenseDetai", items);
            return reply;
        });
    }

    /** The cards asked for: the one sent, or else those of the customer's patients. */
    private static Set<String> cards(Store store, JsonObject params) {
        Set<String> cards = new HashSet<String>();
        if (!Store.text(params, "patientCard").isEmpty()) {
            cards.add(Store.text(params, "patientCard"));
        } else {
            for (JsonElement patient : PatientCommands.patientsOf(store, Store.text(params, "customerId"))) {
                cards.add(Store.text(patient.getAsJsonObject(), "patientCard"));
            }
        }
        return cards;
    }

    private static JsonArray ofCards(JsonArray list, Set<String> cards) {
        JsonArray found = new JsonArray();
        for (JsonElement entry : list) {
            if (cards.contains(Store.text(entry.getAsJsonObject(), "patientCard"))) {
                found.add(entry);
            }
        }
        return found;
    }

    /**
     * The in-patient with the in-patient number sent, or null when there is none; refused when
     * the name or ID card sent is not that in-patient's.
     */
    private static JsonObject inpatient(Store store, JsonObject params) {
        JsonObject inpatient = store.find("inpatients", "serialNumber", Store.text(params, "serialNumber"));
        if (inpatient != null && (!Store.text(inpatient, "realName").equals(Store.text(params, "realName"))
                || !Store.text(inpatient, "idCard").equalsIgnoreCase(Store.text(params, "idCard")))) {
            throw new HospitalServer.Refusal("住院号与姓名、身份证号不符");
        }
        return inpatient;
    }

    private static boolean inStay(JsonObject inpatient, String date) {
        String until = Store.text(inpatient, "dischargeDate").isEmpty() ? LocalDate.now().toString() : Store.text(inpatient, "dischargeDate");
        return date.compareTo(Store.text(inpatient, "admitDate")) >= 0 && date.compareTo(until) <= 0;
    }
}
