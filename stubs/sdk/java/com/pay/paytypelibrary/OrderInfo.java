// Stand-in for the Sand cashier SDK's OrderInfo: the order the cashier hands back for a WeChat or UnionPay payment.
package com.pay.paytypelibrary;

import java.io.Serializable;

public class OrderInfo implements Serializable {
    private final String tokenId, tradeNo, wxAppId, ghOriId, pathUrl, miniProgramType;

    public OrderInfo(String tokenId, String tradeNo, String wxAppId, String ghOriId, String pathUrl, String miniProgramType) {
        this.tokenId = tokenId;
        this.tradeNo = tradeNo;
        this.wxAppId = wxAppId;
        this.ghOriId = ghOriId;
        this.pathUrl = pathUrl;
        this.miniProgramType = miniProgramType;
    }

    public String getTokenId() { return tokenId; }

    public String getTradeNo() { return tradeNo; }

    public String getWxAppId() { return wxAppId; }

    public String getGhOriId() { return ghOriId; }

    public String getPathUrl() { return pathUrl; }

    public String getMiniProgramType() { return miniProgramType; }
}
