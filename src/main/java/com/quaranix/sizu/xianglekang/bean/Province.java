package com.quaranix.sizu.xianglekang.bean;

public class Province {
    public static class DataBean {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
