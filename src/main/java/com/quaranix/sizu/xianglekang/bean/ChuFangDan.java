/*
 * Gathers one order record built from several parts: patient text fields, a nested delivery
 * address, and lists of pharmacy, usage, product and id entries. Each entry type is a static
 * nested class with plain accessors. getNewSign is the only accessor that changes its value: it
 * returns the stored text with every '&' removed. All other getters return fields as stored. The
 * id list is accessed through getChartIdArray and setChartIdArray although the field is
 * chartIdArrayMap. Accessor-based tools therefore see a property named chartIdArray, while tools
 * that read fields see chartIdArrayMap.
 */
package com.quaranix.sizu.xianglekang.bean;

import java.util.List;

public class ChuFangDan {

    /**
     * name : 姓名
     * sex : 性别
     * age : 年龄
     * pharmacyChoice : 是否选择药店
     * rx : 处方单对应的医馆名称
     * doctor : 处方单对应的医馆医生
     * ordersId : 处方单对象的id
     */

    private String name;
    private String sex;
    /**
     * age is a String, so any text is kept as received and no numeric parsing or range check
     * happens here.
     */
    private String age;
    /**
     * Stays false until setPharmacyChoice is called.
     */
    private boolean pharmacyChoice;
    private String rx;
    private String doctor;
    /**
     * ordersId is a boxed Integer, so an absent value is null rather than 0. Unboxing it into an
     * int while it is null throws NullPointerException.
     */
    private Integer ordersId;

    /**
     * addressInfo : {"name":"收货人","position":"收货地址","addressCheck":"选择判断","phone":"手机号","addressId":"地址id"}
     * pharmacyList : [{"id":1,"name":"药房名称","img":"药店图片","commodityDataBaseIdList":[1],"specificationIdList":[1],"countList":[1]}]
     * ordonnanceList : [{"id":1,"use":"用法","count":"1"}]
     * commodityDataBaseBasicInfoList : [{"id":1,"name":"商品名称","format":"规格","brand":"品牌","productionEnterprises":"生产企业","prescriptionDrugs":"是否为处方药","supportReimburse":"是否支持医保报销,0不支持 1城镇居民 2农村居民 3职工医保"}]
     * chartIdArrayMap:[1,1]
     */

    private AddressInfoBean addressInfo;
    private List<PharmacyListBean> pharmacyList;
    private List<OrdonnanceListBean> ordonnanceList;
    private List<CommodityDataBaseBasicInfoListBean> commodityDataBaseBasicInfoList;
    /**
     * The field is a List despite its name. Each element wraps a single int id.
     */
    private List<chartIdArray> chartIdArrayMap;

    /**
     * remark, chapter, doctorMzName, hansing and newSign are plain strings with no checks, and
     * toString does not print them.
     */
    private String remark;

    private String chapter;

    private String doctorMzName;
    private String hansing;
    private String newSign;

    public String getNewSign() {
        // The null check is needed because calling replace on a null reference would throw. A
        // record with no newSign therefore yields null.
        if (newSign!=null) {
            // replace removes every occurrence, not just the first: "ab&cd&ef" becomes "abcdef".
            // The stored field keeps its '&' characters, so the stripping is repeated on each
            // read.
            return newSign.replace("&", "");
        }else {
            return null;
        }
    }

    /**
     * Stores the text unchanged. Any '&' characters are only removed when the value is read
     * through getNewSign.
     */
    public void setNewSign(String newSign) {
        this.newSign = newSign;
    }

    public String getChapter() {
        return chapter;
    }

