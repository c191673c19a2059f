/*
 * JPA entity for one row of pma_accommodation_allocations, mapped through its annotated getters:
 * it holds the person, room, date range, two status enums, checkout data and audit columns of one
 * allocation. Named queries find approved, unclosed allocations due for checkout, pair an
 * allocation with each of its charge rows, find an allotted allocation covering a date range, look
 * one up by person, status and number, and list approved allocations of a room. Fields whose
 * getters are marked @Transient, such as the employee, room and charges, are not stored and stay
 * null unless callers set them. equals compares most fields, but hashCode uses only the key.
 */
package com.htc.iia.hrms.db;

import com.htc.iia.co.db.Employee;
import com.htc.iia.hrms.enums.AllocationStatusEnum;

import java.io.Serializable;
import java.math.BigDecimal;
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

import org.hibernate.annotations.Type;

/**
 * The unique constraint lets each request key appear in at most one allocation row. allocationSize
 * 1 makes each insert take one value from the sequence. The single named query finds allocations
 * whose checkout day is on or before :CurrentDate, given as a dd/mm/yyyy string. to_char and
 * to_date cut the checkout timestamp to a day, so a checkout at 18:00 on the given day still
 * matches. Only rows with processStatus Approved and status other than CLOSED match.
 */
@Entity
@Table(name = "pma_accommodation_allocations", uniqueConstraints = @UniqueConstraint(columnNames = "acal_accr_sk"))
@SequenceGenerator(name = "PMA_ACCOMMODATION_ALLOCATION_SQ", sequenceName = "accommodation_allocations_sq", allocationSize = 1)
@NamedQuery(name = "AccommodationAllocation", query = "select accommodationAllocation from AccommodationAllocation accommodationAllocation where to_date(to_char(accommodationAllocation.checkoutDate,'dd/mm/yyyy'),'dd/mm/yyyy') <= to_date(:CurrentDate,'dd/mm/yyyy') and accommodationAllocation.status !='CLOSED' and accommodationAllocation.processStatus = 'Approved'")
@NamedQueries(
		{
			// The first query calls the two-argument constructor once per matching charge row and
			// gives no rows for an allocation without charges. checkAllocation matches ALLOTTED
			// rows whose range contains the requested one, with a null toDate treated as
			// open-ended: a row from 1 Jan with no toDate matches a request from 5 Mar to 10 Mar.
			// The other two queries filter on person, status and allocation number, and on room
			// with Approved process status.
			@NamedQuery(name = "deleteAccommodationCharges", query = "select new com.htc.iia.hrms.db.AccommodationAllocation(allocation, charges) " +
					"from AccommodationAllocation as allocation, AccommodationCharges as charges " +
					"where charges.allocationSK = allocation.accommodationAllocationSK " +
					"and  allocation.accommodationAllocationSK  = :allocationSK"),
		    @NamedQuery(name = "checkAllocation", query = "select accommodationAllocation from AccommodationAllocation accommodationAllocation " +
					"where accommodationAllocation.personSK = :paramPersonSk and accommodationAllocation.status ='ALLOTTED' " +
					"and :paramFromDate >=accommodationAllocation.fromDate " +
					"and :paramTodate <= COALESCE(accommodationAllocation.toDate,to_date('31/12/9999','dd/mm/yyyy')) "),
			@NamedQuery(name = "FetchByEmployeeAndRequestNumber", query = "SELECT accommodationAllocation FROM AccommodationAllocation accommodationAllocation  " +
					"WHERE accommodationAllocation.personSK = :PersonSK  AND accommodationAllocation.status = :status " +
					" AND accommodationAllocation.allocationNumber = :requestNumber"),
			@NamedQuery(name = "RoomOccupancyDetails", query = "select accommodationAllocation from AccommodationAllocation accommodationAllocation " +
					"where accommodationAllocation.roomSK = :RoomSK and accommodationAllocation.processStatus ='Approved'")

		})
