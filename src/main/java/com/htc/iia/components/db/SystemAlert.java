/*
 * Maps rows of pma_system_alerts onto a serializable JPA entity whose state is read and written
 * through its getter and setter pairs, because the @Id annotation sits on a getter. Getters marked
 * @Transient hold values that travel with the object but never reach the table. The other getters
 * bind to sa_ columns, and some Boolean flags pass through the SwitchType user type. The named
 * queries on the class select rows by ciSK, narrowed by status, itemSR, issvSK or assignee; they
 * also count identifier clashes per company and find system alerts whose actual end day lies in a
 * window and that are not yet notified. Ids come from a database sequence on insert; hashCode
 * depends on that id alone, while equals compares a long list of mapped fields.
 */
package com.htc.iia.components.db;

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

import org.hibernate.annotations.Type;

/**
 * The entity name is the simple class name SystemAlert, which every named query here uses in its
 * from clause, so renaming the class changes what those queries resolve to. Apart from the two
 * join queries, each query reads this table alone. Most of them match ciSK and narrow by status,
 * itemSR, issvSK or a non-null nextAssignedPersonSK. SearchAttachedToFile1 binds its :ciSK
 * parameter to the primary key, not to ciSK. checkDuplicateFileCoordinationItem1 returns a count
 * of coordinationItemID matches, ignoring case, within one companyID.
 */
@Entity
@Table (name = "pma_system_alerts")

@SequenceGenerator (name = "SYSTEM_ALERTS_SQ", sequenceName = "system_alerts_sq", allocationSize = 1)

@NamedQueries ({

	// Joins by SK value rather than by a mapped association: a row qualifies only when
	// coordinationTypeSK points at a CoordinationType with coordinationID SYSTEM_ALERT and codcSK
	// points at a classification with that same ID. actualEndDate is cut to its day by formatting
	// it and parsing it back as dd/mm/yyyy, so the time of day is ignored and between includes
	// both boundary days. A null actualEndDate never matches. Both parameters must be strings in
	// that same pattern. SearchNoteAdded1 likewise joins Coordination on codSK and requires
	// coordinationID NOTE and status NoteAdded.
	@NamedQuery (name = "SystemAlert", query = "select item from SystemAlert item, CoordinationType type, CoordinationItemClassification classification " +
			" where item.coordinationTypeSK = type.coordinationTypeSK and type.coordinationID = 'SYSTEM_ALERT' " +
			" and item.codcSK = classification.coordinationItemClassificationSK and classification.coordinationItemClassificationID = 'SYSTEM_ALERT' " +
			" and to_date(to_char(item.actualEndDate,'dd/mm/yyyy'),'dd/mm/yyyy') " +
			" between to_date(:lastExecutedDate,'dd/mm/yyyy') and to_date(:CurrentDate,'dd/mm/yyyy') and item.notified='N'"),
	
	@NamedQuery(name = "CoordinationCurrentItem1", query = "select coordinationItem from SystemAlert " +
			" coordinationItem where " +
				" coordinationItem.ciSK = :ciSK and coordinationItem.status IN ('Dispatched','ReadyToDispatch') "), 
	@NamedQuery(name = "CoordinationNoteItemFromCurrent1", query = "select coordinationItem from SystemAlert " +
			" coordinationItem where " +
			" coordinationItem.ciSK = :currentSK"),
	@NamedQuery(name = "fetchCoordinationItem1", query = "select coordinationItem from SystemAlert " +
			" coordinationItem where " +
			" coordinationItem.ciSK = :ciSK "),
	@NamedQuery(name = "fetchCoordinationItemByThreadSequence1", query = "select coordinationItem from SystemAlert " +
			" coordinationItem where " +
			" coordinationItem.ciSK = :noteSK and coordinationItem.itemSR = :threadSequence"),	
	@NamedQuery(name = "fetchCoordinationItemByMaxThreadSequence1", query = "select coordinationItem from SystemAlert " +
			" coordinationItem where " +
			" coordinationItem.ciSK = :noteSK and coordinationItem.itemSR = (select max(coordinationItems.itemSR) from SystemAlert " +
			" coordinationItems where coordinationItems.ciSK = :noteSK )"),
	@NamedQuery(name = "fetchCoordinationItemByIssvSK1", query = "select coordinationItem from SystemAlert " +
			" coordinationItem where " +
			" coordinationItem.ciSK = :noteSK and coordinationItem.issvSK = :issvSK"),
	@NamedQuery(name = "fetchItemByNextAssignedPerson1", query = "select coordinationItem from SystemAlert " +
			" coordinationItem where " +
			" coordinationItem.ciSK = :noteSK and coordinationItem.nextAssignedPersonSK is not null"),
	@NamedQuery(name = "SearchAttachedToFile1", query = "select coordinationItem from SystemAlert " +
			" coordinationItem where  coordinationItem.coordinationItemsSK = :ciSK and coordinationItem.status IN ('AttachedToFile') "), 
	@NamedQuery(name = "SearchNoteAdded1", query = "select item from SystemAlert " +
			"item,Coordination coordinations where item.codSK = coordinations.coordinationSK and  item.status IN ('NoteAdded') and coordinations.coordinationID = 'NOTE' and " +
			"item.ciSK = :ciSK"),
	@NamedQuery(name = "checkDuplicateFileCoordinationItem1", query = "select count(coordinationItemID) from SystemAlert " +
			"item where upper(item.coordinationItemID) = upper(:fileReference)"+	
			"AND item.companyID = :companyID")})
public class SystemAlert implements Serializable {

