// Stand-in for the app's backend server: the clubs part (clubs with their categories, articles with
// their content and products, interviews, tags, the user's clubs and favourite articles, and email
// subscriptions), over the "clubs" section of backend-seed.json; the clubs' pictures (the top
// banner) from its images/clubs.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import stubs.backend.BackendServer.Call;
import stubs.backend.BackendServer.Reply;

final class ClubsHandlers {

    private final Map<Long, JsonObject> clubs = new LinkedHashMap<>();
    private final Map<Long, JsonObject> articles = new LinkedHashMap<>();
    private final List<JsonObject> interviews = new ArrayList<>();
    private final List<JsonObject> tags = new ArrayList<>();
    private final String topBanner;
    /** Per user id: the clubs joined, the favourite articles, the subscriptions. */
    private final Map<Long, LinkedHashSet<Long>> favouriteClubs = new HashMap<>();
    private final Map<Long, LinkedHashSet<Long>> favouriteArticles = new HashMap<>();
    private final Map<Long, List<JsonObject>> subscriptions = new HashMap<>();
    private long nextSubscriptionId = 1;

    private ClubsHandlers(JsonObject seed) {
        for (JsonElement e : seed.getAsJsonArray("clubs")) clubs.put(e.getAsJsonObject().get("id").getAsLong(), e.getAsJsonObject().deepCopy());
        for (JsonElement e : seed.getAsJsonArray("articles")) articles.put(e.getAsJsonObject().get("id").getAsLong(), e.getAsJsonObject().deepCopy());
        for (JsonElement e : seed.getAsJsonArray("interviews")) interviews.add(e.getAsJsonObject().deepCopy());
        for (JsonElement e : seed.getAsJsonArray("tags")) tags.add(e.getAsJsonObject().deepCopy());
        topBanner = seed.get("top_banner").getAsString();
    }

    static void register(BackendServer s) {
        ClubsHandlers h = new ClubsHandlers(seed());
        s.route("GET", "clubs", h::clubsPage);
        s.route("GET", "clubs/tags", h::clubTags);
        s.route("GET", "clubs/favorite", h::favouriteClubs);
        s.route("POST", "clubs/favorite", c -> h.changeFavouriteClubs(c, true));
        s.route("DELETE", "clubs/favorite", c -> h.changeFavouriteClubs(c, false));
        s.route("GET", "clubs/favorite/articles", h::favouriteArticles);
        s.route("POST", "clubs/favorite/articles/{article_id}", c -> h.changeFavouriteArticle(c, true));
        s.route("DELETE", "clubs/favorite/articles/{article_id}", c -> h.changeFavouriteArticle(c, false));
        s.route("GET", "clubs/articles/search", h::search);
        s.route("GET", "clubs/articles/{article_id}/drugs", h::articleDrugs);
        s.route("GET", "clubs/articles/{article_id}", h::article);
        s.route("GET", "clubs/{club_id}/categories/{category_id}", h::category);
        s.route("GET", "clubs/{club_id}", h::club);
        s.route("GET", "subscriptions", h::subscriptionList);
        s.route("POST", "subscriptions", h::subscribe);
        s.route("DELETE", "subscriptions/{id}", h::unsubscribe);
        s.route("GET", "images/clubs/{name}", ClubsHandlers::picture);
    }

    /** GET images/clubs/{name}: a picture of the clubs (the top banner) from the stand-in's images/clubs. */
    private static Object picture(Call c) throws IOException {
        try (InputStream in = ClubsHandlers.class.getResourceAsStream("/images/clubs/" + c.vars.get("name"))) {
            if (in == null) return new Reply(404, BackendServer.error("Нет такой картинки"));
            Reply reply = new Reply(200, null, "image/png");
            reply.bytes = in.readAllBytes();
            return reply;
        }
    }

