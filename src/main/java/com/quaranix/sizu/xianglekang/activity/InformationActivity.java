/*
 * Shows the signed-in user's profile for editing and sends the edited values back to the server.
 * onCreate sets the layout and binds views; initView then reads the saved token and builds the
 * loading dialog, and initData installs the radio-group listeners before starting the profile
 * fetch in onConnections. A successful or cached response stores the profile in mData, and
 * setParameter copies it into the fields. The save button runs onConnectionHead, which validates
 * the fields and posts them, adding the avatar file when takeSuccess has set isHead. The shared
 * flag first refuses a second submit while one is pending.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.jph.takephoto.app.TakePhotoActivity;
import com.jph.takephoto.model.TResult;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.request.PostRequest;
import com.quaranix.sizu.xianglekang.Event.MessageRefreshEvent;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.bean.AddressGetAddressbytokenBean;
import com.quaranix.sizu.xianglekang.bean.RegBean;
import com.quaranix.sizu.xianglekang.bean.User_Getbytoken;
import com.quaranix.sizu.xianglekang.global.PhotoAlbumUtlis;
import com.quaranix.sizu.xianglekang.global.ShapeLoadingDialog;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.FengSweetDialogUtils;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.zennora.utils.SPUtils;
import org.springframework.util.StringUtils;

/**
 * Extends the TakePhoto library's activity so that photo results arrive through the takeSuccess
 * override below.
 */
public class InformationActivity extends TakePhotoActivity {
    @InjectView(2131365419)
    TextView mTvReturn;
    @InjectView(2131364886)
    TextView mTextViewName;
    @InjectView(R.id.im_info)
    ImageButton mImInfo;
    @InjectView(R.id.ed_nickname)
    EditText mEdNickname;
    @InjectView(R.id.ed_name)
    EditText mEdName;
    @InjectView(R.id.ed_myid)
    EditText mEdMyid;
    @InjectView(R.id.ed_weight)
    EditText mEdWeight;
    @InjectView(R.id.ed_setting_phone)
    EditText mEdSettingPhone;
    @InjectView(R.id.textView20)
    TextView mTextView20;
    @InjectView(R.id.ed_profession)
    EditText mEdProfession;
    @InjectView(R.id.ed_city)
    EditText mEdCity;
    @InjectView(R.id.ed_height)
    EditText mEdHeight;
    /**
     * Sent as the sex parameter: "1" for radioMale and "0" for radioFemale, written by the group
     * listener in initData. The default "1" is what gets sent if that listener never fires.
     */
    private String sex = "1";
    @InjectView(R.id.img_imageUrl)
    ImageView mImgImageUrl;
    private ShapeLoadingDialog mShapeLoadingDialog;
    @InjectView(R.id.linear_bt_touxiang)
    LinearLayout mLinearBtTouxiang;
    private String mToken;
    /**
     * Profile from the fetch. It stays null until a code-200 response, live or cached, arrives,
     * and onConnectionHead refuses to submit while it is null.
     */
    private User_Getbytoken.DataBean mData;
    @InjectView(R.id.radioFemale)
    RadioButton mRadioFemale;
    @InjectView(R.id.radioMale)
    RadioButton mRadioMale;
    @InjectView(R.id.radioGroup)
    RadioGroup mRadioGroup;
    /**
     * Becomes true only in takeSuccess; it decides whether the submit attaches the avatar file
     * built from mPath.
     */
    private boolean isHead = false;
    private String TAG = "InformationActivity";
    @InjectView(R.id.tv_string)
    TextView mTvString;
    @InjectView(R.id.tv_city)
    TextView mTvCity;
    @InjectView(R.id.linear_setting_city)
    LinearLayout mLinearSettingCity;
    @InjectView(R.id.linear_qr_coke_url)
    LinearLayout mLinearQrCokeUrl;
    @InjectView(R.id.medical_history_no)
    RadioButton mMedicalHistoryNo;
    @InjectView(R.id.medical_history_yes)
    RadioButton mMedicalHistoryYes;
    @InjectView(R.id.group_medical_history)
    RadioGroup mGroupMedicalHistory;
    @InjectView(R.id.ed_text_medical_history)
    EditText mEdTextMedicalHistory;
    @InjectView(R.id.allergic_history_no)
    RadioButton mAllergicHistoryNo;
    @InjectView(R.id.allergic_history_yes)
    RadioButton mAllergicHistoryYes;
    @InjectView(R.id.group_allergic_history)
    RadioGroup mGroupAllergicHistory;
    @InjectView(R.id.ed_text_allergic_history)
    EditText mEdTextAllergicHistory;
    @InjectView(R.id.shezhi_button)
    Button mShezhiButton;
    @InjectView(R.id.shanchu_button)
    Button getmShezhiButton;
    /**
     * Hold the label text of the checked yes/no button in each history group, written by
     * initData's listeners.
     */
    private String medical_history;
    private String allergic_history;
    private Bitmap mBmp;
    private File mFile;
    /**
     * Whole-number height and weight, parsed from the fields during submit and sent as the height
     * and weight parameters.
     */
    int mHeight;
    int weights;
    int ages;
    @InjectView(R.id.vgID)
    LinearLayout mVgID;
    @InjectView(R.id.vgJob)
    LinearLayout mVgJob;
    @InjectView(R.id.vgLocal)
    LinearLayout mVgLocal;
    @InjectView(R.id.vgName)
    LinearLayout mVgName;
    @InjectView(R.id.vgNick)
    LinearLayout mVgNick;
    @InjectView(R.id.vgTall)
    LinearLayout mVgTall;
    @InjectView(R.id.vgWeight)
    LinearLayout mVgWeight;
    /**
     * Avatar location: the server image URL after setParameter, replaced by the local compressed
     * file path after takeSuccess. The submit wraps it in a File but attaches that file only when
     * isHead is true, which is when mPath holds the local path.
     */
    private String mPath;
    private String mQr_coke_url;
    @InjectView(R.id.ed_Phone)
    EditText edPhone;
    @InjectView(R.id.vgPhone)
    LinearLayout vgPhone;
    boolean isGetQrCode = false;
    private boolean isIDcord;
    private boolean isName;
    /**
     * Lets a cached profile response fill the form at most once per activity instance.
     */
    private boolean isInitCache = false;
    private long times;
    /**
     * True while no submit is pending. It is cleared just before the submit request is built and
     * set back in that request's onSuccess and onError, so another tap on save in the meantime
     * only shows a toast.
     */
    private boolean first = true;
    private String shenfenzhengID;
    String ageTime = "";
    DateFormat fmtDate = new SimpleDateFormat("yyyy-MM-dd");
    DateFormat fmtTime = new SimpleDateFormat("HH:mm:ss");