	// Primary key, null until the sequence fills it on insert; it is the only input to hashCode.
	private Long coordinationItemsSK;
	private Long ciSTSSK; 
	private Long cmtSK; 
	private Long mtgSK; 
	private Long avtSK; 
	private Long projectSK;  
	private Long closedInMTGSK; 
	private Long codSK; 
	// ciSK is the property that most named queries compare with :ciSK, :noteSK or :currentSK.
	private Long ciSK;  
	private String coordinationItemID;
	private String title;
	private String description;
	// itemSR is matched exactly by fetchCoordinationItemByThreadSequence1.
	// fetchCoordinationItemByMaxThreadSequence1 returns the rows holding the largest itemSR for a
	// ciSK, so several rows come back when that largest value is shared.
	private Long itemSR;
	private String discussion;
	// reviewed, approved, displayInStatusRep, captureEffort, closedBySystem and notified start
	// null, but their columns are declared nullable=false, so each must be set before the row is
	// written.
	private Boolean reviewed;
	private Boolean approved;
	private Timestamp closedDate;
	private Long estimatedDuration;
	private Long actualDuration;
	private Timestamp actualStartDate;
	private Timestamp estimatedStartDate;
	private String closingRemarks;
	private Timestamp estimatedEndDate;
	// Only the day part of actualEndDate counts when the SystemAlert query checks its window.
	private Timestamp actualEndDate;
	private Timestamp targetDate;
	private Boolean displayInStatusRep;
	private Boolean captureEffort;
	private Long personSKRaisedBy; 
	// coordinationTypeSK and codcSK are the two keys the SystemAlert query joins on to recognise a
	// system alert.
	private Long coordinationTypeSK;
	private Long isatSK; 
	private Long issvSK; 
	private Timestamp raisedDate;  
	private Long codcSK; 
	private Long timesEscalated; 
	private Boolean closedBySystem;
	private String filePath;
	
	// audience, companyID, status, userCreated and dateCreated have nullable=false columns and no
	// default here, so a new row needs all of them set.
	private String audience;
	private String referenceNumber;
	// Unnotified rows are picked by the literal comparison notified='N' in the SystemAlert query,
	// so that query relies on the stored form that SwitchType writes for this flag.
	private Boolean notified;
	private Timestamp notifiedDate;
	private String regionReference;
	private String externalSystemReference; // to refer for the correspondence number from external system , if it was sent from another external system
	private String externalSystemName; // to refer which external system it came from , if it was sent from another external system
	private String locationID; // the location it was assigned within the corporate 
	private String nextAssignedRole; // to determine current action of the lifecycle	
	private String processStatus; // to determine whether the process has been initiated or not and the status of the process
	// companyID scopes checkDuplicateFileCoordinationItem1: the same identifier under two
	// companies is not counted as a clash.
	private String companyID;
	// The queries compare status with exact strings, namely Dispatched, ReadyToDispatch,
	// AttachedToFile and NoteAdded, so a value stored with other spelling or case is missed by
	// them.
	private String status;
	private String userCreated;
	private Timestamp dateCreated;
	private String userModified;
	private Timestamp dateModified;
	private Long prioritySK;
	// Starts as an empty list rather than null, so callers can add to it at once; its getter is
	// @Transient, so the list is never stored.
	private ArrayList <Delegation>delegationList = new ArrayList<Delegation>();
	private Boolean sendTo ;
	
	// From here on, most properties whose getters carry @Transient live only in memory and in Java
	// serialization, since the fields lack the transient keyword.
	private String coordinationItemType;
	private Boolean confidential;
	private Long numberOfPages;
	// Unlike delegationList and ccAddress, this list starts null, so callers must check for null
	// or set it first.
	private ArrayList<String> notesSKList;
	private Long departmentSK;
	private Long currentSK;
	private Long roleToSK;
	private Long departmentToSK;
	private Long personToSK;
	private Long roleSK;
	private String within;
	private String coordinationID;
	private Long hdnSectionSKForAssign;
	private Long fileReferenceSK;
	private String currentDate;
	private String subjectType;
	private String priority;
	// Transient; checkDuplicateFileCoordinationItem1 compares its :fileReference parameter with
	// the stored coordinationItemID, not with this property.
	private String fileReference;
	private String fileName;
	private String fileSubjectType;
	private String initiationDate;
	private Long partySK;
	private Boolean accepted;
	private Boolean deleteFlag;
	private  Boolean approveThread;
	private Boolean endCurrent;
	private String externalName;
	private String addressedTo;
	private String comments;
	private String customerDescription;
	private String subjectDescription;
	private String personFrom;
	private String personTo;
	// Starts empty, so reading it never yields null unless a caller passes null to the setter.
	private ArrayList<String> ccAddress = new ArrayList<String>();
	private Boolean internal;
	private String command;
	private String reassigned;
	private Long lastCurrentSK;
	private Long lastThreadSK;
	private String reassignComments;
	
	private String usageType;
	private String mode;
	private Long priorityDays;
	private Long nextAssignedPersonSK;
	private Long loggedInPersonSK;
	// BigDecimal keeps the charge's exact decimal digits instead of a binary floating value.
	private BigDecimal postalCharges;
	private String actionID;
	private Timestamp actionDate;
	private String oldFileReferenceNo;
	private String reason;
	// Defaults to false, so a new row stores the false form through SwitchType unless a caller
	// changes it.
	private Boolean isCallBook = false;
	
	private Timestamp recallDate;
	private Timestamp newRecallDate;
	private Timestamp callBookDate;
	// stockFile, broughtForward and isLot are plain Strings defaulting to "N", not SwitchType
	// Booleans, so these characters are written to the columns as they are.
	private String stockFile = "N";	
	private String broughtForward = "N";
	private Timestamp broughtForwardDate;
	private String broughtForwardReason;
	private Timestamp lotDate;
	private String lotReason;
	private String isLot = "N";
	private Timestamp lotRevokeDate;
	private String recallReason;
	private Timestamp lotRenewalDate;
	private Long lotPersonSk;
	private String registrationNumber;
	private Long fileTypeSK;
	// With property access, @Transient must sit on the getter; an annotation on the field would be
	// ignored.
	@Transient
	public String getCoordinationItemType() {
		return coordinationItemType;
	}

