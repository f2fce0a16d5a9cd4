package freeads.stub;

import com.google.gson.JsonObject;

/** One request to a JSON endpoint: its body, the base URL it came in on and the session its token names. */
final class Call {
    final String endpoint;
    final JsonObject body;
    /** "http://host:port/" as the client addressed the stand-in */
    final String base;
    final Store store;
    final Catalog catalog;
    final Views views;
    /** the request's Authorization header, if any */
    String authorization;
    private Store.Session session;

    Call(String endpoint, JsonObject body, String base, Store store, Catalog catalog, Views views) {
        this.endpoint = endpoint;
        this.body = body == null ? new JsonObject() : body;
        this.base = base;
        this.store = store;
        this.catalog = catalog;
        this.views = views;
    }

    Store.Session session() {
        if (session == null) session = store.session(s("azToken"));
        return session;
    }

    void useSession(Store.Session s) {
        session = s;
    }

    String token() {
        return session().token;
    }

    /** The signed-in account of the session, or null for a guest. */
    Store.Account me() {
        Store.Account a = store.account(session().clientId);
        if (a != null) a.lastActivity = store.now();
        return a;
    }

    String s(String key) {
        return Json.str(body, key);
    }

    Integer i(String key) {
        return Json.integer(body, key);
    }

    int i(String key, int dflt) {
        Integer v = i(key);
        return v == null ? dflt : v;
    }

    /** A response that carries the session token, as every endpoint's answer does. */
    JsonObject answer(Object... kv) {
        JsonObject o = Json.o(kv);
        o.addProperty("azToken", token());
        return o;
    }

    static JsonObject error(String code) {
        return Json.o("azType", "error", "azCode", code);
    }
}
