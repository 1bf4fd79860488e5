/*
 * Serves an in-memory imitation of the medicine-kit and family endpoints: register binds each
 * route to a handler, and every handler first resolves the caller's Kit through kit, which
 * requires a signed-in user and keys kits by BackendStore (weakly) and then by user id. Drugs,
 * events, reports and family members all take ids from one static counter, so ids never repeat
 * across users or record kinds. Listing a day's reports first runs plan, which uses planned to
 * work out the intakes each event's first schedule gives that date and stores those not yet
 * reported as status 0 reports. Only then does it build the report list and the per-day colours.
 * Units, conditions, symptoms and measurements are deep copies of arrays loaded once from the
 * medkit-seed.json resource.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

import stubs.backend.BackendServer.Call;
import stubs.backend.BackendServer.Reply;

/**
 * The medicine kit (medcab2/*) and the family of the user (user/family): each signed-in user's
 * medicines, events (reminders, measurements, symptoms), reports and family members live in memory
 * and are listed, filtered, paged, edited and archived as the app asks; a medicine is listed with its
 * intake event, and a day's reports hold the intakes its events' schedules plan. Units, conditions, symptoms
 * and health measurements come from medkit-seed.json. Product search, autocomplete and barcode
 * lookup are the catalog's (CatalogHandlers).
 */
final class MedkitHandlers {

    /** One user's kit. */
    private static final class Kit {
        final Map<Long, JsonObject> drugs = new LinkedHashMap<>();
        final Map<Long, JsonObject> events = new LinkedHashMap<>();
        final Map<Long, JsonObject> reports = new LinkedHashMap<>();
        final List<JsonObject> family = new ArrayList<>();
    }

    private static final Map<BackendStore, Map<Long, Kit>> KITS = new WeakHashMap<>();
    private static final JsonObject SEED = seed();
    private static long nextId = 1;

    private MedkitHandlers() {
    }

    static void register(BackendServer s) {
        s.route("GET", "medcab2/drugs", MedkitHandlers::drugs);
        s.route("GET", "medcab2/drugs/{id}", c -> drugDetails(c, kit(c).drugs.get(c.var("id"))));
        s.route("POST", "medcab2/drugs", MedkitHandlers::createDrug);
        s.route("PATCH", "medcab2/drugs/{id}", c -> update(c, kit(c).drugs));
        s.route("DELETE", "medcab2/drugs/{id}", c -> delete(c, kit(c).drugs));
        s.route("PATCH", "medcab2/achieve/drugs/{medcab_id}", MedkitHandlers::archiveDrug);
        s.route("GET", "medcab2/achieve/check", MedkitHandlers::hasArchive);
        s.route("GET", "medcab2/events", MedkitHandlers::events);
        s.route("GET", "medcab2/events/{id}", c -> found(kit(c).events.get(c.var("id"))));
        s.route("POST", "medcab2/events", MedkitHandlers::createEvent);
        s.route("PATCH", "medcab2/events/{id}", c -> {
            update(c, kit(c).events);
            named(c, kit(c).events.get(c.var("id")));
            return null;
        });
        s.route("DELETE", "medcab2/events/{id}", c -> delete(c, kit(c).events));
        s.route("GET", "medcab2/reports", MedkitHandlers::reports);
        s.route("GET", "medcab2/reports/{event_id}", MedkitHandlers::eventReports);
        s.route("POST", "medcab2/reports", MedkitHandlers::createReport);
        s.route("PATCH", "medcab2/reports/{id}", MedkitHandlers::updateReport);
        s.route("GET", "medcab2/units", c -> list("units"));
        s.route("GET", "medcab2/conditions", c -> list("conditions"));
        s.route("GET", "medcab2/symptoms", c -> list("symptoms"));
        s.route("GET", "medcab2/health_measurements", c -> list("measurements"));
        s.route("GET", "user/family", MedkitHandlers::family);
        s.route("POST", "user/family", MedkitHandlers::addFamilyMember);
    }

