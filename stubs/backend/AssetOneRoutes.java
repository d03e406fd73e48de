package backend;

/** Part of the backend STAND-IN ({@link Backend}): the endpoints of asset documents, cycle counts, fault reports. */
final class AssetOneRoutes {

    private AssetOneRoutes() {
    }

    static void register(Backend b) {
    }
}
