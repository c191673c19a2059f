/*
 * Maps one row of pma_leave to a JPA entity and declares the queries that leave logic runs against
 * that table. Most named queries test whether a stored leave's date span overlaps a given span for
 * one person, or find the nearest leave before or after a date. Several of those queries also drop
 * rows whose status reads CANCELLED or REJECTED. A few getters are marked transient and carry data
 * that is held in memory and never stored. Calendar rows for working days during vacation hang off
 * each leave and are loaded, saved and removed together with it.
 */
package com.htc.iia.co.db;

import com.htc.iia.co.enums.HRMSProcessStatusEnum;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.ColumnResult;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.NamedNativeQuery;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.SqlResultSetMapping;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Type;

@Entity
@Table(name = "pma_leave")
@SequenceGenerator(name = "LEAVE_SQ", sequenceName = "leave_sq", allocationSize = 1)
@NamedNativeQuery(name = "leaveConversion", query="select leave.lv_lvt_sk as leaveTypeSk,leave.lv_no_of_days as noOfDays,lTC.ltcn_deduction_in_payment as deductionPayment,leaveTypes.lvt_description as leaveType from " +
		"pma_leave_type_conversion lTC, pma_leave leave ,pma_leave_types leaveTypes  " +
		"where leave.lv_lvt_sk = leaveTypes.lvt_sk and leave.lv_date_from  BETWEEN :fromDate and :dateTo  " +
		"and leave.lv_date_to BETWEEN :fromDate and :dateTo and leave.lv_lvt_sk =lTC.ltcn_lvt_sk " +
		" and leave.lv_prs_sk=:employeeSK",resultSetMapping="conversionResultSet")
@SqlResultSetMapping(name = "conversionResultSet",
	    columns = {
	        @ColumnResult(name = "leaveTypeSk"),
	        @ColumnResult(name = "noOfDays"),
	        @ColumnResult(name = "deductionPayment"),
	        @ColumnResult(name = "leaveType")
	    })
