/* Stand-in for the app's backend server (test-only): wallet endpoints (seed data: stubs/server/data/wallet.json):
 * wallet, withdrawals, payout accounts, account movements, deposit (bond). */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Calendar;

/**
 * Answers are computed from the request and the kept state. The worker's money (balance incomeAccountAmount,
 * pending freezingAmount, withdrawals under way withdrawFreezingAmount, deposit bond, card account cardAccount)
 * is kept once, in the worker's record (StartHandlers), which xg_info, the work table and the card's figures read too; this
 * area keeps the payout account (bank card, Alipay) and the records. A withdrawal (at least 2.1 yuan, not above
 * the withdrawable balance, with the SMS code last sent to the worker's phone) lowers the balance, freezes the
 * amount and adds a record; the card account's withdrawal (cashs) lowers the card account; binding a card /
 * Alipay account changes the account; the deposit grows only by
 * paying it from the balance (bond_balance_pay payType 2) and shrinks by moving it back (payType 1).
 * Alipay / WeChat deposit orders (bond_pay, unified order) are created unpaid and nothing here ever marks
 * them paid.
 */
public final class WalletHandlers {
    private WalletHandlers() {
    }

    /** The wallet area's state; seed rows that carry no date are dated once, in the month the state is seeded. */
    static JsonObject state() {
        JsonObject s = State.of("wallet");
        if (!s.has("dated")) {
            long t = System.currentTimeMillis();
            for (String k : new String[]{"movements", "pointRecords", "cashRecords"}) {
                String field = "movements".equals(k) ? "creatTime" : "createTime";
                for (JsonElement e : s.getAsJsonArray(k)) {
                    JsonObject o = e.getAsJsonObject();
                    if (num(o, field) == 0) o.addProperty(field, t -= 60000L);
                }
            }
            s.addProperty("dated", true);
        }
        return s;
    }

    /** The payout account: the bank card and Alipay account bound, the holder's name and ID number. */
    static JsonObject wallet() {
        return state().getAsJsonObject("wallet");
    }

    static double num(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsDouble() : 0;
    }

