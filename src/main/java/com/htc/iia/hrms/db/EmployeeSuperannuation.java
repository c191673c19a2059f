/*
 * Holds one employee's retirement settlement record as a JPA entity on table
 * pma_emp_superannuation: retirement and commutation dates, pension flags, amounts, service
 * counts, workflow status and audit columns. Mapping annotations sit on the getters, so Hibernate
 * reads and writes each row through the getter and setter pairs. Two named queries load it. One
 * joins the retirement type and builds copies through the two-argument constructor. The other
 * picks approved records whose retirement day is on or after a given day. The transient lists,
 * retirement type, mode and rounding value live only in memory, and callers fill them after
 * loading.
 */
package com.htc.iia.hrms.db;

import com.htc.iia.co.enums.HRMSProcessStatusEnum;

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

@Entity
@Table(name = "pma_emp_superannuation")
@SequenceGenerator(name = "SEQ_EMPLOYEE_SUPERANNUATION", sequenceName = "emp_superannuation_sq", allocationSize = 1)
@NamedQueries({
	// The comma join keeps only records whose retirementTypeSK matches a RetirementType row, so a
	// record with no matching type is silently left out. Its constructor expression returns new
	// objects, not managed entities, so changes to them are not flushed automatically. The second
	// query takes its date as a dd/mm/yyyy string. It cuts retirementDate to the same day format
	// before comparing, so a retirement at 15:30 on the given day still counts as on or after that
	// day.
	@NamedQuery(name = "fetchEmployeeSuperannuation", query = "select new com.htc.iia.hrms.db.EmployeeSuperannuation(superAnnuation, retirementType) "
			+ "from EmployeeSuperannuation as superAnnuation, RetirementType as retirementType "
			+ "where superAnnuation.employeeSK = :employeeSK "
			+ "and superAnnuation.retirementTypeSK = retirementType.retirementTypeSK"),
		@NamedQuery(name = "EmployeeSuperAnnuation", query = "select superannuation from EmployeeSuperannuation as superannuation "
			+ "where superannuation.processStatus = 'Approved' " + "and superannuation.employeeSK = :personSK "
			+ "and to_date(to_char(superannuation.retirementDate,'dd/mm/yyyy'),'dd/mm/yyyy') >= to_date(:LastExecutedDate,'dd/mm/yyyy') ")
	})
public class EmployeeSuperannuation implements Serializable
{
	// A fixed serialVersionUID keeps serialized instances readable across recompiles as long as
	// the class stays compatible.
	private static final long		serialVersionUID						= 5746655645080805949L;

	// Stays null until the sequence assigns it when the entity is persisted. hashCode depends only
	// on this field, so it changes once the entity is saved.
	private Long					employeeSuperannuationSK;

	private Long					employeeSK;

	// This is the persisted link to the retirement type. The retirementType object below is not
	// persisted, and setting one never updates the other.
	private Long					retirementTypeSK;
	
	// Filled only by the two-argument constructor or by setRetirementType. It is null on entities
	// loaded any other way.
	private RetirementType			retirementType;

	private Timestamp				retirementDate;

	private Timestamp				commutationDate;

	private Boolean					familyPension;

	private Timestamp				familyPensionDate;

	private Double					voluntaryRetirementWeightage;

	private Double					lossOfPayDays;

	private BigDecimal				averageEmoluments;

	private BigDecimal				lastBasicDrawn;

	private Boolean					commutation;

	private Double					commutationPercentage;

	private BigDecimal				purchaseValue;

	private BigDecimal				dueAmount;

	private String					pensionBasicParameter;

	private Long					retirementTransactionReference;

	private Long					postRetirementTransactionReference;

	// Stored through a custom Hibernate user type. The EmployeeSuperAnnuation query compares the
	// stored column with the literal 'Approved'.
	private HRMSProcessStatusEnum	processStatus;
	
	private String					nextAssignedRole;

	private Long                    additionalService;

	private Long                    qualifyingService;

	private String					companyID;

	private String					userCreated;

	private Timestamp				dateCreated;

	private String					userModified;

	private Timestamp				dateModified;
	
	// Not persisted, and neither the copy constructor nor equals uses it.
	private BigDecimal 				roundTo;
	
