package freeads.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Items (create, update, status, get, lists, searches), files, favourites and last/saved searches. */
final class ItemApi {
    private ItemApi() {
    }

    static void register(Map<String, StubServer.Endpoint> m) {
        m.put("ClassifiedsItemsGet", ItemApi::itemsGet);
        m.put("ClassifiedsItemGet", ItemApi::itemGet);
        m.put("ClassifiedsV2ItemGet", ItemApi::itemGetV2);
        m.put("ClassifiedsItemsSearch", ItemApi::searchV1);
        m.put("ClassifiedsV2ItemsSearch", ItemApi::searchV2);
        m.put("ClassifiedsClientItemsGet", ItemApi::clientItems);
        m.put("ClassifiedsItemCreate", c -> save(c, false, false));
        m.put("ClassifiedsV2ItemCreate", c -> save(c, true, false));
        m.put("ClassifiedsItemUpdate", c -> save(c, false, true));
        m.put("ClassifiedsV2ItemUpdate", c -> save(c, true, true));
        m.put("ClassifiedsItemStatusSet", ItemApi::statusSet);
        m.put("ClassifiedsFileCheck", c -> c.answer("iExists", c.store.files.containsKey(Json.nz(c.s("azFileId"))) ? 1 : 0));
        m.put("ClassifiedsFavoritesAdd", c -> favourite(c, true));
        m.put("ClassifiedsFavoritesDelete", c -> favourite(c, false));
        m.put("ClassifiedsFavoritesGet", ItemApi::favourites);
        m.put("ClassifiedsLastSearchAdd", ItemApi::searchAdd);
        m.put("ClassifiedsLastSearchUpdate", ItemApi::searchUpdate);
        m.put("ClassifiedsLastSearchGet", ItemApi::searchGet);
        m.put("ClassifiedsLastSearchDelete", ItemApi::searchDelete);
        m.put("ClassifiedsLastSearchList", ItemApi::searchList);
    }

    private static JsonArray summaries(Call c, List<Store.Item> items) {
        JsonArray a = new JsonArray();
        Store.Account me = c.me();
        for (Store.Item i : items) a.add(c.views.itemSummary(i, me, c.base));
        return a;
    }

    /** Home feed: items of the session's site with the status asked (active by default), favourite categories, order, page. */
    static JsonObject itemsGet(Call c) {
        int site = c.session().site, status = c.i("iStatus", 1);
        List<Integer> cats = Json.ints(Json.arr(c.body, "aFavCategory"));
        List<Store.Item> found = new ArrayList<>();
        for (Store.Item i : c.store.items.values()) {
            if (i.site != site || i.status != status) continue;
            if (!cats.isEmpty() && c.catalog.ancestorsOrSelf(i.categoryId).stream().noneMatch(cats::contains)) continue;
            found.add(i);
        }
        found.sort(Views.order(c.i("iOrder")));
        return c.answer("astItems", summaries(c, Views.page(found, c.i("iOffset"), c.i("iLimit"))), "iTotalItemsCount", found.size());
    }

    static JsonObject itemGet(Call c) {
        Store.Item it = c.store.item(c.i("iItemId"), c.i("iItemCode"));
        if (it == null) return c.answer();
        JsonObject o = c.views.itemSummary(it, c.me(), c.base);
        o.add("astAttributes", o.get("astAttributesV2"));
        return c.answer("stItem", o);
    }

    static JsonObject itemGetV2(Call c) {
        Store.Item it = c.store.item(c.i("iItemId"), c.i("iItemCode"));
        if (it == null) return c.answer();
        return c.answer("stItem", c.views.itemWithSections(it, c.me(), c.base, c.i("iUsage", 3)));
    }

    private static Set<Integer> categoryScope(Call c, Integer categoryId) {
        return categoryId == null || c.catalog.category(categoryId) == null ? null : c.catalog.subtree(categoryId);
    }

    private static JsonObject searchAnswer(Call c, List<Store.Item> found, Integer order) {
        found.sort(Views.order(order));
        return c.answer("astItems", summaries(c, Views.page(found, c.i("iOffset"), c.i("iLimit"))),
                "iTotalItemsCount", found.size(), "astError", new JsonArray());
    }

    /** V2 search: category subtree, the typed attribute filters, sort code and page of the request (or of a stored search). */
    static JsonObject searchV2(Call c) {
        JsonObject q = c.body;
        Store.Search saved = c.store.searches.get(c.i("iSearchId"));
        if (saved != null && Json.arr(q, "astAttributes").size() == 0) q = saved.request;
        List<Store.Item> found = findV2(c, Json.integer(q, "iCategoryId"), Json.objects(Json.arr(q, "astAttributes")));
        Integer order = c.i("iOrder") != null ? c.i("iOrder") : Json.integer(q, "iOrder");
        return searchAnswer(c, found, order);
    }

