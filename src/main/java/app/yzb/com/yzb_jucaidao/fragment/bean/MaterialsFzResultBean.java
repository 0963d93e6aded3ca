/*
 * Response type that adds no fields to GsonBaseProtocol, so only what that base class declares is
 * filled.
 */
package app.yzb.com.yzb_jucaidao.fragment.bean;

import com.base.library.net.GsonBaseProtocol;

public class MaterialsFzResultBean extends GsonBaseProtocol {
}
