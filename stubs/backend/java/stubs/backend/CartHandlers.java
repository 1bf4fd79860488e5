// Stand-in for the app's backend server: the cart (kept per user, priced from the store, checked
// against pharmacy stock and what the pharmacy orders in), coupons, the pharmacies that can fill it,
// and checkout into orders.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import stubs.backend.BackendServer.Call;
import stubs.backend.BackendServer.Reply;
import stubs.backend.BackendStore.Cart;

final class CartHandlers {

    private CartHandlers() {
    }

    static void register(BackendServer s) {
        s.route("GET", "cart", c -> cart(c, c.store.cart(c.user())));
        s.route("POST", "cart/drugs", CartHandlers::addProduct);
        s.route("POST", "cart/batch-update", CartHandlers::batchUpdate);
        s.route("DELETE", "cart", CartHandlers::clear);
        s.route("POST", "cart/link-to-store/{store_id}", CartHandlers::linkToStore);
        s.route("POST", "cart/coupon", CartHandlers::addCoupon);
        s.route("DELETE", "cart/coupon", CartHandlers::deleteCoupon);
        s.route("POST", "cart/checkout", CartHandlers::checkout);
        s.route("GET", "cart/stores", c -> pharmacies(c, true));
        s.route("GET", "stores", c -> pharmacies(c, false));
    }

    private static float round(double value) {
        return Math.round(value * 100) / 100f;
    }

    /** The price of the goods with their discounts and the cart's coupon. */
    private static float priceWithDiscount(BackendStore store, Map<Long, Integer> goods, JsonObject coupon) {
        double sum = 0;
        for (Map.Entry<Long, Integer> e : goods.entrySet()) {
            sum += CatalogHandlers.discountPrice(store.products.get(e.getKey())) * e.getValue();
        }
        if (coupon != null) sum = sum * (100 - coupon.get("percent").getAsInt()) / 100;
        return round(sum);
    }

    /** When what a pharmacy orders in reaches it: on_demand_days after now. */
    private static long deliveredAt(Call c) {
        return System.currentTimeMillis() + c.store.setting("on_demand_days") * 86_400_000L;
    }

    /**
     * The cart as the app reads it, counted against the stock of the linked pharmacy (or of the
     * pharmacy named by store_id, or of the whole city when there is none). What that pharmacy lacks
     * but orders in comes as a part on demand, delivered on the cart's delivery date.
     */
    static JsonObject cart(Call c, Cart cart) {
        long storeId = c.longParam("store_id", 0) > 0 ? c.longParam("store_id", 0) : cart.storeId;
        long cityId = CatalogHandlers.cityOf(c);
        JsonObject user = c.user();
        boolean hasCard = user != null && user.getAsJsonArray("cards").size() > 0;
        int bonusPercent = hasCard ? c.store.setting("bonus_percent") : 0;
        double price = 0;
        boolean ordersIn = false;
        JsonArray drugs = new JsonArray();
        for (Map.Entry<Long, Integer> e : cart.items.entrySet()) {
            JsonObject p = c.store.products.get(e.getKey());
            int count = e.getValue();
            int avail = c.store.available(e.getKey(), storeId, cityId);
            int onDemand = storeId > 0 && count > avail && count - avail <= c.store.orderable(e.getKey(), storeId) ? count - avail : 0;
            ordersIn |= onDemand > 0;
            price += CatalogHandlers.price(p) * count;
            JsonArray parts = new JsonArray();
            if (count > onDemand) parts.add(part(e.getKey(), p, count - onDemand, bonusPercent, false, avail < count - onDemand));
            if (onDemand > 0) parts.add(part(e.getKey(), p, onDemand, bonusPercent, true, false));
            JsonObject item = new JsonObject();
            item.addProperty("id", e.getKey());
            item.addProperty("name", p.get("name").getAsString());
            item.addProperty("image", CatalogHandlers.image(c.store, p));
            item.add("parts", parts);
            item.addProperty("count_need", count);
            item.addProperty("count_need_conversion", count);
            item.addProperty("count_avail", avail);
            item.addProperty("count_avail_conversion", avail);
            item.addProperty("receipt", p.get("receipt").getAsInt());
            item.add("discounts", discounts(p));
            drugs.add(item);
        }
        float withDiscount = priceWithDiscount(c.store, cart.items, cart.coupon);
        JsonObject coupon = new JsonObject();
        coupon.addProperty("number", cart.coupon == null ? "" : cart.coupon.get("number").getAsString());
        coupon.addProperty("description", cart.coupon == null ? "" : cart.coupon.get("description").getAsString());
        coupon.addProperty("active", cart.coupon == null ? 0 : 1);
        JsonObject delivery = new JsonObject();
        delivery.addProperty("is_delivery", 0);
        delivery.addProperty("date_delivery", ordersIn ? new SimpleDateFormat("dd.MM.yyyy", Locale.ROOT).format(new Date(deliveredAt(c))) : "");
        JsonObject o = new JsonObject();
        o.addProperty("store_id", cart.storeId);
        o.addProperty("gift_sale_id", 0);
        o.add("drugs", drugs);
        o.add("gifts", new JsonArray());
        o.add("coupon", coupon);
        o.addProperty("price", round(price));
        o.addProperty("price_with_discount", withDiscount);
        o.addProperty("price_with_discount_without_card", withDiscount);
        o.addProperty("discount", round(price - withDiscount));
        o.add("delivery", delivery);
        o.addProperty("bonus_loyalty", round(withDiscount * bonusPercent / 100.0));
        return o;
    }

