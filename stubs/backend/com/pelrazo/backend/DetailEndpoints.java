/*
 * Part of the stand-in for the app's HTTP backend (see Backend.java): the endpoints of the plan
 * and task screens (plan detail, join, settings, quit, task list, task, community, tips), from the
 * seed stubs/backend/seed/detail.json and from what each user has posted.
 * - The seed holds one answer per plan or task: "plan/info" is plan 101's, "plan/info?planId=102"
 *   plan 102's (the same for plan/orderList, plan/taskList and plan/taskInfo?taskId=…). A task
 *   with no answer of its own is made from its row in its plan's task list.
 * - The plans the seed shows joined (isJoin 1) are every user's at first (and a guest's). A join
 *   (plan/join) makes the plan joined in the user's next plan/info and task answers, in my plans
 *   (MineEndpoints reads myPlans) and in the Today tab; a quit (plan/exit) takes it out again. A
 *   paid plan joins only with one of its orders (plan/orderList); buying happens in the shop and
 *   never here.
 * - Every joined plan has its own days: its task list, one task a day from the user's join date (a
 *   plan the seed shows joined runs from the day that makes its task with status 1 today's, and
 *   keeps the seed's states). A task is done once clocked in (DetailClockEndpoints keeps the
 *   clock-ins), else missed when its day is past, today's, or later. The plan calendar
 *   (plan/calendar), plan/taskInfo's showStatus and plan/info's tasks done and missed (finishStatus
 *   1 once its final check-in, finishType 1, is done) come from these states.
 * - The Today tab: a day's classes (schedule/timeShaft, by date) are the joined plans with a task
 *   that day (a plan runs from its joinDate, one task a day) and the joined habits due that day
 *   (HabitEndpoints), by their notice time, each in the state the user's clock-ins give it; a
 *   week (today/weekSchedule, from its first date) gives each day the share of its classes done;
 *   today/stat counts today's classes, those done, and the classes done this week (from Monday);
 *   today/index is the seed's with today's date and the user's day count (Backend.registerDay).
 * - The reminder (plan/config, or the join's isNotice and noticeTime) is in the next plan/info.
 * - Heartbeats (plan/heartbeat, type 2) count the seconds watched toward the task's duration audit
 *   (durationAuditFinish in the next plan/taskInfo).
 * - The community (plan/noteList) and the tips (plan/excellent…NoteList) are read from the live
 *   seed list plan/noteList, which a clock-in heads with its note and which the praise endpoint
 *   (plan/praise, in DetailClockEndpoints) counts on.
 * Reading works without login (as the seed says); posting needs a logged-in user.
 */
package com.pelrazo.backend;

