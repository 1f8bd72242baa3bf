/*
 * Binds ConversationBean items to rows built in code rather than from XML: an avatar, and a name
 * over a single-line preview of the last message. Tapping a row opens ChatActivity with the bean's
 * username as "userId"; a long press hands the row's current position to the listener supplied by
 * ConversationListActivity. The whole list is replaced by reference through setConversations.
 */
package com.quaranix.sizu.xianglekang.im.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.quaranix.sizu.xianglekang.im.bean.ConversationBean;
import com.quaranix.sizu.xianglekang.im.ui.ChatActivity;
import com.quaranix.sizu.xianglekang.im.ui.ConversationListActivity;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息页的会话列表：头像、名称和最新一条消息；点击进入该会话的聊天，长按交给 OnItemLongClickListener。
 */
public class ConversationAdapter extends RecyclerView.Adapter<ConversationAdapter.ViewHolder> {

    private final Context context;
    /**
     * Starts empty so getItemCount works before data arrives; setConversations may also store
     * null, which counts as zero rows.
     */
    private List<ConversationBean> conversations = new ArrayList<>();
    private ConversationListActivity.OnItemLongClickListener onLongClickListener;

    public ConversationAdapter(Context context) {
        this.context = context;
    }

    public void setConversations(List<ConversationBean> conversations) {
        // Only swaps the reference; the caller must notify the adapter afterwards for rows to
        // redraw.
        this.conversations = conversations;
    }

    public void setOnLongClickListener(ConversationListActivity.OnItemLongClickListener onLongClickListener) {
        this.onLongClickListener = onLongClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int padding = dp(12);
        LinearLayout row = new LinearLayout(context);
        row.setPadding(padding, padding, padding, padding);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView avatar = new ImageView(context);
        row.addView(avatar, new LinearLayout.LayoutParams(dp(44), dp(44)));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding(padding, 0, 0, 0);
        TextView name = new TextView(context);
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        TextView message = new TextView(context);
        message.setSingleLine(true);
        texts.addView(name);
        texts.addView(message);
        // Width 0 with weight 1 gives the text column all width left after the 44 dp avatar.
        row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return new ViewHolder(row, avatar, name, message);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final ConversationBean bean = conversations.get(position);
        holder.name.setText(bean.getNickname());
        EMMessage last = bean.getEmMessage();
        // Only a text body gets a preview; any other body, or no message, sets an empty string,
        // which also clears text left in a recycled row.
        holder.message.setText(last != null && last.getBody() instanceof EMTextMessageBody
                ? ((EMTextMessageBody) last.getBody()).getMessage() : "");
        // A null or empty image falls back to a platform chat icon, which also replaces a picture
        // left in a recycled row.
        if (bean.getImg() != null && !bean.getImg().isEmpty()) {
            ImageUtils.showImage(context, bean.getImg(), holder.avatar);
        } else {
            holder.avatar.setImageResource(android.R.drawable.sym_action_chat);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ChatActivity.class);
                intent.putExtra("userId", bean.getUsername());
                context.startActivity(intent);
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onLongClickListener != null) {
                    // Reads the position at press time rather than the bound one, so it stays
                    // right after items move; it can be RecyclerView.NO_POSITION (-1) while the
                    // row is being removed.
                    onLongClickListener.onLongClick(holder.getAdapterPosition());
                }
                // Returning true consumes the press so the click listener does not also open the
                // chat.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return conversations == null ? 0 : conversations.size();
    }

    private int dp(int value) {
        // Converts dp to pixels for this screen and truncates; e.g. dp(12) at density 2.0 is 24
        // px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView avatar;
        final TextView name;
        final TextView message;

        ViewHolder(View itemView, ImageView avatar, TextView name, TextView message) {
            super(itemView);
            this.avatar = avatar;
            this.name = name;
            this.message = message;
        }
    }
}
