// Part of the backend stand-in server (stubs/server): a small working replacement for the app's backend, which can't be had.
package stub.server.routes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stub.server.Db;
import stub.server.Req;
import stub.server.Routes;
import stub.server.StubError;
import stub.server.StubServer;

/** Supply and demand, team invitations, new arrivals, house cases, brand hall, company page, data centre. */
public class SupplyRoutes implements Routes {
    @Override
    public void register(StubServer s) {
        s.route("jcdGys/newProductsMaterials/page", req -> req.page(req.db().table("newArrivals")));
        s.route("jcdGys/jcdWorkbench/gxIndex", req -> {
            Map<String, Object> m = new HashMap<>();
            m.put("clearanceNum", req.db().table("clearances").size());
            m.put("promotionalNum", req.db().table("promotionals").size());
            m.put("inviteNum", req.db().table("groupInvites").size());
            return m;
        });
        s.route("jcdGys/clearanceActivities/page", req -> {
            List<Map<String, Object>> rows = filter(req, "clearances");
            if ("1".equals(req.param("priceSort"))) {
                rows.sort((a, b) -> Double.compare(num(a.get("price")), num(b.get("price"))));
            } else if ("2".equals(req.param("priceSort"))) {
                rows.sort((a, b) -> Double.compare(num(b.get("price")), num(a.get("price"))));
            }
            return req.page(rows);
        });
        s.route("jcdGys/clearanceActivities/getClearanceBrandAndCategory", req -> {
            Map<String, Object> m = new HashMap<>();
            m.put("brands", brands(req.db(), "clearances"));
            m.put("categorys", categories(req.db(), "clearances"));
            return m;
        });
        s.route("jcdGys/jcdPromotionalMaterials/getCategory", req -> categories(req.db(), "promotionals"));
        s.route("jcdGys/jcdPromotionalMaterials/getBrand", req -> brands(req.db(), "promotionals"));
        s.route("jcdGys/jcdPromotionalMaterials/getMaterials", req -> req.page(filter(req, "promotionals")));
        s.route("jcdGys/groupPurchaseInvites/page", req -> req.page(filter(req, "groupInvites")));
        s.route("jcdGys/groupPurchaseInvites/getBrands", req -> brands(req.db(), "groupInvites"));
        s.route("jcdGys/groupPurchaseInvites/save", req -> {
            Map<String, Object> u = req.user();
            Map<String, Object> m = row(req, "materials", req.param("materialsId"), "请选择材料");
            if (req.intParam("num", 0) <= 0 || num(req.param("price")) <= 0) {
                throw new StubError("500", "请填写团购价和数量");
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", req.db().nextId());
            row.put("userId", u.get("id"));
            row.put("materialsId", m.get("id"));
            row.put("materialsName", m.get("name"));
            row.put("brandName", m.get("brandName"));
            row.put("categoryId", m.get("categorycId"));
            row.put("imageUrl", m.get("imageUrl"));
            row.put("price", num(req.param("price")));
            row.put("num", req.intParam("num", 0));
            req.db().table("groupInvites").add(0, row);
            return row;
        });
        s.route("jcdGys/groupPurchaseSignUp/page", req -> req.page(filter(req, "groupSignUps")));
        s.route("jcdGys/house/communityList", req -> req.db().table("villages"));
        s.route("jcdGys/houseCase/getHouseCase", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            String community = req.param("communityName");
            String search = req.param("caseRemarks");
            for (Map<String, Object> c : req.db().table("houseCases")) {
                boolean ok = empty(community) || community.equals(c.get("communityId")) || community.equals(c.get("communityName"));
                if (ok && (empty(search) || String.valueOf(c.get("caseRemarks")).contains(search))) {
                    rows.add(c);
                }
            }
            return req.page(rows);
        });
        s.route("jcdGys/houseCase/get/{id}", req -> row(req, "houseCases", req.pathVar("id"), "案例不存在"));
        s.route("jcdGys/merchantBrand/brandPavilion", req -> {
            List<Object> banners = new ArrayList<>();
            for (Map<String, Object> b : req.db().table("brandBanners")) {
                banners.add(b.get("imageUrl"));
            }
            Map<String, Object> m = new HashMap<>();
            m.put("banners", banners);
            m.put("brands", req.db().table("materialBrands"));
            return m;
        });
        s.route("jcdGys/comStore/appStoreDetailIndex", req -> company(req));
        s.route("jcdGys/merchant/updConsultNum", req -> {
            Map<String, Object> c = row(req, "companies", req.param("id"), "公司不存在");
            c.put("consultNum", (int) num(c.get("consultNum")) + 1);
            return null;
        });
        s.route("jcdGys/jcdStoreFileData/getCertificateList", req -> req.db().find("certificates", "storeId", company(req).get("id")));
        s.route("jcdGys/comWorker/page", req -> req.page(req.db().find("teamMembers", "storeId", company(req).get("id"))));
        s.route("jcdSys/jcdDataUpload/list", req -> req.page(req.db().table("dataUploads")));
    }

    private static Map<String, Object> company(Req req) {
        return row(req, "companies", req.param("storeId"), "公司不存在");
    }

    private static Map<String, Object> row(Req req, String table, String id, String missing) {
        Map<String, Object> r = req.db().first(table, "id", id);
        if (r == null) {
            throw new StubError("500", missing);
        }
        return r;
    }

    /** Rows matching every non-empty filter the request sends (a category also matches its sub-categories). */
    private static List<Map<String, Object>> filter(Req req, String table) {
        List<Map<String, Object>> rows = new ArrayList<>();
        String[] keys = {"brandName", "categoryaId", "invitesId"};
        for (Map<String, Object> row : req.db().table(table)) {
            boolean ok = true;
            for (String k : keys) {
                String want = req.param(k);
                String field = "categoryaId".equals(k) ? "categoryId" : k;
                String have = String.valueOf(row.get(field));
                if (!empty(want) && row.containsKey(field) && !(field.equals("categoryId") ? have.startsWith(want) : want.equals(have))) {
                    ok = false;
                }
            }
            String name = req.param("materialsName");
            if (ok && (empty(name) || String.valueOf(row.get("materialsName")).contains(name))) {
                rows.add(row);
            }
        }
        return rows;
    }

    private static List<Map<String, Object>> brands(Db db, String table) {
        return names(db, table, "brandName", "brandName");
    }

    private static List<Map<String, Object>> categories(Db db, String table) {
        return names(db, table, "categoryId", "categoryName");
    }

    /** One {id, name} item per distinct id among the table's rows. */
    private static List<Map<String, Object>> names(Db db, String table, String idField, String nameField) {
        Map<Object, Map<String, Object>> out = new LinkedHashMap<>();
        for (Map<String, Object> row : db.table(table)) {
            Map<String, Object> m = new HashMap<>();
            m.put("id", row.get(idField));
            m.put("name", row.get(nameField));
            out.put(row.get(idField), m);
        }
        return new ArrayList<>(out.values());
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    private static double num(Object o) {
        try {
            return o == null ? 0 : Double.parseDouble(String.valueOf(o));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
