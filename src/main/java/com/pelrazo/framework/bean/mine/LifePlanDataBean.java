/*
 * Holds one life plan: when it was created, last updated and is to be realized, a long set of
 * free-text goals about family, career, habits and travel, a few numeric targets, string lists of
 * chosen words and places, a QR code, and the owner's avatar and nickname. Gson's SerializedName
 * maps the one JSON key that cannot be a Java field name; every other field maps by its own name.
 * Boxed Integers stay null when absent, while the primitive id reads 0.
 */
package com.pelrazo.framework.bean.mine;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * 一生的计划 (getMyLifePlanInfoData, saveMyLifePlanInfoData). The keys match the ones saveData posts.
 * Years, months and days are strings as the time views take them.
 */
public class LifePlanDataBean {
    /**
     * id is an int, so an absent id reads 0 and cannot be told apart from a stored 0.
     */
    private int id;
    /**
     * Each date is kept as three separate strings rather than one date value, so checks such as a
     * month lying between 1 and 12 are left to the caller.
     */
    private String createYear;
    private String createMonth;
    private String createDay;
    /**
     * This update triple is separate from the single updateDate string below; nothing here keeps
     * the two in step.
     */
    private String updateYear;
    private String updateMonth;
    private String updateDay;
    /**
     * The realize triple holds the target date as three independent strings.
     */
    private String realizeYear;
    private String realizeMonth;
    private String realizeDay;
    /**
     * The JSON key is "continue", a Java keyword.
     */
    @SerializedName("continue")
    private Integer continueX;
    /**
     * age is an Integer and stays null when absent.
     */
    private Integer age;
    /**
     * The free-text answers from family to dream are stored unchanged, and each is null when its
     * key is absent.
     */
    private String family;
    private String education;
    private String cause;
    private String income;
    private String appearance;
    private String travel;
    /**
     * getUpTime and bedTime are text, so they keep whatever format the sender used.
     */
    private String getUpTime;
    private String bedTime;
    private String studyContent;
    private String readContent;
    /**
     * fitnessNum and weight are Integers; unboxing a null one into an int throws
     * NullPointerException.
     */
    private Integer fitnessNum;
    private Integer weight;
    private String hairdressing;
    private String housework;
    private String moneyManagement;
    private String territory;
    private String position;
    private String certification;
    private String skill;
    private String lookBack;
    private String dream;
    /**
     * The four lists are null, not empty, when absent, so callers must check them before
     * iterating.
     */
    private List<String> element;
    private List<String> adjective;
    private List<String> beenPlaces;
    private List<String> wantPlaces;
    /**
     * qrcode is kept as a string and is not interpreted here.
     */
    private String qrcode;
    private String updateDate;
    /**
     * user holds the owner's avatar and nickname and is null when absent.
     */
    private UserBean user;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCreateYear() {
        return createYear;
    }

    public void setCreateYear(String createYear) {
        this.createYear = createYear;
    }

    public String getCreateMonth() {
        return createMonth;
    }

    public void setCreateMonth(String createMonth) {
        this.createMonth = createMonth;
    }

    public String getCreateDay() {
        return createDay;
    }

    public void setCreateDay(String createDay) {
        this.createDay = createDay;
    }

    public String getUpdateYear() {
        return updateYear;
    }

    public void setUpdateYear(String updateYear) {
        this.updateYear = updateYear;
    }

    public String getUpdateMonth() {
        return updateMonth;
    }

    public void setUpdateMonth(String updateMonth) {
        this.updateMonth = updateMonth;
    }

    public String getUpdateDay() {
        return updateDay;
    }

    public void setUpdateDay(String updateDay) {
        this.updateDay = updateDay;
    }

    public String getRealizeYear() {
        return realizeYear;
    }

    public void setRealizeYear(String realizeYear) {
        this.realizeYear = realizeYear;
    }

    public String getRealizeMonth() {
        return realizeMonth;
    }

    public void setRealizeMonth(String realizeMonth) {
        this.realizeMonth = realizeMonth;
    }

    public String getRealizeDay() {
        return realizeDay;
    }

    public void setRealizeDay(String realizeDay) {
        this.realizeDay = realizeDay;
    }

    /**
     * This getter and setter read and write the field that Gson fills from the "continue" key;
     * they keep the X suffix of the field name.
     */
    public Integer getContinueX() {
        return continueX;
    }

    public void setContinueX(Integer continueX) {
        this.continueX = continueX;
    }

    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public String getFamily() {
        return family;
    }

    public void setFamily(String family) {
        this.family = family;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getCause() {
        return cause;
    }

    public void setCause(String cause) {
        this.cause = cause;
    }

    public String getIncome() {
        return income;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public String getAppearance() {
        return appearance;
    }

    public void setAppearance(String appearance) {
        this.appearance = appearance;
    }

    public String getTravel() {
        return travel;
    }

    public void setTravel(String travel) {
        this.travel = travel;
    }

    public String getGetUpTime() {
        return getUpTime;
    }

    public void setGetUpTime(String getUpTime) {
        this.getUpTime = getUpTime;
    }

    public String getBedTime() {
        return bedTime;
    }

    public void setBedTime(String bedTime) {
        this.bedTime = bedTime;
    }

    public String getStudyContent() {
        return studyContent;
    }

    public void setStudyContent(String studyContent) {
        this.studyContent = studyContent;
    }

    public String getReadContent() {
        return readContent;
    }

    public void setReadContent(String readContent) {
        this.readContent = readContent;
    }

    public Integer getFitnessNum() {
        return fitnessNum;
    }

    public void setFitnessNum(Integer fitnessNum) {
        this.fitnessNum = fitnessNum;
    }

    public Integer getWeight() {
        return weight;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }

    public String getHairdressing() {
        return hairdressing;
    }

    public void setHairdressing(String hairdressing) {
        this.hairdressing = hairdressing;
    }

    public String getHousework() {
        return housework;
    }

    public void setHousework(String housework) {
        this.housework = housework;
    }

    public String getMoneyManagement() {
        return moneyManagement;
    }

    public void setMoneyManagement(String moneyManagement) {
        this.moneyManagement = moneyManagement;
    }

    public String getTerritory() {
        return territory;
    }

    public void setTerritory(String territory) {
        this.territory = territory;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getCertification() {
        return certification;
    }

    public void setCertification(String certification) {
        this.certification = certification;
    }

    public String getSkill() {
        return skill;
    }

    public void setSkill(String skill) {
        this.skill = skill;
    }

    public String getLookBack() {
        return lookBack;
    }

    public void setLookBack(String lookBack) {
        this.lookBack = lookBack;
    }

    public String getDream() {
        return dream;
    }

    public void setDream(String dream) {
        this.dream = dream;
    }

    public List<String> getElement() {
        return element;
    }

    public void setElement(List<String> element) {
        this.element = element;
    }

    public List<String> getAdjective() {
        return adjective;
    }

    public void setAdjective(List<String> adjective) {
        this.adjective = adjective;
    }

    public List<String> getBeenPlaces() {
        return beenPlaces;
    }

    public void setBeenPlaces(List<String> beenPlaces) {
        this.beenPlaces = beenPlaces;
    }

    public List<String> getWantPlaces() {
        return wantPlaces;
    }

    public void setWantPlaces(List<String> wantPlaces) {
        this.wantPlaces = wantPlaces;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    /**
     * UserBean carries only the avatar URL and the nickname.
     */
    public static class UserBean {
        private String avatarUrl;
        private String nickname;

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }
}
