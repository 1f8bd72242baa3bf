/*
 * Lets a user file a complaint about an order: pick one of five complaint types, choose an order
 * id from a list fetched from the server, enter a phone number and text, and attach photos.
 * onCreate inflates the layout, injects the views and runs initView, which builds the button and
 * image slot lists and reads the saved token. onClick dispatches every tap by view id. setcommit
 * validates the fields and posts them with the photo files collected by takeSuccess in mFiles. The
 * first flag blocks a second submit while a post is running, and onDestroy cancels any request
 * tagged with this activity.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.jph.takephoto.app.TakePhotoActivity;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.adapter.popupViewAdapter;
import com.quaranix.sizu.xianglekang.bean.HealthPlanInfoBean;
import com.quaranix.sizu.xianglekang.bean.OrdersIdsBean;
import com.quaranix.sizu.xianglekang.bean.ResponseCodeBean;
import com.quaranix.sizu.xianglekang.global.App;
import com.quaranix.sizu.xianglekang.global.OkGO_Group;
import com.quaranix.sizu.xianglekang.global.PhotoAlbumUtlis;
import com.quaranix.sizu.xianglekang.global.ShapeLoadingDialog;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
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

/**
 * TakePhotoActivity supplies getTakePhoto for the picker and calls takeSuccess back with the
 * chosen images.
 */
public class ComplaintActivity extends TakePhotoActivity {

    private HealthPlanInfoBean bean;
    @InjectView(R.id.btn_select_01)
    Button btnSelect01;
    @InjectView(R.id.btn_select_02)
    Button btnSelect02;
    @InjectView(R.id.btn_select_03)
    Button btnSelect03;
    @InjectView(R.id.btn_select_04)
    Button btnSelect04;
    @InjectView(R.id.btn_select_05)
    Button btnSelect05;
    private Boolean isInitCache = false;

    // Dialog
    private ShapeLoadingDialog mShapeLoadingDialog;
    // 投诉的内容
    private String content;
    // 投诉的图片
    private ArrayList<File> mFiles;
    private String mPath;
    private boolean isHead = false;
    //消费者的手机号
    private String phone;
    @InjectView(R.id.image_picture_01)
    ImageView imagePicture01;
    @InjectView(R.id.image_picture_02)
    ImageView imagePicture02;
    @InjectView(R.id.image_picture_03)
    ImageView imagePicture03;
    @InjectView(R.id.btn_dingdantousu_commit)
    Button btnDingdantousuCommit;
    @InjectView(R.id.image_delete)
    ImageView imageDelete;
    @InjectView(R.id.et_submitComplaint_ordersId)
    TextView etSubmitComplaintOrdersId;
    /**
     * Set by setcommit from the order id text just before posting.
     */
    private int ordersId;
    /**
     * Complaint type 1 to 5, matching btn_select_01 to 05; initView starts it at 1 so a post
     * always carries a type.
     */
    private int type;
    private PopupWindow mPopWnd;
    /**
     * 手机号的清除
     */
    @InjectView(R.id.ll_clear)
    LinearLayout llClear;
    /**
     * 投诉类型的按钮
     */
    private ArrayList<Button> mButtons;
    @InjectView(R.id.et_submitComplaint_phone)
    EditText etSubmitComplaintPhone;
    private File image2;
    private ArrayList<ImageView> mImageViews;
    private Bitmap mBmp;
    /**
     * True while no submission is running; setcommit clears it before posting and both onSuccess
     * and onError set it back.
     */
    private boolean first = true;
    private String mToken;
    @InjectView(R.id.tv_return)
    TextView mTvReturn;
    @InjectView(R.id.textViewName)
    TextView mTextViewName;
    @InjectView(R.id.im_info)
    ImageButton mImInfo;
    @InjectView(R.id.button6)
    Button mButton6;
    @InjectView(R.id.tv_string)
    TextView mTvString;
    @InjectView(R.id.relatite_set_background)
    RelativeLayout mRelatiteSetBackground;
    @InjectView(R.id.action_bars)
    LinearLayout mActionBars;
    @InjectView(R.id.et_submitComplaint_content)
    EditText etSubmitComplaintContent;
    @InjectView(R.id.image_picture)
    ImageView mImagePicture;
    @InjectView(R.id.image_delete_orders)
    ImageView mImageDeleteOrders;
    @InjectView(R.id.ll_clear_orders)
    LinearLayout mLlClearOrders;
    @InjectView(R.id.lin_ordersId)
    LinearLayout mLinOrdersId;
    /**
     * Loop start index for takeSuccess; after a pass it holds the index of the last image handled.
     */
    private int mIn = 0;

