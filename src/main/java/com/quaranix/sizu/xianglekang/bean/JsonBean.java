package com.quaranix.sizu.xianglekang.bean;

import java.util.List;

public class JsonBean {
    private List<String> cityList;
    private String pickerViewText;

    public List<String> getCityList() {
        return cityList;
    }

    public String getPickerViewText() {
        return pickerViewText;
    }
}
