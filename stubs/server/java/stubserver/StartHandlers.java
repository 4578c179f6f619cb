/* Stand-in for the app's backend server (test-only): start endpoints (seed data: stubs/server/data/start.json):
 * login, SMS code, registration, version check, adverts, worker info, message badge, task tips and list,
 * work-table figures, each worker's member card status (unopened unless a test opens it through /stub/card),
 * and the login check every endpoint the app calls with its token goes through first (refuseWithoutLogin). */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

public final class StartHandlers {
    private static final SecureRandom RANDOM = new SecureRandom();

    private StartHandlers() {
    }

    public static void register(Router r) {
        r.api("ws/xg/login", StartHandlers::login);
        r.api("ws/user/sms", StartHandlers::sms);
        r.api("ws/xg/register", StartHandlers::registerWorker);
        r.api("ws/xg/versions", req -> Api.ok(Api.copy(state().get("version"))));
        r.api("ws/user/app_popup/", StartHandlers::advert);
        r.api("ws/xg/xg_info", StartHandlers::xgInfo);
        r.api("ws/xg/notices_all_count", StartHandlers::noticesCount);
        r.api("ws/xg/carousel_notices", req -> Api.ok(Api.copy(state().get("carousel"))));
        r.api("ws/xg/task/getTaskTips", req -> Api.ok(Api.copy(state().get("taskTips"))));
        r.api("ws/xg/task/getTaskList", StartHandlers::taskList);
        r.api("ws/xg/task/home_task", req -> {
            JsonObject d = new JsonObject();
            d.add("taskList", Api.copy(state().get("homeTask")));
            return Api.ok(d);
        });
        r.api("ws/xg/getBalanceData", StartHandlers::balanceData);
        r.api("ws/xg/home_card", StartHandlers::homeCard);
        r.api("ws/xg/get_xg_card", StartHandlers::xgCard);
        r.api("ws/xg/promoter/info", req -> withData(1, "操作成功", state().get("promoter")));
        r.api("ws/xg/promoter/save", StartHandlers::promoterSave);
        r.api("ws/xg/last_login_time", req -> {
            state().addProperty("lastLoginTime", System.currentTimeMillis());
            return Api.ok();
        });
        r.api("ws/suppliers/xg_suppliers_info", req -> {
            JsonObject d = new JsonObject();
            d.addProperty("belongToTeam", false);
            d.addProperty("isBelongToTeam", false);
            return Api.ok(d);
        });
        // daily sign-in (activity.task.CheckActivity, opened by the work table's task button): state, sign-in, photo sign-ins
        r.api("ws/xg/task/getSignInRecord", StartHandlers::signInRecord);
        r.api("ws/xg/task/signIn", StartHandlers::signIn);
        r.api("ws/xg/task/getPhotoSignInRecord", StartHandlers::photoSignIns);
        // work table notice: noticeUrl + "/1/2" (NoticeCallback shows data[0].title/content once; seed: none).
        // noticeUrl itself (no tail) is read by HomeOrderFragment's XgInfoCallback as the worker info.
        r.api("ws/xg/notice/", req -> req.tail.isEmpty() ? xgInfo(req) : Api.ok(Api.copy(state().get("workNotices"))));

        // test-only endpoints
        r.get("/stub/sms", req -> {
            JsonObject s = smsCodes().get(req.param("phone", ""));
            return s == null ? Response.text(404, "no code sent to " + req.param("phone"))
                    : Response.text(200, s.get("code").getAsString());
        });
        // the card of the worker named by phone or token (default: the seeded worker)
        r.get("/stub/card", req -> {
            JsonObject w = req.param("phone") != null ? workerByTel(req.param("phone")) : workerByToken(req);
            JsonObject card = card(w != null ? w : state().getAsJsonArray("workers").get(0).getAsJsonObject());
            boolean open = !"0".equals(req.param("open", "1"));
            card.addProperty("opened", open);
            card.addProperty("configured", open && !"0".equals(req.param("configured", "1")));
            // expired=1: an opened card whose year ran out yesterday
            long day = 24 * 3600 * 1000L;
            card.addProperty("endTime", !open ? 0 : System.currentTimeMillis() + ("1".equals(req.param("expired")) ? -day : 365 * day));
            return Api.ok(Api.copy(card));
        });
        r.get("/stub/version", req -> {
            JsonObject v = state().getAsJsonObject("version");
            v.addProperty("version", req.intParam("version", v.get("version").getAsInt()));
            v.addProperty("isUpgrade", req.intParam("isUpgrade", v.get("isUpgrade").getAsInt()));
            if (req.param("name") != null) v.addProperty("name", req.param("name"));
            if (req.param("description") != null) v.addProperty("description", req.param("description"));
            return Api.ok(Api.copy(v));
        });
    }

