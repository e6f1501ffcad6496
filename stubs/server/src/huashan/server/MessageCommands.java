package huashan.server;

/**
 * The messages of a phone, by type and read mark (802005, 802006).
 */
class MessageCommands {
    static void register(HospitalServer server) {
    }
}
