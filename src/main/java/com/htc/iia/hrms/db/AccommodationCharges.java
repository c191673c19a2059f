/*
 * JPA entity for one row of pma_accommodation_charges. Each row is a charge amount of a given
 * charge type, tied to an accommodation allocation, request, type, room type and visitor, with
 * audit columns for creation and change. Its key comes from the accommodation_charges_sq sequence
 * on first persist. One named query finds the charges of one accommodation type under one
 * allocation. The other turns the charges on a person's allotted allocations into
 * EarningsAndDeductions rows for a pay period.
 */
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

/**
 * allocationSize=1 makes each insert draw its own value from the database sequence, so stored keys
 * match the sequence values and no block of ids is reserved in memory.
 */
@Entity
@Table(name ="pma_accommodation_charges")
@SequenceGenerator(name="ACCOMMODATION_CHARGES_SQ", sequenceName="accommodation_charges_sq", allocationSize=1)
@NamedQueries({
	// Yields one EarningsAndDeductions for each charge on the person's ALLOTTED allocations, built
	// from the ED type, the constant object code, the charge amount and the allocation key. The
	// requested period must lie inside the allocation: :paramFromDate on or after fromDate and
	// :paramTodate on or before toDate, with a null toDate counted as a far-future date. So an
	// open allocation starting on the 10th matches a period from the 15th to the 30th but not one
	// from the 1st to the 30th. Charge types link to ED types through EDTypeAssignment rows whose
	// object is EMP_ACCOMADATION.
	@NamedQuery(
			name = "accomadationChargesSql",
			query = "select new com.htc.iia.co.db.EarningsAndDeductions(EDT ,'EMP_ACCOMADATION',accommodationCharges.accommodationChargeAmount,accommodationAllocation.accommodationAllocationSK)  from AccommodationAllocation accommodationAllocation ,EarningsAndDeductions EDT,EDTypeAssignment EDTA,  AccommodationCharges accommodationCharges  where accommodationAllocation.personSK = :paramPersonSk and accommodationAllocation.status ='ALLOTTED' and :paramFromDate >=accommodationAllocation.fromDate and :paramTodate <=  COALESCE(accommodationAllocation.toDate,to_date('31/12/9999','dd/mm/yyyy')) and EDTA.objectREF =accommodationCharges.accommodationChargeTypesSK and   EDT.edTypeSK = EDTA.edTypeREF and EDTA.object = 'EMP_ACCOMADATION' and accommodationCharges.allocationSK = accommodationAllocation.accommodationAllocationSK "),

	@NamedQuery(name = "FetchAccommodationChargesByType", query = "SELECT accommodationCharges FROM AccommodationCharges as accommodationCharges  WHERE accommodationCharges.accommodationTypesSK = :accommodationTypesSK and accommodationCharges.allocationSK = :allocationSK")
})

public class AccommodationCharges  implements Serializable  
{

	// Fixed serialization id, so serialized instances stay readable after recompiling as long as
	// the field layout stays compatible.
	private static final long serialVersionUID = 7758072287494390238L;
	
	// Primary key, left null until persist assigns the next sequence value, unless it is set by
	// hand.
	private Long   accommodationChargesSK;
	private Long   accommodationRequestsSK;
	private Long   accommodationTypesSK;
	private Long   accommodationSK;
	// Charge type key. The earnings query matches it against EDTypeAssignment.objectREF to pick
	// the ED type reported for each charge.
	private Long   accommodationChargeTypesSK;
	private Long   accommodationChargeTranRef;
	// Kept as BigDecimal for exact decimal amounts; the earnings query copies it into each
	// EarningsAndDeductions row as it is.
	private BigDecimal accommodationChargeAmount;
	private Timestamp  accommodationChargeFromDate;
	private Timestamp  accommodationChargeToDate;
	private String accommodationChargeRemarks;
	private String accommodationChargeStatus;
	private String accommodationChargeCompanyId;
	private String accommodationChargeUserCreated;
	private Timestamp  accommodationChargeDateCreated;
	private String accommodationChargeUserModified;
	private Timestamp  accommodationChargeDateModified;
	// Allocation key. Both named queries use this property to tie charges to an allocation, one
	// through a parameter and one through a join.
	private Long allocationSK;
	private Long accommodationRoomTypeSK;
	
