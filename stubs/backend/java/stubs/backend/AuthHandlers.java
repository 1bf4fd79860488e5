// Stand-in for the app's backend server: sign-in by SMS code (with the captcha page it redirects
// to when a phone asks for codes too often), sign-up, and the user's profile.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

import stubs.backend.BackendServer.Call;
import stubs.backend.BackendServer.Reply;

final class AuthHandlers {

    private AuthHandlers() {
    }

    static void register(BackendServer s) {
        s.route("POST", "auth/send-verification-key", AuthHandlers::verificationKey);
        s.route("POST", "auth/send-sms-code-with-verification", AuthHandlers::sendSmsWithVerification);
        s.route("POST", "auth/send-sms-code", AuthHandlers::sendSms);
        s.route("POST", "auth/sign-in", AuthHandlers::signIn);
        s.route("POST", "auth/sign-up", AuthHandlers::signUp);
        s.route("GET", "user", c -> profile(c.store, c.requireUser()));
        s.route("PUT", "user", AuthHandlers::updateProfile);
        s.route("POST", "user/block", AuthHandlers::blockUser);
        s.route("GET", "captcha", AuthHandlers::captchaPage);
        s.route("POST", "captcha", AuthHandlers::passCaptcha);
        s.route("GET", "captcha/done/{token}", c -> html("<p>Проверка пройдена</p>"));
    }

    private static Object verificationKey(Call c) {
        JsonObject o = new JsonObject();
        o.addProperty("code", SignInCaptchaHandlers.newVerificationUrl(c.store));
        return o;
    }

    private static Object sendSmsWithVerification(Call c) {
        String token = c.param("token");
        if (!SignInCaptchaHandlers.takeToken(c.store, token)) throw new Reply(400, BackendServer.error("Нет токена проверки"));
        return sendCode(c, c.param("phone"), c.param("type"));
    }

    /** Without a phone in the body the code goes to the signed-in user's phone. */
    private static Object sendSms(Call c) {
        String phone = c.param("phone");
        if (phone == null || phone.isEmpty()) phone = c.requireUser().get("phone").getAsString();
        return sendCode(c, phone, c.param("type"));
    }

    private static Object sendCode(Call c, String phone, String type) {
        if (BackendStore.digits(phone).length() < 10) throw new Reply(400, BackendServer.error("Неверный номер телефона"));
        checkBlocked(c, phone);
        if (c.store.captchaDue(phone, c.cookie("spca"))) {
            String page = c.store.baseUrl + "captcha?phone=" + BackendStore.digits(phone);
            throw new Reply(307, BackendServer.error("Нужна проверка")).header("Location", page);
        }
        c.store.sendSmsCode(phone);
        JsonObject o = new JsonObject();
        o.addProperty("type", type == null || type.isEmpty() ? "sms" : type);
        o.addProperty("expires_in", c.store.setting("sms_expires_in"));
        o.addProperty("next_request_in", c.store.setting("sms_next_request_in"));
        o.addProperty("code", 0);
        o.addProperty("block_time", 0);
        return o;
    }

    private static void checkBlocked(Call c, String phone) {
        long left = c.store.blockSecondsLeft(phone);
        if (left > 0) {
            JsonObject o = BackendServer.error("Номер заблокирован");
            o.addProperty("block_time", left);
            throw new Reply(403, o);
        }
    }

    /** 400 with the attempts state for a wrong code; 403 once the attempts are used up. */
    private static void checkCode(Call c, String phone, String code) {
        checkBlocked(c, phone);
        Integer left = c.store.checkSmsCode(phone, code);
        if (left == null) return;
        checkBlocked(c, phone);
        JsonObject o = BackendServer.error("Неверный код");
        o.addProperty("next_request_in", c.store.setting("sms_next_request_in"));
        o.addProperty("is_last_attempt", left == 1 ? 1 : 0);
        throw new Reply(400, o);
    }

    /** A known phone with the right code gets a session; an unknown one gets 404 to sign up. */
    private static Object signIn(Call c) {
        String phone = c.param("phone");
        checkCode(c, phone, c.param("code"));
        JsonObject user = c.store.userByPhone(phone);
        if (user == null) throw new Reply(404, BackendServer.error("Пользователь не найден"));
        c.store.useSmsCode(phone);
        return authResponse(c.store, user);
    }

    private static Object signUp(Call c) {
        String phone = c.param("phone");
        if (c.store.userByPhone(phone) != null) throw new Reply(409, BackendServer.error("Номер уже зарегистрирован"));
        checkCode(c, phone, c.param("code"));
        String name = c.param("username") != null ? c.param("username") : c.param("name");
        JsonObject user = c.store.createUser(phone, name, c.param("email"), (int) c.longParam("sms_agree", 0));
        c.store.useSmsCode(phone);
        return authResponse(c.store, user);
    }

