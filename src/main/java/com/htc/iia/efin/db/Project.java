/*
 * Maps one row of the projects table, keyed from projects_sq one value per insert. Company,
 * department, organization structure, person, GL type, site and period are plain Long keys rather
 * than associations, so loading a project loads no related row. The GL control type, company and
 * department codes and descriptions, user, GL assignment list and GL type map are transient. They
 * live only on the object in memory, start as null and are not restored by any query. Two setters
 * with different capitalisation write the one gLTypeSK field.
 */
package com.htc.iia.efin.db;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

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

/**
 * Entity for the projects table: a project of a company or department, its amount and the GL type
 * it posts its receipts to. The codes and descriptions of the company and department, the GL
 * assignments and the map of GL types built for it are carried for the setup and not persisted.
 */
@Entity
@Table(name = "projects")
@SequenceGenerator(name = "SEQ_PROJECT", sequenceName = "projects_sq", allocationSize = 1)
@NamedQueries({
		// Fetches by primary key through a query; a single-result call throws NoResultException
		// when no project has that key.
		@NamedQuery(name = "projectSql", query = "select project from Project project where project.projectSK = :paramProjectSk") })
public class Project implements Serializable {

	// Every persisted property below is mapped on its getter, because @Id is on a getter.
	private static final long serialVersionUID = 1L;
	private Long projectSK;
	private String projectID;
	private String description;
	private Long projectCmpSK;
	private Long departmentSK;
	private Long organizationStructureSK;
	private Long projectPersonSK;
	private BigDecimal projectAmount;
	private Timestamp estimatedStartDate;
	private Timestamp estimatedEndDate;
	// Written by both setGLTypeSK and setGlTypeSK, so whichever runs last decides the stored
	// value.
	private Long gLTypeSK;
	private String glTypeHead;
	// Plain Long columns with no link to a GL type row; nothing here keeps them in step with
	// gLTypeSK.
	private Long levelNumber;
	private Long projectSequenceNumber;
	// Stored as a free string; no allowed values are checked here.
	private String projectDelete;
	private String usageType;
	private String projectConfigItemID;
	private Long siteSK;
	private String status;
	private String activeStatus;
	private String budgetStatus;
	private Long budgetYear;
	private Long periodSK;
	private String companyID;
	private String userCreated;
	private Timestamp dateCreated;
	private String userModified;
	private Timestamp dateModified;
	// This field and every field after it are transient and never reach the projects table.
	private Long gLControlTypeSK;
	private String companyCode;
	private String companyDescription;
	private String departmentCode;
	private String departmentDescription;
	private String user;
	// Null until set. The setter stores the caller's list itself, so later changes to that list
	// show here.
	private ArrayList<GLAssignment> glAssignmentList;
	// A raw HashMap with unchecked key and value types, so readers must cast what they take out of
	// it.
	private HashMap glTypeSKMap;

	// @Id on the getter makes Hibernate use property access for the whole entity.
	@Id
	@Column(name = "project_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_PROJECT")
	public Long getProjectSK() {
		return projectSK;
	}

	public void setProjectSK(Long projectSK) {
		this.projectSK = projectSK;
	}

	@Column(name = "project_id")
	public String getProjectID() {
		return projectID;
	}

	public void setProjectID(String projectID) {
		this.projectID = projectID;
	}

	@Column(name = "description")
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	@Column(name = "project_cmp_sk")
	public Long getProjectCmpSK() {
		return projectCmpSK;
	}

	public void setProjectCmpSK(Long projectCmpSK) {
		this.projectCmpSK = projectCmpSK;
	}

	@Column(name = "department_sk")
	public Long getDepartmentSK() {
		return departmentSK;
	}

	public void setDepartmentSK(Long departmentSK) {
		this.departmentSK = departmentSK;
	}

	@Column(name = "organization_structure_sk")
	public Long getOrganizationStructureSK() {
		return organizationStructureSK;
	}

	public void setOrganizationStructureSK(Long organizationStructureSK) {
		this.organizationStructureSK = organizationStructureSK;
	}

	@Column(name = "project_person_sk")
	public Long getProjectPersonSK() {
		return projectPersonSK;
	}

	public void setProjectPersonSK(Long projectPersonSK) {
		this.projectPersonSK = projectPersonSK;
	}

	@Column(name = "project_amount")
	public BigDecimal getProjectAmount() {
		return projectAmount;
	}

	public void setProjectAmount(BigDecimal projectAmount) {
		this.projectAmount = projectAmount;
	}

	@Column(name = "estimated_start_date")
	public Timestamp getEstimatedStartDate() {
		return estimatedStartDate;
	}

	public void setEstimatedStartDate(Timestamp estimatedStartDate) {
		this.estimatedStartDate = estimatedStartDate;
	}

	@Column(name = "estimated_end_date")
	public Timestamp getEstimatedEndDate() {
		return estimatedEndDate;
	}

	public void setEstimatedEndDate(Timestamp estimatedEndDate) {
		this.estimatedEndDate = estimatedEndDate;
	}

