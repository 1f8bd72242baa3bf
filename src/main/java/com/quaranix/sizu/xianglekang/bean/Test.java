/*
 * Holds a nested, mutable tree of plain data about one commodity. At the top is a message, an int
 * code and a DataBean. That DataBean groups commodity details, a MoneyBean, two nested maps keyed
 * by colour-named fields and by the letters L, M and S, and two lists that pair colours with ps
 * entries from each side. Every class here only stores what its setters receive and returns it
 * from its getters, with no checks, no computation, no static state and no required call order.
 * Unset object and list fields read as null, int fields as 0 and the double postage as 0.0, so
 * readers must null-check each level before walking further down. Several facts are stored more
 * than once, and nothing here keeps those copies in step: the colour-by-L/M/S grid appears twice
 * in RootOneBean, and cpId, inventory and price appear in both ColorListBean.PsBean and
 * PsListBean.ColorBean.
 */
package com.quaranix.sizu.xianglekang.bean;

import java.util.List;

/**
 * Root of the tree: every nested value is reached through getData(), so a null data field ends
 * every path below it.
 */
public class Test {
    private String message;
    private DataBean data;
    /**
     * code is a primitive int, so a value that was never set reads as 0 and cannot be told apart
     * from an explicit 0.
     */
    private int code;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Stores the reference as given, so the DataBean is shared with the caller and later changes
     * through either reference are seen by both.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Groups the per-commodity parts as independent fields. A price for a given colour and L, M or
     * S can be read from rootTwo or from either list, and none of these sources is linked to the
     * others.
     */
    public static class DataBean {
        private CommodityBean commodity;
        private MoneyBean money;
        /**
         * rootOne and rootTwo have different shapes: rootOne holds bare ints in two orderings,
         * while rootTwo holds price objects ordered by letter first.
         */
        private RootOneBean rootOne;
        private RootTwoBean rootTwo;
        private String ckurl;
        /**
         * colorArray, psArray and imgArray are plain string lists that sit beside the structured
         * colorList and psList. Nothing ties the string at index i to the entry at index i of a
         * structured list.
         */
        private List<String> colorArray;
        private List<PsListBean> psList;
        private List<String> psArray;
        private List<String> imgArray;
        private List<ColorListBean> colorList;

        public CommodityBean getCommodity() {
            return commodity;
        }

        public void setCommodity(CommodityBean commodity) {
            this.commodity = commodity;
        }

        public String getCkurl() {
            return ckurl;
        }

        public void setCkurl(String ckurl) {
            this.ckurl = ckurl;
        }

        /**
         * DataBean.money is a MoneyBean object, while CommodityBean.money is an int; the two share
         * only a name.
         */
        public MoneyBean getMoney() {
            return money;
        }

        public void setMoney(MoneyBean money) {
            this.money = money;
        }

        public RootOneBean getRootOne() {
            return rootOne;
        }

        public void setRootOne(RootOneBean rootOne) {
            this.rootOne = rootOne;
        }

        public RootTwoBean getRootTwo() {
            return rootTwo;
        }

        public void setRootTwo(RootTwoBean rootTwo) {
            this.rootTwo = rootTwo;
        }

        public List<String> getColorArray() {
            return colorArray;
        }

        /**
         * The list reference is stored as is, and getColorArray returns that same object, so
         * adding to the returned list changes this bean.
         */
        public void setColorArray(List<String> colorArray) {
            this.colorArray = colorArray;
        }

        public List<PsListBean> getPsList() {
            return psList;
        }

        /**
         * As with the other list setters, passing null is accepted and makes getPsList return null
         * afterwards.
         */
        public void setPsList(List<PsListBean> psList) {
            this.psList = psList;
        }


        public List<String> getPsArray() {
            return psArray;
        }

        public void setPsArray(List<String> psArray) {
            this.psArray = psArray;
        }

        public List<String> getImgArray() {
            return imgArray;
        }

        public void setImgArray(List<String> imgArray) {
            this.imgArray = imgArray;
        }

        /**
         * Returns null until setColorList has been called, so iterate only after a null check.
         */
        public List<ColorListBean> getColorList() {
            return colorList;
        }

