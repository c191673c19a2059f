/*
 * Maps one row of the pma_accommodation table as a JPA entity and also serves as the result type
 * of JPQL constructor queries. Persistent state goes through the annotated getters, keyed by a
 * sequence-generated accd_sk, while the room, charge and list properties are transient and are
 * filled only by callers or the two projection constructors. The named queries select
 * accommodations by business partner reference, alone or paired with Rooms or AccommodationCharges
 * rows, or by key. Equality compares every mapped column plus the rooms list, while hashing uses
 * the key alone.
 */
package com.htc.iia.hrms.db;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.persistence.UniqueConstraint;

/**
 * The persistent class for the PMA_ACCOMMODATION database table.
 * 
 */
@Entity
@Table(name = "pma_accommodation", uniqueConstraints = @UniqueConstraint(columnNames = "accd_business_partner_ref"))
@SequenceGenerator(name = "PMA_ACCOMMODATION_SQ", sequenceName = "accommodation_sq", allocationSize = 1)
@NamedQueries({
	// The projection queries pair rows by matching accommodationSK values in the where clause, so
	// an accommodation without matching rows is left out, and one with three rooms yields three
	// Accommodation results from fetchRoomDetail, each built by the two-argument constructor and
	// holding one room.
	@NamedQuery(name = "fetchRoomDetail", query = "select new com.htc.iia.hrms.db.Accommodation"
			+ "(accDetail, rmDetail)"
			+ " from Accommodation as accDetail, Rooms as  rmDetail "
			+ " where  rmDetail.accommodationSK = accDetail.accommodationSK  "
			+ "and accDetail.accommodationBusinessPartnerRef = :bpRef"),
			@NamedQuery(name = "fetchAccommodationCharges", query = "select new com.htc.iia.hrms.db.Accommodation"
					+ "(accInfo, chargeInfo) from Accommodation as accInfo,"
					+ " AccommodationCharges as chargeInfo where chargeInfo.accommodationSK = accInfo.accommodationSK and accInfo.accommodationBusinessPartnerRef = :bpRef"),
					@NamedQuery(name = "fetchIIAAccommodationDetails", query = "select accommodation from Accommodation"
							+ " as accommodation where accommodation.accommodationBusinessPartnerRef = :bpRef") })
@NamedQuery(name = "Accommodation", query = "select accommodation from Accommodation accommodation where accommodation.accommodationSK = :AccommodationSK ")
public class Accommodation implements Serializable {
	private static final long serialVersionUID = 0L;

	// Stays null until the sequence generator assigns it on persist, and hashCode changes at that
	// point because it hashes this key alone.
	private Long accommodationSK;

	private Long accommodationSKRef;

	private Long accommodationTypesSK;

	private Long accommodationBusinessPartnerRef;

	private String accommodationAccountNumber;

	private String accommodationUsageType;

	private String accommodationBankName;

	private String accommodationBranchName;

	private Long accommodationLevelNo;

	private Long accommodationSequenceNo;

	private String accommodationLeafIndicator;

	private Timestamp accommodationFromDate;

	private Timestamp accommodationToDate;

	private String accommodationRemarks;

	private String accommodationStatus;

	private String accommodationCompanyId;

	private String accommodationUserCreated;

	private Timestamp accommodationDateCreated;

	private String accommodationUserModified;

	private Timestamp accommodationDateModified;

	// Holds the single Rooms row paired with this accommodation by the fetchRoomDetail projection;
	// it is never written to the table.
	private Rooms room;

	// Starts as an empty list, unlike accommodationCharges, which stays null until set; equals
	// compares this list, so changing its contents changes equality.
	private ArrayList<Rooms> rooms = new ArrayList<Rooms>();

	// Holds the single AccommodationCharges row paired by the fetchAccommodationCharges
	// projection; transient like room.
	private AccommodationCharges accommodationCharge;

	private ArrayList<AccommodationCharges> accommodationCharges;

