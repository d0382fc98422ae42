// Stand-in for the China Mobile SSO SDK (used by OneLogin): a sign-in service not rebuilt; members the app calls.
package com.cmic.sso.sdk;

import android.view.View;

import com.cmic.sso.sdk.utils.rglistener.CustomInterface;

/** A custom view for the SDK's auth page, which the stand-in does not show; nothing is kept. */
public class AuthRegisterViewConfig {
    public static class Builder {
        public Builder setView(View view) {
            return this;
        }

        public Builder setCustomInterface(CustomInterface customInterface) {
            return this;
        }

        public AuthRegisterViewConfig build() {
            return new AuthRegisterViewConfig();
        }
    }
}
