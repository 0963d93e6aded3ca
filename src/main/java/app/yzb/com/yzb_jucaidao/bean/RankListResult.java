/*
 * Uses the same body-or-data lookup as RankInfoResult. The levels sit at body.data as Ranks, which
 * declares no fields, so only their count is usable.
 */
package app.yzb.com.yzb_jucaidao.bean;

import com.base.library.net.GsonBaseProtocol;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The purchase levels (body.data).
 */
public class RankListResult extends GsonBaseProtocol {
    @SerializedName(value = "body", alternate = {"data"})
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {
        private List<Ranks> data;

        public List<Ranks> getData() {
            return data;
        }

        public static class Ranks {
        }
    }
}