@NamedQueries( {
		// The four-way test matches any stored span that overlaps the given one, including a span
		// that wholly contains it. Example: stored 5 to 10, given 8 to 12. The stored start (5)
		// lies outside 8..12, but the given start (8) lies inside 5..10, so the row matches.
		// Stored 1 to 3 fails all four tests. BETWEEN is inclusive, so spans that touch only at
		// the same instant still match. The todate and fromdate queries first find the nearest end
		// or start over all statuses, then apply the status filter only to the rows that share it.
		@NamedQuery(name = "leavedetails", query = "select l from Leave l where ((l.dateFrom BETWEEN :dateFrom and :dateTo or :dateFrom BETWEEN l.dateFrom and l.dateTo) OR "
			+ "(l.dateTo BETWEEN :dateFrom and :dateTo or :dateTo BETWEEN l.dateFrom and l.dateTo)) and l.personSK = :prsID"),
		@NamedQuery(name = "totalNoOfDaysFromPreviousLeave", query = "select sum(l.noOfDays) from Leave l where ((l.dateFrom BETWEEN :dateFrom and :dateTo or :dateFrom BETWEEN l.dateFrom and l.dateTo) OR "
			+ "(l.dateTo BETWEEN :dateFrom and :dateTo or :dateTo BETWEEN l.dateFrom and l.dateTo)) and l.personSK = :prsID"),
		@NamedQuery(name = "holidays", query = "select count(l.leaveSK) from Leave l where l.personSK is null and l.dateFrom >= :dateFrom and l.dateTo <= :dateTo"),
		@NamedQuery(name = "todateWithLeaveSK", query = "select lv from Leave lv where lv.dateTo in  (select max(leave.dateTo) from Leave leave where leave.personSK = :personID and leave.dateTo <= :fromDate  and leave.leaveSK <> :leaveSK) and lv.personSK = :personID and upper(lv.status) NOT IN ('CANCELLED','REJECTED')"),
		@NamedQuery(name = "todateWithoutLeaveSK", query = "select lv from Leave lv where lv.dateTo in  (select max(leave.dateTo) from Leave leave where  leave.personSK = :personID and leave.dateTo <= :fromDate  and leave.leaveSK is not null) and lv.personSK = :personID and upper(lv.status) NOT IN ('CANCELLED','REJECTED')"),
		@NamedQuery(name = "fromdateWithLeaveSK", query = "select lv from Leave lv where lv.dateFrom in  (select min(leave.dateFrom) from Leave leave where leave.personSK = :personID and leave.dateFrom >= :toDate  and leave.leaveSK <> :leaveSK) and lv.personSK = :personID and upper(lv.status) NOT IN ('CANCELLED','REJECTED')"),
		@NamedQuery(name = "fromdateWithoutLeaveSK", query = "select lv from Leave lv where lv.dateFrom in  (select min(leave.dateFrom) from Leave leave where  leave.personSK = :personID and leave.dateFrom >= :toDate  and leave.leaveSK is not null) and lv.personSK = :personID and upper(lv.status) NOT IN ('CANCELLED','REJECTED')"),
		@NamedQuery(name = "noOfLeaveDays", query = "select sum(lv.noOfDays) from Leave lv where  lv.personSK = :personID and  lv.dateFrom = :dateFrom and lv.dateTo =:dateTo"),		
		@NamedQuery(name="query1",query="select lv from Leave lv "
				+"  where lv.dateFrom = :fromDate"
				+" and  lv.dateTo =:toDate"
				+" and  lv.sessionValue = :sessionValue"
				+" and  lv.personSK = :prsID"
				+" and upper(lv.status) NOT IN ('CANCELLED','REJECTED')"),		
		@NamedQuery(name="query2",query="select lv from Leave lv"
				+" where  ((lv.dateFrom BETWEEN :dateFrom and :dateTo or :dateFrom BETWEEN lv.dateFrom and lv.dateTo) OR "
				+"(lv.dateTo BETWEEN :dateFrom and :dateTo or :dateTo BETWEEN lv.dateFrom and lv.dateTo))"
				+" and lv.personSK = :prsID"
				+" and upper(lv.status) NOT IN ('CANCELLED','REJECTED')"),
		@NamedQuery(name = "leaveExistForTheGivenToDate", query = "select sum(l.noOfDays) from Leave l where ((l.dateFrom BETWEEN :dateFrom and :dateTo or :dateFrom BETWEEN l.dateFrom and l.dateTo) OR "
		+ "(l.dateTo BETWEEN :dateFrom and :dateTo or :dateTo BETWEEN l.dateFrom and l.dateTo)) and l.personSK = :prsID and l.leaveSK <> :leaveSK"),
		@NamedQuery(name="vacationLeaveDetails",query="select leave from Leave as  leave where  leave.leaveTypeSK = :leaveTypeSK and leave.personSK = :personSK ")
		
		} )
public class Leave implements Serializable {
	// A fixed serialVersionUID keeps serialized instances readable across compatible changes to
	// the class.
	private static final long serialVersionUID = 5315639050141811074L;

