// Part of the backend stand-in server (stubs/server): a small working replacement for the app's backend, which can't be had.
package stub.server.routes;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stub.server.Db;
import stub.server.Req;
import stub.server.Routes;
import stub.server.StubError;
import stub.server.StubServer;

import static stub.server.Req.text;

/**
 * The cart (table "cart": userId, skuId, materialId, num), purchase orders made from it ("purchaseOrders"), the
 * user's vouchers/coupons usable on an order ("coupons": kind 0 代金券, 1 优惠券), the payment account ("accounts")
 * and the Sand cashier order and its status. No route marks an order paid.
 */
public class CartRoutes implements Routes {
    private static final Gson GSON = new Gson();

    @Override
    public void register(StubServer s) {
        s.route("jcdGys/shoppingCart/get", CartRoutes::cart);
        s.route("jcdGys/shoppingCart/save", req -> {
            Map<String, Object> sku = sku(req.db(), req.param("skuId"));
            int num = req.intParam("num", 0);
            Map<String, Object> row = cartRow(req, req.param("skuId"));
            if (row == null) {
                row = new LinkedHashMap<>();
                row.put("id", req.db().nextId());
                row.put("userId", userId(req));
                row.put("skuId", req.param("skuId"));
                row.put("materialId", sku.get("materialsId"));
                row.put("num", 0);
                req.db().table("cart").add(row);
            }
            int total = Integer.parseInt(text(row.get("num"))) + num;
            if (total < 1) {
                throw new StubError("500", "数量不能小于1");
            }
            row.put("num", total);
            return null;
        });
        s.route("jcdGys/shoppingCart/deletePartOfSku", req -> {
            for (String skuId : ids(req.param("skuIds"))) {
                req.db().table("cart").remove(cartRow(req, skuId));
            }
            return null;
        });
        s.route("jcdOrder/comOrder/purchaseOrder", CartRoutes::createOrder);
        s.route("jcdOrder/purchaseOrder/queryPurchaseOrderDetail/{orderId}", req -> {
            Map<String, Object> order = order(req, req.pathVar("orderId"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("order", order);
            data.put("goods", order.get("goods"));
            return data;
        });
        s.route("jcdOrder/purchaseOrder/cancelPurchaseOrder", req -> {
            Map<String, Object> order = order(req, req.param("id"));
            if (text(order.get("status")).equals("0")) {
                order.put("status", 4);
                order.put("cancelReason", "买家取消");
                order.put("cancelTime", now());
                return null;
            }
            throw new StubError("500", "订单不可取消");
        });
        s.route("jcdGys/jcdStoreCashCoupon/getUsableCouponList", req -> req.page(usable(req, "0")));
        s.route("jcdGys/jcdStoreCashCoupon/getUsableDisCountCouponList", req -> req.page(usable(req, "1")));
        s.route("jcdGys/wallet/queryPingUser", req -> {
            Map<String, Object> account = req.db().first("accounts", "userId", userId(req));
            if (account == null) {
                throw new StubError("1", "未开户");
            }
            return account;
        });
        s.route("jcdPayment/sandOrder/appCreateOrder", CartRoutes::sandOrder);
        s.route("jcdPayment/sandOrderPc/orderQuery", req -> {
            Map<String, Object> order = req.db().first("purchaseOrders", "merOrderNo", req.param("orderNum"));
            if (order == null || !text(order.get("userId")).equals(userId(req))) {
                throw new StubError("500", "订单不存在");
            }
            int status = Integer.parseInt(text(order.get("status")));
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("orderStatus", status >= 1 && status <= 3 ? "00" : "01");
            return gateway(GSON.toJson(result));
        });
    }

    private static Object cart(Req req) {
        List<Map<String, Object>> main = new ArrayList<>();
        List<Map<String, Object>> work = new ArrayList<>();
        for (Map<String, Object> row : req.db().find("cart", "userId", userId(req))) {
            Map<String, Object> sku = sku(req.db(), text(row.get("skuId")));
            Map<String, Object> material = material(req.db(), sku);
            Map<String, Object> materials = new LinkedHashMap<>();
            materials.put("id", material.get("id"));
            materials.put("name", material.get("name"));
            materials.put("num", row.get("num"));
            materials.put("isOneSell", material.get("isOneSell"));
            materials.put("remarks", "");
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", row.get("skuId"));
            item.put("materials", materials);
            item.put("price", text(sku.get("priceSell")));
            item.put("priceShow", text(sku.get("priceSell")));
            item.put("image", material.get("imageUrl"));
            item.put("brandName", material.get("brandName"));
            item.put("isSelfSupport", material.get("isSelfSupport"));
            item.put("productTypeIdentification", material.get("productTypeIdentification"));
            Map<String, Object> attr = new LinkedHashMap<>();
            attr.put("name", "规格");
            attr.put("value", sku.get("skuName"));
            item.put("skuAttr", Arrays.asList(attr));
            (text(material.get("materialsType")).equals("2") ? work : main).add(item);
        }
        return Arrays.asList(group("主材", main), group("施工", work));
    }

    private static Map<String, Object> group(String title, List<Map<String, Object>> items) {
        Map<String, Object> group = new LinkedHashMap<>();
        group.put("title", title);
        group.put("mList", items);
        return group;
    }

    /** orderDatas: JSON [{skuId, num}] of rows in the user's cart; houseId: one of the user's sites. */
    private static Object createOrder(Req req) {
        Db db = req.db();
        Map<String, Object> site = db.first("sites", "id", req.param("houseId"));
        if (site == null || !text(site.get("ownerId")).equals(userId(req))) {
            throw new StubError("500", "请选择收货工地");
        }
        List<Map<String, Object>> datas = req.param("orderDatas") == null ? null
                : GSON.fromJson(req.param("orderDatas"), new TypeToken<List<Map<String, Object>>>() { }.getType());
        if (datas == null || datas.isEmpty()) {
            throw new StubError("500", "请选择商品");
        }
        List<Map<String, Object>> goods = new ArrayList<>();
        double materialsMoney = 0;
        double serviceMoney = 0;
        Map<String, Object> material = null;
        for (Map<String, Object> d : datas) {
            Map<String, Object> row = cartRow(req, text(d.get("skuId")));
            if (row == null) {
                throw new StubError("500", "商品不在购物车中");
            }
            Map<String, Object> sku = sku(db, text(row.get("skuId")));
            material = material(db, sku);
            int num = Integer.parseInt(text(row.get("num")));
            double price = Double.parseDouble(text(sku.get("priceSell")));
            if (text(material.get("materialsType")).equals("2")) {
                serviceMoney += price * num;
            } else {
                materialsMoney += price * num;
            }
            Map<String, Object> g = new LinkedHashMap<>();
            g.put("materialsId", material.get("id"));
            g.put("name", material.get("name"));
            g.put("spec", sku.get("skuName"));
            g.put("num", num);
            g.put("price", price);
            goods.add(g);
            db.table("cart").remove(row);
        }
        Map<String, Object> user = req.user();
        String id = db.nextId();
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("id", id);
        order.put("orderNo", "PO" + id);
        order.put("userId", userId(req));
        order.put("status", 0);
        order.put("createDate", now());
        order.put("remarks", "");
        Map<String, Object> store = part(part(user, "info"), "store");
        order.put("storeId", store.get("id"));
        order.put("storeName", store.get("name"));
        order.put("buyerId", user.get("id"));
        order.put("buyerName", part(part(user, "info"), "worker").get("realName"));
        order.put("merchantName", material.get("brandName"));
        order.put("consignee", site.get("expressName"));
        order.put("mobile", site.get("expressTel"));
        order.put("address", text(site.get("provinceName")) + text(site.get("cityName")) + text(site.get("areaName"))
                + text(site.get("plotName")) + text(site.get("address")));
        order.put("materialsMoney", round(materialsMoney));
        order.put("serviceMoney", round(serviceMoney));
        order.put("couponMoney", 0);
        order.put("payMoney", round(materialsMoney + serviceMoney));
        order.put("payType", "杉德收银台");
        order.put("goods", goods);
        db.table("purchaseOrders").add(order);
        return id;
    }

    /**
     * The user's unused vouchers (kind 0) or coupons (kind 1): a whole-shop one (usableRange 1) always, a category
     * (2) or brand (3) one when a material of the order ("ids") is in that category or brand.
     */
    private static List<Map<String, Object>> usable(Req req, String kind) {
        order(req, req.param("orderId"));
        List<String> ids = ids(req.param("ids"));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> coupon : req.db().find("coupons", "userId", userId(req))) {
            if (!text(coupon.get("kind")).equals(kind) || !text(coupon.get("useStatus")).equals("1")) {
                continue;
            }
            String range = text(coupon.get("usableRange"));
            boolean ok = range.equals("1");
            for (String materialId : ids) {
                Map<String, Object> material = req.db().first("materials", "id", materialId);
                String field = range.equals("2") ? "categorycId" : "brandId";
                ok |= material != null && text(material.get(field)).equals(text(coupon.get("objId")));
            }
            if (ok) {
                out.add(coupon);
            }
        }
        return out;
    }

    /**
     * The cashier order for an unpaid purchase order. The discount may not exceed the chosen coupons' total nor, with
     * vouchers, 10% of the order; the amount is what is left, at least 0.
     */
    private static Object sandOrder(Req req) {
        Map<String, Object> order = order(req, req.param("orderId"));
        if (!text(order.get("status")).equals("0")) {
            throw new StubError("500", "订单状态不可支付");
        }
        double payMoney = Double.parseDouble(text(order.get("payMoney")));
        double discount = req.param("discountMoney") == null ? 0 : Double.parseDouble(req.param("discountMoney"));
        double face = 0;
        boolean vouchers = false;
        for (String id : ids(req.param("couponIds"))) {
            Map<String, Object> coupon = req.db().first("coupons", "id", id);
            if (coupon == null || !text(coupon.get("userId")).equals(userId(req)) || !text(coupon.get("useStatus")).equals("1")) {
                throw new StubError("500", "优惠券不可用");
            }
            face += Double.parseDouble(text(coupon.get("denomination")));
            vouchers |= text(coupon.get("kind")).equals("0");
        }
        if (discount > face + 0.001 || (vouchers && discount > payMoney * 0.1 + 0.001)) {
            throw new StubError("500", "抵扣金额有误");
        }
        order.put("merOrderNo", "SD" + order.get("id") + System.currentTimeMillis() % 100000);
        order.put("couponMoney", round(discount));
        Map<String, Object> extra = new LinkedHashMap<>();
        for (String k : new String[]{"mer_app_id", "openid", "buyer_id", "wx_app_id", "gh_ori_id", "path_url"}) {
            extra.put(k, "");
        }
        extra.put("miniProgramType", "0");
        Map<String, Object> data = new LinkedHashMap<>();
        for (String k : new String[]{"mer_key", "expire_time", "notify_url", "return_url", "store_id", "product_code",
                "jump_scheme", "activity_no", "benefit_amount", "sign"}) {
            data.put(k, "");
        }
        data.put("version", "10");
        data.put("sign_type", "MD5");
        data.put("mer_no", "STUBMER");
        data.put("mer_order_no", order.get("merOrderNo"));
        data.put("create_time", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()));
        data.put("order_amt", String.format("%.2f", Math.max(0, payMoney - discount)));
        data.put("create_ip", "127_0_0_1");
        data.put("goods_name", "采购订单" + order.get("orderNo"));
        data.put("clear_cycle", "0");
        data.put("pay_extra", GSON.toJson(extra));
        data.put("accsplit_flag", "NO");
        return gateway(data);
    }

