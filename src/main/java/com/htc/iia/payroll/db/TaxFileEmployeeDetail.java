package com.htc.iia.payroll.db;

import com.htc.iia.payroll.enums.UpdationModeEnum;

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

import org.hibernate.annotations.Type;

/**
 * The persistent class for the tax_file_emp_detail database table.
 * 
 * 
 */
@Entity
@Table(name = "tax_file_emp_detail")
@SequenceGenerator(name = "SEQ_TAX_FILE_EMP_DETAIL", sequenceName = "tax_file_emp_detail_sq", allocationSize = 1)
public class TaxFileEmployeeDetail implements Serializable {

	/**
	 * Changing this value makes instances serialized under the current one fail to deserialize,
	 * because the stream's class version no longer matches.
	 */
	private static final long serialVersionUID = -5109958341951839432L;

	/**
	 * taxFileEmployeeDetailSK
	 */
	private Long taxFileEmployeeDetailSK;

	/**
	 * taxFileDetailSK
	 */
	private Long taxFileDetailSK;

	/**
	 * employeeSK
	 */
	private Long employeeSK;

	/**
	 * serialNumber
	 */
	private Long serialNumber;

	/**
	 * lastEmployeePAN
	 */
	private String lastEmployeePAN;

	/**
	 * employeePAN
	 */
	private String employeePAN;

	/**
	 * paymentDate
	 */
	private Timestamp paymentDate;

	/**
	 * taxableAmount
	 */
	private BigDecimal taxableAmount;

	/**
	 * employeeTDSAmount
	 */
	private BigDecimal employeeTDSAmount;

	/**
	 * employeeSurchargeAmount
	 */
	private BigDecimal employeeSurchargeAmount;

	/**
	 * employeeEducationCessAmount
	 */
	private BigDecimal employeeEducationCessAmount;

	/**
	 * lastTotalTaxDeducted
	 */
	private BigDecimal lastTotalTaxDeducted;

	/**
	 * totalTaxDeposited
	 */
	private BigDecimal totalTaxDeposited;

	/**
	 * lastTotalTaxDeposited
	 */
	private BigDecimal lastTotalTaxDeposited;

	/**
	 * deductionDate
	 */
	private Timestamp deductionDate;

	/**
	 * deductionReason
	 */
	private String deductionReason;

	/**
	 * updationMode
	 */
	private UpdationModeEnum updationMode;

	/**
	 * companyID
	 */
	private Long companyID;

	/**
	 * userCreated
	 */
	private String userCreated;

	/**
	 * dateCreated
	 */
	private Timestamp dateCreated;

	/**
	 * userModified
	 */
	private String userModified;

	/**
	 * dateModified
	 */
	private Timestamp dateModified;

	/**
	 * getter method for taxFileEmployeeDetailSK
	 * 
	 * @return the taxFileEmployeeDetailSK
	 */
	@Id
	@Column(name = "tax_file_emp_detail_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_TAX_FILE_EMP_DETAIL")
	public Long getTaxFileEmployeeDetailSK() {
		// The key comes from tax_file_emp_detail_sq when the row is inserted, one sequence value
		// per row since allocationSize is 1, and stays null before that.
		return this.taxFileEmployeeDetailSK;
	}

	/**
	 * setter method for taxFileEmployeeDetailSK
	 * 
	 * @param taxFileEmployeeDetailSK
	 *            the taxFileEmployeeDetailSK to set
	 */
	public void setTaxFileEmployeeDetailSK(Long taxFileEmployeeDetailSK) {
		// With @Id on the getter, Hibernate uses property access and loads and writes rows through
		// these accessors, so any logic added to a setter runs on every load as well.
		this.taxFileEmployeeDetailSK = taxFileEmployeeDetailSK;
	}

	/**
	 * getter method for taxFileDetailSK
	 * 
	 * @return the taxFileDetailSK
	 */
	@Column(name = "tax_file_detail_sk", nullable = false)
	public Long getTaxFileDetailSK() {
		return this.taxFileDetailSK;
	}

	/**
	 * setter method for taxFileDetailSK
	 * 
	 * @param taxFileDetailSK
	 *            the taxFileDetailSK to set
	 */
	public void setTaxFileDetailSK(Long taxFileDetailSK) {
		this.taxFileDetailSK = taxFileDetailSK;
	}

	/**
	 * getter method for employeeSK
	 * 
	 * @return the employeeSK
	 */
	@Column(name = "employee_sk", nullable = false)
	public Long getEmployeeSK() {
		return this.employeeSK;
	}

	/**
	 * setter method for employeeSK
	 * 
	 * @param employeeSK
	 *            the employeeSK to set
	 */
	public void setEmployeeSK(Long employeeSK) {
		this.employeeSK = employeeSK;
	}

