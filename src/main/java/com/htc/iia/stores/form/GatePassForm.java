package com.htc.iia.stores.form;

import org.apache.struts.action.ActionForm;

/**
 * Struts form bean for a gate pass. validate and reset keep ActionForm's defaults, so no field is
 * checked here. A reused instance keeps values from an earlier request for any parameter that is
 * not resubmitted. Every property is a String, keys and dates included: an empty parameter is
 * stored as an empty string, while an absent one leaves the field as it was, which is null on a
 * new instance.
 */
public class GatePassForm extends ActionForm {

	/**
	 * The value only needs to stay the same. A fixed id keeps older serialized instances readable
	 * after fields are added or removed; changing it makes them fail the id check.
	 */
	private static final long serialVersionUID=(long)0;

	private String documentHeaderSK;
	private String gatePassNumber;
	/**
	 * Dates are raw strings. Neither format nor range is checked, and nothing converts them to a
	 * date type.
	 */
	private String gatePassDate;
	private String fieldStationFrom;
	private String fieldStationTo;
	private String gatePassIssuedBy;
	private String goodsIssueNumber;
	private String takenBy;
	private String modeOfTransport;
	private String vehicleNo;
	/**
	 * returnable and isReturnable are two independent properties. The accessor getIsReturnable
	 * exposes a property named isReturnable, so a parameter named returnable fills only this field
	 * and never the other.
	 */
	private String returnable;
	private String reasonForTakingOut;
	private String gatePassIssuedByPersonSK;
	/**
	 * Material lines arrive as one XML string and are stored unparsed. An empty or malformed
	 * document is accepted here unchanged.
	 */
	private String materialsXML;
	private String command;
	private String companyID;
	private String userCreated;
	private String dateCreated;
	private String gatePassIsFor;
	private String supplier;
	private String workOrderNumber;
	private String fromStore;
	private String toStore;
	private String status;
	private String indentor;
	/**
	 * The SK fields for stations and stores are separate properties from fieldStationFrom,
	 * fieldStationTo, fromStore and toStore. Setting a name never sets its key, and nothing here
	 * keeps the two in agreement.
	 */
	private String fieldStationFromSK;
	private String fieldStationToSK;
	private String fromStoreSK;
	private String toStoreSK;
	/**
	 * These supplier details sit beside supplier as separate fields; none is derived from another
	 * inside this form.
	 */
	private String supplierName;
	private String supplierNickName;
	private String supplierAddress;
	private String supplierCity;
	private String supplierState;
	private String supplierCountry;
	private String supplierPhone;
	private String issuedTo;
	/**
	 * goodsIssueNumber and goodsIssueNumberSK, issuedTo and issuedToSK, and gatePassIssuedBy and
	 * gatePassIssuedByPersonSK are likewise independent pairs. Each side is filled only by its own
	 * parameter.
	 */
	private String goodsIssueNumberSK;
	private String goodsIssueNumberDate;
	private String documentTypeSK;
	private String isReturnable;
	private String controllerName;
	private String goodsIssueApprovalDate;
	private String issuedToSK;
	private String goodsIssueDocType;
	private String responseXML;
	private String purchaseReturnNumber;
	private String gatePassAgainst;
	



	/**
	 * @return the goodsIssueDocType
	 */
	public String getGoodsIssueDocType() {
		return goodsIssueDocType;
	}


	/**
	 * @param goodsIssueDocType the goodsIssueDocType to set
	 */
	public void setGoodsIssueDocType(String goodsIssueDocType) {
		this.goodsIssueDocType = goodsIssueDocType;
	}


	/**
	 * @return the isReturnable
	 */
	public String getIsReturnable() {
		// This stays property isReturnable only because the getter returns a String. A boolean
		// getter named isReturnable() would instead define a property named returnable and collide
		// with the field above.
		return isReturnable;
	}


	/**
	 * @param isReturnable the isReturnable to set
	 */
	public void setIsReturnable(String isReturnable) {
		this.isReturnable = isReturnable;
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
	 * @return the userCreated
	 */
	public String getUserCreated() {
		return userCreated;
	}


	/**
	 * @param userCreated the userCreated to set
	 */
	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}


