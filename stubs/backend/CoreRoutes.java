package backend;

/** Part of the backend STAND-IN ({@link Backend}): the endpoints of the core screens: projects, sites, pickers, location tracking, app tracking. */
final class CoreRoutes {

    private CoreRoutes() {
    }

    static void register(Backend b) {
    }
}
