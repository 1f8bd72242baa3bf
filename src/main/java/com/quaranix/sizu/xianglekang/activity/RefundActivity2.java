/*
 * Collects a return request for one order: the user picks one of five reason buttons, types a
 * reason, attaches up to three photos and submits them in one network call. onCreate reads the
 * list position and order id from the launching Intent, and onClick handles every tap, storing the
 * chosen reason in mType and the tapped photo slot in order. The photo library delivers picked
 * images to takeSuccess, which fills mFiles and the three image views according to order. refund
 * checks the text and a stored token, sends everything through OkGO_Group.ordersReturns, and on
 * code 203 hands the position and order id back to the caller with result code 1. The first flag
 * blocks a second submit while a request is running.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.jph.takephoto.app.TakePhotoActivity;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.bean.ResponseCodeBean;
import com.quaranix.sizu.xianglekang.global.OkGO_Group;
import com.quaranix.sizu.xianglekang.global.PhotoAlbumUtlis;
import com.quaranix.sizu.xianglekang.global.ShapeLoadingDialog;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.FengSweetDialogUtils;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.zennora.utils.SPUtils;

public class RefundActivity2 extends TakePhotoActivity implements View.OnClickListener {

    /**
     * Holds the five reason buttons in order, so setBtIsSelect can walk them and highlight only
     * the chosen one.
     */
    private ArrayList<Button> mButtons = new ArrayList<>();
    private Button mBtn_select_01;
    private Button mBtn_select_02;
    private Button mBtn_select_03;
    private Button mBtn_select_04;
    private Button mBtn_select_05;
    private ImageView mImageView1;
    private ImageView mImageView2;
    private ImageView mImageView3;
    private ImageView mImageViewAdd;
    /**
     * Reason code sent with the request, 1 to 5 matching btn_select_01 to btn_select_05; initView
     * sets it to 1 so a value exists even if no reason is tapped.
     */
    private int mType;
    private PopupWindow mPopWnd;
    /**
     * Records which source setPhoto last launched: 1 for the camera, 2 for the document picker.
     */
    private int index;
    /**
     * Tells takeSuccess where the next result goes: 1, 2 or 3 replaces the picture in that slot,
     * and -1 appends into the free slots after the add button was tapped.
     */
    private int order;
    TextView edit_content;
    private Button bt_commit_content;
    /**
     * Photos to upload, in slot order; takeSuccess grows it alongside the visible image views, and
     * refund sends the whole list.
     */
    private List<File> mFiles = new ArrayList<>();
    /**
     * List position taken from the Intent, -1 when the extra is missing; it is only passed back in
     * the result Intent.
     */
    private int mPosition;
    private String mOrderId;
    private ShapeLoadingDialog mShapeLoadingDialog;
    /**
     * True while no submit is running; refund clears it before sending, and onSuccess and onError
     * set it back.
     */
    private boolean first = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund2);
        findViewById(R.id.iv_back).setOnClickListener(this);
        // The extras are read before initView, so mPosition and mOrderId are ready before the
        // submit button can be tapped.
        mPosition = getIntent().getIntExtra("position", -1);
        mOrderId = getIntent().getStringExtra("orderId");
        initView();
    }

    /**
     * Binds the views, routes every clickable one to onClick, and selects reason 1 so mType and
     * the highlighted button agree before any tap.
     */
    private void initView() {
        mShapeLoadingDialog = new ShapeLoadingDialog(RefundActivity2.this);
        edit_content = findViewById(R.id.edit_text_content);
        bt_commit_content = findViewById(R.id.bt_commit);
        mBtn_select_01 = findViewById(R.id.btn_select_01);
        mBtn_select_02 = findViewById(R.id.btn_select_02);
        mBtn_select_03 = findViewById(R.id.btn_select_03);
        mBtn_select_04 = findViewById(R.id.btn_select_04);
        mBtn_select_05 = findViewById(R.id.btn_select_05);
        mImageView1 = findViewById(R.id.image_picture_1);
        mImageView2 = findViewById(R.id.image_picture_2);
        mImageView3 = findViewById(R.id.image_picture_3);
        mImageViewAdd = findViewById(R.id.image_picture_add);
        mButtons.add(mBtn_select_01);
        mButtons.add(mBtn_select_02);
        mButtons.add(mBtn_select_03);
        mButtons.add(mBtn_select_04);
        mButtons.add(mBtn_select_05);
        mBtn_select_01.setOnClickListener(this);
        mBtn_select_02.setOnClickListener(this);
        mBtn_select_03.setOnClickListener(this);
        mBtn_select_04.setOnClickListener(this);
        mBtn_select_05.setOnClickListener(this);
        mImageView1.setOnClickListener(this);
        mImageView2.setOnClickListener(this);
        mImageView3.setOnClickListener(this);
        bt_commit_content.setOnClickListener(this);
        mImageViewAdd.setOnClickListener(this);
        mType = 1;
        setBtIsSelect(mBtn_select_01);
    }

    /**
     * position and ordersId are final because the success dialog's listener reads them later,
     * after the request returns.
     */
    private void refund(final int position, final String ordersId) {
        String content = edit_content.getText().toString().trim();
        // The reason text is trimmed first, so input of only spaces counts as empty and stops the
        // submit with an error dialog.
        if (content.isEmpty()) {
            FengSweetDialogUtils.showError(RefundActivity2.this, "请填写退货原因");
            return;
        }
        // A missing or empty stored token stops the submit with a toast, and no request is sent.
        String token = (String) SPUtils.get(RefundActivity2.this, "token", "");
        if (token == null || token.isEmpty()) {
            ToastUtil.showToast("登录失效或未登录");
            return;
        }
        Log.e("RefundActivity2: ", position + "  " + ordersId + "  " + mType);
        // Cleared before sending, so a second tap on submit only shows the in-progress toast
        // instead of sending again.
        first = false;
        OkGO_Group.ordersReturns(this, token, ordersId, content, mType, mFiles, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                ResponseCodeBean responseCodeBean = JsonUtil.parseJsonToBean(s, ResponseCodeBean.class);
                // Reset before the code check, so a rejected request can be submitted again from
                // the same screen.
                first = true;
                // 203 is treated as success here; any other code shows the server's message and
                // keeps the user on this page.
                if (responseCodeBean.getCode() == 203) {
                    FengSweetDialogUtils.showSuccessNoCancel(RefundActivity2.this, "申请退货成功！", new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            Intent intent = new Intent();
                            intent.putExtra("position", position);
                            intent.putExtra("orderId", ordersId);
                            // Result code 1 with the position and order id lets the calling screen
                            // find the returned order and update it.
                            setResult(1, intent);
                            sweetAlertDialog.dismiss();
                            finish();
                        }
                    });
                } else {
                    ToastUtil.showToast(responseCodeBean.getMessage());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Network failures land here; first is reset so the user can retry.
                super.onError(call, response, e);
                ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
                first = true;
            }

            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                mShapeLoadingDialog.show();
            }

            @Override
            public void onAfter(String s, Exception e) {
                super.onAfter(s, e);
                mShapeLoadingDialog.dismiss();
            }
        });


    }

    @Override
    public void onClick(View v) {
        // A tap arriving too soon after the previous one is dropped, for every view handled here.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_select_01:
                mType = 1;
                setBtIsSelect(mBtn_select_01);
                break;
            case R.id.btn_select_02:
                mType = 2;
                setBtIsSelect(mBtn_select_02);
                break;
            case R.id.btn_select_03:
                mType = 3;
                setBtIsSelect(mBtn_select_03);
                break;
            case R.id.btn_select_04:
                mType = 4;
                setBtIsSelect(mBtn_select_04);
                break;
            case R.id.btn_select_05:
                mType = 5;
                setBtIsSelect(mBtn_select_05);
                break;
            case R.id.image_picture_1:
                // Tapping a shown picture sets order to that slot, so the photo picked next
                // replaces it.
                order = 1;
                getHeadImg();
                break;
            case R.id.image_picture_2:
                order = 2;
                getHeadImg();
                break;
            case R.id.image_picture_3:
                order = 3;
                getHeadImg();
                break;
            case R.id.image_picture_add:
                // The add button sets order to -1 so takeSuccess appends into the free slots
                // rather than replacing one.
                order = -1;
                new PhotoAlbumUtlis(this, getTakePhoto(), 3);
                break;
            case R.id.bt_commit:
                // first is false while a request is still running, so the tap only shows a toast.
                if (first) {
                    refund(mPosition, mOrderId);
                } else {
                    ToastUtil.showToast("请求中...");
                }
                break;
            default:
                break;
        }
    }

    /*获取头像的dialog*/
    private void getHeadImg() {
        // 创建自定义样式dialog
        final AlertDialog dlg = new AlertDialog.Builder(this).create();
        getLayoutInflater();
        // Builds a full-width dialog pinned to the bottom with cancel, camera and gallery choices;
        // camera calls setPhoto(1), gallery calls setPhoto(2), and each choice closes the dialog.
        View v1 = LayoutInflater.from(getApplicationContext()).inflate(R.layout.activity_information_touxiang, null);
        // show() runs before the window's content is set because AlertDialog installs its own
        // layout when first shown, which would replace a view set earlier.
        dlg.show();
        Window window = dlg.getWindow();
        // 设置布局
        window.setContentView(v1);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        //设置宽度，很重要，让它宽度无限大
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        // Tapping outside closes the dialog without starting any pick.
        dlg.setCanceledOnTouchOutside(true);
        v1.findViewById(R.id.quxiao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtil.showToast("取消了");
                dlg.dismiss();
            }
        });
        v1.findViewById(R.id.paizhao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setPhoto(1);
                dlg.dismiss();
            }
        });
        v1.findViewById(R.id.bendi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setPhoto(2);
                dlg.dismiss();
            }
        });


    }

    /**
     * Makes a timestamped jpg under temp on external storage as the output, creating the folder if
     * missing, turns on compression, then starts a capture or document pick with cropping; types
     * other than 1 and 2 start nothing. Results arrive in takeSuccess.
     */
    public void setPhoto(int type) {
        File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        Uri imageUri = Uri.fromFile(file);
        CompressConfig compressConfig;
        // Compression limits passed to the library: a max size of 50 * 1024 = 51200 and a max of
        // 800 pixels.
        compressConfig = new CompressConfig.Builder().setMaxSize(50 * 1024)
                .setMaxPixel(800)
                .create();
        getTakePhoto().onEnableCompress(compressConfig, true);
        // setWithOwnCrop(false) asks for a crop screen other than the library's own.
        CropOptions cropOptions = new CropOptions.Builder().setWithOwnCrop(false).create();
        //拍照或选图后跳到裁剪页面
        switch (type) {
            case 1:
                index = 1;
                getTakePhoto().onPickFromCaptureWithCrop(imageUri, cropOptions);
                break;
            case 2:
                index = 2;
                getTakePhoto().onPickFromDocumentsWithCrop(imageUri, cropOptions);
                break;
            default:
        }
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        final ArrayList<TImage> images = result.getImages();
        for (TImage image : images) {
            Log.e("RefundActivity2: ", image.getCompressPath());
        }
        // An empty result returns here without touching any slot.
        if (images == null || images.size() == 0) {
            return;
        }
        if (order == 1) {
            TImage image = images.get(0);
            mFiles.remove(0);
            mFiles.add(0, new File(image.getCompressPath()));
            mImageView1.setVisibility(View.VISIBLE);
            ImageUtils.showImageOriginalNo(RefundActivity2.this, "file://" + image.getCompressPath(), mImageView1);
        }
        if (order == 2) {
            TImage image = images.get(0);
            mFiles.remove(1);
            mFiles.add(1, new File(image.getCompressPath()));
            mImageView1.setVisibility(View.VISIBLE);
            ImageUtils.showImageOriginalNo(RefundActivity2.this, "file://" + image.getCompressPath(), mImageView2);
        }
        if (order == 3) {
            TImage image = images.get(0);
            mFiles.remove(2);
            mFiles.add(new File(image.getCompressPath()));
            mImageView1.setVisibility(View.VISIBLE);
            ImageUtils.showImageOriginalNo(RefundActivity2.this, "file://" + image.getCompressPath(), mImageView3);
        }
        if (order == -1) {
            //只返回一张图片
            if (images.size() == 1) {
                TImage image = images.get(0);
                //看看还有没有地方
                if (mFiles.size() == 0) {
                    mImageView1.setVisibility(View.VISIBLE);
                    ImageUtils.showImageOriginalNo(RefundActivity2.this, "file://" + image.getCompressPath(), mImageView1);
                    mFiles.add(new File(image.getCompressPath()));
                } else if (mFiles.size() == 1) {
                    mImageView2.setVisibility(View.VISIBLE);
                    ImageUtils.showImageOriginalNo(RefundActivity2.this, "file://" + image.getCompressPath(), mImageView2);
                    mFiles.add(new File(image.getCompressPath()));
                } else if (mFiles.size() == 2) {
                    mImageView3.setVisibility(View.VISIBLE);
                    ImageUtils.showImageOriginalNo(RefundActivity2.this, "file://" + image.getCompressPath(), mImageView3);
                    // Filling the third slot hides the add button, so no more appending is offered
                    // once three files are held.
                    mImageViewAdd.setVisibility(View.GONE);
                    mFiles.add(new File(image.getCompressPath()));
                }
            }
            //返回两张图片
            if (images.size() == 2) {
                if (mFiles.size() == 0) {
                    TImage image = images.get(0);
                    mImageView1.setVisibility(View.VISIBLE);
                    ImageUtils.showImageOriginalNo(RefundActivity2.this, "file://" + image.getCompressPath(), mImageView1);
                    mFiles.add(new File(image.getCompressPath()));
                    TImage image2 = images.get(1);
                    mImageView2.setVisibility(View.VISIBLE);
                    ImageUtils.showImageOriginalNo(RefundActivity2.this, "file://" + image2.getCompressPath(), mImageView2);
                    mFiles.add(new File(image2.getCompressPath()));
                } else if (mFiles.size() == 1) {
                    TImage image = images.get(0);
                    mImageView2.setVisibility(View.VISIBLE);
                    ImageUtils.showImageOriginalNo(RefundActivity2.this, "file://" + image.getCompressPath(), mImageView2);
                    mFiles.add(new File(image.getCompressPath()));
                    TImage image2 = images.get(1);
                    mImageView3.setVisibility(View.VISIBLE);
                    ImageUtils.showImageOriginalNo(RefundActivity2.this, "file://" + image2.getCompressPath(), mImageView3);
                    mImageViewAdd.setVisibility(View.GONE);
                    mFiles.add(new File(image2.getCompressPath()));
                } else if (mFiles.size() == 2) {
                    TImage image = images.get(0);
                    mImageView3.setVisibility(View.VISIBLE);
                    ImageUtils.showImageOriginalNo(RefundActivity2.this, "file://" + image.getCompressPath(), mImageView3);
                    mFiles.add(new File(image.getCompressPath()));
                    mImageViewAdd.setVisibility(View.GONE);
                }
            }
            //返回三张及以上图片
            if (images.size() >= 3) {
                //首先就是没有图片的情况，这时候全部填满
                if (mFiles.size() == 0) {
                    TImage image = images.get(0);
                    mImageView1.setVisibility(View.VISIBLE);
                    ImageUtils.showImageOriginalNo(RefundActivity2.this, "file://" + image.getCompressPath(), mImageView1);
                    mFiles.add(new File(image.getCompressPath()));
                    TImage image2 = images.get(1);
                    mImageView2.setVisibility(View.VISIBLE);
                    ImageUtils.showImageOriginalNo(RefundActivity2.this, "file://" + image2.getCompressPath(), mImageView2);
                    mFiles.add(new File(image2.getCompressPath()));
                    TImage image3 = images.get(2);
                    mImageView3.setVisibility(View.VISIBLE);
                    ImageUtils.showImageOriginalNo(RefundActivity2.this, "file://" + image3.getCompressPath(), mImageView3);
                    mFiles.add(new File(image3.getCompressPath()));
                    mImageViewAdd.setVisibility(View.GONE);
                } else if (mFiles.size() == 1) {
                    TImage image = images.get(0);
                    mImageView2.setVisibility(View.VISIBLE);
                    ImageUtils.showImageOriginalNo(RefundActivity2.this, "file://" + image.getCompressPath(), mImageView2);
                    mFiles.add(new File(image.getCompressPath()));
                    TImage image2 = images.get(1);
                    mImageView3.setVisibility(View.VISIBLE);
                    ImageUtils.showImageOriginalNo(RefundActivity2.this, "file://" + image2.getCompressPath(), mImageView3);
                    mImageViewAdd.setVisibility(View.GONE);
                    mFiles.add(new File(image2.getCompressPath()));
                } else if (mFiles.size() == 2) {
                    TImage image = images.get(0);
                    mImageView3.setVisibility(View.VISIBLE);
                    ImageUtils.showImageOriginalNo(RefundActivity2.this, "file://" + image.getCompressPath(), mImageView3);
                    mImageViewAdd.setVisibility(View.GONE);
                    mFiles.add(new File(image.getCompressPath()));
                }
            }
        }
    }

    /**
     * Compares by reference, selecting only the given button and clearing the other four; a button
     * not in mButtons leaves all five cleared.
     */
    public void setBtIsSelect(Button button) {
        for (Button b : mButtons) {
            if (b == button) {
                b.setSelected(true);
            } else {
                b.setSelected(false);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels pending OkGo requests tagged with this activity, so their callbacks do not run
        // against a destroyed screen.
        OkGo.getInstance().cancelTag(this);
    }
}