	// The lists start as empty ArrayLists, so getters return an empty list, not null, until a
	// setter replaces them.
	private ArrayList<EmployeeBenefit>	employeeBenefits						= new ArrayList<EmployeeBenefit>();

	private ArrayList<EmployeePension>	employeePensions						= new ArrayList<EmployeePension>();

	private ArrayList<EmployeeBenefit>  commutations							= new ArrayList<EmployeeBenefit>();
	
	private ArrayList<SuperAnnnuationLeaveEncashment> leaveEncashment      =new ArrayList<SuperAnnnuationLeaveEncashment>();
	
	// Not persisted and not compared in equals. It is always null on a copy built by the
	// two-argument constructor.
	private String					mode;
	
	// Persisted and copied by the two-argument constructor, but equals does not compare it or
	// netQualifyingService.
	private BigDecimal              netBenefitAmount;
	
	private Long                    netQualifyingService;
	
	// This mapping is declared before the id, but under property access the order of getters has
	// no effect on the mapping.
	@Column(name="supa_net_qualifying_service")
	public Long getNetQualifyingService() {
		return netQualifyingService;
	}

	public void setNetQualifyingService(Long netQualifyingService) {
		this.netQualifyingService = netQualifyingService;
	}

	// The generator name must match the @SequenceGenerator on the class.
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_EMPLOYEE_SUPERANNUATION")
	@Column(name = "supa_sk", nullable = false)
	public Long getEmployeeSuperannuationSK()
	{
		return employeeSuperannuationSK;
	}

	public void setEmployeeSuperannuationSK(Long employeeSuperannuationSK)
	{
		this.employeeSuperannuationSK = employeeSuperannuationSK;
	}
	
	// Marked @Transient, so it never reaches the database, and Hibernate leaves it null when it
	// loads a row.
	@Transient
	public String getMode()
	{
		return mode;
	}

	public void setMode(String mode)
	{
		this.mode = mode;
	}

	// Declared not-null in the mapping, like the key, retirement type, family pension flag,
	// company id, creation date and creating user. Each new record needs these set before it is
	// saved.
	@Column(name = "supa_prs_sk", nullable = false)
	public Long getEmployeeSK()
	{
		return employeeSK;
	}

	public void setEmployeeSK(Long employeeSK)
	{
		this.employeeSK = employeeSK;
	}

	@Column(name = "supa_rtmt_sk", nullable = false)
	public Long getRetirementTypeSK()
	{
		return retirementTypeSK;
	}

	public void setRetirementTypeSK(Long retirementTypeSK)
	{
		this.retirementTypeSK = retirementTypeSK;
	}

	@Column(name = "supa_retirement_date")
	public Timestamp getRetirementDate()
	{
		return retirementDate;
	}

	public void setRetirementDate(Timestamp retirementDate)
	{
		this.retirementDate = retirementDate;
	}

	@Column(name = "supa_commutation_date")
	public Timestamp getCommutationDate()
	{
		return commutationDate;
	}

	public void setCommutationDate(Timestamp commutationDate)
	{
		this.commutationDate = commutationDate;
	}

