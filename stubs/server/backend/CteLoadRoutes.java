/*
 * Paths of the backend stand-in (see BackendStub) for one area of the app.
 */
package backend;

final class CteLoadRoutes {
    private CteLoadRoutes() {
    }

    static void register(BackendStub s) {
    }
}
