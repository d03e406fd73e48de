package backend;

/** Part of the backend STAND-IN ({@link Backend}): the endpoints of forms, drafts, lookup tables, form sync. */
final class FormRoutes {

    private FormRoutes() {
    }

    static void register(Backend b) {
    }
}
