package com.htc.iia.assets.form;

import java.util.ArrayList;

import org.apache.struts.action.ActionForm;

/**
 * Struts form bean for the asset master screen. Struts fills it by matching request parameter
 * names to setter names, so renaming a getter/setter pair silently stops that field from binding.
 * There is no validate() or reset() override, so nothing is checked here, and a form reused across
 * requests keeps old values for any parameter the next request omits.
 */
public class AssetMasterForm extends ActionForm {

    /**
     * ActionForm is Serializable. Changing this value makes previously serialized instances, for
     * example session-stored forms, fail to deserialize.
     */
    private static final long serialVersionUID = -1186883644681335600L;

    /**
     * Held as raw text, like most fields here. Any parsing to numbers or dates, and handling of
     * empty or null input, happens in the code that reads the form.
     */
    private String assetSK;
	private String txtAssetClass;
    private String assetClassSK;
	private String txtDescription;
	private String txtAssetCode;
	private String txtAssetType;
	private String txtInstallationDate;
	private String txtAcquisitionCost;
	private String assetTypeSK;
	private String txtAssetLocation;
	private String txtAssetDept;
	private String txtAverageLife;
    private String prefix;
    private String suffix;
    private String lastgen;
	private String txtSubLedger;
	private String subLedgerSK;
	private String txtCustodian;
	private String txtInsuranceCompany;
	private String txtReferenceNo;
	private String referenceNoSK;
	private String txtInsurancePolicy;
	private String txtInsuranceValue;
	private String txtRetirementDate;
	private String txtRetirementVoucher;
	private String txtRetirementReason;
	private String txtAMCValidFromDate;
	private String txtInsExpDate;
	private String txtWarrantyNo;
	private String txtRetirementAmount;
	private String txtWarrantyDate;
	private String txtStatus;
	private String txtAMCServiceAgency;
	private String command; 
	private String assetDocRefSK;
    private String receiptSK;
    private String assetCostChangeSK;
    private String description;
    private String assetCostFlag;
    private String receiptDetailSK;
    private String tranAccountSK;
    private String txtGLAccountDesc;
    private String selectedTransListRow;
    private String selectedTransCreatedListRow;
    private String companyID;
    private String hdnAssetLocationSK; 
    private String hdnAssetDeptSK;
    private String hdnLastIndex;
    private String assetClassCode; 
    /**
     * Starts as an empty list so getAccountDetails() returns a non-null list until
     * setAccountDetails is called with null. The raw type means nothing here restricts what the
     * list holds.
     */
    private ArrayList accountDetails = new ArrayList();
    private String txtAMCValidToDate;
    private String retirementSK;
    private String txtRemarks;
    private String extendedAttributeSk;