	private Timestamp  activeDate;
	// Underscored names carry over into JPA, so JPQL must refer to these properties as
	// pay_frequency and visitor_sk.
	private String pay_frequency;
	private Long visitor_sk;

	
	// Declared non-nullable. The amount, charge type, company, creator, creation date, pay
	// frequency and visitor columns are declared the same way.
	@Column (name = "active_date",nullable = false)
	public Timestamp getActiveDate() {
		return activeDate;
	}
	public void setActiveDate(Timestamp activeDate) {
		this.activeDate = activeDate;
	}

	@Column(name = "acrg_rmt_sk" ,nullable=true ) 
	public Long getAccommodationRoomTypeSK() {
		return accommodationRoomTypeSK;
	}
	public void setAccommodationRoomTypeSK(Long accommodationRoomTypeSK) {
		this.accommodationRoomTypeSK = accommodationRoomTypeSK;
	}
	
	// Because @Id sits on a getter, JPA uses property access for the whole entity. Any new mapping
	// annotation must therefore go on a getter, not on a field.
	@Id
	@Column(name = "acrg_sk" ,nullable=false ) 
	@GeneratedValue(strategy = GenerationType.SEQUENCE , generator="ACCOMMODATION_CHARGES_SQ")
	public Long getAccommodationChargesSK() {
		return accommodationChargesSK;
	}
	public void setAccommodationChargesSK(Long accommodationChargesSK) {
		this.accommodationChargesSK = accommodationChargesSK;
	}
	
	@Column(name = "acrg_accr_sk" ,nullable=true ) 
	public Long getAccommodationRequestsSK() {
		return accommodationRequestsSK;
	}
	public void setAccommodationRequestsSK(Long accommodationRequestsSK) {
		this.accommodationRequestsSK = accommodationRequestsSK;
	}

	@Column(name = "acrg_acct_sk" ,nullable=true ) 
	public Long getAccommodationTypesSK() {
		return accommodationTypesSK;
	}
	public void setAccommodationTypesSK(Long accommodationTypesSK) {
		this.accommodationTypesSK = accommodationTypesSK;
	}

	@Column(name = "acrg_accd_sk" ,nullable=true ) 
	public Long getAccommodationSK() {
		return accommodationSK;
	}
	public void setAccommodationSK(Long accommodationSK) {
		this.accommodationSK = accommodationSK;
	}

	// Non-nullable, because the earnings query needs a charge type to find the matching ED type
	// assignment.
	@Column(name = "acrg_crgt_sk" ,nullable=false ) 
	public Long getAccommodationChargeTypesSK() {
		return accommodationChargeTypesSK;
	}
	public void setAccommodationChargeTypesSK(Long accommodationChargeTypesSK) {
		this.accommodationChargeTypesSK = accommodationChargeTypesSK;
	}
	
	@Column(name = "acrg_tran_ref" ,nullable=true ) 
	public Long getAccommodationChargeTranRef() {
		return accommodationChargeTranRef;
	}
	public void setAccommodationChargeTranRef(Long accommodationChargeTranRef) {
		this.accommodationChargeTranRef = accommodationChargeTranRef;
	}
	
	@Column(name = "acrg_amount" ,nullable=false ) 
	public BigDecimal getAccommodationChargeAmount() {
		return accommodationChargeAmount;
	}
	public void setAccommodationChargeAmount(BigDecimal accommodationChargeAmount) {
		this.accommodationChargeAmount = accommodationChargeAmount;
	}
	
