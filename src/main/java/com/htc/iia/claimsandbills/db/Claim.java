/*
 * Maps one row of the pma_claims table to an object, and also carries many values that live only
 * in memory for screens and processing. Persistence uses property access: the mapping annotations
 * sit on the getters, so Hibernate reads and writes each column through its getter and setter pair
 * and skips any getter marked @Transient. Four named queries read claims back. Two of them join
 * finance transactions to build earnings and deduction rows for one person and pay period.
 * Identity rests on a hashCode over the key alone and an equals over a fixed set of persisted
 * fields.
 */
package com.htc.iia.claimsandbills.db;

import com.htc.iia.claimsandbills.enums.AdvanceStatusEnum;
import com.htc.iia.claimsandbills.enums.ClaimsandBillsProcessStatusEnum;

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

import org.hibernate.annotations.Type;

/**
 * New claims draw their key from the claims_sq sequence. With allocationSize 1, each insert takes
 * exactly one fresh sequence value and no block of ids is reserved in memory.
 */
@Entity
@Table(name = "pma_claims")
@SequenceGenerator(name = "SEQ_CLAIM",sequenceName = "claims_sq", allocationSize = 1)
@NamedQueries({
// The first two queries differ only in the finance transaction status they accept: 'OPEN' for the
// first, and 'Inprogress' or 'CLOSED' for the second. Each links a transaction of the listed
// tranObject kinds to its claim through objectRef. It then goes through the claim type and its
// EMP_CLAIMS type assignment to an EarningsAndDeductions row, and builds one new
// EarningsAndDeductions per match from that row, the label 'EMP_CLAIMS', the transaction amount
// and the transaction key. paramUsageType, paramPayperiod and paramPersonSk must all be bound.
// FetchClaims returns approved claims of the listed type IDs at stage 'Settlement';
// FetchClaimsForMedical returns approved MED_ORG claims at any stage.
@NamedQuery(name ="employeeClaimSQL",query=" select new com.htc.iia.co.db.EarningsAndDeductions(EDT ,'EMP_CLAIMS',financeTransaction.amount,financeTransaction.ftrnSk) "+ 
				 "from FinanceTransaction financeTransaction ,Claim claim,EarningsAndDeductions EDT,EDTypeAssignment EDTA,ClaimType claimType "+
				 "where claim.claimTypeSK = claimType.claimTypeSK and " +	
				 " EDT.edTypeSK = EDTA.edTypeREF and EDTA.object = 'EMP_CLAIMS' and EDTA.objectREF= claimType.claimTypeSK "+
				 "and financeTransaction.tranObject IN ('LVTRVL_CLAIM','TRAVEL_CLAIM','SALARY_ADVANCE')  and  financeTransaction.objectRef = claim.claimSK and "+
				 "financeTransaction.usageType = :paramUsageType and financeTransaction.status ='OPEN' "+
				 "and financeTransaction.payPeriodRef =:paramPayperiod and claim.personSK = :paramPersonSk "),
				 @NamedQuery(name ="employeeClaimInProgressSQL",query=" select new com.htc.iia.co.db.EarningsAndDeductions(EDT ,'EMP_CLAIMS',financeTransaction.amount,financeTransaction.ftrnSk) "+ 
							 "from FinanceTransaction financeTransaction ,Claim claim,EarningsAndDeductions EDT,EDTypeAssignment EDTA,ClaimType claimType "+
							 "where claim.claimTypeSK = claimType.claimTypeSK and " +	
							 " EDT.edTypeSK = EDTA.edTypeREF and EDTA.object = 'EMP_CLAIMS' and EDTA.objectREF= claimType.claimTypeSK "+
							 "and financeTransaction.tranObject IN ('LVTRVL_CLAIM','TRAVEL_CLAIM','SALARY_ADVANCE')  and  financeTransaction.objectRef = claim.claimSK and "+
							 "financeTransaction.usageType = :paramUsageType and financeTransaction.status in ('Inprogress','CLOSED') "+
							 "and financeTransaction.payPeriodRef =:paramPayperiod and claim.personSK = :paramPersonSk "),
@NamedQuery(name ="FetchClaims",query="select claims from Claim as claims,ClaimType as claimtypes where  claims.claimTypeSK = claimtypes.claimTypeSK " + 
				 "and claimtypes.claimTypeID IN ('TA', 'LTC','MED','MED_ORG','POSTAL','REMUN','CWI','CA_REQ') "+"and claims.status = 'Approved'  and claims.stage = 'Settlement'"),
				 @NamedQuery(name ="FetchClaimsForMedical",query="select claims from Claim as claims,ClaimType as claimtypes where  claims.claimTypeSK = claimtypes.claimTypeSK " + 
							 "and claimtypes.claimTypeID IN ('MED_ORG') "+"and claims.status = 'Approved' ")
})
public class Claim implements Serializable {
	// Pins the serialization id so that claims serialized earlier stay readable after the class
	// changes; altering this number makes older serialized streams fail to deserialize.
	private static final long serialVersionUID = -7854444354499059514L;
	
