/*
 * Maps each row of the pma_persons table to a JPA entity and declares the named queries that read
 * those rows back, from single-person lookups through the tax-report selections filtered by person
 * type, employment status, join date, field station and department. Mapping annotations sit on the
 * getters, so the provider reads and writes state through the accessor pairs, and any getter
 * marked @Transient holds joined or display values that callers fill in and that are never stored
 * or loaded. New rows take their key from the persons_sq sequence. The query
 * findDeputationDetailsByEmployeeID builds its results through the two-argument constructor, which
 * copies only a few fields of the loaded row and attaches the joined deputation record. equals
 * compares a long list of attributes one by one, while hashCode uses only the key.
 */
package com.htc.iia.co.db;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Blob;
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
import javax.persistence.Transient;

import org.hibernate.annotations.Type;

/**
 * This class maps to a row in pma_persons.
 */
@Entity
@Table(name = "pma_persons")
@SequenceGenerator(name = "SEQ_PERSON", sequenceName = "persons_sq", allocationSize = 1)
@NamedQueries( { @NamedQuery(name = "findReportingOfficer", query = "SELECT employee "
		+ "FROM Employee AS employee " + "WHERE personSK = :employeeReferenceID"),
		@NamedQuery(name = "findByEmployeeSK", query = "SELECT employee \t"
				+ "FROM Employee AS employee \t" + "WHERE employee.personSK = :employeeSK \t\t"
				+ "AND employee.delete = :isDelete"),
		@NamedQuery(name = "findByEmployeeID", query = "SELECT employee \t"
				+ "FROM Employee AS employee \t" + "WHERE employee.personID = :employeeID \t\t"
				+ "AND employee.delete = :isDelete"),
		@NamedQuery(name = "findDeputationDetailsByEmployeeID", query = "SELECT new com.htc.iia.co.db.Employee("
				+ "employee, deputationDetail) FROM Employee AS employee , \t"
				+ "DeputationDetail AS deputationDetail, \t" + "ServiceType AS serviceType "
				+ "WHERE serviceType.serviceTypeSK = deputationDetail.serviceTypeSK \t"
				+ "AND employee.personSK = deputationDetail.personSK \t"
				+ "AND deputationDetail.personSK = :personSK \t"
				+ "AND serviceType.serviceTypeID = :serviceTypeID"),
		@NamedQuery(name = "findByEmployeeSKForAdhocPayment", query = "SELECT employee \t"
				+ "FROM Employee AS employee \t" + "WHERE employee.personSK = :employeeSK"),
		@NamedQuery(name = "fetchActiveEmployee", query = "SELECT employee \t"
				+ "FROM Employee AS employee \t" + "WHERE employee.status = 'ACTIVE' "),
		@NamedQuery(name = "EmployeeForFormSixteenSQL", query = "SELECT employee \t"
				+ "FROM Employee AS employee, PersonType AS personType\t"
				+ "WHERE personType.personTypeSK = employee.personTypeSK  and personType.code = 'E' "
				+ "AND employee.employmentStatusSK IS NOT NULL AND employee.dateOfJoin < :paramTaxYearEndDate "),
		@NamedQuery(name = "EmployeeForFormSixteenByFieldStationSQL", query = "SELECT employee \t"
				+ "FROM Employee AS employee, PersonType AS personType\t"
				+ "WHERE personType.personTypeSK = employee.personTypeSK  and personType.code = 'E' "
				+ "AND employee.employmentStatusSK IS NOT NULL AND employee.dateOfJoin < :paramTaxYearEndDate "
				+ "AND employee.fieldStationSK = :paramFieldStationSK"),
		@NamedQuery(name = "EmployeeForFormSixteenByFieldStationAndDepartmentSQL", query = "SELECT employee \t"
				+ "FROM Employee AS employee, PersonType AS personType, OrganizationPersonRole orgPerson\t"
				+ "WHERE personType.personTypeSK = employee.personTypeSK  and personType.code = 'E' "
				+ "AND employee.personSK = orgPerson.personSK "
				+ "AND employee.employmentStatusSK IS NOT NULL AND employee.dateOfJoin < :paramTaxYearEndDate  "
				+ " AND employee.fieldStationSK = :paramFieldStationSK "
				+ "AND orgPerson.organizationStructureSK = :paramOrgsSK"),

		@NamedQuery(name = "SingleEmployeeForFormSixteenSQL", query = "SELECT employee \t"
				+ "FROM Employee AS employee, PersonType AS personType\t"
				+ "WHERE employee.personSK = :paramEmployeeSK and personType.personTypeSK = employee.personTypeSK "
				+ " and personType.code = 'E' AND employee.employmentStatusSK IS NOT NULL AND employee.dateOfJoin < :paramTaxYearEndDate "),

		// for employees to print in IncomeStatement
		@NamedQuery(name = "EmployeeForIncomeStatementSQL", query = "SELECT employee \t"
				+ "FROM Employee AS employee, PersonType AS personType, EmploymentStatus AS employmentStatus\t"
				+ "WHERE personType.personTypeSK = employee.personTypeSK  and personType.code = 'E' "
				+ "and employee.employmentStatusSK = employmentStatus.employmentStatusSK\t"
				+ "AND employee.employmentStatusSK IS NOT NULL and employee.delete = 'N' "
				+ "and employee.personID != 'DIRERP'\t"
				+ "and ((employee.status = 'ACTIVE' AND (employmentStatus.code = 'PERMANENT' OR employmentStatus.code = 'RE -EMPLOYED' OR employmentStatus.code = 'TEMPORARY'))  \t"
				+ "OR (employee.status = 'INACTIVE' AND employee.superAnnuationDate > (SELECT taxYear.startDate FROM TaxYear as taxYear WHERE taxYear.taxYearSK = :paramTaxYearSK)))\t"
				+ "AND employee.dateOfJoin < :paramTaxYearEndDate "),

		@NamedQuery(name = "EmployeeForIncomeStatementByFieldStationSQL", query = "SELECT employee \t"
				+ "FROM Employee AS employee, PersonType AS personType, EmploymentStatus AS employmentStatus\t"
				+ "WHERE personType.personTypeSK = employee.personTypeSK  and personType.code = 'E' "
				+ "and employee.employmentStatusSK = employmentStatus.employmentStatusSK\t"
				+ "AND employee.employmentStatusSK IS NOT NULL and employee.delete = 'N' "
				+ "and employee.personID != 'DIRERP'\t"
				+ "and ((employee.status = 'ACTIVE' AND (employmentStatus.code = 'PERMANENT' OR employmentStatus.code = 'RE -EMPLOYED' OR employmentStatus.code = 'TEMPORARY'))  \t"
				+ "OR (employee.status = 'INACTIVE' AND employee.superAnnuationDate > (SELECT taxYear.startDate FROM TaxYear as taxYear WHERE taxYear.taxYearSK = :paramTaxYearSK)))\t"
				+ "AND employee.dateOfJoin < :paramTaxYearEndDate "
				+ "AND employee.fieldStationSK = :paramFieldStationSK"),

		@NamedQuery(name = "EmployeeForIncomeStatementByFieldStationAndDepartmentSQL", query = "SELECT employee \t"
				+ "FROM Employee AS employee, PersonType AS personType, EmploymentStatus AS employmentStatus, OrganizationPersonRole orgPerson\t"
				+ "WHERE personType.personTypeSK = employee.personTypeSK  and personType.code = 'E' "
				+ "AND employee.personSK = orgPerson.personSK and employee.employmentStatusSK = employmentStatus.employmentStatusSK\t"
				+ "AND employee.employmentStatusSK IS NOT NULL and employee.delete = 'N' "
				+ "and employee.personID != 'DIRERP'\t"
				+ "and ((employee.status = 'ACTIVE' AND (employmentStatus.code = 'PERMANENT' OR employmentStatus.code = 'RE -EMPLOYED' OR employmentStatus.code = 'TEMPORARY'))  \t"
				+ "OR (employee.status = 'INACTIVE' AND employee.superAnnuationDate > (SELECT taxYear.startDate FROM TaxYear as taxYear WHERE taxYear.taxYearSK = :paramTaxYearSK)))\t"
				+ "AND employee.dateOfJoin < :paramTaxYearEndDate AND employee.fieldStationSK = :paramFieldStationSK "
				+ "AND orgPerson.organizationStructureSK = :paramOrgsSK"),

		@NamedQuery(name = "findReportingEmployees", query = "SELECT employee "
				+ "FROM Employee AS employee " + "WHERE personReferenceSK = :employeeSK") })
