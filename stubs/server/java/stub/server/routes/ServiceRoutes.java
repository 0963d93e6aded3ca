// Part of the backend stand-in server (stubs/server): a small working replacement for the app's backend, which can't be had.
package stub.server.routes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stub.server.Req;
import stub.server.Routes;
import stub.server.StubError;
import stub.server.StubServer;

/** Area brands and products, store detail, design resources. */
public class ServiceRoutes implements Routes {
    @Override
    public void register(StubServer s) {
        // queryType 1 products, 2 brands; queryStr matches names.
        s.route("jcdGys/merchantBrand/queryBrandOrProduct", req -> {
            String q = req.param("queryStr") == null ? "" : req.param("queryStr");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> row : req.db().table(req.intParam("queryType", 1) == 2 ? "areaBrands" : "areaProducts")) {
                if (String.valueOf(row.get("name")).contains(q)) {
                    Map<String, Object> r = new HashMap<>();
                    r.put("id", row.get("id"));
                    r.put("name", row.get("name"));
                    r.put("imageUrl", row.get("imageUrl"));
                    r.put("address", row.get("address"));
                    rows.add(r);
                }
            }
            return req.page(rows);
        });
        s.route("jcdGys/merchantBrand/getRegionBrand", req -> {
            Map<String, Object> brand = req.db().first("areaBrands", "id", req.param("brandId"));
            if (brand == null) {
                throw new StubError("1", "品牌不存在");
            }
            return brand;
        });
        s.route("jcdGys/merchant/getDesignResources", req -> {
            Map<String, Object> m = new HashMap<>();
            m.put("designerData", req.db().table("designers"));
            return m;
        });
    }
}
