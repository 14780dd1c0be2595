/*
 * Response model for a successful clock-in. The outer object holds one InfoBean, which carries
 * ids, counts, colors, reward and alert fields and an optional RecommendDataBean with a list of
 * PlanDTO entries. InfoBean, RecommendDataBean and PlanDTO each implement Parcelable by hand: they
 * write their fields to a Parcel in a fixed sequence and read them back either through a Parcel
 * constructor reached from CREATOR or through readFromParcel on an existing object. The outer
 * ClockInBean is not Parcelable, so code that passes the result through a Parcel passes InfoBean,
 * not the wrapper.
 */
package com.pelrazo.framework.bean.detail;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 打卡成功返回
 *
 */

public class ClockInBean {

    /**
     * info : {"hasLack":1,"noteId":55143,"certId":3275,"finishImg":"https://cdn.example/calendarcards/xxx/xxx.png","taskNum":286,"userTaskNum":0,"bounty":9771,"color":"#5e87b4","backgroundColor":"#dfe4ed","exchange":1,"exchangeType":2,"recordId":1495470,"showAlert":1,"alertImg":"testImg","exchangeMessage":"oncevender消息"}
     */

    private InfoBean info;

    /**
     * Returns null when the response had no info object, so guard before reading its fields.
     */
    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    /**
     * Fields mix boxed and primitive types. The boxed ones (noteId, hasLack, certId, taskNum,
     * userTaskNum, bounty) stay null when absent and go through writeValue. The int fields default
     * to 0 and go through writeInt.
     */
    public static class InfoBean implements Parcelable {
        /**
         * noteId : 3404603
         * hasLack : 1
         * certId : 1937492035008847874
         * finishImg : https://bucket.example/
         * taskNum : 1
         * userTaskNum : 1
         * bounty : 1
         * color :
         * backgroundColor :
         * recordId : 0
         * showAlert : 1
         * alertImg : https://bucket.example/
         * exchangeMessage : 金怀币 +1
         * showRecommend : 1
         * recommendData : {"plan":[{"coverUrl":"string","id":0,"name":"string","timeType":"string","type":0}],"name":"string","planId":0,"subname":"string","taskId":0,"type":0}
         */

        private Integer noteId;
        private Integer hasLack;
        /**
         * A Long holds ids past the int range, such as the 19-digit sample above; an int field
         * would overflow.
         */
        private Long certId;
        private String finishImg;
        private Integer taskNum;
        private Integer userTaskNum;
        private Integer bounty;
        private String color;
        private String backgroundColor;
        /**
         * Primitive, so a missing recordId reads as 0 and cannot be told apart from a real 0.
         */
        private int recordId;
        private int showAlert; //1显示2不显示
        private int showRecommend; //1有推荐内容
        private String alertImg;
        /**
         * exchange and exchangeType are primitive ints, so they read as 0 when the response omits
         * them.
         */
        private int exchange;
        private int exchangeType;
        private String exchangeMessage;
        private int finishStatus;
        private int shop;
        private int integral;
        /**
         * May be null even when showRecommend is 1, because nothing here ties the two together.
         * writeParcelable and readParcelable both accept null.
         */
        private RecommendDataBean recommendData;

        public int getShowRecommend() {
            return showRecommend;
        }

        public void setShowRecommend(int showRecommend) {
            this.showRecommend = showRecommend;
        }

        public RecommendDataBean getRecommendData() {
            return recommendData;
        }

        public void setRecommendData(RecommendDataBean recommendData) {
            this.recommendData = recommendData;
        }

        public Integer getUserTaskNum() {
            return userTaskNum;
        }

        public void setUserTaskNum(Integer userTaskNum) {
            this.userTaskNum = userTaskNum;
        }

        public int getFinishStatus() {
            return finishStatus;
        }

        public void setFinishStatus(int finishStatus) {
            this.finishStatus = finishStatus;
        }

        public int getShop() {
            return shop;
        }

        public void setShop(int shop) {
            this.shop = shop;
        }