	/**
	 * @return the dateCreated
	 */
	public String getDateCreated() {
		return dateCreated;
	}


	/**
	 * @param dateCreated the dateCreated to set
	 */
	public void setDateCreated(String dateCreated) {
		this.dateCreated = dateCreated;
	}


	/**
	 * @return the gatePassIssuedByPersonSK
	 */
	public String getGatePassIssuedByPersonSK() {
		return gatePassIssuedByPersonSK;
	}


	/**
	 * @param gatePassIssuedByPersonSK the gatePassIssuedByPersonSK to set
	 */
	public void setGatePassIssuedByPersonSK(String gatePassIssuedByPersonSK) {
		this.gatePassIssuedByPersonSK = gatePassIssuedByPersonSK;
	}


	

	/**
	 * These accessors follow the same JavaBeans pattern as the commented ones. The bound property
	 * name is the part after get or set with its first letter lowered, so getGatePassNumber binds
	 * gatePassNumber. Renaming a method changes the parameter name the form accepts.
	 */
	public String getGatePassNumber() {
		return gatePassNumber;
	}


	public void setGatePassNumber(String gatePassNumber) {
		this.gatePassNumber = gatePassNumber;
	}


	public String getGatePassDate() {
		return gatePassDate;
	}


	public void setGatePassDate(String gatePassDate) {
		this.gatePassDate = gatePassDate;
	}


	public String getFieldStationFrom() {
		return fieldStationFrom;
	}


	public void setFieldStationFrom(String fieldStationFrom) {
		this.fieldStationFrom = fieldStationFrom;
	}


	public String getFieldStationTo() {
		return fieldStationTo;
	}


	public void setFieldStationTo(String fieldStationTo) {
		this.fieldStationTo = fieldStationTo;
	}


	public String getGatePassIssuedBy() {
		return gatePassIssuedBy;
	}


	public void setGatePassIssuedBy(String gatePassIssuedBy) {
		this.gatePassIssuedBy = gatePassIssuedBy;
	}


	public String getTakenBy() {
		return takenBy;
	}


	public void setTakenBy(String takenBy) {
		this.takenBy = takenBy;
	}


	public String getModeOfTransport() {
		return modeOfTransport;
	}


	public void setModeOfTransport(String modeOfTransport) {
		this.modeOfTransport = modeOfTransport;
	}


	public String getVehicleNo() {
		return vehicleNo;
	}


	public void setVehicleNo(String vehicleNo) {
		this.vehicleNo = vehicleNo;
	}


	public String getReturnable() {
		return returnable;
	}


	public void setReturnable(String returnable) {
		this.returnable = returnable;
	}


	public String getReasonForTakingOut() {
		return reasonForTakingOut;
	}


