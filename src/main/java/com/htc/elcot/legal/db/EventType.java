/*
 * Maps one row of public.lgl_event_type, keyed by eventTypeSk, and JPA uses property access
 * because @Id is placed on getEventTypeSk. No generator is declared, so the caller must set the
 * key before persisting. getAuditMap exposes three values: the key as text, eventType and
 * eventTypeDesc. getAuditString and getDescription render that map through AuditLogUtil, and
 * equals and hashCode both cover all eleven stored fields.
 */
package com.htc.elcot.legal.db;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "lgl_event_type", schema = "public")
public class EventType implements AuditLoggable {
	/**
	 * Event stores a value in a column of the same name, event_type_sk, as a plain Long. The audit
	 * maps of both classes label that value eventTypeSK.
	 */
	private Long eventTypeSk;
	private Long companySk;
	private String eventType;
	private String eventTypeDesc;
	private Double sortOrder;
	private String activeFlag;
	private Timestamp activeDate;
	private String userCreated;
	private Timestamp dateCreated;
	private String userModified;
	private Timestamp dateModified;

	public EventType() {
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// The exact class check means an instance of a subclass never equals a plain EventType.
		if (getClass() != obj.getClass())
			return false;
		EventType other = (EventType) obj;
		// Stops at the first of the eleven fields that differs. The audit columns count too, so
		// two loads of the same row compare unequal once dateModified changes between them.
		if (!AuditLoggable.AuditLogUtil.isEqual(eventTypeSk, other.eventTypeSk))
			return false;
		if (!AuditLoggable.AuditLogUtil.isEqual(companySk, other.companySk))
			return false;
		if (!AuditLoggable.AuditLogUtil.isEqual(eventType, other.eventType))
			return false;
		if (!AuditLoggable.AuditLogUtil.isEqual(eventTypeDesc, other.eventTypeDesc))
			return false;
		if (!AuditLoggable.AuditLogUtil.isEqual(sortOrder, other.sortOrder))
			return false;
		if (!AuditLoggable.AuditLogUtil.isEqual(activeFlag, other.activeFlag))
			return false;
		if (!AuditLoggable.AuditLogUtil.isEqual(activeDate, other.activeDate))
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

	@Basic
	@Column(name = "active_date")
	public Timestamp getActiveDate() {
		return activeDate;
	}

	@Basic
	@Column(name = "active_flag", length = 1)
	public String getActiveFlag() {
		return activeFlag;
	}

	@Transient
	@Override
	public Map<String, String> getAuditMap() {
		// The map has three entries, and a value is null when its field is unset.
		Map<String, String> auditMap = new HashMap<String, String>();
		auditMap.put("eventTypeSK", getCode());
		auditMap.put("eventType", getEventType());
		auditMap.put("eventTypeDesc", getEventTypeDesc());
		return auditMap;
	}

	@Transient
	@Override
	public String getAuditString() {
		return AuditLogUtil.getAuditString(getAuditMap());
	}

	@Transient
	@Override
	public String getCode() {
		// getCode converts the Long key with AuditLogUtil.toString, and getAuditMap stores the
		// result under eventTypeSK.
		return AuditLogUtil.toString(getEventTypeSk());
	}

	@Basic
	@Column(name = "company_sk")
	public Long getCompanySk() {
		return companySk;
	}

	@Basic
	@Column(name = "date_created")
	public Timestamp getDateCreated() {
		return dateCreated;
	}

	@Basic
	@Column(name = "date_modified")
	public Timestamp getDateModified() {
		return dateModified;
	}

	@Transient
	@Override
	public String getDescription() {
		return getAuditString();
	}

	@Basic
	@Column(name = "event_type", length = 15)
	public String getEventType() {
		return eventType;
	}

	@Basic
	@Column(name = "event_type_desc", length = 2000)
	public String getEventTypeDesc() {
		return eventTypeDesc;
	}

	@Basic
	@Id
	@Column(name = "event_type_sk")
	public Long getEventTypeSk() {
		return eventTypeSk;
	}

	@Basic
	@Column(name = "sort_order")
	public Double getSortOrder() {
		return sortOrder;
	}

	@Basic
	@Column(name = "user_created", length = 60)
	public String getUserCreated() {
		return userCreated;
	}

	@Basic
	@Column(name = "user_modified", length = 60)
	public String getUserModified() {
		return userModified;
	}

	@Override
	public int hashCode() {
		// Hashes the same eleven fields that equals compares, passing 31 to
		// AuditLogUtil.getHashCode. A field added to either method needs adding to the other.
		return AuditLogUtil.getHashCode(new Object[] { eventTypeSk, companySk, eventType, eventTypeDesc, sortOrder,
				activeFlag, activeDate, userCreated, dateCreated, userModified, dateModified }, 31);
	}

	public void setActiveDate(Timestamp activeDate) {
		this.activeDate = activeDate;
	}

	public void setActiveFlag(String activeFlag) {
		this.activeFlag = activeFlag;
	}

	public void setCompanySk(Long companySk) {
		this.companySk = companySk;
	}

	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}

	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}

	public void setEventType(String eventType) {
		this.eventType = eventType;
	}

	public void setEventTypeDesc(String eventTypeDesc) {
		this.eventTypeDesc = eventTypeDesc;
	}

	public void setEventTypeSk(Long eventTypeSk) {
		this.eventTypeSk = eventTypeSk;
	}

	public void setSortOrder(Double sortOrder) {
		this.sortOrder = sortOrder;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}

}
