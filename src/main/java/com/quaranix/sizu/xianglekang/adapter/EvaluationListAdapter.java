/*
 * Shows one doctor evaluation per ListBean in the item_homepage_xunyiwenzheng_yishengliebiao
 * layout. Each row has an avatar, user name, comment text, a creation date formatted as
 * yyyy/MM/dd, and a satisfaction label derived from the rating string.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.bean.DoctorGetScoresBean;
import com.quaranix.sizu.xianglekang.global.App;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;
import com.quaranix.sizu.xianglekang.utils.Timeutils;

import java.util.List;

//评价列表
public class EvaluationListAdapter extends BaseQuickAdapter<DoctorGetScoresBean.DataBean.ListBean, BaseViewHolder> {

    private Context mContext;

    public EvaluationListAdapter(Context context, List<DoctorGetScoresBean.DataBean.ListBean> list) {
        super(R.layout.item_homepage_xunyiwenzheng_yishengliebiao, list);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DoctorGetScoresBean.DataBean.ListBean item) {
        ImageView img = helper.getView(R.id.iv_doctorgetbyid_commentimg);
        // The avatar URL is the stored head image name appended to a fixed host prefix.
        ImageUtils.showImage(App.context, "http://images.example/" + item.getHeadImg(), img);
        // Concatenating with "" turns a null value into the text "null" instead of passing null.
        helper.setText(R.id.tv_doctorgetbyid_commentname, ""+item.getUserName());
        helper.setText(R.id.tv_doctorgetbyid_commentcontent, ""+item.getContext());
        // createDate goes through Long.valueOf and is then formatted with the yyyy/MM/dd pattern.
        helper.setText(R.id.tv_doctorgetbyid_createdate, ""+Timeutils.formatTime(Long.valueOf(item.getCreateDate()),"yyyy/MM/dd"));

        // A switch on a String: ratings "1" and "2" share the dissatisfied label, "3" and "4" the
        // satisfied one, and "5" the top one. Any other value clears the text so a recycled row
        // shows no stale label, and a null rating throws NullPointerException.
        switch (item.getCommentSatisfaction()){
            case "1":
                helper.setText(R.id.tv_doctorgetbyid_commentsatisfaction,"不满意");
                break;
            case "2":
                helper.setText(R.id.tv_doctorgetbyid_commentsatisfaction,"不满意");
                break;
            case "3":
                helper.setText(R.id.tv_doctorgetbyid_commentsatisfaction,"满意");
                break;
            case "4":
                helper.setText(R.id.tv_doctorgetbyid_commentsatisfaction,"满意");
                break;
            case "5":
                helper.setText(R.id.tv_doctorgetbyid_commentsatisfaction,"很满意");
                break;
            default:
                helper.setText(R.id.tv_doctorgetbyid_commentsatisfaction,"");
                break;
        }

    }
}
