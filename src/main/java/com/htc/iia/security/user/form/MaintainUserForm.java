/*
 * Holds the state of a Struts ActionForm as private and public fields, each read and written
 * through a matching getter and setter pair, with no other logic. Struts-style population calls
 * the setters whose property names match incoming request parameters, and action code later reads
 * the values back through the getters. The fields share no state and depend on no call order,
 * except the effective dates. For those, both a String and a Timestamp setter exist, and only the
 * String overloads store anything. Dates, flags, key lists and XML payloads are held as the text
 * they were given, unparsed and unchecked.
 */
package com.htc.iia.security.user.form;

import com.htc.iia.security.co.db.PartyApplication;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;

import org.apache.struts.action.ActionForm;

/**
 * Declares no validate or reset override, so ActionForm's own behaviour for those calls applies
 * unchanged. Apart from the two empty Timestamp setters, each setter stores its argument as given
 * and each getter returns the field directly.
 */
public class MaintainUserForm extends ActionForm {

    private Long companySK;
    private String mode;
    private Long partySK;
    private Long sortOrder;
    /**
     * newPassword and confirmPassword are explicitly initialised to null, the same as the default.
     * A form that never receives these values reports null, not an empty string, and the two are
     * never compared here.
     */
    private String newPassword = null;
    private String confirmPassword =null;
    private String checkedApplications;
    private String applicationsToDelete;
    private String userID;
    // xml representing the party application details of the user
    private String applicationDetailsXML;
    // representing the roles details of the user
    private String rolesDetailsXML;
    /**
     * Unlike most key fields, partyApplicationSK is a String, so whatever text arrives is kept as
     * is with no numeric conversion.
     */
    private String partyApplicationSK;
   
    private Long partySKREF;
    private String partyType;
    private String name;
    private String partyDesc;
    private String password;
    private String emailID;
    private String passwordQuestion;
    private String passwordHint;
    private String activeFlag;
    private String activeDate;
    /**
     * passwordChanged is a public Boolean wrapper, so it is null until set and can be read or
     * written without going through its accessors.
     */
    public Boolean passwordChanged;

    /**
     * osUser is public as well, so its getter and setter are not the only way its value can
     * change.
     */
    public String osUser;
    /**
     * The effective dates are held as Strings. Only the String setters further down write them,
     * and the Timestamp overloads leave them as they were.
     */
    private String effectiveFrom;
    private String effectiveTo;

    private String status;
    /**
     * These snake_case keys are separate fields from their camelCase counterparts declared below.
     * Setting company_app_role_sk, for example, leaves companyAppRoleSK untouched, and the reverse
     * is also true.
     */
    private Long company_app_role_sk;
    private Long company_application_sk;

    private Long company_role_sk;
    private String role_desc;
    private String application_desc;
    private String companyName;
    private Long companyUserSK;
    private String applicationName;

    private Long roleSK;
    private String roleCode;
   private String roleDesc;

   private Long pmaRoleSK;
   private Long companyAppRoleSK;
   private Long companyApplicationSK;
   private Long companyRoleSK;
   private String description;
   private Long companyUserRoleSK;
   private Long pmaRoleSecuritySK;
   private Long securityRoleSK;
   private char defaultFlag;
   private boolean statusFlag;
   private Long partyTypeSK;
   private Long businessPartnerPartySK;
   private Long businessPartnerSK;
   private String userCreated;
   private String dateCreated;
   private String userModified;
   private String dateModified;
   /**
    * The LinkedHashMap fields iterate in the order their entries were put in. The HashMap fields
    * below guarantee no iteration order, so anything that lists their entries cannot rely on a
    * stable sequence.
    */
   private LinkedHashMap companyAppApplicationMap;
   private LinkedHashMap companyApplicationMap;
   /**
    * The element type PartyApplication is declared only on this field. Its accessors use the raw
    * Collection type, so nothing checks the elements when the collection is set.
    */
   private Collection<PartyApplication> partyApplications;

