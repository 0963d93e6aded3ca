/*
 * View contract that declares nothing beyond what IView already has.
 */
package app.yzb.com.yzb_jucaidao.view;

import com.base.library.mvp.view.IView;

public interface IAddSelfMaterialsView extends IView {
}
