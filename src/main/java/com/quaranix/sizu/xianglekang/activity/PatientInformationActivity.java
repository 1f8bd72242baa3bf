/*
 * Shows an editable health-archive form for one patient and submits it to the server as a create
 * or an update. On start, the flag extra chooses the mode: in mode 1 the existing archive is
 * fetched and pushed into the form fields. The avatar comes from the TakePhoto camera or gallery
 * flow, which stores the chosen file for upload. A birth date comes from a date picker that
 * refuses dates less than a year ago. Submitting checks that every text field is filled, builds
 * one multipart POST with the user token and form values, and uses the boolean first to block a
 * second submit while one is in flight.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jph.takephoto.app.TakePhotoActivity;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TResult;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.request.PostRequest;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.bean.ArchivesBean;
import com.quaranix.sizu.xianglekang.bean.ResponseCodeBean;
import com.quaranix.sizu.xianglekang.global.OkGO_Group;
import com.quaranix.sizu.xianglekang.global.PhotoAlbumUtlis;
import com.quaranix.sizu.xianglekang.global.ShapeLoadingDialog;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.Timeutils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Response;

import org.zennora.utils.SPUtils;

/**
 * It extends TakePhotoActivity so that getTakePhoto and the takeSuccess callback are available for
 * picking the avatar.
 */
public class PatientInformationActivity extends TakePhotoActivity {

