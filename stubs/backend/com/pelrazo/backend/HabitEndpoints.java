/*
 * Part of the stand-in for the app's HTTP backend (see Backend.java): the habit endpoints
 * (custom/*), from the seed stubs/backend/seed/habit.json and from what each user has posted. A
 * user's joined scenes, reminders, pauses and clock-ins show in the next scene list, scene info
 * and calendar, in the Today tab's classes of a day (DetailEndpoints asks classesOn) and in my
 * habits (MineEndpoints asks cards). A new user starts with the seed's "joined" scenes (clock-ins
 * counted back from today). Reading works without login (nothing joined); posting needs a
 * logged-in user.
 */
package com.pelrazo.backend;

import static com.pelrazo.backend.Backend.intParam;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

public final class HabitEndpoints {

    /** One user's joined scene. */
    private static final class Joined {
        int isEveryday;
        JsonArray week;
        String noticeTime; // HH:mm:ss
        int isPause;
        /** The first day it counts: the join, or a seeded habit's first clock-in. */
        LocalDate since = LocalDate.now();
        final Set<LocalDate> clocked = new TreeSet<>();
    }

    private final Backend b;
    /** Per user (its userId): sceneId to the joined scene. */
    private final Map<String, Map<Integer, Joined>> users = new HashMap<>();

    private HabitEndpoints(Backend b) {
        this.b = b;
    }

    public static HabitEndpoints register(Backend b) {
        HabitEndpoints habit = new HabitEndpoints(b);
        b.on("custom/sceneList", habit::sceneList);
        b.on("custom/sceneInfo", habit::sceneInfo);
        b.on("custom/calendar", habit::calendar);
        b.on("custom/join", habit::join);
        b.on("custom/update", habit::update);
        b.on("custom/pause", habit::pause);
        b.on("custom/clockOut", habit::clockOut);
        return habit;
    }

    // ---- reads ----