        public void setColorList(List<ColorListBean> colorList) {
            this.colorList = colorList;
        }

        /**
         * Flat record of the commodity's descriptive and counting fields. Ids and counts are int,
         * so no value above 2,147,483,647 can be held.
         */
        public static class CommodityBean {

            private String img;
            private String address;
            private int commodityNumber;
            private int shopkeeperId;
            private String shopName;
            private int commodityId;
            private int sales;
            /**
             * postage is the only double in this class and money is an int, so adding them
             * promotes to double: money 10 plus postage 2.5 gives 12.5.
             */
            private double postage;
            private int money;
            private int attentions;

            private String name;
            private int evaluateCount;
            private String tag;
            private int starLevel;
            /**
             * banner is a separate list of strings from img and from DataBean.imgArray; the three
             * are not linked here.
             */
            private List<String> banner;

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public int getCommodityNumber() {
                return commodityNumber;
            }

            public void setCommodityNumber(int commodityNumber) {
                this.commodityNumber = commodityNumber;
            }

            public int getShopkeeperId() {
                return shopkeeperId;
            }

            public void setShopkeeperId(int shopkeeperId) {
                this.shopkeeperId = shopkeeperId;
            }

            public int getAttentions() {
                return attentions;
            }

            public void setAttentions(int attentions) {
                this.attentions = attentions;
            }

            public String getShopName() {
                return shopName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public int getCommodityId() {
                return commodityId;
            }

            public void setCommodityId(int commodityId) {
                this.commodityId = commodityId;
            }

            public int getSales() {
                return sales;
            }

            public void setSales(int sales) {
                this.sales = sales;
            }

            public double getPostage() {
                return postage;
            }

            public void setPostage(double postage) {
                this.postage = postage;
            }

            public int getMoney() {
                return money;
            }

            /**
             * Takes an int, so a caller holding a double must cast it, which drops the fraction:
             * (int) 9.9 gives 9.
             */
            public void setMoney(int money) {
                this.money = money;
            }

            public int getEvaluateCount() {
                return evaluateCount;
            }

            public void setEvaluateCount(int evaluateCount) {
                this.evaluateCount = evaluateCount;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }


            public String getTag() {
                return tag;
            }

            public void setTag(String tag) {
                this.tag = tag;
            }

            public int getStarLevel() {
                return starLevel;
            }

            /**
             * Any int is accepted, including negative values; no range is enforced for the level.
             */
            public void setStarLevel(int starLevel) {
                this.starLevel = starLevel;
            }

            public List<String> getBanner() {
                return banner;
            }

            public void setBanner(List<String> banner) {
                this.banner = banner;
            }
        }

        /**
         * Pairs the min_max string with an int inventoryCount. min_max is kept as text, so any
         * numeric use requires the caller to parse it.
         */
        public static class MoneyBean {
            private String min_max;
            private int inventoryCount;

            public String getMin_max() {
                return min_max;
            }

            public void setMin_max(String min_max) {
                this.min_max = min_max;
            }

            public int getInventoryCount() {
                return inventoryCount;
            }

            public void setInventoryCount(int inventoryCount) {
                this.inventoryCount = inventoryCount;
            }
        }

        /**
         * Holds the same colour-by-L/M/S grid of ints twice. In one copy each colour field holds
         * an int for L, M and S; in the other each L, M and S field holds one int per colour.
         * Reading 红色 then getM(), and reading M then get红色(), address the same colour and letter
         * pair, but the two values are separate fields and no setter on one copy updates the
         * other.
         */
        public static class RootOneBean {
            // Field names match the JSON keys: colour names and sizes L, M, S.
            private CoffeeColorBean 咖啡色;
            private LakeBlueBean 湖蓝色;
            private BlueBean 蓝色;
            private RedBean 红色;
            private LBean L;
            private MBean M;
            private SBean S;

            public SBean getS() {
                return S;
            }

            /**
             * The parameter is lowercase s, so the bare S on the left resolves to the field.
             * Renaming the parameter to S would turn this into a self-assignment and leave the
             * field unchanged.
             */
            public void setS(SBean s) {
                S = s;
            }

            public BlueBean get蓝色() {
                return 蓝色;
            }

