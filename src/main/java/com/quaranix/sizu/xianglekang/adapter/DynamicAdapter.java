/*
 * Shows community posts: the author image, name, title, content, creation date as yyyy/MM/dd,
 * classify label, two counts, and a like icon chosen by whether the user already liked the post.
 * Clicks on the like area, the icon and the count view are registered with the base adapter, so
 * the caller handles them through its child-click listener. setDianZanNetwork sends a like toggle
 * to the server with the token read at construction. It then updates the item's count, flag and
 * icon according to the response code.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.callback.StringCallback;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.bean.BasicDataHomeBean;
import com.quaranix.sizu.xianglekang.bean.ResponseCodeBean;
import com.quaranix.sizu.xianglekang.global.OkGO_Group;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.Timeutils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.zennora.utils.SPUtils;

public  class DynamicAdapter  extends BaseQuickAdapter<BasicDataHomeBean.DataBean.DynamicBean, BaseViewHolder> {
    private final Context mContext;
    /**
     * Read from shared preferences once in the constructor, defaulting to an empty string; a token
     * saved later does not reach this adapter instance.
     */
    private final String mToken;

    public DynamicAdapter(Context context, List<BasicDataHomeBean.DataBean.DynamicBean> data) {
        super(R.layout.item_dynamic, data);
        this.mContext = context;
        this.mToken = (String) SPUtils.get(mContext, "token", "");

    }

    @Override
    protected void convert(final BaseViewHolder helper, final BasicDataHomeBean.DataBean.DynamicBean item) {

        final ImageView ivDynamicHeadIimg = helper.getView(R.id.iv_dynamic_headimg_1);// 头像
        ImageUtils.showImage(mContext, "http://media.example/" + item.getHeadImg(), ivDynamicHeadIimg);

        // Converts the creation timestamp with the pattern yyyy/MM/dd before it is shown.
        String creatDate = Timeutils.formatTime(item.getCreateDate(), "yyyy/MM/dd");

        // Each value is concatenated with an empty string, so a null name or title shows as the
        // text "null" instead of throwing.
        helper.setText(R.id.tv_dynamic_name_1, item.getName() + "")//  名字
                .setText(R.id.tv_dynamic_title_1, item.getTitle() + "")//title
                .setText(R.id.tv_dynamic_content_1, item.getContent() + "")// 具体内容
                .setText(R.id.tv_dynamic_createdata_1, creatDate)// 创建时间
                .setText(R.id.tv_dynamic_classify_1, item.getClassify() + "")// 分类
                .setText(R.id.tv_dynamic_commentcount, item.getLikes() + "")// 点赞数量
                .setText(R.id.tv_dynamic_likes, item.getCommentCount() + "");// 评论数量

        final ImageView imagJianya = helper.getView(R.id.imag_like);
        // tv_dynamic_commentcount is the view that receives the like count above, so it is the one
        // setDianZanNetwork rewrites after a like changes.
        final TextView tvLikeCount = helper.getView(R.id.tv_dynamic_commentcount);
        boolean isLikeOrNo = item.isLikeOrNot();
        // The icon background is set on every bind, liked or not, so a recycled row never keeps
        // the previous post's icon. The three ids that follow are handed to the base adapter's
        // child-click callback; nothing here handles the taps.
        setBrowseBackground(isLikeOrNo, imagJianya);

        //点赞 评论
        helper.addOnClickListener(R.id.item_linear_dianzan)
                .addOnClickListener(R.id.imag_like)
                .addOnClickListener(R.id.tv_dynamic_commentcount);

    }

    /**
     * Sends the opposite of the item's current like flag, so a liked post sends false to unlike
     * it. The bean and views change only after the server replies.
     */
    private void setDianZanNetwork(final BasicDataHomeBean.DataBean.DynamicBean listBean, final TextView tvLikeCount, final ImageView imagJianya) {
        final int dynamicId = listBean.getDynamicId();
        boolean isLikeOrNo = listBean.isLikeOrNot();
        isLikeOrNo = !isLikeOrNo;
        OkGO_Group.dynamicHealthgetlikeTheDynamic(mContext, mToken, dynamicId, isLikeOrNo, new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Log.e("点赞=", s);
                        ResponseCodeBean responseCodeBean = JsonUtil.parseJsonToBean(s, ResponseCodeBean.class);
                        // Code 202 means the like was recorded and 204 that it was removed, so 7
                        // likes become 8 or 6. Any other code leaves the bean and views unchanged.
                        if (responseCodeBean.getCode() == 202) {//点赞了
                            int likeCount = listBean.getLikes() + 1;
                            listBean.setLikes(likeCount);
                            // The bean is updated along with the view, so a later rebind shows the
                            // same count and icon.
                            tvLikeCount.setText(likeCount + "");
                            listBean.setLikeOrNot(true);
                            setBrowseBackground(true, imagJianya);
                        } else if (responseCodeBean.getCode() == 204) {//取消点赞
                            int likeCount = listBean.getLikes() - 1;
                            listBean.setLikes(likeCount);
                            tvLikeCount.setText(likeCount + "");
                            listBean.setLikeOrNot(false);
                            setBrowseBackground(false, imagJianya);
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // Only a toast is shown; the bean, count and icon keep their previous
                        // state.
                        ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
                    }
                }
        );
    }

    /**
     * 点赞
     */
    private void setBrowseBackground(boolean isLikeOrNo, ImageView imagJianya) {

        // item_dianzhang_01 marks a liked post and item_dianzhang an unliked one.
        if (isLikeOrNo) {
            imagJianya.setBackgroundResource(R.drawable.item_dianzhang_01);
        } else {
            imagJianya.setBackgroundResource(R.drawable.item_dianzhang);
        }
    }
}
