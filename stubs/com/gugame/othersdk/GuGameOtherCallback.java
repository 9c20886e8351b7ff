// Stand-in for the other billing SDK's purchase callback.
package com.gugame.othersdk;

public interface GuGameOtherCallback {
    void paySusses();

    void payFaild();

    void payCancal();
}
