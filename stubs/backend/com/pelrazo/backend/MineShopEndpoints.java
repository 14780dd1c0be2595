/*
 * Part of the stand-in for the app's HTTP backend (see Backend.java): the wallet, regret pill,
 * redeem and reward shop endpoints of the mine package, from the seed stubs/backend/seed/mine_shop.json
 * and from what each user has done.
 * - Coins and pills live in the logged-in user (b.user(params): coinNum, pillNum), so the next
 *   my/userInfo shows them. A user without them starts with no coins and with the pills that
 *   "pay/conversion" in the seed gives (the seed's my/pill answer). Buying a pill (pay/conversion)
 *   costs its price in coins (one coin a yuan, rounded up): it lowers coinNum, raises pillNum and
 *   shows in the pill record (my/pillList) and the bill (order/bill), or answers 1003 when the
 *   coins don't cover it. A make-up clock-in (DetailClockEndpoints) uses a pill, which shows in
 *   the pill record. Top-ups never succeed here: no payment follows an order.
 * - A WeChat Pay top-up (pay/wechat) gets an app-pay order for an option of the seed's pay/option:
 *   the seed's appid (the app's own) and partnerid, a prepayid and noncestr of its own, the time in
 *   seconds, package "Sign=WXPay" and WeChat's app-pay sign (MD5 of the sorted pairs and "&key=" with
 *   the seed's key, upper-case hex).
 * - Redeeming an order number (my/conversion) works once per number of the seed's "orders"; the
 *   redeemed order heads the user's records (my/conversionList).
 * - Points (the shop's integral) start at the seed's shop/index user integral. An exchange
 *   (shop/exchange) lowers them and the product's stock, adds an order at the head of the order
 *   list (shop/user/order/list, not yet shipped) with its detail (shop/order/detail), and a
 *   spending row to the points history (shop/user/integral/list). Every user also has the seed's
 *   orders and history.
 * - Lists answer everything on page 1 (the product list and search in pages of PAGE_SIZE) and
 *   nothing after.
 * Reading works without login (as the seed says); buying, a top-up order, redeeming and exchanging
 * need a user.
 */
package com.pelrazo.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

public final class MineShopEndpoints {

    /** BaseObserver's codes the app treats apart: 1003 not enough coins (LibMineRegretMedicineActivity),
     * 1004 address to choose again and 1005 sold out (LibRewardConfirmActivity). */
    private static final int NOT_ENOUGH_COINS = 1003;
    private static final int ADDRESS_INVALID = 1004;
    private static final int SOLD_OUT = 1005;
    /** Products per page of the product list and the search. */
    private static final int PAGE_SIZE = 10;
    /** Bill rows: 1 a top-up (+), 2 spending (-); pill and points rows: 1 income, 2 spending. */
    private static final int INCOME = 1;
    private static final int SPENDING = 2;
    /** Order states: 0 not yet shipped, 1 shipped, 2 completed. */
    private static final int NOT_SHIPPED = 0;

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter ORDER_NO = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");

    /** What one user has done here. */
    private static final class UserShop {
        Integer integral;
        final List<JsonObject> bills = new ArrayList<>();
        final List<JsonObject> pills = new ArrayList<>();
        final List<JsonObject> conversions = new ArrayList<>();
        final List<JsonObject> orders = new ArrayList<>();
        final List<JsonObject> integralRecords = new ArrayList<>();
    }

    private final Backend b;
    private final JsonObject seedFile;
    /** The product catalogue, with stock and exchange counts as the exchanges left them. */
    private final JsonArray products;
    private final Map<String, UserShop> users = new HashMap<>();
    /** Order numbers redeemed by anyone. */
    private final Set<String> redeemed = new HashSet<>();
    private int nextOrderId = 10001;

    private MineShopEndpoints(Backend b, JsonObject seedFile) {
        this.b = b;
        this.seedFile = seedFile;
        this.products = seedFile.getAsJsonObject("shop/product/detail").getAsJsonArray("products").deepCopy();
        for (JsonElement e : seedFile.getAsJsonObject("my/conversionList").getAsJsonArray("list")) {
            redeemed.add(e.getAsJsonObject().get("orderNo").getAsString());
        }
    }

