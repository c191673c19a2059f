/*
 * Maps one row of bap_application_item_privilege, holding yes-or-no flags for one application item
 * key under one company application role key. The keys are plain Long columns rather than mapped
 * associations, so related rows are never loaded with it. The named query returns every privilege
 * row for one role key; a caller deciding access has to search that list for the item key it
 * needs, and an empty list means no row exists for the role.
 */
package com.htc.iia.security.db;

import org.hibernate.annotations.Type;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * What a company application role may do on one application item.
 */
@Entity
@Table(name = "bap_application_item_privilege")
@SequenceGenerator(name = "BAP_APPLICATION_ITEM_PRIVILEGE_SQ", sequenceName = "bap_application_item_privilege_sq", allocationSize = 1)
@NamedQuery(name = "findByCompanyApplicationRoleSK", query = "select privilege from ApplicationItemPrivilege privilege where privilege.companyApplicationRoleSK = :companyApplicationRoleSK")
public class ApplicationItemPrivilege implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Drawn from bap_application_item_privilege_sq on insert, one value per row since
	 * allocationSize is 1.
	 */
	private Long applicationItemPrivilegeSK;
	private Long applicationItemSK;
	/**
	 * companyApplicationRoleSK and roleSK are separate columns with no rule here linking them; the
	 * named query filters on companyApplicationRoleSK only, so roleSK plays no part in that
	 * lookup.
	 */
	private Long companyApplicationRoleSK;
	private Long roleSK;
	/**
	 * The flags from created to auditTrailRequired, and active, all go through the custom
	 * SwitchType; as Boolean wrappers each may be null, so Boolean.TRUE.equals(flag) reads an
	 * unset flag as false, while if (flag) throws NullPointerException.
	 */
	private Boolean created;
	private Boolean retrieved;
	private Boolean updated;
	private Boolean deleted;
	private Boolean enabled;
	private Boolean auditTrailRequired;
	/**
	 * sortOrder is a Long here but a BigDecimal in ApplicationItemStructure, so code comparing the
	 * two must convert one side first.
	 */
	private Long sortOrder;
	private Boolean active;
	/**
	 * Stored as given; nothing in this class updates it when active changes.
	 */
	private Timestamp statusDate;
	private Long companyID;
	private String userCreated;
	private Timestamp dateCreated;
	private String userModified;
	private Timestamp dateModified;

	@Id
	@Column(name = "application_item_privilege_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "BAP_APPLICATION_ITEM_PRIVILEGE_SQ")
	public Long getApplicationItemPrivilegeSK() {
		return applicationItemPrivilegeSK;
	}

	public void setApplicationItemPrivilegeSK(Long applicationItemPrivilegeSK) {
		this.applicationItemPrivilegeSK = applicationItemPrivilegeSK;
	}

	@Column(name = "application_item_sk")
	public Long getApplicationItemSK() {
		return applicationItemSK;
	}

	public void setApplicationItemSK(Long applicationItemSK) {
		this.applicationItemSK = applicationItemSK;
	}

	@Column(name = "company_application_role_sk")
	public Long getCompanyApplicationRoleSK() {
		return companyApplicationRoleSK;
	}

	public void setCompanyApplicationRoleSK(Long companyApplicationRoleSK) {
		this.companyApplicationRoleSK = companyApplicationRoleSK;
	}

	@Column(name = "role_sk")
	public Long getRoleSK() {
		return roleSK;
	}

	public void setRoleSK(Long roleSK) {
		this.roleSK = roleSK;
	}

	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "created")
	public Boolean getCreated() {
		return created;
	}

	public void setCreated(Boolean created) {
		this.created = created;
	}

	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "retrieved")
	public Boolean getRetrieved() {
		return retrieved;
	}

	public void setRetrieved(Boolean retrieved) {
		this.retrieved = retrieved;
	}

	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "updated")
	public Boolean getUpdated() {
		return updated;
	}

	public void setUpdated(Boolean updated) {
		this.updated = updated;
	}

	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "deleted")
	public Boolean getDeleted() {
		return deleted;
	}

	public void setDeleted(Boolean deleted) {
		this.deleted = deleted;
	}

	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "enabled")
	public Boolean getEnabled() {
		return enabled;
	}

	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}

	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "audit_trail_required")
	public Boolean getAuditTrailRequired() {
		return auditTrailRequired;
	}

	public void setAuditTrailRequired(Boolean auditTrailRequired) {
		this.auditTrailRequired = auditTrailRequired;
	}

	@Column(name = "sort_order")
	public Long getSortOrder() {
		return sortOrder;
	}

	public void setSortOrder(Long sortOrder) {
		this.sortOrder = sortOrder;
	}

	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "active")
	public Boolean getActive() {
		return active;
	}

	public void setActive(Boolean active) {
		this.active = active;
	}

	@Column(name = "status_date")
	public Timestamp getStatusDate() {
		return statusDate;
	}

	public void setStatusDate(Timestamp statusDate) {
		this.statusDate = statusDate;
	}

	@Column(name = "company_id")
	public Long getCompanyID() {
		return companyID;
	}

	public void setCompanyID(Long companyID) {
		this.companyID = companyID;
	}

	@Column(name = "user_created")
	public String getUserCreated() {
		return userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	@Column(name = "date_created")
	public Timestamp getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}

	@Column(name = "user_modified")
	public String getUserModified() {
		return userModified;
	}

	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}

	@Column(name = "date_modified")
	public Timestamp getDateModified() {
		return dateModified;
	}

	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}

}
