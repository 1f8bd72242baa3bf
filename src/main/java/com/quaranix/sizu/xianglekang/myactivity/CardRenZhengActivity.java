/*
 * Collects real-name identity data and bank account details and submits them to one of two server
 * endpoints. An optional serialized bean from the launching intent prefills the form. When its
 * check value is 2, name and ID number become read-only, the stored photos are loaded from the
 * server, and photos are no longer required. Tapping a photo slot records the slot in index and
 * opens a bottom dialog for camera or gallery; the TakePhoto base class later calls takeSuccess,
 * which stores the compressed file for that slot. Pickers fill account type and city, a separate
 * activity returns the bank name, and setCommit validates the fields in order before posting with
 * OkGo.
 */
package com.quaranix.sizu.xianglekang.myactivity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.jph.takephoto.app.TakePhotoActivity;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TResult;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.bean.JsonBean;
import com.quaranix.sizu.xianglekang.bean.RealNameRealBean;
import com.quaranix.sizu.xianglekang.bean.WithdrawVerifiedBean;
import com.quaranix.sizu.xianglekang.global.ShapeLoadingDialog;
import com.quaranix.sizu.xianglekang.utils.GetJsonDataUtil;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;
import org.zennora.utils.SPUtils;

/**
 * 实名认证、银行卡信息填写
 */
public class CardRenZhengActivity extends TakePhotoActivity {

    @InjectView(R.id.renzheng_phone)
    TextView phone;
    @InjectView(R.id.renzheng_nike)
    TextView nike;
    @InjectView(R.id.renzheng_name)
    EditText name;
    @InjectView(R.id.renzheng_idcard)
    EditText idCard;
    @InjectView(R.id.renzheng_idcard_zhengmian)
    ImageView idCaraZhengMian;
    @InjectView(R.id.renzheng_idcard_fanmian)
    ImageView idCardFanmian;
    @InjectView(R.id.renzheng_idcard_shouchi)
    ImageView idCardshouchi;
    @InjectView(R.id.renzheng_bank_kind)
    TextView bankKind;
    @InjectView(R.id.renzheng_bank_address)
    TextView bankCity;
    @InjectView(R.id.renzheng_bank_people_name)
    EditText userName;
    @InjectView(R.id.renzheng_bank_name)
    TextView bankName;
    @InjectView(R.id.renzheng_bank_name_et)
    EditText bankAddress;
    @InjectView(R.id.renzheng_bank_num)
    EditText bankCardNum;
    @InjectView(R.id.tv_title)
    TextView tilte;
    @InjectView(R.id.tv_right)
    TextView right;

    /**
     * Compressed image files for the front, back and handheld ID photos. Each stays null until
     * takeSuccess stores a picked image for its slot, and setCommit requires all three unless
     * check is 2.
     */
    private File ID_photo_front_;
    private File ID_photo_back_;
    private File handheld_photo_;

    /**
     * Form state bean. initView guarantees it is non-null, so onClick and setCommit call
     * getCheck() without a null check.
     */
    private RealNameRealBean.DataBean data;

    private ShapeLoadingDialog mShapeLoadingDialog;
    private String mPath;    //图片路径
    private Bitmap mBmp;
    private boolean isHead;    //图片是否设置成功
    /**
     * Which photo slot the next picked image belongs to: 1 front, 2 back, 3 handheld. It is set in
     * onClick before the photo dialog opens and read in takeSuccess.
     */
    private int index;

