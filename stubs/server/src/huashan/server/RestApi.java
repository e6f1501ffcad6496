package huashan.server;

/**
 * The REST server of Utils.CloudServer under /eHospital2/: login, busyness and the smart guide.
 */
class RestApi {
    static void register(HospitalServer server) {
    }
}