public class AccommodationAllocation implements Serializable {
	// Changing this value stops instances serialized with the old value from being deserialized.
	private static final long serialVersionUID = 0L;

	private Long accommodationAllocationSK;
	private Long accommodationRequestSK;
	private Long accommodationSK;
	// Not persisted; the stored link to the person is personSK, and this is only filled when a
	// caller sets it.
	private Employee persons;
	private Long personSK;
	private Long accommodationTypesSK;
	// Not persisted; roomSK is the stored link and is what RoomOccupancyDetails filters on.
	private Rooms rooms;
	private Long roomSK;
	private Timestamp fromDate;
	private Timestamp toDate;
	private String nextAssignedRole;
	// Queries compare this field with Approved, while status is compared with ALLOTTED and CLOSED,
	// so the two enums track separate states.
	private AllocationStatusEnum processStatus;
	private String remarks;
	private AllocationStatusEnum status;
	private String companyId;
	private String userCreated;
	private Timestamp dateCreated;
	private String userModified;
	private Timestamp dateModified;
	private Timestamp allocatingDate;
	private Timestamp checkinDate;
	private Timestamp checkoutDate;
	private String checkoutRemarks;
	private BigDecimal eligibleAmount;
	private String allocationNumber;
	// Not persisted; filled by callers, and compared by equals element by element in order.
	private ArrayList<AccommodationCharges> accommodationCharges;
	private String accommodationStatus;
	// Not persisted; set by the two-argument constructor to the charge row paired with this
	// allocation.
	private AccommodationCharges charges;
	private String accommodationTypeCode;

	// Placing @Id on a getter makes the provider use property access, so any new getter without
	// @Transient becomes a mapped column. The key stays null until persist assigns the next
	// sequence value.
	@Id
	@Column(name = "acal_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "PMA_ACCOMMODATION_ALLOCATION_SQ")
	public Long getAccommodationAllocationSK() {
		return accommodationAllocationSK;
	}

	public void setAccommodationAllocationSK(Long accommodationAllocationSK) {
		this.accommodationAllocationSK = accommodationAllocationSK;
	}
	// Covered by the table's unique constraint, so a second allocation for the same request fails
	// on insert.
	@Column(name = "acal_accr_sk")
	public Long getAccommodationRequestSK() {
		return accommodationRequestSK;
	}

	public void setAccommodationRequestSK(Long accommodationRequestSK) {
		this.accommodationRequestSK = accommodationRequestSK;
	}

	// Must be set before persist, since the column is not nullable; checkAllocation and
	// FetchByEmployeeAndRequestNumber filter on it.
	@Column(name = "acal_prs_sk", nullable = false)
	public Long getPersonSK() {
		return personSK;
	}

	public void setPersonSK(Long personSK) {
		this.personSK = personSK;
	}

	@Column(name = "acal_acct_sk")
	public Long getAccommodationTypesSK() {
		return accommodationTypesSK;
	}

	public void setAccommodationTypesSK(Long accommodationTypesSK) {
		this.accommodationTypesSK = accommodationTypesSK;
	}

	@Transient
	public Rooms getRooms() {
		return rooms;
	}

	public void setRooms(Rooms rooms) {
		this.rooms = rooms;
	}
	@Column(name = "acal_rm_sk")
	public Long getRoomSK() {
		return roomSK;
	}

	public void setRoomSK(Long roomSK) {
		this.roomSK = roomSK;
	}

	@Column(name = "acal_from_date")
	public Timestamp getFromDate() {
		return fromDate;
	}

	public void setFromDate(Timestamp fromDate) {
		this.fromDate = fromDate;
	}

	// A null value is read by checkAllocation as an open end, through COALESCE with the far date.
	@Column(name = "acal_to_date")
	public Timestamp getToDate() {
		return toDate;
	}

	public void setToDate(Timestamp toDate) {
		this.toDate = toDate;
	}

	@Column(name = "acal_next_assigned_role")
	public String getNextAssignedRole() {
		return nextAssignedRole;
	}

	public void setNextAssignedRole(String nextAssignedRole) {
		this.nextAssignedRole = nextAssignedRole;
	}
	
	// The custom Hibernate type converts between the enum and the column value; status uses the
	// same type.
	@Type(type = "com.htc.iia.hrms.usertype.AllocationStatusType")
	@Column(name = "acal_process_status")
	public AllocationStatusEnum getProcessStatus() {
		return processStatus;
	}

	public void setProcessStatus(AllocationStatusEnum processStatus) {
		this.processStatus = processStatus;
	}

	@Column(name = "acal_remarks")
	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}
	@Type(type = "com.htc.iia.hrms.usertype.AllocationStatusType")
	@Column(name = "acal_status")
	public AllocationStatusEnum getStatus() {
		return status;
	}

