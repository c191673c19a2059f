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
 * The Class CoordinationItem.
 */
@Entity
@Table(name = "pma_coordination_items")
@SequenceGenerator(name = "COORDINATION_ITEMS_SQ", sequenceName = "coordination_items_sq", allocationSize = 1)
@NamedQueries(value = { @NamedQuery(name = "CoordinationItem", query = "select item from CoordinationItem item, CoordinationType type, CoordinationItemClassification classification  where item.coordinationTypeSK = type.coordinationTypeSK "
		+ "and type.coordinationID = 'SYSTEM_ALERT' " + " and item.codcSK = classification.coordinationItemClassificationSK and classification.coordinationItemClassificationID = 'SYSTEM_ALERT' "
		+ " and to_date(to_char(item.actualEndDate,'dd/mm/yyyy'),'dd/mm/yyyy')  between to_date(:lastExecutedDate,'dd/mm/yyyy') and to_date(:CurrentDate,'dd/mm/yyyy') and item.notified='N'") ,
			@NamedQuery(name = "CoordinationCurrentItem", query = "select coordinationItem from CoordinationItem " + " coordinationItem where "
					+ " coordinationItem.ciSK = :ciSK and coordinationItem.status IN ('Dispatched','ReadyToDispatch') "),

			@NamedQuery(name = "CoordinationNoteItemFromCurrent", query = "select coordinationItem from CoordinationItem " + " coordinationItem where " + " coordinationItem.ciSK = :currentSK"),

			@NamedQuery(name = "fetchCoordinationItem", query = "select coordinationItem from CoordinationItem " + " coordinationItem where " + " coordinationItem.ciSK = :ciSK "),

			@NamedQuery(name = "fetchCoordinationItemByThreadSequence", query = "select coordinationItem from CoordinationItem "
					+ " coordinationItem where "
					+ " coordinationItem.ciSK = :noteSK and coordinationItem.itemSR = :threadSequence"),
			@NamedQuery(name = "fetchCoordinationItemByMaxThreadSequence", query = "select coordinationItem from CoordinationItem "
					+ " coordinationItem where "
					+ " coordinationItem.ciSK = :noteSK and coordinationItem.itemSR = (select max(coordinationItems.itemSR) from CoordinationItem "
					+ " coordinationItems where coordinationItems.ciSK = :noteSK )"),

			@NamedQuery(name = "fetchCoordinationItemByIssvSK", query = "select coordinationItem from CoordinationItem " + " coordinationItem where "
					+ " coordinationItem.ciSK = :noteSK and coordinationItem.issvSK = :issvSK"),
			@NamedQuery(name = "fetchItemByNextAssignedPerson", query = "select coordinationItem from CoordinationItem " + " coordinationItem where "
					+ " coordinationItem.ciSK = :noteSK and coordinationItem.nextAssignedPersonSK is not null"),
			@NamedQuery(name = "SearchAttachedToFile", query = "select coordinationItem from CoordinationItem " + " coordinationItem where "
					+ " coordinationItem.coordinationItemsSK = :ciSK and coordinationItem.status IN ('AttachedToFile') "),

			@NamedQuery(name = "SearchNoteAdded", query = "select item from CoordinationItem item,Coordination coordinations where item.codSK = coordinations.coordinationSK"
					+ " and  item.status IN ('NoteAdded') and coordinations.coordinationID = 'NOTE' and item.ciSK = :ciSK"),

			@NamedQuery(name = "checkDuplicateFileCoordinationItem", query = "select count(coordinationItemID) from CoordinationItem item where upper(item.coordinationItemID) = upper(:fileReference)"
					+ "" + "AND item.companyID = :companyID")})
public class CoordinationItem implements Serializable {

	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = -3926295161748182042L;

	/** The coordination items sk. */
	private Long coordinationItemsSK;

	/** The ci sts sk. */
	private Long ciSTSSK;

	/** The cmt sk. */
	private Long cmtSK;

	/** The mtg sk. */
	private Long mtgSK;

	/** The avt sk. */
	private Long avtSK;

	/** The project sk. */
	private Long projectSK;

	/** The closed in mtg sk. */
	private Long closedInMTGSK;

	/** The cod sk. */
	private Long codSK;

	/** The ci sk. */
	private Long ciSK;

	/** The coordination item id. */
	private String coordinationItemID;

	/** The title. */
	private String title;

	/** The description. */
	private String description;

	/** The item sr. */
	private Long itemSR;

	/** The discussion. */
	private String discussion;

	/** The reviewed. */
	private Boolean reviewed;

	/** The approved. */
	private Boolean approved;

	/** The closed date. */
	private Timestamp closedDate;

	/** The estimated duration. */
	private Long estimatedDuration;

	/** The actual duration. */
	private Long actualDuration;

	/** The actual start date. */
	private Timestamp actualStartDate;

	/** The estimated start date. */
	private Timestamp estimatedStartDate;

	/** The closing remarks. */
	private String closingRemarks;

	/** The estimated end date. */
	private Timestamp estimatedEndDate;

	/** The actual end date. */
	private Timestamp actualEndDate;

	/** The target date. */
	private Timestamp targetDate;

	/** The display in status rep. */
	private Boolean displayInStatusRep;

	/** The capture effort. */
	private Boolean captureEffort;

	/** The person sk raised by. */
	private Long personSKRaisedBy;

	/** The coordination type sk. */
	private Long coordinationTypeSK;

	/** The isat sk. */
	private Long isatSK;

	/** The issv sk. */
	private Long issvSK;

	/** The raised date. */
	private Timestamp raisedDate;

	/** The codc sk. */
	private Long codcSK;

	/** The times escalated. */
	private Long timesEscalated;

	/** The closed by system. */
	private Boolean closedBySystem;

	/** The file path. */
	private String filePath;

	/** The audience. */
	private String audience;

	/** The reference number. */
	private String referenceNumber;

	/** The notified. */
	private Boolean notified;

	/** The notified date. */
	private Timestamp notifiedDate;

	/** The region reference. */
	private String regionReference;

	/** The external system reference. */
	private String externalSystemReference;

	/** The external system name. */
	private String externalSystemName;

	/** The location id. */
	private String locationID;

	/** The next assigned role. */
	private String nextAssignedRole;

	/** The process status. */
	private String processStatus;

	/** The company id. */
	private String companyID;

	/** The status. */
	private String status;

	/** The user created. */
	private String userCreated;

	/** The date created. */
	private Timestamp dateCreated;

	/** The user modified. */
	private String userModified;

	/** The date modified. */
	private Timestamp dateModified;

	/** The priority sk. */
	private Long prioritySK;

	/** The delegation list. */
	private ArrayList<Delegation> delegationList = new ArrayList<Delegation>();

	/** The send to. */
	private Boolean sendTo;

	private String coordinationItemType;

	private Boolean confidential;

	// Unlike ccAddress and delegationList, this starts as null. Callers must check for null before
	// iterating.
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

	private String fileReference;

	private String fileName;

	private String fileSubjectType;

	private String initiationDate;

	private Long partySK;

	private Boolean accepted;

	private Boolean deleteFlag;

	private Boolean approveThread;

	private Boolean endCurrent;

	private String externalName;

	private String addressedTo;

	private String comments;

	private String customerDescription;

	private String subjectDescription;

	private String personFrom;

	private String personTo;

	// Starts as an empty list and is never persisted. The getter hands back this same list, so
	// anything a caller adds to it changes this item's list.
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