    private static JsonObject seed() {
        try (InputStream in = ClubsHandlers.class.getResourceAsStream("/backend-seed.json")) {
            if (in == null) throw new IllegalStateException("backend-seed.json is not on the class path");
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("clubs");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // region reading the request

    private static int page(Call c) {
        return Math.max(1, (int) c.longParam("page", 1));
    }

    private static int limit(Call c) {
        return (int) c.longParam("limit", 20);
    }

    /** Ids sent as one JSON array text ("[1,2]"), as the app encodes its filters. */
    private static Set<Long> idList(String json) {
        Set<Long> ids = new LinkedHashSet<>();
        if (json == null || json.isEmpty()) return ids;
        JsonElement parsed = JsonParser.parseString(json);
        if (parsed.isJsonArray()) {
            for (JsonElement e : parsed.getAsJsonArray()) ids.add(e.getAsLong());
        } else if (parsed.isJsonPrimitive()) {
            ids.add(parsed.getAsLong());
        }
        return ids;
    }

    private static Set<String> stringList(String json) {
        Set<String> values = new LinkedHashSet<>();
        if (json == null || json.isEmpty()) return values;
        JsonElement parsed = JsonParser.parseString(json);
        if (parsed.isJsonArray()) {
            for (JsonElement e : parsed.getAsJsonArray()) values.add(e.getAsString());
        } else {
            values.add(parsed.getAsString());
        }
        return values;
    }

    private static <T> List<T> slice(List<T> all, Call c) {
        int limit = limit(c);
        int from = (page(c) - 1) * limit;
        if (limit <= 0 || from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + limit)));
    }

    private static JsonObject paginator(int count) {
        JsonObject o = new JsonObject();
        o.addProperty("items_count", count);
        return o;
    }

    private static boolean matches(JsonObject o, String query) {
        if (query == null || query.isBlank()) return true;
        String q = query.trim().toLowerCase(Locale.ROOT);
        return o.get("title").getAsString().toLowerCase(Locale.ROOT).contains(q)
                || (o.has("preview_text") && o.get("preview_text").getAsString().toLowerCase(Locale.ROOT).contains(q));
    }

    private JsonObject requireClub(long id) {
        JsonObject club = clubs.get(id);
        if (club == null) throw new Reply(404, BackendServer.error("Нет такого клуба"));
        return club;
    }

    /** The article by id or by slug. */
    private JsonObject requireArticle(String idOrSlug) {
        for (JsonObject a : articles.values()) {
            if (a.get("id").getAsString().equals(idOrSlug) || a.get("slug").getAsString().equals(idOrSlug)) return a;
        }
        throw new Reply(404, BackendServer.error("Нет такой статьи"));
    }

    // endregion

    // region json as the app reads it

    private JsonObject category(JsonObject club, long categoryId) {
        for (JsonElement e : club.getAsJsonArray("categories")) {
            if (e.getAsJsonObject().get("id").getAsLong() == categoryId) return e.getAsJsonObject();
        }
        JsonObject none = new JsonObject();
        none.addProperty("id", categoryId);
        none.addProperty("club_id", club.get("id").getAsLong());
        none.addProperty("title", "");
        return none;
    }

    private JsonObject articleCard(JsonObject a) {
        JsonObject club = clubs.get(a.get("club_id").getAsLong());
        JsonObject o = new JsonObject();
        for (String key : new String[]{"id", "club_id", "highlight", "title", "preview_text", "image", "date_created", "views"}) {
            o.add(key, a.get(key));
        }
        o.add("category", category(club, a.get("category_id").getAsLong()));
        o.addProperty("club_title", club.get("title").getAsString());
        o.addProperty("club_color", club.get("color").getAsString());
        o.addProperty("color", club.get("color").getAsString());
        o.addProperty("text_color", "#FFFFFF");
        o.addProperty("text_shadow_color", "#000000");
        return o;
    }

    private JsonArray cards(List<JsonObject> list) {
        JsonArray out = new JsonArray();
        for (JsonObject a : list) out.add(articleCard(a));
        return out;
    }

    private JsonObject interviewCard(JsonObject i) {
        JsonObject club = clubs.get(i.get("club_id").getAsLong());
        JsonObject o = i.deepCopy();
        o.remove("category_id");
        o.add("category", category(club, i.get("category_id").getAsLong()));
        o.addProperty("club_title", club.get("title").getAsString());
        return o;
    }