        public int getIntegral() {
            return integral;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getBackgroundColor() {
            return backgroundColor;
        }

        public void setBackgroundColor(String backgroundColor) {
            this.backgroundColor = backgroundColor;
        }

        public Integer getNoteId() {
            return noteId;
        }

        public void setNoteId(Integer noteId) {
            this.noteId = noteId;
        }

        public Integer getHasLack() {
            return hasLack;
        }

        public void setHasLack(Integer hasLack) {
            this.hasLack = hasLack;
        }

        public Long getCertId() {
            return certId;
        }

        public void setCertId(Long certId) {
            this.certId = certId;
        }

        public String getFinishImg() {
            return finishImg;
        }

        public void setFinishImg(String finishImg) {
            this.finishImg = finishImg;
        }


        public Integer getTaskNum() {
            return taskNum;
        }

        public void setTaskNum(Integer taskNum) {
            this.taskNum = taskNum;
        }

        public Integer getBounty() {
            return bounty;
        }

        public void setBounty(Integer bounty) {
            this.bounty = bounty;
        }

        public int getExchange() {
            return exchange;
        }

        public void setExchange(int exchange) {
            this.exchange = exchange;
        }

        public int getExchangeType() {
            return exchangeType;
        }

        public void setExchangeType(int exchangeType) {
            this.exchangeType = exchangeType;
        }

        public int getRecordId() {
            return recordId;
        }

        public void setRecordId(int recordId) {
            this.recordId = recordId;
        }

        public int getShowAlert() {
            return showAlert;
        }

        public void setShowAlert(int showAlert) {
            this.showAlert = showAlert;
        }

        public String getAlertImg() {
            return alertImg;
        }

        public void setAlertImg(String alertImg) {
            this.alertImg = alertImg;
        }


        public String getExchangeMessage() {
            return exchangeMessage;
        }

        public void setExchangeMessage(String exchangeMessage) {
            this.exchangeMessage = exchangeMessage;
        }

        @Override
        public int describeContents() {
            // Zero, because no field holds a file descriptor, so no special contents flag is
            // needed.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Write order is the wire format: noteId comes first and recommendData twentieth. Both
            // the Parcel constructor and readFromParcel must read the same twenty values in the
            // same order, using matching methods. For example, adding a field between bounty and
            // color only here would make the reader take its bytes as color, shifting every later
            // field.
            dest.writeValue(this.noteId);
            dest.writeValue(this.hasLack);
            // writeValue stores a type tag before the value, so a null boxed field such as certId
            // round-trips as null. writeInt on a primitive field cannot carry null.
            dest.writeValue(this.certId);
            dest.writeString(this.finishImg);
            dest.writeValue(this.taskNum);
            dest.writeValue(this.userTaskNum);
            dest.writeValue(this.bounty);
            dest.writeString(this.color);
            dest.writeString(this.backgroundColor);
            // From here the order departs from declaration order (exchange and exchangeType come
            // before recordId), so copy the sequence from this method, not from the field list.
            dest.writeInt(this.exchange);
            dest.writeInt(this.exchangeType);
            dest.writeInt(this.recordId);
            dest.writeInt(this.showAlert);
            dest.writeString(this.alertImg);
            dest.writeString(this.exchangeMessage);
            dest.writeInt(this.showRecommend);
            dest.writeInt(this.finishStatus);
            dest.writeInt(this.shop);
            dest.writeInt(this.integral);
            // writeParcelable records the class name before the object's own data, and writes a
            // null marker when recommendData is null.
            dest.writeParcelable(this.recommendData, flags);
        }

        /**
         * Refills this existing instance from a Parcel in the same order as the constructor.
         * CREATOR never calls it, so it has to be kept in step with writeToParcel by hand.
         */
        public void readFromParcel(Parcel source) {
            // The cast assumes the value was written by writeValue as an Integer. A mismatched
            // write order would throw ClassCastException here or fill the wrong field.
            this.noteId = (Integer) source.readValue(Integer.class.getClassLoader());
            this.hasLack = (Integer) source.readValue(Integer.class.getClassLoader());
            this.certId = (Long) source.readValue(Long.class.getClassLoader());
            this.finishImg = source.readString();
            this.taskNum = (Integer) source.readValue(Integer.class.getClassLoader());
            this.userTaskNum = (Integer) source.readValue(Integer.class.getClassLoader());
            this.bounty = (Integer) source.readValue(Integer.class.getClassLoader());
            this.color = source.readString();
            this.backgroundColor = source.readString();
            this.exchange = source.readInt();
            this.exchangeType = source.readInt();
            this.recordId = source.readInt();
            this.showAlert = source.readInt();
            this.alertImg = source.readString();
            this.exchangeMessage = source.readString();
            this.showRecommend = source.readInt();
            this.finishStatus = source.readInt();
            this.shop = source.readInt();
            this.integral = source.readInt();
            // Passing RecommendDataBean's class loader lets the Parcel resolve the class name
            // stored by writeParcelable. The result is null if null was written.
            this.recommendData = source.readParcelable(RecommendDataBean.class.getClassLoader());
        }

        /**
         * Declaring the Parcel constructor removes the implicit no-arg one, so this empty
         * constructor keeps plain new InfoBean() and reflective creation working.
         */
        public InfoBean() {
        }

        /**
         * Called by CREATOR.createFromParcel. It repeats readFromParcel's sequence, so a change to
         * one of the three parcel methods must be made in all three.
         */
        protected InfoBean(Parcel in) {
            this.noteId = (Integer) in.readValue(Integer.class.getClassLoader());
            this.hasLack = (Integer) in.readValue(Integer.class.getClassLoader());
            this.certId = (Long) in.readValue(Long.class.getClassLoader());
            this.finishImg = in.readString();
            this.taskNum = (Integer) in.readValue(Integer.class.getClassLoader());
            this.userTaskNum = (Integer) in.readValue(Integer.class.getClassLoader());
            this.bounty = (Integer) in.readValue(Integer.class.getClassLoader());
            this.color = in.readString();
            this.backgroundColor = in.readString();
            // Switches from readValue to readInt here, matching the writeInt calls from exchange
            // onward. Reading these with readValue would misinterpret the bytes.
            this.exchange = in.readInt();
            this.exchangeType = in.readInt();
            this.recordId = in.readInt();
            this.showAlert = in.readInt();
            this.alertImg = in.readString();
            this.exchangeMessage = in.readString();
            this.showRecommend = in.readInt();
            this.finishStatus = in.readInt();
            this.shop = in.readInt();
            this.integral = in.readInt();
            this.recommendData = in.readParcelable(RecommendDataBean.class.getClassLoader());
        }

        /**
         * Android locates this public static field by the name CREATOR when unparceling, so it
         * must keep that name and stay static.
         */
        public static final Creator<InfoBean> CREATOR = new Creator<InfoBean>() {
            @Override
            public InfoBean createFromParcel(Parcel source) {
                return new InfoBean(source);
            }

            @Override
            public InfoBean[] newArray(int size) {
                // Returns an array of the given size whose entries are all null.
                return new InfoBean[size];
            }
        };
    }