    /** The gateway's answer as JSON text: {"errorCode":"000","body":{"data":...}}. */
    private static String gateway(Object data) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("data", data);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("errorCode", "000");
        answer.put("body", body);
        return GSON.toJson(answer);
    }

    private static Map<String, Object> order(Req req, String id) {
        Map<String, Object> order = req.db().first("purchaseOrders", "id", id);
        if (order == null || !text(order.get("userId")).equals(userId(req))) {
            throw new StubError("500", "订单不存在");
        }
        return order;
    }

    /** A nested map of the row (the session user's "info", its "store"/"worker"), empty when absent. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> part(Map<String, Object> row, String key) {
        return row.get(key) instanceof Map ? (Map<String, Object>) row.get(key) : new LinkedHashMap<>();
    }

    private static Map<String, Object> cartRow(Req req, String skuId) {
        for (Map<String, Object> row : req.db().find("cart", "userId", userId(req))) {
            if (text(row.get("skuId")).equals(skuId)) {
                return row;
            }
        }
        return null;
    }

    private static Map<String, Object> sku(Db db, String skuId) {
        Map<String, Object> sku = db.first("materialSkus", "id", skuId);
        if (sku == null) {
            throw new StubError("500", "商品不存在");
        }
        return sku;
    }

    private static Map<String, Object> material(Db db, Map<String, Object> sku) {
        return db.first("materials", "id", sku.get("materialsId"));
    }

    private static String userId(Req req) {
        return text(req.user().get("id"));
    }

    private static List<String> ids(String joined) {
        List<String> out = new ArrayList<>();
        for (String id : (joined == null ? "" : joined).split(",")) {
            if (!id.trim().isEmpty()) {
                out.add(id.trim());
            }
        }
        return out;
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
