package huashan.server;

/**
 * Doctors' queues and the visit reminders of a phone (800906, 800908-800910).
 */
class QueueCommands {
    static void register(HospitalServer server) {
    }
}
