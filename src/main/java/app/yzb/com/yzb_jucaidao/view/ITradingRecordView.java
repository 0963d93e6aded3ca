/*
 * Callback pair, extending IView, that gives a screen either trading record list data or a failure
 * message.
 */
package app.yzb.com.yzb_jucaidao.view;

import app.yzb.com.yzb_jucaidao.bean.OrderRecordResult;

import com.base.library.mvp.view.IView;

public interface ITradingRecordView extends IView {

    void getTradingRecordListSuccuss(OrderRecordResult result);

    void getTradingRecordListFail(String msg);

}