	public void setCoordinationItemType(String coordinationItemType) {
		this.coordinationItemType = coordinationItemType;
	}

	// Placing @Id on this getter sets property access for the whole entity: the provider works
	// through getters and setters, ignores field annotations, and maps any getter without
	// @Transient to a column named by default. allocationSize 1 on the generator makes every
	// insert draw its own value from system_alerts_sq, with no block of ids cached by the
	// provider.
	@Id
	@Column (name = "sa_sk")	
	@GeneratedValue (strategy = GenerationType.SEQUENCE, generator = "SYSTEM_ALERTS_SQ")
	public Long getCoordinationItemsSK() {
		return coordinationItemsSK;
	}

	public void setCoordinationItemsSK(Long coordinationItemsSK) {
		this.coordinationItemsSK = coordinationItemsSK;
	}

	@Column (name = "sa_sts_sk")
	public Long getCiSTSSK() {
		return ciSTSSK;
	}

	public void setCiSTSSK(Long ciSTSSK) {
		this.ciSTSSK = ciSTSSK;
	}

	@Column (name = "sa_cmt_sk")
	public Long getCmtSK() {
		return cmtSK;
	}

	public void setCmtSK(Long cmtSK) {
		this.cmtSK = cmtSK;
	}

	@Column (name = "sa_mtg_sk")
	public Long getMtgSK() {
		return mtgSK;
	}

	public void setMtgSK(Long mtgSK) {
		this.mtgSK = mtgSK;
	}

	@Column (name = "sa_avt_sk")
	public Long getAvtSK() {
		return avtSK;
	}

	public void setAvtSK(Long avtSK) {
		this.avtSK = avtSK;
	}

	@Column (name = "sa_pj_sk")
	public Long getProjectSK() {
		return projectSK;
	}

	public void setProjectSK(Long projectSK) {
		this.projectSK = projectSK;
	}

	@Column (name = "sa_closed_in_mtg_sk")
	public Long getClosedInMTGSK() {
		return closedInMTGSK;
	}

	public void setClosedInMTGSK(Long closedInMTGSK) {
		this.closedInMTGSK = closedInMTGSK;
	}

	@Column (name = "sa_cod_sk")
	public Long getCodSK() {
		return codSK;
	}

	public void setCodSK(Long codSK) {
		this.codSK = codSK;
	}

	// The column name sa_sa_sk differs from the property name; queries must say ciSK, while native
	// SQL must say sa_sa_sk.
	@Column (name = "sa_sa_sk")
	public Long getCiSK() {
		return ciSK;
	}

	public void setCiSK(Long ciSK) {
		this.ciSK = ciSK;
	}

	@Column (name = "sa_id")
	public String getCoordinationItemID() {
		return coordinationItemID;
	}

	public void setCoordinationItemID(String coordinationItemID) {
		this.coordinationItemID = coordinationItemID;
	}

	@Column (name = "sa_title")
	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	@Column (name = "sa_description")
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	@Column (name = "sa_item_sr")
	public Long getItemSR() {
		return itemSR;
	}

	public void setItemSR(Long itemSR) {
		this.itemSR = itemSR;
	}

	@Column (name = "sa_discussion")
	public String getDiscussion() {
		return discussion;
	}

	public void setDiscussion(String discussion) {
		this.discussion = discussion;
	}

	// Converted by the SwitchType user type between Boolean and the column's stored form; with
	// nullable=false, a null value cannot be written.
	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column (name = "sa_reviewed", nullable = false)
	public Boolean getReviewed() {
		return reviewed;
	}

	public void setReviewed(Boolean reviewed) {
		this.reviewed = reviewed;
	}

	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column (name = "sa_approved", nullable = false)
	public Boolean getApproved() {
		return approved;
	}

	public void setApproved(Boolean approved) {
		this.approved = approved;
	}

	@Column (name = "sa_closed_date")
	public Timestamp getClosedDate() {
		return closedDate;
	}

	public void setClosedDate(Timestamp closedDate) {
		this.closedDate = closedDate;
	}

	@Column (name = "sa_estimated_duration")
	public Long getEstimatedDuration() {
		return estimatedDuration;
	}

	public void setEstimatedDuration(Long estimatedDuration) {
		this.estimatedDuration = estimatedDuration;
	}

	@Column (name = "sa_actual_duration")
	public Long getActualDuration() {
		return actualDuration;
	}

	public void setActualDuration(Long actualDuration) {
		this.actualDuration = actualDuration;
	}

	@Column (name = "sa_actual_start_date")
	public Timestamp getActualStartDate() {
		return actualStartDate;
	}

	public void setActualStartDate(Timestamp actualStartDate) {
		this.actualStartDate = actualStartDate;
	}

	@Column (name = "sa_estimated_start_date")
	public Timestamp getEstimatedStartDate() {
		return estimatedStartDate;
	}

	public void setEstimatedStartDate(Timestamp estimatedStartDate) {
		this.estimatedStartDate = estimatedStartDate;
	}

	@Column (name = "sa_closing_remarks")
	public String getClosingRemarks() {
		return closingRemarks;
	}

	public void setClosingRemarks(String closingRemarks) {
		this.closingRemarks = closingRemarks;
	}

	@Column (name = "sa_estimated_end_date")
	public Timestamp getEstimatedEndDate() {
		return estimatedEndDate;
	}

	public void setEstimatedEndDate(Timestamp estimatedEndDate) {
		this.estimatedEndDate = estimatedEndDate;
	}

	@Column (name = "sa_actual_end_date")
	public Timestamp getActualEndDate() {
		return actualEndDate;
	}

	public void setActualEndDate(Timestamp actualEndDate) {
		this.actualEndDate = actualEndDate;
	}

	@Column (name = "sa_target_date")
	public Timestamp getTargetDate() {
		return targetDate;
	}

