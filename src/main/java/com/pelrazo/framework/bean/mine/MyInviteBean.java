/*
 * Holds what the invite screen shows: the inviter's QR code, poster, avatar, name and id, the
 * rules as TagBean entries, and the list of invited users with their state. The rule list reuses
 * TagBean from the detail package, so its shape follows that class. All values are kept as
 * received, with no checks.
 */
package com.pelrazo.framework.bean.mine;

import com.pelrazo.framework.bean.detail.TagBean;
import java.util.List;

/**
 * 后悔药邀请 (getMyInvite). The share screen gets it as JSON under "shareRegretData".
 */
public class MyInviteBean {
    /**
     * qrcode and posterUrl are strings kept as received. The bean does not check their contents.
     */
    private String qrcode;
    private String posterUrl;
    private String avatarUrl;
    private String nickName;
    /**
     * The inviter's id is an int here, while each invitee's userId below is a long. Copying a
     * value between them needs an explicit conversion, and a long above 2147483647 would not fit
     * into this field.
     */
    private int userId;
    private List<TagBean> rule;
    private List<ListBean> list;

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public String getPosterUrl() {
        return posterUrl;
    }

    public void setPosterUrl(String posterUrl) {
        this.posterUrl = posterUrl;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public List<TagBean> getRule() {
        return rule;
    }

    public void setRule(List<TagBean> rule) {
        this.rule = rule;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * status 0 is waiting to join, 1 invited.
     */
    public static class ListBean {
        /**
         * Invitee ids are long, so the value range is wider than the inviter's int id.
         */
        private long userId;
        private String avatarUrl;
        private String nickName;
        /**
         * createdTime is kept as text. Ordering invitees by it needs parsing; otherwise the list
         * keeps the order received.
         */
        private String createdTime;
        /**
         * As an int, a missing status reads 0, which is the same as waiting to join.
         */
        private int status;

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
