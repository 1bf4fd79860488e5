// Stand-in for the app's backend server: the signed-in user's orders made at checkout (list with
// paging and filters, details, cancel with a reason, extend the pick-up time, hide), the cancel
// reasons and the pharmacies the user ordered from.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubs.backend.BackendServer.Call;
import stubs.backend.BackendServer.Reply;

final class OrderHandlers {

    /** Status ids as the app reads them: 3 ready for pick-up, 4 bought, 5 cancelled. */
    static final int PREPARED = 3;
    static final int BOUGHT = 4;
    static final int CANCELLED = 5;
    static final int NOT_BOUGHT = 8;

    /** Days the pick-up time grows by, per extension type the app sends (1, 2, 3). */
    private static final int[] EXTEND_DAYS = {0, 4, 7, 14};

    private static final String[][] REASONS = {
            {"1", "Передумал покупать"},
            {"2", "Нашёл дешевле"},
            {"3", "Долго ждать"},
    };

    private OrderHandlers() {
    }

    static void register(BackendServer s) {
        s.route("GET", "orders", OrderHandlers::list);
        s.route("GET", "orders/cancel/reasons", c -> reasons());
        s.route("GET", "orders/list/stores", OrderHandlers::stores);
        s.route("GET", "orders/{id}", OrderHandlers::details);
        s.route("POST", "orders/cancel/{id}", OrderHandlers::cancel);
        s.route("POST", "orders/expiration/{id}", OrderHandlers::extend);
        s.route("POST", "orders/hide/{id}", OrderHandlers::hide);
    }

    // region the stored order

    /** The user's own order with this id; 404 for another user's or an unknown one. */
    private static JsonObject own(Call c, JsonObject user) {
        long id = c.var("id");
        for (JsonObject o : c.store.orders) {
            if (o.get("id").getAsLong() == id && o.get("user_id").getAsLong() == user.get("id").getAsLong()) return o;
        }
        throw new Reply(404, BackendServer.error("Заказ не найден"));
    }

    /** The status id of an order: a new one waits in the pharmacy until picked up or cancelled. */
    private static int statusId(JsonObject o) {
        return o.has("status_id") ? o.get("status_id").getAsInt() : PREPARED;
    }

    private static boolean isActive(JsonObject o) {
        int s = statusId(o);
        return s != BOUGHT && s != CANCELLED && s != NOT_BOUGHT;
    }

    /** Until when the pharmacy keeps the order: checkout time plus order_hours, plus extensions. */
    private static long tillTo(Call c, JsonObject o) {
        if (o.has("till_to")) return o.get("till_to").getAsLong();
        return o.get("created_at").getAsLong() + c.store.setting("order_hours") * 3_600_000L;
    }

    private static String statusName(int id) {
        switch (id) {
            case BOUGHT: return "Выкуплен";
            case CANCELLED: return "Отменён";
            case NOT_BOUGHT: return "Не выкуплен";
            default: return "Готов к выдаче";
        }
    }

    private static JsonObject colorTag(int id) {
        JsonObject tag = new JsonObject();
        boolean negative = id == CANCELLED || id == NOT_BOUGHT;
        tag.addProperty("background", negative ? "status-negative-pale" : "status-positive-pale");
        tag.addProperty("text", negative ? "text-negative" : "text-positive");
        return tag;
    }

    private static JsonObject status(int id) {
        JsonObject s = new JsonObject();
        s.addProperty("id", id);
        s.addProperty("name", statusName(id));
        s.addProperty("color", id == CANCELLED || id == NOT_BOUGHT ? "E53935" : "43A047");
        s.add("color_tag", colorTag(id));
        return s;
    }

    private static JsonObject expiration(Call c, JsonObject o) {
        JsonObject e = new JsonObject();
        boolean ready = statusId(o) == PREPARED;
        e.addProperty("allow", ready && !o.has("till_to"));
        e.addProperty("till_to", tillTo(c, o));
        // 0 not extended, 2 extended (1, extending, is the app's own state while it waits)
        e.addProperty("status", o.has("till_to") ? 2 : 0);
        return e;
    }

    /** The QR the pharmacy scans: a PNG only while the order waits there. */
    private static String qrCode(JsonObject o) {
        if (statusId(o) != PREPARED) return "";
        return "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==";
    }

    private static JsonObject pharmacyShort(JsonObject p) {
        JsonObject s = new JsonObject();
        s.addProperty("id", p.get("id").getAsLong());
        s.addProperty("name", p.get("name").getAsString());
        s.addProperty("address", p.get("address").getAsString());
        return s;
    }

    private static JsonObject product(Call c, long id) {
        JsonObject p = c.store.products.get(id);
        if (p == null) throw new Reply(404, BackendServer.error("Товар не найден"));
        return p;
    }

    // endregion

