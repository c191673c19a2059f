/*
 * Maps one row of prl_payroll_gl_accounts to a JPA entity that links a GL account key to a
 * department, a site and an earnings/deduction type, and adds audit columns, a debit/credit code
 * and status columns. Because @Id sits on a getter, the provider reads and writes state through
 * the getter/setter pairs, so mapping annotations belong on the getters. Four named queries select
 * rows by status, salary-account flag, site and ED type code. Two transient properties carry an
 * amount and a nested list that are never stored.
 */
package com.htc.iia.payroll.db;

import com.htc.iia.co.db.EarningsAndDeductions;
import com.htc.iia.co.db.Site;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Type;

/**
 * activePayrollAccounts and PayrollDAAccounts compare the Boolean status and salaryAccount
 * properties with 'A' and 'N', and the other two compare salaryAccount with 'Y', so these literals
 * must match what the SwitchStatus and SwitchType user types write. PayrollDAAccounts and
 * salaryAccountsForSite need locationSK bound to a Site key, and PayrollDAAccounts also keeps only
 * rows whose ED type code is 'DA'.
 */
@Entity
@Table(name="prl_payroll_gl_accounts")
@NamedQueries({@NamedQuery(name="activePayrollAccounts", query="select payrollAccounts from  PayrollAccounts payrollAccounts where " +
		" payrollAccounts.status ='A' and  payrollAccounts.salaryAccount ='N'"),
		@NamedQuery(name="salaryAccounts", query="select payrollAccounts from  PayrollAccounts payrollAccounts where payrollAccounts.salaryAccount ='Y' "),
		@NamedQuery(name="PayrollDAAccounts", query="select payrollAccounts from  PayrollAccounts payrollAccounts where payrollAccounts.status ='A' and " +
				"payrollAccounts.salaryAccount ='N' and payrollAccounts.location.siteSK=:locationSK and payrollAccounts.edType.edTypeCode='DA'"),
		@NamedQuery(name="salaryAccountsForSite", query="select payrollAccounts from  PayrollAccounts payrollAccounts where payrollAccounts.salaryAccount ='Y' " +
				"and payrollAccounts.location.siteSK=:locationSK")})
/**
 * Entity bean PayrollAccounts for payroll
 * 
 * 
 */
public class PayrollAccounts {

    private Long payrollAccountSk;

    private Long departmentSk;
    
    private Site location;
    
    private EarningsAndDeductions edType;
    
    private String companyID;

    private String userCreated;

    private Timestamp dateCreated;
    
    private String userModified;
    
    private Timestamp dateModified;
    
    private Long accountSk;
    
    private Long natureOfJobSk;
    
    private String debitCreditType;
    
    private Boolean salaryAccount;
    
    private Boolean status;
    
    private Timestamp statusDate;
    
    // Not stored, since its getter is @Transient; it stays null unless a caller sets it, and it is
    // never reloaded from the database.
    private BigDecimal amount;
    
    // Also @Transient: a list of other PayrollAccounts held only in memory, null until set, and
    // lost when the entity is reloaded.
    private ArrayList<PayrollAccounts> accounts;
   
	
	// No @GeneratedValue is declared, so the key is assigned and must be set before the entity is
	// saved.
	@Id
    @Column(name = "payroll_gl_account_sk")
    public Long getPayrollAccountSk() {
		return payrollAccountSk;
	}

	public void setPayrollAccountSk(Long payrollAccountSk) {
		this.payrollAccountSk = payrollAccountSk;
	}

	@Column(name = "dept_sk")
	public Long getDepartmentSk() {
		return departmentSk;
	}

	public void setDepartmentSk(Long department) {
		this.departmentSk = department;
	}

	// Loaded eagerly with each account through location_sk. Only REFRESH cascades, so saving an
	// account never inserts or updates the Site, which must already exist.
	@OneToOne(cascade = { CascadeType.REFRESH }, fetch = FetchType.EAGER)
    @JoinColumn(name = "location_sk")
	public Site getLocation() {
		return location;
	}

	public void setLocation(Site location) {
		this.location = location;
	}

	// Same eager, refresh-only mapping as location: the EarningsAndDeductions row must exist
	// before the account is saved, and its edTypeCode is what PayrollDAAccounts filters on.
	@OneToOne(cascade = { CascadeType.REFRESH }, fetch = FetchType.EAGER)
    @JoinColumn(name = "e_d_type_sk")	
	public EarningsAndDeductions getEdType() {
		return edType;
	}

	public void setEdType(EarningsAndDeductions edType) {
		this.edType = edType;
	}

	@Column(name = "company_id")
	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	@Column(name = "user_created ")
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

	@Column(name = "gl_sk")
	public Long getAccountSk() {
		return accountSk;
	}

	public void setAccountSk(Long accountSk) {
		this.accountSk = accountSk;
	}

	@Column(name = "nature_of_job_sk")
	public Long getNatureOfJobSk() {
		return natureOfJobSk;
	}

	public void setNatureOfJobSk(Long natureOfJobSk) {
		this.natureOfJobSk = natureOfJobSk;
	}

	@Column(name = "drcr_type")
	public String getDebitCreditType() {
		return debitCreditType;
	}

	public void setDebitCreditType(String debitCreditType) {
		this.debitCreditType = debitCreditType;
	}

	// Stored through the SwitchType user type, not as a plain boolean column; the named queries
	// expect this column to compare equal to 'Y' or 'N'.
	@Type( type = "com.htc.iia.domain.usertype.SwitchType" )
	@Column(name = "is_salary_account")
	public Boolean getSalaryAccount() {
		return salaryAccount;
	}

	public void setSalaryAccount(Boolean salaryAccount) {
		this.salaryAccount = salaryAccount;
	}

	// Converted by SwitchStatus; activePayrollAccounts and PayrollDAAccounts treat the value that
	// compares equal to 'A' as active.
	@Type( type = "com.htc.iia.domain.usertype.SwitchStatus" )
	@Column(name = "status_flag")
	public Boolean getStatus() {
		return status;
	}

	public void setStatus(Boolean status) {
		this.status = status;
	}

	@Column(name = "status_date")
	public Timestamp getStatusDate() {
		return statusDate;
	}

	public void setStatusDate(Timestamp statusDate) {
		this.statusDate = statusDate;
	}

	@Transient
	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	@Transient
	public ArrayList<PayrollAccounts> getAccounts() {
		return accounts;
	}

	public void setAccounts(ArrayList<PayrollAccounts> accounts) {
		this.accounts = accounts;
	}
	
	
}
