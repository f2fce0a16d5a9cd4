/*
 * Maps endpoint names to handlers that read request fields through Call and combine Catalog data
 * with live Store state, such as counts of status-1 items within a category's subtree or carrying
 * a value. All text matching goes through fold, which strips accents, lowercases and trims, so
 * "Café " matches "cafe". When a request names no known site, the site comes from the category,
 * then iSite, then the session. Banners rotate per box through a counter kept in the store.
 * version picks the entry whose device (1 point) and application (2 points, exact or prefix) match
 * best, with stored versions ahead of catalog ones on ties.
 */
package freeads.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** Categories, attribute forms and values, name search, localities, country codes, banners and the version answer. */
final class CatalogApi {
    private CatalogApi() {
    }

    static void register(Map<String, StubServer.Endpoint> m) {
        m.put("ClassifiedsCategoriesGet", CatalogApi::categoriesGet);
        m.put("ClassifiedsCategoryGet", c -> c.answer("stCategorie", category(c, c.i("iCategoryId"), false)));
        m.put("ClassifiedsAttributesGet", CatalogApi::attributesGetV1);
        m.put("ClassifiedsV2AttributesGet", CatalogApi::attributesGetV2);
        m.put("ClassifiedsV2CallbackValuesGet", CatalogApi::callbackValues);
        m.put("ClassifiedsItemsNameSearch", CatalogApi::nameSearch);
        m.put("ClassifiedsLocalitiesGet", CatalogApi::localities);
        m.put("ClassifiedsCountryCodeGet", CatalogApi::countries);
        m.put("JCRegieBoxQuery", CatalogApi::banner);
        m.put("MobileApplication/Version", CatalogApi::version);
    }

    private static int activeIn(Call c, int categoryId) {
        int n = 0;
        java.util.Set<Integer> scope = c.catalog.subtree(categoryId);
        for (Store.Item i : c.store.items.values()) if (i.status == 1 && scope.contains(i.categoryId)) n++;
        return n;
    }

    /** A category with live item counts; with children when asked. */
    static JsonObject category(Call c, Integer id, boolean withChildren) {
        JsonObject cat = c.catalog.category(id);
        if (cat == null) return null;
        int site = Json.integer(cat, "iSite");
        List<Integer> children = c.catalog.childrenOf(id);
        Integer parent = c.catalog.parentOf(id);
        List<Integer> fav = c.store.favouriteCategories.getOrDefault(Store.owner(c.session()), List.of());
        JsonObject o = Json.o("iCategoryId", id, "azName", Json.str(cat, "azName"), "iParentCategoryId", parent == null ? 0 : parent,
                "iLevel", c.catalog.ancestorsOrSelf(id).size() - 1, "bBazar", site == 0 ? 1 : 0, "bAuto", site == 1 ? 1 : 0,
                "bImmo", site == 2 ? 1 : 0, "iCount", activeIn(c, id), "iCountChildren", children.size(), "isSelected", fav.contains(id));
        if (withChildren) {
            JsonArray kids = new JsonArray();
            for (int k : children) kids.add(category(c, k, true));
            o.add("astCategories", kids);
        }
        return o;
    }

    static JsonObject categoriesGet(Call c) {
        Integer site = c.i("iSite");
        if (site == null) site = c.session().site;
        JsonArray out = new JsonArray();
        for (int r : c.catalog.roots(site)) out.add(category(c, r, true));
        return c.answer("astCategories", out);
    }

    private static int siteFor(Call c, Integer categoryId) {
        Integer s = c.catalog.siteOf(categoryId);
        if (s == null) s = c.i("iSite");
        return s != null && c.catalog.sites.containsKey(s) ? s : c.session().site;
    }

