/*
 * Two callbacks without arguments, extending IView, that signal a completed save or a completed
 * order save.
 */
package app.yzb.com.yzb_jucaidao.view;

import com.base.library.mvp.view.IView;

public interface IUpdatePayCredentView extends IView {

    void saveSuccuss();

    void saveOrderSuccuss();
}
