/*
 * Holds a list of gift bag entries together with a result string, where each GiftBag is a
 * product-like record that can travel through an Android Parcel. writeToParcel and the Parcel
 * constructor must handle the same fields in the same order, because Parcel reads are positional.
 * CREATOR is the entry point Android uses to rebuild single entries and arrays of them. A
 * parcelled copy keeps only the written fields, and its Object-typed fields come back null.
 */
package com.lorvito.wannengxiaoge.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * data is null until set. getData returns the stored list itself, so a caller's changes to that
 * list are seen by this object.
 */
public class GiftBagBean {
    ArrayList<GiftBag> data;
    String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public ArrayList<GiftBag> getData() {
        return data;
    }

    public void setData(ArrayList<GiftBag> data) {
        this.data = data;
    }

    /**
     * Has two constructors: a public no-argument one for building empty entries, and the protected
     * Parcel one that CREATOR calls.
     */
    public static class GiftBag implements Parcelable {

        private int adminId;
        private int clickCount;
        private String content;
        private long createTime;
        /**
         * Fields typed as Object (this one, equipmentSort, expressMoney, isTop, keywords,
         * productAttributes, rental and sort) have no concrete type here, and none of them is
         * written to or read from a Parcel.
         */
        private Object description;
        private Object equipmentSort;
        private Object expressMoney;
        private int id;
        private String isEnable;
        private String isFreight;
        private String isOnline;
        private Object isTop;
        private Object keywords;
        private String logoUrl;
        private long modifyTime;
        /**
         * The price is a string, so it must be parsed before any arithmetic.
         */
        private String money;
        private String name;
        private Object productAttributes;
        private int productTypeId;
        private long publishTime;
        private Object rental;
        private int soldCount;
        private Object sort;
        private String title;
        private String lastImage;
        /**
         * Starts as false for new entries. It travels through the parcel as one byte, just before
         * lastImage.
         */
        boolean choose=false;

        public String getLastImage() {
            return lastImage;
        }

        public void setLastImage(String lastImage) {
            this.lastImage = lastImage;
        }

        public int getAdminId() {
            return adminId;
        }

        public void setAdminId(int adminId) {
            this.adminId = adminId;
        }

        public int getClickCount() {
            return clickCount;
        }

        public void setClickCount(int clickCount) {
            this.clickCount = clickCount;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public Object getDescription() {
            return description;
        }

        public void setDescription(Object description) {
            this.description = description;
        }

        public Object getEquipmentSort() {
            return equipmentSort;
        }

        public void setEquipmentSort(Object equipmentSort) {
            this.equipmentSort = equipmentSort;
        }

        public Object getExpressMoney() {
            return expressMoney;
        }

        public void setExpressMoney(Object expressMoney) {
            this.expressMoney = expressMoney;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getIsEnable() {
            return isEnable;
        }

        public void setIsEnable(String isEnable) {
            this.isEnable = isEnable;
        }

        public String getIsFreight() {
            return isFreight;
        }

        public void setIsFreight(String isFreight) {
            this.isFreight = isFreight;
        }

        public String getIsOnline() {
            return isOnline;
        }

        public void setIsOnline(String isOnline) {
            this.isOnline = isOnline;
        }

        public Object getIsTop() {
            return isTop;
        }

        public void setIsTop(Object isTop) {
            this.isTop = isTop;
        }

        public Object getKeywords() {
            return keywords;
        }

        public void setKeywords(Object keywords) {
            this.keywords = keywords;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public void setLogoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
        }

        public long getModifyTime() {
            return modifyTime;
        }

        public void setModifyTime(long modifyTime) {
            this.modifyTime = modifyTime;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Object getProductAttributes() {
            return productAttributes;
        }

        public void setProductAttributes(Object productAttributes) {
            this.productAttributes = productAttributes;
        }

        public int getProductTypeId() {
            return productTypeId;
        }

        public void setProductTypeId(int productTypeId) {
            this.productTypeId = productTypeId;
        }

        public long getPublishTime() {
            return publishTime;
        }

        public void setPublishTime(long publishTime) {
            this.publishTime = publishTime;
        }

        public Object getRental() {
            return rental;
        }

        public void setRental(Object rental) {
            this.rental = rental;
        }

        public int getSoldCount() {
            return soldCount;
        }

        public void setSoldCount(int soldCount) {
            this.soldCount = soldCount;
        }

        public Object getSort() {
            return sort;
        }

        public void setSort(Object sort) {
            this.sort = sort;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public boolean isChoose() {
            return choose;
        }

        public void setChoose(boolean choose) {
            this.choose = choose;
        }

        /**
         * Android looks this field up by the name CREATOR, so it must stay public, static and
         * final. newArray only allocates an array of the given size, filled with nulls.
         */
        public static final Creator<GiftBag> CREATOR = new Creator<GiftBag>() {
            @Override
            public GiftBag createFromParcel(Parcel in) {
                return new GiftBag(in);
            }

            @Override
            public GiftBag[] newArray(int size) {
                return new GiftBag[size];
            }
        };

        /**
         * Returning 0 declares that no file descriptors are among the written values.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes 18 values in a fixed order: the ints, strings and longs as listed, then choose as
         * a byte, then lastImage, and the flags argument is never read. Any field added here must
         * be read at the same position in the Parcel constructor, or every later read picks up the
         * wrong bytes.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.adminId);
            dest.writeInt(this.clickCount);
            dest.writeString(this.content);
            dest.writeLong(this.createTime);
            dest.writeInt(this.id);
            dest.writeString(this.isEnable);
            dest.writeString(this.isFreight);
            dest.writeString(this.isOnline);
            dest.writeString(this.logoUrl);
            dest.writeLong(this.modifyTime);
            dest.writeString(this.money);
            dest.writeString(this.name);
            dest.writeString(this.title);
            dest.writeInt(this.productTypeId);
            dest.writeLong(this.publishTime);
            dest.writeInt(this.soldCount);
            // Written as 1 for true and 0 for false. The reader treats any nonzero byte as true.
            dest.writeByte((byte) (choose?1:0));
            dest.writeString(this.lastImage);
        }
        /**
         * Leaves every field at its default: zeros for the numbers, nulls for the references and
         * false for choose.
         */
        public GiftBag(){

        }
        /**
         * Reads in exactly the order writeToParcel writes. For example, the fourth read is
         * readLong for createTime, matching the fourth write, writeLong(createTime).
         */
        protected GiftBag(Parcel in) {
            this.choose=false;
            this.adminId = in.readInt();
            this.clickCount = in.readInt();
            this.content = in.readString();
            this.createTime = in.readLong();
            this.id = in.readInt();
            this.isEnable = in.readString();
            this.isFreight = in.readString();
            this.isOnline = in.readString();
            this.logoUrl = in.readString();
            this.modifyTime = in.readLong();
            this.money = in.readString();
            this.name = in.readString();
            this.title = in.readString();
            this.productTypeId = in.readInt();
            this.publishTime = in.readLong();
            this.soldCount = in.readInt();
            this.choose=in.readByte()!=0;
            this.lastImage=in.readString();
        }

    }
}