public class Employee implements Serializable {

	// Fixed stream version for Java serialization; if it changes, instances serialized with the
	// old value fail to deserialize with an InvalidClassException.
	private static final long serialVersionUID = -3440514369480128811L;

	// Surrogate key of the row and the only input to hashCode; on a new instance it stays null
	// until the provider assigns it from the sequence at persist time, unless a caller sets it
	// first.
	private Long personSK;

	private Long sanctionTypeSK;

	private Long nationalitySK;

	private Long specialQuotaSK;

	private Long natureOfJobSK;

	private Long communitySK;

	private Long cadreSK;

	// Persisted numeric status column, separate from the string status field; the shown queries
	// filter on the string field, never on this one.
	private Long statusSK;

	private Long serviceTypeSK;

	// Transient code value; the deputation query binds its own :serviceTypeID against the
	// ServiceType entity and never reads or fills this field.
	private String serviceTypeID;

	private Long ratingSK;

	// Persisted grade key; equals does not check it, so two instances that differ only in grade
	// still compare equal.
	private Long gradeSK;
	
	// Transient grade code, filled only by callers; the mapping never loads it from the grade
	// table.
	private String gradeID;

	private String gradeDescription;

	private Long designationSK;

	// Transient role key with no column behind it, so a value set here is gone the next time the
	// row is loaded.
	private Long roleSK;

	private String roleID;

	private String roleDescription;

	private Long readyStatusSK;

	// The Form 16 and income statement queries drop every row where this is null, so a person
	// without an employment status never appears in those lists; the income statement variants
	// also join it to EmploymentStatus and test that status's code.
	private Long employmentStatusSK;

	private String employmentStatusID;

	// The tax-report queries join this to PersonType and keep only rows whose person type code is
	// 'E'; a row with a null key finds no match in that join and drops out.
	private Long personTypeSK;

	private Long shiftSK;

	private Long personCompanySK;

	private Long cubicleSK;

	private Long defaultProjectSK;

	// Matched against :paramFieldStationSK in the by-field-station query variants; equals does not
	// compare it.
	private Long fieldStationSK;

	// Stored in prs_sk_ref; findReportingEmployees returns every row whose value here equals the
	// given :employeeSK, so it holds the personSK of another row in the same table.
	private Long personReferenceSK;

	// Transient id of the referenced person, filled by callers for display; setting it does not
	// change personReferenceSK.
	private String personReferenceID;

	// Transient name of the referenced person; like the id above, it is neither loaded nor
	// written.
	private String personReferenceName;

	private Long businessPartnerSK;

	private Long paymentSourceTypeSK;

	private Long partySK;

	private Long religionSK;

	private String religionID;

	private String religionDescription;

	// Business identifier in a non-null column; findByEmployeeID matches on it together with the
	// delete flag, and the income statement queries exclude the row whose value is the literal
	// 'DIRERP'.
	private String personID;

	private String personName;

	private String nickName;

	// The tax-report queries keep a row only when this is strictly before :paramTaxYearEndDate; a
	// null join date makes that SQL comparison unknown, so such a person is left out of every Form
	// 16 and income statement list.
	private Timestamp dateOfJoin;

	private String qualification;

	private String otherQualification;

	private String designation;

	private BigDecimal numberOfYearsOfExperience;

	private String password;

	private Boolean allocationToProject;

	private Boolean shortlisted;

	private String sex;

	private BigDecimal ratePerHour;

	private String firstName;

	private String middleName;

	private String lastName;

	private String salutation;

	private Boolean external;

	private String photographPath;

	private Timestamp effectiveDate;

	private BigDecimal probationPeriod;

	private Boolean foreign;

	private String previousName;

	private String reasonForChange;

	private String initial;

	private String candidateReference;

	private Timestamp dateOfBirth;

	private String bloodGroup;

	// Kept as a java.sql.Blob handle mapped to its own column; equals never compares it.
	private Blob digitalSignature;

	private String reportingToBasedOnCriteria;

	// Delete marker mapped through SwitchType. findByEmployeeSK and findByEmployeeID bind it as
	// :isDelete, and the income statement queries compare it with the literal 'N'.
	// findByEmployeeSKForAdhocPayment, findReportingOfficer and fetchActiveEmployee apply no such
	// filter, so they also return flagged rows.
	private Boolean delete;

	private String maritalStatus;

	private BigDecimal insuredAmount;

	private Timestamp confirmationDate;

	private Timestamp nextIncrementDate;

	// The income statement queries include an INACTIVE person only when this date is after the
	// start date of the tax year chosen by :paramTaxYearSK; for a year starting on the first of a
	// month, a date of the second of that month qualifies, while a date on the first itself or a
	// null date does not.
	private Timestamp superAnnuationDate;

	private String remarks;

	private Boolean fresher;

	private Boolean physicallyChallenged;

	private String motherTongue;

	private Double height;

	private String placeOfBirth;

	private String identificationMark;

	private String seniorityNumber;

	private Timestamp nextAssessmentDate;

	private String medicalCardNumber;

	private String sendPayslipMode;

	private Long businessPartnerReferredBy;

	private Long organizationPersonRoleSK;

	private String providentFundType;

	private Long organizationStructureTypeSK;

	private String organizationStructureTypeID;

	private Long organizationStructureSK;

	private String organizationStructureID;

	private String organizationStructureDescription;

	// Not a mapped relation; it is set by both non-default constructors or the setter, and the
	// provider never loads it with the entity.
	private DeputationDetail deputationDetail;

	private String agencyID;

	private String agencyName;

	private String companyID;

	// Plain string status in a non-null column. fetchActiveEmployee matches 'ACTIVE' exactly, and
	// the income statement queries use 'ACTIVE' and 'INACTIVE', so a row holding any other value
	// is skipped by all of them.
	private String status;

	private String userCreated;

	private Timestamp dateCreated;

	private String userModified;

	private Timestamp dateModified;

	// Transient link to an organization role record, filled by callers; the department-filtered
	// queries join OrganizationPersonRole themselves and ignore this field.
	private OrganizationPersonRole organizationPersonRole;

	private Timestamp cardLastIssuedDate;

	private Boolean timeBound;

	private Boolean gratuityApplicable;

	// Transient count that callers store; this class never computes it.
	private Integer reportingEmployeesSize;

	private Long projectSK;

	// Transient pay figure, filled by callers and not compared in equals.
	private BigDecimal basicSalary;

	private BigDecimal gradePay;

	// Transient option text with no column behind it, kept alongside optionAvalingStatus.
	private String option;

	private String optionAvalingStatus;

	// Persisted ordering value; none of the named queries here sorts by it, so result lists come
	// back in whatever order the database returns.
	private Long displayOrder;

	/**
	 * Default constructor.
	 */
	public Employee() {
		// do nothing here
	}

