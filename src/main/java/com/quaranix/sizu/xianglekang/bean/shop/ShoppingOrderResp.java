package com.quaranix.sizu.xianglekang.bean.shop;

public class ShoppingOrderResp {
    private String code;
    private String data;
    private String message;

    public String getCode() {
        return code;
    }

    public String getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {
        public static class ListBean {
            private String caption;
            private String attch;
            private String orderinfo;

            public String getCaption() {
                return caption;
            }

            public String getAttch() {
                return attch;
            }

            public String getOrderinfo() {
                return orderinfo;
            }
        }
    }
}
