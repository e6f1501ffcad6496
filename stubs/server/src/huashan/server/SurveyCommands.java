package huashan.server;

/**
 * Satisfaction surveys and visit evaluation questions (110001, 806002).
 */
class SurveyCommands {
    static void register(HospitalServer server) {
    }
}
