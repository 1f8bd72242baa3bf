/*
 * Drives a user profile screen. Once ButterKnife binds the layout, initView reads the saved token
 * and groups the five order badges, and each onResume re-reads the token, posts it to the profile
 * endpoint and fills avatar, nickname and counts, or clears the login state on reply code 405 or
 * 612. One click handler routes every bound view by id, mostly sending users without a token to
 * LandActivity and otherwise to the matching screen. Further flows hang off those clicks: a doctor
 * sign-in that checks approval and swaps the chat client's session, a camera capture stamped with
 * a server time string, and a QR-code dialog whose image can be saved to the gallery. Several
 * fields (mToken, format, mFilePath, qr_url, alertDialog, yiHuZhuHomeBean) are written by one
 * callback and read by a later one, so those steps must keep their order.
 */
package com.quaranix.sizu.xianglekang.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.HealthRecordsActivity;
import com.quaranix.sizu.xianglekang.activity.HealthstoreGouwucheJiesuanShouhuodizhiguanliActivity;
import com.quaranix.sizu.xianglekang.activity.HuZhuBaoxiaoGongshiTestActivity;
import com.quaranix.sizu.xianglekang.activity.LandActivity;
import com.quaranix.sizu.xianglekang.activity.MessagePageActivity;
import com.quaranix.sizu.xianglekang.activity.MyCollectionActivity;
import com.quaranix.sizu.xianglekang.activity.MyInfoSettingActivity;
import com.quaranix.sizu.xianglekang.activity.MyOrderActivity;
import com.quaranix.sizu.xianglekang.activity.MyserviceActivity;
import com.quaranix.sizu.xianglekang.activity.ProblemActivity;
import com.quaranix.sizu.xianglekang.activity.SettingActivity;
import com.quaranix.sizu.xianglekang.activity.XianXiaWenZhenActivity;
import com.quaranix.sizu.xianglekang.activity.share.ShareBannerActivity;
import com.quaranix.sizu.xianglekang.activity.shop.ShopOrderActivity;
import com.quaranix.sizu.xianglekang.activity.user.JoinMemberActivity;
import com.quaranix.sizu.xianglekang.activity.webview.X5WebViewActivity;
import com.quaranix.sizu.xianglekang.activity.webview.X5WebViewBuyServicesActivity;
import com.quaranix.sizu.xianglekang.activity.withdrawal.MyAccountActivity;
import com.quaranix.sizu.xianglekang.base.BaseFragment;
import com.quaranix.sizu.xianglekang.bean.HealthInformationShareBean;
import com.quaranix.sizu.xianglekang.bean.QrCodeBean;
import com.quaranix.sizu.xianglekang.bean.ResultBean;
import com.quaranix.sizu.xianglekang.bean.User_MyPersonBean;
import com.quaranix.sizu.xianglekang.bean.YiHuZhuHomeBean;
import com.quaranix.sizu.xianglekang.global.App;
import com.quaranix.sizu.xianglekang.global.OkGO_Group;
import com.quaranix.sizu.xianglekang.global.ShapeLoadingDialog;
import com.quaranix.sizu.xianglekang.global.ShareUtils;
import com.quaranix.sizu.xianglekang.im.Constant;
import com.quaranix.sizu.xianglekang.im.utils.PreferenceManager;
import com.quaranix.sizu.xianglekang.myactivity.DoctorBackstageActivity;
import com.quaranix.sizu.xianglekang.myactivity.DoctorRuleActivity;
import com.quaranix.sizu.xianglekang.myactivity.MyAssetsNewActivity;
import com.quaranix.sizu.xianglekang.myactivity.ShenQingHuZhuBaoXiaoNewActivity;
import com.quaranix.sizu.xianglekang.myactivity.TongLeBiOrderMainActivity;
import com.quaranix.sizu.xianglekang.myactivity.WoDeZhangHuNewActivity;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;
import com.quaranix.sizu.xianglekang.utils.ViewToImgUtils;
import com.mylhyl.superdialog.SuperDialog;
import com.vondear.rxtool.RxActivityTool;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;
import org.zennora.utils.SPUtils;
import org.springframework.util.StringUtils;

public class FragmentMykangleNew extends BaseFragment {
    /**
     * Unread chat badge. It is filled by getMessageCount from the chat client, not from the
     * profile response, and is therefore left out of mBadgeTextViews.
     */
    @InjectView(R.id.tv_state_0)
    TextView mTvState0;
    @InjectView(R.id.img_info)
    ImageView mImgInfo;
    @InjectView(R.id.tv_nickname)
    TextView mTvNickname;
    @InjectView(R.id.tv_state_1)
    TextView mTvState1;
    @InjectView(R.id.tv_state_2)
    TextView mTvState2;
    @InjectView(R.id.tv_state_3)
    TextView mTvState3;
    /**
     * Request code used when opening SettingActivity. This class's onActivityResult acts only on
     * REQ_CODE, so results under this code go no further than super.
     */
    private final int SETTING_REQUESTCODE = 112;
    @InjectView(R.id.tv_state_4)
    TextView mTvState4;
    @InjectView(R.id.tv_state_5)
    TextView mTvState5;
    /**
     * Request code for the login screen. As with SETTING_REQUESTCODE, this class does nothing
     * extra when that result returns.
     */
    private final int LAND_REQUESTCODE = 10;
    @InjectView(R.id.mykangle_linear_doctor)
    LinearLayout doctor;
    /**
     * The saved login token; the empty string means logged out. It is reloaded in initView,
     * onResume, OnLogin and some click branches, and it is cleared on reply code 405 or 612.
     */
    private String mToken;
    /**
     * When true, the doctor click only shows a toast. It starts true, is set from each 200 profile
     * reply, and is reset to true by onResume when the token is empty.
     */
    private boolean isShowDoctor = true;
    /**
     * Badges 1 to 5, held in the order that lines them up with counts state_0 to state_4 in
     * responseData. List index i shows count i.
     */
    private ArrayList<TextView> mBadgeTextViews;
    /**
     * One loading dialog shared by the share flow and the doctor login. A touch outside it does
     * not close it.
     */
    private ShapeLoadingDialog mShapeLoadingDialog;

