/*
 * Maps one row of bap_application_item_structure: a code and description, the application key it
 * belongs to, and a second key column, applicationItemStructureSKReference. That reference is a
 * plain Long, not a mapped association, so loading a row fetches no related rows and any tree has
 * to be assembled by the caller from the keys. Unlike the other entities here it declares no named
 * query, so lookups rely on queries defined outside this class.
 */
package com.htc.iia.security.db;

import org.hibernate.annotations.Type;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * A node of the menu tree of an application: a menu, a screen or a sub-item.
 */
@Entity
@Table(name = "bap_application_item_structure")
@SequenceGenerator(name = "BAP_APPLICATION_ITEM_STRUCTURE_SQ", sequenceName = "bap_application_item_structure_sq", allocationSize = 1)
public class ApplicationItemStructure implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Drawn from bap_application_item_structure_sq on insert, one value per row since
	 * allocationSize is 1.
	 */
	private Long applicationItemStructureSK;
	private String applicationItemStructureCode;
	private String applicationItemStructureDescription;
	/**
	 * Nothing in the mapping stops this value from equalling the row's own key or from forming a
	 * cycle with other rows, so a walk that follows it has to guard against revisiting a key.
	 */
	private Long applicationItemStructureSKReference;
	private Long applicationSK;
	/**
	 * Read and written through the custom SwitchType; as a Boolean wrapper it may be null, and
	 * unboxing it then throws NullPointerException.
	 */
	private Boolean executableRequired;
	/**
	 * BigDecimal equality counts scale, so new BigDecimal("1.0").equals(new BigDecimal("1.00")) is
	 * false while compareTo returns 0 for them; ordering by this field has to use compareTo.
	 */
	private BigDecimal sortOrder;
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
	@Column(name = "application_item_structure_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "BAP_APPLICATION_ITEM_STRUCTURE_SQ")
	public Long getApplicationItemStructureSK() {
		return applicationItemStructureSK;
	}

	public void setApplicationItemStructureSK(Long applicationItemStructureSK) {
		this.applicationItemStructureSK = applicationItemStructureSK;
	}

	@Column(name = "application_item_structure_code")
	public String getApplicationItemStructureCode() {
		return applicationItemStructureCode;
	}

	public void setApplicationItemStructureCode(String applicationItemStructureCode) {
		this.applicationItemStructureCode = applicationItemStructureCode;
	}

	@Column(name = "application_item_structure_description")
	public String getApplicationItemStructureDescription() {
		return applicationItemStructureDescription;
	}

	public void setApplicationItemStructureDescription(String applicationItemStructureDescription) {
		this.applicationItemStructureDescription = applicationItemStructureDescription;
	}

	@Column(name = "application_item_structure_sk_reference")
	public Long getApplicationItemStructureSKReference() {
		return applicationItemStructureSKReference;
	}

	public void setApplicationItemStructureSKReference(Long applicationItemStructureSKReference) {
		this.applicationItemStructureSKReference = applicationItemStructureSKReference;
	}

	@Column(name = "application_sk")
	public Long getApplicationSK() {
		return applicationSK;
	}

	public void setApplicationSK(Long applicationSK) {
		this.applicationSK = applicationSK;
	}

	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "executable_required")
	public Boolean getExecutableRequired() {
		return executableRequired;
	}

	public void setExecutableRequired(Boolean executableRequired) {
		this.executableRequired = executableRequired;
	}

	@Column(name = "sort_order")
	public BigDecimal getSortOrder() {
		return sortOrder;
	}

	public void setSortOrder(BigDecimal sortOrder) {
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
