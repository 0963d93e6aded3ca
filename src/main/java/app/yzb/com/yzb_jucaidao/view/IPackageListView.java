/*
 * Callback pair, extending IView, that gives a screen either a package list result or a failure
 * message.
 */
package app.yzb.com.yzb_jucaidao.view;

import app.yzb.com.yzb_jucaidao.bean.PackageListResult;

import com.base.library.mvp.view.IView;

public interface IPackageListView extends IView {

    void getPackageListSuccuss(PackageListResult result);

    void getPackageListFail(String msg);

}