	/**
	 * The values from the passed employee object are stored in this instance.
	 * 
	 * @param employee
	 *            the attributes are stored in this instance.
	 * @param deputationDetail
	 *            to store deputation details
	 */
	public Employee(Employee employee, DeputationDetail deputationDetail) {
		// Only the key, company id and audit fields are copied; personID, names, status and every
		// other attribute stay null on the new instance, so code reading results of
		// findDeputationDetailsByEmployeeID gets null from those getters. A null employee argument
		// throws a NullPointerException here.
		this.personSK = employee.getPersonSK();
		// The reference is stored as passed, so this instance and the caller share the same
		// DeputationDetail object.
		this.deputationDetail = deputationDetail;
		this.companyID = employee.getCompanyID();
		// Objects built by a JPQL constructor expression are not managed by the persistence
		// context, so changes made to this instance later are not flushed back to pma_persons.
		this.userCreated = employee.getUserCreated();
		this.dateCreated = employee.getDateCreated();
		this.userModified = employee.getUserModified();
		this.dateModified = employee.getDateModified();
	}

	// Under property access an unannotated getter and setter pair would be mapped as a column, so
	// @Transient is what keeps this value out of the table.
	@Transient
	public String getOptionAvalingStatus() {
		return optionAvalingStatus;
	}

	public void setOptionAvalingStatus(String optionAvalingStatus) {
		this.optionAvalingStatus = optionAvalingStatus;
	}

	/**
	 * @return Long
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_PERSON")
	@Column(name = "prs_sk")
	public Long getPersonSK() {
		// Drawn from the SEQ_PERSON generator; with allocationSize 1 each insert takes exactly one
		// value from persons_sq instead of reserving a block in memory.
		return this.personSK;
	}

	public void setPersonSK(Long personSK) {
		// Changing the key changes hashCode, so an instance must not be re-keyed while it is held
		// in a HashSet or used as a HashMap key.
		this.personSK = personSK;
	}

	/**
	 * @return Long
	 */
	@Column(name = "prs_sct_sk")
	public Long getSanctionTypeSK() {
		return this.sanctionTypeSK;
	}

	public void setSanctionTypeSK(Long sanctionTypeSK) {
		this.sanctionTypeSK = sanctionTypeSK;
	}

	/**
	 * @return Long
	 */
	@Column(name = "prs_nat_sk")
	public Long getNationalitySK() {
		return this.nationalitySK;
	}

	public void setNationalitySK(Long nationalitySK) {
		this.nationalitySK = nationalitySK;
	}

	/**
	 * @return Long
	 */
	@Column(name = "prs_spqu_sk")
	public Long getSpecialQuotaSK() {
		return this.specialQuotaSK;
	}

	public void setSpecialQuotaSK(Long specialQuotaSK) {
		this.specialQuotaSK = specialQuotaSK;
	}

	/**
	 * @return Long
	 */
	@Column(name = "prs_noj_sk")
	public Long getNatureOfJobSK() {
		return this.natureOfJobSK;
	}

	public void setNatureOfJobSK(Long natureOfJobSK) {
		this.natureOfJobSK = natureOfJobSK;
	}

	/**
	 * @return Long
	 */
	@Column(name = "prs_comu_sk")
	public Long getCommunitySK() {
		return this.communitySK;
	}

	public void setCommunitySK(Long communitySK) {
		this.communitySK = communitySK;
	}

	/**
	 * @return Long
	 */
	@Column(name = "prs_cdre_sk")
	public Long getCadreSK() {
		return this.cadreSK;
	}

	public void setCadreSK(Long cadreSK) {
		this.cadreSK = cadreSK;
	}

	/**
	 * @return Long
	 */
	@Column(name = "prs_sts_sk")
	public Long getStatusSK() {
		return this.statusSK;
	}

	public void setStatusSK(Long statusSK) {
		this.statusSK = statusSK;
	}

	/**
	 * @return Long
	 */
	@Column(name = "prs_srt_sk")
	public Long getServiceTypeSK() {
		return this.serviceTypeSK;
	}

	public void setServiceTypeSK(Long serviceTypeSK) {
		this.serviceTypeSK = serviceTypeSK;
	}

	/**
	 * @return String
	 */
	@Transient
	public String getServiceTypeID() {
		// Because it is transient, a value set here is never written and is lost when the entity
		// is reloaded.
		return this.serviceTypeID;
	}

	public void setServiceTypeID(String serviceTypeID) {
		this.serviceTypeID = serviceTypeID;
	}

	/**
	 * @return Long
	 */
	@Column(name = "prs_rat_sk")
	public Long getRatingSK() {
		return this.ratingSK;
	}

	public void setRatingSK(Long ratingSK) {
		this.ratingSK = ratingSK;
	}

	/**
	 * @return Long
	 */
	@Column(name = "prs_grd_sk")
	public Long getGradeSK() {
		return this.gradeSK;
	}

	public void setGradeSK(Long gradeSK) {
		this.gradeSK = gradeSK;
	}

	/**
	 * @return String
	 */
	@Column(name = "prs_designation")
	public String getDesignation() {
		return this.designation;
	}

	public void setDesignation(String designation) {
		this.designation = designation;
	}

	/**
	 * @return Long
	 */
	@Column(name = "prs_rsts_sk")
	public Long getReadyStatusSK() {
		return this.readyStatusSK;
	}

	public void setReadyStatusSK(Long readyStatusSK) {
		this.readyStatusSK = readyStatusSK;
	}

	/**
	 * @return Long
	 */
	@Column(name = "prs_ests_sk")
	public Long getEmploymentStatusSK() {
		return this.employmentStatusSK;
	}

	public void setEmploymentStatusSK(Long employmentStatusSK) {
		this.employmentStatusSK = employmentStatusSK;
	}

	/**
	 * @return String
	 */
	@Transient
	public String getEmploymentStatusID() {
		// Callers copy a code in here; the income statement queries read the code from the joined
		// EmploymentStatus entity, not from this field.
		return this.employmentStatusID;
	}

	public void setEmploymentStatusID(String employmentStatusID) {
		this.employmentStatusID = employmentStatusID;
	}

	/**
	 * @return Long
	 */
	@Column(name = "prs_prst_sk")
	public Long getPersonTypeSK() {
		return this.personTypeSK;
	}

	public void setPersonTypeSK(Long personTypeSK) {
		this.personTypeSK = personTypeSK;
	}

	/**
	 * @return Long
	 */
	@Column(name = "prs_sift_sk")
	public Long getShiftSK() {
		return this.shiftSK;
	}

	public void setShiftSK(Long shiftSK) {
		this.shiftSK = shiftSK;
	}

	/**
	 * @return Long
	 */
	@Column(name = "prs_cmp_sk")
	public Long getPersonCompanySK() {
		return this.personCompanySK;
	}

	public void setPersonCompanySK(Long personCompanySK) {
		this.personCompanySK = personCompanySK;
	}

	/**
	 * @return Long
	 */
	@Column(name = "prs_cbl_sk")
	public Long getCubicleSK() {
		return this.cubicleSK;
	}

	public void setCubicleSK(Long cubicleSK) {
		this.cubicleSK = cubicleSK;
	}

	/**
	 * @return Long
	 */
	@Column(name = "prs_default_project_sk")
	public Long getDefaultProjectSK() {
		return this.defaultProjectSK;
	}

	public void setDefaultProjectSK(Long defaultProjectSK) {
		this.defaultProjectSK = defaultProjectSK;
	}

	/**
	 * @return Long
	 */
	@Column(name = "prs_ste_sk")
	public Long getFieldStationSK() {
		return this.fieldStationSK;
	}

