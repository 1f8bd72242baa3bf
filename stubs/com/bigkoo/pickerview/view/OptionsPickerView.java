// Small replacement for Android-PickerView: one to three linked wheels of options; the second and third
// follow the choice in the one before. Items show their getPickerViewText() when they have one.
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private List<T> mOptions1;
    private List<List<T>> mOptions2;
    private List<List<List<T>>> mOptions3;
    private NumberPicker mWheel1;
    private NumberPicker mWheel2;
    private NumberPicker mWheel3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        mOptions1 = options1Items;
        mOptions2 = options2Items;
        mOptions3 = options3Items;
        mWheels.removeAllViews();
        NumberPicker.OnValueChangeListener follow = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                refresh();
            }
        };
        mWheel1 = addWheel();
        mWheel1.setOnValueChangedListener(follow);
        mWheel2 = options2Items == null ? null : addWheel();
        if (mWheel2 != null) {
            mWheel2.setOnValueChangedListener(follow);
        }
        mWheel3 = options3Items == null ? null : addWheel();
        fill(mWheel1, mOptions1);
        refresh();
    }

    private void refresh() {
        int o1 = mWheel1.getValue();
        if (mWheel2 != null) {
            fill(mWheel2, pick(mOptions2, o1));
        }
        if (mWheel3 != null) {
            fill(mWheel3, pick(pick(mOptions3, o1), mWheel2.getValue()));
        }
    }

    private static <E> List<E> pick(List<List<E>> lists, int index) {
        return lists == null || index >= lists.size() ? Collections.<E>emptyList() : lists.get(index);
    }

    private static void fill(NumberPicker wheel, List<?> items) {
        int size = items == null ? 0 : items.size();
        String[] texts = new String[Math.max(size, 1)];
        texts[0] = "";
        for (int i = 0; i < size; i++) {
            texts[i] = text(items.get(i));
        }
        int keep = Math.min(wheel.getValue(), texts.length - 1);
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(keep);
    }

    private static String text(Object item) {
        if (item == null) {
            return "";
        }
        try {
            // Any item with a public getPickerViewText method is shown through it, found by
            // reflection, where Android-PickerView uses it only for items implementing its
            // IPickerViewData interface; otherwise the item's toString is shown.
            Method m = item.getClass().getMethod("getPickerViewText");
            return String.valueOf(m.invoke(item));
        } catch (ReflectiveOperationException e) {
            return String.valueOf(item);
        }
    }

    @Override
    public void returnData() {
        if (mOptions.optionsSelectListener != null && mWheel1 != null) {
            // The view passed is the picker's whole content view, not the clicked button as in
            // Android-PickerView.
            mOptions.optionsSelectListener.onOptionsSelect(mWheel1.getValue(),
                    mWheel2 == null ? 0 : mWheel2.getValue(),
                    mWheel3 == null ? 0 : mWheel3.getValue(), getContentView());
        }
    }
}