    static String money(double v) {
        return new BigDecimal(v).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static double round(double v) {
        return new BigDecimal(v).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    public static void register(Router r) {
        r.api("ws/xg/account_info_change", req -> Api.ok(account(StartHandlers.worker(req))));
        r.api("ws/xg/withdraw_momey", req -> Api.ok(account(StartHandlers.worker(req))));
        r.api("ws/xg/ayg_withdraw_apply", WalletHandlers::withdraw);
        r.api("ws/xg/withdraw_record", WalletHandlers::withdrawRecords);
        // the card account's withdrawals: the app names the account by its merchant id (no token)
        r.api("ws/merchant/withdrawal/getMerchantWithdrawalsRecords", WalletHandlers::cardWithdrawRecords);
        r.api("ws/merchant/withdrawal/cashs", WalletHandlers::cardWithdraw);
        // "1": the withdrawal records screen (its only caller) offers the shop above the worker's withdrawals,
        // so it answers from those records: "1" once the worker has withdrawn, "0" while the list is empty
        r.api("ws/xg/is_go_shopping", req -> Api.ok(state().getAsJsonArray("withdrawRecords").size() > 0 ? "1" : "0"));
        r.api("ws/xg/bank_card", WalletHandlers::bindBank);
        r.api("ws/xg/binding_alipay", WalletHandlers::bindAlipay);
        r.api("ws/xg/bank_List", req -> Api.ok(Api.copy(state().get("banks"))));
        r.api("ws/xg/account_Detailed", WalletHandlers::movements);
        r.api("ws/xg/account_detailed_info/", WalletHandlers::movementDetail);
        r.api("ws/xg/bond_balance_pay", WalletHandlers::bondBalancePay);
        r.api("ws/xg/bond_pay", WalletHandlers::bondPay);
        r.any("/ulb/pay/wechat/unifiedorder", WalletHandlers::wechatOrder);
        r.any("/ulb/pay/alipay/payment", req -> {
            // the fee (in fen) must be the lease order's amount
            for (JsonElement e : state().getAsJsonArray("leaseOrders")) {
                JsonObject order = e.getAsJsonObject();
                if (order.get("payNumber").getAsString().equals(req.param("outTradeNo", ""))
                        && Math.round(order.get("money").getAsDouble() * 100) != req.intParam("fee", -1)) {
                    JsonObject refused = new JsonObject();
                    refused.addProperty("code", 1);
                    refused.addProperty("msg", "支付金额与订单不符");
                    return refused;
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("code", 0);
            o.addProperty("msg", "ok");
            o.addProperty("param", "app_id=stub&biz_content=%7B%22out_trade_no%22%3A%22" + req.param("outTradeNo", "") + "%22%7D&sign=stub");
            return o;
        });
        // gift bags (buying one makes an unpaid order; the WeChat stand-in never pays it)
        r.api("ws/xg/giftToolsList", req -> Api.ok(Api.copy(state().get("giftTools"))));
        r.api("ws/xg/gift_packs_list", req -> {
            JsonObject d = new JsonObject();
            d.add("giftPacksList", Api.copy(state().get("giftPacks")));
            d.add("bondList", Api.copy(state().get("giftBonds")));
            // 1 while the worker's member card is opened and not run out (it is opened only by a payment)
            d.addProperty("isVip", StartHandlers.cardOpened(StartHandlers.worker(req)) ? 1 : 0);
            return Api.ok(d);
        });
        r.api("ws/xg/payLoginGifts", WalletHandlers::buyGiftBag);
        // the reward to claim
        r.api("ws/xg/receiveGifts", req -> {
            JsonObject rw = state().getAsJsonObject("reward");
            JsonObject d = new JsonObject();
            d.addProperty("xgState", rw.get("xgState").getAsInt());
            d.addProperty("residentDetail", rw.get("residentDetail").getAsString());
            d.add("productList", rw.get("productList").deepCopy());
            return Api.ok(d);
        });
        r.api("ws/xg/receiveGift", WalletHandlers::claimReward);
        // points and the cash they earned
        r.api("ws/xg/findByXgId", req -> Api.ok(byMonth(state().getAsJsonArray("cashRecords"))));
        r.api("ws/xg/changeIncomeAccount", WalletHandlers::pointsCashToBalance);
        r.api("ws/xg/task/getIntegralRecordUnPage", req -> Api.ok(byMonth(state().getAsJsonArray("pointRecords"))));
        r.api("ws/xg/findIsParticipator", req -> {
            JsonObject p = points();
            JsonObject d = new JsonObject();
            d.addProperty("integral", StartHandlers.worker(req).get("integral").getAsString());
            d.addProperty("nowTime", System.currentTimeMillis());
            d.addProperty("isParticipator", p.get("isParticipator").getAsString());
            d.addProperty("isTodayApply", p.get("isTodayApply").getAsString());
            return Api.ok(d);
        });
        r.api("ws/xg/participateSwitch", req -> {
            points().addProperty("isParticipator", "1".equals(req.param("isParticipator", "0")) ? "1" : "0");
            return Api.result(1, "设置成功", null);
        });
        r.api("ws/xg/xgIntegralApply", WalletHandlers::applyPoints);
        // equipment lease
        r.api("ws/xg/product_details", req -> {
            JsonObject prod = state().getAsJsonObject("leaseProduct");
            if (!prod.get("id").getAsString().equals(req.param("id", ""))) return Api.fail(2, "商品不存在");
            JsonObject d = new JsonObject();
            d.add("product", Api.copy(prod));
            return Api.ok(d);
        });
        // the lease shop page (ApiUrls.shoppingUrl): each product links to its pay page as LeaseWebViewClient reads it
        r.get("/shopping", req -> {
            JsonObject prod = state().getAsJsonObject("leaseProduct");
            String page = "<html><head><meta charset=\"utf-8\"><title>设备租赁</title></head><body><h3>设备租赁</h3><p>"
                    + prod.get("name").getAsString() + " " + money(prod.get("money").getAsDouble()) + "元</p>"
                    + "<a href=\"/equipment/index/pay?=" + prod.get("id").getAsString() + "\">立即租赁</a></body></html>";
            return new Response(200, "text/html; charset=utf-8", page.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        });
        r.api("ws/xg/product_record", WalletHandlers::leaseOrder);
        // test-only: the payout account as kept, with the money of the worker named by phone (default: the seeded one)
        r.get("/stub/wallet/wallet", req -> {
            JsonObject w = StartHandlers.workerByTel(req.param("phone", "13800000000"));
            JsonObject o = wallet().deepCopy();
            for (String k : MONEY) o.addProperty(k, num(w, k));
            return o;
        });
        r.get("/stub/wallet/state", req -> state());
    }

    /** The money fields of the worker's record (StartHandlers; kept as text with two decimals, as xg_info answers them). */
    static final String[] MONEY = {"incomeAccountAmount", "freezingAmount", "withdrawFreezingAmount", "bond", "cardAccount"};

    static void setMoney(JsonObject worker, String k, double v) {
        worker.addProperty(k, money(v));
    }

    /** AccountBean.DataBean as the app reads it: the worker's money and the payout account. */
    static JsonObject account(JsonObject worker) {
        JsonObject w = wallet();
        double balance = num(worker, "incomeAccountAmount");
        JsonObject d = new JsonObject();
        d.addProperty("tel", worker.get("tel").getAsString());
        d.addProperty("realName", w.get("realName").getAsString());
        d.addProperty("name", w.get("realName").getAsString());
        d.addProperty("idcard", w.get("idcard").getAsString());
        d.addProperty("incomeAccountAmount", money(balance));
        d.addProperty("freezingAmount", money(num(worker, "freezingAmount")));
        d.addProperty("withdrawFreezingAmount", money(num(worker, "withdrawFreezingAmount")));
        d.addProperty("bond", money(num(worker, "bond")));
        d.addProperty("account", money(cardAccount(worker)));
        d.addProperty("aygWithdrawMoney", balance);
        d.addProperty("alipayAmount", w.get("alipayAllowed").getAsBoolean() ? balance : 0);
        for (String k : new String[]{"bankCardName", "bankCardNo", "openAccountBranch", "openAccountCity", "alipayAccount", "alipayName"}) {
            d.addProperty(k, w.get(k).getAsString());
        }
        d.addProperty("bankVerificationStatus", w.get("bankCardNo").getAsString().isEmpty() ? 0 : 1);
        return d;
    }

    /** A row of the account movements (type 1 income, 2 pending, 3 deposit), dated now. */
    static void movement(int type, String name, double totalMoney, int operationType) {
        JsonObject m = new JsonObject();
        m.addProperty("id", State.nextId());
        m.addProperty("type", type);
        m.addProperty("name", name);
        m.addProperty("totalMoney", round(totalMoney));
        m.addProperty("operationType", operationType);
        m.addProperty("labelId", "");
        m.addProperty("creatTime", System.currentTimeMillis());
        state().getAsJsonArray("movements").add(m);
    }

    static Object withdraw(Request req) {
        JsonObject worker = StartHandlers.worker(req);
        JsonObject w = wallet();
        double amount = req.doubleParam("money", -1);
        int type = req.intParam("type", 3);
        String code = req.param("code", "");
        if (!StartHandlers.checkSmsCode(worker.get("tel").getAsString(), code)) return Api.fail(2, "验证码错误");
        if (amount < 2.1) return Api.fail(2, "提现金额不得少于2.1元！");
        double balance = num(worker, "incomeAccountAmount");
        if (amount > balance) return Api.fail(2, "您的余额小于提现金额");
        if (type == 2 ? w.get("alipayAccount").getAsString().isEmpty() : w.get("bankCardNo").getAsString().isEmpty()) {
            return Api.fail(2, "请先绑定提现账户");
        }
        double fee = type == 2 ? (amount < 1000 ? 2 : 0) : (amount < 100 ? 2 : 0);
        setMoney(worker, "incomeAccountAmount", balance - amount);
        setMoney(worker, "withdrawFreezingAmount", num(worker, "withdrawFreezingAmount") + amount);
        movement(1, "提现", -amount, 2);
        JsonObject rec = new JsonObject();
        rec.addProperty("id", State.nextId());
        rec.addProperty("money", money(amount));
        rec.addProperty("creatTime", System.currentTimeMillis());
        rec.addProperty("payTime", 0);
        rec.addProperty("status", 1);
        rec.addProperty("type", String.valueOf(type));
        rec.addProperty("poundage", money(fee));
        rec.addProperty("beforeMoney", money(balance));
        rec.addProperty("auditRemarks", "");
        state().getAsJsonArray("withdrawRecords").add(rec);
        return Api.result(1, "提现申请已提交", null);
    }

    static Object withdrawRecords(Request req) {
        JsonArray all = state().getAsJsonArray("withdrawRecords");
        int size = Math.max(1, req.intParam("pageSize", 10));
        int page = Math.max(1, req.intParam("currentPage", 1));
        JsonArray list = new JsonArray();
        // newest first
        for (int i = all.size() - 1 - (page - 1) * size, n = 0; i >= 0 && n < size; i--, n++) list.add(all.get(i).deepCopy());
        JsonObject d = new JsonObject();
        d.addProperty("total", all.size());
        d.add("list", list);
        return Api.ok(d);
    }

    static Object bindBank(Request req) {
        String no = req.param("bankCardNo", "").replace(" ", "");
        String name = req.param("realName", "");
        if (name.isEmpty() || req.param("idcard", "").isEmpty()) return Api.fail(2, "请完善您的信息");
        if (!no.matches("\\d{12,19}")) return Api.fail(2, "银行卡号格式不正确");
        JsonObject w = wallet();
        w.addProperty("realName", name);
        w.addProperty("idcard", req.param("idcard"));
        w.addProperty("bankCardNo", no);
        w.addProperty("bankCardName", req.param("bankCardName", "银行卡"));
        w.addProperty("openAccountBranch", req.param("openAccountBranch", ""));
        w.addProperty("openAccountCity", req.param("openAccountCity", ""));
        return Api.result(1, "绑定成功", null);
    }

    static Object bindAlipay(Request req) {
        JsonObject w = wallet();
        if (!StartHandlers.checkSmsCode(StartHandlers.worker(req).get("tel").getAsString(), req.param("msgCode", ""))) return Api.fail(2, "验证码错误");
        String account = req.param("alipayAccount", "");
        if (account.isEmpty() || req.param("alipayName", "").isEmpty()) return Api.fail(2, "请完善您的信息");
        w.addProperty("alipayAccount", account);
        w.addProperty("alipayName", req.param("alipayName"));
        return Api.result(1, "绑定成功", null);
    }

    /** Movements of one type (1 income, 2 pending, 3 deposit) made in the month asked for (queryTime yyyy-MM), newest first. */
    static Object movements(Request req) {
        int type = req.intParam("type", 1);
        long from = monthStart(req.param("queryTime", ""));
        Calendar next = Calendar.getInstance();
        next.setTimeInMillis(from);
        next.add(Calendar.MONTH, 1);
        JsonArray out = new JsonArray();
        JsonArray all = state().getAsJsonArray("movements");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject m = all.get(i).getAsJsonObject();
            long t = m.get("creatTime").getAsLong();
            if (m.get("type").getAsInt() == type && t >= from && t < next.getTimeInMillis()) out.add(m.deepCopy());
        }
        return Api.ok(out);
    }

    /** Records (createTime) grouped by their month, as the points screens read them: newest month and record first. */
    static JsonArray byMonth(JsonArray records) {
        java.util.Map<String, JsonArray> months = new java.util.TreeMap<>(java.util.Collections.reverseOrder());
        java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM");
        for (int i = records.size() - 1; i >= 0; i--) {
            JsonObject r = records.get(i).getAsJsonObject();
            months.computeIfAbsent(f.format(new java.util.Date(r.get("createTime").getAsLong())), k -> new JsonArray()).add(r.deepCopy());
        }
        JsonArray out = new JsonArray();
        for (java.util.Map.Entry<String, JsonArray> e : months.entrySet()) {
            JsonObject m = new JsonObject();
            m.addProperty("month", e.getKey());
            m.add("record", e.getValue());
            out.add(m);
        }
        return out;
    }

    static long monthStart(String yyyyMM) {
        Calendar c = Calendar.getInstance();
        try {
            String[] p = yyyyMM.split("-");
            c.set(Integer.parseInt(p[0]), Integer.parseInt(p[1]) - 1, 1, 0, 0, 0);
        } catch (Exception ex) {
            c.set(Calendar.DAY_OF_MONTH, 1);
        }
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /** One movement's breakdown, from its record: its order's worker and card merchant, its amount and its items. */
    static Object movementDetail(Request req) {
        String id = req.pathParam(0);
        JsonObject m = null;
        for (JsonElement e : state().getAsJsonArray("movements")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) m = e.getAsJsonObject();
        }
        if (m == null) return Api.fail(2, "明细不存在");
        JsonObject list = new JsonObject();
        list.add("list", m.has("details") ? m.get("details").deepCopy() : new JsonArray());
        JsonObject d = new JsonObject();
        d.addProperty("loginXgId", StartHandlers.worker(req).get("id").getAsString());
        d.addProperty("orderXgId", m.has("orderXgId") ? m.get("orderXgId").getAsString() : "");
        d.addProperty("orderMerchantId", m.has("merchantId") ? m.get("merchantId").getAsString() : "");
        d.addProperty("hintStr", m.has("hintStr") ? m.get("hintStr").getAsString() : "");
        d.addProperty("money", m.get("totalMoney").getAsDouble());
        d.add("xgBalanceList", list);
        return Api.ok(d);
    }

    /** payType 2: pay deposit from the balance; payType 1: move deposit back to the balance. */
    static Object bondBalancePay(Request req) {
        JsonObject w = StartHandlers.worker(req);
        double amount = req.doubleParam("money", -1);
        if (amount <= 0) return Api.fail(2, "请输入正确的金额");
        double balance = num(w, "incomeAccountAmount");
        double bond = num(w, "bond");
        if ("1".equals(req.param("payType", "2"))) {
            if (amount > bond) return Api.fail(2, "保证金余额不足");
            setMoney(w, "bond", bond - amount);
            setMoney(w, "incomeAccountAmount", balance + amount);
            movement(3, "保证金转入余额", -amount, 2);
            return Api.result(1, "保证金已转入余额", null);
        }
        if (amount > balance) return Api.fail(2, "余额不足，请选择其他支付方式");
        setMoney(w, "incomeAccountAmount", balance - amount);
        setMoney(w, "bond", bond + amount);
        movement(3, "保证金充值", amount, 3);
        return Api.result(1, "保证金充值成功", null);
    }

    /** The card account's withdrawals of the merchant named (merchantIds), newest first, one page. */
    static Object cardWithdrawRecords(Request req) {
        JsonObject w = StartHandlers.workerByMerchantId(req.param("merchantIds"));
        if (w == null) return Api.fail(2, "商户不存在");
        JsonArray mine = new JsonArray();
        JsonArray all = state().getAsJsonArray("cardWithdrawals");
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).getAsJsonObject().get("merchantId").getAsString().equals(w.get("merchantId").getAsString())) mine.add(all.get(i));
        }
        int size = Math.max(1, req.intParam("pageSize", 10));
        int page = Math.max(1, req.intParam("currentPage", 1));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < mine.size() && i < page * size; i++) out.add(mine.get(i).deepCopy());
        return Api.ok(out);
    }

