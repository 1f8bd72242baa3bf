/*
 * Routes taps on a followed-dynamics RecyclerView. Whole-row taps go straight to the supplied
 * AdapterItemOnClickListener. Taps on child views (like area, avatar, follow button, delete area)
 * first re-read the login token and open LandActivity when it is empty. With a token, like and
 * follow go through OkGO_Group, and a recognized response code updates both the row's ListBean and
 * its views in place. Delete asks for confirmation and tells the listener only after the server
 * answers code 204. The constructor attaches the touch listener itself, so each new instance adds
 * another listener to the RecyclerView it is given.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.SimpleClickListener;
import com.lzy.okgo.callback.StringCallback;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.LandActivity;
import com.quaranix.sizu.xianglekang.bean.AddFocusBena;
import com.quaranix.sizu.xianglekang.bean.BynamicHealthGetListBean;
import com.quaranix.sizu.xianglekang.bean.ResponseCodeBean;
import com.quaranix.sizu.xianglekang.global.OkGO_Group;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.FengSweetDialogUtils;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.zennora.utils.SPUtils;

/**
 * 我关注的一级列表中点击事件不冲突
 */
public class DynamicItemClickClick {
    private String TAG=DynamicItemClickClick.class.getSimpleName();
    private Context mContext;
    /**
     * Starts as the constructor's token but is overwritten from SPUtils on every child click, so
     * each network call uses the value read at the most recent child click.
     */
    String mToken;
    private RecyclerView mRecyclerView;
    private MyfollowAdapter mAdapter;
    /**
     * Public and possibly null; it is read at tap time and every call on it is null-checked, so
     * assigning a different listener later still takes effect.
     */
    public AdapterItemOnClickListener mItemOnClickListener;

    /**
     * Callbacks to the host: a plain row tap, an avatar tap by a logged-in user, and a delete the
     * server confirmed with code 204; listBean and position describe the tapped row.
     */
    public interface AdapterItemOnClickListener {
        //点击
        void setItemClickListener(BaseQuickAdapter adapter, View view, int position);

        //点击头像
        void setItemItemImgClickListener(BynamicHealthGetListBean.DataBean.ListBean listBean, int position);

        //点击删除
        void setItemDeleteClickListener(BynamicHealthGetListBean.DataBean.ListBean listBean, int position);
    }

    /**
     * Stores the collaborators and registers the touch listener right away, so child clicks are
     * handled as soon as the object exists.
     */
    public DynamicItemClickClick(Context context, String token, RecyclerView recyclerView, MyfollowAdapter adapter, AdapterItemOnClickListener OnClickListener) {
        this.mAdapter = adapter;
        this.mContext = context;
        mToken = token;
        mRecyclerView = recyclerView;
        this.mItemOnClickListener = OnClickListener;
        setItemOnClick(recyclerView);

    }

    public void setAdapterConetxt(final List<BynamicHealthGetListBean.DataBean.ListBean> data) {

    }

    /**
     * SimpleClickListener resolves which row, and which child view inside it, was tapped; long
     * clicks are received but do nothing.
     */
    public void setItemOnClick(final RecyclerView rv) {
        /**
         * 子条目点击事件
         */
        rv.addOnItemTouchListener(new SimpleClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mItemOnClickListener != null) {
                    mItemOnClickListener.setItemClickListener(adapter, view, position);
                }
            }

