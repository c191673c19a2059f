package com.htc.iia.hrms.form;

import java.util.ArrayList;

import org.apache.struts.action.ActionForm;

/**
 * Struts form bean for accommodation allocation screens. Every property is a JavaBeans
 * getter/setter pair, and request parameters bind by property name. Renaming a getter or setter
 * changes which parameter fills that field.
 */
public class AccommodationAllocationForm extends ActionForm {

	/**
	 * ActionForm is Serializable, so every field, including the contents of charges, must be
	 * serializable for the form to serialize.
	 */
	private static final long serialVersionUID = 0L;
	
	
		/**
		 * All scalar fields are Strings. Request text binds as entered, and a blank input arrives
		 * as an empty string rather than zero or null. Parsing and range checks must happen
		 * wherever these values are used.
		 */
		private String employeeCode;
		private String employeeName;
		private String employeeSK;
		private String requestNumber;
		private String accommodationType;
		
		private String employeeDOB;
		private String employeeDesignation;
		private String employeeSection;
		private String employeePayScale;
		private String employeeBasic;
		private String employeeDOJ;
		private String flatCode;
		private String flatDescription;
		private String flatSK;
		private String roomNumber;
		private String floor;
		private String block;
		private String category;
		private String mode;
		private String processStatus;
		/**
		 * Dates stay as raw text with no format enforced here. Comparing fromDate with toDate as
		 * strings does not give date order in general.
		 */
		private String fromDate;
		private String toDate;
		
		private String requestSK;
		private String roomSK;
		private String accommodationTypeSK;
		/**
		 * Surrogate keys are held as text too. An empty string here means no key was submitted,
		 * and it cannot be used as a number without parsing.
		 */
		private String accommodationAllocationSK;
		private String accommodationSK;
		private String accommodationChargesSK;
		private String chargeTypesSK;
		private String companyID;
		private String userCreated;
		private String dateCreated;
		
		/**
		 * A raw ArrayList with no element type. Readers must cast each element, and a wrong
		 * element type only fails at that cast.
		 */
		private ArrayList charges;
		private String chargeSK;
		private String chargeID;
		/**
		 * Amounts such as chargeAmount, eligibleAmount and employeeBasic are unparsed strings.
		 * "1,200" and "1200" are both accepted here.
		 */
		private String chargeAmount;
		private String chargeDescription;
		private String chargeSize;
		private String remarks;
		
		private String allocatingDate;
		private String eligibleAmount;
		
		private String checkinDate;
		private String checkoutDate;
		private String checkoutRemarks;
		private String allocationNumber;
		
		/**
		 * status and hdnStatus are independent fields. Setting one never changes the other.
		 */
		private String status;
		private String hdnStatus;
		
		/**
		 * Held as an unparsed string. Nothing in this form reads or checks its content.
		 */
		private String allocationXML;

		private String roomTypeSK;

		private String visitorType;

		private String visitorSK;

		private String accommodationTypeCode;
		
		/**
		 * @return the accommodationTypeCode
		 */
		public String getAccommodationTypeCode() {
			return accommodationTypeCode;
		}

		/**
		 * @param accommodationTypeCode the accommodationTypeCode to set
		 */
		public void setAccommodationTypeCode(String accommodationTypeCode) {
			this.accommodationTypeCode = accommodationTypeCode;
		}

		/**
		 * @return the visitorSK
		 */
		public String getVisitorSK() {
			return visitorSK;
		}

		/**
		 * @param visitorSK the visitorSK to set
		 */
		public void setVisitorSK(String visitorSK) {
			this.visitorSK = visitorSK;
		}

		/**
		 * @return the visitorType
		 */
		public String getVisitorType() {
			return visitorType;
		}

		/**
		 * @param visitorType the visitorType to set
		 */
		public void setVisitorType(String visitorType) {
			this.visitorType = visitorType;
		}

		public String getRoomTypeSK() {
			return roomTypeSK;
		}

		public void setRoomTypeSK(String roomTypeSK) {
			this.roomTypeSK = roomTypeSK;
		}

		/**
		 * @return the employeeCode
		 */
		public String getEmployeeCode() {
			return employeeCode;
		}

		/**
		 * @param employeeCode the employeeCode to set
		 */
		public void setEmployeeCode(String employeeCode) {
			this.employeeCode = employeeCode;
		}

		/**
		 * @return the employeeName
		 */
		public String getEmployeeName() {
			return employeeName;
		}

		/**
		 * @param employeeName the employeeName to set
		 */
		public void setEmployeeName(String employeeName) {
			this.employeeName = employeeName;
		}

		/**
		 * @return the employeeSK
		 */
		public String getEmployeeSK() {
			return employeeSK;
		}

		/**
		 * @param employeeSK the employeeSK to set
		 */
		public void setEmployeeSK(String employeeSK) {
			this.employeeSK = employeeSK;
		}

