/*
 * Maps one row of the prl_e_d_type_fin_posting_tmp table as a JPA entity. The mapping annotations
 * sit on the getters, so the provider uses property access and reads and writes every column
 * through these getter/setter pairs. A field added without a matching pair, or a renamed pair,
 * changes what is persisted. Only the key has a generated value and a not-null mapping.
 */
package com.htc.iia.payroll.db;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * A summed earning or deduction amount waiting to be posted to finance by one run (sessionID) of
 * the financial posting batch process.
 */
@Entity
@Table(name = "prl_e_d_type_fin_posting_tmp")
@SequenceGenerator(name = "SEQ_E_D_TYPE_FIN_POSTING_TMP", sequenceName = "e_d_type_fin_posting_tmp_sq", allocationSize = 1)
public class TemporaryEDTypeFinancialPosting implements Serializable {

	/**
	 * Fixed at 1L; changing it makes instances serialized under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	private Long tempFinPostingSK;
	private String sessionID;
	private String usageType;
	private Long glAccountSK;
	private String creditDebit;
	private BigDecimal amount;

	public TemporaryEDTypeFinancialPosting() {
	}

	/**
	 * With allocationSize 1 the provider draws one sequence value for each inserted row, so the
	 * key stays null until persist assigns it.
	 */
	@Id
	@Column(name = "e_d_type_fin_posting_tmp_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_E_D_TYPE_FIN_POSTING_TMP")
	public Long getTempFinPostingSK() {
		return tempFinPostingSK;
	}

	public void setTempFinPostingSK(Long tempFinPostingSK) {
		this.tempFinPostingSK = tempFinPostingSK;
	}

	@Column(name = "session_id")
	public String getSessionID() {
		return sessionID;
	}

	public void setSessionID(String sessionID) {
		this.sessionID = sessionID;
	}

	@Column(name = "usage_type")
	public String getUsageType() {
		return usageType;
	}

	public void setUsageType(String usageType) {
		this.usageType = usageType;
	}

	@Column(name = "gl_account_sk")
	public Long getGlAccountSK() {
		return glAccountSK;
	}

	public void setGlAccountSK(Long glAccountSK) {
		this.glAccountSK = glAccountSK;
	}

	@Column(name = "credit_debit")
	public String getCreditDebit() {
		return creditDebit;
	}

	public void setCreditDebit(String creditDebit) {
		this.creditDebit = creditDebit;
	}

	/**
	 * No precision or scale is given here, so the column definition decides how many decimals are
	 * kept.
	 */
	@Column(name = "amount")
	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

}