	public void setFieldStationSK(Long fieldStationSK) {
		this.fieldStationSK = fieldStationSK;
	}

	/**
	 * @return Long
	 */
	@Column(name = "prs_sk_ref")
	public Long getPersonReferenceSK() {
		return this.personReferenceSK;
	}

	public void setPersonReferenceSK(Long personReferenceSK) {
		// Setting this to the row's own personSK would make findReportingEmployees list the person
		// among their own reports.
		this.personReferenceSK = personReferenceSK;
	}

	/**
	 * @return String
	 */
	@Transient
	public String getPersonReferenceID() {
		return this.personReferenceID;
	}

	public void setPersonReferenceID(String personReferenceID) {
		this.personReferenceID = personReferenceID;
	}

	/**
	 * @return String
	 */
	@Transient
	public String getPersonReferenceName() {
		return this.personReferenceName;
	}

	public void setPersonReferenceName(String personReferenceName) {
		this.personReferenceName = personReferenceName;
	}

	/**
	 * @return Long
	 */
	@Column(name = "prs_bpc_party_sk")
	public Long getBusinessPartnerSK() {
		return this.businessPartnerSK;
	}

	public void setBusinessPartnerSK(Long businessPartnerSK) {
		this.businessPartnerSK = businessPartnerSK;
	}

	/**
	 * @return Long
	 */
	@Column(name = "prs_pyst_sk")
	public Long getPaymentSourceTypeSK() {
		return this.paymentSourceTypeSK;
	}

	public void setPaymentSourceTypeSK(Long paymentSourceTypeSK) {
		this.paymentSourceTypeSK = paymentSourceTypeSK;
	}

	/**
	 * @return Long
	 */
	@Column(name = "prs_aa_party_sk")
	public Long getPartySK() {
		return this.partySK;
	}

	public void setPartySK(Long partySK) {
		this.partySK = partySK;
	}

	/**
	 * @return Long
	 */
	@Column(name = "prs_rlig_sk")
	public Long getReligionSK() {
		return this.religionSK;
	}

	public void setReligionSK(Long religionSK) {
		this.religionSK = religionSK;
	}

	/**
	 * @return String
	 */
	@Column(name = "prs_id", nullable = false)
	public String getPersonID() {
		// Declared nullable = false, so a new instance needs a value before it is persisted.
		return this.personID;
	}

	public void setPersonID(String personID) {
		this.personID = personID;
	}

	/**
	 * @return String
	 */
	@Column(name = "prs_name")
	public String getPersonName() {
		return this.personName;
	}

	public void setPersonName(String personName) {
		this.personName = personName;
	}

	/**
	 * @return String
	 */
	@Column(name = "prs_nickname")
	public String getNickName() {
		return this.nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	/**
	 * @return Timestamp
	 */
	@Column(name = "prs_date_of_join")
	public Timestamp getDateOfJoin() {
		return this.dateOfJoin;
	}

	public void setDateOfJoin(Timestamp dateOfJoin) {
		this.dateOfJoin = dateOfJoin;
	}

	/**
	 * @return String
	 */
	@Column(name = "prs_qualification")
	public String getQualification() {
		return this.qualification;
	}

	public void setQualification(String qualification) {
		this.qualification = qualification;
	}

	/**
	 * @return String
	 */
	@Column(name = "prs_other_qualification")
	public String getOtherQualification() {
		return this.otherQualification;
	}

	public void setOtherQualification(String otherQualification) {
		this.otherQualification = otherQualification;
	}

	/**
	 * @return BigDecimal
	 */
	@Column(name = "prs_no_of_yrs_of_experience")
	public BigDecimal getNumberOfYearsOfExperience() {
		return this.numberOfYearsOfExperience;
	}

	public void setNumberOfYearsOfExperience(BigDecimal numberOfYearsOfExperience) {
		this.numberOfYearsOfExperience = numberOfYearsOfExperience;
	}

	/**
	 * @return String
	 */
	@Column(name = "prs_password")
	public String getPassword() {
		return this.password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	/**
	 * @return Boolean
	 */
	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "prs_allocation_to_project", nullable = false)
	public Boolean getAllocationToProject() {
		// Boolean converted through the SwitchType user type into a non-null column, so null has
		// to be replaced with TRUE or FALSE before the row is inserted.
		return this.allocationToProject;
	}

	public void setAllocationToProject(Boolean allocationToProject) {
		this.allocationToProject = allocationToProject;
	}

	/**
	 * @return Boolean
	 */
	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "prs_shortlisted", nullable = false)
	public Boolean getShortlisted() {
		// Same SwitchType mapping and non-null column as the allocation flag.
		return this.shortlisted;
	}

	public void setShortlisted(Boolean shortlisted) {
		this.shortlisted = shortlisted;
	}

