// Stand-in for the GuGame billing SDK's switches callback.
package com.gugame.gusdk;

public interface BuyInfoCallback {
    void setdrop(int d1, int d2, int d3);

    void setKong(int k1, int g1, int v1);

    void setHappiness(int t1, int t2);

    void setMonth(int t1);

    void setMianFei(int t1);
}
