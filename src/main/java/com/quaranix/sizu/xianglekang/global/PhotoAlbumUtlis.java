/*
 * Starts a photo pick through a TakePhoto instance, either from a bottom dialog that lets the user
 * choose camera or album, or directly when a constructor is given a type. Every constructor casts
 * the same context object to both Context and Activity, so it must be an Activity. The two- and
 * three-argument constructors show the dialog, whose buttons call setPhoto(1) or setPhoto(2); the
 * longer ones call setPhoto at once. Both setPhoto overloads create a timestamped output file,
 * enable compression and a square crop, then let index choose between cropped single picking and
 * uncropped or multi-select picking.
 */
package com.quaranix.sizu.xianglekang.global;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;

import java.io.File;

public class PhotoAlbumUtlis {

    private final Context mContext;
    private final Activity mActivity;
    private final TakePhoto takePhoto;
    /**
     * Selects the mode in setPhoto: 0 gives cropped capture and cropped gallery pick, 1 gives
     * cropped capture but multi-select album, and above 1 gives uncropped capture and multi-select
     * album.
     */
    private int index = 0;
    private boolean flag;

    public PhotoAlbumUtlis(Object context, TakePhoto takePhoto) {
        mContext = (Context) context;
        mActivity = (Activity) context;
        this.takePhoto = takePhoto;
        // With no type given, the user chooses camera or album from the dialog.
        Choice();
    }

    public PhotoAlbumUtlis(Object context, TakePhoto takePhoto,int index) {
        mContext = (Context) context;
        mActivity = (Activity) context;
        this.takePhoto = takePhoto;
        this.index = index;
        Choice();
    }

    public PhotoAlbumUtlis(Object context, TakePhoto takePhoto, int index, int type) {
        mContext = (Context) context;
        mActivity = (Activity) context;
        this.takePhoto = takePhoto;
        this.index = index;
        // A type skips the dialog; 1 is camera and 2 is album.
        setPhoto(type);
    }

    public PhotoAlbumUtlis(Object context, TakePhoto takePhoto, int index, int type,int count) {
        mContext = (Context) context;
        mActivity = (Activity) context;
        this.takePhoto = takePhoto;
        this.index = index;
        // count limits how many images the album may return, capped at 9.
        setPhoto(type,count);
    }

    public PhotoAlbumUtlis(Object context, TakePhoto takePhoto, int index, int type,int count,boolean flag) {
        mContext = (Context) context;
        mActivity = (Activity) context;
        this.takePhoto = takePhoto;
        this.index = index;
        this.flag = flag;
        setPhoto(type,count);
    }

    public void Choice() {
        final Dialog dialog = new AlertDialog.Builder(mContext).create();
        View view = View.inflate(mContext, R.layout.activity_information_touxiang, null);
        // show() comes before setContentView because an AlertDialog installs its own content when
        // first shown, which would replace a custom layout set earlier.
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(view);
        WindowManager.LayoutParams params = window.getAttributes();
        // Attributes are applied to the shown window so the dialog sits at the bottom at full
        // screen width.
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;//此处可以设置dialog显示的位置
        window.setAttributes(params);//设置生效
        dialog.setCanceledOnTouchOutside(true);//设置点击Dialog外部任意区域关闭Dialog
        view.findViewById(R.id.quxiao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(mContext, "取消了", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.paizhao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPhoto(1);
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.bendi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPhoto(2);
                dialog.dismiss();
            }
        });
    }

    public void setPhoto(int type) {
        // A millisecond timestamp names the file so each pick writes a new output in the temp
        // folder of external storage.
        File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) {
            // If the folder cannot be created only a toast is shown; the pick still goes ahead
            // with the same URI.
            if (!file.getParentFile().mkdirs()) {
                ToastUtil.showToast("文件目录创建失败");
            }
        }
        Uri imageUri = Uri.fromFile(file);
        //压缩配置
        CompressConfig config = new CompressConfig.Builder()
                .setMaxSize(300 * 1000)
                .setMaxPixel(1000)
                .create();
        // Output is compressed with a size limit of 300 * 1000 = 300,000 bytes and a pixel limit
        // of 1000.
        takePhoto.onEnableCompress(config, false);
        // A 1:1 aspect makes every cropped result square.
        CropOptions cropOptions = new CropOptions.Builder().setAspectX(1).setAspectY(1).setWithOwnCrop(false).create();//配置裁剪参数
        // Any type other than 1 or 2 matches no case, so nothing is picked, though the folder and
        // compression have already been set up.
        switch (type) {
            case 1://拍照
                if (index > 1) {
                    takePhoto.onPickFromCapture(imageUri);
                } else {
                    takePhoto.onPickFromCaptureWithCrop(imageUri, cropOptions);
                }
                break;
            case 2://本地
                // Any non-zero index opens uncropped multi-select limited to one image; only index
                // 0 crops the gallery pick.
                if (index != 0) {
                    takePhoto.onPickMultiple(1);
                } else {
                    takePhoto.onPickFromGalleryWithCrop(imageUri, cropOptions);
                }
                break;
        }
    }

    public void setPhoto(int type,int count) {
        // Same steps as setPhoto(int) apart from the album limit below.
        File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) {
            if (!file.getParentFile().mkdirs()) {
                ToastUtil.showToast("文件目录创建失败");
            }
        }
        Uri imageUri = Uri.fromFile(file);
        //压缩配置
        CompressConfig config = new CompressConfig.Builder()
                .setMaxSize(300 * 1000)
                .setMaxPixel(1000)
                .create();
        takePhoto.onEnableCompress(config, false);
        CropOptions cropOptions = new CropOptions.Builder().setAspectX(1).setAspectY(1).setWithOwnCrop(false).create();//配置裁剪参数
        switch (type) {
            case 1://拍照
                if (index > 1) {
                    takePhoto.onPickFromCapture(imageUri);
                } else {
                    takePhoto.onPickFromCaptureWithCrop(imageUri, cropOptions);
                }
                break;
            case 2://本地
                if (index != 0) {
                    // The multi-select limit is count capped at 9: count 12 picks up to 9, count 4
                    // up to 4.
                    if (count > 9) {
                        takePhoto.onPickMultiple(9);
                    }else {
                        takePhoto.onPickMultiple(count);
                    }
                } else {
                    takePhoto.onPickFromGalleryWithCrop(imageUri, cropOptions);
                }
                break;
        }
    }
}
