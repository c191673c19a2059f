package com.htc.iia.assets.form;

import org.apache.struts.action.ActionForm;

/**
 * Struts form bean for an asset transfer. Every field is a String filled from the request
 * parameter of the same property name, with no validate() or reset() override. Parsing,
 * required-field checks and from/to consistency are left to the code that reads the form.
 */
public class AssetTransferForm extends ActionForm {

	/**
	 * Changing this value breaks deserialization of previously serialized instances of this form.
	 */
	private static final long serialVersionUID = 8266979628266857051L;

	/**
	 * The destination SK and the "From" SK are independent fields; nothing here requires them to
	 * differ.
	 */
	private String hdnAssetLocationSK;
    private String hdnAssetLocationSKFrom;
    private String hdnAssetSK;
    private String hdnSk;
    private String txtTransferDate;
    /**
     * The from/to location ids are kept separately from the SK fields above. Nothing in this class
     * keeps the two sets consistent with each other.
     */
    private String hdnLocationIdFrom;
    private String hdnLocationIdTo;
    private String txtSourceLocation;
    private String txtAsset;
    private String txtTargetCode;
    private String companyID;
    /**
     * The created/modified user and date fields are plain text, so any date format is accepted
     * here unchanged.
     */
    private String hdnUserCreated;
    private String hdnDateModified;
    private String hdnUserModified;
    private String hdnDateCreated;
    
    
    
	/**
	 * @return the hdnAssetLocationSK
	 */
	public String getHdnAssetLocationSK() {
		return hdnAssetLocationSK;
	}
	/**
	 * @param hdnAssetLocationSK the hdnAssetLocationSK to set
	 */
	public void setHdnAssetLocationSK(String hdnAssetLocationSK) {
		this.hdnAssetLocationSK = hdnAssetLocationSK;
	}
	/**
	 * @return the hdnAssetLocationSKFrom
	 */
	public String getHdnAssetLocationSKFrom() {
		return hdnAssetLocationSKFrom;
	}
	/**
	 * @param hdnAssetLocationSKFrom the hdnAssetLocationSKFrom to set
	 */
	public void setHdnAssetLocationSKFrom(String hdnAssetLocationSKFrom) {
		this.hdnAssetLocationSKFrom = hdnAssetLocationSKFrom;
	}
	/**
	 * @return the hdnAssetSK
	 */
	public String getHdnAssetSK() {
		return hdnAssetSK;
	}
	/**
	 * @param hdnAssetSK the hdnAssetSK to set
	 */
	public void setHdnAssetSK(String hdnAssetSK) {
		this.hdnAssetSK = hdnAssetSK;
	}
	/**
	 * @return the hdnSk
	 */
	public String getHdnSk() {
		return hdnSk;
	}
	/**
	 * @param hdnSk the hdnSk to set
	 */
	public void setHdnSk(String hdnSk) {
		this.hdnSk = hdnSk;
	}
	/**
	 * @return the txtTransferDate
	 */
	public String getTxtTransferDate() {
		return txtTransferDate;
	}
	/**
	 * @param txtTransferDate the txtTransferDate to set
	 */
	public void setTxtTransferDate(String txtTransferDate) {
		this.txtTransferDate = txtTransferDate;
	}
	/**
	 * @return the hdnLocationIdFrom
	 */
	public String getHdnLocationIdFrom() {
		return hdnLocationIdFrom;
	}
	/**
	 * @param hdnLocationIdFrom the hdnLocationIdFrom to set
	 */
	public void setHdnLocationIdFrom(String hdnLocationIdFrom) {
		this.hdnLocationIdFrom = hdnLocationIdFrom;
	}
	/**
	 * @return the hdnLocationIdTo
	 */
	public String getHdnLocationIdTo() {
		return hdnLocationIdTo;
	}
	/**
	 * @param hdnLocationIdTo the hdnLocationIdTo to set
	 */
	public void setHdnLocationIdTo(String hdnLocationIdTo) {
		this.hdnLocationIdTo = hdnLocationIdTo;
	}
	/**
	 * @return the txtSourceLocation
	 */
	public String getTxtSourceLocation() {
		return txtSourceLocation;
	}
	/**
	 * @param txtSourceLocation the txtSourceLocation to set
	 */
	public void setTxtSourceLocation(String txtSourceLocation) {
		this.txtSourceLocation = txtSourceLocation;
	}
	/**
	 * @return the txtAsset
	 */
	public String getTxtAsset() {
		return txtAsset;
	}
	/**
	 * @param txtAsset the txtAsset to set
	 */
	public void setTxtAsset(String txtAsset) {
		this.txtAsset = txtAsset;
	}
	/**
	 * @return the txtTargetCode
	 */
	public String getTxtTargetCode() {
		return txtTargetCode;
	}
	/**
	 * @param txtTargetCode the txtTargetCode to set
	 */
	public void setTxtTargetCode(String txtTargetCode) {
		this.txtTargetCode = txtTargetCode;
	}
	/**
	 * @return the companyID
	 */
	public String getCompanyID() {
		return companyID;
	}
	/**
	 * @param companyID the companyID to set
	 */
	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}
	/**
	 * @return the hdnUserCreated
	 */
	public String getHdnUserCreated() {
		return hdnUserCreated;
	}
	/**
	 * @param hdnUserCreated the hdnUserCreated to set
	 */
	public void setHdnUserCreated(String hdnUserCreated) {
		this.hdnUserCreated = hdnUserCreated;
	}
	/**
	 * @return the hdnDateModified
	 */
	public String getHdnDateModified() {
		return hdnDateModified;
	}
	/**
	 * @param hdnDateModified the hdnDateModified to set
	 */
	public void setHdnDateModified(String hdnDateModified) {
		this.hdnDateModified = hdnDateModified;
	}
	/**
	 * @return the hdnUserModified
	 */
	public String getHdnUserModified() {
		return hdnUserModified;
	}
	/**
	 * @param hdnUserModified the hdnUserModified to set
	 */
	public void setHdnUserModified(String hdnUserModified) {
		this.hdnUserModified = hdnUserModified;
	}
	/**
	 * @return the hdnDateCreated
	 */
	public String getHdnDateCreated() {
		return hdnDateCreated;
	}
	/**
	 * @param hdnDateCreated the hdnDateCreated to set
	 */
	public void setHdnDateCreated(String hdnDateCreated) {
		this.hdnDateCreated = hdnDateCreated;
	}
	
}
