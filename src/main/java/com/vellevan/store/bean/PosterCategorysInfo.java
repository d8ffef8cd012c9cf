/*
 * Models a category query response made of a numeric status, a state message and a list of
 * top-level categories. Each category has a parent reference and a list of child categories, and
 * each child carries its own parent reference. The outer class is a plain holder, but all four
 * nested category types implement Parcelable, so one category together with its children can be
 * handed between Android components. A ListBean writes its scalar fields, then its parent through
 * writeParcelable, then its children through writeTypedList. Reading follows that same order,
 * using each nested type's class loader or CREATOR.
 */
package com.vellevan.store.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PosterCategorysInfo {

    /**
     * list : [{"id":"ca229e8b70404a84a8c51ff3ef5627e2","isNewRecord":true,"operateSrc":null,"name":"四季节日","sortNo":0,"parentCategory":{"id":null,"isNewRecord":true,"operateSrc":null},"childCategoryList":[{"id":null,"isNewRecord":true,"operateSrc":null,"name":"夏天","sortNo":0,"parentCategory":{"id":null,"isNewRecord":true,"operateSrc":null}}]}]
     * stateMessage : 查询成功
     * status : 200
     */

    private String stateMessage;
    /**
     * The response status is kept as an int, and the sample above shows 200. Nothing in this class
     * interprets the value.
     */
    private int status;
    /**
     * The top-level categories. This stays null until setList is called, because nothing
     * initialises it.
     */
    private List<ListBean> list;

    /**
     * Returns the stored list reference itself, so changes the caller makes to it show up in this
     * object.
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
     * One top-level category. Unlike the outer class it is Parcelable, so it can travel on its
     * own, with its parent and children written inside its own parcel.
     */
    public static class ListBean  implements Parcelable{
        /**
         * id : ca229e8b70404a84a8c51ff3ef5627e2
         * isNewRecord : true
         * operateSrc : null
         * name : 四季节日
         * sortNo : 0
         * parentCategory : {"id":null,"isNewRecord":true,"operateSrc":null}
         * childCategoryList : [{"id":null,"isNewRecord":true,"operateSrc":null,"name":"夏天","sortNo":0,"parentCategory":{"id":null,"isNewRecord":true,"operateSrc":null}}]
         */

        private String id;
        /**
         * The boolean is flattened as a single byte, 1 for true and 0 for false.
         */
        private boolean isNewRecord;
        private String operateSrc;
        private String name;
        /**
         * Written with writeInt and read with readInt. The sample shows 0.
         */
        private int sortNo;
        private ParentCategoryBean parentCategory;
        /**
         * Children use ChildCategoryListBean, whose parent field is ParentCategoryBeanX. That is a
         * separate class from this level's ParentCategoryBean, even though both hold the same
         * three fields.
         */
        private List<ChildCategoryListBean> childCategoryList;

        public List<ChildCategoryListBean> getChildCategoryList() {
            return childCategoryList;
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

        public ParentCategoryBean getParentCategory() {
            return parentCategory;
        }

        public int getSortNo() {
            return sortNo;
        }

        /**
         * The getter isIsNewRecord and the setter setIsNewRecord both name the property
         * isNewRecord under the JavaBeans is/set prefix rule, which matches the field.
         */
        public boolean isIsNewRecord() {
            return isNewRecord;
        }

        public void setChildCategoryList(List<ChildCategoryListBean> childCategoryList) {
            this.childCategoryList = childCategoryList;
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

        public void setParentCategory(ParentCategoryBean parentCategory) {
            this.parentCategory = parentCategory;
        }

        public void setSortNo(int sortNo) {
            this.sortNo = sortNo;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Write order is id, isNewRecord as a byte, operateSrc, name, sortNo, parentCategory,
            // childCategoryList. The Parcel constructor below must read in this same order.
            dest.writeString(this.id);
            // The ternary turns true into byte 1 and false into byte 0.
            dest.writeByte(this.isNewRecord ? (byte) 1 : (byte) 0);
            dest.writeString(this.operateSrc);
            dest.writeString(this.name);
            dest.writeInt(this.sortNo);
            dest.writeParcelable(this.parentCategory, flags);
            // writeTypedList writes the size, then each element through its own writeToParcel with
            // no class name. That is why the reader must be given ChildCategoryListBean.CREATOR. A
            // null list is written as size -1.
            dest.writeTypedList(this.childCategoryList);
        }

        public ListBean() {
        }

        /**
         * Used by CREATOR to rebuild a ListBean from a Parcel written by writeToParcel.
         */
        protected ListBean(Parcel in) {
            this.id = in.readString();
            // Any nonzero byte reads as true, which matches the 1/0 written above.
            this.isNewRecord = in.readByte() != 0;
            this.operateSrc = in.readString();
            this.name = in.readString();
            this.sortNo = in.readInt();
            // readParcelable needs a class loader that can see ParentCategoryBean, so passing that
            // class's own loader lets the platform find its CREATOR.
            this.parentCategory = in.readParcelable(ParentCategoryBean.class.getClassLoader());
            // Builds a new ArrayList of children with the given CREATOR. It returns null when the
            // written size was -1, so a null list round-trips as null.
            this.childCategoryList = in.createTypedArrayList(ChildCategoryListBean.CREATOR);
        }

        /**
         * The CREATOR through which the platform rebuilds a ListBean from a Parcel.
         */
        public static final Parcelable.Creator<ListBean> CREATOR = new Parcelable.Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel source) {
                return new ListBean(source);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };

        /**
         * Parent reference of a top-level category. The sample shows a parent whose id and
         * operateSrc are null, so callers of getId must allow null.
         */
        public static class ParentCategoryBean  implements Parcelable{
            /**
             * id : null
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

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Three-value layout of id, flag byte and operateSrc. The constructor below reads
                // the same three values in this order.
                dest.writeString(this.id);
                dest.writeByte(this.isNewRecord ? (byte) 1 : (byte) 0);
                dest.writeString(this.operateSrc);
            }

            public ParentCategoryBean() {
            }

            /**
             * Mirrors writeToParcel exactly; a nonzero byte becomes true.
             */
            protected ParentCategoryBean(Parcel in) {
                this.id = in.readString();
                this.isNewRecord = in.readByte() != 0;
                this.operateSrc = in.readString();
            }

            public static final Parcelable.Creator<ParentCategoryBean> CREATOR = new Parcelable.Creator<ParentCategoryBean>() {
                @Override
                public ParentCategoryBean createFromParcel(Parcel source) {
                    return new ParentCategoryBean(source);
                }

                @Override
                public ParentCategoryBean[] newArray(int size) {
                    return new ParentCategoryBean[size];
                }
            };
        }

        /**
         * A child category. It has the same scalar fields as ListBean but no list of its own, so
         * the Parcelable tree stops at two levels of categories.
         */
        public static class ChildCategoryListBean implements Parcelable {
            /**
             * id : null
             * isNewRecord : true
             * operateSrc : null
             * name : 夏天
             * sortNo : 0
             * parentCategory : {"id":null,"isNewRecord":true,"operateSrc":null}
             */

            private String id;
            private boolean isNewRecord;
            private String operateSrc;
            private String name;
            private int sortNo;
            private ParentCategoryBeanX parentCategory;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getOperateSrc() {
                return operateSrc;
            }

            public ParentCategoryBeanX getParentCategory() {
                return parentCategory;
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

            public void setParentCategory(ParentCategoryBeanX parentCategory) {
                this.parentCategory = parentCategory;
            }

            public void setSortNo(int sortNo) {
                this.sortNo = sortNo;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.id);
                dest.writeByte(this.isNewRecord ? (byte) 1 : (byte) 0);
                dest.writeString(this.operateSrc);
                dest.writeString(this.name);
                dest.writeInt(this.sortNo);
                // The parent is written last, and the constructor reads it last with
                // ParentCategoryBeanX's class loader.
                dest.writeParcelable(this.parentCategory, flags);
            }

            public ChildCategoryListBean() {
            }

            /**
             * Reads id, flag, operateSrc, name, sortNo and parent in the order writeToParcel wrote
             * them.
             */
            protected ChildCategoryListBean(Parcel in) {
                this.id = in.readString();
                this.isNewRecord = in.readByte() != 0;
                this.operateSrc = in.readString();
                this.name = in.readString();
                this.sortNo = in.readInt();
                this.parentCategory = in.readParcelable(ParentCategoryBeanX.class.getClassLoader());
            }

            /**
             * The bare name Creator resolves to Parcelable.Creator because this class implements
             * Parcelable. ListBean passes this CREATOR to createTypedArrayList to rebuild its
             * children.
             */
            public static final Creator<ChildCategoryListBean> CREATOR = new Creator<ChildCategoryListBean>() {
                @Override
                public ChildCategoryListBean createFromParcel(Parcel source) {
                    return new ChildCategoryListBean(source);
                }

                @Override
                public ChildCategoryListBean[] newArray(int size) {
                    return new ChildCategoryListBean[size];
                }
            };

            /**
             * Same three fields and parcel layout as ParentCategoryBean, but a distinct class, so
             * changing one leaves the other's format unchanged.
             */
            public static class ParentCategoryBeanX implements Parcelable {
                /**
                 * id : null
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

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // Layout must match the constructor below: id, flag byte, then operateSrc.
                    dest.writeString(this.id);
                    dest.writeByte(this.isNewRecord ? (byte) 1 : (byte) 0);
                    dest.writeString(this.operateSrc);
                }

                public ParentCategoryBeanX() {
                }

                protected ParentCategoryBeanX(Parcel in) {
                    this.id = in.readString();
                    this.isNewRecord = in.readByte() != 0;
                    this.operateSrc = in.readString();
                }

                public static final Parcelable.Creator<ParentCategoryBeanX> CREATOR = new Parcelable.Creator<ParentCategoryBeanX>() {
                    @Override
                    public ParentCategoryBeanX createFromParcel(Parcel source) {
                        return new ParentCategoryBeanX(source);
                    }

                    @Override
                    public ParentCategoryBeanX[] newArray(int size) {
                        return new ParentCategoryBeanX[size];
                    }
                };
            }
        }
    }
}
