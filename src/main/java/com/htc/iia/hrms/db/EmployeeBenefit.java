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
 * This class holds the Employee Benefit data
 *
 */
@Entity
@Table(name = "pma_emp_benefits")
@SequenceGenerator(name="EMP_BENEFITS_SQ",sequenceName="emp_benefits_sq",allocationSize=1)
@NamedQueries({
// These queries build their results through the two-argument constructor, so that signature must
// stay as it is. The objects they return are not managed, and edits to them are saved only by an
// explicit merge. The first query excludes the given benefit type code and the second returns only
// that code, so together they split one superannuation's rows. The third also requires a
// RetirementBenefitType row for the given retirement type and a dynamic flag of 'Y'. The parameter
// name differs in case between queries (superAnnuationSK here, superannuationSK in the last) and
// must be bound exactly as written.
@NamedQuery(name = "fetchEmployeeBenefits", query = "select new com.htc.iia.hrms.db.EmployeeBenefit(empBenefit, bent)" +
							" from EmployeeBenefit as empBenefit, BenefitType as bent " +
							"where empBenefit.superannuationSK = :superAnnuationSK " +
							"and empBenefit.benefitTypeSK = bent.benefitTypeSK and bent.benefitTypeCode != :benefitTypeCode "),

@NamedQuery(name = "fetchCommutationBenefits", query = "select new com.htc.iia.hrms.db.EmployeeBenefit(empBenefit, bent)" +
							" from EmployeeBenefit as empBenefit, BenefitType as bent " +
							"where empBenefit.superannuationSK = :superAnnuationSK " +
							"and empBenefit.benefitTypeSK = bent.benefitTypeSK and bent.benefitTypeCode = :benefitTypeCode"),

@NamedQuery(name = "fetchEmpBenefitBasedOnRetirementtypeSQL", query = "select new com.htc.iia.hrms.db.EmployeeBenefit(empBenefit, bent)" +
							" from EmployeeBenefit as empBenefit, BenefitType as bent ,RetirementBenefitType REBT " +
							"where empBenefit.superannuationSK = :superAnnuationSK " +
							"and empBenefit.benefitTypeSK = bent.benefitTypeSK  and bent.benefitTypeCode != :benefitTypeCode and REBT.benefitTypeSK = bent.benefitTypeSK and bent.dynamic='Y' and REBT.retirementTypeSK = :paramRetirementType "),

@NamedQuery(name = "fetchEmployeeBenefitsBySuperannuation", query = "select empBenefit" +
																	" from EmployeeBenefit as empBenefit " +
																	"where empBenefit.superannuationSK = :superannuationSK")})
public class EmployeeBenefit implements Serializable {

	// Changing this value makes previously serialized instances fail to deserialize.
	private static final long serialVersionUID = -3449323340037467859L;
	
	/** Holds the employeeBenefitSK value */
	private Long						employeeBenefitSK;
	
	/** Holds the benefitTypeSK value */
	private Long						benefitTypeSK;
	
	/** Holds the BenefitType object */
	private BenefitType					benefitType;
	
	/** Holds the amount value */
	private BigDecimal					amount;

	/** Holds the dueDeduction value */
	private BigDecimal					dueDeduction;
	
	/** Holds the superannuationSK value */
	private Long						superannuationSK;
	
	/** Holds the percentage */
	private Double						percentage;
	
	/** Holds the benefitedPortion value */
	private Double						benefitedPortion;
	
	/** Holds the benefitedDate value */
	private Timestamp					benefitedDate;

	/** Holds the purchase value */
	private Double						purchaseValue;
	
	/** Holds the remark value */
	private String						remark;

	/** Holds the transactionSK value */
	private Long						transactionSK;
	
	/** Holds the nextAssignedRole value */
	private String						nextAssignedRole;
	
	/** Holds the paidDate value */
	private Timestamp					paidDate;

	// Mapped to empb_empp_sk. It is copied by the two-argument constructor but plays no part in
	// equals.
	private Long						pensionSK;
	
    /** Holds the reduced pension value */
	private Double 						reducedPension;

	/** Holds the companyID value */
	private String						companyID;
	
	/** Holds the benefit mode value */
	private String						mode;
	
	/** Holds the status value */
	private String 						status;
	
	/** Holds the processStatus value */
	private String 						processStatus;

	/** Holds the userCreated value */
	private String						userCreated;

	/** Holds the dateCreated value */
	private Timestamp					dateCreated;

	/** Holds the userModified value */
	private String						userModified;

	/** Holds the dateModified value */
	private Timestamp					dateModified;
	
	/** Holds the checkCommutation value */
	private String						checkCommutation;

