// Stand-in for XPopup 1.x (support-library line): com.lxj.xpopup.XPopup.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupPosition;

public class XPopup {
    public static class Builder {
        private final PopupInfo popupInfo = new PopupInfo();

        public Builder(Context context) {
        }

        public Builder popupPosition(PopupPosition position) {
            popupInfo.popupPosition = position;
            return this;
        }

        public Builder dismissOnTouchOutside(boolean dismiss) {
            popupInfo.dismissOnTouchOutside = dismiss;
            return this;
        }

        /** No status bar is drawn over here, so there is nothing to shade. */
        public Builder hasStatusBarShadow(boolean hasShadow) {
            return this;
        }

        /** The popup stays where it is laid out; nothing here moves it for a soft keyboard. */
        public Builder moveUpToKeyboard(boolean moveUp) {
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = popupInfo;
            return popupView;
        }
    }
}
