// Stand-in for the app's backend server: the signed-in user's loyalty cards (the free virtual card, the plastic cards they bind,
// the default card; StartHandlers lists them), the points balance of the default card, the
// user's discount rank, the confirmation of the profile's e-mail by a code sent to it, and the
// feedback the user sends (with its uploaded file) and reads back with the answers, and each
// card's e-receipt settings (how its receipts are sent: not at all, by SMS or by e-mail), and the
// loyalty programme's messages to the user, the points about to expire and the user's purchases
// with their cheques, the accruals and write-offs of points, and the promo codes that add points to the default card (all seeded in
// profile-seed.json). Feedback
// recipients and the seeded user's earlier feedback come from profile-seed.json.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import stubs.backend.BackendServer.Call;
import stubs.backend.BackendServer.Reply;

final class ProfileHandlers {

    /** Barcodes of the virtual cards handed out here start with this prefix (13 digits in all). */
    private static final long VIRTUAL_BARCODE_BASE = 2_900_000_100_000L;

    private static final JsonObject SEED = seed();

    private ProfileHandlers() {
    }

    private static JsonObject seed() {
        try (InputStream in = ProfileHandlers.class.getResourceAsStream("/profile-seed.json")) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("profile-seed.json", e);
        }
    }

    static void register(BackendServer s) {
        s.route("GET", "cards/availVirtual", ProfileHandlers::availVirtual);
        s.route("POST", "cards/bindVirtual", ProfileHandlers::bindVirtual);
        s.route("POST", "cards/setDefault", ProfileHandlers::setDefault);
        s.route("POST", "cards/check", c -> {
            physicalCard(c);
            return new JsonObject();
        });
        s.route("POST", "cards/bind", ProfileHandlers::bindCard);
        s.route("GET", "loyalty/balance", ProfileHandlers::balance);
        s.route("GET", "loyalty/balance/burning", ProfileHandlers::burning);
        s.route("GET", "user/rank", ProfileHandlers::rank);
        s.route("POST", "auth/send-email-code", ProfileHandlers::sendEmailCode);
        s.route("PATCH", "auth/confirm-data", ProfileHandlers::confirmEmail);
        s.route("GET", "feedback/recipients", c -> {
            JsonObject o = new JsonObject();
            o.add("recipients", SEED.getAsJsonArray("feedback_recipients").deepCopy());
            return o;
        });
        s.route("POST", "feedback/file", ProfileHandlers::feedbackFile);
        s.route("POST", "feedback", ProfileHandlers::sendFeedback);
        s.route("GET", "user/feedbacks", ProfileHandlers::feedbacks);
        s.route("GET", "user/feedbacks/{id}", ProfileHandlers::feedback);
        s.route("POST", "cards/receipt", ProfileHandlers::setReceipt);
        s.route("GET", "loyalty/messages", ProfileHandlers::loyaltyMessages);
        s.route("GET", "loyalty/messages/{id}", ProfileHandlers::loyaltyMessage);
        s.route("GET", "loyalty/balance/history", ProfileHandlers::purchases);
        s.route("GET", "loyalty/cheque/getCheque", ProfileHandlers::cheque);
        s.route("POST", "loyalty/coupon", ProfileHandlers::activateCoupon);
        s.route("GET", "loyalty/bonuses", ProfileHandlers::bonuses);
        // Last, so that the named card routes above take precedence.
        s.route("GET", "cards/{barcode}", ProfileHandlers::receiptCard);
    }

    private static JsonObject cardOf(JsonObject user, String barcode) {
        for (JsonElement e : user.getAsJsonArray("cards")) {
            if (e.getAsJsonObject().get("barcode").getAsString().equals(barcode)) return e.getAsJsonObject();
        }
        throw new Reply(404, BackendServer.error("Карта не найдена"));
    }

    /** One of the user's loyalty messages; 404 for another's or a missing one. */
    /** One page (page from 1, limit messages) of the signed-in user's loyalty messages. */
    private static Object loyaltyMessages(Call c) {
        JsonElement list = SEED.getAsJsonObject("loyalty_messages").get(c.requireUser().get("id").getAsString());
        JsonArray all = list == null ? new JsonArray() : list.getAsJsonArray();
        long limit = c.longParam("limit", 20);
        long from = (c.longParam("page", 1) - 1) * limit;
        JsonArray page = new JsonArray();
        for (long i = Math.max(from, 0); i < Math.min(all.size(), from + limit); i++) {
            page.add(all.get((int) i).deepCopy());
        }
        JsonObject o = new JsonObject();
        o.add("messages", page);
        return o;
    }

    private static Object loyaltyMessage(Call c) {
        JsonElement list = SEED.getAsJsonObject("loyalty_messages").get(c.requireUser().get("id").getAsString());
        if (list != null) {
            for (JsonElement e : list.getAsJsonArray()) {
                if (e.getAsJsonObject().get("id").getAsString().equals(c.vars.get("id"))) {
                    JsonObject o = new JsonObject();
                    o.add("message", e.deepCopy());
                    return o;
                }
            }
        }
        throw new Reply(404, BackendServer.error("Сообщение не найдено"));
    }

    /** A card with its e-receipt settings; unset, they are "none" to the user's phone and e-mail. */
    private static Object receiptCard(Call c) {
        JsonObject user = c.requireUser();
        JsonObject card = cardOf(user, c.vars.get("barcode"));
        JsonObject o = new JsonObject();
        o.addProperty("id", user.get("id").getAsLong());
        o.addProperty("brandId", c.store.setting("brand_id"));
        o.addProperty("barcode", card.get("barcode").getAsString());
        o.addProperty("card_status", card.get("status").getAsString());
        o.addProperty("virtual", card.get("virtual").getAsInt());
        o.addProperty("receiptType", card.has("receipt_type") ? card.get("receipt_type").getAsInt() : 0);
        o.addProperty("phone", card.has("receipt_phone") ? card.get("receipt_phone").getAsString()
                : BackendStore.digits(user.get("phone").getAsString()).substring(1));
        o.addProperty("email", card.has("receipt_email") ? card.get("receipt_email").getAsString() : user.get("email").getAsString());
        return o;
    }

    /** Sets how the card's receipts are sent (0 none, 1 SMS, 2 e-mail, which must be confirmed). */
    private static Object setReceipt(Call c) {
        JsonObject user = c.requireUser();
        JsonObject card = cardOf(user, c.param("barcode"));
        long type = c.longParam("type", -1);
        if (type < 0 || type > 2) throw new Reply(400, BackendServer.error("Неверный способ отправки чека"));
        String email = c.param("email");
        if (type == 2 && (email == null || !email.equals(user.get("email").getAsString()) || user.get("email_confirmed").getAsInt() != 1)) {
            throw new Reply(400, BackendServer.error("E-mail не подтверждён"));
        }
        card.addProperty("receipt_type", type);
        if (c.param("phone") != null) card.addProperty("receipt_phone", c.param("phone"));
        if (email != null) card.addProperty("receipt_email", email);
        return null;
    }

    /** The user's feedback: the seeded ones first, then what the user sent. */
    private static JsonArray feedbackOf(JsonObject user) {
        if (!user.has("feedbacks")) {
            JsonElement seeded = SEED.getAsJsonObject("feedbacks").get(user.get("id").getAsString());
            user.add("feedbacks", seeded == null ? new JsonArray() : seeded.deepCopy());
            user.add("feedback_files", new JsonArray());
        }
        return user.getAsJsonArray("feedbacks");
    }

    /** Keeps an uploaded file for the user's next feedback and names its path. */
    private static Object feedbackFile(Call c) {
        JsonObject user = c.requireUser();
        feedbackOf(user);
        JsonArray files = user.getAsJsonArray("feedback_files");
        String path = "feedback/files/" + user.get("id").getAsLong() + "-" + (files.size() + 1);
        files.add(path);
        JsonObject o = new JsonObject();
        o.addProperty("path", path);
        return o;
    }

    /** A new feedback (status 1, no answer yet) to a known recipient; attached files must be uploaded first. */
    private static Object sendFeedback(Call c) {
        JsonObject user = c.requireUser();
        JsonArray list = feedbackOf(user);
        String subject = c.param("subject");
        String message = c.param("message");
        if (subject == null || subject.isBlank() || message == null || message.isBlank()) {
            throw new Reply(400, BackendServer.error("Заполните тему и сообщение"));
        }
        long recipient = c.longParam("recipient_id", 0);
        boolean known = false;
        for (JsonElement e : SEED.getAsJsonArray("feedback_recipients")) {
            known |= e.getAsJsonObject().get("id").getAsLong() == recipient;
        }
        if (!known) throw new Reply(400, BackendServer.error("Нет такого получателя"));
        JsonArray files = c.json.has("files") ? c.json.getAsJsonArray("files") : new JsonArray();
        for (JsonElement f : files) {
            if (!user.getAsJsonArray("feedback_files").contains(f)) throw new Reply(400, BackendServer.error("Файл не загружен"));
        }
        long id = 301;
        for (JsonElement e : list) id = Math.max(id, e.getAsJsonObject().get("id").getAsLong() + 1);
        JsonObject f = new JsonObject();
        f.addProperty("id", id);
        f.addProperty("subject", subject.trim());
        f.addProperty("message", message);
        f.addProperty("date", System.currentTimeMillis());
        f.addProperty("status", 1);
        f.addProperty("recipient_id", recipient);
        f.addProperty("answer_message", "");
        f.addProperty("answer_date", 0L);
        f.add("files", files.deepCopy());
        list.add(f);
        return null;
    }

    private static Object feedbacks(Call c) {
        JsonArray out = new JsonArray();
        for (JsonElement e : feedbackOf(c.requireUser())) {
            JsonObject f = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            for (String key : new String[]{"id", "subject", "date", "status"}) o.add(key, f.get(key));
            out.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("feedbacks", out);
        return o;
    }

    /** One of the user's feedback with its answer; 404 for another's or a missing one. */
    private static Object feedback(Call c) {
        long id = c.var("id");
        for (JsonElement e : feedbackOf(c.requireUser())) {
            JsonObject f = e.getAsJsonObject();
            if (f.get("id").getAsLong() != id) continue;
            JsonObject o = new JsonObject();
            for (String key : new String[]{"id", "subject", "message", "date", "answer_message", "answer_date", "status"}) {
                o.add(key, f.get(key));
            }
            return o;
        }
        throw new Reply(404, BackendServer.error("Обращение не найдено"));
    }

    /** Sends a new code to the e-mail (kept on the user for that address) with its timings. */
    private static Object sendEmailCode(Call c) {
        JsonObject user = c.requireUser();
        String email = c.param("email");
        if (email == null || !email.contains("@")) throw new Reply(400, BackendServer.error("Неверный email"));
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < c.store.setting("sms_code_length"); i++) code.append(new java.security.SecureRandom().nextInt(10));
        user.addProperty("email_code", code.toString());
        user.addProperty("email_code_for", email);
        JsonObject o = new JsonObject();
        o.addProperty("expires_in", c.store.setting("sms_expires_in"));
        o.addProperty("next_request_in", c.store.setting("sms_next_request_in"));
        return o;
    }

    /**
     * The code sent to the profile's e-mail confirms it and is used up; a wrong code is taken
     * without confirming, so the profile read next still shows the e-mail unconfirmed.
     */
    private static Object confirmEmail(Call c) {
        JsonObject user = c.requireUser();
        String email = c.param("value");
        boolean sent = user.has("email_code") && email != null && email.equals(user.get("email").getAsString())
                && email.equals(user.get("email_code_for").getAsString());
        if (sent && user.get("email_code").getAsString().equals(c.param("code"))) {
            user.addProperty("email_confirmed", 1);
            user.remove("email_code");
        }
        return new JsonObject();
    }

    /** The user's discount rank as the store holds it; a user without one has no purchases yet. */
    private static Object rank(Call c) {
        JsonObject user = c.requireUser();
        if (user.has("rank")) return user.getAsJsonObject("rank");
        JsonObject o = new JsonObject();
        o.addProperty("sum_purchase", 0.0);
        o.addProperty("percent_purchase", 0.0);
        o.addProperty("active_orders", 0);
        o.addProperty("avail_orders", 0);
        o.addProperty("unlimited_orders", 0);
        return o;
    }

    /** A free virtual card is offered to a user who has no card yet. */
    private static Object availVirtual(Call c) {
        JsonObject o = new JsonObject();
        o.addProperty("virtual_card_avail", c.requireUser().getAsJsonArray("cards").size() == 0 ? 1 : 0);
        return o;
    }

    /** Issues the free virtual card (it becomes the default one); refused when the user has a card. */
    private static Object bindVirtual(Call c) {
        JsonObject user = c.requireUser();
        JsonArray list = user.getAsJsonArray("cards");
        if (list.size() > 0) throw new Reply(400, BackendServer.error("Карта уже выдана"));
        JsonObject card = new JsonObject();
        card.addProperty("barcode", String.valueOf(VIRTUAL_BARCODE_BASE + user.get("id").getAsLong()));
        card.addProperty("status", "active");
        card.addProperty("status_date", System.currentTimeMillis());
        card.addProperty("virtual", 1);
        card.addProperty("default", 1);
        card.addProperty("balance", 0.0);
        card.addProperty("balance_total", 0.0);
        list.add(card);
        return StartHandlers.cards(user);
    }

    /**
     * The issued plastic card (profile-seed.json) with the barcode and pin code of the request: 404
     * for an unknown card or a wrong pin code, 409 for a card the user already holds.
     */
    private static JsonObject physicalCard(Call c) {
        String barcode = c.param("barcode");
        for (JsonElement e : SEED.getAsJsonArray("physical_cards")) {
            JsonObject card = e.getAsJsonObject();
            if (!card.get("barcode").getAsString().equals(barcode) || !card.get("pincode").getAsString().equals(c.param("pincode"))) continue;
            for (JsonElement held : c.requireUser().getAsJsonArray("cards")) {
                if (held.getAsJsonObject().get("barcode").getAsString().equals(barcode)) throw new Reply(409, BackendServer.error("Карта уже привязана"));
            }
            return card;
        }
        throw new Reply(404, BackendServer.error("Карта не найдена или неверный ПИН-код"));
    }

    /** Binds the checked plastic card to the user; sent as the default one, it becomes the only default. */
    private static Object bindCard(Call c) {
        JsonObject user = c.requireUser();
        JsonObject issued = physicalCard(c);
        boolean isDefault = c.longParam("default", 1) == 1 || user.getAsJsonArray("cards").size() == 0;
        if (isDefault) {
            for (JsonElement e : user.getAsJsonArray("cards")) e.getAsJsonObject().addProperty("default", 0);
        }
        JsonObject card = new JsonObject();
        card.addProperty("barcode", issued.get("barcode").getAsString());
        card.addProperty("status", "active");
        card.addProperty("status_date", System.currentTimeMillis());
        card.addProperty("virtual", 0);
        card.addProperty("default", isDefault ? 1 : 0);
        card.addProperty("balance", issued.get("balance").getAsDouble());
        card.addProperty("balance_total", issued.get("balance").getAsDouble());
        user.getAsJsonArray("cards").add(card);
        return StartHandlers.cards(user);
    }

    /** Makes the user's card with this barcode the default one; 404 for a card the user lacks. */
    private static Object setDefault(Call c) {
        JsonObject user = c.requireUser();
        String barcode = c.param("barcode");
        JsonObject chosen = null;
        for (JsonElement e : user.getAsJsonArray("cards")) {
            if (e.getAsJsonObject().get("barcode").getAsString().equals(barcode)) chosen = e.getAsJsonObject();
        }
        if (chosen == null) throw new Reply(404, BackendServer.error("Карта не найдена"));
        for (JsonElement e : user.getAsJsonArray("cards")) {
            e.getAsJsonObject().addProperty("default", e.getAsJsonObject() == chosen ? 1 : 0);
        }
        return StartHandlers.cards(user);
    }

    /** The points on the default card (the first card when none is marked); not available without a card. */
    /** The signed-in user's points that expire, soonest first (seeded in profile-seed.json). */
    private static Object burning(Call c) {
        JsonElement list = SEED.getAsJsonObject("burning_bonuses").get(c.requireUser().get("id").getAsString());
        JsonObject o = new JsonObject();
        o.add("burning_bonuses", list == null ? new JsonArray() : list.deepCopy());
        return o;
    }

    private static Object balance(Call c) {
        JsonArray list = c.requireUser().getAsJsonArray("cards");
        JsonObject card = null;
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get("default").getAsInt() == 1) card = e.getAsJsonObject();
        }
        if (card == null && list.size() > 0) card = list.get(0).getAsJsonObject();
        JsonObject o = new JsonObject();
        o.addProperty("is_not_available", card == null);
        o.addProperty("balance", card == null ? 0.0 : card.get("balance").getAsDouble());
        return o;
    }

    private static JsonArray purchasesOf(Call c) {
        JsonElement list = SEED.getAsJsonObject("purchases").get(c.requireUser().get("id").getAsString());
        return list == null ? new JsonArray() : list.getAsJsonArray();
    }

    /** One page (1-based, of "limit" purchases) of the user's purchases, newest first, with the default card. */
    private static Object purchases(Call c) {
        JsonObject user = c.requireUser();
        JsonArray all = purchasesOf(c);
        long limit = c.longParam("limit", 20);
        long from = (c.longParam("page", 1) - 1) * limit;
        JsonArray page = new JsonArray();
        for (long i = from; i < Math.min(all.size(), from + limit); i++) {
            JsonObject p = all.get((int) i).getAsJsonObject().deepCopy();
            p.remove("lines");
            JsonObject pharmacy = c.store.pharmacies.get(p.get("store_id").getAsLong());
            JsonObject store = new JsonObject();
            store.addProperty("id", p.remove("store_id").getAsLong());
            store.addProperty("address", pharmacy == null ? "" : pharmacy.get("address").getAsString());
            p.add("store", store);
            page.add(p);
        }
        String barcode = "";
        for (JsonElement e : user.getAsJsonArray("cards")) {
            if (barcode.isEmpty() || e.getAsJsonObject().get("default").getAsInt() == 1) barcode = e.getAsJsonObject().get("barcode").getAsString();
        }
        JsonObject o = new JsonObject();
        o.addProperty("is_not_available", false);
        o.add("history", page);
        o.addProperty("default_barcode", barcode);
        return o;
    }

    /** The lines of one of the user's cheques, each with its product; 404 for another's. */
    private static Object cheque(Call c) {
        for (JsonElement e : purchasesOf(c)) {
            JsonObject p = e.getAsJsonObject();
            if (!p.get("id").getAsString().equals(c.param("cheque_id"))) continue;
            JsonArray lines = new JsonArray();
            for (JsonElement l : p.getAsJsonArray("lines")) {
                JsonObject line = l.getAsJsonObject().deepCopy();
                JsonObject product = c.store.products.get(line.get("product_id").getAsLong());
                line.addProperty("cheque_id", p.get("id").getAsString());
                line.addProperty("product_name", product.get("name").getAsString());
                line.add("drug", CatalogHandlers.product(c, product, c.requireUser().get("city_id").getAsLong()));
                lines.add(line);
            }
            JsonObject o = new JsonObject();
            o.add("cheque", lines);
            return o;
        }
        throw new Reply(404, BackendServer.error("Чек не найден"));
    }

    /** A promo code adds its points to the user's default card, once per user; an unknown code is 406. */
    private static Object activateCoupon(Call c) {
        JsonObject user = c.requireUser();
        String code = c.param("coupon") == null ? "" : c.param("coupon").trim().toUpperCase();
        JsonElement points = SEED.getAsJsonObject("loyalty_coupons").get(code);
        if (points == null) throw new Reply(406, BackendServer.error("Промокод не найден"));
        if (!user.has("used_coupons")) user.add("used_coupons", new JsonArray());
        JsonArray used = user.getAsJsonArray("used_coupons");
        for (JsonElement e : used) {
            if (e.getAsString().equals(code)) throw new Reply(400, BackendServer.error("Промокод уже использован"));
        }
        JsonObject card = null;
        for (JsonElement e : user.getAsJsonArray("cards")) {
            if (card == null || e.getAsJsonObject().get("default").getAsInt() == 1) card = e.getAsJsonObject();
        }
        if (card == null) throw new Reply(400, BackendServer.error("Нет карты для начисления баллов"));
        card.addProperty("balance", card.get("balance").getAsDouble() + points.getAsDouble());
        used.add(code);
        return null;
    }

    /** One page (1-based, of "limit" entries) of the user's accruals and write-offs of points, with the default card. */
    private static Object bonuses(Call c) {
        JsonObject user = c.requireUser();
        JsonElement list = SEED.getAsJsonObject("bonuses").get(user.get("id").getAsString());
        JsonArray all = list == null ? new JsonArray() : list.getAsJsonArray();
        long limit = c.longParam("limit", 20);
        long from = (c.longParam("page", 1) - 1) * limit;
        JsonArray page = new JsonArray();
        for (long i = from; i < Math.min(all.size(), from + limit); i++) page.add(all.get((int) i).deepCopy());
        String barcode = "";
        for (JsonElement e : user.getAsJsonArray("cards")) {
            if (barcode.isEmpty() || e.getAsJsonObject().get("default").getAsInt() == 1) barcode = e.getAsJsonObject().get("barcode").getAsString();
        }
        JsonObject o = new JsonObject();
        o.addProperty("is_not_available", false);
        o.add("bonuses", page);
        o.addProperty("default_barcode", barcode);
        return o;
    }
}
