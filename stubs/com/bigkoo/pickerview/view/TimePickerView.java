// Small replacement for Android-PickerView: wheels for the date fields the type asks for (year to second),
// kept inside the range; returnData() hands the date to the listener.
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] UNITS = {"年", "月", "日", "时", "分", "秒"};

    private final Calendar mSelected = Calendar.getInstance();
    private final Calendar mStart = Calendar.getInstance();
    private final Calendar mEnd = Calendar.getInstance();
    private final NumberPicker[] mColumns = new NumberPicker[FIELDS.length];

    public TimePickerView(PickerOptions options) {
        super(options);
        if (options.startDate != null) {
            mStart.setTimeInMillis(options.startDate.getTimeInMillis());
        } else {
            mStart.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
        }
        if (options.endDate != null) {
            mEnd.setTimeInMillis(options.endDate.getTimeInMillis());
        } else {
            mEnd.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        }
        if (options.date != null) {
            mSelected.setTimeInMillis(options.date.getTimeInMillis());
        }
        for (int i = 0; i < FIELDS.length; i++) {
            if (i < options.type.length && options.type[i]) {
                final int column = i;
                final String unit = UNITS[i];
                NumberPicker wheel = addWheel();
                wheel.setFormatter(new NumberPicker.Formatter() {
                    @Override
                    public String format(int value) {
                        return (value < 10 && column > 0 ? "0" : "") + value + unit;
                    }
                });
                wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        change(column, newVal);
                    }
                });
                mColumns[i] = wheel;
            }
        }
        refresh();
    }

    private static int shown(int column, int value) {
        return column == 1 ? value + 1 : value;
    }

    private void change(int column, int shownValue) {
        int[] values = new int[FIELDS.length];
        for (int i = 0; i < FIELDS.length; i++) {
            values[i] = mSelected.get(FIELDS[i]);
        }
        values[column] = column == 1 ? shownValue - 1 : shownValue;
        mSelected.set(Calendar.DAY_OF_MONTH, 1);
        mSelected.set(Calendar.YEAR, values[0]);
        mSelected.set(Calendar.MONTH, values[1]);
        mSelected.set(Calendar.DAY_OF_MONTH, Math.min(values[2], mSelected.getActualMaximum(Calendar.DAY_OF_MONTH)));
        mSelected.set(Calendar.HOUR_OF_DAY, values[3]);
        mSelected.set(Calendar.MINUTE, values[4]);
        mSelected.set(Calendar.SECOND, values[5]);
        refresh();
    }

    /** Brings the date into the range and sets each wheel's bounds so only dates in the range show. */
    private void refresh() {
        if (mSelected.before(mStart)) {
            mSelected.setTimeInMillis(mStart.getTimeInMillis());
        } else if (mSelected.after(mEnd)) {
            mSelected.setTimeInMillis(mEnd.getTimeInMillis());
        }
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            int lo = i == 0 ? mStart.get(field) : mSelected.getActualMinimum(field);
            int hi = i == 0 ? mEnd.get(field) : mSelected.getActualMaximum(field);
            if (atStart) {
                lo = Math.max(lo, mStart.get(field));
            }
            if (atEnd) {
                hi = Math.min(hi, mEnd.get(field));
            }
            int value = mSelected.get(field);
            NumberPicker wheel = mColumns[i];
            if (wheel != null) {
                if (shown(i, lo) > wheel.getMaxValue()) {
                    wheel.setMaxValue(shown(i, hi));
                    wheel.setMinValue(shown(i, lo));
                } else {
                    wheel.setMinValue(shown(i, lo));
                    wheel.setMaxValue(shown(i, hi));
                }
                wheel.setValue(shown(i, value));
            }
            atStart = atStart && value == mStart.get(field);
            atEnd = atEnd && value == mEnd.get(field);
        }
    }

    @Override
    public void returnData() {
        if (mOptions.timeSelectListener != null) {
            mOptions.timeSelectListener.onTimeSelect(mSelected.getTime(), getContentView());
        }
    }
}
