/*
 * Declares no fields or methods, so instances carry no data.
 */
package app.yzb.com.yzb_jucaidao.bean;

public class PackageDiffrentPriceNewEntity {
}
