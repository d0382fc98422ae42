package com.ellero.client.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.Toast;

import com.client.ytkorean.library_base.base.BaseApplication;
import com.ellero.client.R;
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

/** WeChat sharing, mini program and subscription requests, sent through the app's IWXAPI. */
public class WxShareUtil {

    public static final String MINI_PROGRAM_ID = "YOUR_MINI_PROGRAM_ID";
    public static final String SUBSCRIBE_TEMPLATE_ID = "YOUR_WX_TEMPLATE_ID";
    public static final int SUBSCRIBE_SCENE = 1;

    /** type 1 posts the picture to Moments, 2 to a chat. */
    public static void sharePicToWx(int type, Bitmap bitmap) {
        WXMediaMessage message = new WXMediaMessage(new WXImageObject(bitmap));
        message.setThumbImage(Bitmap.createScaledBitmap(bitmap, 120, Math.max(1, 120 * bitmap.getHeight() / bitmap.getWidth()), true));
        send("img", message, type == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession);
    }

    /** type 2 posts the link to Moments, any other to a chat; the app icon is the thumbnail. */
    public static void shareUrl(Context context, String title, String desc, String url, int type) {
        sendUrl(context, title, desc, url, R.mipmap.ic_launcher, "webpage",
                type == 2 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession);
    }

    /** The link to a chat, with the given drawable as thumbnail. */
    public static void shareUrl(Context context, String title, String desc, String url, int thumbRes, String transaction) {
        sendUrl(context, title, desc, url, thumbRes, "webpage" + transaction, SendMessageToWX.Req.WXSceneSession);
    }

    public static void sendUrl(Context context, String title, String desc, String url, int thumbRes, String transaction, int scene) {
        WXMediaMessage message = new WXMediaMessage(new WXWebpageObject(url));
        message.title = title;
        message.description = desc;
        message.setThumbImage(BitmapFactory.decodeResource(context.getResources(), thumbRes));
        send(transaction, message, scene);
    }

    public static void send(String transaction, WXMediaMessage message, int scene) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = transaction + System.currentTimeMillis();
        req.message = message;
        req.scene = scene;
        BaseApplication.wxApi.sendReq(req);
    }

    /** Opens the app's mini program at path. */
    public static void openMiniProgram(String path) {
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = MINI_PROGRAM_ID;
        req.path = path;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        BaseApplication.wxApi.sendReq(req);
    }

    /** Asks the user to accept one message of the app's template (the answer comes to WXEntryActivity). */
    public static void oneSubscription(Activity activity) {
        SubscribeMessage.Req req = new SubscribeMessage.Req();
        req.scene = SUBSCRIBE_SCENE;
        req.templateID = SUBSCRIBE_TEMPLATE_ID;
        BaseApplication.wxApi.sendReq(req);
    }

    /** Asks to consult on WeChat: the button copies the WeChat id and opens WeChat. */
    public static void share(Activity activity, String wxId, String content, String title, String button) {
        new AlertDialog.Builder(activity).setTitle(title).setMessage(content)
                .setPositiveButton(button, (dialog, which) -> {
                    ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).setText(wxId);
                    Toast.makeText(activity, "已成功复制微信号", Toast.LENGTH_SHORT).show();
                    Intent intent = activity.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
                    if (intent != null) {
                        activity.startActivity(intent);
                    }
                }).show();
    }
}
