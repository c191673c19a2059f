/*
 * Holds one pay structure row together with the queries that find it. Callers look a header up by
 * its key, or by pay type, designation, grade and site, and then attach its earning and deduction
 * PayDetail lists, which live only in memory on this object. JPA reads the mapping from the
 * getters, because @Id sits on getPayHeaderSK. Every column annotation therefore belongs on a
 * getter, and each persisted property needs a matching setter. The grade and site keys are
 * optional, and each combination of set and null keys has its own named query.
 */
package com.htc.iia.co.db;

import java.io.Serializable;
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
 * The salary structure of a designation (optionally of a grade and a field station) under a pay
 * type, mapped to prl_pay_header. Its earnings and deductions are PayDetail rows, carried here
 * unmapped.
 */
@Entity
@Table(name = "prl_pay_header")
@SequenceGenerator(name = "SEQ_PAY_HEADER", sequenceName = "pay_header_sq", allocationSize = 1)
@NamedQueries( {
		// The queries come in pairs because an '=' comparison with a null parameter never matches
		// in SQL. fetchPayHeader finds the header for one site, and
		// fetchPayheaderWithALLFieldStation finds the one whose site is null. The four BasedOn
		// queries always require the designation and join through PayType to PayScalePeriod. They
		// return only headers whose pay type has the given active flag and belongs to a period
		// whose status is exactly 'Open'. They filter on the pay type's period, not on this row's
		// payscalePeriodSK. For grade 5 with no site, a caller uses
		// fetchPayheaderBasedonGradeRole; with neither set, fetchPayheaderBasedonRole.
		@NamedQuery(name = "PayHeader", query = "select payHeader from PayHeader payHeader where payHeader.payHeaderSK = :payHeaderSK"),
		@NamedQuery(name = "fetchPayHeader", query = "select payHeader from PayHeader payHeader where payHeader.payTypeSK = :payTypeSK and "
				+ "payHeader.designationSK = :designationSK and payHeader.gradeSK = :gradeSK and "
				+ "payHeader.siteSK = :fieldStation"),
		@NamedQuery(name = "fetchPayheaderWithALLFieldStation", query = "select payHeader from PayHeader payHeader where payHeader.payTypeSK = :payTypeSK and "
				+ "payHeader.designationSK = :designationSK and payHeader.gradeSK = :gradeSK and "
				+ "payHeader.siteSK is null"),
		@NamedQuery(name = "fetchPayheaderBasedonGradeRoleSite", query = "select payHeader from PayHeader payHeader, PayType payType, PayScalePeriod "
				+ "payScalePeriod where payType.payTypeSK = payHeader.payTypeSK and "
				+ "payType.payscalePeriodSK = payScalePeriod.payScalePeriodSK and payScalePeriod.status "
				+ "= 'Open' and payType.active = :status and payHeader.gradeSK = :gradeSK and "
				+ "payHeader.designationSK = :designationSK and payHeader.siteSK = :siteSK"),
		@NamedQuery(name = "fetchPayheaderBasedonGradeRole", query = "select payHeader from PayHeader payHeader, PayType payType, PayScalePeriod "
				+ "payScalePeriod where payType.payTypeSK = payHeader.payTypeSK and "
				+ "payType.payscalePeriodSK = payScalePeriod.payScalePeriodSK and payScalePeriod.status "
				+ "= 'Open' and payType.active = :status and payHeader.gradeSK = :gradeSK and "
				+ "payHeader.designationSK = :designationSK and payHeader.siteSK is null"),
		@NamedQuery(name = "fetchPayheaderBasedonSiteRole", query = "select payHeader from PayHeader payHeader, PayType payType, PayScalePeriod "
				+ "payScalePeriod where payType.payTypeSK = payHeader.payTypeSK and "
				+ "payType.payscalePeriodSK = payScalePeriod.payScalePeriodSK and payScalePeriod.status "
				+ "= 'Open' and payType.active = :status and payHeader.gradeSK is null and "
				+ "payHeader.designationSK = :designationSK and payHeader.siteSK = :siteSK"),
		@NamedQuery(name = "fetchPayheaderBasedonRole", query = "select payHeader from PayHeader payHeader, PayType payType, PayScalePeriod "
				+ "payScalePeriod where payType.payTypeSK = payHeader.payTypeSK and "
				+ "payType.payscalePeriodSK = payScalePeriod.payScalePeriodSK and payScalePeriod.status "
				+ "= 'Open' and payType.active = :status and payHeader.gradeSK is null and "
				+ "payHeader.designationSK = :designationSK and payHeader.siteSK is null") })