    /**
     * setContentView must come before ButterKnife.inject so the injector finds the ids, and
     * initView runs last because it reads the injected fields.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaint);
        ButterKnife.inject(this);
        initView();

    }

    /**
     * mButtons is filled in type order so setBtIsSelect can mark one of them. The three photo
     * slots are mImagePicture, imagePicture02 and imagePicture03, while imagePicture01 is only the
     * tap target that opens the picker. The token defaults to an empty string when none was saved.
     */
    public void initView() {
        mShapeLoadingDialog = new ShapeLoadingDialog(this);
        mShapeLoadingDialog.setLoadingText("请求中...");
        mShapeLoadingDialog.setCanceledOnTouchOutside(false);
        mTextViewName.setText("订单投诉");
        mImInfo.setVisibility(View.GONE);
        mFiles = new ArrayList<>();
        mImageViews = new ArrayList<>();
        mButtons = new ArrayList<>();
        mButtons.add(btnSelect01);
        mButtons.add(btnSelect02);
        mButtons.add(btnSelect03);
        mButtons.add(btnSelect04);
        mButtons.add(btnSelect05);
        mImageViews.add(mImagePicture);
        mImageViews.add(imagePicture02);
        mImageViews.add(imagePicture03);
        //找到本地token
        mToken = (String) SPUtils.get(App.context, "token", "");
        setBtIsSelect(btnSelect01);
        type = 1;
    }