	// This is null until the sequence assigns it on persist. The "without LeaveSK" queries use "is
	// not null" so that they exclude no stored row.
	private Long leaveSK;
	private Long clientSK;
	private String contactDetail;
	// The leave's start and end are timestamps, so the time of day takes part in every BETWEEN
	// comparison in the queries.
	private Timestamp dateFrom;
	private Timestamp dateTo;
	private String description;
	private String systemGenerated;
	private Long leaveTypeSK;
	private String leaveTypeCode;
	private Boolean nilBalance;
	// This is a Double, so it may hold fractional counts. Queries that SUM it return a Double, or
	// null when no row matches.
	private Double noOfDays;
	private Long organizationSK;
	private Long projectSk;
	// A null person marks a row counted by the holidays query. That query counts only rows lying
	// wholly inside the given range.
	private Long personSK;
	private Long approvePersonSK;
	private Long referenceSK;
	private Long siteSk;
	private Boolean leaveMedicalCertificateAttached;
	private Timestamp leaveDateOfSubmission;
	private Boolean approvalStatus;
	private String nextAssignedRole;
	private String approvalRemarks;
	private String companyID;
	// The status is stored through a custom user type. The queries compare its upper-cased text
	// with CANCELLED and REJECTED, so the stored text must match those words, ignoring case, for a
	// row to be excluded.
	private HRMSProcessStatusEnum status;
	private String userCreated;
	private Timestamp dateCreated;
	private String userModified;
	private Timestamp dateModified;
	private Boolean director;
	// query1 compares this value for exact equality, together with both dates and the person. A
	// leave on the same dates with a different session therefore does not match.
	public String sessionValue;
	public String leaveTypeDescription;
	private BigDecimal creditedEL;
	
	// This starts as an empty list, so calendar rows can be added to a new leave before it is
	// saved. The setter can replace the list, including with null.
	public Collection<VacationLeaveCalendar> vacationWorkingDays = new ArrayList<VacationLeaveCalendar>();
	
	private String workingDuringVacation;
	
	private Double noOfWorkingDays;
	
	private String approvalDetails;
	
	
	private String reasonForWorking;
	
	private String elStatus;
	
