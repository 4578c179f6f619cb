/* Answer of invoiceOrderByXgIdUrl: the finished orders an invoice can be applied for. ListBean travels
 * back from InvoiceAddOrderActivity to InvoiceOnLineFragment as a Parcelable extra ("order"). */
package com.lorvito.wannengxiaoge.intoBean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * An envelope of result, desc and data; data holds a total and the list of orders.
 */
public class InvoiceOrder {
    private String result;
    private String desc;
    private Data data;

    public String getResult() { return result; }
    public void setResult(String result) { this.result = result; }
    public String getDesc() { return desc; }
    public void setDesc(String desc) { this.desc = desc; }
    public Data getData() { return data; }
    public void setData(Data data) { this.data = data; }

    public static class Data {
        private int total;
        private List<ListBean> list;

        public int getTotal() { return total; }
        public void setTotal(int total) { this.total = total; }
        public List<ListBean> getList() { return list; }
        public void setList(List<ListBean> list) { this.list = list; }
    }

    public static class ListBean implements Parcelable {
        private int id;
        private int userId;
        private String userName;
        private String tel;
        private String serviceTypeName;
        private String skuName;
        private Long appointedTime;
        private String repairAddress;
        private double additionalCost;
        private double laborCost;
        private double materialCost;
        /**
         * Travels through the parcel as a single byte, 1 or 0.
         */
        private boolean choose;

        /**
         * Needed because declaring the Parcel constructor removes the implicit no-argument one.
         */
        public ListBean() {
        }

        /**
         * Reads must follow writeToParcel field by field and type by type. Swapping two reads of
         * the same type, such as laborCost and materialCost, would silently exchange their values.
         */
        protected ListBean(Parcel in) {
            id = in.readInt();
            userId = in.readInt();
            userName = in.readString();
            tel = in.readString();
            serviceTypeName = in.readString();
            skuName = in.readString();
            long t = in.readLong();
            // Long.MIN_VALUE stands for null, so a time that really held that value would read
            // back as null.
            appointedTime = t == Long.MIN_VALUE ? null : t;
            repairAddress = in.readString();
            additionalCost = in.readDouble();
            laborCost = in.readDouble();
            materialCost = in.readDouble();
            // Any non-zero byte reads as true.
            choose = in.readByte() != 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeInt(userId);
            dest.writeString(userName);
            dest.writeString(tel);
            dest.writeString(serviceTypeName);
            dest.writeString(skuName);
            // writeLong cannot take null, so the sentinel stands in for a missing time; both sides
            // must use the same sentinel.
            dest.writeLong(appointedTime == null ? Long.MIN_VALUE : appointedTime);
            dest.writeString(repairAddress);
            dest.writeDouble(additionalCost);
            dest.writeDouble(laborCost);
            dest.writeDouble(materialCost);
            dest.writeByte((byte) (choose ? 1 : 0));
        }

        @Override
        public int describeContents() {
            // 0 means the parcel carries no file descriptors.
            return 0;
        }

        /**
         * Android looks up this public static field by the name CREATOR to rebuild ListBean from
         * the "order" extra; newArray supplies typed arrays.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel in) {
                return new ListBean(in);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };

        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public int getUserId() { return userId; }
        public void setUserId(int userId) { this.userId = userId; }
        public String getUserName() { return userName; }
        public void setUserName(String userName) { this.userName = userName; }
        public String getTel() { return tel; }
        public void setTel(String tel) { this.tel = tel; }
        public String getServiceTypeName() { return serviceTypeName; }
        public void setServiceTypeName(String serviceTypeName) { this.serviceTypeName = serviceTypeName; }
        public String getSkuName() { return skuName; }
        public void setSkuName(String skuName) { this.skuName = skuName; }
        public Long getAppointedTime() { return appointedTime; }
        public void setAppointedTime(Long appointedTime) { this.appointedTime = appointedTime; }
        public String getRepairAddress() { return repairAddress; }
        public void setRepairAddress(String repairAddress) { this.repairAddress = repairAddress; }
        public double getAdditionalCost() { return additionalCost; }
        public void setAdditionalCost(double additionalCost) { this.additionalCost = additionalCost; }
        public double getLaborCost() { return laborCost; }
        public void setLaborCost(double laborCost) { this.laborCost = laborCost; }
        public double getMaterialCost() { return materialCost; }
        public void setMaterialCost(double materialCost) { this.materialCost = materialCost; }
        public boolean isChoose() { return choose; }
        public void setChoose(boolean choose) { this.choose = choose; }
    }
}
