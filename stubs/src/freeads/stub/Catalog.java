/*
 * Indexes the loaded JSON by category id, kept in file order, and by site id, then answers every
 * query from those two maps and the root object. Category trees follow iParentCategoryId links,
 * where 0 or a missing parent marks a root. A form section that lists categories is kept only when
 * one of them is the asked category or one of its ancestors. sections() rebuilds the kept sections
 * into the app's nested shape, numbering sections, attributes and values from 1 in file order and
 * turning min and max into data entries of type 1 and 3.
 */
package freeads.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The stand-in's fixed data (categories, attribute forms per site and usage, localities, country
 * codes, banners, versions, terms), read from the data file named by the system property
 * {@code stub.data} (default {@code stubs/data/catalog.json} under the working directory; the
 * classpath resource {@code /stubs/data/catalog.json} or {@code /catalog.json} is the fallback).
 */
final class Catalog {
    final JsonObject root;
    final Map<Integer, JsonObject> categories = new LinkedHashMap<>();
    final Map<Integer, JsonObject> sites = new HashMap<>();
    final int nameSearchAttribute;

    Catalog(JsonObject root) {
        this.root = root;
        for (JsonObject c : Json.objects(Json.arr(root, "categories"))) categories.put(Json.integer(c, "iCategoryId"), c);
        for (JsonObject s : Json.objects(Json.arr(root, "sites"))) sites.put(Json.integer(s, "iSite"), s);
        Integer ns = Json.integer(root, "nameSearchAttribute");
        nameSearchAttribute = ns == null ? -1 : ns;
    }

