/* Stand-in for the app's backend server (test-only): member card endpoints (seed data: stubs/server/data/card.json):
 * the member card's creation, editing and extras (paper card postage, stickers, coupons), the card's own orders,
 * invoices for them, and the card's customers.
 *
 * The card record is StartHandlers', one per worker (StartHandlers.card(worker): opened / configured / endTime, answered by
 * get_xg_card and home_card there). This file never opens or renews it: creating or saving a card that was not paid for answers 13,
 * and every purchase made here (postal card, sticker, coupon, invoice tax) only gets a payment number (WeChat pay
 * is a stand-in that never pays). Tests open the card with StartHandlers' /stub/card and mark a card order paid with
 * /stub/card-order/pay?orderId=.
 *
 * Card orders are kept in the orders' list (State.of("orders").orders, expandXgId = the worker) so OrdersHandlers' order
 * detail answers them too; this file's seed orders are added to that list on first use. The app lists them and
 * ends them (结单) without its token: the worker is then the one of the merchant id sent, or the order's owner. */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public final class CardHandlers {
    private CardHandlers() {
    }

    /** Card-order tabs (OrderActivity): 11 all, 12 to pay, 13 to accept, 14 in service, 15 to confirm, 16 done. */
    private static boolean inTab(int tab, int status) {
        switch (tab) {
            case 12: return status == 1;
            case 13: return status == 2 || status == 15 || status == 17 || status == 18 || status == 19 || status == 20 || status == 22 || status == 23;
            case 14: return status == 3 || status == 4 || status == 5 || status == 6 || status == 10 || status == 11 || status == 12;
            case 15: return status == 7 || status == 21;
            case 16: return status == 8 || status == 9 || status == 13 || status == 14 || status == 16;
            default: return true;
        }
    }

    public static void register(Router r) {
        // ---- the card
        r.api("ws/xg/creat_xg_card", CardHandlers::createCard);
        r.api("ws/xg/save_xg_card", CardHandlers::saveCard);
        r.api("ws/xg/get_card_url", req -> {
            JsonObject w = StartHandlers.worker(req);
            if (!StartHandlers.cardOpened(w)) return Api.fail(13, "您的万能名片未开通或已过期，请先开通");
            JsonObject d = new JsonObject();
            d.addProperty("cardUrl", state().get("cardImageUrl").getAsString());
            d.addProperty("qrCodeUrl", StartHandlers.card(w).get("qrCodeUrl").getAsString());
            return Api.ok(d);
        });
        // ---- paper card, stickers, coupons
        r.api("ws/xg/get_card_post", req -> Api.ok(Api.copy(state().get("postInfo"))));
        r.api("ws/xg/pay_card_post", req -> postOrder(req, true));
        r.api("ws/xg/pay_post", req -> postOrder(req, false));
        r.api("ws/xg/get_paster", req -> {
            JsonElement list = state().getAsJsonObject("pasters").get(req.param("typeId", "5"));
            return Api.ok(list == null ? new JsonArray() : Api.copy(list));
        });
        // ---- card orders
        r.api("ws/merchant/order/orderLists/", CardHandlers::orderList);
        r.api("ws/xg/entering_order", CardHandlers::enterOrder);
        r.api("ws/merchant/order/orderCancels", req -> changeOrder(req, StartHandlers.worker(req), 13, "已取消", 1, 2, 15, 17, 18, 19, 20, 22, 23));
        r.api("ws/merchant/order/endOrders", req -> changeOrder(req, owner(req), 8, "已完成", 7, 21));
        r.api("ws/merchant/order/turnOrderToPlatforms", CardHandlers::turnToPlatform);
        r.api("ws/user/service_type/", req -> {
            JsonElement list = state().getAsJsonObject("serviceTypes").get(req.pathParam(0) == null ? "0" : req.pathParam(0));
            return Api.ok(list == null ? new JsonArray() : Api.copy(list));
        });
        r.api("ws/merchant/user/userLists", req -> page(req, state().getAsJsonArray("customers")));
        // ---- invoices
        r.api("ws/xg/getTaxRate", req -> Api.ok(state().get("taxRate").getAsDouble()));
        r.api("ws/xg/getInvoiceOrderByXgId", CardHandlers::invoiceOrders);
        r.api("ws/xg/finish_order_invoice", CardHandlers::onlineInvoice);
        r.api("ws/xg/entering_order_invoice", CardHandlers::offlineInvoice);
        r.api("ws/user/invoiceOrdersByXgId", req -> {
            JsonArray all = state().getAsJsonArray("invoices");
            JsonArray newestFirst = new JsonArray();
            for (int i = all.size() - 1; i >= 0; i--) newestFirst.add(all.get(i));
            return page(req, newestFirst);
        });

        // test-only: the customer pays a card order (status 1 -> 9)
        r.any("/stub/card-order/pay", req -> {
            seedOrders();
            JsonObject o = OrdersHandlers.order(req.param("orderId"));
            if (o == null) return Api.fail(0, "订单不存在");
            if (OrdersHandlers.num(o, "status") != 1) return Api.fail(0, "订单不是待支付状态");
            OrdersHandlers.setStatus(o, 9, "已支付");
            return Api.ok(Api.copy(o));
        });
    }

    static JsonObject state() {
        return State.of("card");
    }

    /** Adds this file's seed card orders to the orders' list once per (re)seed. */
    static synchronized void seedOrders() {
        if (state().has("seededOrders")) return;
        JsonArray orders = OrdersHandlers.state().getAsJsonArray("orders");
        for (JsonElement e : state().getAsJsonArray("cardOrders")) {
            if (OrdersHandlers.order(OrdersHandlers.str(e.getAsJsonObject(), "id")) == null) orders.add(e.deepCopy());
        }
        state().addProperty("seededOrders", true);
    }

    static List<JsonObject> cardOrders(JsonObject worker) {
        seedOrders();
        String me = OrdersHandlers.str(worker, "id");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : OrdersHandlers.orders()) {
            if (me.equals(OrdersHandlers.str(o, "expandXgId"))) out.add(o);
        }
        return out;
    }

    /** {"data": {"total", "list"}} of the requested page (pageSize / currentPage, 10 and 1 by default). */
    static JsonObject page(Request req, JsonArray all) {
        int size = Math.max(1, req.intParam("pageSize", 10));
        int pageNo = Math.max(1, req.intParam("currentPage", 1));
        JsonArray list = new JsonArray();
        for (int i = (pageNo - 1) * size; i < all.size() && i < pageNo * size; i++) list.add(all.get(i).deepCopy());
        JsonObject d = new JsonObject();
        d.addProperty("total", all.size());
        d.add("list", list);
        return Api.ok(d);
    }

    // ---------------------------------------------------------------- the card

    private static Object createCard(Request req) {
        JsonObject w = StartHandlers.worker(req);
        if (!"2".equals(OrdersHandlers.str(w, "certification"))) {
            return Api.fail(11, "创建万能名片需要先完成实名认证，现在去实名吗？");
        }
        if (!StartHandlers.cardOpened(w)) return Api.fail(13, "您还没有开通万能名片，开通后即可创建，现在去开通吗？");
        return Api.ok();
    }

    private static Object saveCard(Request req) {
        JsonObject w = StartHandlers.worker(req);
        JsonObject merchant = new JsonObject();
        merchant.addProperty("merchantId", OrdersHandlers.str(w, "merchantId"));
        // CardSaveCallback reads data.merchantId before it looks at the result, so every answer carries it
        if (!StartHandlers.cardOpened(w)) return Api.result(13, "您的万能名片未开通或已过期，请先开通", merchant);
        String name = req.param("cardName", "").trim();
        String tel = req.param("cardTel", "").trim();
        if (name.isEmpty()) return Api.result(0, "请输入名片姓名", merchant);
        if (!tel.matches("1\\d{10}")) return Api.result(0, "请输入正确的手机号", merchant);
        JsonObject card = StartHandlers.card(w);
        card.addProperty("cardName", name);
        card.addProperty("cardTel", tel);
        for (String k : new String[]{"cardTitle", "addressDetail", "businessScope", "provinceCode", "cityCode"}) {
            if (req.param(k) != null) card.addProperty(k, req.param(k).trim());
        }
        card.addProperty("pageStyle", req.param("pageStyle", "3"));
        card.addProperty("configured", true);
        return Api.result(1, "保存成功", merchant);
    }

    // ---------------------------------------------------------------- purchases (unpaid until WeChat pays)

    private static JsonObject payment(double money, int type, String what) {
        JsonObject p = new JsonObject();
        p.addProperty("id", State.nextId());
        p.addProperty("payNumber", "P6" + State.nextId());
        p.addProperty("money", money);
        p.addProperty("type", type);
        p.addProperty("resultDesc", what);
        p.addProperty("status", 0);
        state().getAsJsonArray("payments").add(p);
        return p;
    }

    private static Object postOrder(Request req, boolean paperCard) {
        if (!StartHandlers.cardOpened(StartHandlers.worker(req))) return Api.fail(13, "您的万能名片未开通或已过期，请先开通");
        double money;
        String what;
        if (paperCard) {
            if (req.param("postAddress", "").trim().isEmpty() || req.param("postName", "").trim().isEmpty()) {
                return Api.fail(0, "请填写邮寄信息");
            }
            JsonObject post = state().getAsJsonObject("postInfo");
            for (String k : new String[]{"postName", "postTel", "postAddress", "postAddressDetail"}) {
                post.addProperty(k, req.param(k, ""));
            }
            money = Double.parseDouble(post.get("price").getAsString());
            what = "纸质名片邮寄";
        } else {
            JsonObject item = pasterItem(req.param("id"));
            boolean sticker = item == null || "5".equals(OrdersHandlers.str(item, "typeId"));
            if (sticker && req.param("postAddress", "").trim().isEmpty()) return Api.fail(0, "请填写邮寄地址");
            if (item == null) item = state().getAsJsonObject("pasters").getAsJsonArray("5").get(0).getAsJsonObject();
            money = item.get("money").getAsDouble();
            what = item.get("name").getAsString();
        }
        return Api.ok(payment(money, paperCard ? 7 : 8, what));
    }

    private static JsonObject pasterItem(String id) {
        if (id == null) return null;
        for (java.util.Map.Entry<String, JsonElement> e : state().getAsJsonObject("pasters").entrySet()) {
            for (JsonElement i : e.getValue().getAsJsonArray()) {
                if (id.equals(OrdersHandlers.str(i.getAsJsonObject(), "id"))) return i.getAsJsonObject();
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- card orders

    private static Object orderList(Request req) {
        int tab = 11;
        try {
            tab = Integer.parseInt(req.pathParam(0) != null ? req.pathParam(0) : req.param("status", "11"));
        } catch (NumberFormatException ignored) {
            tab = 11;
        }
        JsonArray all = new JsonArray();
        JsonObject w = StartHandlers.workerByMerchantId(req.param("merchantIds"));
        if (w == null) return Api.fail(0, "商户不存在");
        List<JsonObject> orders = cardOrders(w);
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject o = orders.get(i);
            if (!inTab(tab, OrdersHandlers.num(o, "status"))) continue;
            JsonObject item = OrdersHandlers.listItem(o);
            item.addProperty("address", OrdersHandlers.str(o, "repairAddress"));
            if (!item.has("logoUrl")) item.addProperty("logoUrl", "");
            all.add(item);
        }
        return page(req, all);
    }

    private static Object enterOrder(Request req) {
        JsonObject w = StartHandlers.worker(req);
        if (!StartHandlers.cardOpened(w)) return Api.fail(13, "您的万能名片未开通或已过期，开通后才能给客户下单");
        JsonObject b = req.json();
        String name = req.param("userName", "").trim();
        String tel = req.param("userTel", "").trim();
        String address = req.param("repairAddress", "").trim();
        if (name.isEmpty()) return Api.fail(0, "请输入客户姓名");
        if (!tel.matches("1\\d{10}")) return Api.fail(0, "请输入正确的客户手机号");
        if (address.isEmpty()) return Api.fail(0, "请输入服务地址");
        int payWay = req.intParam("payWay", 2);
        int from = req.intParam("from", 2);
        double money = 0;
        String skuName = "其它";
        long skuId = 0;
        if (b.has("orderList") && b.get("orderList").isJsonArray() && b.getAsJsonArray("orderList").size() > 0) {
            JsonObject line = b.getAsJsonArray("orderList").get(0).getAsJsonObject();
            money = line.has("money") ? line.get("money").getAsDouble() : 0;
            skuName = OrdersHandlers.str(line, "skuName").isEmpty() ? skuName : OrdersHandlers.str(line, "skuName");
            skuId = line.has("skuId") ? line.get("skuId").getAsLong() : 0;
        }
        if (from != 1 && payWay != 3 && money <= 0) return Api.fail(0, "请输入订单金额");
        JsonObject o = OrdersHandlers.state().getAsJsonArray("orders").get(0).getAsJsonObject().deepCopy();
        long id = State.nextId();
        o.addProperty("id", id);
        o.addProperty("orderNo", "WN" + id);
        o.addProperty("orderType", 2);
        o.addProperty("type", 6);
        o.addProperty("expandXgId", Long.parseLong(OrdersHandlers.str(w, "id")));
        o.addProperty("xgId", Long.parseLong(OrdersHandlers.str(w, "id")));
        o.addProperty("isPlatform", req.intParam("isPlatform", 0) == 1 ? "1" : "2");
        o.addProperty("userName", name);
        o.addProperty("tel", tel);
        o.addProperty("repairAddress", address);
        o.addProperty("addressDetails", req.param("addressDetails", address));
        o.addProperty("appointedTime", req.json().has("appointedTime") ? req.json().get("appointedTime").getAsLong() : System.currentTimeMillis());
        o.addProperty("remarks", req.param("remarks", ""));
        o.addProperty("skuName", skuName);
        o.addProperty("skuId", skuId);
        o.addProperty("serviceTypeName", skuName);
        o.addProperty("laborCost", money);
        o.addProperty("materialCost", 0);
        o.addProperty("additionalCost", 0);
        o.addProperty("merchantId", OrdersHandlers.str(w, "merchantId"));
        o.addProperty("logoUrl", "");
        OrdersHandlers.state().getAsJsonArray("orders").add(o);
        // recorded orders (from 1) and offline-paid ones (payWay 3) are done; the others wait for the customer's payment
        if (from == 1 || payWay == 3) OrdersHandlers.setStatus(o, 8, "已完成");
        else OrdersHandlers.setStatus(o, 1, "待支付");
        JsonObject p = payment(money, 6, "名片订单" + o.get("orderNo").getAsString());
        p.addProperty("orderId", id);
        return Api.ok(p);
    }

    private static String orderId(Request req) {
        return req.param("orderId") != null ? req.param("orderId") : req.param("id");
    }

    /** The order named by "orderId" or (OrderDetailActivity's body) "id", if it is one of the worker's card orders. */
    private static JsonObject myCardOrder(Request req, JsonObject worker) {
        String id = orderId(req);
        if (worker == null || id == null) return null;
        for (JsonObject o : cardOrders(worker)) {
            if (id.trim().equals(OrdersHandlers.str(o, "id"))) return o;
        }
        // not a card order: the order tab's own orders (OrdersHandlers) that the worker works keep their meaning
        JsonObject o = OrdersHandlers.order(id);
        return o != null && OrdersHandlers.str(worker, "id").equals(OrdersHandlers.str(o, "xgId")) ? o : null;
    }

    /** The worker the order named in the request belongs to (its card's worker, else the worker working it), or null. */
    private static JsonObject owner(Request req) {
        seedOrders();
        JsonObject o = OrdersHandlers.order(orderId(req));
        if (o == null) return null;
        String card = OrdersHandlers.str(o, "expandXgId");
        return StartHandlers.workerById(card.isEmpty() ? OrdersHandlers.str(o, "xgId") : card);
    }

    private static Object changeOrder(Request req, JsonObject worker, int status, String name, int... from) {
        JsonObject o = myCardOrder(req, worker);
        if (o == null) return Api.fail(0, "订单不存在");
        int now = OrdersHandlers.num(o, "status");
        boolean card = !OrdersHandlers.str(o, "expandXgId").isEmpty();
        if (card) {
            boolean ok = false;
            for (int f : from) ok |= f == now;
            if (!ok) return Api.fail(0, "订单当前状态不能" + (status == 8 ? "结单" : "取消"));
        }
        OrdersHandlers.setStatus(o, status, name);
        return Api.ok();
    }

    private static Object turnToPlatform(Request req) {
        JsonObject w = StartHandlers.worker(req);
        JsonObject o = myCardOrder(req, w);
        if (o == null) return Api.fail(0, "订单不存在");
        if (!OrdersHandlers.str(o, "expandXgId").isEmpty() && !StartHandlers.cardOpened(w)) {
            return Api.fail(13, "您的万能名片未开通或已过期，请先开通");
        }
        o.addProperty("isPlatform", "2"); // 2: on the platform (the detail screens hide 派单 then)
        OrdersHandlers.record(o, "转到平台");
        return Api.ok();
    }

    // ---------------------------------------------------------------- invoices

    private static boolean invoiced(String orderId) {
        for (JsonElement e : state().getAsJsonArray("invoicedOrders")) {
            if (e.getAsString().equals(orderId)) return true;
        }
        return false;
    }

    private static Object invoiceOrders(Request req) {
        JsonArray all = new JsonArray();
        for (JsonObject o : cardOrders(StartHandlers.worker(req))) {
            int s = OrdersHandlers.num(o, "status");
            if (!(s == 8 || s == 9 || s == 16) || invoiced(OrdersHandlers.str(o, "id"))) continue;
            JsonObject i = new JsonObject();
            for (String k : new String[]{"id", "userId", "userName", "tel", "serviceTypeName", "skuName", "appointedTime",
                    "repairAddress", "additionalCost", "laborCost", "materialCost"}) {
                if (o.has(k)) i.add(k, o.get(k).deepCopy());
            }
            all.add(i);
        }
        return page(req, all);
    }

    private static JsonObject addInvoice(Request req, String orderId, double amount) {
        JsonObject inv = new JsonObject();
        inv.addProperty("id", State.nextId());
        inv.addProperty("creatTime", System.currentTimeMillis());
        inv.addProperty("status", 1);
        inv.addProperty("title", req.param("title", "").trim());
        inv.addProperty("name", req.param("userName", ""));
        inv.addProperty("tel", req.param("userTel", ""));
        inv.addProperty("identifyNumber", req.param("identifyNumber", "").trim());
        inv.addProperty("money", amount);
        inv.addProperty("orderId", orderId);
        return inv;
    }

    /** Invoice of a finished card order. With tax due it waits for the tax payment (never made here). */
    private static Object onlineInvoice(Request req) {
        String title = req.param("title", "").trim();
        String number = req.param("identifyNumber", "").trim();
        if (title.isEmpty()) return Api.fail(0, "请输入发票抬头");
        if (number.isEmpty()) return Api.fail(0, "请输入纳税人识别号");
        String orderId = req.param("orderId");
        JsonObject order = null;
        for (JsonObject o : cardOrders(StartHandlers.worker(req))) {
            if (orderId != null && orderId.equals(OrdersHandlers.str(o, "id"))) order = o;
        }
        if (order == null) return Api.fail(0, "订单不存在");
        int s = OrdersHandlers.num(order, "status");
        if (!(s == 8 || s == 9 || s == 16)) return Api.fail(0, "订单完成后才能开票");
        if (invoiced(orderId)) return Api.fail(0, "该订单已申请过发票");
        double total = order.get("laborCost").getAsDouble() + order.get("materialCost").getAsDouble()
                + order.get("additionalCost").getAsDouble();
        double tax = state().get("taxRate").getAsDouble() * total;
        JsonObject inv = addInvoice(req, orderId, total);
        if (tax > 0) {
            JsonObject p = payment(Math.max(0.01, tax), 11, "发票税费");
            p.add("invoice", inv);
            return Api.ok(p);
        }
        state().getAsJsonArray("invoices").add(inv);
        state().getAsJsonArray("invoicedOrders").add(orderId);
        return Api.ok(payment(0, 11, "发票申请"));
    }

    /** Invoice of an order entered by hand. */
    private static Object offlineInvoice(Request req) {
        String title = req.param("title", "").trim();
        if (title.isEmpty()) return Api.fail(0, "请输入发票抬头");
        if (req.param("identifyNumber", "").trim().isEmpty()) return Api.fail(0, "请输入纳税人识别号");
        if (!req.param("userTel", "").trim().matches("1\\d{10}")) return Api.fail(0, "请输入正确的手机号");
        double money = req.doubleParam("money", 0);
        if (money <= 0) return Api.fail(0, "请输入订单金额");
        double tax = state().get("taxRate").getAsDouble() * money;
        JsonObject inv = addInvoice(req, "", money);
        if (tax > 0) {
            JsonObject p = payment(Math.max(0.01, tax), 11, "发票税费");
            p.add("invoice", inv);
            return Api.ok(p);
        }
        state().getAsJsonArray("invoices").add(inv);
        return Api.ok(payment(0, 11, "发票申请"));
    }
}
