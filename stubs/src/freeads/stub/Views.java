package freeads.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/** Renders the state in the JSON shapes of the app's POJOs, and matches items against search filters. */
final class Views {
    final Store store;
    final Catalog catalog;

    Views(Store store, Catalog catalog) {
        this.store = store;
        this.catalog = catalog;
    }

    // ---- files ----

    static String fileUrl(String base, String fileId) {
        return base + "JCExecPut/11/" + fileId;
    }

    String logoUrl(String base, String logo) {
        if (logo == null || logo.isEmpty()) return "";
        if (store.files.containsKey(logo)) return fileUrl(base, logo);
        return logo.startsWith("http") ? logo : "";
    }

    // ---- clients ----

    private static final String[] PROFILE_STRINGS = {"azName", "azFirstname", "azAlias", "azAddress", "azCity", "azZipCode",
            "azCountry", "azPhone", "azFax", "azTVA", "azHomepage", "azFacebook", "azTwitter", "azGooglePlus", "azPinterest",
            "azDescription", "azColor", "azStyle"};

    /** A client as StClient; a viewer other than the client sees no device tokens, and phone/address only if shown. */
    JsonObject client(Store.Account a, Store.Account viewer, String base) {
        if (a == null) return null;
        boolean self = viewer != null && viewer.id == a.id;
        JsonObject o = new JsonObject();
        o.addProperty("iClientId", a.id);
        o.addProperty("azUsername", a.username);
        o.addProperty("azEmail", a.email);
        o.addProperty("azSearchname", a.username.toLowerCase(Locale.ROOT));
        for (String k : PROFILE_STRINGS) o.addProperty(k, Json.nz(Json.str(a.profile, k)));
        int showPhone = intOr(Json.integer(a.profile, "bShowPhone"), 1), showAddress = intOr(Json.integer(a.profile, "bShowAddress"), 1);
        if (!self && showPhone == 0) o.addProperty("azPhone", "");
        if (!self && showAddress == 0) o.addProperty("azAddress", "");
        o.addProperty("azLogo", logoUrl(base, Json.str(a.profile, "azLogo")));
        o.addProperty("bShowPhone", showPhone);
        o.addProperty("bShowAddress", showAddress);
        o.addProperty("iCountryId", intOr(Json.integer(a.profile, "iCountryId"), 0));
        o.addProperty("iContractType", intOr(Json.integer(a.profile, "iContractType"), 0));
        o.addProperty("iLanguage", a.language);
        o.addProperty("iType", a.type);
        o.addProperty("iStatus", 1);
        o.addProperty("iClientUsage", 0);
        o.addProperty("iClientCategoryId", 0);
        o.addProperty("iCreateTime", a.created);
        o.addProperty("iLastActivity", a.lastActivity);
        int active = 0;
        for (Store.Item i : store.items.values()) if (i.clientId == a.id && i.status == 1) active++;
        o.addProperty("iItems", active);
        if (self) {
            o.add("aDeviceToken", Json.el(new ArrayList<>(a.deviceTokens)));
            o.add("aFavCategory", Json.el(store.favouriteCategories.getOrDefault("c" + a.id, List.of())));
        }
        int verified = a.verified ? Store.VERIFIED : Store.NOT_VERIFIED;
        o.add("stStyle", Json.o("isClientVerified", verified, "isProVerified", a.type == 2 && a.verified ? Store.VERIFIED : Store.NOT_VERIFIED,
                "iUserType", a.userType != null ? a.userType : a.type, "iClientType", a.type));
        return o;
    }

    static int intOr(Integer v, int d) {
        return v == null ? d : v;
    }

    String clientName(Store.Account a) {
        if (a == null) return "";
        String n = (Json.nz(Json.str(a.profile, "azFirstname")) + " " + Json.nz(Json.str(a.profile, "azName"))).trim();
        return n.isEmpty() ? a.username : n;
    }

    // ---- items ----

    /** The amount alone, "1 250": the list POJOs' azPrice, which the app shows with its own currency sign. */
    String amount(Integer p) {
        if (p == null || p == 0) return "";
        return String.format(Locale.ROOT, "%,d", p).replace(',', ' ');
    }

    String price(Integer p) {
        return amount(p).isEmpty() ? "" : amount(p) + " \u20ac";
    }

