// Stand-in for the app's backend server: the catalog (categories, product lists filtered by the
// query, search suggestions and history, product details) and the user's favourite products.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import stubs.backend.BackendServer.Call;
import stubs.backend.BackendServer.Reply;

final class CatalogHandlers {

    private static final int DEFAULT_LIMIT = 20;

    private CatalogHandlers() {
    }

    static void register(BackendServer s) {
        s.route("GET", "drugs/catalog", c -> catalog(c, 0));
        s.route("GET", "drugs/catalog/{id}", c -> catalog(c, c.var("id")));
        s.route("GET", "drugs", CatalogHandlers::products);
        s.route("GET", "drugs/compilation", CatalogHandlers::products);
        s.route("GET", "drugs/autocomplete", CatalogHandlers::autocomplete);
        s.route("GET", "drugs/{id}", CatalogHandlers::details);
        s.route("GET", "drugs/by-code/{code}", CatalogHandlers::byCode);
        s.route("GET", "user/searchHistory", CatalogHandlers::searchHistory);
        s.route("DELETE", "user/searchHistory", c -> deleteHistory(c, null));
        s.route("DELETE", "user/searchHistory/{id}", c -> deleteHistory(c, c.var("id")));
        s.route("GET", "favourites", CatalogHandlers::favourites);
        s.route("POST", "favourites", CatalogHandlers::addFavourite);
        s.route("DELETE", "favourites/{id}", CatalogHandlers::deleteFavourite);
    }

    /** The request's city: city_id, else the signed-in user's city, else 0 (all cities). */
    static long cityOf(Call c) {
        long cityId = c.longParam("city_id", 0);
        JsonObject user = c.user();
        if (cityId <= 0 && user != null) cityId = user.get("city_id").getAsLong();
        return cityId;
    }

    static float price(JsonObject product) {
        return product.get("price").getAsFloat();
    }

    static float discountPrice(JsonObject product) {
        return product.get("price_with_discount").getAsFloat();
    }

    static String image(BackendStore store, JsonObject product) {
        return store.baseUrl + "images/drugs/" + product.get("id").getAsLong() + ".png";
    }

    private static JsonObject category(BackendStore store, long id) {
        JsonObject cat = store.categories.get(id);
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", cat.get("name").getAsString());
        return o;
    }

    /** The discount badge of a product sold below its price. */
    private static JsonArray discounts(JsonObject product) {
        JsonArray list = new JsonArray();
        float price = price(product);
        float discounted = discountPrice(product);
        if (discounted < price) {
            int percent = Math.round((price - discounted) * 100 / price);
            JsonObject d = new JsonObject();
            d.addProperty("sale_date_end", 4102444800000L);
            d.addProperty("background_color", "#E30613");
            d.addProperty("text", "-" + percent + "%");
            d.addProperty("text_color", "#FFFFFF");
            d.addProperty("hint_text", "Скидка " + percent + "%");
            d.addProperty("type", "sale");
            d.addProperty("slice_text", percent);
            list.add(d);
        }
        return list;
    }

    private static JsonObject priceJson(JsonObject product) {
        JsonObject o = new JsonObject();
        o.addProperty("unit_price", price(product));
        o.addProperty("with_discount", discountPrice(product));
        o.addProperty("unit_with_discount", discountPrice(product));
        o.addProperty("bad_price", 0);
        o.addProperty("min_price", price(product));
        return o;
    }

    /** A product as lists show it, with its stock in the city and the user's favourite mark. */
    static JsonObject product(Call c, JsonObject p, long cityId) {
        long id = p.get("id").getAsLong();
        int stores = c.store.storesWith(id, cityId);
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("drug_reference", id);
        o.addProperty("name", p.get("name").getAsString());
        o.addProperty("image", image(c.store, p));
        o.addProperty("is_favourite", c.store.isFavourite(c.user(), id) ? 1 : 0);
        o.addProperty("receipt", p.get("receipt").getAsInt());
        if (p.has("is_sponsor")) o.addProperty("is_sponsor", p.get("is_sponsor").getAsInt());
        o.addProperty("stores_count", stores);
        o.add("price", priceJson(p));
        o.add("discounts", discounts(p));
        o.addProperty("availability", stores > 0 ? 1 : 0);
        o.addProperty("allow_order", stores > 0 ? 1 : 0);
        o.add("lower_catalog", category(c.store, p.get("category_id").getAsLong()));
        return o;
    }

