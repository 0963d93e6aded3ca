/*
 * Nothing beyond GsonBaseProtocol's members is declared here.
 */
package app.yzb.com.yzb_jucaidao.bean;

import com.base.library.net.GsonBaseProtocol;

public class BrandDetailsBean extends GsonBaseProtocol {
}
