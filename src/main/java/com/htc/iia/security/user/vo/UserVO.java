package com.htc.iia.security.user.vo;

import com.htc.iia.framework.AbstractVO;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * The Class UserVO.
 */
public class UserVO extends AbstractVO implements Serializable {
    
        
    /** The company sk. */
    private Long companySK;
    
    /** The mode. */
    private String mode;
    
    /** The party sk. */
    private Long partySK;
    
    /** The sort order. */
    private Double sortOrder;
    
    /** The new password. */
    private String newPassword = null;
    
    /** The confirm password. */
    private String confirmPassword = null;
    
    /** The party sk ref. */
    private Long partySKREF;
    
    /** The party type. */
    private String partyType;
    
    /** The name. */
    private String name;
    
    /** The party desc. */
    private String partyDesc;
    
    /** The password. */
    private String password;
    
    /** The email id. */
    private String emailID;
    
    /** The password question. */
    private String passwordQuestion;
    
    /** The password hint. */
    private String passwordHint;
    
    /** The active flag. */
    private String activeFlag;
    
    /** The active date. */
    private Timestamp activeDate;
    
    /** The password changed. */
    public String passwordChanged;
    
    /** The os user. */
    public String osUser;
    
    /** The Effective from. */
    private Timestamp EffectiveFrom;
    
    /** The Effective to. */
    private Timestamp EffectiveTo;
    
    /** The status. */
    private String status;
    
    
    
    /**
     * Gets the party type.
     * 
     * @return the party type
     */
    public String getPartyType() {
        // Every field except passwordChanged and osUser is private and is reached only through
        // these accessors.
        return partyType;
    }

    /**
     * Sets the party type.
     * 
     * @param partyType the new party type
     */
    public void setPartyType(String partyType) {
        this.partyType = partyType;
    }

    /**
     * Gets the name.
     * 
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the name.
     * 
     * @param name the new name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Gets the party desc.
     * 
     * @return the party desc
     */
    public String getPartyDesc() {
        return partyDesc;
    }

    /**
     * Sets the party desc.
     * 
     * @param partyDesc the new party desc
     */
    public void setPartyDesc(String partyDesc) {
        this.partyDesc = partyDesc;
    }

    /**
     * Gets the password.
     * 
     * @return the password
     */
    public String getPassword() {
        // Returns the stored value unchanged; this class does no hashing or masking except in
        // toString.
        return password;
    }

    /**
     * Sets the password.
     * 
     * @param password the new password
     */
    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Gets the email id.
     * 
     * @return the email id
     */
    public String getEmailID() {
        return emailID;
    }

    /**
     * Sets the email id.
     * 
     * @param emailID the new email id
     */
    public void setEmailID(String emailID) {
        this.emailID = emailID;
    }

    /**
     * Gets the password question.
     * 
     * @return the password question
     */
    public String getPasswordQuestion() {
        return passwordQuestion;
    }

    /**
     * Sets the password question.
     * 
     * @param passwordQuestion the new password question
     */
    public void setPasswordQuestion(String passwordQuestion) {
        this.passwordQuestion = passwordQuestion;
    }

    /**
     * Gets the password hint.
     * 
     * @return the password hint
     */
    public String getPasswordHint() {
        return passwordHint;
    }

    /**
     * Sets the password hint.
     * 
     * @param passwordHint the new password hint
     */
    public void setPasswordHint(String passwordHint) {
        this.passwordHint = passwordHint;
    }

    /**
     * Gets the active flag.
     * 
     * @return the active flag
     */
    public String getActiveFlag() {
        return activeFlag;
    }

    /**
     * Sets the active flag.
     * 
     * @param activeFlag the new active flag
     */
    public void setActiveFlag(String activeFlag) {
        this.activeFlag = activeFlag;
    }

    /**
     * Gets the active date.
     * 
     * @return the active date
     */
    public Timestamp getActiveDate() {
        // Returns the stored mutable Timestamp, so edits by the caller change this object; the
        // same holds for EffectiveFrom and EffectiveTo.
        return activeDate;
    }

    /**
     * Sets the active date.
     * 
     * @param activeDate the new active date
     */
    public void setActiveDate(Timestamp activeDate) {
        this.activeDate = activeDate;
    }

    /**
     * Gets the password changed.
     * 
     * @return the password changed
     */
    public String getPasswordChanged() {
        // passwordChanged is a public field, so code may read or write it directly without going
        // through this getter or setter.
        return passwordChanged;
    }

    /**
     * Sets the password changed.
     * 
     * @param passwordChanged the new password changed
     */
    public void setPasswordChanged(String passwordChanged) {
        this.passwordChanged = passwordChanged;
    }

    /**
     * Gets the os user.
     * 
     * @return the os user
     */
    public String getOsUser() {
        // osUser is also public, so direct field writes bypass setOsUser.
        return osUser;
    }

    /**
     * Sets the os user.
     * 
     * @param osUser the new os user
     */
    public void setOsUser(String osUser) {
        this.osUser = osUser;
    }

    /**
     * Gets the effective from.
     * 
     * @return the effective from
     */
    public Timestamp getEffectiveFrom() {
        return EffectiveFrom;
    }