    static JsonObject manufacturer(BackendStore store, long id) {
        JsonObject b = store.brands.get(id);
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", b == null ? "" : b.get("name").getAsString());
        o.addProperty("name1", b == null ? "" : b.get("name1").getAsString());
        o.addProperty("slug", b == null ? "" : b.get("slug").getAsString());
        o.addProperty("logo", "");
        o.addProperty("banner", "");
        o.addProperty("description", "");
        o.addProperty("is_json_page", 0);
        return o;
    }

    static JsonObject catalogPart(BackendStore store, JsonObject cat) {
        long id = cat.get("id").getAsLong();
        Set<Long> tree = store.categoryTree(id);
        int total = 0;
        for (JsonObject p : store.products.values()) {
            if (tree.contains(p.get("category_id").getAsLong())) total++;
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", cat.get("name").getAsString());
        o.addProperty("icon_png", "");
        o.addProperty("icon", "");
        o.addProperty("with_childrens", store.childCategories(id).isEmpty() ? 0 : 1);
        o.addProperty("total", total);
        return o;
    }

    /** The categories under parentId (0: the roots). */
    private static Object catalog(Call c, long parentId) {
        if (parentId != 0 && !c.store.categories.containsKey(parentId)) {
            throw new Reply(404, BackendServer.error("Категория не найдена"));
        }
        JsonArray list = new JsonArray();
        for (JsonObject cat : c.store.childCategories(parentId)) list.add(catalogPart(c.store, cat));
        JsonObject o = new JsonObject();
        o.add("catalog", list);
        return o;
    }

    private static boolean matchesName(JsonObject p, String query) {
        if (query == null || query.isBlank()) return true;
        String name = p.get("name").getAsString().toLowerCase(Locale.ROOT);
        for (String word : query.toLowerCase(Locale.ROOT).trim().split("\\s+")) {
            if (!name.contains(word)) return false;
        }
        return true;
    }

    private static Set<Long> ids(Call c, String single, String list) {
        Set<Long> ids = new LinkedHashSet<>();
        if (single != null && c.longParam(single, 0) > 0) ids.add(c.longParam(single, 0));
        for (String v : c.list(list)) ids.add(Long.parseLong(v));
        return ids;
    }

    /** The products the request's filters select, sorted as asked. */
    static List<JsonObject> filter(Call c) {
        String name = c.param("name");
        Set<Long> categories = new LinkedHashSet<>();
        for (long id : ids(c, "category_id", "categories")) categories.addAll(c.store.categoryTree(id));
        Set<Long> brands = ids(c, "brand_id", "drug_brands");
        Set<Long> drugIds = ids(c, null, "drug_ids");
        Set<Long> saleDrugs = HomeHandlers.saleDrugIds(c.longParam("sale_id", 0));
        long storeId = c.longParam("store_id", 0);
        float priceFrom = c.longParam("price_from", 0);
        float priceTo = c.longParam("price_to", 0);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : c.store.products.values()) {
            long id = p.get("id").getAsLong();
            float price = discountPrice(p);
            if (!matchesName(p, name)) continue;
            if (!categories.isEmpty() && !categories.contains(p.get("category_id").getAsLong())) continue;
            if (!brands.isEmpty() && !brands.contains(p.get("brand_id").getAsLong())) continue;
            if (!drugIds.isEmpty() && !drugIds.contains(id)) continue;
            if (saleDrugs != null && !saleDrugs.contains(id)) continue;
            if (storeId > 0 && c.store.available(id, storeId, 0) == 0) continue;
            if (priceFrom > 0 && price < priceFrom) continue;
            if (priceTo > 0 && price > priceTo) continue;
            found.add(p);
        }
        String sort = c.param("sort");
        if (sort != null && !sort.isEmpty()) {
            String key = sort.startsWith("-") ? sort.substring(1) : sort;
            Comparator<JsonObject> order;
            if (key.equals("price")) order = Comparator.comparingDouble(CatalogHandlers::discountPrice);
            else if (key.equals("created_at")) order = Comparator.comparingLong(p -> p.get("created_at").getAsLong());
            else order = Comparator.comparing(p -> p.get("name").getAsString());
            found.sort(sort.startsWith("-") ? order.reversed() : order);
        }
        return found;
    }