    JsonArray images(Store.Item it, String base) {
        JsonArray out = new JsonArray();
        int n = 0;
        for (List<JsonObject> files : it.images) {
            JsonArray fs = new JsonArray();
            String best = null;
            for (JsonObject f : files) {
                String url = fileUrl(base, Json.str(f, "azFileId"));
                fs.add(Json.o("azUrl", url, "iQuality", Json.integer(f, "iQuality")));
                if (best == null) best = url;
            }
            out.add(Json.o("iImageId", it.id * 100 + (++n), "iType", 1, "iOrder", n, "azFile", best, "azPath", best, "astFiles", fs));
        }
        return out;
    }

    /** The first value an item holds for an attribute, or null. */
    static JsonObject firstValue(Store.Item it, int attributeId) {
        JsonObject stored = it.values.get(attributeId);
        List<JsonObject> vals = stored == null ? List.of() : Json.objects(Json.arr(stored, "astValues"));
        return vals.isEmpty() ? null : vals.get(0);
    }

    /** The display type of an attribute: its type in the detail form, else in any form. */
    private Integer displayType(Store.Item it, int attributeId) {
        for (JsonObject sec : Json.objects(catalog.sections(it.site, 3, it.categoryId)))
            for (JsonObject a : Json.objects(Json.arr(sec, "astAttributes")))
                if (Integer.valueOf(attributeId).equals(Json.integer(a, "iAttributeId"))) return Json.integer(a, "iType");
        JsonObject def = catalog.attributeDef(it.site, attributeId);
        return def == null ? null : Json.integer(def, "iType");
    }

    /** The item's values as the flat attribute list of the list views (astAttributesV2). */
    JsonArray flatAttributes(Store.Item it) {
        JsonArray out = new JsonArray();
        List<Integer> ids = new ArrayList<>(it.values.keySet());
        Integer loc = catalog.role(it.site, "locality");
        if (loc != null && !it.locality.isEmpty() && !ids.contains(loc)) ids.add(loc);
        for (int id : ids) {
            String role = catalog.roleOf(it.site, id);
            if ("title".equals(role) || "description".equals(role) || "images".equals(role) || "position".equals(role)) continue;
            JsonObject def = catalog.attributeDef(it.site, id);
            JsonObject v = firstValue(it, id);
            JsonObject a = Json.o("iAttributeId", id, "iType", intOr(displayType(it, id), 0), "iTitle", 1, "iImageId", 0,
                    "azName", def == null ? "" : Json.nz(Json.str(def, "azAttribute")), "iSearchType", 0);
            if ("locality".equals(role)) {
                a.addProperty("iType", it.site == 1 ? 602 : 1302); // the list rows read the city as 602 on AUTO, 1302 elsewhere
                a.addProperty("azValue", it.locality);
            } else if ("price".equals(role)) {
                a.addProperty("iValue", it.price == null ? 0 : it.price);
                a.addProperty("azValue", price(it.price));
            } else if (v != null) {
                Integer iv = Json.integer(v, "iValue");
                if (iv == null && Json.bool(v, "bValue") != null) iv = Json.bool(v, "bValue") ? 1 : 0;
                if (iv != null) a.addProperty("iValue", iv);
                Double dv = Json.dbl(v, "dValue");
                if (dv != null) a.addProperty("dValue", dv);
                String label = Json.str(v, "azValue");
                if (label == null) label = catalog.valueLabel(it.site, id, iv);
                a.addProperty("azValue", label == null ? (iv != null ? String.valueOf(iv) : dv != null ? String.valueOf(dv) : "") : label);
            }
            out.add(a);
        }
        // sites whose form has no title attribute (AUTO, IMMO) carry the composed title in the lists as a type-500 value
        if (catalog.role(it.site, "title") == null && !it.title.isEmpty())
            out.add(Json.o("iAttributeId", 0, "iType", 500, "iTitle", 1, "iImageId", 0, "azName", "", "iSearchType", 0, "azValue", it.title));
        return out;
    }

