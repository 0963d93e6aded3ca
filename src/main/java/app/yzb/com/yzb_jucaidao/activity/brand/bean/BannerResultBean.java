/*
 * Gson model for the brand hall response. data holds the banner image paths, relative to
 * CommonUrl.IMGOSS as BrandHallActivity uses them, and the brand entries with their name, type and
 * logo URL. The class has only getters, and any field missing from the JSON stays null.
 */
package app.yzb.com.yzb_jucaidao.activity.brand.bean;

import com.base.library.net.GsonBaseProtocol;

import java.util.List;

/**
 * Brand hall: banner images and the brands to filter materials by.
 */
public class BannerResultBean extends GsonBaseProtocol {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<String> banners;
        private List<BrandBean> brands;

        public List<String> getBanners() {
            return banners;
        }

        public List<BrandBean> getBrands() {
            return brands;
        }
    }

    /**
     * BrandHallActivity passes brandName and brandType as extras when a brand is tapped, and
     * logoUrl is given to GlideUtils as is.
     */
    public static class BrandBean {
        private String brandName;
        private String brandType;
        private String logoUrl;

        public String getBrandName() {
            return brandName;
        }

        public String getBrandType() {
            return brandType;
        }

        public String getLogoUrl() {
            return logoUrl;
        }
    }
}
