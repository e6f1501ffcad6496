package huashan.server;

/**
 * Reports of a patient: the list and each kind of detail (801001-801004).
 */
class ReportCommands {
    static void register(HospitalServer server) {
    }
}
