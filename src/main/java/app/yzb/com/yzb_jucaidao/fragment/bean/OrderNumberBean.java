package app.yzb.com.yzb_jucaidao.fragment.bean;

import com.base.library.net.GsonBaseProtocol;

/**
 * Count of orders waiting for confirmation.
 */
public class OrderNumberBean extends GsonBaseProtocol {
}