    /**
     * The order matters: ButterKnife.inject needs the content view set first, and initView must
     * build mShapeLoadingDialog before initData's call to onConnections calls show on it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myxianglekang_shezhi_gerenziliao);
        ButterKnife.inject(this);
        initView();
        initData();

    }

    private void initView() {
        mTextViewName.setText("修改个人资料");
        mTvString.setVisibility(View.GONE);
        mImInfo.setVisibility(View.GONE);
        // An empty string is the fallback when no token is saved; onConnections reads the token
        // again before the fetch.
        mToken = (String) SPUtils.get(InformationActivity.this, "token", "");
        mShapeLoadingDialog = new ShapeLoadingDialog(InformationActivity.this);
        mShapeLoadingDialog.setLoadingText(CommonUtil.getString(R.string.loading));
        // Tapping outside does not close the loading dialog; the request callbacks dismiss it.
        mShapeLoadingDialog.setCanceledOnTouchOutside(false);
        mEdNickname.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                int length = editable.toString().length();
            }
        });
    }

    /**
     * Callers request focus on the view first, because showSoftInput targets the view that is
     * receiving input; the SHOW_FORCED flag is passed with the request.
     */
    private void showKeyBord(View view) {
        // 显示输入法
        InputMethodManager inputmanager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputmanager.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }

    private void initData() {
        // Maps the checked id to the sex code. Any other id, including -1 when the group is
        // cleared, leaves sex unchanged.
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.radioMale:
                        sex = "1";
                        break;
                    case R.id.radioFemale:
                        sex = "0";
                        break;
                }
            }
        });
        //既往病史的监听
        mGroupMedicalHistory.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Stores the checked button's own label rather than a fixed code, so the stored
                // value follows whatever text the layout gives that button.
                switch (checkedId) {
                    case R.id.medical_history_yes:
                        medical_history = mMedicalHistoryYes.getText().toString();
                        break;
                    case R.id.medical_history_no:
                        medical_history = mMedicalHistoryNo.getText().toString();
                        break;
                }
            }
        });
        mGroupAllergicHistory.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.allergic_history_yes:
                        allergic_history = mAllergicHistoryYes.getText().toString();
                        break;
                    case R.id.allergic_history_no:
                        allergic_history = mAllergicHistoryNo.getText().toString();
                        break;
                }
            }
        });
        // Started after the listeners are attached, so when setParameter later checks a sex button
        // the group listener already exists and updates sex to match the loaded profile.
        onConnections();

    }

    /**
     * Uses the decor view's window token, so the keyboard is hidden whichever field currently has
     * focus.
     */
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    private void onConnections() {
        mShapeLoadingDialog.show();
        mToken = (String) SPUtils.get(this, "token", "");
        // Posts the token to the profile endpoint. With REQUEST_FAILED_READ_CACHE, OkGo tries the
        // network first; if that request fails, it delivers the response cached under "getbytoken"
        // to onCacheSuccess. Tagging the request with this activity lets onDestroy cancel it.
        OkGo.post("https://health-app.example/api/user/getbytoken").params("token", mToken).tag(this).
                cacheKey("getbytoken")
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                System.out.println("userGetbytoken==" + s);
                Log.d("userGetbytoken==", s);
                User_Getbytoken bean = JsonUtil.parseJsonToBean(s, User_Getbytoken.class);
                // Only code 200 fills the form. Any other code shows the server message and leaves
                // mData as it was. The dialog is dismissed on both paths.
                if (bean.getCode() == 200) {
                    mData = bean.getData();
                    setParameter();
                } else {
                    ToastUtil.showToast(bean.getMessage());
                }
                mShapeLoadingDialog.dismiss();
            }

            // Replays a cached body through onSuccess with a null Response, which onSuccess never
            // reads. isInitCache limits this to the first cached delivery, so later cache hits
            // cannot overwrite fields the user is already editing.
            @Override
            public void onCacheSuccess(String s, Call call) {
                super.onCacheSuccess(s, call);
                if (!isInitCache) {
                    isInitCache = true;
                    this.onSuccess(s, call, null);
                }
                mShapeLoadingDialog.dismiss();
            }

            // When the request fails and no cache is delivered, the form stays empty and mData
            // stays null, so a later save shows the load-error toast instead of submitting.
            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                System.out.println("response==" + response);
                mShapeLoadingDialog.dismiss();
            }
        });
    }

    /**
     * Requires mData to be set. The weight field is filled only when the weight is positive, so a
     * stored 0 leaves it empty and the submit then asks for it. Height is always written, so a
     * stored 0 shows as "0".
     */
    private void setParameter() {
        mPath = "https://health-app.example/" + mData.getImageUrl();
        ImageUtils.showImage(this, "https://health-app.example/" + mData.getImageUrl(), mImgImageUrl);
        edPhone.setText("" + mData.getContact_number());
        mEdNickname.setText("" + mData.getNickname());
        // When this changes the checked button, the group listener from initData sets sex to "1"
        // or "0" to match.
        if (mData.isSex()) {
            mRadioMale.setChecked(true);
        } else {
            mRadioFemale.setChecked(true);
        }
        mQr_coke_url = mData.getQr_coke_url();
        // A stored ID number fills the field and sets isIDcord. It also exempts the submit from
        // the 18-character check, which applies only when the server has no ID on record.
        if (mData.getId_number().length() > 0) {
            mEdMyid.setText("" + mData.getId_number());
            isIDcord = true;
        }
        if (mData.getName().length() > 0) {
            mEdName.setText("" + mData.getName());
            isName = true;
        }
        if (mData.getWeight() > 0) {
            mEdWeight.setText("" + mData.getWeight());
        }
        mEdSettingPhone.setText(mData.getPhone());
        mEdTextMedicalHistory.setText("" + mData.getMedical_history());
        mEdTextAllergicHistory.setText("" + mData.getAllergic_history());
        mEdProfession.setText("" + mData.getProfession());
        mEdCity.setText("" + mData.getCity());
        mEdHeight.setText("" + mData.getHeight());
    }

    /**
     * Every click first passes the shared double-click guard. Listed ids with no case below fall
     * to default and do nothing here: tv_string, linear_bt_touxiang, the radio buttons and groups,
     * and shanchu_button.
     */
    @OnClick({R.id.vgID, R.id.vgJob, R.id.vgLocal, R.id.vgName, R.id.vgNick, R.id.vgPhone, R.id.vgTall, R.id.vgWeight,
            R.id.tv_return, R.id.tv_string, R.id.img_imageUrl, R.id.linear_bt_touxiang, R.id.radioFemale, R.id.radioMale,
            R.id.radioGroup, R.id.linear_setting_city, R.id.linear_qr_coke_url, R.id.medical_history_no,
            R.id.medical_history_yes, R.id.group_medical_history, R.id.allergic_history_no, R.id.allergic_history_yes,
            R.id.group_allergic_history, R.id.shezhi_button, R.id.shanchu_button})
    public void onClick(View view) {
        // 防止双击出现多个界面
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            // Each vg row case focuses its field, opens the keyboard and moves the cursor to the
            // end, so typing appends to the loaded value.
            case R.id.vgNick:
                mEdNickname.requestFocus();
                showKeyBord(mEdNickname);
                mEdNickname.setSelection(mEdNickname.getText().length());
                break;
            case R.id.vgName:
                mEdName.requestFocus();
                showKeyBord(mEdName);
                mEdName.setSelection(mEdName.getText().length());
                break;
            case R.id.vgID:
                mEdMyid.requestFocus();
                showKeyBord(mEdMyid);
                mEdMyid.setSelection(mEdMyid.getText().length());
                break;
            case R.id.vgPhone:
                edPhone.requestFocus();
                showKeyBord(edPhone);
                edPhone.setSelection(edPhone.getText().length());
                break;
            case R.id.vgTall:
                mEdHeight.requestFocus();
                showKeyBord(mEdHeight);
                mEdHeight.setSelection(mEdHeight.getText().length());
                break;
            case R.id.vgWeight:
                mEdWeight.requestFocus();
                showKeyBord(mEdWeight);
                mEdWeight.setSelection(mEdWeight.getText().length());
                break;
            case R.id.vgJob:
                mEdProfession.requestFocus();
                showKeyBord(mEdProfession);
                mEdProfession.setSelection(mEdProfession.getText().length());
                break;
            case R.id.vgLocal:
                mEdCity.requestFocus();
                showKeyBord(mEdCity);
                mEdCity.setSelection(mEdCity.getText().length());
                break;
            // The keyboard is hidden before the photo flow starts; a successful photo is delivered
            // to takeSuccess.
            case R.id.img_imageUrl:
                hideKeyboard();
                new PhotoAlbumUtlis(this, getTakePhoto());
                break;
            case R.id.linear_qr_coke_url:
                setDiaLog();
                break;
            case R.id.linear_setting_city:
                // Opens the address list with extra Results=100 and request code 1;
                // onActivityResult reacts only to request code 1 together with result code 2.
                Intent intent = new Intent(this, HealthstoreGouwucheJiesuanShouhuodizhiguanliActivity.class);
                intent.putExtra("Results", 100);
                startActivityForResult(intent, 1);
                break;
            case R.id.shezhi_button:
                // While a submit is pending, first is false, so extra taps show a toast instead of
                // sending a second request.
                if (first) {
                    onConnectionHead();
                } else {
                    ToastUtil.showToast("请求中...");
                }
                break;
            case R.id.tv_return:
                hideKeyboard();
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only this request code with the address list's result code 2 updates the city label. It
        // shows the detailed address of the "address" bean the list hands back.
        if (resultCode == 2 && requestCode == 1) {
            Bundle b = intent.getExtras();
            mTvCity.setText("A界面传回来的数据" + ((AddressGetAddressbytokenBean.DataBean) b.getSerializable("address")).getDetailedAddress());
        }
    }


    /**
     * Loads the image at the server path in mQr_coke_url, at its original size, into a dialog
     * layout and shows the dialog; the path comes from the last profile response.
     */
    private void setDiaLog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(InformationActivity.this);
        builder.create();
        View view = View.inflate(InformationActivity.this, R.layout.dialog_getqrcode, null);
        ImageView img_code = (ImageView) view.findViewById(R.id.img_code);
        ImageUtils.showImageOriginal(this, "https://health-app.example/" + mQr_coke_url, img_code);
        builder.setView(view);
        builder.show();

    }



    /**
     * 连接服务器
     */
    private void onConnectionHead() {
        // Without a loaded profile, the server-side values that the checks below compare against
        // are missing, so submission stops here.
        if (mData == null) {
            ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
            return;
        }
        String id = mEdMyid.getText().toString().trim();
        // The 18-character rule applies only when the server has no ID on record. For example,
        // with no stored ID a 15-character entry is rejected here. With a stored ID the same entry
        // passes, and it is left out of the request, because only 18-character IDs are sent.
        if (mData.getId_number().length() == 0) {
            if (id.length() != 18) {
                ToastUtil.showToast("身份证格式错误");
                return;
            }
        }
        String name;
        if(isName){
            name = mEdName.getText().toString().trim();
        }else {
            name = mEdName.getText().toString().trim();
        }
        String nickName = mEdNickname.getText().toString().trim();
        String phone = edPhone.getText().toString().trim();
        String allergic = mEdTextAllergicHistory.getText().toString().trim();

        String Sweights = mEdWeight.getText().toString().trim();
        String job = mEdProfession.getText().toString().trim();
        String city = mEdCity.getText().toString().trim();
        String Sheight = mEdHeight.getText().toString().trim();


        // Checks run in this order and stop at the first empty field, so with both nickname and
        // city empty only the nickname prompt appears.
        if (StringUtils.isEmpty(nickName)) {
            ToastUtil.showToast("请输入昵称");
            return;
        }

        if (StringUtils.isEmpty(name)) {
            ToastUtil.showToast("请输入姓名");
            return;
        }
        if (StringUtils.isEmpty(phone)) {
            ToastUtil.showToast("请输入手机号");
            return;
        }
        if (StringUtils.isEmpty(Sweights)) {
            ToastUtil.showToast("请输入体重");
            return;
        }
        if (StringUtils.isEmpty(Sheight)) {
            ToastUtil.showToast("请输入身高");
            return;
        }
        if (StringUtils.isEmpty(job)) {
            ToastUtil.showToast("请输入职业");
            return;
        }
        if (StringUtils.isEmpty(city)) {
            ToastUtil.showToast("请输入所在城市");
            return;
        }

        // Decimal values are rounded to whole numbers. Text that is not a number stops the submit.
        if (!Sheight.isEmpty()) {
            try {
                // For example, "172.6" parses to 172.6, rounds to 173 and is stored as 173. "abc"
                // throws NumberFormatException and shows the same prompt as an empty height.
                mHeight = (int) Math.round(Double.parseDouble(Sheight));
            } catch (NumberFormatException e) {
                ToastUtil.showToast("请输入身高");
                return;
            }
        }
        if (!Sweights.isEmpty()) {
            try {
                weights = (int) Math.round(Double.parseDouble(Sweights));
            } catch (NumberFormatException e) {
                ToastUtil.showToast("请输入体重");
                return;
            }
        }

        String medical_history = mEdTextMedicalHistory.getText().toString().trim();

        // The File is built from mPath every time, but it is attached only when isHead is true, so
        // a server URL in mPath is never sent as a file.
        mFile = new File(mPath);
        PostRequest request = OkGo.post("https://health-app.example/api/user/addset");
        request.tag(this);

        request.params("token", mToken);
        if (isHead) {
            request.params("touxiang", mFile);
        }
        if (mData.getName().length() == 0) {
            request.params("name", name);
        } else {
            request.params("name", mEdName.getText().toString().trim());
        }

        // Only an 18-character ID is sent; otherwise id_number is left out of the request.
        if (id.length() == 18) {
            request.params("id_number", id);
        }


        // Cleared only after all validation has passed, so a rejected form leaves save usable;
        // onSuccess and onError set it back.
        first = false;
        request.params("profession", job);
        request.params("nickname", nickName);
        request.params("sex", sex);
        request.params("city", city);
        request.params("contact_number", phone);
        // weights and mHeight hold the rounded values parsed above.
        request.params("weight", weights);
        request.params("height", mHeight);


        request.params("medical_history", medical_history);
        request.params("allergic_history", allergic);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                System.out.println("info==" + s);
                first = true;
                RegBean info = JsonUtil.parseJsonToBean(s, RegBean.class);
                // Code 200 with data true records isPerfect, posts a refresh event and shows the
                // reward dialog; code 200 with data false does none of these. Code 203 always
                // records isPerfect and posts the event, and shows the dialog only when data is
                // true. Confirming either dialog closes the screen.
                if (info.getCode() == 200) {
                    //补全
                    if (info.isData()) {
                        //给予奖励消费金
                        SPUtils.put(InformationActivity.this, "isPerfect", true);
                        EventBus.getDefault().post(new MessageRefreshEvent(true));
                        FengSweetDialogUtils.showSelected(InformationActivity.this, "温馨提示", "完善个人资料,获得3消费金", new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                sweetAlertDialog.dismiss();
                                finish();
                            }
                        });
                    }
                } else if (info.getCode() == 203) {
                    //修改资料
                    EventBus.getDefault().post(new MessageRefreshEvent(true));
                    SPUtils.put(InformationActivity.this, "isPerfect", true);
                    if (info.isData()) {
                        FengSweetDialogUtils.showSelected(InformationActivity.this, "温馨提示", "完善个人资料,获得3消费金", new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                sweetAlertDialog.dismiss();
                                finish();
                            }
                        });
                    }
                }
                // Closes the screen on success codes when no reward dialog is shown.
                if (!info.isData() && (info.getCode() == 200 || info.getCode() == 203)) {
                    finish();
                }
                // The server message is shown for every parsed response. For codes other than 200
                // and 203 the screen stays open and first is already true again, so the user can
                // resubmit.
                ToastUtil.showToast(info.getMessage());
                Log.e(TAG + "数据:", s);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // Resetting first lets the user retry after a network failure.
                first = true;
                ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
            }

            // onBefore shows the loading dialog and onAfter dismisses it, so it stays up from just
            // before the request is sent until either outcome has been handled.
            @Override
            public void onAfter(String s, Exception e) {
                super.onAfter(s, e);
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
     * mPath switches from the server URL to the local compressed file, and isHead makes the next
     * submit attach it. The preview is a RoundedBitmapDrawable with a corner radius of 800, which
     * draws a square bitmap up to 1600 px per side as a full circle, because the radius then
     * reaches half the side.
     */
    @Override
    public void takeSuccess(TResult result) {
        mPath = result.getImage().getCompressPath();
        mBmp = BitmapFactory.decodeFile(mPath); // 初始化Bitmap类，从文件中加载这个图像。
        RoundedBitmapDrawable roundedBitmapDrawable =
                RoundedBitmapDrawableFactory.create(getResources(), mBmp);

        /*圆形*/
        roundedBitmapDrawable.setCornerRadius(800);
        roundedBitmapDrawable.setAntiAlias(true);

        mImgImageUrl.setImageDrawable(roundedBitmapDrawable);
        isHead = true;
        super.takeSuccess(result);
    }

    /**
     * Sends only the token and the avatar file to the same endpoint the submit uses; its callbacks
     * only print the outcome and change no state.
     */
    private void uploadImage(String fileName) {
        File file = new File(fileName);
        System.out.println("file==" + file);
        OkGo.post("https://health-app.example/api/user/addset").tag(this)
                .params("token", mToken).params("touxiang", file).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                System.out.println("touxiang" + s);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                System.out.println("response" + response);
            }

            @Override
            public void onCacheSuccess(String s, Call call) {
                super.onCacheSuccess(s, call);
            }
        });
    }

    /**
     * cancelTag stops only requests tagged with this activity: the profile fetch, the submit request
     * and uploadImage's request. ButterKnife.reset nulls every bound view, so any
     * later callback that touches views sees null.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.reset(this);
        OkGo.getInstance().cancelTag(this);
        // Dismissed here so the dialog's window does not outlive the activity it belongs to.
        if (mShapeLoadingDialog != null) {
            mShapeLoadingDialog.dismiss();
        }
    }



    private void upDateDate() {

    }

    /**
     * Supplies empty beforeTextChanged and onTextChanged, so a subclass only writes
     * afterTextChanged; it stays abstract because afterTextChanged is left to the subclass.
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
