/*
 * Binds one string per row of an order-management list: initHolderView inflates the row layout and
 * caches its text view, which bindData then fills, so initHolderView must run before bindData.
 */
package com.quaranix.sizu.xianglekang.holder;

import android.view.View;
import android.widget.TextView;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.base.BaseHolder;
import com.quaranix.sizu.xianglekang.global.App;

public class OrdermanagementHolder extends BaseHolder<String> {
    TextView mTextView;

    @Override
    public View initHolderView() {
        View view=View.inflate(App.context, R.layout.itme_ordermanagement, null);
        mTextView=view.findViewById(R.id.xzcs);
        return view;
    }

    @Override
    public void bindData(String data) {
        //设置数据
        mTextView.setText(data+"");
    }
}