		/**
		 * @return the requestNumber
		 */
		public String getRequestNumber() {
			return requestNumber;
		}

		/**
		 * @param requestNumber the requestNumber to set
		 */
		public void setRequestNumber(String requestNumber) {
			this.requestNumber = requestNumber;
		}

		/**
		 * @return the accommodationType
		 */
		public String getAccommodationType() {
			return accommodationType;
		}

		/**
		 * @param accommodationType the accommodationType to set
		 */
		public void setAccommodationType(String accommodationType) {
			this.accommodationType = accommodationType;
		}

		/**
		 * @return the employeeDOB
		 */
		public String getEmployeeDOB() {
			return employeeDOB;
		}

		/**
		 * @param employeeDOB the employeeDOB to set
		 */
		public void setEmployeeDOB(String employeeDOB) {
			this.employeeDOB = employeeDOB;
		}

		/**
		 * @return the employeeDesignation
		 */
		public String getEmployeeDesignation() {
			return employeeDesignation;
		}

		/**
		 * @param employeeDesignation the employeeDesignation to set
		 */
		public void setEmployeeDesignation(String employeeDesignation) {
			this.employeeDesignation = employeeDesignation;
		}

		/**
		 * @return the employeeSection
		 */
		public String getEmployeeSection() {
			return employeeSection;
		}

		/**
		 * @param employeeSection the employeeSection to set
		 */
		public void setEmployeeSection(String employeeSection) {
			this.employeeSection = employeeSection;
		}

		/**
		 * @return the employeePayScale
		 */
		public String getEmployeePayScale() {
			return employeePayScale;
		}

		/**
		 * @param employeePayScale the employeePayScale to set
		 */
		public void setEmployeePayScale(String employeePayScale) {
			this.employeePayScale = employeePayScale;
		}

		/**
		 * @return the employeeBasic
		 */
		public String getEmployeeBasic() {
			return employeeBasic;
		}

		/**
		 * @param employeeBasic the employeeBasic to set
		 */
		public void setEmployeeBasic(String employeeBasic) {
			this.employeeBasic = employeeBasic;
		}

		/**
		 * @return the employeeDOJ
		 */
		public String getEmployeeDOJ() {
			return employeeDOJ;
		}

		/**
		 * @param employeeDOJ the employeeDOJ to set
		 */
		public void setEmployeeDOJ(String employeeDOJ) {
			this.employeeDOJ = employeeDOJ;
		}

		/**
		 * @return the flatCode
		 */
		public String getFlatCode() {
			return flatCode;
		}

		/**
		 * @param flatCode the flatCode to set
		 */
		public void setFlatCode(String flatCode) {
			this.flatCode = flatCode;
		}

		/**
		 * @return the flatDescription
		 */
		public String getFlatDescription() {
			return flatDescription;
		}

		/**
		 * @param flatDescription the flatDescription to set
		 */
		public void setFlatDescription(String flatDescription) {
			this.flatDescription = flatDescription;
		}

		/**
		 * @return the flatSK
		 */
		public String getFlatSK() {
			return flatSK;
		}

		/**
		 * @param flatSK the flatSK to set
		 */
		public void setFlatSK(String flatSK) {
			this.flatSK = flatSK;
		}

		/**
		 * @return the roomNumber
		 */
		public String getRoomNumber() {
			return roomNumber;
		}

		/**
		 * @param roomNumber the roomNumber to set
		 */
		public void setRoomNumber(String roomNumber) {
			this.roomNumber = roomNumber;
		}

		/**
		 * @return the floor
		 */
		public String getFloor() {
			return floor;
		}

		/**
		 * @param floor the floor to set
		 */
		public void setFloor(String floor) {
			this.floor = floor;
		}

		/**
		 * @return the block
		 */
		public String getBlock() {
			return block;
		}

		/**
		 * @param block the block to set
		 */
		public void setBlock(String block) {
			this.block = block;
		}

		/**
		 * @return the category
		 */
		public String getCategory() {
			return category;
		}

		/**
		 * @param category the category to set
		 */
		public void setCategory(String category) {
			this.category = category;
		}

		/**
		 * @return the mode
		 */
		public String getMode() {
			return mode;
		}

		/**
		 * @param mode the mode to set
		 */
		public void setMode(String mode) {
			this.mode = mode;
		}

		/**
		 * @return the processStatus
		 */
		public String getProcessStatus() {
			return processStatus;
		}

		/**
		 * @param processStatus the processStatus to set
		 */
		public void setProcessStatus(String processStatus) {
			this.processStatus = processStatus;
		}

		/**
		 * @return the fromDate
		 */
		public String getFromDate() {
			return fromDate;
		}

