// Stand-in for the app's backend server: the home screen's stories with their likes and
// favourites, promotions (sales) by city, product and pharmacy, product kits made of sales, the
// landing pages' banners, the company page and the app's update prompt. Stories, sales, kits,
// pages (their banners and blocks) and texts come from home-seed.json.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import stubs.backend.BackendServer.Call;
import stubs.backend.BackendServer.Reply;

final class HomeHandlers {

    private static final JsonObject SEED = seed();

    /** Story action ids the app sends (StoryActionType). */
    private static final int LIKE = 1;
    private static final int FAVORITE = 3;

    /** Per store: "userId:storyId:action" of the actions a user has switched on. */
    private static final Map<BackendStore, Set<String>> ACTIONS = new WeakHashMap<>();

    private HomeHandlers() {
    }

    static void register(BackendServer s) {
        s.route("GET", "histories", HomeHandlers::stories);
        s.route("POST", "histories/historyAction", HomeHandlers::storyAction);
        s.route("GET", "sales", HomeHandlers::sales);
        s.route("GET", "sales/{id}", HomeHandlers::sale);
        s.route("GET", "drugs/kits", HomeHandlers::kits);
        s.route("GET", "drugs/kits/{id}", HomeHandlers::kit);
        s.route("GET", "pages", HomeHandlers::pages);
        s.route("GET", "pages/{pageName}", HomeHandlers::page);
        s.route("GET", "company", c -> {
            JsonObject o = new JsonObject();
            o.addProperty("content", SEED.get("company").getAsString());
            return o;
        });
        s.route("GET", "auth/update-version", c -> SEED.getAsJsonObject("update_version").deepCopy());
    }