    /** One part of a product's count: held by the pharmacy (or missing from it), or ordered in. */
    private static JsonObject part(long id, JsonObject p, int count, int bonusPercent, boolean onDemand, boolean notAvailable) {
        JsonObject part = new JsonObject();
        part.addProperty("id", id);
        part.addProperty("price", CatalogHandlers.price(p));
        part.addProperty("price_with_discount", CatalogHandlers.discountPrice(p));
        part.addProperty("count", count);
        part.addProperty("bonus_loyalty", round(CatalogHandlers.discountPrice(p) * count * bonusPercent / 100.0));
        part.addProperty("on_demand", onDemand ? 1 : 0);
        part.addProperty("is_bad", 0);
        part.addProperty("valid", "");
        part.addProperty("conversion", p.has("conversion") ? p.get("conversion").getAsInt() : 1); // packs sold by the unit
        part.addProperty("is_not_available", notAvailable ? 1 : 0);
        part.addProperty("gift_sale_id", 0);
        part.add("hint", p.get("present")); // the present that comes with the product, if any
        return part;
    }

    private static JsonObject product(Call c, long id) {
        JsonObject p = c.store.products.get(id);
        if (p == null) throw new Reply(404, BackendServer.error("Товар не найден"));
        return p;
    }

    /** A product's sale as the cart lists it (a sticker and its hint), none when it sells at full price. */
    private static JsonArray discounts(JsonObject p) {
        JsonArray list = new JsonArray();
        float full = CatalogHandlers.price(p), sale = CatalogHandlers.discountPrice(p);
        if (sale >= full) return list;
        int percent = Math.round((1 - sale / full) * 100);
        JsonObject d = new JsonObject();
        d.addProperty("type", "simple");
        d.addProperty("text", "-" + percent + "%");
        d.addProperty("hint_text", "Скидка " + percent + "% по акции");
        d.addProperty("background_color", "#E53935");
        d.addProperty("text_color", "#FFFFFF");
        list.add(d);
        return list;
    }

