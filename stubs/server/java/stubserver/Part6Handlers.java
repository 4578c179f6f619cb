/* Stand-in for the app's backend server (test-only): part 6 endpoints (seed data: stubs/server/data/part6.json). */
package stubserver;

public final class Part6Handlers {
    private Part6Handlers() {
    }

    public static void register(Router r) {
        // part 6: r.api("ws/xg/...", req -> Api.ok(...)); state: State.part(6)
    }
}
