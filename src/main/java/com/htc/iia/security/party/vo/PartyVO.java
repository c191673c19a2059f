/*
 * Holds one party's fields as a plain value object, with audit values such as modification data
 * coming from getters inherited from AbstractVO. The getters and setters only store and return
 * values and do no checks. getPrimarySk returns the key in a two-slot array, and toString writes a
 * multi-line dump with both password fields masked.
 */
package com.htc.iia.security.party.vo;

import com.htc.iia.framework.AbstractVO;

import java.sql.Timestamp;

public class PartyVO extends AbstractVO {
    /**
     * Kept separately from password; no method in this class compares the two.
     */
    private String passwordConfirm;
    private String parent;
    /**
     * This field is primitive, so an unset company key reads as 0 rather than null, unlike the
     * boxed partySk and partySkRef.
     */
    private long companySk;
    private Long partySk;
    private Long partySkRef;
    private String partyType;
    private String name;
    private String partyDesc;
    private String password;
    private String emailId;
    private String passwordQuestion;
    private String passwordHint;
    private Double sortOrder;
    private Character activeFlag;
    private Timestamp activeDate;

    public long getCompanySk() {
        return companySk;
    }

    public void setCompanySk(long param) {
        companySk = param;
    }

    /**
     * Returns the key as a two-element array whose second slot is always null; when partySk is
     * unset, both slots are null.
     */
    public Object[] getPrimarySk() {
        return new Object[] { partySk, null };
    }

    public Long getPartySk() {
        return partySk;
    }

    public void setPartySk(Long param) {
        this.partySk = param;
    }

    public Long getPartySkRef() {
        return partySkRef;
    }

    public void setPartySkRef(Long param) {
        this.partySkRef = param;
    }

    public String getPartyType() {
        return partyType;
    }

    public void setPartyType(String param) {
        this.partyType = param;
    }

    public String getName() {
        return name;
    }

    public void setName(String param) {
        this.name = param;
    }

    public String getPartyDesc() {
        return partyDesc;
    }

    public void setPartyDesc(String param) {
        this.partyDesc = param;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String param) {
        this.password = param;
    }

    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String param) {
        this.emailId = param;
    }

    public String getPasswordQuestion() {
        return passwordQuestion;
    }

    public void setPasswordQuestion(String param) {
        this.passwordQuestion = param;
    }

    public String getPasswordHint() {
        return passwordHint;
    }

    public void setPasswordHint(String param) {
        this.passwordHint = param;
    }

    public Double getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(Double param) {
        this.sortOrder = param;
    }

    public Character getActiveFlag() {
        return activeFlag;
    }

    public void setActiveFlag(Character param) {
        this.activeFlag = param;
    }

    public Timestamp getActiveDate() {
        return activeDate;
    }

    public void setActiveDate(Timestamp param) {
        this.activeDate = param;
    }

    public String getPasswordConfirm() {
        return passwordConfirm;
    }

    public void setPasswordConfirm(String passwordConfirm) {
        this.passwordConfirm = passwordConfirm;
    }

    /**
     * Builds one "label------------value" line per field, each ending in a newline, in a fixed
     * order that differs from the field order; a null field prints as the text "null".
     */
    public String toString() {
        StringBuffer strPartyVo = new StringBuffer();

        strPartyVo.append("partySk------------" + partySk + "\n");
        strPartyVo.append("name------------" + name + "\n");
        strPartyVo.append("partyDesc------------" + partyDesc + "\n");
        strPartyVo.append("partySkRef------------" + partySkRef + "\n");
        strPartyVo.append("emailId------------" + emailId + "\n");
        strPartyVo.append("sortOrder------------" + sortOrder + "\n");
        // A null password prints as "null", so its absence stays visible, while any set value
        // prints as eight asterisks regardless of its length.
        strPartyVo.append("password------------" + (password == null ? null : "********") + "\n");
        strPartyVo.append("passwordConfirm------------" + (passwordConfirm == null ? null : "********") + "\n");
        strPartyVo.append("passwordHint------------" + passwordHint + "\n");
        strPartyVo.append("activeFlag------------" + activeFlag + "\n");
        strPartyVo.append("activeDate------------" + activeDate + "\n");
        strPartyVo.append("partyType------------" + partyType + "\n");
        // The audit values are read through inherited getters; passwordQuestion and parent are
        // left out of the dump.
        strPartyVo.append("dateModified------------" + this.getDateModified() +
            "\n");
        strPartyVo.append("userCreated------------" + this.getUserCreated() +
            "\n");
        strPartyVo.append("userModified------------" + this.getUserModified() +
            "\n");
        strPartyVo.append("companySk------------" + companySk + "\n");

        return strPartyVo.toString();
    }

    public String getParent() {
        return parent;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }
}
