// Stand-in for the DCloud uni-app runtime (io.dcloud): a host not rebuilt; members the app calls, written from its callers.
package io.dcloud.feature.payment.weixin;

import android.app.Activity;

public class AbsWXPayCallbackActivity extends Activity {
}
