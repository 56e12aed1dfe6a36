/*
 * Runs JavaScript in the game that finds the Canvas node and calls SetIntVideoShowTime on its
 * APKControl component. InterstitialAdListener queues it after an ad closes.
 */
package org.cocos2dx.javascript;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

class ShowTimeUpdateTask implements Runnable {
    final InterstitialAdListener listener;

    ShowTimeUpdateTask(InterstitialAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        Cocos2dxJavascriptJavaBridge.evalString("var node=cc.find(\"Canvas\");node.getComponent(\"APKControl\").SetIntVideoShowTime();");
    }
}
