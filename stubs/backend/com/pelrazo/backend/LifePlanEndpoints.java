/*
 * Part of the stand-in for the app's HTTP backend (see Backend.java): the life plan endpoints
 * (my/lifetime*), from the seed stubs/backend/seed/mine_life.json and from what each user has
 * saved. A new user starts with the seed's plan; a saved plan (my/lifetimeSave: without an id a
 * new one, with an id that plan changed) is in the next list (newest change first) and its info;
 * a deleted one (my/lifetimeDel) is gone from both. Info for id 0 is a blank plan, which the app
 * fills in and saves as a new one. All of these need a logged-in user. The annual summary
 * (summarize/get) is the seed's, served as it is.
 */
package com.pelrazo.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.File;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class LifePlanEndpoints {

    /** The plan's text fields, sent and answered under the same names. */
    private static final String[] TEXT_FIELDS = {"createYear", "createMonth", "createDay",
            "updateYear", "updateMonth", "updateDay", "realizeYear", "realizeMonth", "realizeDay",
            "family", "education", "cause", "income", "appearance", "travel", "getUpTime", "bedTime",
            "studyContent", "readContent", "hairdressing", "housework", "moneyManagement", "territory",
            "position", "certification", "skill", "lookBack", "dream"};
    /** Number fields; an empty one is 0 (unset). */
    private static final String[] NUMBER_FIELDS = {"continue", "age", "fitnessNum", "weight"};
    /** Tag groups, sent as JSON arrays of strings. */
    private static final String[] LIST_FIELDS = {"element", "adjective", "beenPlaces", "wantPlaces"};

    private static final String TITLE = "一生的计划";

    /** One saved plan: its info (without the user) and its list row. */
    private static final class Plan {
        JsonObject info;
        JsonObject row;
    }

    private final Backend b;
    private final JsonObject seedFile;
    /** Per user (its userId): plan id to plan, newest change first. */
    private final Map<String, LinkedHashMap<Integer, Plan>> users = new HashMap<>();
    private int nextId = 1001;

    private LifePlanEndpoints(Backend b) {
        this.b = b;
        seedFile = MineEndpoints.readJson(new File("stubs/backend/seed/mine_life.json")).getAsJsonObject();
    }

    public static void register(Backend b) {
        LifePlanEndpoints plans = new LifePlanEndpoints(b);
        b.on("my/lifetime", plans::list);
        b.on("my/lifetimeInfo", plans::info);
        b.on("my/lifetimeSave", plans::save);
        b.on("my/lifetimeDel", plans::delete);
    }

    private synchronized JsonObject list(Map<String, String> params) {
        JsonObject me = b.user(params);
        if (me == null) {
            return Backend.fail(Backend.LOGIN_EXPIRED, "请先登录");
        }
        JsonArray list = new JsonArray();
        for (Plan plan : plansOf(me).values()) {
            list.add(plan.row.deepCopy());
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return Backend.ok(data);
    }

    private synchronized JsonObject info(Map<String, String> params) {
        JsonObject me = b.user(params);
        if (me == null) {
            return Backend.fail(Backend.LOGIN_EXPIRED, "请先登录");
        }
        int id = intParam(params, "id");
        if (id == 0) {
            return Backend.ok(withUser(blank(), me));
        }
        Plan plan = plansOf(me).get(id);
        if (plan == null) {
            return Backend.fail(Backend.FAILED, "计划不存在");
        }
        return Backend.ok(withUser(plan.info.deepCopy(), me));
    }

    private synchronized JsonObject save(Map<String, String> params) {
        JsonObject me = b.user(params);
        if (me == null) {
            return Backend.fail(Backend.LOGIN_EXPIRED, "请先登录");
        }
        if (params.getOrDefault("createYear", "").isEmpty()) {
            return Backend.fail(Backend.FAILED, "请输入最初建立时间");
        }
        LinkedHashMap<Integer, Plan> plans = plansOf(me);
        int id = intParam(params, "id");
        Plan plan;
        if (id == 0) {
            plan = new Plan();
            plan.info = blank();
            plan.info.addProperty("id", nextId++);
            plan.row = new JsonObject();
            plan.row.addProperty("id", plan.info.get("id").getAsInt());
            plan.row.addProperty("title", TITLE);
            plan.row.addProperty("coverUrl", "");
        } else {
            plan = plans.get(id);
            if (plan == null) {
                return Backend.fail(Backend.FAILED, "计划不存在");
            }
        }
        JsonObject info = plan.info.deepCopy();
        for (String field : TEXT_FIELDS) {
            info.addProperty(field, params.getOrDefault(field, ""));
        }
        for (String field : NUMBER_FIELDS) {
            String value = params.getOrDefault(field, "").trim();
            try {
                info.addProperty(field, value.isEmpty() ? 0 : Integer.parseInt(value));
            } catch (NumberFormatException e) {
                return Backend.fail(Backend.FAILED, "请输入数字");
            }
        }
        for (String field : LIST_FIELDS) {
            info.add(field, stringList(params.getOrDefault(field, "")));
        }
        LocalDateTime now = LocalDateTime.now();
        info.addProperty("updateDate", now.toLocalDate().toString());
        plan.info = info;
        plan.row.addProperty("year", MineEndpoints.intOf(info.get("createYear").getAsString()));
        plan.row.addProperty("updatedTime", now.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
        // The plan changed last comes first in the list.
        plans.remove(plan.info.get("id").getAsInt());
        LinkedHashMap<Integer, Plan> reordered = new LinkedHashMap<>();
        reordered.put(plan.info.get("id").getAsInt(), plan);
        reordered.putAll(plans);
        plans.clear();
        plans.putAll(reordered);
        return Backend.ok(withUser(info.deepCopy(), me));
    }

    private synchronized JsonObject delete(Map<String, String> params) {
        JsonObject me = b.user(params);
        if (me == null) {
            return Backend.fail(Backend.LOGIN_EXPIRED, "请先登录");
        }
        if (plansOf(me).remove(intParam(params, "id")) == null) {
            return Backend.fail(Backend.FAILED, "计划不存在");
        }
        return Backend.ok(null);
    }

    /** The user's plans; a user seen for the first time starts with the seed's plan. */
    private LinkedHashMap<Integer, Plan> plansOf(JsonObject me) {
        return users.computeIfAbsent(me.get("userId").getAsString(), key -> {
            LinkedHashMap<Integer, Plan> plans = new LinkedHashMap<>();
            JsonObject info = seedFile.getAsJsonObject("my/lifetimeInfo").deepCopy();
            info.remove("user");
            for (JsonElement e : seedFile.getAsJsonObject("my/lifetime").getAsJsonArray("list")) {
                JsonObject row = e.getAsJsonObject();
                if (row.get("id").getAsInt() == info.get("id").getAsInt()) {
                    Plan plan = new Plan();
                    plan.info = info;
                    plan.row = row.deepCopy();
                    plans.put(row.get("id").getAsInt(), plan);
                }
            }
            return plans;
        });
    }

    /** A plan with nothing filled in (numbers 0, which the app shows as unset). */
    private static JsonObject blank() {
        JsonObject info = new JsonObject();
        info.addProperty("id", 0);
        for (String field : TEXT_FIELDS) {
            info.addProperty(field, "");
        }
        for (String field : NUMBER_FIELDS) {
            info.addProperty(field, 0);
        }
        for (String field : LIST_FIELDS) {
            info.add(field, new JsonArray());
        }
        info.addProperty("qrcode", "");
        info.addProperty("updateDate", LocalDate.now().toString());
        return info;
    }

    /** The plan as answered: with its writer's avatar and nickname (for the shared picture). */
    private static JsonObject withUser(JsonObject info, JsonObject me) {
        JsonObject user = new JsonObject();
        user.addProperty("avatarUrl", me.has("avatarUrl") ? me.get("avatarUrl").getAsString() : "");
        user.addProperty("nickname", me.has("nickname") ? me.get("nickname").getAsString() : "");
        info.add("user", user);
        return info;
    }

    /** A tag group as sent (a JSON array of strings); anything else is an empty group. */
    private static JsonArray stringList(String value) {
        JsonArray list = new JsonArray();
        try {
            JsonElement parsed = JsonParser.parseString(value);
            if (parsed.isJsonArray()) {
                for (JsonElement e : parsed.getAsJsonArray()) {
                    if (e.isJsonPrimitive()) list.add(e.getAsString());
                }
            }
        } catch (JsonParseException e) {
            // not a list: empty
        }
        return list;
    }

    private static int intParam(Map<String, String> params, String key) {
        return MineEndpoints.intOf(params.getOrDefault(key, ""));
    }
}
