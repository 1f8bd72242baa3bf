/*
 * Shows the questions of one menu section, each row holding a question and its answer.
 * FeedbackQuestionMenuOneAdapter creates one instance per bound section and hands it that
 * section's question list. The size of that list is the row count.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.bean.FeedbackQuestionMenuBean;

import java.util.List;

/**
 * 功能描述：常见问题-目录
 */

public class FeedbackQuestionMenuTwoAdapter extends RecyclerView.Adapter<FeedbackQuestionMenuTwoAdapter.ViewHolder> {
    private Context context;
    private MyRecyclerAdapter.OnItemClickListener onItemClickListener;
    private List<FeedbackQuestionMenuBean.DataBean.QuestionListBean> questionList;

    public FeedbackQuestionMenuTwoAdapter(List<FeedbackQuestionMenuBean.DataBean.QuestionListBean> questionList, Context context) {
        this.questionList = questionList;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_problem_two, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Both texts come from the same list entry at the bound position; an empty list gives a
        // count of zero, so this is never called.
        holder.tvQuestionMenuQuestion.setText(questionList.get(position).getQuestion());
        holder.tvQuestionMenuAnswer.setText(questionList.get(position).getAnswer());
    }

    @Override
    public int getItemCount() {
        return questionList.size();
    }

    public void setOnItemClickListener(MyRecyclerAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Filled by ButterKnife.inject with the two text views from item_problem_two.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.tv_questionMenu_question)
        TextView tvQuestionMenuQuestion;
        @InjectView(R.id.tv_questionMenu_answer)
        TextView tvQuestionMenuAnswer;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.inject(this, view);
        }
    }

    /**
     * Callback shape for a row tap: the tapped view and its position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
