/*
 * Maps one row of pma_committee_assignment, tying a person group key to an object id and an object
 * reference, with company, status, sort order and audit columns. Keys come from
 * committee_assignment_sq, one value per insert. One named query loads every assignment for an
 * object reference as managed entities. The other joins Committee and CommitteeType and builds a
 * partial instance through the three-argument constructor. Fields with @Transient getters are
 * never read from or written to the table; the constructor fills two of them, and the rest change
 * only through their setters.
 */
package com.htc.iia.co.db;

import java.io.Serializable;
import java.sql.Timestamp;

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

import org.hibernate.annotations.Type;

/**
 * {@link CommitteeAssignment} entity represents the pma_committee_assignment table.
 */
@Entity
@Table(name = "pma_committee_assignment")
@SequenceGenerator(name = "SEQ_COMMITTEE_ASSIGNMENT", sequenceName ="committee_assignment_sq",allocationSize = 1)
@NamedQueries({
	// Binds :objectReference and has no ORDER BY, so the database decides the order of the
	// returned assignments and sortOrder plays no part.
	@NamedQuery(name = "obtainCommiteeAssignmentList",
			query = "SELECT committeeAssignmentList FROM CommitteeAssignment AS committeeAssignmentList "
					+ "WHERE objectReference = :objectReference"),
	@NamedQuery(name = "obtainCommiteeName",
	query = "SELECT new com.htc.iia.co.db.CommitteeAssignment(committeeAssignment,committee,committeeType) "
			+ " FROM CommitteeAssignment committeeAssignment,Committee committee,CommitteeType committeeType "
			+ " WHERE committee.committeeTypeSK = committeeType.committeeTypeSK and committeeAssignment.personGroupsSK = "
			+ "committee.committeeSK and committeeAssignment.committeeAssignmentSK = :committeeAssignmentSK")	
 })
public class CommitteeAssignment implements Serializable {

	// Kept fixed so that serialized instances stay readable after compatible changes to the class.
	private static final long serialVersionUID = 9091568743529184638L;

	
	private Long committeeAssignmentSK;

	
	private Long personGroupsSK;

	
	private String objectID;

	
	private Long objectReference;

	
	private String remarks;

	
	private Long sortOrder;

	
	private String companyID;

	
	private Boolean status;

	
	private String processStatus;

	
	private String userCreated;

	
	private Timestamp dateCreated;

	
	private String userModified;

	
	private Timestamp dateModified;
	
	// This field and the ones below it have @Transient getters, so they carry display data beside
	// the mapped columns and start out null whenever an instance is loaded from the table.
	private String commiteeCode;
	
	private String commiteeName;
	
	private String bidSystem;
	
	private String mode;
	
	private String personGroupDescription;

	// The mapping annotations sit on the getters, so the provider uses property access: any new
	// getter without @Transient is treated as a column. The key is drawn from
	// committee_assignment_sq one value at a time, which matches allocationSize 1.
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_COMMITTEE_ASSIGNMENT")
	@Column(name = "cmas_sk", nullable = false)
	public Long getCommitteeAssignmentSK() {
		return committeeAssignmentSK;
	}

	public void setCommitteeAssignmentSK(Long committeeAssignmentSK) {
		this.committeeAssignmentSK = committeeAssignmentSK;
	}

	@Column(name = "cmas_prsg_sk", nullable = false)
	public Long getPersonGroupsSK() {
		return personGroupsSK;
	}

	public void setPersonGroupsSK(Long personGroupsSK) {
		this.personGroupsSK = personGroupsSK;
	}

	@Column(name = "cmas_object_id", nullable = false)
	public String getObjectID() {
		return objectID;
	}

	public void setObjectID(String objectID) {
		this.objectID = objectID;
	}

	@Column(name = "cmas_object_ref", nullable = false)
	public Long getObjectReference() {
		return objectReference;
	}

	public void setObjectReference(Long objectReference) {
		this.objectReference = objectReference;
	}

	@Column(name = "cmas_remarks")
	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	@Column(name = "cmas_sort_order")
	public Long getSortOrder() {
		return sortOrder;
	}

	public void setSortOrder(Long sortOrder) {
		this.sortOrder = sortOrder;
	}

	@Column(name = "cmas_company_id", nullable = false)
	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	// The value is converted by the SwitchType Hibernate user type rather than mapped as a plain
	// boolean column, and it may be null because the column is nullable.
	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "cmas_status")
	public Boolean getStatus() {
		return status;
	}

	public void setStatus(Boolean status) {
		this.status = status;
	}

	@Column(name = "cmas_user_created", nullable = false)
	public String getUserCreated() {
		return userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	@Column(name = "cmas_date_created", nullable = false)
	public Timestamp getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}

	@Column(name = "cmas_user_modified")
	public String getUserModified() {
		return userModified;
	}

	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}

	@Column(name = "cmas_date_modified")
	public Timestamp getDateModified() {
		return dateModified;
	}

	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}
	@Transient
	public String getCommiteeCode()
	{
		return commiteeCode;
	}
	public void setCommiteeCode(String commiteeCode) {
		this.commiteeCode = commiteeCode;
	}
	@Transient
	public String getCommiteeName()
	{
		return commiteeName;
	}

	public void setCommiteeName(String commiteeName) {
		this.commiteeName = commiteeName;
	}
	@Transient
	public String getBidSystem() {
		return bidSystem;
	}

	public void setBidSystem(String bidSystem) {
		this.bidSystem = bidSystem;
	}

	@Transient
	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}
	
	/**
	 * Constructor used by the obtainCommiteeName query.
	 */
	public CommitteeAssignment(CommitteeAssignment committeeAssignment,Committee committee,CommitteeType committeeType)
	{
		// Only the key, name and code are copied. personGroupsSK, objectReference, status and the
		// audit fields stay null, and instances built by a JPQL constructor expression are not
		// managed by the persistence context.
		this.committeeAssignmentSK=committeeAssignment.getCommitteeAssignmentSK();
		// The query matches Committee on personGroupsSK = committeeSK, so the name is that
		// committee's description and the code is its committee type's code.
		this.commiteeName=committee.getDescription();
		this.commiteeCode=committeeType.getCommitteeTypeCode();
	}
	
	// Needed because another constructor is declared: JPA creates loaded rows through a
	// no-argument constructor.
	public CommitteeAssignment()
	{
		
	}
	
	@Transient
	public String getPersonGroupDescription() {
		return personGroupDescription;
	}

	public void setPersonGroupDescription(String personGroupDescription) {
		this.personGroupDescription = personGroupDescription;
	}
}