	/**
	 * getter method for serialNumber
	 * 
	 * @return the serialNumber
	 */
	@Column(name = "serial_nbr", nullable = false)
	public Long getSerialNumber() {
		return this.serialNumber;
	}

	/**
	 * setter method for serialNumber
	 * 
	 * @param serialNumber
	 *            the serialNumber to set
	 */
	public void setSerialNumber(Long serialNumber) {
		this.serialNumber = serialNumber;
	}

	/**
	 * getter method for lastEmployeePAN
	 * 
	 * @return the lastEmployeePAN
	 */
	@Column(name = "last_emp_pan_nbr")
	public String getLastEmployeePAN() {
		return this.lastEmployeePAN;
	}

	/**
	 * setter method for lastEmployeePAN
	 * 
	 * @param lastEmployeePAN
	 *            the lastEmployeePAN to set
	 */
	public void setLastEmployeePAN(String lastEmployeePAN) {
		this.lastEmployeePAN = lastEmployeePAN;
	}

	/**
	 * getter method for employeePAN
	 * 
	 * @return the employeePAN
	 */
	@Column(name = "emp_pan_nbr")
	public String getEmployeePAN() {
		return this.employeePAN;
	}

	/**
	 * setter method for employeePAN
	 * 
	 * @param employeePAN
	 *            the employeePAN to set
	 */
	public void setEmployeePAN(String employeePAN) {
		this.employeePAN = employeePAN;
	}

	/**
	 * getter method for paymentDate
	 * 
	 * @return the paymentDate
	 */
	@Column(name = "payment_date")
	public Timestamp getPaymentDate() {
		return this.paymentDate;
	}

	/**
	 * setter method for paymentDate
	 * 
	 * @param paymentDate
	 *            the paymentDate to set
	 */
	public void setPaymentDate(Timestamp paymentDate) {
		this.paymentDate = paymentDate;
	}

	/**
	 * getter method for taxableAmount
	 * 
	 * @return the taxableAmount
	 */
	@Column(name = "taxable_amount")
	public BigDecimal getTaxableAmount() {
		return this.taxableAmount;
	}

	/**
	 * setter method for taxableAmount
	 * 
	 * @param taxableAmount
	 *            the taxableAmount to set
	 */
	public void setTaxableAmount(BigDecimal taxableAmount) {
		this.taxableAmount = taxableAmount;
	}

	/**
	 * getter method for employeeTDSAmount
	 * 
	 * @return the employeeTDSAmount
	 */
	@Column(name = "emp_tds_amount")
	public BigDecimal getEmployeeTDSAmount() {
		return this.employeeTDSAmount;
	}

	/**
	 * setter method for employeeTDSAmount
	 * 
	 * @param employeeTDSAmount
	 *            the employeeTDSAmount to set
	 */
	public void setEmployeeTDSAmount(BigDecimal employeeTDSAmount) {
		this.employeeTDSAmount = employeeTDSAmount;
	}

	/**
	 * getter method for employeeSurchargeAmount
	 * 
	 * @return the employeeSurchargeAmount
	 */
	@Column(name = "emp_surcharge_amount")
	public BigDecimal getEmployeeSurchargeAmount() {
		return this.employeeSurchargeAmount;
	}

	/**
	 * setter method for employeeSurchargeAmount
	 * 
	 * @param employeeSurchargeAmount
	 *            the employeeSurchargeAmount to set
	 */
	public void setEmployeeSurchargeAmount(BigDecimal employeeSurchargeAmount) {
		this.employeeSurchargeAmount = employeeSurchargeAmount;
	}

	/**
	 * getter method for employeeEducationCessAmount
	 * 
	 * @return the employeeEducationCessAmount
	 */
	@Column(name = "emp_edu_cess_amount")
	public BigDecimal getEmployeeEducationCessAmount() {
		return this.employeeEducationCessAmount;
	}

	/**
	 * setter method for employeeEducationCessAmount
	 * 
	 * @param employeeEducationCessAmount
	 *            the employeeEducationCessAmount to set
	 */
	public void setEmployeeEducationCessAmount(BigDecimal employeeEducationCessAmount) {
		this.employeeEducationCessAmount = employeeEducationCessAmount;
	}

	/**
	 * getter method for lastTotalTaxDeducted
	 * 
	 * @return the lastTotalTaxDeducted
	 */
	@Column(name = "last_total_tax_deducted")
	public BigDecimal getLastTotalTaxDeducted() {
		return this.lastTotalTaxDeducted;
	}

	/**
	 * setter method for lastTotalTaxDeducted
	 * 
	 * @param lastTotalTaxDeducted
	 *            the lastTotalTaxDeducted to set
	 */
	public void setLastTotalTaxDeducted(BigDecimal lastTotalTaxDeducted) {
		this.lastTotalTaxDeducted = lastTotalTaxDeducted;
	}