	// Primary key, null until the sequence assigns it on persist; it is also the only input to
	// hashCode.
	private Long claimSK;
	private Long claimTypeSK;
	private Long personSK;
	private String claimPurpose;
	private String claimNumber;
	private String claimType;
	private Timestamp claimDate;
	private String personID;
	private String personName;
	private String designation;
	private String budgetCode;
	private String budgetDescription;
	private String headQuarters;
	private BigDecimal basicPay;
	private Long siteSK;
	private String site;
	private String placeOfVisit;
	private String claimReferenceNumber;
	private String leaveDetails;
	private String settledStatus;
	// processStatus and status further down are separate columns, clm_process_status and
	// clm_status, that share one enum and one user type, so setting one never changes the other.
	private ClaimsandBillsProcessStatusEnum processStatus;
	private BigDecimal balancePaid;
	private BigDecimal sanctionedAmount;
	private BigDecimal advanceAmount;
	private String remarks;
	
	private Timestamp fromDate;
	private Timestamp toDate;
	private String fromPlace;
	private String toPlace;
	private String vehicleAndClassofTravel;
	private Double paidBoardingDays;
	private Double freeBoardingDays;
	private String ltaFor;
	private String isExternal;
	private Boolean claimPaid;
	
	private String modeOfTravel;
	private String classOfTravel;
	
	private BigDecimal actualAmount;
	
	// The advance, settlement and repay transaction references are stored as plain Long keys, not
	// as mapped associations, so loading a claim never loads the transactions they point to.
	private Long advanceTransactionReference;
	private Boolean isBillPassed;
	private Long settlementTransactionReference;
	private Long repayTransactionReference;
	private AdvanceStatusEnum advanceStatus;
	private String advancePaidStatus;
	private String nextAssignedRole;
	
	private BigDecimal tax;
	private Long glAccountSK;
	
	private BigDecimal totalAmount;
	
	private BigDecimal totalFareAdmittedAmount;
	
	private BigDecimal totalClaimedAmount;
	
	private String companyID;
	private String approvalHistory;
	private BigDecimal amountRemittedfromSalary;
	
	private ClaimsandBillsProcessStatusEnum status;
	private String screenName;
	private Long loginPersonSK;
	
	private String userCreated;
	private Timestamp dateCreated;
	private String userModified;
	private Timestamp dateModified;
	// These three lists start empty, so callers can add to them without a null check. Each getter
	// hands out the same list it holds, so additions made through it are kept. Each setter
	// replaces the list outright, and passing null makes the getter return null. None of them is
	// stored with the claim.
	private ArrayList<ClaimDetail> claimDetails = new ArrayList<ClaimDetail>();
	private ArrayList<ClaimFor> claimedPersons = new ArrayList<ClaimFor>();
	private ArrayList<PermanentAdvance> permanentAdvance = new ArrayList<PermanentAdvance>();
	private String stage;
	
	// Although these four flags are public fields, Hibernate ignores fields under property access
	// and their getters are @Transient, so they are never stored. They start as null, not false,
	// and a caller testing them as booleans must handle null first.
	public Boolean recordExistsInFinanceTransaction;
	
	public Boolean recordExistsInFinanceTransactionForAdvance;
	
	public Boolean advanceRejectedInFinanceTransaction;
	
	public Boolean paymentRejectedInFinanceTransaction;
	
	private Long requestedBy;
	
	private String requestedPersonName;
	
	private String fieldStation;
	
	private Boolean director;
	
	private String command;
	private Long loggedinPersonSK;
	
	private Long businessParnerSK;
	
	private String hospitalName;
	private String hospitalAddressLine1;
	private String hospitalAddressLine2;
	private String city;
	private String state;
	private String country;
	
	private Boolean retired;
	
	private Boolean settlementRejected;
	
	
	private String paidByReceipt;
	private Long projectSK;
	private String projectDescription;
	private Long departmentSK;
	private String departmentDescription;
	private Long expenditureSK;
	private BigDecimal gradePay;
	private String blockYear;
	private String claimRequestedForEL;
	private Long elAvailableDays;
	private Long encashDays;
	private BigDecimal encashAmount;
	private Long leaveEncashHeaderSK;
	private String elEncashStage;
	private String isLinkFromApproval;
	private String approverPartySK;
	private String approverDepartmentSK;
	private String approverRoleSK;
	private String approvalFromDate;
	private String approvalToDate;
	private String settlementRemarks;
	private String seminarType;
	private BigDecimal availableBalance;
	private Long batchSK;
	private String batchDesc;
	private Long advanceForSK;
	// Unlike the three lists above, studentDetails has no initial value and stays null until
	// setStudentDetails is called.
	private ArrayList<EduClaimDetails> studentDetails;
	private String screenFlag;
	private Long tdsGlAccSK;
	private String noOfDeptAssigned;
	
	// From here on, each @Transient getter marks a value that is filled and read only in memory.
	// It is never written to pma_claims, so on a freshly loaded claim it holds only its Java
	// default: null for every such field here.
	@Transient
	public String getNoOfDeptAssigned() {
		return noOfDeptAssigned;
	}
	// The department count is held as text, so a caller doing arithmetic on it has to parse it
	// first, and must expect null.
	public void setNoOfDeptAssigned(String noOfDeptAssigned) {
		this.noOfDeptAssigned = noOfDeptAssigned;
	}
	@Transient
	public Long getBatchSK() {
		return batchSK;
	}

	public void setBatchSK(Long batchSK) {
		this.batchSK = batchSK;
	}

	@Transient
	public BigDecimal getAvailableBalance() {
		return availableBalance;
	}

	public void setAvailableBalance(BigDecimal availableBalance) {
		this.availableBalance = availableBalance;
	}