            @Override
            public void onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Re-reading here picks up a login finished after construction; the empty-string
                // default is what each case below tests to decide the user is logged out.
                mToken = (String) SPUtils.get(mContext, "token", "");
                // The cast requires the adapter's items to be ListBean instances.
                final BynamicHealthGetListBean.DataBean.ListBean listBean = (BynamicHealthGetListBean.DataBean.ListBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.item_linear_dianzan://点赞
                        if (mToken.equals("")) {
                            mContext.startActivity(new Intent(mContext, LandActivity.class));
                        } else {
                            // The lookups run inside the tapped child view, so item_tv_dianzang
                            // and imag_like must be descendants of item_linear_dianzan.
                            TextView item_tv_dianzang = (TextView) view.findViewById(R.id.item_tv_dianzang);
                            ImageView imageView = (ImageView) view.findViewById(R.id.imag_like);
                            setDianZanNetwork(listBean, item_tv_dianzang, imageView);
                        }
                        break;
                    case R.id.itme_img_icon://头像接口
                        if (mToken.equals("")) {
                            mContext.startActivity(new Intent(mContext, LandActivity.class));
                        } else {
                            if (mItemOnClickListener != null) {
                                mItemOnClickListener.setItemItemImgClickListener(listBean, position);
                            }
                        }
                        break;
                    case R.id.itme_bt_follow://关注接口的实现
                        // View.findViewById returns the view itself when its own id matches, so
                        // this is the tapped follow button.
                        Button button = (Button) view.findViewById(R.id.itme_bt_follow);
                        // Only this case shows a toast before opening the login screen.
                        if (mToken.equals("")) {
                            ToastUtil.showToast("未登录");
                            Intent intent = new Intent(mContext, LandActivity.class);
                            mContext.startActivity(intent);

                        } else {
                            setAddFocus(button, listBean, view);
                        }
                        break;
                    case R.id.ll_dynamic_delete://删除动态
                        if (mToken.equals("")) {
                            mContext.startActivity(new Intent(mContext, LandActivity.class));
                        } else {
                            setDynamicDelete(listBean, position);
                        }
                        break;

                }
            }

            @Override
            public void onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

    }

    /**
     * 删除动态
     *
     * @param position
     */
    private void setDynamicDelete(final BynamicHealthGetListBean.DataBean.ListBean listBean, final int position) {
        // The request is sent only from the confirm callback passed here, which starts the delete
        // and then dismisses the dialog.
        FengSweetDialogUtils.showSelected(mContext, "温馨提示", "亲!是否需要删除此动态", new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                DynamicDeleteWork(listBean, position);
                sweetAlertDialog.dismiss();
            }
        });

    }

    private void DynamicDeleteWork(final BynamicHealthGetListBean.DataBean.ListBean listBean, final int position) {
        int dynamicHealthId = listBean.getDynamicHealthId();
        // Uses the token captured at the last child click and the row's dynamicHealthId.
        OkGO_Group.deleteDynamicHealth(mContext, mToken, dynamicHealthId, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                ResponseCodeBean bean = JsonUtil.parseJsonToBean(s, ResponseCodeBean.class);
                // Only code 204 is passed on to the host, along with the row and position; the
                // server's message is toasted whatever the code.
                if (bean.getCode()==204){
                    if (mItemOnClickListener != null) {
                        mItemOnClickListener.setItemDeleteClickListener(listBean, position);
                    }
                }
                ToastUtil.showToast(bean.getMessage());
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
            }
        });
    }

    /**
     * 关注接口的实现
     *
     * @param button
     * @param listBean
     * @param view
     */
    private void setAddFocus(final Button button, final BynamicHealthGetListBean.DataBean.ListBean listBean, final View view) {
        // A focusFlag of 0 sends true and any other value sends false; the success handler sets
        // the flag to 1 when it shows the followed style and to 0 for the unfollowed one.
        boolean focusOfTheOrCancel = listBean.getFocusFlag() == 0 ? true : false;
        int toUserId = listBean.getUserId();
        OkGO_Group.addFocus(mContext, mToken, toUserId, focusOfTheOrCancel, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.i(TAG, "onSuccess: ");
                //关注和取消关注//
                AddFocusBena addFocus = JsonUtil.parseJsonToBean(s, AddFocusBena.class);
                // Re-found from the captured view, which is the same button that was passed in.
                Button button = (Button) view.findViewById(R.id.itme_bt_follow);
                // Code 204 gives flag 0 and the bordered button with black text; 202 gives flag 1
                // and the yellow button with white text; any other code leaves the row and data
                // unchanged.
                if (addFocus.getCode() == 204) {
                    listBean.setFocusFlag(0);
                    button.setText("关注");
                    button.setBackgroundResource(R.drawable.shape_bt_biankuang);
                    button.setTextColor(CommonUtil.getColor(R.color.black));
                } else if (addFocus.getCode() == 202) {
                    listBean.setFocusFlag(1);
                    button.setText("已关注");
                    button.setBackgroundResource(R.drawable.shape_bt_yellow);
                    button.setTextColor(CommonUtil.getColor(R.color.white));
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });
    }

    /**
     * 点赞接口的实现
     *
     * @param listBean
     * @param item_tv_dianzang
     * @param imageView
     */
    private void setDianZanNetwork(final BynamicHealthGetListBean.DataBean.ListBean listBean, final TextView item_tv_dianzang, final ImageView imageView) {
        int dynamicHealthId = listBean.getDynamicHealthId();
        listBean.getFocusFlag();
        // The request asks for the opposite of the current like state.
        boolean isLike = listBean.isLikeOrNot();
        OkGO_Group.dynamicHealthgetlikeTheDynamic(mContext, mToken, dynamicHealthId, !isLike, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("点赞=", s);
                ResponseCodeBean responseCodeBean = JsonUtil.parseJsonToBean(s, ResponseCodeBean.class);
                // Example: with 7 likes, code 202 makes it 8, marks the row liked and shows
                // item_dianzhang_01; code 204 makes it 6, unliked, with item_dianzhang; other
                // codes change nothing.
                if (responseCodeBean.getCode() == 202) {
                    int likes = listBean.getLikes() + 1;
                    listBean.setLikes(likes);
                    item_tv_dianzang.setText("" + listBean.getLikes());
                    listBean.setLikeOrNot(true);
                    setBrowseBackground(true, imageView);
                } else if (responseCodeBean.getCode() == 204) {
                    int likes = listBean.getLikes() - 1;
                    listBean.setLikes(likes);
                    item_tv_dianzang.setText("" + listBean.getLikes());
                    listBean.setLikeOrNot(false);
                    setBrowseBackground(false, imageView);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Shows a generic load-error toast; the row keeps its old count and icon.
                ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
            }
        });
    }

    /**
     * 点赞接口实现
     *
     * @param number
     * @param listBean
     * @param item_tv_dianzang
     * @param imageView
     */
    public void setItemTvDianzang(int number, BynamicHealthGetListBean.DataBean.ListBean listBean, TextView item_tv_dianzang, ImageView imageView) {
        // Applies a result code to a row without any network call. Code 202 adds one like but
        // leaves the flag and icon alone, 203 toggles according to isLikeOrNot, and any other
        // number only rewrites the text with the unchanged count.
        int likes = listBean.getLikes();
        if (number == 202) {
            listBean.setLikes(likes + 1);
        } else if (number == 203) {
            // Example: 5 likes and already liked with 203 becomes 4, unliked, with a cancel toast;
            // if not liked it becomes 6 and liked.
            if (listBean.isLikeOrNot()) {
                listBean.setLikes(likes - 1);
                listBean.setLikeOrNot(false);
                setBrowseBackground(false, imageView);
                ToastUtil.showToast("取消点赞");
            } else {
                listBean.setLikes(likes + 1);
                listBean.setLikeOrNot(true);
                setBrowseBackground(true, imageView);
                ToastUtil.showToast("点赞成功");
            }
        }
        item_tv_dianzang.setText("" + listBean.getLikes());
    }

    /**
     * 更改点赞背景重新设置背景通知
     *
     * @param isLikeOrNot
     */
    private void setBrowseBackground(boolean isLikeOrNot, ImageView imageView) {
        // Keeps the icon in step with likeOrNot for both the network path and setItemTvDianzang:
        // true shows item_dianzhang_01 and false shows item_dianzhang.
        if (isLikeOrNot) {
            imageView.setBackgroundResource(R.drawable.item_dianzhang_01);
        } else {
            imageView.setBackgroundResource(R.drawable.item_dianzhang);
        }
    }
}
