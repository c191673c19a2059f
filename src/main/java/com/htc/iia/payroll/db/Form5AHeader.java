/*
 * Maps prl_form_5a_header, the challan of a Form 5A for one field station and pay period, with
 * payment details, totals, and the company name and address as printed. Two transient properties,
 * the detail list and a message, carry data back to the caller alongside the stored header and are
 * never written to the table. The one named query finds headers by field station and pay period.
 * The totals are plain stored values, so the code that builds the form must set total, interest
 * and grand total consistently.
 */
package com.htc.iia.payroll.db;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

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
 * The challan of a Form 5A (professional tax remittance) for a field station and pay period. Its
 * rows (Form5ADetail) refer to it through form5AHeaderSK.
 */
@Entity
@Table(name = "prl_form_5a_header")
@SequenceGenerator(name = "SEQ_FORM_5A_HEADER", sequenceName = "prl_form_5a_header_seq", allocationSize = 1)
@NamedQueries({
		// Nothing in the mapping makes the field station and pay period pair unique, so the query
		// returns a list and a caller expecting a single header must handle zero or several rows.
		@NamedQuery(name = "fetchForm5ABySiteAndPayPeriod", query = "select form5AHeader from Form5AHeader form5AHeader where form5AHeader.fieldStationSK = :fieldStationSK and form5AHeader.payPeriodSK = :payPeriodSK") })
public class Form5AHeader implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long form5AHeaderSK;
	private Long fieldStationSK;
	private Long payPeriodSK;
	private String challanChequeNumber;
	private Timestamp challanChequeDate;
	private String bankName;
	private String authorizedBy;
	private BigDecimal total;
	private BigDecimal interestAmount;
	private BigDecimal grandTotal;
	private String companyName;
	private String address;
	private String userCreated;
	private Timestamp dateCreated;
	private String userModified;
	private Timestamp dateModified;
	// Null until setForm5ADetail is called; a header loaded from the database never fills it.
	private ArrayList<Form5ADetail> form5ADetail;
	private String message;

	public Form5AHeader() {
	}

	// allocationSize 1 draws one value of prl_form_5a_header_seq per new header; details can point
	// at the header only once persisting has assigned this key.
	@Id
	@Column(name = "form_5a_header_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_FORM_5A_HEADER")
	public Long getForm5AHeaderSK() {
		return form5AHeaderSK;
	}

	public void setForm5AHeaderSK(Long form5AHeaderSK) {
		this.form5AHeaderSK = form5AHeaderSK;
	}

	@Column(name = "field_station_sk")
	public Long getFieldStationSK() {
		return fieldStationSK;
	}

	public void setFieldStationSK(Long fieldStationSK) {
		this.fieldStationSK = fieldStationSK;
	}

	@Column(name = "pay_period_sk")
	public Long getPayPeriodSK() {
		return payPeriodSK;
	}

	public void setPayPeriodSK(Long payPeriodSK) {
		this.payPeriodSK = payPeriodSK;
	}

	// Stored as text, so leading zeros in a challan or cheque number are kept.
	@Column(name = "challan_cheque_number")
	public String getChallanChequeNumber() {
		return challanChequeNumber;
	}

	public void setChallanChequeNumber(String challanChequeNumber) {
		this.challanChequeNumber = challanChequeNumber;
	}

	@Column(name = "challan_cheque_date")
	public Timestamp getChallanChequeDate() {
		return challanChequeDate;
	}

	public void setChallanChequeDate(Timestamp challanChequeDate) {
		this.challanChequeDate = challanChequeDate;
	}

	@Column(name = "bank_name")
	public String getBankName() {
		return bankName;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	@Column(name = "authorized_by")
	public String getAuthorizedBy() {
		return authorizedBy;
	}

	public void setAuthorizedBy(String authorizedBy) {
		this.authorizedBy = authorizedBy;
	}

	// total, interestAmount and grandTotal are independent columns and no getter derives
	// grandTotal, so the caller must update all three together.
	@Column(name = "total")
	public BigDecimal getTotal() {
		return total;
	}

	public void setTotal(BigDecimal total) {
		this.total = total;
	}

	@Column(name = "interest_amount")
	public BigDecimal getInterestAmount() {
		return interestAmount;
	}

	public void setInterestAmount(BigDecimal interestAmount) {
		this.interestAmount = interestAmount;
	}

	@Column(name = "grand_total")
	public BigDecimal getGrandTotal() {
		return grandTotal;
	}

	public void setGrandTotal(BigDecimal grandTotal) {
		this.grandTotal = grandTotal;
	}

	// The header keeps the company name and address in its own columns, so the form shows the
	// values saved with it.
	@Column(name = "company_name")
	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	@Column(name = "address")
	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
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

	// The detail rows sent back with the header in the response XML; they are saved on their own.
	@Transient
	public ArrayList<Form5ADetail> getForm5ADetail() {
		return form5ADetail;
	}

	public void setForm5ADetail(ArrayList<Form5ADetail> form5ADetail) {
		this.form5ADetail = form5ADetail;
	}

	// Outcome text sent back with the header in the response XML.
	@Transient
	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

}