	// Placing @Id on this getter selects property access for the whole entity, which is why every
	// other mapping annotation in the class must also sit on a getter; an annotation placed on a
	// field would be ignored.
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_CLAIM")
	@Column(name = "clm_sk", nullable = false)
	public Long getClaimSK() {
		return claimSK;
	}

	// This changes the only input to hashCode. A claim already held in a HashSet, or used as a
	// HashMap key, cannot be found again after its key changes, and that includes the change made
	// when persist assigns the key.
	public void setClaimSK(Long claimSK) {
		this.claimSK = claimSK;
	}
	
	// This column, claimNumber, claimDate, sanctionedAmount, advanceStatus, companyID, dateCreated
	// and userCreated are declared non-null, so each must be set before the claim is saved.
	@Column(name = "clm_clmt_sk",nullable = false)
	public Long getClaimTypeSK() {
		return claimTypeSK;
	}

	public void setClaimTypeSK(Long claimTypeSK) {
		this.claimTypeSK = claimTypeSK;
	}
	
	// This is the column the two employee queries compare with paramPersonSk.
	@Column(name = "clm_prs_sk")
	public Long getPersonSK() {
		return personSK;
	}

	public void setPersonSK(Long personSK) {
		this.personSK = personSK;
	}
	
	// Only personSK is stored; personID is an in-memory value that a caller fills for display.
	@Transient
	public String getPersonID() {
		return personID;
	}

	public void setPersonID(String personID) {
		this.personID = personID;
	}
	
	// The person name is kept in the claim's own column, clm_person_name, beside the personSK key.
	@Column(name = "clm_person_name")
	public String getPersonName() {
		return personName;
	}

	public void setPersonName(String personName) {
		this.personName = personName;
	}

	@Transient
	public String getDesignation() {
		return designation;
	}

	public void setDesignation(String designation) {
		this.designation = designation;
	}
	
	@Transient
	public String getBudgetCode() {
		return budgetCode;
	}

	public void setBudgetCode(String budgetCode) {
		this.budgetCode = budgetCode;
	}
	
	@Transient
	public String getBudgetDescription() {
		return budgetDescription;
	}

	public void setBudgetDescription(String budgetDescription) {
		this.budgetDescription = budgetDescription;
	}
	
	@Transient
	public String getHeadQuarters() {
		return headQuarters;
	}

	public void setHeadQuarters(String headQuarters) {
		this.headQuarters = headQuarters;
	}
	
	// basicPay is stored with the claim, while gradePay further down is transient, so only
	// basicPay survives a reload.
	@Column(name = "clm_basic_pay")
	public BigDecimal getBasicPay() {
		return basicPay;
	}

	public void setBasicPay(BigDecimal basicPay) {
		this.basicPay = basicPay;
	}
	
	// The site key is stored in clm_ste_sk, while the readable site value below it is transient.
	@Column(name = "clm_ste_sk")
	public Long getSiteSK() {
		return siteSK;
	}

	public void setSiteSK(Long siteSK) {
		this.siteSK = siteSK;
	}

	@Transient
	public String getSite() {
		return site;
	}

	public void setSite(String site) {
		this.site = site;
	}
	
	@Column(name = "clm_place_of_visit")
	public String getPlaceOfVisit() {
		return placeOfVisit;
	}

	public void setPlaceOfVisit(String placeOfVisit) {
		this.placeOfVisit = placeOfVisit;
	}
	
	@Column(name = "clm_ref_number")
	public String getClaimReferenceNumber() {
		return claimReferenceNumber;
	}

	public void setClaimReferenceNumber(String claimReferenceNumber) {
		this.claimReferenceNumber = claimReferenceNumber;
	}
	
	@Column(name = "clm_leave_details")
	public String getLeaveDetails() {
		return leaveDetails;
	}

	public void setLeaveDetails(String leaveDetails) {
		this.leaveDetails = leaveDetails;
	}
	
	@Column(name = "clm_claim_purpose")
	public String getClaimPurpose() {
		return claimPurpose;
	}

	public void setClaimPurpose(String claimPurpose) {
		this.claimPurpose = claimPurpose;
	}

	@Column(name = "clm_from_date")
	public Timestamp getFromDate() {
		return fromDate;
	}

	public void setFromDate(Timestamp fromDate) {
		this.fromDate = fromDate;
	}

	@Column(name = "clm_to_date")
	public Timestamp getToDate() {
		return toDate;
	}

	public void setToDate(Timestamp toDate) {
		this.toDate = toDate;
	}

	@Column(name = "clm_from_place")
	public String getFromPlace() {
		return fromPlace;
	}

	public void setFromPlace(String fromPlace) {
		this.fromPlace = fromPlace;
	}

	@Column(name = "clm_to_place")
	public String getToPlace() {
		return toPlace;
	}

	public void setToPlace(String toPlace) {
		this.toPlace = toPlace;
	}

	@Column(name = "clm_vechicle_class_travel")
	public String getVehicleAndClassofTravel() {
		return vehicleAndClassofTravel;
	}

	public void setVehicleAndClassofTravel(String vehicleAndClassofTravel) {
		this.vehicleAndClassofTravel = vehicleAndClassofTravel;
	}

	// Boarding days are Double values, so fractional counts such as 1.5 days can be stored; a null
	// here means no value was given.
	@Column(name = "clm_paid_brd_days")
	public Double getPaidBoardingDays() {
		return paidBoardingDays;
	}

