/*
 * Shows one project's details, its usage records and its helper list, and sends the user on to
 * donation, proof, helper-list, photo-viewer and sharing screens. initView reads the project id
 * and two flags from the launching intent, sets up both lists, registers with EventBus and
 * attaches the helper item click. AfterViewLogic then asks the presenter for the detail, the
 * record list and the helper list. The presenter answers through getProjectDetial,
 * getChouZhuJiLuList and getHelperList. These fill the views and store the image path lists and
 * remaining amount that onClick later reads. The same three requests repeat on onRestart and on a
 * refresh event.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.quaranix.sizu.xianglekang.Event.EventRefresh;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.adapter.ChouZhuProjectAdapter;
import com.quaranix.sizu.xianglekang.adapter.HelperProveAdapter;
import com.quaranix.sizu.xianglekang.base.BaseMvpActivity;
import com.quaranix.sizu.xianglekang.bean.ChouZhuJiLuListBean;
import com.quaranix.sizu.xianglekang.bean.ChouZhuProjectDetialBean;
import com.quaranix.sizu.xianglekang.bean.HealthInformationShareBean;
import com.quaranix.sizu.xianglekang.bean.HelperListBean;
import com.quaranix.sizu.xianglekang.contract.ChouzhuProjectDetialContract;
import com.quaranix.sizu.xianglekang.global.OkGO_Group;
import com.quaranix.sizu.xianglekang.global.ShareUtils;
import com.quaranix.sizu.xianglekang.presenter.ChouzhuProjectDetialPresenter;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.DisplayUtils;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.Timeutils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;
import com.vondear.rxtool.view.RxToast;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChouZhuXiangMuDetiaActivity extends BaseMvpActivity<ChouzhuProjectDetialPresenter> implements ChouzhuProjectDetialContract.View {
    @InjectView(R.id.Title)
    TextView mTitle;
    /**
     * Project id from the intent extra item_JinQiXiangMuId, 0 when absent. It goes into all three
     * presenter requests and is passed on under the same key to the helper list, donation and
     * proof screens.
     */
    private int projectId;
    @InjectView(R.id.HeadIcon)
    CircleImageView mHeadIcon;
    @InjectView(R.id.Name)
    TextView mName;
    @InjectView(R.id.Time)
    TextView mTime;
    @InjectView(R.id.ProgressBar)
    ProgressBar mProgressBar;
    @InjectView(R.id.Content)
    TextView mContent;
    @InjectView(R.id.PatientName)
    TextView mPatientName;
    @InjectView(R.id.KeKaoDu)
    TextView mKeKaoDu;
    @InjectView(R.id.IdCardZhengMing)
    TextView mIdCardZhengMing;
    @InjectView(R.id.SuoHuanJiBing)
    TextView mSuoHuanJiBing;
    @InjectView(R.id.ProveCount)
    TextView mProveCount;
    @InjectView(R.id.FaQiRen)
    TextView mFaQiRen;
    @InjectView(R.id.HaveGot)
    TextView mHaveGot;
    @InjectView(R.id.Amount)
    TextView mAmount;
    @InjectView(R.id.PartCount)
    TextView mPartCount;
    @InjectView(R.id.IdCardZhengMing2)
    TextView mIdCardZhengMing2;
    @InjectView(R.id.Rv)
    RecyclerView mRv;
    @InjectView(R.id.JiLuRv)
    RecyclerView mJiLuRv;
    @InjectView(R.id.ShiJian)
    TextView mShiJian;
    @InjectView(R.id.EventSummary)
    TextView mEventSummary;
    private HelperProveAdapter helperAdapter;
    private ChouZhuProjectAdapter chouZhuProjectAdapter;
    /**
     * Page number for the record list request. Nothing in this class changes it, so every request
     * asks for page 1 and the adapter data is replaced, not appended.
     */
    private int page = 1;
    @InjectView(R.id.HelperCount)
    TextView mHelperCount;
    @InjectView(R.id.Img1)
    ImageView mImg1;
    @InjectView(R.id.Img2)
    ImageView mImg2;
    /**
     * Remaining amount, target minus collected, set in getProjectDetial. It stays null until the
     * first detail arrives, and onClick opens the donation screen only while it is non-null and
     * above zero.
     */
    private Double shengyue;
    @InjectView(R.id.BingLiZhengMingImg)
    ImageView mBingLiZhengMingImg;
    @InjectView(R.id.JiaoFeiQingDanImg)
    ImageView mJiaoFeiQingDanImg;
    @InjectView(R.id.JianChaBaoGaoDanImg)
    ImageView mJianChaBaoGaoDanImg;
    @InjectView(R.id.idCardZheng)
    ImageView mCardZheng;
    @InjectView(R.id.idCardFan)
    ImageView mCardFan;
    /**
     * Image paths for the photo viewer, one list per tappable picture. getProjectDetial clears and
     * refills them, and onClick passes the matching list under the key urlList. Entries are the
     * bare paths from the bean, without the server prefix used for loading.
     */
    private ArrayList<String> mJiaoFeiQingDanImgList = new ArrayList<>();
    private ArrayList<String> mJianChaBaoGaoDanImgList = new ArrayList<>();
    private ArrayList<String> mCardFanList = new ArrayList<>();
    private ArrayList<String> mCardZhengList = new ArrayList<>();
    private ArrayList<String> mBingLiZhengMingImgList = new ArrayList<>();
    private ArrayList<String> qingkuangshuomingList = new ArrayList<>();
    @InjectView(R.id.yishenhe1)
    ImageView yishenhe1;
    @InjectView(R.id.yishenhe2)
    ImageView yishenhe2;
    @InjectView(R.id.yishenhe3)
    ImageView yishenhe3;
    @InjectView(R.id.JuanKuan)
    TextView juankuan;
    /**
     * Read once in initView and used for the detail request; the share action calls getToken again
     * instead of using this field.
     */
    private String token;
    /**
     * status and wocanyu are intent extras defaulting to 0, read only in initView to decide what
     * to hide.
     */
    private int status;
    private int wocanyu;
    @InjectView(R.id.li_Allyouhui1)
    LinearLayout linearLayout;

    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_chouzhuxiangmudetial);
    }

    @Override
    public void initView() {
        mTitle.setText("筹助项目详情");
        token = getToken();
        projectId = getIntent().getIntExtra("item_JinQiXiangMuId", 0);
        status = getIntent().getIntExtra("status", 0);
        wocanyu = getIntent().getIntExtra("wocanyu", 0);

        // The three yishenhe images, the donate button and linearLayout are hidden only when
        // wocanyu is 1 and status is 0 or 2. For example, wocanyu 1 with status 1 leaves
        // everything visible, as does wocanyu 0 with any status. Nothing in this class makes them
        // visible again.
        if (wocanyu == 1) {
            if (status == 0 || status == 2) {
                yishenhe1.setVisibility(View.GONE);
                yishenhe2.setVisibility(View.GONE);
                yishenhe3.setVisibility(View.GONE);
                //进行捐款的按钮隐藏
                juankuan.setVisibility(View.GONE);
                linearLayout.setVisibility(View.GONE);
            }
        }
        // initHelperList must run before onHelperItemClick, because it creates helperAdapter,
        // which onHelperItemClick attaches a listener to. In the other order that call would throw
        // a NullPointerException. The register here pairs with the unregister in onDestroy.
        initHistoryList();
        initHelperList();
        EventBus.getDefault().register(this);
        onHelperItemClick();

    }

    @Override
    public void AfterViewLogic() {
        // Three independent requests, whose results arrive through the view callbacks below; no
        // callback depends on another having run. The helper list always asks for page 1.
        mPresenter.getChouZhuProjectDetial(projectId, token);
        mPresenter.getChouZhuJiLuList(projectId, page);
        mPresenter.getHelperList(projectId, 1);

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        mPresenter.getChouZhuProjectDetial(projectId, token);
        mPresenter.getChouZhuJiLuList(projectId, page);
        mPresenter.getHelperList(projectId, 1);
    }

    private void initHistoryList() {
        //使用历史列表
        chouZhuProjectAdapter = new ChouZhuProjectAdapter(R.layout.item_project_history, this);
        mJiLuRv.setLayoutManager(new LinearLayoutManager(this));
        mJiLuRv.setNestedScrollingEnabled(false);
        mJiLuRv.setAdapter(chouZhuProjectAdapter);
    }

    //初始化信誉担保列表
    private void initHelperList() {
        helperAdapter = new HelperProveAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        //设置横向显示
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRv.setLayoutManager(manager);
        mRv.setNestedScrollingEnabled(false);
        mRv.setAdapter(helperAdapter);
        // Every item except the one at position 0 gets a negative left offset of 10 dp converted
        // to pixels, so each item overlaps the one before it.
        mRv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildLayoutPosition(view) != 0) {
                    outRect.left = DisplayUtils.dip2px(getApplicationContext(), -10);
                }
            }
        });
        // Tapping the list view opens the helper list for this project, the same screen reached by
        // tapping an item or TabToHelperList.
        mRv.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), HelperListActivity.class);
                intent.putExtra("item_JinQiXiangMuId", projectId);
                startActivity(intent);
            }
        }));
    }

    @Override
    public void getProjectDetial(ChouZhuProjectDetialBean bean) {
        Log.d("筹助项目msg", bean.toString());
        //刷新时清空旧的图片列表
        qingkuangshuomingList.clear();
        mBingLiZhengMingImgList.clear();
        mJiaoFeiQingDanImgList.clear();
        mJianChaBaoGaoDanImgList.clear();
        mCardFanList.clear();
        mCardZhengList.clear();
        // Each image is loaded from the fixed server prefix joined to the path from the bean,
        // while the lists below keep the bare path.
        ImageUtils.loadImage(this, "https://www.server.example/" + bean.getHeadImg(), mHeadIcon);
        mName.setText(bean.getApplyName() + " 发起");
        mShiJian.setText(bean.getApplyName() + "为" + bean.getHelpName() + bean.getIllnessName() + "发起筹款");

        mTime.setText("截至时间: " + Timeutils.formatTime(bean.getEndTime(), "yyyy-MM-dd"));

        // relation picks one of four appeal texts for values 0 to 3. Any other value matches no
        // case, so mContent keeps whatever text it already had, from the layout or an earlier
        // refresh.
        switch (bean.getRelation()) {
            case 0:
                mContent.setText("请大家救救我");
                break;
            case 1:
                mContent.setText("请大家救我的家人");
                break;
            case 2:
                mContent.setText("请大家救我的亲戚");
                break;
            case 3:
                mContent.setText("请大家救我的朋友");
                break;
        }

        mKeKaoDu.setText("可靠度：" + bean.getReliability() + "%");

        mProveCount.setText("已获得" + bean.getProveCount() + "位朋友的信誉担保");

        mHaveGot.setText("已筹集金额：" + bean.getHaveGot() + "元");
        mAmount.setText("筹集目标：" + bean.getAmount() + "元");
        // The bar's maximum is the target and its progress is the collected amount cast to int,
        // which drops the fraction. For example, a target of 5000 and 1250.8 collected shows 1250
        // of 5000.
        mProgressBar.setMax(bean.getAmount());
        mProgressBar.setProgress((int) bean.getHaveGot());
        mPartCount.setText("参与捐助人数：" + bean.getPartCount() + "人");
        mEventSummary.setText(bean.getEventSummary());

        // For example, 5000 − 5000.0 gives 0.0. That sets the button text to the finished label
        // below and makes later JuanKuan taps do nothing.
        shengyue = bean.getAmount() - bean.getHaveGot();
        String imgs = bean.getImgs();
        // imgs is split on commas. One part loads only mImg1; two or more load the first two into
        // mImg1 and mImg2 and ignore the rest, so "a.jpg,b.jpg,c.jpg" leaves c.jpg unused. With
        // one part, mImg2 keeps whatever image it showed before.
        String imgss[] = imgs.split(",");
        if (imgss.length == 1) {
            ImageUtils.loadImage(getContext(), "https://www.server.example/" + imgss[0], mImg1);
            qingkuangshuomingList.add(imgss[0]);
        } else {
            ImageUtils.loadImage(getContext(), "https://www.server.example/" + imgss[0], mImg1);
            ImageUtils.loadImage(getContext(), "https://www.server.example/" + imgss[1], mImg2);
            qingkuangshuomingList.add(imgss[0]);
            qingkuangshuomingList.add(imgss[1]);
        }


        // The text changes only when nothing remains; otherwise the button keeps its existing
        // text.
        if (shengyue <= 0) {
            juankuan.setText("已完成");
        }

        mPatientName.setText("患者姓名：" + bean.getHelpName());
        mIdCardZhengMing.setText("身份证明：" + bean.getHelpIdCardNo());
        mSuoHuanJiBing.setText("所患疾病：" + bean.getIllnessName());
        // Each of the five document images comes from a single path, so each list gets exactly one
        // entry per detail load.
        ImageUtils.loadImage(getContext(), "https://www.server.example/" + bean.getDiagnosisImgs(), mBingLiZhengMingImg);
        mBingLiZhengMingImgList.add(bean.getDiagnosisImgs());

        mFaQiRen.setText(bean.getApplyName());

        mIdCardZhengMing2.setText("身份证明:" + bean.getApplyIdCardNo());

        ImageUtils.loadImage(getContext(), "https://www.server.example/" + bean.getPaymentListImgs(), mJiaoFeiQingDanImg);
        mJiaoFeiQingDanImgList.add(bean.getPaymentListImgs());

        ImageUtils.loadImage(getContext(), "https://www.server.example/" + bean.getInspectionReport(), mJianChaBaoGaoDanImg);
        mJianChaBaoGaoDanImgList.add(bean.getInspectionReport());
//身份证反面
        ImageUtils.loadImage(getContext(), "https://www.server.example/" + bean.getIdcardconImgs(), mCardFan);
        mCardFanList.add(bean.getIdcardconImgs());
//身份证正面
        ImageUtils.loadImage(getContext(), "https://www.server.example/" + bean.getIdcardpoImgs(), mCardZheng);
        mCardZhengList.add(bean.getIdcardpoImgs());

    }

    @Override
    public void getChouZhuJiLuList(ChouZhuJiLuListBean bean) {
        //筹助项目的使用记录
        chouZhuProjectAdapter.setNewData(bean.getList());
    }

    @Override
    public void getHelperList(HelperListBean bean) {
        // The count text uses the total from the response, while the adapter shows only the
        // entries returned for page 1.
        mHelperCount.setText("已获得" + bean.getTotalCount() + "位朋友的信誉担保");
        helperAdapter.setNewData(bean.getList());
    }

    /**
     * Every bound view's listener ends here, and the branch is chosen by view id; an id with no
     * case does nothing. The shared Intent is used by the branches that set a class on it, while
     * the five document images build their own.
     */
    @OnClick({R.id.Back, R.id.TabToHelperList, R.id.BtnZhengMing, R.id.ZhuanFa, R.id.TabChouKuan, R.id.Img1, R.id.Img2, R.id.BingLiZhengMingImg, R.id.JuanKuan, R.id.JianChaBaoGaoDanImg, R.id.JiaoFeiQingDanImg, R.id.idCardFan, R.id.idCardZheng})
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            // Each document image opens PhotoViewActivity with only the list for that picture.
            case R.id.idCardFan:
                Intent photoIntent = new Intent(this, PhotoViewActivity.class);
                photoIntent.putStringArrayListExtra("urlList", mCardFanList);
                startActivity(photoIntent);
                break;
            case R.id.idCardZheng:
                Intent photoIntent1 = new Intent(this, PhotoViewActivity.class);
                photoIntent1.putStringArrayListExtra("urlList", mCardZhengList);
                startActivity(photoIntent1);
                break;

            case R.id.JiaoFeiQingDanImg:
                Intent photoIntent2 = new Intent(this, PhotoViewActivity.class);
                photoIntent2.putStringArrayListExtra("urlList", mJiaoFeiQingDanImgList);
                startActivity(photoIntent2);
                break;
            case R.id.JianChaBaoGaoDanImg:
                Intent photoIntent3 = new Intent(this, PhotoViewActivity.class);
                photoIntent3.putStringArrayListExtra("urlList", mJianChaBaoGaoDanImgList);
                startActivity(photoIntent3);
                break;
            case R.id.BingLiZhengMingImg:
                Intent photoIntent4 = new Intent(this, PhotoViewActivity.class);
                photoIntent4.putStringArrayListExtra("urlList", mBingLiZhengMingImgList);
                startActivity(photoIntent4);
                break;
            // Img1 and Img2 both send the whole situation image list, so either tap shows the same
            // set.
            case R.id.Img1:
                intent.setClass(this, PhotoViewActivity.class);
                intent.putStringArrayListExtra("urlList", qingkuangshuomingList);
                startActivity(intent);
                break;
            case R.id.Img2:
                intent.setClass(this, PhotoViewActivity.class);
                intent.putStringArrayListExtra("urlList", qingkuangshuomingList);
                startActivity(intent);
                break;
            case R.id.Back:
                finish();
                break;
            case R.id.TabToHelperList:
                intent.setClass(this, HelperListActivity.class);
                intent.putExtra("item_JinQiXiangMuId", projectId);
                startActivity(intent);
                break;
            // Needs a loaded detail with money still remaining; otherwise the tap is silently
            // ignored.
            case R.id.JuanKuan:
                if (shengyue != null && shengyue > 0) {
                    intent.putExtra("item_JinQiXiangMuId", projectId);
                    intent.setClass(this, JuankuanActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.BtnZhengMing:
                intent.putExtra("item_JinQiXiangMuId", projectId);
                intent.setClass(this, BangTaZhengMingActivity.class);

                startActivity(intent);
                break;
            case R.id.ZhuanFa:
                RxToast.normal("爱心转发");
                // Sharing needs a non-empty token read fresh from getToken; without one, only a
                // toast is shown. The response is parsed into HealthInformationShareBean and
                // shared only when its code is 200.
                if (getToken() != null && getToken().length() > 0) {
                    OkGO_Group.shareAwardShare(getContext(), getToken(), new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {

                            HealthInformationShareBean msg = JsonUtil.parseJsonToBean(s, HealthInformationShareBean.class);
                            if (msg.getCode() == 200) {
                                HealthInformationShareBean.DataBean mData = msg.getData();
                                String url = "";
                                // A url or cover that already contains "http" is used as given.
                                // Anything else, such as a relative path like img/a.jpg, is
                                // appended to the server prefix.
                                if (mData.getUrl() != null && mData.getUrl().contains("http")) {
                                    url = mData.getUrl();
                                } else {
                                    url = "https://www.server.example/" + mData.getUrl();
                                }
                                String cover = "";
                                if (mData.getCover() != null && mData.getCover().contains("http")) {
                                    cover = mData.getCover();
                                } else {
                                    cover = "https://www.server.example/" + mData.getCover();
                                }
                                ShareUtils.setOnekeyShare(getContext(), mData.getTitle(), url, mData.getContent(), cover);
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            // On a failed request a load-error toast is shown and nothing is
                            // shared.
                            ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
                        }

                        @Override
                        public void onAfter(String s, Exception e) {
                            super.onAfter(s, e);
                        }

                        @Override
                        public void onBefore(BaseRequest request) {
                            super.onBefore(request);
                        }
                    });
                } else {
                    ToastUtil.showToast("没有登录，暂时无法分享");
                }
                break;
            case R.id.TabChouKuan:
                // Opens FaqiYihuzhuEiditActivity with no extras.
                intent.setClass(this, FaqiYihuzhuEiditActivity.class);
                startActivity(intent);
                break;
        }
    }


    /**
     * Delivered on the main thread and only while registered, that is, between initView and
     * onDestroy. Only events whose isRefresh is true repeat the three requests.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(EventRefresh eventRefresh) {
        if (eventRefresh.isRefresh()) {
            mPresenter.getChouZhuProjectDetial(projectId, token);
            mPresenter.getChouZhuJiLuList(projectId, page);
            mPresenter.getHelperList(projectId, 1);
        }

    }


    /**
     * Presenter errors are ignored here, so a failed request leaves the screen showing whatever it
     * had before.
     */
    @Override
    public void onError(Throwable throwable) {

    }

    private void onHelperItemClick() {
        // Every helper item opens the full helper list; the tapped position is not used.
        helperAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), HelperListActivity.class);
                intent.putExtra("item_JinQiXiangMuId", projectId);
                startActivity(intent);
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initView. Without it EventBus would keep a reference to the
        // destroyed activity and keep delivering refresh events to it.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected ChouzhuProjectDetialPresenter createPresenter() {
        return new ChouzhuProjectDetialPresenter();
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }
}
