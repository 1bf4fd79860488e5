// Stand-in for the app's backend server: the smart-captcha page the sign-in screens open in a
// WebView. The verification key the server hands out is this page's URL; the page gives the app a
// one-time token through the NativeClient bridge, and a code request must carry that token.
package stubs.backend;

import stubs.backend.BackendServer.Call;
import stubs.backend.BackendServer.Reply;

final class SignInCaptchaHandlers {

    private SignInCaptchaHandlers() {
    }

    static void register(BackendServer s) {
        s.route("GET", "captcha/ya", SignInCaptchaHandlers::page);
    }

    /** A new verification key: the URL of the page that passes the check for it. */
    static String newVerificationUrl(BackendStore store) {
        String key = store.randomHex(16);
        store.verificationKeys.add(key);
        return store.baseUrl + "captcha/ya?key=" + key;
    }

    /** True once for a token the page issued. */
    static boolean takeToken(BackendStore store, String token) {
        return token != null && store.verificationTokens.remove(token);
    }

    /** Each key opens the page once; the page hands the app its token. */
    private static Object page(Call c) {
        String key = c.param("key");
        if (key == null || !c.store.verificationKeys.remove(key)) {
            throw new Reply(404, BackendServer.error("Проверка не найдена"));
        }
        String token = c.store.randomHex(16);
        c.store.verificationTokens.add(token);
        return new Reply(200, "<!DOCTYPE html><html><body><p>Проверка пройдена</p><script>"
                + "NativeClient.onGetToken('" + token + "');</script></body></html>", "text/html; charset=utf-8");
    }
}
