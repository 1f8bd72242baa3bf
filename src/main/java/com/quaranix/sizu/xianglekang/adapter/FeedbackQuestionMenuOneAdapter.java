/*
 * Shows a list of question-menu sections, each a title bar over a nested vertical list of its
 * questions and answers. Every bind builds a new FeedbackQuestionMenuTwoAdapter from the section's
 * question list and attaches it to the row's inner RecyclerView. Tapping the title bar toggles the
 * inner list between shown and gone and swaps the arrow image. It then reports the tap and the
 * bound position to the listener given to setOnItemClickListener.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.bean.FeedbackQuestionMenuBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：常见问题-目录
 */

public class FeedbackQuestionMenuOneAdapter extends RecyclerView.Adapter<FeedbackQuestionMenuOneAdapter.ViewHolder> {
    private Context context;
    private ArrayList<FeedbackQuestionMenuBean.DataBean> menu;
    /**
     * Expanded state last set by a row's click listener. Each row decides from its own nested
     * list's visibility whether a tap shows the list and sets the up arrow.
     */
    private boolean jiantou = true;
    /**
     * Replaced on every bind, so it refers only to the adapter of the most recently bound row.
     */
    private FeedbackQuestionMenuTwoAdapter feedbackQuestionMenuTwoAdapter;
    private MyRecyclerAdapter.OnItemClickListener onItemClickListener;

    public FeedbackQuestionMenuOneAdapter(ArrayList<FeedbackQuestionMenuBean.DataBean> menu, Context context) {
        this.menu = menu;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_problem_one, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        List<FeedbackQuestionMenuBean.DataBean.QuestionListBean> questionList = menu.get(position).getQuestionList();
        String menu1 = menu.get(position).getMenu();
        feedbackQuestionMenuTwoAdapter = new FeedbackQuestionMenuTwoAdapter(questionList, context);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);  //垂直滑动
        // Auto-measure with nested scrolling off lets the inner list size itself to all its items
        // and leaves scrolling to the outer list, so the questions move with the page instead of
        // scrolling on their own.
        linearLayoutManager.setAutoMeasureEnabled(true);
        holder.rvQuestionMenu2.setNestedScrollingEnabled(false);//设置智能滑动开关false
        holder.rvQuestionMenu2.setLayoutManager(linearLayoutManager);
        holder.rvQuestionMenu2.setAdapter(feedbackQuestionMenuTwoAdapter);
        holder.tvQuestionMenu.setText(menu1 + "");
        holder.linaer_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Visibility is read from this holder's own inner list at tap time, so each row
                // toggles on its own; INVISIBLE counts as hidden here, so a tap shows the list.
                if (holder.rvQuestionMenu2.getVisibility() != View.VISIBLE) {
                    holder.rvQuestionMenu2.setVisibility(View.VISIBLE);
                    holder.ivQuestionMenuArrows.setBackgroundResource(R.drawable.shang_kong_jiangtou);
                    jiantou = false;
                } else {
                    holder.rvQuestionMenu2.setVisibility(View.GONE);
                    holder.ivQuestionMenuArrows.setBackgroundResource(R.drawable.xia_kong_jiantou);
                    jiantou = true;
                }
                // Runs after the toggle, so the listener sees the new state; the position is the
                // one captured when this row was bound.
                if (OnItemClickListener != null) {
                    OnItemClickListener.onItemClick(holder.linaer_01, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return menu.size();
    }

    public void setOnItemClickListener(OnItemClickListener OnItemClickListener) {
        this.OnItemClickListener = OnItemClickListener;
    }

    /**
     * Listener for title-bar taps; while it is null, a tap only toggles the row.
     */
    private FeedbackQuestionMenuOneAdapter.OnItemClickListener OnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Its four fields are filled by ButterKnife.inject in the constructor and hold nothing before
     * that call returns.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.tv_questionMenu)
        TextView tvQuestionMenu;
        @InjectView(R.id.rv_questionMenu_2)
        RecyclerView rvQuestionMenu2;
        @InjectView(R.id.linaer_01)
        LinearLayout linaer_01;
        @InjectView(R.id.iv_questionMenu_arrows)
        ImageView ivQuestionMenuArrows;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.inject(this, view);
        }
    }
}
