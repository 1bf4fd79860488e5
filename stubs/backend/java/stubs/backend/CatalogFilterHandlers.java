// Stand-in for the app's backend server: the catalog part's filter parameters of products
// (drugs/brands: the brands and categories a product list can still be narrowed by) and the
// advertised search tips shown under the search bar (drugs/search-tips-adv).
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashSet;
import java.util.Set;

import stubs.backend.BackendServer.Call;

final class CatalogFilterHandlers {

    private CatalogFilterHandlers() {
    }

    static void register(BackendServer s) {
        s.route("GET", "drugs/brands", CatalogFilterHandlers::filterParams);
        s.route("GET", "drugs/search-tips-adv", CatalogFilterHandlers::searchTips);
    }

    private static Set<Long> ids(Call c, String list) {
        Set<Long> ids = new LinkedHashSet<>();
        for (String v : c.list(list)) ids.add(Long.parseLong(v));
        return ids;
    }

    /**
     * The brands and categories of the products that the already chosen categories and brands
     * leave; each list answers for the other filters only, so a chosen brand still lists its
     * neighbours.
     */
    private static Object filterParams(Call c) {
        Set<Long> categories = new LinkedHashSet<>();
        for (long id : ids(c, "category_ids")) categories.addAll(c.store.categoryTree(id));
        Set<Long> brands = ids(c, "brands_ids");
        Set<Long> brandIds = new LinkedHashSet<>();
        Set<Long> categoryIds = new LinkedHashSet<>();
        for (JsonObject p : c.store.products.values()) {
            long category = p.get("category_id").getAsLong();
            long brand = p.get("brand_id").getAsLong();
            boolean inCategories = categories.isEmpty() || categories.contains(category);
            boolean inBrands = brands.isEmpty() || brands.contains(brand);
            if (inCategories) brandIds.add(brand);
            if (inBrands) categoryIds.add(category);
        }
        JsonArray brandList = new JsonArray();
        for (long id : brandIds) brandList.add(CatalogHandlers.manufacturer(c.store, id));
        JsonArray categoryList = new JsonArray();
        for (long id : categoryIds) {
            JsonObject cat = c.store.categories.get(id);
            if (cat != null) categoryList.add(CatalogHandlers.catalogPart(c.store, cat));
        }
        JsonObject o = new JsonObject();
        o.add("brands", brandList);
        o.add("brands_lines", new JsonArray());
        o.add("categories", categoryList);
        o.add("mforms", new JsonArray());
        o.add("dosages", new JsonArray());
        o.add("quantities", new JsonArray());
        o.add("packagings", new JsonArray());
        return o;
    }

    /** One tip per top-level category that holds products: its name, opening that category. */
    private static Object searchTips(Call c) {
        JsonArray tips = new JsonArray();
        for (JsonObject root : c.store.childCategories(0)) {
            for (JsonObject cat : c.store.childCategories(root.get("id").getAsLong())) {
                long id = cat.get("id").getAsLong();
                Set<Long> tree = c.store.categoryTree(id);
                boolean hasProducts = false;
                for (JsonObject p : c.store.products.values()) {
                    if (tree.contains(p.get("category_id").getAsLong())) hasProducts = true;
                }
                if (!hasProducts) continue;
                JsonObject tip = new JsonObject();
                tip.addProperty("id", id);
                tip.addProperty("text", cat.get("name").getAsString());
                tip.addProperty("link", "stolichki://catalog/" + id);
                tip.addProperty("type", 0);
                tips.add(tip);
            }
        }
        JsonObject o = new JsonObject();
        o.add("tips", tips);
        return o;
    }
}
