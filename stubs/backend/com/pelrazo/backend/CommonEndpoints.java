/*
 * Stand-in for the app's HTTP backend (see Backend): the stateful endpoints of the message and follow
 * jobs. The message lists are paged (the seed list is page 1, later pages are empty), and
 * following a user back (account/follow) toggles whether the logged-in user follows them, which the
 * next new-followers list (message/follow) shows.
 */
package com.pelrazo.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class CommonEndpoints {

    /** Relation shown in the followers list: 0 not followed back, 2 following each other. */
    private static final int NOT_FOLLOWED = 0;
    private static final int MUTUAL = 2;

    private CommonEndpoints() {
    }

    public static void register(Backend b) {
        // Who each user follows, by user id, once the user has followed or unfollowed someone;
        // before that the seed's status holds.
        Map<String, Map<Integer, Boolean>> following = b.following;

        b.on("message/system", params -> Backend.ok(page(b, "message/system", params)));
        b.on("message/praiseAndComment", params -> Backend.ok(page(b, "message/praiseAndComment", params)));

        b.on("message/follow", params -> {
            JsonObject me = b.user(params);
            Map<Integer, Boolean> mine = me == null ? null : following.get(me.get("userId").getAsString());
            JsonObject data = page(b, "message/follow", params);
            for (JsonElement element : data.getAsJsonArray("list")) {
                JsonObject fan = element.getAsJsonObject();
                Boolean follows = mine == null ? null : mine.get(fan.get("userId").getAsInt());
                if (follows != null) {
                    fan.addProperty("status", follows ? MUTUAL : NOT_FOLLOWED);
                }
            }
            return Backend.ok(data);
        });

        b.on("account/follow", params -> {
            JsonObject me = b.user(params);
            if (me == null) {
                return Backend.fail(Backend.LOGIN_EXPIRED, "请先登录");
            }
            int userId;
            try {
                userId = Integer.parseInt(params.getOrDefault("userId", ""));
            } catch (NumberFormatException e) {
                return Backend.fail(Backend.FAILED, "用户不存在");
            }
            Map<Integer, Boolean> mine = following.computeIfAbsent(me.get("userId").getAsString(), k -> new ConcurrentHashMap<>());
            Boolean follows = mine.get(userId);
            if (follows == null) {
                follows = seedStatus(b, userId) != NOT_FOLLOWED;
            }
            mine.put(userId, !follows);
            return Backend.ok(new JsonObject());
        });
    }

    /** The seed list of a paged message endpoint: all of it on page 1, nothing after. */
    private static JsonObject page(Backend b, String path, Map<String, String> params) {
        int page;
        try {
            page = Integer.parseInt(params.getOrDefault("page", "1"));
        } catch (NumberFormatException e) {
            page = 1;
        }
        JsonObject data = new JsonObject();
        data.add("list", page <= 1 ? b.seedList(path, "list").deepCopy() : new JsonArray());
        return data;
    }

    /** The relation the seed's followers list gives this user, NOT_FOLLOWED if it is not there. */
    private static int seedStatus(Backend b, int userId) {
        for (JsonElement element : b.seedList("message/follow", "list")) {
            JsonObject fan = element.getAsJsonObject();
            if (fan.get("userId").getAsInt() == userId) {
                return fan.get("status").getAsInt();
            }
        }
        return NOT_FOLLOWED;
    }
}