	public void setTargetDate(Timestamp targetDate) {
		this.targetDate = targetDate;
	}

	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column (name = "sa_display_in_status_rep", nullable = false)
	public Boolean getDisplayInStatusRep() {
		return displayInStatusRep;
	}

	public void setDisplayInStatusRep(Boolean displayInStatusRep) {
		this.displayInStatusRep = displayInStatusRep;
	}

	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column (name = "sa_capture_effort", nullable = false)
	public Boolean getCaptureEffort() {
		return captureEffort;
	}

	public void setCaptureEffort(Boolean captureEffort) {
		this.captureEffort = captureEffort;
	}

	@Column (name = "sa_prs_sk_raised_by")
	public Long getPersonSKRaisedBy() {
		return personSKRaisedBy;
	}

	public void setPersonSKRaisedBy(Long personSKRaisedBy) {
		this.personSKRaisedBy = personSKRaisedBy;
	}

	@Column (name = "sa_cot_sk")
	public Long getCoordinationTypeSK() {
		return coordinationTypeSK;
	}

	public void setCoordinationTypeSK(Long coordinationTypeSK) {
		this.coordinationTypeSK = coordinationTypeSK;
	}

	@Column (name = "sa_isat_sk")
	public Long getIsatSK() {
		return isatSK;
	}

	public void setIsatSK(Long isatSK) {
		this.isatSK = isatSK;
	}

	@Column (name = "sa_issv_sk")
	public Long getIssvSK() {
		return issvSK;
	}

	public void setIssvSK(Long issvSK) {
		this.issvSK = issvSK;
	}

	@Column (name = "sa_raised_date")
	public Timestamp getRaisedDate() {
		return raisedDate;
	}

	public void setRaisedDate(Timestamp raisedDate) {
		this.raisedDate = raisedDate;
	}

	@Column (name = "sa_codc_sk")
	public Long getCodcSK() {
		return codcSK;
	}

	public void setCodcSK(Long codcSK) {
		this.codcSK = codcSK;
	}

	@Column (name = "sa_times_escalated")
	public Long getTimesEscalated() {
		return timesEscalated;
	}

	public void setTimesEscalated(Long timesEscalated) {
		this.timesEscalated = timesEscalated;
	}

	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column (name = "sa_closed_by_system", nullable = false)
	public Boolean getClosedBySystem() {
		return closedBySystem;
	}

	public void setClosedBySystem(Boolean closedBySystem) {
		this.closedBySystem = closedBySystem;
	}

	@Column (name = "sa_file_path")
	public String getFilePath() {
		return filePath;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	// A nullable=false column, so a null audience blocks the insert or update.
	@Column (name = "sa_audience", nullable = false)
	public String getAudience() {
		return audience;
	}

	public void setAudience(String audience) {
		this.audience = audience;
	}	

	@Column (name = "sa_reference_nbr")
	public String getReferenceNumber() {
		return referenceNumber;
	}

	public void setReferenceNumber(String referenceNumber) {
		this.referenceNumber = referenceNumber;
	}
	
	// This is the flag behind notified='N' in the SystemAlert query; after a notification it needs
	// to change for the row to drop out of that query's results.
	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column (name = "sa_notified_flag", nullable = false)
	public Boolean getNotified() {
		return notified;
	}

	public void setNotified(Boolean notified) {
		this.notified = notified;
	}

	@Column (name = "sa_notified_date")
	public Timestamp getNotifiedDate() {
		return notifiedDate;
	}

	public void setNotifiedDate(Timestamp notifiedDate) {
		this.notifiedDate = notifiedDate;
	}

	@Column (name = "sa_region_ref")
	public String getRegionReference() {
		return regionReference;
	}

	public void setRegionReference(String regionReference) {
		this.regionReference = regionReference;
	}

	@Column (name = "sa_external_sys_ref")
	public String getExternalSystemReference() {
		return externalSystemReference;
	}

	public void setExternalSystemReference(String externalSystemReference) {
		this.externalSystemReference = externalSystemReference;
	}

	@Column (name = "sa_external_sys_name")
	public String getExternalSystemName() {
		return externalSystemName;
	}

	public void setExternalSystemName(String externalSystemName) {
		this.externalSystemName = externalSystemName;
	}

	@Column (name = "sa_location_id")
	public String getLocationID() {
		return locationID;
	}

	public void setLocationID(String locationID) {
		this.locationID = locationID;
	}

	@Column (name = "sa_next_assigned_role")
	public String getNextAssignedRole() {
		return nextAssignedRole;
	}

	public void setNextAssignedRole(String nextAssignedRole) {
		this.nextAssignedRole = nextAssignedRole;
	}

	@Column (name = "sa_process_status")
	public String getProcessStatus() {
		return processStatus;
	}

	public void setProcessStatus(String processStatus) {
		this.processStatus = processStatus;
	}

	// Required column, and the scope of the duplicate identifier count.
	@Column (name = "sa_company_id", nullable = false)
	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	// Required column; the exact strings stored here decide which status-filtered queries return
	// the row.
	@Column (name = "sa_status", nullable = false)
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	@Column (name = "sa_user_created", nullable = false)
	public String getUserCreated() {
		return userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	@Column (name = "sa_date_created", nullable = false)
	public Timestamp getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}

	@Column (name = "sa_user_modified")
	public String getUserModified() {
		return userModified;
	}

	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}