	public void setPaidBoardingDays(Double paidBoardingDays) {
		this.paidBoardingDays = paidBoardingDays;
	}

	@Column(name = "clm_free_brd_days")
	public Double getFreeBoardingDays() {
		return freeBoardingDays;
	}

	public void setFreeBoardingDays(Double freeBoardingDays) {
		this.freeBoardingDays = freeBoardingDays;
	}

	// claimNumber is required on insert and takes part in equals.
	@Column(name = "clm_claim_number",nullable = false)
	public String getClaimNumber() {
		return claimNumber;
	}

	public void setClaimNumber(String claimNumber) {
		this.claimNumber = claimNumber;
	}

	@Transient
	public String getClaimType() {
		return claimType;
	}

	public void setClaimType(String claimType) {
		this.claimType = claimType;
	}

	// Required on insert; Timestamp keeps fractional seconds, which matters for equals.
	@Column(name = "clm_claim_date",nullable = false)
	public Timestamp getClaimDate() {
		return claimDate;
	}

	public void setClaimDate(Timestamp claimDate) {
		this.claimDate = claimDate;
	}

	// Required on insert even though the other amount columns around it may stay null.
	@Column(name = "clm_sanctioned_amount",nullable = false)
	public BigDecimal getSanctionedAmount() {
		return sanctionedAmount;
	}

	public void setSanctionedAmount(BigDecimal sanctionedAmount) {
		this.sanctionedAmount = sanctionedAmount;
	}
	
	@Column(name = "clm_advance_amount")
	public BigDecimal getAdvanceAmount() {
		return advanceAmount;
	}

	public void setAdvanceAmount(BigDecimal advanceAmount) {
		this.advanceAmount = advanceAmount;
	}
	
	@Column(name = "clm_balance_paid")
	public BigDecimal getBalancePaid() {
		return balancePaid;
	}

	public void setBalancePaid(BigDecimal balancePaid) {
		this.balancePaid = balancePaid;
	}

