/*
 * Response whose Data holds a list of RelationResponse entries, each with three numeric values
 * plus a username and an id.
 */
package com.quaranix.sizu.xianglekang.mybean;

import java.util.List;

public class MemberRelationResponse {
    /**
     * There are no code or message fields here, unlike most other response wrappers in this
     * package.
     */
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
            /**
             * The three numbers use boxed Double, so a getter returns null when unset, and
             * unboxing that into a double throws NullPointerException.
             */
            private Double clinc;
            private Double illness;
            private Double serious;
            private String username;
            private String id;

            public Double getClinc() {
                return clinc;
            }

            public Double getIllness() {
                return illness;
            }

            public Double getSerious() {
                return serious;
            }

            public String getUsername() {
                return username;
            }

            public String getId() {
                return id;
            }
        }
    }
}
