// Part of the backend stand-in server (stubs/server): a small working replacement for the app's backend, which can't be had.
package stub.server.routes;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stub.server.Req;
import stub.server.Routes;
import stub.server.StubError;
import stub.server.StubServer;

/** The user's construction sites and customers, and the province/city/district lists. */
public class SiteRoutes implements Routes {
    private static final String[] SITE_FIELDS = {"plotName", "provinceId", "provinceName", "cityId", "cityName", "areaId",
            "areaName", "address", "expressName", "expressTel", "shippingAddress"};

    @Override
    public void register(StubServer s) {
        s.route("jcdPub/sysArea/getProvList", req -> areas(req, "0"));
        s.route("jcdPub/sysArea/getCityListByProvId/{provId}", req -> areas(req, req.pathVar("provId")));
        s.route("jcdPub/sysArea/getAreaByCityId/{cityId}", req -> areas(req, req.pathVar("cityId")));

        s.route("jcdGys/house/page", req -> req.pageOrEnd(req.db().find("sites", "ownerId", owner(req))));
        s.route("jcdGys/house/save", req -> {
            Map<String, Object> customer = owned(req, "customers", req.param("customId"), "客户不存在");
            return addSite(req, customer);
        });
        s.route("jcdGys/comCustom/createCusAndHouse", req -> {
            checkSite(req);
            Map<String, Object> customer = newCustomer(req, req.param("customName"), req.param("customMobile"));
            return addSite(req, customer);
        });
        s.route("jcdGys/house/update", req -> {
            checkSite(req);
            copy(req, owned(req, "sites", req.param("id"), "工地不存在"), SITE_FIELDS);
            return null;
        });
        s.route("jcdGys/comCustom/updateCusAndHouse", req -> {
            checkSite(req);
            Map<String, Object> site = owned(req, "sites", req.param("id"), "工地不存在");
            Map<String, Object> customer = owned(req, "customers", req.param("customId"), "客户不存在");
            checkCustomer(req.param("customName"), req.param("customMobile"));
            customer.put("realName", req.param("customName"));
            customer.put("mobile", req.param("customMobile"));
            copy(req, site, SITE_FIELDS);
            site.put("customName", customer.get("realName"));
            site.put("customMobile", customer.get("mobile"));
            return null;
        });
        s.route("jcdGys/house/delete/{id}", req -> {
            req.db().table("sites").remove(owned(req, "sites", req.pathVar("id"), "工地不存在"));
            return null;
        });

        s.route("jcdGys/comCustom/page", req -> req.page(req.db().find("customers", "ownerId", owner(req))));
        s.route("jcdGys/comCustom/save", req -> {
            newCustomer(req, req.param("realName"), req.param("mobile"));
            return null;
        });
        s.route("jcdGys/comCustom/update", req -> {
            Map<String, Object> customer = owned(req, "customers", req.param("id"), "客户不存在");
            checkCustomer(req.param("realName"), req.param("mobile"));
            copy(req, customer, new String[]{"realName", "mobile", "headUrl", "qq", "intro", "sex"});
            // The customer's sites show the new name and mobile.
            for (Map<String, Object> site : req.db().find("sites", "customId", customer.get("id"))) {
                site.put("customName", customer.get("realName"));
                site.put("customMobile", customer.get("mobile"));
            }
            return null;
        });
    }

    private static List<Map<String, Object>> areas(Req req, String parentId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : req.db().find("areas", "parentId", parentId)) {
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("id", row.get("id"));
            a.put("name", row.get("name"));
            out.add(a);
        }
        return out;
    }

    private static String owner(Req req) {
        return String.valueOf(req.user().get("id"));
    }

    /** The row of the logged-in user with this id; another user's row counts as missing. */
    private static Map<String, Object> owned(Req req, String table, String id, String missing) {
        Map<String, Object> row = req.db().first(table, "id", id);
        if (row == null || !owner(req).equals(String.valueOf(row.get("ownerId")))) {
            throw new StubError("1", missing);
        }
        return row;
    }

    private static void checkSite(Req req) {
        if (empty(req.param("plotName")) || empty(req.param("areaId"))) {
            throw new StubError("1", "请填写小区和省市区");
        }
    }

    private static void checkCustomer(String name, String mobile) {
        if (empty(name) || mobile == null || !mobile.matches("1\\d{10}")) {
            throw new StubError("1", "请填写客户姓名和正确的手机号");
        }
    }

    private static Map<String, Object> newCustomer(Req req, String name, String mobile) {
        checkCustomer(name, mobile);
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("id", req.db().nextId());
        c.put("ownerId", owner(req));
        c.put("realName", name);
        c.put("mobile", mobile);
        c.put("sex", req.intParam("sex", 1));
        for (String k : new String[]{"headUrl", "qq", "intro"}) {
            c.put(k, req.param(k) == null ? "" : req.param(k));
        }
        req.db().table("customers").add(c);
        return c;
    }

    private static Map<String, Object> addSite(Req req, Map<String, Object> customer) {
        checkSite(req);
        Map<String, Object> site = new LinkedHashMap<>();
        site.put("id", req.db().nextId());
        site.put("ownerId", owner(req));
        site.put("customId", customer.get("id"));
        site.put("customName", customer.get("realName"));
        site.put("customMobile", customer.get("mobile"));
        copy(req, site, SITE_FIELDS);
        req.db().table("sites").add(0, site);
        return site;
    }

    private static void copy(Req req, Map<String, Object> row, String[] fields) {
        for (String k : fields) {
            if (req.params().containsKey(k)) {
                row.put(k, req.param(k));
            }
        }
    }

    private static boolean empty(String v) {
        return v == null || v.isEmpty();
    }
}
