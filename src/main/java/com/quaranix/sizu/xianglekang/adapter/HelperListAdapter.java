/*
 * Fills each helper card in a list with an avatar loaded from a server path, a relation caption
 * chosen by relation code, the name, the formatted creation time, the ID number and the proof
 * text. It also builds a flow of tag chips. The tags arrive packed into the first string of the
 * tag list and are split on exclamation marks, and each piece becomes one chip inflated from its
 * own layout. The stored context is used both for image loading and for chip inflation.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.bean.HelperListBean;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;
import com.quaranix.sizu.xianglekang.utils.Timeutils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Arrays;
import java.util.List;

public class HelperListAdapter extends BaseQuickAdapter<HelperListBean.ListBean, BaseViewHolder> {
    private Context context;

    public HelperListAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HelperListBean.ListBean item) {
        final CircleImageView HeadIcon = helper.getView(R.id.HeadIcon);
        final TagFlowLayout tagFlowLayout = helper.getView(R.id.TagFlowLayout);
        ImageUtils.loadImage(context, "http://xlk.example/" + item.getHeadImg(), HeadIcon);
        TextView mTvGuanxi = helper.getView(R.id.Guanxi);
        // Codes 0 to 3 map to self, family, relative and friend. Any other value sets no text, so
        // the label keeps whatever it showed before.
        switch (item.getRelation()) {
            case 0:
                mTvGuanxi.setText("本人");
                break;
            case 1:
                mTvGuanxi.setText("与受助人关系：家人");
                break;
            case 2:
                mTvGuanxi.setText("与受助人关系，亲戚");
                break;
            case 3:
                mTvGuanxi.setText("与受助人关系：朋友");
                break;
        }
        helper.setText(R.id.Name, item.getRealName())
                .setText(R.id.Time, Timeutils.getShownTime(String.valueOf(item.getCreateTime())))
                .setText(R.id.IdCard, item.getIdCardNo())
                .setText(R.id.Content, item.getSituationForProve());

        // Needs at least one tag string. For example, "a!b" gives the two chips a and b, and
        // because split drops trailing empty pieces, "a!b!" also gives two.
        List<String> strings = Arrays.asList(item.getSituationTags().get(0).split("!"));
        tagFlowLayout.setAdapter(new TagAdapter<String>(strings) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {

                final View view = LayoutInflater.from(context).inflate(R.layout.item_position, tagFlowLayout, false);
                TextView mPosition = (TextView) view.findViewById(R.id.Position);
                mPosition.setText(s);
                return view;
            }
        });
    }
}