	@Column(name = "acrg_from_date" ,nullable=true   ) 
	public Timestamp getAccommodationChargeFromDate() {
		return accommodationChargeFromDate;
	}
	public void setAccommodationChargeFromDate(Timestamp accommodationChargeFromDate) {
		this.accommodationChargeFromDate = accommodationChargeFromDate;
	}
	
	@Column(name = "acrg_to_date" ,nullable=true   ) 
	public Timestamp getAccommodationChargeToDate() {
		return accommodationChargeToDate;
	}
	public void setAccommodationChargeToDate(Timestamp accommodationChargeToDate) {
		this.accommodationChargeToDate = accommodationChargeToDate;
	}
	
	@Column(name = "acrg_remarks" ,nullable=true   ) 
	public String getAccommodationChargeRemarks() {
		return accommodationChargeRemarks;
	}
	public void setAccommodationChargeRemarks(String accommodationChargeRemarks) {
		this.accommodationChargeRemarks = accommodationChargeRemarks;
	}
	
	@Column(name = "acrg_status" ,nullable=true  ) 
	public String getAccommodationChargeStatus() {
		return accommodationChargeStatus;
	}
	public void setAccommodationChargeStatus(String accommodationChargeStatus) {
		this.accommodationChargeStatus = accommodationChargeStatus;
	}
	
	@Column(name = "acrg_company_id" ,nullable=false  ) 
	public String getAccommodationChargeCompanyId() {
		return accommodationChargeCompanyId;
	}
	public void setAccommodationChargeCompanyId(String accommodationChargeCompanyId) {
		this.accommodationChargeCompanyId = accommodationChargeCompanyId;
	}
	
	@Column(name = "acrg_user_created" ,nullable=false  ) 
	public String getAccommodationChargeUserCreated() {
		return accommodationChargeUserCreated;
	}
	public void setAccommodationChargeUserCreated(
			String accommodationChargeUserCreated) {
		this.accommodationChargeUserCreated = accommodationChargeUserCreated;
	}
	
	@Column(name = "acrg_date_created" ,nullable=false   )
	public Timestamp getAccommodationChargeDateCreated() {
		return accommodationChargeDateCreated;
	}
	public void setAccommodationChargeDateCreated(
			Timestamp accommodationChargeDateCreated) {
		this.accommodationChargeDateCreated = accommodationChargeDateCreated; 
	}
	
	@Column(name = "acrg_user_modified" ,nullable=true   ) 
	public String getAccommodationChargeUserModified() {
		return accommodationChargeUserModified;
	}
	public void setAccommodationChargeUserModified(
			String accommodationChargeUserModified) {
		this.accommodationChargeUserModified = accommodationChargeUserModified;
	}
	
	@Column(name = "acrg_date_modified" ,nullable=true , unique=false, insertable=true, updatable=true, length=8 ) 
	public Timestamp getAccommodationChargeDateModified() {
		return accommodationChargeDateModified;
	}
	public void setAccommodationChargeDateModified(
			Timestamp accommodationChargeDateModified) {
		this.accommodationChargeDateModified = accommodationChargeDateModified;
	}
	
	// Nullable in the mapping. A charge with no allocation can never appear in either named query.
	@Column(name = "acrg_acal_sk" ,nullable=true ) 
	public Long getAllocationSK() {
		return allocationSK;
	}
	
	public void setAllocationSK(Long allocationSK) {
		this.allocationSK = allocationSK;
	}

	@Column (name = "pay_frequency",nullable = false)
	public String getPay_frequency() {
		return pay_frequency;
	}

	public void setPay_frequency(String pay_frequency) {
		this.pay_frequency = pay_frequency;
	}

	@Column(name = "visitor_sk", nullable=false)
	public Long getVisitor_sk() {
		return visitor_sk;
	}
	
	public void setVisitor_sk(Long visitor_sk) {
		this.visitor_sk = visitor_sk;
	}
	
	

}
