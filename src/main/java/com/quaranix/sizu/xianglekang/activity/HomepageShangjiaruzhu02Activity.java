/*
 * Runs a merchant sign-up form: the user fills in pharmacy and owner details, picks an area on
 * another screen, attaches photos to three image grids and sends everything as one multipart POST.
 * onCreate injects the views and creates the three file lists, then builds the grids whose
 * adapters share those lists. Each photo button sets index to name the grid that the next result
 * belongs to, and takeSuccess appends the images there. The area id and address name come back
 * from the address screen through SPUtils, and the first flag blocks a second submit while one is
 * in flight.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.jph.takephoto.app.TakePhotoActivity;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.adapter.GridImageAdapterx;
import com.quaranix.sizu.xianglekang.adapter.SettledAdapter;
import com.quaranix.sizu.xianglekang.bean.ResponseCodeBean;
import com.quaranix.sizu.xianglekang.global.PhotoAlbumUtlis;
import com.quaranix.sizu.xianglekang.global.ShapeLoadingDialog;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.zennora.utils.SPUtils;

/**
 * Extending TakePhotoActivity makes getTakePhoto() available to the picker, and picked or captured
 * images come back through takeSuccess.
 */
public class HomepageShangjiaruzhu02Activity extends TakePhotoActivity {

