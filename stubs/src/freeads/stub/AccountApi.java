package freeads.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Accounts, sessions, profile, phone activation, block lists, favourite categories and terms. */
final class AccountApi {
    private AccountApi() {
    }

    static void register(Map<String, StubServer.Endpoint> m) {
        m.put("ClassifiedsLogin", AccountApi::login);
        m.put("ClassifiedsFacebookLogin", AccountApi::facebookLogin);
        m.put("ClassifiedsSessionDataGet", c -> c.answer("stClient", c.views.client(c.me(), c.me(), c.base)));
        m.put("ClassifiedsClientRegister", AccountApi::register);
        m.put("ClassifiedsLogout", AccountApi::logout);
        m.put("ClassifiedsClientDelete", AccountApi::delete);
        m.put("ClassifiedsSiteSet", AccountApi::siteSet);
        m.put("ClassifiedsLanguageSet", AccountApi::languageSet);
        m.put("ClassifiedsClientGet", AccountApi::clientGet);
        m.put("ClassifiedsClientUpdate", c -> update(c, false));
        m.put("ClassifiedsClientUpdateUserData", c -> update(c, true));
        m.put("ClassifiedsClientPasswordChange", AccountApi::passwordChange);
        m.put("ClassifiedsClientActivationCodeSend", AccountApi::codeSend);
        m.put("ClassifiedsClientActivation", AccountApi::activation);
        m.put("ClassifiedsCategoryFavoritesGet", c -> c.answer("aFavCategory",
                c.store.favouriteCategories.getOrDefault(Store.owner(c.session()), List.of())));
        m.put("ClassifiedsCategoryFavoritesSet", AccountApi::categoryFavoritesSet);
        m.put("ClassifiedsClientBlockedListAdd", c -> blockList(c, 1));
        m.put("ClassifiedsClientBlockedListDelete", c -> blockList(c, -1));
        m.put("ClassifiedsClientBlockedListGet", c -> blockList(c, 0));
        m.put("ClassifiedsReportAbuseClientAdd", AccountApi::reportClient);
        m.put("ClassifiedsTCGet", c -> c.answer("azUrl", c.base + "JCExec/terms/" + language(c) + ".html"));
    }

    private static int language(Call c) {
        Store.Account me = c.me();
        return me != null ? me.language : c.session().language;
    }

    private static void addDevice(Store.Account a, String deviceToken) {
        if (deviceToken != null && !deviceToken.isBlank()) a.deviceTokens.add(deviceToken);
    }

    private static JsonObject signIn(Call c, Store.Account a, String deviceToken) {
        addDevice(a, deviceToken);
        Store.Session s = c.store.newSession(a, c.session());
        c.useSession(s);
        return c.answer("bLogin", 1, "stClient", c.views.client(a, a, c.base));
    }

    static JsonObject login(Call c) {
        Store.Account a = c.store.accountByLogin(c.s("azUsername"));
        String pw = c.s("azPassword");
        if (a == null || a.password == null || !a.password.equals(pw)) return c.answer("bLogin", 0);
        return signIn(c, a, c.s("azDeviceToken"));
    }

    /** The stand-in cannot ask Facebook; the token it gets stands for the Facebook identity. */
    static JsonObject facebookLogin(Call c) {
        String fb = c.s("azInputToken");
        if (fb == null || fb.isBlank()) fb = c.s("azAccessToken");
        if (fb == null || fb.isBlank()) return Json.o("bLogin", 0);
        Store.Account a = null;
        for (Store.Account x : c.store.accounts.values()) if (fb.equals(x.facebookId)) a = x;
        if (a == null) {
            a = c.store.newAccount("facebook" + (c.store.accounts.size() + 1), "", null);
            a.username = "facebook" + a.id;
            a.facebookId = fb;
            a.profile.addProperty("azFacebook", "facebook");
        }
        JsonObject r = signIn(c, a, c.s("azDeviceToken"));
        r.add("stData", r.get("stClient"));
        return r;
    }

