package app.files;

import android.app.Activity;
import android.graphics.Color;
import android.net.Uri;

import androidx.core.content.ContextCompat;

import com.mirero.module_common.R;
import com.yalantis.ucrop.UCrop;

import java.io.File;

public class ImageCropper {

    /**
     * 完全由 UCrop 接管图片裁剪
     * @param activity  发起裁剪的 Activity
     * @param srcPath   原图路径
     * @param requestCode 统一裁剪请求码
     * @return 最终裁剪输出的完整图片路径
     */
    public static String cropImage(Activity activity, String srcPath, int requestCode,float aspectX, float aspectY) {

        // 原始图片
        File srcFile = new File(srcPath);
        Uri srcUri = Uri.fromFile(srcFile);

        // 输出目录
        File outDir = activity.getExternalCacheDir();
        if (!outDir.exists()) {
            outDir.mkdirs();
        }

        // 裁剪输出图
        File destFile = new File(outDir, System.currentTimeMillis() + ".jpg");
        String destPath = destFile.getAbsolutePath();
        Uri destUri = Uri.fromFile(destFile);

        // UCrop 配置
        UCrop.Options options = new UCrop.Options();

        // 各标签页允许的手势
        options.setAllowedGestures(1, 2, 3);

        options.setHideBottomControls(true);

        options.setToolbarColor(Color.BLACK);
        options.setStatusBarColor(Color.BLACK);

        options.setFreeStyleCropEnabled(false);

        // An empty colour string made parseColor throw, so no crop ever started: use the app's
        // main colour.
        options.setActiveControlsWidgetColor(ContextCompat.getColor(activity, R.color.main_color));

        // 创建裁剪
        UCrop.of(srcUri, destUri)
                .withOptions(options)
                .withAspectRatio(aspectX,aspectY)
                .start(activity, requestCode);

        return destPath;
    }
}
