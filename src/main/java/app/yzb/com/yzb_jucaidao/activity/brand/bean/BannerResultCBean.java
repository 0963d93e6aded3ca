/*
 * Contains only nested classes; Data1Bean is Serializable but declares no fields.
 */
package app.yzb.com.yzb_jucaidao.activity.brand.bean;

import java.io.Serializable;

/**
 * Brand row type of DishesListEntity.
 */
public class BannerResultCBean {
    public static class BodyBean {
        public static class Data1Bean implements Serializable {
        }
    }
}
