package com.htc.iia.security.user.vo;

import com.htc.iia.components.businesspartner.vo.BusinessPartnerPartyVO;

import java.io.Serializable;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * The Class MaintainUserVO.
 */
public class MaintainUserVO implements Serializable {
    
    /** The user vo. */
    private UserVO userVO;
    
    /** The company user vo. */
    private CompanyUserVO companyUserVO;
    
    /** The bp party vo. */
    private BusinessPartnerPartyVO bpPartyVO;
    
    /** The company app application map. */
    private LinkedHashMap companyAppApplicationMap;
    
    /** The company application map. */
    private LinkedHashMap companyApplicationMap;
    
    /** The party application map. */
    private LinkedHashMap partyApplicationMap;
    
    /** The company user role map. */
    private HashMap companyUserRoleMap;
    
    /** The application role map. */
    private LinkedHashMap applicationRoleMap;
    
    /** The user role map. */
    private HashMap userRoleMap;
    
    /** The role vo. */
    private RoleVO roleVO;
    
    /** The company role vo. */
    private CompanyRoleVO companyRoleVO;
    
    /** The company app role vo. */
    private CompanyAppRoleVO companyAppRoleVO;
    
    /** The company user role vo. */
    private CompanyUserRoleVO companyUserRoleVO;
    
    /** The pma role security roles. */
    private PmaRoleSecurityRolesVO pmaRoleSecurityRoles;

    /**
     * Gets the pma role security roles.
     * 
     * @return the pmaRoleSecurityRoles
     */
    public PmaRoleSecurityRolesVO getPmaRoleSecurityRoles() {
        // Returns the held instance, not a copy; changes made through it are seen by every holder
        // of this MaintainUserVO.
        return pmaRoleSecurityRoles;
    }

    /**
     * Sets the pma role security roles.
     * 
     * @param pmaRoleSecurityRoles the pmaRoleSecurityRoles to set
     */
    public void setPmaRoleSecurityRoles(
            PmaRoleSecurityRolesVO pmaRoleSecurityRoles) {
        // Null is accepted and stored as is.
        this.pmaRoleSecurityRoles = pmaRoleSecurityRoles;
    }

    /**
     * Gets the company user role map.
     * 
     * @return the companyUserRoleMap
     */
    public HashMap getCompanyUserRoleMap() {
        // The maps are raw types, so the compiler checks no key or value types; callers must cast
        // what they read and agree on what they put in.
        return companyUserRoleMap;
    }

    /**
     * Sets the company user role map.
     * 
     * @param companyUserRoleMap the companyUserRoleMap to set
     */
    public void setCompanyUserRoleMap(HashMap companyUserRoleMap) {
        // The map is kept by reference, so later changes the caller makes to it appear here too;
        // null is accepted.
        this.companyUserRoleMap = companyUserRoleMap;
    }

    /**
     * Gets the company user vo.
     * 
     * @return the companyUserVO
     */
    public CompanyUserVO getCompanyUserVO() {
        return companyUserVO;
    }

    /**
     * Sets the company user vo.
     * 
     * @param companyUserVO the companyUserVO to set
     */
    public void setCompanyUserVO(CompanyUserVO companyUserVO) {
        this.companyUserVO = companyUserVO;
    }

    /**
     * Gets the party application map.
     * 
     * @return the partyApplicationMap
     */
    public LinkedHashMap getPartyApplicationMap() {
        return partyApplicationMap;
    }

    /**
     * Sets the party application map.
     * 
     * @param partyApplicationMap the partyApplicationMap to set
     */
    public void setPartyApplicationMap(LinkedHashMap partyApplicationMap) {
        this.partyApplicationMap = partyApplicationMap;
    }

    /**
     * Gets the user vo.
     * 
     * @return the userVO
     */
    public UserVO getUserVO() {
        return userVO;
    }

    /**
     * Sets the user vo.
     * 
     * @param userVO the userVO to set
     */
    public void setUserVO(UserVO userVO) {
        this.userVO = userVO;
    }

    /**
     * Gets the company application map.
     * 
     * @return the companyApplicationMap
     */
    public LinkedHashMap getCompanyApplicationMap() {
        // Declared as LinkedHashMap, so iteration follows insertion order; the two role maps are
        // plain HashMap and give no order.
        return companyApplicationMap;
    }

