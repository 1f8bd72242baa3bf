/*
 * A RecyclerView adapter for doctor entries. Each holder inflates item_homepage_yongyaozixun_home
 * and gets one set of injected views. onBindViewHolder fills that set with the answer count, rate,
 * name and head image of the bean at the holder's position. The holder also builds six-slot view
 * lists, which onBinder indexes for the first six entries, but every slot in a list points to the
 * same single view. A click listener of MyRecyclerAdapter's interface type can be stored through
 * the setter.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.bean.ConsultGetDoctorsBean;
import com.quaranix.sizu.xianglekang.global.App;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for item_homepage_yongyaozixun_home. Each holder renders the entry at its position.
 */
public class ConsultGetDoctorsAdapter extends RecyclerView.Adapter<ConsultGetDoctorsAdapter.ViewHolder> {


    /**
     * The constructor stores the list reference as given. getItemCount and both bind methods read
     * it directly, so a null list fails on first use.
     */
    List<ConsultGetDoctorsBean.DataBean.ListBean> list;

    public ConsultGetDoctorsAdapter(List<ConsultGetDoctorsBean.DataBean.ListBean> list) {
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Because the root is null, the layout's own root layout parameters are not resolved
        // against the RecyclerView parent.
        View view = View.inflate(parent.getContext(), R.layout.item_homepage_yongyaozixun_home, null);

        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Each holder shows the entry at its own position.
        ConsultGetDoctorsBean.DataBean.ListBean bean = list.get(position);
        // Concatenating with an empty string turns each value into text, so a null value prints as
        // the word null.
        holder.tvConsultgetdoctorsAnswercount1.setText(bean.getAnswerCount() + "");
        holder.tvConsultgetdoctorsRate1.setText(bean.getRate() + "");
        holder.tvConsultgetdoctorsName1.setText(bean.getName() + "");
        ImageUtils.showImageOriginal(App.context, "http://mall.example/" + bean.getHeadImage(), holder.ivConsultgetdoctorsHeadimage1);

    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * This interface is declared here, but the setter below takes
     * MyRecyclerAdapter.OnItemClickListener instead of it.
     */
    public interface OnItemClickListener {
        //参数（当前单击的View，单击的View的位置）
        void onItemClick(View view, int position);
    }


    private MyRecyclerAdapter.OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(MyRecyclerAdapter.OnItemClickListener onItemClickListener) {

        mOnItemClickListener = onItemClickListener;

    }


    /**
     * Copies entries into the holder's six-slot lists by index, instead of using the holder's
     * position.
     */
    private void onBinder(final ViewHolder holder) {
        ArrayList<TextView> consultGetDoctors_id = holder.consultGetDoctors_id;
        ArrayList<ImageView> consultGetDoctors_headImage = holder.consultGetDoctors_headImage;
        ArrayList<TextView> consultGetDoctors_answerCount = holder.consultGetDoctors_answerCount;
        ArrayList<TextView> consultGetDoctors_rate = holder.consultGetDoctors_rate;
        ArrayList<TextView> consultGetDoctors_name = holder.consultGetDoctors_name;
        ArrayList<TextView> consultGetDoctors_labels = holder.consultGetDoctors_labels;


        // Only indices 0 to 5 are written, matching the six slots in each list. With 8 entries the
        // loop still runs 8 times but does nothing for i equal to 6 and 7.
        for (int i = 0; i < list.size(); i++) {
            if (i <= 5) {
                consultGetDoctors_answerCount.get(i).setText(list.get(i).getAnswerCount() + "");
                consultGetDoctors_rate.get(i).setText(list.get(i).getRate() + "");
                consultGetDoctors_name.get(i).setText(list.get(i).getName() + "");
                // no label views are registered in the holder
                if (i < consultGetDoctors_labels.size()) {
                    consultGetDoctors_labels.get(i).setText(list.get(i).getLabels() + "");
                }


                // Every slot holds the same views, so each entry overwrites the one before it.
                // With three entries the row ends up showing entry 2, and with ten it shows entry
                // 5.
                ImageUtils.showImageOriginal(App.context, "http://mall.example/" + list.get(i).getHeadImage(), consultGetDoctors_headImage.get(i));


            }

        }


    }


    public class ViewHolder extends RecyclerView.ViewHolder {


        @InjectView(R.id.iv_consultgetdoctors_headimage_1)
        ImageView ivConsultgetdoctorsHeadimage1;
        @InjectView(R.id.tv_consultgetdoctors_name_1)
        TextView tvConsultgetdoctorsName1;
        @InjectView(R.id.btn_consultgetdoctors_check_1)
        TextView btnConsultgetdoctorsCheck1;
        @InjectView(R.id.tv_consultgetdoctors_answercount_1)
        TextView tvConsultgetdoctorsAnswercount1;
        @InjectView(R.id.tv_consultgetdoctors_rate_1)
        TextView tvConsultgetdoctorsRate1;
        @InjectView(R.id.btn_consultgetdoctors_start_1)
        Button btnConsultgetdoctorsStart1;
        /**
         * Public lists filled by initView and addData and read by onBinder.
         */
        public ArrayList<TextView> consultGetDoctors_id;
        public ArrayList<ImageView> consultGetDoctors_headImage;
        public ArrayList<TextView> consultGetDoctors_answerCount;
        public ArrayList<TextView> consultGetDoctors_rate;
        public ArrayList<TextView> consultGetDoctors_name;
        public ArrayList<TextView> consultGetDoctors_labels;


        /**
         * The order matters. inject fills the annotated fields, initView creates the empty lists,
         * and addData then adds those fields. Calling addData first would hit lists that do not
         * exist yet, or add null views.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.inject(this, view);//绑定ButterKnife
            initView();
            addData();


        }

        public void initView() {
            consultGetDoctors_id = new ArrayList<TextView>();
            consultGetDoctors_headImage = new ArrayList<ImageView>();
            consultGetDoctors_answerCount = new ArrayList<TextView>();
            consultGetDoctors_rate = new ArrayList<TextView>();
            consultGetDoctors_name = new ArrayList<TextView>();
            consultGetDoctors_labels = new ArrayList<TextView>();

        }

        /**
         * Adds the same injected view six times to each list, so indices 0 to 5 all resolve in
         * onBinder. consultGetDoctors_id and consultGetDoctors_labels are left empty.
         */
        public void addData() {

            consultGetDoctors_answerCount.add(tvConsultgetdoctorsAnswercount1);
            consultGetDoctors_answerCount.add(tvConsultgetdoctorsAnswercount1);
            consultGetDoctors_answerCount.add(tvConsultgetdoctorsAnswercount1);
            consultGetDoctors_answerCount.add(tvConsultgetdoctorsAnswercount1);
            consultGetDoctors_answerCount.add(tvConsultgetdoctorsAnswercount1);
            consultGetDoctors_answerCount.add(tvConsultgetdoctorsAnswercount1);

            consultGetDoctors_headImage.add(ivConsultgetdoctorsHeadimage1);
            consultGetDoctors_headImage.add(ivConsultgetdoctorsHeadimage1);
            consultGetDoctors_headImage.add(ivConsultgetdoctorsHeadimage1);
            consultGetDoctors_headImage.add(ivConsultgetdoctorsHeadimage1);
            consultGetDoctors_headImage.add(ivConsultgetdoctorsHeadimage1);
            consultGetDoctors_headImage.add(ivConsultgetdoctorsHeadimage1);

            consultGetDoctors_rate.add(tvConsultgetdoctorsRate1);
            consultGetDoctors_rate.add(tvConsultgetdoctorsRate1);
            consultGetDoctors_rate.add(tvConsultgetdoctorsRate1);
            consultGetDoctors_rate.add(tvConsultgetdoctorsRate1);
            consultGetDoctors_rate.add(tvConsultgetdoctorsRate1);
            consultGetDoctors_rate.add(tvConsultgetdoctorsRate1);

            consultGetDoctors_name.add(tvConsultgetdoctorsName1);
            consultGetDoctors_name.add(tvConsultgetdoctorsName1);
            consultGetDoctors_name.add(tvConsultgetdoctorsName1);
            consultGetDoctors_name.add(tvConsultgetdoctorsName1);
            consultGetDoctors_name.add(tvConsultgetdoctorsName1);
            consultGetDoctors_name.add(tvConsultgetdoctorsName1);

        }


    }
}