	@Column(name="clm_remarks")
	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}
	
	@Column(name="clm_mode_of_travel")
	public String getModeOfTravel() {
		return modeOfTravel;
	}

	public void setModeOfTravel(String modeOfTravel) {
		this.modeOfTravel = modeOfTravel;
	}

	@Column(name="clm_class_of_travel")
	public String getClassOfTravel() {
		return classOfTravel;
	}

	public void setClassOfTravel(String classOfTravel) {
		this.classOfTravel = classOfTravel;
	}

	@Column(name="clm_actual_amount")
	public BigDecimal getActualAmount() {
		return actualAmount;
	}

	public void setActualAmount(BigDecimal actualAmount) {
		this.actualAmount = actualAmount;
	}

	
	// The key of the advance transaction, stored as a number only; any lookup of that transaction
	// happens outside this class.
	@Column(name = "clm_advance_tran_ref")
	public Long getAdvanceTransactionReference() {
		return advanceTransactionReference;
	}


	public void setAdvanceTransactionReference(Long advanceTransactionReference) {
		this.advanceTransactionReference = advanceTransactionReference;
	}

	@Column(name = "clm_settlement_tran_ref")
	public Long getSettlementTransactionReference() {
		return settlementTransactionReference;
	}

	public void setSettlementTransactionReference(
			Long settlementTransactionReference) {
		this.settlementTransactionReference = settlementTransactionReference;
	}

	@Column(name="clm_repay_tran_ref")
	public Long getRepayTransactionReference() {
		return repayTransactionReference;
	}

	public void setRepayTransactionReference(Long repayTransactionReference) {
		this.repayTransactionReference = repayTransactionReference;
	}
	
	// Stored in clm_advance_paid and converted to and from AdvanceStatusEnum by AdvanceStatusType.
	// The column is non-null, so advanceStatus must be set before the first save.
	@Type(type="com.htc.iia.claimsandbills.usertype.AdvanceStatusType")
	@Column(name = "clm_advance_paid",nullable = false)
	public AdvanceStatusEnum getAdvanceStatus() {
		return advanceStatus;
	}

	public void setAdvanceStatus(AdvanceStatusEnum advanceStatus) {
		this.advanceStatus = advanceStatus;
	}
	
	// advancePaidStatus and settledStatus are free-form Strings in their own columns, separate
	// from the enum advanceStatus above.
	@Column(name = "clm_advance_p_status")
	public String getAdvancePaidStatus() {
		return advancePaidStatus;
	}

	public void setAdvancePaidStatus(String advancePaidStatus) {
		this.advancePaidStatus = advancePaidStatus;
	}

	@Column(name = "clm_settle_p_status")
	public String getSettledStatus() {
		return settledStatus;
	}

	public void setSettledStatus(String settledStatus) {
		this.settledStatus = settledStatus;
	}

	@Type(type="com.htc.iia.claimsandbills.usertype.ClaimsandBillsProcessStatusType")
	@Column(name = "clm_process_status")
	public ClaimsandBillsProcessStatusEnum getProcessStatus() {
		return processStatus;
	}

	public void setProcessStatus(ClaimsandBillsProcessStatusEnum processStatus) {
		this.processStatus = processStatus;
	}
	
	@Column(name="clm_next_assigned_role")
	public String getNextAssignedRole() {
		return nextAssignedRole;
	}

	public void setNextAssignedRole(String nextAssignedRole) {
		this.nextAssignedRole = nextAssignedRole;
	}
	
	@Column(name="clm_lta_for")
	public String getLtaFor() {
		return ltaFor;
	}

	public void setLtaFor(String ltaFor) {
		this.ltaFor = ltaFor;
	}
	
	@Column(name="clm_is_external")
	public String getIsExternal() {
		return isExternal;
	}

	public void setIsExternal(String isExternal) {
		this.isExternal = isExternal;
	}
	// The clm_paid value is converted to and from Boolean by the SwitchType user type, not by
	// Hibernate's default boolean mapping.
	@Type(type="com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "clm_paid")
	public Boolean getClaimPaid() {
		return claimPaid;
	}

	public void setClaimPaid(Boolean claimPaid) {
		this.claimPaid = claimPaid;
	}
	
	@Column(name = "clm_tax")
	public BigDecimal getTax() {
		return tax;
	}

	public void setTax(BigDecimal tax) {
		this.tax = tax;
	}
	
	// glAccountSK is stored in clm_gl_ref and compared in equals; the TDS account key further down
	// is a separate column.
	@Column(name = "clm_gl_ref")
	public Long getGlAccountSK() {
		return glAccountSK;
	}

	public void setGlAccountSK(Long glAccountSK) {
		this.glAccountSK = glAccountSK;
	}
	
	// Nothing in this class sums claimDetails into totalAmount, so any code that needs a total
	// must set it here.
	@Transient
	public BigDecimal getTotalAmount() {
		return totalAmount;
	}

	public void setTotalAmount(BigDecimal totalAmount) {
		this.totalAmount = totalAmount;
	}
	
	@Transient
	public ArrayList<ClaimDetail> getClaimDetails() {
		return claimDetails;
	}

	public void setClaimDetails(ArrayList<ClaimDetail> claimDetails) {
		this.claimDetails = claimDetails;
	}
	
	
	// This is the column FetchClaims and FetchClaimsForMedical compare with the stored value
	// 'Approved'.
	@Type(type="com.htc.iia.claimsandbills.usertype.ClaimsandBillsProcessStatusType")
	@Column(name = "clm_status")
	public ClaimsandBillsProcessStatusEnum getStatus() {
		return status;
	}

	public void setStatus(ClaimsandBillsProcessStatusEnum status) {
		this.status = status;
	}

	@Transient
	public Long getLoginPersonSK() {
		return loginPersonSK;
	}


	public void setLoginPersonSK(Long loginPersonSK) {
		this.loginPersonSK = loginPersonSK;
	}

	
	@Transient
	public BigDecimal getTotalFareAdmittedAmount() {
		return totalFareAdmittedAmount;
	}

	public void setTotalFareAdmittedAmount(BigDecimal totalFareAdmittedAmount) {
		this.totalFareAdmittedAmount = totalFareAdmittedAmount;
	}

	// Required on insert and compared in equals.
	@Column(name = "clm_company_id",nullable = false)
	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}
	
	@Transient
	public String getApprovalHistory() {
		return approvalHistory;
	}

	public void setApprovalHistory(String approvalHistory) {
		this.approvalHistory = approvalHistory;
	}

	// Audit columns: the created date and user are required on insert, while the modified date and
	// user may stay null until the claim is updated.
	@Column(name = "clm_date_created",nullable = false)
	public Timestamp getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}

	@Column(name = "clm_date_modified")
	public Timestamp getDateModified() {
		return dateModified;
	}

	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}
	
	@Column(name = "clm_user_created",nullable = false)
	public String getUserCreated() {
		return userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	@Column(name = "clm_user_modified")
	public String getUserModified() {
		return userModified;
	}

	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}
	
	

	// Uses claimSK alone. Any two claims that are equal also share claimSK, so they always share a
	// hash. Example: claimSK 1000 gives 31 * 1 + 1000 = 1031, and every claim with a null key
	// hashes to 31 * 1 + 0 = 31.
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Long.hashCode returns the value XORed with its upper 32 bits shifted down, which is the
		// value itself for keys from 0 to 2^32 − 1.
		result = prime * result
				+ ((claimSK == null) ? 0 : claimSK.hashCode());
		return result;
	}

	// Compares 22 persisted fields one after another and stops at the first mismatch. status,
	// processStatus, stage, personName, the EL and project columns and every transient value play
	// no part in the result.
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// getClass is used rather than instanceof, so an instance of any subclass is never equal
		// to a plain Claim, and a plain Claim is never equal to a subclass instance.
		if (getClass() != obj.getClass())
			return false;
		Claim other = (Claim) obj;
		// Every block below follows one rule: both values null matches, exactly one null fails,
		// and otherwise the values' own equals decides. For BigDecimal that check counts scale, so
		// an actualAmount of 100.0 does not equal 100.00 even though compareTo gives 0.
		if (actualAmount == null) {
			if (other.actualAmount != null)
				return false;
		} else if (!actualAmount.equals(other.actualAmount))
			return false;
		if (advanceAmount == null) {
			if (other.advanceAmount != null)
				return false;
		} else if (!advanceAmount.equals(other.advanceAmount))
			return false;
		if (advanceStatus == null) {
			if (other.advanceStatus != null)
				return false;
		} else if (!advanceStatus.equals(other.advanceStatus))
			return false;
		if (advanceTransactionReference == null) {
			if (other.advanceTransactionReference != null)
				return false;
		} else if (!advanceTransactionReference
				.equals(other.advanceTransactionReference))
			return false;
		// Timestamp equality includes the nanosecond part, so two claim dates that differ only
		// below a millisecond make the claims unequal.
		if (claimDate == null) {
			if (other.claimDate != null)
				return false;
		} else if (!claimDate.equals(other.claimDate))
			return false;
		if (claimNumber == null) {
			if (other.claimNumber != null)
				return false;
		} else if (!claimNumber.equals(other.claimNumber))
			return false;
		// Two unsaved claims with null keys pass this check and can still be equal if every other
		// compared field matches.
		if (claimSK == null) {
			if (other.claimSK != null)
				return false;
		} else if (!claimSK.equals(other.claimSK))
			return false;
		if (claimTypeSK == null) {
			if (other.claimTypeSK != null)
				return false;
		} else if (!claimTypeSK.equals(other.claimTypeSK))
			return false;
		if (classOfTravel == null) {
			if (other.classOfTravel != null)
				return false;
		} else if (!classOfTravel.equals(other.classOfTravel))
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
		if (glAccountSK == null) {
			if (other.glAccountSK != null)
				return false;
		} else if (!glAccountSK.equals(other.glAccountSK))
			return false;
		if (modeOfTravel == null) {
			if (other.modeOfTravel != null)
				return false;
		} else if (!modeOfTravel.equals(other.modeOfTravel))
			return false;
		if (nextAssignedRole == null) {
			if (other.nextAssignedRole != null)
				return false;
		} else if (!nextAssignedRole.equals(other.nextAssignedRole))
			return false;
		if (personSK == null) {
			if (other.personSK != null)
				return false;
		} else if (!personSK.equals(other.personSK))
			return false;
		if (remarks == null) {
			if (other.remarks != null)
				return false;
		} else if (!remarks.equals(other.remarks))
			return false;
		if (repayTransactionReference == null) {
			if (other.repayTransactionReference != null)
				return false;
		} else if (!repayTransactionReference
				.equals(other.repayTransactionReference))
			return false;
		if (sanctionedAmount == null) {
			if (other.sanctionedAmount != null)
				return false;
		} else if (!sanctionedAmount.equals(other.sanctionedAmount))
			return false;
		if (settlementTransactionReference == null) {
			if (other.settlementTransactionReference != null)
				return false;
		} else if (!settlementTransactionReference
				.equals(other.settlementTransactionReference))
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
		// Reaching here means all 22 compared fields matched.
		return true;
	}

	
	@Transient
	public String getScreenName() {
		return screenName;
	}


	public void setScreenName(String screenName) {
		this.screenName = screenName;
	}
	
	@Transient
	public ArrayList<ClaimFor> getClaimedPersons() {
		return claimedPersons;
	}


	public void setClaimedPersons(ArrayList<ClaimFor> claimedPersons) {
		this.claimedPersons = claimedPersons;
	}
	
	@Transient
	public BigDecimal getTotalClaimedAmount() {
		return totalClaimedAmount;
	}

	public void setTotalClaimedAmount(BigDecimal totalClaimedAmount) {
		this.totalClaimedAmount = totalClaimedAmount;
	}
	
	@Transient
	public BigDecimal getAmountRemittedfromSalary() {
		return amountRemittedfromSalary;
	}

	public void setAmountRemittedfromSalary(BigDecimal amountRemittedfromSalary) {
		this.amountRemittedfromSalary = amountRemittedfromSalary;
	}
	
	

	// FetchClaims returns a claim only when this stage holds 'Settlement'; FetchClaimsForMedical
	// does not look at it.
	@Column(name="clm_stage")
	public String getStage() {
		return stage;
	}

	public void setStage(String stage) {
		this.stage = stage;
	}
	
	// Returns the public flag directly, so reading the field and calling this getter give the same
	// value, including null.
	@Transient
	public Boolean getRecordExistsInFinanceTransaction() {
		return recordExistsInFinanceTransaction;
	}

	public void setRecordExistsInFinanceTransaction(
			Boolean recordExistsInFinanceTransaction) {
		this.recordExistsInFinanceTransaction = recordExistsInFinanceTransaction;
	}
	
	@Transient
	public Boolean getRecordExistsInFinanceTransactionForAdvance() {
		return recordExistsInFinanceTransactionForAdvance;
	}

	public void setRecordExistsInFinanceTransactionForAdvance(
			Boolean recordExistsInFinanceTransactionForAdvance) {
		this.recordExistsInFinanceTransactionForAdvance = recordExistsInFinanceTransactionForAdvance;
	}

	// The property is requestedBy but the column is clm_requested_for, so HQL uses requestedBy
	// while native SQL must use the column name.
	@Column(name="clm_requested_for")
	public Long getRequestedBy() {
		return requestedBy;
	}

	public void setRequestedBy(Long requestedBy) {
		this.requestedBy = requestedBy;
	}
	// The requester's name is transient and is not kept in step with requestedBy by anything in
	// this class.
	@Transient
	public String getRequestedPersonName() {
		return requestedPersonName;
	}

	public void setRequestedPersonName(String requestedPersonName) {
		this.requestedPersonName = requestedPersonName;
	}

	@Transient
	public String getFieldStation() {
		return fieldStation;
	}

	public void setFieldStation(String fieldStation) {
		this.fieldStation = fieldStation;
	}

	/**
	 * @return the advanceRejectedInFinanceTransaction
	 */
	@Transient
	public Boolean getAdvanceRejectedInFinanceTransaction() {
		return advanceRejectedInFinanceTransaction;
	}

	/**
	 * @param advanceRejectedInFinanceTransaction the advanceRejectedInFinanceTransaction to set
	 */
	public void setAdvanceRejectedInFinanceTransaction(
			Boolean advanceRejectedInFinanceTransaction) {
		this.advanceRejectedInFinanceTransaction = advanceRejectedInFinanceTransaction;
	}

	/**
	 * @return the paymentRejectedInFinanceTransaction
	 */
	@Transient
	public Boolean getPaymentRejectedInFinanceTransaction() {
		return paymentRejectedInFinanceTransaction;
	}

	/**
	 * @param paymentRejectedInFinanceTransaction the paymentRejectedInFinanceTransaction to set
	 */
	public void setPaymentRejectedInFinanceTransaction(
			Boolean paymentRejectedInFinanceTransaction) {
		this.paymentRejectedInFinanceTransaction = paymentRejectedInFinanceTransaction;
	}
	// director, like retired and settlementRejected below, is a transient Boolean that stays null
	// until set.
	@Transient
	public Boolean getDirector() {
		return director;
	}

	public void setDirector(Boolean director) {
		this.director = director;
	}
	
	@Transient
	public String getCommand() {
		return command;
	}

	public void setCommand(String command) {
		this.command = command;
	}
	
	@Transient
	public Long getLoggedinPersonSK() {
		return loggedinPersonSK;
	}

	public void setLoggedinPersonSK(Long loggedinPersonSK) {
		this.loggedinPersonSK = loggedinPersonSK;
	}
	
	// HQL refers to this value by the property name businessParnerSK as spelled, while native SQL
	// uses clm_business_partner_sk.
	@Column(name="clm_business_partner_sk")
	public Long getBusinessParnerSK() {
		return businessParnerSK;
	}

	public void setBusinessParnerSK(Long businessParnerSK) {
		this.businessParnerSK = businessParnerSK;
	}
	
	// The hospital name and address fields, with city, state and country, are transient, so they
	// must be filled again after each load.
	@Transient
	public String getHospitalName() {
		return hospitalName;
	}

	public void setHospitalName(String hospitalName) {
		this.hospitalName = hospitalName;
	}
	
	@Transient
	public String getHospitalAddressLine1() {
		return hospitalAddressLine1;
	}

	public void setHospitalAddressLine1(String hospitalAddressLine1) {
		this.hospitalAddressLine1 = hospitalAddressLine1;
	}
	
	@Transient
	public String getHospitalAddressLine2() {
		return hospitalAddressLine2;
	}

	public void setHospitalAddressLine2(String hospitalAddressLine2) {
		this.hospitalAddressLine2 = hospitalAddressLine2;
	}
	
	@Transient
	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
	
	@Transient
	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}
	
	@Transient
	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}
	
	@Transient
	public Boolean getRetired() {
		return retired;
	}

	public void setRetired(Boolean retired) {
		this.retired = retired;
	}
	
	@Transient
	public Boolean getSettlementRejected() {
		return settlementRejected;
	}

	public void setSettlementRejected(Boolean settlementRejected) {
		this.settlementRejected = settlementRejected;
	}
	
	// paidByReceipt is transient text; nothing here ties it to claimPaid or settledStatus.
	@Transient
	public String getPaidByReceipt() {
		return paidByReceipt;
	}

	public void setPaidByReceipt(String paidByReceipt) {
		this.paidByReceipt = paidByReceipt;
	}
	// The project, department and expenditure keys are stored with the claim, while the project
	// and department descriptions are transient.
	@Column(name="clm_project_sk")
	public Long getProjectSK() {
		return projectSK;
	}

	public void setProjectSK(Long projectSK) {
		this.projectSK = projectSK;
	}
	@Transient
	public String getProjectDescription() {
		return projectDescription;
	}

	public void setProjectDescription(String projectDescription) {
		this.projectDescription = projectDescription;
	}
	@Column(name="clm_department_sk")
	public Long getDepartmentSK() {
		return departmentSK;
	}

	public void setDepartmentSK(Long departmentSK) {
		this.departmentSK = departmentSK;
	}
	
	@Transient
	public String getDepartmentDescription() {
		return departmentDescription;
	}

	public void setDepartmentDescription(String departmentDescription) {
		this.departmentDescription = departmentDescription;
	}
	@Column(name="clm_expenditure_sk")
	public Long getExpenditureSK() {
		return expenditureSK;
	}

	public void setExpenditureSK(Long expenditureSK) {
		this.expenditureSK = expenditureSK;
	}
	
	@Transient
	public BigDecimal getGradePay() {
		return gradePay;
	}

	public void setGradePay(BigDecimal gradePay) {
		this.gradePay = gradePay;
	}
	
	// A transient Boolean, null until set, so a false and an unset value look different.
	@Transient
	public Boolean getIsBillPassed() {
		return isBillPassed;
	}

	public void setIsBillPassed(Boolean isBillPassed) {
		this.isBillPassed = isBillPassed;
	}
	
	// The block year is stored as text, so its format is whatever the caller supplies.
	@Column(name="clm_block_year")
	public String getBlockYear() {
		return blockYear;
	}

	public void setBlockYear(String blockYear) {
		this.blockYear = blockYear;
	}
	
	// The EL request, available days, encash days, encash amount, header key and stage are all
	// persisted as given. No code here checks encashDays against elAvailableDays or derives
	// encashAmount from them.
	@Column(name="clm_request_for_el")
	public String getClaimRequestedForEL() {
		return claimRequestedForEL;
	}
	public void setClaimRequestedForEL(String claimRequestedForEL) {
		this.claimRequestedForEL = claimRequestedForEL;
	}
	
	@Column(name="clm_available_days")
	public Long getElAvailableDays() {
		return elAvailableDays;
	}

	public void setElAvailableDays(Long elAvailableDays) {
		this.elAvailableDays = elAvailableDays;
	}
	@Column(name="clm_encash_days")
	public Long getEncashDays() {
		return encashDays;
	}

	public void setEncashDays(Long encashDays) {
		this.encashDays = encashDays;
	}
	
	@Column(name="clm_el_encashment_amount")
	public BigDecimal getEncashAmount() {
		return encashAmount;
	}

	public void setEncashAmount(BigDecimal encashAmount) {
		this.encashAmount = encashAmount;
	}
	
	@Column(name="clm_lv_encash_header_sk")
	public Long getLeaveEncashHeaderSK() {
		return leaveEncashHeaderSK;
	}

	public void setLeaveEncashHeaderSK(Long leaveEncashHeaderSK) {
		this.leaveEncashHeaderSK = leaveEncashHeaderSK;
	}
	
	@Column(name="clm_el_encash_stage")
	public String getElEncashStage() {
		return elEncashStage;
	}

	public void setElEncashStage(String elEncashStage) {
		this.elEncashStage = elEncashStage;
	}
	
	// The approval-link flag and the approver fields after it are transient text; the approver
	// keys are Strings, not Long, so callers convert them before any numeric use.
	@Transient
	public String getIsLinkFromApproval() {
		return isLinkFromApproval;
	}

	public void setIsLinkFromApproval(String isLinkFromApproval) {
		this.isLinkFromApproval = isLinkFromApproval;
	}
	
	@Transient
	public String getApproverPartySK() {
		return approverPartySK;
	}

	public void setApproverPartySK(String approverPartySK) {
		this.approverPartySK = approverPartySK;
	}
	
	@Transient
	public String getApproverDepartmentSK() {
		return approverDepartmentSK;
	}

	public void setApproverDepartmentSK(String approverDepartmentSK) {
		this.approverDepartmentSK = approverDepartmentSK;
	}
	
	@Transient
	public String getApproverRoleSK() {
		return approverRoleSK;
	}

	public void setApproverRoleSK(String approverRoleSK) {
		this.approverRoleSK = approverRoleSK;
	}
	
	// Approval dates are held as Strings, not Timestamps, and this class sets no format for them.
	@Transient
	public String getApprovalFromDate() {
		return approvalFromDate;
	}

	public void setApprovalFromDate(String approvalFromDate) {
		this.approvalFromDate = approvalFromDate;
	}
	
	@Transient
	public String getApprovalToDate() {
		return approvalToDate;
	}

	public void setApprovalToDate(String approvalToDate) {
		this.approvalToDate = approvalToDate;
	}
	
	// Settlement remarks have their own column, separate from clm_remarks, and only remarks takes
	// part in equals.
	@Column(name="clm_settlement_remarks")
	public String getSettlementRemarks() {
		return settlementRemarks;
	}

	public void setSettlementRemarks(String settlementRemarks) {
		this.settlementRemarks = settlementRemarks;
	}
	// The TDS account key is stored in clm_tds_gl_acc_sk, apart from glAccountSK, and does not
	// affect equals.
	@Column(name="clm_tds_gl_acc_sk")
	public Long getTdsGlAccSK() {
		return tdsGlAccSK;
	}

	public void setTdsGlAccSK(Long tdsGlAccSK) {
		this.tdsGlAccSK = tdsGlAccSK;
	}
	
	@Transient
	public String getSeminarType() {
		return seminarType;
	}

	public void setSeminarType(String seminarType) {
		this.seminarType = seminarType;
	}
	
	// Returns the live list set at construction or by the setter, so changes made through it show
	// up on this claim.
	@Transient
	public ArrayList<PermanentAdvance> getPermanentAdvance() {
		return permanentAdvance;
	}

	public void setPermanentAdvance(ArrayList<PermanentAdvance> permanentAdvance) {
		this.permanentAdvance = permanentAdvance;
	}

	@Transient
	public String getBatchDesc() {
		return batchDesc;
	}

	public void setBatchDesc(String batchDesc) {
		this.batchDesc = batchDesc;
	}
	// advanceForSK is transient, unlike the persisted transaction keys above.
	@Transient
	public Long getAdvanceForSK() {
		return advanceForSK;
	}

	public void setAdvanceForSK(Long advanceForSK) {
		this.advanceForSK = advanceForSK;
	}
	
	// Returns null unless setStudentDetails has been called, because the field has no initial
	// list.
	@Transient
	public ArrayList<EduClaimDetails> getStudentDetails() {
		return studentDetails;
	}

	public void setStudentDetails(ArrayList<EduClaimDetails> studentDetails) {
		this.studentDetails = studentDetails;
	}
	// A transient flag that a caller sets for screen handling; it is never stored.
	@Transient
	public String getScreenFlag() {
		return screenFlag;
	}
	public void setScreenFlag(String screenFlag) {
		this.screenFlag = screenFlag;
	}
	
}