    @InjectView(R.id.tv_return)
    TextView mTvReturn;
    @InjectView(R.id.tv_activity_name)
    TextView mTextViewName;
    @InjectView(R.id.im_info)
    ImageButton mImInfo;
    @InjectView(R.id.tv_string)
    TextView mTvString;
    @InjectView(R.id.relatite_set_background)
    RelativeLayout mRelatiteSetBackground;
    @InjectView(R.id.action_bars)
    LinearLayout mActionBars;
    @InjectView(R.id.ed_pharmacyadd_name)
    EditText mEdPharmacyaddName;
    @InjectView(R.id.tv_Address)
    TextView mTvAddress;
    @InjectView(R.id.tv_maingetarea_area)
    TextView mTvMaingetareaArea;
    @InjectView(R.id.ed_pharmacyadd_address)
    EditText mEdPharmacyaddAddress;
    @InjectView(R.id.ed_pharmacyadd_phone)
    EditText mEdPharmacyaddPhone;
    @InjectView(R.id.RecyclerView_pharmacy)
    RecyclerView mRecyclerViewPharmacy;
    @InjectView(R.id.btn_pharmacyadd_01)
    Button mBtnPharmacyadd01;
    @InjectView(R.id.RecyclerView_copy)
    RecyclerView mRecyclerViewCopy;
    @InjectView(R.id.btn_pharmacyadd_02)
    Button mBtnPharmacyadd02;
    @InjectView(R.id.RecyclerView_certificate)
    RecyclerView mRecyclerViewCertificate;
    @InjectView(R.id.btn_pharmacyadd_03)
    Button mBtnPharmacyadd03;
    @InjectView(R.id.btn_shangjiaruzhu_commit)
    Button mBtnShangjiaruzhuCommit;
    @InjectView(R.id.linear_Address)
    LinearLayout mLinearAddress;
    @InjectView(R.id.ed_Shopkeeper_name)
    EditText mEdShopkeeperName;
    @InjectView(R.id.check_protocal)
    ImageView mCheckProtocal;
    private int maxSelectNum = 9;
    private int compressFlag = 1;
    private List<String> selectMedia = new ArrayList<>();
    private List<String> selectMedia01 = new ArrayList<>();
    private List<String> selectMedia02 = new ArrayList<>();
    private GridImageAdapterx mAdapterx;
    /**
     * Callback from a GridImageAdapterx. Type 0 sets index to 1, so the photo lands in the first
     * grid's list. Type 1 removes the entry at postion from selectMedia and animates only that row
     * away.
     */
    private GridImageAdapterx.onAddPicClickListener onAddPicClickListener = new GridImageAdapterx.onAddPicClickListener() {
        @Override
        public void onAddPicClick(int type, int postion) {
            switch (type) {
                case 0:
                    //打开相机
                    index = 1;
                    new PhotoAlbumUtlis(HomepageShangjiaruzhu02Activity.this, getTakePhoto());
                    break;
                case 1:
                    //删除图片
                    selectMedia.remove(postion);
                    mAdapterx.notifyItemRemoved(postion);
                    break;
            }
        }
    };
    private SettledAdapter mSettledAdapter01;
    private SettledAdapter mSettledAdapter02;
    private SettledAdapter mSettledAdapter03;
    private String mToken;
    /**
     * Selects the list that takeSuccess fills: 1 for mFiles01, 2 for mFiles02, 3 for mFiles03. It
     * stays 0 until a button sets it, and while it is 0 the results are dropped.
     */
    private int index = 0;
    private ShapeLoadingDialog mShapeLoadingDialog;
    /**
     * Set once the address picker has been opened, so onResume knows to copy the chosen address
     * name into mTvAddress.
     */
    boolean isAddres =false;
    /**
     * True while no submit request is outstanding. setApplyData clears it just before posting, and
     * both callbacks set it back.
     */
    private boolean first = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homepage_shangjiaruzhu);
        // The order matters. Views must be injected before initView uses them, and initView must
        // create mFiles01 to mFiles03 before initRecycler hands those list objects to the
        // adapters; otherwise the adapters would receive null.
        ButterKnife.inject(this);
        initView();
        initRecycler();
        AfterViewLogic();
    }

    private void initRecycler() {
        //商家药房
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 3);
        mLayoutManager.setOrientation(GridLayoutManager.VERTICAL);//设置为垂直布局，这也是默认的
        mLayoutManager.setAutoMeasureEnabled(true);

        mRecyclerViewPharmacy.setNestedScrollingEnabled(false);
        mRecyclerViewPharmacy.setLayoutManager(mLayoutManager);
        SimpleItemAnimator animator = (SimpleItemAnimator) mRecyclerViewPharmacy.getItemAnimator();
        // With change animations off, this grid's items don't cross-fade when
        // notifyItemRangeChanged rebinds them after a delete.
        animator.setSupportsChangeAnimations(false);
        //复印件
        GridLayoutManager mLayoutManager01 = new GridLayoutManager(this, 3);
        mLayoutManager01.setOrientation(GridLayoutManager.VERTICAL);//设置为垂直布局，这也是默认的
        mLayoutManager01.setAutoMeasureEnabled(true);

        mRecyclerViewCopy.setNestedScrollingEnabled(false);
        mRecyclerViewCopy.setLayoutManager(mLayoutManager01);

        //证书
        GridLayoutManager mLayoutManager02 = new GridLayoutManager(this, 3);
        mLayoutManager02.setOrientation(GridLayoutManager.VERTICAL);//设置为垂直布局，这也是默认的
        mLayoutManager02.setAutoMeasureEnabled(true);

        mRecyclerViewCertificate.setNestedScrollingEnabled(false);
        mRecyclerViewCertificate.setLayoutManager(mLayoutManager02);

        mSettledAdapter01 = new SettledAdapter(HomepageShangjiaruzhu02Activity.this, mFiles01);
        mRecyclerViewPharmacy.setAdapter(mSettledAdapter01);
        // Delete handler for the first grid. The adapter position equals the index in mFiles01
        // because the adapter was built on that same list.
        mRecyclerViewPharmacy.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(final BaseQuickAdapter adapter, final View view, final int position) {
                final File mFile = (File) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.iv_del:
                        mFiles01.remove(position);
                        Log.i(TAG, "onSimpleItemChildClick01: " + position + "=" + "mFiles.size=" + mFiles01.size());
                        /**
                         * 这里特别注意，不要用 mSettledAdapter01.notifyDataSetChanged()
                         * 强烈推荐使用以下方法
                         */
                        mSettledAdapter01.notifyItemRemoved(position);
                        // Rebinds positions 0 to size-1 after the removal, so the rows after the
                        // removed one are redrawn at their shifted indexes. For example, deleting
                        // position 1 of three files leaves size 2, and the old third file is
                        // rebound at position 1.
                        mSettledAdapter01.notifyItemRangeChanged(0, mFiles01.size());
                        break;
                }
            }
        });

        mSettledAdapter02 = new SettledAdapter(HomepageShangjiaruzhu02Activity.this, mFiles02);
        mRecyclerViewCopy.setAdapter(mSettledAdapter02);
        mRecyclerViewCopy.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(final BaseQuickAdapter adapter, final View view, final int position) {
                final File mFile = (File) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.iv_del:
                        // Here the size is logged before the removal, so it is one larger than the
                        // size logged by the other two handlers.
                        Log.i(TAG, "onSimpleItemChildClick02: " + position + "=" + "mFiles.size=" + mFiles02.size());
                        mFiles02.remove(position);
                        /**
                         * 这里特别注意，不要用 mSettledAdapter02.notifyDataSetChanged()
                         * 强烈推荐使用以下方法
                         */
                        mSettledAdapter02.notifyItemRemoved(position);
                        mSettledAdapter02.notifyItemRangeChanged(0, mFiles02.size());
                        break;
                }
            }
        });

        mSettledAdapter03 = new SettledAdapter(HomepageShangjiaruzhu02Activity.this, mFiles03);
        mRecyclerViewCertificate.setAdapter(mSettledAdapter03);
        mRecyclerViewCertificate.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(final BaseQuickAdapter adapter, final View view, final int position) {
                final File mFile = (File) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.iv_del:
                        // Same remove-then-notify sequence as the first grid, applied to mFiles03
                        // and the certificate grid.
                        mFiles03.remove(position);
                        Log.i(TAG, "onSimpleItemChildClick03: " + position + "=" + "mFiles.size=" + mFiles03.size());
                        /**
                         * 这里特别注意，不要用 mSettledAdapter03.notifyDataSetChanged()
                         * 强烈推荐使用以下方法
                         */
                        mSettledAdapter03.notifyItemRemoved(position);
                        mSettledAdapter03.notifyItemRangeChanged(0, mFiles03.size());
                        break;
                }
            }
        });
        setEditTextOnClick();
    }

    private void setEditTextOnClick() {


        mEdPharmacyaddPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Rebuilds the text as 3-4-4 digit groups. Spaces are dropped except at indexes 3
                // and 8 of the current text, and a space goes before the last character whenever
                // the rebuilt text reaches length 4 or 9 without one. For example, typing
                // 12345678901 yields "123 4567 8901".
                if (s == null || s.length() == 0) return;
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < s.length(); i++) {
                    if (i != 3 && i != 8 && s.charAt(i) == ' ') {
                        continue;
                    } else {
                        sb.append(s.charAt(i));
                        if ((sb.length() == 4 || sb.length() == 9) && sb.charAt(sb.length() - 1) != ' ') {
                            sb.insert(sb.length() - 1, ' ');
                        }
                    }
                }
                // This comparison ends the recursion: setText below fires onTextChanged again, and
                // on that pass the text is already formatted, so nothing is rewritten.
                if (!sb.toString().equals(s.toString())) {
                    // The cursor goes one past the edit point. If a space now sits there, it moves
                    // past the space when typing (before == 0) or back in front of it when
                    // deleting. For example, typing the fourth digit gives start 3 and sb "123 4",
                    // which has a space at 3, so index becomes 5, the end of the text.
                    int index = start + 1;
                    if (start < sb.length() && sb.charAt(start) == ' ') {
                        if (before == 0) {
                            index++;
                        } else {
                            index--;
                        }
                    } else {
                        // With no space at the edit point, a single-character deletion moves the
                        // cursor back one instead.
                        if (before == 1) {
                            index--;
                        }
                    }
                    mEdPharmacyaddPhone.setText(sb.toString());
                    // Math.min keeps the cursor inside the new text, which can be shorter than the
                    // computed index.
                    mEdPharmacyaddPhone.setSelection(Math.min(index, sb.length()));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    public void initView() {
        // An empty string comes back when no token is stored, and setApplyData treats that as not
        // logged in.
        mToken = (String) SPUtils.get(this, "token", "");
        // Resetting areaId to -1 clears any stored area, so submit requires a choice made on the
        // address screen.
        SPUtils.put(this, "areaId",-1);
        mTextViewName.setText("商家入驻");
        mImInfo.setVisibility(View.GONE);
        mShapeLoadingDialog = new ShapeLoadingDialog(HomepageShangjiaruzhu02Activity.this);
        mShapeLoadingDialog.setCanceledOnTouchOutside(false);
        mShapeLoadingDialog.setLoadingText("努力加载中....");

        // These lists are created only here and afterwards only mutated, so the adapters built on
        // them in initRecycler keep seeing the current files.
        mFiles01 = new ArrayList<>();
        mFiles02 = new ArrayList<>();
        mFiles03 = new ArrayList<>();
    }

    @OnClick({R.id.check_protocal, R.id.tv_protocal, R.id.btn_pharmacyadd_01, R.id.btn_pharmacyadd_02,
            R.id.linear_Address, R.id.btn_pharmacyadd_03, R.id.tv_return, R.id.btn_shangjiaruzhu_commit})
    public void onClick(View view) {
        // Returns early when the utility reports the click as a repeat. This applies to every id
        // below, including the back button.
        if (NoDoubleClickUtils.isDoubleClick())
            return;
        switch (view.getId()) {
            case R.id.tv_return:
                finish();
                break;
            case R.id.btn_pharmacyadd_01:
                index = 1;
                // Each photo button records which grid gets the result before opening the picker,
                // because takeSuccess learns the target only from index.
                new PhotoAlbumUtlis(HomepageShangjiaruzhu02Activity.this, getTakePhoto(), 9);
                break;
            case R.id.btn_pharmacyadd_02:
                index = 2;
                new PhotoAlbumUtlis(HomepageShangjiaruzhu02Activity.this, getTakePhoto(), 9);
                break;
            case R.id.btn_pharmacyadd_03:
                index = 3;
                new PhotoAlbumUtlis(HomepageShangjiaruzhu02Activity.this, getTakePhoto(), 9);
                break;
            case R.id.btn_shangjiaruzhu_commit:
                // A tap while a request is outstanding only shows a toast; first becomes true
                // again in either callback.
                if(first)
                setApplyData();
                else
                    ToastUtil.showToast("请求中...");
                break;
            case R.id.linear_Address:
                isAddres = true;
                startActivity(new Intent(HomepageShangjiaruzhu02Activity.this, ProvinceAddressActivity.class));
                break;
            case R.id.tv_protocal:
                startActivity(new Intent(HomepageShangjiaruzhu02Activity.this, LoanRulesActivity.class));
                break;
            case R.id.check_protocal:
                // The selected state of this image serves as the agreement flag that setApplyData
                // checks.
                mCheckProtocal.setSelected(!mCheckProtocal.isSelected());
                break;
        }
    }

    @Override
    protected void onResume() {
    // Once the picker has been opened, each resume copies the stored address name into the field.
    // The read uses an empty default, so the field is blanked when nothing was stored.
    if(isAddres){
        String addressNames = (String) SPUtils.get(HomepageShangjiaruzhu02Activity.this, "AddressNames", "");
        mTvAddress.setText(addressNames);
    }
        super.onResume();
    }


    /**
     * 添加药房的数据
     */
    private void setApplyData() {
        String name = mEdPharmacyaddName.getText().toString().trim();
        String masterName = mEdShopkeeperName.getText().toString().trim();
        int areaId = (int) SPUtils.get(HomepageShangjiaruzhu02Activity.this, "areaId", -1);
        String address = mEdPharmacyaddAddress.getText().toString().trim();
        String phone = mEdPharmacyaddPhone.getText().toString().trim();
        // The checks run in a fixed order and stop at the first failure with a toast: name, login
        // token, owner name, area, address, phone and agreement, then the three image lists.
        if (name.isEmpty()) {
            ToastUtil.showToast("请输入药店名称");
            return;
        } else if (mToken.equals("")) {
            ToastUtil.showToast("用户未登录请先登录!");
            return;
        } else if (masterName.isEmpty()) {
            ToastUtil.showToast("请输入店主姓名");
            return;
        } else if (areaId == -1) {
            ToastUtil.showToast("请选择区域");
            return;
        } else if (address.isEmpty()) {
            ToastUtil.showToast("请输入详情地址");
            return;
        } else if (phone.isEmpty()) {
            ToastUtil.showToast("请输入手机号");
            return;
        } else if (!mCheckProtocal.isSelected()) {
            ToastUtil.showToast("请同意协议");
            return;
        }
        // The phone field holds the spaced display form, so spaces are stripped before sending;
        // for example, "123 4567 8901" is sent as 12345678901.
        String phones = phone.replaceAll(" ", "");
        if (mFiles01.size() == 0) {
            ToastUtil.showToast("请上传营业执照");
            return;
        }else if (mFiles02.size()==0) {
            ToastUtil.showToast("上传药品经营许可证副本");
            return;
        }else if (mFiles03.size()==0) {
            ToastUtil.showToast("药品经营质量管理规范证书");
            return;
        }
        mShapeLoadingDialog.show();
        // Cleared only after every check passes, so a rejected form leaves submit usable.
        first=false;
        // Each file list is attached as multipart file parts under one key (imageName, imageName2
        // or imageName3). The request is tagged with this activity so onDestroy can cancel it.
        OkGo.post("https://pharmacy-api.example/api/pharmacy/add")
                .tag(this)
                .params("name", name)
                .params("masterName", masterName)
                .params("address", address)
                .params("token", mToken)
                .params("areaId", areaId)
                .params("phone", phones)
                .addFileParams("imageName", mFiles01)
                .addFileParams("imageName2", mFiles02)
                .addFileParams("imageName3", mFiles03)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Log.e("s", s);
                        first=true;
                        // Code 202 is the only response that closes the screen; any other code
                        // keeps the form open. The server message is toasted in both cases.
                        ResponseCodeBean bean = JsonUtil.parseJsonToBean(s, ResponseCodeBean.class);
                        if (bean.getCode() == 202) {
                            finish();
                        }
                        ToastUtil.showToast(bean.getMessage());
                        mShapeLoadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
                        first=true;
                        mShapeLoadingDialog.dismiss();
                    }
                });
    }

    ArrayList<File> mFiles01;
    ArrayList<File> mFiles02;
    ArrayList<File> mFiles03;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any upload still tagged with this activity, then clears the injected view
        // fields.
        OkGo.getInstance().cancelTag(this);
        ButterKnife.reset(this);

    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // An image is kept only while the list holds fewer than 9, and the rest are dropped without
        // notice.
        for (TImage mTImage : result.getImages()) {
            // Each image is stored by its compressed path. The target list comes from index, which
            // keeps the value set by the last button or add-pic tap.
            String compressPath = mTImage.getCompressPath();
            switch (index) {
                case 1:
                    if (mFiles01.size() < 9) {
                        mFiles01.add(new File(compressPath));
                    }
                    break;
                case 2:
                    if (mFiles02.size() < 9) {
                        mFiles02.add(new File(compressPath));
                    }
                    break;
                case 3:
                    if (mFiles03.size() < 9) {
                        mFiles03.add(new File(compressPath));
                    }
                    break;
                default:
                    break;
            }
        }
        // Only the adapter of the grid that received images is refreshed, with a full rebind since
        // several items may have been added at once.
        switch (index) {
            case 1:
                mSettledAdapter01.notifyDataSetChanged();
                break;
            case 2:
                mSettledAdapter02.notifyDataSetChanged();
                break;
            case 3:
                mSettledAdapter03.notifyDataSetChanged();
                break;
            default:
                break;
        }

    }

    /**
     * Called last in onCreate, after the views and grids are ready; its body is empty.
     */
    public void AfterViewLogic() { }

}