    /**
     * Handles all eleven ids bound in the injector. A click that NoDoubleClickUtils reports as a
     * double click is dropped before the switch, so no branch runs for it.
     */
    @OnClick({R.id.btn_select_01, R.id.btn_select_02, R.id.btn_select_03, R.id.btn_select_04, R.id.btn_select_05, R.id.btn_dingdantousu_commit, R.id.et_submitComplaint_ordersId, R.id.image_picture_01, R.id.ll_clear, R.id.ll_clear_orders, R.id.tv_return})
    public void onClick(View view) {
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            //选择投诉类型(点击后进行内部数据的切换)
            case R.id.btn_select_01:
                setBtIsSelect(btnSelect01);
                type = 1;
                break;
            case R.id.btn_select_02:
                setBtIsSelect(btnSelect02);
                type = 2;
                break;
            case R.id.btn_select_03:
                setBtIsSelect(btnSelect03);
                type = 3;
                break;
            case R.id.btn_select_04:
                setBtIsSelect(btnSelect04);
                type = 4;
                break;
            case R.id.btn_select_05:
                setBtIsSelect(btnSelect05);
                type = 5;
                break;
            //点击提交投诉信息
            case R.id.btn_dingdantousu_commit:
                // While first is false a post is still in flight, so a second tap only shows a
                // toast and sends nothing.
                if (first) {
                    setcommit();
                } else {
                    ToastUtil.showToast("请求中...");
                }
                break;
            case R.id.et_submitComplaint_ordersId:
                //投诉订单Id(点击后下拉框提示可投诉的订单)
                setPopupWindowView();
                break;
            //图片选择的按钮
            case R.id.image_picture_01:
                // With camera permission already held the picker opens at once; otherwise it opens
                // only from the grant callback.
                if (XXPermissions.isHasPermission(this, "android.permission.CAMERA")) {
                    //执行操作
                    new PhotoAlbumUtlis(ComplaintActivity.this, getTakePhoto(), 3);
                } else {
                    XXPermissions.with(this)
                            .permission("android.permission.CAMERA")
                            .request(new OnPermission() {

                                @Override
                                public void hasPermission(List<String> granted, boolean isAll) {
                                    //执行操作
                                    new PhotoAlbumUtlis(ComplaintActivity.this, getTakePhoto(), 3);
                                }

                                // Denial leaves the screen unchanged; no picker opens and no
                                // message is shown.
                                @Override
                                public void noPermission(List<String> denied, boolean quick) {

                                }
                            });
                }
                break;
            //手机号的清除
            case R.id.ll_clear:
                etSubmitComplaintPhone.setText("");
                break;
            //订单订单号的清除
            case R.id.ll_clear_orders:
                etSubmitComplaintOrdersId.setText("");
                break;
            //返回
            case R.id.tv_return:
                finish();
                break;
            default:
                break;
        }

    }

    /**
     * 设置PopupWindow的属性
     */
    private void setPopupWindowView() {
        // Each tap refetches the order ids with the stored token; only a response code of 200
        // reaches PopupWindowViewData, and any other code shows a failure toast.
        ToastUtil.showToast("获取订单数据中");
        OkGO_Group.OrdersIds(this, mToken, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                OrdersIdsBean bean = JsonUtil.parseJsonToBean(s, OrdersIdsBean.class);
                if (bean.getCode() == 200) {
                    PopupWindowViewData(bean);
                } else {
                    ToastUtil.showToast("获取订单ID失败");
                }
            }
        });
    }

    /**
     * 显示PopupWindow
     */
    private void PopupWindowViewData(OrdersIdsBean bean) {
        //适配器的数据(确定的内容)
        List<Long> data = bean.getData();
        // The window is built only on the first call. Later calls reuse it and give it a new
        // adapter, so the list shown is the one passed in on this call.
        if (mPopWnd == null) {
            //初始化
            View inflate = LayoutInflater.from(this).inflate(R.layout.layout_popupwindow, null);
            //实例化
            RecyclerView pop = (RecyclerView) inflate.findViewById(R.id.pop_recycler);
            //初始化布局管理器
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            // Vertical layout with auto measure, so the list height follows its rows inside the
            // fixed-height window set below.
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            //设置高度自适应
            layoutManager.setAutoMeasureEnabled(true);
            //设置布局管理器
            pop.setLayoutManager(layoutManager);
            //初始化适配器
            popupViewAdapter adapter = new popupViewAdapter(data);
            //设置适配器
            pop.setAdapter(adapter);
            // Attached only once, and it reads the item through the adapter passed to the callback
            // rather than the one built here. Once a later call swaps in a new adapter, a tap
            // therefore still returns a value from the current list.
            pop.addOnItemTouchListener(new OnItemClickListener() {
                @Override
                public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

                    // The item is a Long id, and item + "" turns it into its decimal text, for
                    // example 10245 becomes "10245", which setcommit later parses back.
                    Long item = (Long) adapter.getItem(position);
                    etSubmitComplaintOrdersId.setText(item + "");
                    //消失
                    mPopWnd.dismiss();
                }
            });
            // Width wraps the content and height is fixed at 1000 pixels; the last argument makes
            // the window focusable.
            mPopWnd = new PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT, 1000, true);
        } else {
            RecyclerView pop = (RecyclerView) mPopWnd.getContentView().findViewById(R.id.pop_recycler);
            pop.setAdapter(new popupViewAdapter(data));
        }
        // The background is set again on every show, whether the window was just built or reused.
        mPopWnd.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F8F8F8")));
        int[] location = new int[2];
        mLinOrdersId.getLocationOnScreen(location);
        mPopWnd.showAsDropDown(mLinOrdersId);
    }

    /**
     * Reads and trims all three inputs first, so text of only spaces counts as empty. Checks run
     * in the order order id, phone, content, and the first empty one shows its toast and returns
     * before anything is sent. Photos are optional: with none picked, mFiles is empty and the
     * images2 part carries no files.
     */
    private void setcommit() {
        content = etSubmitComplaintContent.getText().toString().trim();
        phone = etSubmitComplaintPhone.getText().toString().trim();
        String ordersIdText = etSubmitComplaintOrdersId.getText().toString().trim();
        if (ordersIdText.isEmpty()) {
            ToastUtil.showToast("请选择订单编号");
            return;
        }
        if (phone.isEmpty()) {
            ToastUtil.showToast("请填写联系手机");
            return;
        }
        if (content.isEmpty()) {
            ToastUtil.showToast("请填写投诉具体问题");
            return;
        }
        // Integer.parseInt accepts only decimal text within int range, and the text here comes
        // from a Long picked in the popup.
        ordersId = Integer.parseInt(ordersIdText);
        //请求结束前不允许再次提交
        first = false;
        // Posts token, content, phone, the picked files under images2, ordersId and type as one
        // request.
        OkGo.post("https://backend.example/api/feedback/submitComplaint")
                .params("token", mToken)
                //投诉内容
                .params("content", content)
                //联系手机
                .params("phone", phone)
                //图片集合
                .addFileParams("images2", mFiles)
                //投诉订单ID
                .params("ordersId", ordersId)
                //投诉领域类型
                .params("type", type)
                .tag(this)
                .cacheKey("feedbackSubmitComplaintCachekey")
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        //防止重复点击的按钮
                        first = true;
                        Log.e("data", s);
                        //投诉的返回值状态
                        ResponseCodeBean bean = JsonUtil.parseJsonToBean(s, ResponseCodeBean.class);
                        // Only code 202 counts as success here and closes the screen. Any other
                        // code shows the message joined directly to the data, for example "failed"
                        // and "x" become "failedx".
                        if (bean.getCode() == 202) {
                            ToastUtil.showToast("投诉成功");
                            finish();
                        } else {
                            ToastUtil.showToast(bean.getMessage() + bean.getData());
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // Resetting first here as well as in onSuccess lets the user retry after a
                        // network error.
                        first = true;
                        super.onError(call, response, e);
                        //网络异常时的提示
                        ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
                    }

                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        //显示加载的Dialog框
                        mShapeLoadingDialog.show();
                    }

                    @Override
                    public void onAfter(@Nullable String s, @Nullable Exception e) {
                        super.onAfter(s, e);
                        //隐藏Dialog
                        mShapeLoadingDialog.dismiss();
                    }
                });
    }


    /**
     * Cancelling by the activity tag stops the pending order list or submit request, and
     * dismissing the dialog keeps it from outliving the activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkGo.getInstance().cancelTag(this);
        if (mShapeLoadingDialog != null) {
            mShapeLoadingDialog.dismiss();
        }
    }

    /**
     * 获取正确的TakePhoto返回结果
     */
    @Override
    public void takeSuccess(TResult result) {
        //已经选择的图片
        ArrayList<TImage> images = result.getImages();
        // mImageViews always holds three slots, so the sum exceeds 3 whenever at least one image
        // comes back. Each non-empty result therefore clears earlier files, resets mIn to 0 and
        // hides all slots, so the new pick replaces the old one. For example, two images give 3 +
        // 2 = 5 > 3, the reset runs, and the loop fills slots 0 and 1.
        if ((mImageViews.size() + images.size()) > 3) {
            mFiles.clear();
            mIn = 0;
            for (ImageView imageView : mImageViews) {
                imageView.setVisibility(View.GONE);
            }
        }
        //记录图片文件并显示到对应的ImageView
        for (int i = mIn; i < images.size(); i++) {
            mIn = i;
            File file = new File(images.get(mIn).getCompressPath());
            mFiles.add(file);
            Log.i("takeSuccess: ", "==" + images.get(i).getCompressPath());
            //进行数据的加载
            ImageUtils.showImageOriginal(this, "file://" + images.get(i).getCompressPath(), mImageViews.get(i));
            mImageViews.get(i).setVisibility(View.VISIBLE);
        }
        // Marks that a photo result has been handled, and the base class is called after the slots
        // are filled.
        isHead = true;
        super.takeSuccess(result);
    }

    /**
     * Compares by reference, so exactly the passed button is marked selected and the other four
     * are cleared; a button not in mButtons leaves all five cleared.
     */
    public void setBtIsSelect(Button btn) {
        for (Button button : mButtons) {
            if (button == btn) {
                button.setSelected(true);
            } else {
                button.setSelected(false);
            }
        }
    }

}