    /** An item in the shape of the list POJOs (AstItem of items, search, client items; StItem of favourites). */
    JsonObject itemSummary(Store.Item it, Store.Account viewer, String base) {
        Store.Account owner = store.account(it.clientId);
        JsonObject cat = catalog.category(it.categoryId);
        return Json.o("iItemId", it.id, "iItemCode", it.code, "iCategoryId", it.categoryId,
                "azCategory", cat == null ? "" : Json.str(cat, "azName"), "iSite", it.site, "iClientId", it.clientId,
                "iClientType", owner == null ? 1 : owner.type, "azClientName", clientName(owner), "iStartDate", it.start,
                "iModifyDate", it.modified, "iEncoding", 0, "iStatus", it.status, "iType", it.type,
                "iPrice", it.price == null ? 0 : it.price, "azPrice", amount(it.price), "azCurrency", Json.nz(Json.str(catalog.root, "currency")),
                "bIsNegotiable", it.negotiable, "bIsFavorites", viewer != null && viewer.favourites.containsKey(it.id) ? 1 : 0,
                "iFavorites", store.favouriteCount(it.id), "azTitle", it.title, "azDescription", it.description,
                "azLink", base + "JCExec/item/" + it.id, "azLocality", it.locality, "iLatitude", it.lat == null ? 0 : it.lat,
                "iLongitude", it.lng == null ? 0 : it.lng, "astAttributesV2", flatAttributes(it), "astImages", images(it, base));
    }

    /** An item with its form for a usage, each attribute carrying the item's value in stValue (V2 get, edit form). */
    JsonObject itemWithSections(Store.Item it, Store.Account viewer, String base, int usage) {
        JsonObject o = itemSummary(it, viewer, base);
        o.addProperty("iRefCategoryId", catalog.refCategoryOf(it.categoryId));
        o.add("astSections", sectionsWithValues(it, usage, base));
        return o;
    }

    JsonArray sectionsWithValues(Store.Item it, int usage, String base) {
        JsonArray sections = catalog.sections(it.site, usage, it.categoryId);
        for (JsonObject sec : Json.objects(sections))
            for (JsonObject a : Json.objects(Json.arr(sec, "astAttributes"))) {
                JsonObject sv = stValue(it, a, base);
                if (sv != null) a.add("stValue", sv);
                // the edit form adds a brand's or model's value to its list itself; the picker loads the rest (ClassifiedsV2CallbackValuesGet)
                if (List.of(604, 605).contains(Json.integer(a, "iType"))) a.add("astValues", new JsonArray());
            }
        return sections;
    }

    JsonObject stValue(Store.Item it, JsonObject attr, String base) {
        int id = Json.integer(attr, "iAttributeId");
        int type = intOr(Json.integer(attr, "iType"), 0);
        String role = catalog.roleOf(it.site, id);
        JsonObject sv = Json.o("azName", Json.str(attr, "azAttribute"), "iAttributeId", id, "iType", 0);
        if ("position".equals(role) || type == 10001 || type == 20003) {
            if (it.lat == null || it.lng == null) return null;
            sv.addProperty("iType", 8);
            sv.add("astPosition", Json.el(List.of(Json.o("iLatitude", it.lat, "iLongitude", it.lng))));
            sv.addProperty("azLocality", it.locality);
            sv.addProperty("azValue", it.locality);
            return sv;
        }
        if ("locality".equals(role)) {
            if (it.locality.isEmpty()) return null;
            sv.addProperty("azValue", it.locality);
            return sv;
        }
        if ("images".equals(role) || type == 10003) {
            if (it.images.isEmpty()) return null;
            sv.add("astImages", images(it, base));
            return sv;
        }
        if ("category".equals(role)) {
            JsonObject cat = catalog.category(it.categoryId);
            sv.addProperty("iValue", it.categoryId);
            sv.addProperty("azValue", cat == null ? "" : Json.str(cat, "azName"));
            sv.add("arList", Json.el(List.of(it.categoryId)));
            return sv;
        }
        if ("title".equals(role)) {
            sv.addProperty("azValue", it.title);
            return sv;
        }
        if ("description".equals(role)) {
            if (it.description.isEmpty()) return null;
            sv.addProperty("azValue", it.description);
            return sv;
        }
        if ("price".equals(role)) {
            if (it.price == null) return null;
            sv.addProperty("iValue", it.price);
            sv.addProperty("azValue", String.valueOf(it.price));
            return sv;
        }
        JsonObject stored = it.values.get(id);
        if (stored == null) return null;
        List<Integer> all = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        JsonObject first = null;
        for (JsonObject v : Json.objects(Json.arr(stored, "astValues"))) {
            if (first == null) first = v;
            Integer iv = Json.integer(v, "iValue");
            if (iv == null && Json.bool(v, "bValue") != null) iv = Json.bool(v, "bValue") ? 1 : 0;
            if (iv != null) {
                all.add(iv);
                String l = catalog.valueLabel(it.site, id, iv);
                if (l != null) labels.add(l);
            }
        }
        if (first == null) return null;
        if (!all.isEmpty()) sv.addProperty("iValue", all.get(0));
        Double dv = Json.dbl(first, "dValue");
        if (dv != null) sv.addProperty("dValue", dv);
        String az = Json.str(first, "azValue");
        if (az == null && !labels.isEmpty()) az = String.join(", ", labels);
        if (az == null && !all.isEmpty()) az = String.valueOf(all.get(0));
        if (az == null && dv != null) az = String.valueOf(dv);
        if (az != null) sv.addProperty("azValue", az);
        sv.add("arList", Json.el(all));
        return sv;
    }

