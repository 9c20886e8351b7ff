// Stand-in for the other billing SDK's exit callback.
package com.gugame.othersdk;

public interface GuGameOtherExitCallback {
    void GuGameExit();
}
