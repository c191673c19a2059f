/*
 * Maps rows of prl_system_setup, a table of payroll parameters such as hr percentages, GPF limits,
 * cess and surcharge rates and limits, professional tax and form24 frequencies and a payslip log
 * path, plus status and audit columns. Keys come from the system_setup_sq sequence. Two named
 * queries read either every row or only rows whose status flag is 'A'. State is accessed through
 * the annotated getters. equals compares most persistent fields one by one, while hashCode uses
 * only the key, which keeps the two consistent because equal objects must share a key.
 */
package com.htc.iia.payroll.db;

import java.io.Serializable;
import java.math.BigDecimal;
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

import org.hibernate.annotations.Type;

/**
 * Entity bean SystemSetup for Payroll
 * 
 * 
 */
@Entity
@Table(name = "prl_system_setup")
@SequenceGenerator(name = "SEQ_SYSTEM_SETUP", sequenceName = "system_setup_sq", allocationSize = 1)

@NamedQueries({
	// fetchTaxParameter has no where clause, so it returns every row, active or not.
	// SystemSetupSQL keeps only rows whose status flag compares equal to 'A', which must match
	// what the SwitchStatus type writes for an active row.
	@NamedQuery(name = "fetchTaxParameter", query = "SELECT taxParameter FROM SystemSetup AS taxParameter"),
	@NamedQuery(name = "SystemSetupSQL", query = "select systemSetup from SystemSetup systemSetup " +
			"where systemSetup.active ='A'")})
			
public class SystemSetup implements Serializable {

	// Fixed version id for Java serialization. Keeping it unchanged lets serialized instances
	// still be read after compatible changes to the class.
	private static final long serialVersionUID = 4853346486043928397L;

	// Null until the entity is persisted. The sequence then fills it, which also changes hashCode
	// from 0 to the key's hash.
	private Long setupSK;

    private Double hrPercentage1;

    private Double hrPercentage2;
    
    private Double employeeGPFLimit;
    
    private Double employerGPFPercentage;
    
    private Double educationCessRate;
    
    private Double surchargeRate;
    
    private BigDecimal surchargeLimit;
    
    private Double pensionContributionPercentage;
    
    private Long professionalTaxFrequency;
    
    private Long seniorCitizenAgeLimit;
    
	// BigDecimal rather than Double, so equals compares both value and scale (see equals).
	private BigDecimal taxExemptionLimit;
    
    private String payslipLogpath;
    
    private Long professionalTaxDeductionFrequency;

    private String professionalTaxDeductionMonth ;

    private Long form24Frequency;
    
    private String companyID;
    
    private Long taxDeclarationUntil;
    
    private Boolean active;
    
    private Timestamp statusDate;

    private String userCreated;

    private Timestamp dateCreated;
    
    private String userModified;
    
    private Timestamp dateModified;
    
    private BigDecimal educationCessTaxLimit;
    
    private Long educationCessFrequency;

    // With allocationSize = 1, each insert draws one fresh value from system_setup_sq and no block
    // of keys is reserved on the client, so keys follow the sequence one for one.
    @Id
    @Column(name = "setup_sk", nullable = false)
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_SYSTEM_SETUP")
    public Long getSetupSK() {
		return setupSK;
	}
    
    public void setSetupSK(Long setupSK) {
		this.setupSK = setupSK;
	}
    
    // Declared nullable = false, so this column is mapped as NOT NULL and must be set before
    // saving; the same holds for hr_percent2, employer_gpf_percent, status_flag,
    // tax_exemption_limit, payslip_logpath and user_created.
    @Column(name = "hr_percent1", nullable = false)
	public Double getHrPercentage1() {
		return hrPercentage1;
	}
	
    public void setHrPercentage1(Double hrPercentage1) {
		this.hrPercentage1 = hrPercentage1;
	}
	
    @Column(name = "hr_percent2", nullable = false)
	public Double getHrPercentage2() {
		return hrPercentage2;
	}
	
    public void setHrPercentage2(Double hrPercentage2) {
		this.hrPercentage2 = hrPercentage2;
	}

	@Column(name = "employee_gpf_limit")
	public Double getEmployeeGPFLimit() {
		return employeeGPFLimit;
	}

	public void setEmployeeGPFLimit(Double employeeGPFLimit) {
		this.employeeGPFLimit = employeeGPFLimit;
	}

	@Column(name = "company_id")
    public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	@Column(name = "employer_gpf_percent", nullable = false)
	public Double getEmployerGPFPercentage() {
		return employerGPFPercentage;
	}

	public void setEmployerGPFPercentage(Double employerGPFPercentage) {
		this.employerGPFPercentage = employerGPFPercentage;
	}

	@Column(name = "edu_cess_rate")
	public Double getEducationCessRate() {
		return educationCessRate;
	}

	public void setEducationCessRate(Double educationCessRate) {
		this.educationCessRate = educationCessRate;
	}

