// Stand-in for the app's backend server: the calls of the app's start (pharmacy sync file,
// favourite pharmacies, cities, cards, launch status, popup banners, push token).
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import stubs.backend.BackendServer.Call;
import stubs.backend.BackendServer.Reply;

final class StartHandlers {

    private static final String[] DAYS = {"mon", "tue", "wed", "thu", "fri", "sat", "sun"};

    private StartHandlers() {
    }

    static void register(BackendServer s) {
        s.route("GET", "stores/cache/file", StartHandlers::pharmaciesFile);
        s.route("GET", "files/stores.json", StartHandlers::pharmaciesDump);
        s.route("GET", "favouriteStores", StartHandlers::favouriteStores);
        s.route("POST", "favouriteStores", StartHandlers::addFavouriteStore);
        s.route("DELETE", "favouriteStores/{id}", StartHandlers::deleteFavouriteStore);
        s.route("GET", "geo/cities", StartHandlers::cities);
        s.route("GET", "geo/cities/nearest", StartHandlers::nearestCity);
        s.route("GET", "cards", c -> cards(c.requireUser()));
        s.route("POST", "auth/token", StartHandlers::deviceToken);
        s.route("POST", "auth/launch-app", StartHandlers::launchApp);
        s.route("GET", "banners/popup", StartHandlers::popupBanners);
        s.route("GET", "banners", StartHandlers::placedBanners);
    }

