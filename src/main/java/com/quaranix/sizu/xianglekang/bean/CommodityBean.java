/*
 * Holds a paged response shaped like CollectionBean, with data pairing a list with an
 * isHasNextPage flag. Each entry is an item with a type, an ID, name, price, image, description,
 * three boolean checks and a collectionId. As in CollectionBean, visibility is the only field with
 * a setter.
 */
package com.quaranix.sizu.xianglekang.bean;

import java.util.List;

public class CommodityBean {
    private DataBean data;
    private int code;
    private String message;

    public DataBean getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {
        private boolean isHasNextPage;
        private List<ListBean> list;

        public boolean isIsHasNextPage() {
            return isHasNextPage;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            /**
             * collectionId is a primitive int here, so an unset value reads as 0 rather than null,
             * unlike the Integer in CollectionBean.
             */
            private int collectionId;
            /**
             * type is a plain int whose values this class does not define; ID, in capitals, is a
             * separate identifier from collectionId.
             */
            private int type;
            private int ID;
            private String name;
            /**
             * invalidCheck, upAndDownCheck and specificationCheck are three independent read-only
             * flags; none is derived from another.
             */
            private boolean invalidCheck;
            private boolean upAndDownCheck;
            private boolean specificationCheck;
            /**
             * price is a String, so numeric use needs parsing. new BigDecimal("9.90") keeps both
             * decimal places, while Double.parseDouble gives 9.9.
             */
            private String price;
            private String imageUrl;
            private String describes;
            private boolean visibility;

            public int getCollectionId() {
                return collectionId;
            }

            public int getType() {
                return type;
            }

            public int getID() {
                return ID;
            }

            public String getName() {
                return name;
            }

            public boolean isInvalidCheck() {
                return invalidCheck;
            }

            public boolean isUpAndDownCheck() {
                return upAndDownCheck;
            }

            public boolean isSpecificationCheck() {
                return specificationCheck;
            }

            public String getPrice() {
                return price;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getDescribes() {
                return describes;
            }

            public boolean isVisibility() {
                return visibility;
            }

            public void setVisibility(boolean visibility) {
                this.visibility = visibility;
            }
        }
    }
}
