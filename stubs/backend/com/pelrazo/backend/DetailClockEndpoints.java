/*
 * Part of the stand-in for the app's HTTP backend (see Backend.java): the endpoints of the plan
 * jobs that post (clock-in, notes and comments, praise, leave, bounty, award), from the seed
 * stubs/backend/seed/detail_clock.json and from what each user has posted.
 * - A clock-in (plan/clockOut) of a task of a plan the user joined becomes a note: plan/noteInfo
 *   answers it, it heads the note list of the plan community (the seed list plan/noteList, when one
 *   is seeded), and the task is done in the user's plan calendar, statistics, plan info, Today tab
 *   and my plans (DetailEndpoints gives each task its state, asking clockedIn). Clocking in a missed
 *   task (a make-up) uses one of the user's regret pills (MineShopEndpoints), and is refused when
 *   none is left. A task with finishType 1 is the camp's final check-in, whose note shows before
 *   and after photos.
 * - The statistics (plan/statistics) are the asked plan's: the user's tasks done, missed and made
 *   up, and the seed's leave days less those taken.
 * - A comment (plan/comment) is in the next comment list; a praise (plan/praise) toggles the user
 *   in the note's praise list and its count.
 * - A leave (leave/create) is in the next leave list until it is revoked (leave/revocation).
 * - The bounty (exchange/bountySchedule) wants the Alipay account first (exchange/alipay), then
 *   can be applied for once (exchange/bountyApply: under review).
 * - The sku info (exchange/skuInfo) is the seed's entry for the skuId (0 is the physical award
 *   that the bounty is given up for); a confirmed award (exchange/confirm) carries its sku's info
 *   and is what its detail (exchange/detail) shows.
 * The seed's lists (plan/noteInfo, plan/commentList, plan/praiseList) carry a noteId per item;
 * reading works without login, posting needs a logged-in user.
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
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class DetailClockEndpoints {

    /** A missed task's state (see CzConstant.statusMap). */
    private static final int MISSED = 4;

    /** Leave states: 1 请假成功, 2 已撤销. */
    private static final int LEAVE_OK = 1;
    private static final int LEAVE_REVOKED = 2;

    /** New bounty states: 1 can be applied for, 2 under review. */
    private static final int BOUNTY_OPEN = 1;
    private static final int BOUNTY_REVIEW = 2;

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** One user's state. */
    private static final class UserState {
        /** The tasks clocked in, and the make-ups by planId. */
        final Set<Integer> clocked = new HashSet<>();
        final Map<Integer, Integer> repaired = new HashMap<>();
        final JsonArray leaves = new JsonArray();
        final Map<Integer, JsonObject> bounties = new HashMap<>();
        final Map<Integer, JsonObject> awards = new HashMap<>();
    }

    private final Backend b;
    private final JsonObject seedFile;
    private final MineShopEndpoints shop;
    /** The plans' tasks and progress: set by DetailEndpoints.register, which hands itself on. */
    DetailEndpoints plans;
    /** Notes by noteId: the seed's and the posted ones. */
    private final Map<Integer, JsonObject> notes = new LinkedHashMap<>();
    private final Map<Integer, JsonArray> comments = new HashMap<>();
    private final Map<Integer, JsonArray> praises = new HashMap<>();
    private final Map<String, UserState> users = new HashMap<>();
    private int nextNoteId = 9001;
    private int nextCommentId = 4101;
    private int nextLeaveId = 802;

    private DetailClockEndpoints(Backend b, JsonObject seedFile, MineShopEndpoints shop) {
        this.b = b;
        this.seedFile = seedFile;
        this.shop = shop;
        for (JsonElement e : b.seedList("plan/noteInfo", "list")) {
            notes.put(e.getAsJsonObject().get("noteId").getAsInt(), e.getAsJsonObject().deepCopy());
        }
        for (JsonElement e : b.seedList("plan/commentList", "list")) {
            JsonObject comment = e.getAsJsonObject().deepCopy();
            comments.computeIfAbsent(comment.remove("noteId").getAsInt(), k -> new JsonArray()).add(comment);
        }
        for (JsonElement e : b.seedList("plan/praiseList", "list")) {
            JsonObject praise = e.getAsJsonObject().deepCopy();
            praises.computeIfAbsent(praise.remove("noteId").getAsInt(), k -> new JsonArray()).add(praise);
        }
    }

    public static DetailClockEndpoints register(Backend b, MineShopEndpoints shop) {
        JsonObject seedFile;
        try {
            seedFile = JsonParser.parseString(new String(Files.readAllBytes(
                    new File("stubs/backend/seed/detail_clock.json").toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("detail_clock seed", e);
        }
        DetailClockEndpoints d = new DetailClockEndpoints(b, seedFile, shop);
        b.on("plan/statistics", d::statistics);
        b.on("plan/clockOut", d::clockOut);
        b.on("plan/noteInfo", d::noteInfo);
        b.on("plan/commentList", d::commentList);
        b.on("plan/comment", d::comment);
        b.on("plan/praise", d::praise);
        b.on("plan/praiseList", d::praiseList);
        b.on("leave/create", d::createLeave);
        b.on("leave/list", d::leaveList);
        b.on("leave/revocation", d::revokeLeave);
        b.on("exchange/bountySchedule", d::bountySchedule);
        b.on("exchange/alipay", d::alipay);
        b.on("exchange/bountyApply", d::bountyApply);
        b.on("exchange/skuInfo", params -> b.seedAnswer("exchange/skuInfo", "skuId", params));
        b.on("exchange/confirm", d::confirmAward);
        b.on("exchange/detail", d::awardDetail);
        return d;
    }

    // ---- plan statistics ----

    private synchronized JsonObject statistics(Map<String, String> params) {
        JsonObject info = planStatistics(params, intParam(params, "planId"));
        if (info == null) {
            return Backend.fail(Backend.FAILED, "日课不存在");
        }
        JsonObject data = new JsonObject();
        data.add("info", info);
        return Backend.ok(data);
    }

    /** The plan's statistics for the sender (the seed's leave days), or null for an unknown plan. */
    private JsonObject planStatistics(Map<String, String> params, int planId) {
        JsonObject plan = plans.userPlan(params, planId);
        if (plan == null) return null;
        UserState me = state(params);
        JsonObject info = seedObject("plan/statistics").getAsJsonObject("info");
        info.addProperty("planId", planId);
        info.add("planName", plan.get("planName"));
        info.add("planCoverUrl", plan.get("coverUrl"));
        info.add("color", plan.getAsJsonObject("timeType").get("color"));
        info.add("taskNum", plan.get("taskNum"));
        info.add("finishNum", plan.get("userTaskNum"));
        info.add("totalFinishNum", plan.get("userTaskNum"));
        info.add("lackNum", plan.get("lackNum"));
        if (me != null) {
            info.addProperty("repairNum", me.repaired.getOrDefault(planId, 0));
            info.addProperty("vacationNum", info.get("vacationNum").getAsInt() - usedLeaveDays(me));
        }
        return info;
    }

    /** Whether the sender has clocked in the task. */
    synchronized boolean clockedIn(Map<String, String> params, int taskId) {
        UserState me = state(params);
        return me != null && me.clocked.contains(taskId);
    }

    // ---- clock-in and notes ----

    private synchronized JsonObject clockOut(Map<String, String> params) {
        JsonObject user = b.user(params);
        if (user == null) {
            return Backend.fail(Backend.LOGIN_EXPIRED, "请先登录");
        }
        UserState me = state(params);
        int taskId = intParam(params, "taskId");
        JsonObject task = plans.task(params, taskId);
        if (task == null) {
            return Backend.fail(Backend.FAILED, "任务不存在");
        }
        int planId = task.get("planId").getAsInt();
        if (plans.userPlan(params, planId).get("isJoin").getAsInt() != 1) {
            return Backend.fail(Backend.FAILED, "请先加入日课");
        }
        if (task.get("showStatus").getAsInt() == MISSED) {
            // A make-up clock-in uses one of the user's regret pills.
            if (!shop.usePill(user)) {
                return Backend.fail(Backend.FAILED, "后悔药不足，请前往购买");
            }
            me.repaired.merge(planId, 1, Integer::sum);
        }
        me.clocked.add(taskId);

        JsonObject statistics = planStatistics(params, planId);
        JsonObject note = new JsonObject();
        note.addProperty("noteId", nextNoteId++);
        note.addProperty("content", params.getOrDefault("content", ""));
        JsonArray images = new JsonArray();
        String imageUrls = params.get("imageUrls");
        if (imageUrls != null && !imageUrls.isEmpty()) {
            images = JsonParser.parseString(imageUrls).getAsJsonArray();
        }
        note.add("imageUrls", images);
        note.addProperty("videoUrl", params.getOrDefault("videoUrl", ""));
        note.addProperty("audioUrl", params.getOrDefault("audioUrl", ""));
        note.addProperty("audioDuration", intParam(params, "audioDuration"));
        // The camp's final check-in (the seed's task with finishType 1) gives a note that shows
        // before and after.
        note.addProperty("isFinish", task.has("finishType") ? task.get("finishType").getAsInt() : 0);
        note.addProperty("isRecommend", 0);
        note.addProperty("isPraise", 0);
        note.addProperty("praiseNum", 0);
        note.addProperty("commentNum", 0);
        note.add("performNum", statistics.get("finishNum"));
        note.addProperty("isHide", intParam(params, "isHide"));
        note.addProperty("createdTime", LocalDateTime.now().format(TIME));
        note.addProperty("beforeWeight", params.getOrDefault("beforeWeight", ""));
        note.addProperty("beforeWaistline", params.getOrDefault("beforeWaistline", ""));
        note.addProperty("afterWeight", params.getOrDefault("afterWeight", ""));
        note.addProperty("afterWaistline", params.getOrDefault("afterWaistline", ""));
        JsonObject plan = new JsonObject();
        plan.add("planId", statistics.get("planId"));
        plan.add("planName", statistics.get("planName"));
        note.add("plan", plan);
        JsonObject author = new JsonObject();
        author.add("userId", user.get("userId"));
        author.add("nickname", user.get("nickname"));
        author.add("avatarUrl", user.get("avatarUrl"));
        note.add("user", author);
        notes.put(note.get("noteId").getAsInt(), note);
        JsonArray noteList = noteList();
        if (noteList != null) {
            JsonArray withNew = new JsonArray();
            withNew.add(note);
            withNew.addAll(noteList);
            while (noteList.size() > 0) noteList.remove(0);
            noteList.addAll(withNew);
        }

        JsonObject info = seedObject("plan/clockOut").getAsJsonObject("info");
        info.add("noteId", note.get("noteId"));
        info.addProperty("hasLack", statistics.get("lackNum").getAsInt() > 0 ? 1 : 0);
        info.add("taskNum", statistics.get("taskNum"));
        info.add("userTaskNum", statistics.get("finishNum"));
        JsonObject data = new JsonObject();
        data.add("info", info);
        return Backend.ok(data);
    }

    private synchronized JsonObject noteInfo(Map<String, String> params) {
        JsonObject note = note(intParam(params, "noteId"));
        if (note == null) {
            return Backend.fail(Backend.FAILED, "动态不存在");
        }
        JsonObject info = note.deepCopy();
        info.addProperty("isPraise", praisedBy(note.get("noteId").getAsInt(), b.user(params)) ? 1 : 0);
        JsonObject data = new JsonObject();
        data.add("info", info);
        return Backend.ok(data);
    }

    private synchronized JsonObject commentList(Map<String, String> params) {
        JsonObject data = new JsonObject();
        data.add("list", comments.getOrDefault(intParam(params, "noteId"), new JsonArray()).deepCopy());
        return Backend.ok(data);
    }

    /** A comment on the note, or (with commentId) a reply under the comment that holds it. */
    private synchronized JsonObject comment(Map<String, String> params) {
        JsonObject user = b.user(params);
        if (user == null) {
            return Backend.fail(Backend.LOGIN_EXPIRED, "请先登录");
        }
        int noteId = intParam(params, "noteId");
        JsonObject note = note(noteId);
        if (note == null) {
            return Backend.fail(Backend.FAILED, "动态不存在");
        }
        String content = params.getOrDefault("content", "").trim();
        if (content.isEmpty()) {
            return Backend.fail(Backend.FAILED, "请输入评论内容");
        }
        JsonArray list = comments.computeIfAbsent(noteId, k -> new JsonArray());
        int replyTo = intParam(params, "commentId");
        if (replyTo == 0) {
            JsonObject comment = new JsonObject();
            comment.addProperty("commentId", nextCommentId++);
            comment.add("userId", user.get("userId"));
            comment.add("nickname", user.get("nickname"));
            comment.add("avatarUrl", user.get("avatarUrl"));
            comment.addProperty("content", content);
            comment.addProperty("createdTime", LocalDateTime.now().format(TIME).substring(0, 16));
            comment.add("son", new JsonArray());
            JsonArray withNew = new JsonArray();
            withNew.add(comment);
            withNew.addAll(list);
            comments.put(noteId, withNew);
            note.addProperty("commentNum", note.get("commentNum").getAsInt() + 1);
            return Backend.ok(null);
        }
        for (JsonElement e : list) {
            JsonObject comment = e.getAsJsonObject();
            String replyNickname = null;
            if (comment.get("commentId").getAsInt() == replyTo) {
                replyNickname = "";
            }
            for (JsonElement s : comment.getAsJsonArray("son")) {
                if (s.getAsJsonObject().get("commentId").getAsInt() == replyTo) {
                    replyNickname = s.getAsJsonObject().get("nickname").getAsString();
                }
            }
            if (replyNickname != null) {
                JsonObject son = new JsonObject();
                son.addProperty("commentId", nextCommentId++);
                son.add("nickname", user.get("nickname"));
                son.addProperty("replyNickname", replyNickname);
                son.addProperty("content", content);
                comment.getAsJsonArray("son").add(son);
                return Backend.ok(null);
            }
        }
        return Backend.fail(Backend.FAILED, "评论不存在");
    }

    /** Praises the note, or takes the user's praise back. */
    private synchronized JsonObject praise(Map<String, String> params) {
        JsonObject user = b.user(params);
        if (user == null) {
            return Backend.fail(Backend.LOGIN_EXPIRED, "请先登录");
        }
        int noteId = intParam(params, "noteId");
        JsonObject note = note(noteId);
        if (note == null) {
            return Backend.fail(Backend.FAILED, "动态不存在");
        }
        JsonArray list = praises.computeIfAbsent(noteId, k -> new JsonArray());
        int userId = user.get("userId").getAsInt();
        int change = 1;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getAsJsonObject().get("userId").getAsInt() == userId) {
                list.remove(i);
                change = -1;
                break;
            }
        }
        if (change > 0) {
            JsonObject praise = new JsonObject();
            praise.add("userId", user.get("userId"));
            praise.add("nickname", user.get("nickname"));
            praise.add("avatarUrl", user.get("avatarUrl"));
            JsonArray withNew = new JsonArray();
            withNew.add(praise);
            withNew.addAll(list);
            praises.put(noteId, withNew);
        }
        note.addProperty("praiseNum", note.get("praiseNum").getAsInt() + change);
        note.addProperty("isPraise", change > 0 ? 1 : 0);
        return Backend.ok(null);
    }

    private synchronized JsonObject praiseList(Map<String, String> params) {
        JsonObject data = new JsonObject();
        data.add("list", praises.getOrDefault(intParam(params, "noteId"), new JsonArray()).deepCopy());
        return Backend.ok(data);
    }

    // ---- leave ----

    private synchronized JsonObject createLeave(Map<String, String> params) {
        UserState me = state(params);
        if (me == null) {
            return Backend.fail(Backend.LOGIN_EXPIRED, "请先登录");
        }
        LocalDate start;
        LocalDate end;
        try {
            start = LocalDate.parse(params.getOrDefault("startDate", ""));
            end = LocalDate.parse(params.getOrDefault("endDate", ""));
        } catch (DateTimeParseException e) {
            return Backend.fail(Backend.FAILED, "请选择请假日期");
        }
        if (end.isBefore(start)) {
            return Backend.fail(Backend.FAILED, "结束时间不合理");
        }
        if (start.isBefore(LocalDate.now())) {
            return Backend.fail(Backend.FAILED, "开始时间不能早于今天");
        }
        JsonObject statistics = planStatistics(params, intParam(params, "planId"));
        if (statistics == null) {
            return Backend.fail(Backend.FAILED, "日课不存在");
        }
        int days = (int) ChronoUnit.DAYS.between(start, end) + 1;
        if (days > statistics.get("vacationNum").getAsInt()) {
            return Backend.fail(Backend.FAILED, "剩余假期不足");
        }
        JsonObject leave = new JsonObject();
        leave.addProperty("leaveId", nextLeaveId++);
        leave.add("planName", statistics.get("planName"));
        leave.addProperty("status", LEAVE_OK);
        leave.addProperty("startDate", start.toString());
        leave.addProperty("endDate", end.toString());
        leave.addProperty("day", days);
        leave.addProperty("createTime", LocalDateTime.now().format(TIME));
        JsonArray withNew = new JsonArray();
        withNew.add(leave);
        withNew.addAll(me.leaves);
        while (me.leaves.size() > 0) me.leaves.remove(0);
        me.leaves.addAll(withNew);

        // A leave that reaches the plan's last day (its finishDate) ends the plan: the result is
        // the camp result's.
        JsonObject plan = plans.userPlan(params, intParam(params, "planId"));
        LocalDate lastDay = plan.has("finishDate") && !plan.get("finishDate").getAsString().isEmpty()
                ? LocalDate.parse(plan.get("finishDate").getAsString()) : LocalDate.now();
        JsonObject result = new JsonObject();
        result.add("leaveId", leave.get("leaveId"));
        result.addProperty("showRecommend", 0);
        if (end.isBefore(lastDay)) {
            result.addProperty("isFinished", 0);
        } else {
            JsonObject clockIn = seedObject("plan/clockOut").getAsJsonObject("info");
            result.addProperty("isFinished", 1);
            for (String key : new String[]{"certId", "color", "finishImg", "taskNum", "exchange", "exchangeType",
                    "exchangeMessage", "recordId", "shop", "integral"}) {
                result.add(key, clockIn.get(key));
            }
        }
        return Backend.ok(result);
    }

    private synchronized JsonObject leaveList(Map<String, String> params) {
        UserState me = state(params);
        JsonArray list = new JsonArray();
        if (me != null) list.addAll(me.leaves.deepCopy());
        list.addAll(b.seedList("leave/list", "list").deepCopy());
        JsonObject data = new JsonObject();
        data.add("list", list);
        return Backend.ok(data);
    }

    private synchronized JsonObject revokeLeave(Map<String, String> params) {
        UserState me = state(params);
        if (me == null) {
            return Backend.fail(Backend.LOGIN_EXPIRED, "请先登录");
        }
        int leaveId = intParam(params, "leaveId");
        for (JsonElement e : me.leaves) {
            JsonObject leave = e.getAsJsonObject();
            if (leave.get("leaveId").getAsInt() != leaveId) continue;
            if (leave.get("status").getAsInt() != LEAVE_OK) {
                return Backend.fail(Backend.FAILED, "该请假已撤销");
            }
            leave.addProperty("status", LEAVE_REVOKED);
            return Backend.ok(null);
        }
        return Backend.fail(Backend.FAILED, "请假记录不存在");
    }

    // ---- bounty ----

    private synchronized JsonObject bountySchedule(Map<String, String> params) {
        JsonObject info = seedObject("exchange/bountySchedule").getAsJsonObject("info");
        UserState me = state(params);
        JsonObject mine = me == null ? null : me.bounties.get(intParam(params, "recordId"));
        if (mine != null) {
            info.add("status", mine.get("status"));
            info.add("needAlipay", mine.get("needAlipay"));
        }
        JsonObject data = new JsonObject();
        data.add("info", info);
        return Backend.ok(data);
    }

    private synchronized JsonObject alipay(Map<String, String> params) {
        UserState me = state(params);
        if (me == null) {
            return Backend.fail(Backend.LOGIN_EXPIRED, "请先登录");
        }
        if (params.getOrDefault("account", "").trim().isEmpty() || params.getOrDefault("name", "").trim().isEmpty()) {
            return Backend.fail(Backend.FAILED, "请填写支付宝账号和真实姓名");
        }
        if (!params.getOrDefault("mobile", "").matches("1\\d{10}")) {
            return Backend.fail(Backend.FAILED, "手机号格式不正确");
        }
        bounty(me, intParam(params, "recordId")).addProperty("needAlipay", 0);
        return Backend.ok(null);
    }

    private synchronized JsonObject bountyApply(Map<String, String> params) {
        UserState me = state(params);
        if (me == null) {
            return Backend.fail(Backend.LOGIN_EXPIRED, "请先登录");
        }
        JsonObject bounty = bounty(me, intParam(params, "recordId"));
        if (bounty.get("status").getAsInt() != BOUNTY_OPEN) {
            return Backend.fail(Backend.FAILED, "奖励金已申请");
        }
        if (bounty.get("needAlipay").getAsInt() == 1) {
            return Backend.fail(Backend.FAILED, "请先填写收款信息");
        }
        bounty.addProperty("status", BOUNTY_REVIEW);
        return Backend.ok(null);
    }

    // ---- award ----

    private synchronized JsonObject confirmAward(Map<String, String> params) {
        UserState me = state(params);
        if (me == null) {
            return Backend.fail(Backend.LOGIN_EXPIRED, "请先登录");
        }
        int recordId = intParam(params, "recordId");
        int addressId = intParam(params, "addressId");
        if (addressId == 0) {
            return Backend.fail(Backend.FAILED, "请选择收货地址");
        }
        if (me.awards.containsKey(recordId)) {
            return Backend.fail(Backend.FAILED, "该奖励已兑换");
        }
        JsonObject sku = b.seedEntry("exchange/skuInfo", "skuId", intParam(params, "skuId"));
        if (sku == null) {
            return Backend.fail(Backend.FAILED, "奖品不存在");
        }
        JsonObject detail = seedObject("exchange/detail");
        JsonObject info = detail.getAsJsonObject("info");
        LocalDateTime now = LocalDateTime.now();
        info.addProperty("status", 0);
        info.addProperty("orderNo", "NO" + now.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + recordId);
        info.addProperty("createTime", now.format(TIME));
        info.addProperty("remark", params.getOrDefault("remark", ""));
        info.addProperty("logisticsLink", "");
        JsonObject address = address(addressId);
        if (address != null) {
            JsonObject shown = new JsonObject();
            for (String key : new String[]{"consignee", "mobile", "province", "city", "district", "street", "address"}) {
                shown.add(key, address.get(key));
            }
            detail.add("address", shown);
        }
        detail.add("skuInfo", sku.get("info"));
        me.awards.put(recordId, detail);
        return Backend.ok(null);
    }

    private synchronized JsonObject awardDetail(Map<String, String> params) {
        UserState me = state(params);
        JsonObject mine = me == null ? null : me.awards.get(intParam(params, "recordId"));
        return Backend.ok(mine != null ? mine.deepCopy() : seedObject("exchange/detail"));
    }

    // ---- helpers ----

    /** The logged-in user's state, or null for a guest. */
    private UserState state(Map<String, String> params) {
        JsonObject user = b.user(params);
        return user == null ? null : users.computeIfAbsent(user.get("userId").getAsString(), k -> new UserState());
    }

    /** A copy of the seed file's answer for an endpoint this class serves. */
    private JsonObject seedObject(String path) {
        return JsonParser.parseString(seedFile.get(path).toString().replace("{base}", b.baseUrl())).getAsJsonObject();
    }

    private static int usedLeaveDays(UserState me) {
        int days = 0;
        for (JsonElement e : me.leaves) {
            JsonObject leave = e.getAsJsonObject();
            if (leave.get("status").getAsInt() == LEAVE_OK) days += leave.get("day").getAsInt();
        }
        return days;
    }

    private JsonObject bounty(UserState me, int recordId) {
        return me.bounties.computeIfAbsent(recordId, k -> {
            JsonObject seeded = seedObject("exchange/bountySchedule").getAsJsonObject("info");
            JsonObject bounty = new JsonObject();
            bounty.add("status", seeded.get("status"));
            bounty.add("needAlipay", seeded.get("needAlipay"));
            return bounty;
        });
    }

    /** A note by id: a seeded or posted one, else one of the plan community's seeded list. */
    private JsonObject note(int noteId) {
        JsonObject note = notes.get(noteId);
        JsonArray noteList = noteList();
        if (note == null && noteList != null) {
            for (JsonElement e : noteList) {
                if (e.getAsJsonObject().get("noteId").getAsInt() == noteId) note = e.getAsJsonObject();
            }
        }
        return note;
    }

    private boolean praisedBy(int noteId, JsonObject user) {
        if (user == null) return false;
        for (JsonElement e : praises.getOrDefault(noteId, new JsonArray())) {
            if (e.getAsJsonObject().get("userId").getAsInt() == user.get("userId").getAsInt()) return true;
        }
        return false;
    }

    /**
     * The plan community's note list (seed plan/noteList, served for the plan detail's tabs), or
     * null when no seed holds it.
     */
    private JsonArray noteList() {
        try {
            return b.seedList("plan/noteList", "list");
        } catch (NullPointerException e) {
            return null;
        }
    }

    /** The address chosen for an award: from the seeded address list, else the bounty's default. */
    private JsonObject address(int addressId) {
        JsonArray seeded;
        try {
            seeded = b.seedList("address/list/v2", "list");
        } catch (NullPointerException e) {
            seeded = new JsonArray();
        }
        for (JsonElement e : seeded) {
            if (e.getAsJsonObject().get("id").getAsInt() == addressId) return e.getAsJsonObject();
        }
        JsonObject fallback = seedObject("exchange/bountySchedule").getAsJsonObject("info").getAsJsonObject("defaultAddress");
        return fallback.get("id").getAsInt() == addressId ? fallback : null;
    }
}
