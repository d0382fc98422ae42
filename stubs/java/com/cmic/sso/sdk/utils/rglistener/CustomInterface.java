// Stand-in for the China Mobile SSO SDK (used by OneLogin): a sign-in service not rebuilt; members the app calls.
package com.cmic.sso.sdk.utils.rglistener;

import android.content.Context;

public interface CustomInterface {
    void onClick(Context context);
}
