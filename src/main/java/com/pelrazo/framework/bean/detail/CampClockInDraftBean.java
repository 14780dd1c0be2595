/*
 * Stores one unsent camp check-in (营队打卡) draft as a database row, with paired left and right
 * values for weight, waistline and photo, plus the feeling text. The full constructor sets every
 * column at once, while the empty one leaves all of them null so that the setters can fill them
 * before saving. Because the draft key joins task, task id and user, and the key is unique, one
 * user keeps at most one camp draft per task.
 */
package com.pelrazo.framework.bean.detail;

/**
 * 营队打卡草稿
 * <p>
 * greenDAO entity of CampClockInDraftBeanDao (table CAMP_CLOCK_IN_DRAFT_BEAN). id is the row key,
 * and campDraftKey has a unique index, so saving under the same key replaces the old draft.
 */
public class CampClockInDraftBean {

    /**
     * Long rather than long, so a new draft can hold null before it has a row.
     */
    private Long id;
    /**
     * task uniqueKey + taskId + userId
     */
    private String campDraftKey;
    /**
     * Weight, waistline and photo come in left and right pairs. All of them are Strings, so
     * numbers are kept exactly as typed.
     */
    private String leftWeight;
    private String rightWeight;
    private String leftWaistLine;
    private String rightWaistLine;
    private String leftPic;
    private String rightPic;
    private String feeling;

    /**
     * Takes the columns in their declared order. All but id are Strings, so swapping two arguments
     * still compiles but puts values in the wrong columns.
     */
    public CampClockInDraftBean(Long id, String campDraftKey, String leftWeight, String rightWeight,
            String leftWaistLine, String rightWaistLine, String leftPic, String rightPic,
            String feeling) {
        this.id = id;
        this.campDraftKey = campDraftKey;
        this.leftWeight = leftWeight;
        this.rightWeight = rightWeight;
        this.leftWaistLine = leftWaistLine;
        this.rightWaistLine = rightWaistLine;
        this.leftPic = leftPic;
        this.rightPic = rightPic;
        this.feeling = feeling;
    }

    /**
     * Leaves every field null, id included.
     */
    public CampClockInDraftBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCampDraftKey() {
        return campDraftKey;
    }

    public void setCampDraftKey(String campDraftKey) {
        this.campDraftKey = campDraftKey;
    }

    public String getLeftWeight() {
        return leftWeight;
    }

    public void setLeftWeight(String leftWeight) {
        this.leftWeight = leftWeight;
    }

    public String getRightWeight() {
        return rightWeight;
    }

    public void setRightWeight(String rightWeight) {
        this.rightWeight = rightWeight;
    }

    public String getLeftWaistLine() {
        return leftWaistLine;
    }

    public void setLeftWaistLine(String leftWaistLine) {
        this.leftWaistLine = leftWaistLine;
    }

    public String getRightWaistLine() {
        return rightWaistLine;
    }

    public void setRightWaistLine(String rightWaistLine) {
        this.rightWaistLine = rightWaistLine;
    }

    public String getLeftPic() {
        return leftPic;
    }

    public void setLeftPic(String leftPic) {
        this.leftPic = leftPic;
    }

    public String getRightPic() {
        return rightPic;
    }

    public void setRightPic(String rightPic) {
        this.rightPic = rightPic;
    }

    public String getFeeling() {
        return feeling;
    }

    public void setFeeling(String feeling) {
        this.feeling = feeling;
    }
}
