/*
 * Stand-in server (not reachable here): accounts. GET /rsdata/verifylogin/{account}/{password}
 * hands out a token, which the app then sends as the "token" header of its GET requests.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.UUID;

public final class Accounts {

    private final Store store;

    public Accounts(Store store) {
        this.store = store;
    }

    public void register(Router router) {
        router.get("/rsdata/verifylogin", this::login);
    }

    private void login(Call call) throws IOException {
        Store.User user = store.user(call.segment(0));
        JsonObject reply = new JsonObject();
        if (user == null || !user.password.equals(call.segment(1))) {
            reply.addProperty("status", "1");
            reply.addProperty("msg", "账号或密码错误");
        } else {
            String token = "jwt." + UUID.randomUUID();
            store.tokens.put(token, user.account);
            reply.addProperty("status", "0");
            reply.addProperty("msg", token);
            reply.addProperty("userName", user.account);
            reply.addProperty("city", user.city);
            reply.addProperty("authority", user.authority);
        }
        call.reply(200, reply);
    }

    /**
     * The user whose token the request carries; otherwise replies {"result":["no token"]} when
     * there is none, {"result":["jwt expired"]} when it is not one handed out, and returns null.
     */
    public static Store.User user(Store store, Call call) throws IOException {
        String token = call.header("token");
        String refusal = null;
        if (token == null || token.isEmpty()) {
            refusal = "no token";
        } else if (!store.tokens.containsKey(token)) {
            refusal = "jwt expired";
        }
        if (refusal != null) {
            JsonArray result = new JsonArray();
            result.add(refusal);
            JsonObject reply = new JsonObject();
            reply.add("result", result);
            call.reply(200, reply);
            return null;
        }
        return store.user(store.tokens.get(token));
    }
}