	// Hibernate maps gl_type_sk through this getter and its setter setGLTypeSK. setGlTypeSK has no
	// matching getter, so it plays no part in the mapping.
	@Column(name = "gl_type_sk")
	public Long getGLTypeSK() {
		return gLTypeSK;
	}

	public void setGLTypeSK(Long gLTypeSK) {
		this.gLTypeSK = gLTypeSK;
	}

	@Column(name = "gl_type_head")
	public String getGlTypeHead() {
		return glTypeHead;
	}

	public void setGlTypeHead(String glTypeHead) {
		this.glTypeHead = glTypeHead;
	}

	@Column(name = "level_number")
	public Long getLevelNumber() {
		return levelNumber;
	}

	public void setLevelNumber(Long levelNumber) {
		this.levelNumber = levelNumber;
	}

	@Column(name = "project_sequence_number")
	public Long getProjectSequenceNumber() {
		return projectSequenceNumber;
	}

	public void setProjectSequenceNumber(Long projectSequenceNumber) {
		this.projectSequenceNumber = projectSequenceNumber;
	}

	@Column(name = "project_delete")
	public String getProjectDelete() {
		return projectDelete;
	}

	public void setProjectDelete(String projectDelete) {
		this.projectDelete = projectDelete;
	}

	@Column(name = "usage_type")
	public String getUsageType() {
		return usageType;
	}

	public void setUsageType(String usageType) {
		this.usageType = usageType;
	}

	@Column(name = "project_config_item_id")
	public String getProjectConfigItemID() {
		return projectConfigItemID;
	}

	public void setProjectConfigItemID(String projectConfigItemID) {
		this.projectConfigItemID = projectConfigItemID;
	}

	@Column(name = "site_sk")
	public Long getSiteSK() {
		return siteSK;
	}

	public void setSiteSK(Long siteSK) {
		this.siteSK = siteSK;
	}

	@Column(name = "status")
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	@Column(name = "active_status")
	public String getActiveStatus() {
		return activeStatus;
	}

	public void setActiveStatus(String activeStatus) {
		this.activeStatus = activeStatus;
	}

	@Column(name = "budget_status")
	public String getBudgetStatus() {
		return budgetStatus;
	}

	public void setBudgetStatus(String budgetStatus) {
		this.budgetStatus = budgetStatus;
	}

	@Column(name = "budget_year")
	public Long getBudgetYear() {
		return budgetYear;
	}

	public void setBudgetYear(Long budgetYear) {
		this.budgetYear = budgetYear;
	}

	// A bare key of a period; no join to fin_periods is declared, so the period is not loaded with
	// the project.
	@Column(name = "period_sk")
	public Long getPeriodSK() {
		return periodSK;
	}

	public void setPeriodSK(Long periodSK) {
		this.periodSK = periodSK;
	}

	@Column(name = "company_id")
	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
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

	// Transient, so any value set here is dropped on save and is null after a load.
	@Transient
	public Long getGLControlTypeSK() {
		return gLControlTypeSK;
	}

	public void setGLControlTypeSK(Long gLControlTypeSK) {
		this.gLControlTypeSK = gLControlTypeSK;
	}

	@Transient
	public String getCompanyCode() {
		return companyCode;
	}

	public void setCompanyCode(String companyCode) {
		this.companyCode = companyCode;
	}

	@Transient
	public String getCompanyDescription() {
		return companyDescription;
	}

	public void setCompanyDescription(String companyDescription) {
		this.companyDescription = companyDescription;
	}

	@Transient
	public String getDepartmentCode() {
		return departmentCode;
	}

	public void setDepartmentCode(String departmentCode) {
		this.departmentCode = departmentCode;
	}

	@Transient
	public String getDepartmentDescription() {
		return departmentDescription;
	}

	public void setDepartmentDescription(String departmentDescription) {
		this.departmentDescription = departmentDescription;
	}

	@Transient
	public String getUser() {
		return user;
	}

	public void setUser(String user) {
		this.user = user;
	}

	// Not persisted; the list must be rebuilt by the caller after every load.
	@Transient
	public ArrayList<GLAssignment> getGlAssignmentList() {
		return glAssignmentList;
	}

	public void setGlAssignmentList(ArrayList<GLAssignment> glAssignmentList) {
		this.glAssignmentList = glAssignmentList;
	}

	// Not persisted, and no copy is made on get or set, so callers share the same map instance.
	@Transient
	public HashMap getGlTypeSKMap() {
		return glTypeSKMap;
	}

	public void setGlTypeSKMap(HashMap glTypeSKMap) {
		this.glTypeSKMap = glTypeSKMap;
	}

	/**
	 * Sets the receipts GL type; the same value as setGLTypeSK.
	 */
	public void setGlTypeSK(Long glTypeSK) {
		// Assigns the same field as setGLTypeSK; both spellings end in the one value that gets
		// saved.
		this.gLTypeSK = glTypeSK;
	}

}
