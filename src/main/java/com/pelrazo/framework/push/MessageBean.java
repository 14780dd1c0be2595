/*
 * Plain holder of a push message's twelve fields. Each getter returns its field, and each setter
 * stores the given value without checks or conversion. There is no other state and no required
 * call order.
 */
package com.pelrazo.framework.push;

/**
 * 推送消息，也是系统消息列表的一条
 */
public class MessageBean {
    /**
     * The four int fields are 0 until set, so 0 cannot be told apart from a value never given; the
     * String fields start as null.
     */
    private int actionType;
    private String title;
    private String content;
    private String target;
    private int objId;
    private int subObjId;
    /**
     * isCatalogue is an int rather than a boolean, so any number can be stored; nothing here
     * limits it to particular values.
     */
    private int isCatalogue;
    private String from;
    /**
     * createdTime is kept as text; nothing in this class parses it or checks its format.
     */
    private String createdTime;
    private String avatarUrl;
    private String nickName;
    private String imgUrl;

    public int getActionType() {
        return actionType;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public int getObjId() {
        return objId;
    }

    public void setObjId(int objId) {
        this.objId = objId;
    }

    public int getSubObjId() {
        return subObjId;
    }

    public void setSubObjId(int subObjId) {
        this.subObjId = subObjId;
    }

    public int getIsCatalogue() {
        return isCatalogue;
    }

    /**
     * Stores the number as given, with no check that it is 0 or 1.
     */
    public void setIsCatalogue(int isCatalogue) {
        this.isCatalogue = isCatalogue;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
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

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
