/*
 * Holds a three-level tree of area records plus two top-level strings, desc and result.
 * ServiceArea keeps a list of DataBean; each DataBean keeps a list of ChildrenListBeanX; each of
 * those keeps a list of ChildrenListBean. The three levels carry the same set of area fields, but
 * many are typed Object at the upper two levels and int or long at the innermost one. Each level
 * also has its own boolean flag (provinceState, cityState, shortNameState) that starts false and
 * is changed only by its setter. Every class is Serializable, so a whole tree can be written out
 * through Java serialization.
 */
package com.lorvito.wannengxiaoge.bean;

import com.bigkoo.pickerview.c.a;

import java.io.Serializable;
import java.util.List;

/**
 * Root of the tree. It does no checks or work of its own: every accessor reads or assigns one
 * field, so any consistency between desc, result and data is up to whoever fills it in.
 */
public class ServiceArea implements Serializable {

    /**
     * Plain text stored exactly as given, null until set; nothing here reads its content or
     * relates it to result or data.
     */
    private String desc;
    /**
     * Kept as a String, not a boolean or number, so callers have to compare it with equals and
     * cannot test it with == or arithmetic.
     */
    private String result;
    /**
     * Top level of the tree and null until setData is called, so callers must null-check before
     * iterating. Java serialization of a ServiceArea also writes this list, so the list object and
     * its elements must be serializable at runtime.
     */
    private List<DataBean> data;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    /**
     * Returns the stored list object itself, not a copy, so adding or removing elements through
     * the result changes this ServiceArea.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference as is; later changes the caller makes to that list show up
     * here, and passing null clears the tree.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One top-level node. Besides Serializable it implements the interface a, whose one method
     * shown here is getPickerViewText. Its children are ChildrenListBeanX objects, reached through
     * childrenList.
     */
    public static class DataBean implements a,Serializable {

        /**
         * id and parentId are primitive ints, so a node that was never given them reports 0
         * instead of null. The class does not check that a child's parentId matches this id,
         * because nothing here links the two values.
         */
        private int id;
        private String adcode;
        private int parentId;
        /**
         * int with default 0. The class does not compare it with the node's depth in the tree, so
         * any value can be stored at any level.
         */
        private int level;
        private String province;
        private String areaCode;
        private String fullName;
        private String shortName;
        /**
         * Every field typed Object from here to templateId takes any value, or null. Callers must
         * check the runtime type (for example with instanceof Integer) before casting. A wrong
         * cast fails with ClassCastException at the caller, not here.
         */
        private Object ratioXgCommission;
        private Object ratioPlatformCommission;
        private Object ratioDealerCommission;
        private Object ratioMerchantCommission;
        private Object pricingXgCommission;
        private Object pricingPlatformCommission;
        private Object pricingDealerCommission;
        private Object pricingMerchantCommission;
        private Object code58;
        private Object cityHead;
        private Object orderOpenTime;
        private Object operatingMode;
        private Object skuCreateMode;
        private Object limitMoney;
        private Object isOpenLevel;
        private Object isOpenPrivilege;
        private Object isRecommend;
        private Object isCommissionMaterial;
        private Object isCommissionLabor;
        private Object isCommissionAdditional;
        private Object ptcode;
        private Object templateId;
        /**
         * isOpen and isEnable are Strings despite their is prefix, so a flag test is a string
         * comparison; a null value needs a null-safe check such as a constant's equals.
         */
        private String isOpen;
        private String isEnable;
        /**
         * Primitive long, so an unset value is 0 instead of null. Code reading it cannot tell a
         * missing value from an actual 0.
         */
        private long creatTime;
        /**
         * Object at this level, while the innermost class stores the same-named field as long, so
         * moving a value down a level needs an explicit conversion.
         */
        private Object registerOpenTime;
        private long updateTime;
        private String zipCode;
        private Object dealerId;
        /**
         * Second level of the tree, null until setChildrenList is called. Walking
         * data.get(0).getChildrenList().get(1) throws NullPointerException if either list was
         * never set.
         */
        private List<ChildrenListBeanX> childrenList;

        /**
         * Starts false and is written in this code only by setProvinceState; deserializing a
         * stored object restores the value it had when written.
         */
        private boolean provinceState = false;

        public String getAdcode() {
            return adcode;
        }

        public void setAdcode(String adcode) {
            this.adcode = adcode;
        }