    // ---- search ----

    /** The number an item holds for an attribute (price for the price attribute), or null. */
    Double numeric(Store.Item it, int id) {
        if ("price".equals(catalog.roleOf(it.site, id))) return it.price == null ? null : it.price.doubleValue();
        JsonObject v = firstValue(it, id);
        if (v == null) return null;
        Integer iv = Json.integer(v, "iValue");
        if (iv != null) return iv.doubleValue();
        Double dv = Json.dbl(v, "dValue");
        return dv != null ? dv : Json.dbl(v, "azValue");
    }

    private static Double number(JsonObject v) {
        Integer iv = Json.integer(v, "iValue");
        return iv != null ? Double.valueOf(iv) : Json.dbl(v, "dValue");
    }

    /** Whether an item passes the filters of a V2 search (AstAttribute list with typed AstValues). */
    boolean matches(Store.Item it, List<JsonObject> filters) {
        for (JsonObject f : filters) {
            Integer id = Json.integer(f, "iAttributeId");
            List<JsonObject> any = new ArrayList<>();
            for (JsonObject v : Json.objects(Json.arr(f, "astValues"))) {
                int t = intOr(Json.integer(v, "iType"), 0);
                // An area (type 8) needs no attribute id: the goods filter sends its locality without one.
                if (id == null && t != 8) continue;
                if (t == 1 || t == 2) {
                    Double n = number(v), x = numeric(it, id);
                    if (n != null && (x == null || x < n)) return false;
                } else if (t == 3 || t == 4) {
                    Double n = number(v), x = numeric(it, id);
                    if (n != null && (x == null || x > n)) return false;
                } else if (t == 8) {
                    if (!near(it, Json.obj(v, "stValue"), Json.str(v, "azValue"))) return false;
                } else if (hasContent(v)) {
                    any.add(v);
                }
            }
            if (!any.isEmpty() && any.stream().noneMatch(v -> equalsValue(it, id, v))) return false;
        }
        return true;
    }

    private static boolean hasContent(JsonObject v) {
        String az = Json.str(v, "azValue");
        return Json.get(v, "iValue") != null || Json.get(v, "bValue") != null || Json.get(v, "dValue") != null || (az != null && !az.isBlank());
    }

    private boolean equalsValue(Store.Item it, int id, JsonObject v) {
        String role = catalog.roleOf(it.site, id);
        Integer iv = Json.integer(v, "iValue");
        String az = Json.str(v, "azValue");
        if ("category".equals(role) && iv != null) return catalog.ancestorsOrSelf(it.categoryId).contains(iv);
        if (iv == null && Json.get(v, "bValue") == null && Json.get(v, "dValue") == null && az != null) {
            String text = "title".equals(role) ? it.title + " " + it.description
                    : "description".equals(role) ? it.description : "locality".equals(role) ? it.locality : textOf(it, id);
            return contains(text, az);
        }
        if ("price".equals(role)) return iv != null && iv.equals(it.price);
        JsonObject stored = it.values.get(id);
        for (JsonObject s : Json.objects(stored == null ? null : Json.arr(stored, "astValues"))) {
            // bValue is a switch's state; a choice (an attribute offering values) sends it too, next to the chosen iValue
            if (Json.get(v, "bValue") != null && catalog.valuesOf(it.site, id).isEmpty()) {
                Boolean b = Json.bool(s, "bValue");
                Integer si = Json.integer(s, "iValue");
                boolean held = b != null ? b : si != null && si != 0;
                if (held == Json.bool(v, "bValue")) return true;
            } else if (iv != null && iv.equals(Json.integer(s, "iValue"))) {
                return true;
            } else if (iv == null && Json.dbl(v, "dValue") != null && Json.dbl(v, "dValue").equals(Json.dbl(s, "dValue"))) {
                return true;
            }
        }
        return false;
    }

