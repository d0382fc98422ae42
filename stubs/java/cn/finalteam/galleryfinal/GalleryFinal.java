// Stand-in for GalleryFinal: not served by any registry; members the app calls, written from its callers.
// Picking goes to the system gallery (ACTION_PICK) or camera (ACTION_IMAGE_CAPTURE), started from the activity given to
// CoreConfig through its ActivityResultRegistry, so the activity's own result dispatch completes the request. The
// chosen image (or the camera's thumbnail) is copied to the cache dir and handed on as a file path.
package cn.finalteam.galleryfinal;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import cn.finalteam.galleryfinal.model.PhotoInfo;

public class GalleryFinal {
    private static CoreConfig coreConfig;

    public interface OnHanlderResultCallback {
        void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList);

        void onHanlderFailure(int requestCode, String errorMsg);
    }

    public static void init(CoreConfig config) {
        coreConfig = config;
    }

    public static void openGalleryMuti(int requestCode, int maxSize, OnHanlderResultCallback callback) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSize > 1);
        open(intent, requestCode, (context, data) -> {
            List<PhotoInfo> photos = new ArrayList<>();
            ClipData clip = data.getClipData();
            if (clip == null) {
                photos.add(save(context, context.getContentResolver().openInputStream(data.getData()), null));
            } else {
                // Items beyond maxSize are dropped here because the system picker sets no limit;
                // GalleryFinal's own picker screen stops the user from selecting more than
                // maxSize.
                for (int i = 0; i < clip.getItemCount() && i < maxSize; i++) {
                    photos.add(save(context, context.getContentResolver().openInputStream(clip.getItemAt(i).getUri()), null));
                }
            }
            return photos;
        }, callback);
    }

    public static void openCamera(int requestCode, OnHanlderResultCallback callback) {
        open(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), requestCode, (context, data) -> {
            List<PhotoInfo> photos = new ArrayList<>();
            photos.add(save(context, null, (Bitmap) data.getExtras().get("data")));
            return photos;
        }, callback);
    }

    private interface Reader {
        List<PhotoInfo> read(Context context, Intent data) throws Exception;
    }

    private static void open(Intent intent, int requestCode, Reader reader, OnHanlderResultCallback callback) {
        if (coreConfig == null || !(coreConfig.context instanceof ComponentActivity)) {
            callback.onHanlderFailure(requestCode, "GalleryFinal needs init with an activity");
            return;
        }
        ComponentActivity activity = (ComponentActivity) coreConfig.context;
        ActivityResultLauncher<Intent>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("GalleryFinal" + requestCode,
                new ActivityResultContracts.StartActivityForResult(), (ActivityResult result) -> {
                    launcher[0].unregister();
                    if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null) return;
                    try {
                        callback.onHanlderSuccess(requestCode, reader.read(activity, result.getData()));
                    } catch (Exception e) {
                        callback.onHanlderFailure(requestCode, String.valueOf(e.getMessage()));
                    }
                });
        launcher[0].launch(intent);
    }

    private static PhotoInfo save(Context context, InputStream in, Bitmap bitmap) throws Exception {
        File file = new File(context.getCacheDir(), "gallery_" + System.nanoTime() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            if (bitmap != null) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
            } else {
                try (InputStream src = in) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = src.read(buf)) > 0; ) out.write(buf, 0, n);
                }
            }
        }
        PhotoInfo info = new PhotoInfo();
        info.setPhotoPath(file.getPath());
        return info;
    }
}
