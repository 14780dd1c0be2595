/*
 * Part of the stand-in for the app's HTTP backend (see Backend.java): the Discover (home) and search
 * endpoints that answer by their parameters or by what the app has posted, from the seeds
 * stubs/backend/seed/home.json and search.json (the other home endpoints answer from the seed as
 * it is). A special topic (default/subjectDetail), banner collection (default/midBannerDetail) and
 * plan page (default/category) are the seed's entry for the asked subjectId, id or type. The
 * category, classification and model-student lists filter and sort the seed; search
 * filters the seeded plans, courses and users by keyword; following or unfollowing a user
 * (account/follow) shows in that user's status in the next search.
 */
package com.pelrazo.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class HomeEndpoints {

    /** Follow status of a user in the search results: 0 not followed, 1 followed, 2 each other. */
    private static final int NOT_FOLLOWED = 0;
    private static final int FOLLOWED = 1;
    private static final int MUTUAL = 2;

    /** How many of each kind the combined search tab shows before "查看全部". */
    private static final int COMBINED_LIMIT = 3;

    private HomeEndpoints() {
    }

    public static void register(Backend b) {
        // Whom each user (by user id) follows, once they have followed or unfollowed someone;
        // before that the seed's status holds.
        Map<String, Map<Integer, Boolean>> following = b.following;

        b.on("default/subjectDetail", params -> b.seedAnswer("default/subjectDetail", "subjectId", params));
        b.on("default/midBannerDetail", params -> b.seedAnswer("default/midBannerDetail", "id", params));
        b.on("default/category", params -> b.seedAnswer("default/category", "type", params));

        // timeType 0 is every time; a tab left without plans is not shown.
        b.on("default/classifyV3", params -> {
            int timeType = intParam(params, "timeType", 0);
            JsonArray tabs = new JsonArray();
            for (JsonElement element : b.seedList("default/classifyV3", "list")) {
                JsonObject tab = element.getAsJsonObject().deepCopy();
                JsonArray items = new JsonArray();
                for (JsonElement item : tab.getAsJsonArray("list")) {
                    JsonObject plan = item.getAsJsonObject();
                    if (timeType == 0 || plan.get("timeType").getAsInt() == timeType) {
                        items.add(plan);
                    }
                    plan.remove("timeType");
                }
                if (items.size() > 0) {
                    tab.add("list", items);
                    tabs.add(tab);
                }
            }
            JsonObject data = new JsonObject();
            data.add("list", tabs);
            return Backend.ok(data);
        });

        // type 1 plans, 2 courses, 3 habits, 0 all; sort 1 latest (newest id first), 2 hottest.
        b.on("default/classify", params -> {
            int type = intParam(params, "type", 0);
            int sort = intParam(params, "sort", 1);
            List<JsonObject> items = new ArrayList<>();
            for (JsonElement element : b.seedList("default/classify", "list")) {
                JsonObject item = element.getAsJsonObject();
                if (type == 0 || item.get("itemType").getAsInt() == type) {
                    items.add(item.deepCopy());
                }
            }
            items.sort(sort == 2 ? byDesc("joinNum") : byDesc("id"));
            JsonObject data = new JsonObject();
            data.add("list", toArray(items));
            return Backend.ok(data);
        });

        // sort 1 latest (the seed's order), 2 hottest (most fans first); all on page 1.
        b.on("default/example", params -> {
            int sort = intParam(params, "sort", 1);
            int page = intParam(params, "page", 1);
            List<JsonObject> items = new ArrayList<>();
            if (page <= 1) {
                for (JsonElement element : b.seedList("default/example", "list")) {
                    items.add(element.getAsJsonObject().deepCopy());
                }
                if (sort == 2) {
                    items.sort(Comparator.comparingInt(
                            (JsonObject item) -> item.getAsJsonObject("user").get("fansNum").getAsInt()).reversed());
                }
            }
            JsonObject data = new JsonObject();
            data.add("list", toArray(items));
            return Backend.ok(data);
        });

        // type 0 combined (a few of each kind, with "show all" when there are more), 1 plans and
        // courses (sort 1 latest, 2 hottest), 4 users (all on page 1).
        b.on("search/index", params -> {
            String keyword = params.getOrDefault("keyword", "").trim().toLowerCase(Locale.ROOT);
            int type = intParam(params, "type", 0);
            int sort = intParam(params, "sort", 1);
            int page = intParam(params, "page", 1);
            JsonObject me = b.user(params);
            Map<Integer, Boolean> mine = me == null ? null : following.get(me.get("userId").getAsString());

            List<JsonObject> plans = matching(b, "plan", "name", keyword);
            List<JsonObject> courses = matching(b, "course", "name", keyword);
            List<JsonObject> users = matching(b, "user", "nickName", keyword);
            for (JsonObject user : users) {
                Boolean follows = mine == null ? null : mine.get(user.get("userId").getAsInt());
                if (follows != null) {
                    int seed = user.get("status").getAsInt();
                    user.addProperty("status", !follows ? NOT_FOLLOWED : seed == MUTUAL ? MUTUAL : FOLLOWED);
                }
            }

            JsonObject data = new JsonObject();
            data.addProperty("planShowButton", 0);
            data.addProperty("courseShowButton", 0);
            data.addProperty("userShowButton", 0);
            switch (type) {
                case 0:
                    data.addProperty("planShowButton", plans.size() > COMBINED_LIMIT ? 1 : 0);
                    data.addProperty("courseShowButton", courses.size() > COMBINED_LIMIT ? 1 : 0);
                    data.addProperty("userShowButton", users.size() > COMBINED_LIMIT ? 1 : 0);
                    data.add("plan", toArray(first(plans, COMBINED_LIMIT)));
                    data.add("course", toArray(first(courses, COMBINED_LIMIT)));
                    data.add("user", toArray(first(users, COMBINED_LIMIT)));
                    break;
                case 1:
                    Comparator<JsonObject> order = sort == 2 ? byDesc("joinNum") : byDesc("id");
                    plans.sort(order);
                    courses.sort(order);
                    data.add("plan", toArray(plans));
                    data.add("course", toArray(courses));
                    data.add("user", new JsonArray());
                    break;
                default:
                    data.add("plan", new JsonArray());
                    data.add("course", new JsonArray());
                    data.add("user", page <= 1 ? toArray(users) : new JsonArray());
                    break;
            }
            return Backend.ok(data);
        });

        b.on("account/follow", params -> {
            JsonObject me = b.user(params);
            if (me == null) {
                return Backend.fail(Backend.LOGIN_EXPIRED, "请先登录");
            }
            int userId = intParam(params, "userId", -1);
            if (userId < 0) {
                return Backend.fail(Backend.FAILED, "用户不存在");
            }
            Map<Integer, Boolean> mine = following.computeIfAbsent(me.get("userId").getAsString(), k -> new ConcurrentHashMap<>());
            Boolean follows = mine.get(userId);
            if (follows == null) {
                follows = seedStatus(b, userId) != NOT_FOLLOWED;
            }
            mine.put(userId, !follows);
            // An empty object rather than null: the search page's observer takes a non-null result.
            return Backend.ok(new JsonObject());
        });
    }

    /** Copies of the seeded search entries of one kind whose field contains the keyword. */
    private static List<JsonObject> matching(Backend b, String kind, String field, String keyword) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : b.seedList("search/index", kind)) {
            JsonObject item = element.getAsJsonObject();
            if (!keyword.isEmpty() && item.get(field).getAsString().toLowerCase(Locale.ROOT).contains(keyword)) {
                found.add(item.deepCopy());
            }
        }
        return found;
    }

    /** The status the seed gives a searchable user, NOT_FOLLOWED if the user is not there. */
    private static int seedStatus(Backend b, int userId) {
        for (JsonElement element : b.seedList("search/index", "user")) {
            JsonObject user = element.getAsJsonObject();
            if (user.get("userId").getAsInt() == userId) {
                return user.get("status").getAsInt();
            }
        }
        return NOT_FOLLOWED;
    }

    private static Comparator<JsonObject> byDesc(String field) {
        return Comparator.comparingInt((JsonObject item) -> item.get(field).getAsInt()).reversed();
    }

    private static List<JsonObject> first(List<JsonObject> items, int count) {
        return items.size() > count ? items.subList(0, count) : items;
    }

    private static JsonArray toArray(List<JsonObject> items) {
        JsonArray array = new JsonArray();
        items.forEach(array::add);
        return array;
    }

    private static int intParam(Map<String, String> params, String name, int fallback) {
        try {
            return Integer.parseInt(params.getOrDefault(name, ""));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