    public void setChapter(String chapter) {
        this.chapter = chapter;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getDoctorMzName() {
        return doctorMzName;
    }

    public void setDoctorMzName(String doctorMzName) {
        this.doctorMzName = doctorMzName;
    }

    public String getHansing() {
        return hansing;
    }

    public void setHansing(String hansing) {
        this.hansing = hansing;
    }

    @Override
    public String toString() {
        // age is printed without quotes even though it is a String. Nested address and list
        // entries print through their own toString, and a null list prints as null.
        return "ChuFangDan{" +
                "name='" + name + '\'' +
                ", sex='" + sex + '\'' +
                ", age=" + age +
                ", pharmacyChoice=" + pharmacyChoice +
                ", rx='" + rx + '\'' +
                ", doctor='" + doctor + '\'' +
                ", ordersId=" + ordersId +
                ", addressInfo=" + addressInfo +
                ", pharmacyList=" + pharmacyList +
                ", ordonnanceList=" + ordonnanceList +
                ", commodityDataBaseBasicInfoList=" + commodityDataBaseBasicInfoList +
                ", chartIdArrayMap=" + chartIdArrayMap +
                '}';
    }

    /**
     * Returns the chartIdArrayMap list itself, or null if it was never set.
     */
    public List<chartIdArray> getChartIdArray() {
        return chartIdArrayMap;
    }

    /**
     * Replaces the whole list reference. No copy is made.
     */
    public void setChartIdArray(List<chartIdArray> chartIdArrayMap) {
        this.chartIdArrayMap = chartIdArrayMap;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public boolean isPharmacyChoice() {
        return pharmacyChoice;
    }

    public void setPharmacyChoice(boolean pharmacyChoice) {
        this.pharmacyChoice = pharmacyChoice;
    }

    public String getRx() {
        return rx;
    }

    public void setRx(String rx) {
        this.rx = rx;
    }

    public String getDoctor() {
        return doctor;
    }

    public void setDoctor(String doctor) {
        this.doctor = doctor;
    }

    public Integer getOrdersId() {
        return ordersId;
    }

    public void setOrdersId(Integer ordersId) {
        this.ordersId = ordersId;
    }

    public AddressInfoBean getAddressInfo() {
        return addressInfo;
    }

    public void setAddressInfo(AddressInfoBean addressInfo) {
        this.addressInfo = addressInfo;
    }

    public List<PharmacyListBean> getPharmacyList() {
        return pharmacyList;
    }

    public void setPharmacyList(List<PharmacyListBean> pharmacyList) {
        this.pharmacyList = pharmacyList;
    }

    public List<OrdonnanceListBean> getOrdonnanceList() {
        return ordonnanceList;
    }

    public void setOrdonnanceList(List<OrdonnanceListBean> ordonnanceList) {
        this.ordonnanceList = ordonnanceList;
    }

    public List<CommodityDataBaseBasicInfoListBean> getCommodityDataBaseBasicInfoList() {
        return commodityDataBaseBasicInfoList;
    }

    public void setCommodityDataBaseBasicInfoList(List<CommodityDataBaseBasicInfoListBean> commodityDataBaseBasicInfoList) {
        this.commodityDataBaseBasicInfoList = commodityDataBaseBasicInfoList;
    }

    /**
     * Holds one delivery address. Its two non-string fields default to false and 0 until set.
     */
    public static class AddressInfoBean {
        /**
         * name : 收货人
         * position : 收货地址
         * addressCheck : 选择判断
         * phone : 手机号
         * addressId : 地址id
         */

        private String name;
        private String position;
        private boolean addressCheck;
        private String phone;
        /**
         * An unset id reads as 0.
         */
        private int addressId;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public boolean isAddressCheck() {
            return addressCheck;
        }

        public void setAddressCheck(boolean addressCheck) {
            this.addressCheck = addressCheck;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public int getAddressId() {
            return addressId;
        }

        public void setAddressId(int addressId) {
            this.addressId = addressId;
        }

        @Override
        public String toString() {
            return "AddressInfoBean{" +
                    "name='" + name + '\'' +
                    ", position='" + position + '\'' +
                    ", addressCheck=" + addressCheck +
                    ", phone='" + phone + '\'' +
                    ", addressId=" + addressId +
                    '}';
        }
    }

    /**
     * Describes one pharmacy with an id, a name, an image and three Integer lists, plus a local
     * selection flag.
     */
    public static class PharmacyListBean {
        /**
         * id : 1
         * name : 药房名称
         * img : 药店图片
         * commodityDataBaseIdList : [1]
         * specificationIdList : [1]
         * countList : [1]
         */

        private int id;
        private String name;
        private String img;
        /**
         * Elements are boxed Integers and may be null. Unboxing a null element into an int throws
         * NullPointerException.
         */
        private List<Integer> commodityDataBaseIdList;
        private List<Integer> specificationIdList;
        private List<Integer> countList;
        /**
         * The field is named isSelected, but the accessors are isSelected() and setSelected(). By
         * JavaBeans rules the accessor-based property is "selected", while field-based readers see
         * "isSelected".
         */
        private boolean isSelected;

        /**
         * Defaults to false, so no pharmacy counts as selected until setSelected(true) is called.
         */
        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public List<Integer> getCommodityDataBaseIdList() {
            return commodityDataBaseIdList;
        }

        public void setCommodityDataBaseIdList(List<Integer> commodityDataBaseIdList) {
            this.commodityDataBaseIdList = commodityDataBaseIdList;
        }

        public List<Integer> getSpecificationIdList() {
            return specificationIdList;
        }

        public void setSpecificationIdList(List<Integer> specificationIdList) {
            this.specificationIdList = specificationIdList;
        }

        public List<Integer> getCountList() {
            return countList;
        }

        public void setCountList(List<Integer> countList) {
            this.countList = countList;
        }

        @Override
        public String toString() {
            return "PharmacyListBean{" +
                    "id=" + id +
                    ", name='" + name + '\'' +
                    ", img='" + img + '\'' +
                    ", commodityDataBaseIdList=" + commodityDataBaseIdList +
                    ", specificationIdList=" + specificationIdList +
                    ", countList=" + countList +
                    ", isSelected=" + isSelected +
                    '}';
        }
    }

    /**
     * Holds one usage line: an entry id, a usage text and an int count.
     */
    public static class OrdonnanceListBean {
        /**
         * id : 1
         * use : 用法
         * count : 1
         */

        private int id;
        private String use;
        /**
         * count is an int and reads 0 when unset.
         */
        private int count;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUse() {
            return use;
        }

        public void setUse(String use) {
            this.use = use;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        @Override
        public String toString() {
            return "OrdonnanceListBean{" +
                    "id=" + id +
                    ", use='" + use + '\'' +
                    ", count=" + count +
                    '}';
        }
    }

    /**
     * Holds the basic product details for one entry.
     */
    public static class CommodityDataBaseBasicInfoListBean {
        /**
         * id : 1
         * name : 商品名称
         * format : 规格
         * brand : 品牌
         * productionEnterprises : 生产企业
         * prescriptionDrugs : 是否为处方药
         * supportReimburse : 是否支持医保报销,0不支持 1城镇居民 2农村居民 3职工医保
         */

        private int id;
        private String name;
        private String format;
        private String brand;
        private String productionEnterprises;
        /**
         * Defaults to false when absent.
         */
        private boolean prescriptionDrugs;
        /**
         * An unset value reads as 0, which is the first reimbursement code listed above.
         */
        private int supportReimburse;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getFormat() {
            return format;
        }

        public void setFormat(String format) {
            this.format = format;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public String getProductionEnterprises() {
            return productionEnterprises;
        }

        public void setProductionEnterprises(String productionEnterprises) {
            this.productionEnterprises = productionEnterprises;
        }

        public boolean isPrescriptionDrugs() {
            return prescriptionDrugs;
        }

        public void setPrescriptionDrugs(boolean prescriptionDrugs) {
            this.prescriptionDrugs = prescriptionDrugs;
        }

        public int getSupportReimburse() {
            return supportReimburse;
        }

        public void setSupportReimburse(int supportReimburse) {
            this.supportReimburse = supportReimburse;
        }

        @Override
        public String toString() {
            return "CommodityDataBaseBasicInfoListBean{" +
                    "id=" + id +
                    ", name='" + name + '\'' +
                    ", format='" + format + '\'' +
                    ", brand='" + brand + '\'' +
                    ", productionEnterprises='" + productionEnterprises + '\'' +
                    ", prescriptionDrugs=" + prescriptionDrugs +
                    ", supportReimburse=" + supportReimburse +
                    '}';
        }
    }

    /**
     * Wraps a single int id. The class name starts in lower case and is used as the element type
     * of the outer id list.
     */
    public static class chartIdArray {
        /**
         * id has no access modifier, so any class in the same package can read or write it
         * directly without going through setId.
         */
        int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        @Override
        public String toString() {
            // Prints the form chartIdArray{id=5} for an entry whose id is 5.
            return "chartIdArray{" +
                    "id=" + id +
                    '}';
        }
    }
}