    /**
     * Sets the company application map.
     * 
     * @param companyApplicationMap the companyApplicationMap to set
     */
    public void setCompanyApplicationMap(LinkedHashMap companyApplicationMap) {
        // Taking LinkedHashMap rather than Map means a caller holding another map type must first
        // copy it into a LinkedHashMap.
        this.companyApplicationMap = companyApplicationMap;
    }

    /**
     * Gets the company app application map.
     * 
     * @return the companyAppApplicationMap
     */
    public LinkedHashMap getCompanyAppApplicationMap() {
        return companyAppApplicationMap;
    }

    /**
     * Sets the company app application map.
     * 
     * @param companyAppApplicationMap the companyAppApplicationMap to set
     */
    public void setCompanyAppApplicationMap(
            LinkedHashMap companyAppApplicationMap) {
        this.companyAppApplicationMap = companyAppApplicationMap;
    }

    /**
     * Gets the application role map.
     * 
     * @return the applicationRoleMap
     */
    public LinkedHashMap getApplicationRoleMap() {
        return applicationRoleMap;
    }

    /**
     * Sets the application role map.
     * 
     * @param applicationRoleMap the applicationRoleMap to set
     */
    public void setApplicationRoleMap(LinkedHashMap applicationRoleMap) {
        this.applicationRoleMap = applicationRoleMap;
    }

    /**
     * Gets the user role map.
     * 
     * @return the userRoleMap
     */
    public HashMap getUserRoleMap() {
        // userRoleMap and companyUserRoleMap are separate maps; nothing here keeps their contents
        // in step.
        return userRoleMap;
    }

    /**
     * Sets the user role map.
     * 
     * @param userRoleMap the userRoleMap to set
     */
    public void setUserRoleMap(HashMap userRoleMap) {
        this.userRoleMap = userRoleMap;
    }

    /**
     * Gets the bp party vo.
     * 
     * @return the bp party vo
     */
    public BusinessPartnerPartyVO getBpPartyVO() {
        return bpPartyVO;
    }

    /**
     * Sets the bp party vo.
     * 
     * @param businessPartnerPartyVO the new bp party vo
     */
    public void setBpPartyVO(BusinessPartnerPartyVO businessPartnerPartyVO) {
        // Stored by reference; passing null clears the party data held here.
        this.bpPartyVO = businessPartnerPartyVO;
    }

    /**
     * Gets the company app role vo.
     * 
     * @return the companyAppRoleVO
     */
    public CompanyAppRoleVO getCompanyAppRoleVO() {
        return companyAppRoleVO;
    }

    /**
     * Sets the company app role vo.
     * 
     * @param companyAppRoleVO the companyAppRoleVO to set
     */
    public void setCompanyAppRoleVO(CompanyAppRoleVO companyAppRoleVO) {
        this.companyAppRoleVO = companyAppRoleVO;
    }

    /**
     * Gets the company role vo.
     * 
     * @return the companyRoleVO
     */
    public CompanyRoleVO getCompanyRoleVO() {
        return companyRoleVO;
    }

    /**
     * Sets the company role vo.
     * 
     * @param companyRoleVO the companyRoleVO to set
     */
    public void setCompanyRoleVO(CompanyRoleVO companyRoleVO) {
        this.companyRoleVO = companyRoleVO;
    }

    /**
     * Gets the company user role vo.
     * 
     * @return the companyUserRoleVO
     */
    public CompanyUserRoleVO getCompanyUserRoleVO() {
        return companyUserRoleVO;
    }

    /**
     * Sets the company user role vo.
     * 
     * @param companyUserRoleVO the companyUserRoleVO to set
     */
    public void setCompanyUserRoleVO(CompanyUserRoleVO companyUserRoleVO) {
        // The single-record fields and the maps are independent; setting one does not update the
        // other.
        this.companyUserRoleVO = companyUserRoleVO;
    }

    /**
     * Gets the role vo.
     * 
     * @return the roleVO
     */
    public RoleVO getRoleVO() {
        return roleVO;
    }

    /**
     * Sets the role vo.
     * 
     * @param roleVO the roleVO to set
     */
    public void setRoleVO(RoleVO roleVO) {
        // Serializing this object also serializes every non-null field, including each map's keys
        // and values, so all of them must be Serializable or writing fails with
        // NotSerializableException.
        this.roleVO = roleVO;
    }
    
}
