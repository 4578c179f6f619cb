/* Stand-in for the app's backend server (test-only): profile endpoints (seed data: stubs/server/data/profile.json):
 * profile and avatar/address updates, skills and certificates, recruitment labels, onboarding exam and study
 * video, grade, team invitations, referrals, tools, service area and grids, real-name (face) outcome. */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ProfileHandlers {
    private ProfileHandlers() {
    }

    static JsonObject state() {
        return State.of("profile");
    }

    public static void register(Router r) {
        String api = Router.API;
        // profile: StartHandlers answers xg_info with the seeded worker; these add the skill pictures as a
        // list (PersonFileActivity walks it) and keep the PUT updates (avatar, home address)
        r.get(api + "ws/xg/xg_info", ProfileHandlers::xgInfo);
        r.post(api + "ws/xg/xg_info", ProfileHandlers::xgInfo);
        r.put(api + "ws/xg/xg_info", ProfileHandlers::updateXgInfo);
        r.any("/ulb/object/storage/image", ProfileHandlers::storeImage);

        // skills and certificates
        r.api("ws/xg/owned_skills", req -> Api.ok(ownedCategories(worker(req))));
        r.api("ws/xg/skills", req -> Api.ok(Api.copy(state().get("skillCategories"))));
        r.api("ws/xg/rep_skills", ProfileHandlers::replaceSkills);
        r.api("ws/xg/cert_list", req -> Api.ok(certList(worker(req))));
        r.api("ws/xg/rep_skills_image", ProfileHandlers::saveCertImages);

        // recruitment labels
        r.api("ws/xg/labels", ProfileHandlers::heldLabels);
        r.api("ws/xg/labelsNotOwned", ProfileHandlers::openLabels);
        r.api("ws/xg/label", ProfileHandlers::joinLabel);
        r.get(api + "ws/xg/label/", ProfileHandlers::labelDetail);
        r.post(api + "ws/xg/label/", ProfileHandlers::labelDetail);
        r.put(api + "ws/xg/label/", ProfileHandlers::cancelLabel);

        // onboarding exam and study video
        r.api("ws/xg/subjecs/", ProfileHandlers::startExam);
        r.api("ws/xg/subject_answers/", ProfileHandlers::subjectOptions);
        r.api("ws/xg/subject_result", ProfileHandlers::answerSubject);
        r.api("ws/xg/exam/", ProfileHandlers::examResult);
        r.api("ws/xg/StudyVideo", req -> Api.ok(Api.copy(state().get("studyVideos"))));
        r.api("ws/xg/finishedStudy", req -> {
            OrdersHandlers.state().addProperty("studied", true); // what grabbing, the hanging notice and the tasks read
            return Api.ok();
        });

        // grade
        r.api("ws/xg/xg_grade", ProfileHandlers::grade);

        // team (StartHandlers answers xg_suppliers_info with "no team"; this one follows joins and exits)
        r.get(api + "ws/suppliers/xg_suppliers_info", ProfileHandlers::teamInfo);
        r.post(api + "ws/suppliers/xg_suppliers_info", ProfileHandlers::teamInfo);
        r.api("ws/suppliers/xg_invitation_record", req -> Api.ok(Api.copy(state().get("invitations"))));
        r.api("ws/suppliers/xg_accept_or_reject/", ProfileHandlers::acceptOrReject);
        r.api("ws/suppliers/xg_suppliers_out/", ProfileHandlers::leaveTeam);
        r.api("ws/suppliers/xg_suppliers_grids/", req -> {
            JsonElement g = state().getAsJsonObject("suppliersGrids").get(req.pathParam(0) == null ? "" : req.pathParam(0));
            return Api.ok(g == null ? new JsonArray() : Api.copy(g));
        });

        // referrals
        r.api("ws/xg/firstLoginGifts", req -> Api.ok(Api.copy(state().get("loginGifts"))));
        r.api("ws/xg/share_record", ProfileHandlers::shareRecord);
        r.api("ws/xg/share_record/", ProfileHandlers::shareRecord);
        r.api("ws/xg/recommendInfo", req -> Api.ok(Api.copy(state().get("recommendInfo"))));
        r.api("ws/xg/recommendList", ProfileHandlers::recommendList);

        // tools
        r.api("ws/xg/tools_list", req -> {
            if (req.param("adcode") != null) state().addProperty("toolsAdcode", req.param("adcode"));
            return Api.ok(Api.copy(state().get("tools")));
        });
        r.api("ws/xg/reward_status", ProfileHandlers::rewardStatus);
        r.api("ws/xg/glance_over/", req -> Api.ok());

        // service area and grids
        r.api("ws/user/whole_citys", req -> Api.ok(Api.copy(state().get("provinces"))));
        r.get(api + "ws/xg/xg_server_city", ProfileHandlers::ownCity);
        r.post(api + "ws/xg/xg_server_city", ProfileHandlers::ownCity);
        r.put(api + "ws/xg/xg_server_city", ProfileHandlers::saveServiceArea);
        r.api("ws/grid_xg/grid_list_adcodes", ProfileHandlers::gridsOfDistrict);
        r.api("ws/grid_xg/grid_xg", ProfileHandlers::takeGrids);

        // real name: face outcome and the failure count that decides face or manual check
        r.get(api + "ws/xg/face_fail", ProfileHandlers::faceResult);
        r.post(api + "ws/xg/face_fail", ProfileHandlers::faceResult);
        r.get(api + "/ws/xg/face_fail", ProfileHandlers::faceResult);
        r.post(api + "/ws/xg/face_fail", ProfileHandlers::faceResult);

        // test-only endpoints: join a team as if the invitation had been accepted; the team answer
        r.get("/stub/profile/team", req -> {
            Request join = new Request("POST", api + "ws/suppliers/xg_accept_or_reject/" + req.param("join", "") + "/1",
                    null, null, new byte[0]);
            join.tail = req.param("join", "") + "/1";
            return acceptOrReject(join);
        });
        r.get("/stub/profile/teamInfo", ProfileHandlers::teamInfo);
    }

    // ---------------------------------------------------------------- profile

    private static JsonObject worker(Request req) {
        return StartHandlers.worker(req);
    }

    private static Object xgInfo(Request req) {
        JsonObject w = StartHandlers.workerByToken(req);
        if (w == null) return Api.fail(9996, "登录已失效，请重新登录");
        JsonObject d = StartHandlers.publicWorker(w);
        JsonArray images = new JsonArray();
        if (w.has("skillImages") && w.get("skillImages").isJsonArray()) {
            for (JsonElement e : w.getAsJsonArray("skillImages")) {
                JsonObject img = new JsonObject();
                img.addProperty("type", 2);
                img.add("url", e);
                images.add(img);
            }
        }
        d.add("xgImage", images);
        d.remove("skillImages");
        return Api.ok(d);
    }

    private static Object updateXgInfo(Request req) {
        JsonObject w = worker(req);
        boolean changed = false;
        String avatar = req.param("avatarAddress");
        if (avatar != null) {
            if (avatar.isEmpty()) return Api.fail(2, "头像地址为空");
            w.addProperty("avatarAddress", avatar);
            changed = true;
        }
        String resident = req.param("resident");
        String detail = req.param("residentDetail");
        if (resident != null || detail != null) {
            if ((resident == null || resident.trim().isEmpty()) && (detail == null || detail.trim().isEmpty())) {
                return Api.fail(2, "请将信息补全");
            }
            if (resident != null) w.addProperty("resident", resident.trim());
            if (detail != null) w.addProperty("residentDetail", detail.trim());
            changed = true;
        }
        return changed ? Api.result(1, "保存成功", null) : Api.fail(2, "没有要保存的信息");
    }

    /** Multipart image upload: every file is kept and served back; code 3000 with a URL per file, and key/url pairs (key = file name without extension). */
    private static Object storeImage(Request req) {
        JsonObject o = new JsonObject();
        if (req.files.isEmpty()) {
            o.addProperty("code", 3001);
            o.addProperty("message", "上传失败");
            return o;
        }
        JsonArray urls = new JsonArray();
        JsonArray kv = new JsonArray();
        for (Request.Upload f : req.files) {
            String name = f.fileName;
            String url = StubServer.storeImage(name, f.bytes);
            urls.add(url);
            JsonObject pair = new JsonObject();
            int dot = name.lastIndexOf('.');
            pair.addProperty("key", dot > 0 ? name.substring(0, dot) : name);
            pair.addProperty("url", url);
            kv.add(pair);
        }
        o.addProperty("code", 3000);
        o.addProperty("message", "上传成功");
        o.add("urls", urls);
        o.add("kvList", kv);
        return o;
    }

    // ---------------------------------------------------------------- skills

    private static JsonObject category(long id) {
        for (JsonElement e : state().getAsJsonArray("skillCategories")) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject categoryOfSkill(long childId) {
        for (JsonElement e : state().getAsJsonArray("skillCategories")) {
            for (JsonElement c : e.getAsJsonObject().getAsJsonArray("children")) {
                if (c.getAsJsonObject().get("id").getAsLong() == childId) return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean contains(JsonArray a, long v) {
        for (JsonElement e : a) if (e.getAsLong() == v) return true;
        return false;
    }

    /** The worker's skills (ids), one store for every skill endpoint: kept on the worker's record. */
    static JsonArray skillIds(JsonObject w, String name) {
        if (!w.has(name) || !w.get(name).isJsonArray()) w.add(name, new JsonArray());
        return w.getAsJsonArray(name);
    }

    /** The categories the worker's skills fall in; status 1 when all of them are checked, 2 while some wait. */
    static JsonArray ownedCategories(JsonObject w) {
        JsonArray owned = skillIds(w, "skillIds");
        JsonArray checked = skillIds(w, "checkedSkillIds");
        Map<Long, JsonObject> out = new java.util.LinkedHashMap<>();
        for (JsonElement e : owned) {
            JsonObject cat = categoryOfSkill(e.getAsLong());
            if (cat == null) continue;
            long id = cat.get("id").getAsLong();
            JsonObject o = out.get(id);
            if (o == null) {
                o = new JsonObject();
                o.addProperty("id", id);
                o.add("name", cat.get("name"));
                o.add("logoUrl", cat.get("logoUrl"));
                o.addProperty("status", 1);
                out.put(id, o);
            }
            if (!contains(checked, e.getAsLong())) o.addProperty("status", 2);
        }
        JsonArray a = new JsonArray();
        for (JsonObject o : out.values()) a.add(o);
        return a;
    }

    private static List<Long> longs(Request req, String name) {
        List<Long> ids = new ArrayList<>();
        JsonElement e = req.json().get(name);
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) ids.add(x.getAsLong());
        } else if (req.param(name) != null) {
            for (String s : req.param(name).replaceAll("[\\[\\]\\s]", "").split(",")) {
                if (!s.isEmpty()) ids.add(Long.parseLong(s));
            }
        }
        return ids;
    }

    private static Object replaceSkills(Request req) {
        List<Long> ids = longs(req, "skillJson");
        if (ids.isEmpty()) return Api.fail(2, "请至少选择一项技能");
        JsonArray owned = new JsonArray();
        for (Long id : ids) {
            if (categoryOfSkill(id) == null) return Api.fail(2, "技能不存在：" + id);
            if (!contains(owned, id)) owned.add(id);
        }
        JsonObject w = worker(req);
        w.add("skillIds", owned);
        // skills kept from before stay checked; new ones wait for the check
        JsonArray checked = new JsonArray();
        for (JsonElement e : skillIds(w, "checkedSkillIds")) {
            if (contains(owned, e.getAsLong())) checked.add(e);
        }
        w.add("checkedSkillIds", checked);
        return Api.result(1, "技能已提交，等待审核", null);
    }

    /** The certificates the worker's skill categories need; imgType 1 = still to upload, 2 = uploaded. */
    static JsonArray certList(JsonObject w) {
        JsonArray owned = skillIds(w, "skillIds");
        JsonArray out = new JsonArray();
        for (JsonElement e : state().getAsJsonArray("certs")) {
            JsonObject c = e.getAsJsonObject();
            boolean needed = false;
            for (JsonElement s : owned) {
                JsonObject cat = categoryOfSkill(s.getAsLong());
                if (cat != null && cat.get("id").getAsLong() == c.get("categoryId").getAsLong()) needed = true;
            }
            if (!needed) continue;
            JsonObject o = Api.copy(c).getAsJsonObject();
            o.addProperty("imgType", c.get("url").getAsString().isEmpty() ? 1 : 2);
            out.add(o);
        }
        return out;
    }

    private static Object saveCertImages(Request req) {
        JsonElement list = req.json().get("skillImageList");
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) return Api.fail(2, "请上传证书照片");
        JsonObject w = worker(req);
        JsonArray skillImages = w.has("skillImages") && w.get("skillImages").isJsonArray() ? w.getAsJsonArray("skillImages") : new JsonArray();
        int saved = 0;
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject item = e.getAsJsonObject();
            String certId = item.has("certId") && !item.get("certId").isJsonNull() ? item.get("certId").getAsString() : "";
            String url = item.has("url") && !item.get("url").isJsonNull() ? item.get("url").getAsString() : "";
            if (url.isEmpty()) continue;
            if (certId.startsWith("-")) {
                skillImages.add(url);
                saved++;
                continue;
            }
            for (JsonElement c : state().getAsJsonArray("certs")) {
                if (c.getAsJsonObject().get("certId").getAsString().equals(certId)) {
                    c.getAsJsonObject().addProperty("url", url);
                    saved++;
                }
            }
        }
        w.add("skillImages", skillImages);
        return saved == 0 ? Api.fail(2, "没有可保存的证书") : Api.result(1, "提交成功", null);
    }

    // ---------------------------------------------------------------- labels

    private static JsonObject label(long id) {
        for (JsonElement e : state().getAsJsonArray("labels")) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject held(long id) {
        for (JsonElement e : state().getAsJsonArray("heldLabels")) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject labelItem(JsonObject l, int status) {
        JsonObject o = new JsonObject();
        o.add("id", l.get("id"));
        o.add("name", l.get("name"));
        o.add("recruitName", l.get("recruitName"));
        o.add("introduce", l.get("introduce"));
        o.addProperty("status", status);
        return o;
    }

    private static Object heldLabels(Request req) {
        JsonArray a = new JsonArray();
        for (JsonElement e : state().getAsJsonArray("heldLabels")) {
            JsonObject h = e.getAsJsonObject();
            JsonObject l = label(h.get("id").getAsLong());
            if (l != null) a.add(labelItem(l, h.get("status").getAsInt()));
        }
        JsonObject o = Api.ok(a);
        o.addProperty("totalRecord", a.size());
        return o;
    }

    private static Object openLabels(Request req) {
        String search = req.param("searchContent", "").trim();
        JsonArray a = new JsonArray();
        for (JsonElement e : state().getAsJsonArray("labels")) {
            JsonObject l = e.getAsJsonObject();
            if (held(l.get("id").getAsLong()) != null) continue;
            if (!search.isEmpty() && !l.get("name").getAsString().contains(search)
                    && !l.get("merchantName").getAsString().contains(search)) continue;
            a.add(labelItem(l, 0));
        }
        JsonObject o = Api.ok(a);
        o.addProperty("totalRecord", a.size());
        return o;
    }

    private static Object labelDetail(Request req) {
        String id = req.pathParam(0);
        JsonObject l = id == null || !id.matches("\\d+") ? null : label(Long.parseLong(id));
        if (l == null) return Api.fail(11, "招工信息不存在");
        return Api.ok(Api.copy(l));
    }

    /** Sign up for a label: free ones wait for the company's check (status 2); one with a margin answers 14 until paid. */
    private static Object joinLabel(Request req) {
        String id = req.param("id");
        JsonObject l = id == null || !id.matches("\\d+") ? null : label(Long.parseLong(id));
        if (l == null) return Api.fail(11, "招工信息不存在");
        if (held(l.get("id").getAsLong()) != null) return Api.fail(12, "您已报名该招工");
        double money = l.get("money").getAsDouble();
        boolean paid = state().has("paidMargins") && contains(state().getAsJsonArray("paidMargins"), l.get("id").getAsLong());
        if (money > 0 && !paid) {
            JsonObject d = new JsonObject();
            d.addProperty("money", String.valueOf(money));
            d.addProperty("payNumber", "LB" + State.nextId());
            d.addProperty("resultDesc", "招工保证金-" + l.get("name").getAsString());
            d.addProperty("type", "3");
            return Api.result(14, "报名需缴纳保证金" + money + "元", d);
        }
        JsonObject h = new JsonObject();
        h.add("id", l.get("id"));
        h.addProperty("status", 2);
        state().getAsJsonArray("heldLabels").add(h);
        return Api.result(1, "报名成功，等待企业审核", null);
    }

    private static Object cancelLabel(Request req) {
        String id = req.pathParam(0);
        JsonArray held = state().getAsJsonArray("heldLabels");
        for (int i = 0; i < held.size(); i++) {
            if (id != null && held.get(i).getAsJsonObject().get("id").getAsString().equals(id)) {
                held.remove(i);
                return Api.result(1, "撤销成功", new JsonPrimitive(true));
            }
        }
        return Api.result(1, "未报名该招工", new JsonPrimitive(false));
    }

    // ---------------------------------------------------------------- exam

    @SuppressWarnings("unchecked")
    private static Map<String, Map<Long, String>> exams() {
        return (Map<String, Map<Long, String>>) State.mem().computeIfAbsent("profile.exams", k -> new HashMap<String, Map<Long, String>>());
    }

    private static JsonObject subject(long id) {
        for (JsonElement e : state().getAsJsonArray("subjects")) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) return e.getAsJsonObject();
        }
        return null;
    }

    private static Object startExam(Request req) {
        String examNo = "EX" + State.nextId();
        exams().put(examNo, new HashMap<Long, String>());
        JsonArray list = new JsonArray();
        for (JsonElement e : state().getAsJsonArray("subjects")) {
            JsonObject s = Api.copy(e).getAsJsonObject();
            s.remove("options");
            list.add(s);
        }
        JsonObject o = Api.ok(list);
        o.addProperty("examNo", examNo);
        return o;
    }

    private static Object subjectOptions(Request req) {
        String id = req.pathParam(0);
        JsonObject s = id == null || !id.matches("\\d+") ? null : subject(Long.parseLong(id));
        if (s == null) return Api.fail(11, "题目不存在");
        return Api.ok(Api.copy(s.get("options")));
    }

    private static Object answerSubject(Request req) {
        Map<Long, String> answers = exams().get(req.param("examNo", ""));
        if (answers == null) return Api.fail(12, "考试已失效，请重新开始");
        String sid = req.param("subjectId", "");
        if (!sid.matches("\\d+") || subject(Long.parseLong(sid)) == null) return Api.fail(2, "题目不存在");
        String answer = req.param("answerContent", "").trim();
        if (answer.isEmpty()) return Api.fail(2, "请选择答案");
        answers.put(Long.parseLong(sid), answer);
        return Api.ok();
    }

    private static String normalized(String answer) {
        String[] parts = answer.replace(" ", "").split(",");
        java.util.Arrays.sort(parts);
        return String.join(",", parts);
    }

    /** Scores an exam: 14 passed, 13 failed (with the numbers of the wrong subjects). */
    private static Object examResult(Request req) {
        String examNo = req.pathParam(0);
        Map<Long, String> answers = examNo == null ? null : exams().get(examNo);
        if (answers == null) return Api.fail(12, "考试已失效，请重新开始");
        JsonArray subjects = state().getAsJsonArray("subjects");
        JsonArray errors = new JsonArray();
        int right = 0;
        for (int i = 0; i < subjects.size(); i++) {
            JsonObject s = subjects.get(i).getAsJsonObject();
            String given = answers.get(s.get("id").getAsLong());
            if (given != null && normalized(given).equals(normalized(s.get("answer").getAsString()))) {
                right++;
            } else {
                errors.add(i + 1);
            }
        }
        int score = subjects.size() == 0 ? 0 : right * 100 / subjects.size();
        JsonObject d = new JsonObject();
        d.addProperty("score", String.valueOf(score));
        d.add("errors", errors);
        exams().remove(examNo);
        boolean passed = score >= state().get("passScore").getAsInt();
        // a worker waiting for the exam (status 8, WhichStepActivity opens the exam) moves on to 7 (to the main screen)
        JsonObject w = StartHandlers.workerByToken(req);
        if (passed && w != null && w.has("status") && w.get("status").getAsInt() == 8) w.addProperty("status", 7);
        return Api.result(passed ? 14 : 13, passed ? "考试合格" : "考试不合格", d);
    }

    // ---------------------------------------------------------------- grade

    private static Object grade(Request req) {
        JsonObject g = state().getAsJsonObject("grade");
        JsonObject d = new JsonObject();
        JsonObject global = new JsonObject();
        global.add("globalScoring", g.get("globalScoring"));
        global.add("oddsEditor", g.get("oddsEditor"));
        d.add("globalScoringMap", global);
        d.add("completeRateMap", Api.copy(g.get("completeRate")));
        d.add("receiveOrdersMap", Api.copy(g.get("receiveOrders")));
        d.add("orderScoreMap", Api.copy(g.get("orderScore")));
        d.add("goodRateOfMonthMap", Api.copy(g.get("goodRate")));
        d.addProperty("editor", "");
        return Api.ok(d);
    }

    // ---------------------------------------------------------------- team

    private static JsonObject team() {
        return state().getAsJsonObject("team");
    }

    private static Object teamInfo(Request req) {
        JsonObject t = team();
        JsonObject d = new JsonObject();
        boolean in = t.get("belongToTeam").getAsBoolean();
        d.addProperty("belongToTeam", in);
        d.addProperty("isBelongToTeam", in);
        d.addProperty("newNews", !in && state().getAsJsonArray("invitations").size() > 0);
        d.add("suppliers", in ? Api.copy(t.get("suppliers")) : JsonNull.INSTANCE);
        return Api.ok(d);
    }

    private static Object acceptOrReject(Request req) {
        String id = req.pathParam(0);
        String type = req.pathParam(1) != null ? req.pathParam(1) : req.param("type", "");
        JsonArray invitations = state().getAsJsonArray("invitations");
        int index = -1;
        for (int i = 0; i < invitations.size(); i++) {
            if (invitations.get(i).getAsJsonObject().get("id").getAsString().equals(id)) index = i;
        }
        if (index < 0) return Api.fail(11, "邀请不存在或已处理");
        if ("1".equals(type)) {
            if (team().get("belongToTeam").getAsBoolean()) return Api.fail(12, "您已加入团队，仅能加入一个团队");
            JsonObject inv = invitations.get(index).getAsJsonObject();
            team().addProperty("belongToTeam", true);
            team().add("suppliers", Api.copy(inv));
            invitations.remove(index);
            return Api.result(1, "已加入" + inv.get("groupName").getAsString(), null);
        } else if ("2".equals(type)) {
            invitations.remove(index);
            return Api.result(1, "已拒绝邀请", null);
        }
        return Api.fail(2, "参数错误");
    }

    private static Object leaveTeam(Request req) {
        if (!team().get("belongToTeam").getAsBoolean()) return Api.fail(11, "您不在团队中");
        String code = req.pathParam(0) != null ? req.pathParam(0) : req.param("code");
        String tel = worker(req).get("tel").getAsString();
        if (!StartHandlers.checkSmsCode(tel, code)) return Api.fail(3, "验证码错误或已失效");
        team().addProperty("belongToTeam", false);
        team().add("suppliers", JsonNull.INSTANCE);
        return Api.result(1, "已退出团队", null);
    }

    // ---------------------------------------------------------------- referrals

    /** A share: type and status from the path (share_record/{type}/{status}) or the body. */
    private static Object shareRecord(Request req) {
        String t = req.pathParam(0) != null ? req.pathParam(0) : req.param("type", "");
        String st = req.pathParam(1) != null ? req.pathParam(1) : req.param("status", "");
        int type = t.matches("\\d+") ? Integer.parseInt(t) : 0;
        int status = st.matches("\\d+") ? Integer.parseInt(st) : 0;
        if (type < 1 || type > 3 || status < 1 || status > 2) return Api.fail(2, "参数错误");
        JsonObject rec = new JsonObject();
        rec.addProperty("type", type);
        rec.addProperty("status", status);
        rec.addProperty("time", System.currentTimeMillis());
        state().getAsJsonArray("shareRecords").add(rec);
        return Api.ok(state().getAsJsonArray("shareRecords").size());
    }

    /**
     * One answer for both callers: the rewards (RewardDetailsActivity reads data.amount, the sum rewarded, and
     * data.data, one page of records, of the month queryTime yyyy-MM when given) and the referral figures
     * RecommendWorkMateBean reads beside them (the invited workers as carouselList, the worker's id as refereeCode).
     */
    private static Object recommendList(Request req) {
        JsonObject w = StartHandlers.workerByToken(req);
        if (w == null) return Api.fail(9996, "登录已失效，请重新登录");
        String month = req.param("queryTime", "");
        JsonArray all = new JsonArray();
        double amount = 0;
        for (JsonElement e : state().getAsJsonArray("rewards")) {
            JsonObject rw = e.getAsJsonObject();
            if (!rw.get("registTime").getAsString().startsWith(month)) continue;
            all.add(Api.copy(rw));
            if (rw.get("handleFlag").getAsInt() == 1) amount += rw.get("amount").getAsDouble();
        }
        int size = Math.max(1, req.intParam("pageSize", 10));
        int page = Math.max(1, req.intParam("currentPage", 1));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < all.size() && i < page * size; i++) list.add(all.get(i));
        JsonObject info = state().getAsJsonObject("recommendInfo");
        JsonObject d = new JsonObject();
        d.addProperty("amount", amount);
        d.add("data", list);
        for (String k : new String[]{"nameMoney", "giftMoney", "registerMoney", "stageMoney", "onWayMoney",
                "receivedMoneyTotal", "xgLinkUrl", "inviteNum", "recommendRulesXg"}) {
            d.add(k, Api.copy(info.get(k)));
        }
        d.addProperty("refereeCode", w.get("id").getAsLong());
        d.add("carouselList", Api.copy(info.get("xgInviteVoList")));
        return Api.ok(d);
    }

    /** The start-up reward (WalletHandlers keeps its claim): state 1 to claim (GetRewardActivity), 2 once claimed (RewardStateActivity). */
    private static Object rewardStatus(Request req) {
        boolean claimed = WalletHandlers.state().getAsJsonObject("reward").get("claimed").getAsBoolean();
        JsonObject d = new JsonObject();
        d.addProperty("isShow", true);
        d.addProperty("state", claimed ? 2 : 1);
        d.addProperty("msg", claimed ? "开工大礼包已领取" : "开工大礼包待领取");
        d.addProperty("statusText", claimed ? "奖励已领取，奖品将尽快寄出" : "奖励待领取");
        return Api.ok(d);
    }

    // ---------------------------------------------------------------- service area

    private static JsonObject province(long id) {
        for (JsonElement e : state().getAsJsonArray("provinces")) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject child(JsonObject parent, long id) {
        if (parent == null) return null;
        for (JsonElement e : parent.getAsJsonArray("childrenList")) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) return e.getAsJsonObject();
        }
        return null;
    }

    private static Object ownCity(Request req) {
        JsonElement saved = state().get("serviceArea");
        if (saved == null || saved.isJsonNull()) return StartHandlers.withData(12, "您还没有设置服务区域", null);
        JsonObject a = saved.getAsJsonObject();
        JsonObject p = province(a.get("provinceId").getAsLong());
        JsonObject c = child(p, a.get("cityId").getAsLong());
        JsonObject d = new JsonObject();
        d.add("provinceId", a.get("provinceId"));
        d.add("provinceName", p == null ? new JsonPrimitive("") : p.get("fullName"));
        d.add("cityId", a.get("cityId"));
        d.add("cityName", c == null ? new JsonPrimitive("") : c.get("fullName"));
        JsonArray counties = new JsonArray();
        for (JsonElement e : a.getAsJsonArray("countyIds")) {
            JsonObject county = child(c, e.getAsLong());
            if (county == null) continue;
            JsonObject o = new JsonObject();
            o.add("cityId", county.get("id"));
            o.add("cityName", county.get("fullName"));
            counties.add(o);
        }
        d.add("countyList", counties);
        return Api.ok(d);
    }

    private static Object saveServiceArea(Request req) {
        JsonObject p = province(req.intParam("provinceId", -1));
        JsonObject c = child(p, req.intParam("cityId", -1));
        JsonObject county = child(c, req.intParam("countyId", -1));
        if (county == null) return Api.fail(2, "请选择服务区域");
        if (!"2".equals(county.get("isOpen").getAsString())) return Api.fail(11, county.get("fullName").getAsString() + "暂未开通");
        JsonObject a = new JsonObject();
        a.add("provinceId", p.get("id"));
        a.add("cityId", c.get("id"));
        JsonArray ids = new JsonArray();
        ids.add(county.get("id"));
        a.add("countyIds", ids);
        state().add("serviceArea", a);
        return Api.result(1, "服务区域已保存", null);
    }

    private static Object gridsOfDistrict(Request req) {
        String adcode = req.param("adcode", "");
        JsonArray a = new JsonArray();
        for (JsonElement e : state().getAsJsonArray("grids")) {
            if (adcode.isEmpty() || e.getAsJsonObject().get("adcode").getAsString().equals(adcode)) a.add(Api.copy(e));
        }
        return Api.ok(a);
    }

    private static Object takeGrids(Request req) {
        List<Long> ids = longs(req, "gridIds");
        if (ids.isEmpty()) return Api.fail(2, "请选择网格");
        JsonArray mine = new JsonArray();
        for (Long id : ids) {
            boolean known = false;
            for (JsonElement e : state().getAsJsonArray("grids")) {
                if (e.getAsJsonObject().get("id").getAsLong() == id) known = true;
            }
            if (!known) return Api.fail(2, "网格不存在：" + id);
            mine.add(id);
        }
        state().add("myGridIds", mine);
        return Api.result(1, "网格承接成功", null);
    }

    // ---------------------------------------------------------------- real name

    /**
     * type 1: the face matched; the name and ID number must be the worker's, then the real name is
     * recorded. type 2: the face check failed; counted on the worker. Without a type: only the count. data is the
     * count of the worker's failures (0: the app offers the face check again, otherwise the manual check).
     */
    private static Object faceResult(Request req) {
        JsonObject w = worker(req);
        int failures = w.has("faceFailures") ? w.get("faceFailures").getAsInt() : 0;
        String type = req.param("type", "");
        if ("1".equals(type)) {
            String name = req.param("name", "").trim();
            String idcard = req.param("idcard", "").trim();
            if (!name.equals(w.get("name").getAsString()) || !idcard.equalsIgnoreCase(w.get("idcard").getAsString())) {
                return Api.fail(11, "姓名与身份证号不一致");
            }
            w.addProperty("certification", "2");
            state().addProperty("realNameDone", true);
            return Api.result(1, "实名认证完成", new JsonPrimitive(failures));
        } else if ("2".equals(type)) {
            w.addProperty("faceFailures", failures + 1);
            return Api.result(1, "已记录，请手动完成实名认证", new JsonPrimitive(failures + 1));
        }
        return Api.ok(failures);
    }
}
