/*
 * Maps one row of lgl_event, and JPA reads and writes the annotated fields directly because @Id is
 * placed on a field. New rows take eventSK from the lgl_event_sq sequence. The named query
 * eventSQL loads the events whose caseMasterSK matches a bound parameter. caseMasterSK and
 * eventTypeSK are plain Long columns rather than mapped associations, and caseMaster is a
 * transient slot that the caller fills. The audit methods build a seven-entry map of keys, dates
 * and names, which getAuditString and getDescription render through AuditLogUtil.
 */
package com.htc.elcot.legal.db;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "lgl_event")
@SequenceGenerator(name = "SEQ_EVENT", sequenceName = "lgl_event_sq", allocationSize = 1)
@NamedQuery(name = "eventSQL", query = "SELECT event FROM Event AS event " + "WHERE event.caseMasterSK = :caseMasterSK")
public class Event implements AuditLoggable {
	private static final long serialVersionUID = 1L;
	/**
	 * eventSK is null on a new Event until the entity manager persists it and assigns the next
	 * sequence value. Until then, getCode and the eventSK audit entry carry no id.
	 */
	@Id
	@Column(name = "event_sk")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_EVENT")
	private Long eventSK;
	@Column(name = "company_sk")
	private Long companyId;
	@Column(name = "event_date")
	private Timestamp eventDate;
	@Column(name = "remarks")
	private String remarks;
	/**
	 * judgementDetails maps column judgment_detail, while judgmentDetails further down maps
	 * judgment_details. They are two separate columns, so a change must use the field that matches
	 * the intended column.
	 */
	@Column(name = "judgment_detail")
	private String judgementDetails;
	@Column(name = "followup_date")
	private Timestamp followupDate;
	@Column(name = "handled_by_ref")
	private Long handledByRef;
	@Column(name = "handled_by")
	private String handledBy;
	@Column(name = "judge_name")
	private String judgeName;
	@Column(name = "judgment_details")
	private String judgmentDetails;
	@Column(name = "additional_info")
	private String additionalInfo;
	@Column(name = "status")
	private String status;
	@Column(name = "user_created")
	private String userCreated;
	@Column(name = "date_created")
	private Timestamp dateCreated;
	@Column(name = "user_modified")
	private String userModified;
	@Column(name = "date_modified")
	private Timestamp dateModified;
	@Column(name = "case_master_sk")
	private Long caseMasterSK;
	@Column(name = "event_type_sk")
	private Long eventTypeSK;
	/**
	 * caseMaster is not persisted and is left out of equals, hashCode and the audit map. It is
	 * null until setCaseMaster is called, because loading an Event never fills it.
	 */
	@Transient
	private CaseMaster caseMaster;

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// The exact class check means an instance of a subclass never equals a plain Event.
		if (getClass() != obj.getClass())
			return false;
		Event other = (Event) obj;
		// Compares all eighteen persisted fields through AuditLogUtil.isEqual and stops at the
		// first mismatch. Two events that differ only in their transient caseMaster are equal.
		if (!AuditLoggable.AuditLogUtil.isEqual(eventSK, other.eventSK))
			return false;
		if (!AuditLoggable.AuditLogUtil.isEqual(caseMasterSK, other.caseMasterSK))
			return false;
		if (!AuditLoggable.AuditLogUtil.isEqual(eventTypeSK, other.eventTypeSK))
			return false;
		if (!AuditLoggable.AuditLogUtil.isEqual(companyId, other.companyId))
			return false;
		if (!AuditLoggable.AuditLogUtil.isEqual(eventDate, other.eventDate))
			return false;
		if (!AuditLoggable.AuditLogUtil.isEqual(remarks, other.remarks))
			return false;
		// Both similarly named judgment fields are compared, since each one is its own column.
		if (!AuditLoggable.AuditLogUtil.isEqual(judgementDetails, other.judgementDetails))
			return false;
		if (!AuditLoggable.AuditLogUtil.isEqual(followupDate, other.followupDate))
			return false;
		if (!AuditLoggable.AuditLogUtil.isEqual(handledByRef, other.handledByRef))
			return false;
		if (!AuditLoggable.AuditLogUtil.isEqual(handledBy, other.handledBy))
			return false;
		if (!AuditLoggable.AuditLogUtil.isEqual(judgeName, other.judgeName))
			return false;
		if (!AuditLoggable.AuditLogUtil.isEqual(judgmentDetails, other.judgmentDetails))
			return false;
		if (!AuditLoggable.AuditLogUtil.isEqual(additionalInfo, other.additionalInfo))
			return false;
		if (!AuditLoggable.AuditLogUtil.isEqual(status, other.status))
			return false;
		if (!AuditLoggable.AuditLogUtil.isEqual(userCreated, other.userCreated))
			return false;
		if (!AuditLoggable.AuditLogUtil.isEqual(dateCreated, other.dateCreated))
			return false;
		if (!AuditLoggable.AuditLogUtil.isEqual(userModified, other.userModified))
			return false;
		if (!AuditLoggable.AuditLogUtil.isEqual(dateModified, other.dateModified))
			return false;
		return true;
	}

	/**
	 * @return the additionalInfo
	 */
	public String getAdditionalInfo() {
		return additionalInfo;
	}

	@Transient
	@Override
	public Map<String, String> getAuditMap() {
		// The three Long keys are turned into text, with eventSK coming from getCode, and both
		// timestamps are formatted by AuditLogUtil.getDisplayDate. handledBy and judgeName go in
		// as they stand. Remarks, status, the judgment text and the audit columns are left out of
		// this map.
		Map<String, String> auditMap = new HashMap<String, String>();
		auditMap.put("caseMasterSK", AuditLogUtil.toString(getCaseMasterSK()));
		auditMap.put("eventSK", getCode());
		auditMap.put("eventDate", AuditLogUtil.getDisplayDate(getEventDate()));
		auditMap.put("eventTypeSK", AuditLogUtil.toString(getEventTypeSK()));
		auditMap.put("followupDate", AuditLogUtil.getDisplayDate(getFollowupDate()));
		auditMap.put("handledBy", getHandledBy());
		auditMap.put("judgeName", getJudgeName());
		return auditMap;
	}

	@Transient
	@Override
	public String getAuditString() {
		return AuditLogUtil.getAuditString(getAuditMap());
	}

	public CaseMaster getCaseMaster() {
		return caseMaster;
	}

	public Long getCaseMasterSK() {
		return caseMasterSK;
	}

	@Transient
	@Override
	public String getCode() {
		// getCode gives the sequence-assigned key as text, so it only reflects an id after
		// persist.
		return AuditLogUtil.toString(getEventSK());
	}

	/**
	 * @return the companyId
	 */
	public Long getCompanyId() {
		return companyId;
	}

	/**
	 * @return the dateCreated
	 */
	public Timestamp getDateCreated() {
		return dateCreated;
	}

	/**
	 * @return the dateModified
	 */
	public Timestamp getDateModified() {
		return dateModified;
	}

	@Transient
	@Override
	public String getDescription() {
		return getAuditString();
	}

	/**
	 * @return the eventDate
	 */
	public Timestamp getEventDate() {
		return eventDate;
	}

	public Long getEventSK() {
		return eventSK;
	}

	/**
	 * @return the eventTypeSK
	 */
	public Long getEventTypeSK() {
		return eventTypeSK;
	}

	/**
	 * @return the followupDate
	 */
	public Timestamp getFollowupDate() {
		return followupDate;
	}

	/**
	 * @return the handledBy
	 */
	public String getHandledBy() {
		return handledBy;
	}

	/**
	 * @return the handledByRef
	 */
	public Long getHandledByRef() {
		return handledByRef;
	}

	/**
	 * @return the judgementDetails
	 */
	public String getJudgementDetails() {
		return judgementDetails;
	}

	/**
	 * @return the judgeName
	 */
	public String getJudgeName() {
		return judgeName;
	}

	/**
	 * @return the judgmentDetails
	 */
	public String getJudgmentDetails() {
		return judgmentDetails;
	}

	/**
	 * @return the remarks
	 */
	public String getRemarks() {
		return remarks;
	}

	/**
	 * @return the status
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * @return the userCreated
	 */
	public String getUserCreated() {
		return userCreated;
	}

	/**
	 * @return the userModified
	 */
	public String getUserModified() {
		return userModified;
	}

	@Override
	public int hashCode() {
		// Lists the same eighteen fields that equals compares, in a different order, and leaves
		// out caseMaster. A field added to either method needs adding to the other.
		return AuditLogUtil.getHashCode(new Object[] { eventSK, companyId, eventDate, remarks, judgementDetails,
				followupDate, handledByRef, handledBy, judgeName, judgmentDetails, additionalInfo, status, userCreated,
				dateCreated, userModified, dateModified, caseMasterSK, eventTypeSK }, 31);
	}

	/**
	 * @param additionalInfo
	 *            the additionalInfo to set
	 */
	public void setAdditionalInfo(String additionalInfo) {
		this.additionalInfo = additionalInfo;
	}

	/**
	 * Sets only the transient link. caseMasterSK is left unchanged, so the stored key and this
	 * object can disagree unless both are set.
	 */
	public void setCaseMaster(CaseMaster caseMaster) {
		this.caseMaster = caseMaster;
	}

	/**
	 * Changes only the stored key, which eventSQL filters on. A CaseMaster already set through
	 * setCaseMaster is not updated to match.
	 */
	public void setCaseMasterSK(Long caseMasterSK) {
		this.caseMasterSK = caseMasterSK;
	}

	/**
	 * @param companyId
	 *            the companyId to set
	 */
	public void setCompanyId(Long companyId) {
		this.companyId = companyId;
	}

	/**
	 * @param dateCreated
	 *            the dateCreated to set
	 */
	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}

	/**
	 * @param dateModified
	 *            the dateModified to set
	 */
	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}

	/**
	 * @param eventDate
	 *            the eventDate to set
	 */
	public void setEventDate(Timestamp eventDate) {
		this.eventDate = eventDate;
	}

	public void setEventSK(Long eventSK) {
		this.eventSK = eventSK;
	}

	/**
	 * @param eventTypeSK
	 *            the eventTypeSK to set
	 */
	public void setEventTypeSK(Long eventTypeSK) {
		this.eventTypeSK = eventTypeSK;
	}

	/**
	 * @param followupDate
	 *            the followupDate to set
	 */
	public void setFollowupDate(Timestamp followupDate) {
		this.followupDate = followupDate;
	}

	/**
	 * @param handledBy
	 *            the handledBy to set
	 */
	public void setHandledBy(String handledBy) {
		this.handledBy = handledBy;
	}

	/**
	 * @param handledByRef
	 *            the handledByRef to set
	 */
	public void setHandledByRef(Long handledByRef) {
		this.handledByRef = handledByRef;
	}

	/**
	 * @param judgementDetails
	 *            the judgementDetails to set
	 */
	public void setJudgementDetails(String judgementDetails) {
		this.judgementDetails = judgementDetails;
	}

	/**
	 * @param judgeName
	 *            the judgeName to set
	 */
	public void setJudgeName(String judgeName) {
		this.judgeName = judgeName;
	}

	/**
	 * @param judgmentDetails
	 *            the judgmentDetails to set
	 */
	public void setJudgmentDetails(String judgmentDetails) {
		this.judgmentDetails = judgmentDetails;
	}

	/**
	 * @param remarks
	 *            the remarks to set
	 */
	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	/**
	 * @param status
	 *            the status to set
	 */
	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * @param userCreated
	 *            the userCreated to set
	 */
	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	/**
	 * @param userModified
	 *            the userModified to set
	 */
	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}

}
