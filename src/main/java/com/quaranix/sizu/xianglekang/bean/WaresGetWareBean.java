/*
 * Holds the result of a ware lookup as a plain mutable data tree. A top-level code and message sit
 * beside one DataBean payload, which nests one DownBean of text fields, one PharmacyBean, and
 * lists of image strings, FormatBean entries and PreferentialBean name and value pairs. Every
 * accessor only returns or assigns a field, with no checks or conversion, so values come back
 * exactly as stored. Unset numbers read as 0, booleans as false and references as null, and no
 * method depends on another having been called first.
 */
package com.quaranix.sizu.xianglekang.bean;

import java.util.List;

public class WaresGetWareBean {

    /**
     * Status code of the result; it stays 0 when never set, so a caller cannot tell an unset code
     * from a literal 0.
     */
    private int code;
    private String message;
    /**
     * The whole payload; it is null until setData is called, so a chain such as
     * getData().getName() needs a null check first.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Payload describing one ware. Its scalar fields are primitives with Java defaults, while
     * down, pharmacy and the three lists are references that stay null until their setters are
     * called.
     */
    public static class DataBean {

        private int waresId;
        private String name;
        private String summary;
        private String approvalNumber;
        /**
         * Numeric kind code, kept exactly as given; no range is checked here.
         */
        private int byType;
        private DownBean down;
        private PharmacyBean pharmacy;
        /**
         * Kept as an int rather than a boolean. PharmacyBean has its own field of the same name,
         * and the two are stored and read separately.
         */
        private int collectionOrNot;
        private boolean upAndDown;
        private boolean couldReimburse;
        /**
         * Backed by two accessor pairs, isPrescriptionDrugs with setPrescriptionDrugs and
         * isIsPrescriptionDrugs with setIsPrescriptionDrugs, which all read or write this one
         * field, so a value set through either pair is seen through both.
         */
        private boolean isPrescriptionDrugs;
        /**
         * Has a getter but no setter in this class, so it reads 0 unless the field is written by
         * other means; each FormatBean entry carries its own specificationId.
         */
        private int specificationId;
        /**
         * The list references are stored and returned as they are, not copied, so changes made to
         * a list after passing it to a setter or getting it from a getter show up in this bean.
         */
        private List<String> images;
        private List<FormatBean> format;
        private List<PreferentialBean> preferential;

        public boolean isCouldReimburse() {
            return couldReimburse;
        }

        public void setCouldReimburse(boolean couldReimburse) {
            this.couldReimburse = couldReimburse;
        }

        public boolean isPrescriptionDrugs() {
            return isPrescriptionDrugs;
        }

        /**
         * Writes the same field as setIsPrescriptionDrugs, so whichever of the two is called last
         * decides the value.
         */
        public void setPrescriptionDrugs(boolean prescriptionDrugs) {
            isPrescriptionDrugs = prescriptionDrugs;
        }