    private synchronized JsonObject sceneList(Map<String, String> params) {
        int customId = intParam(params, "customId");
        JsonObject custom = find(b.seedList("custom/list", "list"), "id", customId);
        if (custom == null) {
            return Backend.fail(Backend.FAILED, "习惯不存在");
        }
        Map<Integer, Joined> mine = joinedOf(params);
        JsonArray list = new JsonArray();
        for (JsonElement e : b.seedList("custom/sceneList", "scenes")) {
            JsonObject scene = e.getAsJsonObject();
            if (scene.get("customId").getAsInt() != customId) continue;
            JsonObject row = scene.deepCopy();
            row.addProperty("isJoin", mine.containsKey(scene.get("id").getAsInt()) ? 1 : 0);
            list.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("custom", custom.deepCopy());
        data.add("list", list);
        return Backend.ok(data);
    }

    private synchronized JsonObject sceneInfo(Map<String, String> params) {
        int sceneId = intParam(params, "sceneId");
        JsonObject scene = scene(sceneId);
        if (scene == null) {
            return Backend.fail(Backend.FAILED, "习惯不存在");
        }
        JsonObject custom = find(b.seedList("custom/list", "list"), "id", scene.get("customId").getAsInt());
        Joined joined = joinedOf(params).get(sceneId);
        LocalDate today = LocalDate.now();

        JsonObject info = new JsonObject();
        info.addProperty("id", sceneId);
        info.addProperty("name", scene.get("name").getAsString());
        info.addProperty("subName", scene.get("subName").getAsString());
        info.addProperty("customName", custom == null ? "" : custom.get("name").getAsString());
        info.addProperty("coverUrl", scene.get("coverUrl").getAsString());
        info.addProperty("joinNum", scene.get("joinNum").getAsInt() + joinCount(sceneId));
        if (joined == null) {
            info.addProperty("isJoin", 0);
            info.addProperty("isPause", 0);
            info.addProperty("status", 0);
            info.addProperty("isEveryday", 0);
            info.add("week", new JsonArray());
            info.addProperty("userTaskNum", 0);
            info.addProperty("consecutiveNum", 0);
        } else {
            info.addProperty("isJoin", 1);
            info.addProperty("isPause", joined.isPause);
            // 0: nothing to do today (paused, or not a day of the habit), 1: clocked in, 2: not yet.
            int status = 0;
            if (joined.clocked.contains(today)) {
                status = 1;
            } else if (joined.isPause == 0 && isDayOf(joined, today)) {
                status = 2;
            }
            info.addProperty("status", status);
            info.addProperty("isEveryday", joined.isEveryday);
            info.add("week", joined.week.deepCopy());
            info.addProperty("noticeTime", joined.noticeTime);
            info.addProperty("userTaskNum", joined.clocked.size());
            info.addProperty("consecutiveNum", streak(joined, today));
        }
        JsonObject data = new JsonObject();
        data.add("info", info);
        return Backend.ok(data);
    }

    private synchronized JsonObject calendar(Map<String, String> params) {
        int sceneId = intParam(params, "sceneId");
        int year = intParam(params, "year");
        int month = intParam(params, "month");
        JsonArray list = new JsonArray();
        Joined joined = joinedOf(params).get(sceneId);
        if (joined != null) {
            for (LocalDate day : joined.clocked) {
                if (day.getYear() == year && day.getMonthValue() == month) {
                    list.add(calendarDay(day, 1));
                }
            }
            // Today, while it is still open, is in the list too (status 0), so the app can mark it
            // after a clock-in.
            LocalDate today = LocalDate.now();
            if (today.getYear() == year && today.getMonthValue() == month && !joined.clocked.contains(today)) {
                list.add(calendarDay(today, 0));
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return Backend.ok(data);
    }

    private static JsonObject calendarDay(LocalDate day, int status) {
        JsonObject item = new JsonObject();
        item.addProperty("date", day.toString());
        item.addProperty("status", status);
        return item;
    }

    /**
     * The Today tab's rows of a day (schedule/timeShaft): the user's running habits due that day,
     * clocked in (3), missed (4), today's (1) or to come (0). The app opens a habit by its taskId.
     */
    synchronized List<JsonObject> classesOn(Map<String, String> params, LocalDate day) {
        List<JsonObject> rows = new ArrayList<>();
        LocalDate today = LocalDate.now();
        for (Map.Entry<Integer, Joined> e : joinedOf(params).entrySet()) {
            Joined joined = e.getValue();
            if (joined.isPause == 1 || day.isBefore(joined.since) || !isDayOf(joined, day)) continue;
            JsonObject scene = scene(e.getKey());
            JsonObject custom = find(b.seedList("custom/list", "list"), "id", scene.get("customId").getAsInt());
            JsonObject row = new JsonObject();
            row.addProperty("id", e.getKey());
            row.addProperty("taskId", e.getKey());
            row.addProperty("type", 3);
            row.add("name", scene.get("name"));
            row.addProperty("noticeTime", joined.noticeTime.substring(0, 5));
            row.add("coverUrl", scene.get("coverUrl"));
            row.add("color", custom.get("color"));
            row.add("newBgColor", custom.get("backgroundColor"));
            row.addProperty("showStatus", joined.clocked.contains(day) ? 3 : day.isBefore(today) ? 4 : day.equals(today) ? 1 : 0);
            row.addProperty("finishNum", joined.clocked.size());
            row.addProperty("lackNum", 0);
            row.addProperty("showPercent", 0);
            row.addProperty("percent", 0);
            row.add("percentColor", custom.get("color"));
            rows.add(row);
        }
        return rows;
    }

    /** My habits' cards (my/courseList): every joined habit, or only the running ones. */
    synchronized List<JsonObject> cards(Map<String, String> params, boolean runningOnly) {
        List<JsonObject> cards = new ArrayList<>();
        for (Map.Entry<Integer, Joined> e : new TreeMap<>(joinedOf(params)).entrySet()) {
            if (runningOnly && e.getValue().isPause == 1) continue;
            JsonObject scene = scene(e.getKey());
            JsonObject custom = find(b.seedList("custom/list", "list"), "id", scene.get("customId").getAsInt());
            JsonArray tag = new JsonArray();
            tag.add(custom.get("name"));
            if (e.getValue().isEveryday == 1) tag.add("每天");
            JsonObject card = new JsonObject();
            card.addProperty("id", e.getKey());
            card.add("name", scene.get("name"));
            card.add("coverUrl", scene.get("coverUrl"));
            card.add("backgroundColor", custom.get("backgroundColor"));
            card.add("tag", tag);
            card.addProperty("joinNum", scene.get("joinNum").getAsInt() + joinCount(e.getKey()));
            cards.add(card);
        }
        return cards;
    }

    // ---- posts ----

    private synchronized JsonObject join(Map<String, String> params) {
        Map<Integer, Joined> mine = loggedInJoined(params);
        if (mine == null) return Backend.fail(Backend.LOGIN_EXPIRED, "请先登录");
        int sceneId = intParam(params, "sceneId");
        if (scene(sceneId) == null) return Backend.fail(Backend.FAILED, "习惯不存在");
        if (mine.containsKey(sceneId)) return Backend.fail(Backend.FAILED, "已加入该习惯");
        Joined joined = new Joined();
        JsonObject refused = setReminder(joined, params);
        if (refused != null) return refused;
        mine.put(sceneId, joined);
        return Backend.ok(new JsonObject());
    }

    private synchronized JsonObject update(Map<String, String> params) {
        Map<Integer, Joined> mine = loggedInJoined(params);
        if (mine == null) return Backend.fail(Backend.LOGIN_EXPIRED, "请先登录");
        Joined joined = mine.get(intParam(params, "sceneId"));
        if (joined == null) return Backend.fail(Backend.FAILED, "尚未加入该习惯");
        JsonObject refused = setReminder(joined, params);
        if (refused != null) return refused;
        return Backend.ok(new JsonObject());
    }

    /** Pauses a running habit and continues a paused one. */
    private synchronized JsonObject pause(Map<String, String> params) {
        Map<Integer, Joined> mine = loggedInJoined(params);
        if (mine == null) return Backend.fail(Backend.LOGIN_EXPIRED, "请先登录");
        Joined joined = mine.get(intParam(params, "sceneId"));
        if (joined == null) return Backend.fail(Backend.FAILED, "尚未加入该习惯");
        joined.isPause = joined.isPause == 0 ? 1 : 0;
        return Backend.ok(new JsonObject());
    }

    private synchronized JsonObject clockOut(Map<String, String> params) {
        Map<Integer, Joined> mine = loggedInJoined(params);
        if (mine == null) return Backend.fail(Backend.LOGIN_EXPIRED, "请先登录");
        Joined joined = mine.get(intParam(params, "sceneId"));
        if (joined == null) return Backend.fail(Backend.FAILED, "尚未加入该习惯");
        if (joined.isPause == 1) return Backend.fail(Backend.FAILED, "习惯已暂停");
        LocalDate today = LocalDate.now();
        if (joined.clocked.contains(today)) return Backend.fail(Backend.FAILED, "今天已打卡");
        joined.clocked.add(today);
        return Backend.ok(new JsonObject());
    }

    // ---- helpers ----

    /** isEveryday, week ("[1,3]", 1 Monday … 7 Sunday) and noticeTime ("HH:mm") of a join or update. */
    private static JsonObject setReminder(Joined joined, Map<String, String> params) {
        JsonArray week;
        try {
            week = JsonParser.parseString(params.getOrDefault("week", "")).getAsJsonArray();
        } catch (RuntimeException e) {
            week = new JsonArray();
        }
        if (week.size() == 0) return Backend.fail(Backend.FAILED, "请选择日期");
        for (JsonElement day : week) {
            int d = day.getAsInt();
            if (d < 1 || d > 7) return Backend.fail(Backend.FAILED, "请选择日期");
        }
        String noticeTime = params.getOrDefault("noticeTime", "");
        if (!noticeTime.matches("\\d{2}:\\d{2}")) return Backend.fail(Backend.FAILED, "请选择时间");
        joined.isEveryday = "1".equals(params.get("isEveryday")) ? 1 : 0;
        joined.week = week;
        joined.noticeTime = noticeTime + ":00";
        return null;
    }

    private static boolean isDayOf(Joined joined, LocalDate day) {
        if (joined.isEveryday == 1) return true;
        for (JsonElement d : joined.week) {
            if (d.getAsInt() == day.getDayOfWeek().getValue()) return true;
        }
        return false;
    }

    /** Clocked-in days in a row, up to today (or yesterday while today is still open). */
    private static int streak(Joined joined, LocalDate today) {
        LocalDate day = joined.clocked.contains(today) ? today : today.minusDays(1);
        int n = 0;
        while (joined.clocked.contains(day)) {
            n++;
            day = day.minusDays(1);
        }
        return n;
    }

    private int joinCount(int sceneId) {
        int n = 0;
        for (Map<Integer, Joined> mine : users.values()) {
            if (mine.containsKey(sceneId)) n++;
        }
        return n;
    }

    /** The sender's joined scenes; none for a guest. */
    private Map<Integer, Joined> joinedOf(Map<String, String> params) {
        Map<Integer, Joined> mine = loggedInJoined(params);
        return mine == null ? new HashMap<>() : mine;
    }

    /** The logged-in sender's joined scenes (the seed's to begin with), or null for a guest. */
    private Map<Integer, Joined> loggedInJoined(Map<String, String> params) {
        JsonObject user = b.user(params);
        if (user == null) return null;
        return users.computeIfAbsent(user.get("userId").getAsString(), id -> seedJoined());
    }

    private Map<Integer, Joined> seedJoined() {
        Map<Integer, Joined> mine = new HashMap<>();
        LocalDate today = LocalDate.now();
        for (JsonElement e : b.seedList("custom/sceneInfo", "joined")) {
            JsonObject seed = e.getAsJsonObject();
            Joined joined = new Joined();
            joined.isEveryday = seed.get("isEveryday").getAsInt();
            joined.week = seed.getAsJsonArray("week").deepCopy();
            joined.noticeTime = seed.get("noticeTime").getAsString();
            joined.isPause = seed.get("isPause").getAsInt();
            for (JsonElement daysAgo : seed.getAsJsonArray("clockedDaysAgo")) {
                joined.clocked.add(today.minusDays(daysAgo.getAsInt()));
            }
            if (!joined.clocked.isEmpty()) joined.since = ((TreeSet<LocalDate>) joined.clocked).first();
            mine.put(seed.get("sceneId").getAsInt(), joined);
        }
        return mine;
    }

    private JsonObject scene(int sceneId) {
        return find(b.seedList("custom/sceneList", "scenes"), "id", sceneId);
    }

    private static JsonObject find(JsonArray list, String key, int value) {
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            if (o.get(key).getAsInt() == value) return o;
        }
        return null;
    }
}