            /**
             * Here the parameter shares the field's name, so this. is required to reach the field;
             * without it the assignment would only rewrite the parameter.
             */
            public void set蓝色(BlueBean 蓝色) {
                this.蓝色 = 蓝色;
            }

            public LakeBlueBean get湖蓝色() {
                return 湖蓝色;
            }

            public void set湖蓝色(LakeBlueBean 湖蓝色) {
                this.湖蓝色 = 湖蓝色;
            }

            public LBean getL() {
                return L;
            }

            public void setL(LBean l) {
                L = l;
            }

            public MBean getM() {
                return M;
            }

            public void setM(MBean m) {
                M = m;
            }

            public CoffeeColorBean get咖啡色() {
                return 咖啡色;
            }

            public void set咖啡色(CoffeeColorBean 咖啡色) {
                this.咖啡色 = 咖啡色;
            }

            public RedBean get红色() {
                return 红色;
            }

            public void set红色(RedBean 红色) {
                this.红色 = 红色;
            }

            /**
             * One int per colour, using the same identifiers as RootOneBean's colour fields. An
             * unset colour reads 0, which cannot be told apart from a stored 0.
             */
            public static class LBean {
                private int 咖啡色;
                private int 湖蓝色;
                private int 蓝色;
                private int 红色;

                public int get蓝色() {
                    return 蓝色;
                }

                public void set蓝色(int 蓝色) {
                    this.蓝色 = 蓝色;
                }

                public int get湖蓝色() {
                    return 湖蓝色;
                }

                public void set湖蓝色(int 湖蓝色) {
                    this.湖蓝色 = 湖蓝色;
                }

                public int get咖啡色() {
                    return 咖啡色;
                }

                public void set咖啡色(int 咖啡色) {
                    this.咖啡色 = 咖啡色;
                }

                public int get红色() {
                    return 红色;
                }

                public void set红色(int 红色) {
                    this.红色 = 红色;
                }
            }

            /**
             * Same shape as LBean and SBean but a distinct type, so an MBean cannot be assigned to
             * the L or S field. Copying between them means copying the four ints one by one.
             */
            public static class MBean {
                private int 咖啡色;
                private int 湖蓝色;
                private int 蓝色;
                private int 红色;

                public int get蓝色() {
                    return 蓝色;
                }

                public void set蓝色(int 蓝色) {
                    this.蓝色 = 蓝色;
                }

                public int get湖蓝色() {
                    return 湖蓝色;
                }

                public void set湖蓝色(int 湖蓝色) {
                    this.湖蓝色 = 湖蓝色;
                }

                public int get咖啡色() {
                    return 咖啡色;
                }

                public void set咖啡色(int 咖啡色) {
                    this.咖啡色 = 咖啡色;
                }

                public int get红色() {
                    return 红色;
                }

                public void set红色(int 红色) {
                    this.红色 = 红色;
                }
            }

            /**
             * Last of the three per-letter classes. Its get咖啡色() is expected to mirror
             * CoffeeColorBean.getS(), but nothing enforces that.
             */
            public static class SBean {
                private int 咖啡色;
                private int 湖蓝色;
                private int 蓝色;
                private int 红色;

                public int get蓝色() {
                    return 蓝色;
                }

                public void set蓝色(int 蓝色) {
                    this.蓝色 = 蓝色;
                }

                public int get湖蓝色() {
                    return 湖蓝色;
                }

                public void set湖蓝色(int 湖蓝色) {
                    this.湖蓝色 = 湖蓝色;
                }

                public int get咖啡色() {
                    return 咖啡色;
                }

                public void set咖啡色(int 咖啡色) {
                    this.咖啡色 = 咖啡色;
                }

                public int get红色() {
                    return 红色;
                }

                public void set红色(int 红色) {
                    this.红色 = 红色;
                }
            }

            /**
             * One int each for L, M and S for this colour; the three classes after it have the
             * identical layout. CoffeeColorBean.getM() should be read alongside MBean.get咖啡色(),
             * which is stored separately.
             */
            public static class CoffeeColorBean {
                private int L;
                private int M;
                private int S;

                public int getS() {
                    return S;
                }

                public void setS(int s) {
                    S = s;
                }

                public int getL() {
                    return L;
                }

