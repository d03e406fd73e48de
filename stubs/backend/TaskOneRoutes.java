package backend;

/** Part of the backend STAND-IN ({@link Backend}): the endpoints of tickets, workflows, calls, drones, incidents, timesheets, bundy clock. */
final class TaskOneRoutes {

    private TaskOneRoutes() {
    }

    static void register(Backend b) {
    }
}
