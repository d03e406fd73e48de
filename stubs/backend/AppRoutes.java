package backend;

/** Part of the backend STAND-IN ({@link Backend}): the endpoints of the start chain, sign-in, session, customers, translations, shoutbox, board updates. */
final class AppRoutes {

    private AppRoutes() {
    }

    static void register(Backend b) {
    }
}