    static List<Store.Item> findV2(Call c, Integer categoryId, List<JsonObject> filters) {
        Set<Integer> scope = categoryScope(c, categoryId);
        int site = scope != null ? c.catalog.siteOf(categoryId) : c.session().site;
        List<Store.Item> found = new ArrayList<>();
        for (Store.Item i : c.store.items.values())
            if (i.status == 1 && i.site == site && (scope == null || scope.contains(i.categoryId)) && c.views.matches(i, filters)) found.add(i);
        return found;
    }

    /** V1 search: category, title text, negotiable, price range, client type, country and V1 attribute filters. */
    static JsonObject searchV1(Call c) {
        Set<Integer> scope = categoryScope(c, c.i("iCategoryId"));
        String title = c.s("azTitle");
        Integer neg = c.i("bIsNegotiable"), min = c.i("iPriceMin"), max = c.i("iPriceMax"), type = c.i("iClientType"), country = c.i("iCountryId");
        List<Store.Item> found = new ArrayList<>();
        for (Store.Item i : c.store.items.values()) {
            if (i.status != 1 || (scope == null ? i.site != c.session().site : !scope.contains(i.categoryId))) continue;
            if (title != null && !title.isBlank() && !Views.contains(i.title + " " + i.description, title)) continue;
            if (neg != null && neg != i.negotiable) continue;
            int p = i.price == null ? 0 : i.price;
            if ((min != null && min > 0 && p < min) || (max != null && max > 0 && p > max)) continue;
            Store.Account owner = c.store.account(i.clientId);
            if (type != null && type != 0 && (owner == null || owner.type != type)) continue;
            if (country != null && country != 0 && owner != null && Json.integer(owner.profile, "iCountryId") != null
                    && !country.equals(Json.integer(owner.profile, "iCountryId"))) continue;
            if (!matchesV1(c, i, Json.objects(Json.arr(c.body, "astAttributes")))) continue;
            found.add(i);
        }
        return searchAnswer(c, found, c.i("iOrder"));
    }

    private static boolean matchesV1(Call c, Store.Item i, List<JsonObject> filters) {
        for (JsonObject f : filters) {
            Integer id = Json.integer(f, "iAttributeId");
            if (id == null) continue;
            List<JsonObject> typed = new ArrayList<>();
            Integer lo = Json.integer(f, "iValueMin"), hi = Json.integer(f, "iValueMax"), v = Json.integer(f, "iValue");
            Double dlo = Json.dbl(f, "dValueMin"), dhi = Json.dbl(f, "dValueMax");
            if (lo != null || dlo != null) typed.add(Json.o("iType", 1, "iValue", lo, "dValue", dlo));
            if (hi != null || dhi != null) typed.add(Json.o("iType", 3, "iValue", hi, "dValue", dhi));
            if (v != null) typed.add(Json.o("iType", 0, "iValue", v));
            String az = Json.str(f, "azValue"), list = Json.str(f, "azList");
            if (az != null && !az.isBlank()) typed.add(Json.o("iType", 0, "azValue", az));
            if (list != null) for (String p : list.split("[,;\\s]+"))
                if (p.matches("-?\\d+")) typed.add(Json.o("iType", 0, "iValue", Integer.parseInt(p)));
            if (!c.views.matches(i, List.of(Json.o("iAttributeId", id, "astValues", Json.el(typed))))) return false;
        }
        return true;
    }

    /** A client's items: the owner sees the status asked (all when none); anyone else sees active ones only. */
    static JsonObject clientItems(Call c) {
        Store.Account me = c.me();
        Integer clientId = c.i("iClientId");
        if (clientId == null || clientId == 0) clientId = me == null ? -1 : me.id;
        boolean own = me != null && me.id == clientId;
        Integer status = own ? c.i("iStatus") : Integer.valueOf(1), site = c.i("iSite");
        List<Store.Item> found = new ArrayList<>();
        for (Store.Item i : c.store.items.values())
            if (i.clientId == clientId && (status == null ? i.status != 4 || own : i.status == status) && (site == null || i.site == site))
                found.add(i);
        found.sort(Views.order(2));
        return c.answer("astItems", summaries(c, Views.page(found, c.i("iOffset"), c.i("iLimit"))));
    }

