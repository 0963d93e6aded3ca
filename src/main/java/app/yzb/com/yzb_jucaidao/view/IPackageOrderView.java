/*
 * Callback contract for a package order screen that loads plan order details, submits the order,
 * queries price differences, loads info and adds rooms. Every one of these requests has a success
 * callback with its result bean and a fail callback with a message string.
 */
package app.yzb.com.yzb_jucaidao.view;

import app.yzb.com.yzb_jucaidao.bean.Active;
import app.yzb.com.yzb_jucaidao.bean.BaseResultInfo;
import app.yzb.com.yzb_jucaidao.bean.PackageDiffrentPriceEntity;
import app.yzb.com.yzb_jucaidao.bean.PlanOrderDetailsResult;
import app.yzb.com.yzb_jucaidao.bean.RoomMaterialsPlusResultNew;
import app.yzb.com.yzb_jucaidao.bean.materialPriceResult;

import com.base.library.mvp.view.IView;

public interface IPackageOrderView extends IView {
    void planOrderSuccuss(PlanOrderDetailsResult result);

    void planOrderFail(String msg);

    void commitOrderSuccuss(Active result);

    /**
     * Pairs the price result with a PackageDiffrentPriceEntity; IPackageOrderNewView declares the
     * same callback with the New entity type.
     */
    void diffrentPriceSuccuss(materialPriceResult result, PackageDiffrentPriceEntity packageDiffrentPriceEntity);

    void diffrentPriceFail(String msg);

    void commitOrderFail(String msg);

    void infoSuccuss(BaseResultInfo result);

    void infoFail(String msg);

    void addRoomSuccuss(RoomMaterialsPlusResultNew result);

    void addRoomFail(String msg);
}
