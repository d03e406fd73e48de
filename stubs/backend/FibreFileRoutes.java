package backend;

/** Part of the backend STAND-IN ({@link Backend}): the endpoints of FibreOne links and markers, FileOne documents. */
final class FibreFileRoutes {

    private FibreFileRoutes() {
    }

    static void register(Backend b) {
    }
}
