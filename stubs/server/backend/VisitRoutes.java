/*
 * Paths of the backend stand-in (see BackendStub) for one area of the app.
 */
package backend;

final class VisitRoutes {
    private VisitRoutes() {
    }

    static void register(BackendStub s) {
    }
}
