/* Stand-in for the app's backend server (test-only): the orders' endpoints (seed data: stubs/server/data/orders.json). */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * The orders tab and the screens it opens. Orders live in State.of("orders").orders; every answer is
 * computed from them: grabbing moves an order from the pool (status 2) to the worker (status 3),
 * going to the customer makes it 4, a quote makes it 10 (the customer's approval, 12 or 11, comes
 * only through /stub/order/approve), finishing the repair makes it 7 and a finish code the
 * customer gets (end_order_code) closes it (8). Each change is written to the order's records.
 * Answers carry result/desc (older callers) and success/code/msg (newer callers) side by side.
 */
public final class OrdersHandlers {
    private OrdersHandlers() {
    }

    static final Set<Integer> PROCESSING = new HashSet<>(Arrays.asList(3, 4, 5, 6, 7, 10, 11, 12, 21));
    static final Set<Integer> COMPLETED = new HashSet<>(Arrays.asList(8, 9, 16));

    public static void register(Router r) {
        r.api("ws/xg/orders", OrdersHandlers::orders);
        r.api("ws/xg/order_detail/", req -> {
            JsonObject o = order(req.pathParam(0));
            return o == null ? env(false, "订单不存在", null) : env(true, "操作成功", detail(o));
        });
        r.api("ws/xg/order_details/", req -> {
            JsonObject o = order(req.pathParam(0));
            return o == null ? env(false, "订单不存在", null) : env(true, "操作成功", detail(o));
        });
        r.api("ws/xg/order_status/", OrdersHandlers::orderStatus);
        r.api("ws/xg/assign_order_status/", OrdersHandlers::assignStatus);
        r.api("ws/xg/time_appointment/", OrdersHandlers::appointment);
        r.api("ws/xg/axb/", req -> {
            JsonObject o = order(req.param("orderId"));
            if (o == null || !mine(o, req)) return Api.fail(0, "订单不存在");
            return Api.ok(state().get("axbNumber"));
        });
        r.api("ws/xg/call_record/", OrdersHandlers::callRecord);
        r.api("ws/xg/operate_records/", req -> {
            JsonObject o = order(req.pathParam(0));
            return o == null ? Api.fail(0, "订单不存在") : Api.ok(records(o));
        });
        r.api("ws/xg/homeLabels", req -> {
            JsonObject a = Api.ok(Api.copy(state().get("labels")));
            a.addProperty("totalRecord", state().getAsJsonArray("labels").size());
            return a;
        });
        r.api("ws/xg/groupon_order_records/", req -> {
            String gid = req.pathParam(0);
            JsonArray list = new JsonArray();
            for (JsonObject o : orders()) {
                if (gid != null && gid.equals(str(o, "grouponId")) && num(o, "status") == 2) list.add(listItem(o));
            }
            return Api.ok(list);
        });
        r.api("ws/xg/turn_out_type", req -> Api.ok(Api.copy(state().get("transferReasons"))));
        r.api("ws/xg/turn_order_status/", OrdersHandlers::transfer);
        r.api("ws/xg/repair_offer", OrdersHandlers::offer);
        r.api("ws/shield/repair_offer", OrdersHandlers::offer);
        r.api("ws/user/sku/service/", req -> {
            JsonElement list = state().getAsJsonObject("skuCategories").get(req.pathParam(0) == null ? "" : req.pathParam(0));
            JsonObject a = env(true, "操作成功", list == null ? new JsonArray() : Api.copy(list));
            return a;
        });
        r.api("ws/user/sku/super/", req -> {
            String id = req.pathParam(0);
            JsonArray out = new JsonArray();
            for (java.util.Map.Entry<String, JsonElement> e : state().getAsJsonObject("skuCategories").entrySet()) {
                for (JsonElement item : e.getValue().getAsJsonArray()) {
                    if (id != null && id.equals(item.getAsJsonObject().get("id").getAsString())) out.add(item.deepCopy());
                }
            }
            return env(true, "操作成功", out);
        });
        r.api("ws/xg/repair_complete", OrdersHandlers::repairComplete);
        r.api("ws/xg/pay_code/", req -> {
            JsonObject o = order(req.pathParam(0));
            if (o == null) return env(false, "订单不存在", null);
            JsonObject d = new JsonObject();
            d.addProperty("codeUrl", "http://127.0.0.1/stub/pay?orderId=" + num(o, "id"));
            // what the customer pays: the repair's costs less what was paid ahead
            d.addProperty("money", WalletHandlers.money(dbl(o, "laborCost") + dbl(o, "materialCost")
                    + dbl(o, "additionalCost") - dbl(o, "prepayment")));
            return env(true, "操作成功", d);
        });
        r.api("ws/xg/end_order_code/", req -> {
            JsonObject o = order(req.pathParam(0));
            if (o == null || !mine(o, req)) return env(false, "订单不存在", null);
            if (num(o, "status") != 7 && num(o, "status") != 21) return env(false, "订单当前状态不能完成", null);
            String code = String.valueOf(100000 + State.nextId() % 900000);
            o.addProperty("finishCode", code);
            record(o, "完成码已发送给客户");
            return env(true, "验证码发送成功", null);
        });
        r.api("ws/xg/end_order/", OrdersHandlers::endOrder);
        r.api("ws/xg/feedback", req -> {
            if (req.param("feedbackType", "").isEmpty() || req.param("content", "").isEmpty()) {
                return Api.fail(0, "请填写反馈类型和内容");
            }
            JsonObject f = new JsonObject();
            f.addProperty("orderId", req.param("orderId"));
            f.addProperty("feedbackType", req.param("feedbackType"));
            f.addProperty("content", req.param("content"));
            state().getAsJsonArray("feedbacks").add(f);
            JsonObject o = order(req.param("orderId"));
            if (o != null) record(o, "订单反馈：" + req.param("feedbackType"));
            return Api.ok();
        });
        r.api("ws/xg/hanging_order", OrdersHandlers::hanging);
        // the worker's skills (HomeOrderFragment's SkillsCallback asks for some before the hanging notice)
        r.api("ws/xg/badge_count", req -> Api.ok(ProfileHandlers.ownedCategories(StartHandlers.worker(req))));
        r.api("ws/xg/order_count", req -> {
            JsonObject w = StartHandlers.worker(req);
            int total = 0;
            int open = 0;
            int waiting = 0;
            Set<String> customers = new HashSet<>();
            for (JsonObject o : orders()) {
                if (!str(w, "id").equals(str(o, "expandXgId"))) continue;
                total++;
                customers.add(str(o, "tel"));
                if (!COMPLETED.contains(num(o, "status"))) open++;
                if (num(o, "status") == 2) waiting++;
            }
            JsonObject d = new JsonObject();
            d.addProperty("account", WalletHandlers.cardAccount(w)); // the card account (kept in the worker's record)
            d.addProperty("totalOrderCount", total);
            d.addProperty("totalUserCount", customers.size());
            d.addProperty("unfulfilledOrderCount", open);
            d.addProperty("waitingForOrderCount", waiting);
            d.add("scanCardUserCount", StartHandlers.card(w).get("scanCardUserCount"));
            d.addProperty("merchantId", str(w, "merchantId"));
            d.addProperty("tel", str(w, "tel")); // EffectReportCallback reads it before it shows any figure
            return Api.ok(d);
        });
        r.api("ws/xg/rolloutOrder/", req -> {
            JsonObject o = order(req.pathParam(0));
            if (o == null) return Api.fail(0, "订单不存在");
            if (num(o, "status") != 2 || "2".equals(str(o, "isPlatform"))) return Api.fail(0, "订单已不能派单");
            o.addProperty("isPlatform", "2"); // 2: sent to the platform's pool (ExpandOrderAdapter: 已转出至抢单池)
            record(o, "名片订单转到平台");
            return Api.ok();
        });
        r.api("ws/merchant/order/orderDetails/", req -> {
            JsonObject o = order(req.pathParam(0));
            return o == null ? Api.fail(0, "订单不存在") : Api.ok(detail(o));
        });
        // test-only: the customer's answer to a quote (approve=true -> 12, else 11)
        r.any("/stub/order/approve", req -> {
            JsonObject o = order(req.param("orderId"));
            if (o == null || num(o, "status") != 10) return Api.fail(0, "没有待审核的报价");
            boolean yes = !"false".equals(req.param("approve"));
            setStatus(o, yes ? 12 : 11, yes ? "报价已通过" : "报价被拒绝");
            return Api.ok();
        });
        // test-only: one order as kept (status, worker, costs ...)
        r.any("/stub/orders/order", req -> {
            JsonObject o = order(req.param("id"));
            return o == null ? Api.fail(0, "订单不存在") : Api.ok(o.deepCopy());
        });
        // test-only: the deposit a worker needs to grab (seed 100)
        r.any("/stub/orders/minBond", req -> {
            state().addProperty("minBond", req.doubleParam("value", 100));
            return Api.ok();
        });
        r.any("/stub/orders/feedbacks", req -> Api.ok(Api.copy(state().get("feedbacks"))));
        // test-only: the finish code the customer received
        r.any("/stub/order/code", req -> {
            JsonObject o = order(req.param("orderId"));
            return o == null || !o.has("finishCode") ? Api.fail(0, "无完成码") : Api.ok(o.get("finishCode"));
        });
    }