    /** Create or update, V1 or V2. The owner must be signed in; every photo must have been uploaded. */
    static JsonObject save(Call c, boolean v2, boolean update) {
        Store.Account me = c.me();
        if (me == null) return c.answer("stError", Call.error("NOT_LOGGED_IN"));
        Store.Item it = null;
        if (update) {
            it = c.store.item(c.i("iItemId"), c.i("iItemCode"));
            if (it == null || it.clientId != me.id) return c.answer("stError", Call.error(it == null ? "ITEM_UNKNOWN" : "NOT_OWNER"));
        }
        Integer cat = c.i("iCategoryId");
        if (cat == null && it != null) cat = it.categoryId;
        if (c.catalog.category(cat) == null) return c.answer("stError", Call.error("CATEGORY_UNKNOWN"));
        int site = c.catalog.siteOf(cat);
        JsonArray attrs = Json.get(c.body, "astAttributes") == null ? null : Json.arr(c.body, "astAttributes");
        Map<Integer, JsonObject> values = attrs == null ? null : v2 ? valuesV2(attrs) : valuesV1(attrs);
        // a more precise category may come with the category attribute (BAZAR 610, AUTO 606, IMMO property type)
        Integer catAttr = c.catalog.role(site, "category");
        if (values != null && catAttr != null && values.containsKey(catAttr)) {
            List<JsonObject> given = Json.objects(Json.arr(values.get(catAttr), "astValues"));
            Integer chosen = given.isEmpty() ? null : Json.integer(given.get(0), "iValue");
            List<Integer> lineage = c.catalog.ancestorsOrSelf(cat);
            int scope = update ? lineage.get(lineage.size() - 1) : cat; // an edit may move the item within its site root
            if (chosen != null && c.catalog.subtree(scope).contains(chosen)) cat = chosen;
        }
        List<List<JsonObject>> images = Json.get(c.body, "astImages") == null ? null : Store.imagesFrom(Json.arr(c.body, "astImages"));
        JsonArray errors = new JsonArray();
        if (images != null) for (List<JsonObject> img : images) for (JsonObject f : img)
            if (!c.store.files.containsKey(Json.str(f, "azFileId"))) errors.add(Json.o("iAttributeId", c.catalog.role(site, "images"),
                    "azError", "file not uploaded: " + Json.str(f, "azFileId")));
        if (!update && v2) {
            for (JsonObject sec : Json.objects(c.catalog.sections(site, 1, cat)))
                for (JsonObject a : Json.objects(Json.arr(sec, "astAttributes"))) {
                    int id = Json.integer(a, "iAttributeId");
                    boolean given = (values != null && values.containsKey(id)) || (Integer.valueOf(id).equals(catAttr) && c.catalog.parentOf(cat) != null);
                    if (Json.integer(a, "bRequired") == 1 && !given)
                        errors.add(Json.o("iAttributeId", id, "azError", Json.str(a, "azAttribute") + " is required"));
                }
        }
        if (errors.size() > 0) return c.answer("stError", Call.error("INVALID_ITEM"), "astError", errors);
        if (it == null) it = c.store.newItem(me.id);
        it.categoryId = cat;
        it.site = site;
        it.modified = c.store.now();
        if (c.i("iType") != null) it.type = c.i("iType");
        if (c.i("bIsNegotiable") != null) it.negotiable = c.i("bIsNegotiable");
        if (images != null) {
            it.images.clear();
            it.images.addAll(images);
        }
        if (values != null) {
            it.values.clear();
            it.values.putAll(values);
        }
        derive(c, it, v2);
        return c.answer("iItemId", it.id, "iItemCode", it.code, "astError", new JsonArray(),
                "stResponse", Json.o("iItemId", it.id, "iItemCode", it.code, "azToken", c.token()));
    }

    /** V2 attributes are kept as sent: attribute id -> {iSectionId, astValues}. */
    private static Map<Integer, JsonObject> valuesV2(JsonArray attrs) {
        Map<Integer, JsonObject> out = new java.util.LinkedHashMap<>();
        for (JsonObject a : Json.objects(attrs)) {
            Integer id = Json.integer(a, "iAttributeId");
            JsonArray vals = Json.arr(a, "astValues");
            if (id == null || vals.size() == 0) continue;
            JsonObject prev = out.get(id);
            if (prev != null) Json.arr(prev, "astValues").addAll(vals);
            else out.put(id, Json.o("iSectionId", Json.integer(a, "iSectionId"), "astValues", vals.deepCopy()));
        }
        return out;
    }

