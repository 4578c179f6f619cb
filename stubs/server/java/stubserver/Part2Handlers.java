/* Stand-in for the app's backend server (test-only): part 2 endpoints (seed data: stubs/server/data/part2.json). */
package stubserver;

public final class Part2Handlers {
    private Part2Handlers() {
    }

    public static void register(Router r) {
        // part 2: r.api("ws/xg/...", req -> Api.ok(...)); state: State.part(2)
    }
}
