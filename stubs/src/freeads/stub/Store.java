package freeads.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** The stand-in's in-memory state. Every field is guarded by the Store's own monitor. */
final class Store {
    static final int VERIFIED = 49, NOT_VERIFIED = 48;

    static final class Account {
        int id;
        String username, email, password;
        String facebookId;
        JsonObject profile = new JsonObject(); // azName, azFirstname, azPhone, ... as the client sent them
        int type = 1; // 1 private, 2 professional
        Integer userType; // the style's user type where it is not the account type (49 tester)
        int language = 2;
        int site = 0;
        boolean verified;
        String pendingPhone;
        long created, lastActivity;
        final Set<String> deviceTokens = new LinkedHashSet<>();
        final Map<Integer, Long> favourites = new LinkedHashMap<>(); // item id -> time added
        final Map<Integer, Long> blocked = new LinkedHashMap<>();    // client id -> time blocked
    }

    static final class Session {
        String token;
        Integer clientId;
        int site = 0;
        int language = 2;
    }

    static final class Item {
        int id, code, clientId, categoryId, site, type = 1, negotiable, status = 1;
        long start, modified;
        String title = "", description = "", locality = "";
        Integer price, lat, lng;
        /** attribute id -> {"iSectionId":…, "astValues":[…]} as the client sent them */
        final Map<Integer, JsonObject> values = new LinkedHashMap<>();
        /** each image: its files as {"azFileId":…, "iQuality":…} */
        final List<List<JsonObject>> images = new ArrayList<>();
    }

    static final class Message {
        int id, itemId;
        Integer from, to;       // client ids; from is null for a guest's message
        String fromEmail, text;
        long time;
        boolean read;
        int statusFrom = 1, statusTo = 1; // 1 shown, 2 deleted, per side
    }

    static final class Search {
        int id;
        String owner;
        boolean favourite;
        long time;
        JsonObject request; // categoryId, attributes, order, usage, limit, offset as sent
    }

    final SecureRandom random = new SecureRandom();
    final Map<Integer, Account> accounts = new LinkedHashMap<>();
    final Map<String, Session> sessions = new LinkedHashMap<>();
    final Map<Integer, Item> items = new LinkedHashMap<>();
    final List<Message> messages = new ArrayList<>();
    /** chat status per side: "client:item:other" -> status (1 active, 2 deleted) */
    final Map<String, Integer> chatStatus = new LinkedHashMap<>();
    final Map<Integer, Search> searches = new LinkedHashMap<>();
    /** favourite categories per owner key (client id or guest token) */
    final Map<String, List<Integer>> favouriteCategories = new LinkedHashMap<>();
    final Map<String, String> files = new LinkedHashMap<>();
    /** activation codes sent, keyed by the normalised phone number */
    final Map<String, String> codesByPhone = new LinkedHashMap<>();
    final Map<Integer, String> codesByClient = new LinkedHashMap<>();
    final List<JsonObject> pushes = new ArrayList<>();
    final List<JsonObject> abuseReports = new ArrayList<>();
    final Map<Integer, Integer> bannerTurns = new LinkedHashMap<>();
    /** versions published while running, by application and device type; they come before the catalog's */
    final Map<String, JsonObject> versions = new LinkedHashMap<>();
    private int nextClient = 101, nextItem = 5001, nextMessage = 1, nextSearch = 1;
    private long lastMessageTime;

    /** The stand-in starts with one tester account (README, Stand-ins): its style offers the app the tester server. */
    Store() {
        Account tester = newAccount("tester", "tester@freeads.test", "Tester123");
        tester.verified = true;
        tester.userType = 49;
    }

    long now() {
        return System.currentTimeMillis() / 1000L;
    }

    /** Message times strictly increase, so two messages never share a creation second. */
    long messageTime() {
        lastMessageTime = Math.max(now(), lastMessageTime + 1);
        return lastMessageTime;
    }

