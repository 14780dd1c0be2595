/*
 * Stand-in for the app's HTTP backend (see Backend): the stateful endpoints of the message and follow
 * jobs, the daily ritual and sharing. The message lists are paged (the seed list is page 1, later
 * pages are empty), and the new-followers list (message/follow) shows whom the logged-in user
 * follows back, as recorded in Backend.following by the one account/follow handler (HomeEndpoints).
 * The unread count (message/unread) is the messages of the three lists that the user has not
 * listed yet.
 * - The ritual (today/trackInfo) is the seed's entry for the asked date (today's when none is
 *   asked); the seed's entry without a date is today's, and the earliest date is minDate.
 * - Share info (share/info) and the poster (plan/shareInfo) are the seed's entry for the shared
 *   planId, customId (a habit) or bannerId; a share that names none of these is the app's own
 *   (share/info's first entry, which has no id). A plan's or habit's poster shows the user who
 *   shares it (a guest's shows the seed's user), a plan's also that user's tasks done
 *   (DetailEndpoints). A note (noteId) is shared as its plan, the poster showing the note's
 *   author and clock-in count; the notes are the seed lists plan/noteInfo and plan/noteList,
 *   which a clock-in heads with its note.
 */
package com.pelrazo.backend;

import static com.pelrazo.backend.Backend.intParam;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class CommonEndpoints {

    /** Relation shown in the followers list: 0 not followed back, 2 following each other. */
    private static final int NOT_FOLLOWED = 0;
    private static final int MUTUAL = 2;

    /** The parameters by which the app names what it shares. */
    private static final String[] SHARED_IDS = {"planId", "customId", "bannerId"};

    /** The message lists that the unread count counts. */
    private static final String[] MESSAGE_LISTS = {"message/system", "message/praiseAndComment", "message/follow"};

    private CommonEndpoints() {
    }

    public static void register(Backend b, DetailEndpoints detail) {
        // Who each user follows, by user id, once the user has followed or unfollowed someone;
        // before that the seed's status holds.
        Map<String, Map<Integer, Boolean>> following = b.following;
        // The messages each user (by user id) has listed: "path#position".
        Map<String, Set<String>> listed = new ConcurrentHashMap<>();

        b.on("message/unread", params -> {
            JsonObject me = b.user(params);
            if (me == null) {
                return Backend.fail(Backend.LOGIN_EXPIRED, "请先登录");
            }
            Set<String> seen = listed.getOrDefault(me.get("userId").getAsString(), Set.of());
            int num = 0;
            for (String path : MESSAGE_LISTS) {
                for (int i = 0; i < b.seedList(path, "list").size(); i++) {
                    if (!seen.contains(path + "#" + i)) num++;
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("num", num);
            return Backend.ok(data);
        });
        b.on("message/system", params -> Backend.ok(page(b, listed, "message/system", params)));
        b.on("message/praiseAndComment", params -> Backend.ok(page(b, listed, "message/praiseAndComment", params)));

        b.on("message/follow", params -> {
            JsonObject me = b.user(params);
            Map<Integer, Boolean> mine = me == null ? null : following.get(me.get("userId").getAsString());
            JsonObject data = page(b, listed, "message/follow", params);
            for (JsonElement element : data.getAsJsonArray("list")) {
                JsonObject fan = element.getAsJsonObject();
                Boolean follows = mine == null ? null : mine.get(fan.get("userId").getAsInt());
                if (follows != null) {
                    fan.addProperty("status", follows ? MUTUAL : NOT_FOLLOWED);
                }
            }
            return Backend.ok(data);
        });

        b.on("today/trackInfo", params -> {
            String today = LocalDate.now().toString();
            String date = params.getOrDefault("date", "");
            if (date.isEmpty()) date = today;
            String minDate = today;
            JsonObject found = null;
            for (JsonElement element : b.seedList("today/trackInfo", "list")) {
                JsonObject ritual = element.getAsJsonObject();
                String day = ritual.has("date") ? ritual.get("date").getAsString() : today;
                if (day.compareTo(minDate) < 0) minDate = day;
                if (day.equals(date)) found = ritual;
            }
            if (found == null) {
                return Backend.fail(Backend.FAILED, "这一天没有晨光历");
            }
            JsonObject info = found.deepCopy();
            info.addProperty("date", date);
            info.addProperty("minDate", minDate);
            JsonObject data = new JsonObject();
            data.add("info", info);
            return Backend.ok(data);
        });

        b.on("share/info", params -> {
            int noteId = intParam(params, "noteId");
            if (noteId != 0) {
                JsonObject note = note(b, noteId);
                int planId = note == null ? 0 : note.getAsJsonObject("plan").get("planId").getAsInt();
                JsonObject entry = b.seedEntry("share/info", "planId", planId);
                return entry == null ? Backend.fail(Backend.FAILED, "内容不存在") : Backend.ok(entry);
            }
            for (String key : SHARED_IDS) {
                if (intParam(params, key) != 0) return b.seedAnswer("share/info", key, params);
            }
            return Backend.ok(b.seedList("share/info", "list").get(0).deepCopy());
        });

        b.on("plan/shareInfo", params -> {
            boolean habit = intParam(params, "customId") != 0;
            String key = habit ? "customId" : "planId";
            JsonObject poster = b.seedEntry("plan/shareInfo", key, intParam(params, key));
            int noteId = habit ? 0 : intParam(params, "noteId");
            JsonObject note = noteId == 0 ? null : note(b, noteId);
            if (poster == null || noteId != 0 && note == null) {
                return Backend.fail(Backend.FAILED, "内容不存在");
            }
            JsonObject info = poster.getAsJsonObject("info");
            JsonObject sharer = b.user(params);
            if (note != null) {
                info.add("user", note.get("user"));
                info.add("finishNum", note.get("performNum"));
            } else if (sharer != null) {
                JsonObject user = new JsonObject();
                user.add("userId", sharer.get("userId"));
                user.add("nickname", sharer.get("nickname"));
                user.add("avatarUrl", sharer.get("avatarUrl"));
                info.add("user", user);
                if (habit) return Backend.ok(poster);
                JsonObject plan = detail.userPlan(params, intParam(params, "planId"));
                info.add("finishNum", plan.get("userTaskNum"));
                info.add("totalFinishNum", plan.get("userTaskNum"));
            }
            return Backend.ok(poster);
        });
    }

    /** A note of the plan community: a seeded one or one that a clock-in posted, else null. */
    private static JsonObject note(Backend b, int noteId) {
        JsonObject note = b.seedEntry("plan/noteList", "noteId", noteId);
        return note != null ? note : b.seedEntry("plan/noteInfo", "noteId", noteId);
    }

    /**
     * The seed list of a paged message endpoint: all of it on page 1, nothing after; what a user
     * lists is read.
     */
    private static JsonObject page(Backend b, Map<String, Set<String>> listed, String path, Map<String, String> params) {
        int page;
        try {
            page = Integer.parseInt(params.getOrDefault("page", "1"));
        } catch (NumberFormatException e) {
            page = 1;
        }
        JsonObject data = new JsonObject();
        data.add("list", page <= 1 ? b.seedList(path, "list").deepCopy() : new JsonArray());
        JsonObject me = b.user(params);
        if (me != null) {
            Set<String> seen = listed.computeIfAbsent(me.get("userId").getAsString(), k -> ConcurrentHashMap.newKeySet());
            for (int i = 0; i < data.getAsJsonArray("list").size(); i++) seen.add(path + "#" + i);
        }
        return data;
    }
}
