package com.quaranix.sizu.xianglekang.activity;

import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.webview.X5WebViewActivity;
import com.quaranix.sizu.xianglekang.base.BaseActivity;
import com.quaranix.sizu.xianglekang.im.Constant;
import com.quaranix.sizu.xianglekang.im.adapter.ConversationAdapter;
import com.quaranix.sizu.xianglekang.im.bean.ConversationBean;
import com.quaranix.sizu.xianglekang.im.bean.ConversationUsersBean;
import com.quaranix.sizu.xianglekang.im.receiver.MessageRefreshMessage;
import com.quaranix.sizu.xianglekang.im.receiver.ReceiveMessage;
import com.quaranix.sizu.xianglekang.im.ui.ConversationListActivity;
import com.quaranix.sizu.xianglekang.im.view.ConversationClickDialog;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.zennora.utils.SPUtils;

/**
 * Message hub that lists only four fixed system conversations from the chat SDK, shows the unread
 * badge and links to the chat list and consultations.
 */
public class MessagePageActivity extends BaseActivity {

    @InjectView(R.id.rl_return)
    RelativeLayout rlReturn;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_right)
    TextView mRight;
    @InjectView(R.id.tv_state_message)
    TextView mTvStateMessage;
    @InjectView(R.id.recycler_view)
    RecyclerView recyclerView;
    private ConversationAdapter adapter;
    private Map<String, EMConversation> mMap;

    private List<String> mList = new ArrayList<>();
    private List<ConversationBean> conversations = new ArrayList<>();

    private ConversationListActivity.OnItemLongClickListener listener;



    /**
     * Static reference set in initView and never cleared here, so it still points at this instance
     * after onDestroy.
     */
    public static MessagePageActivity this_message_page;

    /**
     * Either bus event triggers a full reload of the list on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receive(MessageRefreshMessage message) {
        getConversation();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receive(ReceiveMessage message){
        getConversation();
    }
    @Override
    public void initView() {
        // Registration here is paired with unregister in onDestroy; registering the same instance
        // twice makes EventBus throw.
        this_message_page = this;
        //注册
        EventBus.getDefault().register(this);

        adapter = new ConversationAdapter(this);
        adapter.setOnLongClickListener(new ConversationListActivity.OnItemLongClickListener() {
            @Override
            public void onLongClick(final int position) {

                final ConversationClickDialog dialog = new ConversationClickDialog(MessagePageActivity.this);

                dialog.setDeleteConversationListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // position indexes mList, which holds only while conversations has one
                        // entry per mList key in the same order. false keeps the stored messages.
                        EMClient.getInstance().chatManager().deleteConversation(mList.get(position), false);
                        dialog.dismiss();
                        getConversation();
                    }
                });

                dialog.setDeleteConversationAndMessageListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // true also deletes the conversation's stored messages.
                        EMClient.getInstance().chatManager().deleteConversation(mList.get(position), true);
                        dialog.dismiss();
                        getConversation();
                    }
                });
                dialog.show();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);

        tvTitle.setText("消息");
        mRight.setVisibility(View.GONE);

        // Runs on every view setup, so this conversation is removed along with its messages each
        // time the screen opens.
        EMClient.getInstance().chatManager().deleteConversation("user_doctor_1",true);

        getConversation();

    }

    @Override
    public void AfterViewLogic() {

    }

    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_messagepage);
        ButterKnife.inject(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads when coming back from another screen, such as the chat list.
        getConversation();
    }

    /**
     * Rebuilds mList and conversations from scratch, keeping only the four admin keys in map
     * iteration order; a null map leaves the current list untouched.
     */
    private void getConversation() {
        checkHuanXin();
        mMap = EMClient.getInstance().chatManager().getAllConversations();
        if (mMap != null) {
            Iterator it = mMap.keySet().iterator();
            mList.clear();

            while (it.hasNext()) {
                String key = (String) it.next();
                if ("admin_property".equals(key) || "admin_dynamic".equals(key) || "admin_orders".equals(key) || "admin".equals(key)) {
                    mList.add(key);
                }
            }

            Log.e("getConversation: ", mList.toString());
            conversations.clear();
            for (int i = 0; i < mList.size(); i++) {
                EMConversation emConversation = mMap.get(mList.get(i));
                if (emConversation != null) {
                    EMMessage emMessage = emConversation.getLastMessage();
                    String nickname="";

                    // Each admitted key maps to a fixed label; the filter above admits no other
                    // key, so nickname is never left empty.
                    switch (mList.get(i)) {
                        case "admin_property":
                            nickname = "资金信息";
                            break;
                        case "admin_dynamic":
                            nickname = "康乐圈信息";
                            break;
                        case "admin_orders":
                            nickname = "订单信息";
                            break;
                        case "admin":
                            nickname = "系统消息";
                            break;
                    }

                    ConversationBean conversationBean;
                    // The avatar argument is empty here, whereas updateUI passes the server image.
                    conversationBean = new ConversationBean(emMessage, emConversation,"", mList.get(i), nickname);
                    conversations.add(conversationBean);
                }
            }

            adapter.setConversations(conversations);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns without any request when no token is stored.
     */
    private void getProfile(List<String> list, final Map<String, EMConversation> map) {

        String token = (String) SPUtils.get(this, "token", "");

        if (token.equals("")) {
            return;
        }

        StringCallback stringCallback = new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("onSuccess: ", s);

                ConversationUsersBean conversationUsersBean = new Gson().fromJson(s, ConversationUsersBean.class);

                updateUI(conversationUsersBean, map);

            }

            @Override
            public void onCacheSuccess(String s, Call call) {
                super.onCacheSuccess(s, call);
                ConversationUsersBean conversationUsersBean = new Gson().fromJson(s, ConversationUsersBean.class);

                updateUI(conversationUsersBean, map);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                Log.e("onError: ", e.getMessage());
            }
        };

        PostRequest postRequest = OkGo.post("http://service.example/api/ringLetter/sessionList").tag(this)
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .cacheKey("ConversationListActivity").addUrlParams("users", list);
        postRequest.params("token", token);

        postRequest.execute(stringCallback);

    }

    /**
     * Only code 200 replaces the list; server entries whose username has no local conversation are
     * dropped.
     */
    private void updateUI(ConversationUsersBean conversationUsersBean, Map<String, EMConversation> map) {
        if (conversationUsersBean.getCode() == 200) {
            conversations.clear();
            adapter.notifyDataSetChanged();
            for (int i = 0; i < conversationUsersBean.getData().size(); i++) {
                ConversationUsersBean.DataBean dataBean = conversationUsersBean.getData().get(i);
                EMConversation emConversation = map.get(dataBean.getUesrname());
                if (emConversation != null) {
                    EMMessage emMessage = emConversation.getLastMessage();
                    ConversationBean conversationBean;
                    conversationBean = new ConversationBean(emMessage, emConversation, dataBean.getImg(), dataBean.getUesrname(), dataBean.getNickname());
                    conversations.add(conversationBean);
                }
            }
            //刷新UI显示
            adapter.setConversations(conversations);
            // Reports the whole list as newly inserted, for example 3 entries gives range 0 to 3,
            // after the clear above was announced.
            adapter.notifyItemRangeInserted(0, conversations.size());
        }
    }



    @OnClick({R.id.item_4, R.id.llDoctor, R.id.rl_return})
    public void onClick(View view) {
        // A tap that NoDoubleClickUtils flags as a double click is dropped for all three targets.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.rl_return:
                finish();
                break;
            case R.id.item_4: //进入消息列表页面
                startActivity(new Intent(this, ConversationListActivity.class));
                break;
            case R.id.llDoctor: //进入我的咨询
                X5WebViewActivity.Companion.startActivity(this, Constant.getInstance().getMyConsultation());
                break;
        }

    }

    /**
     * The unread badge is refreshed each time the screen becomes visible.
     */
    @Override
    public void onStart() {
        super.onStart();
        getMessageCount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessageCount01() {
        int messageCount = EMClient.getInstance().chatManager().getUnreadMessageCount();
        if (messageCount > 0) {
            mTvStateMessage.setText(messageCount + "");
            mTvStateMessage.setVisibility(View.VISIBLE);
        } else {
            mTvStateMessage.setVisibility(View.GONE);
        }
    }

    private void getMessageCount() {
        // A positive count is shown as text; zero hides the badge.
        int messageCount = EMClient.getInstance().chatManager().getUnreadMessageCount();
        if (messageCount > 0) {
            mTvStateMessage.setText(messageCount + "");
            mTvStateMessage.setVisibility(View.VISIBLE);
        } else {
            mTvStateMessage.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //反注册
        EventBus.getDefault().unregister(this);
        // Cancels pending requests tagged with this activity so their callbacks do not touch the
        // destroyed screen.
        OkGo.getInstance().cancelTag(this);
    }
}
