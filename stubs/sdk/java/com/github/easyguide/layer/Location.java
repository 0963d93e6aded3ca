// Stand-in for EasyGuide: com.github.easyguide.layer.Location (where an extra view goes next to its highlight).
package com.github.easyguide.layer;

public enum Location {
    TO_TOP, TO_BOTTOM, TO_RIGHT, ALIGN_LEFT, ALIGN_RIGHT
}