    static JsonObject attributesGetV1(Call c) {
        Integer cat = c.i("iCategoryId");
        JsonArray out = new JsonArray();
        for (JsonObject sec : Json.objects(c.catalog.sections(siteFor(c, cat), 1, cat))) {
            JsonArray attrs = new JsonArray();
            for (JsonObject a : Json.objects(Json.arr(sec, "astAttributes"))) {
                JsonArray vals = new JsonArray();
                for (JsonObject v : Json.objects(Json.arr(a, "astValues")))
                    vals.add(Json.o("iValue", Json.integer(v, "iValue"), "azValue", Json.str(v, "azValue"), "iParent", Json.integer(v, "iParent")));
                attrs.add(Json.o("iAttributeId", Json.integer(a, "iAttributeId"), "azAttribute", Json.str(a, "azAttribute"),
                        "iType", Json.integer(a, "iType"), "iTitle", Json.integer(a, "iTitle"), "iParentId", Json.integer(a, "iParentId"),
                        "iSearchType", 0, "astAttributeValues", vals));
            }
            out.add(Json.o("iSectionId", Json.integer(sec, "iSectionId"), "azSection", Json.str(sec, "azSection"), "astAttributes", attrs));
        }
        return c.answer("astSections", out);
    }

    /**
     * One endpoint, three request shapes: with an item id or code the form carries the item's
     * values (edit); with aCategory the answer lists a form per category; with iCategoryId it is
     * that category's form. iUsage picks the form: 1 insert/edit (default), 2 filter, 3 detail.
     */
    static JsonObject attributesGetV2(Call c) {
        int usage = c.i("iUsage", 1);
        if (c.i("iItemId") != null || c.i("iItemCode") != null) {
            Store.Item it = c.store.item(c.i("iItemId"), c.i("iItemCode"));
            if (it == null) return c.answer("astSections", new JsonArray());
            return c.answer("astSections", c.views.sectionsWithValues(it, usage, c.base), "iCategoryId", it.categoryId, "iSite", it.site);
        }
        List<Integer> cats = Json.ints(Json.arr(c.body, "aCategory"));
        Integer cat = c.i("iCategoryId");
        if (cat == null && !cats.isEmpty()) cat = cats.get(0);
        if (cat == null) {
            List<Integer> roots = c.catalog.roots(siteFor(c, null));
            cat = roots.isEmpty() ? null : roots.get(0);
        }
        JsonObject r = c.answer("astSections", c.catalog.sections(siteFor(c, cat), usage, cat));
        if (!cats.isEmpty()) {
            JsonArray per = new JsonArray();
            for (int k : cats) per.add(Json.o("iCategoryId", k, "astSections", c.catalog.sections(siteFor(c, k), usage, k)));
            r.add("aCategory", per);
        }
        return r;
    }