    private static JsonObject seed() {
        try (InputStream in = MedkitHandlers.class.getResourceAsStream("/medkit-seed.json")) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("medkit-seed.json", e);
        }
    }

    private static Kit kit(Call c) {
        long user = c.requireUser().get("id").getAsLong();
        return KITS.computeIfAbsent(c.store, s -> new LinkedHashMap<>()).computeIfAbsent(user, u -> new Kit());
    }

    private static JsonObject list(String name) {
        JsonObject o = new JsonObject();
        o.add(name, SEED.getAsJsonArray(name).deepCopy());
        return o;
    }

    private static JsonObject found(JsonObject o) {
        if (o == null) throw new Reply(404, BackendServer.error("Не найдено"));
        return o;
    }

    private static JsonObject id(long id) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        return o;
    }

    private static int intOf(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    private static String text(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** The page the app asks for, 1-based, of limit items. */
    private static JsonArray page(Call c, List<JsonObject> all) {
        long page = Math.max(1, c.longParam("page", 1));
        long limit = c.longParam("limit", all.size());
        JsonArray out = new JsonArray();
        for (long i = (page - 1) * limit; i < all.size() && i < page * limit; i++) out.add(all.get((int) i));
        return out;
    }

    private static JsonObject paged(Call c, String name, List<JsonObject> all) {
        JsonObject o = new JsonObject();
        o.add(name, page(c, all));
        o.addProperty("page", c.longParam("page", 1));
        o.addProperty("limit", c.longParam("limit", all.size()));
        return o;
    }

    /** Copies every key of the request body onto the record: a full edit or one flag such as archive. */
    private static Object update(Call c, Map<Long, JsonObject> records) {
        JsonObject record = found(records.get(c.var("id")));
        for (Map.Entry<String, JsonElement> e : c.json.entrySet()) {
            if (!e.getKey().equals("id")) record.add(e.getKey(), e.getValue().deepCopy());
        }
        return null;
    }

    private static Object delete(Call c, Map<Long, JsonObject> records) {
        found(records.remove(c.var("id")));
        return null;
    }

    // medicines

    private static Object createDrug(Call c) {
        Kit kit = kit(c);
        JsonObject drug = c.json.deepCopy();
        long id = nextId++;
        drug.addProperty("id", id);
        if (!drug.has("archive")) drug.addProperty("archive", 0);
        kit.drugs.put(id, drug);
        return id(id);
    }

    /** The catalog's price of the medicine, when the catalog holds it. */
    private static JsonObject shop(Call c, JsonObject drug) {
        JsonObject details = drug.getAsJsonObject("drugs_details");
        JsonObject product = details == null ? null : c.store.products.get(details.get("id").getAsLong());
        JsonObject shop = new JsonObject();
        shop.addProperty("allow_order", product == null ? 0 : 1);
        shop.addProperty("price", product == null ? 0 : product.get("price").getAsFloat());
        shop.addProperty("price_with_disc", product == null ? 0 : CatalogHandlers.discountPrice(product));
        shop.addProperty("basket_count", product == null ? 0 : c.store.cart(c.user()).items.getOrDefault(product.get("id").getAsLong(), 0));
        return shop;
    }

    private static JsonObject drugDetails(Call c, JsonObject drug) {
        JsonObject o = found(drug).deepCopy();
        o.add("shop", shop(c, drug));
        if (!o.has("event_id")) o.addProperty("event_id", 0);
        return o;
    }

    /**
     * The medicine's intake event: the kit's medicine event (type 1) whose type_details id is the
     * medicine's, as the app saves it; else one not saved yet (id 0) that names the medicine.
     */
    private static JsonObject event(Kit kit, JsonObject drug) {
        long id = drug.get("id").getAsLong();
        for (JsonObject event : kit.events.values()) {
            JsonObject type = event.getAsJsonObject("type_details");
            if (intOf(event, "type") == 1 && text(type, "id").equals(String.valueOf(id))) return event;
        }
        JsonObject details = drug.getAsJsonObject("drugs_details");
        JsonObject type = new JsonObject();
        type.addProperty("id", id);
        type.addProperty("name", text(details, "name"));
        type.addProperty("image", text(details, "image"));
        JsonObject event = new JsonObject();
        event.addProperty("id", 0);
        event.addProperty("type", 1);
        event.add("type_details", type);
        return event;
    }

    private static Object drugs(Call c) {
        int archive = (int) c.longParam("search_archive", 0);
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject drug : kit(c).drugs.values()) {
            if (intOf(drug, "archive") != archive) continue;
            JsonObject o = drug.deepCopy();
            o.add("shop", shop(c, drug));
            o.add("event", event(kit(c), drug).deepCopy());
            all.add(o);
        }
        return paged(c, "drugs", all);
    }

    private static Object archiveDrug(Call c) {
        JsonObject drug = found(kit(c).drugs.get(c.var("medcab_id")));
        for (Map.Entry<String, JsonElement> e : c.json.entrySet()) drug.add(e.getKey(), e.getValue().deepCopy());
        return null;
    }

    /** type 1 asks about medicines, 2 about events. */
    private static Object hasArchive(Call c) {
        Kit kit = kit(c);
        boolean any = false;
        for (JsonObject o : (c.longParam("type", 1) == 2 ? kit.events : kit.drugs).values()) {
            any |= intOf(o, "archive") != 0;
        }
        JsonObject out = new JsonObject();
        out.addProperty("has_archive", any ? 1 : 0);
        return out;
    }

    // events

    private static Object createEvent(Call c) {
        JsonObject event = c.json.deepCopy();
        long id = nextId++;
        event.addProperty("id", id);
        if (!event.has("archive")) event.addProperty("archive", 0);
        JsonElement type = event.get("type_details");
        if (type != null && type.isJsonObject() && !type.getAsJsonObject().has("id")) type.getAsJsonObject().addProperty("id", id);
        named(c, event);
        kit(c).events.put(id, event);
        return id(id);
    }

    /** An event's family members and condition come by id; the event is read back with the members and the condition's id. */
    private static void named(Call c, JsonObject event) {
        JsonElement t = event.get("type_details");
        if (t == null || !t.isJsonObject()) return;
        JsonObject type = t.getAsJsonObject();
        JsonElement members = type.get("family_member");
        if (members != null && members.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement m : members.getAsJsonArray()) {
                JsonObject member = m.isJsonObject() ? m.getAsJsonObject() : null;
                for (JsonObject f : kit(c).family) if (member == null && f.get("id").getAsLong() == m.getAsLong()) member = f;
                if (member == null) {
                    member = new JsonObject();
                    member.addProperty("id", m.getAsLong());
                    member.addProperty("name", "");
                }
                out.add(member);
            }
            type.add("family_member", out);
        }
    }

    /** search_type picks the kind of event, search_value a part of its name, search_archive the archive. */
    private static Object events(Call c) {
        String type = c.param("search_type");
        String value = c.param("search_value");
        String archive = c.param("search_archive");
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject event : kit(c).events.values()) {
            if (type != null && !type.isEmpty() && !type.equals("0") && intOf(event, "type") != Integer.parseInt(type)) continue;
            String name = text(event.getAsJsonObject("type_details"), "name");
            if (value != null && !value.isEmpty() && !name.toLowerCase(Locale.ROOT).contains(value.toLowerCase(Locale.ROOT))) continue;
            if (archive != null && !archive.isEmpty() && intOf(event, "archive") != Integer.parseInt(archive)) continue;
            all.add(event);
        }
        return paged(c, "events", all);
    }

    // reports

    private static String day(JsonElement date) {
        if (date == null || date.isJsonNull()) return "";
        String s = date.getAsString();
        if (s.matches("\\d{9,}")) return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date(Long.parseLong(s)));
        return s.length() >= 10 ? s.substring(0, 10) : s;
    }

    /** Report dates go out as epoch milliseconds, as the app's Gson reads dates. */
    private static long millis(JsonElement date) {
        if (date == null || date.isJsonNull()) return 0;
        String s = date.getAsString();
        if (s.matches("\\d{9,}")) return Long.parseLong(s);
        try {
            return new SimpleDateFormat(s.length() > 10 ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd", Locale.ROOT).parse(s).getTime();
        } catch (java.text.ParseException e) {
            return 0;
        }
    }

    private static JsonObject report(Kit kit, JsonObject stored) {
        JsonObject event = kit.events.get(stored.get("event_id").getAsLong());
        JsonObject o = new JsonObject();
        o.addProperty("id", stored.get("id").getAsLong());
        o.addProperty("event_id", stored.get("event_id").getAsLong());
        o.addProperty("event_type", event == null ? 0 : intOf(event, "type"));
        o.addProperty("status", stored.has("status") ? stored.get("status").getAsInt() : 0);
        o.addProperty("date", millis(stored.get("date")));
        o.addProperty("text", event == null ? "" : text(event, "text"));
        o.addProperty("dose", stored.has("dose") ? stored.get("dose").getAsString() : "");
        JsonObject type = new JsonObject();
        JsonObject details = event == null ? null : event.getAsJsonObject("type_details");
        type.addProperty("id", details == null ? 0 : details.get("id").getAsLong());
        type.addProperty("name", text(details, "name"));
        type.addProperty("image", "");
        type.add("measurements", stored.has("data") ? stored.get("data").deepCopy() : new JsonArray());
        o.add("type_details", type);
        return o;
    }

    private static Object createReport(Call c) {
        Kit kit = kit(c);
        JsonObject stored = c.json.deepCopy();
        long id = nextId++;
        stored.addProperty("id", id);
        kit.reports.put(id, stored);
        return id(id);
    }

    /** A report keeps its event: the app overwrites one by its id with event_id 0. */
    private static Object updateReport(Call c) {
        JsonElement event = found(kit(c).reports.get(c.var("id"))).get("event_id");
        update(c, kit(c).reports);
        kit(c).reports.get(c.var("id")).add("event_id", event);
        return id(c.var("id"));
    }

    /**
     * The times (each with its dose) that an event's first schedule plans on a day (yyyy-MM-dd),
     * from the event's start date to its finish date: those of day 0 every day (type 1) or every
     * interval days from the start (type 3), those of the day's own week day (type 4, Monday 0),
     * and from day 0's first time to its second every interval hours (type 2).
     */
    private static List<JsonObject> planned(JsonObject event, String date) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray schedules = event.getAsJsonArray("schedules");
        String start = day(event.get("start_date"));
        String finish = day(event.get("finish_date"));
        if (intOf(event, "archive") != 0 || schedules == null || schedules.size() == 0 || date.compareTo(start) < 0
                || (!finish.isEmpty() && date.compareTo(finish) > 0)) return out;
        JsonObject schedule = schedules.get(0).getAsJsonObject();
        int type = intOf(schedule, "type");
        int interval = intOf(schedule, "interval");
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(millis(new JsonPrimitive(date)));
        long sinceStart = Math.round((day.getTimeInMillis() - millis(new JsonPrimitive(start))) / 86_400_000.0);
        JsonArray times = schedule.getAsJsonArray("days").get(type == 4 ? (day.get(Calendar.DAY_OF_WEEK) + 5) % 7 : 0)
                .getAsJsonObject().getAsJsonArray("times");
        if (type == 3 && (interval <= 0 || sinceStart % interval != 0)) return out;
        if (type != 2) {
            for (JsonElement time : times) out.add(time.getAsJsonObject());
            return out;
        }
        if (times.size() < 2 || interval <= 0) return out;
        int first = minutes(text(times.get(0).getAsJsonObject(), "time"));
        int last = minutes(text(times.get(1).getAsJsonObject(), "time"));
        for (int at = first; at <= last; at += interval * 60) {
            JsonObject time = times.get(0).getAsJsonObject().deepCopy();
            time.addProperty("time", String.format(Locale.ROOT, "%02d:%02d", at / 60, at % 60));
            out.add(time);
        }
        return out;
    }

    private static int minutes(String time) {
        String[] parts = time.split(":");
        return Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
    }

    /** Stores the day's planned intakes that have no report yet (status 0), so they are listed and reported by their ids. */
    private static void plan(Kit kit, String date) {
        for (JsonObject event : new ArrayList<>(kit.events.values())) {
            long eventId = event.get("id").getAsLong();
            for (JsonObject time : planned(event, date)) {
                String at = date + " " + text(time, "time");
                boolean reported = false;
                for (JsonObject stored : kit.reports.values()) {
                    reported |= stored.get("event_id").getAsLong() == eventId && text(stored, "date").startsWith(at);
                }
                if (reported) continue;
                JsonObject intake = new JsonObject();
                long id = nextId++;
                intake.addProperty("id", id);
                intake.addProperty("event_id", eventId);
                intake.addProperty("status", 0);
                intake.addProperty("date", at);
                intake.addProperty("dose", text(time, "dose"));
                kit.reports.put(id, intake);
            }
        }
    }

    /**
     * The reports of one day (date, yyyy-MM-dd), its planned intakes among them, with the days that
     * have reports and the colours of their events.
     */
    private static Object reports(Call c) {
        Kit kit = kit(c);
        String date = c.param("date");
        if (date != null && !date.isEmpty()) plan(kit, date);
        JsonArray reports = new JsonArray();
        Map<String, JsonArray> days = new LinkedHashMap<>();
        for (JsonObject stored : kit.reports.values()) {
            String day = day(stored.get("date"));
            JsonObject event = kit.events.get(stored.get("event_id").getAsLong());
            JsonArray colors = days.computeIfAbsent(day, d -> new JsonArray());
            colors.add(event == null ? "" : text(event, "color"));
            if (date == null || date.isEmpty() || day.equals(date)) reports.add(report(kit, stored));
        }
        JsonArray dates = new JsonArray();
        for (Map.Entry<String, JsonArray> e : days.entrySet()) {
            JsonObject d = new JsonObject();
            d.addProperty("date", e.getKey());
            d.add("colors", e.getValue());
            dates.add(d);
        }
        JsonObject o = new JsonObject();
        o.add("reports", reports);
        o.add("dates", dates);
        return o;
    }

    /** The reports of one event between date_start and date_end (inclusive; empty means open). */
    private static Object eventReports(Call c) {
        Kit kit = kit(c);
        long eventId = c.var("event_id");
        JsonObject event = found(kit.events.get(eventId));
        String start = c.param("date_start");
        String end = c.param("date_end");
        JsonArray reports = new JsonArray();
        for (JsonObject stored : kit.reports.values()) {
            if (stored.get("event_id").getAsLong() != eventId) continue;
            String day = day(stored.get("date"));
            if (start != null && !start.isEmpty() && day.compareTo(day(new com.google.gson.JsonPrimitive(start))) < 0) continue;
            if (end != null && !end.isEmpty() && day.compareTo(day(new com.google.gson.JsonPrimitive(end))) > 0) continue;
            reports.add(report(kit, stored));
        }
        JsonObject o = new JsonObject();
        o.addProperty("event_id", eventId);
        o.addProperty("event_type", intOf(event, "type"));
        o.addProperty("text", text(event, "text"));
        o.add("reports", reports);
        return o;
    }

    // family

    private static Object family(Call c) {
        JsonArray list = new JsonArray();
        for (JsonObject member : kit(c).family) list.add(member);
        JsonObject o = new JsonObject();
        o.add("family", list);
        return o;
    }

    private static Object addFamilyMember(Call c) {
        String name = c.param("name");
        if (name == null || name.isBlank()) throw new Reply(422, BackendServer.error("Укажите имя"));
        JsonObject member = c.json.deepCopy();
        member.addProperty("id", nextId++);
        member.addProperty("name", name.trim());
        kit(c).family.add(member);
        return member;
    }
}