	/**
	 * @return String
	 */
	@Column(name = "prs_sex")
	public String getSex() {
		return this.sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	/**
	 * @return BigDecimal
	 */
	@Column(name = "prs_rate_per_hour")
	public BigDecimal getRatePerHour() {
		return this.ratePerHour;
	}

	public void setRatePerHour(BigDecimal ratePerHour) {
		this.ratePerHour = ratePerHour;
	}

	/**
	 * @return String
	 */
	@Column(name = "prs_first_name")
	public String getFirstName() {
		return this.firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	/**
	 * @return String
	 */
	@Column(name = "prs_middle_name")
	public String getMiddleName() {
		return this.middleName;
	}

	public void setMiddleName(String middleName) {
		this.middleName = middleName;
	}

	/**
	 * @return String
	 */
	@Column(name = "prs_last_name")
	public String getLastName() {
		return this.lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	/**
	 * @return String
	 */
	@Column(name = "prs_salutation")
	public String getSalutation() {
		return this.salutation;
	}

	public void setSalutation(String salutation) {
		this.salutation = salutation;
	}

	/**
	 * @return Boolean
	 */
	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "prs_external", nullable = false)
	public Boolean getExternal() {
		// Also SwitchType-mapped and declared non-null; equals compares it with Boolean.equals.
		return this.external;
	}

	public void setExternal(Boolean external) {
		this.external = external;
	}

	/**
	 * @return String
	 */
	@Column(name = "prs_photograph_path")
	public String getPhotographPath() {
		return this.photographPath;
	}

	public void setPhotographPath(String photographPath) {
		this.photographPath = photographPath;
	}

	/**
	 * @return Timestamp
	 */
	@Column(name = "prs_effective_date")
	public Timestamp getEffectiveDate() {
		return this.effectiveDate;
	}

	public void setEffectiveDate(Timestamp effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

	/**
	 * @return BigDecimal
	 */
	@Column(name = "prs_probation_period")
	public BigDecimal getProbationPeriod() {
		return this.probationPeriod;
	}

	public void setProbationPeriod(BigDecimal probationPeriod) {
		this.probationPeriod = probationPeriod;
	}

	/**
	 * @return Boolean
	 */
	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "prs_foreign", nullable = false)
	public Boolean getForeign() {
		// Non-null SwitchType flag; null before insert conflicts with the column declaration.
		return this.foreign;
	}

	public void setForeign(Boolean foreign) {
		this.foreign = foreign;
	}

	/**
	 * @return String
	 */
	@Column(name = "prs_previous_name")
	public String getPreviousName() {
		return this.previousName;
	}

	public void setPreviousName(String previousName) {
		this.previousName = previousName;
	}

	/**
	 * @return String
	 */
	@Column(name = "prs_reason_for_change")
	public String getReasonForChange() {
		return this.reasonForChange;
	}

	public void setReasonForChange(String reasonForChange) {
		this.reasonForChange = reasonForChange;
	}

	/**
	 * @return String
	 */
	@Column(name = "prs_initial")
	public String getInitial() {
		return this.initial;
	}

	public void setInitial(String initial) {
		this.initial = initial;
	}

	/**
	 * @return String
	 */
	@Column(name = "prs_candidate_ref")
	public String getCandidateReference() {
		return this.candidateReference;
	}

	public void setCandidateReference(String candidateReference) {
		this.candidateReference = candidateReference;
	}

	/**
	 * @return Timestamp
	 */
	@Column(name = "prs_date_of_birth")
	public Timestamp getDateOfBirth() {
		return this.dateOfBirth;
	}

	public void setDateOfBirth(Timestamp dateOfBirth) {
		this.dateOfBirth = dateOfBirth;
	}

	/**
	 * @return String
	 */
	@Column(name = "prs_blood_group")
	public String getBloodGroup() {
		return this.bloodGroup;
	}

	public void setBloodGroup(String bloodGroup) {
		this.bloodGroup = bloodGroup;
	}

	/**
	 * @return Blob
	 */
	@Column(name = "prs_digital_signature")
	public Blob getDigitalSignature() {
		return this.digitalSignature;
	}

	public void setDigitalSignature(Blob digitalSignature) {
		this.digitalSignature = digitalSignature;
	}

	/**
	 * @return String
	 */
	@Column(name = "prs_reporting_to_based_on")
	public String getReportingToBasedOnCriteria() {
		return this.reportingToBasedOnCriteria;
	}

	public void setReportingToBasedOnCriteria(String reportingToBasedOnCriteria) {
		this.reportingToBasedOnCriteria = reportingToBasedOnCriteria;
	}

	/**
	 * @return Boolean
	 */
	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "prs_delete_flag")
	public Boolean getDelete() {
		// Unlike most other SwitchType flags this column lacks nullable = false, so null can be
		// stored; such a row matches neither :isDelete value nor the literal 'N', because an SQL
		// comparison with null is never true.
		return this.delete;
	}

	public void setDelete(Boolean delete) {
		this.delete = delete;
	}

	/**
	 * @return String
	 */
	@Column(name = "prs_marital_status")
	public String getMaritalStatus() {
		return this.maritalStatus;
	}

	public void setMaritalStatus(String maritalStatus) {
		this.maritalStatus = maritalStatus;
	}

	/**
	 * @return BigDecimal
	 */
	@Column(name = "prs_insured_amt")
	public BigDecimal getInsuredAmount() {
		return this.insuredAmount;
	}

	public void setInsuredAmount(BigDecimal insuredAmount) {
		this.insuredAmount = insuredAmount;
	}

	/**
	 * @return Timestamp
	 */
	@Column(name = "prs_confirmation_date")
	public Timestamp getConfirmationDate() {
		return this.confirmationDate;
	}

	public void setConfirmationDate(Timestamp confirmationDate) {
		this.confirmationDate = confirmationDate;
	}

	/**
	 * @return Timestamp
	 */
	@Column(name = "prs_next_incr_date")
	public Timestamp getNextIncrementDate() {
		return this.nextIncrementDate;
	}

	public void setNextIncrementDate(Timestamp nextIncrementDate) {
		this.nextIncrementDate = nextIncrementDate;
	}

	/**
	 * @return Timestamp
	 */
	@Column(name = "prs_super_annuation_date")
	public Timestamp getSuperAnnuationDate() {
		return this.superAnnuationDate;
	}

	public void setSuperAnnuationDate(Timestamp superAnnuationDate) {
		this.superAnnuationDate = superAnnuationDate;
	}

	/**
	 * @return String
	 */
	@Column(name = "prs_remarks")
	public String getRemarks() {
		return this.remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	/**
	 * @return Boolean
	 */
	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "prs_is_fresher", nullable = false)
	public Boolean getFresher() {
		// Non-null SwitchType flag like the others above.
		return this.fresher;
	}

	public void setFresher(Boolean fresher) {
		this.fresher = fresher;
	}

	/**
	 * @return Boolean
	 */
	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "prs_is_physically_challenged", nullable = false)
	public Boolean getPhysicallyChallenged() {
		// Non-null SwitchType flag; compared in equals with the combined null-check form.
		return this.physicallyChallenged;
	}

	public void setPhysicallyChallenged(Boolean physicallyChallenged) {
		this.physicallyChallenged = physicallyChallenged;
	}

	/**
	 * @return String
	 */
	@Column(name = "prs_mother_tongue")
	public String getMotherTongue() {
		return this.motherTongue;
	}

	public void setMotherTongue(String motherTongue) {
		this.motherTongue = motherTongue;
	}

	/**
	 * @return Double
	 */
	@Column(name = "prs_height")
	public Double getHeight() {
		return this.height;
	}

	public void setHeight(Double height) {
		this.height = height;
	}

	/**
	 * @return String
	 */
	@Column(name = "prs_place_of_birth")
	public String getPlaceOfBirth() {
		return this.placeOfBirth;
	}

	public void setPlaceOfBirth(String placeOfBirth) {
		this.placeOfBirth = placeOfBirth;
	}

	/**
	 * @return String
	 */
	@Column(name = "prs_identification_mark")
	public String getIdentificationMark() {
		return this.identificationMark;
	}

	public void setIdentificationMark(String identificationMark) {
		this.identificationMark = identificationMark;
	}

	/**
	 * @return String
	 */
	@Column(name = "prs_seniority_nbr")
	public String getSeniorityNumber() {
		return this.seniorityNumber;
	}

	public void setSeniorityNumber(String seniorityNumber) {
		this.seniorityNumber = seniorityNumber;
	}

	/**
	 * @return Timestamp
	 */
	@Column(name = "prs_next_assess_date")
	public Timestamp getNextAssessmentDate() {
		return this.nextAssessmentDate;
	}

	public void setNextAssessmentDate(Timestamp nextAssessmentDate) {
		this.nextAssessmentDate = nextAssessmentDate;
	}

	/**
	 * @return String
	 */
	@Column(name = "prs_medical_card_nbr")
	public String getMedicalCardNumber() {
		return this.medicalCardNumber;
	}

	public void setMedicalCardNumber(String medicalCardNumber) {
		this.medicalCardNumber = medicalCardNumber;
	}

	/**
	 * @return String
	 */
	@Column(name = "prs_send_payslip_mode")
	public String getSendPayslipMode() {
		return this.sendPayslipMode;
	}

	public void setSendPayslipMode(String sendPayslipMode) {
		this.sendPayslipMode = sendPayslipMode;
	}

	/**
	 * @return Long
	 */
	@Column(name = "prs_bp_referred_by")
	public Long getBusinessPartnerReferredBy() {
		return this.businessPartnerReferredBy;
	}

	public void setBusinessPartnerReferredBy(Long businessPartnerReferredBy) {
		this.businessPartnerReferredBy = businessPartnerReferredBy;
	}

	/**
	 * @return Long
	 */
	@Transient
	public Long getOrganizationPersonRoleSK() {
		// Transient key copy; the department filters join OrganizationPersonRole by personSK
		// inside the query and never consult this value.
		return this.organizationPersonRoleSK;
	}

	public void setOrganizationPersonRoleSK(Long organizationPersonRoleSK) {
		this.organizationPersonRoleSK = organizationPersonRoleSK;
	}

	/**
	 * @return Long
	 */
	@Column(name = "prs_dsg_sk")
	public Long getDesignationSK() {
		return this.designationSK;
	}

	public void setDesignationSK(Long designationSK) {
		this.designationSK = designationSK;
	}

	/**
	 * @return Long
	 */
	@Transient
	public Long getRoleSK() {
		return this.roleSK;
	}

	public void setRoleSK(Long roleSK) {
		this.roleSK = roleSK;
	}

