package com.htc.iia.hrms.db;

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
import javax.persistence.Transient;

/**
 * 
 * This class holds the EmployeeIncrementOption data.
 *
 */
@Entity
@Table(name = "prl_prs_increment_options")
@SequenceGenerator(name="EMPLOYEE_INCREMENT_OPTION_SEQ",sequenceName="prl_prs_increment_options_seq",allocationSize=1)
@NamedQueries({
	// Returns only one person's rows whose status is exactly 'DRAFT' and whose user-updated flag
	// is exactly 'Y'. The literals are compared as written, so other casing does not match. The
	// personSK parameter binds to optionPrsSK. The query name is the same string as the entity
	// name, and lookups by name must use it exactly.
	@NamedQuery(name = "EmployeeIncrementOption", query="select employeeIncrementOption from EmployeeIncrementOption as employeeIncrementOption " +
														"where employeeIncrementOption.optionPrsSK = :personSK " +
														"and employeeIncrementOption.optionStatus = 'DRAFT' and optionUserUpdatedFlag = 'Y'")
})
public class EmployeeIncrementOption implements Serializable {

	// Changing this value makes previously serialized instances fail to deserialize.
	private static final long serialVersionUID = 1L;

	/** Holds the incrementOptionSK value */
	private Long 					incrementOptionSK;
	
	/** Holds the optionPayPeriodSK value */
	private Long 					optionPayPeriodSK;

	/** Holds the optionPrsSK value */
	private Long 					optionPrsSK;

	/** Holds the optionYear value */
	private Timestamp 				optionYear;
	
	/** Holds the optionPromotionDate value */
	private Timestamp 				optionPromotionDate;

	/** Holds the optionStatus value */
	private String 					optionStatus;

	/** Holds the User Updated Flag value */
	private String 					optionUserUpdatedFlag;
	
	/** Holds the Option Availed value */
	private String 					optionAvailed;
	
	/** Holds the Old Basic Salary value */
	private BigDecimal 				optionOldBasic;
	
	/** Holds the New Basic Salary value */
	private BigDecimal 				optionNewBasic;
	
	/** Holds the Option Effective From Date value */
	private Timestamp 				optionEffectiveFromDate;
	
	/** Transient Fields */
	private String mailID;
	
	// Like mailID, these fields are @Transient on their getters. They are filled only through
	// setters, never stored, and null after every load.
	private String employeeID;
	
	private String employeeName;

	private String designation;
	
	private Timestamp 				nextIncrementDate;

	/**
	 * This function returns the surrogate key of employee increment option Id
	 * @return Long
	 */
	@Id
	@Column(name ="prs_increment_opt_sk")
	@GeneratedValue(strategy = GenerationType.SEQUENCE,generator="EMPLOYEE_INCREMENT_OPTION_SEQ")
	public Long getIncrementOptionSK() {
		// The key is null until insert, and allocationSize=1 takes one sequence value per insert.
		// Because @Id sits on the getter, the provider reads and writes through the accessors, so
		// new mappings and @Transient marks belong on getters.
		return incrementOptionSK;
	}
	
	/**
	 * This function sets employee increment option id
	 * @param incrementOptionSK the incrementOptionSK to set
	 */
	public void setIncrementOptionSK(Long incrementOptionSK) {
		this.incrementOptionSK = incrementOptionSK;
	}

	/**
	 * This function returns the surrogate key of pay period
	 * @return Long
	 */
	@Column(name ="opt_pay_period_sk")
	public Long getOptionPayPeriodSK() {
		return optionPayPeriodSK;
	}

	/**
	 * This function sets the surrogate key of pay period
	 * @param optionPayPeriodSK the optionPayPeriodSK to set
	 */
	public void setOptionPayPeriodSK(Long optionPayPeriodSK) {
		this.optionPayPeriodSK = optionPayPeriodSK;
	}
	
	/**
	 * This function returns the person surrogate key 
	 * @return Long
	 */
	@Column(name ="opt_prs_sk")
	public Long getOptionPrsSK() {
		return optionPrsSK;
	}
	
	/**
	 * This function sets the person surrogate key 
	 * @param optionPrsSK the optionPrsSK to set
	 */
	public void setOptionPrsSK(Long optionPrsSK) {
		this.optionPrsSK = optionPrsSK;
	}
	
	/**
	 * This function returns the option year
	 * @return Timestamp
	 */
	@Column(name ="opt_year")
	public Timestamp getOptionYear() {
		return optionYear;
	}

	/**
	 * This function sets the option year
	 * @param optionYear the optionYear to set
	 */
	public void setOptionYear(Timestamp optionYear) {
		this.optionYear = optionYear;
	}

	/**
	 * This function returns the optionPromotionDate
	 * @return Timestamp
	 */
	@Column(name ="opt_promotion_date")
	public Timestamp getOptionPromotionDate() {
		return optionPromotionDate;
	}

	/**
	 * This function sets the optionPromotionDate
	 * @param optionPromotionDate the optionPromotionDate to set
	 */
	public void setOptionPromotionDate(Timestamp optionPromotionDate) {
		this.optionPromotionDate = optionPromotionDate;
	}
	
	/**
	 * This function returns the optionStatus
	 * @return String
	 */
	@Column(name ="opt_status")
	public String getOptionStatus() {
		return optionStatus;
	}

