// Stand-in for the DCloud uni-app runtime (io.dcloud): a host not rebuilt; members the app calls, written from its callers.
package io.dcloud.feature.oauth.weixin;

import android.app.Activity;

public class AbsWXCallbackActivity extends Activity {
}