	/**
	 * @return String
	 */
	@Transient
	public String getRoleDescription() {
		return this.roleDescription;
	}

	public void setRoleDescription(String roleDescription) {
		this.roleDescription = roleDescription;
	}

	/**
	 * @return String
	 */
	@Transient
	public String getGradeDescription() {
		return this.gradeDescription;
	}

	public void setGradeDescription(String gradeDescription) {
		this.gradeDescription = gradeDescription;
	}

	/**
	 * @return String
	 */
	@Transient
	public String getReligionDescription() {
		return this.religionDescription;
	}

	public void setReligionDescription(String religionDescription) {
		this.religionDescription = religionDescription;
	}

	/**
	 * @return String
	 */
	@Transient
	public String getGradeID() {
		return this.gradeID;
	}

	public void setGradeID(String gradeID) {
		this.gradeID = gradeID;
	}

	/**
	 * @return String
	 */
	@Transient
	public String getRoleID() {
		return this.roleID;
	}

	public void setRoleID(String roleID) {
		this.roleID = roleID;
	}

	/**
	 * @return String
	 */
	@Transient
	public String getReligionID() {
		return this.religionID;
	}

	public void setReligionID(String religionID) {
		this.religionID = religionID;
	}

	/**
	 * @return Long
	 */
	@Transient
	public Long getOrganizationStructureTypeSK() {
		return this.organizationStructureTypeSK;
	}

	public void setOrganizationStructureTypeSK(Long organizationStructureTypeSK) {
		this.organizationStructureTypeSK = organizationStructureTypeSK;
	}

	/**
	 * @return String
	 */
	@Transient
	public String getOrganizationStructureTypeID() {
		return this.organizationStructureTypeID;
	}

	public void setOrganizationStructureTypeID(String organizationStructureTypeID) {
		this.organizationStructureTypeID = organizationStructureTypeID;
	}

	/**
	 * @return Long
	 */
	@Transient
	public Long getOrganizationStructureSK() {
		return this.organizationStructureSK;
	}

	public void setOrganizationStructureSK(Long organizationStructureSK) {
		this.organizationStructureSK = organizationStructureSK;
	}

	/**
	 * @return String
	 */
	@Transient
	public String getOrganizationStructureID() {
		return this.organizationStructureID;
	}

	public void setOrganizationStructureID(String organizationStructureID) {
		this.organizationStructureID = organizationStructureID;
	}

	/**
	 * @return String
	 */
	@Transient
	public String getOrganizationStructureDescription() {
		return this.organizationStructureDescription;
	}

	public void setOrganizationStructureDescription(String organizationStructureDescription) {
		this.organizationStructureDescription = organizationStructureDescription;
	}

	/**
	 * @return DeputationDetail
	 */
	@Transient
	public DeputationDetail getDeputationDetail() {
		// Returns only what a constructor or the setter stored; loading the entity by any other
		// named query leaves this null.
		return this.deputationDetail;
	}

	public void setDeputationDetail(DeputationDetail deputationDetail) {
		this.deputationDetail = deputationDetail;
	}

	/**
	 * @return String
	 */
	@Transient
	public String getAgencyID() {
		return this.agencyID;
	}

	public void setAgencyID(String agencyID) {
		this.agencyID = agencyID;
	}

	/**
	 * @return String
	 */
	@Transient
	public String getAgencyName() {
		return this.agencyName;
	}

	public void setAgencyName(String agencyName) {
		this.agencyName = agencyName;
	}

	/**
	 * @return String
	 */
	@Column(name = "prs_company_id", nullable = false)
	public String getCompanyID() {
		// Non-null column and one of the few fields the two-argument constructor copies.
		return this.companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	/**
	 * @return String
	 */
	@Column(name = "prs_status", nullable = false)
	public String getStatus() {
		// Non-null column; see the status field for how the queries match its value.
		return this.status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * @return String
	 */
	@Column(name = "prs_user_created", nullable = false)
	public String getUserCreated() {
		// Non-null audit column; this class never sets it itself, so a new instance carries null
		// until a caller assigns it.
		return this.userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	/**
	 * @return Timestamp
	 */
	@Column(name = "prs_date_created", nullable = false)
	public Timestamp getDateCreated() {
		// Non-null audit timestamp; as with the user, assigning it is left to callers.
		return this.dateCreated;
	}

	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}

	/**
	 * @return String
	 */
	@Column(name = "prs_user_modified")
	public String getUserModified() {
		return this.userModified;
	}

	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}

	/**
	 * @return Timestamp
	 */
	@Column(name = "prs_date_modified")
	public Timestamp getDateModified() {
		return this.dateModified;
	}

	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}

	/**
	 * To generate the hashcode for the persons. {@inheritDoc}.
	 */
	@Override
	public int hashCode() {
		// Only personSK feeds the hash, which stays consistent with equals because equal objects
		// always share personSK. Worked: a null key gives 31 * 1 + 0 = 31; a key of 5 gives 31 * 1
		// + Long.hashCode(5) = 36. All unsaved instances with null keys share hash 31.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((this.personSK == null) ? 0 : this.personSK.hashCode());
		return result;
	}

