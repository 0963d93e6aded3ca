/*
 * Callback pair, extending IView, that gives a screen either room type data or a failure message.
 */
package app.yzb.com.yzb_jucaidao.view;

import app.yzb.com.yzb_jucaidao.bean.RoomTypeResult;

import com.base.library.mvp.view.IView;

public interface IPackageRoomView extends IView {

    void getRoomTypeSuccuss(RoomTypeResult result);

    void getRoomTypeFail(String msg);

}
