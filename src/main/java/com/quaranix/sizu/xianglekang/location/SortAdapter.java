/*
 * Adapter for the city list, which must already be sorted by sort letters so that cities sharing a
 * letter are contiguous. Each row shows the city name, plus a letter header when it is the first
 * row of its letter. That first row is found with getPositionForSection, which also lets an index
 * bar scroll to a letter. updateListView swaps in another list, such as a filtered one, and
 * refreshes.
 */
package com.quaranix.sizu.xianglekang.location;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * 按拼音首字母排好序的城市列表；每组第一行上方显示该组的字母。
 */
public class SortAdapter extends BaseAdapter {

    private final Context mContext;
    private List<CitySortModel> list;

    public SortAdapter(Context context, List<CitySortModel> list) {
        this.mContext = context;
        this.list = list;
    }

    /**
     * 筛选后刷新列表
     */
    public void updateListView(List<CitySortModel> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * @return 首字母为 section 的第一行，没有时为 -1
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < list.size(); i++) {
            String letters = list.get(i).getSortLetters();
            if (letters != null && !letters.isEmpty() && Character.toUpperCase(letters.charAt(0)) == section) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Row views are built once and then reused. The holder stored in the tag saves looking the
        // two text views up again.
        if (convertView == null) {
            LinearLayout row = new LinearLayout(mContext);
            row.setOrientation(LinearLayout.VERTICAL);
            int padding = dp(10);
            holder = new ViewHolder();
            holder.tvLetter = new TextView(mContext);
            holder.tvLetter.setBackgroundColor(Color.parseColor("#f2f2f2"));
            holder.tvLetter.setPadding(padding, dp(4), padding, dp(4));
            holder.tvName = new TextView(mContext);
            holder.tvName.setPadding(padding, padding, padding, padding);
            row.addView(holder.tvLetter);
            row.addView(holder.tvName);
            row.setTag(holder);
            convertView = row;
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CitySortModel model = list.get(position);
        String letters = model.getSortLetters();
        // Example: rows [A Anshan, B Beijing, B Baoding] get headers at positions 0 and 1 and none
        // at 2.
        boolean first = letters != null && !letters.isEmpty() && position == getPositionForSection(letters.charAt(0));
        // Visibility is set on every bind because a reused row may still carry the previous row's
        // header state.
        holder.tvLetter.setVisibility(first ? View.VISIBLE : View.GONE);
        holder.tvLetter.setText(letters);
        holder.tvName.setText(model.getName());
        return convertView;
    }

    /**
     * Converts dp to whole pixels for the current display density, truncating any fraction.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, mContext.getResources().getDisplayMetrics());
    }

    private static class ViewHolder {
        TextView tvLetter;
        TextView tvName;
    }
}
