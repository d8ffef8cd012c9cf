/*
 * Carries the store's poster reply as a tree of Parcelables. Promotions holds a status, a message,
 * one DataBean for the store and a list of ListBean posters, and each poster holds one
 * ProCategoryBean. Every class writes its fields in writeToParcel and reads them back in its
 * protected Parcel constructor, which its CREATOR calls. A Parcel has no field names, so the order
 * and kind of each write must match the read exactly; one mismatch shifts every later field.
 */
package com.vellevan.store.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The store's posters with the store's own details. Parcelable, because the whole reply is handed
 * to SharePicMoreActivity and single posters travel in Intents and fragment arguments.
 */
public class Promotions implements Parcelable {

    private int status;
    private String stateMessage;
    private DataBean data;
    private List<ListBean> list;

    public int getStatus() {
        return status;
    }

    public String getStateMessage() {
        return stateMessage;
    }

    public DataBean getData() {
        return data;
    }

    public List<ListBean> getList() {
        return list;
    }

    @Override
    public int describeContents() {
        // 0 says the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads these back in the same order.
        dest.writeInt(this.status);
        dest.writeString(this.stateMessage);
        // A null data is written as a null marker and read back as null, so a reply without store
        // details still makes the round trip.
        dest.writeParcelable(this.data, flags);
        // writeTypedList writes the size and then each poster through ListBean.writeToParcel; a
        // null list is written as -1, which createTypedArrayList turns back into null rather than
        // an empty list.
        dest.writeTypedList(this.list);
    }

    protected Promotions(Parcel in) {
        this.status = in.readInt();
        this.stateMessage = in.readString();
        // readParcelable needs a class loader that can find DataBean; with a null loader the
        // framework's own loader would be used, and it cannot see app classes.
        this.data = in.readParcelable(DataBean.class.getClassLoader());
        // createTypedArrayList rebuilds each poster through ListBean.CREATOR, matching the
        // writeTypedList call in writeToParcel.
        this.list = in.createTypedArrayList(ListBean.CREATOR);
    }

    /**
     * Android finds the creator by looking up a public static field named CREATOR, so its name and
     * modifiers must stay as they are.
     */
    public static final Parcelable.Creator<Promotions> CREATOR = new Parcelable.Creator<Promotions>() {
        @Override
        public Promotions createFromParcel(Parcel source) {
            return new Promotions(source);
        }

        @Override
        public Promotions[] newArray(int size) {
            return new Promotions[size];
        }
    };

    /**
     * The store the posters are printed for.
     */
    public static class DataBean implements Parcelable {

        private String name;
        private String categorysStr;
        private String areaDetail;
        private String areaInfo;
        private String tel;
        private String wxaCode;

        public String getName() {
            return name;
        }

        public String getCategorysStr() {
            return categorysStr;
        }

        public String getAreaDetail() {
            return areaDetail;
        }

        public String getAreaInfo() {
            return areaInfo;
        }

        public String getTel() {
            return tel;
        }

        public String getWxaCode() {
            return wxaCode;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Six strings in this order; the constructor below reads the same six in the same
            // order.
            dest.writeString(this.name);
            dest.writeString(this.categorysStr);
            dest.writeString(this.areaDetail);
            dest.writeString(this.areaInfo);
            dest.writeString(this.tel);
            dest.writeString(this.wxaCode);
        }

        protected DataBean(Parcel in) {
            this.name = in.readString();
            this.categorysStr = in.readString();
            this.areaDetail = in.readString();
            this.areaInfo = in.readString();
            this.tel = in.readString();
            this.wxaCode = in.readString();
        }

        public static final Parcelable.Creator<DataBean> CREATOR = new Parcelable.Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }

    /**
     * One poster: its picture, title, creation time in epoch milliseconds and category.
     */
    public static class ListBean implements Parcelable {

        private String id;
        private String title;
        private String picture;
        /**
         * createDate is a long of epoch milliseconds, written with writeLong and read with
         * readLong; changing its type means changing both calls.
         */
        private long createDate;
        private ProCategoryBean proCategory;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getPicture() {
            return picture;
        }

        public long getCreateDate() {
            return createDate;
        }

        public ProCategoryBean getProCategory() {
            return proCategory;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.title);
            dest.writeString(this.picture);
            dest.writeLong(this.createDate);
            // The category is nested through its own writeToParcel and may be null.
            dest.writeParcelable(this.proCategory, flags);
        }

        protected ListBean(Parcel in) {
            this.id = in.readString();
            this.title = in.readString();
            this.picture = in.readString();
            this.createDate = in.readLong();
            // Reads the category with ProCategoryBean's loader, for the same reason DataBean is
            // read with DataBean's loader in the Promotions Parcel constructor.
            this.proCategory = in.readParcelable(ProCategoryBean.class.getClassLoader());
        }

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
         * The poster category; its id matches a child category's id.
         */
        public static class ProCategoryBean implements Parcelable {

            private String id;

            public String getId() {
                return id;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Only the id crosses the Parcel; a field added to this class is lost in transit
                // unless it is also written here and read in the constructor.
                dest.writeString(this.id);
            }

            protected ProCategoryBean(Parcel in) {
                this.id = in.readString();
            }

            public static final Parcelable.Creator<ProCategoryBean> CREATOR = new Parcelable.Creator<ProCategoryBean>() {
                @Override
                public ProCategoryBean createFromParcel(Parcel source) {
                    return new ProCategoryBean(source);
                }

                @Override
                public ProCategoryBean[] newArray(int size) {
                    return new ProCategoryBean[size];
                }
            };
        }
    }
}