    static JsonObject register(Call c) {
        String user = trim(c.s("azUsername")), email = trim(c.s("azEmail")), pw = c.s("azPassword");
        boolean valid = user != null && !user.isEmpty() && pw != null && !pw.isEmpty() && email != null && email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
        if (!valid || c.store.accountByLogin(user) != null || c.store.accountByLogin(email) != null) {
            // The app reads an e-mail of "none" as "username or e-mail already taken or refused".
            return c.answer("stClient", Json.o("azEmail", "none", "azUsername", Json.nz(user)), "azEmail", "none");
        }
        Store.Account a = c.store.newAccount(user, email, pw);
        a.site = c.session().site;
        a.language = c.session().language;
        addDevice(a, c.s("azDeviceToken"));
        addDevice(a, c.s("iDeviceToken"));
        JsonObject view = c.views.client(a, a, c.base);
        JsonObject r = c.answer("stClient", view);
        for (String k : view.keySet()) if (!k.startsWith("st")) r.add(k, view.get(k));
        return r;
    }

    private static String trim(String s) {
        return s == null ? null : s.trim();
    }

    static JsonObject logout(Call c) {
        Store.Account me = c.me();
        if (me != null) me.deviceTokens.remove(c.s("azDeviceToken"));
        c.session().clientId = null;
        return c.answer();
    }

    static JsonObject delete(Call c) {
        Store.Account me = c.me();
        if (me == null) return c.answer("bStatus", false);
        c.store.deleteAccount(me);
        return c.answer("bStatus", true);
    }

    static JsonObject siteSet(Call c) {
        Integer site = c.i("iSite");
        if (site != null && c.catalog.sites.containsKey(site)) {
            c.session().site = site;
            Store.Account me = c.me();
            if (me != null) me.site = site;
        }
        return c.answer("iSite", c.session().site);
    }

    static JsonObject languageSet(Call c) {
        Integer lang = c.i("iLanguage");
        if (lang != null && lang > 0) {
            c.session().language = lang;
            Store.Account me = c.me();
            if (me != null) me.language = lang;
        }
        return c.answer("iLanguage", language(c));
    }

    static JsonObject clientGet(Call c) {
        Integer id = c.i("iClientId");
        Store.Account me = c.me();
        Store.Account a = id == null || id == 0 ? me : c.store.account(id);
        return c.answer("stClient", c.views.client(a, me, c.base));
    }

    private static final String[] EDITABLE = {"azName", "azFirstname", "azAlias", "azAddress", "azCity", "azZipCode", "azCountry",
            "azPhone", "azFax", "azTVA", "azHomepage", "azFacebook", "azTwitter", "azGooglePlus", "azPinterest", "azDescription",
            "azColor", "azLogo", "bShowPhone", "bShowAddress", "iCountryId", "iContractType"};

    /** ClientUpdate and ClientUpdateUserData: fields present in the request replace the stored ones. */
    static JsonObject update(Call c, boolean userData) {
        Store.Account me = c.me();
        Integer target = c.i("iClientId");
        if (me == null || (target != null && target != 0 && target != me.id)) return c.answer();
        for (String k : EDITABLE) {
            if (Json.get(c.body, k) == null) continue;
            String v = c.s(k);
            if (k.equals("azLogo")) {
                String id = Store.fileIdOfUrl(v);
                v = id != null ? id : v;
                if (!v.isEmpty() && !c.store.files.containsKey(v) && !v.startsWith("http")) v = ""; // no such upload
            }
            me.profile.addProperty(k, v);
        }
        if (c.s("azVAT") != null) me.profile.addProperty("azTVA", c.s("azVAT"));
        Integer type = c.i("iType"), lang = c.i("iLanguage");
        if (type != null && (type == 1 || type == 2)) me.type = type;
        if (lang != null && lang > 0) me.language = lang;
        String email = trim(c.s("azEmail")), user = trim(c.s("azUsername"));
        if (!userData && email != null && !email.isEmpty() && free(c, email, me)) me.email = email;
        if (!userData && user != null && !user.isEmpty() && free(c, user, me)) me.username = user;
        return c.answer("stClient", c.views.client(me, me, c.base));
    }

