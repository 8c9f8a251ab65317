// Stand-in for the channel SDK's auth token: whether auth succeeded, and the token.
package com.u8.sdk.verify;

public class UToken {
    private boolean suc;
    private String token;

    public UToken(boolean suc, String token) {
        this.suc = suc;
        this.token = token;
    }

    public boolean isSuc() {
        return suc;
    }

    public String getToken() {
        return token;
    }
}