	/**
	 * getter method for totalTaxDeposited
	 * 
	 * @return the totalTaxDeposited
	 */
	@Column(name = "total_tax_deposited", nullable = false)
	public BigDecimal getTotalTaxDeposited() {
		// This column is declared not null, unlike the other amounts, so it needs a value before
		// the row is saved, even when that value is zero.
		return this.totalTaxDeposited;
	}

	/**
	 * setter method for totalTaxDeposited
	 * 
	 * @param totalTaxDeposited
	 *            the totalTaxDeposited to set
	 */
	public void setTotalTaxDeposited(BigDecimal totalTaxDeposited) {
		this.totalTaxDeposited = totalTaxDeposited;
	}

	/**
	 * getter method for lastTotalTaxDeposited
	 * 
	 * @return the lastTotalTaxDeposited
	 */
	@Column(name = "last_total_tax_deposited")
	public BigDecimal getLastTotalTaxDeposited() {
		return this.lastTotalTaxDeposited;
	}

	/**
	 * setter method for lastTotalTaxDeposited
	 * 
	 * @param lastTotalTaxDeposited
	 *            the lastTotalTaxDeposited to set
	 */
	public void setLastTotalTaxDeposited(BigDecimal lastTotalTaxDeposited) {
		this.lastTotalTaxDeposited = lastTotalTaxDeposited;
	}

	/**
	 * getter method for deductionDate
	 * 
	 * @return the deductionDate
	 */
	@Column(name = "deduction_date", nullable = false)
	public Timestamp getDeductionDate() {
		// This date is declared not null, while the payment date beside it may stay empty.
		return this.deductionDate;
	}

	/**
	 * setter method for deductionDate
	 * 
	 * @param deductionDate
	 *            the deductionDate to set
	 */
	public void setDeductionDate(Timestamp deductionDate) {
		this.deductionDate = deductionDate;
	}

	/**
	 * getter method for deductionReason
	 * 
	 * @return the deductionReason
	 */
	@Column(name = "deduction_reason")
	public String getDeductionReason() {
		return this.deductionReason;
	}

	/**
	 * setter method for deductionReason
	 * 
	 * @param deductionReason
	 *            the deductionReason to set
	 */
	public void setDeductionReason(String deductionReason) {
		this.deductionReason = deductionReason;
	}

	/**
	 * getter method for updationMode
	 * 
	 * @return the updationMode
	 */
	@Type(type = "com.htc.iia.payroll.usertype.UpdationModeType")
	@Column(name = "updation_mode")
	public UpdationModeEnum getUpdationMode() {
		// The enum is stored through the custom Hibernate type named in @Type, so the database
		// value is whatever that type writes, not the enum's name or ordinal.
		return this.updationMode;
	}

	/**
	 * setter method for updationMode
	 * 
	 * @param updationMode
	 *            the updationMode to set
	 */
	public void setUpdationMode(UpdationModeEnum updationMode) {
		this.updationMode = updationMode;
	}

	/**
	 * getter method for companyID
	 * 
	 * @return the companyID
	 */
	@Column(name = "company_sk", nullable = false)
	public Long getCompanyID() {
		// The Java name says ID but the mapped column is company_sk.
		return this.companyID;
	}

	/**
	 * setter method for companyID
	 * 
	 * @param companyID
	 *            the companyID to set
	 */
	public void setCompanyID(Long companyID) {
		this.companyID = companyID;
	}

	/**
	 * getter method for userCreated
	 * 
	 * @return the userCreated
	 */
	@Column(name = "user_created", nullable = false)
	public String getUserCreated() {
		return this.userCreated;
	}

	/**
	 * setter method for userCreated
	 * 
	 * @param userCreated
	 *            the userCreated to set
	 */
	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	/**
	 * getter method for userModified
	 * 
	 * @return the userModified
	 */
	@Column(name = "user_modified")
	public String getUserModified() {
		return this.userModified;
	}

