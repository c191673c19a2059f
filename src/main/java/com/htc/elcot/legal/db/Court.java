/*
 * Maps one row of public.lgl_court to a court record keyed by courtSk. JPA reads and writes state
 * through the annotated getters, because @Id sits on getCourtSk. No generator is declared, so the
 * caller must set courtSk before persisting. The overridden audit methods form a chain:
 * getAuditMap gathers five display values, getAuditString and getDescription render that map
 * through AuditLogUtil, and getCode supplies the key as text. equals and hashCode both run over
 * all thirteen stored fields.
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
@Table(name = "lgl_court", schema = "public")
public class Court implements AuditLoggable {
	/**
	 * The fields carry no annotations, so their column mappings are the ones on the matching
	 * getters below.
	 */
	private Long courtSk;
	private Long companySk;
	private String courtId;
	private String courtName;
	private String place;
	private String address;
	private Double sortOrder;
	private String activeFlag;
	private Timestamp activeDate;
	private String userCreated;
	private Timestamp dateCreated;
	private String userModified;
	private Timestamp dateModified;

	public Court() {
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Comparing getClass() rather than using instanceof means an instance of any subclass
		// never equals a plain Court, even with identical field values.
		if (getClass() != obj.getClass())
			return false;
		Court other = (Court) obj;
		// Each field goes through AuditLogUtil.isEqual, and the first mismatch returns false. The
		// audit user and date columns take part too, so two copies with the same courtSk are
		// unequal once their dateModified values differ.
		if (!AuditLoggable.AuditLogUtil.isEqual(courtSk, other.courtSk))
			return false;
		if (!AuditLoggable.AuditLogUtil.isEqual(companySk, other.companySk))
			return false;
		if (!AuditLoggable.AuditLogUtil.isEqual(courtId, other.courtId))
			return false;
		if (!AuditLoggable.AuditLogUtil.isEqual(courtName, other.courtName))
			return false;
		if (!AuditLoggable.AuditLogUtil.isEqual(place, other.place))
			return false;
		if (!AuditLoggable.AuditLogUtil.isEqual(address, other.address))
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

	@Basic
	@Column(name = "address", length = 2000)
	public String getAddress() {
		return address;
	}

	@Transient
	@Override
	public Map<String, String> getAuditMap() {
		// The map holds five entries: address, code, courtId, courtName and place. The code entry
		// is the key as text from getCode, and a value is null when its field is unset.
		Map<String, String> auditMap = new HashMap<String, String>();
		auditMap.put("address", getAddress());
		auditMap.put("code", getCode());
		auditMap.put("courtId", getCourtId());
		auditMap.put("courtName", getCourtName());
		auditMap.put("place", getPlace());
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
		return AuditLogUtil.toString(getCourtSk());
	}

	@Basic
	@Column(name = "company_sk")
	public Long getCompanySk() {
		return companySk;
	}

	@Basic
	@Column(name = "court_id", length = 15)
	public String getCourtId() {
		return courtId;
	}

	@Basic
	@Column(name = "court_name", length = 240)
	public String getCourtName() {
		return courtName;
	}

	@Basic
	@Id
	@Column(name = "court_sk")
	public Long getCourtSk() {
		return courtSk;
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
	@Column(name = "place", length = 255)
	public String getPlace() {
		return place;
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
		// Passes the same thirteen fields that equals compares, plus 31, to
		// AuditLogUtil.getHashCode. A field added to either method needs adding to the other.
		return AuditLogUtil.getHashCode(new Object[] { courtSk, companySk, courtId, courtName, place, address, sortOrder,
				activeFlag, activeDate, userCreated, dateCreated, userModified, dateModified }, 31);
	}

	public void setActiveDate(Timestamp activeDate) {
		this.activeDate = activeDate;
	}

	public void setActiveFlag(String activeFlag) {
		this.activeFlag = activeFlag;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setCompanySk(Long companySk) {
		this.companySk = companySk;
	}

	public void setCourtId(String courtId) {
		this.courtId = courtId;
	}

	public void setCourtName(String courtName) {
		this.courtName = courtName;
	}

	public void setCourtSk(Long courtSk) {
		this.courtSk = courtSk;
	}

	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}

	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}

	public void setPlace(String place) {
		this.place = place;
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
