/*
 * Maps one row of the pma_accommodation_requests table to a mutable bean that JPA and Hibernate
 * load and persist. Because the @Id annotation sits on a getter, the provider uses property
 * access: mappings are read from the getter annotations, and values move in and out through the
 * getters and setters rather than the fields. The primary key comes from a database sequence.
 * Three properties go through custom Hibernate types, and one is marked transient and never
 * stored. toString, hashCode and equals are built from the values of the fields they list, so
 * equality here depends on contents, not on object identity.
 */
package com.htc.iia.hrms.db;

import com.htc.iia.co.enums.DocumentStatusEnum;
import com.htc.iia.hrms.enums.AccommodationRequestProcessStatusEnum;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Type;

/**
 * Entity implementation class for Entity: AccommodationRequest
 *
 */

@Entity
@Table (name = "pma_accommodation_requests")
@SequenceGenerator (name="PMA_ACCOMMODATION_REQUESTS_SQ", sequenceName="accommodation_requests_sq", allocationSize=1)
public class AccommodationRequest implements Serializable {
	 
	// Fixed serialization version. Java serialization accepts a stream only when the writer's and
	// reader's values match, so changing this number makes instances serialized under the old
	// value unreadable.
	private static final long serialVersionUID = 0L;
	
	// Primary key, assigned from the accommodation_requests_sq sequence when the entity is first
	// persisted. It stays null on a new instance until then. With allocationSize 1, Hibernate asks
	// the sequence for one value per insert instead of reserving a block in memory.
	private Long accommodationRequestSk;
    // These ids, together with the two below, are plain Long columns with no JPA relationship
    // mapping. Loading a request therefore never fetches the referenced rows, and this class does
    // nothing to confirm that the referenced rows exist.
    private Long accommodationSK;
    private Long personSK;
    private Long accommodationTypeSK;
    private Long roomSK;    // SK for table: Rooms
	private String requisitionNumber;
	private Timestamp requestedDate;
	private String leasedAccLocation;
	private String ownedHouse;
	// A Boolean object rather than a primitive, so it can hold null until set. How true, false and
	// null are written to the column is decided by the SwitchType user type named on the getter,
	// not by this class.
	private Boolean hbaAvailedFlag;
	// Money values are held as BigDecimal, whose equals also compares scale. That affects the
	// equals method below: a loan amount of 1.0 and one of 1.00 make two otherwise identical
	// requests unequal.
	private BigDecimal loanAmount;
	private Long loanAvailedYear;
	private BigDecimal monthlyRepayment; 
	private String reason;
	// The from and to dates are independent nullable columns. Nothing in this class checks that
	// fromDate precedes toDate or that both are present together.
	private Timestamp fromDate;
	private Timestamp toDate;
	private String nextAssignedRole;
	// Declared transient on its getter, so it is never written or read by the persistence
	// provider. After a load it is null until a caller sets it, yet it still takes part in
	// toString, hashCode and equals.
	private String accommodationTypeCode;
	// Both enum-typed properties are stored through custom Hibernate user types named on their
	// getters. The column representation of each constant lives in those types, so renaming or
	// reordering enum constants must be checked against them.
	private AccommodationRequestProcessStatusEnum processStatus;
	private String remarks;
	private DocumentStatusEnum status;
	// Audit columns. Nothing in this class fills them, so callers must set companyID, userCreated
	// and dateCreated before insert, because their mappings declare nullable = false.
	private String companyID;
	private String userCreated;
	private Timestamp dateCreated;
	private String userModified;
	private Timestamp dateModified;
	// Kept as a String rather than a Boolean, with no user type attached. Whatever text the caller
	// stores is written as is to the non-nullable accr_declaration_status column.
	private String declarationFlag;
	private String bankName;
	// The ad1 and ad2 fields form two parallel sets of address columns. Each set holds two lines,
	// a city, a state and a country (each both as a Long reference and as a String), a postal code
	// and two phone numbers. Each field maps to an accr_ad1_ or accr_ad2_ column of the same
	// shape.
	public String ad1Line1;
	public String ad2Line1;
	public String ad1Line2;
	public String ad2Line2;
	public Long ad1CityRef;
	public Long ad2CityRef;
	public String ad1City;
	public String ad2City;
	public Long ad1StateRef;
	public Long ad2StateRef;
	public String ad1State;
	public String ad2State;
	public Long ad1CountryRef;
	public Long ad2CountryRef;
	public String ad1Country;
	public String ad2Country;
	public String ad1PostalCode;
	public String ad2PostalCode;
	public String ad1Phone1;
	public String ad2Phone1;
	public String ad1Phone2;
	public String ad2Phone2;
	// Guest, organization, room and person counts, and the visitor, student and institute ids.
	// These are further optional columns with no nullability or length declared, so the provider's
	// defaults apply to all of them.
	public String guestName;
	public String organizationName;
	public Long noOfRooms;
	public Long noOfPersons;
	public Long visitorSK;
	public Long studentSK;
	public String isStudent;
	public Long instituteSK;
	
