/*
 * Shows the comments on a health-dynamic post: commenter name, avatar, like count, formatted time
 * and text. Each row's like icon posts a like for that comment, using the token saved in
 * preferences, and toasts on a 202 reply. The list passed in is read directly, so edits to it show
 * only after the adapter is notified.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.bean.CodeBean;
import com.quaranix.sizu.xianglekang.bean.Dynamic_HealthBean;
import com.quaranix.sizu.xianglekang.global.App;
import com.quaranix.sizu.xianglekang.global.ResponseCode;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.Timeutils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.zennora.utils.SPUtils;

public class SellerTopicsDetailAdapter extends RecyclerView.Adapter<SellerTopicsDetailAdapter.TopicsDetail> {
    private Context context;
    /**
     * Backing list, used without copying; getItemCount returns its size.
     */
    private List<Dynamic_HealthBean.DataBean.CommentsBean.ListBean> list;

    public SellerTopicsDetailAdapter(Context context, List<Dynamic_HealthBean.DataBean.CommentsBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public TopicsDetail onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_xiangqing, parent, false);
        return new TopicsDetail(view);
    }

    /**
     * position is final so the click listener can use it, but it holds the bind-time index. If
     * items move without a rebind, the like goes to whichever comment is now at that index.
     */
    @Override
    public void onBindViewHolder(TopicsDetail holder, final int position) {
        Log.e("position=" + position + "=" + list.get(position).getName(), "=" + position);
        holder.mItmeTvName01.setText(list.get(position).getName());
        holder.mItmeTvBrowseNumber01.setText("" + list.get(position).getLikes());
        // The raw time is turned into a string and formatted by Timeutils.timestampToDate.
        String s = Timeutils.timestampToDate("" + list.get(position).getTime());
        holder.mItmeTvTimes.setText(s);
        holder.mTvUserContents.setText(list.get(position).getContent());
        // The avatar URL is the host prefix joined with the stored relative image path.
        ImageUtils.showImage(context, "http://shop.example/" + list.get(position).getHeadImage(), holder.mItmeImgIcon01);
        holder.mItmeTvBrowseNumber01.setText("" + list.get(position).getLikes());
        holder.mItmeImgBrowse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The comment id is read at click time from the item at the captured index.
                int commentId = list.get(position).getCommentId();

                Log.e("帖子详情=", "" + position);

                // The token is read from preferences on each click, so a login after binding is
                // picked up without a rebind.
                String token = (String) SPUtils.get(App.context, "token", "");
                PostRequest stringPostRequest = OkGo.post("http://shop.example/api/dynamicHealth/likeTheComment")
                        .params("token", token)
                        .params("commentId", commentId);
                stringPostRequest.execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        CodeBean codeBean = JsonUtil.parseJsonToBean(s, CodeBean.class);
                        // The code arrives as a string, and a non-numeric value makes parseInt
                        // throw NumberFormatException inside the callback.
                        int code = Integer.parseInt(codeBean.getCode());
                        // Only 202 counts as a successful like. The shown count is not changed
                        // here, so it updates only after the list is reloaded.
                        if (code == 202) {
                            ToastUtil.showToast("点赞成功!");
                        } else {
                            // Any other code is passed to a new ResponseCode instance.
                            new ResponseCode(code);
                        }
                    }
                });

            }
        });

        ImageUtils.showImage(context, "http://shop.example/" + list.get(position).getHeadImage(), holder.mItmeImgIcon01);
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class TopicsDetail extends RecyclerView.ViewHolder {
        @InjectView(R.id.itme_img_icon01)
        ImageView mItmeImgIcon01;
        @InjectView(R.id.itme_tv_name01)
        TextView mItmeTvName01;
        @InjectView(R.id.itme_tv_introduce01)
        TextView mItmeTvIntroduce01;
        @InjectView(R.id.itme_img_browse)
        ImageView mItmeImgBrowse;
        @InjectView(R.id.itme_tv_browse_number01)
        TextView mItmeTvBrowseNumber01;
        @InjectView(R.id.itme_tv_times)
        TextView mItmeTvTimes;
        @InjectView(R.id.tv_user_contents)
        TextView mTvUserContents;

        public TopicsDetail(View view) {
            super(view);
            // Fills the annotated fields from the row view and must run before they are read.
            ButterKnife.inject(this, view);
        }
    }
}
