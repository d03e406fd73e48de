package backend;

/**
 * Part of the backend STAND-IN ({@link Backend}): the core screens call only endpoints the other
 * parts serve: projects and sites (QmsRoutes getSiteList, getQMSData, checkInOrOut), pickers
 * (FormRoutes lookups and site details, AssetOneRoutes locations, TaskOneRoutes jobs), location
 * tracking, app tracking and the session (AppRoutes updateLocation, tracking, getSession).
 */
final class CoreRoutes {

    private CoreRoutes() {
    }

    static void register(Backend b) {
    }
}