	/**
	 * To compare the objects. {@inheritDoc}.
	 */
	@Override
	public boolean equals(Object obj) {
		// Same reference: equal without checking any field.
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// instanceof also accepts subclasses of Employee, so a subclass instance can compare equal
		// to a plain one.
		if (!(obj instanceof Employee)) {
			return false;
		}
		Employee other = (Employee) obj;
		// Each check below follows one pattern: two nulls match, one null does not, otherwise the
		// value's own equals decides; the first mismatch returns false and skips the rest.
		if (allocationToProject == null ? other.allocationToProject != null : !allocationToProject.equals(other.allocationToProject)) {
			return false;
		}
		// String comparison is exact and case-sensitive, so 'O+' and 'o+' differ.
		if (bloodGroup == null) {
			if (other.bloodGroup != null) {
				return false;
			}
		} else if (!bloodGroup.equals(other.bloodGroup)) {
			return false;
		}
		if (businessPartnerSK == null) {
			if (other.businessPartnerSK != null) {
				return false;
			}
		} else if (!businessPartnerSK.equals(other.businessPartnerSK)) {
			return false;
		}
		if (cadreSK == null) {
			if (other.cadreSK != null) {
				return false;
			}
		} else if (!cadreSK.equals(other.cadreSK)) {
			return false;
		}
		if (candidateReference == null) {
			if (other.candidateReference != null) {
				return false;
			}
		} else if (!candidateReference.equals(other.candidateReference)) {
			return false;
		}
		if (communitySK == null) {
			if (other.communitySK != null) {
				return false;
			}
		} else if (!communitySK.equals(other.communitySK)) {
			return false;
		}
		if (companyID == null) {
			if (other.companyID != null) {
				return false;
			}
		} else if (!companyID.equals(other.companyID)) {
			return false;
		}
		if (confirmationDate == null) {
			if (other.confirmationDate != null) {
				return false;
			}
		} else if (!confirmationDate.equals(other.confirmationDate)) {
			return false;
		}
		if (cubicleSK == null) {
			if (other.cubicleSK != null) {
				return false;
			}
		} else if (!cubicleSK.equals(other.cubicleSK)) {
			return false;
		}
		// Timestamp.equals also compares the nanosecond part, so two dates printed the same to the
		// second can still make the objects unequal.
		if (dateCreated == null) {
			if (other.dateCreated != null) {
				return false;
			}
		} else if (!dateCreated.equals(other.dateCreated)) {
			return false;
		}
		if (dateModified == null) {
			if (other.dateModified != null) {
				return false;
			}
		} else if (!dateModified.equals(other.dateModified)) {
			return false;
		}
		if (dateOfBirth == null) {
			if (other.dateOfBirth != null) {
				return false;
			}
		} else if (!dateOfBirth.equals(other.dateOfBirth)) {
			return false;
		}
		// The join date is compared the same way, nanoseconds included.
		if (dateOfJoin == null) {
			if (other.dateOfJoin != null) {
				return false;
			}
		} else if (!dateOfJoin.equals(other.dateOfJoin)) {
			return false;
		}
		if (defaultProjectSK == null) {
			if (other.defaultProjectSK != null) {
				return false;
			}
		} else if (!defaultProjectSK.equals(other.defaultProjectSK)) {
			return false;
		}
		if (delete == null ? other.delete != null : !delete.equals(other.delete)) {
			return false;
		}
		if (designation == null) {
			if (other.designation != null) {
				return false;
			}
		} else if (!designation.equals(other.designation)) {
			return false;
		}
		if (effectiveDate == null) {
			if (other.effectiveDate != null) {
				return false;
			}
		} else if (!effectiveDate.equals(other.effectiveDate)) {
			return false;
		}
		if (employmentStatusSK == null) {
			if (other.employmentStatusSK != null) {
				return false;
			}
		} else if (!employmentStatusSK.equals(other.employmentStatusSK)) {
			return false;
		}
		if (external == null ? other.external != null : !external.equals(other.external)) {
			return false;
		}
		if (firstName == null) {
			if (other.firstName != null) {
				return false;
			}
		} else if (!firstName.equals(other.firstName)) {
			return false;
		}
		if (foreign == null ? other.foreign != null : !foreign.equals(other.foreign)) {
			return false;
		}
		if (fresher == null ? other.fresher != null : !fresher.equals(other.fresher)) {
			return false;
		}
		// Double.equals treats 0.0 and -0.0 as different and NaN as equal to NaN, unlike the ==
		// operator.
		if (height == null) {
			if (other.height != null) {
				return false;
			}
		} else if (!height.equals(other.height)) {
			return false;
		}
		if (identificationMark == null) {
			if (other.identificationMark != null) {
				return false;
			}
		} else if (!identificationMark.equals(other.identificationMark)) {
			return false;
		}
		if (initial == null) {
			if (other.initial != null) {
				return false;
			}
		} else if (!initial.equals(other.initial)) {
			return false;
		}
		// BigDecimal.equals checks scale as well as value, so an amount of 100.0 and one of 100.00
		// make the objects unequal; compareTo would treat them as the same.
		if (insuredAmount == null) {
			if (other.insuredAmount != null) {
				return false;
			}
		} else if (!insuredAmount.equals(other.insuredAmount)) {
			return false;
		}
		if (lastName == null) {
			if (other.lastName != null) {
				return false;
			}
		} else if (!lastName.equals(other.lastName)) {
			return false;
		}
		if (maritalStatus == null) {
			if (other.maritalStatus != null) {
				return false;
			}
		} else if (!maritalStatus.equals(other.maritalStatus)) {
			return false;
		}
		if (middleName == null) {
			if (other.middleName != null) {
				return false;
			}
		} else if (!middleName.equals(other.middleName)) {
			return false;
		}
		if (motherTongue == null) {
			if (other.motherTongue != null) {
				return false;
			}
		} else if (!motherTongue.equals(other.motherTongue)) {
			return false;
		}
		if (nationalitySK == null) {
			if (other.nationalitySK != null) {
				return false;
			}
		} else if (!nationalitySK.equals(other.nationalitySK)) {
			return false;
		}
		if (natureOfJobSK == null) {
			if (other.natureOfJobSK != null) {
				return false;
			}
		} else if (!natureOfJobSK.equals(other.natureOfJobSK)) {
			return false;
		}
		if (nextIncrementDate == null) {
			if (other.nextIncrementDate != null) {
				return false;
			}
		} else if (!nextIncrementDate.equals(other.nextIncrementDate)) {
			return false;
		}
		if (nickName == null) {
			if (other.nickName != null) {
				return false;
			}
		} else if (!nickName.equals(other.nickName)) {
			return false;
		}
		if (otherQualification == null) {
			if (other.otherQualification != null) {
				return false;
			}
		} else if (!otherQualification.equals(other.otherQualification)) {
			return false;
		}
		// The password column takes part in equality like any other string field.
		if (password == null) {
			if (other.password != null) {
				return false;
			}
		} else if (!password.equals(other.password)) {
			return false;
		}
		if (paymentSourceTypeSK == null) {
			if (other.paymentSourceTypeSK != null) {
				return false;
			}
		} else if (!paymentSourceTypeSK.equals(other.paymentSourceTypeSK)) {
			return false;
		}
		if (personCompanySK == null) {
			if (other.personCompanySK != null) {
				return false;
			}
		} else if (!personCompanySK.equals(other.personCompanySK)) {
			return false;
		}
		if (personID == null) {
			if (other.personID != null) {
				return false;
			}
		} else if (!personID.equals(other.personID)) {
			return false;
		}
		if (personName == null) {
			if (other.personName != null) {
				return false;
			}
		} else if (!personName.equals(other.personName)) {
			return false;
		}
		if (personReferenceSK == null) {
			if (other.personReferenceSK != null) {
				return false;
			}
		} else if (!personReferenceSK.equals(other.personReferenceSK)) {
			return false;
		}
		// The key is checked like any other field, so two instances with the same key but one
		// changed attribute are unequal, while their hash codes stay the same.
		if (personSK == null) {
			if (other.personSK != null) {
				return false;
			}
		} else if (!personSK.equals(other.personSK)) {
			return false;
		}
		if (personTypeSK == null) {
			if (other.personTypeSK != null) {
				return false;
			}
		} else if (!personTypeSK.equals(other.personTypeSK)) {
			return false;
		}
		if (photographPath == null) {
			if (other.photographPath != null) {
				return false;
			}
		} else if (!photographPath.equals(other.photographPath)) {
			return false;
		}
		if (physicallyChallenged == null ? other.physicallyChallenged != null : !physicallyChallenged.equals(other.physicallyChallenged)) {
			return false;
		}
		if (placeOfBirth == null) {
			if (other.placeOfBirth != null) {
				return false;
			}
		} else if (!placeOfBirth.equals(other.placeOfBirth)) {
			return false;
		}
		if (previousName == null) {
			if (other.previousName != null) {
				return false;
			}
		} else if (!previousName.equals(other.previousName)) {
			return false;
		}
		// Another BigDecimal field, so scale differences count here too.
		if (probationPeriod == null) {
			if (other.probationPeriod != null) {
				return false;
			}
		} else if (!probationPeriod.equals(other.probationPeriod)) {
			return false;
		}
		if (qualification == null) {
			if (other.qualification != null) {
				return false;
			}
		} else if (!qualification.equals(other.qualification)) {
			return false;
		}
		if (ratePerHour == null) {
			if (other.ratePerHour != null) {
				return false;
			}
		} else if (!ratePerHour.equals(other.ratePerHour)) {
			return false;
		}
		if (ratingSK == null) {
			if (other.ratingSK != null) {
				return false;
			}
		} else if (!ratingSK.equals(other.ratingSK)) {
			return false;
		}
		if (readyStatusSK == null) {
			if (other.readyStatusSK != null) {
				return false;
			}
		} else if (!readyStatusSK.equals(other.readyStatusSK)) {
			return false;
		}
		if (reasonForChange == null) {
			if (other.reasonForChange != null) {
				return false;
			}
		} else if (!reasonForChange.equals(other.reasonForChange)) {
			return false;
		}
		if (religionSK == null) {
			if (other.religionSK != null) {
				return false;
			}
		} else if (!religionSK.equals(other.religionSK)) {
			return false;
		}
		if (remarks == null) {
			if (other.remarks != null) {
				return false;
			}
		} else if (!remarks.equals(other.remarks)) {
			return false;
		}
		if (reportingToBasedOnCriteria == null) {
			if (other.reportingToBasedOnCriteria != null) {
				return false;
			}
		} else if (!reportingToBasedOnCriteria.equals(other.reportingToBasedOnCriteria)) {
			return false;
		}
		if (salutation == null) {
			if (other.salutation != null) {
				return false;
			}
		} else if (!salutation.equals(other.salutation)) {
			return false;
		}
		if (sanctionTypeSK == null) {
			if (other.sanctionTypeSK != null) {
				return false;
			}
		} else if (!sanctionTypeSK.equals(other.sanctionTypeSK)) {
			return false;
		}
		if (seniorityNumber == null) {
			if (other.seniorityNumber != null) {
				return false;
			}
		} else if (!seniorityNumber.equals(other.seniorityNumber)) {
			return false;
		}
		if (serviceTypeSK == null) {
			if (other.serviceTypeSK != null) {
				return false;
			}
		} else if (!serviceTypeSK.equals(other.serviceTypeSK)) {
			return false;
		}
		if (sex == null) {
			if (other.sex != null) {
				return false;
			}
		} else if (!sex.equals(other.sex)) {
			return false;
		}
		if (shiftSK == null) {
			if (other.shiftSK != null) {
				return false;
			}
		} else if (!shiftSK.equals(other.shiftSK)) {
			return false;
		}
		if (shortlisted == null ? other.shortlisted != null : !shortlisted.equals(other.shortlisted)) {
			return false;
		}
		if (specialQuotaSK == null) {
			if (other.specialQuotaSK != null) {
				return false;
			}
		} else if (!specialQuotaSK.equals(other.specialQuotaSK)) {
			return false;
		}
		// Status strings must match exactly, including case.
		if (status == null) {
			if (other.status != null) {
				return false;
			}
		} else if (!status.equals(other.status)) {
			return false;
		}
		if (statusSK == null) {
			if (other.statusSK != null) {
				return false;
			}
		} else if (!statusSK.equals(other.statusSK)) {
			return false;
		}
		if (superAnnuationDate == null) {
			if (other.superAnnuationDate != null) {
				return false;
			}
		} else if (!superAnnuationDate.equals(other.superAnnuationDate)) {
			return false;
		}
		if (userCreated == null) {
			if (other.userCreated != null) {
				return false;
			}
		} else if (!userCreated.equals(other.userCreated)) {
			return false;
		}
		if (userModified == null) {
			if (other.userModified != null) {
				return false;
			}
		} else if (!userModified.equals(other.userModified)) {
			return false;
		}
		// Reached only when every listed field matched. Fields not checked, such as gradeSK,
		// designationSK, fieldStationSK, partySK, projectSK, displayOrder, cardLastIssuedDate and
		// every transient value, do not affect the result.
		return true;
	}

