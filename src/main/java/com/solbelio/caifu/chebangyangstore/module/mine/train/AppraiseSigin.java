/*
 * Holds one appraisal row: the appraiser's name, photo path, text, time and score, as copied from
 * the sign-in data and read by the fragment's adapter.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.train;

public class AppraiseSigin {

    private String name;
    private String appraisesContent;
    /**
     * Set from the sign-in data, whose appraisal time decides whether a row exists at all; the
     * adapter never reads it.
     */
    private String appraisesTime;
    private String userPhoto;
    /**
     * Drives both the label and the number of star images, so 4 shows four stars.
     */
    private int appraisesScore;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAppraisesContent() {
        return appraisesContent;
    }

    public void setAppraisesContent(String appraisesContent) {
        this.appraisesContent = appraisesContent;
    }

    public String getAppraisesTime() {
        return appraisesTime;
    }

    public void setAppraisesTime(String appraisesTime) {
        this.appraisesTime = appraisesTime;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public int getAppraisesScore() {
        return appraisesScore;
    }

    public void setAppraisesScore(int appraisesScore) {
        this.appraisesScore = appraisesScore;
    }
}
