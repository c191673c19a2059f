/*
 * Maps one accommodation bill to bap_accomodation_bill_header. It records who stayed (guest name,
 * visitor or student key, institute), where (allocation, flat, room and room type) and for how
 * long (check-in, check-out, number of days), along with the bill's total, number, date and
 * status. The charge lines are not mapped: billDetails is a transient list that callers must fill
 * themselves, for example with getBillDetails for the same billHeaderSK, and it is neither saved
 * nor loaded with the header. getBillHeaderDetails looks up by the primary key, so it returns at
 * most one row.
 */
package com.htc.iia.accommodation.db;

import java.io.Serializable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

/**
 * With allocationSize 1, the provider asks bap_accomodation_bill_header_sq for every new bill, so
 * the keys equal the sequence's values.
 */
@Entity
@Table(name = "bap_accomodation_bill_header")
@SequenceGenerator(name = "ACCOMODATIONBILLHEADER_SQ", sequenceName = "bap_accomodation_bill_header_sq", allocationSize = 1)
@NamedQuery(name = "getBillHeaderDetails", query = "select header from AccomodationBillHeader header where header.billHeaderSK = :billHeaderSK")
public class AccomodationBillHeader implements Serializable {

	/**
	 * Kept fixed so that serialized copies stay readable across builds while the fields are
	 * unchanged.
	 */
	private static final long serialVersionUID = 1L;

	private String accomodationType;

	private String accomodationTypeCode;

	private String address;

	/**
	 * The allocation, check-in and check-out dates are stored as text columns, so the database
	 * cannot sort or compare them as dates, and their format depends on whoever writes them.
	 */
	private String allocatedDate;

	private Long allocationSK;

	private String allotedFlat;

	/**
	 * Spelled aloocationNumber, and its column aloocation_number matches, so renaming either side
	 * alone breaks the mapping.
	 */
	private String aloocationNumber;

	private Timestamp billDate;

	/**
	 * Declared as a concrete ArrayList and marked transient on its getter, so JPA ignores it; it
	 * is null on every loaded header until a caller sets it.
	 */
	private ArrayList<AccomodationBillDetail> billDetails;

	private Long billHeaderSK;

	private String billNumber;

	/**
	 * The bill status and bill number are free text; no value set or uniqueness is enforced here.
	 */
	private String billStatus;

	/**
	 * The property name has an underscore, so the accessors are getCheck_inDate and
	 * setCheck_inDate, mapped to check_in_date.
	 */
	private String check_inDate;

	private String check_outDate;

	private String companyID;

	private Timestamp dateCreated;

	private Timestamp dateModified;

	private String guestName;

	private String insCategory;

	private Long instituteDetailsSK;

	private String instituteName;

	/**
	 * Integer rather than int, so a null column loads without error; nothing here works it out
	 * from the check-in and check-out dates.
	 */
	private Integer noOfDays;

	private String roomNo;

	private String roomType;

	private Long roomTypeSK;

	private Long studentSK;

	/**
	 * The total is kept as its own column, and nothing here adds up the detail amounts into it, so
	 * callers must keep it in step with the lines.
	 */
	private BigDecimal totalAmount;

	private String userCreated;

	private String userModified;

	/**
	 * The visitor and student keys sit side by side; this entity does not enforce that only one of
	 * them is set.
	 */
	private Long visitorSK;

	private String visitorType;

	@Column(name = "accomodation_type")
	public String getAccomodationType() {
		return accomodationType;
	}

	public void setAccomodationType(String accomodationType) {
		this.accomodationType = accomodationType;
	}

	@Column(name = "accomodation_type_code")
	public String getAccomodationTypeCode() {
		return accomodationTypeCode;
	}

	public void setAccomodationTypeCode(String accomodationTypeCode) {
		this.accomodationTypeCode = accomodationTypeCode;
	}

	@Column(name = "address")
	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	@Column(name = "allocated_date")
	public String getAllocatedDate() {
		return allocatedDate;
	}

	public void setAllocatedDate(String allocatedDate) {
		this.allocatedDate = allocatedDate;
	}

	@Column(name = "allocation_sk")
	public Long getAllocationSK() {
		return allocationSK;
	}

	public void setAllocationSK(Long allocationSK) {
		this.allocationSK = allocationSK;
	}

	@Column(name = "alloted_flat")
	public String getAllotedFlat() {
		return allotedFlat;
	}

	public void setAllotedFlat(String allotedFlat) {
		this.allotedFlat = allotedFlat;
	}