                /**
                 * The lowercase parameter again lets the bare L reach the field without this.
                 */
                public void setL(int l) {
                    L = l;
                }

                public int getM() {
                    return M;
                }

                public void setM(int m) {
                    M = m;
                }
            }

            /**
             * Layout identical to CoffeeColorBean, for the 湖蓝色 field. Being a separate class, it
             * is not assignable to the other colour fields.
             */
            public static class LakeBlueBean {
                private int L;
                private int M;
                private int S;

                public int getS() {
                    return S;
                }

                public void setS(int s) {
                    S = s;
                }

                public int getL() {
                    return L;
                }

                public void setL(int l) {
                    L = l;
                }

                public int getM() {
                    return M;
                }

                public void setM(int m) {
                    M = m;
                }
            }

            /**
             * Layout identical to the other colour classes, for the 蓝色 field; all three ints start
             * at 0.
             */
            public static class BlueBean {
                private int L;
                private int M;
                private int S;

                public int getS() {
                    return S;
                }

                public void setS(int s) {
                    S = s;
                }

                public int getL() {
                    return L;
                }

                public void setL(int l) {
                    L = l;
                }

                public int getM() {
                    return M;
                }

                public void setM(int m) {
                    M = m;
                }
            }

            /**
             * Layout identical to the other colour classes, for the 红色 field. Writing through setM
             * here leaves MBean's 红色 value untouched.
             */
            public static class RedBean {
                private int L;
                private int M;
                private int S;

                public int getS() {
                    return S;
                }

                public void setS(int s) {
                    S = s;
                }

                public int getL() {
                    return L;
                }

                public void setL(int l) {
                    L = l;
                }

                public int getM() {
                    return M;
                }

                public void setM(int m) {
                    M = m;
                }
            }
        }

        /**
         * Unlike RootOneBean, this tree is ordered letter first and then colour, and each leaf is
         * an object with a price and a CommodityPriceId rather than a bare int. Reading one cell
         * therefore takes three getters with a null check between them, for example getM(), then
         * get红色(), then getPrice().
         */
        public static class RootTwoBean {
            // Per size (L, M, S), the price entry of each colour.
            private LBeanX L;
            private MBeanX M;
            private SBeanX S;

            public SBeanX getS() {
                return S;
            }

            public void setS(SBeanX s) {
                S = s;
            }

            public LBeanX getL() {
                return L;
            }

            public void setL(LBeanX l) {
                L = l;
            }

            public MBeanX getM() {
                return M;
            }

            public void setM(MBeanX m) {
                M = m;
            }

            /**
             * The colour classes nested in LBeanX end in XX, those in MBeanX in XXX, and those in
             * SBeanX in X. All twelve share one layout but are unrelated types, so generic code
             * over them must handle each type separately.
             */
            public static class LBeanX {
                private CoffeeColorBeanXX 咖啡色;
                private LakeBlueBeanXX 湖蓝色;
                private BlueBeanXX 蓝色;
                private RedBeanXX 红色;

                public BlueBeanXX get蓝色() {
                    return 蓝色;
                }

                public void set蓝色(BlueBeanXX 蓝色) {
                    this.蓝色 = 蓝色;
                }

                public LakeBlueBeanXX get湖蓝色() {
                    return 湖蓝色;
                }

                public void set湖蓝色(LakeBlueBeanXX 湖蓝色) {
                    this.湖蓝色 = 湖蓝色;
                }

                public CoffeeColorBeanXX get咖啡色() {
                    return 咖啡色;
                }

                public void set咖啡色(CoffeeColorBeanXX 咖啡色) {
                    this.咖啡色 = 咖啡色;
                }

                public RedBeanXX get红色() {
                    return 红色;
                }

                public void set红色(RedBeanXX 红色) {
                    this.红色 = 红色;
                }

                /**
                 * price is an int, unlike CommodityBean.postage. The field CommodityPriceId starts
                 * with a capital letter, and its getter is getCommodityPriceId.
                 */
                public static class CoffeeColorBeanXX {
                    private int price;
                    private int CommodityPriceId;

                    public int getPrice() {
                        return price;
                    }

                    public void setPrice(int price) {
                        this.price = price;
                    }