   private HashMap companyUserRoleMap;
   private LinkedHashMap applicationRoleMap;
   private HashMap userRoleMap;
   private String statusDate;
   private String chkStatus;
   private String businessPartnerType ;
    /**
     * Like every Long key here, companySK is a wrapper, so it stays null until its setter is
     * called.
     */
    public Long getCompanySK() {
        return companySK;
    }

    public void setCompanySK(Long companySK) {
        this.companySK = companySK;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public Long getPartySK() {
        return partySK;
    }

    public void setPartySK(Long partySK) {
        this.partySK = partySK;
    }

    public Long getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(Long sortOrder) {
        this.sortOrder = sortOrder;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public String getConfirmPassword() {
        return confirmPassword;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }

    public Long getPartySKREF() {
        return partySKREF;
    }

    public void setPartySKREF(Long partySKREF) {
        this.partySKREF = partySKREF;
    }

    public String getPartyType() {
        return partyType;
    }

    public void setPartyType(String partyType) {
        this.partyType = partyType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPartyDesc() {
        return partyDesc;
    }

    public void setPartyDesc(String partyDesc) {
        this.partyDesc = partyDesc;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getEmailID() {
        return emailID;
    }

    public void setEmailID(String emailID) {
        this.emailID = emailID;
    }

    public String getPasswordQuestion() {
        return passwordQuestion;
    }

    public void setPasswordQuestion(String passwordQuestion) {
        this.passwordQuestion = passwordQuestion;
    }

    public String getPasswordHint() {
        return passwordHint;
    }

    public void setPasswordHint(String passwordHint) {
        this.passwordHint = passwordHint;
    }

    public String getActiveFlag() {
        return activeFlag;
    }

    public void setActiveFlag(String activeFlag) {
        this.activeFlag = activeFlag;
    }

    public String getActiveDate() {
        return activeDate;
    }

    public void setActiveDate(String activeDate) {
        this.activeDate = activeDate;
    }

    /**
     * The Boolean wrapper uses a get prefix, which gives the bean property name passwordChanged,
     * the same as the public field it returns.
     */
    public Boolean getPasswordChanged() {
        return passwordChanged;
    }

    public void setPasswordChanged(Boolean passwordChanged) {
        this.passwordChanged = passwordChanged;
    }

    public String getOsUser() {
        return osUser;
    }

    public void setOsUser(String osUser) {
        this.osUser = osUser;
    }

    /**
     * Returns only what setEffectiveFrom(String) stored. After a call to the Timestamp overload it
     * still returns the earlier string, or null if no string was ever set.
     */
    public String getEffectiveFrom() {
        return effectiveFrom;
    }

    // Timestamp values are ignored; the String setter holds the value
    public void setEffectiveFrom(Timestamp effectiveFrom) {

    }

    /**
     * Works the same way as getEffectiveFrom: a Timestamp passed to the other overload never
     * reaches this value.
     */
    public String getEffectiveTo() {
        return effectiveTo;
    }

    // Timestamp values are ignored; the String setter holds the value
    public void setEffectiveTo(Timestamp effectiveTo) {

    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Long getCompany_app_role_sk() {
        return company_app_role_sk;
    }

    public void setCompany_app_role_sk(Long company_app_role_sk) {
        this.company_app_role_sk = company_app_role_sk;
    }

    public Long getCompany_application_sk() {
        return company_application_sk;
    }

    public void setCompany_application_sk(Long company_application_sk) {
        this.company_application_sk = company_application_sk;
    }

    public Long getCompany_role_sk() {
        return company_role_sk;
    }

    public void setCompany_role_sk(Long company_role_sk) {
        this.company_role_sk = company_role_sk;
    }

    public String getRole_desc() {
        return role_desc;
    }

    public void setRole_desc(String role_desc) {
        this.role_desc = role_desc;
    }

    public String getApplication_desc() {
        return application_desc;
    }

    public void setApplication_desc(String application_desc) {
        this.application_desc = application_desc;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public Long getCompanyUserSK() {
        return companyUserSK;
    }

    public void setCompanyUserSK(Long companyUserSK) {
        this.companyUserSK = companyUserSK;
    }

    public String getApplicationName() {
        return applicationName;
    }

    public void setApplicationName(String applicationName) {
        this.applicationName = applicationName;
    }

    public Long getRoleSK() {
        return roleSK;
    }

    public void setRoleSK(Long roleSK) {
        this.roleSK = roleSK;
    }

    public String getRoleCode() {
        return roleCode;
    }

    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
    }

    public String getRoleDesc() {
        return roleDesc;
    }

    public void setRoleDesc(String roleDesc) {
        this.roleDesc = roleDesc;
    }

    public Long getPmaRoleSK() {
        return pmaRoleSK;
    }

    public void setPmaRoleSK(Long pmaRoleSK) {
        this.pmaRoleSK = pmaRoleSK;
    }

    public Long getCompanyAppRoleSK() {
        return companyAppRoleSK;
    }

    public void setCompanyAppRoleSK(Long companyAppRoleSK) {
        this.companyAppRoleSK = companyAppRoleSK;
    }

    public Long getCompanyApplicationSK() {
        return companyApplicationSK;
    }

    public void setCompanyApplicationSK(Long companyApplicationSK) {
        this.companyApplicationSK = companyApplicationSK;
    }

    public Long getCompanyRoleSK() {
        return companyRoleSK;
    }

    public void setCompanyRoleSK(Long companyRoleSK) {
        this.companyRoleSK = companyRoleSK;
    }

    public Long getCompanyUserRoleSK() {
        return companyUserRoleSK;
    }

    public void setCompanyUserRoleSK(Long companyUserRoleSK) {
        this.companyUserRoleSK = companyUserRoleSK;
    }

    public Long getPmaRoleSecuritySK() {
        return pmaRoleSecuritySK;
    }

    public void setPmaRoleSecuritySK(Long pmaRoleSecuritySK) {
        this.pmaRoleSecuritySK = pmaRoleSecuritySK;
    }

    public Long getSecurityRoleSK() {
        return securityRoleSK;
    }

    public void setSecurityRoleSK(Long securityRoleSK) {
        this.securityRoleSK = securityRoleSK;
    }

    public char getDefaultFlag() {
        return defaultFlag;
    }

    public void setDefaultFlag(char defaultFlag) {
        this.defaultFlag = defaultFlag;
    }

    /**
     * The is prefix applies because the field is a primitive boolean, so the bean property is
     * named statusFlag. It returns false until set.
     */
    public boolean isStatusFlag() {
        return statusFlag;
    }

    public void setStatusFlag(boolean statusFlag) {
        this.statusFlag = statusFlag;
    }

    public Long getPartyTypeSK() {
        return partyTypeSK;
    }

    public void setPartyTypeSK(Long partyTypeSK) {
        this.partyTypeSK = partyTypeSK;
    }

    public Long getBusinessPartnerPartySK() {
        return businessPartnerPartySK;
    }

    public void setBusinessPartnerPartySK(Long businessPartnerPartySK) {
        this.businessPartnerPartySK = businessPartnerPartySK;
    }

    public Long getBusinessPartnerSK() {
        return businessPartnerSK;
    }

    public void setBusinessPartnerSK(Long businessPartnerSK) {
        this.businessPartnerSK = businessPartnerSK;
    }

    public String getUserCreated() {
        return userCreated;
    }

    public void setUserCreated(String userCreated) {
        this.userCreated = userCreated;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public String getUserModified() {
        return userModified;
    }

    public void setUserModified(String userModified) {
        this.userModified = userModified;
    }

    public String getDateModified() {
        return dateModified;
    }

    public void setDateModified(String dateModified) {
        this.dateModified = dateModified;
    }

    /**
     * Returns the map itself, not a copy, so changes a caller makes to it are seen by every later
     * reader of this form.
     */
    public LinkedHashMap getCompanyAppApplicationMap() {
        return companyAppApplicationMap;
    }

    public void setCompanyAppApplicationMap(LinkedHashMap companyAppApplicationMap) {
        this.companyAppApplicationMap = companyAppApplicationMap;
    }

    public LinkedHashMap getCompanyApplicationMap() {
        return companyApplicationMap;
    }

    public void setCompanyApplicationMap(LinkedHashMap companyApplicationMap) {
        this.companyApplicationMap = companyApplicationMap;
    }

    public HashMap getCompanyUserRoleMap() {
        return companyUserRoleMap;
    }

    public void setCompanyUserRoleMap(HashMap companyUserRoleMap) {
        this.companyUserRoleMap = companyUserRoleMap;
    }

    public LinkedHashMap getApplicationRoleMap() {
        return applicationRoleMap;
    }

    public void setApplicationRoleMap(LinkedHashMap applicationRoleMap) {
        this.applicationRoleMap = applicationRoleMap;
    }

    public HashMap getUserRoleMap() {
        return userRoleMap;
    }

    public void setUserRoleMap(HashMap userRoleMap) {
        this.userRoleMap = userRoleMap;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Hands back the same collection reference that was stored. Callers receive a raw Collection
     * and must cast elements to PartyApplication themselves.
     */
    public Collection getPartyApplications() {
        return partyApplications;
    }

    public void setPartyApplications(Collection partyApplications) {
        this.partyApplications = partyApplications;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    /**
     * Setter method
     */

    public void setEffectiveFrom(String effectiveFrom) {
        // The getter returns String, so this overload is the one whose parameter matches the
        // property type. It is therefore the only setter that actually records the effective-from
        // value.
        this.effectiveFrom = effectiveFrom;
    }

    /**
     * Setter method
     */

    public void setEffectiveTo(String effectiveTo) {
        // Stores the text exactly as given. No parsing or ordering check against effectiveFrom
        // happens here.
        this.effectiveTo = effectiveTo;
    }

    public String getCheckedApplications() {
        return checkedApplications;
    }

    /**
     * checkedApplications is one String, whatever it contains. Any splitting into separate
     * application keys must happen in the code that reads it.
     */
    public void setCheckedApplications(String checkedApplications) {
        this.checkedApplications = checkedApplications;
    }

    /**
     * This method is used to get the party application SK.
     * @return party application SK
     */
    public String getPartyApplicationSK() {
        return partyApplicationSK;
    }

    /**
     * This method is used to set the party application SK.
     * @param partyApplicationSK
     */
    public void setPartyApplicationSK(String partyApplicationSK) {
        this.partyApplicationSK = partyApplicationSK;
    }

    public String getApplicationsToDelete() {
        return applicationsToDelete;
    }

    /**
     * The parameter is named deleteApplications, but the bean property name comes from the method
     * name. Request data must therefore use applicationsToDelete to reach this field.
     */
    public void setApplicationsToDelete(String deleteApplications) {
        this.applicationsToDelete = deleteApplications;
    }

/**
 * The XML is returned as the raw string that was set. Nothing here parses or validates it, so
 * malformed text passes through unchanged.
 */
public String getApplicationDetailsXML() {
    return applicationDetailsXML;
}

public void setApplicationDetailsXML(String applicationDetailsXML) {
    this.applicationDetailsXML = applicationDetailsXML;
}

public String getRolesDetailsXML() {
    return rolesDetailsXML;
}

/**
 * Like the application XML, the roles XML is kept verbatim, and null is returned until it is set.
 */
public void setRolesDetailsXML(String rolesDetailsXML) {
    this.rolesDetailsXML = rolesDetailsXML;
}
    /**
     * statusDate is text like the other dates, and no format is enforced when it is stored.
     */
    public String getStatusDate() {
        return statusDate;
    }
    public void setStatusDate(String statusDate) {
        this.statusDate = statusDate;
    }

    /**
     * chkStatus, status and statusFlag are three independent fields. Changing one never updates
     * the others, so callers must keep them consistent.
     */
    public String getChkStatus() {
        return chkStatus;
    }

    public void setChkStatus(String chkStatus) {
        this.chkStatus = chkStatus;
    }

    public String getBusinessPartnerType() {
        return businessPartnerType;
    }

    /**
     * businessPartnerType is stored separately from businessPartnerSK and businessPartnerPartySK.
     * Setting the type does not clear or change either key.
     */
    public void setBusinessPartnerType(String businessPartnerType) {
        this.businessPartnerType = businessPartnerType;
    }

}