    /**
     * Products to suggest beside the cart's (drugs/compilation with type basket_recomend): for each
     * of drug_ids, the first product of its category not among them, with that drug as its
     * drug_reference.
     */
    static Object recommend(Call c) {
        List<Long> ids = new ArrayList<>();
        for (String v : c.list("drug_ids")) ids.add(Long.parseLong(v));
        List<JsonObject> found = new ArrayList<>();
        List<Long> references = new ArrayList<>();
        for (long id : ids) {
            JsonObject drug = c.store.products.get(id);
            if (drug == null) continue;
            for (JsonObject other : c.store.products.values()) {
                if (ids.contains(other.get("id").getAsLong())
                        || other.get("category_id").getAsLong() != drug.get("category_id").getAsLong()) continue;
                found.add(other);
                references.add(id);
                break;
            }
        }
        JsonObject page = CatalogHandlers.page(c, found);
        JsonArray drugs = page.getAsJsonArray("drugs");
        for (int i = 0; i < drugs.size(); i++) drugs.get(i).getAsJsonObject().addProperty("drug_reference", references.get(i));
        return page;
    }

    private static void tooMany(Call c, long id, int avail) {
        JsonObject o = BackendServer.error("Доступно только " + avail + " шт. товара «"
                + c.store.products.get(id).get("name").getAsString() + "»");
        o.addProperty("count_avail", avail);
        throw new Reply(409, o);
    }

    /**
     * Sets one product's count (0 removes it). More than the pharmacy holds and orders in unlinks
     * the cart from it when allow_unlink_store is 1 and the city has enough; else 409.
     */
    private static Object addProduct(Call c) {
        Cart cart = c.store.cart(c.user());
        long id = c.longParam("drug_id", 0);
        product(c, id);
        // The app sends the change of the product's count (CartInteractor.updateCloudProductCountSuspend).
        int count = cart.items.getOrDefault(id, 0) + (int) c.longParam("count", 0);
        long cityId = CatalogHandlers.cityOf(c);
        long storeId = c.longParam("store_id", 0) > 0 ? c.longParam("store_id", 0) : cart.storeId;
        int atStore = c.store.available(id, storeId, 0) + c.store.orderable(id, storeId);
        if (count > 0 && storeId > 0 && count > atStore) {
            if (c.longParam("allow_unlink_store", 1) != 1) tooMany(c, id, atStore);
            storeId = 0;
        }
        int cityAvail = c.store.available(id, 0, cityId);
        if (count > cityAvail) tooMany(c, id, cityAvail);
        if (count <= 0) cart.items.remove(id);
        else cart.items.put(id, count);
        cart.storeId = storeId;
        return cart(c, cart);
    }

    /** Sets the counts of all products listed (0 removes one), checked against the city's stock. */
    private static Object batchUpdate(Call c) {
        Cart cart = c.store.cart(c.user());
        long cityId = CatalogHandlers.cityOf(c);
        JsonElement drugs = c.json.get("drugs");
        if (drugs == null || !drugs.isJsonArray()) throw new Reply(400, BackendServer.error("Нет списка товаров"));
        for (JsonElement e : drugs.getAsJsonArray()) {
            long id = e.getAsJsonObject().get("id").getAsLong();
            int count = e.getAsJsonObject().get("count").getAsInt();
            product(c, id);
            int avail = c.store.available(id, 0, cityId);
            if (count > avail) tooMany(c, id, avail);
        }
        for (JsonElement e : drugs.getAsJsonArray()) {
            long id = e.getAsJsonObject().get("id").getAsLong();
            int count = e.getAsJsonObject().get("count").getAsInt();
            if (count <= 0) cart.items.remove(id);
            else cart.items.put(id, count);
        }
        long storeId = c.longParam("store_id", 0);
        if (storeId > 0) cart.storeId = storeId;
        return cart(c, cart);
    }

    private static Object clear(Call c) {
        Cart cart = c.store.cart(c.user());
        cart.items.clear();
        cart.coupon = null;
        cart.storeId = 0;
        return null;
    }

