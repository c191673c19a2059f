/*
 * Holds configuration rules saying which leave type a leave type is converted into and the share
 * charged to leave and to pay, keyed from leave_type_conversion_sq. fetchByLeaveTypeSk lists a
 * leave type's rules except the one converting into the type passed as leaveTypeSKForLOP, sorted
 * by qualifier. LeaveTypeConversionDetails fetches the rules for one source and target pair. The
 * entity carries no company or audit columns.
 */
package com.htc.iia.co.db;

import java.io.Serializable;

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
 * How a leave type is charged once its balance runs out, mapped to pma_leave_type_conversion: the
 * leave type it is converted into, in what order (qualifier), and the share taken from leave and
 * from pay.
 */
@Entity
@Table(name = "pma_leave_type_conversion")
@SequenceGenerator(name = "SEQ_LEAVE_TYPE_CONVERSION", sequenceName = "leave_type_conversion_sq", allocationSize = 1)
@NamedQueries( {
		// The <> test also drops rules whose converted-into column is null, because a comparison
		// with null is never true in SQL. The ordering is on text, so qualifiers "10" and "2" come
		// back with "10" first.
		@NamedQuery(name = "fetchByLeaveTypeSk", query = "select conversion from LeaveTypeConversion conversion where conversion.leaveTypeSK = "
				+ ":leaveTypeSK and conversion.leaveTypeSKConvertedInto <> :leaveTypeSKForLOP order by "
				+ "conversion.qualifier"),
		@NamedQuery(name = "LeaveTypeConversionDetails", query = "select conversion from LeaveTypeConversion conversion where conversion.leaveTypeSK = "
				+ ":leaveTypeSK and conversion.leaveTypeSKConvertedInto = :leaveTypeSKConvertedInto") })
public class LeaveTypeConversion implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long leaveTypeConversionSK;

	private Long leaveTypeSK;

	private Long leaveTypeSKConvertedInto;

	private String qualifier;

	private Long deductionInLeave;

	private Long deductionInPayment;

	private Double distributionPercentage;

	private Boolean nagativeBalanceAllowed;

	// Every column of this table has the ltcn_ prefix; new mappings must use it too.
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_LEAVE_TYPE_CONVERSION")
	@Column(name = "ltcn_sk", nullable = false)
	public Long getLeaveTypeConversionSK() {
		return leaveTypeConversionSK;
	}

	public void setLeaveTypeConversionSK(Long leaveTypeConversionSK) {
		this.leaveTypeConversionSK = leaveTypeConversionSK;
	}

	// The source leave type; it is not nullable and is the filter of both named queries.
	@Column(name = "ltcn_lvt_sk", nullable = false)
	public Long getLeaveTypeSK() {
		return leaveTypeSK;
	}

	public void setLeaveTypeSK(Long leaveTypeSK) {
		this.leaveTypeSK = leaveTypeSK;
	}

	// Nullable. A rule with no target never matches either named query, because each compares this
	// column with a parameter.
	@Column(name = "ltcn_leave_type_sk_converted_into")
	public Long getLeaveTypeSKConvertedInto() {
		return leaveTypeSKConvertedInto;
	}

	public void setLeaveTypeSKConvertedInto(Long leaveTypeSKConvertedInto) {
		this.leaveTypeSKConvertedInto = leaveTypeSKConvertedInto;
	}

	// A String, so ordering is lexical; equal qualifiers come back in no defined order.
	@Column(name = "ltcn_qualifier")
	public String getQualifier() {
		return qualifier;
	}

	public void setQualifier(String qualifier) {
		this.qualifier = qualifier;
	}

	@Column(name = "ltcn_deduction_in_leave")
	public Long getDeductionInLeave() {
		return deductionInLeave;
	}

	public void setDeductionInLeave(Long deductionInLeave) {
		this.deductionInLeave = deductionInLeave;
	}

	@Column(name = "ltcn_deduction_in_payment")
	public Long getDeductionInPayment() {
		return deductionInPayment;
	}

	public void setDeductionInPayment(Long deductionInPayment) {
		this.deductionInPayment = deductionInPayment;
	}

	// A Double, while the two deduction shares above are whole numbers.
	@Column(name = "ltcn_distribution_percentage")
	public Double getDistributionPercentage() {
		return distributionPercentage;
	}

	public void setDistributionPercentage(Double distributionPercentage) {
		this.distributionPercentage = distributionPercentage;
	}

	// SwitchType converts the Boolean to and from the column's stored form. The property name is
	// used as spelled.
	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "ltcn_nagative_balance_allowed")
	public Boolean getNagativeBalanceAllowed() {
		return nagativeBalanceAllowed;
	}

	public void setNagativeBalanceAllowed(Boolean nagativeBalanceAllowed) {
		this.nagativeBalanceAllowed = nagativeBalanceAllowed;
	}
}
