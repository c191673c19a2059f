/*
 * Maps bp_registration_number to a JPA entity with property access. Each row ties a registration
 * number to a business partner through businessPartnerSK and to its kind through
 * registration_type_sk. That column is mapped twice: registrationTypeSK is the writable copy, and
 * the registrationType relation is read-only and lets the named queries filter on the type's code
 * and business partner type. Two of the three queries reach the row from an employee by joining
 * Employee on businessPartnerSK, and the pension variant narrows the result to the literal code
 * 'PENSION_ACNO'.
 */
package com.htc.iia.co.db;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Type;

/**
 * A registration number of a business partner (PAN, PF number, salary or pension account, LIC
 * policy, ...), mapped to bp_registration_number. registrationTypeDescription, bankName and
 * bankBranchName are filled by the caller and not stored.
 */
@Entity
@Table(name = "bp_registration_number")
@SequenceGenerator(name = "SEQ_REGISTRATION_NUMBER", sequenceName = "bp_registration_number_seq", allocationSize = 1)
@NamedQueries( {
		@NamedQuery(name = "fetchRegistrationDetailsByBusinessPartnerSK", query = "select registrationNumber from RegistrationNumber registrationNumber where "
				+ "registrationNumber.businessPartnerSK = :businessPartnerSK order by "
				+ "registrationNumber.registrationNumberSK"),
		@NamedQuery(name = "fetchRegistrationNumber", query = "select registrationNumber from RegistrationNumber registrationNumber, Employee "
				+ "employee where employee.personSK = :employeeSK and "
				+ "registrationNumber.businessPartnerSK = employee.businessPartnerSK and "
				+ "registrationNumber.registrationType.businessPartnerType = :businessPartnerType"),
		@NamedQuery(name = "fetchRegistrationNumberForPension", query = "select registrationNumber from RegistrationNumber registrationNumber, Employee "
				+ "employee where employee.personSK = :employeeSK and "
				+ "registrationNumber.businessPartnerSK = employee.businessPartnerSK and "
				+ "registrationNumber.registrationType.businessPartnerType = :businessPartnerType and "
				+ "registrationNumber.registrationType.registrationType = 'PENSION_ACNO'") })
public class RegistrationNumber implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long registrationNumberSK;

	// Join column for all three named queries. fetchRegistrationDetailsByBusinessPartnerSK filters
	// on it directly, while the other two match it to Employee.businessPartnerSK for the employee
	// whose personSK is :employeeSK.
	private Long businessPartnerSK;

	// The employee queries match on businessPartnerSK, not on this column.
	private Long personSK;

	// Owns the writes to registration_type_sk: to change a row's kind, set this value, because the
	// relation below never writes the column.
	private Long registrationTypeSK;

	private RegistrationType registrationType;

	private String registrationTypeDescription;

	private String registrationNumber;

	private Timestamp maturityDate;

	// BigDecimal keeps the amount exact, with no binary rounding, as it is read from and written
	// to the column.
	private BigDecimal amount;

	private Long bankSK;

	private Long branchSK;

	private String bankName;

	private String bankBranchName;

	private Long paymentSourceTypeSK;

	private Boolean active;

	private String mode;

	private Long companyID;

	private String userCreated;

	private Timestamp dateCreated;

	private String userModified;

	private Timestamp dateModified;

	// One value from bp_registration_number_seq is taken per insert.
	// fetchRegistrationDetailsByBusinessPartnerSK orders its rows by this key.
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_REGISTRATION_NUMBER")
	@Column(name = "registration_number_sk", nullable = false)
	public Long getRegistrationNumberSK() {
		return registrationNumberSK;
	}

	public void setRegistrationNumberSK(Long registrationNumberSK) {
		this.registrationNumberSK = registrationNumberSK;
	}

	@Column(name = "business_partner_sk")
	public Long getBusinessPartnerSK() {
		return businessPartnerSK;
	}

	public void setBusinessPartnerSK(Long businessPartnerSK) {
		this.businessPartnerSK = businessPartnerSK;
	}

	@Column(name = "person_sk")
	public Long getPersonSK() {
		return personSK;
	}

	public void setPersonSK(Long personSK) {
		this.personSK = personSK;
	}

	@Column(name = "registration_type_sk")
	public Long getRegistrationTypeSK() {
		return registrationTypeSK;
	}

	public void setRegistrationTypeSK(Long registrationTypeSK) {
		this.registrationTypeSK = registrationTypeSK;
	}

	// insertable and updatable false make this relation read-only over the same column as
	// registrationTypeSK; without these flags Hibernate would refuse the duplicate writable
	// mapping of the column. Setting only this object on a new row leaves registration_type_sk at
	// whatever registrationTypeSK holds. JPA fetches @ManyToOne eagerly by default, so loading a
	// registration number also loads its type, and the queries navigate through this relation to
	// registrationType.businessPartnerType and registrationType.registrationType.
	@ManyToOne
	@JoinColumn(name = "registration_type_sk", insertable = false, updatable = false)
	public RegistrationType getRegistrationType() {
		return registrationType;
	}

	public void setRegistrationType(RegistrationType registrationType) {
		this.registrationType = registrationType;
	}

	@Transient
	public String getRegistrationTypeDescription() {
		return registrationTypeDescription;
	}

	public void setRegistrationTypeDescription(String registrationTypeDescription) {
		this.registrationTypeDescription = registrationTypeDescription;
	}

	@Column(name = "registration_number")
	public String getRegistrationNumber() {
		return registrationNumber;
	}

	public void setRegistrationNumber(String registrationNumber) {
		this.registrationNumber = registrationNumber;
	}

	@Column(name = "maturity_date")
	public Timestamp getMaturityDate() {
		return maturityDate;
	}

	public void setMaturityDate(Timestamp maturityDate) {
		this.maturityDate = maturityDate;
	}

	@Column(name = "amount")
	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	@Column(name = "bank_sk")
	public Long getBankSK() {
		return bankSK;
	}

	public void setBankSK(Long bankSK) {
		this.bankSK = bankSK;
	}

	@Column(name = "branch_sk")
	public Long getBranchSK() {
		return branchSK;
	}

	public void setBranchSK(Long branchSK) {
		this.branchSK = branchSK;
	}

	@Transient
	public String getBankName() {
		return bankName;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	@Transient
	public String getBankBranchName() {
		return bankBranchName;
	}

	public void setBankBranchName(String bankBranchName) {
		this.bankBranchName = bankBranchName;
	}

	@Column(name = "payment_source_type_sk")
	public Long getPaymentSourceTypeSK() {
		return paymentSourceTypeSK;
	}

	public void setPaymentSourceTypeSK(Long paymentSourceTypeSK) {
		this.paymentSourceTypeSK = paymentSourceTypeSK;
	}

	// status_flag is read through the custom type SwitchStatus, not the SwitchType used by the
	// other entities here, so its conversion is whatever SwitchStatus defines.
	@Type(type = "com.htc.iia.domain.usertype.SwitchStatus")
	@Column(name = "status_flag")
	public Boolean getActive() {
		return active;
	}

	public void setActive(Boolean active) {
		this.active = active;
	}

	@Transient
	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	// companyID is a Long here, unlike the String in Publication and Qualification, so code that
	// copies it between these entities must convert it.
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