    /** The worker's card account (名片账户: what the card earned and is not withdrawn yet). */
    static double cardAccount(JsonObject w) {
        return num(w, "cardAccount");
    }

    /** A withdrawal from the card account (of the merchant named by merchantId) to the bank card sent. */
    static Object cardWithdraw(Request req) {
        JsonObject w = StartHandlers.workerByMerchantId(req.param("merchantId"));
        if (w == null) return Api.fail(2, "商户不存在");
        double amount = req.doubleParam("money", -1);
        double account = cardAccount(w);
        if (amount <= 0) return Api.fail(2, "请输入正确的金额");
        if (amount > account) return Api.fail(2, "您的余额小于提现金额");
        if (!req.param("bankCardNo", "").matches("\\d{12,19}") || req.param("realName", "").isEmpty()) {
            return Api.fail(2, "请先绑定提现账户");
        }
        setMoney(w, "cardAccount", account - amount);
        JsonObject rec = new JsonObject();
        rec.addProperty("id", State.nextId());
        rec.addProperty("merchantId", w.get("merchantId").getAsString());
        rec.addProperty("money", money(amount));
        rec.addProperty("creatTime", System.currentTimeMillis());
        rec.addProperty("payTime", 0);
        rec.addProperty("status", 1);
        rec.addProperty("type", "1");
        rec.addProperty("poundage", money(amount < 100 ? 2 : 0));
        rec.addProperty("beforeMoney", money(account));
        rec.addProperty("auditRemarks", "");
        state().getAsJsonArray("cardWithdrawals").add(rec);
        return Api.result(1, "提现申请已提交", null);
    }