	// Marked transient, so the value lives in memory only and is never read from or written to
	// pma_leave. The same applies to leaveTypeCode, leaveTypeDescription and director.
	@Transient
	public String getApprovalDetails() {
		return approvalDetails;
	}
	public void setApprovalDetails(String approvalDetails) {
		this.approvalDetails = approvalDetails;
	}
	// Only the session value is mapped, to the lv_from_session column. No field here maps a
	// separate end session.
	@Column(name="lv_from_session")
	public String getSessionValue() {
		return sessionValue;
	}
	public void setSessionValue(String sessionValue) {
		this.sessionValue = sessionValue;
	}
	
	
	// The id is drawn from leave_sq through the LEAVE_SQ generator declared on the class. Queries
	// that take :leaveSK use it to keep the record being edited out of its own overlap and
	// nearest-date checks.
	@Id
	@Column(name = "lv_sk")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "LEAVE_SQ")
	public Long getLeaveSK() {
		return leaveSK;
	}

	public void setLeaveSK(Long leaveSK) {
		this.leaveSK = leaveSK;
	}

	@Column(name = "lv_cmp_sk ")
	public Long getClientSK() {
		return clientSK;
	}

	public void setClientSK(Long clientSK) {
		this.clientSK = clientSK;
	}

	@Column(name = "lv_contact_detail")
	public String getContactDetail() {
		return contactDetail;
	}

	public void setContactDetail(String contactDetail) {
		this.contactDetail = contactDetail;
	}

	// Both date bounds are declared non-null. A null bound makes BETWEEN unknown, so that row
	// would drop out of every overlap query.
	@Column(name = "lv_date_from", nullable = false)
	public Timestamp getDateFrom() {
		return dateFrom;
	}

	public void setDateFrom(Timestamp dateFrom) {
		this.dateFrom = dateFrom;
	}

	@Column(name = "lv_date_to", nullable = false)
	public Timestamp getDateTo() {
		return dateTo;
	}

	public void setDateTo(Timestamp dateTo) {
		this.dateTo = dateTo;
	}

	@Column(name = "lv_description")
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	@Column(name = "lv_system_generated", nullable = false)
	public String getSystemGenerated() {
		return systemGenerated;
	}

	public void setSystemGenerated(String systemGenerated) {
		this.systemGenerated = systemGenerated;
	}

	// leaveConversion joins on this key to both the leave-type table and the conversion table, and
	// vacationLeaveDetails filters on it together with the person.
	@Column(name = "lv_lvt_sk", nullable = false)
	public Long getLeaveTypeSK() {
		return leaveTypeSK;
	}

	public void setLeaveTypeSK(Long leaveTypeSK) {
		this.leaveTypeSK = leaveTypeSK;
	}

	@Transient
	public String getLeaveTypeCode() {
		return leaveTypeCode;
	}

	public void setLeaveTypeCode(String leaveTypeCode) {
		this.leaveTypeCode = leaveTypeCode;
	}

	@Transient
	public String getLeaveTypeDescription() {
		return leaveTypeDescription;
	}

	public void setLeaveTypeDescription(String leaveTypeDescription) {
		this.leaveTypeDescription = leaveTypeDescription;
	}

	// This Boolean is stored through the custom SwitchType, which decides the encoding in
	// lv_nil_balance. The same type maps the certificate flag and the approval flag below.
	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "lv_nil_balance", nullable = false)
	public Boolean getNilBalance() {
		return nilBalance;
	}

	public void setNilBalance(Boolean nilBalance) {
		this.nilBalance = nilBalance;
	}

	@Column(name = "lv_no_of_days", nullable = false)
	public Double getNoOfDays() {
		return noOfDays;
	}

	public void setNoOfDays(Double noOfDays) {
		this.noOfDays = noOfDays;
	}

	@Column(name = "lv_orgs_sk")
	public Long getOrganizationSK() {
		return organizationSK;
	}

	public void setOrganizationSK(Long organizationSK) {
		this.organizationSK = organizationSK;
	}

	@Column(name = "lv_pj_sk")
	public Long getProjectSk() {
		return projectSk;
	}

	public void setProjectSk(Long projectSk) {
		this.projectSk = projectSk;
	}

	// This is the employee key that every per-person query binds, whether named :prsID, :personID,
	// :personSK or :employeeSK.
	@Column(name = "lv_prs_sk")
	public Long getPersonSK() {
		return personSK;
	}

	public void setPersonSK(Long personSK) {
		this.personSK = personSK;
	}

	@Column(name = "lv_prs_sk_approve")
	public Long getApprovePersonSK() {
		return approvePersonSK;
	}

	public void setApprovePersonSK(Long approvePersonSK) {
		this.approvePersonSK = approvePersonSK;
	}

	@Column(name = "lv_sk_ref")
	public Long getReferenceSK() {
		return referenceSK;
	}

	public void setReferenceSK(Long referenceSK) {
		this.referenceSK = referenceSK;
	}

	@Column(name = "lv_ste_sk")
	public Long getSiteSk() {
		return siteSk;
	}

	public void setSiteSk(Long siteSk) {
		this.siteSk = siteSk;
	}

	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "lv_medi_certi_attached ", nullable = false)
	public Boolean getLeaveMedicalCertificateAttached() {
		return leaveMedicalCertificateAttached;
	}

	public void setLeaveMedicalCertificateAttached(Boolean leaveMedicalCertificateAttached) {
		this.leaveMedicalCertificateAttached = leaveMedicalCertificateAttached;
	}

	@Column(name = "lv_date_of_submission")
	public Timestamp getLeaveDateOfSubmission() {
		return leaveDateOfSubmission;
	}

	public void setLeaveDateOfSubmission(Timestamp leaveDateOfSubmission) {
		this.leaveDateOfSubmission = leaveDateOfSubmission;
	}

	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "lv_approved", nullable = false)
	public Boolean getApprovalStatus() {
		return approvalStatus;
	}

	public void setApprovalStatus(Boolean approvalStatus) {
		this.approvalStatus = approvalStatus;
	}

	@Column(name = "lv_next_assigned_role")
	public String getNextAssignedRole() {
		return nextAssignedRole;
	}

	public void setNextAssignedRole(String nextAssignedRole) {
		this.nextAssignedRole = nextAssignedRole;
	}

	@Column(name = "lv_approver_remark")
	public String getApprovalRemarks() {
		return approvalRemarks;
	}

	public void setApprovalRemarks(String approvalRemarks) {
		this.approvalRemarks = approvalRemarks;
	}

	// HRMSProcessStatusType converts between the enum and the lv_status text. The column is
	// required, so a leave needs a status before it is saved.
	@Type(type = "com.htc.iia.co.usertype.HRMSProcessStatusType")
	@Column(name = "lv_status", nullable = false)
	public HRMSProcessStatusEnum getStatus() {
		return status;
	}

	public void setStatus(HRMSProcessStatusEnum status) {
		this.status = status;
	}

	@Column(name = "lv_company_id", nullable = false)
	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	@Column(name = "lv_user_created", nullable = false)
	public String getUserCreated() {
		return userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	@Column(name = "lv_date_created", nullable = false)
	public Timestamp getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}

	@Column(name = "lv_user_modified")
	public String getUserModified() {
		return userModified;
	}

	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}

	@Column(name = "lv_date_modified")
	public Timestamp getDateModified() {
		return dateModified;
	}

	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}

	// The hash uses only leaveSK, so an unsaved leave hashes to 31 (31 * 1 + 0). After the
	// sequence assigns, for example, 7, it becomes 38 (31 * 1 + 7). A leave put into a hash-based
	// collection before persist is then looked up under a different hash.
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((leaveSK == null) ? 0 : leaveSK.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// The exact runtime class must match, so an instance of any subclass never equals a plain
		// Leave.
		if (getClass() != obj.getClass())
			return false;
		Leave other = (Leave) obj;
		if (approvalRemarks == null) {
			if (other.approvalRemarks != null)
				return false;
		} else if (!approvalRemarks.equals(other.approvalRemarks))
			return false;
		if (approvalStatus != other.approvalStatus)
			return false;
		if (approvePersonSK == null) {
			if (other.approvePersonSK != null)
				return false;
		} else if (!approvePersonSK.equals(other.approvePersonSK))
			return false;
		if (clientSK == null) {
			if (other.clientSK != null)
				return false;
		} else if (!clientSK.equals(other.clientSK))
			return false;
		if (companyID == null) {
			if (other.companyID != null)
				return false;
		} else if (!companyID.equals(other.companyID))
			return false;
		if (contactDetail == null) {
			if (other.contactDetail != null)
				return false;
		} else if (!contactDetail.equals(other.contactDetail))
			return false;
		if (dateCreated == null) {
			if (other.dateCreated != null)
				return false;
		} else if (!dateCreated.equals(other.dateCreated))
			return false;
		if (dateFrom == null) {
			if (other.dateFrom != null)
				return false;
		} else if (!dateFrom.equals(other.dateFrom))
			return false;
		if (dateModified == null) {
			if (other.dateModified != null)
				return false;
		} else if (!dateModified.equals(other.dateModified))
			return false;
		if (dateTo == null) {
			if (other.dateTo != null)
				return false;
		} else if (!dateTo.equals(other.dateTo))
			return false;
		if (description == null) {
			if (other.description != null)
				return false;
		} else if (!description.equals(other.description))
			return false;
		if (leaveDateOfSubmission == null) {
			if (other.leaveDateOfSubmission != null)
				return false;
		} else if (!leaveDateOfSubmission.equals(other.leaveDateOfSubmission))
			return false;
		if (leaveMedicalCertificateAttached != other.leaveMedicalCertificateAttached)
			return false;
		// Equal objects always share leaveSK, including both null, which keeps equals consistent
		// with the id-only hashCode.
		if (leaveSK == null) {
			if (other.leaveSK != null)
				return false;
		} else if (!leaveSK.equals(other.leaveSK))
			return false;
		if (leaveTypeSK == null) {
			if (other.leaveTypeSK != null)
				return false;
		} else if (!leaveTypeSK.equals(other.leaveTypeSK))
			return false;
		if (nextAssignedRole == null) {
			if (other.nextAssignedRole != null)
				return false;
		} else if (!nextAssignedRole.equals(other.nextAssignedRole))
			return false;
		if (nilBalance != other.nilBalance)
			return false;
		if (noOfDays == null) {
			if (other.noOfDays != null)
				return false;
		} else if (!noOfDays.equals(other.noOfDays))
			return false;
		if (organizationSK == null) {
			if (other.organizationSK != null)
				return false;
		} else if (!organizationSK.equals(other.organizationSK))
			return false;
		if (personSK == null) {
			if (other.personSK != null)
				return false;
		} else if (!personSK.equals(other.personSK))
			return false;
		if (projectSk == null) {
			if (other.projectSk != null)
				return false;
		} else if (!projectSk.equals(other.projectSk))
			return false;
		if (referenceSK == null) {
			if (other.referenceSK != null)
				return false;
		} else if (!referenceSK.equals(other.referenceSK))
			return false;
		if (siteSk == null) {
			if (other.siteSk != null)
				return false;
		} else if (!siteSk.equals(other.siteSk))
			return false;
		if (status == null) {
			if (other.status != null)
				return false;
		} else if (!status.equals(other.status))
			return false;
		if (systemGenerated == null) {
			if (other.systemGenerated != null)
				return false;
		} else if (!systemGenerated.equals(other.systemGenerated))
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
		return true;
	}

	// This transient flag is held only for the current use of the object. It is not compared by
	// equals.
	@Transient
	public Boolean getDirector() {
		return director;
	}

	public void setDirector(Boolean director) {
		this.director = director;
	}
	// The foreign key temp_lv_sk lives in the calendar table. With eager fetching, every load of a
	// leave also loads its calendar rows. With cascade ALL, persisting, merging or removing a
	// leave does the same to those rows. Because updatable is false, Hibernate does not rewrite
	// temp_lv_sk on existing calendar rows when the collection changes.
	@OneToMany(cascade={CascadeType.ALL},fetch=FetchType.EAGER)
	@JoinColumn(name = "temp_lv_sk",updatable=false)
	public Collection<VacationLeaveCalendar> getVacationWorkingDays() {
		return vacationWorkingDays;
	}
	public void setVacationWorkingDays(
			Collection<VacationLeaveCalendar> vacationWorkingDays) {
		this.vacationWorkingDays = vacationWorkingDays;
	}
	// This is a free-text column. No code here ties its value to whether vacationWorkingDays holds
	// any rows.
	@Column(name="lv_working_during_vacation")
	public String getWorkingDuringVacation() {
		return workingDuringVacation;
	}
	public void setWorkingDuringVacation(String workingDuringVacation) {
		this.workingDuringVacation = workingDuringVacation;
	}
	// This is stored as given. Nothing here derives it from the size of vacationWorkingDays.
	@Column(name="lv_no_of_working_days")
	public Double getNoOfWorkingDays() {
		return noOfWorkingDays;
	}
	public void setNoOfWorkingDays(Double noOfWorkingDays) {
		this.noOfWorkingDays = noOfWorkingDays;
	}
	// A BigDecimal keeps the credited amount exact, unlike the Double used for noOfDays. Mixing
	// the two in arithmetic needs an explicit conversion.
	@Column(name="lv_no_of_el_credited")
	public BigDecimal getCreditedEL() {
		return creditedEL;
	}
	public void setCreditedEL(BigDecimal creditedEL) {
		this.creditedEL = creditedEL;
	}

	@Column(name="lv_reason_for_working")
	public String getReasonForWorking() {
		return reasonForWorking;
	}
	public void setReasonForWorking(String reasonForWorking) {
		this.reasonForWorking = reasonForWorking;
	}
	
	// This plain string column is set and read as given. No status enum or user type constrains
	// its values here.
	@Column(name="lv_el_credition_status")
	public String getElStatus() {
		return elStatus;
	}
	public void setElStatus(String elStatus) {
		this.elStatus = elStatus;
	}
}
