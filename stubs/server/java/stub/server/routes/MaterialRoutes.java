// Part of the backend stand-in server (stubs/server): a small working replacement for the app's backend, which can't be had.
package stub.server.routes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import stub.server.Db;
import stub.server.Req;
import stub.server.Routes;
import stub.server.StubError;
import stub.server.StubServer;

/** Category tree, brands and attributes by category, material pages, material detail (tables read by CartRoutes too). */
public class MaterialRoutes implements Routes {
    @Override
    public void register(StubServer s) {
        // type=1: the top level; parentId: that entry's children, each with its own children.
        s.route("jcdGys/materialsCategory/appMaterialsCategory/getCategory", req -> {
            String parent = req.param("parentId") == null ? "0" : req.param("parentId");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : req.db().find("materialCategories", "parentId", parent)) {
                Map<String, Object> row = category(c);
                if (req.param("parentId") != null) {
                    List<Map<String, Object>> children = new ArrayList<>();
                    for (Map<String, Object> child : req.db().find("materialCategories", "parentId", c.get("id"))) {
                        children.add(category(child));
                    }
                    row.put("categoryList", children);
                }
                out.add(row);
            }
            return out;
        });
        // Brands with a material anywhere under the category.
        s.route("jcdGys/merchantBrand/getByCategory/{categoryId}", req -> {
            Set<Object> ids = new HashSet<>();
            for (Map<String, Object> m : req.db().table("materials")) {
                if (chain(req.db(), m).contains(req.pathVar("categoryId"))) {
                    ids.add(m.get("brandId"));
                }
            }
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> b : req.db().table("materialBrands")) {
                if (ids.contains(b.get("id"))) {
                    out.add(b);
                }
            }
            return out;
        });
        s.route("/jcdGys/jcdAttrClassification/getByCategory/{categoryId}",
                req -> req.db().first("attrClassifications", "categorycId", req.pathVar("categoryId")));
        s.route("jcdGys/materials/pageMaterials", req -> req.pageOrEnd(materials(req)));
        s.route("jcdGys/materials/getMaterialsDetailsById", req -> {
            Map<String, Object> m = req.db().first("materials", "id", req.param("materialsId"));
            if (m == null) {
                throw new StubError("500", "商品不存在");
            }
            Map<String, Object> out = new HashMap<>(m);
            out.put("skuList", req.db().find("materialSkus", "materialsId", m.get("id")));
            return out;
        });
    }

    private static Map<String, Object> category(Map<String, Object> c) {
        Map<String, Object> row = new HashMap<>();
        for (String k : new String[]{"id", "name", "parentIds", "logoUrl"}) {
            row.put(k, c.get(k));
        }
        return row;
    }

    /** The ids of a material's category and of every category above it. */
    private static List<String> chain(Db db, Map<String, Object> m) {
        Map<String, Object> c = db.first("materialCategories", "id", m.get("categorycId"));
        List<String> ids = new ArrayList<>(Arrays.asList(String.valueOf(c.get("parentIds")).split(",")));
        ids.add(String.valueOf(c.get("id")));
        return ids;
    }

    /** Filters by the list's keys, then sorts by sortType. */
    static List<Map<String, Object>> materials(Req req) {
        String name = req.param("name");
        List<String> brandIds = list(req.param("brandIds"));
        List<String> values = list(req.param("attrDataStr"));
        if (req.param("specId") != null && !req.param("specId").isEmpty()) {
            values.add(req.param("specId"));
        }
        Map<Object, Set<Object>> byAttr = new HashMap<>();
        for (Map<String, Object> ac : req.db().table("attrClassifications")) {
            for (Map<String, Object> attr : rows(ac.get("attrDataList"))) {
                for (Map<String, Object> v : rows(attr.get("attrDataValueList"))) {
                    if (values.contains(String.valueOf(v.get("id")))) {
                        byAttr.computeIfAbsent(attr.get("id"), k -> new HashSet<>()).add(v.get("id"));
                    }
                }
            }
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : req.db().table("materials")) {
            boolean ok = same(req.param("categorycId"), m.get("categorycId"))
                    && same(req.param("materialsType"), m.get("materialsType"))
                    && same(req.param("brandName"), m.get("brandName"))
                    && same(req.param("isSelfSupport"), m.get("isSelfSupport"))
                    && same(req.param("isOneSell"), m.get("isOneSell"))
                    && (name == null || String.valueOf(m.get("name")).contains(name) || String.valueOf(m.get("brandName")).contains(name))
                    && (brandIds.isEmpty() || brandIds.contains(String.valueOf(m.get("brandId"))))
                    && within(req, "priceSell", m) && within(req, "priceSupply", m);
            for (Set<Object> wanted : byAttr.values()) {
                ok &= !java.util.Collections.disjoint(wanted, (List<?>) m.get("attrValueIds"));
            }
            if (ok) {
                out.add(m);
            }
        }
        Comparator<Map<String, Object>> order = null;
        switch (req.intParam("sortType", 1)) {
            case 3: order = by("priceSellMin"); break;
            case 4: order = by("priceSellMin").reversed(); break;
            case 5: order = by("priceSupplyMin"); break;
            case 6: order = by("priceSupplyMin").reversed(); break;
            case 7: order = Comparator.comparing((Map<String, Object> m) -> String.valueOf(m.get("createDate"))).reversed(); break;
            case 9: order = by("salesVolume").reversed(); break;
            default: break;
        }
        if (order != null) {
            out.sort(order);
        }
        return out;
    }

    private static Comparator<Map<String, Object>> by(String field) {
        return Comparator.comparingDouble(m -> ((Number) m.get(field)).doubleValue());
    }

    /** An absent or empty key matches everything. */
    private static boolean same(String want, Object have) {
        return want == null || want.isEmpty() || want.equals(String.valueOf(have));
    }

    /** <key>Min / <key>Max bound the material's <key>Min. */
    private static boolean within(Req req, String key, Map<String, Object> m) {
        double price = ((Number) m.get(key + "Min")).doubleValue();
        String min = req.param(key + "Min");
        String max = req.param(key + "Max");
        return (min == null || min.isEmpty() || price >= Double.parseDouble(min))
                && (max == null || max.isEmpty() || price <= Double.parseDouble(max));
    }

    private static List<String> list(String csv) {
        List<String> out = new ArrayList<>();
        for (String s : csv == null ? new String[0] : csv.split(",")) {
            if (!s.isEmpty()) {
                out.add(s);
            }
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> rows(Object list) {
        return (List<Map<String, Object>>) list;
    }
}