	/**
	 * Constructor.
	 * 
	 * @param deputationDetail
	 *            DeputationDetail
	 */
	public Employee(DeputationDetail deputationDetail) {
		// Holds a deputation record only; every other attribute, the key included, stays null, so
		// the instance hashes to 31.
		this.deputationDetail = deputationDetail;
	}

	/**
	 * @return {@link OrganizationPersonRole}
	 */
	@Transient
	public OrganizationPersonRole getOrganizationPersonRole() {
		// Transient, so the provider never loads it; only the setter below fills it.
		return organizationPersonRole;
	}

	/**
	 * @param organizationPersonRole
	 *            {@link OrganizationPersonRole}
	 */
	public void setOrganizationPersonRole(OrganizationPersonRole organizationPersonRole) {
		this.organizationPersonRole = organizationPersonRole;
	}

	/**
	 * @return Timestamp
	 */
	@Column(name = "prs_card_last_issued_date")
	public Timestamp getCardLastIssuedDate() {
		// Persisted column that equals does not compare.
		return cardLastIssuedDate;
	}

	/**
	 * @param cardLastIssuedDate
	 *            Timestamp
	 */
	public void setCardLastIssuedDate(Timestamp cardLastIssuedDate) {
		this.cardLastIssuedDate = cardLastIssuedDate;
	}

	/**
	 * @return Boolean
	 */
	@Transient
	public Boolean getTimeBound() {
		// Transient flag without the SwitchType conversion, since it never reaches the database.
		return timeBound;
	}

	/**
	 * @param timeBound
	 *            Boolean
	 */
	public void setTimeBound(Boolean timeBound) {
		this.timeBound = timeBound;
	}

	/**
	 * @return String
	 */
	@Column(name = "prs_pf_type")
	public String getProvidentFundType() {
		// Persisted as plain text in prs_pf_type with no conversion.
		return providentFundType;
	}

	/**
	 * @param providentFundType
	 *            String
	 */
	public void setProvidentFundType(String providentFundType) {
		this.providentFundType = providentFundType;
	}

	/**
	 * @return Boolean
	 */
	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "prs_gratuity_applicable")
	public Boolean getGratuityApplicable() {
		// SwitchType-mapped but without nullable = false, so null can be stored here.
		return gratuityApplicable;
	}

	/**
	 * @param gratuityApplicable
	 *            Boolean
	 */
	public void setGratuityApplicable(Boolean gratuityApplicable) {
		this.gratuityApplicable = gratuityApplicable;
	}

	/**
	 * @return Integer
	 */
	@Transient
	public Integer getReportingEmployeesSize() {
		// Holds whatever count a caller stores; the entity never derives it from
		// findReportingEmployees.
		return reportingEmployeesSize;
	}

	/**
	 * @param reportingEmployeesSize
	 *            Integer
	 */
	public void setReportingEmployeesSize(Integer reportingEmployeesSize) {
		this.reportingEmployeesSize = reportingEmployeesSize;
	}

	/**
	 * @return BigDecimal
	 */
	@Transient
	public BigDecimal getBasicSalary() {
		// Transient amount with no column, lost on reload.
		return basicSalary;
	}

	/**
	 * @param basicSalary
	 */
	public void setBasicSalary(BigDecimal basicSalary) {
		this.basicSalary = basicSalary;
	}

	/**
	 * @return BigDecimal
	 */
	@Transient
	public BigDecimal getGradePay() {
		// Transient amount filled by callers, like the basic salary above.
		return gradePay;
	}

	/**
	 * @param gradePay
	 */
	public void setGradePay(BigDecimal gradePay) {
		this.gradePay = gradePay;
	}

	// Marked @Transient for the same reason as optionAvalingStatus: without it property access
	// would map a column.
	@Transient
	public String getOption() {
		return option;
	}

	public void setOption(String option) {
		this.option = option;
	}

	/**
	 * @return Long
	 */
	@Column(name = "prs_project_sk")
	public Long getProjectSK() {
		// Persisted in prs_project_sk, a column separate from the default project key; equals
		// compares neither this nor displayOrder.
		return projectSK;
	}

	/**
	 * @param projectSK
	 *            Long
	 */
	public void setProjectSK(Long projectSK) {
		this.projectSK = projectSK;
	}

	/**
	 * @return Long
	 */
	@Column(name = "prs_person_display_order")
	public Long getDisplayOrder() {
		// Stored in prs_person_display_order; no shown query orders by it, so callers sort by it
		// when they need that order.
		return displayOrder;
	}

	/**
	 * @param displayOrder
	 */
	public void setDisplayOrder(Long displayOrder) {
		this.displayOrder = displayOrder;
	}

}
