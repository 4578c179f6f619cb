/* Stand-in for the app's backend server (test-only): account endpoints (seed data: stubs/server/data/account.json):
 * password reset / change, logout, quit (resign) application, problem feedback, phone-call notification setting,
 * the messages tab (personal messages, notices by kind, details, read marks, unread counts), help / agreement /
 * grid store pages.
 * Accounts (login, SMS codes, registration) are StartHandlers': this file uses StartHandlers' worker and SMS helpers. */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class AccountHandlers {
    private AccountHandlers() {
    }

    public static void register(Router r) {
        // password, session
        r.api("ws/xg/password_retrieve", AccountHandlers::passwordRetrieve);
        r.api("ws/xg/password_modify", AccountHandlers::passwordModify);
        r.api("ws/xg/logout", AccountHandlers::logout);
        // resign
        r.api("ws/xg/quit_types", req -> Api.ok(Api.copy(state().get("quitTypes"))));
        r.api("ws/xg/leave_apply", AccountHandlers::leaveApply);
        // problem feedback (types: feedbackTypeUrl + "/1")
        r.api("ws/xg/feedback_type/", req -> Api.ok(Api.copy(state().get("problemTypes"))));
        r.api("ws/xg/problem_feedback", AccountHandlers::problemFeedback);
        // phone-call notification
        r.api("ws/xg/query_is_call", req -> Api.ok(isCall(StartHandlers.worker(req))));
        r.api("ws/xg/set_is_call", AccountHandlers::setIsCall);
        // messages tab
        r.api("ws/xg/my_news", AccountHandlers::messageList);
        r.api("ws/xg/messages", AccountHandlers::messageList);
        r.api("ws/xg/messages/", AccountHandlers::message);
        r.api("ws/xg/messages_count", req -> Api.ok(unread(state().getAsJsonArray("messages"), 0)));
        r.api("ws/xg/notices", req -> Api.ok(page(req, noticesOfType(2))));
        r.api("ws/xg/notices/", AccountHandlers::notice);
        r.api("ws/xg/notices_count", req -> Api.ok(unread(noticesOfType(2), 0)));
        r.api("ws/xg/noticesAll/", AccountHandlers::noticesAll);
        // web pages (mobileBaseUrl)
        for (Map.Entry<String, JsonElement> e : state().getAsJsonObject("pages").entrySet()) {
            final String path = e.getKey();
            r.get(path, req -> html(state().getAsJsonObject("pages").get(path).getAsString()));
        }
        r.get("/static/app_h5/notice/", AccountHandlers::noticePage);
        // registration steps 2 and 3 (login and step 1 are StartHandlers')
        r.api("ws/xg/info_perfection", AccountHandlers::infoPerfection);
        r.any("/ulb/face/ocridcard", AccountHandlers::ocrIdCard);
        // the certificates the worker's skills need, and the worker's skills (kept on the worker's record)
        r.api("ws/xg/skill_info", req -> Api.ok(ProfileHandlers.certList(StartHandlers.worker(req))));
        r.api("ws/xg/skill_options", req -> Api.ok(ProfileHandlers.ownedCategories(StartHandlers.worker(req))));
        r.api("ws/xg/add_skill", AccountHandlers::addSkill);
        // test views
        r.get("/stub/account/state", req -> Api.ok(Api.copy(state())));
    }

    static JsonObject state() {
        return State.of("account");
    }

    // ---------------------------------------------------------------- password, session

    private static Object passwordRetrieve(Request req) {
        String tel = req.param("tel", "").trim();
        String code = req.param("code", "");
        String password = req.param("password", "");
        if (!tel.matches("1\\d{10}")) return Api.fail(2, "手机号格式不正确");
        JsonObject w = StartHandlers.workerByTel(tel);
        if (w == null) return Api.fail(2, "该手机号尚未注册");
        if (!StartHandlers.checkSmsCode(tel, code)) return Api.fail(3, "验证码错误或已失效");
        if (password.isEmpty()) return Api.fail(2, "请输入新密码");
        StartHandlers.setPassword(w, password);
        StartHandlers.useSmsCode(tel);
        return Api.result(1, "密码设置成功", null);
    }

    private static Object passwordModify(Request req) {
        JsonObject w = StartHandlers.workerByToken(req);
        if (w == null) return Api.fail(9996, "登录已失效，请重新登录");
        String oldPassword = req.param("oldPassword", "");
        String newPassword = req.param("newPassword", "");
        if (!StartHandlers.passwordMatches(oldPassword, w.get("password").getAsString())) return Api.fail(2, "原密码错误");
        if (newPassword.isEmpty()) return Api.fail(2, "请输入新密码");
        StartHandlers.setPassword(w, newPassword);
        return Api.result(1, "密码修改成功", null);
    }

    private static Object logout(Request req) {
        String token = req.token();
        if (token == null || token.isEmpty()) return Api.fail(9996, "登录已失效，请重新登录");
        StartHandlers.logout(token);
        return Api.result(1, "退出登录成功", null);
    }

    // ---------------------------------------------------------------- resign

    private static Object leaveApply(Request req) {
        JsonObject w = StartHandlers.workerByToken(req);
        if (w == null) return Api.fail(9996, "登录已失效，请重新登录");
        long typeId = (long) req.doubleParam("quitTypeId", -1);
        String reason = req.param("reason", "").trim();
        JsonObject type = byId(state().getAsJsonArray("quitTypes"), typeId);
        if (type == null) return Api.fail(2, "请选择退出原因");
        if (reason.isEmpty()) return Api.fail(2, "请填写您的退出原因");
        String tel = w.get("tel").getAsString();
        for (JsonElement e : state().getAsJsonArray("leaveApplies")) {
            if (tel.equals(e.getAsJsonObject().get("tel").getAsString())) {
                return Api.fail(30, "您已提交过退出申请，请耐心等待审核");
            }
        }
        JsonObject a = new JsonObject();
        a.addProperty("id", State.nextId());
        a.addProperty("tel", tel);
        a.addProperty("quitTypeId", typeId);
        a.addProperty("quitType", type.get("name").getAsString());
        a.addProperty("reason", reason);
        a.addProperty("status", "审核中");
        state().getAsJsonArray("leaveApplies").add(a);
        return Api.result(1, "退出申请已提交", null);
    }

    // ---------------------------------------------------------------- problem feedback

    private static Object problemFeedback(Request req) {
        long typeId = (long) req.doubleParam("feedbackTypeId", -1);
        String content = req.param("content", "").trim();
        JsonObject type = byId(state().getAsJsonArray("problemTypes"), typeId);
        if (type == null) return Api.fail(2, "请选择问题类型");
        if (content.isEmpty()) return Api.fail(2, "请输入您的反馈内容");
        if (content.length() > 200) return Api.fail(2, "反馈内容大于200字");
        JsonObject f = new JsonObject();
        f.addProperty("id", State.nextId());
        f.addProperty("tel", StartHandlers.worker(req).get("tel").getAsString());
        f.addProperty("feedbackTypeId", typeId);
        f.addProperty("type", type.get("name").getAsString());
        f.addProperty("content", content);
        f.addProperty("isAnonymous", req.param("isAnonymous", "1"));
        JsonArray images = new JsonArray();
        for (String k : new String[]{"imageUrl1", "imageUrl2", "imageUrl3"}) {
            String u = req.param(k);
            if (u != null && !u.isEmpty()) images.add(u);
        }
        f.add("images", images);
        state().getAsJsonArray("feedbacks").add(f);
        return Api.result(1, "提交成功，感谢您的反馈", null);
    }

    // ---------------------------------------------------------------- phone-call notification

    private static int isCall(JsonObject worker) {
        JsonObject m = state().getAsJsonObject("isCall");
        String tel = worker.get("tel").getAsString();
        return m.has(tel) ? m.get(tel).getAsInt() : 1;
    }

    private static Object setIsCall(Request req) {
        int v = req.intParam("isCall", 0);
        if (v != 1 && v != 2) return Api.fail(2, "参数错误");
        state().getAsJsonObject("isCall").addProperty(StartHandlers.worker(req).get("tel").getAsString(), v);
        return Api.result(1, v == 1 ? "已开启电话通知" : "已关闭电话通知", null);
    }

    // ---------------------------------------------------------------- messages tab

    /** Personal messages, newest first, one page (pageSize / currentPage). */
    private static Object messageList(Request req) {
        return Api.ok(page(req, state().getAsJsonArray("messages")));
    }

    /** GET: one personal message; PUT (or any other method): marks it read. */
    private static Object message(Request req) {
        JsonObject m = byId(state().getAsJsonArray("messages"), longOf(req.pathParam(0)));
        if (m == null) return Api.fail(2, "消息不存在");
        if (!"GET".equals(req.method)) {
            m.addProperty("isRead", 2);
            return Api.result(1, "操作成功", null);
        }
        return Api.ok(Api.copy(m));
    }

    /** GET: one notice (details screen); PUT (or any other method): marks it read. */
    private static Object notice(Request req) {
        JsonObject n = byId(state().getAsJsonArray("notices"), longOf(req.pathParam(0)));
        if (n == null) return Api.fail(2, "公告不存在");
        if (!"GET".equals(req.method)) {
            n.addProperty("isRead", "2");
            return Api.result(1, "操作成功", null);
        }
        return Api.ok(Api.copy(n));
    }

    /** Notices of one kind (path: noticesAll/{type}; 1 activity, 2 announcement, 3 recruitment). */
    private static Object noticesAll(Request req) {
        String t = req.pathParam(0);
        if (t == null) t = req.param("noticeType", "2");
        return Api.ok(page(req, noticesOfType((int) longOf(t))));
    }

    private static Object noticePage(Request req) {
        String id = req.pathParam(0);
        if (id != null && id.endsWith(".html")) id = id.substring(0, id.length() - 5);
        JsonObject n = byId(state().getAsJsonArray("notices"), longOf(id));
        if (n == null) return Response.text(404, "no such notice");
        return html("<html><head><meta charset=\"utf-8\"><title>" + n.get("name").getAsString() + "</title></head><body><h3>"
                + n.get("name").getAsString() + "</h3><p>" + n.get("content").getAsString() + "</p></body></html>");
    }

    private static JsonArray noticesOfType(int type) {
        JsonArray out = new JsonArray();
        for (JsonElement e : state().getAsJsonArray("notices")) {
            if (e.getAsJsonObject().get("noticeType").getAsInt() == type) out.add(e);
        }
        return out;
    }

    /** Number of unread rows (isRead 1 or "1"); type 0 = all rows given. */
    private static int unread(JsonArray rows, int ignored) {
        int n = 0;
        for (JsonElement e : rows) {
            if ("1".equals(e.getAsJsonObject().get("isRead").getAsString())) n++;
        }
        return n;
    }

    private static JsonArray page(Request req, JsonArray all) {
        int size = Math.max(1, req.intParam("pageSize", 8));
        int current = Math.max(1, req.intParam("currentPage", 1));
        JsonArray out = new JsonArray();
        for (int i = (current - 1) * size; i < all.size() && i < current * size; i++) out.add(Api.copy(all.get(i)));
        return out;
    }

    // ---------------------------------------------------------------- registration steps 2, 3

    /** Step 2: real name, ID number and the three ID photos; the worker moves on to status 2 (step 2 done). */
    private static Object infoPerfection(Request req) {
        JsonObject w = StartHandlers.workerByToken(req);
        if (w == null) return Api.fail(9996, "登录已失效，请重新登录");
        String name = req.param("name", "").trim();
        String idcard = req.param("idcard", "").trim();
        if (name.length() < 2) return Api.fail(2, "请输入正确的中文姓名");
        if (!idcard.matches("\\d{17}[\\dXx]")) return Api.fail(2, "身份证格式错误，请重新输入");
        for (String k : new String[]{"idcardUrl1", "idcardUrl2", "idcardUrl3"}) {
            if (req.param(k, "").isEmpty()) return Api.fail(2, "请完善您的信息");
        }
        w.addProperty("name", name);
        w.addProperty("idcard", idcard);
        w.addProperty("sex", req.param("sex", ""));
        w.addProperty("birthYear", req.intParam("birthYear", 0));
        JsonArray urls = new JsonArray();
        for (String k : new String[]{"idcardUrl1", "idcardUrl2", "idcardUrl3"}) urls.add(req.param(k));
        w.add("idcardUrls", urls);
        w.addProperty("status", 2);
        return Api.result(1, "提交成功，请继续完善技能信息", null);
    }

    /**
     * ID card OCR stand-in: nothing here can read a picture, so a photo is answered "not recognised" (1107 with a
     * message: the app keeps the photo and what the user typed); no photo address: 1106. 5 tries a day per phone.
     */
    @SuppressWarnings("unchecked")
    private static Object ocrIdCard(Request req) {
        JsonObject o = new JsonObject();
        String tel = req.param("tel", "");
        Map<String, Integer> tries = (Map<String, Integer>) State.mem().computeIfAbsent("account.ocr", k -> new java.util.HashMap<String, Integer>());
        int left = tries.containsKey(tel) ? tries.get(tel) : 5;
        if (left <= 0) {
            o.addProperty("code", 1105);
            o.addProperty("num", 0);
            return o;
        }
        tries.put(tel, left - 1);
        if (req.param("url", "").isEmpty()) {
            o.addProperty("code", 1106);
            o.addProperty("num", left - 1);
            return o;
        }
        o.addProperty("code", 1107);
        o.addProperty("num", left - 1);
        o.addProperty("message", "未能识别身份证，请手动填写姓名和身份证号");
        return o;
    }

    /** Step 3: service area and skills; the application waits for review (status 3). */
    private static Object addSkill(Request req) {
        JsonObject w = StartHandlers.workerByToken(req);
        if (w == null) return Api.fail(9996, "登录已失效，请重新登录");
        JsonElement skills = req.json().get("skillJson");
        if (skills == null || !skills.isJsonArray() || skills.getAsJsonArray().size() == 0) return Api.fail(2, "请选择技能");
        w.addProperty("resident", req.param("resident", ""));
        w.addProperty("residentDetail", req.param("residentDetail", ""));
        w.add("skillIds", Api.copy(skills));
        w.addProperty("status", 3);
        return Api.result(1, "提交成功，请等待审核", null);
    }

    // ---------------------------------------------------------------- helpers

    private static JsonObject byId(JsonArray rows, long id) {
        for (JsonElement e : rows) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("id").getAsLong() == id) return o;
        }
        return null;
    }

    private static long longOf(String s) {
        try {
            return s == null ? -1 : (long) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static Response html(String page) {
        return new Response(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }
}