public class PayHeader implements Serializable {

	// Fixed version for Java serialization; instances serialized under a different value cannot be
	// read back.
	private static final long serialVersionUID = 1L;

	// Null until the entity is persisted, then drawn from pay_header_sq, one sequence value per
	// insert because allocationSize is 1.
	private Long payHeaderSK;

	private Long payTypeSK;

	// Stored on the header, but no named query here reads it; they reach the pay scale period
	// through the pay type instead.
	private Long payscalePeriodSK;

	private Long designationSK;

	// Optional, like siteSK; rows with a null grade are reached only by the queries that test 'is
	// null'.
	private Long gradeSK;

	private Long siteSK;

	private Long serviceTypeSK;

	private Boolean pension;

	private Boolean taxApplicable;

	private String remarks;

	private String status;

	private Long companyId;

	// Both lists start empty, so their getters return a list rather than null until a setter
	// replaces them. Both are @Transient, so persisting the header writes no PayDetail rows.
	private ArrayList<PayDetail> earnings = new ArrayList<PayDetail>();

	private ArrayList<PayDetail> deductions = new ArrayList<PayDetail>();

	private String userCreated;

	private Timestamp dateCreated;

	private String userModified;

	private Timestamp dateModified;

	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_PAY_HEADER")
	@Column(name = "pay_header_sk", nullable = false)
	public Long getPayHeaderSK() {
		return payHeaderSK;
	}

	public void setPayHeaderSK(Long payHeaderSK) {
		this.payHeaderSK = payHeaderSK;
	}

	@Column(name = "pay_type_sk", nullable = false)
	public Long getPayTypeSK() {
		return payTypeSK;
	}

	public void setPayTypeSK(Long payTypeSK) {
		this.payTypeSK = payTypeSK;
	}

	@Column(name = "pay_scale_period_sk")
	public Long getPayscalePeriodSK() {
		return payscalePeriodSK;
	}

	public void setPayscalePeriodSK(Long payscalePeriodSK) {
		this.payscalePeriodSK = payscalePeriodSK;
	}

	@Column(name = "designation_sk")
	public Long getDesignationSK() {
		return designationSK;
	}

	public void setDesignationSK(Long designationSK) {
		this.designationSK = designationSK;
	}

	@Column(name = "grade_sk")
	public Long getGradeSK() {
		return gradeSK;
	}

	public void setGradeSK(Long gradeSK) {
		this.gradeSK = gradeSK;
	}

	@Column(name = "site_sk")
	public Long getSiteSK() {
		return siteSK;
	}

	public void setSiteSK(Long siteSK) {
		this.siteSK = siteSK;
	}

	@Column(name = "service_type_sk")
	public Long getServiceTypeSK() {
		return serviceTypeSK;
	}

	public void setServiceTypeSK(Long serviceTypeSK) {
		this.serviceTypeSK = serviceTypeSK;
	}

	// The column value is converted by the SwitchType user type rather than the default Boolean
	// mapping; taxApplicable uses the same type.
	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "pension")
	public Boolean getPension() {
		return pension;
	}

	public void setPension(Boolean pension) {
		this.pension = pension;
	}

	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "tax_applicable")
	public Boolean getTaxApplicable() {
		return taxApplicable;
	}

	public void setTaxApplicable(Boolean taxApplicable) {
		this.taxApplicable = taxApplicable;
	}

	@Column(name = "remarks")
	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	@Column(name = "status")
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	@Column(name = "company_id")
	public Long getCompanyId() {
		return companyId;
	}

	public void setCompanyId(Long companyId) {
		this.companyId = companyId;
	}

	// @Transient must stay on the getter because the entity uses property access. On the field it
	// would be ignored, and Hibernate would try to map the list as a column.
	@Transient
	public ArrayList<PayDetail> getEarnings() {
		return earnings;
	}

	// Keeps the caller's list object itself, so later changes to that list show through this
	// header.
	public void setEarnings(ArrayList<PayDetail> earnings) {
		this.earnings = earnings;
	}

	@Transient
	public ArrayList<PayDetail> getDeductions() {
		return deductions;
	}

	public void setDeductions(ArrayList<PayDetail> deductions) {
		this.deductions = deductions;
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