    static Catalog load() {
        String prop = System.getProperty("stub.data", "stubs/data/catalog.json");
        Path p = Paths.get(prop);
        if (!p.isAbsolute()) p = Paths.get(System.getProperty("user.dir")).resolve(prop);
        try {
            if (Files.isRegularFile(p)) {
                try (Reader r = Files.newBufferedReader(p, StandardCharsets.UTF_8)) {
                    return new Catalog(JsonParser.parseReader(r).getAsJsonObject());
                }
            }
            for (String res : new String[]{"/stubs/data/catalog.json", "/catalog.json"}) {
                InputStream in = Catalog.class.getResourceAsStream(res);
                if (in != null) try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                    return new Catalog(JsonParser.parseReader(r).getAsJsonObject());
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read stand-in data " + p, e);
        }
        throw new IllegalStateException("stand-in data not found: " + p + " (set -Dstub.data=...)");
    }

    // ---- categories ----

    JsonObject category(Integer id) {
        return id == null ? null : categories.get(id);
    }

    Integer parentOf(int id) {
        JsonObject c = categories.get(id);
        Integer p = c == null ? null : Json.integer(c, "iParentCategoryId");
        return p == null || p == 0 ? null : p;
    }

    /** The category a form or item refers to: the category's parent, or the category itself at the top. */
    int refCategoryOf(int id) {
        Integer p = parentOf(id);
        return p == null ? id : p;
    }

    Integer siteOf(Integer categoryId) {
        JsonObject c = category(categoryId);
        return c == null ? null : Json.integer(c, "iSite");
    }

    List<Integer> childrenOf(int id) {
        List<Integer> out = new ArrayList<>();
        for (Map.Entry<Integer, JsonObject> e : categories.entrySet()) {
            Integer p = Json.integer(e.getValue(), "iParentCategoryId");
            if (p != null && p == id) out.add(e.getKey());
        }
        return out;
    }

    Set<Integer> subtree(int id) {
        Set<Integer> out = new LinkedHashSet<>();
        out.add(id);
        for (int c : childrenOf(id)) out.addAll(subtree(c));
        return out;
    }

    List<Integer> ancestorsOrSelf(Integer id) {
        List<Integer> out = new ArrayList<>();
        for (Integer c = id; c != null && categories.containsKey(c) && !out.contains(c); c = parentOf(c)) out.add(c);
        return out;
    }

    List<Integer> roots(int site) {
        List<Integer> out = new ArrayList<>();
        for (Map.Entry<Integer, JsonObject> e : categories.entrySet())
            if (parentOf(e.getKey()) == null && Integer.valueOf(site).equals(Json.integer(e.getValue(), "iSite"))) out.add(e.getKey());
        return out;
    }

    // ---- sites and forms ----

    Integer role(int site, String role) {
        JsonObject s = sites.get(site);
        return s == null ? null : Json.integer(Json.obj(s, "roles"), role);
    }

    /** The role name of an attribute on a site ("title", "price", ...), or null. */
    String roleOf(int site, int attributeId) {
        JsonObject s = sites.get(site);
        JsonObject roles = s == null ? null : Json.obj(s, "roles");
        if (roles != null) for (String k : roles.keySet()) {
            Integer v = Json.integer(roles, k);
            if (v != null && v == attributeId) return k;
        }
        return null;
    }

    private List<JsonObject> rawSections(int site, int usage, Integer categoryId) {
        List<JsonObject> out = new ArrayList<>();
        JsonObject s = sites.get(site);
        JsonObject forms = s == null ? null : Json.obj(s, "forms");
        if (forms == null) return out;
        List<Integer> lineage = ancestorsOrSelf(categoryId);
        for (JsonObject sec : Json.objects(Json.arr(forms, String.valueOf(usage)))) {
            List<Integer> only = Json.ints(Json.arr(sec, "categories"));
            if (!only.isEmpty() && only.stream().noneMatch(lineage::contains)) continue;
            out.add(sec);
        }
        return out;
    }

    /** The form of a site for a usage (1 insert/edit, 2 filter, 3 detail) and category, in the app's AstSection shape. */
    JsonArray sections(int site, int usage, Integer categoryId) {
        JsonArray out = new JsonArray();
        int order = 0;
        for (JsonObject sec : rawSections(site, usage, categoryId)) {
            JsonArray attrs = new JsonArray();
            int aOrder = 0;
            for (JsonObject a : Json.objects(Json.arr(sec, "attributes"))) attrs.add(attribute(a, ++aOrder));
            out.add(Json.o("iSectionId", Json.integer(sec, "iSectionId"), "azSection", Json.nz(Json.str(sec, "azSection")),
                    "azKey", "", "iTitle", 1, "iType", 0, "iOrder", ++order, "iUsage", usage, "iSite", site,
                    "iCategoryId", categoryId, "iRefCategoryId", categoryId == null ? 0 : refCategoryOf(categoryId), "iRefSectionId", 0, "iFontSize", 0, "iImageId", 0,
                    "astAttributes", attrs));
        }
        return out;
    }

    private static JsonObject attribute(JsonObject def, int order) {
        int id = Json.integer(def, "iAttributeId");
        JsonArray values = new JsonArray();
        int vOrder = 0;
        for (JsonElement v : Json.arr(def, "values")) {
            JsonArray t = v.getAsJsonArray();
            values.add(Json.o("iValue", t.get(0).getAsInt(), "azValue", t.get(1).getAsString(), "azKey", "",
                    "iParent", t.size() > 2 ? t.get(2).getAsInt() : 0, "iAttributeId", id, "iOrder", ++vOrder));
        }
        JsonArray data = new JsonArray();
        Integer min = Json.integer(def, "min");
        if (min != null) data.add(Json.o("iType", 1, "iValue", min, "iAttributeId", id));
        Integer max = Json.integer(def, "max");
        if (max != null) data.add(Json.o("iType", 3, "iValue", max, "iAttributeId", id));
        for (JsonElement d : Json.arr(def, "data"))
            data.add(Json.o("iType", d.getAsJsonArray().get(0).getAsInt(), "iValue", d.getAsJsonArray().get(1).getAsInt(), "iAttributeId", id));
        String name = Json.nz(Json.str(def, "azAttribute"));
        return Json.o("iAttributeId", id, "azAttribute", name, "azAttributeRaw", name, "azKey", "",
                "azPlaceholder", Json.nz(Json.str(def, "azPlaceholder")), "iType", Json.integer(def, "iType"),
                "bRequired", or(Json.integer(def, "bRequired"), 0), "iTitle", or(Json.integer(def, "iTitle"), 1),
                "iTitleUsage", or(Json.integer(def, "iTitleUsage"), 0), "iSearchUsage", 0, "iOrder", order,
                "iParentId", or(Json.integer(def, "iParentId"), 0), "iParentValue", or(Json.integer(def, "iParentValue"), 0),
                "iRefAttributeId", 0, "iRefType", 0, "iSize", or(Json.integer(def, "iSize"), 0), "iFontSize", 0, "iAlign", 0, "iImageId", 0,
                "astConditions", new JsonArray(), "astValues", values, "astData", data, "astDatas", new JsonArray());
    }

    private static int or(Integer v, int d) {
        return v == null ? d : v;
    }

    /** An attribute definition of a site as given in any of its forms (insert form first). */
    JsonObject attributeDef(int site, int attributeId) {
        JsonObject s = sites.get(site);
        JsonObject forms = s == null ? null : Json.obj(s, "forms");
        if (forms == null) return null;
        for (String usage : new String[]{"1", "3", "2"})
            for (JsonObject sec : Json.objects(Json.arr(forms, usage)))
                for (JsonObject a : Json.objects(Json.arr(sec, "attributes")))
                    if (Integer.valueOf(attributeId).equals(Json.integer(a, "iAttributeId"))) return a;
        return null;
    }

    /** Values ([iValue, azValue, iParent]) an attribute offers in any form of a site. */
    List<JsonArray> valuesOf(int site, int attributeId) {
        List<JsonArray> out = new ArrayList<>();
        Set<Integer> seen = new LinkedHashSet<>();
        JsonObject forms = sites.containsKey(site) ? Json.obj(sites.get(site), "forms") : null;
        if (forms != null) for (String usage : forms.keySet())
            for (JsonObject sec : Json.objects(Json.arr(forms, usage)))
                for (JsonObject a : Json.objects(Json.arr(sec, "attributes")))
                    if (Integer.valueOf(attributeId).equals(Json.integer(a, "iAttributeId")))
                        for (JsonElement v : Json.arr(a, "values"))
                            if (seen.add(v.getAsJsonArray().get(0).getAsInt())) out.add(v.getAsJsonArray());
        return out;
    }

    String valueLabel(int site, int attributeId, Integer value) {
        if (value == null) return null;
        for (JsonArray v : valuesOf(site, attributeId)) if (v.get(0).getAsInt() == value) return v.get(1).getAsString();
        return null;
    }

    // ---- other data ----

    List<JsonObject> list(String key) {
        return Json.objects(Json.arr(root, key));
    }

    JsonObject country(Integer id) {
        for (JsonObject c : list("countries")) if (id != null && id.equals(Json.integer(c, "iCountryISO3166Id"))) return c;
        return null;
    }

    String terms(Integer language) {
        JsonObject t = Json.obj(root, "terms");
        String s = t == null ? null : Json.str(t, String.valueOf(language));
        return s != null ? s : t == null ? "" : Json.nz(Json.str(t, "1"));
    }
}