import static com.pelrazo.backend.Backend.intParam;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public final class DetailEndpoints {

    /** Task states (see CzConstant.statusMap): 1 立即解锁 (today's), 3 done, 4 missed. */
    private static final int TODAY = 1;
    private static final int DONE = 3;
    private static final int MISSED = 4;
    /** Notes per page of the community list (GSUIRefreshList.PAGE_SIZE). */
    private static final int PAGE_SIZE = 20;

    /** One user's plans, the day each plan the user joined started, reminders and watched seconds. */
    private static final class UserState {
        final Set<Integer> joined = new HashSet<>();
        final Map<Integer, LocalDate> joinDates = new HashMap<>();
        final Map<Integer, JsonObject> reminders = new HashMap<>();
        final Map<Integer, Integer> watched = new HashMap<>();
    }

    private final Backend b;
    private final JsonObject seedFile;
    private final DetailClockEndpoints clock;
    private final HabitEndpoints habits;
    private final Map<String, UserState> users = new HashMap<>();
    /** Joins by any user, added to a plan's seeded joinNum. */
    private final Map<Integer, Integer> joins = new HashMap<>();

    private DetailEndpoints(Backend b, JsonObject seedFile, DetailClockEndpoints clock, HabitEndpoints habits) {
        this.b = b;
        this.seedFile = seedFile;
        this.clock = clock;
        this.habits = habits;
    }

    public static DetailEndpoints register(Backend b, DetailClockEndpoints clock, HabitEndpoints habits) {
        JsonObject seedFile;
        try {
            seedFile = JsonParser.parseString(new String(Files.readAllBytes(
                    new File("stubs/backend/seed/detail.json").toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("detail seed", e);
        }
        DetailEndpoints d = new DetailEndpoints(b, seedFile, clock, habits);
        // The clock-ins ask the plans for their tasks and progress.
        clock.plans = d;
        b.on("plan/info", d::planInfo);
        b.on("plan/orderList", d::orderList);
        b.on("plan/join", d::join);
        b.on("plan/config", d::config);
        b.on("plan/exit", d::exit);
        b.on("plan/taskList", d::taskList);
        b.on("plan/calendar", d::calendar);
        b.on("plan/taskInfo", d::taskInfo);
        b.on("plan/heartbeat", d::heartbeat);
        b.on("plan/noteList", d::noteList);
        b.on("plan/excellentHotNoteList", params -> d.tips(params, "hot"));
        b.on("plan/excellentPeriodNoteList", params -> d.tips(params, "period"));
        b.on("plan/excellentNewNoteList", params -> d.tips(params, "new"));
        b.on("schedule/timeShaft", d::timeShaft);
        b.on("today/weekSchedule", d::weekSchedule);
        b.on("today/stat", d::stat);
        b.on("today/index", params -> {
            JsonObject data = b.seedData("today/index");
            data.getAsJsonObject("track").addProperty("date", LocalDate.now().toString());
            JsonObject user = b.user(params);
            if (user != null) data.getAsJsonObject("user").addProperty("registerDay", b.registerDay(user));
            return Backend.ok(data);
        });
        return d;
    }

    // ---- plan ----

    private synchronized JsonObject planInfo(Map<String, String> params) {
        JsonObject info = userPlan(params, intParam(params, "planId"));
        if (info == null) {
            return Backend.fail(Backend.FAILED, "日课不存在");
        }
        JsonObject data = new JsonObject();
        data.add("info", info);
        return Backend.ok(data);
    }

    /** The plan as plan/info shows it to the sender, or null for a plan the seed does not hold. */
    synchronized JsonObject userPlan(Map<String, String> params, int planId) {
        JsonObject info = plan(planId);
        if (info == null) {
            return null;
        }
        UserState me = state(params);
        if (me != null) {
            boolean joined = me.joined.contains(planId);
            info.addProperty("isJoin", joined ? 1 : 0);
            if (joined) {
                int done = 0;
                int missed = 0;
                int finished = 0;
                for (JsonObject task : tasksOf(planId)) {
                    int state = taskState(params, planId, task);
                    if (state == DONE) done++;
                    if (state == MISSED) missed++;
                    if (state == DONE && task.has("finishType") && task.get("finishType").getAsInt() == 1) finished = 1;
                }
                info.addProperty("userTaskNum", done);
                info.addProperty("lackNum", missed);
                info.addProperty("finishStatus", finished);
            }
            JsonObject reminder = me.reminders.get(planId);
            if (reminder != null) {
                for (Map.Entry<String, JsonElement> e : reminder.entrySet()) {
                    info.add(e.getKey(), e.getValue());
                }
            }
        }
        if (info.get("isJoin").getAsInt() == 1) {
            LocalDate start = joinDate(me, planId);
            info.addProperty("joinDate", start.toString());
            info.addProperty("finishDate", start.plusDays(Math.max(info.get("taskNum").getAsInt(), 1) - 1).toString());
        }
        info.addProperty("joinNum", info.get("joinNum").getAsInt() + joins.getOrDefault(planId, 0));
        return info;
    }

    private synchronized JsonObject orderList(Map<String, String> params) {
        return Backend.ok(orders(intParam(params, "planId")));
    }

    private synchronized JsonObject join(Map<String, String> params) {
        UserState me = state(params);
        if (me == null) {
            return Backend.fail(Backend.LOGIN_EXPIRED, "请先登录");
        }
        int planId = intParam(params, "planId");
        JsonObject info = plan(planId);
        if (info == null) {
            return Backend.fail(Backend.FAILED, "日课不存在");
        }
        if (me.joined.contains(planId)) {
            return Backend.fail(Backend.FAILED, "你已加入该日课");
        }
        if (info.get("needPay").getAsInt() == 1) {
            String orderNo = params.getOrDefault("orderNo", "");
            boolean found = false;
            for (JsonElement e : orders(planId).getAsJsonArray("list")) {
                if (e.getAsJsonObject().get("orderNo").getAsString().equals(orderNo)) found = true;
            }
            if (!found) {
                return Backend.fail(Backend.FAILED, "请先购买日课");
            }
        }
        if (info.get("needSerial").getAsInt() == 1 && params.getOrDefault("serialNumber", "").trim().isEmpty()) {
            return Backend.fail(Backend.FAILED, "请输入序列号");
        }
        me.joined.add(planId);
        me.joinDates.put(planId, LocalDate.now());
        joins.merge(planId, 1, Integer::sum);
        JsonObject reminder = new JsonObject();
        reminder.addProperty("isNotice", intParam(params, "isNotice"));
        reminder.addProperty("noticeTime", seconds(params.getOrDefault("noticeTime", "")));
        me.reminders.put(planId, reminder);
        return Backend.ok(null);
    }

    private synchronized JsonObject config(Map<String, String> params) {
        UserState me = state(params);
        if (me == null) {
            return Backend.fail(Backend.LOGIN_EXPIRED, "请先登录");
        }
        int planId = intParam(params, "planId");
        if (!me.joined.contains(planId)) {
            return Backend.fail(Backend.FAILED, "请先加入日课");
        }
        JsonObject reminder = me.reminders.computeIfAbsent(planId, k -> new JsonObject());
        if (params.containsKey("isNotice")) {
            reminder.addProperty("isNotice", intParam(params, "isNotice"));
        }
        if (params.containsKey("noticeTime")) {
            reminder.addProperty("noticeTime", seconds(params.get("noticeTime")));
        }
        return Backend.ok(null);
    }

    private synchronized JsonObject exit(Map<String, String> params) {
        UserState me = state(params);
        if (me == null) {
            return Backend.fail(Backend.LOGIN_EXPIRED, "请先登录");
        }
        int planId = intParam(params, "planId");
        if (!me.joined.remove(planId)) {
            return Backend.fail(Backend.FAILED, "你未加入该日课");
        }
        me.reminders.remove(planId);
        me.joinDates.remove(planId);
        return Backend.ok(null);
    }

    // ---- tasks ----

    private synchronized JsonObject taskList(Map<String, String> params) {
        JsonObject list = seeded("plan/taskList", "planId", intParam(params, "planId"));
        if (list == null) {
            return Backend.fail(Backend.FAILED, "日课不存在");
        }
        return Backend.ok(list);
    }

    /** The plan's tasks in the asked month, each on its day and in the sender's state. */
    private synchronized JsonObject calendar(Map<String, String> params) {
        int planId = intParam(params, "planId");
        if (plan(planId) == null) {
            return Backend.fail(Backend.FAILED, "日课不存在");
        }
        LocalDate start = joinDate(state(params), planId);
        JsonArray list = new JsonArray();
        for (JsonObject task : tasksOf(planId)) {
            LocalDate day = start.plusDays(task.get("taskIndex").getAsInt() - 1);
            if (day.getYear() != intParam(params, "year") || day.getMonthValue() != intParam(params, "month")) continue;
            JsonObject row = new JsonObject();
            row.addProperty("date", day.toString());
            row.addProperty("showStatus", taskState(params, planId, task));
            row.add("taskId", task.get("taskId"));
            row.add("taskIndex", task.get("taskIndex"));
            row.add("taskName", task.get("taskName"));
            row.add("taskDuration", task.get("duration"));
            row.add("taskCalorie", task.get("calorie"));
            list.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return Backend.ok(data);
    }

    private synchronized JsonObject taskInfo(Map<String, String> params) {
        int taskId = intParam(params, "taskId");
        JsonObject data = seeded("plan/taskInfo", "taskId", taskId);
        JsonObject info;
        if (data != null) {
            info = data.getAsJsonObject("info");
        } else {
            info = taskFromList(taskId);
            if (info == null) {
                // A task no plan lists (the Today tab may name one): answered as today's task.
                info = seedFile.getAsJsonObject("plan/taskInfo").getAsJsonObject("info").deepCopy();
                info.addProperty("taskId", taskId);
            }
            data = new JsonObject();
            data.add("info", info);
        }
        UserState me = state(params);
        int planId = info.get("planId").getAsInt();
        if (me != null) {
            info.addProperty("isJoin", me.joined.contains(planId) ? 1 : 0);
            info.addProperty("showStatus", taskState(params, planId, info));
            int finish = info.get("durationAuditFinish").getAsInt() + me.watched.getOrDefault(taskId, 0);
            info.addProperty("durationAuditFinish", Math.min(finish, info.get("durationAuditValue").getAsInt()));
        }
        info.addProperty("time", System.currentTimeMillis() / 1000);
        return Backend.ok(data);
    }

    private synchronized JsonObject heartbeat(Map<String, String> params) {
        UserState me = state(params);
        if (me == null) {
            return Backend.fail(Backend.LOGIN_EXPIRED, "请先登录");
        }
        // Type 1 starts watching, 2 is a beat (one second, or the heartbeat interval for ordinary
        // tasks), 3 comes before a clock-in.
        if (intParam(params, "type") == 2) {
            int seconds = intParam(params, "isOrdinary") == 1 ? 5 : 1;
            me.watched.merge(intParam(params, "taskId"), seconds, Integer::sum);
        }
        return Backend.ok(null);
    }

    // ---- community ----

    private synchronized JsonObject noteList(Map<String, String> params) {
        int planId = intParam(params, "planId");
        int lastNoteId = intParam(params, "lastNoteId");
        String teacher = params.get("isTeacherComment");
        String userId = params.get("userId");
        JsonArray list = new JsonArray();
        boolean afterCursor = lastNoteId == 0;
        for (JsonElement e : b.seedList("plan/noteList", "list")) {
            JsonObject note = e.getAsJsonObject();
            if (!afterCursor) {
                afterCursor = note.get("noteId").getAsInt() == lastNoteId;
                continue;
            }
            if (note.getAsJsonObject("plan").get("planId").getAsInt() != planId) continue;
            // Reviewed notes are the teacher's picks (isRecommend 1).
            if (teacher != null && note.get("isRecommend").getAsInt() != Integer.parseInt(teacher)) continue;
            if (userId != null && !userId.equals(note.getAsJsonObject("user").get("userId").getAsString())) continue;
            if (list.size() == PAGE_SIZE) break;
            list.add(note.deepCopy());
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return Backend.ok(data);
    }

    /** The plan's camp results (isFinish 1): hottest first, as posted, or newest first. */
    private synchronized JsonObject tips(Map<String, String> params, String order) {
        int planId = intParam(params, "planId");
        List<JsonObject> found = new ArrayList<>();
        if (intParam(params, "page") <= 1) {
            for (JsonElement e : b.seedList("plan/noteList", "list")) {
                JsonObject note = e.getAsJsonObject();
                if (note.get("isFinish").getAsInt() == 1
                        && note.getAsJsonObject("plan").get("planId").getAsInt() == planId) {
                    found.add(note.deepCopy());
                }
            }
        }
        if (order.equals("hot")) {
            found.sort(Comparator.comparingInt((JsonObject n) -> n.get("praiseNum").getAsInt()).reversed());
        } else if (order.equals("new")) {
            found.sort(Comparator.comparing((JsonObject n) -> n.get("createdTime").getAsString()).reversed());
        }
        JsonArray list = new JsonArray();
        found.forEach(list::add);
        JsonObject data = new JsonObject();
        data.add("list", list);
        return Backend.ok(data);
    }

    // ---- Today tab and my plans ----

    private synchronized JsonObject timeShaft(Map<String, String> params) {
        LocalDate day = askedDate(params);
        if (day == null) {
            return Backend.fail(Backend.FAILED, "日期错误");
        }
        JsonArray list = new JsonArray();
        classesOn(params, day).forEach(list::add);
        JsonObject data = new JsonObject();
        data.add("list", list);
        return Backend.ok(data);
    }

    /** The seven days from the asked date, each with the share (0-100) of its classes done. */
    private synchronized JsonObject weekSchedule(Map<String, String> params) {
        LocalDate first = askedDate(params);
        if (first == null) {
            return Backend.fail(Backend.FAILED, "日期错误");
        }
        JsonArray list = new JsonArray();
        for (int i = 0; i < 7; i++) {
            List<JsonObject> classes = classesOn(params, first.plusDays(i));
            int done = done(classes);
            JsonObject day = new JsonObject();
            day.addProperty("date", first.plusDays(i).toString());
            day.addProperty("percent", classes.isEmpty() ? 0 : (int) (done * 100 / classes.size()));
            list.add(day);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return Backend.ok(data);
    }

    /** Today's classes and those done, and the classes done this week (Monday to Sunday). */
    private synchronized JsonObject stat(Map<String, String> params) {
        LocalDate today = LocalDate.now();
        List<JsonObject> classes = classesOn(params, today);
        int weekFinish = 0;
        for (int i = 0; i < 7; i++) {
            weekFinish += done(classesOn(params, today.with(DayOfWeek.MONDAY).plusDays(i)));
        }
        JsonObject data = new JsonObject();
        data.addProperty("todayTotal", classes.size());
        data.addProperty("todayFinish", done(classes));
        data.addProperty("weekFinish", weekFinish);
        return Backend.ok(data);
    }

    private static int done(List<JsonObject> classes) {
        return (int) classes.stream().filter(row -> row.get("showStatus").getAsInt() == DONE).count();
    }

    /**
     * A day's classes: each joined plan with a task that day, in the state the user's clock-ins
     * (or the seed) give the task, and the joined habits due that day, by notice time.
     */
    private List<JsonObject> classesOn(Map<String, String> params, LocalDate day) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject info : myPlans(params)) {
            int planId = info.get("planId").getAsInt();
            int index = (int) ChronoUnit.DAYS.between(LocalDate.parse(info.get("joinDate").getAsString()), day) + 1;
            JsonObject task = null;
            for (JsonObject row : tasksOf(planId)) {
                if (row.get("taskIndex").getAsInt() == index) task = row;
            }
            if (task == null) continue;
            JsonObject timeType = info.getAsJsonObject("timeType");
            String noticeTime = info.get("noticeTime").getAsString();
            int userTaskNum = info.get("userTaskNum").getAsInt();
            JsonObject row = new JsonObject();
            row.addProperty("id", planId);
            row.add("taskId", task.get("taskId"));
            row.add("type", info.get("type"));
            row.add("name", info.get("planName"));
            row.addProperty("noticeTime", noticeTime.length() >= 5 ? noticeTime.substring(0, 5) : noticeTime);
            row.add("coverUrl", info.get("coverUrl"));
            row.add("color", timeType.get("color"));
            row.add("newBgColor", timeType.get("backgroundColor"));
            row.addProperty("showStatus", taskState(params, planId, task));
            row.addProperty("finishNum", userTaskNum);
            row.add("lackNum", info.get("lackNum"));
            row.addProperty("showPercent", 1);
            row.addProperty("percent", userTaskNum * 100 / Math.max(info.get("taskNum").getAsInt(), 1));
            row.add("percentColor", timeType.get("color"));
            rows.add(row);
        }
        rows.addAll(habits.classesOn(params, day));
        // No notice time sorts last.
        rows.sort(Comparator.comparing((JsonObject row) -> row.get("noticeTime").getAsString().isEmpty())
                .thenComparing(row -> row.get("noticeTime").getAsString()));
        return rows;
    }

    /** The plans the sender has joined (a guest: the seed's), as plan/info shows each. */
    synchronized List<JsonObject> myPlans(Map<String, String> params) {
        UserState me = state(params);
        Set<Integer> joined = new TreeSet<>(me != null ? me.joined : seededJoins());
        List<JsonObject> plans = new ArrayList<>();
        for (int planId : joined) {
            plans.add(userPlan(params, planId));
        }
        return plans;
    }

    /** The plans' classes today as the Today tab shows them (taskId and showStatus), by planId. */
    synchronized Map<Integer, JsonObject> todayClasses(Map<String, String> params) {
        Map<Integer, JsonObject> classes = new HashMap<>();
        for (JsonObject row : classesOn(params, LocalDate.now())) {
            if (row.get("type").getAsInt() != 3) classes.put(row.get("id").getAsInt(), row);
        }
        return classes;
    }

    /** The plan's first task the user missed, the one a make-up is for; 0 for none. */
    synchronized int missedTask(Map<String, String> params, int planId) {
        for (JsonObject row : tasksOf(planId)) {
            if (taskState(params, planId, row) == MISSED) return row.get("taskId").getAsInt();
        }
        return 0;
    }

    // ---- helpers ----

    /** The request's date (yyyy-MM-dd), or null when it names none. */
    private static LocalDate askedDate(Map<String, String> params) {
        try {
            return LocalDate.parse(params.getOrDefault("date", ""));
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    /**
     * A task's state for the sender: done once clocked in; in a plan the user joined, missed when its
     * day is past, today's, or later (0); else (a guest, a plan not joined, a seeded join) the seed's.
     */
    synchronized int taskState(Map<String, String> params, int planId, JsonObject task) {
        if (clock.clockedIn(params, task.get("taskId").getAsInt())) return DONE;
        UserState me = state(params);
        LocalDate start = me == null ? null : me.joinDates.get(planId);
        if (start == null) return task.get("showStatus").getAsInt();
        LocalDate day = start.plusDays(task.get("taskIndex").getAsInt() - 1);
        LocalDate today = LocalDate.now();
        return day.isBefore(today) ? MISSED : day.equals(today) ? TODAY : 0;
    }

    /**
     * The day the plan's first task is the sender's: the user's join, else (a seeded join, a plan
     * not joined) the day that makes its task with status 1 today's.
     */
    private LocalDate joinDate(UserState me, int planId) {
        LocalDate own = me == null ? null : me.joinDates.get(planId);
        return own != null ? own : LocalDate.now().minusDays(todayIndex(planId) - 1);
    }

    /** The sender's task of any plan: its row with its planId and state, or null when no plan lists it. */
    synchronized JsonObject task(Map<String, String> params, int taskId) {
        JsonObject task = listedTask(taskId);
        if (task != null) task.addProperty("showStatus", taskState(params, task.get("planId").getAsInt(), task));
        return task;
    }

    /** A copy of the task's row in its plan's task list, with its planId, or null when no plan lists it. */
    private JsonObject listedTask(int taskId) {
        for (String key : seedFile.keySet()) {
            if (!key.startsWith("plan/info")) continue;
            int planId = seedFile.getAsJsonObject(key).getAsJsonObject("info").get("planId").getAsInt();
            for (JsonObject row : tasksOf(planId)) {
                if (row.get("taskId").getAsInt() != taskId) continue;
                JsonObject task = row.deepCopy();
                task.addProperty("planId", planId);
                return task;
            }
        }
        return null;
    }

    /** A copy of the plan's info, or null for a plan the seed does not hold. */
    private JsonObject plan(int planId) {
        JsonObject data = seeded("plan/info", "planId", planId);
        return data == null ? null : data.getAsJsonObject("info");
    }

    private JsonObject orders(int planId) {
        JsonObject data = seeded("plan/orderList", "planId", planId);
        return data != null ? data : seedFile.getAsJsonObject("plan/orderList").deepCopy();
    }

    /**
     * A copy of the seed's answer for one plan or task: "path?key=id", or the plain path when it
     * holds that id (plan 101, task 1015).
     */
    private JsonObject seeded(String path, String key, int id) {
        JsonElement own = seedFile.get(path + "?" + key + "=" + id);
        if (own != null) {
            return own.getAsJsonObject().deepCopy();
        }
        JsonObject plain = seedFile.getAsJsonObject(path);
        if (key.equals("planId") && path.equals("plan/info")) {
            return plain.getAsJsonObject("info").get("planId").getAsInt() == id ? plain.deepCopy() : null;
        }
        if (key.equals("taskId")) {
            return plain.getAsJsonObject("info").get("taskId").getAsInt() == id ? plain.deepCopy() : null;
        }
        // The plain task and order lists are plan 101's.
        return id == seedFile.getAsJsonObject("plan/info").getAsJsonObject("info").get("planId").getAsInt()
                ? plain.deepCopy() : null;
    }

    /** The rows of a plan's task list: its sections' tasks, or the rows of a flat list. */
    private List<JsonObject> tasksOf(int planId) {
        List<JsonObject> rows = new ArrayList<>();
        JsonObject list = seeded("plan/taskList", "planId", planId);
        if (list == null) return rows;
        for (JsonElement e : list.getAsJsonArray("list")) {
            JsonObject row = e.getAsJsonObject();
            if (row.has("itemList")) {
                for (JsonElement item : row.getAsJsonArray("itemList")) rows.add(item.getAsJsonObject());
            } else {
                rows.add(row);
            }
        }
        return rows;
    }

    /** A task made from its row in its plan's task list and the plan, or null. */
    private JsonObject taskFromList(int taskId) {
        JsonObject row = listedTask(taskId);
        if (row == null) return null;
        int planId = row.get("planId").getAsInt();
        JsonObject plan = plan(planId);
        JsonObject info = seedFile.getAsJsonObject("plan/taskInfo").getAsJsonObject("info").deepCopy();
        for (String field : new String[]{"taskId", "taskIndex", "taskName", "duration", "calorie", "showStatus"}) {
            info.add(field, row.get(field));
        }
        info.addProperty("uniqueKey", "task-" + taskId);
        info.addProperty("planId", planId);
        info.add("planName", plan.get("planName"));
        info.add("planType", plan.get("type"));
        info.add("planCoverUrl", plan.get("coverUrl"));
        info.add("timeType", plan.get("timeType"));
        info.add("isJoin", plan.get("isJoin"));
        info.add("timeInterval", plan.get("timeInterval"));
        info.addProperty("describe", "<p>" + row.get("taskName").getAsString() + "</p>");
        info.addProperty("audioUrl", "");
        info.addProperty("videoUrl", "");
        info.addProperty("needDurationAudit", 0);
        info.addProperty("durationAuditValue", 0);
        info.addProperty("isLast", 0);
        info.addProperty("finishType", 0);
        info.add("rule", plan.get("rule"));
        info.add("equip", plan.get("equip"));
        info.add("relevant", plan.get("relevant"));
        info.add("recommend", plan.get("recommend"));
        return info;
    }

    /** The index of the plan's task with status 1 (today's), 1 when none has it. */
    private int todayIndex(int planId) {
        for (JsonObject row : tasksOf(planId)) {
            if (row.get("showStatus").getAsInt() == TODAY) return row.get("taskIndex").getAsInt();
        }
        return 1;
    }

    /** The logged-in user's state (the seed's joined plans at first), or null for a guest. */
    private UserState state(Map<String, String> params) {
        JsonObject user = b.user(params);
        if (user == null) return null;
        return users.computeIfAbsent(user.get("userId").getAsString(), k -> {
            UserState s = new UserState();
            s.joined.addAll(seededJoins());
            return s;
        });
    }

    /** The plans the seed shows joined (isJoin 1). */
    private Set<Integer> seededJoins() {
        Set<Integer> joined = new HashSet<>();
        for (String key : seedFile.keySet()) {
            if (!key.startsWith("plan/info")) continue;
            JsonObject plan = seedFile.getAsJsonObject(key).getAsJsonObject("info");
            if (plan.get("isJoin").getAsInt() == 1) joined.add(plan.get("planId").getAsInt());
        }
        return joined;
    }

    /** "06:30" as plan/info gives it back: "06:30:00"; empty stays empty. */
    private static String seconds(String time) {
        return time.length() == 5 ? time + ":00" : time;
    }
}