	// Placing @Id on a getter gives the entity property access, so mappings and @Transient marks
	// belong on getters and the provider fills state through the setters; allocationSize 1 makes
	// every insert draw its own accommodation_sq value.
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "PMA_ACCOMMODATION_SQ")
	@Column(name = "accd_sk", nullable = false)
	public Long getAccommodationSK() {
		return this.accommodationSK;
	}

	public void setAccommodationSK(Long accommodationSK) {
		this.accommodationSK = accommodationSK;
	}

	@Column(name = "accd_sk_ref", nullable = true)
	public Long getAccommodationSKRef() {
		return this.accommodationSKRef;
	}

	public void setAccommodationSKRef(Long accommodationSKRef) {
		this.accommodationSKRef = accommodationSKRef;
	}

	@Column(name = "accd_acct_sk", nullable = false)
	public Long getAccommodationTypesSK() {
		return this.accommodationTypesSK;
	}

	public void setAccommodationTypesSK(Long accommodationTypesSK) {
		this.accommodationTypesSK = accommodationTypesSK;
	}

	// Declared non-null and covered by the table's unique constraint, so a business partner ref
	// matches at most one accommodation row and fetchIIAAccommodationDetails returns at most one
	// entity.
	@Column(name = "accd_business_partner_ref", nullable = false)
	public Long getAccommodationBusinessPartnerRef() {
		return accommodationBusinessPartnerRef;
	}

	public void setAccommodationBusinessPartnerRef(
			Long accommodationBusinessPartnerRef) {
		this.accommodationBusinessPartnerRef = accommodationBusinessPartnerRef;
	}

	@Column(name = "accd_account_number", nullable = true)
	public String getAccommodationAccountNumber() {
		return accommodationAccountNumber;
	}

	public void setAccommodationAccountNumber(String accommodationAccountNumber) {
		this.accommodationAccountNumber = accommodationAccountNumber;
	}

	// Length settings such as 15 here and 2000 on remarks shape the column size in generated DDL;
	// they do not check values in Java.
	@Column(name = "accd_usage_type", unique = false, nullable = true, insertable = true, updatable = true, length = 15)
	public String getAccommodationUsageType() {
		return accommodationUsageType;
	}

	public void setAccommodationUsageType(String accommodationUsageType) {
		this.accommodationUsageType = accommodationUsageType;
	}

	@Column(name = "accd_bank_name", nullable = true)
	public String getAccommodationBankName() {
		return accommodationBankName;
	}

	public void setAccommodationBankName(String accommodationBankName) {
		this.accommodationBankName = accommodationBankName;
	}

	@Column(name = "accd_branch_name", nullable = true)
	public String getAccommodationBranchName() {
		return accommodationBranchName;
	}

	public void setAccommodationBranchName(String accommodationBranchName) {
		this.accommodationBranchName = accommodationBranchName;
	}

	@Column(name = "accd_level_no", nullable = true)
	public Long getAccommodationLevelNo() {
		return accommodationLevelNo;
	}

	public void setAccommodationLevelNo(Long accommodationLevelNo) {
		this.accommodationLevelNo = accommodationLevelNo;
	}

	@Column(name = "accd_sequence_no", nullable = true)
	public Long getAccommodationSequenceNo() {
		return accommodationSequenceNo;
	}

	public void setAccommodationSequenceNo(Long accommodationSequenceNo) {
		this.accommodationSequenceNo = accommodationSequenceNo;
	}

	@Column(name = "accd_leaf_indicator", nullable = true)
	public String getAccommodationLeafIndicator() {
		return accommodationLeafIndicator;
	}

	public void setAccommodationLeafIndicator(String accommodationLeafIndicator) {
		this.accommodationLeafIndicator = accommodationLeafIndicator;
	}

	@Column(name = "accd_from_date", nullable = true)
	public Timestamp getAccommodationFromDate() {
		return accommodationFromDate;
	}

	public void setAccommodationFromDate(Timestamp accommodationFromDate) {
		this.accommodationFromDate = accommodationFromDate;
	}

	@Column(name = "accd_to_date", unique = false, nullable = true, insertable = true, updatable = true, length = 8)
	public Timestamp getAccommodationToDate() {
		return accommodationToDate;
	}

	public void setAccommodationToDate(Timestamp accommodationToDate) {
		this.accommodationToDate = accommodationToDate;
	}

	@Column(name = "accd_remarks", unique = false, nullable = true, insertable = true, updatable = true, length = 2000)
	public String getAccommodationRemarks() {
		return accommodationRemarks;
	}

	public void setAccommodationRemarks(String accommodationRemarks) {
		this.accommodationRemarks = accommodationRemarks;
	}

	@Column(name = "accd_status", nullable = true)
	public String getAccommodationStatus() {
		return accommodationStatus;
	}

	public void setAccommodationStatus(String accommodationStatus) {
		this.accommodationStatus = accommodationStatus;
	}

	// Company id, creating user and creation time are declared non-null, and nothing in this class
	// fills them, so callers must set all three before persisting.
	@Column(name = "accd_company_id", nullable = false)
	public String getAccommodationCompanyId() {
		return this.accommodationCompanyId;
	}

	public void setAccommodationCompanyId(String accommodationCompanyId) {
		this.accommodationCompanyId = accommodationCompanyId;
	}

	@Column(name = "accd_user_created", nullable = false)
	public String getAccommodationUserCreated() {
		return this.accommodationUserCreated;
	}

	public void setAccommodationUserCreated(String accommodationUserCreated) {
		this.accommodationUserCreated = accommodationUserCreated;
	}

	@Column(name = "accd_date_created", nullable = false)
	public Timestamp getAccommodationDateCreated() {
		return this.accommodationDateCreated;
	}

	public void setAccommodationDateCreated(Timestamp accommodationDateCreated) {
		this.accommodationDateCreated = accommodationDateCreated;
	}

	@Column(name = "accd_user_modified", nullable = true)
	public String getAccommodationUserModified() {
		return this.accommodationUserModified;
	}

	public void setAccommodationUserModified(String accommodationUserModified) {
		this.accommodationUserModified = accommodationUserModified;
	}

	@Column(name = "accd_date_modified", nullable = true)
	public Timestamp getAccommodationDateModified() {
		return this.accommodationDateModified;
	}

	public void setAccommodationDateModified(Timestamp accommodationDateModified) {
		this.accommodationDateModified = accommodationDateModified;
	}

	/**************************** C H I L D - R E L A T I O N S H I P *********************************/

	@Transient
	public ArrayList<Rooms> getRooms() {
		return this.rooms;
	}

	// Replaces the list reference itself; passing null makes getRooms return null, and equals then
	// matches only another instance whose list is also null.
	public void setRooms(ArrayList<Rooms> rooms) {
		this.rooms = rooms;
	}

	// Returns null unless a caller has set it, because the field has no initializer and neither
	// projection constructor fills it.
	@Transient
	public ArrayList<AccommodationCharges> getAccommodationCharges() {
		return accommodationCharges;
	}

	public void setAccommodationCharges(
			ArrayList<AccommodationCharges> accommodationCharges) {
		this.accommodationCharges = accommodationCharges;
	}

	/**************************** EQUALS METHOD **********************/

	@Override
	public int hashCode() {
		// Mixes in only the key: 31 * 1 + key hash, so an entity with a null key hashes to 31;
		// equal instances always hash alike because equals also requires matching keys.
		final int prime = 31;
		int result = 1;
		result = prime
				* result
				+ ((accommodationSK == null) ? 0 : accommodationSK.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		// The getClass comparison means an instance of a subclass never equals a plain
		// Accommodation, even with identical fields.
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		Accommodation other = (Accommodation) obj;
		// Each block treats two nulls as equal and a null against a non-null as unequal, then
		// falls back to the field's own equals.
		if (accommodationAccountNumber == null) {
			if (other.accommodationAccountNumber != null)
				return false;
		} else if (!accommodationAccountNumber
				.equals(other.accommodationAccountNumber))
			return false;
		if (accommodationBankName == null) {
			if (other.accommodationBankName != null)
				return false;
		} else if (!accommodationBankName.equals(other.accommodationBankName))
			return false;
		if (accommodationBranchName == null) {
			if (other.accommodationBranchName != null)
				return false;
		} else if (!accommodationBranchName
				.equals(other.accommodationBranchName))
			return false;
		if (accommodationBusinessPartnerRef == null) {
			if (other.accommodationBusinessPartnerRef != null)
				return false;
		} else if (!accommodationBusinessPartnerRef
				.equals(other.accommodationBusinessPartnerRef))
			return false;
		if (accommodationCompanyId == null) {
			if (other.accommodationCompanyId != null)
				return false;
		} else if (!accommodationCompanyId.equals(other.accommodationCompanyId))
			return false;
		if (accommodationDateCreated == null) {
			if (other.accommodationDateCreated != null)
				return false;
		} else if (!accommodationDateCreated
				.equals(other.accommodationDateCreated))
			return false;
		if (accommodationDateModified == null) {
			if (other.accommodationDateModified != null)
				return false;
		} else if (!accommodationDateModified
				.equals(other.accommodationDateModified))
			return false;
		if (accommodationFromDate == null) {
			if (other.accommodationFromDate != null)
				return false;
		} else if (!accommodationFromDate.equals(other.accommodationFromDate))
			return false;
		if (accommodationLeafIndicator == null) {
			if (other.accommodationLeafIndicator != null)
				return false;
		} else if (!accommodationLeafIndicator
				.equals(other.accommodationLeafIndicator))
			return false;
		if (accommodationLevelNo == null) {
			if (other.accommodationLevelNo != null)
				return false;
		} else if (!accommodationLevelNo.equals(other.accommodationLevelNo))
			return false;
		if (accommodationRemarks == null) {
			if (other.accommodationRemarks != null)
				return false;
		} else if (!accommodationRemarks.equals(other.accommodationRemarks))
			return false;
		if (accommodationSK == null) {
			if (other.accommodationSK != null)
				return false;
		} else if (!accommodationSK.equals(other.accommodationSK))
			return false;
		if (accommodationSKRef == null) {
			if (other.accommodationSKRef != null)
				return false;
		} else if (!accommodationSKRef.equals(other.accommodationSKRef))
			return false;
		if (accommodationSequenceNo == null) {
			if (other.accommodationSequenceNo != null)
				return false;
		} else if (!accommodationSequenceNo.equals(other.accommodationSequenceNo))
			return false;
		if (accommodationStatus == null) {
			if (other.accommodationStatus != null)
				return false;
		} else if (!accommodationStatus.equals(other.accommodationStatus))
			return false;
		if (accommodationToDate == null) {
			if (other.accommodationToDate != null)
				return false;
		} else if (!accommodationToDate.equals(other.accommodationToDate))
			return false;
		if (accommodationTypesSK == null) {
			if (other.accommodationTypesSK != null)
				return false;
		} else if (!accommodationTypesSK.equals(other.accommodationTypesSK))
			return false;
		if (accommodationUsageType == null) {
			if (other.accommodationUsageType != null)
				return false;
		} else if (!accommodationUsageType.equals(other.accommodationUsageType))
			return false;
		if (accommodationUserCreated == null) {
			if (other.accommodationUserCreated != null)
				return false;
		} else if (!accommodationUserCreated
				.equals(other.accommodationUserCreated))
			return false;
		if (accommodationUserModified == null) {
			if (other.accommodationUserModified != null)
				return false;
		} else if (!accommodationUserModified
				.equals(other.accommodationUserModified))
			return false;
		// room, accommodationCharge and accommodationCharges are not compared, so two
		// fetchRoomDetail results for the same accommodation but different rooms are equal: both
		// copy the same four fields and keep empty rooms lists.
		if (rooms == null) {
			if (other.rooms != null)
				return false;
		} else if (!rooms.equals(other.rooms))
			return false;
		return true;
	}

	// JPA needs this no-argument constructor to create instances for loaded rows.
	public Accommodation() {
	}

	/*************************************************
	 * This constructor is used to fetch room details for a particular employee
	 ************************************************/
	public Accommodation(Accommodation accDetail, Rooms rmDetail) {
		// Copies only key, key reference, business partner ref and status; every other column
		// stays null and the rooms list stays empty, so the paired room lives in room, not in
		// rooms.
		this.accommodationSK = accDetail.getAccommodationSK();
		this.accommodationSKRef = accDetail.getAccommodationSKRef();
		this.accommodationBusinessPartnerRef = accDetail
				.getAccommodationBusinessPartnerRef();
		this.accommodationStatus = accDetail.getAccommodationStatus();
		this.room = rmDetail;
	}

	/*******************************************************************************************
	 * @param accInfo
	 * @param charges
	 * This constructor is used to fetch room rent details for a particular employee.
	 ******************************************************************************************/

	public Accommodation(Accommodation accInfo,
			AccommodationCharges charges) {
		// Copies key, key reference and business partner ref but not status, unlike the room
		// constructor, and leaves accommodationCharges null.
		this.accommodationSK = accInfo.getAccommodationSK();
		this.accommodationSKRef = accInfo.getAccommodationSKRef();
		this.accommodationBusinessPartnerRef = accInfo
				.getAccommodationBusinessPartnerRef();
		this.accommodationCharge = charges;
	}

	// Returns null on instances loaded by find or by the entity-returning queries, since only the
	// room projection or setRoom fills it.
	@Transient
	public Rooms getRoom() {
		return room;
	}

	public void setRoom(Rooms room) {
		this.room = room;
	}

	// Likewise null except after the charges projection or setAccommodationCharge.
	@Transient
	public AccommodationCharges getAccommodationCharge() {
		return accommodationCharge;
	}

	public void setAccommodationCharge(
			AccommodationCharges accommodationCharge) {
		this.accommodationCharge = accommodationCharge;
	}

}
