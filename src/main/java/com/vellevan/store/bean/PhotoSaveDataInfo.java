/*
 * Models a nested JSON document as plain Java objects that Gson fills by matching JSON keys to
 * field names. CategoryMapBean is the only class that renames keys, through SerializedName. Data
 * flows downward from a PhotoSaveDataInfo root, which holds an activeName, a type, a DataBean and
 * a ShopInfoBean. Those hold further nested beans, ending in area records and their parents. No
 * class has logic beyond reading and writing its own fields, so nothing is checked, converted or
 * defaulted beyond Java's own zero, false and null. Every class implements Serializable, so a
 * filled tree can go through Java serialization as long as the list held in couponTemps is itself
 * serializable.
 */
package com.vellevan.store.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Root of the tree; its four fields are independent and none is required, so any of them may be
 * null after parsing when its key is absent. All nested classes are static, so each can be created
 * without an enclosing PhotoSaveDataInfo instance.
 */
public class PhotoSaveDataInfo implements Serializable {

    /**
     * Read from the top-level "activeName" key and kept as raw text with no trimming or checks, so
     * an absent key leaves it null rather than empty.
     */
    private String activeName;
    /**
     * Filled from the "data" object; a missing key leaves it null, so callers must check it before
     * reaching into couponTemps or store.
     */
    private DataBean data;
    /**
     * Filled from the "shopInfo" object; like data, it is null when that key is absent, and it
     * carries its own type field separate from the root one.
     */
    private ShopInfoBean shopInfo;

    public String getActiveName() {
        return activeName;
    }

    public DataBean getData() {
        return data;
    }

    public ShopInfoBean getShopInfo() {
        return shopInfo;
    }

    /**
     * Returns the root-level type from the top-level "type" key, which is distinct from
     * ShopInfoBean.type and DataBean.type even though all three use the key "type" at their own
     * depth.
     */
    public String getType() {
        return type;
    }