    private static Object linkToStore(Call c) {
        long storeId = c.var("store_id");
        JsonObject pharmacy = c.store.pharmacies.get(storeId);
        if (pharmacy == null || c.store.isDeleted(pharmacy)) throw new Reply(404, BackendServer.error("Аптека не найдена"));
        Cart cart = c.store.cart(c.user());
        cart.storeId = storeId;
        return cart(c, cart);
    }

    /** A known coupon applies its percent; an unknown one is refused with 406. */
    private static Object addCoupon(Call c) {
        String number = c.param("coupon");
        JsonObject coupon = number == null ? null : c.store.coupons.get(number.trim().toUpperCase(Locale.ROOT));
        if (coupon == null) throw new Reply(406, BackendServer.error("Купон не найден"));
        Cart cart = c.store.cart(c.user());
        cart.coupon = coupon;
        return cart(c, cart);
    }

    private static Object deleteCoupon(Call c) {
        Cart cart = c.store.cart(c.user());
        cart.coupon = null;
        return cart(c, cart);
    }

    /**
     * Makes orders of the whole cart at the chosen pharmacy, which must hold or order in every
     * product: one order to pick up; when some is ordered in, take_type 1 makes one of what the
     * pharmacy holds and one of the rest, delivered to it later, any other one order of it all,
     * delivered.
     */
    private static Object checkout(Call c) {
        JsonObject user = c.requireUser();
        Cart cart = c.store.cart(user);
        long storeId = c.longParam("store_id", 0) > 0 ? c.longParam("store_id", 0) : cart.storeId;
        JsonObject pharmacy = c.store.pharmacies.get(storeId);
        if (pharmacy == null || c.store.isDeleted(pharmacy)) throw new Reply(400, BackendServer.error("Не выбрана аптека"));
        if (cart.items.isEmpty()) throw new Reply(400, BackendServer.error("Корзина пуста"));
        Map<Long, Integer> held = new LinkedHashMap<>();
        Map<Long, Integer> orderedIn = new LinkedHashMap<>();
        for (Map.Entry<Long, Integer> e : cart.items.entrySet()) {
            int avail = c.store.available(e.getKey(), storeId, 0);
            int atStore = avail + c.store.orderable(e.getKey(), storeId);
            if (e.getValue() > atStore) tooMany(c, e.getKey(), atStore);
            if (avail > 0) held.put(e.getKey(), Math.min(avail, e.getValue()));
            if (e.getValue() > avail) orderedIn.put(e.getKey(), e.getValue() - avail);
        }
        JsonArray orders = new JsonArray();
        if (orderedIn.isEmpty()) {
            orders.add(made(c, user, cart.items, storeId, cart.coupon, 0));
        } else if (c.longParam("take_type", 0) == 1 && !held.isEmpty()) {
            orders.add(made(c, user, held, storeId, cart.coupon, 0));
            orders.add(made(c, user, orderedIn, storeId, cart.coupon, deliveredAt(c)));
        } else {
            orders.add(made(c, user, cart.items, storeId, cart.coupon, deliveredAt(c)));
        }
        cart.items.clear();
        cart.coupon = null;
        JsonObject o = new JsonObject();
        o.add("orders", orders);
        o.addProperty("hours", c.store.setting("order_hours"));
        return o;
    }

    /** An order of the goods as checkout answers it: to pick up within order_hours, or delivered at deliveredAt (when not 0). */
    private static JsonObject made(Call c, JsonObject user, Map<Long, Integer> goods, long storeId, JsonObject coupon, long deliveredAt) {
        JsonObject order = c.store.placeOrder(user, goods, storeId, priceWithDiscount(c.store, goods, coupon));
        JsonObject made = new JsonObject();
        made.addProperty("id", order.get("id").getAsLong());
        made.addProperty("short_id", order.get("short_id").getAsLong());
        made.addProperty("is_delivery", deliveredAt > 0 ? 1 : 0);
        made.addProperty("delivery_date", deliveredAt > 0 ? deliveredAt : order.get("created_at").getAsLong() + c.store.setting("order_hours") * 3_600_000L);
        return made;
    }