	public void setReasonForTakingOut(String reasonForTakingOut) {
		this.reasonForTakingOut = reasonForTakingOut;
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
	 * @return the documentHeaderSK
	 */
	public String getDocumentHeaderSK() {
		return documentHeaderSK;
	}


	/**
	 * @param documentHeaderSK the documentHeaderSK to set
	 */
	public void setDocumentHeaderSK(String documentHeaderSK) {
		this.documentHeaderSK = documentHeaderSK;
	}


	/**
	 * @return the materialsXML
	 */
	public String getMaterialsXML() {
		return materialsXML;
	}


	/**
	 * @param materialsXML the materialsXML to set
	 */
	public void setMaterialsXML(String materialsXML) {
		this.materialsXML = materialsXML;
	}


	/**
	 * @return the gatePassIsFor
	 */
	public String getGatePassIsFor() {
		return gatePassIsFor;
	}


	/**
	 * @param gatePassIsFor the gatePassIsFor to set
	 */
	public void setGatePassIsFor(String gatePassIsFor) {
		this.gatePassIsFor = gatePassIsFor;
	}


	/**
	 * @return the supplier
	 */
	public String getSupplier() {
		return supplier;
	}


	/**
	 * @param supplier the supplier to set
	 */
	public void setSupplier(String supplier) {
		this.supplier = supplier;
	}


	/**
	 * @return the workOrderNumber
	 */
	public String getWorkOrderNumber() {
		return workOrderNumber;
	}


	/**
	 * @param workOrderNumber the workOrderNumber to set
	 */
	public void setWorkOrderNumber(String workOrderNumber) {
		this.workOrderNumber = workOrderNumber;
	}


	/**
	 * @return the fromStore
	 */
	public String getFromStore() {
		return fromStore;
	}


	/**
	 * @param fromStore the fromStore to set
	 */
	public void setFromStore(String fromStore) {
		this.fromStore = fromStore;
	}


	/**
	 * @return the toStore
	 */
	public String getToStore() {
		return toStore;
	}


	/**
	 * @param toStore the toStore to set
	 */
	public void setToStore(String toStore) {
		this.toStore = toStore;
	}


	/**
	 * @return the status
	 */
	public String getStatus() {
		return status;
	}


	/**
	 * @param status the status to set
	 */
	public void setStatus(String status) {
		this.status = status;
	}


	/**
	 * @return the goodsIssueNumber
	 */
	public String getGoodsIssueNumber() {
		return goodsIssueNumber;
	}


	/**
	 * @param goodsIssueNumber the goodsIssueNumber to set
	 */
	public void setGoodsIssueNumber(String goodsIssueNumber) {
		this.goodsIssueNumber = goodsIssueNumber;
	}


	/**
	 * @return the indentor
	 */
	public String getIndentor() {
		return indentor;
	}


	/**
	 * @param indentor the indentor to set
	 */
	public void setIndentor(String indentor) {
		this.indentor = indentor;
	}


	/**
	 * @return the fromStoreSK
	 */
	public String getFromStoreSK() {
		return fromStoreSK;
	}


	/**
	 * @param fromStoreSK the fromStoreSK to set
	 */
	public void setFromStoreSK(String fromStoreSK) {
		this.fromStoreSK = fromStoreSK;
	}


	/**
	 * @return the toStoreSK
	 */
	public String getToStoreSK() {
		return toStoreSK;
	}


	/**
	 * @param toStoreSK the toStoreSK to set
	 */
	public void setToStoreSK(String toStoreSK) {
		this.toStoreSK = toStoreSK;
	}


	/**
	 * @return the supplierName
	 */
	public String getSupplierName() {
		return supplierName;
	}


	/**
	 * @param supplierName the supplierName to set
	 */
	public void setSupplierName(String supplierName) {
		this.supplierName = supplierName;
	}


	/**
	 * @return the supplierNickName
	 */
	public String getSupplierNickName() {
		return supplierNickName;
	}


	/**
	 * @param supplierNickName the supplierNickName to set
	 */
	public void setSupplierNickName(String supplierNickName) {
		this.supplierNickName = supplierNickName;
	}


	/**
	 * @return the supplierAddress
	 */
	public String getSupplierAddress() {
		return supplierAddress;
	}


	/**
	 * @param supplierAddress the supplierAddress to set
	 */
	public void setSupplierAddress(String supplierAddress) {
		this.supplierAddress = supplierAddress;
	}


	/**
	 * @return the supplierCity
	 */
	public String getSupplierCity() {
		return supplierCity;
	}


	/**
	 * @param supplierCity the supplierCity to set
	 */
	public void setSupplierCity(String supplierCity) {
		this.supplierCity = supplierCity;
	}


	/**
	 * @return the supplierState
	 */
	public String getSupplierState() {
		return supplierState;
	}


	/**
	 * @param supplierState the supplierState to set
	 */
	public void setSupplierState(String supplierState) {
		this.supplierState = supplierState;
	}


	/**
	 * @return the supplierCountry
	 */
	public String getSupplierCountry() {
		return supplierCountry;
	}


	/**
	 * @param supplierCountry the supplierCountry to set
	 */
	public void setSupplierCountry(String supplierCountry) {
		this.supplierCountry = supplierCountry;
	}


	/**
	 * @return the supplierPhone
	 */
	public String getSupplierPhone() {
		return supplierPhone;
	}


	/**
	 * @param supplierPhone the supplierPhone to set
	 */
	public void setSupplierPhone(String supplierPhone) {
		this.supplierPhone = supplierPhone;
	}


	/**
	 * @return the issuedTo
	 */
	public String getIssuedTo() {
		return issuedTo;
	}


	/**
	 * @param issuedTo the issuedTo to set
	 */
	public void setIssuedTo(String issuedTo) {
		this.issuedTo = issuedTo;
	}


	/**
	 * @return the goodsIssueNumberSK
	 */
	public String getGoodsIssueNumberSK() {
		return goodsIssueNumberSK;
	}


	/**
	 * @param goodsIssueNumberSK the goodsIssueNumberSK to set
	 */
	public void setGoodsIssueNumberSK(String goodsIssueNumberSK) {
		this.goodsIssueNumberSK = goodsIssueNumberSK;
	}


	/**
	 * @return the documentTypeSK
	 */
	public String getDocumentTypeSK() {
		return documentTypeSK;
	}


	/**
	 * @param documentTypeSK the documentTypeSK to set
	 */
	public void setDocumentTypeSK(String documentTypeSK) {
		this.documentTypeSK = documentTypeSK;
	}


	/**
	 * @return the fieldStationFromSK
	 */
	public String getFieldStationFromSK() {
		return fieldStationFromSK;
	}


	/**
	 * @param fieldStationFromSK the fieldStationFromSK to set
	 */
	public void setFieldStationFromSK(String fieldStationFromSK) {
		this.fieldStationFromSK = fieldStationFromSK;
	}


	/**
	 * @return the fieldStationToSK
	 */
	public String getFieldStationToSK() {
		return fieldStationToSK;
	}


	/**
	 * @param fieldStationToSK the fieldStationToSK to set
	 */
	public void setFieldStationToSK(String fieldStationToSK) {
		this.fieldStationToSK = fieldStationToSK;
	}


	/**
	 * @return the goodsIssueNumberDate
	 */
	public String getGoodsIssueNumberDate() {
		return goodsIssueNumberDate;
	}


	/**
	 * @param goodsIssueNumberDate the goodsIssueNumberDate to set
	 */
	public void setGoodsIssueNumberDate(String goodsIssueNumberDate) {
		this.goodsIssueNumberDate = goodsIssueNumberDate;
	}


	/**
	 * @return the controllerName
	 */
	public String getControllerName() {
		return controllerName;
	}


	/**
	 * @param controllerName the controllerName to set
	 */
	public void setControllerName(String controllerName) {
		this.controllerName = controllerName;
	}


	/**
	 * @return the goodsIssueApprovalDate
	 */
	public String getGoodsIssueApprovalDate() {
		return goodsIssueApprovalDate;
	}


	/**
	 * @param goodsIssueApprovalDate the goodsIssueApprovalDate to set
	 */
	public void setGoodsIssueApprovalDate(String goodsIssueApprovalDate) {
		this.goodsIssueApprovalDate = goodsIssueApprovalDate;
	}


	/**
	 * @return the issuedToSK
	 */
	public String getIssuedToSK() {
		return issuedToSK;
	}


	/**
	 * @param issuedToSK the issuedToSK to set
	 */
	public void setIssuedToSK(String issuedToSK) {
		this.issuedToSK = issuedToSK;
	}


	/**
	 * @return the responseXML
	 */
	public String getResponseXML() {
		return responseXML;
	}


	/**
	 * @param responseXML the responseXML to set
	 */
	public void setResponseXML(String responseXML) {
		this.responseXML = responseXML;
	}


	/**
	 * @return the purchaseReturnNumber
	 */
	public String getPurchaseReturnNumber() {
		return purchaseReturnNumber;
	}


	/**
	 * @param purchaseReturnNumber the purchaseReturnNumber to set
	 */
	public void setPurchaseReturnNumber(String purchaseReturnNumber) {
		this.purchaseReturnNumber = purchaseReturnNumber;
	}


	/**
	 * @return the gatePassAgainst
	 */
	public String getGatePassAgainst() {
		return gatePassAgainst;
	}


	/**
	 * @param gatePassAgainst the gatePassAgainst to set
	 */
	public void setGatePassAgainst(String gatePassAgainst) {
		this.gatePassAgainst = gatePassAgainst;
	}
	
}