	@Column(name = "aloocation_number")
	public String getAloocationNumber() {
		return aloocationNumber;
	}

	public void setAloocationNumber(String aloocationNumber) {
		this.aloocationNumber = aloocationNumber;
	}

	@Column(name = "bill_date")
	public Timestamp getBillDate() {
		return billDate;
	}

	public void setBillDate(Timestamp billDate) {
		this.billDate = billDate;
	}

	@Transient
	public ArrayList<AccomodationBillDetail> getBillDetails() {
		return billDetails;
	}

	public void setBillDetails(ArrayList<AccomodationBillDetail> billDetails) {
		this.billDetails = billDetails;
	}

	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "ACCOMODATIONBILLHEADER_SQ")
	@Column(name = "bill_header_sk")
	public Long getBillHeaderSK() {
		return billHeaderSK;
	}

	public void setBillHeaderSK(Long billHeaderSK) {
		this.billHeaderSK = billHeaderSK;
	}

	@Column(name = "bill_number")
	public String getBillNumber() {
		return billNumber;
	}

	public void setBillNumber(String billNumber) {
		this.billNumber = billNumber;
	}

	@Column(name = "bill_status")
	public String getBillStatus() {
		return billStatus;
	}

	public void setBillStatus(String billStatus) {
		this.billStatus = billStatus;
	}

	@Column(name = "check_in_date")
	public String getCheck_inDate() {
		return check_inDate;
	}

	public void setCheck_inDate(String check_inDate) {
		this.check_inDate = check_inDate;
	}

	@Column(name = "check_out_date")
	public String getCheck_outDate() {
		return check_outDate;
	}

	public void setCheck_outDate(String check_outDate) {
		this.check_outDate = check_outDate;
	}

	@Column(name = "company_id")
	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	@Column(name = "date_created")
	public Timestamp getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}

	@Column(name = "date_modified")
	public Timestamp getDateModified() {
		return dateModified;
	}

	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}

	@Column(name = "guest_name")
	public String getGuestName() {
		return guestName;
	}

	public void setGuestName(String guestName) {
		this.guestName = guestName;
	}

	@Column(name = "ins_category")
	public String getInsCategory() {
		return insCategory;
	}

	public void setInsCategory(String insCategory) {
		this.insCategory = insCategory;
	}

	@Column(name = "institute_details_sk")
	public Long getInstituteDetailsSK() {
		return instituteDetailsSK;
	}

	public void setInstituteDetailsSK(Long instituteDetailsSK) {
		this.instituteDetailsSK = instituteDetailsSK;
	}

	@Column(name = "institute_name")
	public String getInstituteName() {
		return instituteName;
	}

	public void setInstituteName(String instituteName) {
		this.instituteName = instituteName;
	}

	@Column(name = "no_of_days")
	public Integer getNoOfDays() {
		return noOfDays;
	}

	public void setNoOfDays(Integer noOfDays) {
		this.noOfDays = noOfDays;
	}

	@Column(name = "room_no")
	public String getRoomNo() {
		return roomNo;
	}

	public void setRoomNo(String roomNo) {
		this.roomNo = roomNo;
	}

	@Column(name = "room_type")
	public String getRoomType() {
		return roomType;
	}

	public void setRoomType(String roomType) {
		this.roomType = roomType;
	}

	@Column(name = "room_type_sk")
	public Long getRoomTypeSK() {
		return roomTypeSK;
	}

	public void setRoomTypeSK(Long roomTypeSK) {
		this.roomTypeSK = roomTypeSK;
	}

	@Column(name = "student_sk")
	public Long getStudentSK() {
		return studentSK;
	}

	public void setStudentSK(Long studentSK) {
		this.studentSK = studentSK;
	}

	@Column(name = "total_amount")
	public BigDecimal getTotalAmount() {
		return totalAmount;
	}

	public void setTotalAmount(BigDecimal totalAmount) {
		this.totalAmount = totalAmount;
	}

	@Column(name = "user_created")
	public String getUserCreated() {
		return userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	@Column(name = "user_modified")
	public String getUserModified() {
		return userModified;
	}

	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}

	@Column(name = "visitor_sk")
	public Long getVisitorSK() {
		return visitorSK;
	}

	public void setVisitorSK(Long visitorSK) {
		this.visitorSK = visitorSK;
	}

	@Column(name = "visitor_type")
	public String getVisitorType() {
		return visitorType;
	}

	public void setVisitorType(String visitorType) {
		this.visitorType = visitorType;
	}
}
