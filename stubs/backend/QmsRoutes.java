package backend;

/** Part of the backend STAND-IN ({@link Backend}): the endpoints of QMS audits, approvals, as-built, QMS sync. */
final class QmsRoutes {

    private QmsRoutes() {
    }

    static void register(Backend b) {
    }
}
