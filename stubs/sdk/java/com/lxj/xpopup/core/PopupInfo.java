// Stand-in for XPopup 1.x: com.lxj.xpopup.core.PopupInfo (the options a Builder gives a popup).
package com.lxj.xpopup.core;

import com.lxj.xpopup.enums.PopupPosition;

public class PopupInfo {
    public boolean dismissOnTouchOutside = true;
    public PopupPosition popupPosition;
}