                    public int getCommodityPriceId() {
                        return CommodityPriceId;
                    }

                    /**
                     * The parameter has the field's exact name, so this. is what sends the value
                     * to the field rather than back to the parameter.
                     */
                    public void setCommodityPriceId(int CommodityPriceId) {
                        this.CommodityPriceId = CommodityPriceId;
                    }
                }

                /**
                 * Same two ints as CoffeeColorBeanXX, for the 湖蓝色 entry under LBeanX.
                 */
                public static class LakeBlueBeanXX {
                    private int price;
                    private int CommodityPriceId;

                    public int getPrice() {
                        return price;
                    }

                    public void setPrice(int price) {
                        this.price = price;
                    }

                    public int getCommodityPriceId() {
                        return CommodityPriceId;
                    }

                    public void setCommodityPriceId(int CommodityPriceId) {
                        this.CommodityPriceId = CommodityPriceId;
                    }
                }

                /**
                 * Same two ints as CoffeeColorBeanXX, for the 蓝色 entry under LBeanX.
                 */
                public static class BlueBeanXX {
                    private int price;
                    private int CommodityPriceId;

                    public int getPrice() {
                        return price;
                    }

                    public void setPrice(int price) {
                        this.price = price;
                    }

                    public int getCommodityPriceId() {
                        return CommodityPriceId;
                    }

                    public void setCommodityPriceId(int CommodityPriceId) {
                        this.CommodityPriceId = CommodityPriceId;
                    }
                }

                /**
                 * Same two ints as CoffeeColorBeanXX, for the 红色 entry under LBeanX. A price of 0
                 * may mean that price was never set.
                 */
                public static class RedBeanXX {
                    private int price;
                    private int CommodityPriceId;

                    public int getPrice() {
                        return price;
                    }

                    public void setPrice(int price) {
                        this.price = price;
                    }

                    public int getCommodityPriceId() {
                        return CommodityPriceId;
                    }

                    public void setCommodityPriceId(int CommodityPriceId) {
                        this.CommodityPriceId = CommodityPriceId;
                    }
                }
            }

            /**
             * Same four colour fields as LBeanX and SBeanX, each null until set, so
             * getM().get蓝色().getPrice() throws NullPointerException if either step is missing.
             */
            public static class MBeanX {
                private CoffeeColorBeanXXX 咖啡色;
                private LakeBlueBeanXXX 湖蓝色;
                private BlueBeanXXX 蓝色;
                private RedBeanXXX 红色;

                public BlueBeanXXX get蓝色() {
                    return 蓝色;
                }

                public void set蓝色(BlueBeanXXX 蓝色) {
                    this.蓝色 = 蓝色;
                }

                public LakeBlueBeanXXX get湖蓝色() {
                    return 湖蓝色;
                }

                public void set湖蓝色(LakeBlueBeanXXX 湖蓝色) {
                    this.湖蓝色 = 湖蓝色;
                }

                public CoffeeColorBeanXXX get咖啡色() {
                    return 咖啡色;
                }

                public void set咖啡色(CoffeeColorBeanXXX 咖啡色) {
                    this.咖啡色 = 咖啡色;
                }

                public RedBeanXXX get红色() {
                    return 红色;
                }

                public void set红色(RedBeanXXX 红色) {
                    this.红色 = 红色;
                }

                /**
                 * Leaf for 咖啡色 under MBeanX; it cannot be assigned to the matching field of LBeanX
                 * or SBeanX, even though its fields match.
                 */
                public static class CoffeeColorBeanXXX {
                    private int price;
                    private int CommodityPriceId;

                    public int getPrice() {
                        return price;
                    }

                    public void setPrice(int price) {
                        this.price = price;
                    }

                    public int getCommodityPriceId() {
                        return CommodityPriceId;
                    }

                    public void setCommodityPriceId(int CommodityPriceId) {
                        this.CommodityPriceId = CommodityPriceId;
                    }
                }

                /**
                 * Leaf for 湖蓝色 under MBeanX, holding a price and a CommodityPriceId.
                 */
                public static class LakeBlueBeanXXX {
                    private int price;
                    private int CommodityPriceId;

                    public int getPrice() {
                        return price;
                    }