    /** V1 attributes carry one value each (iValue, azValue, dValue); they are kept in the V2 form. */
    private static Map<Integer, JsonObject> valuesV1(JsonArray attrs) {
        Map<Integer, JsonObject> out = new java.util.LinkedHashMap<>();
        for (JsonObject a : Json.objects(attrs)) {
            Integer id = Json.integer(a, "iAttributeId");
            if (id == null) continue;
            JsonObject v = Json.o("iType", 0, "iValue", Json.integer(a, "iValue"), "azValue", Json.str(a, "azValue"), "dValue", Json.dbl(a, "dValue"));
            if (v.size() > 1) out.put(id, Json.o("astValues", Json.el(List.of(v))));
        }
        return out;
    }

    /** Fills title, description, price and place from the request fields (V1) or the role attributes (V2). */
    private static void derive(Call c, Store.Item it, boolean v2) {
        int site = it.site;
        if (!v2) {
            if (c.s("azTitle") != null) it.title = c.s("azTitle").trim();
            if (c.s("azDescription") != null) it.description = c.s("azDescription").trim();
            if (c.i("iPrice") != null) it.price = c.i("iPrice");
            else if (c.s("azPrice") != null) it.price = Json.asInt(Json.el(c.s("azPrice").replaceAll("[^0-9.]", "")));
            if (c.i("iLatitude") != null && c.i("iLatitude") != 0) it.lat = c.i("iLatitude");
            if (c.i("iLongitude") != null && c.i("iLongitude") != 0) it.lng = c.i("iLongitude");
        }
        String t = text(it, c.catalog.role(site, "title"));
        if (t != null) it.title = t;
        String d = text(it, c.catalog.role(site, "description"));
        if (d != null) it.description = d;
        Integer priceAttr = c.catalog.role(site, "price");
        JsonObject pv = priceAttr == null ? null : Views.firstValue(it, priceAttr);
        if (pv != null) it.price = Json.integer(pv, "iValue") != null ? Json.integer(pv, "iValue") : Json.asInt(Json.get(pv, "dValue"));
        String loc = text(it, c.catalog.role(site, "locality"));
        if (loc != null) it.locality = loc;
        for (JsonObject stored : it.values.values())
            for (JsonObject v : Json.objects(Json.arr(stored, "astValues"))) {
                JsonObject st = Json.obj(v, "stValue");
                if (st == null) continue;
                List<JsonObject> pos = Json.objects(Json.arr(st, "astPosition"));
                if (!pos.isEmpty() && Json.integer(pos.get(0), "iLatitude") != null) {
                    it.lat = Json.integer(pos.get(0), "iLatitude");
                    it.lng = Json.integer(pos.get(0), "iLongitude");
                }
                String l = Json.str(st, "azLocality");
                if (l != null && !l.isBlank() && it.locality.isEmpty()) it.locality = l.trim();
            }
        if (it.title.isEmpty() || c.catalog.role(site, "title") == null && c.s("azTitle") == null) it.title = composedTitle(c, it);
    }

    private static String text(Store.Item it, Integer attr) {
        JsonObject v = attr == null ? null : Views.firstValue(it, attr);
        String s = v == null ? null : Json.str(v, "azValue");
        return s == null ? null : s.trim();
    }

    /** Without a title attribute the title is made of the values marked iTitleUsage, else of the category name. */
    private static String composedTitle(Call c, Store.Item it) {
        StringBuilder sb = new StringBuilder();
        for (JsonObject sec : Json.objects(c.catalog.sections(it.site, 1, it.categoryId)))
            for (JsonObject a : Json.objects(Json.arr(sec, "astAttributes"))) {
                if (Json.integer(a, "iTitleUsage") != 1) continue;
                JsonObject sv = c.views.stValue(it, a, c.base);
                String s = sv == null ? null : Json.str(sv, "azValue");
                if (s != null && !s.isBlank()) sb.append(sb.length() == 0 ? "" : " ").append(s);
            }
        if (sb.length() > 0) return sb.toString();
        JsonObject cat = c.catalog.category(it.categoryId);
        return cat == null ? "" : Json.str(cat, "azName");
    }

    static JsonObject statusSet(Call c) {
        Store.Account me = c.me();
        Store.Item it = c.store.item(c.i("iItemId"), null);
        Integer status = c.i("iStatus");
        if (me == null || it == null || it.clientId != me.id || status == null)
            return c.answer("stError", Call.error(it == null ? "ITEM_UNKNOWN" : "NOT_OWNER"));
        it.status = status;
        it.modified = c.store.now();
        return c.answer("iItemId", it.id, "iStatus", it.status);
    }

    static JsonObject favourite(Call c, boolean add) {
        Store.Account me = c.me();
        Integer id = c.i("iItemId");
        Store.Item it = c.store.item(id, null);
        boolean done = false;
        if (me != null && it != null) {
            if (add) done = me.favourites.putIfAbsent(it.id, c.store.now()) == null;
            else done = me.favourites.remove(it.id) != null;
        }
        return c.answer("iItemId", id, "iStatus", done ? 1 : 0);
    }