    @InjectView(R.id.iv_healthfileAddOrUpdate_touxiang)
    ImageView ivHealthfileAddOrUpdateTouxiang;
    @InjectView(R.id.ed_healthfileAddOrUpdate_name)
    EditText edHealthfileAddOrUpdateName;
    @InjectView(R.id.rb_healthfileAddOrUpdate_sex_man)
    RadioButton rbHealthfileAddOrUpdateSexMan;
    @InjectView(R.id.rb_healthfileAddOrUpdate_sex_woman)
    RadioButton rbHealthfileAddOrUpdateSexWoman;
    @InjectView(R.id.btn_healthfileAddOrUpdate_birthdate)
    Button btnHealthfileAddOrUpdateBirthdate;
    @InjectView(R.id.ed_healthfileAddOrUpdate_weight)
    EditText edHealthfileAddOrUpdateWeight;
    @InjectView(R.id.ed_healthfileAddOrUpdate_height)
    EditText edHealthfileAddOrUpdateHeight;
    @InjectView(R.id.ed_healthfileAddOrUpdate_medicalhistory)
    EditText edHealthfileAddOrUpdateMedicalhistory;
    @InjectView(R.id.ed_healthfileAddOrUpdate_allergichistory)
    EditText edHealthfileAddOrUpdateAllergichistory;
    @InjectView(R.id.btn_healthfileAddOrUpdate_start)
    Button btnHealthfileAddOrUpdateStart;
    @InjectView(R.id.Radio_group)
    RadioGroup mRadioGroup;
    @InjectView(R.id.tv_return)
    TextView mTvReturn;
    @InjectView(R.id.textView_name)
    TextView mTextViewName;
    @InjectView(R.id.im_info)
    ImageButton mImInfo;
    @InjectView(R.id.tv_string)
    TextView mTvString;
    /**
     * It holds the sex value sent to the server: 1 for male and 0 for female. It is set from
     * loaded data or from radio clicks, and it stays 0 if neither happens.
     */
    private int isSex;
    private String token;
    private int flag;
    private int healthFileId;
    /**
     * It is set to true once a photo has been picked.
     */
    private boolean isHead = false;
    private String TAG = "新增健康档案";
    // 月
    private int m;
    // 日
    private int d;
    // 年
    private int y;
    private ShapeLoadingDialog mShapeLoadingDialog;
    private String medical_history;
    private String allergic_history;
    private long times;
    private int id;
    /**
     * This is the submit guard. It is cleared just before a request is sent and set again on
     * success or error, so repeated taps in between only show a toast.
     */
    private boolean first = true;
    @InjectView(R.id.tvNameHint)
    TextView mTvNameHint;
    @InjectView(R.id.tvWeithtHint)
    TextView mTvWeithtHint;
    @InjectView(R.id.tvTallHint)
    TextView mTvTallHint;
    @InjectView(R.id.ed_healthfileAddOrUpdate_idcard)
    EditText edHealthfileAddOrUpdateIdCard;
    @InjectView(R.id.tvIdCardHint)
    TextView mTvIdCardHint;
    /**
     * It holds the mode from the launching intent. A value of 1 means "edit an existing archive"
     * and makes this screen load the archive and send its id. It is also forwarded to the server
     * as the flag parameter.
     */
    private int mFlag;
    private String mToken;
    private int weight;
    private int height;
    private Date birth_date;
    private String name;
    /**
     * It holds the compressed avatar file chosen by the user. When it is non-null, it is attached
     * to the submit request as a file upload.
     */
    private File touxiang;
    private Bitmap mBmp;
    private String mPath;
    /**
     * It records which row was last tapped: 1 for name, 2 for height and 3 for weight.
     */
    int type;
    /**
     * When this value is 2, the loaded name and ID-card number are made non-editable.
     */
    private int modifyRealName;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection must follow setContentView, because the views are looked up in the inflated
        // layout. initView then needs those fields to be non-null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patientinformation);
        ButterKnife.inject(this);
        initView();

    }

    public void initView() {
        // It moves the cursor to the end of any existing name text.
        edHealthfileAddOrUpdateName.setSelection(edHealthfileAddOrUpdateName.getText().length());
        mTextViewName.setText("健康档案");
        mImInfo.setVisibility(View.GONE);
        // It reads the stored login token, falling back to the default value given here if none
        // was saved. Every server request sends this token.
        mToken = (String) SPUtils.get(this, "token", "");
        Intent intent = getIntent();
        mFlag = intent.getIntExtra("flag", 0);
        healthFileId = intent.getIntExtra("healthFileId", 0);
        modifyRealName = intent.getIntExtra("modifyRealName", 0);
        mShapeLoadingDialog = new ShapeLoadingDialog(this);
        mShapeLoadingDialog.setCanceledOnTouchOutside(false);
        mShapeLoadingDialog.setLoadingText("努力加载中....");
        edHealthfileAddOrUpdateIdCard.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                String s = editable.toString();
                int length = s.length();
            }
        });
        edHealthfileAddOrUpdateName.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                String s = editable.toString();
                int length = s.length();
            }
        });

        edHealthfileAddOrUpdateWeight.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                String s = editable.toString();
                int length = s.length();
            }
        });
        edHealthfileAddOrUpdateHeight.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                String s = editable.toString();
                int length = s.length();
            }
        });
        // Only edit mode fetches existing data. In create mode the form starts with its layout
        // defaults.
        if (mFlag == 1) {
            initNetWork();
        }
    }

    private void initNetWork() {
        // The archive is fetched by id. onBefore shows the loading dialog, and onSuccess, onError
        // and onAfter all dismiss it.
        OkGO_Group.archives(this, mToken, healthFileId, new StringCallback() {


            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.i(TAG, s);
                mShapeLoadingDialog.dismiss();
                // A null result from parsing leaves the form unchanged and shows no message.
                ArchivesBean archivesBean = JsonUtil.parseJsonToBean(s, ArchivesBean.class);
                if (archivesBean != null) {
                    // Code 200 means the data can be shown. Any other code only toasts the
                    // server's message.
                    if (archivesBean.getCode() == 200) {
                        responseData(archivesBean.getData());

                    } else {
                        ToastUtil.showToast(archivesBean.getMessage());
                    }


                }


            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
                mShapeLoadingDialog.dismiss();
            }

            @Override
            public void onAfter(String s, Exception e) {
                super.onAfter(s, e);
                Log.i(TAG, "onAfter: ");
                mShapeLoadingDialog.dismiss();
            }

            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                Log.i(TAG, "onBefore: ");
                mShapeLoadingDialog.show();
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This cancels OkGo requests tagged with this activity, such as the submit request, so
        // their callbacks do not run after the views are reset.
        OkGo.getInstance().cancelTag(this);
        // ButterKnife.reset nulls the injected view fields through the injector's reset.
        ButterKnife.reset(this);
        mShapeLoadingDialog.dismiss();
        mShapeLoadingDialog = null;

    }

    private void responseData(ArchivesBean.DataBean data) {
        // It prefixes the server-relative image path with the server's base address before loading
        // it into the avatar view.
        ImageUtils.showImage(this, "https://health-archive.example/" + data.getImage(), ivHealthfileAddOrUpdateTouxiang);
        edHealthfileAddOrUpdateName.setText(data.getName());
        // A null ID number leaves the field as it is. The lock for modifyRealName 2 applies only
        // when a number was loaded.
        if (data.getIdno() != null) {
            edHealthfileAddOrUpdateIdCard.setText(data.getIdno());
            if (modifyRealName == 2) {
                edHealthfileAddOrUpdateIdCard.setFocusable(false);

            }
        }

        long birth = data.getBirth();
        if (modifyRealName == 2) {
            edHealthfileAddOrUpdateName.setFocusable(false);

        }
        // A birth value of 0 means no date is stored. The button then shows the placeholder text
        // that setAddOrUpdate checks for, which turns it back into a timestamp of 0.
        if (birth == 0) {
            btnHealthfileAddOrUpdateBirthdate.setText("未选择");
        } else {
            // A non-zero birth value is formatted as yyyy-MM-dd. This is the same pattern that
            // setAddOrUpdate later parses back into a timestamp.
            String timeFormat = Timeutils.formatTime(birth, "yyyy-MM-dd");
            btnHealthfileAddOrUpdateBirthdate.setText("" + timeFormat);
        }
        data.getName();

        // Numbers are concatenated to an empty string to become text. This means a weight of 0
        // shows as "0", not as an empty field.
        edHealthfileAddOrUpdateWeight.setText("" + data.getWeight());
        edHealthfileAddOrUpdateHeight.setText("" + data.getHeight());

        if (data.getMedical_history() != null) {
            edHealthfileAddOrUpdateMedicalhistory.setText(data.getMedical_history());
        }

        if (data.getAllergic_history() != null) {
            edHealthfileAddOrUpdateAllergichistory.setText(data.getAllergic_history());
        }

//        性别  1  表男   0 表示女
        boolean isSex = data.isSex();
        // Both the field and the radio group are updated. The form then shows the loaded sex, and
        // submitting without touching it sends the same value back.
        if (isSex) {
            this.isSex = 1;
            mRadioGroup.check(R.id.rb_healthfileAddOrUpdate_sex_man);
        } else {
            this.isSex = 0;
            mRadioGroup.check(R.id.rb_healthfileAddOrUpdate_sex_woman);
        }

    }

    /**
     * It shows a bottom-aligned, full-width dialog with three choices: cancel, take a photo
     * (setPhoto 1) or pick from documents (setPhoto 2).
     */
    private void getHeadImg() {
        Dialog dialog = new AlertDialog.Builder(this).create();
        getLayoutInflater();
        View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.activity_information_touxiang, null);
        //将上述布局加入dialog
        dialog.show();
        // The dialog is shown before its window content is replaced. This way getWindow returns
        // the live window whose attributes are changed next.
        Window window = dialog.getWindow();
        window.setContentView(view);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        dialog.setCanceledOnTouchOutside(true);
        view.findViewById(R.id.quxiao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.showToast("取消了");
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

    public void setPhoto(int key) {
        // The target is a new file named with the current milliseconds under a temp folder in
        // external storage. Missing parent folders are created first.
        File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        Uri imageUri = Uri.fromFile(file);
        //设置压缩参数
        CompressConfig config = new CompressConfig.Builder().setMaxSize(50 * 1024).setMaxPixel(800).create();
        getTakePhoto().onEnableCompress(config, true);
        //设置剪裁参数
        CropOptions cropOptions = new CropOptions.Builder().setAspectX(1).setAspectY(1).setWithOwnCrop(false).create();

        // Only keys 1 and 2 start a pick. Any other key configures compression and then does
        // nothing.
        switch (key) {
            case 1:
//                拍照
                getTakePhoto().onPickFromCaptureWithCrop(imageUri, cropOptions);
                break;
            case 2:
//                从图库中选取
                getTakePhoto().onPickFromDocumentsWithCrop(imageUri, cropOptions);
                break;
        }

    }

    @Override
    public void takeSuccess(TResult result) {
        //获取图片压缩版本path
        mPath = result.getImage().getCompressPath();
        //获取Bitmap资源
        mBmp = BitmapFactory.decodeFile(mPath);
        // Keeping the compressed file means the smaller version is the one uploaded on submit.
        touxiang = new File(mPath);
        //设置到ImageView
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(getResources(), mBmp);
        // A corner radius this large rounds the square crop into a circular avatar.
        drawable.setCornerRadius(800f);
        drawable.setAntiAlias(true);
        ivHealthfileAddOrUpdateTouxiang.setImageDrawable(drawable);
        isHead = true;
        // The superclass callback runs last, after the image is shown.
        super.takeSuccess(result);
    }

    /**
     * It fills y, m and d from today's date so that the date picker opens on today.
     */
    private void updateCurrentDate() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date curDate = new Date(System.currentTimeMillis()); // 获取当前时间
        Log.e("LuckpanActivity", "updateCurrentDate(): " + curDate);
        mToday = formatter.format(curDate); // 将当前时间转换为字符串

        // Splitting "yyyy-MM-dd" on '-' yields year, month and day. Month is 1-based here; for
        // example, "07" parses to 7.
        String[] split = mToday.split("-");
        y = Integer.parseInt(split[0]);
        m = Integer.parseInt(split[1]);
        d = Integer.parseInt(split[2]);

    }


    /**
     * The annotation lists the same ids that the injector wires. Every click is dispatched on
     * view.getId().
     */
    @OnClick({R.id.iv_healthfileAddOrUpdate_touxiang, R.id.rb_healthfileAddOrUpdate_sex_man, R.id.rb_healthfileAddOrUpdate_sex_woman, R.id.btn_healthfileAddOrUpdate_birthdate, R.id.btn_healthfileAddOrUpdate_start, R.id.tv_return, R.id.vgName, R.id.vgWeight, R.id.vgTall, R.id.vgBirth,R.id.vgIdCard})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_return:
                hideKeyboard();
                finish();
                break;
            case R.id.iv_healthfileAddOrUpdate_touxiang:
                hideKeyboard();
                // Creating this object with the TakePhoto instance starts the avatar selection.
                PhotoAlbumUtlis utlis = new PhotoAlbumUtlis(this, getTakePhoto());
                break;
            case R.id.rb_healthfileAddOrUpdate_sex_man:
                isSex = 1;
                break;
            case R.id.rb_healthfileAddOrUpdate_sex_woman:
                isSex = 0;
                break;
            case R.id.btn_healthfileAddOrUpdate_birthdate:
            // The button and its surrounding row share the same case, so tapping either one opens
            // the picker.
            case R.id.vgBirth: {
                hideKeyboard();
                updateCurrentDate();
                // It passes m - 1 because DatePickerDialog expects a 0-based month, while m was
                // parsed 1-based from the formatted string.
                DatePickerDialog DatePickerDialog1 = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                        // The displayed text adds 1 to the 0-based month. For example, a month
                        // index of 6 becomes "-7-".
                        beginTime = i + "-" + (i1 + 1) + "-" + i2;
                        Calendar calendar = Calendar.getInstance();
                        int year = calendar.get(Calendar.YEAR);
                        // Both sides pack a date as year*10000 + 0-based month*100 + day, with the
                        // right side set back one year. For example, if today is year Y, month
                        // index 5, day 10, the limit is (Y-1)*10000+510. Picking Y-1, index 5, day
                        // 11 gives (Y-1)*10000+511, which is larger, so it is rejected.
                        if (i * 10000 + i1 * 100 + i2 > (year - 1) * 10000 + calendar.get(Calendar.MONTH) * 100 + calendar.get(Calendar.DAY_OF_MONTH)) {
                            Toast.makeText(PatientInformationActivity.this, "亲~小于一岁不能建立档案哦", Toast.LENGTH_SHORT).show();
                        } else {
                            // 将选好的日期显示给用户
                            btnHealthfileAddOrUpdateBirthdate.setText(beginTime);
                        }
                    }
                }, y, m - 1, d);
                long currentTimeMillis = System.currentTimeMillis();
                DatePicker datePicker = DatePickerDialog1.getDatePicker();
