/*
 * Paths of the backend stand-in (see BackendStub) for one area of the app.
 */
package backend;

final class BonusPriceRoutes {
    private BonusPriceRoutes() {
    }

    static void register(BackendStub s) {
    }
}