    // ---- handlers

    private static Object orders(Request req) {
        JsonObject w = StartHandlers.worker(req);
        String me = str(w, "id");
        int type = req.intParam("type", 1);
        int page = Math.max(1, req.intParam("currentPage", 1));
        int size = Math.max(1, req.intParam("pageSize", 8));
        JsonArray all = new JsonArray();
        for (JsonObject o : orders()) {
            int status = num(o, "status");
            boolean take;
            switch (type) {
                case 1:
                    take = status == 2 && isNull(o, "assignXgId") && isNull(o, "expandXgId");
                    break;
                case 2:
                    take = me.equals(str(o, "xgId")) && PROCESSING.contains(status);
                    break;
                case 3:
                    take = status == 2 && me.equals(str(o, "assignXgId"));
                    break;
                case 4:
                    take = me.equals(str(o, "xgId")) && COMPLETED.contains(status);
                    break;
                case 6:
                    take = me.equals(str(o, "expandXgId"));
                    break;
                default:
                    take = false;
            }
            if (take) all.add(listItem(o));
        }
        JsonArray pageItems = new JsonArray();
        for (int i = (page - 1) * size; i < all.size() && i < page * size; i++) pageItems.add(all.get(i));
        JsonObject a = Api.ok(pageItems);
        a.addProperty("totalRecord", all.size());
        return a;
    }