	/**
	 * This function returns the employee benefit surrogate key
	 * 
	 * @return Long
	 */
	@Id
	@Column(name ="empb_sk")
	@GeneratedValue(strategy = GenerationType.SEQUENCE,generator="EMP_BENEFITS_SQ")
	public Long getEmployeeBenefitSK() {
		// With @Id on the getter the provider uses property access: mapping annotations belong on
		// getters, and setters are called on load. The key stays null until the row is inserted,
		// and allocationSize=1 takes one sequence value per insert.
		return employeeBenefitSK;
	}

	/**
	 * This function sets the employee benefit surrogate key
	 * 
	 * @param employeeBenefitSK
	 */
	public void setEmployeeBenefitSK(Long employeeBenefitSK) {
		this.employeeBenefitSK = employeeBenefitSK;
	}

	/**
	 * This function returns the benefit type surrogate key
	 * 
	 * @return Long
	 */
	@Column(name = "empb_bent_sk", nullable = false)
	public Long getBenefitTypeSK() {
		return benefitTypeSK;
	}

	/**
	 * This function sets the benefit type surrogate key
	 * 
	 * @param benefitTypeSK
	 */
	public void setBenefitTypeSK(Long benefitTypeSK) {
		this.benefitTypeSK = benefitTypeSK;
	}

	/**
	 * This function returns the amount
	 * 
	 * @return BigDecimal
	 */
	@Column(name = "empb_amount", nullable = false)
	public BigDecimal getAmount() {
		// amount, benefitTypeSK, superannuationSK, companyID, userCreated and dateCreated are
		// mapped as non-nullable, so all of them must be set before the row is saved.
		return amount;
	}

	/**
	 * This function sets the amount
	 * 
	 * @param amount
	 */
	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	/**
	 * This function returns the due deduction amount
	 * 
	 * @return BigDecimal
	 */
	@Column(name = "empb_due_deduction")
	public BigDecimal getDueDeduction() {
		return dueDeduction;
	}

	/**
	 * This function sets the due deduction amount
	 * 
	 * @param dueDeduction
	 */
	public void setDueDeduction(BigDecimal dueDeduction) {
		this.dueDeduction = dueDeduction;
	}

	/**
	 * This function returns the superannuation surrogate key
	 * 
	 * @return Long
	 */
	@Column(name = "empb_supa_sk", nullable = false)
	public Long getSuperannuationSK() {
		return superannuationSK;
	}

	/**
	 * This function sets the superannuation surrogate key
	 * 
	 * @param superannuationSK
	 */
	public void setSuperannuationSK(Long superannuationSK) {
		this.superannuationSK = superannuationSK;
	}

	/**
	 * This function returns the percentage
	 * 
	 * @return Double
	 */
	@Column(name = "empb_percentage")
	public Double getPercentage() {
		return percentage;
	}

	/**
	 * This function sets the percentage
	 * 
	 * @param percentage
	 */
	public void setPercentage(Double percentage) {
		this.percentage = percentage;
	}

	/**
	 * This function returns the benefited portion
	 * 
	 * @return Double
	 */
	@Column(name = "empb_benefited_portion")
	public Double getBenefitedPortion() {
		return benefitedPortion;
	}

	/**
	 * This function sets the benefited portion
	 * 
	 * @param benefitedPortion
	 */
	public void setBenefitedPortion(Double benefitedPortion) {
		this.benefitedPortion = benefitedPortion;
	}

	/**
	 * This function returns the benefited date
	 * 
	 * @return Timestamp
	 */
	@Column(name = "empb_benefited_date")
	public Timestamp getBenefitedDate() {
		return benefitedDate;
	}

	/**
	 * This function sets the benefited date
	 * 
	 * @param benefitedDate
	 */
	public void setBenefitedDate(Timestamp benefitedDate) {
		this.benefitedDate = benefitedDate;
	}

	/**
	 * This function returns the purchase value
	 * 
	 * @return Double
	 */
	@Column(name = "empb_value")
	public Double getPurchaseValue() {
		return purchaseValue;
	}

	/**
	 * This function sets the purchase value
	 * 
	 * @param purchaseValue
	 */
	public void setPurchaseValue(Double purchaseValue) {
		this.purchaseValue = purchaseValue;
	}

	/**
	 * This function returns the remark
	 * 
	 * @return String
	 */
	@Column(name = "empb_remark")
	public String getRemark() {
		return remark;
	}

	/**
	 * This function sets the remark
	 * 
	 * @param remark
	 */
	public void setRemark(String remark) {
		this.remark = remark;
	}

	/**
	 * This function returns the transaction surrogate key
	 * 
	 * @return Long
	 */
	@Column(name = "empb_transaction_ref")
	public Long getTransactionSK() {
		return transactionSK;
	}

	/**
	 * This function sets the transaction surrogate key
	 * 
	 * @param transactionSK
	 */
	public void setTransactionSK(Long transactionSK) {
		this.transactionSK = transactionSK;
	}