                    public void setPrice(int price) {
                        this.price = price;
                    }

                    public int getCommodityPriceId() {
                        return CommodityPriceId;
                    }

                    public void setCommodityPriceId(int CommodityPriceId) {
                        this.CommodityPriceId = CommodityPriceId;
                    }
                }

                /**
                 * Leaf for 蓝色 under MBeanX, holding a price and a CommodityPriceId.
                 */
                public static class BlueBeanXXX {
                    private int price;
                    private int CommodityPriceId;

                    public int getPrice() {
                        return price;
                    }

                    public void setPrice(int price) {
                        this.price = price;
                    }

                    public int getCommodityPriceId() {
                        return CommodityPriceId;
                    }

                    public void setCommodityPriceId(int CommodityPriceId) {
                        this.CommodityPriceId = CommodityPriceId;
                    }
                }

                /**
                 * Leaf for 红色 under MBeanX. Both ints default to 0 until their setters run.
                 */
                public static class RedBeanXXX {
                    private int price;
                    private int CommodityPriceId;

                    public int getPrice() {
                        return price;
                    }

                    public void setPrice(int price) {
                        this.price = price;
                    }

                    public int getCommodityPriceId() {
                        return CommodityPriceId;
                    }

                    public void setCommodityPriceId(int CommodityPriceId) {
                        this.CommodityPriceId = CommodityPriceId;
                    }
                }
            }

            /**
             * Same four colour fields as the other two letter classes, holding the single-X leaf
             * types.
             */
            public static class SBeanX {
                private CoffeeColorBeanX 咖啡色;
                private LakeBlueBeanX 湖蓝色;
                private BlueBeanX 蓝色;
                private RedBeanX 红色;

                public BlueBeanX get蓝色() {
                    return 蓝色;
                }

                public void set蓝色(BlueBeanX 蓝色) {
                    this.蓝色 = 蓝色;
                }

                public LakeBlueBeanX get湖蓝色() {
                    return 湖蓝色;
                }

                public void set湖蓝色(LakeBlueBeanX 湖蓝色) {
                    this.湖蓝色 = 湖蓝色;
                }

                public CoffeeColorBeanX get咖啡色() {
                    return 咖啡色;
                }

                public void set咖啡色(CoffeeColorBeanX 咖啡色) {
                    this.咖啡色 = 咖啡色;
                }

                public RedBeanX get红色() {
                    return 红色;
                }

                public void set红色(RedBeanX 红色) {
                    this.红色 = 红色;
                }

                /**
                 * Leaf for 咖啡色 under SBeanX, with the same price and CommodityPriceId pair as
                 * every leaf in RootTwoBean.
                 */
                public static class CoffeeColorBeanX {
                    private int price;
                    private int CommodityPriceId;

                    public int getPrice() {
                        return price;
                    }

                    public void setPrice(int price) {
                        this.price = price;
                    }

                    public int getCommodityPriceId() {
                        return CommodityPriceId;
                    }

                    public void setCommodityPriceId(int CommodityPriceId) {
                        this.CommodityPriceId = CommodityPriceId;
                    }
                }

                /**
                 * Leaf for 湖蓝色 under SBeanX.
                 */
                public static class LakeBlueBeanX {
                    private int price;
                    private int CommodityPriceId;

                    public int getPrice() {
                        return price;
                    }

                    public void setPrice(int price) {
                        this.price = price;
                    }

                    public int getCommodityPriceId() {
                        return CommodityPriceId;
                    }

                    public void setCommodityPriceId(int CommodityPriceId) {
                        this.CommodityPriceId = CommodityPriceId;
                    }
                }

                /**
                 * Leaf for 蓝色 under SBeanX.
                 */
                public static class BlueBeanX {
                    private int price;
                    private int CommodityPriceId;

                    public int getPrice() {
                        return price;
                    }

                    public void setPrice(int price) {
                        this.price = price;
                    }

                    public int getCommodityPriceId() {
                        return CommodityPriceId;
                    }

                    public void setCommodityPriceId(int CommodityPriceId) {
                        this.CommodityPriceId = CommodityPriceId;
                    }
                }

