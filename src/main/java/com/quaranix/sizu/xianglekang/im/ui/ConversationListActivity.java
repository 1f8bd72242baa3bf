/*
 * Hosts the conversation list fragment full screen, inside a container built in code rather than
 * from a layout. The container gets a generated id so the fragment transaction has a target, and
 * the activity's intent extras become the fragment's arguments.
 */
package com.quaranix.sizu.xianglekang.im.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 消息列表：整页显示 ConversationListFragment。
 */
public class ConversationListActivity extends BaseActivity {

    /**
     * 会话行的长按（position 为行号）
     */
    public interface OnItemLongClickListener {
        void onLongClick(int position);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(View.generateViewId());
        setContentView(container);
        // Only on a fresh start. After recreation the fragment manager restores the fragment
        // itself, and adding another one would stack a second list.
        if (savedInstanceState == null) {
            ConversationListFragment fragment = new ConversationListFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(container.getId(), fragment).commit();
        }
    }
}