    // ---------------------------------------------------------------- shared helpers (other areas may use them)

    /** The start area's state (workers, card, version ...). */
    public static JsonObject state() {
        return State.of("start");
    }

    /** The worker's own member card record (opened, configured, endTime, cardName ...); a worker without one gets an unopened one. */
    public static JsonObject card(JsonObject w) {
        JsonObject cards = state().getAsJsonObject("cards");
        String id = w.get("id").getAsString();
        if (!cards.has(id)) {
            JsonObject c = new JsonObject();
            c.addProperty("opened", false);
            c.addProperty("configured", false);
            c.addProperty("endTime", 0);
            c.addProperty("cardName", w.get("name").getAsString());
            c.addProperty("cardTitle", "");
            c.addProperty("cardTel", w.get("tel").getAsString());
            c.addProperty("addressDetail", w.get("resident").getAsString() + w.get("residentDetail").getAsString());
            c.addProperty("businessScope", "");
            c.addProperty("orderUrl", "https://m.service.example/card/order?xg=" + id);
            c.addProperty("qrCodeUrl", "https://m.service.example/card/qr?xg=" + id);
            c.addProperty("scanCardUserCount", 0);
            c.addProperty("xgLabelCount", 0);
            cards.add(id, c);
        }
        return cards.getAsJsonObject(id);
    }

    public static boolean cardOpened(JsonObject w) {
        JsonObject card = card(w);
        return card.get("opened").getAsBoolean() && card.get("endTime").getAsLong() > System.currentTimeMillis();
    }