	// Placing @Id here, on the getter, is what selects property access for the whole entity.
	// Moving it to the field would switch every mapping to field access and leave all the getter
	// annotations unused.
	@Id
	@Column (name = "accr_sk", nullable = false)
	@GeneratedValue (strategy = GenerationType.SEQUENCE, generator = "PMA_ACCOMMODATION_REQUESTS_SQ")
	public Long getAccommodationRequestSk() {
		return accommodationRequestSk;
	}
	
	public void setAccommodationRequestSk(Long accommodationRequestSk) {
		this.accommodationRequestSk = accommodationRequestSk;
	}
	
	// Declared not nullable, but no unique constraint is given here. The mapping alone therefore
	// accepts two requests with the same requisition number.
	@Column (name = "accr_requisition_number", nullable = false)
	public String getRequisitionNumber() {
		return requisitionNumber;
	}
	
	public void setRequisitionNumber(String requisitionNumber) {
		this.requisitionNumber = requisitionNumber;
	}

	// Required timestamp. The mapping declares it not nullable, so a request must carry its
	// requested date before it is saved.
	@Column (name = "accr_requested_date", nullable = false)
	public Timestamp getRequestedDate() {
		return requestedDate;
	}

	public void setRequestedDate(Timestamp requestedDate) {
		this.requestedDate = requestedDate;
	}

	@Column (name = "accr_leased_acc_location", nullable = true)
	public String getLeasedAccLocation() {
		return leasedAccLocation;
	}

	public void setLeasedAccLocation(String leasedAccLocation) {
		this.leasedAccLocation = leasedAccLocation;
	}

	// Getter and column names differ: ownedHouse is stored in accr_own_house_details.
	@Column (name = "accr_own_house_details", nullable = true)
	public String getOwnedHouse() {
		return ownedHouse;
	}

	public void setOwnedHouse(String ownedHouse) {
		this.ownedHouse = ownedHouse;
	}
	
	// SwitchType converts between this Boolean property and the accr_hba_availed_flag column,
	// which is declared not nullable.
	@Type (type = "com.htc.iia.domain.usertype.SwitchType")
	@Column (name = "accr_hba_availed_flag", nullable = false)
	public Boolean getHbaAvailedFlag() {
		return hbaAvailedFlag;
	}

	public void setHbaAvailedFlag(Boolean hbaAvailedFlag) {
		this.hbaAvailedFlag = hbaAvailedFlag;
	}

	@Column (name = "accr_loan_amount", nullable = true)
	public BigDecimal getLoanAmount() {
		return loanAmount;
	}

	public void setLoanAmount(BigDecimal loanAmount) {
		this.loanAmount = loanAmount;
	}

	// The loan year is a Long and is not range-checked here. Any value, including zero or
	// negative, reaches the column unchanged.
	@Column (name = "accr_loan_availed_year", nullable = true)
	public Long getLoanAvailedYear() {
		return loanAvailedYear;
	}

	public void setLoanAvailedYear(Long loanAvailedYear) {
		this.loanAvailedYear = loanAvailedYear;
	}

	// The length of 200 describes the column for schema generation. The setter neither truncates
	// nor validates, so an over-long reason is only caught, if at all, when the database receives
	// it.
	@Column (name = "accr_reason", unique = false, nullable = true, insertable = true, updatable = true, length = 200)
	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	// length = 8 on a Timestamp column only affects schema generation. It does not limit the
	// precision held by the Timestamp object itself.
	@Column (name = "accr_from_date", unique = false, nullable = true, insertable = true, updatable = true, length = 8)
	public Timestamp getFromDate() {
		return fromDate;
	}

	public void setFromDate(Timestamp fromDate) {
		this.fromDate = fromDate;
	}

	@Column (name = "accr_to_date", unique = false, nullable = true, insertable = true, updatable = true, length = 8)
	public Timestamp getToDate() {
		return toDate;
	}

	public void setToDate(Timestamp toDate) {
		this.toDate = toDate;
	}

	@Column (name = "accr_next_assigned_role", unique = false, nullable = true, insertable = true, updatable = true, length = 200)
	public String getNextAssignedRole() {
		return nextAssignedRole;
	}

	public void setNextAssignedRole(String nextAssignedRole) {
		this.nextAssignedRole = nextAssignedRole;
	}

	// AccommodationRequestProcessType translates between the stored accr_process_status value and
	// the AccommodationRequestProcessStatusEnum constants. No nullability is declared, so the
	// default applies.
	@Type (type = "com.htc.iia.hrms.usertype.AccommodationRequestProcessType")
	@Column (name = "accr_process_status")
	public AccommodationRequestProcessStatusEnum getProcessStatus() {
		return processStatus;
	}

	public void setProcessStatus(AccommodationRequestProcessStatusEnum processStatus) {
		this.processStatus = processStatus;
	}
	
