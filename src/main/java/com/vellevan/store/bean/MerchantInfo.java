/*
 * Models a merchant record made of strings, a boolean flag, two long values and two nested
 * Parcelable objects, StoreBean and MerchantFileBean, and copies it across an Android Parcel.
 * writeToParcel emits the fields in one fixed sequence: the boolean as a single byte, the two
 * longs through writeLong, and each nested object through writeParcelable, which invokes that
 * object's own writeToParcel. The Parcel constructor reads that sequence back one for one, so
 * every write and read must stay aligned. CREATOR and the nested classes' CREATORs are how the
 * whole tree is rebuilt.
 */
package com.vellevan.store.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MerchantInfo implements Parcelable {

    private String id;
    /**
     * Parcelled as one byte, 1 for true and 0 for false; readByte() != 0 turns any non-zero byte
     * back into true.
     */
    private boolean isNewRecord;
    private String operateSrc;
    /**
     * createDate and updateDate are primitive longs, so they default to 0 when unset and cannot be
     * null, unlike the String fields.
     */
    private long createDate;
    private long updateDate;
    private String delFlag;
    /**
     * May be null; writeParcelable then records a null marker, and readParcelable returns null.
     */
    private StoreBean store;
    private String no;
    private String name;
    private String shortName;
    private String status;
    private String lawyerName;
    private String certNo;
    private String bankNo;
    private String bankAreaNo;
    private String reservedPhone;
    private String bankName;
    private String cnapsNo;
    private String cnapsName;
    private String settleCardProvince;
    private String settleCardCity;
    private String contactName;
    private String provinceCode;
    private String cityCode;
    private String remarks;
    /**
     * Written last in the parcel, so it must also be read last.
     */
    private MerchantFileBean merchantFile;

    public String getBankAreaNo() {
        return bankAreaNo;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankNo() {
        return bankNo;
    }

    public String getCertNo() {
        return certNo;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCnapsName() {
        return cnapsName;
    }

    public String getCnapsNo() {
        return cnapsNo;
    }

    public String getContactName() {
        return contactName;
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

    public String getLawyerName() {
        return lawyerName;
    }

    public MerchantFileBean getMerchantFile() {
        return merchantFile;
    }

    public String getName() {
        return name;
    }

    public String getNo() {
        return no;
    }

    public String getOperateSrc() {
        return operateSrc;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getReservedPhone() {
        return reservedPhone;
    }

    public String getSettleCardCity() {
        return settleCardCity;
    }

    public String getSettleCardProvince() {
        return settleCardProvince;
    }

    public String getShortName() {
        return shortName;
    }

    public String getStatus() {
        return status;
    }

    public StoreBean getStore() {
        return store;
    }

    public long getUpdateDate() {
        return updateDate;
    }

    /**
     * Returns the flag restored from the parcel byte; a MerchantInfo made with the no-arg
     * constructor reports false until setIsNewRecord is called.
     */
    public boolean isIsNewRecord() {
        return isNewRecord;
    }

    public void setBankAreaNo(String bankAreaNo) {
        this.bankAreaNo = bankAreaNo;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCnapsName(String cnapsName) {
        this.cnapsName = cnapsName;
    }

    public void setCnapsNo(String cnapsNo) {
        this.cnapsNo = cnapsNo;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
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

    public void setLawyerName(String lawyerName) {
        this.lawyerName = lawyerName;
    }

    public void setMerchantFile(MerchantFileBean merchantFile) {
        this.merchantFile = merchantFile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public void setOperateSrc(String operateSrc) {
        this.operateSrc = operateSrc;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setReservedPhone(String reservedPhone) {
        this.reservedPhone = reservedPhone;
    }

    public void setSettleCardCity(String settleCardCity) {
        this.settleCardCity = settleCardCity;
    }

    public void setSettleCardProvince(String settleCardProvince) {
        this.settleCardProvince = settleCardProvince;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStore(StoreBean store) {
        this.store = store;
    }

    public void setUpdateDate(long updateDate) {
        this.updateDate = updateDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sequence below is the parcel format, 26 values in all: 21 strings, one byte, two
        // longs and two nested objects. The constructor reads them in exactly this order, so
        // inserting a field means adding a write and a read at the same position.
        dest.writeString(this.id);
        // The flag is packed into a byte: true writes 1 and false writes 0.
        dest.writeByte(this.isNewRecord ? (byte) 1 : (byte) 0);
        dest.writeString(this.operateSrc);
        dest.writeLong(this.createDate);
        dest.writeLong(this.updateDate);
        dest.writeString(this.delFlag);
        // flags is passed through so that the nested StoreBean is written under the same flags as
        // this object.
        dest.writeParcelable(this.store, flags);
        dest.writeString(this.no);
        dest.writeString(this.name);
        dest.writeString(this.shortName);
        dest.writeString(this.status);
        dest.writeString(this.lawyerName);
        dest.writeString(this.certNo);
        dest.writeString(this.bankNo);
        dest.writeString(this.bankAreaNo);
        dest.writeString(this.reservedPhone);
        dest.writeString(this.bankName);
        dest.writeString(this.cnapsNo);
        dest.writeString(this.cnapsName);
        dest.writeString(this.settleCardProvince);
        dest.writeString(this.settleCardCity);
        dest.writeString(this.contactName);
        dest.writeString(this.provinceCode);
        dest.writeString(this.cityCode);
        dest.writeString(this.remarks);
        // Appended after remarks; the constructor's last read must be this object too.
        dest.writeParcelable(this.merchantFile, flags);
    }

    /**
     * Leaves every String and nested object null and both longs at 0; the fields are then filled
     * through the setters.
     */
    public MerchantInfo() {
    }

    protected MerchantInfo(Parcel in) {
        this.id = in.readString();
        // Mirrors the byte written for isNewRecord: 1 becomes true and 0 becomes false.
        this.isNewRecord = in.readByte() != 0;
        this.operateSrc = in.readString();
        // The longs are read with readLong at the same two positions where they were written,
        // right after operateSrc.
        this.createDate = in.readLong();
        this.updateDate = in.readLong();
        this.delFlag = in.readString();
        // StoreBean's class loader lets readParcelable locate StoreBean.CREATOR. The nested object
        // consumes its own values from the shared stream before reading continues with no.
        this.store = in.readParcelable(StoreBean.class.getClassLoader());
        this.no = in.readString();
        this.name = in.readString();
        this.shortName = in.readString();
        this.status = in.readString();
        this.lawyerName = in.readString();
        this.certNo = in.readString();
        this.bankNo = in.readString();
        this.bankAreaNo = in.readString();
        this.reservedPhone = in.readString();
        this.bankName = in.readString();
        this.cnapsNo = in.readString();
        this.cnapsName = in.readString();
        this.settleCardProvince = in.readString();
        this.settleCardCity = in.readString();
        this.contactName = in.readString();
        this.provinceCode = in.readString();
        this.cityCode = in.readString();
        this.remarks = in.readString();
        // Last read, matching the last write; MerchantFileBean.CREATOR is found through that
        // class's loader.
        this.merchantFile = in.readParcelable(MerchantFileBean.class.getClassLoader());
    }

    /**
     * Used to rebuild a MerchantInfo from a Parcel; createFromParcel delegates to the protected
     * Parcel constructor.
     */
    public static final Parcelable.Creator<MerchantInfo> CREATOR = new Parcelable.Creator<MerchantInfo>() {
        @Override
        public MerchantInfo createFromParcel(Parcel source) {
            return new MerchantInfo(source);
        }

        @Override
        public MerchantInfo[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new MerchantInfo[size];
        }
    };

    /**
     * A nested record with an id, an isNewRecord flag, operateSrc and a name. MerchantInfo writes
     * it as a single Parcelable entry, and its own writeToParcel and constructor lay out four
     * values in the order id, flag byte, operateSrc, name.
     */
    public static class StoreBean implements Parcelable {

        private String id;
        private boolean isNewRecord;
        private String operateSrc;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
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

        public void setName(String name) {
            this.name = name;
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
            dest.writeString(this.id);
            // Uses the same boolean-as-byte scheme as the outer class: 1 for true and 0 for false.
            dest.writeByte(this.isNewRecord ? (byte) 1 : (byte) 0);
            dest.writeString(this.operateSrc);
            dest.writeString(this.name);
        }

        public StoreBean() {
        }

        protected StoreBean(Parcel in) {
            // Must match writeToParcel above. Because readParcelable hands this constructor the
            // shared parcel, a misread here also shifts every MerchantInfo field after store.
            this.id = in.readString();
            this.isNewRecord = in.readByte() != 0;
            this.operateSrc = in.readString();
            this.name = in.readString();
        }

        /**
         * readParcelable finds this through StoreBean's class loader when a MerchantInfo is
         * rebuilt.
         */
        public static final Parcelable.Creator<StoreBean> CREATOR = new Parcelable.Creator<StoreBean>() {
            @Override
            public StoreBean createFromParcel(Parcel source) {
                return new StoreBean(source);
            }

            @Override
            public StoreBean[] newArray(int size) {
                return new StoreBean[size];
            }
        };
    }

    /**
     * Nested inside MerchantInfo, this holds the same five image strings as MerchantFileInfo,
     * preceded by isNewRecord and operateSrc. It is parcelled as seven values with the flag byte
     * first, and it is the last nested object read when a MerchantInfo is restored.
     */
    public static class MerchantFileBean implements Parcelable {

        private boolean isNewRecord;
        private String operateSrc;
        private String imgCertFront;
        private String imgCertBack;
        private String imgCardFront;
        private String imgBusLicense;
        private String imgDoor;

        public String getImgBusLicense() {
            return imgBusLicense;
        }

        public String getImgCardFront() {
            return imgCardFront;
        }

        public String getImgCertBack() {
            return imgCertBack;
        }

        public String getImgCertFront() {
            return imgCertFront;
        }

        public String getImgDoor() {
            return imgDoor;
        }

        public String getOperateSrc() {
            return operateSrc;
        }

        public boolean isIsNewRecord() {
            return isNewRecord;
        }

        public void setImgBusLicense(String imgBusLicense) {
            this.imgBusLicense = imgBusLicense;
        }

        public void setImgCardFront(String imgCardFront) {
            this.imgCardFront = imgCardFront;
        }

        public void setImgCertBack(String imgCertBack) {
            this.imgCertBack = imgCertBack;
        }

        public void setImgCertFront(String imgCertFront) {
            this.imgCertFront = imgCertFront;
        }

        public void setImgDoor(String imgDoor) {
            this.imgDoor = imgDoor;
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
            // The flag byte leads this parcel section, unlike StoreBean, where id comes first; the
            // constructor below follows this layout exactly.
            dest.writeByte(this.isNewRecord ? (byte) 1 : (byte) 0);
            dest.writeString(this.operateSrc);
            dest.writeString(this.imgCertFront);
            dest.writeString(this.imgCertBack);
            dest.writeString(this.imgCardFront);
            dest.writeString(this.imgBusLicense);
            dest.writeString(this.imgDoor);
        }

        public MerchantFileBean() {
        }

        protected MerchantFileBean(Parcel in) {
            // Reads the flag first and then six strings, matching the writes above one for one.
            this.isNewRecord = in.readByte() != 0;
            this.operateSrc = in.readString();
            this.imgCertFront = in.readString();
            this.imgCertBack = in.readString();
            this.imgCardFront = in.readString();
            this.imgBusLicense = in.readString();
            this.imgDoor = in.readString();
        }

        /**
         * Used by MerchantInfo's readParcelable call, located through MerchantFileBean's class
         * loader.
         */
        public static final Parcelable.Creator<MerchantFileBean> CREATOR = new Parcelable.Creator<MerchantFileBean>() {
            @Override
            public MerchantFileBean createFromParcel(Parcel source) {
                return new MerchantFileBean(source);
            }

            @Override
            public MerchantFileBean[] newArray(int size) {
                return new MerchantFileBean[size];
            }
        };
    }
}
