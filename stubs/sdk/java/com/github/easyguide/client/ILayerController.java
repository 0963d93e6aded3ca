// Stand-in for EasyGuide (com.github.easyguide.client.ILayerController): what a layer click may do with the guide.
package com.github.easyguide.client;

public interface ILayerController {
    void dismiss();
}
