// Stand-in for XPopup 1.x: com.lxj.xpopup.enums.PopupPosition.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Right
}
