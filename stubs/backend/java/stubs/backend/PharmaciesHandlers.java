// Stand-in for the app's backend server: a pharmacy's details (stores/{id}) and the pharmacies
// of a city that hold a product (stores/by-drug/{id}), read from the seeded pharmacies and their
// stock.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import stubs.backend.BackendServer.Call;
import stubs.backend.BackendServer.Reply;

final class PharmaciesHandlers {

    private PharmaciesHandlers() {
    }

    static void register(BackendServer s) {
        s.route("GET", "stores/by-drug/{id}", PharmaciesHandlers::byProduct);
        s.route("GET", "stores/{id}", PharmaciesHandlers::details);
    }

    private static JsonObject coordinates(JsonObject p) {
        JsonObject o = new JsonObject();
        o.addProperty("latitude", p.get("latitude").getAsDouble());
        o.addProperty("longitude", p.get("longitude").getAsDouble());
        return o;
    }

    private static JsonObject metro(JsonObject p) {
        if (!p.has("metro_id")) return null;
        JsonObject o = new JsonObject();
        o.addProperty("id", p.get("metro_id").getAsInt());
        o.addProperty("name", p.get("metro_name").getAsString());
        o.addProperty("color", p.get("metro_color").getAsString());
        return o;
    }

    /** The pharmacy with its city; 404 for an unknown id. */
    private static Object details(Call c) {
        JsonObject p = c.store.pharmacies.get(c.var("id"));
        if (p == null) throw new Reply(404, BackendServer.error("Аптека не найдена"));
        JsonObject store = new JsonObject();
        store.addProperty("id", p.get("id").getAsLong());
        store.addProperty("name", p.get("name").getAsString());
        store.addProperty("address", p.get("address").getAsString());
        JsonObject city = c.store.cities.get(p.get("city_id").getAsLong());
        if (city != null) {
            JsonObject o = new JsonObject();
            o.addProperty("id", city.get("id").getAsLong());
            o.addProperty("name", city.get("name").getAsString());
            store.add("city", o);
        }
        store.addProperty("phone", p.get("phone").getAsString());
        store.add("coordinates", coordinates(p));
        store.add("metro", metro(p));
        store.addProperty("description", "");
        store.addProperty("schedule", p.get("schedule").getAsString());
        store.addProperty("has_prescription", 1);
        JsonObject o = new JsonObject();
        o.add("store", store);
        return o;
    }

    /**
     * The pharmacies of the city (city_id, else the user's city, else all cities) that have the
     * product in stock, with its price there; 404 for an unknown product.
     */
    private static Object byProduct(Call c) {
        long productId = c.var("id");
        JsonObject product = c.store.products.get(productId);
        if (product == null) throw new Reply(404, BackendServer.error("Товар не найден"));
        JsonArray stores = new JsonArray();
        for (JsonObject p : c.store.pharmaciesIn(CatalogHandlers.cityOf(c))) {
            int stock = c.store.stock(p, productId);
            if (stock <= 0) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", p.get("id").getAsLong());
            o.addProperty("name", p.get("name").getAsString());
            o.addProperty("address", p.get("address").getAsString());
            o.addProperty("description", "");
            o.add("coordinates", coordinates(p));
            o.add("metro", metro(p));
            o.addProperty("phone", p.get("phone").getAsString());
            o.addProperty("allow_unit_bron", 0);
            JsonObject price = new JsonObject();
            price.addProperty("min_price", CatalogHandlers.discountPrice(product));
            price.addProperty("store_price", CatalogHandlers.price(product));
            price.addProperty("unit_price", 0);
            o.add("price", price);
            o.add("bad_parts", new JsonArray());
            o.addProperty("has_prescription", 1);
            JsonObject delivery = new JsonObject();
            delivery.addProperty("is_delivery", 0);
            delivery.addProperty("date_delivery", "");
            o.add("delivery", delivery);
            o.addProperty("available_orders", 1);
            o.addProperty("available_orders_on_demand", 0);
            o.addProperty("schedule", p.get("schedule").getAsString());
            o.addProperty("soon_open", 0);
            o.addProperty("avail_status", 1);
            stores.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("stores", stores);
        return o;
    }
}
