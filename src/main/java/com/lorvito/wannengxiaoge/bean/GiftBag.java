/*
 * Carries the bag list reply: result and desc texts plus an ArrayList of Bag. Bag implements
 * Parcelable by hand. writeToParcel writes its nine fields in a fixed order, and the Parcel
 * constructor reads them back in that same order. CREATOR lets the platform rebuild single Bags
 * and Bag arrays from a Parcel. The outer GiftBag itself is not Parcelable.
 */
package com.lorvito.wannengxiaoge.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/** Gift bags on sale (membership with tools): GiftBag.Bag is one bag. */
public class GiftBag {
    private String result;
    private String desc;
    private ArrayList<Bag> data;

    public String getResult() { return result; }
    public void setResult(String result) { this.result = result; }
    public String getDesc() { return desc; }
    public void setDesc(String desc) { this.desc = desc; }
    public ArrayList<Bag> getData() { return data; }
    public void setData(ArrayList<Bag> data) { this.data = data; }

    /** Parcelable: GiftGoodsActivity / GiftBagNewActivity hand it to GiftBagSureActivity (getParcelableExtra). */
    public static class Bag implements Parcelable {
        private int id;
        private String name;
        private String totalMoney;
        private String imgUrl;
        private String detailImgUrl;
        private String remark;
        private int type;
        private String isVip;
        private boolean choose;

        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getTotalMoney() { return totalMoney; }
        public void setTotalMoney(String totalMoney) { this.totalMoney = totalMoney; }
        public String getImgUrl() { return imgUrl; }
        public void setImgUrl(String imgUrl) { this.imgUrl = imgUrl; }
        public String getDetailImgUrl() { return detailImgUrl; }
        public void setDetailImgUrl(String detailImgUrl) { this.detailImgUrl = detailImgUrl; }
        public String getRemark() { return remark; }
        public void setRemark(String remark) { this.remark = remark; }
        public int getType() { return type; }
        public void setType(int type) { this.type = type; }
        public String getIsVip() { return isVip; }
        public void setIsVip(String isVip) { this.isVip = isVip; }
        public boolean isChoose() { return choose; }
        public void setChoose(boolean choose) { this.choose = choose; }

        /**
         * A no-argument constructor kept beside the Parcel one, for code that builds a Bag field
         * by field.
         */
        public Bag() {
        }

        /**
         * Reads the fields in exactly the order writeToParcel writes them. Changing one side
         * without the other shifts every later field and yields wrong values or a read failure.
         */
        protected Bag(Parcel in) {
            id = in.readInt();
            name = in.readString();
            totalMoney = in.readString();
            imgUrl = in.readString();
            detailImgUrl = in.readString();
            remark = in.readString();
            type = in.readInt();
            isVip = in.readString();
            // A boolean travels as one byte: true is written as 1, and any nonzero byte reads back
            // as true.
            choose = in.readByte() != 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(name);
            dest.writeString(totalMoney);
            dest.writeString(imgUrl);
            dest.writeString(detailImgUrl);
            dest.writeString(remark);
            dest.writeInt(type);
            dest.writeString(isVip);
            dest.writeByte((byte) (choose ? 1 : 0));
        }

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The platform finds this by the exact name CREATOR. It must stay public static final, or
         * unparceling fails.
         */
        public static final Creator<Bag> CREATOR = new Creator<Bag>() {
            @Override
            public Bag createFromParcel(Parcel in) {
                return new Bag(in);
            }

            @Override
            public Bag[] newArray(int size) {
                return new Bag[size];
            }
        };
    }
}
