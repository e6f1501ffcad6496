package huashan.server;

/**
 * Doctors, schedules, bookings and registrations, and the consultation departments.
 */
class AppointmentCommands {
    static void register(HospitalServer server) {
    }
}