    public static MineShopEndpoints register(Backend b) {
        JsonObject seedFile;
        try {
            seedFile = JsonParser.parseString(new String(Files.readAllBytes(
                    new File("stubs/backend/seed/mine_shop.json").toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("mine_shop seed", e);
        }
        MineShopEndpoints m = new MineShopEndpoints(b, seedFile);
        b.on("my/pill", m::pill);
        b.on("pay/conversion", m::buyPill);
        b.on("my/pillList", m::pillList);
        b.on("order/bill", m::bill);
        b.on("my/conversion", m::redeem);
        b.on("my/conversionList", m::conversionList);
        b.on("shop/index", m::shopIndex);
        b.on("shop/product/list", m::productList);
        b.on("shop/search", m::search);
        b.on("shop/product/detail", m::productDetail);
        b.on("shop/exchange", m::exchange);
        b.on("shop/user/order/list", m::orderList);
        b.on("shop/order/detail", m::orderDetail);
        b.on("shop/user/integral/list", m::integralList);
        b.on("pay/wechat", m::wechatOrder);
        return m;
    }

    // ---- wallet and regret pills ----

    private synchronized JsonObject pill(Map<String, String> params) {
        JsonObject me = b.user(params);
        JsonObject data = new JsonObject();
        data.addProperty("pillNum", me == null ? pillSeed().get("pillNum").getAsInt() : pills(me));
        data.add("pillPrice", pillSeed().get("pillPrice"));
        return Backend.ok(data);
    }

    private synchronized JsonObject buyPill(Map<String, String> params) {
        JsonObject me = b.user(params);
        if (me == null) {
            return Backend.fail(Backend.LOGIN_EXPIRED, "请先登录");
        }
        int cost = new BigDecimal(pillSeed().get("pillPrice").getAsString()).setScale(0, RoundingMode.CEILING).intValue();
        int coins = coins(me);
        if (coins < cost) {
            return Backend.fail(NOT_ENOUGH_COINS, "行动币不足，请先充值");
        }
        me.addProperty("coinNum", coins - cost);
        me.addProperty("pillNum", pills(me) + 1);
        UserShop shop = shop(me);
        String now = now();
        JsonObject record = new JsonObject();
        record.addProperty("name", "购买后悔药");
        record.addProperty("time", now);
        record.addProperty("type", INCOME);
        record.addProperty("num", 1);
        shop.pills.add(0, record);
        JsonObject bill = new JsonObject();
        bill.addProperty("name", "购买后悔药");
        bill.addProperty("amount", String.valueOf(cost));
        bill.addProperty("orderNo", "CZ" + LocalDateTime.now().format(ORDER_NO) + (nextOrderId++));
        bill.addProperty("createTime", now);
        bill.addProperty("type", SPENDING);
        shop.bills.add(0, bill);
        return Backend.ok(null);
    }

    /**
     * Uses one of the user's pills for a make-up clock-in (DetailClockEndpoints), which shows in
     * the pill record; false when none is left.
     */
    synchronized boolean usePill(JsonObject me) {
        int pills = pills(me);
        if (pills <= 0) return false;
        me.addProperty("pillNum", pills - 1);
        JsonObject record = new JsonObject();
        record.addProperty("name", "补卡使用后悔药");
        record.addProperty("time", now());
        record.addProperty("type", SPENDING);
        record.addProperty("num", 1);
        shop(me).pills.add(0, record);
        return true;
    }

    private synchronized JsonObject pillList(Map<String, String> params) {
        JsonObject me = b.user(params);
        return Backend.ok(list(me == null ? List.of() : shop(me).pills, seedList("my/pillList")));
    }

    /** type 0 all, 1 top-ups, 2 spending. */
    private synchronized JsonObject bill(Map<String, String> params) {
        JsonObject me = b.user(params);
        int type = intParam(params, "type", 0);
        JsonObject data = list(me == null ? List.of() : shop(me).bills, seedList("order/bill"));
        if (intParam(params, "page", 1) > 1) {
            data.add("list", new JsonArray());
        } else if (type != 0) {
            JsonArray shown = new JsonArray();
            for (JsonElement e : data.getAsJsonArray("list")) {
                if (e.getAsJsonObject().get("type").getAsInt() == type) shown.add(e);
            }
            data.add("list", shown);
        }
        return Backend.ok(data);
    }

    // ---- redeem by order number ----

    private synchronized JsonObject redeem(Map<String, String> params) {
        JsonObject me = b.user(params);
        if (me == null) {
            return Backend.fail(Backend.LOGIN_EXPIRED, "请先登录");
        }
        String orderNo = params.getOrDefault("orderNo", "").trim();
        JsonObject order = null;
        for (JsonElement e : seedFile.getAsJsonObject("my/conversion").getAsJsonArray("orders")) {
            if (e.getAsJsonObject().get("orderNo").getAsString().equals(orderNo)) order = e.getAsJsonObject();
        }
        if (order == null) {
            return Backend.fail(Backend.FAILED, "订单号不存在，请核对后重试");
        }
        if (!redeemed.add(orderNo)) {
            return Backend.fail(Backend.FAILED, "该订单已兑换");
        }
        JsonObject record = order.deepCopy();
        record.addProperty("payTime", now());
        shop(me).conversions.add(0, record);
        return Backend.ok(null);
    }

    private synchronized JsonObject conversionList(Map<String, String> params) {
        JsonObject me = b.user(params);
        return Backend.ok(list(me == null ? List.of() : shop(me).conversions, seedList("my/conversionList")));
    }

    /** The WeChat app-pay order for a top-up option; nothing is paid. */
    private synchronized JsonObject wechatOrder(Map<String, String> params) {
        if (b.user(params) == null) {
            return Backend.fail(Backend.LOGIN_EXPIRED, "请先登录");
        }
        int optionId = intParam(params, "optionId", 0);
        boolean offered = false;
        for (JsonElement e : seedList("pay/option")) {
            if (e.getAsJsonObject().get("id").getAsInt() == optionId) offered = true;
        }
        if (!offered) {
            return Backend.fail(Backend.FAILED, "充值选项不存在");
        }
        JsonObject seed = seedFile.getAsJsonObject("pay/wechat");
        Map<String, String> order = new TreeMap<>();
        order.put("appid", seed.get("appid").getAsString());
        order.put("partnerid", seed.get("partnerid").getAsString());
        order.put("prepayid", "wx" + LocalDateTime.now().format(ORDER_NO) + (nextOrderId++));
        order.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
        order.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        order.put("package", "Sign=WXPay");
        StringBuilder signed = new StringBuilder();
        order.forEach((key, value) -> signed.append(key).append('=').append(value).append('&'));
        signed.append("key=").append(seed.get("key").getAsString());
        JsonObject data = new JsonObject();
        order.forEach(data::addProperty);
        data.addProperty("sign", md5(signed.toString()));
        return Backend.ok(data);
    }

    // ---- reward shop ----

    private synchronized JsonObject shopIndex(Map<String, String> params) {
        JsonObject me = b.user(params);
        JsonObject data = seedFile.getAsJsonObject("shop/index").deepCopy();
        if (me != null) {
            JsonObject user = data.getAsJsonObject("user");
            user.addProperty("integral", integral(me));
            user.add("avatarUrl", me.get("avatarUrl"));
            user.add("nickname", me.get("nickname"));
        }
        return Backend.ok(data);
    }

    /** tabId 0 all; screenId 0 or 1 all (else the screen's points range); sort as shop/index says. */
    private synchronized JsonObject productList(Map<String, String> params) {
        return Backend.ok(products(params, intParam(params, "tabId", 0), null));
    }

    private synchronized JsonObject search(Map<String, String> params) {
        return Backend.ok(products(params, 0, params.getOrDefault("keyword", "").trim()));
    }

    private JsonObject products(Map<String, String> params, int tabId, String keyword) {
        int screenId = intParam(params, "screenId", 0);
        JsonObject screen = null;
        for (JsonElement e : seedFile.getAsJsonObject("shop/index").getAsJsonArray("screen")) {
            if (e.getAsJsonObject().get("id").getAsInt() == screenId) screen = e.getAsJsonObject();
        }
        int min = screen == null ? 0 : screen.get("min").getAsInt();
        int max = screen == null ? 0 : screen.get("max").getAsInt();
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : products) {
            JsonObject p = e.getAsJsonObject();
            int integral = p.get("integral").getAsInt();
            if (tabId != 0 && p.get("tabId").getAsInt() != tabId) continue;
            if (keyword != null && !p.get("title").getAsString().contains(keyword)) continue;
            if (integral < min || (max > 0 && integral > max)) continue;
            JsonObject item = new JsonObject();
            item.add("id", p.get("productId"));
            item.add("title", p.get("title"));
            item.add("coverUrl", p.get("coverUrl"));
            item.add("integral", p.get("integral"));
            item.add("exchangeNum", p.get("exchangeNum"));
            found.add(item);
        }
        switch (intParam(params, "sort", 0)) {
            case 1:
                found.sort(Comparator.comparingInt((JsonObject o) -> o.get("exchangeNum").getAsInt()).reversed());
                break;
            case 2:
                found.sort(Comparator.comparingInt(o -> o.get("integral").getAsInt()));
                break;
            case 3:
                found.sort(Comparator.comparingInt((JsonObject o) -> o.get("integral").getAsInt()).reversed());
                break;
            default:
                break;
        }
        int page = Math.max(1, intParam(params, "page", 1));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(found.size(), page * PAGE_SIZE); i++) {
            list.add(found.get(i));
        }
        JsonObject data = new JsonObject();
        data.addProperty("totalPage", Math.max(1, (found.size() + PAGE_SIZE - 1) / PAGE_SIZE));
        data.add("list", list);
        return data;
    }

    /** status 1 exchangeable, 2 not enough points, 0 delisted (as the seed says). */
    private synchronized JsonObject productDetail(Map<String, String> params) {
        JsonObject product = product(intParam(params, "productId", 0));
        if (product == null) {
            return Backend.fail(Backend.FAILED, "商品不存在");
        }
        JsonObject me = b.user(params);
        int points = me == null ? seedIntegral() : integral(me);
        JsonObject detail = product.deepCopy();
        detail.remove("tabId");
        if (detail.get("status").getAsInt() != 0) {
            detail.addProperty("status", points < detail.get("integral").getAsInt() ? 2 : 1);
        }
        JsonObject seed = seedFile.getAsJsonObject("shop/product/detail");
        JsonObject data = new JsonObject();
        data.addProperty("userIntegral", points);
        data.add("rule", seed.get("rule"));
        data.add("defaultAddress", defaultAddress());
        data.add("detail", detail);
        return Backend.ok(data);
    }

    private synchronized JsonObject exchange(Map<String, String> params) {
        JsonObject me = b.user(params);
        if (me == null) {
            return Backend.fail(Backend.LOGIN_EXPIRED, "请先登录");
        }
        JsonObject product = product(intParam(params, "productId", 0));
        if (product == null) {
            return Backend.fail(Backend.FAILED, "商品不存在");
        }
        if (product.get("status").getAsInt() == 0) {
            return Backend.fail(Backend.FAILED, "商品已下架");
        }
        int num = intParam(params, "num", 0);
        if (num < 1) {
            return Backend.fail(Backend.FAILED, "请选择兑换数量");
        }
        JsonObject address = address(intParam(params, "addressId", 0));
        if (address == null) {
            return Backend.fail(ADDRESS_INVALID, "请选择正确的收货地址");
        }
        JsonArray inventories = product.getAsJsonArray("variantInventoryList");
        int inventoryId = intParam(params, "inventoryId", 0);
        JsonObject inventory = null;
        for (JsonElement e : inventories) {
            if (e.getAsJsonObject().get("inventoryId").getAsInt() == inventoryId) inventory = e.getAsJsonObject();
        }
        if (inventory == null && inventories.size() == 1) {
            inventory = inventories.get(0).getAsJsonObject();
        }
        if (inventory == null) {
            return Backend.fail(Backend.FAILED, "请选择规格");
        }
        if (inventory.get("stock").getAsInt() < num) {
            return Backend.fail(SOLD_OUT, "库存不足");
        }
        int cost = product.get("integral").getAsInt() * num;
        int points = integral(me);
        if (cost > points) {
            return Backend.fail(Backend.FAILED, "行动分不足");
        }
        UserShop shop = shop(me);
        shop.integral = points - cost;
        inventory.addProperty("stock", inventory.get("stock").getAsInt() - num);
        product.addProperty("stock", product.get("stock").getAsInt() - num);
        product.addProperty("exchangeNum", product.get("exchangeNum").getAsInt() + num);

        int id = nextOrderId++;
        String now = now();
        JsonObject order = new JsonObject();
        order.addProperty("id", id);
        order.addProperty("orderNo", "JF" + LocalDateTime.now().format(ORDER_NO) + id);
        order.addProperty("integral", cost);
        order.addProperty("status", NOT_SHIPPED);
        order.addProperty("createTime", now);
        order.addProperty("logisticsLink", "");
        order.addProperty("remark", params.getOrDefault("remark", ""));
        order.addProperty("num", num);
        JsonObject shown = new JsonObject();
        for (String key : new String[]{"consignee", "mobile", "province", "city", "district", "street", "address"}) {
            shown.add(key, address.get(key));
        }
        order.add("address", shown);
        JsonObject orderProduct = new JsonObject();
        orderProduct.add("coverUrl", product.get("coverUrl"));
        orderProduct.add("title", product.get("title"));
        order.add("product", orderProduct);
        shop.orders.add(0, order);

        JsonObject record = new JsonObject();
        record.addProperty("name", "兑换 " + product.get("title").getAsString());
        record.addProperty("createTime", now);
        record.addProperty("type", SPENDING);
        record.addProperty("integral", cost);
        shop.integralRecords.add(0, record);

        JsonObject data = new JsonObject();
        data.addProperty("orderId", String.valueOf(id));
        return Backend.ok(data);
    }

    /** type 0 all, 1 not yet shipped, 2 shipped, 3 completed. */
    private synchronized JsonObject orderList(Map<String, String> params) {
        JsonObject me = b.user(params);
        int type = intParam(params, "type", 0);
        JsonArray list = new JsonArray();
        if (intParam(params, "page", 1) <= 1) {
            for (JsonObject order : orders(me)) {
                if (type != 0 && order.get("status").getAsInt() != type - 1) continue;
                JsonObject row = new JsonObject();
                for (String key : new String[]{"id", "integral", "status", "createTime", "logisticsLink", "product"}) {
                    row.add(key, order.get(key));
                }
                list.add(row);
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return Backend.ok(data);
    }

    private synchronized JsonObject orderDetail(Map<String, String> params) {
        JsonObject me = b.user(params);
        String orderId = params.getOrDefault("orderId", "");
        for (JsonObject order : orders(me)) {
            if (!order.get("id").getAsString().equals(orderId)) continue;
            JsonObject detail = new JsonObject();
            for (String key : new String[]{"status", "logisticsLink", "orderNo", "createTime", "remark", "integral", "address"}) {
                detail.add(key, order.get(key));
            }
            detail.add("wechatImg", seedFile.getAsJsonObject("shop/order/detail").get("wechatImg"));
            JsonObject product = order.getAsJsonObject("product").deepCopy();
            product.add("num", order.get("num"));
            detail.add("product", product);
            JsonObject data = new JsonObject();
            data.add("detail", detail);
            return Backend.ok(data);
        }
        return Backend.fail(Backend.FAILED, "订单不存在");
    }

    private synchronized JsonObject integralList(Map<String, String> params) {
        JsonObject me = b.user(params);
        JsonObject data = list(me == null ? List.of() : shop(me).integralRecords, seedList("shop/user/integral/list"));
        if (intParam(params, "page", 1) > 1) {
            data.add("list", new JsonArray());
        }
        return Backend.ok(data);
    }

    // ---- helpers ----

    private UserShop shop(JsonObject me) {
        return users.computeIfAbsent(me.get("userId").getAsString(), k -> new UserShop());
    }

    private JsonObject pillSeed() {
        return seedFile.getAsJsonObject("pay/conversion");
    }

    private int coins(JsonObject me) {
        if (!me.has("coinNum")) me.addProperty("coinNum", 0);
        return me.get("coinNum").getAsInt();
    }

    private int pills(JsonObject me) {
        if (!me.has("pillNum")) me.addProperty("pillNum", pillSeed().get("pillNum").getAsInt());
        return me.get("pillNum").getAsInt();
    }

    private int seedIntegral() {
        return seedFile.getAsJsonObject("shop/index").getAsJsonObject("user").get("integral").getAsInt();
    }

    private int integral(JsonObject me) {
        UserShop shop = shop(me);
        if (shop.integral == null) shop.integral = seedIntegral();
        return shop.integral;
    }

    private JsonObject product(int productId) {
        for (JsonElement e : products) {
            if (e.getAsJsonObject().get("productId").getAsInt() == productId) return e.getAsJsonObject();
        }
        return null;
    }

    /** The user's own orders first, then the seed's. */
    private List<JsonObject> orders(JsonObject me) {
        List<JsonObject> all = new ArrayList<>(me == null ? List.of() : shop(me).orders);
        for (JsonElement e : seedList("shop/user/order/list")) {
            all.add(e.getAsJsonObject());
        }
        return all;
    }

    /**
     * The default of the seeded address list (address/list/v2), else the shop seed's; none (null)
     * when that list is empty, as for a user who has no address.
     */
    private JsonObject defaultAddress() {
        JsonArray addresses = seededAddresses();
        for (JsonElement e : addresses) {
            JsonObject a = e.getAsJsonObject();
            if (a.has("isDefault") && a.get("isDefault").getAsInt() == 1) return a.deepCopy();
        }
        return addresses.size() == 0 ? null : seedFile.getAsJsonObject("shop/product/detail").getAsJsonObject("defaultAddress").deepCopy();
    }

    /** An address of the seeded address list, or the shop seed's default; null for any other id. */
    private JsonObject address(int addressId) {
        for (JsonElement e : seededAddresses()) {
            if (e.getAsJsonObject().get("id").getAsInt() == addressId) return e.getAsJsonObject();
        }
        JsonObject fallback = seedFile.getAsJsonObject("shop/product/detail").getAsJsonObject("defaultAddress");
        return fallback.get("id").getAsInt() == addressId ? fallback : null;
    }

    private JsonArray seededAddresses() {
        try {
            return b.seedList("address/list/v2", "list");
        } catch (NullPointerException e) {
            // No package seeds an address list.
            return new JsonArray();
        }
    }

    private JsonArray seedList(String path) {
        return seedFile.getAsJsonObject(path).getAsJsonArray("list");
    }

    /** {"list": own rows first, then the seed's}. */
    private static JsonObject list(List<JsonObject> own, JsonArray seeded) {
        JsonArray list = new JsonArray();
        for (JsonObject o : own) list.add(o.deepCopy());
        for (JsonElement e : seeded) list.add(e.deepCopy());
        JsonObject data = new JsonObject();
        data.add("list", list);
        return data;
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    /** Upper-case hex MD5 of the UTF-8 text. */
    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032X", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static int intParam(Map<String, String> params, String key, int otherwise) {
        try {
            return Integer.parseInt(params.getOrDefault(key, "").trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
