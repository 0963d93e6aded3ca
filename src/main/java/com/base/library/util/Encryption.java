package com.base.library.util;

import android.util.Base64;

import com.google.gson.Gson;

import java.nio.charset.Charset;
import java.util.Map;

/** The request body: the map as JSON, Base64-encoded (the server decodes it back). */
public class Encryption {
    public static String mapEncrypt(Map<String, ?> map) {
        return Base64.encodeToString(new Gson().toJson(map).getBytes(Charset.forName("UTF-8")), Base64.NO_WRAP);
    }
}