//                只能选择今天及之前的日期
                datePicker.setMaxDate(currentTimeMillis);
                DatePickerDialog1.show();
                break;
            }
            case R.id.btn_healthfileAddOrUpdate_start:
                // It submits only when no request is in flight. Otherwise it just tells the user a
                // request is pending.
                if (first) {
                    setAddOrUpdate();
                } else {
                    ToastUtil.showToast("请求中...");
                }
                break;
            // The row taps move focus to their field, open the keyboard and put the cursor at the
            // end of the text.
            case R.id.vgIdCard: {
                edHealthfileAddOrUpdateIdCard.requestFocus();
                showKeyBord(edHealthfileAddOrUpdateIdCard);
                edHealthfileAddOrUpdateIdCard.setSelection(edHealthfileAddOrUpdateIdCard.getText().length());
                break;
            }

            case R.id.vgName: {
                type = 1;
                edHealthfileAddOrUpdateName.requestFocus();
                showKeyBord(edHealthfileAddOrUpdateName);
                edHealthfileAddOrUpdateName.setSelection(edHealthfileAddOrUpdateName.getText().length());
                break;
            }
            case R.id.vgTall: {
                type = 2;
                edHealthfileAddOrUpdateHeight.requestFocus();
                showKeyBord(edHealthfileAddOrUpdateHeight);
                edHealthfileAddOrUpdateHeight.setSelection(edHealthfileAddOrUpdateHeight.getText().length());
                break;
            }
            case R.id.vgWeight: {
                Log.e("PatientInformation: ", "vgWeight");
                type = 3;
                edHealthfileAddOrUpdateWeight.requestFocus();
                showKeyBord(edHealthfileAddOrUpdateWeight);
                edHealthfileAddOrUpdateWeight.setSelection(edHealthfileAddOrUpdateWeight.getText().length());
                break;
            }
        }
    }

    private void showKeyBord(View v) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED opens the keyboard even when the focus change alone would not.
        imm.showSoftInput(v, InputMethodManager.SHOW_FORCED);

    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The decor view's token lets the keyboard be hidden whichever field currently holds
        // focus.
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    private String beginTime;
    private String mToday;

    /**
     * It reads and trims every field, requires all text fields to be non-empty, converts the birth
     * date, and posts the form with this activity as the request tag.
     */
    private void setAddOrUpdate() {

        String name = edHealthfileAddOrUpdateName.getText().toString().trim();
        String birthDate = btnHealthfileAddOrUpdateBirthdate.getText().toString().trim();

        String weight1 = edHealthfileAddOrUpdateWeight.getText().toString().trim();
        String height1 = edHealthfileAddOrUpdateHeight.getText().toString().trim();
        String medical_history1 = edHealthfileAddOrUpdateMedicalhistory.getText().toString().trim();
        String allergic_history1 = edHealthfileAddOrUpdateAllergichistory.getText().toString().trim();
        String idcard = edHealthfileAddOrUpdateIdCard.getText().toString().trim();

        // Medical and allergy history are required here too, so any single blank field stops the
        // submit before a request is built.
        if (name.isEmpty() || birthDate.isEmpty() || weight1.isEmpty() || height1.isEmpty() || medical_history1.isEmpty() || allergic_history1.isEmpty() || idcard.isEmpty()) {
            ToastUtil.showToast("请填写完整信息");
            return;
        }


        // 未选择出生日期时传 0
        long times = 0;
        // The placeholder text maps to 0. Any other text must match yyyy-MM-dd for getTimeStamp.
        if (!birthDate.equals("未选择")) {
            times = Timeutils.getTimeStamp(birthDate, "yyyy-MM-dd");
        }
        PostRequest request = OkGo.post("https://health-archive.example/api/healthfile/addOrUpdate")//
                .tag(this)//
                .params("token", mToken, new boolean[0])//
                .params("name", name, new boolean[0])//
                .params("idno", idcard, new boolean[0])//
                .params("sex", isSex, new boolean[0])//
                .params("birthDay1", times, new boolean[0])//
                .params("weight", weight1, new boolean[0])//
                .params("height", height1, new boolean[0])//
                .params("medical_history", medical_history1, new boolean[0])//
                .params("allergic_history", allergic_history1, new boolean[0])//
                .params("flag", mFlag, new boolean[0]);
        // Only edit mode sends the archive id. In create mode the id is left out.
        if (mFlag == 1) {
            request.params("id", healthFileId, new boolean[0]);
        }
        if (touxiang != null) {
            //文件添加
            request.params("touxiang", touxiang);
        }
        // It is cleared only after validation passes. This way a rejected form does not block
        // later submits.
        first = false;


        request.execute(new StringCallback() {

            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e(getClass().getName(), s);
                // The guard is reset before the response is parsed, so a malformed reply still
                // allows a retry.
                first = true;
                ResponseCodeBean responseCodeBean = JsonUtil.parseJsonToBean(s, ResponseCodeBean.class);
                if (responseCodeBean == null) {
                    ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
                    return;
                }
                // Codes 200, 202 and 203 each return result code 21 to the caller and close the
                // screen. Code 302 closes it without setting a result.
                if (responseCodeBean.getCode() == 203) {
                    Intent intent = new Intent();
                    setResult(21, intent);
                    finish();
                } else if (responseCodeBean.getCode() == 200) {
                    Intent intent = new Intent();
                    setResult(21, intent);
                    finish();
                } else if (responseCodeBean.getCode() == 202) {
                    Intent intent = new Intent();
                    setResult(21, intent);
                    finish();
                } else if (responseCodeBean.getCode() == 302) {
                    finish();
                }

                // The server message is toasted for every parsed reply, including the ones that
                // have just called finish.
                ToastUtil.showToast(responseCodeBean.getMessage());


            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
                first = true;
            }

            @Override
            public void onAfter(String s, Exception e) {
                super.onAfter(s, e);
                // onAfter runs after either success or error, so the loading dialog closes on both
                // paths.
                mShapeLoadingDialog.dismiss();
            }

            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                mShapeLoadingDialog.show();
            }
        });


    }


    /**
     * It gives empty defaults for two of the TextWatcher methods, so the anonymous watchers in
     * initView need only override afterTextChanged.
     */
    abstract static class TextWatcherAdapter implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }
    }
}