    String newToken() {
        String abc = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 48; i++) sb.append(abc.charAt(random.nextInt(abc.length())));
        return sb.toString();
    }

    String newCode() {
        return String.format("%06d", random.nextInt(1_000_000));
    }

    /** The session of a token. An unknown token starts a guest session under that token; none gets a new one. */
    Session session(String token) {
        if (token == null || token.isBlank()) token = newToken();
        Session s = sessions.get(token);
        if (s == null) {
            s = new Session();
            s.token = token;
            sessions.put(token, s);
        }
        return s;
    }

    Session newSession(Account a, Session from) {
        Session s = session(newToken());
        s.clientId = a.id;
        s.site = from != null ? from.site : a.site;
        s.language = a.language;
        a.lastActivity = now();
        return s;
    }

    Account account(Integer id) {
        return id == null ? null : accounts.get(id);
    }

    Account accountByLogin(String login) {
        if (login == null) return null;
        for (Account a : accounts.values())
            if (login.equalsIgnoreCase(a.username) || login.equalsIgnoreCase(a.email)) return a;
        return null;
    }

    Account newAccount(String username, String email, String password) {
        Account a = new Account();
        a.id = nextClient++;
        a.username = username;
        a.email = email;
        a.password = password;
        a.created = a.lastActivity = now();
        accounts.put(a.id, a);
        return a;
    }

    void deleteAccount(Account a) {
        accounts.remove(a.id);
        for (Session s : sessions.values()) if (Integer.valueOf(a.id).equals(s.clientId)) s.clientId = null;
        for (Item i : items.values()) if (i.clientId == a.id) i.status = 4;
        for (Account o : accounts.values()) o.blocked.remove(a.id);
        favouriteCategories.remove("c" + a.id);
        searches.values().removeIf(s -> s.owner.equals("c" + a.id));
    }

    Item newItem(int clientId) {
        Item i = new Item();
        i.id = nextItem++;
        i.code = 700000 + i.id;
        i.clientId = clientId;
        i.start = i.modified = now();
        items.put(i.id, i);
        return i;
    }

    Item item(Integer id, Integer code) {
        if (id != null && items.containsKey(id)) return items.get(id);
        if (code != null) for (Item i : items.values()) if (i.code == code) return i;
        return null;
    }

    Message newMessage() {
        Message m = new Message();
        m.id = nextMessage++;
        m.time = messageTime();
        messages.add(m);
        return m;
    }

    Search newSearch(String owner) {
        Search s = new Search();
        s.id = nextSearch++;
        s.owner = owner;
        s.time = now();
        searches.put(s.id, s);
        return s;
    }

    static String owner(Session s) {
        return s.clientId != null ? "c" + s.clientId : "g" + s.token;
    }

    static String chatKey(int client, int item, int other) {
        return client + ":" + item + ":" + other;
    }

    int favouriteCount(int itemId) {
        int n = 0;
        for (Account a : accounts.values()) if (a.favourites.containsKey(itemId)) n++;
        return n;
    }

    static String phoneKey(String phone) {
        return phone == null ? "" : phone.replaceAll("[^0-9]", "").replaceFirst("^00", "");
    }

    void recordPush(String source, String to, String title, String body, JsonObject request) {
        pushes.add(Json.o("source", source, "to", to, "title", title, "body", body, "time", now(), "request", request));
    }

    /** The file ids of an item's images in the shape the create and update requests use. */
    static List<List<JsonObject>> imagesFrom(JsonArray astImages) {
        List<List<JsonObject>> out = new ArrayList<>();
        for (JsonObject img : Json.objects(astImages)) {
            List<JsonObject> files = new ArrayList<>();
            for (JsonObject f : Json.objects(Json.arr(img, "astFiles"))) {
                String id = Json.str(f, "azFileId");
                if (id == null) id = fileIdOfUrl(Json.str(f, "azUrl"));
                if (id != null) files.add(Json.o("azFileId", id, "iQuality", Json.integer(f, "iQuality")));
            }
            String single = Json.str(img, "azFileId");
            if (files.isEmpty() && single != null) files.add(Json.o("azFileId", single, "iQuality", 1));
            if (!files.isEmpty()) out.add(files);
        }
        return out;
    }

    /** An edit form may send back the URL the stand-in handed out; its last segment is the file id. */
    static String fileIdOfUrl(String url) {
        if (url == null || !url.contains("/JCExecPut/11/")) return null;
        return url.substring(url.lastIndexOf('/') + 1);
    }
}