	public void setStatus(AllocationStatusEnum status) {
		this.status = status;
	}

	// This and the two audit columns below are not nullable, so all three must be set before the
	// first insert.
	@Column(name = "acal_company_id", nullable = false)
	public String getCompanyId() {
		return companyId;
	}

	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}

	@Column(name = "acal_user_created", nullable = false)
	public String getUserCreated() {
		return userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	@Column(name = "acal_date_created", nullable = false)
	public Timestamp getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}

	@Column(name = "acal_user_modified")
	public String getUserModified() {
		return userModified;
	}

	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}

	
	@Column(name = "acal_date_modified")
	public Timestamp getDateModified() {
		return dateModified;
	}

	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}

	@Transient
	public Employee getPersons() {
		return persons;
	}

	public void setPersons(Employee employee) {
		this.persons = employee;
	}
	@Column(name = "acal_accd_sk")
	public Long getAccommodationSK() {
		return accommodationSK;
	}

	public void setAccommodationSK(Long accommodationSK) {
		this.accommodationSK = accommodationSK;
	}
	// Leaves out processStatus, allocation number, eligible amount, check-in and checkout data,
	// and all transient fields.
	@Override
	public String toString() {
	    StringBuffer buffer = new StringBuffer("");
		buffer.append("   accommodationAllocationSK   =  ").append(this.accommodationAllocationSK);
		buffer.append(",  accommodationRequestSK   =  ").append(this.accommodationRequestSK);
		buffer.append(",  personSK   =  ").append(this.personSK);
		buffer.append(",  accommodationTypesSK   =  ").append(this.accommodationTypesSK);
		buffer.append(",  roomSK   =  ").append(this.roomSK);
		buffer.append(",  fromDate   =  ").append(this.fromDate);
		buffer.append(",  toDate   =  ").append(this.toDate);
		buffer.append(",  nextAssignedRole   =  ").append(this.nextAssignedRole);
		buffer.append(",  remarks   =  ").append(this.remarks);
		buffer.append(",  status   =  ").append(this.status);
		buffer.append(",  companyId   =  ").append(this.companyId);
		buffer.append(",  fromDate   =  ").append(this.fromDate);
		buffer.append(",  toDate   =  ").append(this.toDate);
		buffer.append(",  userModified   =  ").append(this.userModified);
		buffer.append(",  userCreated   =  ").append(this.userCreated);
		buffer.append(",  dateCreated   =  ").append(this.dateCreated);
		buffer.append(",  dateModified   =  ").append(this.dateModified);
		buffer.append(",  accommodationSK   =  ").append(this.accommodationSK);
		return buffer.toString();
	}
	@Transient
	public ArrayList<AccommodationCharges> getAccommodationCharges() {
		return accommodationCharges;
	}

	public void setAccommodationCharges(ArrayList<AccommodationCharges> accommodationCharges) {
		this.accommodationCharges = accommodationCharges;
	}
	// Stored in the acal_allotted_date column, not in a column named after the property.
	@Column(name = "acal_allotted_date")
	public Timestamp getAllocatingDate() {
		return allocatingDate;
	}

	public void setAllocatingDate(Timestamp allocatingDate) {
		this.allocatingDate = allocatingDate;
	}
	

	@Column(name = "acal_eligible_amount")
	public BigDecimal getEligibleAmount() {
		return eligibleAmount;
	}

	public void setEligibleAmount(BigDecimal eligibleAmount) {
		this.eligibleAmount = eligibleAmount;
	}

	@Column(name = "acal_checkin_date")
	public Timestamp getCheckinDate() {
		return checkinDate;
	}

	public void setCheckinDate(Timestamp checkinDate) {
		this.checkinDate = checkinDate;
	}
	@Transient
	public AccommodationCharges getCharges() {
		return charges;
	}

	public void setCharges(AccommodationCharges charges) {
		this.charges = charges;
	}
	// Needed by the persistence provider to create instances when loading rows.
	public AccommodationAllocation(){
		
	}
	// Copies the stored scalar fields of the given allocation and keeps the given charge. It does
	// not copy accommodationSK, processStatus, allocatingDate, check-in and checkout data,
	// eligible amount, allocation number or any transient field, so these stay null. The new
	// object is built by a query constructor expression, not loaded as a managed entity, so
	// changes to it are not written back.
	public AccommodationAllocation(AccommodationAllocation accommodationAllocation, AccommodationCharges charges) {
		this.accommodationAllocationSK = accommodationAllocation.getAccommodationAllocationSK();
		this.accommodationRequestSK = accommodationAllocation.getAccommodationRequestSK();
		this.personSK = accommodationAllocation.getPersonSK();
		this.accommodationTypesSK = accommodationAllocation.getAccommodationTypesSK();
		this.roomSK = accommodationAllocation.getRoomSK();
		this.fromDate = accommodationAllocation.getFromDate();
		this.toDate = accommodationAllocation.getToDate();
		this.nextAssignedRole = accommodationAllocation.getNextAssignedRole();
		this.remarks = accommodationAllocation.getRemarks();
		this.status = accommodationAllocation.getStatus();
		this.companyId = accommodationAllocation.getCompanyId();
		this.userCreated = accommodationAllocation.getUserCreated();
		this.dateCreated = accommodationAllocation.getDateCreated();
		this.userModified = accommodationAllocation.getUserModified();
		this.dateModified =	accommodationAllocation.getDateModified();
		this.charges = charges;
	}
	// Read by the overdue-checkout named query, which compares only the day part of this
	// timestamp.
	@Column(name = "acal_checkout_date")
	public Timestamp getCheckoutDate() {
		return checkoutDate;
	}

	public void setCheckoutDate(Timestamp checkoutDate) {
		this.checkoutDate = checkoutDate;
	}
	@Column(name = "acal_checkout_remarks")
	public String getCheckoutRemarks() {
		return checkoutRemarks;
	}

	public void setCheckoutRemarks(String checkoutRemarks) {
		this.checkoutRemarks = checkoutRemarks;
	}
	// Uses only the key: for a null key the result is 31 * 1 + 0 = 31, so every unsaved instance
	// lands in the same bucket. Objects that equals accepts always share a key and therefore a
	// hash.
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime
				* result
				+ ((accommodationAllocationSK == null) ? 0
						: accommodationAllocationSK.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		AccommodationAllocation other = (AccommodationAllocation) obj;
		// A null key matches only another null key; after the key, the other fields are compared
		// one by one, and the first mismatch returns false.
		if (accommodationAllocationSK == null) {
			if (other.accommodationAllocationSK != null)
				return false;
		} else if (!accommodationAllocationSK
				.equals(other.accommodationAllocationSK))
			return false;
		// Compares the transient fields as well, so two copies of the same row differ if only one
		// has its charges or employee loaded.
		if (accommodationCharges == null) {
			if (other.accommodationCharges != null)
				return false;
		} else if (!accommodationCharges.equals(other.accommodationCharges))
			return false;
		if (accommodationRequestSK == null) {
			if (other.accommodationRequestSK != null)
				return false;
		} else if (!accommodationRequestSK.equals(other.accommodationRequestSK))
			return false;
		if (accommodationSK == null) {
			if (other.accommodationSK != null)
				return false;
		} else if (!accommodationSK.equals(other.accommodationSK))
			return false;
		if (accommodationTypesSK == null) {
			if (other.accommodationTypesSK != null)
				return false;
		} else if (!accommodationTypesSK.equals(other.accommodationTypesSK))
			return false;
		if (allocatingDate == null) {
			if (other.allocatingDate != null)
				return false;
		} else if (!allocatingDate.equals(other.allocatingDate))
			return false;
		if (charges == null) {
			if (other.charges != null)
				return false;
		} else if (!charges.equals(other.charges))
			return false;
		if (checkinDate == null) {
			if (other.checkinDate != null)
				return false;
		} else if (!checkinDate.equals(other.checkinDate))
			return false;
		if (checkoutDate == null) {
			if (other.checkoutDate != null)
				return false;
		} else if (!checkoutDate.equals(other.checkoutDate))
			return false;
		if (checkoutRemarks == null) {
			if (other.checkoutRemarks != null)
				return false;
		} else if (!checkoutRemarks.equals(other.checkoutRemarks))
			return false;
		if (companyId == null) {
			if (other.companyId != null)
				return false;
		} else if (!companyId.equals(other.companyId))
			return false;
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
		// BigDecimal equality is scale-sensitive, so 100.0 and 100.00 make the objects unequal.
		if (eligibleAmount == null) {
			if (other.eligibleAmount != null)
				return false;
		} else if (!eligibleAmount.equals(other.eligibleAmount))
			return false;
		if (fromDate == null) {
			if (other.fromDate != null)
				return false;
		} else if (!fromDate.equals(other.fromDate))
			return false;
		if (nextAssignedRole == null) {
			if (other.nextAssignedRole != null)
				return false;
		} else if (!nextAssignedRole.equals(other.nextAssignedRole))
			return false;
		if (personSK == null) {
			if (other.personSK != null)
				return false;
		} else if (!personSK.equals(other.personSK))
			return false;
		if (persons == null) {
			if (other.persons != null)
				return false;
		} else if (!persons.equals(other.persons))
			return false;
		if (processStatus == null) {
			if (other.processStatus != null)
				return false;
		} else if (!processStatus.equals(other.processStatus))
			return false;
		if (remarks == null) {
			if (other.remarks != null)
				return false;
		} else if (!remarks.equals(other.remarks))
			return false;
		if (roomSK == null) {
			if (other.roomSK != null)
				return false;
		} else if (!roomSK.equals(other.roomSK))
			return false;
		if (rooms == null) {
			if (other.rooms != null)
				return false;
		} else if (!rooms.equals(other.rooms))
			return false;
		if (status == null) {
			if (other.status != null)
				return false;
		} else if (!status.equals(other.status))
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
		// Reached only when every compared field matches; allocation number, accommodationStatus
		// and accommodationTypeCode are not checked.
		return true;
	}

	// Not nullable, so it must be set before insert; FetchByEmployeeAndRequestNumber matches it
	// against its requestNumber parameter.
	@Column(name = "acal_allocation_number", nullable = false)
	public String getAllocationNumber() {
		return allocationNumber;
	}

	public void setAllocationNumber(String allocationNumber) {
		this.allocationNumber = allocationNumber;
	}
	// Transient free-text status, separate from the persisted status and processStatus enums.
	@Transient
	public String getAccommodationStatus() {
		return accommodationStatus;
	}

	public void setAccommodationStatus(String accommodationStatus) {
		this.accommodationStatus = accommodationStatus;
	}
	// Transient type code held beside the stored accommodationTypesSK key and filled only by
	// callers.
	@Transient
	public String getAccommodationTypeCode() {
		return accommodationTypeCode;
	}

	public void setAccommodationTypeCode(String accommodationTypeCode) {
		this.accommodationTypeCode = accommodationTypeCode;
	}
	
}