	/**
	 * This function returns the nextAssignedRole
	 * 
	 * @return String
	 */
	@Column(name = "empb_next_assigned_role")
	public String getNextAssignedRole() {
		return nextAssignedRole;
	}

	/**
	 * This function sets the nextAssignedRole
	 * 
	 * @param nextAssignedRole
	 */
	public void setNextAssignedRole(String nextAssignedRole) {
		this.nextAssignedRole = nextAssignedRole;
	}

	/**
	 * This function returns the status
	 * @return String
	 */
	@Column(name = "empb_status")
	public String getStatus() {
		return status;
	}

	/**
	 * This function sets the status
	 * @param status the status to set
	 */
	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * This function returns the processStatus
	 * 
	 * @return String
	 */
	@Column(name = "empb_process_status")
	public String getProcessStatus() {
		return processStatus;
	}

	/**
	 * This function sets the processStatus
	 * 
	 * @param processStatus
	 */
	public void setProcessStatus(String processStatus) {
		this.processStatus = processStatus;
	}

	
	/**
	 * This function returns the companyID
	 * 
	 * @return String
	 */
	@Column(name = "empb_company_id", nullable = false)
	public String getCompanyID() {
		return companyID;
	}

	/**
	 * This function sets the companyID
	 * 
	 * @param companyID
	 */
	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	/**
	 * @return the userCreated
	 */
	@Column(name = "empb_user_created", nullable = false)
	public String getUserCreated() {
		return userCreated;
	}

	/**
	 * This function returns the Date Created
	 * 
	 * @return Timestamp
	 */
	@Column(name = "empb_date_created", nullable = false)
	public Timestamp getDateCreated() {
		return dateCreated;
	}