    /** An order as the orders list shows it. */
    private static JsonObject listItem(Call c, JsonObject o) {
        int status = statusId(o);
        JsonObject pharmacy = c.store.pharmacies.get(o.get("store_id").getAsLong());
        JsonArray drugs = new JsonArray();
        int count = 0;
        for (JsonElement e : o.getAsJsonArray("drugs")) {
            JsonObject item = e.getAsJsonObject();
            JsonObject p = product(c, item.get("id").getAsLong());
            JsonObject d = new JsonObject();
            d.addProperty("id", p.get("id").getAsLong());
            d.addProperty("name", p.get("name").getAsString());
            d.addProperty("img", CatalogHandlers.image(c.store, p));
            drugs.add(d);
            count += item.get("count").getAsInt();
        }
        JsonObject r = new JsonObject();
        r.addProperty("id", o.get("id").getAsLong());
        r.addProperty("short_id", o.get("short_id").getAsLong());
        r.add("status", status(status));
        r.addProperty("date", o.get("created_at").getAsLong());
        r.addProperty("price", o.get("price").getAsFloat());
        r.add("store", pharmacyShort(pharmacy));
        r.addProperty("items_count", count);
        r.add("drugs", drugs);
        r.add("expiration", expiration(c, o));
        r.addProperty("is_delivery", 0);
        r.addProperty("qr_code", qrCode(o));
        r.addProperty("is_gift", 0);
        return r;
    }

    /**
     * The user's orders, newest first, hidden ones left out: active=1 keeps those still waiting,
     * active=0 all; store_id, status, date_from and date_to (epoch ms or yyyy-MM-dd) narrow them;
     * page is 1-based, of limit orders each.
     */
    private static Object list(Call c) {
        JsonObject user = c.requireUser();
        boolean activeOnly = c.longParam("active", 0) == 1;
        long storeId = c.longParam("store_id", 0);
        long status = c.longParam("status", 0);
        long from = date(c.param("date_from"), 0, 0);
        long to = date(c.param("date_to"), Long.MAX_VALUE, 24L * 3600 * 1000 - 1);
        List<JsonObject> mine = new ArrayList<>();
        for (int i = c.store.orders.size() - 1; i >= 0; i--) {
            JsonObject o = c.store.orders.get(i);
            if (o.get("user_id").getAsLong() != user.get("id").getAsLong()) continue;
            if (o.has("hidden")) continue;
            if (activeOnly && !isActive(o)) continue;
            if (storeId > 0 && o.get("store_id").getAsLong() != storeId) continue;
            if (status > 0 && statusId(o) != status) continue;
            long created = o.get("created_at").getAsLong();
            if (created < from || created > to) continue;
            mine.add(o);
        }
        int limit = (int) c.longParam("limit", Math.max(1, mine.size()));
        int offset = (int) Math.max(0, c.longParam("page", 1) - 1) * limit;
        JsonArray orders = new JsonArray();
        for (int i = offset; i < mine.size() && i < offset + limit; i++) orders.add(listItem(c, mine.get(i)));
        JsonObject r = new JsonObject();
        r.add("orders", orders);
        return r;
    }

