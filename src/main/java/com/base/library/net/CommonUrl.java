package com.base.library.net;

/**
 * Server addresses. The base URL comes from the system property "yzb.baseUrl" (default
 * http://127.0.0.1:8080/); images and H5 pages are served under it.
 */
public class CommonUrl {
    /** Base variant some presenters select before building their Retrofit. */
    public static int type = 0;
    public static String IMGOSS = getBaseUrl() + "img";
    public static String helpDetailUrl_shortUrl = "helpDetail?id=";

    public static String getBaseUrl() {
        return System.getProperty("yzb.baseUrl", "http://127.0.0.1:8080/");
    }

    public static String getBaseH5Url() {
        return getBaseUrl() + "h5/";
    }

    public static boolean isDebug() {
        return true;
    }
}