	@Column (name = "sa_date_modified")
	public Timestamp getDateModified() {
		return dateModified;
	}

	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}
		
	// The property is prioritySK, while the column is sa_ispt_sk, so queries must use the property
	// name.
	@Column (name = "sa_ispt_sk")
	public Long getPrioritySK() {
		return prioritySK;
	}

	public void setPrioritySK(Long prioritySK) {
		this.prioritySK = prioritySK;
	}

	// May return null, because the backing field has no initial list.
	@Transient
	public ArrayList <String > getNotesSKList() {
		return notesSKList;
	}

	public void setNotesSKList(ArrayList <String > notesSKList) {
		this.notesSKList = notesSKList;
	}
	
	// Left nullable, unlike reviewed or notified, so the mapping does not block a null
	// confidential flag.
	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column (name = "sa_is_confidential")	
	public Boolean getConfidential() {
		return confidential;
	}

	public void setConfidential(Boolean confidential) {
		this.confidential = confidential;
	}

	// With prime 31 and seed 1, the result is 31 + id.hashCode(): id 5 gives 31 + 5 = 36, and a
	// null id gives 31 for every unsaved instance. The hash of an instance changes when the
	// sequence sets its id, so an unsaved instance placed in a hash-based collection may not be
	// found there after persisting.
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime
				* result
				+ ((coordinationItemsSK == null) ? 0 : coordinationItemsSK
						.hashCode());
		return result;
	}

	// Two alerts are equal only when the id and each mapped field checked below match. Equal
	// objects therefore have equal ids and hence equal hash codes.
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// This is an exact class match, so any subclass instance, including a generated proxy
		// subclass, compares as unequal.
		if (getClass() != obj.getClass())
			return false;
		SystemAlert other = (SystemAlert) obj;
		// Each block is a null-safe comparison: two nulls match, null against a value fails, and
		// otherwise the field's own equals decides; the first difference returns false.
		if (actualDuration == null) {
			if (other.actualDuration != null)
				return false;
		} else if (!actualDuration.equals(other.actualDuration))
			return false;
		if (actualEndDate == null) {
			if (other.actualEndDate != null)
				return false;
		} else if (!actualEndDate.equals(other.actualEndDate))
			return false;
		if (actualStartDate == null) {
			if (other.actualStartDate != null)
				return false;
		} else if (!actualStartDate.equals(other.actualStartDate))
			return false;
		if (approved == null) {
			if (other.approved != null)
				return false;
		} else if (!approved.equals(other.approved))
			return false;
		if (audience == null) {
			if (other.audience != null)
				return false;
		} else if (!audience.equals(other.audience))
			return false;
		if (avtSK == null) {
			if (other.avtSK != null)
				return false;
		} else if (!avtSK.equals(other.avtSK))
			return false;
		if (captureEffort == null) {
			if (other.captureEffort != null)
				return false;
		} else if (!captureEffort.equals(other.captureEffort))
			return false;
		if (coordinationItemID == null) {
			if (other.coordinationItemID != null)
				return false;
		} else if (!coordinationItemID.equals(other.coordinationItemID))
			return false;
		if (ciSK == null) {
			if (other.ciSK != null)
				return false;
		} else if (!ciSK.equals(other.ciSK))
			return false;
		if (ciSTSSK == null) {
			if (other.ciSTSSK != null)
				return false;
		} else if (!ciSTSSK.equals(other.ciSTSSK))
			return false;
		if (closedBySystem == null) {
			if (other.closedBySystem != null)
				return false;
		} else if (!closedBySystem.equals(other.closedBySystem))
			return false;
		if (closedDate == null) {
			if (other.closedDate != null)
				return false;
		} else if (!closedDate.equals(other.closedDate))
			return false;
		if (closedInMTGSK == null) {
			if (other.closedInMTGSK != null)
				return false;
		} else if (!closedInMTGSK.equals(other.closedInMTGSK))
			return false;
		if (closingRemarks == null) {
			if (other.closingRemarks != null)
				return false;
		} else if (!closingRemarks.equals(other.closingRemarks))
			return false;
		if (cmtSK == null) {
			if (other.cmtSK != null)
				return false;
		} else if (!cmtSK.equals(other.cmtSK))
			return false;
		if (codSK == null) {
			if (other.codSK != null)
				return false;
		} else if (!codSK.equals(other.codSK))
			return false;
		if (codcSK == null) {
			if (other.codcSK != null)
				return false;
		} else if (!codcSK.equals(other.codcSK))
			return false;
		if (companyID == null) {
			if (other.companyID != null)
				return false;
		} else if (!companyID.equals(other.companyID))
			return false;
		// Two unsaved instances, both with null ids, are still equal when all the other compared
		// fields match.
		if (coordinationItemsSK == null) {
			if (other.coordinationItemsSK != null)
				return false;
		} else if (!coordinationItemsSK.equals(other.coordinationItemsSK))
			return false;
		if (coordinationTypeSK == null) {
			if (other.coordinationTypeSK != null)
				return false;
		} else if (!coordinationTypeSK.equals(other.coordinationTypeSK))
			return false;
		// Timestamp.equals also compares nanoseconds, so two dates differing only below the
		// millisecond are unequal.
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
		if (description == null) {
			if (other.description != null)
				return false;
		} else if (!description.equals(other.description))
			return false;
		if (discussion == null) {
			if (other.discussion != null)
				return false;
		} else if (!discussion.equals(other.discussion))
			return false;
		if (displayInStatusRep == null) {
			if (other.displayInStatusRep != null)
				return false;
		} else if (!displayInStatusRep.equals(other.displayInStatusRep))
			return false;
		if (estimatedDuration == null) {
			if (other.estimatedDuration != null)
				return false;
		} else if (!estimatedDuration.equals(other.estimatedDuration))
			return false;
		if (estimatedEndDate == null) {
			if (other.estimatedEndDate != null)
				return false;
		} else if (!estimatedEndDate.equals(other.estimatedEndDate))
			return false;
		if (estimatedStartDate == null) {
			if (other.estimatedStartDate != null)
				return false;
		} else if (!estimatedStartDate.equals(other.estimatedStartDate))
			return false;
		if (externalSystemName == null) {
			if (other.externalSystemName != null)
				return false;
		} else if (!externalSystemName.equals(other.externalSystemName))
			return false;
		if (externalSystemReference == null) {
			if (other.externalSystemReference != null)
				return false;
		} else if (!externalSystemReference
				.equals(other.externalSystemReference))
			return false;
		if (filePath == null) {
			if (other.filePath != null)
				return false;
		} else if (!filePath.equals(other.filePath))
			return false;
		if (isatSK == null) {
			if (other.isatSK != null)
				return false;
		} else if (!isatSK.equals(other.isatSK))
			return false;
		if (prioritySK == null) {
			if (other.prioritySK != null)
				return false;
		} else if (!prioritySK.equals(other.prioritySK))
			return false;
		if (issvSK == null) {
			if (other.issvSK != null)
				return false;
		} else if (!issvSK.equals(other.issvSK))
			return false;
		if (itemSR == null) {
			if (other.itemSR != null)
				return false;
		} else if (!itemSR.equals(other.itemSR))
			return false;
		if (locationID == null) {
			if (other.locationID != null)
				return false;
		} else if (!locationID.equals(other.locationID))
			return false;
		if (mtgSK == null) {
			if (other.mtgSK != null)
				return false;
		} else if (!mtgSK.equals(other.mtgSK))
			return false;
		if (nextAssignedRole == null) {
			if (other.nextAssignedRole != null)
				return false;
		} else if (!nextAssignedRole.equals(other.nextAssignedRole))
			return false;
		if (notified == null) {
			if (other.notified != null)
				return false;
		} else if (!notified.equals(other.notified))
			return false;
		if (notifiedDate == null) {
			if (other.notifiedDate != null)
				return false;
		} else if (!notifiedDate.equals(other.notifiedDate))
			return false;
		if (personSKRaisedBy == null) {
			if (other.personSKRaisedBy != null)
				return false;
		} else if (!personSKRaisedBy.equals(other.personSKRaisedBy))
			return false;
		if (processStatus == null) {
			if (other.processStatus != null)
				return false;
		} else if (!processStatus.equals(other.processStatus))
			return false;
		if (projectSK == null) {
			if (other.projectSK != null)
				return false;
		} else if (!projectSK.equals(other.projectSK))
			return false;
		if (raisedDate == null) {
			if (other.raisedDate != null)
				return false;
		} else if (!raisedDate.equals(other.raisedDate))
			return false;
		if (referenceNumber == null) {
			if (other.referenceNumber != null)
				return false;
		} else if (!referenceNumber.equals(other.referenceNumber))
			return false;
		if (regionReference == null) {
			if (other.regionReference != null)
				return false;
		} else if (!regionReference.equals(other.regionReference))
			return false;
		if (reviewed == null) {
			if (other.reviewed != null)
				return false;
		} else if (!reviewed.equals(other.reviewed))
			return false;
		if (status == null) {
			if (other.status != null)
				return false;
		} else if (!status.equals(other.status))
			return false;
		if (targetDate == null) {
			if (other.targetDate != null)
				return false;
		} else if (!targetDate.equals(other.targetDate))
			return false;
		if (timesEscalated == null) {
			if (other.timesEscalated != null)
				return false;
		} else if (!timesEscalated.equals(other.timesEscalated))
			return false;
		if (title == null) {
			if (other.title != null)
				return false;
		} else if (!title.equals(other.title))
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
		// Fields outside this chain do not affect the result; these include departmentSK,
		// confidential, partySK and every transient value.
		return true;
	}

	// Transient list, never stored; the setter replaces the reference, so passing null here makes
	// the getter return null.
	@Transient
	public ArrayList<Delegation> getDelegationList() {
		return delegationList;
	}
	
	public void setDelegationList(ArrayList<Delegation> delegationList) {
		this.delegationList = delegationList;
	}

	@Transient
	public Boolean getSendTo() {
		return sendTo;
	}

	public void setSendTo(Boolean sendTo) {
		this.sendTo = sendTo;
	}


	// Mapped to sa_orgs_sk but left out of equals, so two alerts differing only in department
	// compare equal.
	@Column (name = "sa_orgs_sk")
	public Long getDepartmentSK() {
		return departmentSK;
	}

	public void setDepartmentSK(Long departmentSK) {
		this.departmentSK = departmentSK;
	}

	@Transient
	public Long getCurrentSK() {
		return currentSK;
	}

	public void setCurrentSK(Long currentSK) {
		this.currentSK = currentSK;
	}

	// roleToSK, departmentToSK and personToSK map to the _to columns; personToSK's column is
	// sa_prs_sk_raised_to.
	@Column (name = "sa_ro_sk_to")
	public Long getRoleToSK() {
		return roleToSK;
	}

	public void setRoleToSK(Long roleToSK) {
		this.roleToSK = roleToSK;
	}
	
	@Column (name = "sa_orgs_sk_to")
	public Long getDepartmentToSK() {
		return departmentToSK;
	}

	public void setDepartmentToSK(Long departmentToSK) {
		this.departmentToSK = departmentToSK;
	}

	@Column (name = "sa_prs_sk_raised_to")
	public Long getPersonToSK() {
		return personToSK;
	}

	public void setPersonToSK(Long personToSK) {
		this.personToSK = personToSK;
	}

	@Column (name = "sa_ro_sk")
	public Long getRoleSK() {
		return roleSK;
	}

	public void setRoleSK(Long roleSK) {
		this.roleSK = roleSK;
	}
	
	@Transient
	public String getWithin() {
		return within;
	}


	public void setWithin(String within) {
		this.within = within;
	}
	
	@Transient
	public String getCoordinationID() {
		return coordinationID;
	}
	public void setCoordinationID(String coordinationID) {
		this.coordinationID = coordinationID;
	}

	@Transient
	public Long getHdnSectionSKForAssign() {
		return hdnSectionSKForAssign;
	}

	public void setHdnSectionSKForAssign(Long hdnSectionSKForAssign) {
		this.hdnSectionSKForAssign = hdnSectionSKForAssign;
	}

	@Transient
	public Long getFileReferenceSK() {
		return fileReferenceSK;
	}

	public void setFileReferenceSK(Long fileReferenceSK) {
		this.fileReferenceSK = fileReferenceSK;
	}

	// Held as text, unlike the Timestamp columns, and never stored.
	@Transient
	public String getCurrentDate() {
		return currentDate;
	}

	public void setCurrentDate(String currentDate) {
		this.currentDate = currentDate;
	}
	
	@Transient
	public String getSubjectType() {
		return subjectType;
	}
	
	public void setSubjectType(String subjectType) {
		this.subjectType = subjectType;
	}
	
	@Transient
	public String getPriority() {
		return priority;
	}
	
	public void setPriority(String priority) {
		this.priority = priority;
	}
	@Transient
	public String getFileReference() {
		return fileReference;
	}
	
	public void setFileReference(String fileReference) {
		this.fileReference = fileReference;
	}
	@Transient
	
	public String getFileName() {
		return fileName;
	}
	
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	@Transient
	public String getFileSubjectType() {
		return fileSubjectType;
	}
	
	public void setFileSubjectType(String fileSubjectType) {
		this.fileSubjectType = fileSubjectType;
	}
	@Transient
	public String getInitiationDate() {
		return initiationDate;
	}


	public void setInitiationDate(String initiationDate) {
		this.initiationDate = initiationDate;
	}
	
	// Mapped column that is not among the fields compared in equals.
	@Column (name = "sa_party_sk")
	public Long getPartySK() {
		return partySK;
	}

	public void setPartySK(Long partySK) {
		this.partySK = partySK;
	}
	
	// Passes through SwitchType and is left nullable, so a null accepted is not blocked by the
	// mapping.
	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column (name = "sa_accepted")
	public Boolean getAccepted() {
		return accepted;
	}

	public void setAccepted(Boolean accepted) {
		this.accepted = accepted;
	}
	
	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column (name = "sa_delete_flag")
	public Boolean getDeleteFlag() {
		return deleteFlag;
	}

	public void setDeleteFlag(Boolean deleteFlag) {
		this.deleteFlag = deleteFlag;
	}

	@Transient
	public Boolean getApproveThread() {
		return approveThread;
	}

	public void setApproveThread(Boolean approveThread) {
		this.approveThread = approveThread;
	}


	@Transient
	public Boolean getEndCurrent() {
		return endCurrent;
	}

	public void setEndCurrent(Boolean endCurrent) {
		this.endCurrent = endCurrent;
	}

	@Column (name = "sa_addressed_to")
	public String getAddressedTo() {
		return addressedTo;
	}

	public void setAddressedTo(String addressedTo) {
		this.addressedTo = addressedTo;
	}

	@Column (name = "sa_external_name")
	public String getExternalName() {
		return externalName;
	}

	public void setExternalName(String externalName) {
		this.externalName = externalName;
	}

	@Column (name = "sa_comments")
	public String getComments() {
		return comments;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}

	@Transient
	public String getCustomerDescription() {
		return customerDescription;
	}
	
	public void setCustomerDescription(String customerDescription) {
		this.customerDescription = customerDescription;
	}
	@Transient
	public String getSubjectDescription() {
		return subjectDescription;
	}
	
	public void setSubjectDescription(String subjectDescription) {
		this.subjectDescription = subjectDescription;
	}
	@Transient
	public String getPersonFrom() {
		return personFrom;
	}

	public void setPersonFrom(String personFrom) {
		this.personFrom = personFrom;
	}

	@Transient
	public String getPersonTo() {
		return personTo;
	}

	public void setPersonTo(String personTo) {
		this.personTo = personTo;
	}

	// The setter replaces the list reference, so the empty default is lost if a caller passes
	// null.
	@Transient
	public ArrayList<String> getCcAddress() {
		return ccAddress;
	}

	public void setCcAddress(ArrayList<String> ccAddress) {
		this.ccAddress = ccAddress;
	}

	// Passes through SwitchType and may be null, like accepted.
	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column (name = "sa_is_internal")
	public Boolean getInternal() {
		return internal;
	}

	public void setInternal(Boolean internal) {
		this.internal = internal;
	}
	
	@Transient
	public String getCommand() {
		return command;
	}

	public void setCommand(String command) {
		this.command = command;
	}
	
	@Transient
	public String getReassigned() {
		return reassigned;
	}

	public void setReassigned(String reassigned) {
		this.reassigned = reassigned;
	}
	
	// lastCurrentSK and lastThreadSK are stored columns, unlike the transient currentSK.
	@Column (name = "sa_last_current_sk")
	public Long getLastCurrentSK() {
		return lastCurrentSK;
	}

	public void setLastCurrentSK(Long lastCurrentSK) {
		this.lastCurrentSK = lastCurrentSK;
	}

	@Column (name = "sa_last_thread_sk")
	public Long getLastThreadSK() {
		return lastThreadSK;
	}

	public void setLastThreadSK(Long lastThreadSK) {
		this.lastThreadSK = lastThreadSK;
	}
	
	@Column (name = "sa_reassign_comments")
	public String getReassignComments() {
		return reassignComments;
	}

	public void setReassignComments(String reassignComments) {
		this.reassignComments = reassignComments;
	}
	
	@Column (name = "sa_usage_type")
	public String getUsageType() {
		return usageType;
	}

	public void setUsageType(String usageType) {
		this.usageType = usageType;
	}

	@Column (name = "sa_mode")
	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}
	
	@Column (name = "sa_priority_days")
	public Long getPriorityDays() {
		return priorityDays;
	}

	public void setPriorityDays(Long priorityDays) {
		this.priorityDays = priorityDays;
	}
	
	// fetchItemByNextAssignedPerson1 returns only rows where this value is non-null, so clearing
	// it removes the row from that query's results.
	@Column (name = "sa_next_assigned_prs_sk")
	public Long getNextAssignedPersonSK() {
		return nextAssignedPersonSK;
	}

	public void setNextAssignedPersonSK(Long nextAssignedPersonSK) {
		this.nextAssignedPersonSK = nextAssignedPersonSK;
	}
	
	// Transient; set per request and never written to the table.
	@Transient
	public Long getLoggedInPersonSK() {
		return loggedInPersonSK;
	}

	public void setLoggedInPersonSK(Long loggedInPersonSK) {
		this.loggedInPersonSK = loggedInPersonSK;
	}
	
	@Column (name = "sa_no_of_pages")
	public Long getNumberOfPages() {
		return numberOfPages;
	}

	public void setNumberOfPages(Long numberOfPages) {
		this.numberOfPages = numberOfPages;
	}

	// Mapped without precision or scale here, so the column definition decides how many digits
	// survive storage.
	@Column (name = "sa_postal_charges")
	public BigDecimal getPostalCharges() {
		return postalCharges;
	}

	public void setPostalCharges(BigDecimal postalCharges) {
		this.postalCharges = postalCharges;
	}
	@Column (name = "sa_action_date")
	public Timestamp getActionDate() {
		return actionDate;
	}

	public void setActionDate(Timestamp actionDate) {
		this.actionDate = actionDate;
	}
	
	@Column (name = "sa_action_id")
	public String getActionID() {
		return actionID;
	}

	public void setActionID(String actionID) {
		this.actionID = actionID;
	}
	@Column (name = "sa_old_ref_nbr")
	public String getOldFileReferenceNo() {
		return oldFileReferenceNo;
	}

	public void setOldFileReferenceNo(String oldFileReferenceNo) {
		this.oldFileReferenceNo = oldFileReferenceNo;
	}
	@Column (name = "sa_reason")
	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}
	// The getter name keeps the "Is" prefix, so the property is named isCallBook in queries.
	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column (name = "sa_is_call_book")
	public Boolean getIsCallBook() {
		return isCallBook;
	}

	public void setIsCallBook(Boolean isCallBook) {
		this.isCallBook = isCallBook;
	}
	@Column (name = "sa_recall_date")
	public Timestamp getRecallDate() {
		return recallDate;
	}

	public void setRecallDate(Timestamp recallDate) {
		this.recallDate = recallDate;
	}
	@Column (name = "sa_recall_new_date")
	public Timestamp getNewRecallDate() {
		return newRecallDate;
	}

	public void setNewRecallDate(Timestamp newRecallDate) {
		this.newRecallDate = newRecallDate;
	}
	@Column (name = "sa_callbook_date")
	public Timestamp getCallBookDate() {
		return callBookDate;
	}

	public void setCallBookDate(Timestamp callBookDate) {
		this.callBookDate = callBookDate;
	}
	// A plain String column with the default "N", written exactly as set; no Boolean conversion
	// applies.
	@Column (name = "sa_is_stock_file")
	public String getStockFile() {
		return stockFile;
	}

	public void setStockFile(String stockFile) {
		this.stockFile = stockFile;
	}

	// Same String convention as stockFile, with the default "N".
	@Column (name = "sa_is_brought_forward")
	public String getBroughtForward() {
		return broughtForward;
	}

	public void setBroughtForward(String broughtForward) {
		this.broughtForward = broughtForward;
	}
	@Column (name = "sa_brought_forward_date")
	public Timestamp getBroughtForwardDate() {
		return broughtForwardDate;
	}

	public void setBroughtForwardDate(Timestamp broughtForwardDate) {
		this.broughtForwardDate = broughtForwardDate;
	}
	@Column (name = "sa_brought_forward_reason")
	public String getBroughtForwardReason() {
		return broughtForwardReason;
	}

	public void setBroughtForwardReason(String broughtForwardReason) {
		this.broughtForwardReason = broughtForwardReason;
	}
	
	@Column (name = "sa_lot_date")
	public Timestamp getLotDate() {
		return lotDate;
	}

	public void setLotDate(Timestamp lotDate) {
		this.lotDate = lotDate;
	}
	
	@Column (name = "sa_lot_reason")
	public String getLotReason() {
		return lotReason;
	}

	public void setLotReason(String lotReason) {
		this.lotReason = lotReason;
	}
	
	// Same String convention as stockFile, with the default "N".
	@Column (name = "sa_is_lot")
	public String getIsLot() {
		return isLot;
	}

	public void setIsLot(String isLot) {
		this.isLot = isLot;
	}
	@Column (name = "sa_lot_revoke_date")
	public Timestamp getLotRevokeDate() {
		return lotRevokeDate;
	}

	public void setLotRevokeDate(Timestamp lotRevokeDate) {
		this.lotRevokeDate = lotRevokeDate;
	}
	
	// Its column name sa_renewal_date lacks the lot prefix that the neighbouring lot columns
	// carry, so native SQL must use it as written.
	@Column (name = "sa_renewal_date")
	public Timestamp getLotRenewalDate() {
		return lotRenewalDate;
	}

	public void setLotRenewalDate(Timestamp lotRenewalDate) {
		this.lotRenewalDate = lotRenewalDate;
	}
	
	@Column (name = "sa_lot_prs_sk")
	public Long getLotPersonSk() {
		return lotPersonSk;
	}

	public void setLotPersonSk(Long lotPersonSk) {
		this.lotPersonSk = lotPersonSk;
	}
	
	@Column (name = "sa_recall_reason")
	public String getRecallReason() {
		return recallReason;
	}

	public void setRecallReason(String recallReason) {
		this.recallReason = recallReason;
	}
	
	@Column (name = "sa_registration_number")
	public String getRegistrationNumber() {
		return registrationNumber;
	}

	public void setRegistrationNumber(String registrationNumber) {
		this.registrationNumber = registrationNumber;
	}
	
	// Last mapped column; like the other later properties, it is not compared in equals.
	@Column (name = "sa_file_type_sk")
	public Long getFileTypeSK() {
		return fileTypeSK;
	}

	public void setFileTypeSK(Long fileTypeSK) {
		this.fileTypeSK = fileTypeSK;
	}
	
}