    /**
     * What still keeps the worker from grabbing, as HangingPopupWindow reads it: result is the sum of 1 (the
     * service rules not studied), 2 (deposit below the minimum), 4 (real name not yet approved); 0 when
     * nothing is left. desc is a refusal reason (none is kept here, so empty: "under review").
     */
    private static Object hanging(Request req) {
        JsonObject w = StartHandlers.worker(req);
        int pending = (state().get("studied").getAsBoolean() ? 0 : 1)
                + (bond(w) < state().get("minBond").getAsDouble() ? 2 : 0)
                + ("2".equals(str(w, "certification")) ? 0 : 4);
        return Api.result(pending, "", 0);
    }

    /** A call to the order's customer is recorded; the answer carries the number to dial (the order's). */
    private static Object callRecord(Request req) {
        JsonObject o = order(req.param("orderId"));
        if (o == null || !mine(o, req)) return env(false, "订单不存在", null);
        String tel = req.pathParam(0);
        if (tel == null || !tel.equals(str(o, "tel"))) return env(false, "号码与订单不符", null);
        record(o, "拨打客户电话");
        return env(true, "操作成功", str(o, "tel"));
    }

    /** The worker's deposit. */
    static double bond(JsonObject w) {
        try {
            return Double.parseDouble(str(w, "bond"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static Object orderStatus(Request req) {
        JsonObject o = order(req.pathParam(0));
        if (o == null) return Api.fail(0, "订单不存在");
        JsonObject w = StartHandlers.workerByToken(req);
        if (w == null) return Api.fail(9996, "请重新登录");
        String me = str(w, "id");
        int op = req.intParam("operateType", 0);
        int status = num(o, "status");
        switch (op) {
            case 1: { // grab
                if (!state().get("studied").getAsBoolean()) return Api.fail(20, "请先学习服务规范");
                if (bond(w) < state().get("minBond").getAsDouble()) return Api.fail(16, "保证金不足");
                String gid = req.param("grouponId");
                if (gid == null || gid.isEmpty()) gid = str(o, "grouponId");
                if (status != 2 || (!isNull(o, "assignXgId") && !me.equals(str(o, "assignXgId")))) {
                    return Api.fail(0, "手慢了，订单已被抢");
                }
                if (!gid.isEmpty()) {
                    for (JsonObject g : orders()) {
                        if (gid.equals(str(g, "grouponId")) && num(g, "status") == 2) take(g, me, "抢单成功");
                    }
                } else {
                    take(o, me, "抢单成功");
                }
                return Api.ok();
            }
            case 4: // at the customer's, repair starts
                if (!me.equals(str(o, "xgId"))) return Api.fail(0, "不是您的订单");
                if (status != 3) return Api.fail(0, "订单当前状态不能上门");
                setStatus(o, 4, "维修中");
                return Api.ok();
            case 2: // expand order taken by its own worker
                if (status != 2) return Api.fail(0, "订单已被接");
                take(o, me, "接单成功");
                return Api.ok();
            default:
                return Api.fail(0, "不支持的操作");
        }
    }

    private static Object assignStatus(Request req) {
        JsonObject o = order(req.pathParam(0));
        if (o == null) return Api.fail(0, "订单不存在");
        JsonObject w = StartHandlers.workerByToken(req);
        if (w == null) return Api.fail(9996, "请重新登录");
        String me = str(w, "id");
        if (num(o, "status") != 2 || !me.equals(str(o, "assignXgId"))) return Api.fail(0, "订单已不是指派给您的");
        if ("1".equals(req.param("operateType"))) {
            take(o, me, "接受指派");
        } else {
            o.add("assignXgId", JsonNull.INSTANCE);
            record(o, "拒绝指派，订单回到抢单池");
        }
        return Api.ok();
    }

    private static Object appointment(Request req) {
        JsonObject o = order(req.pathParam(0));
        if (o == null || !mine(o, req)) return Api.fail(0, "订单不存在");
        long t = (long) req.doubleParam("appointedTime", 0);
        if (t <= 0) return Api.fail(0, "请选择预约时间");
        o.addProperty("appointedTime", t);
        record(o, "修改预约时间");
        return Api.ok();
    }

    private static Object transfer(Request req) {
        JsonObject o = order(req.pathParam(0));
        if (o == null) return Api.fail(0, "订单不存在");
        JsonObject w = StartHandlers.worker(req);
        if (!str(w, "id").equals(str(o, "xgId"))) return Api.fail(0, "不是您的订单");
        int status = num(o, "status");
        if (status != 3 && status != 4) return Api.fail(0, "订单当前状态不能转单");
        String reason = req.param("repairRemark", "");
        if (reason.isEmpty()) return Api.fail(0, "请填写转单原因");
        o.add("xgId", JsonNull.INSTANCE);
        setStatus(o, 2, "待抢单");
        record(o, "转单：" + reason);
        return Api.ok();
    }

    private static Object offer(Request req) {
        JsonObject o = order(req.param("orderId"));
        if (o == null) return Api.fail(0, "订单不存在");
        JsonObject w = StartHandlers.worker(req);
        if (!str(w, "id").equals(str(o, "xgId"))) return Api.fail(0, "不是您的订单");
        int status = num(o, "status");
        if (status != 4 && status != 5 && status != 11) return Api.fail(0, "订单当前状态不能报价");
        double labor = req.doubleParam("laborCost", -1);
        if (labor < 0) return Api.fail(0, "请填写人工费");
        o.addProperty("laborCost", labor);
        o.addProperty("materialCost", req.doubleParam("materialCost", 0));
        o.addProperty("additionalCost", req.doubleParam("additionalCost", 0));
        o.addProperty("quoteRemarks", req.param("remarks", ""));
        o.addProperty("materialCostDetails", req.param("materialCostDetails", "[]"));
        o.addProperty("additionalCostDetails", req.param("additionalCostDetails", "[]"));
        setStatus(o, 10, "报价待审核");
        return Api.ok();
    }

    private static Object repairComplete(Request req) {
        JsonObject o = order(req.param("orderId"));
        if (o == null) return env(false, "订单不存在", null);
        JsonObject w = StartHandlers.worker(req);
        if (!str(w, "id").equals(str(o, "xgId"))) return env(false, "不是您的订单", null);
        int status = num(o, "status");
        if (status != 4 && status != 5 && status != 6 && status != 12) return env(false, "订单当前状态不能完成维修", null);
        if (req.param("laborCost") != null) o.addProperty("laborCost", req.doubleParam("laborCost", 0));
        if (req.param("materialCost") != null) o.addProperty("materialCost", req.doubleParam("materialCost", 0));
        if (req.param("additionalCost") != null) o.addProperty("additionalCost", req.doubleParam("additionalCost", 0));
        o.addProperty("repairRemarks", req.param("remarks", ""));
        setStatus(o, 7, "待确认");
        return env(true, "操作成功", null);
    }

    private static Object endOrder(Request req) {
        JsonObject o = order(req.pathParam(0));
        if (o == null || !mine(o, req)) return env(false, "订单不存在", null);
        String code = req.pathParam(1);
        if (num(o, "status") != 7 && num(o, "status") != 21) return env(false, "订单当前状态不能完成", null);
        if (!o.has("finishCode") || code == null || !code.equals(str(o, "finishCode"))) {
            return env(false, "验证码错误", null);
        }
        double income = "1".equals(str(o, "skuType")) ? dbl(o, "fixedXgMoney")
                : dbl(o, "laborCost") + dbl(o, "materialCost") + dbl(o, "additionalCost");
        o.addProperty("incomeXg", income);
        o.remove("finishCode");
        setStatus(o, 8, "已完成");
        return env(true, "完成成功", null);
    }

    // ---- state helpers

    static JsonObject state() {
        return State.of("orders");
    }

    static Iterable<JsonObject> orders() {
        java.util.List<JsonObject> list = new java.util.ArrayList<>();
        for (JsonElement e : state().getAsJsonArray("orders")) list.add(e.getAsJsonObject());
        return list;
    }

    static JsonObject order(String id) {
        if (id == null) return null;
        for (JsonObject o : orders()) {
            if (id.trim().equals(str(o, "id"))) return o;
        }
        return null;
    }

    static boolean mine(JsonObject o, Request req) {
        return str(StartHandlers.worker(req), "id").equals(str(o, "xgId"));
    }

    static void take(JsonObject o, String me, String what) {
        o.addProperty("xgId", Long.parseLong(me));
        o.addProperty("orderReceivingTime", System.currentTimeMillis());
        o.add("assignXgId", JsonNull.INSTANCE);
        setStatus(o, 3, "待上门");
        record(o, what);
    }

    static void setStatus(JsonObject o, int status, String name) {
        o.addProperty("status", status);
        o.addProperty("statusName", name);
        record(o, name);
    }

    static JsonArray records(JsonObject o) {
        JsonObject all = state().getAsJsonObject("records");
        String id = str(o, "id");
        if (!all.has(id)) {
            JsonArray first = new JsonArray();
            first.add(rec("用户下单", num(o, "appointedTime") > 0 ? o.get("appointedTime").getAsLong() - 86400000L : 0));
            all.add(id, first);
        }
        return all.getAsJsonArray(id);
    }

    static void record(JsonObject o, String text) {
        JsonArray list = records(o);
        JsonArray out = new JsonArray();
        out.add(rec(text, System.currentTimeMillis()));
        for (JsonElement e : list) out.add(e);
        state().getAsJsonObject("records").add(str(o, "id"), out);
    }

    private static JsonObject rec(String text, long time) {
        JsonObject r = new JsonObject();
        r.addProperty("id", State.nextId());
        r.addProperty("name", text);
        r.addProperty("remarks", text);
        r.addProperty("creatTime", time);
        return r;
    }

    /** The order as the detail screens read it: the stored fields plus its latest record. */
    static JsonObject detail(JsonObject o) {
        JsonObject d = o.deepCopy();
        d.remove("finishCode");
        JsonArray recs = records(o);
        d.add("orderOperateRecord", recs.size() > 0 ? recs.get(0).deepCopy() : JsonNull.INSTANCE);
        if (!d.has("orderImage")) d.add("orderImage", new JsonArray());
        return d;
    }

    /** The order as the lists read it (without the finish code). */
    static JsonObject listItem(JsonObject o) {
        JsonObject d = o.deepCopy();
        d.remove("finishCode");
        d.remove("orderImage");
        return d;
    }

    /** Both answer shapes at once: result/desc and success/code/msg. */
    static JsonObject env(boolean ok, String desc, Object data) {
        JsonObject a = Api.result(ok ? 1 : 0, desc, data);
        a.addProperty("success", ok);
        a.addProperty("code", ok ? 0 : 1);
        return a;
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || e.isJsonNull()) return "";
        if (e.isJsonPrimitive()) {
            JsonPrimitive p = e.getAsJsonPrimitive();
            if (p.isNumber()) {
                double d = p.getAsDouble();
                if (d == Math.rint(d)) return String.valueOf((long) d);
            }
            return p.getAsString();
        }
        return e.toString();
    }

    static int num(JsonObject o, String k) {
        JsonElement e = o.get(k);
        if (e == null || e.isJsonNull()) return 0;
        try {
            return (int) e.getAsDouble();
        } catch (Exception ex) {
            return 0;
        }
    }

    static double dbl(JsonObject o, String k) {
        JsonElement e = o.get(k);
        if (e == null || e.isJsonNull()) return 0;
        try {
            return e.getAsDouble();
        } catch (Exception ex) {
            return 0;
        }
    }

    static boolean isNull(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() || (e.isJsonPrimitive() && e.getAsString().isEmpty());
    }
}