    /** The worker with that phone number, or null. */
    public static JsonObject workerByTel(String tel) {
        if (tel == null) return null;
        for (JsonElement e : state().getAsJsonArray("workers")) {
            if (tel.trim().equals(e.getAsJsonObject().get("tel").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    /** The worker whose login token the request carries (header "token" or param token), or null. */
    public static JsonObject workerByToken(Request req) {
        String token = req.token();
        if (token == null || token.isEmpty()) return null;
        String tel = tokens().get(token);
        return tel == null ? null : workerByTel(tel);
    }

    /**
     * The worker whose login the request carries. Every endpoint the app calls with its token is answered 9996
     * without a valid one before its handler runs ({@link #refuseWithoutLogin}), so there this is never null.
     */
    public static JsonObject worker(Request req) {
        return workerByToken(req);
    }

    /** The worker with that id (a number or its text), or null. */
    public static JsonObject workerById(String id) {
        for (JsonElement e : state().getAsJsonArray("workers")) {
            if (id != null && id.trim().equals(e.getAsJsonObject().get("id").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    /** The worker whose merchant (card account) id that is, or null. */
    public static JsonObject workerByMerchantId(String merchantId) {
        for (JsonElement e : state().getAsJsonArray("workers")) {
            String m = e.getAsJsonObject().get("merchantId").getAsString();
            if (!m.isEmpty() && m.equals(merchantId == null ? "" : merchantId.trim())) return e.getAsJsonObject();
        }
        return null;
    }

    /** The app's endpoints that its code calls without the token header (an entry also covers the paths under it). */
    private static final String[] OPEN = {
            "ws/xg/login", "ws/user/sms", "ws/xg/register", "ws/xg/password_retrieve", "ws/xg/versions",
            "ws/user/app_popup", "ws/xg/notice", "ws/xg/glance_over", "ws/xg/feedback_type", "ws/xg/quit_types",
            "ws/user/whole_citys", "ws/xg/skills", "ws/xg/subjecs", "ws/xg/subject_answers", "ws/user/sku/service",
            "ws/user/sku/super", "ws/xg/product_details", "ws/merchant/order/orderLists", "ws/merchant/order/endOrders",
            "ws/merchant/withdrawal/cashs", "ws/merchant/withdrawal/getMerchantWithdrawalsRecords"
    };

    /**
     * The answer to an app endpoint that the app calls with its token when the request carries no valid one
     * (result 9996, which the app's callbacks take for an expired login); null when the request may go on.
     */
    public static JsonObject refuseWithoutLogin(Request req) {
        if (!req.path.startsWith(Router.API) || workerByToken(req) != null) return null;
        String rel = req.path.substring(Router.API.length());
        for (String open : OPEN) {
            if (rel.equals(open) || rel.startsWith(open + "/")) return null;
        }
        JsonObject o = Api.fail(9996, "登录已失效，请重新登录");
        o.addProperty("success", false);
        o.addProperty("code", 9996);
        return o;
    }

    /** True if code is the last SMS code sent to phone (any type). */
    public static boolean checkSmsCode(String phone, String code) {
        JsonObject s = phone == null ? null : smsCodes().get(phone.trim());
        return s != null && code != null && code.trim().equals(s.get("code").getAsString());
    }

    /** A login or password reset has accepted the code: it can't be used again. */
    public static void useSmsCode(String phone) {
        smsCodes().remove(phone.trim());
    }

    /** True if the password the app sent (plain or an encoded form: MD5 hex, Base64, SHA-1/256 hex) is the stored one. */
    public static boolean passwordMatches(String sent, String stored) {
        if (sent == null || sent.isEmpty() || stored == null || stored.isEmpty()) return false;
        if (sent.equals(stored)) return true;
        String[] forms = {
                hex("MD5", stored), hex("SHA-1", stored), hex("SHA-256", stored),
                Base64.getEncoder().encodeToString(stored.getBytes(StandardCharsets.UTF_8)),
                Base64.getEncoder().encodeToString(hex("MD5", stored).getBytes(StandardCharsets.UTF_8)),
                hex("MD5", hex("MD5", stored))
        };
        for (String f : forms) {
            if (sent.equalsIgnoreCase(f)) return true;
        }
        return false;
    }

    /** Sets the worker's password (plain, or the encoded form the app sent: both are accepted again at login). */
    public static void setPassword(JsonObject worker, String password) {
        worker.addProperty("password", password);
    }

    // ---------------------------------------------------------------- handlers

    /** The logins (token -> phone). A reseed (State.reset) brings the data back and ends no login; logout ends one. */
    private static final Map<String, String> TOKENS = new HashMap<>();

    private static Map<String, String> tokens() {
        return TOKENS;
    }

    /** Ends the login of that token. */
    public static void logout(String token) {
        TOKENS.remove(token);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, JsonObject> smsCodes() {
        return (Map<String, JsonObject>) State.mem().computeIfAbsent("start.sms", k -> new HashMap<String, JsonObject>());
    }

    private static String tel(Request req) {
        String t = req.param("tel");
        if (t == null || t.isEmpty()) t = req.param("phone");
        if (t == null || t.isEmpty()) t = req.param("username");
        return t == null ? "" : t.trim();
    }

    private static Object login(Request req) {
        String tel = tel(req);
        String password = req.param("password", "");
        int loginType = req.intParam("loginType", 1);
        if (tel.isEmpty()) return Api.fail(2, "请输入手机号");
        JsonObject w = workerByTel(tel);
        if (loginType == 2) {
            if (!checkSmsCode(tel, req.param("code"))) return Api.fail(3, "验证码错误或已失效");
            if (w == null) return Api.fail(11, "该手机号尚未注册");
            useSmsCode(tel);
        } else {
            if (w == null) return Api.fail(2, "该手机号尚未注册，请先注册");
            if (password.isEmpty()) return Api.fail(2, "请输入密码");
            if (!passwordMatches(password, w.get("password").getAsString())) return Api.fail(3, "账号或密码错误");
        }
        String pushId = req.param("pushId");
        if (pushId != null) w.addProperty("pushId", pushId);
        String token = newToken();
        tokens().put(token, tel);
        JsonObject d = publicWorker(w);
        d.addProperty("token", token);
        return Api.result(1, "登录成功", d);
    }

    /**
     * No text message goes out here, unlike the real endpoint, which sends the code to the phone.
     * The code is only kept in memory, where tests read it through /stub/sms and login and
     * registration check it.
     */
    private static Object sms(Request req) {
        String phone = tel(req);
        if (!phone.matches("1\\d{10}")) return Api.fail(2, "手机号格式不正确");
        JsonObject s = new JsonObject();
        // 4 digits: GetCodeActivity's code box takes 4
        s.addProperty("code", String.format("%04d", RANDOM.nextInt(10000)));
        s.addProperty("type", req.param("type", "1"));
        s.addProperty("time", System.currentTimeMillis());
        smsCodes().put(phone, s);
        return Api.result(1, "验证码已发送", null);
    }

    private static Object registerWorker(Request req) {
        String tel = tel(req);
        if (!tel.matches("1\\d{10}")) return Api.fail(2, "手机号格式不正确");
        if (!checkSmsCode(tel, req.param("code"))) return Api.fail(3, "验证码错误或已失效");
        // not used up here: both registration screens log in with the same code next, and that login uses it up
        if (workerByTel(tel) != null) return Api.fail(2, "该手机号已注册");
        JsonObject seed = state().getAsJsonArray("workers").get(0).getAsJsonObject();
        JsonObject w = new JsonObject();
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            w.add(e.getKey(), e.getValue().isJsonPrimitive() && e.getValue().getAsJsonPrimitive().isNumber()
                    ? new com.google.gson.JsonPrimitive(0) : new com.google.gson.JsonPrimitive(""));
        }
        w.addProperty("id", String.valueOf(State.nextId()));
        w.addProperty("tel", tel);
        w.addProperty("password", req.param("password", ""));
        w.addProperty("pushId", req.param("pushId", ""));
        w.addProperty("jobNumber", "XG" + w.get("id").getAsString());
        w.addProperty("status", 1);
        w.addProperty("isSaas", "1");
        w.addProperty("isInternal", "2");
        w.addProperty("incomeAccountAmount", "0.00");
        w.addProperty("freezingAmount", "0.00");
        w.addProperty("withdrawFreezingAmount", "0.00");
        w.addProperty("bond", "0.00");
        w.addProperty("cardAccount", "0.00");
        w.addProperty("level", "1");
        w.addProperty("globalScoring", "5.0");
        w.addProperty("certification", "0");
        state().getAsJsonArray("workers").add(w);
        String token = newToken();
        tokens().put(token, tel);
        JsonObject d = new JsonObject();
        d.addProperty("token", token);
        return Api.result(1, "注册成功", d);
    }

    private static Object advert(Request req) {
        String code = req.pathParam(0);
        if (code == null) code = req.param("typeCode", "default");
        JsonObject ads = state().getAsJsonObject("adverts");
        JsonElement ad = ads.has(code) ? ads.get(code) : ads.get("default");
        return withData(1, "操作成功", ad);
    }

    private static Object xgInfo(Request req) {
        JsonObject w = workerByToken(req);
        if (w == null) return Api.fail(9996, "登录已失效，请重新登录");
        return Api.ok(publicWorker(w));
    }

    /** Unread notices by kind (2 announcements, 3 recruitment, 1 activities) and, in the total, the unread personal messages (AccountHandlers'). */
    private static Object noticesCount(Request req) {
        int[] unread = new int[4];
        for (JsonElement e : AccountHandlers.state().getAsJsonArray("notices")) {
            JsonObject n = e.getAsJsonObject();
            if ("1".equals(n.get("isRead").getAsString())) unread[n.get("noticeType").getAsInt()]++;
        }
        int messages = 0;
        for (JsonElement e : AccountHandlers.state().getAsJsonArray("messages")) {
            if ("1".equals(e.getAsJsonObject().get("isRead").getAsString())) messages++;
        }
        JsonObject c = new JsonObject();
        c.addProperty("noticesCount", unread[2]);
        c.addProperty("recruitmentNoticesCount", unread[3]);
        c.addProperty("activityNoticesCount", unread[1]);
        c.addProperty("totalNoticesCount", messages + unread[1] + unread[2] + unread[3]);
        JsonArray a = new JsonArray();
        a.add(c);
        return Api.ok(a);
    }

    /**
     * The tasks, each marked done (isFinished "2") from the worker's own state: 1 real name certified, 2 skills
     * kept (the worker's skill store), 4 the study video finished, 5 signed in today.
     */
    private static Object taskList(Request req) {
        JsonObject w = worker(req);
        JsonObject t = Api.copy(state().get("tasks")).getAsJsonObject();
        boolean allBasic = true;
        for (String kind : new String[]{"basicTask", "growthTask"}) {
            for (JsonElement e : t.getAsJsonArray(kind)) {
                JsonObject task = e.getAsJsonObject();
                boolean done;
                switch (task.get("id").getAsInt()) {
                    case 1: done = "2".equals(w.get("certification").getAsString()); break;
                    case 2: done = ProfileHandlers.skillIds(w, "skillIds").size() > 0; break;
                    case 4: done = OrdersHandlers.state().get("studied").getAsBoolean(); break;
                    case 5: done = signIns(w).getAsJsonArray("dates").contains(new com.google.gson.JsonPrimitive(today())); break;
                    default: done = false;
                }
                task.addProperty("isFinished", done ? "2" : "1");
                if ("basicTask".equals(kind)) allBasic &= done;
            }
        }
        t.addProperty("basicTaskAllFinished", allBasic);
        t.addProperty("xgIntegral", w.get("integral").getAsInt());
        t.add("integralIncome", WalletHandlers.points().get("integralIncome"));
        return Api.ok(t);
    }

    private static Object balanceData(Request req) {
        JsonObject w = worker(req);
        JsonObject d = Api.copy(state().get("balance")).getAsJsonObject();
        JsonObject xg = new JsonObject();
        xg.add("incomeAccountAmount", w.get("incomeAccountAmount"));
        xg.add("integral", w.get("integral"));
        d.add("xg", xg);
        return Api.ok(d);
    }

    private static Object homeCard(Request req) {
        JsonObject w = worker(req);
        JsonObject card = card(w);
        boolean open = card.get("opened").getAsBoolean();
        JsonObject d = new JsonObject();
        d.addProperty("hasOpenCard", open ? "1" : "0");
        // 0 valid, 1 run out (its year ended), 2 never opened
        d.addProperty("isOverdue", !open ? 2 : card.get("endTime").getAsLong() < System.currentTimeMillis() ? 1 : 0);
        d.add("endTime", card.get("endTime"));
        d.add("globalScoring", w.get("globalScoring"));
        d.add("scanCardUserCount", card.get("scanCardUserCount"));
        d.add("xgLabelCount", card.get("xgLabelCount"));
        d.addProperty("xgCertificationInfo", w.has("certification") ? w.get("certification").getAsString() : "0");
        // 1: the card is not set up yet (CardVipActivity then sends every entry to the editor), 2: set up
        d.addProperty("xgCreateSkuStatus", card.get("configured").getAsBoolean() ? 2 : 1);
        return Api.ok(d);
    }

    private static Object xgCard(Request req) {
        JsonObject card = card(worker(req));
        if (!card.get("opened").getAsBoolean()) return Api.fail(11, "您还没有开通万能名片");
        if (card.get("endTime").getAsLong() < System.currentTimeMillis()) return Api.fail(13, "万能名片已过期");
        if (!card.get("configured").getAsBoolean()) return Api.fail(12, "您的万能名片还未完善，请先编辑名片");
        JsonObject d = Api.copy(card).getAsJsonObject();
        d.remove("opened");
        d.remove("configured");
        JsonObject out = Api.ok(d);
        out.addProperty("redbagStatus", "0");
        return out;
    }

    private static Object promoterSave(Request req) {
        if (!cardOpened(worker(req))) return Api.fail(9997, "开通万能名片后才可申请开锁盾，现在去开通吗？");
        JsonElement p = state().get("promoter");
        if (p == null || p.isJsonNull()) {
            JsonObject np = new JsonObject();
            np.addProperty("totalCount", 5);
            np.addProperty("useCount", 0);
            np.addProperty("activeCount", 0);
            np.addProperty("couponUnicode", Long.toString(Math.abs(RANDOM.nextLong()), 36).toUpperCase());
            state().add("promoter", np);
            p = np;
        }
        return Api.ok(Api.copy(p));
    }

    // ---------------------------------------------------------------- sign-in

    private static String today() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
    }

    /** The worker's sign-in record kept in the start area's state (by worker id): signed days, photo sign-ins (url, scene, creatTime). */
    private static JsonObject signIns(JsonObject w) {
        if (!state().has("signIns")) state().add("signIns", new JsonObject());
        JsonObject all = state().getAsJsonObject("signIns");
        JsonObject s = all.getAsJsonObject(w.get("id").getAsString());
        if (s == null) {
            s = new JsonObject();
            s.add("dates", new JsonArray());
            s.add("photos", new JsonArray());
            all.add(w.get("id").getAsString(), s);
        }
        return s;
    }

    private static boolean photoToday(JsonObject w) {
        String t = today();
        for (JsonElement e : signIns(w).getAsJsonArray("photos")) {
            long at = e.getAsJsonObject().get("creatTime").getAsLong();
            if (new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(at)).equals(t)) return true;
        }
        return false;
    }

    private static Object signInRecord(Request req) {
        JsonObject w = workerByToken(req);
        if (w == null) return Api.fail(9996, "登录已失效，请重新登录");
        JsonArray dates = signIns(w).getAsJsonArray("dates");
        int run = 0;
        java.util.Calendar c = java.util.Calendar.getInstance();
        java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd");
        if (!dates.contains(new com.google.gson.JsonPrimitive(f.format(c.getTime())))) c.add(java.util.Calendar.DAY_OF_MONTH, -1);
        while (dates.contains(new com.google.gson.JsonPrimitive(f.format(c.getTime())))) {
            run++;
            c.add(java.util.Calendar.DAY_OF_MONTH, -1);
        }
        JsonObject d = new JsonObject();
        d.addProperty("isSignIn", dates.contains(new com.google.gson.JsonPrimitive(today())) ? 1 : 0);
        d.addProperty("isPhotoSignIn", photoToday(w) ? 1 : 0);
        d.addProperty("continuousDays", run);
        d.addProperty("integral", 5);
        d.addProperty("secondIntegral", 10);
        d.addProperty("thirdIntegral", 15);
        d.addProperty("photoScene", "工作现场");
        d.addProperty("photoIntegral", 10);
        d.add("signInDates", Api.copy(dates));
        return Api.ok(d);
    }

    /** type 1 signs today in (+5 points, once a day); type 2 keeps the photo (url) as today's photo sign-in (+10). */
    private static Object signIn(Request req) {
        JsonObject w = workerByToken(req);
        if (w == null) return Api.fail(9996, "登录已失效，请重新登录");
        JsonObject body = req.json();
        int type = body != null && body.has("type") ? body.get("type").getAsInt() : 1;
        if (type == 2) {
            String url = body != null && body.has("url") && !body.get("url").isJsonNull() ? body.get("url").getAsString() : "";
            if (url.isEmpty()) return Api.fail(0, "请先上传图片");
            if (photoToday(w)) return Api.fail(0, "今日已晒图签到");
            JsonObject p = new JsonObject();
            p.addProperty("url", url);
            p.addProperty("scene", "工作现场");
            p.addProperty("creatTime", System.currentTimeMillis());
            signIns(w).getAsJsonArray("photos").add(p);
            w.addProperty("integral", w.get("integral").getAsInt() + 10);
            return Api.result(1, "晒图签到成功", null);
        }
        JsonArray dates = signIns(w).getAsJsonArray("dates");
        if (dates.contains(new com.google.gson.JsonPrimitive(today()))) return Api.fail(0, "今日已签到");
        dates.add(today());
        w.addProperty("integral", w.get("integral").getAsInt() + 5);
        return Api.result(1, "签到成功", null);
    }

    /** The photo sign-ins, newest first, page / rows (6). */
    private static Object photoSignIns(Request req) {
        JsonObject w = workerByToken(req);
        if (w == null) return Api.fail(9996, "登录已失效，请重新登录");
        int page = Math.max(1, req.intParam("page", 1));
        int rows = Math.max(1, req.intParam("rows", 6));
        JsonArray all = signIns(w).getAsJsonArray("photos");
        JsonArray out = new JsonArray();
        for (int i = all.size() - 1 - (page - 1) * rows, n = 0; i >= 0 && n < rows; i--, n++) out.add(Api.copy(all.get(i)));
        return Api.ok(out);
    }

    // ---------------------------------------------------------------- utilities

    /** The worker as the app sees it (no password). */
    public static JsonObject publicWorker(JsonObject w) {
        JsonObject d = Api.copy(w).getAsJsonObject();
        d.remove("password");
        return d;
    }

    /** An envelope that always carries "data" (JSON null when there is none): callers read getString("data"). */
    public static JsonObject withData(int result, String desc, JsonElement data) {
        JsonObject o = Api.result(result, desc, null);
        o.add("data", data == null ? JsonNull.INSTANCE : Api.copy(data));
        return o;
    }

    private static String newToken() {
        byte[] b = new byte[16];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private static String hex(String algorithm, String s) {
        try {
            byte[] d = MessageDigest.getInstance(algorithm).digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte x : d) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