    /**
     * Cut-off date stays text, while the neighbouring book value and depreciation fields below are
     * typed.
     */
    private String txtCutOffDate;
    /**
     * Separate property from assetSK above. The bean names differ only in case ("assetSK" versus
     * "assetSk") and in type (String versus Long), so binding and JSP references must use the
     * exact spelling.
     */
    private Long assetSk;
    /**
     * Unlike the String fields, Struts converts request text into this Double when populating the
     * form. That conversion, not this class, decides what empty or non-numeric input becomes.
     */
    private Double txtCurrentBookValue;
    private Double txtCutOffDateDepreciation;
    private String assetSetupCommand;

    
    /**
     * @return the assetSK
     */
    public String getAssetSK() {
        return assetSK;
    }
    /**
     * @param assetSK the assetSK to set
     */
    public void setAssetSK(String assetSK) {
        this.assetSK = assetSK;
    }
    /**
     * @return the txtAssetClass
     */
    public String getTxtAssetClass() {
        return txtAssetClass;
    }
    /**
     * @param txtAssetClass the txtAssetClass to set
     */
    public void setTxtAssetClass(String txtAssetClass) {
        this.txtAssetClass = txtAssetClass;
    }
    /**
     * @return the assetClassSK
     */
    public String getAssetClassSK() {
        return assetClassSK;
    }
    /**
     * @param assetClassSK the assetClassSK to set
     */
    public void setAssetClassSK(String assetClassSK) {
        this.assetClassSK = assetClassSK;
    }
    /**
     * @return the txtDescription
     */
    public String getTxtDescription() {
        return txtDescription;
    }
    /**
     * @param txtDescription the txtDescription to set
     */
    public void setTxtDescription(String txtDescription) {
        this.txtDescription = txtDescription;
    }
    /**
     * @return the txtAssetCode
     */
    public String getTxtAssetCode() {
        return txtAssetCode;
    }
    /**
     * @param txtAssetCode the txtAssetCode to set
     */
    public void setTxtAssetCode(String txtAssetCode) {
        this.txtAssetCode = txtAssetCode;
    }
    /**
     * @return the txtAssetType
     */
    public String getTxtAssetType() {
        return txtAssetType;
    }
    /**
     * @param txtAssetType the txtAssetType to set
     */
    public void setTxtAssetType(String txtAssetType) {
        this.txtAssetType = txtAssetType;
    }
    /**
     * @return the txtInstallationDate
     */
    public String getTxtInstallationDate() {
        return txtInstallationDate;
    }
    /**
     * @param txtInstallationDate the txtInstallationDate to set
     */
    public void setTxtInstallationDate(String txtInstallationDate) {
        this.txtInstallationDate = txtInstallationDate;
    }
    /**
     * @return the txtAcquisitionCost
     */
    public String getTxtAcquisitionCost() {
        return txtAcquisitionCost;
    }
    /**
     * @param txtAcquisitionCost the txtAcquisitionCost to set
     */
    public void setTxtAcquisitionCost(String txtAcquisitionCost) {
        this.txtAcquisitionCost = txtAcquisitionCost;
    }
    /**
     * @return the assetTypeSK
     */
    public String getAssetTypeSK() {
        return assetTypeSK;
    }
    /**
     * @param assetTypeSK the assetTypeSK to set
     */
    public void setAssetTypeSK(String assetTypeSK) {
        this.assetTypeSK = assetTypeSK;
    }
    /**
     * @return the txtAssetLocation
     */
    public String getTxtAssetLocation() {
        return txtAssetLocation;
    }
    /**
     * @param txtAssetLocation the txtAssetLocation to set
     */
    public void setTxtAssetLocation(String txtAssetLocation) {
        this.txtAssetLocation = txtAssetLocation;
    }
    /**
     * @return the txtAssetDept
     */
    public String getTxtAssetDept() {
        return txtAssetDept;
    }
    /**
     * @param txtAssetDept the txtAssetDept to set
     */
    public void setTxtAssetDept(String txtAssetDept) {
        this.txtAssetDept = txtAssetDept;
    }
    /**
     * @return the txtAverageLife
     */
    public String getTxtAverageLife() {
        return txtAverageLife;
    }
    /**
     * @param txtAverageLife the txtAverageLife to set
     */
    public void setTxtAverageLife(String txtAverageLife) {
        this.txtAverageLife = txtAverageLife;
    }
    /**
     * @return the prefix
     */
    public String getPrefix() {
        return prefix;
    }
    /**
     * @param prefix the prefix to set
     */
    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }
    /**
     * @return the suffix
     */
    public String getSuffix() {
        return suffix;
    }
    /**
     * @param suffix the suffix to set
     */
    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }
    /**
     * @return the lastgen
     */
    public String getLastgen() {
        return lastgen;
    }
    /**
     * @param lastgen the lastgen to set
     */
    public void setLastgen(String lastgen) {
        this.lastgen = lastgen;
    }
    /**
     * @return the txtSubLedger
     */
    public String getTxtSubLedger() {
        return txtSubLedger;
    }
    /**
     * @param txtSubLedger the txtSubLedger to set
     */
    public void setTxtSubLedger(String txtSubLedger) {
        this.txtSubLedger = txtSubLedger;
    }
    /**
     * @return the subLedgerSK
     */
    public String getSubLedgerSK() {
        return subLedgerSK;
    }
    /**
     * @param subLedgerSK the subLedgerSK to set
     */
    public void setSubLedgerSK(String subLedgerSK) {
        this.subLedgerSK = subLedgerSK;
    }
    /**
     * @return the txtCustodian
     */
    public String getTxtCustodian() {
        return txtCustodian;
    }
    /**
     * @param txtCustodian the txtCustodian to set
     */
    public void setTxtCustodian(String txtCustodian) {
        this.txtCustodian = txtCustodian;
    }
    /**
     * @return the txtInsuranceCompany
     */
    public String getTxtInsuranceCompany() {
        return txtInsuranceCompany;
    }
    /**
     * @param txtInsuranceCompany the txtInsuranceCompany to set
     */
    public void setTxtInsuranceCompany(String txtInsuranceCompany) {
        this.txtInsuranceCompany = txtInsuranceCompany;
    }
    /**
     * @return the txtReferenceNo
     */
    public String getTxtReferenceNo() {
        return txtReferenceNo;
    }
    /**
     * @param txtReferenceNo the txtReferenceNo to set
     */
    public void setTxtReferenceNo(String txtReferenceNo) {
        this.txtReferenceNo = txtReferenceNo;
    }
    /**
     * @return the referenceNoSK
     */
    public String getReferenceNoSK() {
        return referenceNoSK;
    }
    /**
     * @param referenceNoSK the referenceNoSK to set
     */
    public void setReferenceNoSK(String referenceNoSK) {
        this.referenceNoSK = referenceNoSK;
    }
    /**
     * @return the txtInsurancePolicy
     */
    public String getTxtInsurancePolicy() {
        return txtInsurancePolicy;
    }
    /**
     * @param txtInsurancePolicy the txtInsurancePolicy to set
     */
    public void setTxtInsurancePolicy(String txtInsurancePolicy) {
        this.txtInsurancePolicy = txtInsurancePolicy;
    }
    /**
     * @return the txtInsuranceValue
     */
    public String getTxtInsuranceValue() {
        return txtInsuranceValue;
    }
    /**
     * @param txtInsuranceValue the txtInsuranceValue to set
     */
    public void setTxtInsuranceValue(String txtInsuranceValue) {
        this.txtInsuranceValue = txtInsuranceValue;
    }
    /**
     * @return the txtRetirementDate
     */
    public String getTxtRetirementDate() {
        return txtRetirementDate;
    }
    /**
     * @param txtRetirementDate the txtRetirementDate to set
     */
    public void setTxtRetirementDate(String txtRetirementDate) {
        this.txtRetirementDate = txtRetirementDate;
    }
    /**
     * @return the txtRetirementVoucher
     */
    public String getTxtRetirementVoucher() {
        return txtRetirementVoucher;
    }
    /**
     * @param txtRetirementVoucher the txtRetirementVoucher to set
     */
    public void setTxtRetirementVoucher(String txtRetirementVoucher) {
        this.txtRetirementVoucher = txtRetirementVoucher;
    }
    /**
     * @return the txtRetirementReason
     */
    public String getTxtRetirementReason() {
        return txtRetirementReason;
    }
    /**
     * @param txtRetirementReason the txtRetirementReason to set
     */
    public void setTxtRetirementReason(String txtRetirementReason) {
        this.txtRetirementReason = txtRetirementReason;
    }
    /**
     * @return the txtAMCValidFromDate
     */
    public String getTxtAMCValidFromDate() {
        return txtAMCValidFromDate;
    }
    /**
     * @param txtAMCValidFrom the txtAMCValidFromDate to set
     */
    public void setTxtAMCValidFromDate(String txtAMCValidFrom) {
        this.txtAMCValidFromDate = txtAMCValidFrom;
    }
    /**
     * @return the txtInsExpDate
     */
    public String getTxtInsExpDate() {
        return txtInsExpDate;
    }
    /**
     * @param txtInsExpDate the txtInsExpDate to set
     */
    public void setTxtInsExpDate(String txtInsExpDate) {
        this.txtInsExpDate = txtInsExpDate;
    }
    /**
     * @return the txtWarrantyNo
     */
    public String getTxtWarrantyNo() {
        return txtWarrantyNo;
    }
    /**
     * @param txtWarrantyNo the txtWarrantyNo to set
     */
    public void setTxtWarrantyNo(String txtWarrantyNo) {
        this.txtWarrantyNo = txtWarrantyNo;
    }
	/**
	 * @return the txtRetirementAmount
	 */
	public String getTxtRetirementAmount() {
		return txtRetirementAmount;
	}
	/**
	 * @param txtRetirementAmount the txtRetirementAmount to set
	 */
	public void setTxtRetirementAmount(String txtRetirementAmount) {
		this.txtRetirementAmount = txtRetirementAmount;
	}
	/**
	 * @return the txtWarrantyDate
	 */
	public String getTxtWarrantyDate() {
		return txtWarrantyDate;
	}
	/**
	 * @param txtWarrantyDate the txtWarrantyDate to set
	 */
	public void setTxtWarrantyDate(String txtWarrantyDate) {
		this.txtWarrantyDate = txtWarrantyDate;
	}
	/**
	 * @return the txtStatus
	 */
	public String getTxtStatus() {
		return txtStatus;
	}
	/**
	 * @param txtStatus the txtStatus to set
	 */
	public void setTxtStatus(String txtStatus) {
		this.txtStatus = txtStatus;
	}
	/**
	 * @return the txtAMCServiceAgency
	 */
	public String getTxtAMCServiceAgency() {
		return txtAMCServiceAgency;
	}
	/**
	 * @param txtAMCServiceAgency the txtAMCServiceAgency to set
	 */
	public void setTxtAMCServiceAgency(String txtAMCServiceAgency) {
		this.txtAMCServiceAgency = txtAMCServiceAgency;
	}
	/**
	 * @return the command
	 */
	public String getCommand() {
		return command;
	}
	/**
	 * @param command the command to set
	 */
	public void setCommand(String command) {
		this.command = command;
	}
	/**
	 * @return the assetDocRefSK
	 */
	public String getAssetDocRefSK() {
		return assetDocRefSK;
	}
	/**
	 * @param assetDocRefSK the assetDocRefSK to set
	 */
	public void setAssetDocRefSK(String assetDocRefSK) {
		this.assetDocRefSK = assetDocRefSK;
	}
	/**
	 * @return the receiptSK
	 */
	public String getReceiptSK() {
		return receiptSK;
	}
	/**
	 * @param receiptSK the receiptSK to set
	 */
	public void setReceiptSK(String receiptSK) {
		this.receiptSK = receiptSK;
	}
    public String getAssetCostChangeSK() {
        return assetCostChangeSK;
    }
    public void setAssetCostChangeSK(String assetCostChangeSK) {
        this.assetCostChangeSK = assetCostChangeSK;
    }
    /**
     * @return the description
     */
    public String getDescription() {
        return description;
    }
    /**
     * @param description the description to set
     */
    public void setDescription(String description) {
        this.description = description;
    }
    public String getAssetCostFlag() {
        return assetCostFlag;
    }
    public void setAssetCostFlag(String assetCostFlag) {
        this.assetCostFlag = assetCostFlag;
    }
    /**
     * @return the receiptDetailSK
     */
    public String getReceiptDetailSK() {
        return receiptDetailSK;
    }
    /**
     * @param receiptDetailSK the receiptDetailSK to set
     */
    public void setReceiptDetailSK(String receiptDetailSK) {
        this.receiptDetailSK = receiptDetailSK;
    }
    /**
     * @return the tranAccountSK
     */
    public String getTranAccountSK() {
        return tranAccountSK;
    }
    /**
     * @param tranAccountSK the tranAccountSK to set
     */
    public void setTranAccountSK(String tranAccountSK) {
        this.tranAccountSK = tranAccountSK;
    }
    /**
     * @return the txtGLAccountDesc
     */
    public String getTxtGLAccountDesc() {
        return txtGLAccountDesc;
    }
    /**
     * @param txtGLAccountDesc the txtGLAccountDesc to set
     */
    public void setTxtGLAccountDesc(String txtGLAccountDesc) {
        this.txtGLAccountDesc = txtGLAccountDesc;
    }
    public String getSelectedTransListRow() {
        return selectedTransListRow;
    }
    public void setSelectedTransListRow(String selectedTransListRow) {
        this.selectedTransListRow = selectedTransListRow;
    }
    public String getSelectedTransCreatedListRow() {
        return selectedTransCreatedListRow;
    }
    public void setSelectedTransCreatedListRow(String selectedTransCreatedListRow) {
        this.selectedTransCreatedListRow = selectedTransCreatedListRow;
    }
    public String getCompanyID() {
        return companyID;
    }
    public void setCompanyID(String companyID) {
        this.companyID = companyID;
    }
    public String getHdnAssetLocationSK() {
        return hdnAssetLocationSK;
    }
    public void setHdnAssetLocationSK(String hdnAssetLocationSK) {
        this.hdnAssetLocationSK = hdnAssetLocationSK;
    }
    public String getHdnAssetDeptSK() {
        return hdnAssetDeptSK;
    }
    public void setHdnAssetDeptSK(String hdnAssetDeptSK) {
        this.hdnAssetDeptSK = hdnAssetDeptSK;
    }
    public String getHdnLastIndex() {
        return hdnLastIndex;
    }
    public void setHdnLastIndex(String hdnLastIndex) {
        this.hdnLastIndex = hdnLastIndex;
    }
    public String getAssetClassCode() {
        return assetClassCode;
    }
    public void setAssetClassCode(String assetClassCode) {
        this.assetClassCode = assetClassCode;
    }
    /**
     * Returns the stored list itself, not a copy, so callers that add or remove entries change the
     * form's contents directly.
     */
    public ArrayList getAccountDetails() {
        return accountDetails;
    }
    /**
     * Stores the caller's list by reference; later changes made through either reference are
     * visible to both.
     */
    public void setAccountDetails(ArrayList accountDetails) {
        this.accountDetails = accountDetails;
    }
    public String getTxtAMCValidToDate() {
        return txtAMCValidToDate;
    }
    /**
     * The bean property is txtAMCValidToDate, taken from the method name; the shorter parameter
     * name has no effect on binding.
     */
    public void setTxtAMCValidToDate(String txtAMCValidTo) {
        this.txtAMCValidToDate = txtAMCValidTo;
    }
    public String getRetirementSK() {
        return retirementSK;
    }
    public void setRetirementSK(String retirementSK) {
        this.retirementSK = retirementSK;
    }
    public String getTxtRemarks() {
        return txtRemarks;
    }
    public void setTxtRemarks(String txtRemarks) {
        this.txtRemarks = txtRemarks;
    }
    public String getExtendedAttributeSk() {
        return extendedAttributeSk;
    }
    public void setExtendedAttributeSk(String extendedAttributeSk) {
        this.extendedAttributeSk = extendedAttributeSk;
    }
    public String getTxtCutOffDate() {
        return txtCutOffDate;
    }
    public void setTxtCutOffDate(String txtCutOffDate) {
        this.txtCutOffDate = txtCutOffDate;
    }
    /**
     * Long-typed counterpart of getAssetSK(); it is a separate property with its own value, and
     * the two are not kept in sync.
     */
    public Long getAssetSk() {
        return assetSk;
    }
    /**
     * Accepts null; no default value is assigned anywhere in this class.
     */
    public void setAssetSk(Long assetSk) {
        this.assetSk = assetSk;
    }
    /**
     * Wrapper type, so it can be null when never set, and callers that unbox it must handle that.
     */
    public Double getTxtCurrentBookValue() {
        return txtCurrentBookValue;
    }
    public void setTxtCurrentBookValue(Double txtCurrentBookValue) {
        this.txtCurrentBookValue = txtCurrentBookValue;
    }
    /**
     * Also a Double wrapper; null is possible when unset, so unboxing without a check can throw.
     */
    public Double getTxtCutOffDateDepreciation() {
        return txtCutOffDateDepreciation;
    }
    public void setTxtCutOffDateDepreciation(Double txtCutOffDateDepreciation) {
        this.txtCutOffDateDepreciation = txtCutOffDateDepreciation;
    }
    public String getAssetSetupCommand() {
        return assetSetupCommand;
    }
    public void setAssetSetupCommand(String assetSetupCommand) {
        this.assetSetupCommand = assetSetupCommand;
    }
	
}
