/*
 * Shows one remote image in a dialog and turns a tap on it into a single action chosen from the
 * constructor arguments. initViews passes the image address to Fresco through loadImage, which
 * attaches a controller listener. A tap on the image first dismisses the dialog. It then downloads
 * an installer, opens a web page, opens the share or lease screen, or shows a toast. The close
 * button only dismisses. The installer path runs initVersionCheck first, which builds the shared
 * versionParams field and deletes a local package that fails the check, and only then calls
 * ApkUtils.downloadApk.
 */
package com.lorvito.wannengxiaoge.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.checkversionlibrary.core.ApkUtils;
import com.checkversionlibrary.core.VersionParams;
import com.checkversionlibrary.utils.VersionLibHelper;
import com.lorvito.wannengxiaoge.Application.MyApplication;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.LeaseActivity;
import com.lorvito.wannengxiaoge.activity.ShareGiftActivity;
import com.lorvito.wannengxiaoge.activity.WebShowActivity;
import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hjq.toast.ToastUtils;

import java.io.File;

/**
 * 图片弹窗，点击图片后按类型跳转或下载安装包
 */
public class AppPopupDialog extends BaseDialog {
    private final String TAG = "AppPopupDialog";

    public AppPopupDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Stores the values read later: imageUrl is read by initViews, and context, linkUrl, type,
     * title and internalFlag are read by onViewClicked. The one-argument constructor leaves all of
     * them unset.
     */
    public AppPopupDialog(@NonNull Context context, @StyleRes int themeResId, String title, String imageUrl, String linkUrl, String type, String internalFlag) {
        super(context, themeResId);
        this.context = context;
        this.imageUrl = imageUrl;
        this.linkUrl = linkUrl;
        this.title = title;
        this.type = type;
        this.internalFlag = internalFlag;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_app_popup;
    }

    @Override
    public void initViews() {
        // The controller built in loadImage just below replaces the request made by this call.
        goodsSdv.setImageURI(Uri.parse(imageUrl));
        loadImage(goodsSdv, imageUrl, getScreenWidth());
    }

    public static int getScreenWidth() {
        // Width of the current display in pixels, read from the application's resources. For
        // example, it returns 1080 on a portrait 1080x1920 screen, and the value follows the
        // orientation.
        int width = MyApplication.getInstance().getResources().getDisplayMetrics().widthPixels;// 屏幕宽度（像素）
        return width;
    }

    public void loadImage(SimpleDraweeView imageView, String imgUrl, int screenWidth) {
        LogUtils.logDebug("手机屏幕宽度——————" + screenWidth);
        ViewGroup.LayoutParams params = imageView.getLayoutParams();

        // The listener gets the dialog, the layout params object the view uses now, and the view
        // itself, so Fresco's load callbacks for this controller can reach all three.
        PopupImageListener listener = new PopupImageListener(this, params, imageView);
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setControllerListener(listener)
                .setUri(Uri.parse(imgUrl))
                .build();
        imageView.setController(controller);
    }


    @OnClick({R.id.goods_sdv, R.id.close_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.goods_sdv:
                dismiss();
                // The .apk suffix is checked before type. A link ending in .apk therefore always
                // downloads, even with type "1", and never opens the web page. A type other than
                // "1", "2" or "3" only dismisses the dialog.
                if (linkUrl.endsWith(".apk")) {
                    // Must run before downloadApk, because it fills versionParams, which
                    // downloadApk reads.
                    initVersionCheck();
                    ApkUtils.downloadApk(context, linkUrl, versionParams, new UpdateDownloadListener(this), null);
                } else if (type.equals("1")) {
                    //创建Intent
                    Intent intent = new Intent(context, WebShowActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("title", title);
                    bundle.putString("url", linkUrl);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                } else if (type.equals("2")) {
                    // internalFlag starts as "1", so a type "2" tap shows the toast unless the
                    // constructor or setInternalFlag supplied another value.
                    if (internalFlag.equals("1")) {
                        ToastUtils.show(context.getResources().getString(R.string.internal));
                    } else {
                        Intent intent = new Intent(context, ShareGiftActivity.class);
                        context.startActivity(intent);
                    }
                } else if (type.equals("3")) {
                    Intent intent = new Intent(context, LeaseActivity.class);
                    context.startActivity(intent);
                }
                break;
            case R.id.close_iv:
                dismiss();
                break;
        }
    }

    /**
     * Rebuilt by initVersionCheck on every installer tap and null before the first one.
     */
    VersionParams versionParams;

    // 构建下载参数，本地安装包校验不通过时删除
    private void initVersionCheck() {
        VersionParams.Builder builder = new VersionParams.Builder();
        builder.setDownloadPath(VersionLibHelper.getDownloadPath());
        builder.setSilentDownload(false);
        versionParams = builder.build();

        versionParams.forceRedownload = false;
        // The local path joins the download directory with a file name formatted from a string
        // resource. checkApkFile then decides whether a file already there is kept.
        String localPath = versionParams.getDownloadPath() + context.getApplicationContext().getString(R.string.versionchecklib_download_apkname, "万能小哥beta");
        if (!ApkUtils.checkApkFile(context.getApplicationContext(), localPath)) {
            // A file that fails the check is deleted before the download starts, and any exception
            // from deleting it is ignored.
            try {
                LogUtils.logDebug("----删除本地apk");
                File file = new File(localPath);
                file.delete();
            } catch (Exception e) {
            }
        }
    }


    @BindView(R.id.close_iv)
    ImageView closeIv;
    @BindView(R.id.goods_sdv)
    SimpleDraweeView goodsSdv;

    private Context context;
    String title;//跳转h5的标题
    String imageUrl;
    String type;
    String linkUrl;
    /**
     * The default "1" sends type "2" taps to the toast branch.
     */
    String internalFlag = "1";

    /**
     * The value is read when the image is tapped, so it must be set before the user taps.
     */
    public void setInternalFlag(String internalFlag) {
        this.internalFlag = internalFlag;
    }

}