    private static String fold(String s) {
        return s == null ? "" : Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT).trim();
    }

    private static int siteOfAttribute(Call c, int attributeId) {
        if (c.catalog.attributeDef(c.session().site, attributeId) != null) return c.session().site;
        for (int s : c.catalog.sites.keySet()) if (c.catalog.attributeDef(s, attributeId) != null) return s;
        return c.session().site;
    }

    /** Suggestions while typing: name search (per category), an attribute's values (by parent), or titles for free text. */
    static JsonObject callbackValues(Call c) {
        Integer attr = c.i("iAttributeId"), parent = c.i("iParentValue");
        String typed = fold(c.s("azValue"));
        JsonArray out = new JsonArray();
        if (attr == null) return c.answer("astValues", out);
        if (attr == c.catalog.nameSearchAttribute) {
            Map<Integer, Integer> perCategory = new LinkedHashMap<>();
            for (Store.Item i : c.store.items.values())
                if (i.status == 1 && i.site == c.session().site && !typed.isEmpty() && fold(i.title + " " + i.description).contains(typed))
                    perCategory.merge(i.categoryId, 1, Integer::sum);
            int order = 0;
            Integer catAttr = c.catalog.role(c.session().site, "category");
            for (Map.Entry<Integer, Integer> e : perCategory.entrySet()) {
                Integer p = c.catalog.parentOf(e.getKey());
                out.add(Json.o("azValue", c.s("azValue").trim(), "iValue", e.getKey(), "iAttributeId", attr, "iParent", p == null ? 0 : p,
                        "iOrder", ++order, "iCategoryId", e.getKey(), "azCategory", Json.str(c.catalog.category(e.getKey()), "azName"),
                        "iTotalItems", e.getValue(), "iTotalItemsSecure", e.getValue(), "iTypeAttributeId", catAttr, "iTypeValue", e.getKey()));
            }
            return c.answer("astValues", out);
        }
        int site = siteOfAttribute(c, attr);
        List<JsonArray> values = c.catalog.valuesOf(site, attr);
        int order = 0;
        if (values.isEmpty()) {
            Map<String, Integer> titles = new LinkedHashMap<>();
            for (Store.Item i : c.store.items.values()) {
                JsonObject v = Views.firstValue(i, attr);
                String text = "title".equals(c.catalog.roleOf(site, attr)) ? i.title : v == null ? null : Json.str(v, "azValue");
                if (i.status == 1 && i.site == site && text != null && fold(text).contains(typed)) titles.merge(text, 1, Integer::sum);
            }
            for (Map.Entry<String, Integer> e : titles.entrySet())
                out.add(Json.o("azValue", e.getKey(), "iAttributeId", attr, "iOrder", ++order, "iTotalItems", e.getValue(), "iTotalItemsSecure", e.getValue()));
            return c.answer("astValues", out);
        }
        for (JsonArray v : values) {
            int value = v.get(0).getAsInt(), vParent = v.size() > 2 ? v.get(2).getAsInt() : 0;
            if (parent != null && parent != 0 && vParent != parent) continue;
            if (!typed.isEmpty() && !fold(v.get(1).getAsString()).contains(typed)) continue;
            int n = 0;
            for (Store.Item i : c.store.items.values()) {
                if (i.status != 1) continue;
                JsonObject stored = i.values.get(attr);
                for (JsonObject s : Json.objects(stored == null ? null : Json.arr(stored, "astValues")))
                    if (Integer.valueOf(value).equals(Json.integer(s, "iValue"))) n++;
            }
            out.add(Json.o("azValue", v.get(1).getAsString(), "iValue", value, "iAttributeId", attr, "iParent", vParent,
                    "iOrder", ++order, "iTotalItems", n, "iTotalItemsSecure", n));
        }
        return c.answer("astValues", out);
    }

    /** Categories and attribute values whose names contain the text. */
    static JsonObject nameSearch(Call c) {
        String typed = fold(c.s("azName"));
        JsonArray out = new JsonArray();
        if (typed.isEmpty()) return c.answer("astItems", out);
        for (Map.Entry<Integer, JsonObject> e : c.catalog.categories.entrySet())
            if (fold(Json.str(e.getValue(), "azName")).contains(typed)) {
                Integer p = c.catalog.parentOf(e.getKey());
                out.add(Json.o("iType", 0, "iCategoryId", e.getKey(), "azCategory", Json.str(e.getValue(), "azName"), "iParentCategoryId", p == null ? 0 : p));
            }
        for (int site : c.catalog.sites.keySet()) {
            List<Integer> roots = c.catalog.roots(site);
            Integer root = roots.isEmpty() ? null : roots.get(0);
            List<Integer> seen = new ArrayList<>();
            for (JsonObject sec : Json.objects(c.catalog.sections(site, 1, root)))
                for (JsonObject a : Json.objects(Json.arr(sec, "astAttributes"))) {
                    int id = Json.integer(a, "iAttributeId");
                    if (seen.contains(id) || "category".equals(c.catalog.roleOf(site, id))) continue;
                    seen.add(id);
                    for (JsonArray v : c.catalog.valuesOf(site, id))
                        if (fold(v.get(1).getAsString()).contains(typed))
                            out.add(Json.o("iType", 1, "iAttributeId", id, "azAttribute", Json.str(a, "azAttribute"), "iValue", v.get(0).getAsInt(),
                                    "azValue", v.get(1).getAsString(), "iCategoryId", root, "azCategory", Json.str(c.catalog.category(root), "azName"),
                                    "iParentCategoryId", 0));
                }
        }
        return c.answer("astItems", out);
    }

    static JsonObject localities(Call c) {
        Integer country = c.i("iCountryId");
        String typed = fold(c.s("azLocality"));
        List<JsonObject> starts = new ArrayList<>(), inside = new ArrayList<>();
        for (JsonObject l : c.catalog.list("localities")) {
            Integer lc = Json.integer(l, "iCountryId");
            if (country != null && country != 0 && !country.equals(lc)) continue;
            String name = fold(Json.str(l, "azLocality"));
            if (!typed.isEmpty() && !name.contains(typed)) continue;
            (name.startsWith(typed) ? starts : inside).add(locality(c, l));
        }
        starts.addAll(inside);
        return c.answer("astLocalities", Views.array(starts));
    }

    static JsonObject locality(Call c, JsonObject l) {
        JsonArray districts = new JsonArray();
        for (com.google.gson.JsonElement d : Json.arr(l, "districts"))
            districts.add(Json.o("idDistrict", d.getAsJsonArray().get(0).getAsInt(), "azLabel", d.getAsJsonArray().get(1).getAsString()));
        JsonObject country = c.catalog.country(Json.integer(l, "iCountryId"));
        return Json.o("idLocality", Json.integer(l, "idLocality"), "azLocality", Json.str(l, "azLocality"),
                "azCountry", country == null ? "" : Json.str(country, "azISO3166_Alpha2"),
                "iLatitude", (int) Math.round(Json.dbl(l, "lat") * 1e6), "iLongitude", (int) Math.round(Json.dbl(l, "lng") * 1e6),
                "astDistrict", districts);
    }

    static JsonObject countries(Call c) {
        JsonArray out = new JsonArray();
        for (JsonObject k : c.catalog.list("countries")) {
            JsonObject o = k.deepCopy();
            o.remove("lat");
            o.remove("lng");
            out.add(o);
        }
        return c.answer("astCountry", out);
    }

    /** An ad service stand-in: the banners of the box asked, served in turn; an empty answer when the box has none. */
    static JsonObject banner(Call c) {
        Integer box = c.i("iBoxId");
        List<Integer> idx = new ArrayList<>();
        List<JsonObject> all = c.catalog.list("banners");
        for (int k = 0; k < all.size(); k++) if (box != null && box.equals(Json.integer(all.get(k), "iBoxId"))) idx.add(k);
        if (idx.isEmpty()) return new JsonObject();
        int turn = c.store.bannerTurns.merge(box, 1, Integer::sum) - 1;
        int k = idx.get(turn % idx.size());
        JsonObject b = all.get(k);
        return Json.o("iMediaType", Json.integer(b, "iMediaType"), "azFile", c.base + "JCExec/banner/" + k + ".png",
                "azUrl", Json.str(b, "azUrl"), "azVideo", "");
    }

    static JsonObject version(Call c) {
        String app = Json.nz(c.s("azApplication")), device = Json.nz(c.s("azDeviceType"));
        JsonObject best = null;
        int bestScore = -1;
        List<JsonObject> known = new ArrayList<>(c.store.versions.values());
        known.addAll(c.catalog.list("versions"));
        for (JsonObject v : known) {
            String va = Json.nz(Json.str(v, "azApplication")), vd = Json.nz(Json.str(v, "azDeviceType"));
            int score = (vd.equalsIgnoreCase(device) ? 1 : 0) + (app.equalsIgnoreCase(va) || (!va.isEmpty() && app.startsWith(va)) ? 2 : 0);
            if (score > bestScore) {
                best = v;
                bestScore = score;
            }
        }
        return Json.o("azApplication", app, "azDeviceType", device, "iVersionMin", best == null ? 0 : Json.integer(best, "iVersionMin"),
                "iVersionCurr", best == null ? 0 : Json.integer(best, "iVersionCurr"));
    }
}
