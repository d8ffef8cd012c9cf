/*
 * Holds a paged listing as a tree of plain mutable holders: the outer object carries a status code
 * and a state message beside one PageBean, which carries paging numbers and a List of ListBean
 * entries, each pointing to MemberBean, SmsTemplateBean (with its three category holders) and
 * StoreBean objects. No class here computes, validates or links values; every getter returns the
 * field as set and every setter stores its argument as given, so whoever fills the tree decides
 * whether the values agree. No type declares a constructor, so each uses the implicit no-argument
 * one and unset fields read as null, 0, 0L or false.
 */
package com.vellevan.store.bean;

import java.util.List;

/**
 * Top of the tree; nothing ties the status value to whether page is set, so a reader must check
 * page for null on its own.
 */
public class SendingRecordsInfo {
    /**
     * Null until setPage is called; the getter hands back this same PageBean, so edits made
     * through it change this object's content.
     */
    private PageBean page;
    private String stateMessage;
    /**
     * Any int is accepted and no meaning or range is defined here; it reads 0 when never set.
     */
    private int status;

    public PageBean getPage() {
        return page;
    }

    public String getStateMessage() {
        return stateMessage;
    }

    public int getStatus() {
        return status;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public void setStateMessage(String stateMessage) {
        this.stateMessage = stateMessage;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Paging numbers plus the page's entries, each an independent field: totalPage, first, last,
     * prev, next, firstPage and lastPage are not derived from pageNo, pageSize or count, so they
     * can disagree if a caller sets them apart.
     */
    public static class PageBean {
        private String orderBy;
        /**
         * firstResult and maxResults are stored as given; a (pageNo - 1) * pageSize offset, 20 for
         * pageNo 3 and pageSize 10, is not filled in, so firstResult stays 0 unless set.
         */
        private int firstResult;
        private int maxResults;
        private int pageNo;
        private int pageSize;
        /**
         * Held apart from list.size(): setting count to 57 while list holds 10 entries is
         * accepted, and neither is checked against pageSize.
         */
        private int count;
        /**
         * funcName, funcParam and html are plain strings kept beside the paging data; no method
         * here builds or reads them.
         */
        private String funcName;
        private String funcParam;
        private String html;
        private int first;
        private int last;
        /**
         * Not computed from count and pageSize; with count 57 and pageSize 10 it keeps whatever
         * setTotalPage last stored, or 0 if that was never called.
         */
        private int totalPage;
        /**
         * notCount, disabled, firstPage and lastPage start false and change only through their
         * setters; firstPage is not set when pageNo is 1, nor lastPage when pageNo equals
         * totalPage.
         */
        private boolean notCount;
        private boolean disabled;
        private boolean firstPage;
        private boolean lastPage;
        /**
         * prev and next are stored as given; no bound against first, last or totalPage is applied.
         */
        private int prev;
        private int next;
        /**
         * Null until setList is called, not an empty list, so code that iterates getList() must
         * handle null; the setter keeps the caller's List object, so later adds to it appear here.
         */
        private List<ListBean> list;

        public String getOrderBy() {
            return orderBy;
        }

        public int getFirstResult() {
            return firstResult;
        }

        public int getMaxResults() {
            return maxResults;
        }

        public int getPageNo() {
            return pageNo;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getCount() {
            return count;
        }

        public String getFuncName() {
            return funcName;
        }

        public String getFuncParam() {
            return funcParam;
        }

        public String getHtml() {
            return html;
        }

        public int getFirst() {
            return first;
        }

        public int getLast() {
            return last;
        }

        public int getTotalPage() {
            return totalPage;
        }

        /**
         * Boolean getters use the is-prefix form, so bean tools read this property as notCount.
         */
        public boolean isNotCount() {
            return notCount;
        }

        public boolean isDisabled() {
            return disabled;
        }

        public boolean isFirstPage() {
            return firstPage;
        }

        public boolean isLastPage() {
            return lastPage;
        }

        public int getPrev() {
            return prev;
        }

        public int getNext() {
            return next;
        }

        /**
         * Returns the held list itself, not a copy; removing entries through it alters this page.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setOrderBy(String orderBy) {
            this.orderBy = orderBy;
        }

        public void setFirstResult(int firstResult) {
            this.firstResult = firstResult;
        }

        public void setMaxResults(int maxResults) {
            this.maxResults = maxResults;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setFuncName(String funcName) {
            this.funcName = funcName;
        }

        public void setFuncParam(String funcParam) {
            this.funcParam = funcParam;
        }

        public void setHtml(String html) {
            this.html = html;
        }

        public void setFirst(int first) {
            this.first = first;
        }

        public void setLast(int last) {
            this.last = last;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public void setNotCount(boolean notCount) {
            this.notCount = notCount;
        }

        public void setDisabled(boolean disabled) {
            this.disabled = disabled;
        }

        public void setFirstPage(boolean firstPage) {
            this.firstPage = firstPage;
        }

        public void setLastPage(boolean lastPage) {
            this.lastPage = lastPage;
        }

        public void setPrev(int prev) {
            this.prev = prev;
        }

        public void setNext(int next) {
            this.next = next;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One entry of the page; it holds member, template and store holders by reference and
         * keeps its own template code string, which is not kept in step with
         * smsTemplate.getCode().
         */
        public static class ListBean {
            /**
             * Kept as a String with no format check.
             */
            private String id;
            private String content;
            /**
             * Kept as raw text; nothing here parses it or checks it against content or
             * contentPreview.
             */
            private String contentParamJson;
            private String contentPreview;
            /**
             * member, smsTemplate and store stay null until set, so a chained call such as
             * getMember().getName() throws NullPointerException on an entry whose member was never
             * set.
             */
            private MemberBean member;
            private String recMobile;
            private String recName;
            /**
             * resultCode, resultFlag and sendFlag are free strings; no allowed values are enforced
             * here.
             */
            private String resultCode;
            private String resultFlag;
            private String sendFlag;
            /**
             * Plain int, 0 by default; negative values are accepted as well.
             */
            private int smsNum;
            private SmsTemplateBean smsTemplate;
            private StoreBean store;
            private String type;
            /**
             * Independent of smsTemplate: setting one leaves the other unchanged, so both can be
             * present and differ.
             */
            private String smsTemplateCode;
            private String operateSrc;
            /**
             * Because the field is named isNewRecord, its accessors are isIsNewRecord and
             * setIsNewRecord, which under JavaBeans naming both map to a property called
             * isNewRecord.
             */
            private boolean isNewRecord;
            private String createBy;
            /**
             * createDate and updateDate are longs holding 0 until set; no unit or time zone is
             * fixed here, and updateDate is not checked to come after createDate.
             */
            private long createDate;
            private String updateBy;
            private long updateDate;
            /**
             * Stored as a String with no value check.
             */
            private String delFlag;

            public String getId() {
                return id;
            }

            public String getContent() {
                return content;
            }

            public String getContentParamJson() {
                return contentParamJson;
            }

            public String getContentPreview() {
                return contentPreview;
            }

            public MemberBean getMember() {
                return member;
            }

            public String getRecMobile() {
                return recMobile;
            }

            public String getRecName() {
                return recName;
            }

            public String getResultCode() {
                return resultCode;
            }

            public String getResultFlag() {
                return resultFlag;
            }

            public String getSendFlag() {
                return sendFlag;
            }

            public int getSmsNum() {
                return smsNum;
            }

            public SmsTemplateBean getSmsTemplate() {
                return smsTemplate;
            }

            public StoreBean getStore() {
                return store;
            }

            public String getType() {
                return type;
            }

            public String getSmsTemplateCode() {
                return smsTemplateCode;
            }

            public String getOperateSrc() {
                return operateSrc;
            }

            public boolean isIsNewRecord() {
                return isNewRecord;
            }

            public String getCreateBy() {
                return createBy;
            }

            public long getCreateDate() {
                return createDate;
            }

            public String getUpdateBy() {
                return updateBy;
            }

            public long getUpdateDate() {
                return updateDate;
            }

            public String getDelFlag() {
                return delFlag;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setContentParamJson(String contentParamJson) {
                this.contentParamJson = contentParamJson;
            }

            public void setContentPreview(String contentPreview) {
                this.contentPreview = contentPreview;
            }

            public void setMember(MemberBean member) {
                this.member = member;
            }

            public void setRecMobile(String recMobile) {
                this.recMobile = recMobile;
            }

            public void setRecName(String recName) {
                this.recName = recName;
            }

            public void setResultCode(String resultCode) {
                this.resultCode = resultCode;
            }

            public void setResultFlag(String resultFlag) {
                this.resultFlag = resultFlag;
            }

            public void setSendFlag(String sendFlag) {
                this.sendFlag = sendFlag;
            }

            public void setSmsNum(int smsNum) {
                this.smsNum = smsNum;
            }

            public void setSmsTemplate(SmsTemplateBean smsTemplate) {
                this.smsTemplate = smsTemplate;
            }

            public void setStore(StoreBean store) {
                this.store = store;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setSmsTemplateCode(String smsTemplateCode) {
                this.smsTemplateCode = smsTemplateCode;
            }

            public void setOperateSrc(String operateSrc) {
                this.operateSrc = operateSrc;
            }

            public void setIsNewRecord(boolean isNewRecord) {
                this.isNewRecord = isNewRecord;
            }

            public void setCreateBy(String createBy) {
                this.createBy = createBy;
            }

            /**
             * Takes any long, negative included, and applies no conversion.
             */
            public void setCreateDate(long createDate) {
                this.createDate = createDate;
            }

            public void setUpdateBy(String updateBy) {
                this.updateBy = updateBy;
            }

            public void setUpdateDate(long updateDate) {
                this.updateDate = updateDate;
            }

            public void setDelFlag(String delFlag) {
                this.delFlag = delFlag;
            }

            /**
             * Small holder with operateSrc, name and a new-record flag; it keeps no link back to
             * the entry that holds it, so one MemberBean can be set on several entries and shared
             * by them.
             */
            public static class MemberBean {
                private String operateSrc;
                private String name;
                private boolean isNewRecord;

                public String getOperateSrc() {
                    return operateSrc;
                }

                public String getName() {
                    return name;
                }

                public boolean isIsNewRecord() {
                    return isNewRecord;
                }

                public void setOperateSrc(String operateSrc) {
                    this.operateSrc = operateSrc;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setIsNewRecord(boolean isNewRecord) {
                    this.isNewRecord = isNewRecord;
                }
            }

            /**
             * Template holder inside an entry; its content and contentPreview are separate from
             * the entry's own, and its three category holders share one shape but are distinct
             * types, so one cannot be passed where another is expected.
             */
            public static class SmsTemplateBean {
                private String operateSrc;
                private String code;
                private String name;
                private String content;
                private String contentPreview;
                /**
                 * The three category fields start null and are set one by one; setting
                 * categoryScene does not fill categoryType or categoryPoint.
                 */
                private CategorySceneBean categoryScene;
                private CategoryTypeBean categoryType;
                private CategoryPointBean categoryPoint;
                private String pushFlag;
                private String type;
                private String id;
                private boolean isNewRecord;
                /**
                 * Free string like pushFlag and type; no allowed values are checked.
                 */
                private String useFlag;

                public String getOperateSrc() {
                    return operateSrc;
                }

                public String getCode() {
                    return code;
                }

                public String getName() {
                    return name;
                }

                public String getContent() {
                    return content;
                }

                public String getContentPreview() {
                    return contentPreview;
                }

                public CategorySceneBean getCategoryScene() {
                    return categoryScene;
                }

                public CategoryTypeBean getCategoryType() {
                    return categoryType;
                }

                public CategoryPointBean getCategoryPoint() {
                    return categoryPoint;
                }

                public String getPushFlag() {
                    return pushFlag;
                }

                public String getType() {
                    return type;
                }

                public String getId() {
                    return id;
                }

                public boolean isIsNewRecord() {
                    return isNewRecord;
                }

                public String getUseFlag() {
                    return useFlag;
                }

                public void setOperateSrc(String operateSrc) {
                    this.operateSrc = operateSrc;
                }

                public void setCode(String code) {
                    this.code = code;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public void setContentPreview(String contentPreview) {
                    this.contentPreview = contentPreview;
                }

                public void setCategoryScene(CategorySceneBean categoryScene) {
                    this.categoryScene = categoryScene;
                }

                public void setCategoryType(CategoryTypeBean categoryType) {
                    this.categoryType = categoryType;
                }

                public void setCategoryPoint(CategoryPointBean categoryPoint) {
                    this.categoryPoint = categoryPoint;
                }

                public void setPushFlag(String pushFlag) {
                    this.pushFlag = pushFlag;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setIsNewRecord(boolean isNewRecord) {
                    this.isNewRecord = isNewRecord;
                }

                public void setUseFlag(String useFlag) {
                    this.useFlag = useFlag;
                }

                /**
                 * parentId is a plain String that nothing here resolves to another object, so any
                 * tree of categories has to be built by the caller from the id and parentId
                 * values.
                 */
                public static class CategorySceneBean {
                    private String parentId;
                    private String name;
                    private String operateSrc;
                    private String id;
                    private boolean isNewRecord;

                    public String getParentId() {
                        return parentId;
                    }

                    public String getName() {
                        return name;
                    }

                    public String getId() {
                        return id;
                    }

                    public String getOperateSrc() {
                        return operateSrc;
                    }

                    public boolean isIsNewRecord() {
                        return isNewRecord;
                    }

                    public void setParentId(String parentId) {
                        this.parentId = parentId;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public void setId(String id) {
                        this.id = id;
                    }

                    public void setOperateSrc(String operateSrc) {
                        this.operateSrc = operateSrc;
                    }

                    public void setIsNewRecord(boolean isNewRecord) {
                        this.isNewRecord = isNewRecord;
                    }
                }

                /**
                 * Same fields and accessors as CategorySceneBean but declared as its own class, so
                 * values move between the two only by copying each field.
                 */
                public static class CategoryTypeBean {
                    private String parentId;
                    private String name;
                    private String operateSrc;
                    private String id;
                    private boolean isNewRecord;

                    public String getParentId() {
                        return parentId;
                    }

                    public String getName() {
                        return name;
                    }

                    public String getId() {
                        return id;
                    }

                    public String getOperateSrc() {
                        return operateSrc;
                    }

                    public boolean isIsNewRecord() {
                        return isNewRecord;
                    }

                    public void setParentId(String parentId) {
                        this.parentId = parentId;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public void setId(String id) {
                        this.id = id;
                    }

                    public void setOperateSrc(String operateSrc) {
                        this.operateSrc = operateSrc;
                    }

                    public void setIsNewRecord(boolean isNewRecord) {
                        this.isNewRecord = isNewRecord;
                    }
                }

                /**
                 * Third class with this shape; copying from CategoryTypeBean means calling each of
                 * the five setters with the matching getter.
                 */
                public static class CategoryPointBean {
                    private String parentId;
                    private String name;
                    private String operateSrc;
                    private String id;
                    private boolean isNewRecord;

                    public String getParentId() {
                        return parentId;
                    }

                    public String getName() {
                        return name;
                    }

                    public String getId() {
                        return id;
                    }

                    public String getOperateSrc() {
                        return operateSrc;
                    }

                    public boolean isIsNewRecord() {
                        return isNewRecord;
                    }

                    public void setParentId(String parentId) {
                        this.parentId = parentId;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public void setId(String id) {
                        this.id = id;
                    }

                    public void setOperateSrc(String operateSrc) {
                        this.operateSrc = operateSrc;
                    }

                    public void setIsNewRecord(boolean isNewRecord) {
                        this.isNewRecord = isNewRecord;
                    }
                }
            }

            /**
             * Holds only operateSrc, id and the new-record flag, so an entry's store gives an id
             * and no other store data.
             */
            public static class StoreBean {
                private String operateSrc;
                private String id;
                private boolean isNewRecord;

                public String getOperateSrc() {
                    return operateSrc;
                }

                public String getId() {
                    return id;
                }

                public boolean isIsNewRecord() {
                    return isNewRecord;
                }

                public void setOperateSrc(String operateSrc) {
                    this.operateSrc = operateSrc;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setIsNewRecord(boolean isNewRecord) {
                    this.isNewRecord = isNewRecord;
                }
            }
        }
    }
}
