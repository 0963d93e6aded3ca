package app.yzb.com.yzb_jucaidao.bean;

import com.base.library.net.GsonBaseProtocol;

/**
 * Rank of the member.
 */
public class RankUtilsResults extends GsonBaseProtocol {
}
