/*
 * Builds one ViewPagerFragment for each MemberAccountsBean.DataBean in the list and gives every
 * page the same type string. It also inflates a custom tab view for each page that shows the
 * entry's real name beside a default avatar. The page count follows the list size, and the list is
 * stored by reference rather than copied. The context is used only to inflate the tab views.
 */
package com.quaranix.sizu.xianglekang.pager;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.fragment.ViewPagerFragment;
import com.quaranix.sizu.xianglekang.mybean.MemberAccountsBean;

import java.util.List;

public class ViewPagerFragmentAdapter extends FragmentPagerAdapter {
    private final List<MemberAccountsBean.DataBean> list;
    private final Context context;
    private final String type;

    public ViewPagerFragmentAdapter(FragmentManager fm, List<MemberAccountsBean.DataBean> list ,String type, Context context) {
        super(fm);
        this.list = list;
        this.type = type;
        this.context = context;
    }

    @Override
    public Fragment getItem(int i) {
        // FragmentPagerAdapter calls this only when no fragment exists yet for position i, and
        // each such call constructs a new page from list entry i.
        return new ViewPagerFragment(list.get(i),type);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    /**
     * Tab 0 starts out highlighted, scaled to 110% and fully opaque, while the other tabs are
     * drawn at half opacity and normal scale; all of them use the same default avatar. Inflating
     * with a null parent means the root layout params from the XML are not applied.
     */
    public View getTabView(int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_yihuzhu_head, null);
        TextView tv = (TextView) view.findViewById(R.id.title);
        ImageView iv = (ImageView) view.findViewById(R.id.iv);
        tv.setText(list.get(i).getRealName());
        if (i == 0) {
            iv.setImageResource(R.drawable.yihuzhu_default_avatar);
            view.setScaleX(1.1f);
            view.setScaleY(1.1f);
        } else {
            view.setAlpha(0.5f);
            if (i == 0) {
                iv.setImageResource(R.drawable.yihuzhu_default_avatar);
            } else {
                iv.setImageResource(R.drawable.yihuzhu_default_avatar);
            }
        }
        return view;
    }
}