    public void setActiveName(String activeName) {
        this.activeName = activeName;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setShopInfo(ShopInfoBean shopInfo) {
        this.shopInfo = shopInfo;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Declared after its accessors; a Java field declaration is visible across the whole class
     * body, so the getter and setter above compile, and Gson finds the field by reflection
     * wherever it sits.
     */
    private String type;


    /**
     * Store record nested under shopInfo, mixing text, numbers and three nested beans. The numbers
     * are Java primitives, so a missing key reads as 0 or 0.0 and cannot be told apart from a real
     * zero.
     */
    public static class ShopInfoBean implements Serializable {

        private String areaDetail;
        private String areaInfo;
        private String businessTimeStart;
        /**
         * Category labels keyed by the digits "1" to "6"; see CategoryMapBean for how those keys
         * reach named fields.
         */
        private CategoryMapBean categoryMap;
        /**
         * A second, flat string form of the categories; nothing here keeps it in step with
         * categoryMap, so the two can disagree when only one is set.
         */
        private String categorys;
        private String code;
        private CompanyBean company;
        /**
         * A long, so a missing createDate reads as 0; no unit or time zone conversion happens
         * here, and the value stays as the sender gave it.
         */
        private long createDate;
        private String delFlag;
        /**
         * Held as one string; if it lists several photos, splitting it into parts is left to
         * callers.
         */
        private String displayPhotos;
        private String id;
        /**
         * The JSON key "isNewRecord" maps to this field by name; Gson reads and writes fields
         * rather than accessors, so the getter name isIsNewRecord plays no part in parsing.
         */
        private boolean isNewRecord;
        /**
         * Doubles default to 0.0, so a store whose JSON lacks coordinates reads as latitude 0.0
         * and longitude 0.0, which is a real point on the map; that pair needs checking before it
         * is used as a location.
         */
        private double latitude;
        private String logoUrl;
        private double longitude;
        private String name;
        private String operateSrc;
        private String status;
        /**
         * Kept as an int, so a count above 2,147,483,647 cannot be held; Gson raises a parse error
         * for such a number instead of wrapping it.
         */
        private int storeFavourateNum;
        private int storeOrderNum;
        /**
         * Nested company and licence record with province, city and area objects; null when the
         * "storeQcda" key is absent.
         */
        private StoreQcdaBean storeQcda;
        private String summary;
        private String tel;
        private String type;
        private String updateBy;
        /**
         * Handled like createDate: a long that defaults to 0, with no ordering enforced between
         * the two dates.
         */
        private long updateDate;
        private String wxServiceAccount;
        private String wxaCode;
        private String wxaCodeShow;

        public String getAreaDetail() {
            return areaDetail;
        }

        public String getAreaInfo() {
            return areaInfo;
        }

        public String getBusinessTimeStart() {
            return businessTimeStart;
        }

        public CategoryMapBean getCategoryMap() {
            return categoryMap;
        }

        public String getCategorys() {
            return categorys;
        }

        public String getCode() {
            return code;
        }

        public CompanyBean getCompany() {
            return company;
        }

        public long getCreateDate() {
            return createDate;
        }

        public String getDelFlag() {
            return delFlag;
        }

        public String getDisplayPhotos() {
            return displayPhotos;
        }

        public String getId() {
            return id;
        }

        public double getLatitude() {
            return latitude;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public double getLongitude() {
            return longitude;
        }

        public String getName() {
            return name;
        }

        public String getOperateSrc() {
            return operateSrc;
        }

        public String getStatus() {
            return status;
        }

        public int getStoreFavourateNum() {
            return storeFavourateNum;
        }

        public int getStoreOrderNum() {
            return storeOrderNum;
        }

        public StoreQcdaBean getStoreQcda() {
            return storeQcda;
        }

        public String getSummary() {
            return summary;
        }

        public String getTel() {
            return tel;
        }

        public String getType() {
            return type;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public long getUpdateDate() {
            return updateDate;
        }

        public String getWxServiceAccount() {
            return wxServiceAccount;
        }

        public String getWxaCode() {
            return wxaCode;
        }

        public String getWxaCodeShow() {
            return wxaCodeShow;
        }

        /**
         * Getter for isNewRecord; the doubled "Is" comes from prefixing the field name, and
         * renaming it would not change how Gson maps the field.
         */
        public boolean isIsNewRecord() {
            return isNewRecord;
        }

        public void setAreaDetail(String areaDetail) {
            this.areaDetail = areaDetail;
        }

        public void setAreaInfo(String areaInfo) {
            this.areaInfo = areaInfo;
        }

        public void setBusinessTimeStart(String businessTimeStart) {
            this.businessTimeStart = businessTimeStart;
        }

        public void setCategoryMap(CategoryMapBean categoryMap) {
            this.categoryMap = categoryMap;
        }

        public void setCategorys(String categorys) {
            this.categorys = categorys;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCompany(CompanyBean company) {
            this.company = company;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public void setDelFlag(String delFlag) {
            this.delFlag = delFlag;
        }

        public void setDisplayPhotos(String displayPhotos) {
            this.displayPhotos = displayPhotos;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Sets only this store's flag; the CompanyBean and StoreQcdaBean under it keep their own
         * separate isNewRecord values.
         */
        public void setIsNewRecord(boolean isNewRecord) {
            this.isNewRecord = isNewRecord;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public void setLogoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOperateSrc(String operateSrc) {
            this.operateSrc = operateSrc;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStoreFavourateNum(int storeFavourateNum) {
            this.storeFavourateNum = storeFavourateNum;
        }

        public void setStoreOrderNum(int storeOrderNum) {
            this.storeOrderNum = storeOrderNum;
        }

        public void setStoreQcda(StoreQcdaBean storeQcda) {
            this.storeQcda = storeQcda;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateDate(long updateDate) {
            this.updateDate = updateDate;
        }

        public void setWxServiceAccount(String wxServiceAccount) {
            this.wxServiceAccount = wxServiceAccount;
        }

        public void setWxaCode(String wxaCode) {
            this.wxaCode = wxaCode;
        }

        public void setWxaCodeShow(String wxaCodeShow) {
            this.wxaCodeShow = wxaCodeShow;
        }

        /**
         * Holds up to six category labels under the JSON keys "1" through "6". Keys made only of
         * digits cannot be Java field names, so each field carries SerializedName to bind it. A
         * key outside that range has no field, and Gson skips it without error. For example,
         * {"1":"A","3":"C","9":"Z"} gives category1 "A" and category3 "C", leaves category2 null,
         * and drops "Z".
         */
        public static class CategoryMapBean implements Serializable {

            /**
             * Binds the JSON key "1" both when reading and when Gson writes the object back out,
             * so a round trip keeps the same key.
             */
            @SerializedName("1")
            private String category1;

            @SerializedName("2")
            private String category2;

            @SerializedName("3")
            private String category3;

            @SerializedName("4")
            private String category4;
            @SerializedName("5")
            private String category5;

            @SerializedName("6")
            private String category6;

            /**
             * Returns null when key "1" was absent; the getters never fall back to another key, so
             * a map holding only "2" leaves this one null.
             */
            public String getCategory1() {
                return category1;
            }

            public String getCategory2() {
                return category2;
            }

            public String getCategory3() {
                return category3;
            }

            public String getCategory4() {
                return category4;
            }

            public String getCategory5() {
                return category5;
            }

            public String getCategory6() {
                return category6;
            }

            public void setCategory1(String category1) {
                this.category1 = category1;
            }

            public void setCategory2(String category2) {
                this.category2 = category2;
            }

            public void setCategory3(String category3) {
                this.category3 = category3;
            }

            public void setCategory4(String category4) {
                this.category4 = category4;
            }

            public void setCategory5(String category5) {
                this.category5 = category5;
            }

            public void setCategory6(String category6) {
                this.category6 = category6;
            }
        }



        /**
         * Company reference inside ShopInfoBean holding only an id, the isNewRecord flag and
         * operateSrc; fields for company name and address exist only on StoreQcdaBean.
         */
        public static class CompanyBean implements Serializable {

            /**
             * Kept as a string and not compared with any other id in this tree.
             */
            private String id;
            private boolean isNewRecord;
            private String operateSrc;

            public String getId() {
                return id;
            }

            public String getOperateSrc() {
                return operateSrc;
            }

            public boolean isIsNewRecord() {
                return isNewRecord;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIsNewRecord(boolean isNewRecord) {
                this.isNewRecord = isNewRecord;
            }

            public void setOperateSrc(String operateSrc) {
                this.operateSrc = operateSrc;
            }
        }

        /**
         * Company and licence record reached through ShopInfoBean.storeQcda. Its field names are
         * all lower case, such as companyname, and Gson's default naming matches keys
         * case-sensitively. A JSON key spelled "companyName" would therefore not fill companyname,
         * which would stay null. It links back to its store only through the storeId string, not
         * through an object reference.
         */
        public static class StoreQcdaBean implements Serializable {

            /**
             * Each of area, cityArea and provinceArea has its own class even though their fields
             * match, so an object of one type cannot be assigned to another.
             */
            private AreaBean area;
            /**
             * The code is also kept as a plain string beside the area object; nothing here keeps
             * areaCode and area.code equal, so either may be null while the other is set.
             */
            private String areaCode;
            /**
             * City-level record, filled from "cityArea" as a CityAreaBean because Gson picks the
             * class from the field's declared type.
             */
            private CityAreaBean cityArea;
            private String cityCode;
            private String companyaddress;
            private String companyadministrativedivisioncode;
            private String companybusinessscope;
            private String companycategory;
            private String companycode;
            private String companyeconomiccategory;
            private String companylinkmanname;
            private String companylinkmantel;
            private String companyname;
            private String companyoperationstate;
            private String companypassword;
            private String companypostalcode;
            private String companyroadtransportationlicense;
            private String companysuperintendentname;
            private String companysuperintendenttel;
            private String companyunifiedsocialcreditidentifier;
            private String createBy;
            /**
             * A long defaulting to 0 when absent, separate from ShopInfoBean's createDate of the
             * same name.
             */
            private long createDate;
            private String delFlag;
            private String id;
            private boolean isNewRecord;
            private String operateSrc;
            /**
             * Province-level record; its parent is typed ParentBean, while the city and area
             * levels use ParentBeanX and ParentBeanXX.
             */
            private ProvinceAreaBean provinceArea;
            private String provinceCode;
            /**
             * Code and message kept as text with no interpretation; an empty string and a missing
             * key stay distinct, as "" and null.
             */
            private String returnCode;
            private String returnMsg;
            /**
             * Licence dates are strings, unlike createDate and updateDate, which are longs;
             * comparing them with those values needs parsing first, and an absent date is null
             * rather than 0.
             */
            private String roadtransportationlicenseenddate;
            private String roadtransportationlicensestartdate;
            private String status;
            /**
             * Refers to a store only by this string; it is not checked against ShopInfoBean.id or
             * DataBean.store.
             */
            private String storeId;
            private long updateDate;

            /**
             * Returns the held object itself, not a copy, so changes made through it show up in
             * this record.
             */
            public AreaBean getArea() {
                return area;
            }

            public String getAreaCode() {
                return areaCode;
            }

            public CityAreaBean getCityArea() {
                return cityArea;
            }

            public String getCityCode() {
                return cityCode;
            }

            public String getCompanyaddress() {
                return companyaddress;
            }

            public String getCompanyadministrativedivisioncode() {
                return companyadministrativedivisioncode;
            }

            public String getCompanybusinessscope() {
                return companybusinessscope;
            }

            public String getCompanycategory() {
                return companycategory;
            }

            public String getCompanycode() {
                return companycode;
            }

            public String getCompanyeconomiccategory() {
                return companyeconomiccategory;
            }

            public String getCompanylinkmanname() {
                return companylinkmanname;
            }

            public String getCompanylinkmantel() {
                return companylinkmantel;
            }

            public String getCompanyname() {
                return companyname;
            }

            public String getCompanyoperationstate() {
                return companyoperationstate;
            }

            public String getCompanypassword() {
                return companypassword;
            }

            public String getCompanypostalcode() {
                return companypostalcode;
            }

            public String getCompanyroadtransportationlicense() {
                return companyroadtransportationlicense;
            }

            public String getCompanysuperintendentname() {
                return companysuperintendentname;
            }

            public String getCompanysuperintendenttel() {
                return companysuperintendenttel;
            }

            public String getCompanyunifiedsocialcreditidentifier() {
                return companyunifiedsocialcreditidentifier;
            }

            public String getCreateBy() {
                return createBy;
            }

            public long getCreateDate() {
                return createDate;
            }

            public String getDelFlag() {
                return delFlag;
            }

            public String getId() {
                return id;
            }

            public String getOperateSrc() {
                return operateSrc;
            }

            public ProvinceAreaBean getProvinceArea() {
                return provinceArea;
            }

            public String getProvinceCode() {
                return provinceCode;
            }

            public String getReturnCode() {
                return returnCode;
            }

            public String getReturnMsg() {
                return returnMsg;
            }

            public String getRoadtransportationlicenseenddate() {
                return roadtransportationlicenseenddate;
            }

            public String getRoadtransportationlicensestartdate() {
                return roadtransportationlicensestartdate;
            }

            public String getStatus() {
                return status;
            }

            public String getStoreId() {
                return storeId;
            }

            public long getUpdateDate() {
                return updateDate;
            }

            public boolean isIsNewRecord() {
                return isNewRecord;
            }

            public void setArea(AreaBean area) {
                this.area = area;
            }

            public void setAreaCode(String areaCode) {
                this.areaCode = areaCode;
            }

            public void setCityArea(CityAreaBean cityArea) {
                this.cityArea = cityArea;
            }

            public void setCityCode(String cityCode) {
                this.cityCode = cityCode;
            }

            public void setCompanyaddress(String companyaddress) {
                this.companyaddress = companyaddress;
            }

            public void setCompanyadministrativedivisioncode(String companyadministrativedivisioncode) {
                this.companyadministrativedivisioncode = companyadministrativedivisioncode;
            }

            public void setCompanybusinessscope(String companybusinessscope) {
                this.companybusinessscope = companybusinessscope;
            }

            public void setCompanycategory(String companycategory) {
                this.companycategory = companycategory;
            }

            public void setCompanycode(String companycode) {
                this.companycode = companycode;
            }

            public void setCompanyeconomiccategory(String companyeconomiccategory) {
                this.companyeconomiccategory = companyeconomiccategory;
            }

            public void setCompanylinkmanname(String companylinkmanname) {
                this.companylinkmanname = companylinkmanname;
            }

            public void setCompanylinkmantel(String companylinkmantel) {
                this.companylinkmantel = companylinkmantel;
            }

            public void setCompanyname(String companyname) {
                this.companyname = companyname;
            }

            public void setCompanyoperationstate(String companyoperationstate) {
                this.companyoperationstate = companyoperationstate;
            }

            public void setCompanypassword(String companypassword) {
                this.companypassword = companypassword;
            }

            public void setCompanypostalcode(String companypostalcode) {
                this.companypostalcode = companypostalcode;
            }

            public void setCompanyroadtransportationlicense(String companyroadtransportationlicense) {
                this.companyroadtransportationlicense = companyroadtransportationlicense;
            }

            public void setCompanysuperintendentname(String companysuperintendentname) {
                this.companysuperintendentname = companysuperintendentname;
            }

            public void setCompanysuperintendenttel(String companysuperintendenttel) {
                this.companysuperintendenttel = companysuperintendenttel;
            }

            public void setCompanyunifiedsocialcreditidentifier(String companyunifiedsocialcreditidentifier) {
                this.companyunifiedsocialcreditidentifier = companyunifiedsocialcreditidentifier;
            }

            public void setCreateBy(String createBy) {
                this.createBy = createBy;
            }

            public void setCreateDate(long createDate) {
                this.createDate = createDate;
            }

            public void setDelFlag(String delFlag) {
                this.delFlag = delFlag;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIsNewRecord(boolean isNewRecord) {
                this.isNewRecord = isNewRecord;
            }

            public void setOperateSrc(String operateSrc) {
                this.operateSrc = operateSrc;
            }

            public void setProvinceArea(ProvinceAreaBean provinceArea) {
                this.provinceArea = provinceArea;
            }

            public void setProvinceCode(String provinceCode) {
                this.provinceCode = provinceCode;
            }

            public void setReturnCode(String returnCode) {
                this.returnCode = returnCode;
            }

            public void setReturnMsg(String returnMsg) {
                this.returnMsg = returnMsg;
            }

            public void setRoadtransportationlicenseenddate(String roadtransportationlicenseenddate) {
                this.roadtransportationlicenseenddate = roadtransportationlicenseenddate;
            }

            public void setRoadtransportationlicensestartdate(String roadtransportationlicensestartdate) {
                this.roadtransportationlicensestartdate = roadtransportationlicensestartdate;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setStoreId(String storeId) {
                this.storeId = storeId;
            }

            public void setUpdateDate(long updateDate) {
                this.updateDate = updateDate;
            }

            /**
             * Area record with a code, name, type and sort order, plus its parent given two ways:
             * the parentId string and a ParentBeanXX object. The parent object has no parent field
             * of its own, so the nested objects stop one step above this area.
             */
            public static class AreaBean implements Serializable {

                private String code;
                private String id;
                private boolean isNewRecord;
                private String name;
                private String operateSrc;
                /**
                 * Parent details as an object; null when the "parent" key is absent even if
                 * parentId is set.
                 */
                private ParentBeanXX parent;
                private String parentId;
                /**
                 * An int that defaults to 0, so two entries both missing sortNo tie at 0 and any
                 * sort on it leaves their order to the sort used.
                 */
                private int sortNo;
                /**
                 * Kept as a string with no set of allowed values enforced here.
                 */
                private String type;

                public String getCode() {
                    return code;
                }

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getOperateSrc() {
                    return operateSrc;
                }

                public ParentBeanXX getParent() {
                    return parent;
                }

                public String getParentId() {
                    return parentId;
                }

                public int getSortNo() {
                    return sortNo;
                }

                public String getType() {
                    return type;
                }

                public boolean isIsNewRecord() {
                    return isNewRecord;
                }

                public void setCode(String code) {
                    this.code = code;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setIsNewRecord(boolean isNewRecord) {
                    this.isNewRecord = isNewRecord;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setOperateSrc(String operateSrc) {
                    this.operateSrc = operateSrc;
                }

                public void setParent(ParentBeanXX parent) {
                    this.parent = parent;
                }

                public void setParentId(String parentId) {
                    this.parentId = parentId;
                }

                public void setSortNo(int sortNo) {
                    this.sortNo = sortNo;
                }

                public void setType(String type) {
                    this.type = type;
                }

                /**
                 * Parent view holding only id, parentId, sortNo, the isNewRecord flag and
                 * operateSrc; it has no name or code fields. It has the same shape as ParentBeanX
                 * and ParentBean, but it is a separate class, so instances cannot be swapped
                 * between them.
                 */
                public static class ParentBeanXX implements Serializable {

                    private String id;
                    private boolean isNewRecord;
                    private String operateSrc;
                    /**
                     * Points one step higher still, but only as a string; no object for that level
                     * is held anywhere in this tree.
                     */
                    private String parentId;
                    private int sortNo;

                    public String getId() {
                        return id;
                    }

                    public String getOperateSrc() {
                        return operateSrc;
                    }

                    public String getParentId() {
                        return parentId;
                    }

                    public int getSortNo() {
                        return sortNo;
                    }

                    public boolean isIsNewRecord() {
                        return isNewRecord;
                    }

                    public void setId(String id) {
                        this.id = id;
                    }

                    public void setIsNewRecord(boolean isNewRecord) {
                        this.isNewRecord = isNewRecord;
                    }

                    public void setOperateSrc(String operateSrc) {
                        this.operateSrc = operateSrc;
                    }

                    public void setParentId(String parentId) {
                        this.parentId = parentId;
                    }

                    public void setSortNo(int sortNo) {
                        this.sortNo = sortNo;
                    }
                }
            }

            /**
             * City-level counterpart of AreaBean with identical fields, differing only in using
             * ParentBeanX for its parent.
             */
            public static class CityAreaBean implements Serializable {

                private String code;
                private String id;
                private boolean isNewRecord;
                private String name;
                private String operateSrc;
                /**
                 * Null when "parent" is absent; its parentId and the parentId field below are kept
                 * independently.
                 */
                private ParentBeanX parent;
                private String parentId;
                private int sortNo;
                private String type;

                public String getCode() {
                    return code;
                }

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getOperateSrc() {
                    return operateSrc;
                }

                public ParentBeanX getParent() {
                    return parent;
                }

                public String getParentId() {
                    return parentId;
                }

                public int getSortNo() {
                    return sortNo;
                }

                public String getType() {
                    return type;
                }

                public boolean isIsNewRecord() {
                    return isNewRecord;
                }

                public void setCode(String code) {
                    this.code = code;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setIsNewRecord(boolean isNewRecord) {
                    this.isNewRecord = isNewRecord;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setOperateSrc(String operateSrc) {
                    this.operateSrc = operateSrc;
                }

                public void setParent(ParentBeanX parent) {
                    this.parent = parent;
                }

                public void setParentId(String parentId) {
                    this.parentId = parentId;
                }

                public void setSortNo(int sortNo) {
                    this.sortNo = sortNo;
                }

                public void setType(String type) {
                    this.type = type;
                }

                /**
                 * Parent view for a city, with the same five fields as ParentBeanXX and
                 * ParentBean; a change to one of these classes does not carry over to the others.
                 */
                public static class ParentBeanX implements Serializable {

                    private String id;
                    private boolean isNewRecord;
                    private String operateSrc;
                    private String parentId;
                    private int sortNo;

                    public String getId() {
                        return id;
                    }

                    public String getOperateSrc() {
                        return operateSrc;
                    }

                    public String getParentId() {
                        return parentId;
                    }

                    public int getSortNo() {
                        return sortNo;
                    }

                    public boolean isIsNewRecord() {
                        return isNewRecord;
                    }

                    public void setId(String id) {
                        this.id = id;
                    }

                    public void setIsNewRecord(boolean isNewRecord) {
                        this.isNewRecord = isNewRecord;
                    }

                    public void setOperateSrc(String operateSrc) {
                        this.operateSrc = operateSrc;
                    }

                    public void setParentId(String parentId) {
                        this.parentId = parentId;
                    }

                    public void setSortNo(int sortNo) {
                        this.sortNo = sortNo;
                    }
                }
            }

            /**
             * Province-level counterpart of AreaBean and CityAreaBean, with the same fields and
             * getters, using ParentBean for its parent.
             */
            public static class ProvinceAreaBean implements Serializable {

                private String code;
                private String id;
                private boolean isNewRecord;
                private String name;
                private String operateSrc;
                /**
                 * Null when the "parent" key is absent; like the other levels it gives only ids
                 * and sort order, not a name.
                 */
                private ParentBean parent;
                private String parentId;
                private int sortNo;
                private String type;

                public String getCode() {
                    return code;
                }

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getOperateSrc() {
                    return operateSrc;
                }

                public ParentBean getParent() {
                    return parent;
                }

                public String getParentId() {
                    return parentId;
                }

                public int getSortNo() {
                    return sortNo;
                }

                public String getType() {
                    return type;
                }

                public boolean isIsNewRecord() {
                    return isNewRecord;
                }

                public void setCode(String code) {
                    this.code = code;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setIsNewRecord(boolean isNewRecord) {
                    this.isNewRecord = isNewRecord;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setOperateSrc(String operateSrc) {
                    this.operateSrc = operateSrc;
                }

                public void setParent(ParentBean parent) {
                    this.parent = parent;
                }

                public void setParentId(String parentId) {
                    this.parentId = parentId;
                }

                public void setSortNo(int sortNo) {
                    this.sortNo = sortNo;
                }

                public void setType(String type) {
                    this.type = type;
                }

                /**
                 * Parent view for a province, with the same five fields as ParentBeanX and
                 * ParentBeanXX.
                 */
                public static class ParentBean implements Serializable {

                    private String id;
                    private boolean isNewRecord;
                    private String operateSrc;
                    private String parentId;
                    private int sortNo;

                    public String getId() {
                        return id;
                    }

                    public String getOperateSrc() {
                        return operateSrc;
                    }

                    public String getParentId() {
                        return parentId;
                    }

                    public int getSortNo() {
                        return sortNo;
                    }

                    public boolean isIsNewRecord() {
                        return isNewRecord;
                    }

                    public void setId(String id) {
                        this.id = id;
                    }

                    public void setIsNewRecord(boolean isNewRecord) {
                        this.isNewRecord = isNewRecord;
                    }

                    public void setOperateSrc(String operateSrc) {
                        this.operateSrc = operateSrc;
                    }

                    public void setParentId(String parentId) {
                        this.parentId = parentId;
                    }

                    public void setSortNo(int sortNo) {
                        this.sortNo = sortNo;
                    }
                }
            }
        }
    }

    /**
     * Record under the root's "data" key, holding a couponTemps list, a store reference, amounts
     * kept as strings, counts and a validity window as two longs. Missing primitives read as 0 and
     * missing objects as null.
     */
    public static class DataBean implements Serializable {

        /**
         * Kept as a string, unlike targetNumber, which is an int, so arithmetic on it needs
         * parsing first.
         */
        private String couponNumber;
        /**
         * An absent "couponTemps" key leaves this null, while "couponTemps": [] gives an empty
         * list of size 0; callers must handle both before iterating.
         */
        private List<CouponTempsBean> couponTemps;
        private long createDate;
        private String delFlag;
        private String id;
        /**
         * A string, not a boolean like isNewRecord, so its values are compared as text and a
         * missing key gives null rather than false.
         */
        private String isActive;
        private boolean isNewRecord;
        /**
         * Amounts stay as strings with no numeric parsing or rounding here, so "10" and "10.00"
         * are different values to equals.
         */
        private String moneyTarget;
        private String moneyTotal;
        private String operateSrc;
        private StoreBean store;
        /**
         * An int that defaults to 0 when absent and is not compared against the size of
         * couponTemps or any other count.
         */
        private int targetNumber;
        private String type;
        private long updateDate;
        /**
         * Both window ends are longs defaulting to 0; nothing checks that validDateEnd is at or
         * after validDateStart.
         */
        private long validDateEnd;
        private long validDateStart;

        public String getCouponNumber() {
            return couponNumber;
        }

        /**
         * Returns the stored list itself, so adding or removing entries through the result changes
         * this DataBean.
         */
        public List<CouponTempsBean> getCouponTemps() {
            return couponTemps;
        }

        public long getCreateDate() {
            return createDate;
        }

        public String getDelFlag() {
            return delFlag;
        }

        public String getId() {
            return id;
        }

        public String getIsActive() {
            return isActive;
        }

        public String getMoneyTarget() {
            return moneyTarget;
        }

        public String getMoneyTotal() {
            return moneyTotal;
        }

        public String getOperateSrc() {
            return operateSrc;
        }

        public StoreBean getStore() {
            return store;
        }

        public int getTargetNumber() {
            return targetNumber;
        }

        public String getType() {
            return type;
        }

        public long getUpdateDate() {
            return updateDate;
        }

        public long getValidDateEnd() {
            return validDateEnd;
        }

        public long getValidDateStart() {
            return validDateStart;
        }

        public boolean isIsNewRecord() {
            return isNewRecord;
        }

        public void setCouponNumber(String couponNumber) {
            this.couponNumber = couponNumber;
        }

        /**
         * Stores the caller's list reference without copying, so later changes to that list are
         * seen here too.
         */
        public void setCouponTemps(List<CouponTempsBean> couponTemps) {
            this.couponTemps = couponTemps;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public void setDelFlag(String delFlag) {
            this.delFlag = delFlag;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsActive(String isActive) {
            this.isActive = isActive;
        }

        public void setIsNewRecord(boolean isNewRecord) {
            this.isNewRecord = isNewRecord;
        }

        public void setMoneyTarget(String moneyTarget) {
            this.moneyTarget = moneyTarget;
        }

        public void setMoneyTotal(String moneyTotal) {
            this.moneyTotal = moneyTotal;
        }

        public void setOperateSrc(String operateSrc) {
            this.operateSrc = operateSrc;
        }

        public void setStore(StoreBean store) {
            this.store = store;
        }

        public void setTargetNumber(int targetNumber) {
            this.targetNumber = targetNumber;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUpdateDate(long updateDate) {
            this.updateDate = updateDate;
        }

        public void setValidDateEnd(long validDateEnd) {
            this.validDateEnd = validDateEnd;
        }

        public void setValidDateStart(long validDateStart) {
            this.validDateStart = validDateStart;
        }

        /**
         * Store reference under data holding only an id, the isNewRecord flag and operateSrc; it
         * is a separate class from ShopInfoBean and is not linked to it by any field.
         */
        public static class StoreBean implements Serializable {

            private String id;
            private boolean isNewRecord;
            private String operateSrc;

            public String getId() {
                return id;
            }

            public String getOperateSrc() {
                return operateSrc;
            }

            public boolean isIsNewRecord() {
                return isNewRecord;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIsNewRecord(boolean isNewRecord) {
                this.isNewRecord = isNewRecord;
            }

            public void setOperateSrc(String operateSrc) {
                this.operateSrc = operateSrc;
            }
        }

        /**
         * One element of DataBean.couponTemps, with amounts and some limits kept as strings,
         * counts as ints and a date range as longs. As elsewhere, absent numbers read as 0 and
         * absent strings as null.
         */
        public static class CouponTempsBean implements Serializable {

            private String descriptionUse;
            private String id;
            /**
             * A string flag, so its meaning depends on the text the sender uses; no value is
             * checked here.
             */
            private String isMultiple;
            private boolean isNewRecord;
            /**
             * The three amounts are strings with no parsing, so relations between them, such as
             * one being larger than another, are not checked here.
             */
            private String moneyCondition;
            private String moneyGift;
            private String moneyReduce;
            private String name;
            /**
             * Counts are ints defaulting to 0, and nothing keeps numUsed no larger than numReceive
             * or numReceive no larger than numPublish.
             */
            private int numAddMember;
            private int numPublish;
            private int numReceive;
            private int numUsed;
            private String operateSrc;
            /**
             * Longs defaulting to 0; the range is not validated, so an end before the start is
             * stored as given.
             */
            private long restrictDateEnd;
            private long restrictDateStart;
            /**
             * An int, so an absent value reads as 0 days, which a caller cannot tell apart from an
             * explicit 0.
             */
            private int restrictDays;
            /**
             * Held as a string while restrictDays is an int, so the two are read differently, and
             * an absent restrictNum is null rather than 0.
             */
            private String restrictNum;
            /**
             * Kept as text, and nothing here picks between restrictDays and the restrictDateStart
             * to restrictDateEnd range based on it.
             */
            private String restrictTimeType;
            private String type;

            public String getDescriptionUse() {
                return descriptionUse;
            }

            public String getId() {
                return id;
            }

            public String getIsMultiple() {
                return isMultiple;
            }

            public String getMoneyCondition() {
                return moneyCondition;
            }

            public String getMoneyGift() {
                return moneyGift;
            }

            public String getMoneyReduce() {
                return moneyReduce;
            }

            public String getName() {
                return name;
            }

            public int getNumAddMember() {
                return numAddMember;
            }

            public int getNumPublish() {
                return numPublish;
            }

            public int getNumReceive() {
                return numReceive;
            }

            public int getNumUsed() {
                return numUsed;
            }

            public String getOperateSrc() {
                return operateSrc;
            }

            public long getRestrictDateEnd() {
                return restrictDateEnd;
            }

            public long getRestrictDateStart() {
                return restrictDateStart;
            }

            public int getRestrictDays() {
                return restrictDays;
            }

            public String getRestrictNum() {
                return restrictNum;
            }

            public String getRestrictTimeType() {
                return restrictTimeType;
            }

            public String getType() {
                return type;
            }

            public boolean isIsNewRecord() {
                return isNewRecord;
            }

            public void setDescriptionUse(String descriptionUse) {
                this.descriptionUse = descriptionUse;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIsMultiple(String isMultiple) {
                this.isMultiple = isMultiple;
            }

            public void setIsNewRecord(boolean isNewRecord) {
                this.isNewRecord = isNewRecord;
            }

            public void setMoneyCondition(String moneyCondition) {
                this.moneyCondition = moneyCondition;
            }

            public void setMoneyGift(String moneyGift) {
                this.moneyGift = moneyGift;
            }

            public void setMoneyReduce(String moneyReduce) {
                this.moneyReduce = moneyReduce;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setNumAddMember(int numAddMember) {
                this.numAddMember = numAddMember;
            }

            public void setNumPublish(int numPublish) {
                this.numPublish = numPublish;
            }

            public void setNumReceive(int numReceive) {
                this.numReceive = numReceive;
            }

            public void setNumUsed(int numUsed) {
                this.numUsed = numUsed;
            }

            public void setOperateSrc(String operateSrc) {
                this.operateSrc = operateSrc;
            }

            public void setRestrictDateEnd(long restrictDateEnd) {
                this.restrictDateEnd = restrictDateEnd;
            }

            public void setRestrictDateStart(long restrictDateStart) {
                this.restrictDateStart = restrictDateStart;
            }

            public void setRestrictDays(int restrictDays) {
                this.restrictDays = restrictDays;
            }

            public void setRestrictNum(String restrictNum) {
                this.restrictNum = restrictNum;
            }

            public void setRestrictTimeType(String restrictTimeType) {
                this.restrictTimeType = restrictTimeType;
            }

            /**
             * Sets only this entry's type; DataBean.type and the root type are separate fields and
             * are not changed.
             */
            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