    /** A date filter: epoch ms, or a yyyy-MM-dd day (plus dayPart, so date_to takes in its whole day). */
    private static long date(String value, long fallback, long dayPart) {
        if (value == null || value.isEmpty()) return fallback;
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            try {
                return new java.text.SimpleDateFormat("yyyy-MM-dd").parse(value).getTime() + dayPart;
            } catch (java.text.ParseException ignored) {
                return fallback;
            }
        }
    }

    /** One order with its statuses, pharmacy and goods. */
    private static Object details(Call c) {
        JsonObject o = own(c, c.requireUser());
        JsonObject pharmacy = c.store.pharmacies.get(o.get("store_id").getAsLong());
        JsonObject store = pharmacyShort(pharmacy);
        store.addProperty("schedule", pharmacy.get("schedule").getAsString());
        store.addProperty("phone_number", pharmacy.get("phone").getAsString());
        JsonObject metro = new JsonObject();
        metro.addProperty("id", pharmacy.has("metro_id") ? pharmacy.get("metro_id").getAsInt() : 0);
        metro.addProperty("name", pharmacy.has("metro_name") ? pharmacy.get("metro_name").getAsString() : "");
        metro.addProperty("color", pharmacy.has("metro_color") ? pharmacy.get("metro_color").getAsString() : "");
        store.add("metro", metro);

        // Newest first: the app reads the first entry as the order's current status.
        JsonArray statuses = new JsonArray();
        if (statusId(o) != PREPARED) {
            JsonObject last = status(statusId(o));
            last.addProperty("date", o.get("status_at").getAsLong());
            statuses.add(last);
        }
        JsonObject placed = status(PREPARED);
        placed.addProperty("date", o.get("created_at").getAsLong());
        statuses.add(placed);

        JsonArray drugs = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("drugs")) {
            JsonObject item = e.getAsJsonObject();
            JsonObject p = product(c, item.get("id").getAsLong());
            JsonObject d = new JsonObject();
            d.addProperty("id", p.get("id").getAsLong());
            d.addProperty("name", p.get("name").getAsString());
            d.addProperty("image", CatalogHandlers.image(c.store, p));
            d.addProperty("count", item.get("count").getAsInt());
            d.addProperty("count_original", item.get("count").getAsInt());
            JsonObject price = new JsonObject();
            price.addProperty("min_price", p.get("price").getAsFloat());
            price.addProperty("with_discount", p.get("price_with_discount").getAsFloat());
            d.add("price", price);
            d.addProperty("status", 1);
            d.addProperty("is_delivery", 0);
            d.addProperty("conversion", 1);
            d.addProperty("is_bad", 0);
            d.addProperty("is_gift", 0);
            drugs.add(d);
        }

        JsonObject d = new JsonObject();
        d.addProperty("id", o.get("id").getAsLong());
        d.addProperty("short_id", o.get("short_id").getAsLong());
        d.addProperty("price", o.get("price").getAsFloat());
        d.add("statuses", statuses);
        d.add("store", store);
        d.add("drugs", drugs);
        d.add("expiration", expiration(c, o));
        d.addProperty("is_active", isActive(o));
        d.add("delivery_date", null);
        d.addProperty("qr_code", qrCode(o));
        JsonObject r = new JsonObject();
        r.add("order", d);
        return r;
    }

    private static Object reasons() {
        JsonArray list = new JsonArray();
        for (String[] reason : REASONS) {
            JsonObject r = new JsonObject();
            r.addProperty("id", Integer.parseInt(reason[0]));
            r.addProperty("reason", reason[1]);
            list.add(r);
        }
        JsonObject r = new JsonObject();
        r.add("reasons", list);
        return r;
    }

    /**
     * Cancels an order still waiting in the pharmacy: its goods go back to the pharmacy's stock.
     * A reason id of 0 ("other") needs a comment.
     */
    private static Object cancel(Call c) {
        JsonObject o = own(c, c.requireUser());
        if (statusId(o) != PREPARED) throw new Reply(400, BackendServer.error("Заказ нельзя отменить"));
        long reason = c.longParam("reason_id", -1);
        String comment = c.param("comment") == null ? "" : c.param("comment").trim();
        if (reason < 0 || (reason == 0 && comment.isEmpty())) throw new Reply(422, BackendServer.error("Укажите причину отмены"));
        JsonObject stock = c.store.pharmacies.get(o.get("store_id").getAsLong()).getAsJsonObject("stock");
        for (JsonElement e : o.getAsJsonArray("drugs")) {
            JsonObject item = e.getAsJsonObject();
            String key = item.get("id").getAsString();
            int left = stock.has(key) ? stock.get(key).getAsInt() : 0;
            stock.addProperty(key, left + item.get("count").getAsInt());
        }
        o.addProperty("status_id", CANCELLED);
        o.addProperty("status_at", System.currentTimeMillis());
        o.addProperty("cancel_reason", reason);
        o.addProperty("cancel_comment", comment);
        JsonObject r = new JsonObject();
        r.addProperty("reason_id", reason);
        r.addProperty("comment", comment);
        return r;
    }

    /** Keeps an order waiting longer, once: by 4, 7 or 14 days for type 1, 2 or 3. */
    private static Object extend(Call c) {
        JsonObject o = own(c, c.requireUser());
        int type = (int) c.longParam("type", 0);
        if (statusId(o) != PREPARED || o.has("till_to")) throw new Reply(400, BackendServer.error("Срок хранения продлить нельзя"));
        if (type < 1 || type >= EXTEND_DAYS.length) throw new Reply(422, BackendServer.error("Неизвестный срок"));
        long till = tillTo(c, o) + EXTEND_DAYS[type] * 86_400_000L;
        o.addProperty("till_to", till);
        JsonObject r = new JsonObject();
        r.addProperty("expiration_date", till);
        return r;
    }

    /** Takes a finished order off the user's list; one still waiting can't be hidden. */
    private static Object hide(Call c) {
        JsonObject o = own(c, c.requireUser());
        if (isActive(o)) throw new Reply(400, BackendServer.error("Активный заказ нельзя скрыть"));
        o.addProperty("hidden", true);
        return new JsonObject();
    }

    /** The pharmacies the user has orders from, for the orders filter. */
    private static Object stores(Call c) {
        JsonObject user = c.requireUser();
        Map<Long, JsonObject> seen = new LinkedHashMap<>();
        for (JsonObject o : c.store.orders) {
            if (o.get("user_id").getAsLong() != user.get("id").getAsLong() || o.has("hidden")) continue;
            long id = o.get("store_id").getAsLong();
            seen.computeIfAbsent(id, k -> pharmacyShort(c.store.pharmacies.get(k)));
        }
        JsonArray stores = new JsonArray();
        for (JsonObject p : seen.values()) stores.add(p);
        JsonObject r = new JsonObject();
        r.add("stores", stores);
        return r;
    }
}