    /**
     * Recommendation attached to a clock-in: a title, a subtitle, task and plan ids, an int type
     * matched against the three TYPE_ constants, and a list of PlanDTO entries.
     */
    public static class RecommendDataBean implements Parcelable {
        /**
         * plan : [{"coverUrl":"string","id":0,"name":"string","timeType":"string","type":0}]
         * name : string
         * planId : 0
         * subname : string
         * taskId : 0
         * type : 0 动态, 1简历 2 计划
         */


        /**
         * 动态
         */
        public static final int TYPE_DYNAMIC = 0;
        /**
         * 简历
         */
        public static final int TYPE_CALENDAR = 1;
        /**
         * 计划
         */
        public static final int TYPE_PLAN = 2;


        private String name;
        private String subname;
        private int taskId;
        private int planId;
        /**
         * Compared against TYPE_DYNAMIC, TYPE_CALENDAR and TYPE_PLAN (0, 1, 2). A missing type
         * reads as 0, which equals TYPE_DYNAMIC.
         */
        private int type;
        private List<PlanDTO> plan;

        public int getTaskId() {
            return taskId;
        }

        public void setTaskId(int taskId) {
            this.taskId = taskId;
        }

        public int getPlanId() {
            return planId;
        }

        public void setPlanId(int planId) {
            this.planId = planId;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSubname() {
            return subname;
        }

        public void setSubname(String subname) {
            this.subname = subname;
        }

        public List<PlanDTO> getPlan() {
            return plan;
        }

        public void setPlan(List<PlanDTO> plan) {
            this.plan = plan;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Order is name, subname, taskId, planId, type, plan. readFromParcel and the Parcel
            // constructor read in exactly that order.
            dest.writeString(this.name);
            dest.writeString(this.subname);
            dest.writeInt(this.taskId);
            dest.writeInt(this.planId);
            dest.writeInt(this.type);
            // writeTypedList writes the list size followed by each PlanDTO, or -1 for a null list,
            // which createTypedArrayList turns back into null.
            dest.writeTypedList(this.plan);
        }

        public void readFromParcel(Parcel source) {
            this.name = source.readString();
            this.subname = source.readString();
            this.taskId = source.readInt();
            this.planId = source.readInt();
            this.type = source.readInt();
            // createTypedArrayList needs PlanDTO.CREATOR to build each element and returns a new
            // ArrayList, replacing any list the object held before.
            this.plan = source.createTypedArrayList(PlanDTO.CREATOR);
        }

        public RecommendDataBean() {
        }

        protected RecommendDataBean(Parcel in) {
            this.name = in.readString();
            this.subname = in.readString();
            this.taskId = in.readInt();
            this.planId = in.readInt();
            this.type = in.readInt();
            this.plan = in.createTypedArrayList(PlanDTO.CREATOR);
        }

        /**
         * Used by InfoBean and LeaveResultBean through readParcelable, which finds this field by
         * its name CREATOR.
         */
        public static final Creator<RecommendDataBean> CREATOR = new Creator<RecommendDataBean>() {
            @Override
            public RecommendDataBean createFromParcel(Parcel source) {
                return new RecommendDataBean(source);
            }

            @Override
            public RecommendDataBean[] newArray(int size) {
                return new RecommendDataBean[size];
            }
        };

        /**
         * One recommended plan entry. id and type are boxed and parceled with writeValue so they
         * can stay null, while the three strings use writeString.
         */
        public static class PlanDTO implements Parcelable {
            /**
             * coverUrl : string
             * id : 0
             * name : string
             * timeType : string
             * type : 0
             */

            private Integer id;
            private String name;
            private String coverUrl;
            private Integer type;
            private String timeType;

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCoverUrl() {
                return coverUrl;
            }

            public void setCoverUrl(String coverUrl) {
                this.coverUrl = coverUrl;
            }

            public Integer getType() {
                return type;
            }

            public void setType(Integer type) {
                this.type = type;
            }

            public String getTimeType() {
                return timeType;
            }

            public void setTimeType(String timeType) {
                this.timeType = timeType;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The order id, name, coverUrl, type, timeType must match both readers below.
                // Swapping two writeValue calls would silently swap id and type, since both are
                // Integers.
                dest.writeValue(this.id);
                dest.writeString(this.name);
                dest.writeString(this.coverUrl);
                dest.writeValue(this.type);
                dest.writeString(this.timeType);
            }

            public void readFromParcel(Parcel source) {
                this.id = (Integer) source.readValue(Integer.class.getClassLoader());
                this.name = source.readString();
                this.coverUrl = source.readString();
                this.type = (Integer) source.readValue(Integer.class.getClassLoader());
                this.timeType = source.readString();
            }

            public PlanDTO() {
            }

            /**
             * Used by CREATOR, which createTypedArrayList calls once per list element.
             */
            protected PlanDTO(Parcel in) {
                this.id = (Integer) in.readValue(Integer.class.getClassLoader());
                this.name = in.readString();
                this.coverUrl = in.readString();
                this.type = (Integer) in.readValue(Integer.class.getClassLoader());
                this.timeType = in.readString();
            }

            public static final Parcelable.Creator<PlanDTO> CREATOR = new Parcelable.Creator<PlanDTO>() {
                @Override
                public PlanDTO createFromParcel(Parcel source) {
                    return new PlanDTO(source);
                }

                @Override
                public PlanDTO[] newArray(int size) {
                    return new PlanDTO[size];
                }
            };
        }
    }
}