	// Remarks allow up to 2000 characters in the column description, ten times the reason field.
	// As with reason, the setter performs no length check.
	@Column (name = "accr_remarks", unique = false, nullable = true, insertable = true, updatable = true, length = 2000)
	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}
	
	// The status is typed as DocumentStatusEnum but stored through HRMSRecoveryStatusType. That
	// user type alone decides which DocumentStatusEnum constants can be read back from
	// accr_status.
	@Type (type = "com.htc.iia.hrms.usertype.HRMSRecoveryStatusType")
	@Column (name = "accr_status")
	public DocumentStatusEnum getStatus() {
		return status;
	}

	public void setStatus(DocumentStatusEnum status) {
		this.status = status;
	}

	// Company id is required and described as at most 15 characters. Like the other string
	// setters, setCompanyID accepts any length and null.
	@Column (name = "accr_company_id", unique = false, nullable = false, insertable = true, updatable = true, length = 15)
	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}
	
	// updatable = true on the creation audit columns means an update writes whatever value the
	// entity currently holds. Overwriting userCreated or dateCreated on a loaded instance changes
	// the stored value.
	@Column (name = "accr_user_created", unique = false, nullable = false, insertable = true, updatable = true, length = 60)
	public String getUserCreated() {
		return userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}
	
	@Column (name = "accr_date_created", unique = false, nullable = false, insertable = true, updatable = true, length = 8)
	public Timestamp getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}

	@Column (name = "accr_user_modified", unique = false, nullable = true, insertable = true, updatable = true, length = 60)
	public String getUserModified() {
		return userModified;
	}

	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}

	@Column (name = "accr_date_modified", unique = false, nullable = true, insertable = true, updatable = true, length = 8)
	public Timestamp getDateModified() {
		return dateModified;
	}

	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}

	// Foreign id columns without a nullable attribute fall back to the JPA default of nullable.
	@Column (name = "accr_accd_sk")	
	public Long getAccommodationSK() {
		return accommodationSK;
	}

	public void setAccommodationSK(Long accommodationSK) {
		this.accommodationSK = accommodationSK;
	}
	
	@Column (name = "accr_prs_sk")
	public Long getPersonSK() {
		return personSK;
	}
	
	public void setPersonSK(Long personSK) {
		this.personSK = personSK;
	}

	// Room id is optional (nullable = true), so a request can be saved before any room is
	// assigned.
	@Column (name = "accr_rm_sk", nullable = true) 
	public Long getRoomSK() {
		return roomSK;
	}

	public void setRoomSK(Long roomSK) {
		this.roomSK = roomSK;
	}
	
	// The property name says flag while the column is accr_declaration_status. The value is free
	// text stored without conversion.
	@Column (name = "accr_declaration_status", nullable = false)
	public String getDeclarationFlag() {
		return declarationFlag;
	}

	public void setDeclarationFlag(String declarationFlag) {
		this.declarationFlag = declarationFlag;
	}

	// The accommodation type is persisted only as this id. Its code travels separately in the
	// transient accommodationTypeCode property.
	@Column (name = "accr_acct_sk", nullable = true)
	public Long getAccommodationTypeSK() {
		return accommodationTypeSK;
	}

	public void setAccommodationTypeSK(Long accommodationTypeSK) {
		this.accommodationTypeSK = accommodationTypeSK;
	}

	@Column (name = "accr_monthly_repayment", nullable = true)
	public BigDecimal getMonthlyRepayment() {
		return monthlyRepayment;
	}

	public void setMonthlyRepayment(BigDecimal monthlyRepayment) {
		this.monthlyRepayment = monthlyRepayment;
	}

	// Bank name is an optional column with no length declared, so the column size is whatever the
	// schema defines.
	@Column (name = "accr_bank_name", nullable = true)
	public String getBankName() {
		return bankName;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	// @Transient on the getter keeps this property out of every insert, update and select. Callers
	// that need the code alongside a loaded entity must set it themselves.
	@Transient
	public String getAccommodationTypeCode() {
		return accommodationTypeCode;
	}

	public void setAccommodationTypeCode(String accommodationTypeCode) {
		this.accommodationTypeCode = accommodationTypeCode;
	}

	// The address getters carry only a column name. The nullability and length defaults of the
	// provider apply, and the String and Long variants are independent columns that nothing keeps
	// in step.
	@Column (name = "accr_ad1_line_1")
	public String getAd1Line1() {
		return ad1Line1;
	}

	public void setAd1Line1(String ad1Line1) {
		this.ad1Line1 = ad1Line1;
	}

	@Column (name = "accr_ad2_line_1")
	public String getAd2Line1() {
		return ad2Line1;
	}

	public void setAd2Line1(String ad2Line1) {
		this.ad2Line1 = ad2Line1;
	}

	@Column (name = "accr_ad1_line_2")
	public String getAd1Line2() {
		return ad1Line2;
	}

	public void setAd1Line2(String ad1Line2) {
		this.ad1Line2 = ad1Line2;
	}

	@Column (name = "accr_ad2_line_2")
	public String getAd2Line2() {
		return ad2Line2;
	}

	public void setAd2Line2(String ad2Line2) {
		this.ad2Line2 = ad2Line2;
	}

	// A city, state or country reference and its text name are separate columns. Setting one does
	// not update the other.
	@Column (name = "accr_ad1_city_ref")
	public Long getAd1CityRef() {
		return ad1CityRef;
	}

	public void setAd1CityRef(Long ad1CityRef) {
		this.ad1CityRef = ad1CityRef;
	}

	@Column (name = "accr_ad2_city_ref")
	public Long getAd2CityRef() {
		return ad2CityRef;
	}

	public void setAd2CityRef(Long ad2CityRef) {
		this.ad2CityRef = ad2CityRef;
	}

	@Column (name = "accr_ad1_city")
	public String getAd1City() {
		return ad1City;
	}

	public void setAd1City(String ad1City) {
		this.ad1City = ad1City;
	}

	@Column (name = "accr_ad2_city")
	public String getAd2City() {
		return ad2City;
	}

	public void setAd2City(String ad2City) {
		this.ad2City = ad2City;
	}

	@Column (name = "accr_ad1_state_ref")
	public Long getAd1StateRef() {
		return ad1StateRef;
	}

	public void setAd1StateRef(Long ad1StateRef) {
		this.ad1StateRef = ad1StateRef;
	}

	@Column (name = "accr_ad2_state_ref")
	public Long getAd2StateRef() {
		return ad2StateRef;
	}

	public void setAd2StateRef(Long ad2StateRef) {
		this.ad2StateRef = ad2StateRef;
	}

	@Column (name = "accr_ad1_state")
	public String getAd1State() {
		return ad1State;
	}

	public void setAd1State(String ad1State) {
		this.ad1State = ad1State;
	}

	@Column (name = "accr_ad2_state")
	public String getAd2State() {
		return ad2State;
	}

	public void setAd2State(String ad2State) {
		this.ad2State = ad2State;
	}

	@Column (name = "accr_ad1_country_ref")
	public Long getAd1CountryRef() {
		return ad1CountryRef;
	}

	public void setAd1CountryRef(Long ad1CountryRef) {
		this.ad1CountryRef = ad1CountryRef;
	}

	@Column (name = "accr_ad2_country_ref")
	public Long getAd2CountryRef() {
		return ad2CountryRef;
	}

	public void setAd2CountryRef(Long ad2CountryRef) {
		this.ad2CountryRef = ad2CountryRef;
	}

	@Column (name = "accr_ad1_country")
	public String getAd1Country() {
		return ad1Country;
	}

	public void setAd1Country(String ad1Country) {
		this.ad1Country = ad1Country;
	}

	@Column (name = "accr_ad2_country")
	public String getAd2Country() {
		return ad2Country;
	}

	public void setAd2Country(String ad2Country) {
		this.ad2Country = ad2Country;
	}

	@Column (name = "accr_ad1_postal_code")
	public String getAd1PostalCode() {
		return ad1PostalCode;
	}

	public void setAd1PostalCode(String ad1PostalCode) {
		this.ad1PostalCode = ad1PostalCode;
	}

	@Column (name = "accr_ad2_postal_code")
	public String getAd2PostalCode() {
		return ad2PostalCode;
	}

	public void setAd2PostalCode(String ad2PostalCode) {
		this.ad2PostalCode = ad2PostalCode;
	}

	@Column (name = "accr_ad1_phone_1")
	public String getAd1Phone1() {
		return ad1Phone1;
	}

	public void setAd1Phone1(String ad1Phone1) {
		this.ad1Phone1 = ad1Phone1;
	}

	@Column (name = "accr_ad2_phone_1")
	public String getAd2Phone1() {
		return ad2Phone1;
	}

	public void setAd2Phone1(String ad2Phone1) {
		this.ad2Phone1 = ad2Phone1;
	}

	@Column (name = "accr_ad1_phone_2")
	public String getAd1Phone2() {
		return ad1Phone2;
	}

	public void setAd1Phone2(String ad1Phone2) {
		this.ad1Phone2 = ad1Phone2;
	}

	@Column (name = "accr_ad2_phone_2")
	public String getAd2Phone2() {
		return ad2Phone2;
	}

	public void setAd2Phone2(String ad2Phone2) {
		this.ad2Phone2 = ad2Phone2;
	}

	// Guest and organization names are optional text columns mapped with default settings.
	@Column (name = "accr_guest_name")
	public String getGuestName() {
		return guestName;
	}

	public void setGuestName(String guestName) {
		this.guestName = guestName;
	}

	@Column (name = "accr_organization_name")
	public String getOrganizationName() {
		return organizationName;
	}

	public void setOrganizationName(String organizationName) {
		this.organizationName = organizationName;
	}

	// Room and person counts are Long objects. Null, zero and negative values are all accepted and
	// stored unchanged.
	@Column (name = "accr_no_of_rooms")
	public Long getNoOfRooms() {
		return noOfRooms;
	}

	public void setNoOfRooms(Long noOfRooms) {
		this.noOfRooms = noOfRooms;
	}

	@Column (name = "accr_no_of_persons")
	public Long getNoOfPersons() {
		return noOfPersons;
	}

	public void setNoOfPersons(Long noOfPersons) {
		this.noOfPersons = noOfPersons;
	}

	// Unlike most columns here, visitor_sk, student_sk and institute_sk carry no accr_ prefix, so
	// these names must match the table exactly as written.
	@Column (name = "visitor_sk")
	public Long getVisitorSK() {
		return visitorSK;
	}

	public void setVisitorSK(Long visitorSK) {
		this.visitorSK = visitorSK;
	}
	
	@Column (name = "student_sk")
	public Long getStudentSK() {
		return studentSK;
	}

	public void setStudentSK(Long studentSK) {
		this.studentSK = studentSK;
	}
	// isStudent is a String stored in accr_is_student without any Boolean conversion, so the
	// stored text is whatever the caller supplies.
	@Column (name = "accr_is_student")
	public String getIsStudent() {
		return isStudent;
	}

	public void setIsStudent(String isStudent) {
		this.isStudent = isStudent;
	}
	
	@Column (name = "institute_sk")
	public Long getInstituteSK() {
		return instituteSK;
	}

	public void setInstituteSK(Long instituteSK) {
		this.instituteSK = instituteSK;
	}

	// Builds a single line from the field values by string concatenation. Null fields print as the
	// word null, and BigDecimal and Timestamp values use their own toString forms, so the output
	// can include loan and repayment amounts.
	@Override
	public String toString() {
		return "AccommodationRequest [accommodationRequestSk=" + accommodationRequestSk + ", accommodationSK="
				+ accommodationSK + ", personSK=" + personSK + ", accommodationTypeSK=" + accommodationTypeSK
				+ ", roomSK=" + roomSK + ", requisitionNumber=" + requisitionNumber + ", requestedDate="
				+ requestedDate + ", leasedAccLocation=" + leasedAccLocation + ", ownedHouse=" + ownedHouse
				+ ", hbaAvailedFlag=" + hbaAvailedFlag + ", loanAmount=" + loanAmount + ", loanAvailedYear="
				+ loanAvailedYear + ", monthlyRepayment=" + monthlyRepayment + ", reason=" + reason + ", fromDate="
				+ fromDate + ", toDate=" + toDate + ", nextAssignedRole=" + nextAssignedRole
				+ ", accommodationTypeCode=" + accommodationTypeCode + ", processStatus=" + processStatus + ", remarks="
				+ remarks + ", status=" + status + ", companyID=" + companyID + ", userCreated=" + userCreated
				+ ", dateCreated=" + dateCreated + ", userModified=" + userModified + ", dateModified=" + dateModified
				+ ", declarationFlag=" + declarationFlag + ", bankName=" + bankName + ", ad1Line1=" + ad1Line1
				+ ", ad2Line1=" + ad2Line1 + ", ad1Line2=" + ad1Line2 + ", ad2Line2=" + ad2Line2 + ", ad1CityRef="
				+ ad1CityRef + ", ad2CityRef=" + ad2CityRef + ", ad1City=" + ad1City + ", ad2City=" + ad2City
				+ ", ad1StateRef=" + ad1StateRef + ", ad2StateRef=" + ad2StateRef + ", ad1State=" + ad1State
				+ ", ad2State=" + ad2State + ", ad1CountryRef=" + ad1CountryRef + ", ad2CountryRef=" + ad2CountryRef
				+ ", ad1Country=" + ad1Country + ", ad2Country=" + ad2Country + ", ad1PostalCode=" + ad1PostalCode
				+ ", ad2PostalCode=" + ad2PostalCode + ", ad1Phone1=" + ad1Phone1 + ", ad2Phone1=" + ad2Phone1
				+ ", ad1Phone2=" + ad1Phone2 + ", ad2Phone2=" + ad2Phone2 + ", guestName=" + guestName
				+ ", organizationName=" + organizationName + ", noOfRooms=" + noOfRooms + ", noOfPersons="
				+ noOfPersons + ", visitorSK=" + visitorSK + ", studentSK=" + studentSK + ", isStudent=" + isStudent 
				+ "]";
	}

	// Combines the same fields that equals compares, in the same alphabetical order, so two equal
	// instances always yield equal hash codes. Because the id and every other field are mutable,
	// the hash of a new instance changes when the sequence assigns its id on persist. An instance
	// stored in a hash-based collection before that, or before any later setter call, can no
	// longer be found there.
	@Override
	public int hashCode() {
		// Standard 31-multiplier accumulation, starting from 1, where a null field contributes 0.
		// Example: with accommodationRequestSk = 5 the value becomes 31 × 1 + 5 = 36. A null
		// accommodationSK then gives 36 × 31 + 0 = 1116. Integer overflow simply wraps around and
		// is harmless for hashing.
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((accommodationRequestSk == null) ? 0 : accommodationRequestSk.hashCode());
		result = prime * result + ((accommodationSK == null) ? 0 : accommodationSK.hashCode());
		result = prime * result
				+ ((accommodationTypeCode == null) ? 0 : accommodationTypeCode.hashCode());
		result = prime * result
				+ ((accommodationTypeSK == null) ? 0 : accommodationTypeSK.hashCode());
		result = prime * result + ((ad1City == null) ? 0 : ad1City.hashCode());
		result = prime * result + ((ad1CityRef == null) ? 0 : ad1CityRef.hashCode());
		result = prime * result + ((ad1Country == null) ? 0 : ad1Country.hashCode());
		result = prime * result + ((ad1CountryRef == null) ? 0 : ad1CountryRef.hashCode());
		result = prime * result + ((ad1Line1 == null) ? 0 : ad1Line1.hashCode());
		result = prime * result + ((ad1Line2 == null) ? 0 : ad1Line2.hashCode());
		result = prime * result + ((ad1Phone1 == null) ? 0 : ad1Phone1.hashCode());
		result = prime * result + ((ad1Phone2 == null) ? 0 : ad1Phone2.hashCode());
		result = prime * result + ((ad1PostalCode == null) ? 0 : ad1PostalCode.hashCode());
		result = prime * result + ((ad1State == null) ? 0 : ad1State.hashCode());
		result = prime * result + ((ad1StateRef == null) ? 0 : ad1StateRef.hashCode());
		result = prime * result + ((ad2City == null) ? 0 : ad2City.hashCode());
		result = prime * result + ((ad2CityRef == null) ? 0 : ad2CityRef.hashCode());
		result = prime * result + ((ad2Country == null) ? 0 : ad2Country.hashCode());
		result = prime * result + ((ad2CountryRef == null) ? 0 : ad2CountryRef.hashCode());
		result = prime * result + ((ad2Line1 == null) ? 0 : ad2Line1.hashCode());
		result = prime * result + ((ad2Line2 == null) ? 0 : ad2Line2.hashCode());
		result = prime * result + ((ad2Phone1 == null) ? 0 : ad2Phone1.hashCode());
		result = prime * result + ((ad2Phone2 == null) ? 0 : ad2Phone2.hashCode());
		result = prime * result + ((ad2PostalCode == null) ? 0 : ad2PostalCode.hashCode());
		result = prime * result + ((ad2State == null) ? 0 : ad2State.hashCode());
		result = prime * result + ((ad2StateRef == null) ? 0 : ad2StateRef.hashCode());
		result = prime * result + ((bankName == null) ? 0 : bankName.hashCode());
		result = prime * result + ((companyID == null) ? 0 : companyID.hashCode());
		// Timestamp hashing uses the millisecond time, while Timestamp equality also compares
		// nanoseconds. Equal instances therefore still hash alike, but instances that differ only
		// in nanoseconds collide.
		result = prime * result + ((dateCreated == null) ? 0 : dateCreated.hashCode());
		result = prime * result + ((dateModified == null) ? 0 : dateModified.hashCode());
		result = prime * result + ((declarationFlag == null) ? 0 : declarationFlag.hashCode());
		result = prime * result + ((fromDate == null) ? 0 : fromDate.hashCode());
		result = prime * result + ((guestName == null) ? 0 : guestName.hashCode());
		result = prime * result + ((hbaAvailedFlag == null) ? 0 : hbaAvailedFlag.hashCode());
		result = prime * result + ((isStudent == null) ? 0 : isStudent.hashCode());
		result = prime * result + ((leasedAccLocation == null) ? 0 : leasedAccLocation.hashCode());
		// BigDecimal's hash includes scale, matching its scale-sensitive equals, so 1.0 and 1.00
		// normally hash differently.
		result = prime * result + ((loanAmount == null) ? 0 : loanAmount.hashCode());
		result = prime * result + ((loanAvailedYear == null) ? 0 : loanAvailedYear.hashCode());
		result = prime * result + ((monthlyRepayment == null) ? 0 : monthlyRepayment.hashCode());
		result = prime * result + ((nextAssignedRole == null) ? 0 : nextAssignedRole.hashCode());
		result = prime * result + ((noOfPersons == null) ? 0 : noOfPersons.hashCode());
		result = prime * result + ((noOfRooms == null) ? 0 : noOfRooms.hashCode());
		result = prime * result + ((organizationName == null) ? 0 : organizationName.hashCode());
		result = prime * result + ((ownedHouse == null) ? 0 : ownedHouse.hashCode());
		result = prime * result + ((personSK == null) ? 0 : personSK.hashCode());
		result = prime * result + ((processStatus == null) ? 0 : processStatus.hashCode());
		result = prime * result + ((reason == null) ? 0 : reason.hashCode());
		result = prime * result + ((remarks == null) ? 0 : remarks.hashCode());
		result = prime * result + ((requestedDate == null) ? 0 : requestedDate.hashCode());
		result = prime * result
				+ ((requisitionNumber == null) ? 0 : requisitionNumber.hashCode());
		result = prime * result + ((roomSK == null) ? 0 : roomSK.hashCode());
		result = prime * result + ((status == null) ? 0 : status.hashCode());
		result = prime * result + ((studentSK == null) ? 0 : studentSK.hashCode());
		result = prime * result + ((toDate == null) ? 0 : toDate.hashCode());
		result = prime * result + ((userCreated == null) ? 0 : userCreated.hashCode());
		result = prime * result + ((userModified == null) ? 0 : userModified.hashCode());
		result = prime * result + ((visitorSK == null) ? 0 : visitorSK.hashCode());
		return result;
	}

	// Field-by-field value equality over the same fields as hashCode. The persisted id is treated
	// like any other field, so two unsaved instances with null ids and identical data compare
	// equal, while the same row loaded twice compares unequal if any field, including the
	// transient type code, differs.
	@Override
	public boolean equals(Object obj) {
		// The identity shortcut returns early without comparing fields. The null check comes
		// before getClass so that obj.getClass() is never called on null.
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Comparing getClass() means only instances of exactly AccommodationRequest can be equal.
		// An instance of any subclass is rejected even when every field matches.
		if (getClass() != obj.getClass())
			return false;
		// The cast cannot fail here, because the class check above guarantees obj has exactly this
		// class.
		AccommodationRequest other = (AccommodationRequest) obj;
		// Each block follows the same pattern: a null field matches only a null field on the other
		// object, and otherwise the field's own equals decides. The first mismatch returns false
		// immediately, so later fields are not examined.
		if (accommodationRequestSk == null) {
			if (other.accommodationRequestSk != null)
				return false;
		} else if (!accommodationRequestSk.equals(other.accommodationRequestSk))
			return false;
		if (accommodationSK == null) {
			if (other.accommodationSK != null)
				return false;
		} else if (!accommodationSK.equals(other.accommodationSK))
			return false;
		if (accommodationTypeCode == null) {
			if (other.accommodationTypeCode != null)
				return false;
		} else if (!accommodationTypeCode.equals(other.accommodationTypeCode))
			return false;
		if (accommodationTypeSK == null) {
			if (other.accommodationTypeSK != null)
				return false;
		} else if (!accommodationTypeSK.equals(other.accommodationTypeSK))
			return false;
		if (ad1City == null) {
			if (other.ad1City != null)
				return false;
		} else if (!ad1City.equals(other.ad1City))
			return false;
		if (ad1CityRef == null) {
			if (other.ad1CityRef != null)
				return false;
		} else if (!ad1CityRef.equals(other.ad1CityRef))
			return false;
		if (ad1Country == null) {
			if (other.ad1Country != null)
				return false;
		} else if (!ad1Country.equals(other.ad1Country))
			return false;
		if (ad1CountryRef == null) {
			if (other.ad1CountryRef != null)
				return false;
		} else if (!ad1CountryRef.equals(other.ad1CountryRef))
			return false;
		if (ad1Line1 == null) {
			if (other.ad1Line1 != null)
				return false;
		} else if (!ad1Line1.equals(other.ad1Line1))
			return false;
		if (ad1Line2 == null) {
			if (other.ad1Line2 != null)
				return false;
		} else if (!ad1Line2.equals(other.ad1Line2))
			return false;
		if (ad1Phone1 == null) {
			if (other.ad1Phone1 != null)
				return false;
		} else if (!ad1Phone1.equals(other.ad1Phone1))
			return false;
		if (ad1Phone2 == null) {
			if (other.ad1Phone2 != null)
				return false;
		} else if (!ad1Phone2.equals(other.ad1Phone2))
			return false;
		if (ad1PostalCode == null) {
			if (other.ad1PostalCode != null)
				return false;
		} else if (!ad1PostalCode.equals(other.ad1PostalCode))
			return false;
		if (ad1State == null) {
			if (other.ad1State != null)
				return false;
		} else if (!ad1State.equals(other.ad1State))
			return false;
		if (ad1StateRef == null) {
			if (other.ad1StateRef != null)
				return false;
		} else if (!ad1StateRef.equals(other.ad1StateRef))
			return false;
		if (ad2City == null) {
			if (other.ad2City != null)
				return false;
		} else if (!ad2City.equals(other.ad2City))
			return false;
		if (ad2CityRef == null) {
			if (other.ad2CityRef != null)
				return false;
		} else if (!ad2CityRef.equals(other.ad2CityRef))
			return false;
		if (ad2Country == null) {
			if (other.ad2Country != null)
				return false;
		} else if (!ad2Country.equals(other.ad2Country))
			return false;
		if (ad2CountryRef == null) {
			if (other.ad2CountryRef != null)
				return false;
		} else if (!ad2CountryRef.equals(other.ad2CountryRef))
			return false;
		if (ad2Line1 == null) {
			if (other.ad2Line1 != null)
				return false;
		} else if (!ad2Line1.equals(other.ad2Line1))
			return false;
		if (ad2Line2 == null) {
			if (other.ad2Line2 != null)
				return false;
		} else if (!ad2Line2.equals(other.ad2Line2))
			return false;
		if (ad2Phone1 == null) {
			if (other.ad2Phone1 != null)
				return false;
		} else if (!ad2Phone1.equals(other.ad2Phone1))
			return false;
		if (ad2Phone2 == null) {
			if (other.ad2Phone2 != null)
				return false;
		} else if (!ad2Phone2.equals(other.ad2Phone2))
			return false;
		if (ad2PostalCode == null) {
			if (other.ad2PostalCode != null)
				return false;
		} else if (!ad2PostalCode.equals(other.ad2PostalCode))
			return false;
		if (ad2State == null) {
			if (other.ad2State != null)
				return false;
		} else if (!ad2State.equals(other.ad2State))
			return false;
		if (ad2StateRef == null) {
			if (other.ad2StateRef != null)
				return false;
		} else if (!ad2StateRef.equals(other.ad2StateRef))
			return false;
		if (bankName == null) {
			if (other.bankName != null)
				return false;
		} else if (!bankName.equals(other.bankName))
			return false;
		if (companyID == null) {
			if (other.companyID != null)
				return false;
		} else if (!companyID.equals(other.companyID))
			return false;
		// Timestamp.equals compares both milliseconds and nanoseconds. Two dates with the same
		// millisecond but different nanos are unequal.
		if (dateCreated == null) {
			if (other.dateCreated != null)
				return false;
		} else if (!dateCreated.equals(other.dateCreated))
			return false;
		if (dateModified == null) {
			if (other.dateModified != null)
				return false;
		} else if (!dateModified.equals(other.dateModified))
			return false;
		if (declarationFlag == null) {
			if (other.declarationFlag != null)
				return false;
		} else if (!declarationFlag.equals(other.declarationFlag))
			return false;
		if (fromDate == null) {
			if (other.fromDate != null)
				return false;
		} else if (!fromDate.equals(other.fromDate))
			return false;
		if (guestName == null) {
			if (other.guestName != null)
				return false;
		} else if (!guestName.equals(other.guestName))
			return false;
		// Boolean.equals compares values, so Boolean.TRUE and a separately created true are equal.
		// A null flag equals only another null flag.
		if (hbaAvailedFlag == null) {
			if (other.hbaAvailedFlag != null)
				return false;
		} else if (!hbaAvailedFlag.equals(other.hbaAvailedFlag))
			return false;
		if (isStudent == null) {
			if (other.isStudent != null)
				return false;
		} else if (!isStudent.equals(other.isStudent))
			return false;
		if (leasedAccLocation == null) {
			if (other.leasedAccLocation != null)
				return false;
		} else if (!leasedAccLocation.equals(other.leasedAccLocation))
			return false;
		// BigDecimal.equals is scale-sensitive. For example, a loanAmount of 1500.0 against
		// 1500.00 fails here even though compareTo would report them equal.
		if (loanAmount == null) {
			if (other.loanAmount != null)
				return false;
		} else if (!loanAmount.equals(other.loanAmount))
			return false;
		if (loanAvailedYear == null) {
			if (other.loanAvailedYear != null)
				return false;
		} else if (!loanAvailedYear.equals(other.loanAvailedYear))
			return false;
		if (monthlyRepayment == null) {
			if (other.monthlyRepayment != null)
				return false;
		} else if (!monthlyRepayment.equals(other.monthlyRepayment))
			return false;
		if (nextAssignedRole == null) {
			if (other.nextAssignedRole != null)
				return false;
		} else if (!nextAssignedRole.equals(other.nextAssignedRole))
			return false;
		if (noOfPersons == null) {
			if (other.noOfPersons != null)
				return false;
		} else if (!noOfPersons.equals(other.noOfPersons))
			return false;
		if (noOfRooms == null) {
			if (other.noOfRooms != null)
				return false;
		} else if (!noOfRooms.equals(other.noOfRooms))
			return false;
		if (organizationName == null) {
			if (other.organizationName != null)
				return false;
		} else if (!organizationName.equals(other.organizationName))
			return false;
		if (ownedHouse == null) {
			if (other.ownedHouse != null)
				return false;
		} else if (!ownedHouse.equals(other.ownedHouse))
			return false;
		if (personSK == null) {
			if (other.personSK != null)
				return false;
		} else if (!personSK.equals(other.personSK))
			return false;
		// Enum constants are singletons, so equals here reduces to reference comparison of the
		// constants.
		if (processStatus == null) {
			if (other.processStatus != null)
				return false;
		} else if (!processStatus.equals(other.processStatus))
			return false;
		if (reason == null) {
			if (other.reason != null)
				return false;
		} else if (!reason.equals(other.reason))
			return false;
		if (remarks == null) {
			if (other.remarks != null)
				return false;
		} else if (!remarks.equals(other.remarks))
			return false;
		if (requestedDate == null) {
			if (other.requestedDate != null)
				return false;
		} else if (!requestedDate.equals(other.requestedDate))
			return false;
		if (requisitionNumber == null) {
			if (other.requisitionNumber != null)
				return false;
		} else if (!requisitionNumber.equals(other.requisitionNumber))
			return false;
		if (roomSK == null) {
			if (other.roomSK != null)
				return false;
		} else if (!roomSK.equals(other.roomSK))
			return false;
		if (status == null) {
			if (other.status != null)
				return false;
		} else if (!status.equals(other.status))
			return false;
		if (studentSK == null) {
			if (other.studentSK != null)
				return false;
		} else if (!studentSK.equals(other.studentSK))
			return false;
		if (toDate == null) {
			if (other.toDate != null)
				return false;
		} else if (!toDate.equals(other.toDate))
			return false;
		if (userCreated == null) {
			if (other.userCreated != null)
				return false;
		} else if (!userCreated.equals(other.userCreated))
			return false;
		if (userModified == null) {
			if (other.userModified != null)
				return false;
		} else if (!userModified.equals(other.userModified))
			return false;
		if (visitorSK == null) {
			if (other.visitorSK != null)
				return false;
		} else if (!visitorSK.equals(other.visitorSK))
			return false;
		// Reached only when every compared field matched or was null on both sides.
		return true;
	}
	
}