    /** A deposit order to pay by Alipay / WeChat: made unpaid, kept unpaid (no payment ever reaches here). */
    static Object bondPay(Request req) {
        double amount = req.doubleParam("money", -1);
        if (amount <= 0) return Api.fail(2, "请输入正确的金额");
        JsonObject order = new JsonObject();
        long id = State.nextId();
        order.addProperty("id", id);
        order.addProperty("payNumber", "BOND" + id);
        order.addProperty("money", amount);
        order.addProperty("type", 2);
        order.addProperty("resultDesc", "保证金充值");
        order.addProperty("status", 0);
        if (!state().has("bondOrders")) state().add("bondOrders", new JsonArray());
        state().getAsJsonArray("bondOrders").add(order.deepCopy());
        return Api.ok(order);
    }

    static Object wechatOrder(Request req) {
        JsonObject param = new JsonObject();
        param.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        param.addProperty("package", "Sign=WXPay");
        param.addProperty("paySign", "stub-sign");
        param.addProperty("appid", "YOUR_WECHAT_APP_ID");
        param.addProperty("noncestr", "stub" + State.nextId());
        param.addProperty("partnerid", "stub-partner");
        param.addProperty("prepayid", "wx-prepay-" + req.param("outTradeNo", ""));
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        o.addProperty("msg", "ok");
        o.add("param", param);
        return o;
    }

