package com.iten.galnerel.vpn;

import android.app.Activity;

/** Stand-in for the maker's ad SDK (not available): no VPN is used; connect answers connected. */
public class VpnManager {

    private static final VpnManager INSTANCE = new VpnManager();

    public static VpnManager getInstance(Activity activity) {
        return INSTANCE;
    }

    public void connect(ConnectionCallback callback) {
        callback.onConnected(true);
    }

    public interface ConnectionCallback {
        void onConnected(boolean connected);
    }
}
