package huashan.server;

/**
 * Bills, payment records, card top-up, in-patient costs and daily charges.
 */
class PaymentCommands {
    static void register(HospitalServer server) {
    }
}