	private Long numberOfPages;

	// BigDecimal keeps exact decimal amounts. BigDecimal.equals treats 1.0 and 1.00 as different
	// because their scales differ, so compareTo is the way to compare amounts by value.
	private BigDecimal postalCharges;

	private String actionID;

	private Timestamp actionDate;

	private String oldFileReferenceNo;

	private String reason;

	// Starts as false rather than null, so a new item writes a false flag unless a caller sets it
	// otherwise.
	private Boolean isCallBook =false;

	private Timestamp recallDate;

	private Timestamp newRecallDate;

	private Timestamp callBookDate;

	// Stored as a plain string rather than through SwitchType like the Boolean flags. A new item
	// writes "N" unless changed, and readers must compare against the string.
	private String stockFile = "N";
	
	// Uses the same plain-string convention as stockFile and defaults to "N".
	private String broughtForward = "N";
	
	private Timestamp broughtForwardDate;
	
	private String broughtForwardReason;
	
	private Timestamp lotDate;
	
	private String lotReason;
	
	// Uses the same plain-string convention as stockFile and defaults to "N".
	private String isLot = "N";
	
	private Timestamp lotRevokeDate;
	
	private String recallReason;
	
	private Timestamp lotRenewalDate;
	
	private Long lotPersonSk;
	
	private String registrationNumber;
	
	private Long fileTypeSK;
	

	/**
	 * Gets the coordination item type.
	 * 
	 * @return the coordinationItemType
	 */
	@Transient
	public String getCoordinationItemType() {
		// Not stored. @Transient has to sit on the getter, not the field, because the mapping is
		// read from getters.
		return coordinationItemType;
	}

	/**
	 * Sets the coordination item type.
	 * 
	 * @param coordinationItemType
	 *            the coordinationItemType to set
	 */
	public void setCoordinationItemType(String coordinationItemType) {
		this.coordinationItemType = coordinationItemType;
	}