    static JsonObject favourites(Call c) {
        Store.Account me = c.me();
        Integer site = c.i("iSite");
        List<Map.Entry<Integer, Long>> entries = me == null ? List.of() : new ArrayList<>(me.favourites.entrySet());
        JsonArray out = new JsonArray();
        for (int k = entries.size() - 1; k >= 0; k--) {
            Store.Item it = c.store.items.get(entries.get(k).getKey());
            if (it == null || it.status == 4 || (site != null && it.site != site)) continue;
            out.add(Json.o("iCTime", entries.get(k).getValue(), "stItem", c.views.itemSummary(it, me, c.base)));
        }
        return c.answer("astFavorites", out);
    }

    // ---- last / saved searches ----

    private static Store.Search ownSearch(Call c) {
        Store.Search s = c.store.searches.get(c.i("iSearchId"));
        return s != null && s.owner.equals(Store.owner(c.session())) ? s : null;
    }

    private static int count(Call c, Store.Search s) {
        return findV2(c, Json.integer(s.request, "iCategoryId"), Json.objects(Json.arr(s.request, "astAttributes"))).size();
    }

    static JsonObject searchAdd(Call c) {
        Store.Search s = c.store.newSearch(Store.owner(c.session()));
        s.request = Json.o("iCategoryId", c.i("iCategoryId"), "astAttributes", Json.arr(c.body, "astAttributes").deepCopy(),
                "iOrder", c.i("iOrder"), "iUsage", c.i("iUsage", 2));
        return c.answer("bStatus", true, "iSearchId", s.id);
    }

    static JsonObject searchUpdate(Call c) {
        Store.Search s = ownSearch(c);
        if (s == null) return c.answer("bStatus", false, "iSearchId", c.i("iSearchId"));
        if (Json.bool(c.body, "bFavorites") != null) s.favourite = Json.bool(c.body, "bFavorites");
        if (c.i("iCategoryId") != null) s.request.addProperty("iCategoryId", c.i("iCategoryId"));
        if (Json.get(c.body, "astAttributes") != null) s.request.add("astAttributes", Json.arr(c.body, "astAttributes").deepCopy());
        s.time = c.store.now();
        return c.answer("bStatus", true, "iSearchId", s.id);
    }

    private static JsonObject searchView(Call c, Store.Search s) {
        JsonObject inner = s.request.deepCopy();
        inner.addProperty("iSearchId", s.id);
        inner.addProperty("bFavorites", s.favourite);
        inner.addProperty("azToken", c.token());
        if (!inner.has("iOrder") || inner.get("iOrder").isJsonNull()) inner.addProperty("iOrder", 2);
        inner.addProperty("iOffset", 0);
        inner.addProperty("iLimit", 10);
        inner.add("aOrder", Json.el(List.of(Json.integer(inner, "iOrder"))));
        return Json.o("iSearchId", s.id, "bFavorites", s.favourite, "iCTime", s.time, "iItems", count(c, s), "stSearch", inner);
    }

    static JsonObject searchGet(Call c) {
        Store.Search s = ownSearch(c);
        return s == null ? c.answer() : c.answer("stSearch", searchView(c, s));
    }

    static JsonObject searchDelete(Call c) {
        Store.Search s = ownSearch(c);
        if (s != null) c.store.searches.remove(s.id);
        return c.answer("bStatus", s != null, "iSearchId", c.i("iSearchId"));
    }

    /** The owner's searches, newest first, with the filter form of each category they use. */
    static JsonObject searchList(Call c) {
        String owner = Store.owner(c.session());
        List<Store.Search> mine = new ArrayList<>();
        for (Store.Search s : c.store.searches.values()) if (s.owner.equals(owner)) mine.add(s);
        mine.sort((a, b) -> a.time != b.time ? Long.compare(b.time, a.time) : Integer.compare(b.id, a.id));
        JsonArray list = new JsonArray(), forms = new JsonArray();
        List<Integer> cats = new ArrayList<>();
        for (Store.Search s : mine) {
            list.add(searchView(c, s));
            Integer cat = Json.integer(s.request, "iCategoryId");
            if (cat != null && !cats.contains(cat) && c.catalog.category(cat) != null) {
                cats.add(cat);
                forms.add(Json.o("iCategoryId", cat, "astSections", c.catalog.sections(c.catalog.siteOf(cat), 2, cat)));
            }
        }
        return c.answer("astSearch", list, "astSections", forms);
    }
}
