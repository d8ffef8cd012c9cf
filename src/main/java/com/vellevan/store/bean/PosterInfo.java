/*
 * Models a poster query response with a numeric status, a state message, a single data object and
 * a list of categories. Each category holds a parent reference and child categories. Each child
 * holds its own parent reference and a ppList of items, and each item points to a category through
 * proCategory. DataBean is a separate flat record with string, number and coordinate fields plus a
 * nested company reference. None of these types is Parcelable, and none has logic beyond getters
 * and setters.
 */
package com.vellevan.store.bean;

import java.util.List;

public class PosterInfo {


    /**
     * list : [{"id":"4","isNewRecord":false,"operateSrc":null,"name":"特色风格","sortNo":0,"parent":{"id":"0","isNewRecord":true,"operateSrc":null},"childList":[{"id":"31","isNewRecord":false,"operateSrc":null,"name":"音乐节节","sortNo":0,"parent":{"id":"4","isNewRecord":true,"operateSrc":null},"ppList":[]}]}]
     * stateMessage : 查询成功
     * status : 200
     */

    private DataBean data;
    private String stateMessage;
    /**
     * Kept as an int here, whereas DataBean.status is a String. The two are separate fields.
     */
    private int status;
    /**
     * Top-level categories. This stays null until setList is called.
     */
    private List<ListBean> list;

    /**
     * Returns the single data object, which stays null until setData is called. The sample comment
     * above shows no data entry.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Returns the stored list reference, not a copy.
     */
    public List<ListBean> getList() {
        return list;
    }

    public String getStateMessage() {
        return stateMessage;
    }