	/**
	 * Gets the coordination items sk.
	 * 
	 * @return the coordination items sk
	 */
	@Id
	@Column(name = "ci_sk")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "COORDINATION_ITEMS_SQ")
	public Long getCoordinationItemsSK() {
		// The mapping annotations sit on the getters, and placing @Id here makes Hibernate read
		// and write every property through these accessors. Any getter without @Transient is
		// mapped by default to a column named after the property. Getters and setters therefore
		// need to stay plain assignments, because any side effect would also run while rows are
		// loaded. The value comes from coordination_items_sq. With allocationSize 1, each insert
		// takes exactly one value from the sequence and uses it as it is, and the id stays null
		// until the item is persisted.
		return coordinationItemsSK;
	}

	/**
	 * Sets the coordination items sk.
	 * 
	 * @param coordinationItemsSK
	 *            the coordination items sk
	 */
	public void setCoordinationItemsSK(Long coordinationItemsSK) {
		this.coordinationItemsSK = coordinationItemsSK;
	}

	/**
	 * Gets the ci sts sk.
	 * 
	 * @return the ci sts sk
	 */
	@Column(name = "ci_sts_sk")
	public Long getCiSTSSK() {
		return ciSTSSK;
	}

	/**
	 * Sets the ci sts sk.
	 * 
	 * @param ciSTSSK
	 *            the ci sts sk
	 */
	public void setCiSTSSK(Long ciSTSSK) {
		this.ciSTSSK = ciSTSSK;
	}

	/**
	 * Gets the cmt sk.
	 * 
	 * @return the cmt sk
	 */
	@Column(name = "ci_cmt_sk")
	public Long getCmtSK() {
		return cmtSK;
	}

	/**
	 * Sets the cmt sk.
	 * 
	 * @param cmtSK
	 *            the cmt sk
	 */
	public void setCmtSK(Long cmtSK) {
		this.cmtSK = cmtSK;
	}

	/**
	 * Gets the mtg sk.
	 * 
	 * @return the mtg sk
	 */
	@Column(name = "ci_mtg_sk")
	public Long getMtgSK() {
		return mtgSK;
	}

	/**
	 * Sets the mtg sk.
	 * 
	 * @param mtgSK
	 *            the mtg sk
	 */
	public void setMtgSK(Long mtgSK) {
		this.mtgSK = mtgSK;
	}

	/**
	 * Gets the avt sk.
	 * 
	 * @return the avt sk
	 */
	@Column(name = "ci_avt_sk")
	public Long getAvtSK() {
		return avtSK;
	}

	/**
	 * Sets the avt sk.
	 * 
	 * @param avtSK
	 *            the avt sk
	 */
	public void setAvtSK(Long avtSK) {
		this.avtSK = avtSK;
	}

	/**
	 * Gets the project sk.
	 * 
	 * @return the project sk
	 */
	@Column(name = "ci_pj_sk")
	public Long getProjectSK() {
		return projectSK;
	}

	/**
	 * Sets the project sk.
	 * 
	 * @param projectSK
	 *            the project sk
	 */
	public void setProjectSK(Long projectSK) {
		this.projectSK = projectSK;
	}

	/**
	 * Gets the closed in mtg sk.
	 * 
	 * @return the closed in mtg sk
	 */
	@Column(name = "ci_closed_in_mtg_sk")
	public Long getClosedInMTGSK() {
		return closedInMTGSK;
	}

	/**
	 * Sets the closed in mtg sk.
	 * 
	 * @param closedInMTGSK
	 *            the closed in mtg sk
	 */
	public void setClosedInMTGSK(Long closedInMTGSK) {
		this.closedInMTGSK = closedInMTGSK;
	}

	/**
	 * Gets the cod sk.
	 * 
	 * @return the cod sk
	 */
	@Column(name = "ci_cod_sk")
	public Long getCodSK() {
		// SearchNoteAdded joins this key to Coordination. It returns items only when the
		// coordination ID is 'NOTE' and the status is 'NoteAdded'.
		return codSK;
	}

	/**
	 * Sets the cod sk.
	 * 
	 * @param codSK
	 *            the cod sk
	 */
	public void setCodSK(Long codSK) {
		this.codSK = codSK;
	}

	/**
	 * Gets the ci sk.
	 * 
	 * @return the ci sk
	 */
	@Column(name = "ci_ci_sk")
	public Long getCiSK() {
		// Several named queries look items up by this column, binding it as :ciSK, :noteSK or
		// :currentSK. Without a further filter they can return more than one row for the same
		// value. SearchAttachedToFile is different: its :ciSK parameter is matched against the id
		// column ci_sk, not against this one.
		return ciSK;
	}

	/**
	 * Sets the ci sk.
	 * 
	 * @param ciSK
	 *            the ci sk
	 */
	public void setCiSK(Long ciSK) {
		this.ciSK = ciSK;
	}

	/**
	 * Gets the coordination item id.
	 * 
	 * @return the coordination item id
	 */
	@Column(name = "ci_id")
	public String getCoordinationItemID() {
		// checkDuplicateFileCoordinationItem counts items whose ID equals the given file
		// reference, ignoring letter case, within one companyID. A count of 0 means there is no
		// clash. A null ID never matches, because comparisons with null are never true in the
		// query.
		return coordinationItemID;
	}

	/**
	 * Sets the coordination item id.
	 * 
	 * @param coordinationItemID
	 *            the coordination item id
	 */
	public void setCoordinationItemID(String coordinationItemID) {
		this.coordinationItemID = coordinationItemID;
	}

	/**
	 * Gets the title.
	 * 
	 * @return the title
	 */
	@Column(name = "ci_title")
	public String getTitle() {
		return title;
	}

	/**
	 * Sets the title.
	 * 
	 * @param title
	 *            the title
	 */
	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * Gets the description.
	 * 
	 * @return the description
	 */
	@Column(name = "ci_description")
	public String getDescription() {
		return description;
	}

	/**
	 * Sets the description.
	 * 
	 * @param description
	 *            the description
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * Gets the item sr.
	 * 
	 * @return the item sr
	 */
	@Column(name = "ci_item_sr")
	public Long getItemSR() {
		// fetchCoordinationItemByMaxThreadSequence returns the row with the highest value among
		// the items sharing one ciSK. If several rows tie on that maximum, it returns each of
		// them, and max ignores nulls. If no row has that ciSK, the subquery yields null and the
		// query returns nothing.
		return itemSR;
	}

	/**
	 * Sets the item sr.
	 * 
	 * @param itemSR
	 *            the item sr
	 */
	public void setItemSR(Long itemSR) {
		this.itemSR = itemSR;
	}

	/**
	 * Gets the discussion.
	 * 
	 * @return the discussion
	 */
	@Column(name = "ci_discussion")
	public String getDiscussion() {
		return discussion;
	}

	/**
	 * Sets the discussion.
	 * 
	 * @param discussion
	 *            the discussion
	 */
	public void setDiscussion(String discussion) {
		this.discussion = discussion;
	}

	/**
	 * Gets the reviewed.
	 * 
	 * @return the reviewed
	 */
	@Column(name = "ci_reviewed", nullable = false)
	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	public Boolean getReviewed() {
		// The column is declared not null and the field has no default, so every new item must set
		// it before saving. The value is written through the SwitchType user type rather than the
		// default Boolean mapping.
		return reviewed;
	}

	/**
	 * Sets the reviewed.
	 * 
	 * @param reviewed
	 *            the reviewed
	 */
	public void setReviewed(Boolean reviewed) {
		this.reviewed = reviewed;
	}

	/**
	 * Gets the approved.
	 * 
	 * @return the approved
	 */
	@Column(name = "ci_approved", nullable = false)
	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	public Boolean getApproved() {
		// Must be set before saving, because the column is not null and the field starts as null.
		return approved;
	}

	/**
	 * Sets the approved.
	 * 
	 * @param approved
	 *            the approved
	 */
	public void setApproved(Boolean approved) {
		this.approved = approved;
	}

	/**
	 * Gets the closed date.
	 * 
	 * @return the closed date
	 */
	@Column(name = "ci_closed_date")
	public Timestamp getClosedDate() {
		return closedDate;
	}

	/**
	 * Sets the closed date.
	 * 
	 * @param closedDate
	 *            the closed date
	 */
	public void setClosedDate(Timestamp closedDate) {
		this.closedDate = closedDate;
	}

	/**
	 * Gets the estimated duration.
	 * 
	 * @return the estimated duration
	 */
	@Column(name = "ci_estimated_duration")
	public Long getEstimatedDuration() {
		return estimatedDuration;
	}

	/**
	 * Sets the estimated duration.
	 * 
	 * @param estimatedDuration
	 *            the estimated duration
	 */
	public void setEstimatedDuration(Long estimatedDuration) {
		this.estimatedDuration = estimatedDuration;
	}

	/**
	 * Gets the actual duration.
	 * 
	 * @return the actual duration
	 */
	@Column(name = "ci_actual_duration")
	public Long getActualDuration() {
		return actualDuration;
	}

	/**
	 * Sets the actual duration.
	 * 
	 * @param actualDuration
	 *            the actual duration
	 */
	public void setActualDuration(Long actualDuration) {
		this.actualDuration = actualDuration;
	}

	/**
	 * Gets the actual start date.
	 * 
	 * @return the actual start date
	 */
	@Column(name = "ci_actual_start_date")
	public Timestamp getActualStartDate() {
		return actualStartDate;
	}

	/**
	 * Sets the actual start date.
	 * 
	 * @param actualStartDate
	 *            the new actual start date
	 */
	public void setActualStartDate(Timestamp actualStartDate) {
		this.actualStartDate = actualStartDate;
	}

	/**
	 * Gets the estimated start date.
	 * 
	 * @return the estimated start date
	 */
	@Column(name = "ci_estimated_start_date")
	public Timestamp getEstimatedStartDate() {
		return estimatedStartDate;
	}

	/**
	 * Sets the estimated start date.
	 * 
	 * @param estimatedStartDate
	 *            the new estimated start date
	 */
	public void setEstimatedStartDate(Timestamp estimatedStartDate) {
		this.estimatedStartDate = estimatedStartDate;
	}

	/**
	 * Gets the closing remarks.
	 * 
	 * @return the closing remarks
	 */
	@Column(name = "ci_closing_remarks")
	public String getClosingRemarks() {
		return closingRemarks;
	}

	/**
	 * Sets the closing remarks.
	 * 
	 * @param closingRemarks
	 *            the closing remarks
	 */
	public void setClosingRemarks(String closingRemarks) {
		this.closingRemarks = closingRemarks;
	}

	/**
	 * Gets the estimated end date.
	 * 
	 * @return the estimated end date
	 */
	@Column(name = "ci_estimated_end_date")
	public Timestamp getEstimatedEndDate() {
		return estimatedEndDate;
	}

	/**
	 * Sets the estimated end date.
	 * 
	 * @param estimatedEndDate
	 *            the new estimated end date
	 */
	public void setEstimatedEndDate(Timestamp estimatedEndDate) {
		this.estimatedEndDate = estimatedEndDate;
	}

	/**
	 * Gets the actual end date.
	 * 
	 * @return the actual end date
	 */
	@Column(name = "ci_actual_end_date")
	public Timestamp getActualEndDate() {
		// The CoordinationItem named query drops the time of day from this value by formatting it
		// as dd/mm/yyyy and parsing it back. It then keeps items whose day falls between the
		// lastExecutedDate and CurrentDate parameters, with both ends included. Those parameters
		// must be strings in the same dd/mm/yyyy layout. An item that ends at 23:59 on the
		// CurrentDate day still matches, and a null end date never matches.
		return actualEndDate;
	}

	/**
	 * Sets the actual end date.
	 * 
	 * @param actualEndDate
	 *            the new actual end date
	 */
	public void setActualEndDate(Timestamp actualEndDate) {
		this.actualEndDate = actualEndDate;
	}

	/**
	 * Gets the target date.
	 * 
	 * @return the target date
	 */
	@Column(name = "ci_target_date")
	public Timestamp getTargetDate() {
		return targetDate;
	}

	/**
	 * Sets the target date.
	 * 
	 * @param targetDate
	 *            the new target date
	 */
	public void setTargetDate(Timestamp targetDate) {
		this.targetDate = targetDate;
	}

	/**
	 * Gets the display in status rep.
	 * 
	 * @return the display in status rep
	 */
	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "ci_display_in_status_rep", nullable = false)
	public Boolean getDisplayInStatusRep() {
		// Must be set before saving, because the column is not null and the field starts as null.
		return displayInStatusRep;
	}

	/**
	 * Sets the display in status rep.
	 * 
	 * @param displayInStatusRep
	 *            the new display in status rep
	 */
	public void setDisplayInStatusRep(Boolean displayInStatusRep) {
		this.displayInStatusRep = displayInStatusRep;
	}

	/**
	 * Gets the capture effort.
	 * 
	 * @return the capture effort
	 */
	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "ci_capture_effort", nullable = false)
	public Boolean getCaptureEffort() {
		// Must be set before saving, because the column is not null and the field starts as null.
		return captureEffort;
	}

	/**
	 * Sets the capture effort.
	 * 
	 * @param captureEffort
	 *            the new capture effort
	 */
	public void setCaptureEffort(Boolean captureEffort) {
		this.captureEffort = captureEffort;
	}

	/**
	 * Gets the person sk raised by.
	 * 
	 * @return the person sk raised by
	 */
	@Column(name = "ci_prs_sk_raised_by")
	public Long getPersonSKRaisedBy() {
		return personSKRaisedBy;
	}

	/**
	 * Sets the person sk raised by.
	 * 
	 * @param personSKRaisedBy
	 *            the new person sk raised by
	 */
	public void setPersonSKRaisedBy(Long personSKRaisedBy) {
		this.personSKRaisedBy = personSKRaisedBy;
	}

	/**
	 * Gets the coordination type sk.
	 * 
	 * @return the coordination type sk
	 */
	@Column(name = "ci_cot_sk")
	public Long getCoordinationTypeSK() {
		// The CoordinationItem named query joins this key to CoordinationType. It keeps only rows
		// whose coordination ID is 'SYSTEM_ALERT'.
		return coordinationTypeSK;
	}

	/**
	 * Sets the coordination type sk.
	 * 
	 * @param coordinationTypeSK
	 *            the new coordination type sk
	 */
	public void setCoordinationTypeSK(Long coordinationTypeSK) {
		this.coordinationTypeSK = coordinationTypeSK;
	}

	/**
	 * Gets the isat sk.
	 * 
	 * @return the isat sk
	 */
	@Column(name = "ci_isat_sk")
	public Long getIsatSK() {
		return isatSK;
	}

	/**
	 * Sets the isat sk.
	 * 
	 * @param isatSK
	 *            the new isat sk
	 */
	public void setIsatSK(Long isatSK) {
		this.isatSK = isatSK;
	}

	/**
	 * Gets the issv sk.
	 * 
	 * @return the issv sk
	 */
	@Column(name = "ci_issv_sk")
	public Long getIssvSK() {
		// fetchCoordinationItemByIssvSK matches on this value together with ciSK, and it can also
		// return several rows.
		return issvSK;
	}

	/**
	 * Sets the issv sk.
	 * 
	 * @param issvSK
	 *            the new issv sk
	 */
	public void setIssvSK(Long issvSK) {
		this.issvSK = issvSK;
	}

	/**
	 * Gets the raised date.
	 * 
	 * @return the raised date
	 */
	@Column(name = "ci_raised_date")
	public Timestamp getRaisedDate() {
		return raisedDate;
	}

	/**
	 * Sets the raised date.
	 * 
	 * @param raisedDate
	 *            the new raised date
	 */
	public void setRaisedDate(Timestamp raisedDate) {
		this.raisedDate = raisedDate;
	}

	/**
	 * Gets the codc sk.
	 * 
	 * @return the codc sk
	 */
	@Column(name = "ci_codc_sk")
	public Long getCodcSK() {
		// The CoordinationItem named query joins this key to CoordinationItemClassification. It
		// keeps only rows whose classification ID is 'SYSTEM_ALERT'.
		return codcSK;
	}

	/**
	 * Sets the codc sk.
	 * 
	 * @param codcSK
	 *            the new codc sk
	 */
	public void setCodcSK(Long codcSK) {
		this.codcSK = codcSK;
	}

	/**
	 * Gets the times escalated.
	 * 
	 * @return the times escalated
	 */
	@Column(name = "ci_times_escalated")
	public Long getTimesEscalated() {
		return timesEscalated;
	}

	/**
	 * Sets the times escalated.
	 * 
	 * @param timesEscalated
	 *            the new times escalated
	 */
	public void setTimesEscalated(Long timesEscalated) {
		this.timesEscalated = timesEscalated;
	}

	/**
	 * Gets the closed by system.
	 * 
	 * @return the closed by system
	 */
	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "ci_closed_by_system", nullable = false)
	public Boolean getClosedBySystem() {
		// Must be set before saving, because the column is not null and the field starts as null.
		return closedBySystem;
	}

	/**
	 * Sets the closed by system.
	 * 
	 * @param closedBySystem
	 *            the new closed by system
	 */
	public void setClosedBySystem(Boolean closedBySystem) {
		this.closedBySystem = closedBySystem;
	}

	/**
	 * Gets the file path.
	 * 
	 * @return the file path
	 */
	@Column(name = "ci_file_path")
	public String getFilePath() {
		return filePath;
	}

	/**
	 * Sets the file path.
	 * 
	 * @param filePath
	 *            the new file path
	 */
	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	/**
	 * Gets the audience.
	 * 
	 * @return the audience
	 */
	@Column(name = "ci_audience", nullable = false)
	public String getAudience() {
		// Must be set before saving, because the column is not null.
		return audience;
	}

	/**
	 * Sets the audience.
	 * 
	 * @param audience
	 *            the new audience
	 */
	public void setAudience(String audience) {
		this.audience = audience;
	}

	/**
	 * Gets the reference number.
	 * 
	 * @return the reference number
	 */
	@Column(name = "ci_reference_nbr")
	public String getReferenceNumber() {
		return referenceNumber;
	}

	/**
	 * Sets the reference number.
	 * 
	 * @param referenceNumber
	 *            the new reference number
	 */
	public void setReferenceNumber(String referenceNumber) {
		this.referenceNumber = referenceNumber;
	}

	/**
	 * Gets the notified.
	 * 
	 * @return the notified
	 */
	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "ci_notified_flag", nullable = false)
	public Boolean getNotified() {
		// The CoordinationItem named query picks an item up only while this stored flag equals the
		// literal 'N' written in that query, and only when the item also has actualEndDate in
		// range. The column is declared not null, so the flag has to be set before the item is
		// saved.
		return notified;
	}

	/**
	 * Sets the notified.
	 * 
	 * @param notified
	 *            the new notified
	 */
	public void setNotified(Boolean notified) {
		this.notified = notified;
	}

	/**
	 * Gets the notified date.
	 * 
	 * @return the notified date
	 */
	@Column(name = "ci_notified_date")
	public Timestamp getNotifiedDate() {
		return notifiedDate;
	}

	/**
	 * Sets the notified date.
	 * 
	 * @param notifiedDate
	 *            the new notified date
	 */
	public void setNotifiedDate(Timestamp notifiedDate) {
		this.notifiedDate = notifiedDate;
	}

	/**
	 * Gets the region reference.
	 * 
	 * @return the region reference
	 */
	@Column(name = "ci_region_ref")
	public String getRegionReference() {
		return regionReference;
	}

	/**
	 * Sets the region reference.
	 * 
	 * @param regionReference
	 *            the new region reference
	 */
	public void setRegionReference(String regionReference) {
		this.regionReference = regionReference;
	}

	/**
	 * Gets the external system reference.
	 * 
	 * @return the external system reference
	 */
	@Column(name = "ci_external_sys_ref")
	public String getExternalSystemReference() {
		return externalSystemReference;
	}

	/**
	 * Sets the external system reference.
	 * 
	 * @param externalSystemReference
	 *            the new external system reference
	 */
	public void setExternalSystemReference(String externalSystemReference) {
		this.externalSystemReference = externalSystemReference;
	}

	/**
	 * Gets the external system name.
	 * 
	 * @return the external system name
	 */
	@Column(name = "ci_external_sys_name")
	public String getExternalSystemName() {
		return externalSystemName;
	}

	/**
	 * Sets the external system name.
	 * 
	 * @param externalSystemName
	 *            the new external system name
	 */
	public void setExternalSystemName(String externalSystemName) {
		this.externalSystemName = externalSystemName;
	}

	/**
	 * Gets the location id.
	 * 
	 * @return the location id
	 */
	@Column(name = "ci_location_id")
	public String getLocationID() {
		return locationID;
	}

	/**
	 * Sets the location id.
	 * 
	 * @param locationID
	 *            the new location id
	 */
	public void setLocationID(String locationID) {
		this.locationID = locationID;
	}

	/**
	 * Gets the next assigned role.
	 * 
	 * @return the next assigned role
	 */
	@Column(name = "ci_next_assigned_role")
	public String getNextAssignedRole() {
		return nextAssignedRole;
	}

	/**
	 * Sets the next assigned role.
	 * 
	 * @param nextAssignedRole
	 *            the new next assigned role
	 */
	public void setNextAssignedRole(String nextAssignedRole) {
		this.nextAssignedRole = nextAssignedRole;
	}

	/**
	 * Gets the process status.
	 * 
	 * @return the process status
	 */
	@Column(name = "ci_process_status")
	public String getProcessStatus() {
		return processStatus;
	}

	/**
	 * Sets the process status.
	 * 
	 * @param processStatus
	 *            the new process status
	 */
	public void setProcessStatus(String processStatus) {
		this.processStatus = processStatus;
	}

	/**
	 * Gets the company id.
	 * 
	 * @return the company id
	 */
	@Column(name = "ci_company_id", nullable = false)
	public String getCompanyID() {
		// Must be set before saving, because the column is not null. It also limits the scope of
		// the duplicate check in checkDuplicateFileCoordinationItem.
		return companyID;
	}

	/**
	 * Sets the company id.
	 * 
	 * @param companyID
	 *            the new company id
	 */
	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	/**
	 * Gets the status.
	 * 
	 * @return the status
	 */
	@Column(name = "ci_status", nullable = false)
	public String getStatus() {
		// The named queries match exact, case-sensitive literals: 'Dispatched', 'ReadyToDispatch',
		// 'AttachedToFile' and 'NoteAdded'. A status stored with any other spelling is invisible
		// to them. The column is declared not null, so the status has to be set before the item is
		// saved.
		return status;
	}

	/**
	 * Sets the status.
	 * 
	 * @param status
	 *            the new status
	 */
	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * Gets the user created.
	 * 
	 * @return the user created
	 */
	@Column(name = "ci_user_created", nullable = false)
	public String getUserCreated() {
		// Must be set before saving, because the column is not null.
		return userCreated;
	}

	/**
	 * Sets the user created.
	 * 
	 * @param userCreated
	 *            the new user created
	 */
	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	/**
	 * Gets the date created.
	 * 
	 * @return the date created
	 */
	@Column(name = "ci_date_created", nullable = false)
	public Timestamp getDateCreated() {
		// Must be set before saving, because the column is not null.
		return dateCreated;
	}

	/**
	 * Sets the date created.
	 * 
	 * @param dateCreated
	 *            the new date created
	 */
	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}

	/**
	 * Gets the user modified.
	 * 
	 * @return the user modified
	 */
	@Column(name = "ci_user_modified")
	public String getUserModified() {
		return userModified;
	}

	/**
	 * Sets the user modified.
	 * 
	 * @param userModified
	 *            the new user modified
	 */
	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}

	/**
	 * Gets the date modified.
	 * 
	 * @return the date modified
	 */
	@Column(name = "ci_date_modified")
	public Timestamp getDateModified() {
		return dateModified;
	}

	/**
	 * Sets the date modified.
	 * 
	 * @param dateModified
	 *            the new date modified
	 */
	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}

	/**
	 * Gets the priority sk.
	 * 
	 * @return the priority sk
	 */
	@Column(name = "ci_ispt_sk")
	public Long getPrioritySK() {
		// The column is ci_ispt_sk. Queries written in HQL must use the property name prioritySK,
		// while native SQL must use the column name.
		return prioritySK;
	}

	/**
	 * Sets the priority sk.
	 * 
	 * @param prioritySK
	 *            the new priority sk
	 */
	public void setPrioritySK(Long prioritySK) {
		this.prioritySK = prioritySK;
	}

	// Not stored. Because the mapping is read from getters, this @Transient is what stops
	// Hibernate from expecting a column for the list.
	@Transient
	public ArrayList<String> getNotesSKList() {
		return notesSKList;
	}

	/**
	 * @param notesSKList
	 *            the notesSKList to set
	 */
	public void setNotesSKList(ArrayList<String> notesSKList) {
		this.notesSKList = notesSKList;
	}

	/**
	 * @return the confidential
	 */
	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "ci_is_confidential")
	public Boolean getConfidential() {
		// Unlike the not-null flags above, this column allows null and the field starts as null.
		// An item saved without setting it therefore carries no value here.
		return confidential;
	}

	/**
	 * @param confidential
	 *            the confidential to set
	 */
	public void setConfidential(Boolean confidential) {
		this.confidential = confidential;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Only the id feeds the hash. An unsaved item has a null id and hashes to 31 (31 * 1 + 0).
		// Once the sequence assigns, say, id 5, the hash becomes 31 * 1 + 5 = 36. The hash changes
		// at save time, so an unsaved item used as a HashMap key or held in a HashSet is no longer
		// found there after it is persisted.
		result = prime * result + ((coordinationItemsSK == null) ? 0 : coordinationItemsSK.hashCode());
		return result;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		// The same reference is always equal to itself, even when every field is null.
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// This is an exact class match, so an instance of any subclass never equals a
		// CoordinationItem, even when the id is the same.
		if (getClass() != obj.getClass())
			return false;
		CoordinationItem other = (CoordinationItem) obj;
		// Fields are compared one by one, and null matches only null. Every field declared after
		// prioritySK is left out, and so is every transient field. Two items that differ only
		// there are still equal, for example in department, role, party, confidential, internal,
		// lot or recall data. A new column affects equality only if a block for it is added here.
		if (actualDuration == null) {
			if (other.actualDuration != null)
				return false;
		} else if (!actualDuration.equals(other.actualDuration))
			return false;
		// Timestamp.equals also compares the nanosecond part. Two dates that print the same to the
		// second can still make the items unequal.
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
		// This comparison is case-sensitive, while checkDuplicateFileCoordinationItem upper-cases
		// both sides. IDs that differ only in letter case are unequal objects here but still count
		// as duplicates for that query.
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
		// Keep this id comparison. hashCode uses only the id, so two equal items have equal hashes
		// only while equals also requires equal ids. Removing this block would let two items be
		// equal yet hash differently.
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
		} else if (!externalSystemReference.equals(other.externalSystemReference))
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
		// Reached only when every compared field matches. Two unsaved items with identical values
		// are therefore equal even though both ids are null, and both hash to 31.
		return true;
	}

	/**
	 * Gets the delegation list.
	 * 
	 * @return the delegation list
	 */
	@Transient
	public ArrayList<Delegation> getDelegationList() {
		// Returns the list itself, so changes made by a caller go straight into this item. After a
		// setter call with null, this returns null despite the initial empty list.
		return delegationList;
	}

	/**
	 * Sets the delegation list.
	 * 
	 * @param delegationList
	 *            the new delegation list
	 */
	public void setDelegationList(ArrayList<Delegation> delegationList) {
		this.delegationList = delegationList;
	}

	/**
	 * Gets the send to.
	 * 
	 * @return the send to
	 */
	@Transient
	public Boolean getSendTo() {
		return sendTo;
	}

	/**
	 * Sets the send to.
	 * 
	 * @param sendTo
	 *            the new send to
	 */
	public void setSendTo(Boolean sendTo) {
		this.sendTo = sendTo;
	}

	/**
	 * @return the departmentSK
	 */
	@Column(name = "ci_orgs_sk")
	public Long getDepartmentSK() {
		// The column is ci_orgs_sk. Queries written in HQL use the property name, while native SQL
		// uses the column name.
		return departmentSK;
	}

	/**
	 * @param departmentSK
	 *            the departmentSK to set
	 */
	public void setDepartmentSK(Long departmentSK) {
		this.departmentSK = departmentSK;
	}

	/**
	 * @return the currentSK
	 */
	@Transient
	public Long getCurrentSK() {
		return currentSK;
	}

	/**
	 * @param currentSK
	 *            the currentSK to set
	 */
	public void setCurrentSK(Long currentSK) {
		this.currentSK = currentSK;
	}

	/**
	 * @return the roleSKTo
	 */
	@Column(name = "ci_ro_sk_to")
	public Long getRoleToSK() {
		return roleToSK;
	}

	/**
	 * @param roleSKTo
	 *            the roleSKTo to set
	 */
	public void setRoleToSK(Long roleSKTo) {
		this.roleToSK = roleSKTo;
	}

	/**
	 * @return the departmentSKTo
	 */
	@Column(name = "ci_orgs_sk_to")
	public Long getDepartmentToSK() {
		return departmentToSK;
	}

	/**
	 * @param departmentSKTo
	 *            the departmentSKTo to set
	 */
	public void setDepartmentToSK(Long departmentSKTo) {
		this.departmentToSK = departmentSKTo;
	}

	/**
	 * @return the personSKTo
	 */
	@Column(name = "ci_prs_sk_raised_to")
	public Long getPersonToSK() {
		// The column is ci_prs_sk_raised_to, which pairs with ci_prs_sk_raised_by on
		// personSKRaisedBy.
		return personToSK;
	}

	/**
	 * @param personSKTo
	 *            the personSKTo to set
	 */
	public void setPersonToSK(Long personSKTo) {
		this.personToSK = personSKTo;
	}

	/**
	 * @return the roleSK
	 */
	@Column(name = "ci_ro_sk")
	public Long getRoleSK() {
		return roleSK;
	}

	/**
	 * @param roleSK
	 *            the roleSK to set
	 */
	public void setRoleSK(Long roleSK) {
		this.roleSK = roleSK;
	}

	/**
	 * @return the within
	 */
	@Transient
	public String getWithin() {
		return within;
	}

	/**
	 * @param within
	 *            the within to set
	 */
	public void setWithin(String within) {
		this.within = within;
	}

	/**
	 * @return the coordinationID
	 */
	@Transient
	public String getCoordinationID() {
		return coordinationID;
	}

	/**
	 * @param coordinationID
	 *            the coordinationID to set
	 */
	public void setCoordinationID(String coordinationID) {
		this.coordinationID = coordinationID;
	}

	/**
	 * @return the hdnSectionSKForAssign
	 */
	@Transient
	public Long getHdnSectionSKForAssign() {
		return hdnSectionSKForAssign;
	}

	/**
	 * @param hdnSectionSKForAssign
	 *            the hdnSectionSKForAssign to set
	 */
	public void setHdnSectionSKForAssign(Long hdnSectionSKForAssign) {
		this.hdnSectionSKForAssign = hdnSectionSKForAssign;
	}

	/**
	 * @return the fileReferenceSK
	 */
	@Transient
	public Long getFileReferenceSK() {
		return fileReferenceSK;
	}

	/**
	 * @param fileReferenceSK
	 *            the fileReferenceSK to set
	 */
	public void setFileReferenceSK(Long fileReferenceSK) {
		this.fileReferenceSK = fileReferenceSK;
	}

	/**
	 * @return the currentDate
	 */
	@Transient
	public String getCurrentDate() {
		return currentDate;
	}

	/**
	 * @param currentDate
	 *            the currentDate to set
	 */
	public void setCurrentDate(String currentDate) {
		this.currentDate = currentDate;
	}

	/**
	 * @return the subjectType
	 */
	@Transient
	public String getSubjectType() {
		return subjectType;
	}

	/**
	 * @param subjectType
	 *            the subjectType to set
	 */
	public void setSubjectType(String subjectType) {
		this.subjectType = subjectType;
	}

	/**
	 * @return the priority
	 */
	@Transient
	public String getPriority() {
		return priority;
	}

	/**
	 * @param priority
	 *            the priority to set
	 */
	public void setPriority(String priority) {
		this.priority = priority;
	}

	/**
	 * Gets the file reference.
	 * 
	 * @return the fileReference
	 */
	@Transient
	public String getFileReference() {
		return fileReference;
	}

	/**
	 * Sets the file reference.
	 * 
	 * @param fileReference
	 *            the fileReference to set
	 */
	public void setFileReference(String fileReference) {
		this.fileReference = fileReference;
	}

	/**
	 * @return the fileName
	 */
	@Transient
	public String getFileName() {
		return fileName;
	}

	/**
	 * @param fileName
	 *            the fileName to set
	 */
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	/**
	 * @return the fileSubjectType
	 */
	@Transient
	public String getFileSubjectType() {
		return fileSubjectType;
	}

	/**
	 * @param fileSubjectType
	 *            the fileSubjectType to set
	 */
	public void setFileSubjectType(String fileSubjectType) {
		this.fileSubjectType = fileSubjectType;
	}

	/**
	 * @return the initiationDate
	 */
	@Transient
	public String getInitiationDate() {
		return initiationDate;
	}

	/**
	 * @param initiationDate
	 *            the initiationDate to set
	 */
	public void setInitiationDate(String initiationDate) {
		this.initiationDate = initiationDate;
	}

	/**
	 * @return the partySK
	 */
	@Column(name = "ci_party_sk")
	public Long getPartySK() {
		return partySK;
	}

	/**
	 * @param partySK
	 *            the partySK to set
	 */
	public void setPartySK(Long partySK) {
		this.partySK = partySK;
	}

	/**
	 * @return the accepted
	 */
	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "ci_accepted")
	public Boolean getAccepted() {
		return accepted;
	}

	/**
	 * @param accepted
	 *            the accepted to set
	 */
	public void setAccepted(Boolean accepted) {
		this.accepted = accepted;
	}

	/**
	 * @return the deleteFlag
	 */
	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "ci_delete_flag")
	public Boolean getDeleteFlag() {
		return deleteFlag;
	}

	/**
	 * @param deleteFlag
	 *            the deleteFlag to set
	 */
	public void setDeleteFlag(Boolean deleteFlag) {
		this.deleteFlag = deleteFlag;
	}

	/**
	 * @return the approveThread
	 */
	@Transient
	public Boolean getApproveThread() {
		return approveThread;
	}

	/**
	 * @param approveThread
	 *            the approveThread to set
	 */
	public void setApproveThread(Boolean approveThread) {
		this.approveThread = approveThread;
	}

	/**
	 * @return the endCurrent
	 */
	@Transient
	public Boolean getEndCurrent() {
		return endCurrent;
	}

	/**
	 * @param endCurrent
	 *            the endCurrent to set
	 */
	public void setEndCurrent(Boolean endCurrent) {
		this.endCurrent = endCurrent;
	}

	/**
	 * @return the addressedTo
	 */
	@Column(name = "ci_addressed_to")
	public String getAddressedTo() {
		return addressedTo;
	}

	/**
	 * @param addressedTo
	 *            the addressedTo to set
	 */
	public void setAddressedTo(String addressedTo) {
		this.addressedTo = addressedTo;
	}

	/**
	 * @return the externalName
	 */
	@Column(name = "ci_external_name")
	public String getExternalName() {
		return externalName;
	}

	/**
	 * @param externalName
	 *            the externalName to set
	 */
	public void setExternalName(String externalName) {
		this.externalName = externalName;
	}

	/**
	 * @return the comments
	 */
	@Column(name = "ci_comments")
	public String getComments() {
		return comments;
	}

	/**
	 * @param comments
	 *            the comments to set
	 */
	public void setComments(String comments) {
		this.comments = comments;
	}

	/**
	 * @return the customerDescription
	 */
	@Transient
	public String getCustomerDescription() {
		return customerDescription;
	}

	/**
	 * @param customerDescription
	 *            the customerDescription to set
	 */
	public void setCustomerDescription(String customerDescription) {
		this.customerDescription = customerDescription;
	}

	/**
	 * @return the subjectDescription
	 */
	@Transient
	public String getSubjectDescription() {
		return subjectDescription;
	}

	/**
	 * @param subjectDescription
	 *            the subjectDescription to set
	 */
	public void setSubjectDescription(String subjectDescription) {
		this.subjectDescription = subjectDescription;
	}

	/**
	 * @return the personFrom
	 */
	@Transient
	public String getPersonFrom() {
		return personFrom;
	}

	/**
	 * @param personFrom
	 *            the personFrom to set
	 */
	public void setPersonFrom(String personFrom) {
		this.personFrom = personFrom;
	}

	/**
	 * @return the personTo
	 */
	@Transient
	public String getPersonTo() {
		return personTo;
	}

	/**
	 * @param personTo
	 *            the personTo to set
	 */
	public void setPersonTo(String personTo) {
		this.personTo = personTo;
	}

	/**
	 * @return the ccAddress
	 */
	@Transient
	public ArrayList<String> getCcAddress() {
		return ccAddress;
	}

	/**
	 * @param ccAddress
	 *            the ccAddress to set
	 */
	public void setCcAddress(ArrayList<String> ccAddress) {
		this.ccAddress = ccAddress;
	}

	/**
	 * @return the internal
	 */
	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "ci_is_internal")
	public Boolean getInternal() {
		return internal;
	}

	/**
	 * @param internal
	 *            the internal to set
	 */
	public void setInternal(Boolean internal) {
		this.internal = internal;
	}

	/**
	 * @return the command
	 */
	@Transient
	public String getCommand() {
		return command;
	}

	/**
	 * @param command
	 *            the command to set
	 */
	public void setCommand(String command) {
		this.command = command;
	}

	/**
	 * @return the reassigned
	 */
	@Transient
	public String getReassigned() {
		return reassigned;
	}

	/**
	 * @param reassigned
	 *            the reassigned to set
	 */
	public void setReassigned(String reassigned) {
		this.reassigned = reassigned;
	}

	/**
	 * @return the lastCurrentSK
	 */
	@Column(name = "ci_last_current_sk")
	public Long getLastCurrentSK() {
		return lastCurrentSK;
	}

	/**
	 * @param lastCurrentSK
	 *            the lastCurrentSK to set
	 */
	public void setLastCurrentSK(Long lastCurrentSK) {
		this.lastCurrentSK = lastCurrentSK;
	}

	/**
	 * @return the lastThreadSK
	 */
	@Column(name = "ci_last_thread_sk")
	public Long getLastThreadSK() {
		return lastThreadSK;
	}

	/**
	 * @param lastThreadSK
	 *            the lastThreadSK to set
	 */
	public void setLastThreadSK(Long lastThreadSK) {
		this.lastThreadSK = lastThreadSK;
	}

	/**
	 * @return the reassignComments
	 */
	@Column(name = "ci_reassign_comments")
	public String getReassignComments() {
		return reassignComments;
	}

	/**
	 * @param reassignComments
	 *            the reassignComments to set
	 */
	public void setReassignComments(String reassignComments) {
		this.reassignComments = reassignComments;
	}

	/**
	 * @return the usageType
	 */
	@Column(name = "ci_usage_type")
	public String getUsageType() {
		return usageType;
	}

	/**
	 * @param usageType
	 *            the usageType to set
	 */
	public void setUsageType(String usageType) {
		this.usageType = usageType;
	}

	/**
	 * @return the mode
	 */
	@Column(name = "ci_mode")
	public String getMode() {
		return mode;
	}

	/**
	 * @param mode
	 *            the mode to set
	 */
	public void setMode(String mode) {
		this.mode = mode;
	}

	/**
	 * @return the priorityDays
	 */
	@Column(name = "ci_priority_days")
	public Long getPriorityDays() {
		return priorityDays;
	}

	/**
	 * @param priorityDays
	 *            the priorityDays to set
	 */
	public void setPriorityDays(Long priorityDays) {
		this.priorityDays = priorityDays;
	}

	/**
	 * @return the nextAssignedPersonSK
	 */
	@Column(name = "ci_next_assigned_prs_sk")
	public Long getNextAssignedPersonSK() {
		// fetchItemByNextAssignedPerson returns every item under the given parent that has this
		// field set, so more than one row can come back.
		return nextAssignedPersonSK;
	}

	/**
	 * @param nextAssignedPersonSK
	 *            the nextAssignedPersonSK to set
	 */
	public void setNextAssignedPersonSK(Long nextAssignedPersonSK) {
		this.nextAssignedPersonSK = nextAssignedPersonSK;
	}

	// Not stored. The @Transient on this getter is what keeps the value out of the table.
	@Transient
	public Long getLoggedInPersonSK() {
		return loggedInPersonSK;
	}

	/**
	 * @param loggedInPersonSK
	 *            the loggedInPersonSK to set
	 */
	public void setLoggedInPersonSK(Long loggedInPersonSK) {
		this.loggedInPersonSK = loggedInPersonSK;
	}

	/**
	 * @return the numberOfPages
	 */
	@Column(name = "ci_no_of_pages")
	public Long getNumberOfPages() {
		return numberOfPages;
	}

	/**
	 * @param numberOfPages
	 *            the numberOfPages to set
	 */
	public void setNumberOfPages(Long numberOfPages) {
		this.numberOfPages = numberOfPages;
	}

	/**
	 * @return the postalCharges
	 */
	@Column(name = "ci_postal_charges")
	public BigDecimal getPostalCharges() {
		return postalCharges;
	}

	/**
	 * @param postalCharges
	 *            the postalCharges to set
	 */
	public void setPostalCharges(BigDecimal postalCharges) {
		this.postalCharges = postalCharges;
	}

	/**
	 * @return the actionDate
	 */
	@Column(name = "ci_action_date")
	public Timestamp getActionDate() {
		return actionDate;
	}

	/**
	 * @param actionDate
	 *            the actionDate to set
	 */
	public void setActionDate(Timestamp actionDate) {
		this.actionDate = actionDate;
	}

	/**
	 * @return the actionID
	 */
	@Column(name = "ci_action_id")
	public String getActionID() {
		return actionID;
	}

	/**
	 * @param actionID
	 *            the actionID to set
	 */
	public void setActionID(String actionID) {
		this.actionID = actionID;
	}

	/**
	 * @return the oldFileReferenceNo
	 */
	@Column(name = "ci_old_ref_nbr")
	public String getOldFileReferenceNo() {
		return oldFileReferenceNo;
	}

	/**
	 * @param oldFileReferenceNo
	 *            the oldFileReferenceNo to set
	 */
	public void setOldFileReferenceNo(String oldFileReferenceNo) {
		this.oldFileReferenceNo = oldFileReferenceNo;
	}

	/**
	 * @return the reason
	 */
	@Column(name = "ci_reason")
	public String getReason() {
		return reason;
	}

	/**
	 * @param reason
	 *            the reason to set
	 */
	public void setReason(String reason) {
		this.reason = reason;
	}

	/**
	 * @return the isCallBook
	 */
	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name =  "ci_is_call_book")
	public Boolean getIsCallBook() {
		return isCallBook;
	}

	/**
	 * @param isCallBook
	 *            the isCallBook to set
	 */
	public void setIsCallBook(Boolean isCallBook) {
		this.isCallBook = isCallBook;
	}

	/**
	 * @return the recallDate
	 */
	@Column(name = "ci_recall_date")
	public Timestamp getRecallDate() {
		return recallDate;
	}

	/**
	 * @param recallDate
	 *            the recallDate to set
	 */
	public void setRecallDate(Timestamp recallDate) {
		this.recallDate = recallDate;
	}

	/**
	 * @return the newRecallDate
	 */
	@Column(name = "ci_recall_new_date")
	public Timestamp getNewRecallDate() {
		return newRecallDate;
	}

	/**
	 * @param newRecallDate
	 *            the newRecallDate to set
	 */
	public void setNewRecallDate(Timestamp newRecallDate) {
		this.newRecallDate = newRecallDate;
	}

	/**
	 * @return the callBookDate
	 */
	@Column(name = "ci_callbook_date")
	public Timestamp getCallBookDate() {
		return callBookDate;
	}

	/**
	 * @param callBookDate
	 *            the callBookDate to set
	 */
	public void setCallBookDate(Timestamp callBookDate) {
		this.callBookDate = callBookDate;
	}

	/**
	 * @return the stockFile
	 */
	@Column(name = "ci_is_stock_file")
	public String getStockFile() {
		return stockFile;
	}

	/**
	 * @param stockFile
	 *            the stockFile to set
	 */
	public void setStockFile(String stockFile) {
		this.stockFile = stockFile;
	}

	/**
	 * @return the broughtForward
	 */
	@Column(name = "ci_is_brought_forward")
	public String getBroughtForward() {
		return broughtForward;
	}

	/**
	 * @param broughtForward
	 *            the broughtForward to set
	 */
	public void setBroughtForward(String broughtForward) {
		this.broughtForward = broughtForward;
	}

	/**
	 * @return the broughtForwardDate
	 */
	@Column(name = "ci_brought_forward_date")
	public Timestamp getBroughtForwardDate() {
		return broughtForwardDate;
	}

	/**
	 * @param broughtForwardDate
	 *            the broughtForwardDate to set
	 */
	public void setBroughtForwardDate(Timestamp broughtForwardDate) {
		this.broughtForwardDate = broughtForwardDate;
	}

	/**
	 * @return the broughtForwardReason
	 */
	@Column(name = "ci_brought_forward_reason")
	public String getBroughtForwardReason() {
		return broughtForwardReason;
	}

	/**
	 * @param broughtForwardReason
	 *            the broughtForwardReason to set
	 */
	public void setBroughtForwardReason(String broughtForwardReason) {
		this.broughtForwardReason = broughtForwardReason;
	}

	/**
	 * @return the lotDate
	 */
	@Column(name = "ci_lot_date")
	public Timestamp getLotDate() {
		return lotDate;
	}

	/**
	 * @param lotDate
	 *            the lotDate to set
	 */
	public void setLotDate(Timestamp lotDate) {
		this.lotDate = lotDate;
	}

	/**
	 * @return the lotReason
	 */
	@Column(name = "ci_lot_reason")
	public String getLotReason() {
		return lotReason;
	}

	/**
	 * @param lotReason
	 *            the lotReason to set
	 */
	public void setLotReason(String lotReason) {
		this.lotReason = lotReason;
	}

	/**
	 * @return the isLot
	 */
	@Column(name = "ci_is_lot")
	public String getIsLot() {
		return isLot;
	}

	/**
	 * @param isLot
	 *            the isLot to set
	 */
	public void setIsLot(String isLot) {
		this.isLot = isLot;
	}

	/**
	 * @return the lotRevokeDate
	 */
	@Column(name = "ci_lot_revoke_date")
	public Timestamp getLotRevokeDate() {
		return lotRevokeDate;
	}

	/**
	 * @param lotRevokeDate
	 *            the lotRevokeDate to set
	 */
	public void setLotRevokeDate(Timestamp lotRevokeDate) {
		this.lotRevokeDate = lotRevokeDate;
	}

	/**
	 * @return the lotRenewalDate
	 */
	@Column(name = "ci_renewal_date")
	public Timestamp getLotRenewalDate() {
		return lotRenewalDate;
	}

	/**
	 * @param lotRenewalDate
	 *            the lotRenewalDate to set
	 */
	public void setLotRenewalDate(Timestamp lotRenewalDate) {
		this.lotRenewalDate = lotRenewalDate;
	}

	/**
	 * @return the lotPersonSk
	 */
	@Column(name = "ci_lot_prs_sk")
	public Long getLotPersonSk() {
		return lotPersonSk;
	}

	/**
	 * @param lotPersonSk the lotPersonSk to set
	 */
	public void setLotPersonSk(Long lotPersonSk) {
		this.lotPersonSk = lotPersonSk;
	}

	/**
	 * @return the recallReason
	 */
	@Column(name = "ci_recall_reason")
	public String getRecallReason() {
		return recallReason;
	}

	/**
	 * @param recallReason the recallReason to set
	 */
	public void setRecallReason(String recallReason) {
		this.recallReason = recallReason;
	}

	/**
	 * @return the registrationNumber
	 */
	@Column(name = "ci_registration_number")
	public String getRegistrationNumber() {
		return registrationNumber;
	}

	/**
	 * @param registrationNumber the registrationNumber to set
	 */
	public void setRegistrationNumber(String registrationNumber) {
		this.registrationNumber = registrationNumber;
	}

	/**
	 * @return the fileTypeSK
	 */
	@Column(name = "ci_file_type_sk")
	public Long getFileTypeSK() {
		return fileTypeSK;
	}

	/**
	 * @param fileTypeSK the fileTypeSK to set
	 */
	public void setFileTypeSK(Long fileTypeSK) {
		this.fileTypeSK = fileTypeSK;
	}

	

}
