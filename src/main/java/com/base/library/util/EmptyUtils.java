/*
 * True for null or zero-length strings; whitespace counts as content.
 */
package com.base.library.util;

public class EmptyUtils {
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
