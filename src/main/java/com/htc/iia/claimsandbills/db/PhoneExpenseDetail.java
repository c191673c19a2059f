/*
 * Maps one telephone bill line to bap_phone_expense_detail. Meter readings and call counts are
 * whole numbers, the charge components and net amount are BigDecimal, and audit fields are
 * included. Each line points at a PhoneExpenseHeader through phoneExpensesHeaderSK and at a
 * telecommunication record through teleCommunicationSK; both are plain key columns. None of the
 * figures is computed here: every value is stored exactly as set, so any arithmetic between
 * meters, calls and charges belongs to the code that fills the object.
 */
package com.htc.iia.claimsandbills.db;

import java.math.BigDecimal;
import java.io.Serializable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;
import java.sql.Timestamp;

@Entity
@Table(name = "bap_phone_expense_detail")
@SequenceGenerator(name = "PHONEEXPENSEDETAIL_SQ", sequenceName = "bap_phone_expense_detail_sq", allocationSize = 1)
public class PhoneExpenseDetail implements Serializable {

	private static final long serialVersionUID = 1L;

	private String companyID;

	private Timestamp dateCreated;

	private Timestamp dateModified;

	private Long phoneExpensesDetailSK;

	/**
	 * Header key copied in by value, with no mapped association, so saving a header does not save
	 * its lines. The header has to be persisted first so that its generated key exists to set
	 * here.
	 */
	private Long phoneExpensesHeaderSK;

	private String userCreated;

	private String userModified;

	/**
	 * A plain key column; the entity neither loads nor checks the referenced record.
	 */
	private Long teleCommunicationSK;

	/**
	 * A full Timestamp, so a time of day is kept along with the date.
	 */
	private Timestamp payDate;

	/**
	 * Meter fields are Long, so readings are whole units. For example, a past reading of 1200 and
	 * a current reading of 1350 differ by 150, but the entity stores meteredCall as given rather
	 * than working it out.
	 */
	private Long pastMeter;

	private Long currentMeter;

	private Long meteredCall;

	private Long freeCall;

	/**
	 * Holds whatever count is set; the entity does not subtract freeCall from meteredCall.
	 */
	private Long netChargableCall;

	/**
	 * Charge components use BigDecimal to keep money values exact. creditAdjustment is stored
	 * beside them and is not netted against any of them here.
	 */
	private BigDecimal callCharge;

	private BigDecimal rent;

	private BigDecimal phonogram;

	private BigDecimal otherCharge;

	private BigDecimal creditAdjustment;

	private BigDecimal serviceTax;

	private BigDecimal netAmount;

	@Column(name = "company_id")
	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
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

	/**
	 * Key drawn one value per insert from bap_phone_expense_detail_sq; it is null until the row is
	 * persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "PHONEEXPENSEDETAIL_SQ")
	@Column(name = "phone_expenses_detail_sk")
	public Long getPhoneExpensesDetailSK() {
		return phoneExpensesDetailSK;
	}

	public void setPhoneExpensesDetailSK(Long phoneExpensesDetailSK) {
		this.phoneExpensesDetailSK = phoneExpensesDetailSK;
	}

	@Column(name = "phone_expenses_header_sk")
	public Long getPhoneExpensesHeaderSK() {
		return phoneExpensesHeaderSK;
	}

	public void setPhoneExpensesHeaderSK(Long phoneExpensesHeaderSK) {
		this.phoneExpensesHeaderSK = phoneExpensesHeaderSK;
	}

	@Column(name = "user_created")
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

	@Column(name = "tele_communication_sk")
	public Long getTeleCommunicationSK() {
		return teleCommunicationSK;
	}

	public void setTeleCommunicationSK(Long teleCommunicationSK) {
		this.teleCommunicationSK = teleCommunicationSK;
	}

	@Column(name = "pay_date")
	public Timestamp getPayDate() {
		return payDate;
	}

	public void setPayDate(Timestamp payDate) {
		this.payDate = payDate;
	}

	@Column(name = "past_meter")
	public Long getPastMeter() {
		return pastMeter;
	}

	public void setPastMeter(Long pastMeter) {
		this.pastMeter = pastMeter;
	}

	@Column(name = "current_meter")
	public Long getCurrentMeter() {
		return currentMeter;
	}

	public void setCurrentMeter(Long currentMeter) {
		this.currentMeter = currentMeter;
	}

	@Column(name = "metered_call")
	public Long getMeteredCall() {
		return meteredCall;
	}

	public void setMeteredCall(Long meteredCall) {
		this.meteredCall = meteredCall;
	}

	@Column(name = "free_call")
	public Long getFreeCall() {
		return freeCall;
	}

	public void setFreeCall(Long freeCall) {
		this.freeCall = freeCall;
	}

	@Column(name = "net_chargable_call")
	public Long getNetChargableCall() {
		return netChargableCall;
	}

	public void setNetChargableCall(Long netChargableCall) {
		this.netChargableCall = netChargableCall;
	}

	@Column(name = "call_charge")
	public BigDecimal getCallCharge() {
		return callCharge;
	}

	public void setCallCharge(BigDecimal callCharge) {
		this.callCharge = callCharge;
	}

	@Column(name = "rent")
	public BigDecimal getRent() {
		return rent;
	}

	public void setRent(BigDecimal rent) {
		this.rent = rent;
	}

	@Column(name = "phonogram")
	public BigDecimal getPhonogram() {
		return phonogram;
	}

	public void setPhonogram(BigDecimal phonogram) {
		this.phonogram = phonogram;
	}

	@Column(name = "other_charge")
	public BigDecimal getOtherCharge() {
		return otherCharge;
	}

	public void setOtherCharge(BigDecimal otherCharge) {
		this.otherCharge = otherCharge;
	}

	@Column(name = "credit_adjustment")
	public BigDecimal getCreditAdjustment() {
		return creditAdjustment;
	}

	public void setCreditAdjustment(BigDecimal creditAdjustment) {
		this.creditAdjustment = creditAdjustment;
	}

	@Column(name = "service_tax")
	public BigDecimal getServiceTax() {
		return serviceTax;
	}

	public void setServiceTax(BigDecimal serviceTax) {
		this.serviceTax = serviceTax;
	}

	@Column(name = "net_amount")
	public BigDecimal getNetAmount() {
		return netAmount;
	}

	public void setNetAmount(BigDecimal netAmount) {
		this.netAmount = netAmount;
	}
}
