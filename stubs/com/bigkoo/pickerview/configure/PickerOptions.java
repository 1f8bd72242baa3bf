// Small replacement for Android-PickerView: the settings a builder hands to its picker.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.view.Gravity;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;
    public String titleText = "";
    public int titleSize = 18;
    /** Text size of the wheels, in sp. */
    public int contentTextSize = 18;
    /** Colour of the chosen row; 0 keeps the wheel's own. */
    public int textColorCenter;
    public int gravity = Gravity.BOTTOM;
    public int layoutRes;
    public CustomListener customListener;
    /** Year, month, day, hour, minute, second: which columns the time picker shows. */
    public boolean[] type = {true, true, true, false, false, false};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
}
