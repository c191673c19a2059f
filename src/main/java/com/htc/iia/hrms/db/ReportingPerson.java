/*
 * Maps a row of bap_reporting_person, which links a reporting-to key with reporting type, role,
 * organization and organization role keys, plus audit columns. Rows are created and loaded through
 * the entity accessors. The named query changes role and reporting type in bulk without loading
 * the entity. All keys are bare Long values with no mapped associations.
 */
package com.htc.iia.hrms.db;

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

/**
 * This class holds the ReportingPerson data.
 */
@Entity
@Table(name = "bap_reporting_person")
@SequenceGenerator(name = "BAP_REPORTING_PERSON_SQ", sequenceName = "bap_reporting_person_sq", allocationSize = 1)
@NamedQueries({
	// A bulk update run with executeUpdate goes straight to the database, so ReportingPerson
	// instances already loaded in the same persistence context keep their old roleSK and
	// reportingTypeSK until refreshed. The row is chosen by its primary key, reportingPersonSK,
	// which is passed under the parameter name reportingToSK. The caller must bind userModified
	// and dateModified, since nothing here sets them.
	@NamedQuery(name = "updateReportingPerson", query = "update ReportingPerson as reportingPerson set reportingPerson.roleSK = :roleSK, reportingPerson.reportingTypeSK = :reportingTypeSK, reportingPerson.userModified = :userModified, reportingPerson.dateModified = :dateModified where reportingPerson.reportingPersonSK = :reportingToSK")
})
public class ReportingPerson implements Serializable {

	// A fixed version lets serialized instances survive when fields are added; new fields read
	// back as null.
	private static final long serialVersionUID = 1L;

	/** Holds the reportingPersonSK value */
	private Long reportingPersonSK;

	/** Holds the userModified value */
	private String userModified;

	/** Holds the dateModified value */
	private Timestamp dateModified;

	/** Holds the reportingToSK value */
	private Long reportingToSK;

	/** Holds the reportingTypeSK value */
	private Long reportingTypeSK;

	/** Holds the roleSK value */
	private Long roleSK;

	/** Holds the companyID value */
	private String companyID;

	/** Holds the dateCreated value */
	private Timestamp dateCreated;

	/** Holds the userCreated value */
	private String userCreated;

	/** Holds the organizationRoleSK value */
	private Long organizationRoleSK;

	/** Holds the organizationSK value */
	private Long organizationSK;

	// With @Id on the getter, Hibernate reads and writes every column through these accessors. New
	// ids are drawn one at a time from bap_reporting_person_sq.
	@Id
	@Column(name = "reporting_person_sk")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "BAP_REPORTING_PERSON_SQ")
	public Long getReportingPersonSK() {
		return reportingPersonSK;
	}

	public void setReportingPersonSK(Long reportingPersonSK) {
		this.reportingPersonSK = reportingPersonSK;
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

	// updateReportingPerson does not touch this column, so changing it goes through the entity
	// rather than that query.
	@Column(name = "reporting_to_sk")
	public Long getReportingToSK() {
		return reportingToSK;
	}

	public void setReportingToSK(Long reportingToSK) {
		this.reportingToSK = reportingToSK;
	}

	@Column(name = "reporting_type_sk")
	public Long getReportingTypeSK() {
		return reportingTypeSK;
	}

	public void setReportingTypeSK(Long reportingTypeSK) {
		this.reportingTypeSK = reportingTypeSK;
	}

	@Column(name = "role_sk")
	public Long getRoleSK() {
		return roleSK;
	}

	public void setRoleSK(Long roleSK) {
		this.roleSK = roleSK;
	}

	@Column(name = "company_id")
	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	@Column(name = "date_created")
	public Timestamp getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}

	@Column(name = "user_created")
	public String getUserCreated() {
		return userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	@Column(name = "organization_role_sk")
	public Long getOrganizationRoleSK() {
		return organizationRoleSK;
	}

	public void setOrganizationRoleSK(Long organizationRoleSK) {
		this.organizationRoleSK = organizationRoleSK;
	}

	@Column(name = "organization_sk")
	public Long getOrganizationSK() {
		return organizationSK;
	}

	public void setOrganizationSK(Long organizationSK) {
		this.organizationSK = organizationSK;
	}
}
