/*
 * Handles taps on rows of a RecyclerView driven by MyUserInfoAdapter. The constructor registers a
 * SimpleClickListener on the RecyclerView at once. A tap on a whole row opens DetailsActivity for
 * that post. A tap on the follow button either sends a logged-out user to LandActivity or sends a
 * follow or unfollow request. A tap on the like area sends a like or unlike request. Each
 * request's success callback reads the response code, updates the same bean the adapter renders
 * from and restyles the tapped views directly, so no rebind is needed.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.SimpleClickListener;
import com.lzy.okgo.callback.StringCallback;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.DetailsActivity;
import com.quaranix.sizu.xianglekang.activity.LandActivity;
import com.quaranix.sizu.xianglekang.bean.AddFocusBena;
import com.quaranix.sizu.xianglekang.bean.PersonalPageBean;
import com.quaranix.sizu.xianglekang.bean.ResponseCodeBean;
import com.quaranix.sizu.xianglekang.global.OkGO_Group;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

public class MyUserInfoAdapterItemChildClick {
    private Context mContext;
    private String mToken;
    private MyUserInfoAdapter mAdapter;
    private RecyclerView mRecyclerView;
    private String TAG = "MyUserInfoAdapterItemChildClick";

    /**
     * Registration happens in the constructor. Building this twice for one RecyclerView adds two
     * listeners, and each tap is then handled twice.
     */
    public MyUserInfoAdapterItemChildClick(Context context, String token,
                                           RecyclerView recyclerView, MyUserInfoAdapter adapter) {
        this.mContext = context;
        this.mToken = token;
        this.mAdapter = adapter;
        this.mRecyclerView = recyclerView;
        setItemClickListener();
    }

    private void setItemClickListener() {
        mRecyclerView.addOnItemTouchListener(new SimpleClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked row's bean comes from the adapter, so changes made here stay visible
                // on later binds.
                PersonalPageBean.DataBean.DynamicListBean.ListBean dynamicBean = (PersonalPageBean.DataBean.DynamicListBean.ListBean) adapter.getItem(position);
                int userId = dynamicBean.getUserId();
                switch (view.getId()) {
                    case R.id.itme_bt_follow:
                        int focusFlag = dynamicBean.getFocusFlag();
                        // view is the follow button itself, and findViewById checks the view's own
                        // id first, so this returns view.
                        Button follow = (Button) view.findViewById(R.id.itme_bt_follow);
                        // 设置关注，
                        if (focusFlag == -1) {
                            ToastUtil.showToast("未登录");
                            mContext.startActivity(new Intent(mContext, LandActivity.class));
                        } else {
                            setAddFocus(follow, dynamicBean, view);
                        }
                        break;
                    case R.id.item_linear_dianzan:
                        // view here is the like container, so both lookups search its children for
                        // the count text and the icon.
                        TextView itemDianzang = (TextView) view.findViewById(R.id.item_tv_dianzang);
                        ImageView imagLike = (ImageView) view.findViewById(R.id.imag_like);
                        setDianZanNetwork(dynamicBean, itemDianzang, imagLike);
                        break;

                }
            }

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                final PersonalPageBean.DataBean.DynamicListBean.ListBean listBean = (PersonalPageBean.DataBean.DynamicListBean.ListBean) adapter.getItem(position);
                int dynamicHealthId = listBean.getDynamicHealthId();
                Log.e("全部动态的position", dynamicHealthId + ",");
                Intent intent = new Intent(mContext, DetailsActivity.class);
                // DetailsActivity receives the post id under the "dynamicHealthId" extra.
                intent.putExtra("dynamicHealthId", dynamicHealthId);
                mContext.startActivity(intent);

            }

            @Override
            public void onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
            }

            @Override
            public void onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    /**
     * 所有动态的，点赞请求
     * @param listBean
     * @param item_tv_dianzang
     * @param imag_like
     */
    private void setDianZanNetwork(final PersonalPageBean.DataBean.DynamicListBean.ListBean listBean, final TextView item_tv_dianzang, final ImageView imag_like) {
        int dynamicHealthId = listBean.getDynamicHealthId();
        // The request asks for the opposite of the current like state, so each tap toggles it.
        boolean isLike = listBean.isLikeOrNot();
        OkGO_Group.dynamicHealthgetlikeTheDynamic(
                MyUserInfoAdapterItemChildClick.this,
                mToken,
                dynamicHealthId,
                !isLike,
                new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Log.e("点赞=", s);
                        ResponseCodeBean responseCodeBean = JsonUtil.parseJsonToBean(s, ResponseCodeBean.class);
                        // 202 means the post is now liked and 204 means it is now unliked; any
                        // other code leaves bean and views unchanged. For example, with 5 likes
                        // and no like yet, the request sends true, a 202 reply raises the count to
                        // 6 and switches to the liked icon.
                        if (responseCodeBean.getCode() == 202) {
                            int likes = listBean.getLikes() + 1;
                            listBean.setLikes(likes);
                            item_tv_dianzang.setText("" + listBean.getLikes());
                            listBean.setLikeOrNot(true);
                            setBrowseBackground(true, imag_like);
                        } else if (responseCodeBean.getCode() == 204) {
                            int likes = listBean.getLikes() - 1;
                            listBean.setLikes(likes);
                            item_tv_dianzang.setText("" + listBean.getLikes());
                            listBean.setLikeOrNot(false);
                            setBrowseBackground(false, imag_like);
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // On failure only a toast is shown; the bean and the views keep their
                        // state.
                        ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
                    }
                });
    }

    /**
     * Applies the same drawables as MyUserInfoAdapter.setBrowseBackground, so icons changed here
     * match the icons a later bind draws.
     */
    private void setBrowseBackground(boolean value, ImageView browse) {
        if (value) {
            browse.setBackgroundResource(R.drawable.item_dianzhang_01);
        } else {
            browse.setBackgroundResource(R.drawable.item_dianzhang);
        }
    }

    /**
     * 设置关注功能的，请求，和更换button背景颜色，更改文字
     * @param follow
     * @param bean  用到了里面的focusFlag和userId
     * @param view  只是用到了它的findViews,改变点击的按钮背景
     */
    private void setAddFocus(final Button follow, final PersonalPageBean.DataBean.DynamicListBean.ListBean bean, final View view) {
        int focusFlag = bean.getFocusFlag();
        // 如果已关注，在点的话，是取消关注
        boolean focusWanted = focusFlag == 0 ? true : false;
        int userId = bean.getUserId();
        OkGO_Group.addFocus(this, mToken, userId, focusWanted, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.i(TAG, s);
                // Finds the button again from view; since view is the follow button, this is the
                // same widget as follow.
                Button itmeBtFollow = (Button) view.findViewById(R.id.itme_bt_follow);
                AddFocusBena addFocusBena = JsonUtil.parseJsonToBean(s, AddFocusBena.class);
                // 204 stores flag 0 with the dim style and 202 stores flag 1 with the bright
                // style, so the next tap sends the opposite request.
                if (addFocusBena.getCode() == 204) { //取消关注成功
                    bean.setFocusFlag(0);
                    itmeBtFollow.setText("未关注");
                    // 取消关注成功，变暗
                    itmeBtFollow.setBackgroundResource(R.drawable.shape_bt_biankuang);
                } else if (addFocusBena.getCode() == 202) { //关注成功
                    bean.setFocusFlag(1);
                    itmeBtFollow.setText("已关注");
                    // 关注成功，变亮
                    itmeBtFollow.setBackgroundResource(R.drawable.shape_bt_yellow);
                }
                // The server message is shown for every response code, including codes that change
                // nothing.
                ToastUtil.showToast(addFocusBena.getMessage());

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Errors go to StringCallback's default handling, so the bean and the button stay
                // as they were.
                super.onError(call, response, e);
            }
        });

    }

}