    private static boolean free(Call c, String login, Store.Account me) {
        Store.Account other = c.store.accountByLogin(login);
        return other == null || other.id == me.id;
    }

    /** Success carries the token and the client; failure carries neither (the app tests the token). */
    static JsonObject passwordChange(Call c) {
        Store.Account me = c.me();
        String old = c.s("azPassword"), nw = c.s("azPasswordNew");
        if (me == null || nw == null || nw.isEmpty() || (me.password != null && !me.password.equals(old)))
            return Json.o("stError", Call.error(me == null ? "NOT_LOGGED_IN" : "PASSWORD_WRONG"));
        me.password = nw;
        return c.answer("stClient", c.views.client(me, me, c.base));
    }

    static JsonObject codeSend(Call c) {
        Store.Account me = c.me();
        String phone = c.s("azNumber");
        if (me == null) return c.answer("bStatus", false, "stError", Call.error("NOT_LOGGED_IN"));
        if (Store.phoneKey(phone).length() < 6) return c.answer("bStatus", false, "stError", Call.error("PHONE_INVALID"));
        String code = c.store.newCode();
        me.pendingPhone = phone.trim();
        c.store.codesByPhone.put(Store.phoneKey(phone), code);
        c.store.codesByClient.put(me.id, code);
        return c.answer("bStatus", true);
    }

    static JsonObject activation(Call c) {
        Store.Account me = c.me();
        if (me == null) return c.answer("bStatus", false, "stError", Call.error("NOT_LOGGED_IN"));
        String expected = c.store.codesByClient.get(me.id), given = trim(c.s("azCode"));
        if (expected == null || !expected.equals(given)) return c.answer("bStatus", false, "stError", Call.error("CODE_INVALID"));
        c.store.codesByClient.remove(me.id);
        me.verified = true;
        if (me.pendingPhone != null) me.profile.addProperty("azPhone", me.pendingPhone);
        return c.answer("bStatus", true);
    }

    static JsonObject categoryFavoritesSet(Call c) {
        List<Integer> ids = new ArrayList<>();
        for (int id : Json.ints(Json.arr(c.body, "aFavCategory")))
            if (c.catalog.categories.containsKey(id) && !ids.contains(id)) ids.add(id);
        c.store.favouriteCategories.put(Store.owner(c.session()), ids);
        return c.answer("aFavCategory", ids);
    }

    /** op 1 blocks iClientId, -1 unblocks it, 0 only lists; every answer is the current list. */
    static JsonObject blockList(Call c, int op) {
        Store.Account me = c.me();
        JsonArray list = new JsonArray();
        if (me == null) return c.answer("astBlocked", list);
        Integer other = c.i("iClientId");
        if (op == 1 && other != null && other != me.id && c.store.account(other) != null) me.blocked.putIfAbsent(other, c.store.now());
        if (op == -1 && other != null) me.blocked.remove(other);
        for (Map.Entry<Integer, Long> e : me.blocked.entrySet())
            list.add(Json.o("iClientId", e.getKey(), "iCTime", e.getValue(), "stClient", c.views.client(c.store.account(e.getKey()), me, c.base)));
        return c.answer("astBlocked", list);
    }

    static JsonObject reportClient(Call c) {
        Integer id = c.i("iClientId");
        if (c.store.account(id) == null) return c.answer("bReport", false, "stError", Call.error("CLIENT_UNKNOWN"));
        Store.Account me = c.me();
        c.store.abuseReports.add(Json.o("kind", "client", "iClientId", id, "azDescription", c.s("azDescription"),
                "byClientId", me == null ? null : me.id, "time", c.store.now()));
        return c.answer("bReport", true);
    }
}
