/*
 * Receives either a withdrawal check result or a failure message through IView-based callbacks.
 */
package app.yzb.com.yzb_jucaidao.view;

import app.yzb.com.yzb_jucaidao.bean.CanWithDrawResult;

import com.base.library.mvp.view.IView;

/**
 * 提现
 */
public interface IIntegralWithdrawalView extends IView {

    void getWithdrawalSuccuss(CanWithDrawResult result, int code, String cod, String msg, String status);

    void getWithdrawalFail(String msg);
}