    private JsonArray interviewsOf(Set<Long> clubIds) {
        JsonArray out = new JsonArray();
        for (JsonObject i : interviews) {
            if (clubIds.isEmpty() || clubIds.contains(i.get("club_id").getAsLong())) out.add(interviewCard(i));
        }
        return out;
    }

    private JsonArray clubList(Set<Long> ids) {
        JsonArray out = new JsonArray();
        for (JsonObject club : clubs.values()) {
            if (ids.isEmpty() || ids.contains(club.get("id").getAsLong())) out.add(club);
        }
        return out;
    }

    /** Articles of these clubs (all clubs when empty) and of this category (any when 0), newest first. */
    private List<JsonObject> articlesOf(Set<Long> clubIds, long categoryId, String query) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : articles.values()) {
            if (!clubIds.isEmpty() && !clubIds.contains(a.get("club_id").getAsLong())) continue;
            if (categoryId > 0 && a.get("category_id").getAsLong() != categoryId) continue;
            if (matches(a, query)) out.add(a);
        }
        out.sort((x, y) -> Long.compare(y.get("date_created").getAsLong(), x.get("date_created").getAsLong()));
        return out;
    }

    private static List<JsonObject> highlighted(List<JsonObject> list) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : list) if (a.get("highlight").getAsInt() == 1) out.add(a);
        return out;
    }

    // endregion

    // region clubs

    /** GET clubs: the clubs page, filtered by club ids and a name; new articles are paged. */
    private Object clubsPage(Call c) {
        Set<Long> filter = idList(c.param("filter_clubs"));
        List<JsonObject> found = articlesOf(filter, 0, c.param("filter_name"));
        JsonObject o = new JsonObject();
        o.add("clubs", clubList(filter));
        o.add("main_articles", cards(highlighted(found)));
        o.add("main_interviews", interviewsOf(filter));
        o.add("new_articles", cards(slice(found, c)));
        o.add("paginator", paginator(found.size()));
        o.addProperty("top_banner", c.store.baseUrl + topBanner);
        return o;
    }

    /** GET clubs/tags: the tags the articles of these clubs carry. */
    private Object clubTags(Call c) {
        Set<Long> filter = new LinkedHashSet<>();
        for (String id : c.params.getOrDefault("filter_clubs", new ArrayList<>())) filter.add(Long.parseLong(id));
        Set<String> used = new LinkedHashSet<>();
        for (JsonObject a : articlesOf(filter, 0, null)) {
            for (JsonElement t : a.getAsJsonArray("tags")) used.add(t.getAsString());
        }
        JsonArray out = new JsonArray();
        for (JsonObject t : tags) if (used.contains(t.get("slug").getAsString())) out.add(t);
        JsonObject o = new JsonObject();
        o.add("tags", out);
        return o;
    }

    /** GET clubs/{club_id}: one club with its articles and interviews, and the other clubs. */
    private Object club(Call c) {
        JsonObject club = requireClub(c.var("club_id"));
        Set<Long> one = Set.of(club.get("id").getAsLong());
        List<JsonObject> found = articlesOf(one, 0, c.param("filter_name"));
        JsonObject o = new JsonObject();
        o.add("club", club);
        o.add("main_articles", cards(highlighted(found)));
        o.add("main_interviews", interviewsOf(one));
        o.add("new_articles", cards(slice(found, c)));
        o.add("clubs", clubList(Set.of()));
        o.add("paginator", paginator(found.size()));
        return o;
    }

    /** GET clubs/{club_id}/categories/{category_id}: the articles of one category of a club. */
    private Object category(Call c) {
        JsonObject club = requireClub(c.var("club_id"));
        long categoryId = c.var("category_id");
        Set<Long> one = Set.of(club.get("id").getAsLong());
        List<JsonObject> found = articlesOf(one, categoryId, c.param("filter_name"));
        JsonArray interviewsHere = new JsonArray();
        for (JsonElement i : interviewsOf(one)) {
            if (i.getAsJsonObject().getAsJsonObject("category").get("id").getAsLong() == categoryId) interviewsHere.add(i);
        }
        JsonObject o = new JsonObject();
        o.add("category", category(club, categoryId));
        o.add("club", club);
        o.add("main_articles", cards(highlighted(found)));
        o.add("main_interviews", interviewsHere);
        o.add("new_articles", cards(slice(found, c)));
        o.add("clubs", clubList(Set.of()));
        o.add("paginator", paginator(found.size()));
        return o;
    }

    private Object favouriteClubs(Call c) {
        JsonObject user = c.requireUser();
        JsonArray ids = new JsonArray();
        favouriteClubs.getOrDefault(user.get("id").getAsLong(), new LinkedHashSet<>()).forEach(ids::add);
        JsonObject o = new JsonObject();
        o.add("clubs", ids);
        return o;
    }

    /** POST/DELETE clubs/favorite with {"ids": "[1,2]"}: joins or leaves clubs. */
    private Object changeFavouriteClubs(Call c, boolean join) {
        JsonObject user = c.requireUser();
        Set<Long> ids = idList(c.param("ids"));
        for (long id : ids) requireClub(id);
        LinkedHashSet<Long> mine = favouriteClubs.computeIfAbsent(user.get("id").getAsLong(), k -> new LinkedHashSet<>());
        if (join) mine.addAll(ids);
        else mine.removeAll(ids);
        return null;
    }

    // endregion

    // region articles

    /** GET clubs/articles/search by filter_tags (slugs), search (text) or filter_ids (article ids). */
    private Object search(Call c) {
        Set<String> tagSlugs = stringList(c.param("filter_tags"));
        Set<Long> ids = idList(c.param("filter_ids"));
        String text = c.param("search");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject a : articlesOf(Set.of(), 0, text)) {
            if (!ids.isEmpty() && !ids.contains(a.get("id").getAsLong())) continue;
            if (!tagSlugs.isEmpty()) {
                boolean tagged = false;
                for (JsonElement t : a.getAsJsonArray("tags")) tagged |= tagSlugs.contains(t.getAsString());
                if (!tagged) continue;
            }
            found.add(a);
        }
        JsonObject o = new JsonObject();
        o.add("articles", cards(slice(found, c)));
        return o;
    }

    /** GET clubs/articles/{article_id} (an id or a slug): the article with the newest others. */
    private Object article(Call c) {
        JsonObject a = requireArticle(c.vars.get("article_id"));
        a.addProperty("views", a.get("views").getAsLong() + 1);
        JsonObject club = clubs.get(a.get("club_id").getAsLong());
        JsonObject user = c.user();
        JsonObject details = new JsonObject();
        for (String key : new String[]{"id", "title", "preview_text", "image", "date_created", "views", "content"}) {
            details.add(key, a.get(key));
        }
        details.add("category", category(club, a.get("category_id").getAsLong()));
        details.add("club", club);
        details.add("clubs", clubList(Set.of()));
        JsonArray articleTags = new JsonArray();
        for (JsonElement slug : a.getAsJsonArray("tags")) {
            for (JsonObject t : tags) if (t.get("slug").getAsString().equals(slug.getAsString())) articleTags.add(t);
        }
        details.add("tags", articleTags);
        details.addProperty("is_favourite", user != null
                && favouriteArticles.getOrDefault(user.get("id").getAsLong(), new LinkedHashSet<>()).contains(a.get("id").getAsLong()));
        details.addProperty("show_drugs", a.getAsJsonArray("drugs").size() > 0);
        details.addProperty("type", 0);
        details.addProperty("url", c.store.baseUrl + "club_article/" + a.get("id").getAsLong());
        List<JsonObject> others = articlesOf(Set.of(a.get("club_id").getAsLong()), 0, null);
        others.remove(a);
        JsonObject o = new JsonObject();
        o.add("article", details);
        o.add("new_articles", cards(others));
        return o;
    }

    /** GET clubs/articles/{article_id}/drugs: the products the article names, priced for the city. */
    private Object articleDrugs(Call c) {
        JsonObject a = requireArticle(c.vars.get("article_id"));
        long cityId = CatalogHandlers.cityOf(c);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement id : a.getAsJsonArray("drugs")) {
            JsonObject p = c.store.products.get(id.getAsLong());
            if (p != null) found.add(p);
        }
        JsonArray drugs = new JsonArray();
        for (JsonObject p : slice(found, c)) drugs.add(CatalogHandlers.product(c, p, cityId));
        JsonObject o = new JsonObject();
        o.add("drugs", drugs);
        return o;
    }

    /** GET clubs/favorite/articles: the user's favourite articles, by club and text. */
    private Object favouriteArticles(Call c) {
        JsonObject user = c.requireUser();
        Set<Long> filter = idList(c.param("filter_clubs"));
        filter.remove(0L);
        Set<Long> mine = favouriteArticles.getOrDefault(user.get("id").getAsLong(), new LinkedHashSet<>());
        List<JsonObject> found = new ArrayList<>();
        Set<Long> clubIds = new LinkedHashSet<>();
        for (JsonObject a : articlesOf(Set.of(), 0, c.param("filter_name"))) {
            if (!mine.contains(a.get("id").getAsLong())) continue;
            clubIds.add(a.get("club_id").getAsLong());
            if (filter.isEmpty() || filter.contains(a.get("club_id").getAsLong())) found.add(a);
        }
        JsonObject o = new JsonObject();
        o.add("clubs", clubIds.isEmpty() ? new JsonArray() : clubList(clubIds));
        o.add("articles", cards(slice(found, c)));
        o.addProperty("top_banner", c.store.baseUrl + topBanner);
        o.add("paginator", paginator(found.size()));
        return o;
    }

    private Object changeFavouriteArticle(Call c, boolean add) {
        JsonObject user = c.requireUser();
        long id = requireArticle(c.vars.get("article_id")).get("id").getAsLong();
        LinkedHashSet<Long> mine = favouriteArticles.computeIfAbsent(user.get("id").getAsLong(), k -> new LinkedHashSet<>());
        if (add) mine.add(id);
        else mine.remove(id);
        return null;
    }

    // endregion

    // region subscriptions

    /** GET subscriptions?type=["email"]&resource=["clubs"]: the user's subscriptions of these kinds. */
    private Object subscriptionList(Call c) {
        JsonObject user = c.requireUser();
        Set<String> types = stringList(c.param("type"));
        Set<String> resources = stringList(c.param("resource"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject s : subscriptions.getOrDefault(user.get("id").getAsLong(), new ArrayList<>())) {
            if (!types.isEmpty() && !types.contains(s.get("type").getAsString())) continue;
            if (!resources.isEmpty() && !resources.contains(s.get("resource").getAsString())) continue;
            found.add(s);
        }
        JsonArray out = new JsonArray();
        slice(found, c).forEach(out::add);
        JsonObject o = new JsonObject();
        o.add("subscriptions", out);
        o.add("paginator", paginator(found.size()));
        return o;
    }

    /** POST subscriptions {type, subscriber, resource}: an email subscription needs an address. */
    private Object subscribe(Call c) {
        JsonObject user = c.requireUser();
        String type = c.param("type");
        String subscriber = c.param("subscriber");
        String resource = c.param("resource");
        if (type == null || resource == null) throw new Reply(422, BackendServer.error("Не указан тип подписки"));
        if (type.equals("email") && (subscriber == null || !subscriber.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))) {
            throw new Reply(422, BackendServer.error("Неверный адрес почты"));
        }
        List<JsonObject> mine = subscriptions.computeIfAbsent(user.get("id").getAsLong(), k -> new ArrayList<>());
        for (JsonObject s : mine) {
            if (s.get("type").getAsString().equals(type) && s.get("resource").getAsString().equals(resource)) return null;
        }
        JsonObject s = new JsonObject();
        s.addProperty("id", nextSubscriptionId++);
        s.addProperty("type", type);
        s.addProperty("resource", resource);
        s.addProperty("resource_id", 0);
        s.addProperty("subscriber", subscriber == null ? "" : subscriber);
        mine.add(s);
        return null;
    }

    private Object unsubscribe(Call c) {
        JsonObject user = c.requireUser();
        long id = c.var("id");
        boolean removed = subscriptions.getOrDefault(user.get("id").getAsLong(), new ArrayList<>())
                .removeIf(s -> s.get("id").getAsLong() == id);
        if (!removed) throw new Reply(404, BackendServer.error("Нет такой подписки"));
        return null;
    }

    // endregion
}
