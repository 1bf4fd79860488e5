// Stand-in for the app's backend server: its data. An in-memory store seeded from
// backend-seed.json (cities, pharmacies with stock, catalog, products, users) that keeps what the
// requests change (sessions, SMS codes, carts, favourites, orders).
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BackendStore {

    /** An SMS code sent to a phone and the sign-in attempts it has left. */
    static final class SmsCode {
        final String code;
        int attemptsLeft;

        SmsCode(String code, int attempts) {
            this.code = code;
            this.attemptsLeft = attempts;
        }
    }

    /** A cart: drug id to count, the pharmacy it is linked to and the coupon applied. */
    static final class Cart {
        final Map<Long, Integer> items = new LinkedHashMap<>();
        long storeId;
        JsonObject coupon;
    }

    final JsonObject settings;
    final JsonObject services;
    final JsonObject notification;
    final Map<Long, JsonObject> regions = new LinkedHashMap<>();
    final Map<Long, JsonObject> cities = new LinkedHashMap<>();
    final Map<Long, JsonObject> pharmacies = new LinkedHashMap<>();
    final Map<Long, JsonObject> categories = new LinkedHashMap<>();
    final Map<Long, JsonObject> brands = new LinkedHashMap<>();
    final Map<Long, JsonObject> products = new LinkedHashMap<>();
    final Map<String, JsonObject> coupons = new HashMap<>();
    final List<JsonObject> banners = new ArrayList<>();
    final Map<Long, JsonObject> users = new LinkedHashMap<>();

    final Map<String, Long> sessions = new HashMap<>();
    final Map<String, SmsCode> smsCodes = new HashMap<>();
    final Map<String, Integer> smsRequests = new HashMap<>();
    final Map<String, Long> blockedUntil = new HashMap<>();
    final Set<String> captchaTokens = new HashSet<>();
    final Set<String> verificationKeys = new HashSet<>();
    final Set<String> verificationTokens = new HashSet<>();
    final Map<String, String> deviceTokens = new HashMap<>();
    final Map<String, Cart> carts = new HashMap<>();
    final Map<Long, LinkedHashMap<Long, Long>> favourites = new HashMap<>();
    final Map<Long, LinkedHashSet<Long>> favouriteStores = new HashMap<>();
    final Map<Long, LinkedHashMap<Long, String>> searchHistory = new HashMap<>();
    final List<JsonObject> orders = new ArrayList<>();
    /** Ids of new history entries, and the order favourites were added in. */
    long nextId = 1;

    String baseUrl = "";
    String lastSmsCode;
    private final SecureRandom random = new SecureRandom();

    BackendStore(JsonObject seed) {
        settings = seed.getAsJsonObject("settings");
        services = seed.getAsJsonObject("services");
        notification = seed.getAsJsonObject("notification");
        index(seed, "regions", regions);
        index(seed, "cities", cities);
        index(seed, "pharmacies", pharmacies);
        index(seed, "categories", categories);
        index(seed, "brands", brands);
        index(seed, "products", products);
        index(seed, "users", users);
        for (JsonElement e : seed.getAsJsonArray("coupons")) {
            coupons.put(e.getAsJsonObject().get("number").getAsString().toUpperCase(), e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("banners")) banners.add(e.getAsJsonObject());
    }

    static BackendStore fromSeed() {
        try (InputStream in = BackendStore.class.getResourceAsStream("/backend-seed.json")) {
            if (in == null) throw new IllegalStateException("backend-seed.json is not on the class path");
            return new BackendStore(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void index(JsonObject seed, String name, Map<Long, JsonObject> into) {
        for (JsonElement e : seed.getAsJsonArray(name)) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            into.put(o.get("id").getAsLong(), o);
        }
    }

    int setting(String name) {
        return settings.get(name).getAsInt();
    }

    // region users and sign-in

    /** A phone's digits with the country code: the sign-in screens send the ten digits after +7. */
    static String digits(String phone) {
        String d = phone == null ? "" : phone.replaceAll("\\D", "");
        return d.length() == 10 ? "7" + d : d;
    }

    JsonObject userByPhone(String phone) {
        String d = digits(phone);
        for (JsonObject u : users.values()) {
            if (digits(u.get("phone").getAsString()).equals(d)) return u;
        }
        return null;
    }

    JsonObject userByToken(String token) {
        Long id = token.isEmpty() ? null : sessions.get(token);
        return id == null ? null : users.get(id);
    }

    String smsCodeFor(String phone) {
        SmsCode code = smsCodes.get(digits(phone));
        return code == null ? null : code.code;
    }

    String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    /** Seconds left of a block on this phone, 0 when it is not blocked. */
    long blockSecondsLeft(String phone) {
        Long until = blockedUntil.get(digits(phone));
        long left = until == null ? 0 : (until - System.currentTimeMillis() + 999) / 1000;
        return Math.max(0, left);
    }

    /** True when this phone asked for codes too often and the request carries no passed captcha. */
    boolean captchaDue(String phone, String captchaCookie) {
        String d = digits(phone);
        if (captchaCookie != null && captchaTokens.remove(captchaCookie)) {
            smsRequests.remove(d);
            return false;
        }
        return smsRequests.getOrDefault(d, 0) >= setting("sms_requests_before_captcha");
    }

    /** Makes a new code for the phone, counts the request and keeps the code for sign-in. */
    String sendSmsCode(String phone) {
        String d = digits(phone);
        smsRequests.merge(d, 1, Integer::sum);
        int length = setting("sms_code_length");
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < length; i++) code.append(random.nextInt(10));
        smsCodes.put(d, new SmsCode(code.toString(), setting("code_attempts")));
        lastSmsCode = code.toString();
        return lastSmsCode;
    }

    /**
     * Checks a code against the one sent to the phone. Returns null when it matches (the code is
     * then used up), else the attempts left (0: the code is gone and the phone is blocked).
     */
    Integer checkSmsCode(String phone, String code) {
        String d = digits(phone);
        SmsCode sent = smsCodes.get(d);
        if (sent != null && sent.code.equals(code == null ? "" : code.trim())) {
            return null;
        }
        if (sent == null) return 0;
        sent.attemptsLeft--;
        if (sent.attemptsLeft <= 0) {
            smsCodes.remove(d);
            blockedUntil.put(d, System.currentTimeMillis() + setting("block_seconds") * 1000L);
        }
        return sent.attemptsLeft;
    }

    void useSmsCode(String phone) {
        String d = digits(phone);
        smsCodes.remove(d);
        smsRequests.remove(d);
    }

    String openSession(JsonObject user) {
        String token = randomHex(20);
        sessions.put(token, user.get("id").getAsLong());
        return token;
    }

    JsonObject createUser(String phone, String name, String email, int smsAgree) {
        long id = users.keySet().stream().mapToLong(Long::longValue).max().orElse(0) + 1;
        JsonObject u = new JsonObject();
        u.addProperty("id", id);
        u.addProperty("phone", digits(phone));
        u.addProperty("name", name == null ? "" : name);
        u.addProperty("surname", "");
        u.addProperty("patronymic", "");
        u.addProperty("email", email == null ? "" : email);
        u.addProperty("gender", 2);
        u.addProperty("birthdate", 0L);
        u.addProperty("city_id", 0);
        u.addProperty("sms_agree", smsAgree);
        u.addProperty("email_agree", 0);
        u.addProperty("push_agree", 0);
        u.addProperty("email_confirmed", 0);
        u.add("cards", new JsonArray());
        users.put(id, u);
        return u;
    }

    /** Deletes the user's account: the user, its sessions, cart and favourites. */
    void blockUser(JsonObject user) {
        long id = user.get("id").getAsLong();
        users.remove(id);
        sessions.values().removeIf(v -> v == id);
        carts.remove("user:" + id);
        favourites.remove(id);
        favouriteStores.remove(id);
        searchHistory.remove(id);
    }

    // endregion

    // region catalog and stock

    /** The category and all categories under it. */
    Set<Long> categoryTree(long id) {
        Set<Long> ids = new LinkedHashSet<>();
        ids.add(id);
        boolean grew = true;
        while (grew) {
            grew = false;
            for (JsonObject c : categories.values()) {
                if (ids.contains(c.get("parent_id").getAsLong()) && ids.add(c.get("id").getAsLong())) grew = true;
            }
        }
        return ids;
    }

    List<JsonObject> childCategories(long parentId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : categories.values()) {
            if (c.get("parent_id").getAsLong() == parentId) list.add(c);
        }
        return list;
    }

    boolean isDeleted(JsonObject pharmacy) {
        return pharmacy.has("deleted") && pharmacy.get("deleted").getAsBoolean();
    }

    /** Open pharmacies of a city (all cities when cityId <= 0). */
    List<JsonObject> pharmaciesIn(long cityId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : pharmacies.values()) {
            if (!isDeleted(p) && (cityId <= 0 || p.get("city_id").getAsLong() == cityId)) list.add(p);
        }
        return list;
    }

    int stock(JsonObject pharmacy, long productId) {
        JsonElement n = pharmacy.getAsJsonObject("stock").get(String.valueOf(productId));
        return n == null ? 0 : n.getAsInt();
    }

    /** Units on hand: at one pharmacy when storeId > 0, else summed over the city's pharmacies. */
    int available(long productId, long storeId, long cityId) {
        if (storeId > 0) {
            JsonObject p = pharmacies.get(storeId);
            return p == null || isDeleted(p) ? 0 : stock(p, productId);
        }
        int sum = 0;
        for (JsonObject p : pharmaciesIn(cityId)) sum += stock(p, productId);
        return sum;
    }

    /** Units a pharmacy orders in for a product beyond what it holds (its seed's on_demand), delivered later. */
    int orderable(long productId, long storeId) {
        JsonObject p = pharmacies.get(storeId);
        JsonElement n = p == null || isDeleted(p) || !p.has("on_demand") ? null : p.getAsJsonObject("on_demand").get(String.valueOf(productId));
        return n == null ? 0 : n.getAsInt();
    }

    int storesWith(long productId, long cityId) {
        int n = 0;
        for (JsonObject p : pharmaciesIn(cityId)) if (stock(p, productId) > 0) n++;
        return n;
    }

    // endregion

    // region carts, favourites, orders

    /** A signed-in user's cart, or one guest cart for calls without a token. */
    Cart cart(JsonObject user) {
        String key = user == null ? "guest" : "user:" + user.get("id").getAsLong();
        return carts.computeIfAbsent(key, k -> new Cart());
    }

    LinkedHashMap<Long, Long> favouritesOf(JsonObject user) {
        return favourites.computeIfAbsent(user.get("id").getAsLong(), k -> new LinkedHashMap<>());
    }

    LinkedHashSet<Long> favouriteStoresOf(JsonObject user) {
        return favouriteStores.computeIfAbsent(user.get("id").getAsLong(), k -> new LinkedHashSet<>());
    }

    LinkedHashMap<Long, String> searchHistoryOf(JsonObject user) {
        return searchHistory.computeIfAbsent(user.get("id").getAsLong(), k -> new LinkedHashMap<>());
    }

    boolean isFavourite(JsonObject user, long productId) {
        return user != null && favouritesOf(user).containsKey(productId);
    }

    /** Takes the goods out of the pharmacy as one order: what it holds from its stock, the rest from what it orders in. */
    JsonObject placeOrder(JsonObject user, Map<Long, Integer> goods, long storeId, float price) {
        JsonObject pharmacy = pharmacies.get(storeId);
        JsonObject stock = pharmacy.getAsJsonObject("stock");
        JsonArray items = new JsonArray();
        for (Map.Entry<Long, Integer> e : goods.entrySet()) {
            String key = String.valueOf(e.getKey());
            int held = Math.min(stock(pharmacy, e.getKey()), e.getValue());
            stock.addProperty(key, stock(pharmacy, e.getKey()) - held);
            if (held < e.getValue()) {
                pharmacy.getAsJsonObject("on_demand").addProperty(key, orderable(e.getKey(), storeId) - (e.getValue() - held));
            }
            JsonObject item = new JsonObject();
            item.addProperty("id", e.getKey());
            item.addProperty("count", e.getValue());
            items.add(item);
        }
        JsonObject order = new JsonObject();
        long id = orders.size() + 1;
        order.addProperty("id", id);
        order.addProperty("short_id", 100000 + id);
        order.addProperty("user_id", user.get("id").getAsLong());
        order.addProperty("store_id", storeId);
        order.addProperty("status", "new");
        order.addProperty("price", price);
        order.addProperty("created_at", System.currentTimeMillis());
        order.add("drugs", items);
        orders.add(order);
        return order;
    }

    // endregion
}