		/**
		 * @param fromDate the fromDate to set
		 */
		public void setFromDate(String fromDate) {
			this.fromDate = fromDate;
		}

		/**
		 * @return the toDate
		 */
		public String getToDate() {
			return toDate;
		}

		/**
		 * @param toDate the toDate to set
		 */
		public void setToDate(String toDate) {
			this.toDate = toDate;
		}

		/**
		 * @return the requestSK
		 */
		public String getRequestSK() {
			return requestSK;
		}

		/**
		 * @param requestSK the requestSK to set
		 */
		public void setRequestSK(String requestSK) {
			this.requestSK = requestSK;
		}

		
		

		public String getRoomSK() {
			return roomSK;
		}

		public void setRoomSK(String roomSK) {
			this.roomSK = roomSK;
		}

		public String getAccommodationTypeSK() {
			return accommodationTypeSK;
		}

		public void setAccommodationTypeSK(String accommodationTypeSK) {
			this.accommodationTypeSK = accommodationTypeSK;
		}

		public String getAccommodationAllocationSK() {
			return accommodationAllocationSK;
		}

		public void setAccommodationAllocationSK(String accommodationAllocationSK) {
			this.accommodationAllocationSK = accommodationAllocationSK;
		}

		
		public String getChargeAmount() {
			return chargeAmount;
		}

		public void setChargeAmount(String chargeAmount) {
			this.chargeAmount = chargeAmount;
		}

		public String getAccommodationSK() {
			return accommodationSK;
		}

		public void setAccommodationSK(String accommodationSK) {
			this.accommodationSK = accommodationSK;
		}

		public String getAccommodationChargesSK() {
			return accommodationChargesSK;
		}

		public void setAccommodationChargesSK(String accommodationChargesSK) {
			this.accommodationChargesSK = accommodationChargesSK;
		}

		public String getChargeTypesSK() {
			return chargeTypesSK;
		}

		public void setChargeTypesSK(String chargeTypesSK) {
			this.chargeTypesSK = chargeTypesSK;
		}

		/**
		 * The bound property name is "companyID", so the request parameter must use that exact
		 * casing.
		 */
		public String getCompanyID() {
			return companyID;
		}

		public void setCompanyID(String companyID) {
			this.companyID = companyID;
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
		
		public String getChargeDescription() {
			return chargeDescription;
		}

		public void setChargeDescription(String chargeDescription) {
			this.chargeDescription = chargeDescription;
		}

		public String getChargeSize() {
			return chargeSize;
		}

		public void setChargeSize(String chargeSize) {
			this.chargeSize = chargeSize;
		}

		public String getChargeSK() {
			return chargeSK;
		}

		public void setChargeSK(String chargeSK) {
			this.chargeSK = chargeSK;
		}

		public String getChargeID() {
			return chargeID;
		}

		public void setChargeID(String chargeID) {
			this.chargeID = chargeID;
		}

		/**
		 * Returns the stored list itself, so changes made by the caller show up in this form.
		 */
		public ArrayList getCharges() {
			return charges;
		}

		/**
		 * Keeps the given reference without copying it, and null is accepted.
		 */
		public void setCharges(ArrayList charges) {
			this.charges = charges;
		}

		public String getRemarks() {
			return remarks;
		}

		public void setRemarks(String remarks) {
			this.remarks = remarks;
		}

		public String getAllocatingDate() {
			return allocatingDate;
		}

		public void setAllocatingDate(String allocatingDate) {
			this.allocatingDate = allocatingDate;
		}

		public String getEligibleAmount() {
			return eligibleAmount;
		}

		public void setEligibleAmount(String eligibleAmount) {
			this.eligibleAmount = eligibleAmount;
		}

		public String getCheckinDate() {
			return checkinDate;
		}

		public void setCheckinDate(String checkinDate) {
			this.checkinDate = checkinDate;
		}

		public String getCheckoutDate() {
			return checkoutDate;
		}

		public void setCheckoutDate(String checkoutDate) {
			this.checkoutDate = checkoutDate;
		}

		public String getCheckoutRemarks() {
			return checkoutRemarks;
		}

		public void setCheckoutRemarks(String checkoutRemarks) {
			this.checkoutRemarks = checkoutRemarks;
		}

		public String getAllocationNumber() {
			return allocationNumber;
		}

		public void setAllocationNumber(String allocationNumber) {
			this.allocationNumber = allocationNumber;
		}

		public String getStatus() {
			return status;
		}

		public void setStatus(String status) {
			this.status = status;
		}

		public String getHdnStatus() {
			return hdnStatus;
		}

		public void setHdnStatus(String hdnStatus) {
			this.hdnStatus = hdnStatus;
		}

		public String getAllocationXML() {
			return allocationXML;
		}

		public void setAllocationXML(String allocationXML) {
			this.allocationXML = allocationXML;
		}
		
		
				
}
