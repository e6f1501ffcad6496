package huashan.server;

/**
 * Hospital information: the hospital, its categories, articles and help (800201, 800202, 800207, 800903).
 */
class InfoCommands {
    static void register(HospitalServer server) {
    }
}
