/*
 * Keeps conversations as Store messages between two account ids about an item; a chat is the set
 * of messages that share the item and the counterpart. Each side has its own status, both on every
 * message and in chatStatus under a key built from owner, item and counterpart, and only status 1
 * is listed. Sending checks sign-in, item, recipient, text and blocks in that order. It then
 * records the message, sets the chat to 1 for both sides and records one push per device token of
 * the recipient.
 */
package freeads.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Chats and messages between two accounts about an item, the older message endpoints, ad abuse
 * reports and push notifications (the backend's own pushes and the fcm/send stand-in).
 */
final class ChatApi {
    private ChatApi() {
    }

    static void register(Map<String, StubServer.Endpoint> m) {
        m.put("ClassifiedsChatMessageAdd", ChatApi::chatMessageAdd);
        m.put("ClassifiedsChatsGet", ChatApi::chatsGet);
        m.put("ClassifiedsChatMessagesGet", ChatApi::chatMessagesGet);
        m.put("ClassifiedsChatStatusSet", ChatApi::chatStatusSet);
        m.put("ClassifiedsMessageCreate", ChatApi::messageCreate);
        m.put("ClassifiedsMessagesGet", ChatApi::messagesGet);
        m.put("ClassifiedsMessageReadSet", ChatApi::messageReadSet);
        m.put("ClassifiedsMessageStatusSet", ChatApi::messageStatusSet);
        m.put("ClassifiedsReportAbuseAdd", ChatApi::reportItem);
        m.put("ClassifiedsPushNotifyGoogleNotify", ChatApi::pushNotify);
        m.put("fcm/send", ChatApi::fcmSend);
    }

    /** The counterpart of me in a message, or null when it is not mine. */
    private static Integer other(Store.Message m, int me) {
        if (m.from != null && m.from == me) return m.to;
        if (m.to != null && m.to == me) return m.from;
        return null;
    }

    private static boolean visibleTo(Store.Message m, int me) {
        return (m.from != null && m.from == me && m.statusFrom == 1) || (m.to != null && m.to == me && m.statusTo == 1);
    }

    private static int pushToClient(Call c, Store.Account to, String title, String body, String action) {
        int n = 0;
        for (String device : to.deviceTokens) {
            c.store.recordPush("backend", device, title, body, Json.o("click_action", action, "iClientId", to.id));
            n++;
        }
        return n;
    }

    static JsonObject chatMessageAdd(Call c) {
        Store.Account me = c.me();
        Store.Item item = c.store.item(c.i("iItemId"), null);
        Integer toId = c.i("iClientId");
        if ((toId == null || toId == 0) && item != null) toId = item.clientId;
        Store.Account to = c.store.account(toId);
        String text = c.s("azText");
        String err = me == null ? "NOT_LOGGED_IN" : item == null ? "ITEM_UNKNOWN" : to == null || to.id == me.id ? "CLIENT_UNKNOWN"
                : text == null || text.isBlank() ? "TEXT_EMPTY" : to.blocked.containsKey(me.id) || me.blocked.containsKey(to.id) ? "BLOCKED" : null;
        if (err != null) return c.answer("bSuccess", false, "stError", Call.error(err), "iClientId", toId, "iItemId", c.i("iItemId"));
        Store.Message m = c.store.newMessage();
        m.from = me.id;
        m.to = to.id;
        m.itemId = item.id;
        m.text = text;
        c.store.chatStatus.put(Store.chatKey(me.id, item.id, to.id), 1);
        c.store.chatStatus.put(Store.chatKey(to.id, item.id, me.id), 1);
        int pushed = pushToClient(c, to, c.views.clientName(me), text, "LETZGETZ_MESSAGE_NEW");
        return c.answer("bSuccess", true, "bNotify", pushed > 0, "iNotify", pushed, "iClientId", to.id, "iItemId", item.id,
                "stMessage", Json.o("iMessageId", m.id, "azText", m.text, "iCTimeCreate", m.time));
    }

    /** Conversations of the signed-in client, one per item and counterpart, latest first. */
    static JsonObject chatsGet(Call c) {
        Store.Account me = c.me();
        if (me == null) return c.answer("astChat", new JsonArray(), "iTotal", 0);
        Map<String, List<Store.Message>> chats = new LinkedHashMap<>();
        for (Store.Message m : c.store.messages) {
            Integer o = other(m, me.id);
            if (o != null && visibleTo(m, me.id)) chats.computeIfAbsent(m.itemId + ":" + o, k -> new ArrayList<>()).add(m);
        }
        Integer wanted = c.i("iStatus");
        List<JsonObject> out = new ArrayList<>();
        for (List<Store.Message> msgs : chats.values()) {
            Store.Message first = msgs.get(0), last = msgs.get(msgs.size() - 1);
            int o = other(first, me.id);
            int status = c.store.chatStatus.getOrDefault(Store.chatKey(me.id, first.itemId, o), 1);
            if (wanted != null && wanted != 0 && wanted != status) continue;
            int unread = 0;
            for (Store.Message m : msgs) if (m.to != null && m.to == me.id && !m.read) unread++;
            Store.Item it = c.store.items.get(first.itemId);
            JsonObject stItem = it == null ? null : Json.o("arCategories", c.catalog.ancestorsOrSelf(it.categoryId),
                    "stData", c.views.itemWithSections(it, me, c.base, 3));
            out.add(Json.o("iItemId", first.itemId, "iClientId", o, "iStatus", status, "iUnRead", unread, "iTotal", msgs.size(),
                    "iCTimeCreate", first.time, "iCTimeUpdate", last.time, "azText", last.text, "stItem", stItem,
                    "stClient", c.views.client(c.store.account(o), me, c.base)));
        }
        out.sort((a, b) -> Long.compare(b.get("iCTimeUpdate").getAsLong(), a.get("iCTimeUpdate").getAsLong()));
        return c.answer("astChat", Views.array(Views.page(out, c.i("iOffset"), c.i("iLimit"))), "iTotal", out.size());
    }

    /** The messages of one conversation, newest first; iMessageType 1 = sent by me, 2 = received. */
    static JsonObject chatMessagesGet(Call c) {
        Store.Account me = c.me();
        Integer item = c.i("iItemId"), o = c.i("iClientId");
        List<Store.Message> msgs = new ArrayList<>();
        if (me != null) for (Store.Message m : c.store.messages)
            if (item != null && m.itemId == item && o != null && o.equals(other(m, me.id)) && visibleTo(m, me.id)) msgs.add(m);
        List<JsonObject> out = new ArrayList<>();
        for (int k = msgs.size() - 1; k >= 0; k--) {
            Store.Message m = msgs.get(k);
            boolean mine = m.from != null && m.from == me.id;
            out.add(Json.o("iMessageId", m.id, "azText", m.text, "iCTimeCreate", m.time, "iMessageType", mine ? 1 : 2,
                    "bRead", m.read ? 1 : 0, "iStatus", 1, "iTotal", msgs.size()));
        }
        return c.answer("astMessage", Views.array(Views.page(out, c.i("iOffset"), c.i("iLimit"))), "iTotal", msgs.size());
    }

    static JsonObject chatStatusSet(Call c) {
        Store.Account me = c.me();
        Integer item = c.i("iItemId"), o = c.i("iClientId"), status = c.i("iStatus");
        if (me == null || item == null || o == null || status == null) return c.answer("bStatus", false);
        c.store.chatStatus.put(Store.chatKey(me.id, item, o), status);
        if (status == 2) for (Store.Message m : c.store.messages)
            if (m.itemId == item && o.equals(other(m, me.id))) {
                if (m.from != null && m.from == me.id) m.statusFrom = 2;
                else m.statusTo = 2;
            }
        return c.answer("bStatus", true);
    }

    /** A message about an item from a client or a guest (who leaves an e-mail address). */
    static JsonObject messageCreate(Call c) {
        Store.Account me = c.me();
        Store.Item item = c.store.item(c.i("iItemId"), null);
        Integer toId = c.i("iClientLinkId");
        if ((toId == null || toId == 0) && item != null) toId = item.clientId;
        Store.Account to = c.store.account(toId);
        String text = c.s("azText"), email = c.s("AzEmail") != null ? c.s("AzEmail") : c.s("azEmail");
        if (item == null || to == null || text == null || text.isBlank() || (me == null && (email == null || !email.contains("@")))
                || (me != null && (me.id == to.id || to.blocked.containsKey(me.id))))
            return c.answer("azText", text, "iClientLinkId", toId);
        Store.Message m = c.store.newMessage();
        m.from = me == null ? null : me.id;
        m.fromEmail = me == null ? email : me.email;
        m.to = to.id;
        m.itemId = item.id;
        m.text = text;
        if (me != null) {
            c.store.chatStatus.put(Store.chatKey(me.id, item.id, to.id), 1);
            c.store.chatStatus.put(Store.chatKey(to.id, item.id, me.id), 1);
        }
        pushToClient(c, to, me == null ? m.fromEmail : c.views.clientName(me), text, "LETZGETZ_MESSAGE_NEW");
        return c.answer("iMessageId", m.id, "azText", m.text, "iClientLinkId", to.id);
    }

    /** Messages of the client: iType 1 received, 2 sent, anything else both. */
    static JsonObject messagesGet(Call c) {
        Store.Account me = c.me();
        JsonArray out = new JsonArray();
        int type = c.i("iType", 0);
        if (me != null) for (int k = c.store.messages.size() - 1; k >= 0; k--) {
            Store.Message m = c.store.messages.get(k);
            boolean received = m.to != null && m.to == me.id && m.statusTo == 1, sent = m.from != null && m.from == me.id && m.statusFrom == 1;
            if (!(received && type != 2) && !(sent && type != 1)) continue;
            Store.Item it = c.store.items.get(m.itemId);
            Store.Account o = c.store.account(received ? m.from : m.to);
            out.add(Json.o("iMessageId", m.id, "azText", m.text, "bRead", m.read ? 1 : 0, "iCreationDate", m.time, "iType", received ? 1 : 2,
                    "iClientLinkId", o == null ? 0 : o.id, "azClientLinkName", o == null ? Json.nz(m.fromEmail) : c.views.clientName(o),
                    "azItemName", it == null ? "" : it.title,
                    "stItem", it == null ? null : Json.o("iItemId", it.id, "iItemCode", it.code, "astImages", c.views.images(it, c.base))));
        }
        return c.answer("astMessages", out);
    }

    private static Store.Message message(Call c, Store.Account me) {
        Integer id = c.i("iMessageId");
        for (Store.Message m : c.store.messages)
            if (id != null && m.id == id && me != null && other(m, me.id) != null) return m;
        return null;
    }

    static JsonObject messageReadSet(Call c) {
        Store.Account me = c.me();
        Store.Message m = message(c, me);
        if (m == null || m.to == null || m.to != me.id) return c.answer("iStatus", 0);
        m.read = c.i("bRead", 1) != 0;
        return c.answer("iStatus", 1);
    }

    static JsonObject messageStatusSet(Call c) {
        Store.Account me = c.me();
        Store.Message m = message(c, me);
        Integer status = c.i("iStatus");
        if (m == null || status == null) return c.answer("iStatus", 0);
        if (m.from != null && m.from == me.id) m.statusFrom = status;
        else m.statusTo = status;
        return c.answer("iStatus", 1);
    }

    static JsonObject reportItem(Call c) {
        Store.Item it = c.store.item(c.i("iItemId"), null);
        if (it == null) return c.answer("bReport", false);
        Store.Account me = c.me();
        c.store.abuseReports.add(Json.o("kind", "item", "iItemId", it.id, "azDescription", c.s("azDescription"),
                "byClientId", me == null ? null : me.id, "time", c.store.now()));
        return c.answer("bReport", true);
    }

    /** The backend's push request: to a device token given, else to every device of the client. */
    static JsonObject pushNotify(Call c) {
        String device = c.s("azDeviceToken");
        int n = 0;
        if (device != null && !device.isBlank()) {
            c.store.recordPush("backend", device, c.s("azTitle"), c.s("azMessage"), c.body.deepCopy());
            n = 1;
        } else {
            Store.Account to = c.store.account(c.i("iClientId"));
            if (to != null) n = pushToClient(c, to, c.s("azTitle"), c.s("azMessage"), "LETZGETZ_MESSAGE_NEW");
        }
        return c.answer("bNotify", n > 0 ? 1 : 0, "iNotify", n);
    }

    /** Stand-in for the push sender's legacy send: one result per target, recorded for tests. */
    static JsonObject fcmSend(Call c) {
        List<String> targets = new ArrayList<>();
        if (c.s("to") != null) targets.add(c.s("to"));
        for (com.google.gson.JsonElement e : Json.arr(c.body, "registration_ids")) targets.add(e.isJsonNull() ? "" : e.getAsString());
        JsonObject n = Json.obj(c.body, "notification"), d = Json.obj(c.body, "data");
        JsonObject shown = n != null ? n : d;
        JsonArray results = new JsonArray();
        int ok = 0;
        for (String t : targets) {
            if (t.isBlank()) {
                results.add(Json.o("error", "MissingRegistration"));
                continue;
            }
            JsonObject req = c.body.deepCopy();
            // The Authorization header is only copied into the recorded request and never checked,
            // and every non-blank token counts as a success. FCM's legacy send, by contrast,
            // answers 401 for a missing or wrong server key and reports InvalidRegistration or
            // NotRegistered for bad tokens.
            req.addProperty("authorization", Json.nz(c.authorization));
            c.store.recordPush("fcm/send", t, Json.str(shown, "title"), Json.str(shown, "body"), req);
            results.add(Json.o("message_id", "0:" + c.store.now() + "%" + c.store.pushes.size()));
            ok++;
        }
        if (targets.isEmpty()) results.add(Json.o("error", "MissingRegistration"));
        return Json.o("multicast_id", c.store.now() * 1000 + c.store.pushes.size(), "success", ok,
                "failure", results.size() - ok, "canonical_ids", 0, "results", results);
    }
}