	@Column(name = "surcharge_rate")
	public Double getSurchargeRate() {
		return surchargeRate;
	}

	public void setSurchargeRate(Double surchargeRate) {
		this.surchargeRate = surchargeRate;
	}

	@Column(name = "surcharge_limit")
	public BigDecimal getSurchargeLimit() {
		return surchargeLimit;
	}

	public void setSurchargeLimit(BigDecimal surchargeLimit) {
		this.surchargeLimit = surchargeLimit;
	}

	@Column(name = "pension_contrib_prcnt")
	public Double getPensionContributionPercentage() {
		return pensionContributionPercentage;
	}

	public void setPensionContributionPercentage(
			Double pensionContributionPercentage) {
		this.pensionContributionPercentage = pensionContributionPercentage;
	}

	// The Boolean is converted by the SwitchStatus user type; SystemSetupSQL relies on the active
	// value comparing equal to 'A'.
	@Type( type = "com.htc.iia.domain.usertype.SwitchStatus" )
    @Column(name = "status_flag", nullable = false)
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
	
    @Column(name = "prof_tax_freq")
	public Long getProfessionalTaxFrequency() {
		return professionalTaxFrequency;
	}

	public void setProfessionalTaxFrequency(Long profTaxFreq) {
		this.professionalTaxFrequency = profTaxFreq;
	}

	@Column(name = "sr_citizen_age_limit")
	public Long getSeniorCitizenAgeLimit() {
		return seniorCitizenAgeLimit;
	}

	public void setSeniorCitizenAgeLimit(Long seniorCitizenAgeLimit) {
		this.seniorCitizenAgeLimit = seniorCitizenAgeLimit;
	}

	@Column(name = "tax_exemption_limit", nullable = false)
	public BigDecimal getTaxExemptionLimit() {
		return taxExemptionLimit;
	}

	public void setTaxExemptionLimit(BigDecimal taxExemptionLimit) {
		this.taxExemptionLimit = taxExemptionLimit;
	}

	@Column(name = "payslip_logpath", nullable = false)
	public String getPayslipLogpath() {
		return payslipLogpath;
	}

	public void setPayslipLogpath(String payslipLogpath) {
		this.payslipLogpath = payslipLogpath;
	}

	@Column(name = "ptax_deduct_freq")
	public Long getProfessionalTaxDeductionFrequency() {
		return professionalTaxDeductionFrequency;
	}

	public void setProfessionalTaxDeductionFrequency(
			Long professionalTaxDeductionFrequency) {
		this.professionalTaxDeductionFrequency = professionalTaxDeductionFrequency;
	}

	@Column(name = "ptax_deduction_month")
	public String getProfessionalTaxDeductionMonth() {
		return professionalTaxDeductionMonth;
	}

	public void setProfessionalTaxDeductionMonth(
			String professionalTaxDeductionMonth) {
		this.professionalTaxDeductionMonth = professionalTaxDeductionMonth;
	}

	@Column(name = "form24_freq")
	public Long getForm24Frequency() {
		return form24Frequency;
	}

	public void setForm24Frequency(Long form24Frequency) {
		this.form24Frequency = form24Frequency;
	}

