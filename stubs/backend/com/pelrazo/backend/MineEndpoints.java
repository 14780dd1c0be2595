/*
 * Part of the stand-in for the app's HTTP backend (see Backend.java): the endpoints of the Mine tab
 * and its account screens, from the seed stubs/backend/seed/mine.json and from what the app posts.
 * An edited nickname or avatar, a bound phone or WeChat is on the logged-in user (b.user), so the
 * next user info shows it; a follow or unfollow (HomeEndpoints' account/follow, kept in the
 * backend's shared b.following) shows in the next user info and fans/follows lists; push settings and read articles are kept per user; an address added, edited
 * or deleted shows in the next address list (the seed's list, which the award screens read too).
 * My plans (my/course) and my plans, courses or habits (my/courseList) list what the user joined:
 * the plans of DetailEndpoints (myPlans) with their clock-ins, and the habits of HabitEndpoints.
 * Other users' pages come from the seed's people ("my/userInfo" → "people"); the region names of
 * an address come from the app's own region table (src/main/assets/city.json) and the streets of
 * a district from the seed.
 */
package com.pelrazo.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MineEndpoints {

    /** Relation shown in the fans and follows lists: 0 not followed, 1 followed, 2 each other. */
    private static final int NOT_FOLLOWED = 0;
    private static final int FOLLOWED = 1;
    private static final int MUTUAL = 2;

    /** Notes per page of a personal page. */
    private static final int NOTE_PAGE = 10;

    /** A note's owner in the seed when it is the logged-in user's own. */
    private static final int SELF = 0;

    private static final Map<Backend, MineEndpoints> INSTANCES = Collections.synchronizedMap(new WeakHashMap<>());

    /** One user's state (by user id). */
    private static final class UserState {
        final Set<Integer> readArticles = new HashSet<>();
        JsonObject pushConfig;
        /** The bound phone was verified (account/bindMobile type 2), so a new one may be bound. */
        boolean mobileVerified;
    }

    private final Backend b;
    private final DetailEndpoints detail;
    private final HabitEndpoints habits;
    private final JsonObject seedFile;
    private final JsonArray regions;
    private final Map<String, UserState> users = new HashMap<>();
    private final Map<String, String> bindCodes = new HashMap<>();
    private final List<JsonObject> feedback = new CopyOnWriteArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private int nextAddressId = 1001;

    private MineEndpoints(Backend b, DetailEndpoints detail, HabitEndpoints habits) {
        this.b = b;
        this.detail = detail;
        this.habits = habits;
        seedFile = readJson(new File("stubs/backend/seed/mine.json")).getAsJsonObject();
        File regionFile = new File("src/main/assets/city.json");
        regions = regionFile.isFile() ? readJson(regionFile).getAsJsonArray() : new JsonArray();
    }

    public static void register(Backend b, DetailEndpoints detail, HabitEndpoints habits) {
        MineEndpoints mine = new MineEndpoints(b, detail, habits);
        INSTANCES.put(b, mine);
        b.on("my/userInfo", mine::userInfo);
        b.on("account/editData", mine::editData);
        b.on("my/fansAndFollows", mine::fansAndFollows);
        b.on("my/noteList", mine::noteList);
        b.on("my/article", mine::article);
        b.on("my/articleInfo", mine::articleInfo);
        b.on("my/certList", mine::certList);
        b.on("account/bindWechat", mine::bindWechat);
        b.on("account/sendBind", mine::sendBind);
        b.on("account/bindMobile", mine::bindMobile);
        b.on("my/pushConfig", mine::pushConfig);
        b.on("my/setPushConfig", mine::setPushConfig);
        b.on("address/list/v2", mine::addressList);
        b.on("address/info/v2", mine::addressInfo);
        b.on("address/create/v2", mine::createAddress);
        b.on("address/update/v2", mine::updateAddress);
        b.on("address/delete", mine::deleteAddress);
        b.on("address/street/list", mine::streetList);
        b.on("default/feedback", mine::feedback);
        b.on("my/course", mine::myCourse);
        b.on("my/courseList", mine::myCourseList);
    }

    /** The code last texted to this number for binding (account/sendBind), as the phone would show it. */
    public static String bindCode(Backend b, String mobile) {
        MineEndpoints mine = INSTANCES.get(b);
        if (mine == null) return null;
        synchronized (mine) {
            return mine.bindCodes.get(mobile);
        }
    }

    /** The feedback posted so far (default/feedback), oldest first. */
    public static List<JsonObject> feedback(Backend b) {
        MineEndpoints mine = INSTANCES.get(b);
        return mine == null ? Collections.emptyList() : new ArrayList<>(mine.feedback);
    }

    // ---- my plans, courses and habits ----

    /** The joined plans and courses: all, running and finished, each with its clock-ins. */
    private JsonObject myCourse(Map<String, String> params) {
        JsonArray all = new JsonArray();
        JsonArray running = new JsonArray();
        JsonArray finished = new JsonArray();
        Map<Integer, JsonObject> todayClasses = detail.todayClasses(params);
        for (JsonObject plan : detail.myPlans(params)) {
            int planId = plan.get("planId").getAsInt();
            JsonObject today = todayClasses.get(planId);
            boolean done = plan.get("finishStatus").getAsInt() != 0;
            boolean clockIn = !done && today != null && today.get("showStatus").getAsInt() == 1;
            int lack = plan.get("lackNum").getAsInt();
            int certId = plan.get("certId").getAsInt();
            JsonObject timeType = plan.getAsJsonObject("timeType");
            JsonObject row = new JsonObject();
            row.addProperty("id", planId);
            row.add("name", plan.get("planName"));
            row.add("firstDate", plan.get("joinDate"));
            row.add("endDate", plan.get("finishDate"));
            row.add("color", timeType.get("color"));
            row.add("backgroundColor", timeType.get("backgroundColor"));
            row.add("coverUrl", plan.get("coverUrl"));
            row.add("timeType", timeType.get("name"));
            row.add("type", plan.get("type"));
            row.addProperty("certId", done ? certId : 0);
            // The task its button opens: today's to clock in, else the missed one to make up.
            row.addProperty("taskId", clockIn ? today.get("taskId").getAsInt() : detail.missedTask(params, planId));
            row.add("recordId", plan.get("recordId"));
            row.add("taskNum", plan.get("taskNum"));
            row.add("userTaskNum", plan.get("userTaskNum"));
            row.addProperty("lackNum", lack);
            row.addProperty("showClockButton", clockIn ? 1 : 0);
            row.addProperty("showRepairButton", !done && lack > 0 ? 1 : 0);
            row.addProperty("showCertIdButton", done && certId != 0 ? 1 : 0);
            row.addProperty("showFinishButton", done ? 1 : 0);
            row.add("exchange", plan.get("exchange"));
            row.add("exchangeType", plan.get("exchangeType"));
            row.add("shop", plan.get("shop"));
            all.add(row);
            (done ? finished : running).add(row);
        }
        JsonArray groups = new JsonArray();
        for (JsonArray group : new JsonArray[] {all, running, finished}) {
            JsonObject g = new JsonObject();
            g.add("list", group);
            groups.add(g);
        }
        JsonObject data = new JsonObject();
        data.add("list", groups);
        return Backend.ok(data);
    }

    /** type 1 plans, 2 courses, else habits: all, running and finished (a habit never finishes). */
    private JsonObject myCourseList(Map<String, String> params) {
        int type = Backend.intParam(params, "type");
        JsonArray all = new JsonArray();
        JsonArray running = new JsonArray();
        JsonArray finished = new JsonArray();
        if (type == 1 || type == 2) {
            for (JsonObject plan : detail.myPlans(params)) {
                if (plan.get("type").getAsInt() != type) continue;
                JsonArray tag = new JsonArray();
                tag.add(plan.getAsJsonObject("timeType").get("name"));
                JsonObject card = new JsonObject();
                card.add("id", plan.get("planId"));
                card.add("name", plan.get("planName"));
                card.add("coverUrl", plan.get("coverUrl"));
                card.add("backgroundColor", plan.getAsJsonObject("timeType").get("backgroundColor"));
                card.add("tag", tag);
                card.add("joinNum", plan.get("joinNum"));
                all.add(card);
                (plan.get("finishStatus").getAsInt() != 0 ? finished : running).add(card);
            }
        } else {
            habits.cards(params, false).forEach(all::add);
            habits.cards(params, true).forEach(running::add);
        }
        JsonObject data = new JsonObject();
        data.add("all", all);
        data.add("join", running);
        data.add("finish", finished);
        return Backend.ok(data);
    }

    // ---- profile and follows ----

    private synchronized JsonObject userInfo(Map<String, String> params) {
        JsonObject me = b.user(params);
        String userId = params.getOrDefault("userId", "");
        if (userId.isEmpty() || "0".equals(userId) || (me != null && userId.equals(me.get("userId").getAsString()))) {
            if (me == null) {
                return Backend.fail(Backend.LOGIN_EXPIRED, "请先登录");
            }
            UserState state = state(me);
            JsonObject self = seedObject("my/userInfo").getAsJsonObject("self");
            for (Map.Entry<String, JsonElement> entry : self.entrySet()) {
                if (!me.has(entry.getKey())) me.add(entry.getKey(), entry.getValue());
            }
            me.addProperty("noteNum", notesOf(SELF).size());
            me.addProperty("fansNum", b.seedList("my/fansAndFollows", "fans").size());
            me.addProperty("followedNum", follows(me, state).size());
            me.addProperty("followStatus", 0);
            JsonObject data = new JsonObject();
            data.add("info", me);
            return Backend.ok(data);
        }
        JsonObject person = person(intOf(userId));
        if (person == null) {
            return me == null ? Backend.fail(Backend.LOGIN_EXPIRED, "请先登录") : Backend.fail(Backend.FAILED, "用户不存在");
        }
        int id = person.get("userId").getAsInt();
        JsonObject info = person.deepCopy();
        if (me != null) {
            UserState state = state(me);
            boolean followsNow = follows(me, state).contains(id);
            boolean followedInSeed = seedFollows().contains(id);
            info.addProperty("followStatus", followsNow ? FOLLOWED : NOT_FOLLOWED);
            info.addProperty("fansNum", info.get("fansNum").getAsInt() + (followsNow ? 1 : 0) - (followedInSeed ? 1 : 0));
        }
        info.addProperty("noteNum", notesOf(id).size());
        JsonObject data = new JsonObject();
        data.add("info", info);
        return Backend.ok(data);
    }

    private synchronized JsonObject editData(Map<String, String> params) {
        JsonObject me = b.user(params);
        if (me == null) {
            return Backend.fail(Backend.LOGIN_EXPIRED, "请先登录");
        }
        String nickname = params.get("nickname");
        String avatarUrl = params.get("avatarUrl");
        if (nickname == null && avatarUrl == null) {
            return Backend.fail(Backend.FAILED, "没有要修改的资料");
        }
        if (nickname != null) {
            nickname = nickname.trim();
            if (nickname.isEmpty() || nickname.length() > 10) {
                return Backend.fail(Backend.FAILED, "昵称须为1到10个字");
            }
            me.addProperty("nickname", nickname);
        }
        if (avatarUrl != null) {
            me.addProperty("avatarUrl", avatarUrl);
        }
        return Backend.ok(null);
    }

    private synchronized JsonObject fansAndFollows(Map<String, String> params) {
        JsonObject me = b.user(params);
        if (me == null) {
            return Backend.fail(Backend.LOGIN_EXPIRED, "请先登录");
        }
        UserState state = state(me);
        List<Integer> follows = follows(me, state);
        Set<Integer> fans = new HashSet<>();
        for (JsonElement e : b.seedList("my/fansAndFollows", "fans")) {
            fans.add(e.getAsJsonObject().get("userId").getAsInt());
        }
        JsonArray list = new JsonArray();
        if ("1".equals(params.get("type"))) {
            for (JsonElement e : b.seedList("my/fansAndFollows", "fans")) {
                JsonObject fan = e.getAsJsonObject().deepCopy();
                fan.addProperty("status", follows.contains(fan.get("userId").getAsInt()) ? MUTUAL : NOT_FOLLOWED);
                list.add(fan);
            }
        } else if ("2".equals(params.get("type"))) {
            for (int id : follows) {
                JsonObject row = row(id);
                if (row == null) continue;
                row.addProperty("status", fans.contains(id) ? MUTUAL : FOLLOWED);
                list.add(row);
            }
        } else {
            return Backend.fail(Backend.FAILED, "类型错误");
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return Backend.ok(data);
    }

    private synchronized JsonObject noteList(Map<String, String> params) {
        JsonObject me = b.user(params);
        int userId = intOf(params.getOrDefault("userId", ""));
        boolean self = me != null && (userId == 0 || userId == me.get("userId").getAsInt());
        if (!self && person(userId) == null) {
            return Backend.fail(Backend.FAILED, "用户不存在");
        }
        int year = intOf(params.getOrDefault("year", ""));
        int month = intOf(params.getOrDefault("month", ""));
        int lastNoteId = intOf(params.getOrDefault("lastNoteId", ""));
        List<JsonObject> notes = new ArrayList<>();
        for (JsonObject note : notesOf(self ? SELF : userId)) {
            LocalDate day = LocalDate.now().minusDays(note.get("daysAgo").getAsInt());
            if (day.getYear() != year || day.getMonthValue() != month) continue;
            JsonObject row = note.deepCopy();
            row.addProperty("createdTime", day.format(DateTimeFormatter.ISO_LOCAL_DATE) + " " + note.get("time").getAsString());
            row.remove("daysAgo");
            row.remove("time");
            JsonObject owner = self ? me : person(userId);
            JsonObject user = new JsonObject();
            user.add("userId", owner.get("userId"));
            user.add("nickname", owner.get("nickname"));
            user.add("avatarUrl", owner.get("avatarUrl"));
            row.add("user", user);
            notes.add(row);
        }
        // Newest first; a page starts after the note the app loaded last.
        notes.sort((x, y) -> y.get("createdTime").getAsString().compareTo(x.get("createdTime").getAsString()));
        int start = 0;
        if (lastNoteId > 0) {
            for (int i = 0; i < notes.size(); i++) {
                if (notes.get(i).get("noteId").getAsInt() == lastNoteId) start = i + 1;
            }
        }
        JsonArray list = new JsonArray();
        for (int i = start; i < Math.min(notes.size(), start + NOTE_PAGE); i++) {
            list.add(notes.get(i));
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return Backend.ok(data);
    }

    // ---- articles and certificates ----

    private synchronized JsonObject article(Map<String, String> params) {
        JsonObject me = b.user(params);
        Set<Integer> read = me == null ? Collections.emptySet() : state(me).readArticles;
        JsonArray list = new JsonArray();
        for (JsonElement e : b.seedList("my/article", "list")) {
            JsonObject row = e.getAsJsonObject().deepCopy();
            if (read.contains(row.get("articleId").getAsInt())) row.addProperty("unread", 0);
            list.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return Backend.ok(data);
    }

    private synchronized JsonObject articleInfo(Map<String, String> params) {
        int articleId = intOf(params.getOrDefault("articleId", ""));
        JsonObject found = find(b.seedList("my/articleInfo", "list"), "articleId", articleId);
        if (found == null) {
            return Backend.fail(Backend.FAILED, "文章不存在");
        }
        JsonObject me = b.user(params);
        if (me != null) state(me).readArticles.add(articleId);
        JsonObject info = new JsonObject();
        info.add("title", found.get("title"));
        info.add("content", found.get("content"));
        JsonObject data = new JsonObject();
        data.add("info", info);
        return Backend.ok(data);
    }

    private synchronized JsonObject certList(Map<String, String> params) {
        JsonObject me = b.user(params);
        if (me == null) {
            return Backend.fail(Backend.LOGIN_EXPIRED, "请先登录");
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : b.seedList("my/certList", "list")) {
            JsonObject row = e.getAsJsonObject().deepCopy();
            row.add("nickName", me.get("nickname"));
            list.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return Backend.ok(data);
    }

    // ---- account: WeChat and phone ----

    private synchronized JsonObject bindWechat(Map<String, String> params) {
        JsonObject me = b.user(params);
        if (me == null) {
            return Backend.fail(Backend.LOGIN_EXPIRED, "请先登录");
        }
        String code = params.getOrDefault("code", "");
        if (code.isEmpty()) {
            return Backend.fail(Backend.FAILED, "微信授权失败");
        }
        me.addProperty("bindWechat", 1);
        return Backend.ok(null);
    }

    /** Type 2 texts the bound number (to verify it); types 1 and 3 text a number to bind. */
    private synchronized JsonObject sendBind(Map<String, String> params) {
        JsonObject me = b.user(params);
        if (me == null) {
            return Backend.fail(Backend.LOGIN_EXPIRED, "请先登录");
        }
        String mobile = params.getOrDefault("mobile", "");
        if (!mobile.matches("1\\d{10}")) {
            return Backend.fail(Backend.FAILED, "手机号格式不正确");
        }
        String bound = me.has("mobile") ? me.get("mobile").getAsString() : "";
        String type = params.getOrDefault("type", "");
        if ("2".equals(type)) {
            if (!mobile.equals(bound)) {
                return Backend.fail(Backend.FAILED, "与当前绑定的手机号不一致");
            }
        } else if ("1".equals(type) || "3".equals(type)) {
            if (mobile.equals(bound)) {
                return Backend.fail(Backend.FAILED, "该手机号已绑定");
            }
        } else {
            return Backend.fail(Backend.FAILED, "类型错误");
        }
        String code = String.format("%04d", random.nextInt(10000));
        bindCodes.put(mobile, code);
        System.out.println("[backend stand-in] SMS to " + mobile + ": bind code " + code);
        return Backend.ok(null);
    }

    private synchronized JsonObject bindMobile(Map<String, String> params) {
        JsonObject me = b.user(params);
        if (me == null) {
            return Backend.fail(Backend.LOGIN_EXPIRED, "请先登录");
        }
        String mobile = params.getOrDefault("mobile", "");
        String sent = bindCodes.get(mobile);
        if (sent == null || !sent.equals(params.get("code"))) {
            return Backend.fail(Backend.FAILED, "验证码错误");
        }
        UserState state = state(me);
        String type = params.getOrDefault("type", "");
        if ("2".equals(type)) {
            state.mobileVerified = true;
        } else if ("3".equals(type) && !state.mobileVerified) {
            return Backend.fail(Backend.FAILED, "请先验证原手机号");
        } else if ("1".equals(type) || "3".equals(type)) {
            me.addProperty("mobile", mobile);
            state.mobileVerified = false;
        } else {
            return Backend.fail(Backend.FAILED, "类型错误");
        }
        bindCodes.remove(mobile);
        return Backend.ok(null);
    }

    // ---- push settings ----

    private synchronized JsonObject pushConfig(Map<String, String> params) {
        JsonObject me = b.user(params);
        if (me == null) {
            return Backend.fail(Backend.LOGIN_EXPIRED, "请先登录");
        }
        return Backend.ok(config(state(me)).deepCopy());
    }

    private synchronized JsonObject setPushConfig(Map<String, String> params) {
        JsonObject me = b.user(params);
        if (me == null) {
            return Backend.fail(Backend.LOGIN_EXPIRED, "请先登录");
        }
        JsonObject config = config(state(me));
        for (String key : new String[]{"systemNotice", "planNotice", "courseNotice"}) {
            String value = params.get(key);
            if (value != null) {
                if (!"0".equals(value) && !"1".equals(value)) {
                    return Backend.fail(Backend.FAILED, "设置错误");
                }
                config.addProperty(key, Integer.parseInt(value));
            }
        }
        return Backend.ok(null);
    }

    // ---- addresses ----

    private synchronized JsonObject addressList(Map<String, String> params) {
        JsonObject data = new JsonObject();
        data.add("list", b.seedList("address/list/v2", "list").deepCopy());
        return Backend.ok(data);
    }

    private synchronized JsonObject addressInfo(Map<String, String> params) {
        JsonObject address = find(b.seedList("address/list/v2", "list"), "id", intOf(params.getOrDefault("addressId", "")));
        if (address == null) {
            return Backend.fail(Backend.FAILED, "地址不存在");
        }
        JsonObject info = address.deepCopy();
        info.add("streetList", streets(address.get("districtCode").getAsString()));
        JsonObject data = new JsonObject();
        data.add("info", info);
        return Backend.ok(data);
    }

    private synchronized JsonObject createAddress(Map<String, String> params) {
        if (b.user(params) == null) {
            return Backend.fail(Backend.LOGIN_EXPIRED, "请先登录");
        }
        JsonObject address = new JsonObject();
        address.addProperty("id", nextAddressId++);
        String refused = fill(address, params);
        if (refused != null) {
            return Backend.fail(Backend.FAILED, refused);
        }
        JsonArray list = b.seedList("address/list/v2", "list");
        if (address.get("isDefault").getAsInt() == 1) clearDefault(list);
        // The new address heads the list.
        JsonArray reordered = new JsonArray();
        reordered.add(address);
        reordered.addAll(list);
        while (list.size() > 0) list.remove(0);
        list.addAll(reordered);
        return Backend.ok(null);
    }

    private synchronized JsonObject updateAddress(Map<String, String> params) {
        if (b.user(params) == null) {
            return Backend.fail(Backend.LOGIN_EXPIRED, "请先登录");
        }
        JsonArray list = b.seedList("address/list/v2", "list");
        JsonObject address = find(list, "id", intOf(params.getOrDefault("addressId", "")));
        if (address == null) {
            return Backend.fail(Backend.FAILED, "地址不存在");
        }
        JsonObject edited = address.deepCopy();
        String refused = fill(edited, params);
        if (refused != null) {
            return Backend.fail(Backend.FAILED, refused);
        }
        if (edited.get("isDefault").getAsInt() == 1) clearDefault(list);
        for (Map.Entry<String, JsonElement> entry : edited.entrySet()) {
            address.add(entry.getKey(), entry.getValue());
        }
        return Backend.ok(null);
    }

    private synchronized JsonObject deleteAddress(Map<String, String> params) {
        if (b.user(params) == null) {
            return Backend.fail(Backend.LOGIN_EXPIRED, "请先登录");
        }
        JsonArray list = b.seedList("address/list/v2", "list");
        JsonObject address = find(list, "id", intOf(params.getOrDefault("addressId", "")));
        if (address == null) {
            return Backend.fail(Backend.FAILED, "地址不存在");
        }
        list.remove(address);
        return Backend.ok(null);
    }

    private synchronized JsonObject streetList(Map<String, String> params) {
        JsonObject data = new JsonObject();
        data.add("list", streets(params.getOrDefault("districtCode", "")));
        return Backend.ok(data);
    }

    /**
     * Sets an address's fields from the posted form (names from the region codes); gives the
     * reason when the form is refused.
     */
    private String fill(JsonObject address, Map<String, String> params) {
        String consignee = params.getOrDefault("consignee", "").trim();
        String mobile = params.getOrDefault("mobile", "").trim();
        String detail = params.getOrDefault("address", "").trim();
        if (consignee.isEmpty()) return "请输入收货人姓名";
        if (!mobile.matches("1\\d{10}")) return "请输入正确的手机号";
        if (detail.isEmpty()) return "请填写详细地址";
        JsonObject province = region(regions, params.getOrDefault("provinceCode", ""));
        JsonObject city = province == null ? null : region(province.getAsJsonArray("list"), params.getOrDefault("cityCode", ""));
        JsonObject district = city == null ? null : region(city.getAsJsonArray("list"), params.getOrDefault("districtCode", ""));
        if (district == null) return "请选择所在地区";
        String streetCode = params.getOrDefault("streetCode", "");
        JsonArray streets = streets(district.get("regionCode").getAsString());
        JsonObject street = streetCode.isEmpty() ? null : region(streets, streetCode);
        if (!streetCode.isEmpty() && street == null) return "请选择街道";
        if (streetCode.isEmpty() && streets.size() > 0) return "请选择街道";
        address.addProperty("consignee", consignee);
        address.addProperty("mobile", mobile);
        address.add("province", province.get("regionName"));
        address.add("provinceCode", province.get("regionCode"));
        address.add("city", city.get("regionName"));
        address.add("cityCode", city.get("regionCode"));
        address.add("district", district.get("regionName"));
        address.add("districtCode", district.get("regionCode"));
        address.addProperty("street", street == null ? "" : street.get("regionName").getAsString());
        address.addProperty("streetCode", street == null ? "" : streetCode);
        address.addProperty("address", detail);
        address.addProperty("isDefault", "1".equals(params.get("isDefault")) ? 1 : 0);
        return null;
    }

    private static void clearDefault(JsonArray list) {
        for (JsonElement e : list) {
            e.getAsJsonObject().addProperty("isDefault", 0);
        }
    }

    /** The streets of a district (none for most). */
    private JsonArray streets(String districtCode) {
        JsonObject streets = seedObject("address/street/list").getAsJsonObject("streets");
        return streets.has(districtCode) ? streets.getAsJsonArray(districtCode).deepCopy() : new JsonArray();
    }

    private static JsonObject region(JsonArray list, String code) {
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get("regionCode").getAsString().equals(code)) return e.getAsJsonObject();
        }
        return null;
    }

    // ---- feedback ----

    private synchronized JsonObject feedback(Map<String, String> params) {
        int type = intOf(params.getOrDefault("type", ""));
        String desc = params.getOrDefault("desc", "").trim();
        if (type < 1 || type > 4) {
            return Backend.fail(Backend.FAILED, "请选择问题类型");
        }
        if (desc.isEmpty()) {
            return Backend.fail(Backend.FAILED, "请输入问题描述");
        }
        JsonObject posted = new JsonObject();
        JsonObject me = b.user(params);
        posted.add("userId", me == null ? null : me.get("userId"));
        posted.addProperty("type", type);
        posted.addProperty("desc", desc);
        posted.addProperty("contact", params.getOrDefault("contact", ""));
        JsonArray imageUrls = new JsonArray();
        if (params.containsKey("imageUrls")) {
            // The app posts the uploaded pictures' urls as a JSON array.
            try {
                imageUrls = JsonParser.parseString(params.get("imageUrls")).getAsJsonArray();
            } catch (RuntimeException e) {
                return Backend.fail(Backend.FAILED, "图片地址错误");
            }
        }
        posted.add("imageUrls", imageUrls);
        feedback.add(posted);
        return Backend.ok(null);
    }

    // ---- helpers ----

    private UserState state(JsonObject user) {
        return users.computeIfAbsent(user.get("userId").getAsString(), k -> new UserState());
    }

    private JsonObject config(UserState state) {
        if (state.pushConfig == null) {
            state.pushConfig = seedObject("my/pushConfig");
        }
        return state.pushConfig;
    }

    /** Whom the user follows (true) or unfollowed (false), by user id; unset ids keep the seed's relation. */
    private Map<Integer, Boolean> following(JsonObject me) {
        return b.following.computeIfAbsent(me.get("userId").getAsString(), k -> new ConcurrentHashMap<>());
    }

    /**
     * Whom the user follows now: the seed's follows they kept, then any followed later (by id).
     */
    private List<Integer> follows(JsonObject me, UserState state) {
        Map<Integer, Boolean> following = following(me);
        List<Integer> follows = new ArrayList<>();
        for (int id : seedFollows()) {
            if (!Boolean.FALSE.equals(following.get(id))) follows.add(id);
        }
        for (int id : new TreeSet<>(following.keySet())) {
            if (Boolean.TRUE.equals(following.get(id)) && !follows.contains(id)) follows.add(id);
        }
        return follows;
    }

    private List<Integer> seedFollows() {
        List<Integer> ids = new ArrayList<>();
        for (JsonElement e : b.seedList("my/fansAndFollows", "follows")) {
            ids.add(e.getAsJsonObject().get("userId").getAsInt());
        }
        return ids;
    }

    /** A fans/follows row for a user: from the seed's lists, else from the seed's people. */
    private JsonObject row(int userId) {
        Map<Integer, JsonObject> rows = new LinkedHashMap<>();
        for (String list : new String[]{"follows", "fans"}) {
            for (JsonElement e : b.seedList("my/fansAndFollows", list)) {
                rows.putIfAbsent(e.getAsJsonObject().get("userId").getAsInt(), e.getAsJsonObject());
            }
        }
        if (rows.containsKey(userId)) return rows.get(userId).deepCopy();
        JsonObject person = person(userId);
        if (person == null) return null;
        JsonObject row = new JsonObject();
        row.addProperty("userId", userId);
        row.add("avatarUrl", person.get("avatarUrl"));
        row.add("nickName", person.get("nickname"));
        row.add("fansNum", person.get("fansNum"));
        row.add("followedNum", person.get("followedNum"));
        return row;
    }

    private JsonObject person(int userId) {
        return find(seedObject("my/userInfo").getAsJsonArray("people"), "userId", userId);
    }

    /** The seed's notes of one user (SELF for the logged-in user's own). */
    private List<JsonObject> notesOf(int userId) {
        List<JsonObject> notes = new ArrayList<>();
        for (JsonElement e : b.seedList("my/noteList", "list")) {
            JsonObject note = e.getAsJsonObject();
            if (note.getAsJsonObject("user").get("userId").getAsInt() == userId) notes.add(note);
        }
        return notes;
    }

    private JsonObject seedObject(String path) {
        return JsonParser.parseString(seedFile.get(path).toString().replace("{base}", b.baseUrl())).getAsJsonObject();
    }

    private static JsonObject find(JsonArray list, String key, int value) {
        for (JsonElement e : list) {
            JsonObject item = e.getAsJsonObject();
            if (item.get(key).getAsInt() == value) return item;
        }
        return null;
    }

    static int intOf(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static JsonElement readJson(File file) {
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + file, e);
        }
    }
}