        public int getSpecificationId() {
            return specificationId;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public int getCollectionOrNot() {
            return collectionOrNot;
        }

        public void setCollectionOrNot(int collectionOrNot) {
            this.collectionOrNot = collectionOrNot;
        }

        public boolean isUpAndDown() {
            return upAndDown;
        }

        public void setUpAndDown(boolean upAndDown) {
            this.upAndDown = upAndDown;
        }

        public String getApprovalNumber() {
            return approvalNumber;
        }

        public void setApprovalNumber(String approvalNumber) {
            this.approvalNumber = approvalNumber;
        }

        public DownBean getDown() {
            return down;
        }

        public void setDown(DownBean down) {
            this.down = down;
        }

        public int getWaresId() {
            return waresId;
        }

        public void setWaresId(int waresId) {
            this.waresId = waresId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Second reader of the isPrescriptionDrugs field; it always returns exactly what
         * isPrescriptionDrugs() returns.
         */
        public boolean isIsPrescriptionDrugs() {
            return isPrescriptionDrugs;
        }

        public void setIsPrescriptionDrugs(boolean isPrescriptionDrugs) {
            this.isPrescriptionDrugs = isPrescriptionDrugs;
        }

        public PharmacyBean getPharmacy() {
            return pharmacy;
        }

        public void setPharmacy(PharmacyBean pharmacy) {
            this.pharmacy = pharmacy;
        }

        public int getByType() {
            return byType;
        }

        public void setByType(int byType) {
            this.byType = byType;
        }

        /**
         * Returns the stored list itself, or null if setImages was never called.
         */
        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public List<FormatBean> getFormat() {
            return format;
        }

        public void setFormat(List<FormatBean> format) {
            this.format = format;
        }

        public List<PreferentialBean> getPreferential() {
            return preferential;
        }

        public void setPreferential(List<PreferentialBean> preferential) {
            this.preferential = preferential;
        }

        /**
         * Four text fields of the ware held as plain strings; none is parsed or checked, and each
         * is null until set.
         */
        public static class DownBean {

            private String qualify;
            private String introduce;
            private String info;
            private String qualifyPage;

            public String getQualifyPage() {
                return qualifyPage;
            }

            public void setQualifyPage(String qualifyPage) {
                this.qualifyPage = qualifyPage;
            }

            public String getIntroduce() {
                return introduce;
            }

            public void setIntroduce(String introduce) {
                this.introduce = introduce;
            }

            public String getInfo() {
                return info;
            }

            public void setInfo(String info) {
                this.info = info;
            }

            public String getQualify() {
                return qualify;
            }

            public void setQualify(String qualify) {
                this.qualify = qualify;
            }
        }

        /**
         * Pharmacy attached to the ware. Stars and score average are ints, so a fractional value
         * cannot be held here; an average of 4.6 would have to arrive already rounded or truncated
         * to 4 or 5.
         */
        public static class PharmacyBean {

            private int collectionOrNot;
            private int pharmacyId;
            private int pharmacyStars;
            private String pharmacyName;
            private String pharmacyPosition;
            /**
             * Defaults to false when never set.
             */
            private boolean invalid;
            private String pharmacyLogo;
            private int pharmacyScoreAVG;
            /**
             * Typed Object so a value of any kind can be held; getPharmacyExpire returns it
             * uncast, and callers must check its type before use.
             */
            private Object pharmacyExpire;

            public String getPharmacyPosition() {
                return pharmacyPosition;
            }

            public void setPharmacyPosition(String pharmacyPosition) {
                this.pharmacyPosition = pharmacyPosition;
            }

            public int getCollectionOrNot() {
                return collectionOrNot;
            }

            public void setCollectionOrNot(int collectionOrNot) {
                this.collectionOrNot = collectionOrNot;
            }

            public int getPharmacyId() {
                return pharmacyId;
            }

            public void setPharmacyId(int pharmacyId) {
                this.pharmacyId = pharmacyId;
            }

            public Object getPharmacyExpire() {
                return pharmacyExpire;
            }

            public void setPharmacyExpire(Object pharmacyExpire) {
                this.pharmacyExpire = pharmacyExpire;
            }

            public int getPharmacyStars() {
                return pharmacyStars;
            }

            public void setPharmacyStars(int pharmacyStars) {
                this.pharmacyStars = pharmacyStars;
            }

            public String getPharmacyName() {
                return pharmacyName;
            }

            public void setPharmacyName(String pharmacyName) {
                this.pharmacyName = pharmacyName;
            }

            public boolean isInvalid() {
                return invalid;
            }

            public void setInvalid(boolean invalid) {
                this.invalid = invalid;
            }

            public String getPharmacyLogo() {
                return pharmacyLogo;
            }

            public void setPharmacyLogo(String pharmacyLogo) {
                this.pharmacyLogo = pharmacyLogo;
            }

            public int getPharmacyScoreAVG() {
                return pharmacyScoreAVG;
            }

            public void setPharmacyScoreAVG(int pharmacyScoreAVG) {
                this.pharmacyScoreAVG = pharmacyScoreAVG;
            }
        }

        /**
         * One purchasable format of the ware, with its own specification id, two prices and
         * whole-number deduction and inventory. Prices are doubles, so arithmetic on them is
         * binary floating point: 0.1 + 0.2 gives 0.30000000000000004 rather than 0.3.
         */
        public static class FormatBean {

            private double originalPrice;
            private double betterPrice;
            private int deduction;
            /**
             * An unset inventory reads as 0, the same as a stored 0.
             */
            private int inventory;
            private String format;
            private int specificationId;

            public int getSpecificationId() {
                return specificationId;
            }

            public void setSpecificationId(int specificationId) {
                this.specificationId = specificationId;
            }

            public String getFormat() {
                return format;
            }

            public void setFormat(String format) {
                this.format = format;
            }

            public double getBetterPrice() {
                return betterPrice;
            }

            public void setBetterPrice(double betterPrice) {
                this.betterPrice = betterPrice;
            }

            public double getOriginalPrice() {
                return originalPrice;
            }

            public void setOriginalPrice(double originalPrice) {
                this.originalPrice = originalPrice;
            }

            public int getInventory() {
                return inventory;
            }

            public void setInventory(int inventory) {
                this.inventory = inventory;
            }

            public int getDeduction() {
                return deduction;
            }

            public void setDeduction(int deduction) {
                this.deduction = deduction;
            }
        }

        /**
         * Name and value pair with both parts as strings; val is not parsed, so a numeric value
         * stays text until a caller converts it.
         */
        public static class PreferentialBean {

            private String name;
            private String val;

            public String getVal() {
                return val;
            }

            public void setVal(String val) {
                this.val = val;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