    /**
     * The city's pharmacies (stores_ids[], name and round_clock=1, for those open day and night,
     * narrow them); with availability, how much of the cart each holds ("full", "partial", "none")
     * and its price there. avail=full or avail=partial keeps only those that hold all or some of it.
     */
    private static Object pharmacies(Call c, boolean withAvail) {
        Cart cart = c.store.cart(c.user());
        List<String> ids = c.list("stores_ids");
        String name = c.param("name") == null ? "" : c.param("name").toLowerCase(Locale.ROOT).trim();
        String availFilter = c.param("avail") == null ? "" : c.param("avail");
        JsonObject user = c.user();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : c.store.pharmaciesIn(ids.isEmpty() ? CatalogHandlers.cityOf(c) : 0)) {
            long id = p.get("id").getAsLong();
            if (!ids.isEmpty() && !ids.contains(String.valueOf(id))) continue;
            if (!name.isEmpty() && !(p.get("name").getAsString() + " " + p.get("address").getAsString())
                    .toLowerCase(Locale.ROOT).contains(name)) continue;
            if (c.longParam("round_clock", 0) == 1 && p.get("daynight").getAsInt() != 1) continue;
            int full = 0;
            int some = 0;
            double price = 0;
            for (Map.Entry<Long, Integer> e : cart.items.entrySet()) {
                int avail = c.store.stock(p, e.getKey());
                if (avail >= e.getValue()) full++;
                if (avail > 0) some++;
                price += CatalogHandlers.discountPrice(c.store.products.get(e.getKey())) * Math.min(avail, e.getValue());
            }
            String availStore = !cart.items.isEmpty() && full == cart.items.size() ? "full" : some > 0 ? "partial" : "none";
            if (withAvail && availFilter.equals("full") && !availStore.equals("full")) continue;
            if (withAvail && availFilter.equals("partial") && availStore.equals("none")) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("name", p.get("name").getAsString());
            o.addProperty("address", p.get("address").getAsString());
            JsonObject coordinates = new JsonObject();
            coordinates.addProperty("latitude", p.get("latitude").getAsDouble());
            coordinates.addProperty("longitude", p.get("longitude").getAsDouble());
            o.add("coordinates", coordinates);
            if (p.has("metro_id")) {
                JsonObject metro = new JsonObject();
                metro.addProperty("id", p.get("metro_id").getAsInt());
                metro.addProperty("name", p.get("metro_name").getAsString());
                metro.addProperty("color", p.get("metro_color").getAsString());
                o.add("metro", metro);
            }
            o.addProperty("phone_number", p.get("phone").getAsString());
            o.addProperty("price", withAvail ? round(price) : 0);
            o.addProperty("is_favourite", user != null && c.store.favouriteStoresOf(user).contains(id) ? 1 : 0);
            if (withAvail) o.addProperty("avail_store", availStore);
            o.addProperty("available_orders", 1);
            o.addProperty("available_orders_on_demand", 0);
            o.addProperty("daynight", p.get("daynight").getAsInt());
            o.addProperty("schedule", p.get("schedule").getAsString());
            o.addProperty("has_prescription", 1);
            found.add(o);
        }
        int limit = (int) c.longParam("limit", 20);
        int page = Math.max(1, (int) c.longParam("page", 1));
        JsonArray stores = new JsonArray();
        for (int i = (page - 1) * limit; limit > 0 && i < Math.min(found.size(), page * limit); i++) stores.add(found.get(i));
        JsonObject paginator = new JsonObject();
        paginator.addProperty("items_count", found.size());
        JsonObject o = new JsonObject();
        o.add("stores", stores);
        o.add("paginator", paginator);
        return o;
    }
}