    static JsonObject points() {
        return state().getAsJsonObject("points");
    }

    /** A gift bag order: made, kept unpaid (status 0); only a payment could change that, and none reaches here. */
    static Object buyGiftBag(Request req) {
        String id = req.param("giftPacksId", "");
        JsonObject bag = null;
        for (JsonElement e : state().getAsJsonArray("giftPacks")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) bag = e.getAsJsonObject();
        }
        if (bag == null) return Api.fail(2, "礼包不存在");
        if (req.param("name", "").isEmpty() || !req.param("tel", "").matches("1\\d{10}") || req.param("address", "").isEmpty()) {
            return Api.fail(2, "请完善收货信息");
        }
        double money = bag.get("totalMoney").getAsDouble() + req.doubleParam("bond", 0);
        JsonObject order = new JsonObject();
        long oid = State.nextId();
        order.addProperty("id", oid);
        order.addProperty("payNumber", "GIFT" + oid);
        order.addProperty("money", money);
        order.addProperty("type", 3);
        order.addProperty("resultDesc", bag.get("name").getAsString());
        order.addProperty("status", 0);
        order.addProperty("size", req.param("size", ""));
        order.addProperty("address", req.param("address", ""));
        state().getAsJsonArray("giftOrders").add(order.deepCopy());
        return Api.ok(order);
    }

    /** Claiming the reward: only with real-name state 3, a phone and an address, and only once. */
    static Object claimReward(Request req) {
        JsonObject rw = state().getAsJsonObject("reward");
        if (rw.get("xgState").getAsInt() != 3) return Api.fail(2, "实名认证通过后即可领取");
        if (rw.get("claimed").getAsBoolean()) return Api.fail(2, "奖励已领取");
        String tel = req.param("tel", "");
        String address = req.param("address", "");
        if (!tel.matches("1\\d{10}") || address.replace("~", "").trim().isEmpty()) return Api.fail(2, "请填写手机号和邮寄地址");
        rw.addProperty("claimed", true);
        JsonObject c = new JsonObject();
        c.addProperty("tel", tel);
        c.addProperty("address", address);
        c.addProperty("time", System.currentTimeMillis());
        state().getAsJsonArray("rewardClaims").add(c);
        return Api.result(1, "领取成功，奖品将尽快寄出", null);
    }

    /** The cash the points earned goes to the wallet balance. */
    static Object pointsCashToBalance(Request req) {
        JsonObject p = points();
        double income = num(p, "integralIncome");
        if (income <= 0) return Api.fail(2, "暂无可转入的现金收益");
        JsonObject w = StartHandlers.worker(req);
        setMoney(w, "incomeAccountAmount", num(w, "incomeAccountAmount") + income);
        movement(1, "积分收益转入", income, 1);
        p.addProperty("integralIncome", 0);
        JsonObject rec = new JsonObject();
        rec.addProperty("id", State.nextId());
        rec.addProperty("name", "转至余额");
        rec.addProperty("type", 2);
        rec.addProperty("exchange_money", money(income));
        rec.addProperty("createTime", System.currentTimeMillis());
        state().getAsJsonArray("cashRecords").add(rec);
        return Api.result(1, "已转入余额", null);
    }

    /** Apply to exchange today's points (not with 0 points, once a day). */
    static Object applyPoints(Request req) {
        JsonObject p = points();
        if (StartHandlers.worker(req).get("integral").getAsInt() == 0) return Api.fail(2, "您的当前积分为0,无法报名");
        if ("1".equals(p.get("isTodayApply").getAsString())) return Api.fail(2, "今日已报名");
        int applied = p.get("applied").getAsInt();
        p.addProperty("isTodayApply", "1");
        p.addProperty("applied", applied + 1);
        if ("1".equals(req.param("isParticipator", "1"))) p.addProperty("isParticipator", "1");
        JsonObject d = new JsonObject();
        d.addProperty("isFirst", applied == 0 ? "1" : "0");
        return Api.result(1, "报名成功", d);
    }

    /** A lease order: made unpaid; result 14 sends the app to choose Alipay / WeChat (their stand-ins pay nothing). */
    static Object leaseOrder(Request req) {
        JsonObject prod = state().getAsJsonObject("leaseProduct");
        int n = req.intParam("buyNums", 1);
        if (n < 1) return Api.fail(2, "数量不正确");
        if (req.param("address", "").isEmpty() || req.param("address", "").equals("请选择地址")) return Api.fail(2, "请选择地址");
        double money = prod.get("money").getAsDouble() * n + (prod.get("isFreight").getAsString().equals("1") ? 0 : prod.get("expressMoney").getAsDouble());
        JsonObject order = new JsonObject();
        long oid = State.nextId();
        order.addProperty("id", oid);
        order.addProperty("payNumber", "LEASE" + oid);
        order.addProperty("money", round(money));
        order.addProperty("type", 4);
        order.addProperty("resultDesc", prod.get("name").getAsString());
        order.addProperty("status", 0);
        state().getAsJsonArray("leaseOrders").add(order.deepCopy());
        return Api.result(14, "请选择支付方式", order);
    }
}