    /** The banners placed on one kind of screen (type: 1 the catalog, 2 the cart, 19 filters, 21 products). */
    private static Object placedBanners(Call c) {
        long type = c.longParam("type", 0);
        JsonArray list = new JsonArray();
        for (JsonObject b : c.store.banners) {
            if (!b.has("types") || !b.getAsJsonArray("types").contains(new com.google.gson.JsonPrimitive(type))) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", b.get("id").getAsLong());
            o.addProperty("image", c.store.baseUrl + b.get("image").getAsString());
            o.addProperty("title", b.get("title").getAsString());
            o.addProperty("link", b.get("link").getAsString());
            o.addProperty("type", type);
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("banners", list);
        return o;
    }

    /** Names the sync file by this server's own absolute URL. */
    private static Object pharmaciesFile(Call c) {
        JsonObject o = new JsonObject();
        o.addProperty("file", c.store.baseUrl + "files/stores.json");
        return o;
    }

    /** Every pharmacy in the sync file's flat form; closed ones carry system_is_deleted = 1. */
    private static Object pharmaciesDump(Call c) {
        JsonArray list = new JsonArray();
        for (JsonObject p : c.store.pharmacies.values()) {
            JsonObject city = c.store.cities.get(p.get("city_id").getAsLong());
            JsonObject region = c.store.regions.get(city.get("region_id").getAsLong());
            JsonObject d = new JsonObject();
            d.addProperty("id", p.get("id").getAsLong());
            d.addProperty("brand_id", c.store.setting("brand_id"));
            d.addProperty("name", p.get("name").getAsString());
            d.addProperty("address", p.get("address").getAsString());
            d.addProperty("city_id", city.get("id").getAsLong());
            d.addProperty("city_name", city.get("name").getAsString());
            d.addProperty("city_latitude", city.get("latitude").getAsString());
            d.addProperty("city_longitude", city.get("longitude").getAsString());
            d.addProperty("region_id", region.get("id").getAsLong());
            d.addProperty("region_name", region.get("name").getAsString());
            d.addProperty("latitude", p.get("latitude").getAsString());
            d.addProperty("longitude", p.get("longitude").getAsString());
            d.addProperty("metro_id", p.has("metro_id") ? p.get("metro_id").getAsInt() : 0);
            d.addProperty("metro_name", p.has("metro_name") ? p.get("metro_name").getAsString() : "");
            d.addProperty("metro_color", p.has("metro_color") ? p.get("metro_color").getAsString() : "");
            d.addProperty("near_metro", p.has("metro_id") ? 1 : 0);
            d.addProperty("phone", p.get("phone").getAsString());
            d.addProperty("email", "");
            d.addProperty("available_orders", c.store.isDeleted(p) ? 0 : 1);
            d.addProperty("card", 1);
            d.addProperty("terminal", 1);
            d.addProperty("daynight", p.get("daynight").getAsInt());
            d.addProperty("schedule", p.get("schedule").getAsString());
            int open = secondsOfDay(p.get("open").getAsString());
            int close = secondsOfDay(p.get("close").getAsString());
            for (String day : DAYS) {
                d.addProperty(day + "_start", open);
                d.addProperty(day + "_end", close);
            }
            d.addProperty("system_is_deleted", c.store.isDeleted(p) ? 1 : 0);
            d.addProperty("has_prescription", 1);
            d.addProperty("soon_open", 0);
            d.addProperty("status", c.store.isDeleted(p) ? 3 : 1);
            d.addProperty("description", "");
            list.add(d);
        }
        return list;
    }

    private static int secondsOfDay(String hhmm) {
        String[] parts = hhmm.split(":");
        return Integer.parseInt(parts[0]) * 3600 + Integer.parseInt(parts[1]) * 60;
    }

    private static Object favouriteStores(Call c) {
        JsonArray ids = new JsonArray();
        for (long id : c.store.favouriteStoresOf(c.requireUser())) {
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            ids.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("stores", ids);
        return o;
    }

    private static Object addFavouriteStore(Call c) {
        JsonObject user = c.requireUser();
        long id = c.longParam("id", 0);
        if (!c.store.pharmacies.containsKey(id)) throw new Reply(404, BackendServer.error("Аптека не найдена"));
        c.store.favouriteStoresOf(user).add(id);
        return null;
    }

    private static Object deleteFavouriteStore(Call c) {
        c.store.favouriteStoresOf(c.requireUser()).remove(c.var("id"));
        return null;
    }

    static JsonObject city(BackendStore store, long id) {
        JsonObject city = store.cities.get(id);
        JsonObject o = new JsonObject();
        if (city == null) {
            o.addProperty("id", 0);
            o.addProperty("name", "");
            return o;
        }
        JsonObject region = store.regions.get(city.get("region_id").getAsLong());
        o.addProperty("id", id);
        o.addProperty("name", city.get("name").getAsString());
        o.addProperty("latitude", city.get("latitude").getAsDouble());
        o.addProperty("longitude", city.get("longitude").getAsDouble());
        o.addProperty("region_id", region.get("id").getAsLong());
        o.addProperty("region_name", region.get("name").getAsString());
        // The city screens read the region and the centre as nested objects.
        JsonObject nestedRegion = new JsonObject();
        nestedRegion.addProperty("id", region.get("id").getAsLong());
        nestedRegion.addProperty("name", region.get("name").getAsString());
        o.add("region", nestedRegion);
        JsonObject coordinates = new JsonObject();
        coordinates.addProperty("latitude", city.get("latitude").getAsDouble());
        coordinates.addProperty("longitude", city.get("longitude").getAsDouble());
        o.add("coordinates", coordinates);
        return o;
    }

    private static Object cities(Call c) {
        JsonArray list = new JsonArray();
        for (long id : c.store.cities.keySet()) list.add(city(c.store, id));
        JsonObject o = new JsonObject();
        o.add("cities", list);
        return o;
    }

    /** The city whose centre is closest to the point. */
    private static Object nearestCity(Call c) {
        double lat = Double.parseDouble(c.param("lat"));
        double lon = Double.parseDouble(c.param("long"));
        long best = 0;
        double bestDistance = Double.MAX_VALUE;
        for (JsonObject city : c.store.cities.values()) {
            double dLat = city.get("latitude").getAsDouble() - lat;
            double dLon = (city.get("longitude").getAsDouble() - lon) * Math.cos(Math.toRadians(lat));
            double distance = dLat * dLat + dLon * dLon;
            if (distance < bestDistance) {
                bestDistance = distance;
                best = city.get("id").getAsLong();
            }
        }
        JsonObject o = new JsonObject();
        o.add("city", city(c.store, best));
        return o;
    }

    static JsonObject cards(JsonObject user) {
        JsonObject o = new JsonObject();
        o.add("cards", user.getAsJsonArray("cards").deepCopy());
        o.addProperty("card_cost_refund", false);
        return o;
    }

    /** Keeps the push token of the device, under the user when signed in. */
    private static Object deviceToken(Call c) {
        String device = c.param("device_id");
        if (device == null || device.isEmpty()) throw new Reply(400, BackendServer.error("device_id пуст"));
        JsonObject user = c.user();
        c.store.deviceTokens.put(user == null ? "guest" : "user:" + user.get("id").getAsLong(), device);
        return null;
    }

    /** The service statuses and the current notification, for a signed-in user. */
    private static Object launchApp(Call c) {
        c.requireUser();
        JsonObject o = c.store.services.deepCopy();
        o.add("notification", c.store.notification.deepCopy());
        return o;
    }

    /** The popup banners shown in the city. */
    private static Object popupBanners(Call c) {
        long cityId = c.longParam("city_id", 0);
        JsonArray list = new JsonArray();
        for (JsonObject b : c.store.banners) {
            boolean inCity = false;
            for (JsonElement id : b.getAsJsonArray("city_ids")) inCity |= id.getAsLong() == cityId;
            if (!inCity) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", b.get("id").getAsLong());
            o.addProperty("image", c.store.baseUrl + b.get("image").getAsString());
            o.addProperty("title", b.get("title").getAsString());
            o.addProperty("link", b.get("link").getAsString());
            o.addProperty("show_count", b.get("show_count").getAsInt());
            JsonObject page = new JsonObject();
            page.addProperty("slug_page", "catalog");
            page.addProperty("category_id", b.get("category_id").getAsLong());
            page.addProperty("type", "category");
            JsonArray pages = new JsonArray();
            pages.add(page);
            o.add("display_pages", pages);
            o.addProperty("ord", String.valueOf(b.get("id").getAsLong()));
            o.addProperty("sale_adv_id", 0);
            o.addProperty("is_video", 0);
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("popup_banners", list);
        return o;
    }
}