    /** One page (1-based) of the list; limit 0 asks for the counts and aggregations only. */
    static JsonObject page(Call c, List<JsonObject> found) {
        int limit = (int) c.longParam("limit", DEFAULT_LIMIT);
        int page = Math.max(1, (int) c.longParam("page", 1));
        long cityId = cityOf(c);
        JsonArray drugs = new JsonArray();
        for (int i = (page - 1) * limit; limit > 0 && i < Math.min(found.size(), page * limit); i++) {
            drugs.add(product(c, found.get(i), cityId));
        }
        Map<Long, JsonObject> categories = new LinkedHashMap<>();
        Map<Long, JsonObject> brands = new LinkedHashMap<>();
        for (JsonObject p : found) {
            long catId = p.get("category_id").getAsLong();
            categories.computeIfAbsent(catId, id -> c.store.categories.get(id));
            brands.computeIfAbsent(p.get("brand_id").getAsLong(), id -> manufacturer(c.store, id));
        }
        JsonArray catalog = new JsonArray();
        JsonArray parts = new JsonArray();
        for (JsonObject cat : categories.values()) {
            JsonObject o = new JsonObject();
            o.addProperty("id", cat.get("id").getAsLong());
            o.addProperty("name", cat.get("name").getAsString());
            o.addProperty("slug", cat.get("slug").getAsString());
            o.addProperty("parent_str", String.valueOf(cat.get("parent_id").getAsLong()));
            o.addProperty("icon_app", "");
            catalog.add(o);
            parts.add(catalogPart(c.store, cat));
        }
        JsonArray brandList = new JsonArray();
        brands.values().forEach(brandList::add);
        JsonObject aggregations = new JsonObject();
        aggregations.add("drug_brands", brandList.deepCopy());
        aggregations.add("categories", parts);
        JsonObject paginator = new JsonObject();
        paginator.addProperty("items_count", found.size());
        JsonObject o = new JsonObject();
        o.add("drugs", drugs);
        o.add("analogs", new JsonArray());
        o.add("catalog", catalog);
        o.add("brands", brandList);
        o.add("aggregations", aggregations);
        o.add("paginator", paginator);
        o.addProperty("limit", limit);
        o.addProperty("page", page);
        long brandId = c.longParam("brand_id", 0);
        if (brandId > 0) o.add("brand", manufacturer(c.store, brandId));
        return o;
    }

    /** Product lists (drugs, drugs/compilation); a signed-in search by name goes to the history. */
    private static Object products(Call c) {
        if ("basket_recomend".equals(c.param("type"))) return CartHandlers.recommend(c);
        String name = c.param("name");
        JsonObject user = c.user();
        if (user != null && name != null && !name.isBlank()) {
            LinkedHashMap<Long, String> history = c.store.searchHistoryOf(user);
            history.values().remove(name.trim());
            history.put(c.store.nextId++, name.trim());
        }
        return page(c, filter(c));
    }