    private static JsonObject seed() {
        try (InputStream in = HomeHandlers.class.getResourceAsStream("/home-seed.json")) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("home-seed.json", e);
        }
    }

    private static Set<String> actions(Call c) {
        synchronized (ACTIONS) {
            return ACTIONS.computeIfAbsent(c.store, s -> new HashSet<>());
        }
    }

    private static boolean inCity(JsonObject o, long cityId) {
        if (cityId <= 0) return true;
        for (JsonElement e : o.getAsJsonArray("city_ids")) {
            if (e.getAsLong() == cityId) return true;
        }
        return false;
    }

    private static int count(Call c, long storyId, int action) {
        String suffix = ":" + storyId + ":" + action;
        int n = 0;
        synchronized (ACTIONS) {
            for (String key : actions(c)) if (key.endsWith(suffix)) n++;
        }
        return n;
    }

    private static int mine(Call c, long storyId, int action) {
        JsonObject user = c.user();
        if (user == null) return 0;
        synchronized (ACTIONS) {
            return actions(c).contains(user.get("id").getAsLong() + ":" + storyId + ":" + action) ? 1 : 0;
        }
    }

    private static JsonObject story(Call c, JsonObject seed) {
        long id = seed.get("id").getAsLong();
        JsonObject o = seed.deepCopy();
        o.remove("city_ids");
        o.addProperty("img", c.store.baseUrl + seed.get("img").getAsString());
        JsonArray slides = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("slides")) {
            JsonObject slide = e.getAsJsonObject().deepCopy();
            slide.addProperty("src", c.store.baseUrl + slide.get("src").getAsString());
            slides.add(slide);
        }
        o.add("slides", slides);
        o.addProperty("like_count", count(c, id, LIKE));
        o.addProperty("favorite_count", count(c, id, FAVORITE));
        o.addProperty("like_user", mine(c, id, LIKE));
        o.addProperty("favorite_user", mine(c, id, FAVORITE));
        return o;
    }

    /** The stories shown in the request's city. */
    private static Object stories(Call c) {
        long cityId = CatalogHandlers.cityOf(c);
        JsonArray list = new JsonArray();
        for (JsonElement e : SEED.getAsJsonArray("stories")) {
            if (inCity(e.getAsJsonObject(), cityId)) list.add(story(c, e.getAsJsonObject()));
        }
        JsonObject o = new JsonObject();
        o.add("histories", list);
        o.addProperty("count", list.size());
        return o;
    }

    /** Switches the signed-in user's like or favourite of a story; answers the new state. */
    private static Object storyAction(Call c) {
        JsonObject user = c.requireUser();
        long storyId = c.longParam("history_id", 0);
        int action = (int) c.longParam("action_id", 0);
        boolean known = false;
        for (JsonElement e : SEED.getAsJsonArray("stories")) {
            if (e.getAsJsonObject().get("id").getAsLong() == storyId) known = true;
        }
        if (!known) throw new Reply(404, BackendServer.error("История не найдена"));
        if (action != LIKE && action != FAVORITE) throw new Reply(400, BackendServer.error("Неизвестное действие"));
        String key = user.get("id").getAsLong() + ":" + storyId + ":" + action;
        boolean on;
        synchronized (ACTIONS) {
            Set<String> set = actions(c);
            on = !set.remove(key);
            if (on) set.add(key);
        }
        JsonObject o = new JsonObject();
        o.addProperty("current_status", on ? 1 : 0);
        return o;
    }

    /** Pharmacies of the city (all cities for 0) that have at least one of the sale's products. */
    private static int storesCount(Call c, JsonObject sale, long cityId, long storeId) {
        int n = 0;
        for (JsonObject pharmacy : c.store.pharmacies.values()) {
            if (cityId > 0 && pharmacy.get("city_id").getAsLong() != cityId) continue;
            if (storeId > 0 && pharmacy.get("id").getAsLong() != storeId) continue;
            for (JsonElement drug : sale.getAsJsonArray("drug_ids")) {
                if (hasStock(pharmacy, drug.getAsLong())) {
                    n++;
                    break;
                }
            }
        }
        return n;
    }

    private static boolean hasStock(JsonObject pharmacy, long productId) {
        JsonElement stock = pharmacy.get("stock");
        if (stock == null || !stock.isJsonObject()) return false;
        JsonElement count = stock.getAsJsonObject().get(String.valueOf(productId));
        return count != null && count.getAsInt() > 0;
    }

    private static boolean hasDrug(JsonObject sale, long drugId) {
        for (JsonElement e : sale.getAsJsonArray("drug_ids")) if (e.getAsLong() == drugId) return true;
        return false;
    }

    private static JsonObject saleSummary(Call c, JsonObject sale, int stores) {
        JsonObject o = new JsonObject();
        o.addProperty("id", sale.get("id").getAsLong());
        o.addProperty("name", sale.get("name").getAsString());
        o.addProperty("image", c.store.baseUrl + sale.get("image").getAsString());
        o.addProperty("details", sale.get("details").getAsString());
        o.addProperty("date_start", String.valueOf(sale.get("date_start").getAsLong()));
        o.addProperty("date_end", String.valueOf(sale.get("date_end").getAsLong()));
        o.addProperty("show_date", sale.get("show_date").getAsBoolean());
        o.addProperty("stores_count", stores);
        o.addProperty("duration_period", sale.get("duration_period").getAsString());
        o.addProperty("ord", String.valueOf(sale.get("id").getAsLong()));
        return o;
    }

    /** Sales of a city, of a product (drug_id) or of a pharmacy (store_id) that some pharmacy stocks. */
    private static Object sales(Call c) {
        long cityId = c.longParam("city_id", 0);
        long drugId = c.longParam("drug_id", 0);
        long storeId = c.longParam("store_id", 0);
        JsonArray list = new JsonArray();
        for (JsonElement e : SEED.getAsJsonArray("sales")) {
            JsonObject sale = e.getAsJsonObject();
            if (drugId > 0 && !hasDrug(sale, drugId)) continue;
            int stores = storesCount(c, sale, cityId, storeId);
            if (stores == 0) continue;
            list.add(saleSummary(c, sale, stores));
        }
        JsonObject o = new JsonObject();
        o.add("sales", list);
        return o;
    }

    /** One sale with its products and the pharmacies that stock them. */
    private static Object sale(Call c) {
        JsonObject sale = saleById(c.var("id"));
        if (sale == null) throw new Reply(404, BackendServer.error("Акция не найдена"));
        JsonObject o = new JsonObject();
        o.add("sale", saleDetails(c, sale, CatalogHandlers.cityOf(c)));
        return o;
    }
    private static JsonObject saleDetails(Call c, JsonObject sale, long cityId) {
        long id = sale.get("id").getAsLong();
        JsonObject details = new JsonObject();
        details.addProperty("id", id);
        details.addProperty("name", sale.get("name").getAsString());
        details.addProperty("image", c.store.baseUrl + sale.get("image").getAsString());
        details.addProperty("details", sale.get("details").getAsString());
        details.addProperty("date_start", sale.get("date_start").getAsLong());
        details.addProperty("date_end", sale.get("date_end").getAsLong());
        details.addProperty("show_date", sale.get("show_date").getAsBoolean());
        details.add("drugs_ids", sale.getAsJsonArray("drug_ids").deepCopy());
        JsonArray storeIds = new JsonArray();
        for (JsonObject pharmacy : c.store.pharmacies.values()) {
            if (cityId > 0 && pharmacy.get("city_id").getAsLong() != cityId) continue;
            for (JsonElement drug : sale.getAsJsonArray("drug_ids")) {
                if (hasStock(pharmacy, drug.getAsLong())) {
                    storeIds.add(pharmacy.get("id").getAsLong());
                    break;
                }
            }
        }
        details.addProperty("stores_count", storeIds.size());
        details.add("store_ids", storeIds);
        JsonArray drugs = new JsonArray();
        for (JsonElement drug : sale.getAsJsonArray("drug_ids")) {
            JsonObject product = c.store.products.get(drug.getAsLong());
            if (product != null) drugs.add(CatalogHandlers.product(c, product, cityId));
        }
        details.add("drugs", drugs);
        return details;
    }

    /** The products of a sale (drugs/compilation's sale_id), or null when no sale is asked for. */
    static java.util.Set<Long> saleDrugIds(long saleId) {
        if (saleId <= 0) return null;
        java.util.Set<Long> ids = new java.util.HashSet<>();
        JsonObject sale = saleById(saleId);
        if (sale != null) sale.getAsJsonArray("drug_ids").forEach(e -> ids.add(e.getAsLong()));
        return ids;
    }

    private static JsonObject saleById(long id) {
        for (JsonElement e : SEED.getAsJsonArray("sales")) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) return e.getAsJsonObject();
        }
        return null;
    }

    /** Strips HTML tags when the app asks for plain text (strip_tags=1). */
    private static String text(Call c, String html) {
        return c.longParam("strip_tags", 0) == 1 ? html.replaceAll("<[^>]*>", "") : html;
    }

    /** The product kits, each counting the sales it groups. */
    private static Object kits(Call c) {
        JsonArray list = new JsonArray();
        for (JsonElement e : SEED.getAsJsonArray("kits")) {
            JsonObject kit = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("id", kit.get("id").getAsLong());
            o.addProperty("sales_count", kit.getAsJsonArray("sale_ids").size());
            o.addProperty("title", kit.get("title").getAsString());
            o.addProperty("image", c.store.baseUrl + kit.get("image").getAsString());
            o.addProperty("seo_title", kit.get("seo_title").getAsString());
            o.addProperty("description", text(c, kit.get("description").getAsString()));
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("kits", list);
        return o;
    }

    /** One kit with its sales as groups, their products stocked in the city. */
    private static Object kit(Call c) {
        long id = c.var("id");
        long cityId = CatalogHandlers.cityOf(c);
        for (JsonElement e : SEED.getAsJsonArray("kits")) {
            JsonObject kit = e.getAsJsonObject();
            if (kit.get("id").getAsLong() != id) continue;
            JsonObject details = new JsonObject();
            details.addProperty("kits", id);
            details.addProperty("title", kit.get("title").getAsString());
            details.addProperty("image", c.store.baseUrl + kit.get("image").getAsString());
            details.addProperty("content", text(c, kit.get("content").getAsString()));
            details.addProperty("seo_title", kit.get("seo_title").getAsString());
            details.addProperty("description", text(c, kit.get("description").getAsString()));
            JsonArray groups = new JsonArray();
            for (JsonElement saleId : kit.getAsJsonArray("sale_ids")) {
                JsonObject sale = saleById(saleId.getAsLong());
                if (sale != null) groups.add(saleDetails(c, sale, cityId));
            }
            details.add("kit_groups", groups);
            JsonObject o = new JsonObject();
            o.add("kit", details);
            return o;
        }
        throw new Reply(404, BackendServer.error("Подборка не найдена"));
    }

    /** The landing pages' banners on the home screen; a sale banner only while its sale exists. */
    private static Object pages(Call c) {
        JsonArray list = new JsonArray();
        for (JsonElement e : SEED.getAsJsonArray("pages")) {
            JsonObject page = e.getAsJsonObject().deepCopy();
            if (page.get("is_sale").getAsInt() == 1 && saleById(page.get("sale_id").getAsLong()) == null) continue;
            page.addProperty("image", c.store.baseUrl + page.get("image").getAsString());
            list.add(page);
        }
        JsonObject o = new JsonObject();
        o.add("pages", list);
        return o;
    }

    /** A landing page's blocks (pages/{pageName}); the blocks' image paths are served from this server. */
    private static Object page(Call c) {
        JsonElement blocks = SEED.getAsJsonObject("cosmetic_pages").get(c.vars.get("pageName"));
        if (blocks == null) throw new Reply(404, BackendServer.error("Страница не найдена"));
        JsonArray data = blocks.deepCopy().getAsJsonArray();
        withBaseUrl(c, data);
        JsonObject o = new JsonObject();
        o.add("data", data);
        return o;
    }

    private static void withBaseUrl(Call c, JsonArray blocks) {
        for (JsonElement e : blocks) {
            JsonObject block = e.getAsJsonObject();
            if (block.has("src")) {
                JsonObject src = block.getAsJsonObject("src");
                src.addProperty("mobile", c.store.baseUrl + src.get("mobile").getAsString());
            }
            if (block.has("children")) withBaseUrl(c, block.getAsJsonArray("children"));
        }
    }
}
