/*
 * The parsed answer for one purchase order. The base protocol part carries the code and message,
 * and data holds the order and its goods. The order supplies the texts, amounts and status the
 * details screen shows, plus the extras that screen passes to payment. The goods fill the list and
 * give the material ids.
 */
package supplier.bean;

import com.base.library.net.GsonBaseProtocol;

import java.io.Serializable;
import java.util.List;

/**
 * A purchase order with its goods. status: 0 待付款, 1 待发货, 2 待收货, 3 已完成, 4 已取消.
 */
public class PurchaseOrderDetailsPerfectBean extends GsonBaseProtocol {
    /**
     * Null when the answer has no data; the details screen reads it without a check once the code
     * is "0".
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private OrderBean order;
        /**
         * Must be non-null for a loaded order, since the screen passes it to addAll.
         */
        private List<GoodsBean> goods;

        public OrderBean getOrder() {
            return order;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }
    }

    public static class OrderBean implements Serializable {
        private String id;
        private String orderNo;
        /**
         * Used as an index into the screen's status texts and to pick the visible rows, so it must
         * stay within 0–4.
         */
        private int status;
        private String createDate;
        private String remarks;
        private String storeId;
        private String storeName;
        private String buyerId;
        private String buyerName;
        private String merchantName;
        private String consignee;
        private String mobile;
        private String address;
        /**
         * The amounts are doubles. The screen shows payMoney as the order total and payMoney minus
         * couponMoney as the amount paid: 60 and 0 show 60, and the coupon row stays hidden.
         */
        private double materialsMoney;
        private double serviceMoney;
        private double couponMoney;
        private double payMoney;
        /**
         * payType and the time fields are shown exactly as received, with no parsing.
         */
        private String payType;
        private String payTime;
        private String deliveryTime;
        private String cancelReason;
        private String cancelTime;

        public String getId() {
            return id;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public int getStatus() {
            return status;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getStoreId() {
            return storeId;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getBuyerId() {
            return buyerId;
        }

        public String getBuyerName() {
            return buyerName;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public String getConsignee() {
            return consignee;
        }

        public String getMobile() {
            return mobile;
        }

        public String getAddress() {
            return address;
        }

        public double getMaterialsMoney() {
            return materialsMoney;
        }

        public double getServiceMoney() {
            return serviceMoney;
        }

        public double getCouponMoney() {
            return couponMoney;
        }

        public double getPayMoney() {
            return payMoney;
        }

        public String getPayType() {
            return payType;
        }

        public String getPayTime() {
            return payTime;
        }

        public String getDeliveryTime() {
            return deliveryTime;
        }

        public String getCancelReason() {
            return cancelReason;
        }

        public String getCancelTime() {
            return cancelTime;
        }
    }

    /**
     * One ordered material. price is per unit and num is the count, shown as price × num.
     * materialsId values are comma-joined into the pay screen's "idsStr".
     */
    public static class GoodsBean implements Serializable {
        private String materialsId;
        private String name;
        private String spec;
        private int num;
        private double price;

        public String getMaterialsId() {
            return materialsId;
        }

        public String getName() {
            return name;
        }

        public String getSpec() {
            return spec;
        }

        public int getNum() {
            return num;
        }

        public double getPrice() {
            return price;
        }
    }
}