    private static JsonObject authResponse(BackendStore store, JsonObject user) {
        JsonObject o = new JsonObject();
        o.addProperty("access_token", store.openSession(user));
        o.addProperty("user_id", user.get("id").getAsLong());
        o.addProperty("phone", user.get("phone").getAsString());
        o.addProperty("name", user.get("name").getAsString());
        o.addProperty("city_id", user.get("city_id").getAsLong());
        o.addProperty("expires_in", 0);
        o.addProperty("is_last_attempt", 0);
        o.addProperty("next_request_in", 0);
        o.addProperty("block_time", 0);
        JsonArray cards = user.getAsJsonArray("cards");
        o.add("cards", cards.deepCopy());
        o.addProperty("virtual_card_avail", cards.size() == 0 ? 1 : 0);
        o.add("gift_sales", new JsonArray());
        return o;
    }

    static JsonObject profile(BackendStore store, JsonObject user) {
        JsonObject o = new JsonObject();
        o.addProperty("user_id", user.get("id").getAsLong());
        // The profile's phone is the ten digits after +7: the app's screens mask it as "+7 ([000]) ...".
        o.addProperty("phone", BackendStore.digits(user.get("phone").getAsString()).substring(1));
        for (String key : new String[]{"email", "name", "surname", "patronymic"}) {
            o.addProperty(key, user.get(key).getAsString());
        }
        o.addProperty("gender", user.get("gender").getAsInt());
        o.add("city", StartHandlers.city(store, user.get("city_id").getAsLong()));
        o.addProperty("birthdate", user.get("birthdate").getAsLong());
        for (String key : new String[]{"email_agree", "sms_agree", "push_agree", "email_confirmed"}) {
            o.addProperty(key, user.get(key).getAsInt());
        }
        o.addProperty("phone_confirmed", 1);
        return o;
    }

    /** Takes the fields sent (form or JSON); a changed e-mail is no longer confirmed. */
    private static Object updateProfile(Call c) {
        JsonObject user = c.requireUser();
        for (String key : new String[]{"name", "surname", "patronymic"}) {
            if (c.param(key) != null) user.addProperty(key, c.param(key));
        }
        String email = c.param("email");
        if (email != null && !email.equals(user.get("email").getAsString())) {
            user.addProperty("email", email);
            user.addProperty("email_confirmed", 0);
        }
        for (String key : new String[]{"gender", "sms_agree", "email_agree", "push_agree"}) {
            if (c.param(key) != null) user.addProperty(key, (int) c.longParam(key, 0));
        }
        long cityId = c.longParam("city_id", 0);
        if (cityId > 0) {
            if (!c.store.cities.containsKey(cityId)) throw new Reply(400, BackendServer.error("Нет такого города"));
            user.addProperty("city_id", cityId);
        }
        String birthdate = c.param("birthdate");
        if (birthdate != null && !birthdate.isEmpty()) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                user.addProperty("birthdate", format.parse(birthdate).getTime());
            } catch (ParseException e) {
                throw new Reply(400, BackendServer.error("Неверная дата рождения"));
            }
        }
        return profile(c.store, user);
    }

    private static Object blockUser(Call c) {
        c.store.blockUser(c.requireUser());
        return null;
    }

    private static Reply html(String body) {
        return new Reply(200, "<!DOCTYPE html><html><body>" + body + "</body></html>", "text/html; charset=utf-8");
    }

    /** The page a 307 names: one button that passes the check. */
    private static Object captchaPage(Call c) {
        String phone = c.param("phone") == null ? "" : c.param("phone");
        return html("<form method=\"post\" action=\"captcha\"><input type=\"hidden\" name=\"phone\" value=\""
                + URLEncoder.encode(phone, StandardCharsets.UTF_8) + "\">"
                + "<button type=\"submit\">Я не робот</button></form>");
    }

    /**
     * Issues a captcha token: set as the spca cookie and named in the page it redirects to (the
     * app reads it from a URL holding "oirutpspca="). A request carrying it may ask for codes again.
     */
    private static Object passCaptcha(Call c) {
        String token = c.store.randomHex(16);
        c.store.captchaTokens.add(token);
        return new Reply(302, null, null)
                .header("Set-Cookie", "spca=" + token + "; Path=/")
                .header("Location", c.store.baseUrl + "captcha/done/oirutpspca=" + token);
    }
}
