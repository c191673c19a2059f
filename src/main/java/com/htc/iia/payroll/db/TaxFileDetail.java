/*
 * Maps prl_tax_file_detail rows, each one challan of a tax file header: its number, deposit
 * timestamp and TDS amount, plus audit columns. A row links to its header only through the plain
 * taxFileHeaderSK key, and fetchTaxFileDetailsQuery loads a header's rows by that key. The
 * transient mode carries the screen's per-row action next to the persisted values but is never
 * stored, so a row loaded from the database has a null mode.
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
import javax.persistence.Transient;

/**
 * A challan (TDS deposit) of a Form 16A tax file header. The property names are those of
 * FormSixteenTDSConstants.taxFileDetailHashMap.
 */
@Entity
@Table(name = "prl_tax_file_detail")
@SequenceGenerator(name = "SEQ_TAX_FILE_DETAIL", sequenceName = "prl_tax_file_detail_sq", allocationSize = 1)
@NamedQueries({
		// Ordering by taxFileDetailSK returns a header's challans in the order their keys were
		// drawn from prl_tax_file_detail_sq. A header key with no rows, or a null one, gives an
		// empty list.
		@NamedQuery(name = "fetchTaxFileDetailsQuery", query = "select taxFileDetail from TaxFileDetail taxFileDetail where taxFileDetail.taxFileHeaderSK = :taxFileHeaderSk order by taxFileDetail.taxFileDetailSK") })
public class TaxFileDetail implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long taxFileDetailSK;
	private Long taxFileHeaderSK;
	private String challanNumber;
	private Timestamp taxDepositDate;
	private BigDecimal tdsAmount;
	private String mode;
	private String userCreated;
	private Timestamp dateCreated;
	private String userModified;
	private Timestamp dateModified;

	public TaxFileDetail() {
	}

	@Id
	@Column(name = "tax_file_detail_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_TAX_FILE_DETAIL")
	public Long getTaxFileDetailSK() {
		return taxFileDetailSK;
	}

	// Leave this null on a new challan so that persist draws a key from the sequence, one value
	// per insert.
	public void setTaxFileDetailSK(Long taxFileDetailSK) {
		this.taxFileDetailSK = taxFileDetailSK;
	}

	@Column(name = "tax_file_header_sk")
	public Long getTaxFileHeaderSK() {
		return taxFileHeaderSK;
	}

	public void setTaxFileHeaderSK(Long taxFileHeaderSK) {
		this.taxFileHeaderSK = taxFileHeaderSK;
	}

	@Column(name = "challan_number")
	public String getChallanNumber() {
		return challanNumber;
	}

	public void setChallanNumber(String challanNumber) {
		this.challanNumber = challanNumber;
	}

	@Column(name = "tax_deposit_date")
	public Timestamp getTaxDepositDate() {
		return taxDepositDate;
	}

	public void setTaxDepositDate(Timestamp taxDepositDate) {
		this.taxDepositDate = taxDepositDate;
	}

	// Access is through getters, because @Id sits on a getter. The persistent property is
	// therefore named after getTDSAmount, not after the field tdsAmount, and queries have to use
	// that getter-derived name.
	@Column(name = "tds_amount")
	public BigDecimal getTDSAmount() {
		return tdsAmount;
	}

	public void setTDSAmount(BigDecimal tdsAmount) {
		this.tdsAmount = tdsAmount;
	}

	// CREATE, UPDATE or DELETE, as sent by the screen for this row.
	@Transient
	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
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

	// userModified and dateModified stay null until a caller sets them; the class has no callback
	// that stamps them on update.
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