	/**
	 * This function sets the Date Created
	 * 
	 * @param dateCreated
	 */
	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}

	/**
	 * @param userCreated
	 *            the userCreated to set
	 */
	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	/**
	 * @return the userModified
	 */
	@Column(name = "empb_user_modified")
	public String getUserModified() {
		return userModified;
	}

	/**
	 * @param userModified
	 *            the userModified to set
	 */
	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}

	/**
	 * @return the dateModified
	 */
	@Column(name = "empb_date_modified")
	public Timestamp getDateModified() {
		return dateModified;
	}

	/**
	 * @param dateModified
	 *            the dateModified to set
	 */
	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}

	/**
	 * @return the paidDate
	 */
	@Column(name = "empb_paid_date")
	public Timestamp getPaidDate() {
		return paidDate;
	}

	/**
	 * This function sets the paidDate
	 * 
	 * @param paidDate
	 */
	public void setPaidDate(Timestamp paidDate) {
		this.paidDate = paidDate;
	}

	/**
	 * This function returns the pensionSK
	 * 
	 * @return Long
	 */
	@Column(name = "empb_empp_sk")
	public Long getPensionSK() {
		return pensionSK;
	}

	/**
	 * This function sets the pensionSK
	 * 
	 * @param pensionSK
	 */
	public void setPensionSK(Long pensionSK) {
		this.pensionSK = pensionSK;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// The hash uses only the key, which agrees with equals because equal objects always have
		// equal keys. An unsaved row hashes to 31 (31 * 1 + 0). Once the sequence assigns, say,
		// key 5, it hashes to 36, so an instance added to a hash set or used as a map key before
		// the insert is not found there afterwards.
		final int prime = 31;
		int result = 1;
		result = prime * result	+ ((employeeBenefitSK == null) ? 0 : employeeBenefitSK.hashCode());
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
		EmployeeBenefit other = (EmployeeBenefit) obj;
		// Equality compares the key and every persisted column except paidDate, pensionSK and
		// reducedPension. Transient fields are ignored as well. BigDecimal equality depends on
		// scale, so an amount of 1.0 does not equal 1.00.
		if (amount == null) {
			if (other.amount != null)
				return false;
		} else if (!amount.equals(other.amount))
			return false;
		if (benefitTypeSK == null) {
			if (other.benefitTypeSK != null)
				return false;
		} else if (!benefitTypeSK.equals(other.benefitTypeSK))
			return false;
		if (benefitedDate == null) {
			if (other.benefitedDate != null)
				return false;
		} else if (!benefitedDate.equals(other.benefitedDate))
			return false;
		if (benefitedPortion == null) {
			if (other.benefitedPortion != null)
				return false;
		} else if (!benefitedPortion.equals(other.benefitedPortion))
			return false;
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
		if (dueDeduction == null) {
			if (other.dueDeduction != null)
				return false;
		} else if (!dueDeduction.equals(other.dueDeduction))
			return false;
		if (employeeBenefitSK == null) {
			if (other.employeeBenefitSK != null)
				return false;
		} else if (!employeeBenefitSK.equals(other.employeeBenefitSK))
			return false;
		if (nextAssignedRole == null) {
			if (other.nextAssignedRole != null)
				return false;
		} else if (!nextAssignedRole.equals(other.nextAssignedRole))
			return false;
		// percentage, benefitedPortion and purchaseValue compare with Double.equals, where NaN
		// equals NaN and 0.0 differs from -0.0.
		if (percentage == null) {
			if (other.percentage != null)
				return false;
		} else if (!percentage.equals(other.percentage))
			return false;
		if (processStatus == null) {
			if (other.processStatus != null)
				return false;
		} else if (!processStatus.equals(other.processStatus))
			return false;
		if (purchaseValue == null) {
			if (other.purchaseValue != null)
				return false;
		} else if (!purchaseValue.equals(other.purchaseValue))
			return false;
		if (remark == null) {
			if (other.remark != null)
				return false;
		} else if (!remark.equals(other.remark))
			return false;
		if (status == null) {
			if (other.status != null)
				return false;
		} else if (!status.equals(other.status))
			return false;
		if (superannuationSK == null) {
			if (other.superannuationSK != null)
				return false;
		} else if (!superannuationSK.equals(other.superannuationSK))
			return false;
		if (transactionSK == null) {
			if (other.transactionSK != null)
				return false;
		} else if (!transactionSK.equals(other.transactionSK))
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
		return true;
	}

	/**
	 * This function returns the benefit mode value
	 * 
	 * @return String
	 */
	@Transient
	public String getMode() {
		// Transient, so mode is never stored and is null after every load.
		return mode;
	}

	/**
	 * This function sets the benefit mode value
	 * 
	 * @param mode
	 */
	public void setMode(String mode) {
		this.mode = mode;
	}

	/**
	 * This function returns the benefit type obj value
	 * 
	 * @return BenefitType
	 */
	@Transient
	public BenefitType getBenefitType() {
		return benefitType;
	}

	/**
	 * This function sets the benefit type obj value
	 * 
	 * @param benefitType
	 */
	public void setBenefitType(BenefitType benefitType) {
		this.benefitType = benefitType;
	}

	/** 
	 * Constructor Method
	 */
	public EmployeeBenefit(){
		
	}
	
	/**
	 * Constructor Method
	 * 
	 * @param employeeBenefit
	 * @param benefitType
	 */
	public EmployeeBenefit(EmployeeBenefit employeeBenefit, BenefitType benefitType) {
		// A null source throws NullPointerException here. Values are copied by reference, so the
		// Timestamp fields are shared with the source, and changing one in place changes both.
		// mode and checkCommutation are not copied.
		this.employeeBenefitSK	= employeeBenefit.getEmployeeBenefitSK();
		this.benefitTypeSK		= employeeBenefit.getBenefitTypeSK();
		// benefitType is transient and is filled only here or through its setter. Rows loaded by
		// id or by fetchEmployeeBenefitsBySuperannuation therefore carry a null benefit type.
		this.benefitType		= benefitType;
		this.amount				= employeeBenefit.getAmount();
		this.dueDeduction		= employeeBenefit.getDueDeduction();
		this.superannuationSK	= employeeBenefit.getSuperannuationSK();
		this.percentage			= employeeBenefit.getPercentage();
		this.benefitedPortion	= employeeBenefit.getBenefitedPortion();
		this.benefitedDate		= employeeBenefit.getBenefitedDate();
		this.purchaseValue		= employeeBenefit.getPurchaseValue();
		this.remark				= employeeBenefit.getRemark();
		this.transactionSK		= employeeBenefit.getTransactionSK();
		this.nextAssignedRole	= employeeBenefit.getNextAssignedRole();
		this.companyID			= employeeBenefit.getCompanyID();
		this.status				= employeeBenefit.getStatus();
		this.reducedPension     = employeeBenefit.getReducedPension();

		this.processStatus		= employeeBenefit.getProcessStatus();
		this.userCreated		= employeeBenefit.getUserCreated();
		this.dateCreated		= employeeBenefit.getDateCreated();
		this.userModified		= employeeBenefit.getUserModified();
		this.dateModified		= employeeBenefit.getDateModified();
		
		this.pensionSK			= employeeBenefit.getPensionSK();
		this.paidDate			= employeeBenefit.getPaidDate();
	}

	/**
	 * This function return the reduced pension value
	 * @return Double
	 */
	@Column(name = "empb_reduced_pension")
	public Double getReducedPension() {
		return reducedPension;
	}

	/**
	 * This function sets the reduced pension value
	 * @param reducedPension
	 */
	public void setReducedPension(Double reducedPension) {
		this.reducedPension = reducedPension;
	}
	
	@Transient
	public String getCheckCommutation() {
		// Transient like mode; its value lasts only as long as this instance.
		return checkCommutation;
	}

	public void setCheckCommutation(String checkCommutation) {
		this.checkCommutation = checkCommutation;
	}
}
