/*
 * Real-name verification screen: the user enters a name and an ID number, picks a front and a back
 * ID photo, then submits everything through OkGO_Group.RealNameVerify. Tapping a photo slot
 * records which slot it is in index and opens a bottom sheet. The sheet calls setPhoto, which
 * starts TakePhoto capture or document picking, and TakePhoto answers through takeSuccess, which
 * fills the chosen slot's File and preview. Submitting runs the checks in a fixed order and calls
 * requestData only when all pass. The request's callbacks drive the loading dialog, the button
 * state and the first flag.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jph.takephoto.app.TakePhotoActivity;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TResult;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.bean.WithdrawVerifiedBean;
import com.quaranix.sizu.xianglekang.global.OkGO_Group;
import com.quaranix.sizu.xianglekang.global.ShapeLoadingDialog;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Response;

import org.zennora.utils.SPUtils;

//实名认证页面
public class WithdrawVerifiedActivity extends TakePhotoActivity {
    @InjectView(R.id.rl_return)
    RelativeLayout rlReturn;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.iv_shimingrenzheng_zhengmian)
    ImageView ivShimingrenzhengZhengmian;
    @InjectView(R.id.iv_shimingrenzheng_beimian)
    ImageView ivShimingrenzhengBeimian;
    @InjectView(R.id.et_shimingrenzheng_name)
    EditText etShimingrenzhengName;
    @InjectView(R.id.et_shimingrenzheng_number)
    EditText etShimingrenzhengNumber;
    @InjectView(R.id.btn_shimingrenzheng_start)
    Button btnShimingrenzhengStart;
    /**
     * 1 means the front photo and 2 the back. Any other value, including the initial 0, makes
     * takeSuccess ignore the result.
     */
    private int index;
    private ShapeLoadingDialog mShapeLoadingDialog;
    private WithdrawVerifiedBean bean;
    private Bitmap mBmp;
    private String name;
    private String person_ID;
    private boolean isHead;
    private String mPath;
    /**
     * Stays null until takeSuccess fills it. Submission refuses to go on while either photo file
     * is null.
     */
    private File ID_photo_front_;
    private File ID_photo_back_;
    /**
     * Set back to true after every success or error. The submit button calls requestData only
     * while it is true.
     */
    private boolean first = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shimingrenzheng);
        // Must follow setContentView, because the binder looks up views in the inflated layout.
        ButterKnife.inject(this);
        initView();
    }

    public void initView() {
        tvTitle.setText("实名认证");
        // Shown in onBefore and dismissed in onAfter. Outside touches can't close it while the
        // upload runs.
        mShapeLoadingDialog = new ShapeLoadingDialog(this);
        mShapeLoadingDialog.setCanceledOnTouchOutside(false);
    }

    public void requestData() {
        // Falls back to an empty token when none is stored.
        String token = (String) SPUtils.get(getApplicationContext(), "token", "");
        Log.e("WithdrawVerified: ", name + "  " + person_ID);
        // name and person_ID were just filled by onViewClicked, and both files by earlier
        // takeSuccess calls.
        OkGO_Group.RealNameVerify(this, token, name, person_ID, ID_photo_front_, ID_photo_back_, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                first = true;
                bean = new Gson().fromJson(s, WithdrawVerifiedBean.class);
                // Codes 203 and 300 both show the server message and close the screen. Any other
                // code keeps the screen open and shows the message only when it is non-empty.
                if (bean.getCode() == 203) {
                    Toast.makeText(WithdrawVerifiedActivity.this, bean.getMessage(), Toast.LENGTH_SHORT).show();
                    finish();
                } else if (bean.getCode() == 300) {
                    Toast.makeText(WithdrawVerifiedActivity.this, bean.getMessage(), Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    if (bean.getMessage() != null && bean.getMessage().length() > 0) {
                        ToastUtil.showToast(bean.getMessage());
                    }
                }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtil.showToast("请求失败");
                first = true;
            }

            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                // Disables the submit button until onAfter runs when the request ends, so it can't
                // be pressed mid-request.
                btnShimingrenzhengStart.setClickable(false);
                mShapeLoadingDialog.show();
            }

            @Override
            public void onAfter(String s, Exception e) {
                super.onAfter(s, e);
                btnShimingrenzhengStart.setClickable(true);
                mShapeLoadingDialog.dismiss();
            }
        });
    }

    @OnClick({R.id.rl_return, R.id.iv_shimingrenzheng_zhengmian, R.id.iv_shimingrenzheng_beimian, R.id.btn_shimingrenzheng_start})
    public void onViewClicked(View view) {
        // The double-click gate covers all four views, including the back button.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_return:
                finish();
                break;
            case R.id.iv_shimingrenzheng_zhengmian:
                // index must be set before the dialog opens, because takeSuccess reads it to
                // decide which slot the image fills.
                index = 1;
                getHeadImg();
                break;
            case R.id.iv_shimingrenzheng_beimian:
                index = 2;
                getHeadImg();
                break;
            case R.id.btn_shimingrenzheng_start:
                name = etShimingrenzhengName.getText().toString().trim();
                person_ID = etShimingrenzhengNumber.getText().toString().trim();

                // reg1 takes 18 characters: a non-zero digit and five more, a year starting 18,
                // 19, 2x or 3x, month 01–12, a day, three digits and a final digit or X/x. For
                // example, year 1990, month 03 and day 07 pass as "19"+"90", "03" and "0[1-9]".
                // reg2 is the 15-digit form: a two-digit year and no final check character.
                // Neither checks the final character's value.
                String reg1 = "^[1-9]\\d{5}(18|19|([23]\\d))\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$";
                String reg2 = "^[1-9]\\d{5}\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}$";
                //创建Pattern
                Pattern r1 = Pattern.compile(reg1);
                Pattern r2 = Pattern.compile(reg2);
                Matcher m1 = r1.matcher(person_ID);
                Matcher m2 = r2.matcher(person_ID);


                // Checks run in order: name, ID empty, length, pattern, front photo, back photo.
                // The first failure shows its message and returns.
                if (name.equals("")) {
                    Toast.makeText(this, "请输入姓名", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (person_ID.equals("")) {
                    Toast.makeText(this, "请输入身份证号", Toast.LENGTH_SHORT).show();
                    return;
                }
                // A 17-character entry stops here. m1 is consulted only for length 18 and m2 only
                // for length 15.
                if (person_ID.length() != 18 && person_ID.length() != 15) {
                    ToastUtil.showToast("请输入正确的身份证号");
                    return;
                }
                if (person_ID.length() == 18) {
                    if (!m1.matches()){
                        ToastUtil.showToast("请输入正确的身份证号");
                        return;
                    }
                }
                if (person_ID.length() == 15) {
                    if (!m2.matches()){
                        ToastUtil.showToast("请输入正确的身份证号");
                        return;
                    }
                }
                if (ID_photo_front_ == null) {
                    Toast.makeText(this, "请上传身份证正面图片", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (ID_photo_back_ == null) {
                    Toast.makeText(this, "请上传身份证背面图片", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (first) {
                    requestData();
                } else {
                    ToastUtil.showToast("请求中...");
                }
                break;
        }
    }

    // 弹出拍照/本地图片选择框
    private void getHeadImg() {
        // The content view is set after show() so the AlertDialog's own layout, installed when it
        // first shows, doesn't replace it. The sheet sits at the bottom at full width.
        final Dialog dialog = new AlertDialog.Builder(this).create();
        LayoutInflater inflater = getLayoutInflater();
        View mView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.activity_information_touxiang, null);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(mView);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        dialog.setCanceledOnTouchOutside(true);
        // Cancel only closes the sheet. Camera calls setPhoto(1) and local calls setPhoto(2), each
        // then closing the sheet.
        mView.findViewById(R.id.quxiao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.showToast("取消了");
                dialog.dismiss();
            }
        });
        mView.findViewById(R.id.paizhao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPhoto(1);
                dialog.dismiss();
            }
        });
        mView.findViewById(R.id.bendi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPhoto(2);
                dialog.dismiss();
            }
        });
    }

    public void setPhoto(int i) {
        // Each call names a new file by the current milliseconds under temp on external storage,
        // creating the folder if needed. Only the camera path uses this file as its output.
        File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        // imageUri为拍照存储路径
        Uri imageUri = Uri.fromFile(file);
        // Limits the compressed image to 50 × 1024 = 51200 bytes and 800 pixels. takeSuccess reads
        // the compressed path that this produces.
        CompressConfig config = new CompressConfig.Builder().setMaxSize(50 * 1024).setMaxPixel(800).create();
        getTakePhoto().onEnableCompress(config, true);
        CropOptions options = new CropOptions.Builder()
                .setWithOwnCrop(false).create();  // true:用takePhoto自带的裁剪工具
        // 1 captures to imageUri and 2 picks from documents. Any other value starts nothing.
        switch (i) {
            case 1:
                getTakePhoto().onPickFromCapture(imageUri);
                break;
            case 2:
                getTakePhoto().onPickFromDocuments();
                break;
        }
    }


    //拍照成功的回调
    @Override
    public void takeSuccess(TResult result) {
        // Both branches decode the compressed file for a rounded, anti-aliased preview and keep a
        // File on that path for upload. They differ only in the slot they fill. super.takeSuccess
        // runs only inside a branch.
        if (index == 1) {
            mPath = result.getImage().getCompressPath();
            mBmp = BitmapFactory.decodeFile(mPath);

            ID_photo_front_ = new File(mPath);
            RoundedBitmapDrawable dr = RoundedBitmapDrawableFactory.create(getResources(), mBmp);
            dr.setAntiAlias(true);
            ivShimingrenzhengZhengmian.setImageDrawable(dr);
            isHead = true;
            super.takeSuccess(result);
        } else if (index == 2) {
            mPath = result.getImage().getCompressPath();
            mBmp = BitmapFactory.decodeFile(mPath);

            ID_photo_back_ = new File(mPath);
            RoundedBitmapDrawable dr = RoundedBitmapDrawableFactory.create(getResources(), mBmp);
            dr.setAntiAlias(true);
            ivShimingrenzhengBeimian.setImageDrawable(dr);
            isHead = true;
            super.takeSuccess(result);
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any OkGo requests tagged with this activity once it is destroyed.
        OkGo.getInstance().cancelTag(this);
    }
}
