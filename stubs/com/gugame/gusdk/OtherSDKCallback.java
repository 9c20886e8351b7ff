// Stand-in for the GuGame billing SDK's hand-over to the other SDK.
package com.gugame.gusdk;

public interface OtherSDKCallback {
    void pay(String arg0, String arg1);
}
