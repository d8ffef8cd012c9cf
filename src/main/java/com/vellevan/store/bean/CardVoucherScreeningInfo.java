/*
 * Holds the reply of a paged alert query: a status, a state message and one DataBean that carries
 * a ConfigBean of alert thresholds and a list of ListBean rows. Each row can point to coupon,
 * member card, vehicle and member details through nested beans, with the coupon's terms in
 * TempBean and the vehicle's brand in MotorBrandBean. Every type is a mutable bean with a
 * no-argument constructor and plain accessors, so data comes in only through setters and the code
 * computes, checks and compares nothing. Dates stay as text and unset references stay null, so any
 * threshold check or display must parse and null-check them on its own.
 */
package com.vellevan.store.bean;

public class CardVoucherScreeningInfo {

    /**
     * Same reply shape as CancellationGiftsInfo but an unrelated class with its own DataBean, so
     * the two replies cannot share handling code through a common type.
     */
    private DataBean data;
    private String stateMessage;
    /**
     * A primitive int, so a status that was never set reads as 0 just like a status set to 0.
     */
    private int status;

    public CardVoucherScreeningInfo() {
    }

    public DataBean getData() {
        return data;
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

    public void setStateMessage(String stateMessage) {
        this.stateMessage = stateMessage;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * One page of alert rows plus the alert settings that go with it; config and list are separate
     * fields, and nothing here links a row in list to a particular threshold in config.
     */
    public static class DataBean {

        private ConfigBean config;//告警配置参数
        /**
         * The four paging numbers are stored exactly as set and none is computed from another
         * here, so nothing guarantees, for example, that count 45 with pageSize 20 comes with
         * totalPage 3.
         */
        private int count;
        private int pageNo;
        private int pageSize;
        private int totalPage;
        /**
         * Null until setList runs, and getList hands back the same list object that was set, so
         * adding to or clearing it changes this bean's content too; an empty page and an unset
         * list are therefore two cases to handle.
         */
        private java.util.List<ListBean> list;//告警列表

        public DataBean() {
        }

        public ConfigBean getConfig() {
            return config;
        }

        public int getCount() {
            return count;
        }

        public int getPageNo() {
            return pageNo;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public java.util.List<ListBean> getList() {
            return list;
        }

        public void setConfig(ConfigBean config) {
            this.config = config;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public void setList(java.util.List<ListBean> list) {
            this.list = list;
        }

        /**
         * Holds only thresholds: money limits are doubles and day or count limits are ints, all
         * defaulting to 0 when unset, so a 0 limit cannot be told apart from a setting that was
         * never given.
         */
        public static class ConfigBean {

            private double accountWarnMoney;//储蓄卡余额告警
            private int checkWarnDays;//年检告警(天数)
            private int couponWarnDays;//优惠券到期告警(天数)
            private int discountWarnDays;//折扣卡告警(天数)
            private double discountWarnMoney;//折扣卡告警(金额)
            /**
             * insuranceWarnDays, lostMemberWarnDays, lostMotorWarnDays and repairWarnDays have no
             * inline note, but like the other day limits they are ints that read 0 until set.
             */
            private int insuranceWarnDays;
            private int lostMemberWarnDays;
            private int lostMotorWarnDays;
            private int packageWarnDays;//卡卷到期(天数)
            /**
             * Shares its int type with packageWarnDays, so the compiler cannot catch the two being
             * swapped in a setter call or an argument list.
             */
            private int packageWarnTimes;//卡卷到期(次数)
            private int repairWarnDays;

            public ConfigBean() {
            }

            public double getAccountWarnMoney() {
                return accountWarnMoney;
            }

            public int getCheckWarnDays() {
                return checkWarnDays;
            }

            public int getCouponWarnDays() {
                return couponWarnDays;
            }

            public int getDiscountWarnDays() {
                return discountWarnDays;
            }

            public double getDiscountWarnMoney() {
                return discountWarnMoney;
            }

            public int getInsuranceWarnDays() {
                return insuranceWarnDays;
            }

            public int getLostMemberWarnDays() {
                return lostMemberWarnDays;
            }

            public int getLostMotorWarnDays() {
                return lostMotorWarnDays;
            }

            public int getPackageWarnDays() {
                return packageWarnDays;
            }

            public int getPackageWarnTimes() {
                return packageWarnTimes;
            }

            public int getRepairWarnDays() {
                return repairWarnDays;
            }

            public void setAccountWarnMoney(double accountWarnMoney) {
                this.accountWarnMoney = accountWarnMoney;
            }

            public void setCheckWarnDays(int checkWarnDays) {
                this.checkWarnDays = checkWarnDays;
            }

            public void setCouponWarnDays(int couponWarnDays) {
                this.couponWarnDays = couponWarnDays;
            }

            public void setDiscountWarnDays(int discountWarnDays) {
                this.discountWarnDays = discountWarnDays;
            }

            public void setDiscountWarnMoney(double discountWarnMoney) {
                this.discountWarnMoney = discountWarnMoney;
            }

            public void setInsuranceWarnDays(int insuranceWarnDays) {
                this.insuranceWarnDays = insuranceWarnDays;
            }

            public void setLostMemberWarnDays(int lostMemberWarnDays) {
                this.lostMemberWarnDays = lostMemberWarnDays;
            }

            public void setLostMotorWarnDays(int lostMotorWarnDays) {
                this.lostMotorWarnDays = lostMotorWarnDays;
            }

            public void setPackageWarnDays(int packageWarnDays) {
                this.packageWarnDays = packageWarnDays;
            }

            public void setPackageWarnTimes(int packageWarnTimes) {
                this.packageWarnTimes = packageWarnTimes;
            }

            public void setRepairWarnDays(int repairWarnDays) {
                this.repairWarnDays = repairWarnDays;
            }
        }

        /**
         * One alert row: couponMember, memberCard and motor are independent nullable references,
         * and no field records which kind of alert the row is, so readers tell by checking which
         * of them is non-null; nothing here stops more than one from being set.
         */
        public static class ListBean {

            private CouponMemberBean couponMember;//优惠券告警数据
            private String id;//用户id
            /**
             * lastCount and lastDays are plain ints that default to 0, and nothing in this class
             * ties them to any one of the nested alert objects.
             */
            private int lastCount;
            private int lastDays;
            private MemberBean member;//用户信息
            private MemberCardBean memberCard;//卡卷告警数据
            private MotorBean motor;//车辆告警数据

            public ListBean() {
            }

            public CouponMemberBean getCouponMember() {
                return couponMember;
            }

            public String getId() {
                return id;
            }

            public int getLastCount() {
                return lastCount;
            }

            public int getLastDays() {
                return lastDays;
            }

            public MemberBean getMember() {
                return member;
            }

            public MemberCardBean getMemberCard() {
                return memberCard;
            }

            public MotorBean getMotor() {
                return motor;
            }

            public void setCouponMember(CouponMemberBean couponMember) {
                this.couponMember = couponMember;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setLastCount(int lastCount) {
                this.lastCount = lastCount;
            }

            public void setLastDays(int lastDays) {
                this.lastDays = lastDays;
            }

            public void setMember(MemberBean member) {
                this.member = member;
            }

            public void setMemberCard(MemberCardBean memberCard) {
                this.memberCard = memberCard;
            }

            public void setMotor(MotorBean motor) {
                this.motor = motor;
            }

            /**
             * endUsableDate is plain text and temp holds the coupon's terms; both stay null until
             * their setters run.
             */
            public static class CouponMemberBean {

                private String endUsableDate;
                private TempBean temp;

                public CouponMemberBean() {
                }

                public String getEndUsableDate() {
                    return endUsableDate;
                }

                public TempBean getTemp() {
                    return temp;
                }

                public void setEndUsableDate(String endUsableDate) {
                    this.endUsableDate = endUsableDate;
                }

                public void setTemp(TempBean temp) {
                    this.temp = temp;
                }

                /**
                 * The three amounts are doubles kept side by side whatever type says; this class
                 * never reads type to pick between them, so an amount that was never set simply
                 * stays 0.0.
                 */
                public static class TempBean {

                    private double moneyCondition;
                    private double moneyGift;
                    private double moneyReduce;
                    private String name;
                    private String type;

                    public TempBean() {
                    }

                    public double getMoneyCondition() {
                        return moneyCondition;
                    }

                    public double getMoneyGift() {
                        return moneyGift;
                    }

                    public double getMoneyReduce() {
                        return moneyReduce;
                    }

                    public String getName() {
                        return name;
                    }

                    public String getType() {
                        return type;
                    }

                    public void setMoneyCondition(double moneyCondition) {
                        this.moneyCondition = moneyCondition;
                    }

                    public void setMoneyGift(double moneyGift) {
                        this.moneyGift = moneyGift;
                    }

                    public void setMoneyReduce(double moneyReduce) {
                        this.moneyReduce = moneyReduce;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }
                }
            }

            /**
             * Holds only name and username, unlike the member bean in CancellationGiftsInfo, which
             * also holds id, flag and operateSrc; the two are unrelated types despite the shared
             * simple name, so code that uses both must write each one with its outer class in the
             * name.
             */
            public static class MemberBean {

                private String name;
                private String username;

                public MemberBean() {
                }

                public String getName() {
                    return name;
                }

                public String getUsername() {
                    return username;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setUsername(String username) {
                    this.username = username;
                }
            }

            /**
             * Amounts are doubles, while cardType and scopeType are strings with no set of allowed
             * values defined here, so any string, or null, is accepted.
             */
            public static class MemberCardBean {

                private String cardType;//卡的类型
                private double discount;//折扣金额
                /**
                 * Held as a String, so no date parsing happens here; comparing it with
                 * packageWarnDays or discountWarnDays needs the text turned into a date first, and
                 * null means it was never set.
                 */
                private String durationEnd;//到期时间
                private double moneyUsable;//可用余额
                private String name;//卡名称
                private String scopeType;//使用范围

                public MemberCardBean() {
                }

                public String getCardType() {
                    return cardType;
                }

                public double getDiscount() {
                    return discount;
                }

                public String getDurationEnd() {
                    return durationEnd;
                }

                public double getMoneyUsable() {
                    return moneyUsable;
                }

                public String getName() {
                    return name;
                }

                public String getScopeType() {
                    return scopeType;
                }

                public void setCardType(String cardType) {
                    this.cardType = cardType;
                }

                public void setDiscount(double discount) {
                    this.discount = discount;
                }

                public void setDurationEnd(String durationEnd) {
                    this.durationEnd = durationEnd;
                }

                public void setMoneyUsable(double moneyUsable) {
                    this.moneyUsable = moneyUsable;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setScopeType(String scopeType) {
                    this.scopeType = scopeType;
                }
            }

            /**
             * All three due dates are Strings kept exactly as set; checkDueDate, insuranceDueDate
             * and repairDueDate pair by name with checkWarnDays, insuranceWarnDays and
             * repairWarnDays in ConfigBean, but no code here compares them.
             */
            public static class MotorBean {

                private String checkDueDate;//年检到期时间
                private String insuranceDueDate;//保险到期时间
                private String licence;//车牌号
                private MotorBrandBean motorBrand;//车品牌
                private String repairDueDate;//维保到期时间

                public MotorBean() {
                }

                public String getCheckDueDate() {
                    return checkDueDate;
                }

                public String getInsuranceDueDate() {
                    return insuranceDueDate;
                }

                public String getLicence() {
                    return licence;
                }

                public MotorBrandBean getMotorBrand() {
                    return motorBrand;
                }

                public String getRepairDueDate() {
                    return repairDueDate;
                }

                public void setCheckDueDate(String checkDueDate) {
                    this.checkDueDate = checkDueDate;
                }

                public void setInsuranceDueDate(String insuranceDueDate) {
                    this.insuranceDueDate = insuranceDueDate;
                }

                public void setLicence(String licence) {
                    this.licence = licence;
                }

                public void setMotorBrand(MotorBrandBean motorBrand) {
                    this.motorBrand = motorBrand;
                }

                public void setRepairDueDate(String repairDueDate) {
                    this.repairDueDate = repairDueDate;
                }

                /**
                 * logo is stored as a String like every other text field here; this bean does not
                 * load, check or resolve it, and it stays null until setLogo runs.
                 */
                public static class MotorBrandBean {

                    private String logo;
                    private String name;

                    public MotorBrandBean() {
                    }

                    public String getLogo() {
                        return logo;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setLogo(String logo) {
                        this.logo = logo;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }
                }
            }
        }
    }
}
