/**
 * Stand-in for the app's backend server (test-only source root; not part of the app).
 *
 * <ul>
 * <li>{@link stubserver.StubServer#ensureStarted()} starts it once per JVM on 127.0.0.1 (free port) and sets
 *     System property wnxg.server=http://127.0.0.1:PORT/ (ApiUrls.server(..) maps the app's hosts onto it).</li>
 * <li>Each area (start, orders, wallet, profile, account, card, older): AreaHandlers.register(Router r) + seed stubs/server/data/AREA.json (State.of("AREA"), mutable Gson JsonObject).</li>
 * <li>Routes: r.api("ws/xg/login", h) = any method on /app-platform/ws/xg/login; r.get/post/put/delete/any(fullPath, h);
 *     a path ending in "/" is a prefix: req.tail / req.pathParam(i) hold the rest. Old Volley calls:
 *     r.action("order/grabOrder.action", h) (posted to WNXG/access.action with methodName).</li>
 * <li>Handler: req -> Object. Return Api.ok(data) / Api.fail(code, desc) / Api.result(code, desc, data)
 *     ({"result":..,"desc":..,"msg":..,"data":..}), a JsonElement, a String, a Response (status/bytes), or any bean (Gson).</li>
 * <li>Request: method, path, tail, query, form (urlencoded and multipart text fields), files (multipart files, each with
 *     its field name, file name and bytes),
 *     headers; param(name) looks in query, form, then the JSON body's top level; json() = JSON body JsonObject;
 *     intParam/doubleParam; token() (header "token" or param token).</li>
 * <li>Handlers run one at a time (synchronized on State.class). State.reset() reseeds all areas (AppTestBase does it
 *     before each test); State.mem() is scratch memory; State.nextId() gives new ids; State.dump("AREA") = JSON of that area (over HTTP from another Robolectric sandbox); StubServer.call("stub/..") = GET on the server.</li>
 * <li>Test endpoints: GET /stub/reset, /stub/state?area=AREA, /stub/requests (paths seen since reset); /stub/images/NAME
 *     serves uploaded pictures (StubServer.storeImage) and pictures shipped in stubs/server/data; areas add
 *     their own under /stub/... (e.g. /stub/sms?phone=.. gives the last SMS code).</li>
 * <li>Unknown paths answer 404 {"result":404,...} and print "[stub] no handler for ..." on stderr;
 *     -Dwnxg.server.log=true prints every request.</li>
 * </ul>
 */
package stubserver;