	@Column(name = "date_created")
	public Timestamp getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}

	@Column(name = "date_modified")
	public Timestamp getDateModified() {
		return dateModified;
	}

	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}

	@Column(name = "user_created", nullable = false)
	public String getUserCreated() {
		return userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	@Column(name = "user_modified")
	public String getUserModified() {
		return userModified;
	}

	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Uses getClass rather than instanceof, so an instance of any subclass, such as a
		// lazy-loading proxy class, never equals a plain SystemSetup, even when every field
		// matches.
		if (getClass() != obj.getClass())
			return false;
		SystemSetup other = (SystemSetup) obj;
		// Each field check counts two nulls as a match and a null against a non-null as a
		// mismatch. Otherwise it defers to the field type's own equals, and the first difference
		// returns false.
		if (companyID == null) {
			if (other.companyID != null)
				return false;
		} else if (!companyID.equals(other.companyID))
			return false;
		if (dateCreated == null) {
			if (other.dateCreated != null)
				return false;
		} else if (!dateCreated.equals(other.dateCreated))
			return false;
		if (dateModified == null) {
			if (other.dateModified != null)
				return false;
		} else if (!dateModified.equals(other.dateModified))
			return false;
		// Double.equals compares bit patterns, so 0.0 and -0.0 differ while NaN equals NaN, unlike
		// the == operator.
		if (educationCessRate == null) {
			if (other.educationCessRate != null)
				return false;
		} else if (!educationCessRate.equals(other.educationCessRate))
			return false;
		if (employeeGPFLimit == null) {
			if (other.employeeGPFLimit != null)
				return false;
		} else if (!employeeGPFLimit.equals(other.employeeGPFLimit))
			return false;
		if (employerGPFPercentage == null) {
			if (other.employerGPFPercentage != null)
				return false;
		} else if (!employerGPFPercentage.equals(other.employerGPFPercentage))
			return false;
		if (form24Frequency == null) {
			if (other.form24Frequency != null)
				return false;
		} else if (!form24Frequency.equals(other.form24Frequency))
			return false;
		if (hrPercentage1 == null) {
			if (other.hrPercentage1 != null)
				return false;
		} else if (!hrPercentage1.equals(other.hrPercentage1))
			return false;
		if (hrPercentage2 == null) {
			if (other.hrPercentage2 != null)
				return false;
		} else if (!hrPercentage2.equals(other.hrPercentage2))
			return false;
		if (payslipLogpath == null) {
			if (other.payslipLogpath != null)
				return false;
		} else if (!payslipLogpath.equals(other.payslipLogpath))
			return false;
		if (pensionContributionPercentage == null) {
			if (other.pensionContributionPercentage != null)
				return false;
		} else if (!pensionContributionPercentage
				.equals(other.pensionContributionPercentage))
			return false;
		if (professionalTaxFrequency == null) {
			if (other.professionalTaxFrequency != null)
				return false;
		} else if (!professionalTaxFrequency
				.equals(other.professionalTaxFrequency))
			return false;
		if (professionalTaxDeductionFrequency == null) {
			if (other.professionalTaxDeductionFrequency != null)
				return false;
		} else if (!professionalTaxDeductionFrequency
				.equals(other.professionalTaxDeductionFrequency))
			return false;
		if (professionalTaxDeductionMonth == null) {
			if (other.professionalTaxDeductionMonth != null)
				return false;
		} else if (!professionalTaxDeductionMonth
				.equals(other.professionalTaxDeductionMonth))
			return false;
		// Two unsaved instances both have a null setupSK, so they can still be equal if every
		// other compared field matches.
		if (setupSK == null) {
			if (other.setupSK != null)
				return false;
		} else if (!setupSK.equals(other.setupSK))
			return false;
		if (seniorCitizenAgeLimit == null) {
			if (other.seniorCitizenAgeLimit != null)
				return false;
		} else if (!seniorCitizenAgeLimit.equals(other.seniorCitizenAgeLimit))
			return false;
		if (active == null ? other.active != null : !active.equals(other.active))
			return false;
		// Timestamp.equals includes nanoseconds, so two dates that agree to the millisecond but
		// differ in nanos are unequal.
		if (statusDate == null) {
			if (other.statusDate != null)
				return false;
		} else if (!statusDate.equals(other.statusDate))
			return false;
		// BigDecimal.equals is scale-sensitive: a surcharge limit of 100.0 and one of 100.00 make
		// two objects unequal, although compareTo would return 0.
		if (surchargeLimit == null) {
			if (other.surchargeLimit != null)
				return false;
		} else if (!surchargeLimit.equals(other.surchargeLimit))
			return false;
		if (surchargeRate == null) {
			if (other.surchargeRate != null)
				return false;
		} else if (!surchargeRate.equals(other.surchargeRate))
			return false;
		if (taxExemptionLimit == null) {
			if (other.taxExemptionLimit != null)
				return false;
		} else if (!taxExemptionLimit.equals(other.taxExemptionLimit))
			return false;
		if (userCreated == null) {
			if (other.userCreated != null)
				return false;
		} else if (!userCreated.equals(other.userCreated))
			return false;
		if (userModified == null) {
			if (other.userModified != null)
				return false;
		} else if (!userModified.equals(other.userModified))
			return false;
		// Reached only when every compared field matches. educationCessTaxLimit,
		// educationCessFrequency and taxDeclarationUntil are not compared, so rows differing only
		// in those fields are equal.
		return true;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// Hashes only setupSK, null giving 0. Since equals requires equal keys, equal objects
		// always share a hash.
		return setupSK == null ? 0 : setupSK.hashCode();
	}

	// Not part of equals; changing this value alone never makes two instances unequal.
	@Column(name = "educess_taxlimit")
	public BigDecimal getEducationCessTaxLimit() {
		return educationCessTaxLimit;
	}

	public void setEducationCessTaxLimit(BigDecimal educationCessTaxLimit) {
		this.educationCessTaxLimit = educationCessTaxLimit;
	}

	@Column(name = "educess_freq")
	public Long getEducationCessFrequency() {
		return educationCessFrequency;
	}

	public void setEducationCessFrequency(Long educationCessFrequency) {
		this.educationCessFrequency = educationCessFrequency;
	}

	@Column(name = "allow_tax_dec_until")
	public Long getTaxDeclarationUntil() {
		return taxDeclarationUntil;
	}

	public void setTaxDeclarationUntil(Long taxDeclarationUntil) {
		this.taxDeclarationUntil = taxDeclarationUntil;
	}
	
	

}
