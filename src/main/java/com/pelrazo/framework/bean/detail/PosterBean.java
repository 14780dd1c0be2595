/*
 * Carries what a share poster shows. The nested InfoBean holds the plan name, the poster and QR
 * code image addresses, the poster type, progress counts, a plan flag and the user. Whether the
 * bean comes from a response or is built in code, readers go through getInfo(), so a poster built
 * in code must set info or getInfo() returns null.
 */
package com.pelrazo.framework.bean.detail;

/**
 * 海报. The share pages also build it locally for the poster-only share types.
 */
public class PosterBean {

    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public static class InfoBean {
        private String planName;
        /**
         * posterUrl and qrcodeUrl are plain strings; nothing here checks their form.
         */
        private String posterUrl;
        private String qrcodeUrl;
        private int type; //1 打卡海报, 2 节点海报, 3 分享海报
        /**
         * Two independent counts with no check between them. A ratio such as 12 of 21 is left to
         * the caller, who must guard against a totalFinishNum of 0 before dividing.
         */
        private int finishNum;
        private int totalFinishNum;
        /**
         * An int flag that reads as 0 when the response leaves it out.
         */
        private int isShapePlan;
        /**
         * Null unless the response or the code that builds the poster sets it.
         */
        private UserBean user;

        public String getPlanName() {
            return planName;
        }

        public void setPlanName(String planName) {
            this.planName = planName;
        }

        public String getPosterUrl() {
            return posterUrl;
        }

        public void setPosterUrl(String posterUrl) {
            this.posterUrl = posterUrl;
        }

        public String getQrcodeUrl() {
            return qrcodeUrl;
        }

        public void setQrcodeUrl(String qrcodeUrl) {
            this.qrcodeUrl = qrcodeUrl;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getFinishNum() {
            return finishNum;
        }

        public void setFinishNum(int finishNum) {
            this.finishNum = finishNum;
        }

        public int getTotalFinishNum() {
            return totalFinishNum;
        }

        public void setTotalFinishNum(int totalFinishNum) {
            this.totalFinishNum = totalFinishNum;
        }

        public int getIsShapePlan() {
            return isShapePlan;
        }

        public void setIsShapePlan(int isShapePlan) {
            this.isShapePlan = isShapePlan;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        /**
         * Has the same shape as NoteListBean.ListBean.UserBean but is a separate class, so values
         * must be copied field by field between the two.
         */
        public static class UserBean {
            private int userId;
            private String nickname;
            private String avatarUrl;

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getAvatarUrl() {
                return avatarUrl;
            }

            public void setAvatarUrl(String avatarUrl) {
                this.avatarUrl = avatarUrl;
            }
        }
    }
}