    public int getStatus() {
        return status;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setStateMessage(String stateMessage) {
        this.stateMessage = stateMessage;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * A top-level poster category. In the sample this category has id 4, and its child's parent
     * carries id 4 too, so the tree can be rebuilt from ids as well as from nesting. The top-level
     * parent in the sample has id 0.
     */
    public static class ListBean {
        /**
         * id : 4
         * isNewRecord : false
         * operateSrc : null
         * name : 特色风格
         * sortNo : 0
         * parent : {"id":"0","isNewRecord":true,"operateSrc":null}
         * childList : [{"id":"31","isNewRecord":false,"operateSrc":null,"name":"音乐节节","sortNo":0,"parent":{"id":"4","isNewRecord":true,"operateSrc":null},"ppList":[]}]
         */

        private String id;
        private boolean isNewRecord;
        private String operateSrc;
        private String name;
        private int sortNo;
        /**
         * Parent of this category. In the sample its id is 0 and its isNewRecord is true.
         */
        private ParentBean parent;
        /**
         * Second-level categories under this one. It is null until set.
         */
        private List<ChildListBean> childList;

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

        public void setName(String name) {
            this.name = name;
        }

        public void setOperateSrc(String operateSrc) {
            this.operateSrc = operateSrc;
        }

        public void setParent(ParentBean parent) {
            this.parent = parent;
        }

        public void setSortNo(int sortNo) {
            this.sortNo = sortNo;
        }

        public List<ChildListBean> getChildList() {
            return childList;
        }

        public void setChildList(List<ChildListBean> childList) {
            this.childList = childList;
        }

        /**
         * Parent reference of a top-level category.
         */
        public static class ParentBean {
            /**
             * id : 0
             * isNewRecord : true
             * operateSrc : null
             */

            private String id;
            private boolean isNewRecord;
            private String operateSrc;
            /**
             * Has no value in the sample, so it stays null unless set.
             */
            private String parentId;

            public String getId() {
                return id;
            }

            public String getOperateSrc() {
                return operateSrc;
            }

            public String getParentId() {
                return parentId;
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
        }

        /**
         * A second-level category. Unlike the top level it carries items in ppList; the sample
         * shows an empty array for the child with id 31.
         */
        public static class ChildListBean {


            /**
             * id : 31
             * isNewRecord : false
             * operateSrc : null
             * name : 音乐节节
             * sortNo : 0
             * parent : {"id":"4","isNewRecord":true,"operateSrc":null}
             * ppList : []
             */

            private String id;
            private boolean isNewRecord;
            private String operateSrc;
            private String name;
            private int sortNo;
            /**
             * ParentBeanX mirrors ParentBean field for field but is a separate class, so a change
             * to one does not carry over to the other.
             */
            private ParentBeanX parent;
            /**
             * Items in this child category. An empty JSON array in the sample corresponds to an
             * empty list, not null.
             */
            private List<PpListBean> ppList;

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

            public void setName(String name) {
                this.name = name;
            }

            public void setOperateSrc(String operateSrc) {
                this.operateSrc = operateSrc;
            }

            public void setParent(ParentBeanX parent) {
                this.parent = parent;
            }

            public void setSortNo(int sortNo) {
                this.sortNo = sortNo;
            }

            public List<PpListBean> getPpList() {
                return ppList;
            }

            public void setPpList(List<PpListBean> ppList) {
                this.ppList = ppList;
            }

            public static class ParentBeanX {
                /**
                 * id : 4
                 * isNewRecord : true
                 * operateSrc : null
                 */

                private String id;
                private boolean isNewRecord;
                private String operateSrc;
                private String parentId;

                public String getId() {
                    return id;
                }

                public String getOperateSrc() {
                    return operateSrc;
                }

                public String getParentId() {
                    return parentId;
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
            }

            /**
             * An item inside a child category. In the sample its proCategory.id is 31, the same as
             * the id of the child that contains it, and proCategory.parentId is 0.
             */
            public static class PpListBean {
                /**
                 * id : 69
                 * isNewRecord : false
                 * operateSrc : null
                 * title : 得得到
                 * remarks : 好的
                 * sortNo : 0
                 * proCategory : {"id":"31","isNewRecord":true,"operateSrc":null,"parentId":"0"}
                 */

                private String id;
                private boolean isNewRecord;
                private String operateSrc;
                private String title;
                /**
                 * The sample has no value for picture, so it can be null.
                 */
                private String picture;
                private String remarks;
                private int sortNo;
                /**
                 * Category reference of this item, holding both an id and a parentId.
                 */
                private ProCategoryBean proCategory;

                public String getId() {
                    return id;
                }

                public String getOperateSrc() {
                    return operateSrc;
                }

                public String getPicture() {
                    return picture;
                }

                public ProCategoryBean getProCategory() {
                    return proCategory;
                }

                public String getRemarks() {
                    return remarks;
                }

                public int getSortNo() {
                    return sortNo;
                }

                public String getTitle() {
                    return title;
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

                public void setPicture(String picture) {
                    this.picture = picture;
                }

                public void setProCategory(ProCategoryBean proCategory) {
                    this.proCategory = proCategory;
                }

                public void setRemarks(String remarks) {
                    this.remarks = remarks;
                }

                public void setSortNo(int sortNo) {
                    this.sortNo = sortNo;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                /**
                 * Category reference with id and parentId as strings. In the sample these are 31
                 * and 0.
                 */
                public static class ProCategoryBean {
                    /**
                     * id : 31
                     * isNewRecord : true
                     * operateSrc : null
                     * parentId : 0
                     */

                    private String id;
                    private boolean isNewRecord;
                    private String operateSrc;
                    private String parentId;

                    public String getId() {
                        return id;
                    }

                    public String getOperateSrc() {
                        return operateSrc;
                    }

                    public String getParentId() {
                        return parentId;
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
                }
            }
        }
    }

    /**
     * A flat record with no sample in this file. The two dates are longs and the coordinates are
     * doubles. Every other scalar, including status, code, type and delFlag, is a String, so any
     * numeric meaning must be parsed by the caller.
     */
    public static class DataBean {

        /**
         * Stored as a long. The getter and setter pass it through unchanged, and no date
         * conversion happens here.
         */
        private long createDate;
        private String updateBy;
        private String delFlag;
        private String operateSrc;
        private String id;
        private boolean isNewRecord;
        private String name;
        private String tel;
        private String summary;
        /**
         * Latitude and longitude default to 0.0 when never set, and that cannot be told apart from
         * a real 0.0 coordinate here.
         */
        private double latitude;
        private double longitude;
        private String areaDetail;
        /**
         * Nested company reference, null until set.
         */
        private CompanyBean company;
        private String status;
        private String code;
        private String type;
        private String wxaCode;
        private String wxServiceAccount;
        private String wxaCodeShow;
        private String businessTimeStart;
        /**
         * categorysStr and categorys are both plain Strings, and this class does not split or
         * parse either one.
         */
        private String categorysStr;
        private String categorys;
        private String areaInfo;
        /**
         * All display photos are kept in one String, with no parsing into a list here.
         */
        private String displayPhotos;
        private long updateDate;

        public long getCreateDate() {
            return createDate;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public String getDelFlag() {
            return delFlag;
        }

        public String getOperateSrc() {
            return operateSrc;
        }

        public String getId() {
            return id;
        }


        public String getName() {
            return name;
        }

        public String getTel() {
            return tel;
        }

        public String getSummary() {
            return summary;
        }

        public String getAreaDetail() {
            return areaDetail;
        }

        public CompanyBean getCompany() {
            return company;
        }

        public String getStatus() {
            return status;
        }

        public String getCode() {
            return code;
        }

        public String getType() {
            return type;
        }

        public String getWxaCode() {
            return wxaCode;
        }

        public String getWxServiceAccount() {
            return wxServiceAccount;
        }

        public String getWxaCodeShow() {
            return wxaCodeShow;
        }

        public String getBusinessTimeStart() {
            return businessTimeStart;
        }

        public String getCategorysStr() {
            return categorysStr;
        }

        public String getCategorys() {
            return categorys;
        }

        public String getAreaInfo() {
            return areaInfo;
        }

        public String getDisplayPhotos() {
            return displayPhotos;
        }

        public long getUpdateDate() {
            return updateDate;
        }


        /**
         * The getter isIsNewRecord and the setter setIsNewRecord both name the property
         * isNewRecord under the JavaBeans is/set prefix rule.
         */
        public boolean isIsNewRecord() {
            return isNewRecord;
        }

        public void setIsNewRecord(boolean isNewRecord) {
            this.isNewRecord = isNewRecord;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public void setDelFlag(String delFlag) {
            this.delFlag = delFlag;
        }

        public void setOperateSrc(String operateSrc) {
            this.operateSrc = operateSrc;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public void setAreaDetail(String areaDetail) {
            this.areaDetail = areaDetail;
        }

        public void setCompany(CompanyBean company) {
            this.company = company;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setWxaCode(String wxaCode) {
            this.wxaCode = wxaCode;
        }

        public void setWxServiceAccount(String wxServiceAccount) {
            this.wxServiceAccount = wxServiceAccount;
        }

        public void setWxaCodeShow(String wxaCodeShow) {
            this.wxaCodeShow = wxaCodeShow;
        }

        public void setBusinessTimeStart(String businessTimeStart) {
            this.businessTimeStart = businessTimeStart;
        }

        public void setCategorysStr(String categorysStr) {
            this.categorysStr = categorysStr;
        }

        public void setCategorys(String categorys) {
            this.categorys = categorys;
        }

        public void setAreaInfo(String areaInfo) {
            this.areaInfo = areaInfo;
        }

        public void setDisplayPhotos(String displayPhotos) {
            this.displayPhotos = displayPhotos;
        }

        public void setUpdateDate(long updateDate) {
            this.updateDate = updateDate;
        }

        /**
         * Company reference with only id, the flag and operateSrc. Its sample shows id 1.
         */
        public static class CompanyBean {
            /**
             * id : 1
             * isNewRecord : true
             * operateSrc : null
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
    }
}