    /**
     * Picker data built from the bundled province file: provinces, then each province's city
     * names, then each city's area names. The city picker shows only the first two levels.
     */
    private List<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Account type choices, filled in initView. setCommit matches these same texts again to derive
     * the numeric type.
     */
    private List<String> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shimingrenzheng_new);
        // Injection must follow setContentView so the lookups find the layout's views, and must
        // come before initView, which uses the fields.
        ButterKnife.inject(this);
        initView();
    }

    public void initView() {
        list.add("个人");
        list.add("公司");
        mShapeLoadingDialog = new ShapeLoadingDialog(this);
        mShapeLoadingDialog.setCanceledOnTouchOutside(false);

        // Null when the activity is started without the "data" extra; then no field is prefilled
        // and a fresh bean is created at the end of this method.
        data = (RealNameRealBean.DataBean) getIntent().getSerializableExtra("data");
        if (data != null && data.getCheck() == 2) {
            tilte.setText("修改银行卡信息");
        } else {
            tilte.setText("实名认证");
        }
        right.setVisibility(View.GONE);
        if (data != null) {
            phone.setText(data.getPhone());
            nike.setText(data.getNickname());

            if (juageString(data.getName())) {
                name.setText(data.getName());
            }
            if (juageString(data.getIdCard())) {
                idCard.setText(data.getIdCard());
            }
            // With check 2 the identity fields lose their key listener, so the text is shown but
            // cannot be edited.
            if (data.getCheck() == 2) {
                name.setKeyListener(null);
                idCard.setKeyListener(null);
            }
            // Stored photos are loaded only in edit mode, by appending the stored relative path to
            // the server base address.
            if (juageString(data.getId_photo_back()) && data.getCheck() == 2) {
                ImageUtils.showImageOriginal(this, "http://server.example/" + data.getId_photo_back(), idCardFanmian);
            }
            if (juageString(data.getId_photo_front()) && data.getCheck() == 2) {
                ImageUtils.showImageOriginal(this, "http://server.example/" + data.getId_photo_front(), idCaraZhengMian);
            }

            if (juageString(data.getHandheld_photo()) && data.getCheck() == 2) {
                ImageUtils.showImageOriginal(this, "http://server.example/" + data.getHandheld_photo(), idCardshouchi);
            }
            // A stored type of "1" is shown as the personal option; any other non-empty value is
            // shown as company.
            if (juageString(data.getAmountType())) {
                if (data.getAmountType().equals("1")) {
                    bankKind.setText("个人");
                } else {
                    bankKind.setText("公司");
                }
            }
            if (juageString(data.getOpenCity())) {
                bankCity.setText(data.getOpenCity());
            }
            if (juageString(data.getCardholderName())) {
                userName.setText(data.getCardholderName());
            }
            if (juageString(data.getOpenBank())) {
                bankName.setText(data.getOpenBank());
            }

            if (juageString(data.getSubBranchName())) {
                bankAddress.setText(data.getSubBranchName());
            }
            if (juageString(data.getBankNumber())) {
                bankCardNum.setText(data.getBankNumber());
            }

        }
        // Replacing a missing bean here means later calls need no null checks.
        if (data == null) {
            data = new RealNameRealBean.DataBean();
        }
    }

    /**
     * True only for a non-null, non-empty string, so whitespace-only text counts as filled.
     */
    public boolean juageString(String text) {
        return text != null && text.length() > 0;
    }

    @OnClick({R.id.renzheng_idcard_zhengmian, R.id.renzheng_idcard_fanmian, R.id.renzheng_idcard_shouchi, R.id.renzheng_bank_kind_rl,
            R.id.renzheng_bank_name_rl, R.id.renzheng_bank_city_rl, R.id.rl_return, R.id.renzheng_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.renzheng_idcard_zhengmian:
                // In edit mode (check 2) photo taps are ignored, which matches setCommit not
                // requiring photos in that mode.
                if (data.getCheck() != 2) {
                    index = 1;
                    getHeadImg();
                }
                break;

            case R.id.renzheng_idcard_fanmian:
                if (data.getCheck() != 2) {
                    index = 2;
                    getHeadImg();
                }
                break;

            case R.id.renzheng_idcard_shouchi:
                if (data.getCheck() != 2) {
                    index = 3;
                    getHeadImg();
                }
                break;

            case R.id.renzheng_bank_kind_rl://账户类型
                selector(bankKind, list);
                break;
            case R.id.renzheng_bank_city_rl://开户城市
                // The province file is read and parsed on every tap. If parsing yields no
                // provinces, the picker is not shown.
                initJsonData();
                if (options1Items.size() > 0) {
                    showPickerView();//开户城市选取器
                }
                break;
            case R.id.renzheng_bank_name_rl://开户行名称
                // Request code 0 is matched in onActivityResult, where result code 1 carries the
                // chosen bank name.
                startActivityForResult(new Intent(this, ChooseBankActivity.class), 0);
                break;
            case R.id.rl_return:
                finish();
                break;
            case R.id.renzheng_commit: //提交按钮
                setCommit();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The base class handles camera and gallery results here. A failure while it resolves the
        // image is caught and reported by toast, so the activity keeps running.
        try {
            super.onActivityResult(requestCode, resultCode, data);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showToast("当前图片路径有错");
        }
        // Only the bank chooser uses request code 0, and its "name" extra replaces the bank name
        // text.
        if (requestCode == 0 && resultCode == 1) {
            String bankName_ = data.getStringExtra("name");
            bankName.setText(bankName_);
        }


    }

    // 账户类型
    protected void selector(final TextView tv, final List<String> list) {
        // Shows a one-level picker over the given list and writes the chosen item's text into tv;
        // options1 is the index into that list.
        OptionsPickerView pv = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tv.setText(list.get(options1));
            }
        }).build();
        pv.setPicker(list);//一级选择器
        pv.show();
    }

    //开户城市选取器
    private void showPickerView() {// 弹出选择器
        // Shows a two-level province and city picker and writes the province name joined directly
        // to the city name into bankCity. For example, province "A" with its city "B" selected
        // gives "AB".
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.size() > 0 ? options1Items.get(options1)
                        .getPickerViewText() : "";

                // Both emptiness checks keep the code from indexing into an empty list; in that
                // case this part becomes the empty string.
                String opt2Tx = options2Items.size() > 0
                        && options2Items.get(options1).size() > 0 ?
                        options2Items.get(options1).get(option2) : "";

                bankCity.setText(tx + opt2Tx);
            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(options1Items, options2Items);
        pvOptions.show();
    }

    // 立即提交
    public void setCommit() {

        // Validates the form and copies its values into data in a fixed order. The first missing
        // required value shows its toast and stops the submit, so nothing is sent. The branch name
        // is the only optional text field.
        if (juageString(name.getText().toString())) {
            data.setName(name.getText().toString());
        } else {
            ToastUtil.showToast("请填写姓名");
            return;
        }

        if (juageString(idCard.getText().toString())) {
            data.setIdCard(idCard.getText().toString());
        } else {
            ToastUtil.showToast("请填写身份证");
            return;
        }
        // The photo files are required only outside edit mode. In edit mode the current values are
        // still copied, but the update request below carries no photo parameters.
        if (ID_photo_front_ != null || data.getCheck() == 2) {
            data.setId_photo_front_(ID_photo_front_);
        } else {
            ToastUtil.showToast("请上传身份证正面图片");
            return;
        }

        if (handheld_photo_ != null || data.getCheck() == 2) {
            data.setHandheld_photo_(handheld_photo_);
        } else {
            ToastUtil.showToast("请上传手持身份证图片");
            return;
        }

        if (ID_photo_back_ != null || data.getCheck() == 2) {
            data.setId_photo_back_(ID_photo_back_);
        } else {
            ToastUtil.showToast("请上传身份证反面图片");
            return;
        }

        if (juageString(bankKind.getText().toString())) {
            data.setAmountType(bankKind.getText().toString());
        } else {
            ToastUtil.showToast("请选择账户类型");
            return;
        }

        if (juageString(bankCity.getText().toString())) {
            data.setOpenCity(bankCity.getText().toString());
        } else {
            ToastUtil.showToast("请选择开户城市");
            return;
        }

        if (juageString(userName.getText().toString())) {
            data.setCardholderName(userName.getText().toString());
        } else {
            ToastUtil.showToast("请填写持卡人姓名");
            return;
        }

        if (juageString(bankName.getText().toString())) {
            data.setOpenBank(bankName.getText().toString());
        } else {
            ToastUtil.showToast("请填写开户银行名称");
            return;
        }

        // An empty branch name is replaced with a fixed placeholder text instead of blocking the
        // submit.
        if (juageString(bankAddress.getText().toString())) {
            data.setSubBranchName(bankAddress.getText().toString());
        } else {
            data.setSubBranchName("支行名称");
        }

        if (juageString(bankCardNum.getText().toString())) {
            data.setBankNumber(bankCardNum.getText().toString());
        } else {
            ToastUtil.showToast("请填写银行卡号");
            return;
        }
        // The login token is read from the SPUtils store under the key "token", defaulting to an
        // empty string.
        String token = (String) SPUtils.get(getApplicationContext(), "token", "");
        // Maps the shown account type to the code that is sent: personal gives 1, company gives 2,
        // and any other text leaves 0. data's amountType holds the text, but the requests send
        // this code.
        int userType = 0;
        if (bankKind.getText().toString().equals("个人")) {
            userType = 1;
        } else if (bankKind.getText().toString().equals("公司")) {
            userType = 2;
        }

        // Shown before the request and dismissed in both the success and the error callback of
        // whichever request runs below.
        mShapeLoadingDialog.show();
        // Edit mode posts only the identity and bank fields to the bank card update endpoint,
        // without photos.
        if (data.getCheck() == 2) {//修改银行卡信息，第一次实名认证成功
            OkGo.post("https://server.example/api/realName/updateBankCard")
                    .tag(this)
                    .params("token", token)
                    .params("check", data.getCheck())//认证方式
                    .params("name", data.getName())//认证姓名
                    .params("idCard", data.getIdCard())//身份证号
                    .params("amountType", userType + "")//1 个人 2 公司
                    .params("openCity", data.getOpenCity())//开户城市
                    .params("cardholderName", data.getCardholderName())//持卡人姓名
                    .params("openBank", data.getOpenBank())//开户银行
                    .params("subBranchName", data.getSubBranchName())//支行名称
                    .params("bankNumber", data.getBankNumber())//银行卡号
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            mShapeLoadingDialog.dismiss();
                            WithdrawVerifiedBean bean = JsonUtil.parseJsonToBean(s, WithdrawVerifiedBean.class);
                            if (bean != null) {
                                // The update endpoint reports success with code 200, and only then
                                // does the screen close; otherwise the server message is shown and
                                // the form stays open.
                                if (bean.getCode() == 200) {
                                    ToastUtil.showToast(bean.getMessage());
                                    finish();
                                } else {
                                    ToastUtil.showToast(bean.getMessage());
                                }
                            } else {
                                // A response that does not parse into the bean is treated as a
                                // failed upload.
                                ToastUtil.showToast("上传失败");
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            mShapeLoadingDialog.dismiss();
                            ToastUtil.showToast("上传失败");
                        }
                    });

        } else {//第一次实名认证
            // First verification sends the three photo files as file parameters along with the
            // same identity and bank fields.
            OkGo.post("https://server.example/api/realName/addOrUpdateVerify")
                    .tag(this)
                    .params("token", token)
                    .params("check", data.getCheck())//认证方式
                    .params("name", data.getName())//认证姓名
                    .params("idCard", data.getIdCard())//身份证号
                    .params("ID_photo_back_", data.getId_photo_back_())//身份证反面图片
                    .params("ID_photo_front_", data.getId_photo_front_())//身份证正面图片
                    .params("handheld_photo_", data.getHandheld_photo_())//手持验证图片
                    .params("amountType", userType + "")//1 个人 2 公司
                    .params("openCity", data.getOpenCity())//开户城市
                    .params("cardholderName", data.getCardholderName())//持卡人姓名
                    .params("openBank", data.getOpenBank())//开户银行
                    .params("subBranchName", data.getSubBranchName())//支行名称
                    .params("bankNumber", data.getBankNumber())//银行卡号
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            mShapeLoadingDialog.dismiss();
                            WithdrawVerifiedBean bean = JsonUtil.parseJsonToBean(s, WithdrawVerifiedBean.class);
                            if (bean != null) {
                                // This endpoint signals success with code 203 rather than 200; any
                                // other code keeps the form open and shows the server message.
                                if (bean.getCode() == 203) {
                                    ToastUtil.showToast(bean.getMessage());
                                    finish();
                                } else {
                                    ToastUtil.showToast(bean.getMessage());
                                }
                            } else {
                                ToastUtil.showToast("上传失败");
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            mShapeLoadingDialog.dismiss();
                            ToastUtil.showToast("上传失败");
                        }
                    });
        }
    }


    /**
     * Builds the picker levels from province.json, so entry i of each level belongs to province i.
     */
    private void initJsonData() {//解析数据
        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");//获取assets目录下的json文件数据
        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体
        options1Items = jsonBean;
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）
            // For each city, its name goes to the second level and a copy of its area list to the
            // third, so options3Items.get(i).get(c) lists the areas of city c in province i.
            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市
                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                City_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }
            options2Items.add(CityList);
            options3Items.add(Province_AreaList);
        }
    }

    /**
     * Parses a JSON array string into JsonBean items one object at a time with Gson. Any exception
     * stops parsing and returns the items parsed so far, which may be an empty list.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

    /**
     * Shows the photo source dialog pinned to the bottom at full width. Its three buttons cancel,
     * take a picture with setPhoto(1) or pick from the gallery with setPhoto(2), and each of them
     * closes the dialog.
     */
    private void getHeadImg() {
        final Dialog dialog = new AlertDialog.Builder(this).create();
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.activity_information_touxiang, null);
        // The custom content is set after show() because the AlertDialog installs its own layout
        // when shown, which would replace content set earlier.
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(dialogView);
        WindowManager.LayoutParams params = window
                .getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        dialog.setCanceledOnTouchOutside(true);
        dialogView.findViewById(R.id.quxiao).setOnClickListener(new View.OnClickListener() {

            //取消
            @Override
            public void onClick(View v) {
                ToastUtil.showToast("取消了");
                dialog.dismiss();
            }
        });
        dialogView.findViewById(R.id.paizhao).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                setPhoto(1);
                dialog.dismiss();
            }
        });
        dialogView.findViewById(R.id.bendi).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                setPhoto(2);
                dialog.dismiss();
            }
        });
    }

    //type为1时，拍照，为2时打开本地文件
    public void setPhoto(int type) {
        //拍照
        File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
        // Prepares a timestamp-named JPEG in a temp folder on external storage as the camera
        // target, creating the folder if needed. It then enables compression and starts a capture
        // (type 1) or a gallery pick (type 2); any other type does nothing.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        Uri imageUri = Uri.fromFile(file);
        // Compression limits are at most 50 * 1024 = 51200 bytes and at most 800 pixels.
        // takeSuccess later reads the compressed copy's path.
        CompressConfig compressConfig = new CompressConfig.Builder()
                .setMaxSize(50 * 1024)
                .setMaxPixel(800)
                .create();
        // Compression is enabled before the pick starts, so the result carries a compressed path
        // for takeSuccess to use.
        getTakePhoto().onEnableCompress(compressConfig, true);
        CropOptions cropOptions = new CropOptions.Builder().setWithOwnCrop(false).create();
        switch (type) {
            case 1:
                getTakePhoto().onPickFromCapture(imageUri);//拍照
                break;
            case 2:
                getTakePhoto().onPickFromGallery();//从本地选取
                break;

            default:
                break;
        }

    }

    @Override
    public void takeSuccess(TResult result) {
        // Routes the picked image to the slot recorded in index. For each slot, a null compressed
        // path shows an error toast and leaves the slot unchanged; otherwise the file is stored
        // for upload and shown as a rounded preview. An index other than 1 to 3 ignores the
        // result.
        if (index == 1) {//身份证正面
            mPath = result.getImage().getCompressPath();// 图片路径
            if (mPath == null) {
                ToastUtil.showToast("当前图片有问题");
            } else {
                mBmp = BitmapFactory.decodeFile(mPath);
                ID_photo_front_ = new File(mPath);
                RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(), mBmp);
                roundedBitmapDrawable.setAntiAlias(true);
                idCaraZhengMian.setImageDrawable(roundedBitmapDrawable);
                isHead = true;
                // The base class callback runs only after the image has been stored and shown.
                super.takeSuccess(result);
            }

        } else if (index == 2) {//身份证反面
            mPath = result.getImage().getCompressPath();// 图片路径
            if (mPath == null) {
                ToastUtil.showToast("当前图片有问题");
            } else {
                mBmp = BitmapFactory.decodeFile(mPath);
                ID_photo_back_ = new File(mPath);
                RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(), mBmp);
                roundedBitmapDrawable.setAntiAlias(true);
                idCardFanmian.setImageDrawable(roundedBitmapDrawable);
                isHead = true;
                super.takeSuccess(result);
            }

        } else if (index == 3) {//手持身份证
            mPath = result.getImage().getCompressPath();// 图片路径
            if (mPath == null) {
                ToastUtil.showToast("当前图片有问题");
            } else {
                mBmp = BitmapFactory.decodeFile(mPath);
                handheld_photo_ = new File(mPath);
                RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(), mBmp);
                roundedBitmapDrawable.setAntiAlias(true);
                idCardshouchi.setImageDrawable(roundedBitmapDrawable);
                isHead = true;
                super.takeSuccess(result);
            }

        }
    }

}