    private String textOf(Store.Item it, int id) {
        StringBuilder sb = new StringBuilder();
        JsonObject stored = it.values.get(id);
        for (JsonObject s : Json.objects(stored == null ? null : Json.arr(stored, "astValues"))) {
            sb.append(Json.nz(Json.str(s, "azValue"))).append(' ');
            String l = catalog.valueLabel(it.site, id, Json.integer(s, "iValue"));
            if (l != null) sb.append(l).append(' ');
        }
        return sb.toString();
    }

    static boolean contains(String text, String part) {
        return text != null && part != null && text.toLowerCase(Locale.ROOT).contains(part.trim().toLowerCase(Locale.ROOT));
    }

    /** Whether an item lies in a searched area: the named locality, or within iRadius km (5 without one) of a position. */
    boolean near(Store.Item it, JsonObject st, String azValue) {
        if (st == null) st = new JsonObject();
        String locality = Json.str(st, "azLocality");
        if (locality == null || locality.isBlank()) locality = azValue;
        List<JsonObject> positions = Json.objects(Json.arr(st, "astPosition"));
        boolean hasLocality = locality != null && !locality.isBlank();
        if (!hasLocality && positions.isEmpty()) return true;
        boolean in = hasLocality && it.locality.equalsIgnoreCase(locality.trim());
        Integer radius = Json.integer(st, "iRadius");
        double r = radius != null && radius > 0 ? radius : 5;
        if (!in && it.lat != null && it.lng != null)
            for (JsonObject p : positions) {
                Integer lat = Json.integer(p, "iLatitude"), lng = Json.integer(p, "iLongitude");
                if (lat != null && lng != null && km(lat, lng, it.lat, it.lng) <= r) in = true;
            }
        return Boolean.TRUE.equals(Json.bool(st, "bExclude")) != in;
    }

    /** Distance in km between two points given in millionths of a degree. */
    static double km(int lat1, int lng1, int lat2, int lng2) {
        double a1 = Math.toRadians(lat1 / 1e6), a2 = Math.toRadians(lat2 / 1e6);
        double dA = a2 - a1, dL = Math.toRadians((lng2 - lng1) / 1e6);
        double h = Math.sin(dA / 2) * Math.sin(dA / 2) + Math.cos(a1) * Math.cos(a2) * Math.sin(dL / 2) * Math.sin(dL / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }

    /** Sort codes of the app: 1 oldest first, 2 newest first (default), 3 title A-Z, 4 Z-A, 5 price low-high, 6 high-low. */
    static Comparator<Store.Item> order(Integer code) {
        Comparator<Store.Item> newest = Comparator.<Store.Item>comparingLong(i -> i.start).thenComparingInt(i -> i.id).reversed();
        Comparator<Store.Item> price = Comparator.comparingInt(i -> i.price == null ? 0 : i.price);
        Comparator<Store.Item> title = Comparator.comparing(i -> i.title.toLowerCase(Locale.ROOT));
        switch (code == null ? 2 : code) {
            case 1: return newest.reversed();
            case 3: return title.thenComparing(newest);
            case 4: return title.reversed().thenComparing(newest);
            case 5: return price.thenComparing(newest);
            case 6: return price.reversed().thenComparing(newest);
            default: return newest;
        }
    }

    static <T> List<T> page(List<T> all, Integer offset, Integer limit) {
        int from = Math.max(0, offset == null ? 0 : offset);
        int to = limit == null || limit <= 0 ? all.size() : (int) Math.min((long) from + limit, all.size());
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, to));
    }

    static JsonArray array(List<? extends JsonElement> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }
}