	// The custom SwitchType converts between the Boolean property and the column's stored form.
	// This column is not-null, so familyPension must be set before saving, while commutation below
	// may stay null.
	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "supa_is_family_pension", nullable = false)
	public Boolean getFamilyPension()
	{
		return familyPension;
	}

	public void setFamilyPension(Boolean familyPension)
	{
		this.familyPension = familyPension;
	}

	@Column(name = "supa_family_pension_date")
	public Timestamp getFamilyPensionDate()
	{
		return familyPensionDate;
	}

	public void setFamilyPensionDate(Timestamp familyPensionDate)
	{
		this.familyPensionDate = familyPensionDate;
	}

	@Column(name = "supa_vr_weightage")
	public Double getVoluntaryRetirementWeightage()
	{
		return voluntaryRetirementWeightage;
	}

	public void setVoluntaryRetirementWeightage(Double voluntaryRetirementWeightage)
	{
		this.voluntaryRetirementWeightage = voluntaryRetirementWeightage;
	}

	@Column(name = "supa_lop_days")
	public Double getLossOfPayDays()
	{
		return lossOfPayDays;
	}

	public void setLossOfPayDays(Double lossOfPayDays)
	{
		this.lossOfPayDays = lossOfPayDays;
	}

	@Column(name = "supa_average_emoluments")
	public BigDecimal getAverageEmoluments()
	{
		return averageEmoluments;
	}

	public void setAverageEmoluments(BigDecimal averageEmoluments)
	{
		this.averageEmoluments = averageEmoluments;
	}

	@Column(name = "supa_last_basic_drawn")
	public BigDecimal getLastBasicDrawn()
	{
		return lastBasicDrawn;
	}

	public void setLastBasicDrawn(BigDecimal lastBasicDrawn)
	{
		this.lastBasicDrawn = lastBasicDrawn;
	}

	// Uses the same SwitchType conversion as familyPension, but here the column allows null.
	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "supa_is_commutation")
	public Boolean getCommutation()
	{
		return commutation;
	}

	public void setCommutation(Boolean commutation)
	{
		this.commutation = commutation;
	}

	@Column(name = "supa_commutation_percentage")
	public Double getCommutationPercentage()
	{
		return commutationPercentage;
	}

	public void setCommutationPercentage(Double commutationPercentage)
	{
		this.commutationPercentage = commutationPercentage;
	}

	@Column(name = "supa_purchase_value")
	public BigDecimal getPurchaseValue()
	{
		return purchaseValue;
	}

	public void setPurchaseValue(BigDecimal purchaseValue)
	{
		this.purchaseValue = purchaseValue;
	}

	@Column(name = "supa_due_amount")
	public BigDecimal getDueAmount()
	{
		return dueAmount;
	}

	public void setDueAmount(BigDecimal dueAmount)
	{
		this.dueAmount = dueAmount;
	}

	@Column(name = "supa_pension_basic_param")
	public String getPensionBasicParameter()
	{
		return pensionBasicParameter;
	}

	public void setPensionBasicParameter(String pensionBasicParameter)
	{
		this.pensionBasicParameter = pensionBasicParameter;
	}

	@Column(name = "supa_retirement_tran_ref")
	public Long getRetirementTransactionReference()
	{
		return retirementTransactionReference;
	}

	public void setRetirementTransactionReference(Long retirementTransactionReference)
	{
		this.retirementTransactionReference = retirementTransactionReference;
	}

	@Column(name = "supa_post_retire_tran_ref")
	public Long getPostRetirementTransactionReference()
	{
		return postRetirementTransactionReference;
	}

	public void setPostRetirementTransactionReference(Long postRetirementTransactionReference)
	{
		this.postRetirementTransactionReference = postRetirementTransactionReference;
	}

	// Stored through a custom user type, not plain ordinal or name mapping. How the enum is
	// written depends on that type.
	@Type(type = "com.htc.iia.co.usertype.HRMSProcessStatusType")
	@Column(name = "supa_process_status")
	public HRMSProcessStatusEnum getProcessStatus()
	{
		return processStatus;
	}

	public void setProcessStatus(HRMSProcessStatusEnum processStatus)
	{
		this.processStatus = processStatus;
	}
	
	@Column(name = "supa_next_assigned_role")
	public String getNextAssignedRole() {
		return nextAssignedRole;
	}

	public void setNextAssignedRole(String nextAssignedRole) {
		this.nextAssignedRole = nextAssignedRole;
	}

	@Column(name = "supa_additional_service")
	public Long getAdditionalService()
	{
		return additionalService;
	}

	public void setAdditionalService(Long additionalService)
	{
		this.additionalService = additionalService;
	}

	@Column(name = "supa_qualifying_service")
	public Long getQualifyingService()
	{
		return qualifyingService;
	}

	public void setQualifyingService(Long qualifyingService)
	{
		this.qualifyingService = qualifyingService;
	}

	@Column(name = "supa_company_id", nullable = false)
	public String getCompanyID()
	{
		return companyID;
	}

	public void setCompanyID(String companyID)
	{
		this.companyID = companyID;
	}

	@Column(name = "supa_date_created", nullable = false)
	public Timestamp getDateCreated()
	{
		return dateCreated;
	}

	public void setDateCreated(Timestamp dateCreated)
	{
		this.dateCreated = dateCreated;
	}

	// The modification date and user are nullable, so a record can be inserted before anyone has
	// modified it.
	@Column(name = "supa_date_modified")
	public Timestamp getDateModified()
	{
		return dateModified;
	}

	public void setDateModified(Timestamp dateModified)
	{
		this.dateModified = dateModified;
	}

	@Column(name = "supa_user_created", nullable = false)
	public String getUserCreated()
	{
		return userCreated;
	}

	public void setUserCreated(String userCreated)
	{
		this.userCreated = userCreated;
	}

	@Column(name = "supa_user_modified")
	public String getUserModified()
	{
		return userModified;
	}

	public void setUserModified(String userModified)
	{
		this.userModified = userModified;
	}

	// Not persisted, so a freshly loaded entity keeps the field initializer's empty list. Callers
	// must fill it themselves.
	@Transient
	public ArrayList<EmployeeBenefit> getEmployeeBenefits() {
		return employeeBenefits;
	}

	public void setEmployeeBenefits(ArrayList<EmployeeBenefit> employeeBenefits) {
		this.employeeBenefits = employeeBenefits;
	}

	@Transient
	public ArrayList<EmployeePension> getEmployeePensions() {
		return employeePensions;
	}

	public void setEmployeePensions(ArrayList<EmployeePension> employeePensions) {
		this.employeePensions = employeePensions;
	}
	
	@Transient
	public RetirementType getRetirementType() {
		return retirementType;
	}

	public void setRetirementType(RetirementType retirementType) {
		this.retirementType = retirementType;
	}

	// Holds EmployeeBenefit elements like employeeBenefits, but it is a separate list, and equals
	// compares the two lists separately.
	@Transient
	public ArrayList<EmployeeBenefit> getCommutations()
	{
		return commutations;
	}

	public void setCommutations(ArrayList<EmployeeBenefit> commutations)
	{
		this.commutations = commutations;
	}

	// The hash uses only the key. Example: key 7 gives 31 * 1 + 7 = 38, and every unsaved instance
	// with a null key gives 31. Objects that equals treats as equal share a key, so they also
	// share a hash.
	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		result = prime * result + ((employeeSuperannuationSK == null) ? 0 : employeeSuperannuationSK.hashCode());
		return result;
	}

	// Compares every persisted field except netBenefitAmount and netQualifyingService. It also
	// compares the transient lists employeeBenefits, employeePensions and commutations, plus
	// retirementType. It ignores mode, roundTo and leaveEncashment. Each field follows one
	// pattern: both null match, one null fails, otherwise the field's own equals decides.
	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// instanceof, rather than a class comparison, accepts subclass instances as candidates for
		// equality.
		if (!(obj instanceof EmployeeSuperannuation))
			return false;
		EmployeeSuperannuation other = (EmployeeSuperannuation) obj;
		if (additionalService == null)
		{
			if (other.additionalService != null)
				return false;
		} else if (!additionalService.equals(other.additionalService))
			return false;
		// BigDecimal.equals compares scale too, so 10.0 and 10.00 make two records unequal even
		// though the values are the same number.
		if (averageEmoluments == null)
		{
			if (other.averageEmoluments != null)
				return false;
		} else if (!averageEmoluments.equals(other.averageEmoluments))
			return false;
		if (commutation == null)
		{
			if (other.commutation != null)
				return false;
		} else if (!commutation.equals(other.commutation))
			return false;
		if (commutationDate == null)
		{
			if (other.commutationDate != null)
				return false;
		} else if (!commutationDate.equals(other.commutationDate))
			return false;
		if (commutationPercentage == null)
		{
			if (other.commutationPercentage != null)
				return false;
		} else if (!commutationPercentage.equals(other.commutationPercentage))
			return false;
		// ArrayList.equals compares elements pairwise in order, so the same elements in a
		// different order make the records unequal.
		if (commutations == null)
		{
			if (other.commutations != null)
				return false;
		} else if (!commutations.equals(other.commutations))
			return false;
		if (companyID == null)
		{
			if (other.companyID != null)
				return false;
		} else if (!companyID.equals(other.companyID))
			return false;
		if (dateCreated == null)
		{
			// Timestamp.equals also compares nanoseconds, so two stamps that differ only below the
			// millisecond are unequal.
			if (other.dateCreated != null)
				return false;
		} else if (!dateCreated.equals(other.dateCreated))
			return false;
		if (dateModified == null)
		{
			if (other.dateModified != null)
				return false;
		} else if (!dateModified.equals(other.dateModified))
			return false;
		if (dueAmount == null)
		{
			if (other.dueAmount != null)
				return false;
		} else if (!dueAmount.equals(other.dueAmount))
			return false;
		if (employeeBenefits == null)
		{
			if (other.employeeBenefits != null)
				return false;
		} else if (!employeeBenefits.equals(other.employeeBenefits))
			return false;
		if (employeePensions == null)
		{
			if (other.employeePensions != null)
				return false;
		} else if (!employeePensions.equals(other.employeePensions))
			return false;
		if (employeeSK == null)
		{
			if (other.employeeSK != null)
				return false;
		} else if (!employeeSK.equals(other.employeeSK))
			return false;
		if (employeeSuperannuationSK == null)
		{
			if (other.employeeSuperannuationSK != null)
				return false;
		} else if (!employeeSuperannuationSK.equals(other.employeeSuperannuationSK))
			return false;
		if (familyPension == null)
		{
			if (other.familyPension != null)
				return false;
		} else if (!familyPension.equals(other.familyPension))
			return false;
		if (familyPensionDate == null)
		{
			if (other.familyPensionDate != null)
				return false;
		} else if (!familyPensionDate.equals(other.familyPensionDate))
			return false;
		if (lastBasicDrawn == null)
		{
			if (other.lastBasicDrawn != null)
				return false;
		} else if (!lastBasicDrawn.equals(other.lastBasicDrawn))
			return false;
		if (lossOfPayDays == null)
		{
			if (other.lossOfPayDays != null)
				return false;
		} else if (!lossOfPayDays.equals(other.lossOfPayDays))
			return false;
		if (nextAssignedRole == null)
		{
			if (other.nextAssignedRole != null)
				return false;
		} else if (!nextAssignedRole.equals(other.nextAssignedRole))
			return false;
		if (pensionBasicParameter == null)
		{
			if (other.pensionBasicParameter != null)
				return false;
		} else if (!pensionBasicParameter.equals(other.pensionBasicParameter))
			return false;
		if (postRetirementTransactionReference == null)
		{
			if (other.postRetirementTransactionReference != null)
				return false;
		} else if (!postRetirementTransactionReference.equals(other.postRetirementTransactionReference))
			return false;
		if (processStatus == null)
		{
			if (other.processStatus != null)
				return false;
		} else if (!processStatus.equals(other.processStatus))
			return false;
		if (purchaseValue == null)
		{
			if (other.purchaseValue != null)
				return false;
		} else if (!purchaseValue.equals(other.purchaseValue))
			return false;
		if (qualifyingService == null)
		{
			if (other.qualifyingService != null)
				return false;
		} else if (!qualifyingService.equals(other.qualifyingService))
			return false;
		if (retirementDate == null)
		{
			if (other.retirementDate != null)
				return false;
		} else if (!retirementDate.equals(other.retirementDate))
			return false;
		if (retirementTransactionReference == null)
		{
			if (other.retirementTransactionReference != null)
				return false;
		} else if (!retirementTransactionReference.equals(other.retirementTransactionReference))
			return false;
		// Delegates to RetirementType.equals, so the result for this field depends on how that
		// class defines equality.
		if (retirementType == null)
		{
			if (other.retirementType != null)
				return false;
		} else if (!retirementType.equals(other.retirementType))
			return false;
		if (retirementTypeSK == null)
		{
			if (other.retirementTypeSK != null)
				return false;
		} else if (!retirementTypeSK.equals(other.retirementTypeSK))
			return false;
		if (userCreated == null)
		{
			if (other.userCreated != null)
				return false;
		} else if (!userCreated.equals(other.userCreated))
			return false;
		if (userModified == null)
		{
			if (other.userModified != null)
				return false;
		} else if (!userModified.equals(other.userModified))
			return false;
		if (voluntaryRetirementWeightage == null)
		{
			if (other.voluntaryRetirementWeightage != null)
				return false;
		} else if (!voluntaryRetirementWeightage.equals(other.voluntaryRetirementWeightage))
			return false;
		// Reached only when every compared field matched, whether both null or equal.
		return true;
	}

	// A no-argument constructor is required because the class also declares the two-argument one.
	// Hibernate uses it to create instances when loading rows.
	public EmployeeSuperannuation()
	{
		
	}
	
	// Copies the persisted columns and attaches the joined retirement type. The lists keep their
	// empty initial values, and mode and roundTo stay null. A null superAnnuation throws
	// NullPointerException.
	public EmployeeSuperannuation(EmployeeSuperannuation superAnnuation, RetirementType retirementType)
	{
		this.employeeSuperannuationSK = superAnnuation.getEmployeeSuperannuationSK();
		this.employeeSK = superAnnuation.getEmployeeSK();
		this.retirementTypeSK = superAnnuation.getRetirementTypeSK();
		this.retirementDate = superAnnuation.getRetirementDate();
		this.commutationDate = superAnnuation.getCommutationDate();
		this.familyPension = superAnnuation.getFamilyPension();
		this.familyPensionDate = superAnnuation.getFamilyPensionDate();
		this.voluntaryRetirementWeightage = superAnnuation.getVoluntaryRetirementWeightage();
		this.lossOfPayDays = superAnnuation.getLossOfPayDays();
		this.averageEmoluments = superAnnuation.getAverageEmoluments();
		this.lastBasicDrawn = superAnnuation.getLastBasicDrawn();
		this.commutation = superAnnuation.getCommutation();
		this.commutationPercentage = superAnnuation.getCommutationPercentage();
		this.purchaseValue = superAnnuation.getPurchaseValue();
		this.dueAmount = superAnnuation.getDueAmount();
		this.pensionBasicParameter = superAnnuation.getPensionBasicParameter(); 
		this.retirementTransactionReference = superAnnuation.getRetirementTransactionReference();
		this.postRetirementTransactionReference = superAnnuation.getPostRetirementTransactionReference();
		this.processStatus = superAnnuation.getProcessStatus();
		this.nextAssignedRole = superAnnuation.getNextAssignedRole();
		this.additionalService = superAnnuation.getAdditionalService();
		this.qualifyingService = superAnnuation.getQualifyingService();
		this.companyID = superAnnuation.getCompanyID();
		this.userCreated = superAnnuation.getUserCreated();
		this.dateCreated = superAnnuation.getDateCreated();
		this.userModified = superAnnuation.getUserModified();
		this.dateModified = superAnnuation.getDateModified();
		// Copies the net benefit amount and net qualifying service even though equals ignores
		// them, so the copy carries the full persisted state.
		this.netBenefitAmount = superAnnuation.getNetBenefitAmount();
		this.netQualifyingService = superAnnuation.getNetQualifyingService();
		// Stored as given, with no check against retirementTypeSK. Through
		// fetchEmployeeSuperannuation, the join guarantees the two belong to the same type.
		this.retirementType = retirementType; 
	}

	// Not persisted and not copied by the two-argument constructor, so callers must set it on each
	// instance that needs it.
	@Transient
	public BigDecimal getRoundTo()
	{
		return roundTo;
	}

	public void setRoundTo(BigDecimal roundTo)
	{
		this.roundTo = roundTo;
	}

	@Column(name="supa_net_benefit_amount")
	public BigDecimal getNetBenefitAmount() {
		return netBenefitAmount;
	}

	public void setNetBenefitAmount(BigDecimal netBenefitAmount) {
		this.netBenefitAmount = netBenefitAmount;
	}

	// Not persisted and not compared in equals. It starts as an empty list and, unlike the other
	// lists, is left out of equality.
	@Transient
	public ArrayList<SuperAnnnuationLeaveEncashment> getLeaveEncashment() {
		return leaveEncashment;
	}

	public void setLeaveEncashment(
			ArrayList<SuperAnnnuationLeaveEncashment> leaveEncashment) {
		this.leaveEncashment = leaveEncashment;
	}
	
}