	/**
	 * setter method for userModified
	 * 
	 * @param userModified
	 *            the userModified to set
	 */
	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}

	/**
	 * getter method for dateCreated
	 * 
	 * @return the dateCreated
	 */
	@Column(name = "date_created", nullable = false)
	public Timestamp getDateCreated() {
		return this.dateCreated;
	}

	/**
	 * setter method for dateCreated
	 * 
	 * @param dateCreated
	 *            the dateCreated to set
	 */
	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}

	/**
	 * getter method for dateModified
	 * 
	 * @return the dateModified
	 */
	@Column(name = "date_modified")
	public Timestamp getDateModified() {
		return this.dateModified;
	}

	/**
	 * setter method for dateModified
	 * 
	 * @param dateModified
	 *            the dateModified to set
	 */
	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// The classes must match exactly, so a subclass instance never equals a plain one and
		// equality stays symmetric between the two sides.
		if (getClass() != obj.getClass())
			return false;
		// This cast cannot fail, because the class check above has already passed.
		TaxFileEmployeeDetail other = (TaxFileEmployeeDetail) obj;
		// Every field is compared, the key and the audit columns included, so two rows with the
		// same data but different keys or modify times are unequal. A field that is null on both
		// sides counts as a match.
		if (companyID == null) {
			if (other.companyID != null)
				return false;
		} else if (!companyID.equals(other.companyID))
			return false;
		// Timestamp.equals also compares nanoseconds, and it returns false for a plain
		// java.util.Date even when both hold the same instant.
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
		if (deductionDate == null) {
			if (other.deductionDate != null)
				return false;
		} else if (!deductionDate.equals(other.deductionDate))
			return false;
		if (deductionReason == null) {
			if (other.deductionReason != null)
				return false;
		} else if (!deductionReason.equals(other.deductionReason))
			return false;
		// BigDecimal.equals is scale-sensitive, and the same holds for every amount compared
		// below. For example, 100.0 and 100.00 are unequal here even though compareTo returns 0,
		// so a value reloaded with a different column scale breaks equality.
		if (employeeEducationCessAmount == null) {
			if (other.employeeEducationCessAmount != null)
				return false;
		} else if (!employeeEducationCessAmount.equals(other.employeeEducationCessAmount))
			return false;
		if (employeePAN == null) {
			if (other.employeePAN != null)
				return false;
		} else if (!employeePAN.equals(other.employeePAN))
			return false;
		if (employeeSK == null) {
			if (other.employeeSK != null)
				return false;
		} else if (!employeeSK.equals(other.employeeSK))
			return false;
		if (employeeSurchargeAmount == null) {
			if (other.employeeSurchargeAmount != null)
				return false;
		} else if (!employeeSurchargeAmount.equals(other.employeeSurchargeAmount))
			return false;
		if (employeeTDSAmount == null) {
			if (other.employeeTDSAmount != null)
				return false;
		} else if (!employeeTDSAmount.equals(other.employeeTDSAmount))
			return false;
		if (lastEmployeePAN == null) {
			if (other.lastEmployeePAN != null)
				return false;
		} else if (!lastEmployeePAN.equals(other.lastEmployeePAN))
			return false;
		if (lastTotalTaxDeducted == null) {
			if (other.lastTotalTaxDeducted != null)
				return false;
		} else if (!lastTotalTaxDeducted.equals(other.lastTotalTaxDeducted))
			return false;
		if (lastTotalTaxDeposited == null) {
			if (other.lastTotalTaxDeposited != null)
				return false;
		} else if (!lastTotalTaxDeposited.equals(other.lastTotalTaxDeposited))
			return false;
		if (paymentDate == null) {
			if (other.paymentDate != null)
				return false;
		} else if (!paymentDate.equals(other.paymentDate))
			return false;
		if (serialNumber == null) {
			if (other.serialNumber != null)
				return false;
		} else if (!serialNumber.equals(other.serialNumber))
			return false;
		if (taxFileDetailSK == null) {
			if (other.taxFileDetailSK != null)
				return false;
		} else if (!taxFileDetailSK.equals(other.taxFileDetailSK))
			return false;
		if (taxFileEmployeeDetailSK == null) {
			if (other.taxFileEmployeeDetailSK != null)
				return false;
		} else if (!taxFileEmployeeDetailSK.equals(other.taxFileEmployeeDetailSK))
			return false;
		if (taxableAmount == null) {
			if (other.taxableAmount != null)
				return false;
		} else if (!taxableAmount.equals(other.taxableAmount))
			return false;
		if (totalTaxDeposited == null) {
			if (other.totalTaxDeposited != null)
				return false;
		} else if (!totalTaxDeposited.equals(other.totalTaxDeposited))
			return false;
		// Enum constants are singletons, so equals here is an identity check.
		if (updationMode == null) {
			if (other.updationMode != null)
				return false;
		} else if (!updationMode.equals(other.updationMode))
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
		// Reaching this line means all of the compared fields matched.
		return true;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// Only the generated key feeds the hash. This stays consistent with equals, because equal
		// objects must share that key. Every instance that has not been saved hashes to 0, and the
		// hash changes once the sequence assigns a key. An entity placed in a HashSet or used as a
		// HashMap key before saving is therefore not found under its new hash afterwards.
		return this.taxFileEmployeeDetailSK == null ? 0 : this.taxFileEmployeeDetailSK.hashCode();
	}

}