    /**
     * Sets the effective from.
     * 
     * @param effectiveFrom the new effective from
     */
    public void setEffectiveFrom(Timestamp effectiveFrom) {
        // The field name starts with a capital E, so the lowercase parameter does not shadow it
        // and the assignment needs no this; renaming the field to effectiveFrom would turn this
        // line into a self-assignment.
        EffectiveFrom = effectiveFrom;
    }

    /**
     * Gets the effective to.
     * 
     * @return the effective to
     */
    public Timestamp getEffectiveTo() {
        return EffectiveTo;
    }

    /**
     * Sets the effective to.
     * 
     * @param effectiveTo the new effective to
     */
    public void setEffectiveTo(Timestamp effectiveTo) {
        // Same case-only naming as EffectiveFrom: the field starts with a capital E, so this
        // assignment reaches the field.
        EffectiveTo = effectiveTo;
    }

    /**
     * Gets the status.
     * 
     * @return the status
     */
    public String getStatus() {
        return status;
    }

    /**
     * Sets the status.
     * 
     * @param status the new status
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Gets the company sk.
     * 
     * @return the company sk
     */
    public Long getCompanySK() {
        return companySK;
    }
    
    /**
     * Sets the company sk.
     * 
     * @param companySK the new company sk
     */
    public void setCompanySK(Long companySK) {
        this.companySK = companySK;
    }
    
    /**
     * Gets the party sk.
     * 
     * @return the party sk
     */
    public Long getPartySK() {
        return partySK;
    }
    
    /**
     * Sets the party sk.
     * 
     * @param partySK the new party sk
     */
    public void setPartySK(Long partySK) {
        this.partySK = partySK;
    }
    
    /**
     * Gets the sort order.
     * 
     * @return the sort order
     */
    public Double getSortOrder() {
        // Sort order is a Double wrapper, null until set.
        return sortOrder;
    }
    
    /**
     * Sets the sort order.
     * 
     * @param sortOrder the new sort order
     */
    public void setSortOrder(Double sortOrder) {
        this.sortOrder = sortOrder;
    }
    
    /**
     * Gets the mode.
     * 
     * @return the mode
     */
    public String getMode() {
        return mode;
    }
    
    /**
     * Sets the mode.
     * 
     * @param mode the mode to set
     */
    public void setMode(String mode) {
        this.mode = mode;
    }

    /**
     * Gets the confirm password.
     * 
     * @return the confirmPassword
     */
    public String getConfirmPassword() {
        return confirmPassword;
    }

    /**
     * Sets the confirm password.
     * 
     * @param confirmPassword the confirmPassword to set
     */
    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }

    /**
     * Gets the new password.
     * 
     * @return the newPassword
     */
    public String getNewPassword() {
        // newPassword and confirmPassword are both null until set; nothing in this class compares
        // them.
        return newPassword;
    }

    /**
     * Sets the new password.
     * 
     * @param newPassword the newPassword to set
     */
    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }
    
    /**
     * Gets the party sk ref.
     * 
     * @return the partySKREF
     */
    public Long getPartySKREF() {
        // partySKREF is kept separately from partySK; setting one never changes the other.
        return partySKREF;
    }
    
    /**
     * Sets the party sk ref.
     * 
     * @param partySKREF the partySKREF to set
     */
    public void setPartySKREF(Long partySKREF) {
        this.partySKREF = partySKREF;
    }
    
    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString(){
    	// Each entry ends with a newline followed by a space, so every line after the first starts
    	// with a space. For example, companySK 7 and mode "A" give "companySK---->7\n mode---->A\n
    	// ".
    	StringBuffer sb = new StringBuffer();
		// String concatenation turns a null field into the text "null", so unset values still
		// appear by name.
		sb.append("companySK---->" + companySK+ "\n ");
		sb.append("mode---->" + mode+ "\n ");
		sb.append("partySK--->" + partySK+ "\n ");
		sb.append("sortOrder--->" + sortOrder+ "\n ");
		// password values are masked so they never end up in logs
		sb.append("newPassword--->" + (newPassword == null ? null : "****")+ "\n ");
		sb.append("confirmPassword-->" + (confirmPassword == null ? null : "****")+ "\n ");
		sb.append("partySKREF--->" + partySKREF+ "\n ");
		sb.append("partyType--->" + partyType+ "\n ");
		sb.append("name---->" + name+ "\n ");
		sb.append("partyDesc--->" + partyDesc+ "\n ");
		// As with the other two password fields, only presence shows: null prints as "null", and
		// any other value prints as "****".
		sb.append("password---->" + (password == null ? null : "****")+ "\n ");
		sb.append("emailID--->" + emailID+ "\n ");
		sb.append("passwordQuestion-->" + passwordQuestion+ "\n ");
		sb.append("passwordHint---->" + passwordHint+ "\n ");
		sb.append("activeFlag-->" + activeFlag+ "\n ");
		sb.append("activeDate-->" + activeDate+ "\n ");
		sb.append("passwordChanged-->" + passwordChanged+ "\n ");
		sb.append("osUser-->" + osUser+ "\n ");
		sb.append("EffectiveFrom-->" + EffectiveFrom+ "\n ");
		sb.append("EffectiveTo--->" + EffectiveTo+ "\n ");
		sb.append("status--->" + status+ "\n ");		 
		// The output ends with a newline and a space after the status entry.
		return sb.toString();
    	
        
    }        
    
    
    
   
}