        /**
         * Returns just this node's flag. It is not derived from the children's cityState values,
         * so setting children does not change it.
         */
        public boolean isProvinceState() {
            return provinceState;
        }

        /**
         * Assigns this one flag and nothing else; child flags stay as they were, so a caller who
         * wants them to follow must walk childrenList itself.
         */
        public void setProvinceState(boolean provinceState) {
            this.provinceState = provinceState;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getParentId() {
            return parentId;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getAreaCode() {
            return areaCode;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public String getFullName() {
            return fullName;
        }

        public void setFullName(String fullName) {
            this.fullName = fullName;
        }

        public String getShortName() {
            return shortName;
        }

        public void setShortName(String shortName) {
            this.shortName = shortName;
        }

        /**
         * Returns whatever object was last stored, or null; at this level the setter accepts any
         * type, so an Integer 5 stored here comes back as an Object that the caller must cast to
         * Integer to read 5.
         */
        public Object getRatioXgCommission() {
            return ratioXgCommission;
        }

        public void setRatioXgCommission(Object ratioXgCommission) {
            this.ratioXgCommission = ratioXgCommission;
        }

        public Object getRatioPlatformCommission() {
            return ratioPlatformCommission;
        }

        public void setRatioPlatformCommission(Object ratioPlatformCommission) {
            this.ratioPlatformCommission = ratioPlatformCommission;
        }

        public Object getRatioDealerCommission() {
            return ratioDealerCommission;
        }

        public void setRatioDealerCommission(Object ratioDealerCommission) {
            this.ratioDealerCommission = ratioDealerCommission;
        }

        public Object getRatioMerchantCommission() {
            return ratioMerchantCommission;
        }

        public void setRatioMerchantCommission(Object ratioMerchantCommission) {
            this.ratioMerchantCommission = ratioMerchantCommission;
        }

        public Object getPricingXgCommission() {
            return pricingXgCommission;
        }

        public void setPricingXgCommission(Object pricingXgCommission) {
            this.pricingXgCommission = pricingXgCommission;
        }

        public Object getPricingPlatformCommission() {
            return pricingPlatformCommission;
        }

        public void setPricingPlatformCommission(Object pricingPlatformCommission) {
            this.pricingPlatformCommission = pricingPlatformCommission;
        }

        public Object getPricingDealerCommission() {
            return pricingDealerCommission;
        }

        public void setPricingDealerCommission(Object pricingDealerCommission) {
            this.pricingDealerCommission = pricingDealerCommission;
        }

        public Object getPricingMerchantCommission() {
            return pricingMerchantCommission;
        }

        public void setPricingMerchantCommission(Object pricingMerchantCommission) {
            this.pricingMerchantCommission = pricingMerchantCommission;
        }

        public Object getCode58() {
            return code58;
        }

        public void setCode58(Object code58) {
            this.code58 = code58;
        }

        public Object getCityHead() {
            return cityHead;
        }

        public void setCityHead(Object cityHead) {
            this.cityHead = cityHead;
        }

        public Object getOrderOpenTime() {
            return orderOpenTime;
        }

        public void setOrderOpenTime(Object orderOpenTime) {
            this.orderOpenTime = orderOpenTime;
        }

        public Object getOperatingMode() {
            return operatingMode;
        }

        public void setOperatingMode(Object operatingMode) {
            this.operatingMode = operatingMode;
        }

        public Object getSkuCreateMode() {
            return skuCreateMode;
        }

        public void setSkuCreateMode(Object skuCreateMode) {
            this.skuCreateMode = skuCreateMode;
        }

        public Object getLimitMoney() {
            return limitMoney;
        }

        public void setLimitMoney(Object limitMoney) {
            this.limitMoney = limitMoney;
        }

        public Object getIsOpenLevel() {
            return isOpenLevel;
        }

        public void setIsOpenLevel(Object isOpenLevel) {
            this.isOpenLevel = isOpenLevel;
        }

        public Object getIsOpenPrivilege() {
            return isOpenPrivilege;
        }

        public void setIsOpenPrivilege(Object isOpenPrivilege) {
            this.isOpenPrivilege = isOpenPrivilege;
        }

        public Object getIsRecommend() {
            return isRecommend;
        }

        public void setIsRecommend(Object isRecommend) {
            this.isRecommend = isRecommend;
        }

        public Object getIsCommissionMaterial() {
            return isCommissionMaterial;
        }

        public void setIsCommissionMaterial(Object isCommissionMaterial) {
            this.isCommissionMaterial = isCommissionMaterial;
        }

        public Object getIsCommissionLabor() {
            return isCommissionLabor;
        }

        public void setIsCommissionLabor(Object isCommissionLabor) {
            this.isCommissionLabor = isCommissionLabor;
        }

        public Object getIsCommissionAdditional() {
            return isCommissionAdditional;
        }

        public void setIsCommissionAdditional(Object isCommissionAdditional) {
            this.isCommissionAdditional = isCommissionAdditional;
        }

        public Object getPtcode() {
            return ptcode;
        }

        public void setPtcode(Object ptcode) {
            this.ptcode = ptcode;
        }

        public Object getTemplateId() {
            return templateId;
        }

        public void setTemplateId(Object templateId) {
            this.templateId = templateId;
        }

        public String getIsOpen() {
            return isOpen;
        }

        public void setIsOpen(String isOpen) {
            this.isOpen = isOpen;
        }

        public String getIsEnable() {
            return isEnable;
        }

        public void setIsEnable(String isEnable) {
            this.isEnable = isEnable;
        }

        /**
         * Returns the raw long; 0 if it was never set.
         */
        public long getCreatTime() {
            return creatTime;
        }

        public void setCreatTime(long creatTime) {
            this.creatTime = creatTime;
        }

        public Object getRegisterOpenTime() {
            return registerOpenTime;
        }

        public void setRegisterOpenTime(Object registerOpenTime) {
            this.registerOpenTime = registerOpenTime;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public String getZipCode() {
            return zipCode;
        }

        public void setZipCode(String zipCode) {
            this.zipCode = zipCode;
        }

        public Object getDealerId() {
            return dealerId;
        }

        public void setDealerId(Object dealerId) {
            this.dealerId = dealerId;
        }

        /**
         * Returns the live list reference, so edits to it change this node's children directly.
         */
        public List<ChildrenListBeanX> getChildrenList() {
            return childrenList;
        }

        /**
         * Stores the reference without copying; the same list object can end up shared by two
         * nodes if a caller passes it twice.
         */
        public void setChildrenList(List<ChildrenListBeanX> childrenList) {
            this.childrenList = childrenList;
        }

        /**
         * Display text for this node is the province field alone, returned as is, so it is null
         * when province was never set and other fields like fullName or shortName play no part.
         */
        @Override
        public String getPickerViewText() {
            return province;
        }

        /**
         * Middle level of the tree. It has the same field set as DataBean but its own flag,
         * cityState, and its childrenList holds the innermost ChildrenListBean type. It does not
         * implement a, so it has no getPickerViewText.
         */
        public static class ChildrenListBeanX implements Serializable {

            /**
             * Same meaning and defaults as the matching DataBean fields: primitive ints default to
             * 0 and Strings to null until set.
             */
            private int id;
            private String adcode;
            private int parentId;
            private int level;
            private String province;
            private String areaCode;
            private String fullName;
            private String shortName;
            /**
             * As at the top level, each Object field here takes any type or null, and the caller
             * decides how to cast on read.
             */
            private Object ratioXgCommission;
            private Object ratioPlatformCommission;
            private Object ratioDealerCommission;
            private Object ratioMerchantCommission;
            private Object pricingXgCommission;
            private Object pricingPlatformCommission;
            private Object pricingDealerCommission;
            private Object pricingMerchantCommission;
            private Object code58;
            private Object cityHead;
            private Object orderOpenTime;
            private Object operatingMode;
            private Object skuCreateMode;
            private Object limitMoney;
            private Object isOpenLevel;
            private Object isOpenPrivilege;
            private Object isRecommend;
            private Object isCommissionMaterial;
            private Object isCommissionLabor;
            private Object isCommissionAdditional;
            private Object ptcode;
            private Object templateId;
            /**
             * String flags, as in DataBean; compare with equals.
             */
            private String isOpen;
            private String isEnable;
            /**
             * long fields default to 0 when unset; registerOpenTime between them is Object here
             * but long one level down.
             */
            private long creatTime;
            private Object registerOpenTime;
            private long updateTime;
            private String zipCode;
            private Object dealerId;
            /**
             * Third level of the tree, null until set. A full walk such as
             * data.get(0).getChildrenList().get(1).getChildrenList().get(2) needs all three lists
             * present and long enough, or it throws NullPointerException or
             * IndexOutOfBoundsException.
             */
            private List<ChildrenListBean> childrenList;

            /**
             * Starts false and is written in this code only by setCityState; it is separate from
             * the parent's provinceState.
             */
            private boolean cityState = false;

            public String getAdcode() {
                return adcode;
            }

            public void setAdcode(String adcode) {
                this.adcode = adcode;
            }

            /**
             * Reads this middle node's flag alone; the parent's provinceState and the children's
             * shortNameState have no effect on it.
             */
            public boolean isCityState() {
                return cityState;
            }

            /**
             * Changes only this flag; the parent and the children keep their own flags unchanged.
             */
            public void setCityState(boolean cityState) {
                this.cityState = cityState;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getParentId() {
                return parentId;
            }

            public void setParentId(int parentId) {
                this.parentId = parentId;
            }

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public String getAreaCode() {
                return areaCode;
            }

            public void setAreaCode(String areaCode) {
                this.areaCode = areaCode;
            }

            public String getFullName() {
                return fullName;
            }

            public void setFullName(String fullName) {
                this.fullName = fullName;
            }

            public String getShortName() {
                return shortName;
            }

            public void setShortName(String shortName) {
                this.shortName = shortName;
            }

            /**
             * Returns the stored Object or null; note that the same-named getter one level down
             * returns int, so code that handles both levels cannot share one typed variable.
             */
            public Object getRatioXgCommission() {
                return ratioXgCommission;
            }

            public void setRatioXgCommission(Object ratioXgCommission) {
                this.ratioXgCommission = ratioXgCommission;
            }

            public Object getRatioPlatformCommission() {
                return ratioPlatformCommission;
            }

            public void setRatioPlatformCommission(Object ratioPlatformCommission) {
                this.ratioPlatformCommission = ratioPlatformCommission;
            }

            public Object getRatioDealerCommission() {
                return ratioDealerCommission;
            }

            public void setRatioDealerCommission(Object ratioDealerCommission) {
                this.ratioDealerCommission = ratioDealerCommission;
            }

            public Object getRatioMerchantCommission() {
                return ratioMerchantCommission;
            }

            public void setRatioMerchantCommission(Object ratioMerchantCommission) {
                this.ratioMerchantCommission = ratioMerchantCommission;
            }

            public Object getPricingXgCommission() {
                return pricingXgCommission;
            }

            public void setPricingXgCommission(Object pricingXgCommission) {
                this.pricingXgCommission = pricingXgCommission;
            }

            public Object getPricingPlatformCommission() {
                return pricingPlatformCommission;
            }

            public void setPricingPlatformCommission(Object pricingPlatformCommission) {
                this.pricingPlatformCommission = pricingPlatformCommission;
            }

            public Object getPricingDealerCommission() {
                return pricingDealerCommission;
            }

            public void setPricingDealerCommission(Object pricingDealerCommission) {
                this.pricingDealerCommission = pricingDealerCommission;
            }

            public Object getPricingMerchantCommission() {
                return pricingMerchantCommission;
            }

            public void setPricingMerchantCommission(Object pricingMerchantCommission) {
                this.pricingMerchantCommission = pricingMerchantCommission;
            }

            public Object getCode58() {
                return code58;
            }

            public void setCode58(Object code58) {
                this.code58 = code58;
            }

            public Object getCityHead() {
                return cityHead;
            }

            public void setCityHead(Object cityHead) {
                this.cityHead = cityHead;
            }

            public Object getOrderOpenTime() {
                return orderOpenTime;
            }

            public void setOrderOpenTime(Object orderOpenTime) {
                this.orderOpenTime = orderOpenTime;
            }

            public Object getOperatingMode() {
                return operatingMode;
            }

            public void setOperatingMode(Object operatingMode) {
                this.operatingMode = operatingMode;
            }

            public Object getSkuCreateMode() {
                return skuCreateMode;
            }

            public void setSkuCreateMode(Object skuCreateMode) {
                this.skuCreateMode = skuCreateMode;
            }

            public Object getLimitMoney() {
                return limitMoney;
            }

            public void setLimitMoney(Object limitMoney) {
                this.limitMoney = limitMoney;
            }

            public Object getIsOpenLevel() {
                return isOpenLevel;
            }

            public void setIsOpenLevel(Object isOpenLevel) {
                this.isOpenLevel = isOpenLevel;
            }

            public Object getIsOpenPrivilege() {
                return isOpenPrivilege;
            }

            public void setIsOpenPrivilege(Object isOpenPrivilege) {
                this.isOpenPrivilege = isOpenPrivilege;
            }

            public Object getIsRecommend() {
                return isRecommend;
            }

            public void setIsRecommend(Object isRecommend) {
                this.isRecommend = isRecommend;
            }

            public Object getIsCommissionMaterial() {
                return isCommissionMaterial;
            }

            public void setIsCommissionMaterial(Object isCommissionMaterial) {
                this.isCommissionMaterial = isCommissionMaterial;
            }

            public Object getIsCommissionLabor() {
                return isCommissionLabor;
            }

            public void setIsCommissionLabor(Object isCommissionLabor) {
                this.isCommissionLabor = isCommissionLabor;
            }

            public Object getIsCommissionAdditional() {
                return isCommissionAdditional;
            }

            public void setIsCommissionAdditional(Object isCommissionAdditional) {
                this.isCommissionAdditional = isCommissionAdditional;
            }

            public Object getPtcode() {
                return ptcode;
            }

            public void setPtcode(Object ptcode) {
                this.ptcode = ptcode;
            }

            public Object getTemplateId() {
                return templateId;
            }

            public void setTemplateId(Object templateId) {
                this.templateId = templateId;
            }

            public String getIsOpen() {
                return isOpen;
            }

            public void setIsOpen(String isOpen) {
                this.isOpen = isOpen;
            }

            public String getIsEnable() {
                return isEnable;
            }

            public void setIsEnable(String isEnable) {
                this.isEnable = isEnable;
            }

            /**
             * Raw long with default 0; a 0 here may mean unset.
             */
            public long getCreatTime() {
                return creatTime;
            }

            public void setCreatTime(long creatTime) {
                this.creatTime = creatTime;
            }

            public Object getRegisterOpenTime() {
                return registerOpenTime;
            }

            public void setRegisterOpenTime(Object registerOpenTime) {
                this.registerOpenTime = registerOpenTime;
            }

            public long getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(long updateTime) {
                this.updateTime = updateTime;
            }

            public String getZipCode() {
                return zipCode;
            }

            public void setZipCode(String zipCode) {
                this.zipCode = zipCode;
            }

            public Object getDealerId() {
                return dealerId;
            }

            public void setDealerId(Object dealerId) {
                this.dealerId = dealerId;
            }

            /**
             * Returns the live list of innermost nodes, so edits to it change this node's
             * children.
             */
            public List<ChildrenListBean> getChildrenList() {
                return childrenList;
            }

            /**
             * Stores the given list reference as is; null is accepted and leaves the node with no
             * third level.
             */
            public void setChildrenList(List<ChildrenListBean> childrenList) {
                this.childrenList = childrenList;
            }

            /**
             * Innermost level of the tree; it has no childrenList, so the tree stops here. Several
             * fields that are Object above are primitive int or long here, so they read 0 when
             * unset and cannot hold null.
             */
            public static class ChildrenListBean implements Serializable{

                /**
                 * id and parentId default to 0; nothing here checks parentId against the enclosing
                 * ChildrenListBeanX's id.
                 */
                private int id;
                private String adcode;
                private int parentId;
                private int level;
                private String province;
                private String areaCode;
                private String fullName;
                private String shortName;
                /**
                 * ratioXgCommission, ratioPlatformCommission and ratioDealerCommission are int
                 * here but Object one level up; copying from the upper level needs a cast and
                 * unboxing, and a null value there would throw NullPointerException on unboxing.
                 */
                private int ratioXgCommission;
                private int ratioPlatformCommission;
                private int ratioDealerCommission;
                /**
                 * ratioMerchantCommission and pricingXgCommission stay Object here, unlike their
                 * neighbouring int fields, so each needs its own runtime type check when read.
                 */
                private Object ratioMerchantCommission;
                private Object pricingXgCommission;
                /**
                 * pricingPlatformCommission and pricingDealerCommission are int, default 0 when
                 * unset.
                 */
                private int pricingPlatformCommission;
                private int pricingDealerCommission;
                private Object pricingMerchantCommission;
                private Object code58;
                private Object cityHead;
                /**
                 * A primitive long here, Object above; 0 when unset.
                 */
                private long orderOpenTime;
                /**
                 * operatingMode and skuCreateMode are ints here, Object at the upper levels, and
                 * default to 0 when unset.
                 */
                private int operatingMode;
                private int skuCreateMode;
                private Object limitMoney;
                private Object isOpenLevel;
                private Object isOpenPrivilege;
                private Object isRecommend;
                private Object isCommissionMaterial;
                private Object isCommissionLabor;
                private Object isCommissionAdditional;
                private Object ptcode;
                /**
                 * int here and Object above; 0 when unset.
                 */
                private int templateId;
                private String isOpen;
                private String isEnable;
                private long creatTime;
                /**
                 * long here while both upper levels keep registerOpenTime as Object, so the same
                 * name has two types in this tree.
                 */
                private long registerOpenTime;
                private long updateTime;
                private String zipCode;
                private Object dealerId;

                /**
                 * Starts false and is written in this code only by setShortNameState; it has no
                 * link to the parent's cityState.
                 */
                private boolean shortNameState = false;

                public String getAdcode() {
                    return adcode;
                }

                public void setAdcode(String adcode) {
                    this.adcode = adcode;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getParentId() {
                    return parentId;
                }

                public void setParentId(int parentId) {
                    this.parentId = parentId;
                }

                public int getLevel() {
                    return level;
                }

                public void setLevel(int level) {
                    this.level = level;
                }

                public String getProvince() {
                    return province;
                }

                public void setProvince(String province) {
                    this.province = province;
                }

                public String getAreaCode() {
                    return areaCode;
                }

                public void setAreaCode(String areaCode) {
                    this.areaCode = areaCode;
                }

                public String getFullName() {
                    return fullName;
                }

                public void setFullName(String fullName) {
                    this.fullName = fullName;
                }

                public String getShortName() {
                    return shortName;
                }

                public void setShortName(String shortName) {
                    this.shortName = shortName;
                }

                /**
                 * Returns a primitive int; an unset value reads as 0, and unlike the upper levels
                 * it can never be null.
                 */
                public int getRatioXgCommission() {
                    return ratioXgCommission;
                }

                /**
                 * Takes a primitive int, so an Integer from the upper-level getter must be unboxed
                 * first; passing a null Integer throws NullPointerException before this method
                 * runs.
                 */
                public void setRatioXgCommission(int ratioXgCommission) {
                    this.ratioXgCommission = ratioXgCommission;
                }

                public int getRatioPlatformCommission() {
                    return ratioPlatformCommission;
                }

                public void setRatioPlatformCommission(int ratioPlatformCommission) {
                    this.ratioPlatformCommission = ratioPlatformCommission;
                }

                public int getRatioDealerCommission() {
                    return ratioDealerCommission;
                }

                public void setRatioDealerCommission(int ratioDealerCommission) {
                    this.ratioDealerCommission = ratioDealerCommission;
                }

                public Object getRatioMerchantCommission() {
                    return ratioMerchantCommission;
                }

                public void setRatioMerchantCommission(Object ratioMerchantCommission) {
                    this.ratioMerchantCommission = ratioMerchantCommission;
                }

                public Object getPricingXgCommission() {
                    return pricingXgCommission;
                }

                public void setPricingXgCommission(Object pricingXgCommission) {
                    this.pricingXgCommission = pricingXgCommission;
                }

                public int getPricingPlatformCommission() {
                    return pricingPlatformCommission;
                }

                public void setPricingPlatformCommission(int pricingPlatformCommission) {
                    this.pricingPlatformCommission = pricingPlatformCommission;
                }

                public int getPricingDealerCommission() {
                    return pricingDealerCommission;
                }

                public void setPricingDealerCommission(int pricingDealerCommission) {
                    this.pricingDealerCommission = pricingDealerCommission;
                }

                public Object getPricingMerchantCommission() {
                    return pricingMerchantCommission;
                }

                public void setPricingMerchantCommission(Object pricingMerchantCommission) {
                    this.pricingMerchantCommission = pricingMerchantCommission;
                }

                public Object getCode58() {
                    return code58;
                }

                public void setCode58(Object code58) {
                    this.code58 = code58;
                }

                public Object getCityHead() {
                    return cityHead;
                }

                public void setCityHead(Object cityHead) {
                    this.cityHead = cityHead;
                }

                /**
                 * Returns the primitive long; 0 when never set.
                 */
                public long getOrderOpenTime() {
                    return orderOpenTime;
                }

                public void setOrderOpenTime(long orderOpenTime) {
                    this.orderOpenTime = orderOpenTime;
                }

                /**
                 * Primitive int; reads 0 if never set.
                 */
                public int getOperatingMode() {
                    return operatingMode;
                }

                public void setOperatingMode(int operatingMode) {
                    this.operatingMode = operatingMode;
                }

                public int getSkuCreateMode() {
                    return skuCreateMode;
                }

                public void setSkuCreateMode(int skuCreateMode) {
                    this.skuCreateMode = skuCreateMode;
                }

                public Object getLimitMoney() {
                    return limitMoney;
                }

                public void setLimitMoney(Object limitMoney) {
                    this.limitMoney = limitMoney;
                }

                public Object getIsOpenLevel() {
                    return isOpenLevel;
                }

                public void setIsOpenLevel(Object isOpenLevel) {
                    this.isOpenLevel = isOpenLevel;
                }

                public Object getIsOpenPrivilege() {
                    return isOpenPrivilege;
                }

                public void setIsOpenPrivilege(Object isOpenPrivilege) {
                    this.isOpenPrivilege = isOpenPrivilege;
                }

                public Object getIsRecommend() {
                    return isRecommend;
                }

                public void setIsRecommend(Object isRecommend) {
                    this.isRecommend = isRecommend;
                }

                public Object getIsCommissionMaterial() {
                    return isCommissionMaterial;
                }

                public void setIsCommissionMaterial(Object isCommissionMaterial) {
                    this.isCommissionMaterial = isCommissionMaterial;
                }

                public Object getIsCommissionLabor() {
                    return isCommissionLabor;
                }

                public void setIsCommissionLabor(Object isCommissionLabor) {
                    this.isCommissionLabor = isCommissionLabor;
                }

                public Object getIsCommissionAdditional() {
                    return isCommissionAdditional;
                }

                public void setIsCommissionAdditional(Object isCommissionAdditional) {
                    this.isCommissionAdditional = isCommissionAdditional;
                }

                public Object getPtcode() {
                    return ptcode;
                }

                public void setPtcode(Object ptcode) {
                    this.ptcode = ptcode;
                }

                /**
                 * Returns 0 for an unset templateId, where the upper-level getters return null.
                 */
                public int getTemplateId() {
                    return templateId;
                }

                public void setTemplateId(int templateId) {
                    this.templateId = templateId;
                }

                public String getIsOpen() {
                    return isOpen;
                }

                public void setIsOpen(String isOpen) {
                    this.isOpen = isOpen;
                }

                public String getIsEnable() {
                    return isEnable;
                }

                public void setIsEnable(String isEnable) {
                    this.isEnable = isEnable;
                }

                public long getCreatTime() {
                    return creatTime;
                }

                public void setCreatTime(long creatTime) {
                    this.creatTime = creatTime;
                }

                /**
                 * Primitive long, unlike the Object return of the same-named getters one and two
                 * levels up.
                 */
                public long getRegisterOpenTime() {
                    return registerOpenTime;
                }

                public void setRegisterOpenTime(long registerOpenTime) {
                    this.registerOpenTime = registerOpenTime;
                }

                /**
                 * Reads only this innermost node's flag; nothing here sums or combines these flags
                 * across siblings.
                 */
                public boolean isShortNameState() {
                    return shortNameState;
                }

                /**
                 * Assigns the flag and nothing else; siblings and the parent are left as they
                 * were.
                 */
                public void setShortNameState(boolean shortNameState) {
                    this.shortNameState = shortNameState;
                }

                public long getUpdateTime() {
                    return updateTime;
                }

                public void setUpdateTime(long updateTime) {
                    this.updateTime = updateTime;
                }

                public String getZipCode() {
                    return zipCode;
                }

                public void setZipCode(String zipCode) {
                    this.zipCode = zipCode;
                }

                /**
                 * Still Object at this level, so the caller must cast or null-check, as with the
                 * upper levels.
                 */
                public Object getDealerId() {
                    return dealerId;
                }

                public void setDealerId(Object dealerId) {
                    this.dealerId = dealerId;
                }
            }
        }
    }
}
