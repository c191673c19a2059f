/*
 * Maps one row of prl_form_5a_detail: a line under a header row, linked by a bare header key. Each
 * line holds a pay band label, an employee count, a monthly tax rate, a cess amount and the tax
 * deducted. The single named query loads every line of one header. Keys come from
 * prl_form_5a_detail_seq one value per insert, and equality and hashing cover all seven fields,
 * the key included.
 */
package com.htc.iia.payroll.db;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * Annotations are placed on getters, so JPA reads and writes fields through the accessors.
 */
@Entity
@Table(name = "prl_form_5a_detail")
@SequenceGenerator(name = "SEQ_FORM_5A_DETAIL", sequenceName = "prl_form_5a_detail_seq", allocationSize = 1)
@NamedQueries(@NamedQuery(name = "fetchForm5ADetailByHeaderSK", query = "select form5ADetail from Form5ADetail form5ADetail where form5ADetail.form5AHeaderSK =:form5AHeaderSK"))
public class Form5ADetail implements Serializable {

	private Long form5ADetailSK;
	/**
	 * A bare key to the header rather than an association, declared not null, so it must be set
	 * before insert.
	 */
	private Long form5AHeaderSK;
	private String empPayBand;
	private Long noOfEmployees;
	private BigDecimal rateOfTaxPerMonth;
	private BigDecimal cess;
	private BigDecimal amountOfTaxDeducted;

	public Form5ADetail() {
	}

	@Id
	@Column(name = "form_5a_detail_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_FORM_5A_DETAIL")
	public Long getForm5ADetailSK() {
		return form5ADetailSK;
	}

	public void setForm5ADetailSK(Long form5ADetailSK) {
		this.form5ADetailSK = form5ADetailSK;
	}
	
	@Column(name = "form_5a_header_sk", nullable = false)	
	public Long getForm5AHeaderSK() {
		return form5AHeaderSK;
	}

	public void setForm5AHeaderSK(Long form5AHeaderSK) {
		this.form5AHeaderSK = form5AHeaderSK;
	}

	@Column(name = "emp_pay_band")
	public String getEmpPayBand() {
		return empPayBand;
	}

	public void setEmpPayBand(String empPayBand) {
		this.empPayBand = empPayBand;
	}

	@Column(name = "no_of_employees")
	public Long getNoOfEmployees() {
		return noOfEmployees;
	}

	public void setNoOfEmployees(Long noOfEmployees) {
		this.noOfEmployees = noOfEmployees;
	}

	@Column(name = "rate_of_tax_per_month")
	public BigDecimal getRateOfTaxPerMonth() {
		return rateOfTaxPerMonth;
	}

	public void setRateOfTaxPerMonth(BigDecimal rateOfTaxPerMonth) {
		this.rateOfTaxPerMonth = rateOfTaxPerMonth;
	}

	@Column(name = "cess")
	public BigDecimal getCess() {
		return cess;
	}

	public void setCess(BigDecimal cess) {
		this.cess = cess;
	}

	@Column(name = "amount_of_tax_deducted")
	public BigDecimal getAmountOfTaxDeducted() {
		return amountOfTaxDeducted;
	}

	public void setAmountOfTaxDeducted(BigDecimal amountOfTaxDeducted) {
		this.amountOfTaxDeducted = amountOfTaxDeducted;
	}

	/**
	 * Folds all seven fields in a fixed order, with each null adding 0; after the first step a
	 * null amountOfTaxDeducted leaves result at 31. Because the generated key is included, the
	 * hash changes when a new row is saved.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((amountOfTaxDeducted == null) ? 0 : amountOfTaxDeducted.hashCode());
		result = prime * result + ((cess == null) ? 0 : cess.hashCode());
		result = prime * result + ((empPayBand == null) ? 0 : empPayBand.hashCode());
		result = prime * result + ((form5ADetailSK == null) ? 0 : form5ADetailSK.hashCode());
		result = prime * result + ((form5AHeaderSK == null) ? 0 : form5AHeaderSK.hashCode());
		result = prime * result + ((noOfEmployees == null) ? 0 : noOfEmployees.hashCode());
		result = prime * result + ((rateOfTaxPerMonth == null) ? 0 : rateOfTaxPerMonth.hashCode());
		return result;
	}

	/**
	 * Each field must match with null equal only to null. BigDecimal.equals counts scale, so a
	 * cess of 5.0 differs from 5.00, which matches the scale-sensitive BigDecimal hash used in
	 * hashCode.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		Form5ADetail other = (Form5ADetail) obj;
		if (amountOfTaxDeducted == null) {
			if (other.amountOfTaxDeducted != null)
				return false;
		} else if (!amountOfTaxDeducted.equals(other.amountOfTaxDeducted))
			return false;
		if (cess == null) {
			if (other.cess != null)
				return false;
		} else if (!cess.equals(other.cess))
			return false;
		if (empPayBand == null) {
			if (other.empPayBand != null)
				return false;
		} else if (!empPayBand.equals(other.empPayBand))
			return false;
		if (form5ADetailSK == null) {
			if (other.form5ADetailSK != null)
				return false;
		} else if (!form5ADetailSK.equals(other.form5ADetailSK))
			return false;
		if (form5AHeaderSK == null) {
			if (other.form5AHeaderSK != null)
				return false;
		} else if (!form5AHeaderSK.equals(other.form5AHeaderSK))
			return false;
		if (noOfEmployees == null) {
			if (other.noOfEmployees != null)
				return false;
		} else if (!noOfEmployees.equals(other.noOfEmployees))
			return false;
		if (rateOfTaxPerMonth == null) {
			if (other.rateOfTaxPerMonth != null)
				return false;
		} else if (!rateOfTaxPerMonth.equals(other.rateOfTaxPerMonth))
			return false;
		return true;
	}

}
