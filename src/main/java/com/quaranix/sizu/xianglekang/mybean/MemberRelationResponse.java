package com.quaranix.sizu.xianglekang.mybean;

import java.util.List;

public class MemberRelationResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<RelationResponse> relationList;

        public List<RelationResponse> getRelationList() {
            return relationList;
        }

        public static class RelationResponse {
            private double illness;
            private String username;
            private double clinc;
            private String id;

            public double getIllness() {
                return illness;
            }

            public String getUsername() {
                return username;
            }

            public double getClinc() {
                return clinc;
            }

            public String getId() {
                return id;
            }
        }
    }
}