    /**
     * Inflates the layout with no parent and binds the annotated fields through the generated
     * injector. The bound views are null until ButterKnife.inject returns.
     */
    @Override
    public View setCountLayout(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_mykangle_new, null);
        ButterKnife.inject(this, view);
        return view;
    }

    /**
     * Left empty. The profile request runs from onResume instead, so it repeats every time the
     * fragment resumes.
     */
    @Override
    public void loadData() {

    }


    /**
     * Reads the token, builds the badge list and creates the loading dialog. The onNetwork
     * callback and responseData iterate mBadgeTextViews, so the list must exist before the first
     * profile reply arrives.
     */
    @Override
    public void initView() {
        // The top bar is looked up in the host activity's layout, not in this fragment's own view.
        initImmersion(false, (RelativeLayout) getActivity().findViewById(R.id.toptop));
        mToken = (String) SPUtils.get(getContext(),"token","");
        // The order of the adds below fixes the index pairing: index 0 is badge 1 and count
        // state_0, up to index 4, which is badge 5 and count state_4.
        mBadgeTextViews = new ArrayList<>();
        mBadgeTextViews.add(mTvState1);
        mBadgeTextViews.add(mTvState2);
        mBadgeTextViews.add(mTvState3);
        mBadgeTextViews.add(mTvState4);
        mBadgeTextViews.add(mTvState5);
        mShapeLoadingDialog = new ShapeLoadingDialog(getContext());
        mShapeLoadingDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Only delegates to super. Showing the fragment again through hide/show does not run onResume,
     * and this override adds no refresh of its own.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * Re-reads the token on every resume, because a login or logout on another screen may have
     * changed it since the last visit.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.d("type",(String)SPUtils.get(getContext(),"userType",""));
        mToken = (String) SPUtils.get(getContext(),"token","");
        // There is no early return here: onNetwork still posts the empty token, and the avatar,
        // nickname and badges are reset only inside its reply branches.
        if (mToken.equals("")) {
            isShowDoctor = true;
            doctor.setVisibility(View.GONE);
        }
        onNetwork();
        getMessageCount();
    }

    /**
     * Posts the token to the profile endpoint and handles the reply by its code field. tag(this)
     * files the request under this fragment's tag. The onError, onAfter and onBefore overrides
     * only call super.
     */
    private void onNetwork() {
        OkGo.post("http://app.example/api/user/myPerson")
                .tag(this)
                .params("token", mToken)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        System.out.println("myPerson=="+s);
                        System.out.println("call=="+call);
                        System.out.println("response=="+response);
                        Log.d("myPerson==", s);
                        // parseJsonToBean may return null. The else branch at the end of this
                        // method covers that with a generic error toast.
                        User_MyPersonBean myPersonBean = JsonUtil.parseJsonToBean(s, User_MyPersonBean.class);
                        if (myPersonBean != null) {
                            // Code 200 copies isShowDoctor and reveals the doctor row only when
                            // the value is false. This path never hides the row again; only
                            // onResume does, when the token is empty.
                            if (myPersonBean.getCode() == 200) {
                                User_MyPersonBean.DataBean userInFoBean = myPersonBean.getData();
                                isShowDoctor = userInFoBean.isShowDoctor();
                                if (!isShowDoctor){
                                    doctor.setVisibility(View.VISIBLE);
                                }
                                responseData(myPersonBean);
                            }else if (myPersonBean.getCode() == 405) {
                                SPUtils.put(getActivity(),"token","");
                                mToken = "";
                                mImgInfo.setBackgroundResource(R.drawable.gerenziliao_toxiang);
                                mTvNickname.setText("未登录");
                                SPUtils.remove(getContext(), "token");
                                ImageUtils.showImage(getActivity(), "http://app.example/",mImgInfo);
                                for (int i = 0; i <mBadgeTextViews.size() ; i++) {
                                    mBadgeTextViews.get(i).setVisibility(View.GONE);
                                }

                            }  else if (myPersonBean.getCode()==612){
                                // Code 612 performs the same local logout as 405 and also sets the
                                // PharmacyUsers flag to false.
                                SPUtils.put(getActivity(),"token","");
                                mToken = "";
                                SPUtils.put(getContext(),"PharmacyUsers",false);
                                ImageUtils.showImage(getActivity(), "http://app.example/",mImgInfo);
                                mImgInfo.setBackgroundResource(R.drawable.gerenziliao_toxiang);
                                for (int i = 0; i <mBadgeTextViews.size() ; i++) {
                                    mBadgeTextViews.get(i).setVisibility(View.GONE);
                                }
                                mTvNickname.setText("未登录");
                                SPUtils.remove(getContext(), "token");
                            }else {
                                ToastUtil.showToast(myPersonBean.getMessage());
                            }
                        } else {
                            ToastUtil.showToast("系统意外错误！");
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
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


    }

    /**
     * Fills the avatar, nickname and order badges from a 200 reply. Example: counts state_0=3,
     * state_1=0 and state_2=5 leave mTvState1 showing "3", mTvState2 hidden and mTvState3 showing
     * "5".
     */
    private void responseData(User_MyPersonBean myPersonBean) {
        if (myPersonBean != null) {
            User_MyPersonBean.DataBean userInfo = myPersonBean.getData();
                String headImg = userInfo.getHeadImg();
                Log.d("headImg","http://app.example//" + headImg);
                // headImg is appended to the base address as is, with no check for an absolute
                // link; showShare does make that check.
                ImageUtils.showImage(getActivity(), "http://app.example/" + headImg,mImgInfo);
            mTvNickname.setText(userInfo.getNickname());
            // The nickname is saved to preferences only when it is non-empty, so an empty name
            // from the server never overwrites the last saved one.
            if (userInfo.getNickname() != null && userInfo.getNickname().length()>0){
                SPUtils.put(getActivity(),"Nickname",userInfo.getNickname());
            }
            PreferenceManager.getInstance().putImg(myPersonBean.getData().getHeadImg());

            userInfo.getLevel();

            // Counts are packed in the same order as mBadgeTextViews, so one index addresses both
            // the value and the badge that shows it.
            ArrayList<Integer> integers = new ArrayList<>();
            integers.add(userInfo.getCounts().getState_0());
            integers.add(userInfo.getCounts().getState_1());
            integers.add(userInfo.getCounts().getState_2());
            integers.add(userInfo.getCounts().getState_3());
            integers.add(userInfo.getCounts().getState_4());
            int state_0 = userInfo.getCounts().getState_0();
            System.out.println("state_0"+state_0);
            // Every badge is hidden first, and the loop below shows again only those with a
            // positive count. Stale numbers from an earlier reply therefore never remain visible.
            for (int i = 0; i <mBadgeTextViews.size() ; i++) {
                mBadgeTextViews.get(i).setVisibility(View.GONE);
            }
            for (int i = 0; i <integers.size() ; i++) {
                int num = integers.get(i);
                // A count of zero or below keeps its badge hidden. A positive count is shown as
                // its decimal text.
                if (num > 0) {
                    mBadgeTextViews.get(i).setText(num + "");
                    mBadgeTextViews.get(i).setVisibility(View.VISIBLE);
                } else {
                    mBadgeTextViews.get(i).setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Reads the chat client's total unread count synchronously and applies the same
     * show-only-if-positive rule as the order badges. Example: 12 unread messages make mTvState0
     * show "12", and 0 hides it.
     */
    private void getMessageCount() {
        int messageCount = EMClient.getInstance().chatManager().getUnreadMessageCount();
        if (messageCount > 0) {
            mTvState0.setText(messageCount + "");
            mTvState0.setVisibility(View.VISIBLE);
        } else {
            mTvState0.setVisibility(View.GONE);
        }
    }

    /**
     * The annotation lists the same 26 ids that the generated injector wires to this method. The
     * switch routes by id, and img_info has no case, so a click on it runs none of the branches.
     */
    @OnClick({R.id.tv_news_state, R.id.user_message_ll, R.id.img_info, R.id.rlMyServices, R.id.mykangle_assets, R.id.mykangle_fukuan,
            R.id.mykangle_fahuo, R.id.mykangle_shouhuo, R.id.linear_myorder, R.id.mykangle_pingjia, R.id.mykangle_tuikuan,
            R.id.mykangle_linear_jiankangdangan, R.id.mykangle_linear_xianxiawenzhen, R.id.tonglebi_order,
            R.id.mykangle_linear_04, R.id.mykangle_linear_01, R.id.mykangle_linear_02, R.id.mykangle_linear_08,R.id.mykangle_linear_03,
            R.id.dorkwenzheng, R.id.changjianwemti, R.id.rlShoppingOrder,
            R.id.tv_setting_01, R.id.iv_mykangle_qrcode, R.id.rlWithdrawal, R.id.mykangle_linear_doctor})
    public void onClick(View view) {
        // Most branches test mToken first. The tonglebi_order, health-record and offline-consult
        // branches reload it from preferences; the others use the value cached at the last
        // initView, onResume or reload.
        switch (view.getId()) {
            // 设置
            case R.id.tv_setting_01:
                if (mToken.equals("")) {
                    startActivityForResult(new Intent(getContext(), LandActivity.class), LAND_REQUESTCODE);
                } else {
                    startActivityForResult(new Intent(getContext(), SettingActivity.class), SETTING_REQUESTCODE);
                }
                break;
            // 消息
            case R.id.tv_news_state:
                if (mToken.equals("")) {
                    startActivityForResult(new Intent(getContext(), LandActivity.class), LAND_REQUESTCODE);
                } else {
                    startActivity(new Intent(getContext(), MessagePageActivity.class));
                }
                break;
            //我的服务
            case R.id.rlMyServices:
                // Unlike the settings branch, this one shows a please-log-in toast and starts the
                // login screen without a request code.
                if (mToken.equals("")) {
                    ToastUtil.showToast("请先登录");
                    startActivity(new Intent(getContext(), LandActivity.class));
                } else {
                    X5WebViewBuyServicesActivity.Companion.startActivity(getActivity(), Constant.getInstance().getWDFWB());
                }
                break;
            //我的订单
            case R.id.rlShoppingOrder:
                // return instead of break leaves onClick the same way, since nothing follows the
                // switch.
                if(mToken.equals("")){
                    startActivityForResult(new Intent(getContext(), LandActivity.class),LAND_REQUESTCODE);
                    return;
                }
                ShopOrderActivity.Companion.startActivity(getActivity());
                break;
            // 个人中心
            case R.id.user_message_ll:
                // With a token, the cached mutual-help bean decides: status -1 offers to join, and
                // any other status opens the account screen. With no cached bean,
                // getYihuzhuMessage(0) fetches it and makes the same choice in its callback, so
                // the first tap waits for a network round trip.
                if (mToken.equals("")) {
                    ToastUtil.showToast("请先登录");
                    startActivity(new Intent(getContext(), LandActivity.class));
                } else {
                    if(yiHuZhuHomeBean!=null){
                        if(yiHuZhuHomeBean.getMutualHelpMemberStatus()==-1){
                            showJoinYihuzhuDilog();
                        }else{
                            startActivity(new Intent(getContext(),WoDeZhangHuNewActivity.class));
                        }
                    }else{
                        getYihuzhuMessage(0);
                    }
                }

                break;
            // 我的钱包
            case R.id.mykangle_assets:
                if (mToken.equals("")) {
                    startActivityForResult(new Intent(getContext(), LandActivity.class), LAND_REQUESTCODE);
                } else {
                    MyAccountActivity.startActivity(getContext());
                }
                break;
            //待付款
            case R.id.mykangle_fukuan:
                if (mToken.equals("")) {
                    startActivityForResult(new Intent(getContext(), LandActivity.class), LAND_REQUESTCODE);
                } else {
                    // The order tabs pass states 1 to 5 to WhetherLand, which forwards them as
                    // MyOrderActivity's "state" extra. The full-order row opens MyOrderActivity
                    // with no state extra.
                    WhetherLand(1);
                }
                break;
            //待发货
            case R.id.mykangle_fahuo:
                if (mToken.equals("")) {
                    startActivityForResult(new Intent(getContext(), LandActivity.class), LAND_REQUESTCODE);
                } else {
                    WhetherLand(2);
                }
                break;
            //待收货
            case R.id.mykangle_shouhuo:
                if (mToken.equals("")) {
                    startActivityForResult(new Intent(getContext(), LandActivity.class), LAND_REQUESTCODE);
                } else {
                    WhetherLand(3);
                }
                break;
            //全部订单
            case R.id.linear_myorder:
                if (mToken.equals("")) {
                    startActivityForResult(new Intent(getContext(), LandActivity.class), LAND_REQUESTCODE);
                } else {
                    startActivity(new Intent(getContext(), MyOrderActivity.class));
                }
                break;
            //待评价
            case R.id.mykangle_pingjia:
                if (mToken.equals("")) {
                    startActivityForResult(new Intent(getContext(), LandActivity.class), LAND_REQUESTCODE);
                } else {
                    WhetherLand(4);
                }
                break;
            //退货记录
            case R.id.mykangle_tuikuan:
                // When logged out, this branch starts login without a request code, unlike the
                // other order tabs.
                if (mToken.equals("")) {
                    startActivity(new Intent(getContext(), LandActivity.class));
                } else {
                    WhetherLand(5);
                }
                break;
            //TongLeBi 订单
            case R.id.tonglebi_order:
                // Reloads the token from preferences first, so a login finished elsewhere since
                // the last onResume is seen here.
                mToken = (String) SPUtils.get(getContext(),"token","");
                if (mToken.equals("")) {
                    startActivity(new Intent(getContext(), LandActivity.class));
                } else {
                    startActivity(new Intent(getContext(), TongLeBiOrderMainActivity.class));
                }
                break;
            //我的健康档案
            case R.id.mykangle_linear_jiankangdangan:
                mToken = (String) SPUtils.get(getContext(),"token","");
                if (mToken.equals("")) {
                    startActivity(new Intent(getContext(), LandActivity.class));
                } else {
                    startActivity(new Intent(getContext(), HealthRecordsActivity.class));
                }
                break;
            //线下问诊
            case R.id.mykangle_linear_xianxiawenzhen:
                // Offline consultation needs both the Userinfo flag and a non-empty token. Both
                // targets open through RxActivityTool.skipActivity.
                boolean issueUserinfo = (boolean) SPUtils.get(getActivity(), "Userinfo", false);
                mToken = (String) SPUtils.get(getContext(), "token", "");
                if (!issueUserinfo || mToken.equals("")) {
                    RxActivityTool.skipActivity(getContext(), LandActivity.class);
                } else {
                    RxActivityTool.skipActivity(getContext(), XianXiaWenZhenActivity.class);
                }
                break;
            //我的收藏
            case R.id.mykangle_linear_01:

                if (mToken.equals("")) {
                    RxActivityTool.skipActivity(getContext(), LandActivity.class);
                } else {
                    startActivity(new Intent(getContext(), MyCollectionActivity.class));
                }
                break;
            //收货地址
            case R.id.mykangle_linear_02:
                if(mToken.equals("")){
                    RxActivityTool.skipActivity(getContext(), LandActivity.class);
                }else{
                    Intent intent = new Intent(getContext(),HealthstoreGouwucheJiesuanShouhuodizhiguanliActivity.class);
                    // Opens the address list with an int extra "type" of 1.
                    intent.putExtra("type",1);
                    startActivity(intent);
                }
                break;
            //我要分享
            case R.id.mykangle_linear_03:
                if(mToken.equals("")){
                    RxActivityTool.skipActivity(getContext(), LandActivity.class);
                }else{
                    ShareBannerActivity.Companion.startActivity(getContext());
                }
                break;
            //拍照
            case R.id.mykangle_linear_04:
                // Needs both CAMERA and external-storage write, and then a live network, because
                // the capture first fetches a time string from the server. If either permission is
                // missing, both are requested under REQUEST_TAKE_PHOTO_PERMISSION, and
                // onRequestPermissionsResult resumes the flow.
                if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    if (isNetworkConnected(getContext())){
                        getNetTime();
                    }else{
                        ToastUtil.showToast("该功能需要网络，请连接网络");
                    }

                } else {
                    requestPermissions(new String[]{
                            Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_TAKE_PHOTO_PERMISSION);
                }
                break;
            //我的客服
            case R.id.mykangle_linear_08:
                // This entry, the consultation page and the FAQ screen open without any token
                // check.
                startActivity(new Intent(getContext(), MyserviceActivity.class));
                break;
            //我的问诊
            case R.id.dorkwenzheng:
                X5WebViewActivity.Companion.startActivity(getContext(), Constant.getInstance().getMyConsultation());
                break;
            //常见问题
            case R.id.changjianwemti:
                startActivity(new Intent(getContext(), ProblemActivity.class));
                break;
            //我的二维码
            case R.id.iv_mykangle_qrcode:
                // Requests the QR code with the current mToken. No login check comes first.
                setQrCodes();
                break;
            //我的账户
            case R.id.rlWithdrawal:
                if (mToken.equals("")) {
                    startActivityForResult(new Intent(getContext(), LandActivity.class), LAND_REQUESTCODE);
                } else {
                    MyAccountActivity.startActivity(getContext());
                }
                break;
            //我是医生
            case R.id.mykangle_linear_doctor:
                // isShowDoctor true refuses with a toast. Otherwise a stored "agree" of 0 opens
                // the agreement dialog, whose confirm button stores 1 and continues to
                // loginDoctorJudge, so the dialog appears only until it is first accepted.
                if (isShowDoctor) {
                    ToastUtil.showToast("您没有操作权限！");
                } else {
                    int agree = (int) SPUtils.get(getContext(), "agree", 0);
                    if (agree == 0) {
                        showDialog1();
                    } else {
                        loginDoctorJudge();
                    }
                }
                break;
        }
    }



    /**
     * Loads share data and hands title, link, content and cover to ShareUtils. The loading dialog
     * opens in onBefore and closes in onAfter. A null bean shows a no-data toast, and a code other
     * than 200 ends silently.
     */
    private void showShare() {
        OkGO_Group.shareAwardShare(getContext(), mToken, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                HealthInformationShareBean healthInformationShareBean = JsonUtil.parseJsonToBean(s, HealthInformationShareBean.class);
                if (healthInformationShareBean == null) {
                    ToastUtil.showToast("暂无数据");
                    return;
                }
                if (healthInformationShareBean.getCode() == 200) {
                    HealthInformationShareBean.DataBean data = healthInformationShareBean.getData();
                    String url = null;
                    // A value containing "http" is used as is; anything else is appended to the
                    // base address. Example: a url of "share/1" becomes the base address followed
                    // by "share/1". The cover goes through the same rule.
                    if (data.getUrl() != null && data.getUrl().contains("http")) {
                        url = data.getUrl();
                    } else {
                        url = "http://app.example/" + data.getUrl();
                    }


                    String image = null;
                    if (data.getCover() != null && data.getCover().contains("http")) {
                        image = data.getCover();
                    } else {
                        image = "http://app.example/" + data.getCover();
                    }

                    ShareUtils.setOnekeyShare(getContext(), data.getTitle(), url, data.getContent(), image);
                }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
            }

            @Override
            public void onAfter(String s, Exception e) {
                super.onAfter(s, e);
                mShapeLoadingDialog.dismiss();
            }

            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                mShapeLoadingDialog.setLoadingText("分享中...");
                mShapeLoadingDialog.show();
            }
        });
    }

    /**
     * Requires both the Userinfo flag and a token. If either is missing, login opens under
     * LAND_REQUESTCODE; otherwise MyInfoSettingActivity opens under request code 7.
     */
    private void OnLogin() {
        boolean issueUserinfo = (boolean) SPUtils.get(getActivity(), "Userinfo", false);
        mToken = (String) SPUtils.get(getContext(), "token", "");
        if (!issueUserinfo || mToken.equals("")) {
            startActivityForResult(new Intent(App.context, LandActivity.class), LAND_REQUESTCODE);
        } else {
            startActivityForResult(new Intent(App.context, MyInfoSettingActivity.class), 7);
        }
    }
    /**
     * 登录环信服务器
     */

    public void loginDoctorJudge() {
        // The guards run in order. A missing token sends the user to login. If Constant.IM_OUT is
        // set, a doctor logout is still running, so the method shows a toast and stops. Otherwise
        // the stored doctor_im_user id (default 0) goes to getDoctorAuth.
        if (mToken.equals("")) {
            ToastUtil.showToast("用户异常，请重新登录");
            startActivityForResult(new Intent(getContext(), LandActivity.class), LAND_REQUESTCODE);
            return;
        }
        if (Constant.IM_OUT) {
            ToastUtil.showToast("医生正在退出。请稍后再试。");
            return;
        }
        //调用接口判断该医生是否通过审核
        int doctor_im_user = (int) SPUtils.get(getContext(), "doctor_im_user", 0);
        getDoctorAuth(mToken, doctor_im_user);
    }

    /**
     * Asks the server for the doctor's review status and acts on it. Statuses 0 and 2 only show a
     * toast, 1 switches the chat session to the doctor account, and any other value does nothing.
     */
    public void getDoctorAuth(String mToken, int doctor_im_user) {
        OkGO_Group.getDoctorAuth(getContext(), mToken, doctor_im_user, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                ResultBean resultBean = JsonUtil.parseJsonToBean(s, ResultBean.class);
                // The data field is cast to Double, so the reply's data must be numeric. The
                // status is then compared as a double with 0, 1 and 2.
                double authStatus = (Double) resultBean.getData();
                if (authStatus == 0) {
                    ToastUtil.showToast("医生尚未审核");
                } else if (authStatus == 1) {
                    mShapeLoadingDialog.setLoadingText("医生登录中...");
                    mShapeLoadingDialog.show();
                    // If the chat client is connected, the current user is logged out first and
                    // loginDoctor runs from the logout's success callback, with the loading dialog
                    // still showing until loginDoctor closes it. If it is not connected, the
                    // dialog is closed here and loginDoctor runs at once.
                    if (EMClient.getInstance().isConnected()) {
                        EMClient.getInstance().logout(true, new EMCallBack() {
                            @Override
                            public void onSuccess() {
                                loginDoctor();
                            }

                            @Override
                            public void onProgress(int progress, String status) {
                                Log.d("main", "onProgress  退出当前用户账号");
                            }

                            @Override
                            public void onError(int code, String message) {
                                mShapeLoadingDialog.dismiss();
                                ToastUtil.showToast("医生登录失败请重试");
                                Log.d("main", "onError  退出当前用户账号");
                            }
                        });
                    } else {
                        Log.d("main", "登录聊天服务器失败！");
                        mShapeLoadingDialog.dismiss();
                        loginDoctor();
                    }
                } else if (authStatus == 2) {
                    ToastUtil.showToast("医生审核未通过");
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });
    }

    public void loginDoctor() {
        // The chat user name is "doctor_" plus the stored id; an id of 57 gives "doctor_57". With
        // no stored id, the default 0 gives "doctor_0".
        final String currentUsername = "doctor_" + SPUtils.get(getContext(), "doctor_im_user", 0);
        // Concatenating with an empty string turns whatever SPUtils returns into text. An empty
        // result stops the login with a toast asking for a password to be set.
        String pwd = SPUtils.get(getContext(), "user_pwd", "") + "";
        if (StringUtils.isEmpty(pwd)) {
            mShapeLoadingDialog.dismiss();
            ToastUtil.showToast("请设置初始管理密码");
            return;
        }
        final String currentPassword = pwd;
        // On success, the loading dialog closes, all conversations are loaded, the server is told
        // this doctor is online and the doctor back office opens. On error, the dialog only
        // closes, with no toast.
        EMClient.getInstance().login(currentUsername, currentPassword, new EMCallBack() {
            @Override
            public void onSuccess() {
                mShapeLoadingDialog.dismiss();
                EMClient.getInstance().chatManager().loadAllConversations();

                Log.d("main", "登录聊天服务器成功！");

                // The id is read from preferences again rather than parsed from currentUsername.
                final int doctorId = (int) SPUtils.get(getContext(), "doctor_im_user", 0);
                DoctorOnLine(doctorId);
                RxActivityTool.skipActivity(getContext(), DoctorBackstageActivity.class);
            }

            @Override
            public void onProgress(int progress, String status) {
                Log.d("main", "登录医生  onProgress");
            }

            @Override
            public void onError(int code, final String message) {
                Log.d("main", "登录医生失败！ onError");
                mShapeLoadingDialog.dismiss();
            }
        });
    }

    /**
     * 通知后台登录状态
     *
     * @param doctorId
     */
    public void DoctorOnLine(int doctorId) {
        // Sends the doctor id in a GET request. The success body is ignored, and errors only reach
        // super.
        OkGo.get("http://app.example/api/doctoronline/doctorOnline")
                .tag(this)
                .params("doctorId", doctorId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }
                });

    }
    /**
     * 显示提示dialog1
     */
    public void showDialog1() {
        // Shows the agreement as a dialog that cannot be cancelled, and tapping its message text
        // opens DoctorRuleActivity. The negative slot carries the confirm label, which stores
        // agree=1 and then calls loginDoctorJudge. The positive slot carries the cancel label and
        // does nothing.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("享乐康医师平台服务协议");
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_message, null);
        TextView dialog_message_tv = (TextView) view.findViewById(R.id.dialog_message_tv);
        builder.setView(view);
        dialog_message_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(), DoctorRuleActivity.class));
            }
        });
        builder.setCancelable(false);
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                SPUtils.put(getContext(), "agree", 1);
                loginDoctorJudge();
            }
        });
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.show();
    }

    /**
     * The QR dialog created in setDiaLog. saveImageToGallery dismisses it once the image is saved.
     */
    private AlertDialog alertDialog;
    /**
     * Request code for MyOrderActivity, set by WhetherLand.
     */
    private final int FORRESULT = 30;
    /**
     * Permission request codes. onRequestPermissionsResult uses them to choose between resuming
     * the camera flow and the QR save.
     */
    private final int REQUEST_TAKE_PHOTO_PERMISSION = 10001;
    private final int REQUEST_READ_PHOTO_PERMISSION = 10002;
    /**
     * The capture target file. addPhoto sets it and onActivityResult reads it back, so it must
     * still be set when the camera returns.
     */
    private File mFilePath;
    /**
     * The server time string from getNetTime. onActivityResult hands it to ViewToImgUtils with the
     * captured bitmap.
     */
    private String format;

    /**
     * Only a reply with code 200 goes on. format is stored before addPhoto starts the camera, so
     * the later result handler has it. Any other code shows the server message, and both a JSON
     * error and a network error show a keep-the-network-up toast.
     */
    private void getNetTime() {
        OkGo.get("http://app.example/api/test/getDateTimeString")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            JSONObject object = new JSONObject(s);
                            int code = object.getInt("code");
                            if (code == 200) {
                                format = object.getString("data");
                                addPhoto();
                            } else {
                                ToastUtil.showToast(object.getString("message"));
                            }


                        } catch (JSONException e) {
                            ToastUtil.showToast("请保持网络畅通");
                            e.printStackTrace();
                        }


                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);

                        ToastUtil.showToast("请保持网络畅通");
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results are matched by permission name rather than by position. For the photo request,
        // only the CAMERA entry is acted on: a denial opens the settings tip, and a grant repeats
        // the network check from the click path.
        if (requestCode == REQUEST_TAKE_PHOTO_PERMISSION) {
            // 摄像头权限申请
            if (permissions != null && permissions.length > 0) {
                for (int i = 0; i < permissions.length; i++) {
                    if (permissions[i].equals(Manifest.permission.CAMERA)) {
                        if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                            showTipsDialog1("当前应用缺少拍照必要权限，该功能暂时无法使用。如若需要，请单击【确定】按钮前往设置中心进行权限授权。");
                        } else {
                            if (isNetworkConnected(getContext())){
                                getNetTime();
                            }else{
                                ToastUtil.showToast("该功能需要网络，请连接网络");
                            }

                        }
                    }
                }
            }
        } else if (requestCode == REQUEST_READ_PHOTO_PERMISSION) {
            // 读写权限的申请
            if (permissions != null && permissions.length > 0) {
                for (int i = 0; i < permissions.length; i++) {
                    if (permissions[i].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                            showTipsDialog1("当前应用缺少图片保存必要权限，该功能暂时无法使用。如若需要，请单击【确定】按钮前往设置中心进行权限授权。");
                        } else {
                            // Once write permission is granted, the QR image is downloaded again
                            // at full size. saveImageToGallery runs in onResourceReady, and
                            // returning false there leaves Glide's normal handling in place.
                            Glide.with(getContext()).load("http://app.example/" + qr_url).asBitmap().
                                    listener(new RequestListener<String, Bitmap>() {
                                        @Override
                                        public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource) {
                                            return false;
                                        }

                                        @Override
                                        public boolean onResourceReady(Bitmap bitmap, String model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                                            String s = saveImageToGallery(getContext(), bitmap, alertDialog);
                                            return false;
                                        }
                                    }).
                                    diskCacheStrategy(DiskCacheStrategy.ALL).into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
                        }
                    }
                }
            }
        }
    }


    /**
     * Shows a tip that cannot be cancelled, and a touch outside does not close it. The settings
     * button closes it and opens this app's details page; the other button only closes it.
     */
    public void showTipsDialog1(String text) {
        new android.support.v7.app.AlertDialog.Builder(getContext())
                .setTitle("提示信息")
                .setCancelable(false)
                .setMessage(text)
                .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        startAppSettings();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show()
                .setCanceledOnTouchOutside(false);
    }


    /**
     * 启动应用的设置
     */
    public void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The "package:" URI tells the details screen which app to show.
        intent.setData(Uri.parse("package:" + getContext().getPackageName()));
        startActivity(intent);
    }


    public void addPhoto() {
        //创建目录
        File fileDir = new File(Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator);
        if (!fileDir.exists()) {
            fileDir.mkdir();

        }

        //创建文件名
        mFilePath = new File(fileDir, System.currentTimeMillis() + ".jpg");
        //调出系统相机，设置返回结果
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri uri;
        //SDK版本>=24时使用FileProvider
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(getContext(),
                    "com.quaranix.sizu.xianglekang.fileprovider", mFilePath);
        } else {
            uri = Uri.fromFile(mFilePath);
        }
        // Creates the empty target file in advance for the camera to write into. A failure here is
        // only logged.
        if (!mFilePath.exists()) {
            try {
                mFilePath.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        //将Uri路径携带过去
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        //判断是否有相机
        if (intent.resolveActivity(getContext().getPackageManager()) != null) {
            startActivityForResult(intent, REQ_CODE);
        } else {
            ToastUtil.showToast("没有相机");

        }
    }

    /**
     * Request code for the camera capture, and the only code onActivityResult handles here.
     */
    private int REQ_CODE = 100;
    /**
     * Stream over the captured file, kept in a field so the finally block can close it.
     */
    private FileInputStream is = null;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs only for a completed capture. The full file is decoded, its EXIF rotation is read
        // and applied, and the rotated bitmap goes with format to viewToImg.
        // updateFileFromDatabase then removes the raw capture's MediaStore row and deletes the
        // file.
        if (requestCode == REQ_CODE && resultCode == Activity.RESULT_OK) {
            try {
                is = new FileInputStream(mFilePath);
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                ViewToImgUtils viewToImgUtils = new ViewToImgUtils();
                int orientationDegree = readPictureDegree(mFilePath.getAbsolutePath());
                if (bitmap != null) {
                    Bitmap resizeBitmap = rotaingImageView(orientationDegree, bitmap);
                    viewToImgUtils.viewToImg(getContext(), resizeBitmap, format);
                    updateFileFromDatabase(getContext(), mFilePath.getAbsolutePath());
                } else {
                    // A file that does not decode to a bitmap shows the save-failed toast, and no
                    // further step runs.
                    ToastUtil.showToast("图片保存失败！");

                }

            } catch (FileNotFoundException e) {
                e.printStackTrace();
                ToastUtil.showToast("图片保存失败！");

            } finally {
                // The stream closes whether decoding succeeds or fails; a failure while closing is
                // only logged.
                try {

                    if (is != null) {
                        is.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }

    }

    /**
     * 更新图库
     */
    public static void updateFileFromDatabase(Context context, String path) {
        // Deletes the MediaStore image rows whose DATA column equals path, then the file itself.
        // The context must be non-null.
        File file = new File(path);
        context.getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Images.Media.DATA + "=?",
                new String[]{path});
        file.delete();
    }

    /**
     * 读取照片exif信息中的旋转角度
     *
     * @param path 照片路径
     * @return 角度
     */
    public static int readPictureDegree(String path) {
        // Maps the EXIF orientation to degrees: ROTATE_90 gives 90, ROTATE_180 gives 180 and
        // ROTATE_270 gives 270. Any other value, including the flipped ones, and any read failure
        // give 0.
        int degree = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            // 读取图片中相机方向信息
            int ori = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            Log.e("TAG", "原图被旋转角度： ========== " + ori);
            switch (ori) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return degree;
    }

    /**
     * 旋转图片
     *
     * @param angle
     * @param bitmap
     * @return Bitmap
     */
    public static Bitmap rotaingImageView(int angle, Bitmap bitmap) {
        // Rotates by angle around the origin, and createBitmap shifts the result back into view.
        // If createBitmap throws OutOfMemoryError, the original comes back unrotated.
        Log.e("TAG", "angle===" + angle);

        //旋转图片 动作
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        // 创建新的图片
        Bitmap resizeBitmap = null;
        try {
            resizeBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                    bitmap.getHeight(), matrix, true);
        } catch (OutOfMemoryError e) {
        }
        if (resizeBitmap == null) {
            resizeBitmap = bitmap;
        }
        // When a new bitmap was made, the source is recycled, so callers must not use the bitmap
        // they passed in afterwards.
        if (bitmap != resizeBitmap) {
            bitmap.recycle();
        }
        return resizeBitmap;
    }

    public static boolean isNetworkConnected(Context context) {
        // A null context returns false, and so does a missing active network. Otherwise the result
        // is the active network's isAvailable().
        if (context != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
            if (mNetworkInfo != null) {
                return mNetworkInfo.isAvailable();
            }
        }
        return false;
    }

    private void WhetherLand(int state) {
        // Checks the Userinfo flag rather than mToken. If the flag is false, login opens with
        // islogin=2; if true, MyOrderActivity opens with the given state under FORRESULT.
        boolean issueUserinfo = (boolean) SPUtils.get(getActivity(), "Userinfo", false);
        if (!issueUserinfo) {
            Intent intent = new Intent(App.context, LandActivity.class);
            intent.putExtra("islogin", 2);
            startActivity(intent);
        } else {
            Intent intent = new Intent(App.context, MyOrderActivity.class);
            intent.putExtra("state", state);
            startActivityForResult(intent, FORRESULT);
        }
    }

    private void setisLand() {
        // Same pattern as WhetherLand: a false flag opens login with islogin=8, and a true flag
        // opens MyAssetsNewActivity.
        boolean issueUserinfo = (boolean) SPUtils.get(getActivity(), "Userinfo", false);
        if (!issueUserinfo) {
            Intent intent = new Intent(App.context, LandActivity.class);
            intent.putExtra("islogin", 8);
            startActivity(intent);
        } else {
            startActivity(new Intent(App.context, MyAssetsNewActivity.class));
        }
    }

    /**
     * Path from the QR reply. It is appended to the base address both for display and for saving,
     * so it must hold a value before either runs.
     */
    private String qr_url;

    private void setQrCodes() {
        // On code 200, qr_url is stored before setDiaLog runs, because the dialog reads it. Any
        // other code shows the server message.
        OkGO_Group.getQrCode(getContext(), mToken, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                QrCodeBean qrCodeBean = JsonUtil.parseJsonToBean(s, QrCodeBean.class);
                if (qrCodeBean.getCode() == 200) {
                    qr_url = qrCodeBean.getData().getQr_url();
                    setDiaLog();
                } else {
                    ToastUtil.showToast(qrCodeBean.getMessage());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });
    }

    private void setDiaLog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        View view = View.inflate(getContext(), R.layout.dialog_getqrcode, null);
        ImageView img_code = (ImageView) view.findViewById(R.id.img_code);
        Button bt_save = (Button) view.findViewById(R.id.bt_save);
        // Loads the QR image at its original size into the dialog.
        ImageUtils.showImageOriginal(getContext(), "http://app.example/" + qr_url, img_code);

        bt_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saving needs both CAMERA and storage write granted. If either is missing, only
                // write access is requested, under REQUEST_READ_PHOTO_PERMISSION.
                if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED ) {
                    Glide.with(getContext()).load("http://app.example/" + qr_url).asBitmap().
                            listener(new RequestListener<String, Bitmap>() {
                                @Override
                                public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource) {
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Bitmap bitmap, String model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                                    String s = saveImageToGallery(getContext(), bitmap, alertDialog);
                                    return false;
                                }
                            }).
                            diskCacheStrategy(DiskCacheStrategy.ALL).into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
                } else {
                    requestPermissions(new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_READ_PHOTO_PERMISSION);
                }

            }
        });
        builder.setView(view);
        // The dialog is kept in alertDialog so saveImageToGallery can close it after a save.
        alertDialog = builder.create();
        alertDialog.show();

    }

    /**
     * Writes the bitmap as a JPEG at quality 100 into DCIM/Camera, named by the current
     * milliseconds. It returns the absolute path, or "" with a toast on any failure. alertDialog
     * must be non-null, since a successful save dismisses it.
     */
    public static String saveImageToGallery(Context context, Bitmap bmp, AlertDialog alertDialog) {

        String path = "";
        // 首先保存图片
        File appDir = new File(Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator);
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        path = appDir.getAbsolutePath() + File.separator + fileName;
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // If compress returns false, the method returns "" while the file created by the
            // stream is left in place.
            boolean success = bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            if (!success) {
                Toast.makeText(context, "图片保存失败！", Toast.LENGTH_SHORT).show();
                return "";
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(context, "图片保存失败！", Toast.LENGTH_SHORT).show();
            return "";
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(context, "图片保存失败！", Toast.LENGTH_SHORT).show();
            return "";
        }

        // A MediaStore row is inserted with the file path and JPEG type so the gallery lists the
        // image.
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");

        context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);


        // A media-scan broadcast for the same file follows the insert.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(file));
        context.sendBroadcast(intent);
        Toast.makeText(context, "图片保存成功请在手机相册查看", Toast.LENGTH_SHORT).show();
        alertDialog.dismiss();
        return path;
    }
    //获取互助宝详情
    public void getYihuzhuMessage(final int messageType) {
        // Fetches the mutual-help data and caches it in yiHuZhuHomeBean, so later taps on
        // user_message_ll skip this request. messageType 0 opens the account screen, and 1 opens
        // the reimbursement application; for both, status -1 opens the join prompt instead. Any
        // other value opens HuZhuBaoxiaoGongshiTestActivity without a status check.
        OkGo.get("http://app.example/api/mutual-help/main/data")
                .tag(this)
                .params("token", mToken)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            int code = jsonObject.getInt("code");
                            if (code == 200) {
                                String dataJson = jsonObject.getString("data");
                                // An empty data string ends the callback silently, and the bean
                                // stays unset.
                                if (dataJson != null && dataJson.length() > 0) {
                                    yiHuZhuHomeBean = JsonUtil.parseJsonToBean(jsonObject.getString("data"), YiHuZhuHomeBean.class);
                                    if(messageType == 0){
                                        if(yiHuZhuHomeBean.getMutualHelpMemberStatus()==-1){
                                            showJoinYihuzhuDilog();
                                        }else{
                                            startActivity(new Intent(getContext(),WoDeZhangHuNewActivity.class));
                                        }
                                    }else if(messageType == 1){
                                        if(yiHuZhuHomeBean.getMutualHelpMemberStatus()==-1){
                                            showJoinYihuzhuDilog();
                                        }else{
                                            startActivity(new Intent(getContext(),ShenQingHuZhuBaoXiaoNewActivity.class));
                                        }
                                    }else{
                                        startActivity(new Intent(getContext(),HuZhuBaoxiaoGongshiTestActivity.class));
                                    }
                                }
                            } else {
                                // A code other than 200 shows the server message. A JSON parsing
                                // error is only logged.
                                ToastUtil.showToast(jsonObject.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }
                });
    }
    /**
     * 显示申请医互葆
     */
    private void showJoinYihuzhuDilog(){
        // The dialog has a corner radius of 10. Its positive button only closes it. The negative
        // button, labelled confirm and coloured darkorange, opens JoinMemberActivity.
        new SuperDialog.Builder(getActivity())
                .setRadius(10)//设置弹窗的圆角半径
                .setMessage("您尚未加入医互葆成员，是否立即加入？")
                .setPositiveButton("我知道了", new SuperDialog.OnClickPositiveListener() {
                    @Override
                    public void onClick(View view) {

                    }
                })
                .setNegativeButton("确定", R.color.darkorange, new SuperDialog.OnClickNegativeListener() {
                    @Override
                    public void onClick(View view) {
                        JoinMemberActivity.Companion.startActivity(getActivity());
                    }
                }).build();
    }

    /**
     * Cached mutual-help data. It is null until getYihuzhuMessage succeeds, and no code in this
     * class clears it afterwards.
     */
    private YiHuZhuHomeBean yiHuZhuHomeBean;
}