	/**
	 * This function sets the optionStatus
	 * @param optionStatus the optionStatus to set
	 */
	public void setOptionStatus(String optionStatus) {
		this.optionStatus = optionStatus;
	}

	/**
	 * This function returns optionUserUpdatedFlag
	 * @return String
	 */
	@Column(name ="opt_user_updated_flag")
	public String getOptionUserUpdatedFlag() {
		return optionUserUpdatedFlag;
	}
	
	/**
	 * This function sets optionUserUpdatedFlag
	 * @param optionUserUpdatedFlag the optionUserUpdatedFlag to set
	 */
	public void setOptionUserUpdatedFlag(String optionUserUpdatedFlag) {
		this.optionUserUpdatedFlag = optionUserUpdatedFlag;
	}

	/**
	 * This function returns optionAvailed
	 * @return String
	 */
	@Column(name ="is_option_availed")
	public String getOptionAvailed() {
		return optionAvailed;
	}

	/**
	 * This function sets optionAvailed
	 * @param optionAvailed the optionAvailed to set
	 */
	public void setOptionAvailed(String optionAvailed) {
		this.optionAvailed = optionAvailed;
	}

	/**
	 * This function returns optionOldBasic
	 * @return BigDecimal
	 */
	@Column(name ="opt_old_basic")
	public BigDecimal getOptionOldBasic() {
		return optionOldBasic;
	}

	/**
	 * This function sets optionOldBasic
	 * @param optionOldBasic the optionOldBasic to set
	 */
	public void setOptionOldBasic(BigDecimal optionOldBasic) {
		this.optionOldBasic = optionOldBasic;
	}

	/**
	 * This function returns optionNewBasic
	 * @return BigDecimal
	 */
	@Column(name ="opt_new_basic")
	public BigDecimal getOptionNewBasic() {
		return optionNewBasic;
	}

	/**
	 * This function sets optionNewBasic
	 * @param optionNewBasic the optionNewBasic to set
	 */
	public void setOptionNewBasic(BigDecimal optionNewBasic) {
		this.optionNewBasic = optionNewBasic;
	}

	/**
	 * This function returns optionEffectiveFromDate
	 * @return Timestamp
	 */
	@Column(name ="opt_effective_from_date")
	public Timestamp getOptionEffectiveFromDate() {
		return optionEffectiveFromDate;
	}

	/**
	 * This function sets optionEffectiveFromDate
	 * @param optionEffectiveFromDate the optionEffectiveFromDate to set
	 */
	public void setOptionEffectiveFromDate(Timestamp optionEffectiveFromDate) {
		this.optionEffectiveFromDate = optionEffectiveFromDate;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Agrees with equals: a null key hashes to 31 (31 * 1 + 0) and key 7 hashes to 38. The
		// value changes when the insert assigns a key, so an unsaved option placed in a hash-based
		// collection is not found there afterwards.
		result = prime * result	+ ((incrementOptionSK == null) ? 0 : incrementOptionSK.hashCode());
		return result;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		EmployeeIncrementOption other = (EmployeeIncrementOption) obj;
		// Identity rests on the key alone. Two unsaved options, both with null keys, are equal, so
		// a HashSet keeps only one of them. Two loaded copies of one row stay equal even when
		// their other fields differ.
		if (incrementOptionSK == null) {
			if (other.incrementOptionSK != null)
				return false;
		} else if (!incrementOptionSK.equals(other.incrementOptionSK))
			return false;
		return true;
	}

	/**
	 * This function returns the mailID
	 * @return String
	 */
	@Transient
	public String getMailID() {
		return mailID;
	}

	/**
	 * This function sets the mailID
	 * @param mailID the mailID to set
	 */
	public void setMailID(String mailID) {
		this.mailID = mailID;
	}
	
	/**
	 * This function returns the employeeID
	 * @return String
	 */
	@Transient
	public String getEmployeeID() {
		return employeeID;
	}

	/**
	 * This function sets the employeeID
	 * @param employeeID the employeeID to set
	 */
	public void setEmployeeID(String employeeID) {
		this.employeeID = employeeID;
	}
	
	/**
	 * This function returns the employeeName
	 * @return String
	 */
	@Transient
	public String getEmployeeName() {
		return employeeName;
	}

	/**
	 * This function sets the employeeName
	 * @param employeeName the employeeName to set
	 */
	public void setEmployeeName(String employeeName) {
		this.employeeName = employeeName;
	}
	
	/**
	 * This function returns the designation
	 * @return String
	 */
	@Transient
	public String getDesignation() {
		return designation;
	}

	/**
	 * This function sets the designation
	 * @param designation the designation to set
	 */
	public void setDesignation(String designation) {
		this.designation = designation;
	}
	
	/**
	 * This function returns the nextIncrementDate
	 * @return Timestamp
	 */
	@Transient
	public Timestamp getNextIncrementDate() {
		return nextIncrementDate;
	}

	/**
	 * This function sets the nextIncrementDate
	 * @param nextIncrementDate the nextIncrementDate to set
	 */
	public void setNextIncrementDate(Timestamp nextIncrementDate) {
		this.nextIncrementDate = nextIncrementDate;
	}
}
