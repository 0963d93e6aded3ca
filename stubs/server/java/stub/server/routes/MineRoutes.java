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

import static stub.server.Req.text;

/**
 * The Mine tab: adverts (links to H5 pages served here), the switch into the user's merchant
 * accounts, purchase levels, the user's vouchers by state, and the help articles with their H5 pages.
 * Seed (mine.json): adverts, merchants (ownerId, type "1" brand / "2" service, status "0" or the
 * answer code "21"/"22"/"23"; none means "10000"), vipRanks, vipPurchases, helpArticles; vouchers in
 * the shared "coupons" table (kind 0).
 */
public class MineRoutes implements Routes {
    @Override
    public void register(StubServer s) {
        s.route("jcdSys/jcdAdvertColumn/advertList", req -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> row : req.db().table("adverts")) {
                Map<String, Object> adv = new HashMap<>(row);
                String link = text(row.get("advertLink"));
                adv.put("advertLink", link.isEmpty() ? "" : s.baseUrl() + link);
                list.add(adv);
            }
            Map<String, Object> data = new HashMap<>();
            data.put("myList", list);
            return data;
        });
        s.route("h5/advert", req -> page(text(req.db().first("adverts", "id", req.param("id")).get("title")), ""));
        s.route("jcdSys/user/switchMerchant", req -> {
            Map<String, Object> user = req.user();
            Map<String, Object> merchant = null;
            for (Map<String, Object> row : req.db().find("merchants", "ownerId", user.get("id"))) {
                if (text(row.get("type")).equals(req.param("type"))) {
                    merchant = row;
                }
            }
            if (merchant == null) {
                throw new StubError("10000", "尚未入驻");
            }
            Map<String, Object> data = new HashMap<>();
            data.put("userId", merchant.get("userId"));
            data.put("remarks", merchant.get("remarks"));
            String status = text(merchant.get("status"));
            if (!status.equals("0")) {
                throw new StubError(status, text(merchant.get("statusMsg")), data);
            }
            Map<String, Object> account = new HashMap<>(merchant);
            account.put("id", merchant.get("userId"));
            data.put("accessToken", s.sessions().create(account));
            return data;
        });
        s.route("serviceRate/list", req -> {
            req.user();
            return body(req.db().table("vipRanks"));
        });
        s.route("serviceRate/getPurLevelInfo", req -> {
            Map<String, Object> row = req.db().first("vipPurchases", "userId", req.user().get("id"));
            double total = row == null ? 0 : ((Number) row.get("totalPurchasesMoney")).doubleValue();
            List<Map<String, Object>> ranks = req.db().table("vipRanks");
            for (int i = 0; i < ranks.size(); i++) {
                Map<String, Object> rank = ranks.get(i);
                boolean last = i == ranks.size() - 1;
                if (last || total < ((Number) rank.get("maxInterval")).doubleValue()) {
                    Map<String, Object> info = new HashMap<>(rank);
                    info.put("totalPurchasesMoney", total);
                    info.put("nextRateName", last ? null : ranks.get(i + 1).get("rateName"));
                    return body(info);
                }
            }
            throw new StubError("008", "暂无等级");
        });
        s.route("jcdGys/jcdStoreCashCoupon/page", req -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> coupon : req.db().find("coupons", "userId", req.user().get("id"))) {
                if (text(coupon.get("kind")).equals("0") && text(coupon.get("useStatus")).equals(req.param("useStatus"))) {
                    list.add(coupon);
                }
            }
            Map<String, Object> data = new HashMap<>();
            data.put("page", req.page(list));
            return data;
        });
        s.route("jcdSys/jcdHelpNotice/helpPage", req -> req.page(req.db().table("helpArticles")));
        s.route("h5/helpDetail", req -> {
            Map<String, Object> article = req.db().first("helpArticles", "id", req.param("id"));
            if (article == null) {
                return page("帮助中心", "文章不存在");
            }
            return page(text(article.get("title")), text(article.get("content")));
        });
    }

    /** The answer shape of the level paths: body.data. */
    private static Map<String, Object> body(Object data) {
        Map<String, Object> body = new HashMap<>();
        body.put("data", data);
        return body;
    }

    private static String page(String title, String content) {
        return "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title + "</h3>" + content + "</body></html>";
    }
}