                /**
                 * Leaf for 红色 under SBeanX, the last of the twelve price leaves.
                 */
                public static class RedBeanX {
                    private int price;
                    private int CommodityPriceId;

                    public int getPrice() {
                        return price;
                    }

                    public void setPrice(int price) {
                        this.price = price;
                    }

                    public int getCommodityPriceId() {
                        return CommodityPriceId;
                    }

                    public void setCommodityPriceId(int CommodityPriceId) {
                        this.CommodityPriceId = CommodityPriceId;
                    }
                }
            }
        }

        /**
         * List view indexed by colour first. Each entry names one colour by colorName and colorId
         * and carries its ps entries, each with its own cpId, inventory and price. PsListBean
         * below holds the same kind of entries indexed the other way round.
         */
        public static class ColorListBean {
            private String colorName;
            private int colorId;
            /**
             * ps may be null or empty. An empty list and a missing list are different states for
             * callers that test for null.
             */
            private List<PsBean> ps;

            public String getColorName() {
                return colorName;
            }

            public void setColorName(String colorName) {
                this.colorName = colorName;
            }

            public int getColorId() {
                return colorId;
            }

            public void setColorId(int colorId) {
                this.colorId = colorId;
            }

            public List<PsBean> getPs() {
                return ps;
            }

            public void setPs(List<PsBean> ps) {
                this.ps = ps;
            }

            /**
             * Leaf for one colour and ps pair. Its int fields default to 0, so an entry built
             * without setInventory reports an inventory of 0.
             */
            public static class PsBean {
                private int cpId;
                private int inventory;
                private int psId;
                /**
                 * price is an int here, as in RootTwoBean's leaves, so the two sources can be
                 * compared without conversion.
                 */
                private int price;
                private String psName;

                public String getPsName() {
                    return psName;
                }

                public void setPsName(String psName) {
                    this.psName = psName;
                }

                public int getPrice() {
                    return price;
                }

                public void setPrice(int price) {
                    this.price = price;
                }

                public int getCpId() {
                    return cpId;
                }

                public void setCpId(int cpId) {
                    this.cpId = cpId;
                }

                public int getPsId() {
                    return psId;
                }

                public void setPsId(int psId) {
                    this.psId = psId;
                }

                public int getInventory() {
                    return inventory;
                }

                /**
                 * Any int is stored, including negative values; nothing here clamps it.
                 */
                public void setInventory(int inventory) {
                    this.inventory = inventory;
                }


            }
        }

        /**
         * Mirror of ColorListBean keyed by ps: psId and psName identify the entry, and color lists
         * the colours under it. Changing an inventory or price here does not touch the matching
         * PsBean, so code that edits one view must update the other itself.
         */
        public static class PsListBean {
            private int psId;
            private String psName;
            private List<ColorBean> color;

            public String getPsName() {
                return psName;
            }

            public void setPsName(String psName) {
                this.psName = psName;
            }


            public int getPsId() {
                return psId;
            }

            public void setPsId(int psId) {
                this.psId = psId;
            }

            public List<ColorBean> getColor() {
                return color;
            }

            public void setColor(List<ColorBean> color) {
                this.color = color;
            }

            /**
             * Same fields as PsBean, with colorId and colorName in place of psId and psName. Since
             * the two are different classes, their objects are always separate instances, and
             * matching them means comparing cpId or the id pair.
             */
            public static class ColorBean {
                private int cpId;
                private int inventory;
                private int colorId;
                private int price;
                private String colorName;

                public String getColorName() {
                    return colorName;
                }

                public void setColorName(String colorName) {
                    this.colorName = colorName;
                }


                public int getColorId() {
                    return colorId;
                }

                public void setColorId(int colorId) {
                    this.colorId = colorId;
                }

                public int getPrice() {
                    return price;
                }

                public void setPrice(int price) {
                    this.price = price;
                }

                public int getCpId() {
                    return cpId;
                }

                public void setCpId(int cpId) {
                    this.cpId = cpId;
                }

                public int getInventory() {
                    return inventory;
                }

                /**
                 * Like PsBean.setInventory, this accepts any int and does not propagate the change
                 * to the colour-first view.
                 */
                public void setInventory(int inventory) {
                    this.inventory = inventory;
                }
            }
        }
    }
}
