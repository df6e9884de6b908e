/*
 * Stand-in for Nokia UI API's FullCanvas, which no package registry serves. A FullCanvas is a
 * Canvas that takes the whole screen; this one is a plain MIDP Canvas in full-screen mode.
 */
package com.nokia.mid.ui;

import javax.microedition.lcdui.Canvas;

public abstract class FullCanvas extends Canvas {
    protected FullCanvas() {
        setFullScreenMode(true);
    }
}