    private static Object autocomplete(Call c) {
        JsonArray list = new JsonArray();
        for (JsonObject p : filter(c)) {
            if (list.size() == 10) break;
            JsonObject o = new JsonObject();
            o.addProperty("id", p.get("id").getAsLong());
            o.addProperty("name", p.get("name").getAsString());
            o.addProperty("img", image(c.store, p));
            o.addProperty("image", image(c.store, p));
            o.addProperty("price", price(p));
            o.addProperty("price_with_disc", discountPrice(p));
            o.addProperty("receipt", p.get("receipt").getAsInt());
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("drugs", list);
        return o;
    }

    private static JsonObject detailsOf(Call c, JsonObject p) {
        long id = p.get("id").getAsLong();
        JsonObject o = product(c, p, cityOf(c));
        o.addProperty("description", p.get("description").getAsString());
        o.addProperty("coeff", 1);
        o.addProperty("quantity_package", 1);
        o.addProperty("stores_count_bad", 0);
        o.addProperty("stores_delivery_count", 0);
        JsonArray images = new JsonArray();
        JsonObject image = new JsonObject();
        image.addProperty("url", image(c.store, p));
        images.add(image);
        o.add("images", images);
        o.add("brand", manufacturer(c.store, p.get("brand_id").getAsLong()));
        List<JsonObject> crumbs = new ArrayList<>();
        for (long cat = p.get("category_id").getAsLong(); cat != 0; cat = c.store.categories.get(cat).get("parent_id").getAsLong()) {
            crumbs.add(0, category(c.store, cat));
        }
        JsonArray breadcrumbs = new JsonArray();
        crumbs.forEach(breadcrumbs::add);
        o.add("breadcrumbs", breadcrumbs);
        o.addProperty("id", id);
        return o;
    }

    /** The product card; an unknown id is refused with 400, as the app's card and push handling read it. */
    private static Object details(Call c) {
        JsonObject p = c.store.products.get(c.var("id"));
        if (p == null) throw new Reply(400, BackendServer.error("Товар не найден"));
        JsonObject o = new JsonObject();
        o.add("drug", detailsOf(c, p));
        return o;
    }

    /** By barcode: "drug" for the product card, "drugs" for callers that read a list. */
    private static Object byCode(Call c) {
        for (JsonObject p : c.store.products.values()) {
            if (p.get("barcode").getAsString().equals(c.vars.get("code"))) {
                JsonObject o = new JsonObject();
                o.add("drug", detailsOf(c, p));
                JsonArray list = new JsonArray();
                list.add(product(c, p, cityOf(c)));
                o.add("drugs", list);
                return o;
            }
        }
        throw new Reply(404, BackendServer.error("Товар не найден"));
    }

    private static Object searchHistory(Call c) {
        JsonArray list = new JsonArray();
        List<Map.Entry<Long, String>> entries = new ArrayList<>(c.store.searchHistoryOf(c.requireUser()).entrySet());
        for (int i = entries.size() - 1; i >= 0; i--) {
            JsonObject o = new JsonObject();
            o.addProperty("id", entries.get(i).getKey());
            o.addProperty("title", entries.get(i).getValue());
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("history", list);
        return o;
    }

    private static Object deleteHistory(Call c, Long id) {
        LinkedHashMap<Long, String> history = c.store.searchHistoryOf(c.requireUser());
        if (id == null) history.clear();
        else history.remove(id);
        return null;
    }

    /** only_ids=1: the ids; else a page of the products, sorted by name or by when added. */
    private static Object favourites(Call c) {
        LinkedHashMap<Long, Long> favourites = c.store.favouritesOf(c.requireUser());
        if (c.longParam("only_ids", 0) == 1) {
            JsonArray ids = new JsonArray();
            favourites.keySet().forEach(ids::add);
            JsonObject o = new JsonObject();
            o.add("drugs", ids);
            return o;
        }
        List<JsonObject> found = new ArrayList<>();
        for (long id : favourites.keySet()) found.add(c.store.products.get(id));
        String sort = c.param("sort") == null ? "name" : c.param("sort");
        Comparator<JsonObject> order = sort.endsWith("created_at")
                ? Comparator.comparingLong(p -> favourites.get(p.get("id").getAsLong()))
                : Comparator.comparing(p -> p.get("name").getAsString());
        found.sort(sort.startsWith("-") ? order.reversed() : order);
        return page(c, found);
    }

    private static Object addFavourite(Call c) {
        JsonObject user = c.requireUser();
        long id = c.longParam("drug_id", 0);
        if (!c.store.products.containsKey(id)) throw new Reply(404, BackendServer.error("Товар не найден"));
        c.store.favouritesOf(user).putIfAbsent(id, c.store.nextId++);
        return null;
    }

    private static Object deleteFavourite(Call c) {
        c.store.favouritesOf(c.requireUser()).remove(c.var("id"));
        return null;
    }
}
