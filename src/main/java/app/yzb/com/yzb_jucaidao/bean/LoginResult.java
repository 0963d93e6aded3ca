/*
 * Describes the signed-in account as a tree. DataBean holds the user's ids and one sub-object per
 * role: worker, store, city substation, VIP, registration, merchant, substation and user info.
 * Nothing here says which roles are present, so any getter may return null, and callers must check
 * before chaining. Every class implements Serializable, but writing the tree out succeeds only if
 * each non-null field's runtime class is Serializable too, including the GYSLoginBean and
 * FzUserBean instances. No field has a setter, so values come only from being filled reflectively.
 */
package app.yzb.com.yzb_jucaidao.bean;

import com.base.library.net.GsonBaseProtocol;

import java.io.Serializable;

import supplier.bean.GYSLoginBean;
import supplier.fz.bean.FzUserBean;

/**
 * The signed-in account (user info answer); kept as the session in saveObjectUtils "userData"/"user".
 */
public class LoginResult extends GsonBaseProtocol implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String userId;
        private String userName;
        private String cityMobile;
        private WorkerBean worker;
        private StoreBean store;
        private CitySubstationBean citySubstation;
        private YzbVipBean yzbVip;
        private Register register;
        /**
         * merchant and substation use types from the supplier packages, so this one object links
         * the buyer and supplier sides of the account.
         */
        private GYSLoginBean merchant;
        private FzUserBean substation;
        private UserInfoBean userInfo;

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getCityMobile() {
            return cityMobile;
        }

        public WorkerBean getWorker() {
            return worker;
        }

        public StoreBean getStore() {
            return store;
        }

        public CitySubstationBean getCitySubstation() {
            return citySubstation;
        }

        public YzbVipBean getYzbVip() {
            return yzbVip;
        }

        public Register getRegister() {
            return register;
        }

        public GYSLoginBean getMerchant() {
            return merchant;
        }

        public FzUserBean getSubstation() {
            return substation;
        }

        /**
         * Reaching the login name takes getUserInfo().getYzbUser().getLoginName(), and either
         * intermediate link can be null.
         */
        public UserInfoBean getUserInfo() {
            return userInfo;
        }
    }

    public static class WorkerBean implements Serializable {
        private String id;
        private String mobile;
        private int jobType;
        private String realName;
        private String headUrl;
        private int sex;
        /**
         * Declared as Object, so Gson fills it with whatever JSON type arrives: a number becomes a
         * Double and text a String. Cast to the actual type before comparing, never to Integer.
         */
        private Object costMoneyLookFlag;

        public String getId() {
            return id;
        }

        public String getMobile() {
            return mobile;
        }

        public int getJobType() {
            return jobType;
        }

        public String getRealName() {
            return realName;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public int getSex() {
            return sex;
        }

        public Object getCostMoneyLookFlag() {
            return costMoneyLookFlag;
        }
    }

    public static class StoreBean implements Serializable {
        private String id;
        private String name;
        private String tel1;
        /**
         * Like costMoneyLookFlag, this is an untyped value, unlike tel1, which is a String.
         */
        private Object tel2;
        private String address;
        private String cityId;
        private String citySubstation;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getTel1() {
            return tel1;
        }

        public Object getTel2() {
            return tel2;
        }

        public String getAddress() {
            return address;
        }

        public String getCityId() {
            return cityId;
        }

        public String getCitySubstation() {
            return citySubstation;
        }
    }

    public static class CitySubstationBean implements Serializable {
        private String id;

        public String getId() {
            return id;
        }
    }

    public static class YzbVipBean implements Serializable {
        /**
         * Primitive int, so a missing vipType reads as 0; validEndDate stays an unparsed String.
         */
        private int vipType;
        private String validEndDate;

        public int getVipType() {
            return vipType;
        }

        public String getValidEndDate() {
            return validEndDate;
        }
    }

    public static class UserInfoBean implements Serializable {
        private YzbUserBean yzbUser;

        public YzbUserBean getYzbUser() {
            return yzbUser;
        }
    }

    public static class YzbUserBean implements Serializable {
        private String loginName;

        public String getLoginName() {
            return loginName;
        }
    }
}
