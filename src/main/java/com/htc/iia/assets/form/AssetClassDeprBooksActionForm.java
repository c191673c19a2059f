/*
 * Holds the request parameters of a Struts form for an asset class depreciation book entry. Most
 * values are kept as raw strings, so dates, keys and flags arrive unparsed and must be converted
 * by whatever reads the form. Struts fills the form through the setters by matching parameter
 * names to property names, then calls validate. Because validate reports nothing and reset clears
 * nothing, submitted values reach the action as bound, and a reused instance keeps earlier values
 * for any parameter not sent.
 */
package com.htc.iia.assets.form;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class AssetClassDeprBooksActionForm extends ActionForm {

    /**
     * Keys, dates and flags are Strings, so an empty or malformed parameter is stored exactly as
     * submitted. Only deprYear, rateOfDepr and sortOrder are Long and depend on Struts bean
     * conversion.
     */
    private String assetClassDeprBookSK;
    private String deprBookSK;
    private String code;
    private String description;
    private Long deprYear;
    private String deprMethodSK;
    private String deprStartDate;
    private Long rateOfDepr;
    private String dateOfDepr;
    private String deprEndDate;
    private String postingFlag;
    private Long sortOrder;
    private String statusDate;
    private String statusFlag;
    private String companyId;
    private String dateCreated;
    private String userCreated;
    private String dateModified;
    private String userModified;
    private String cmd;
    private String sourcexml;

    public String getAssetClassDeprBookSK() {
        return assetClassDeprBookSK;
    }

    public void setAssetClassDeprBookSK( String assetClassDeprBookSK ) {
        this.assetClassDeprBookSK = assetClassDeprBookSK;
    }

    public String getDeprBookSK() {
        return deprBookSK;
    }

    public void setDeprBookSK( String deprBookSK ) {
        this.deprBookSK = deprBookSK;
    }

    public String getCode() {
        return code;
    }

    public void setCode( String code ) {
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription( String description ) {
        this.description = description;
    }

    public Long getDeprYear() {
        return deprYear;
    }

    public void setDeprYear( Long deprYear ) {
        this.deprYear = deprYear;
    }

    public String getDeprMethodSK() {
        return deprMethodSK;
    }

    public void setDeprMethodSK( String deprMethodSK ) {
        this.deprMethodSK = deprMethodSK;
    }

    public String getDeprStartDate() {
        return deprStartDate;
    }

    public void setDeprStartDate( String deprStartDate ) {
        this.deprStartDate = deprStartDate;
    }

    public Long getRateOfDepr() {
        return rateOfDepr;
    }

    public void setRateOfDepr( Long rateOfDepr ) {
        this.rateOfDepr = rateOfDepr;
    }

    public String getDateOfDepr() {
        return dateOfDepr;
    }

    public void setDateOfDepr( String dateOfDepr ) {
        this.dateOfDepr = dateOfDepr;
    }

    public String getDeprEndDate() {
        return deprEndDate;
    }

    public void setDeprEndDate( String deprEndDate ) {
        this.deprEndDate = deprEndDate;
    }

    public String getPostingFlag() {
        return postingFlag;
    }

    public void setPostingFlag( String postingFlag ) {
        this.postingFlag = postingFlag;
    }

    public Long getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder( Long sortOrder ) {
        this.sortOrder = sortOrder;
    }

    public String getStatusDate() {
        return statusDate;
    }

    public void setStatusDate( String statusDate ) {
        this.statusDate = statusDate;
    }

    public String getStatusFlag() {
        return statusFlag;
    }

    public void setStatusFlag( String statusFlag ) {
        this.statusFlag = statusFlag;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId( String companyId ) {
        this.companyId = companyId;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated( String dateCreated ) {
        this.dateCreated = dateCreated;
    }

    public String getUserCreated() {
        return userCreated;
    }

    public void setUserCreated( String userCreated ) {
        this.userCreated = userCreated;
    }

    public String getDateModified() {
        return dateModified;
    }

    public void setDateModified( String dateModified ) {
        this.dateModified = dateModified;
    }

    public String getUserModified() {
        return userModified;
    }

    public void setUserModified( String userModified ) {
        this.userModified = userModified;
    }

    /**
     * cmd is bound like any other parameter; nothing in this form reads it.
     */
    public String getCmd() {
        return cmd;
    }

    public void setCmd( String cmd ) {
        this.cmd = cmd;
    }

    public void setUserID( int id ) {

    }

    /**
     * Returning null tells Struts that there are no errors, so the request goes on to the action
     * with whatever values were bound.
     */
    public ActionErrors validate( ActionMapping actionMapping, HttpServletRequest httpServletRequest ) {
        return null;
    }

    /**
     * Struts calls reset before populating the form, and leaving it empty means no property is
     * cleared first. For a form kept across requests, a field missing from the next request keeps
     * its previous value.
     */
    @Override
    public void reset( ActionMapping actionMapping, HttpServletRequest httpServletRequest ) {
    }

    public String getSourcexml() {
        return sourcexml;
    }

    /**
     * sourcexml is stored as received, with no parsing or checking in this form.
     */
    public void setSourcexml( String sourcexml ) {
        this.sourcexml = sourcexml;
    }
	
}
