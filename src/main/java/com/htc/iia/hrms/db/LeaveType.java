/*
 * Maps each row of pma_leave_types to a persistent LeaveType, and also serves as a result holder
 * for reporting queries. The persistence provider reads and writes state through the annotated
 * getters and setters, because the identifier annotations sit on getLeaveTypeSK. Named queries
 * fetch single columns by key or code. Three of them build LeaveType objects through the extra
 * constructors, attaching a LeavePolicy and, in two cases, a LeaveBalance in transient fields that
 * are never stored. Equality compares most persisted columns, while hashing uses only the key.
 */
package com.htc.iia.hrms.db;

import com.htc.iia.co.db.LeaveBalance;

import java.io.Serializable;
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

import org.hibernate.annotations.Type;

/**
 * The three constructor-expression queries join by matching leaveTypeSK in the where clause rather
 * than through mapped associations. Each result is therefore one matching type, balance and policy
 * combination, and a type with several matching balances or policies appears several times.
 * employeeSeperationLeaveEncashSql and its ByCode variant differ only in filtering on settleEncash
 * versus on the type code; both need a person key and return a LeaveType carrying a balance and a
 * policy. encashableLeavetypeSQL has no person filter and narrows policies by role, cadre, service
 * type, employment status, active flag and settleEncash. It uses the two-argument constructor, so
 * no balance is attached.
 */
@NamedQueries(
{
	// The parameter named description is compared against lt.code, not against the description
	// column, so callers must bind a code value under that name. The next three queries each take
	// a leaveTypeID parameter, match it against the surrogate key, and return one column: the
	// all-days-inclusive flag, the negative-balance flag and the code.
	@NamedQuery(name = "fetchLeaveTypeSK", query = "select lt.leaveTypeSK from LeaveType lt where lt.code = :description "),
	@NamedQuery(name="inclusiveFlag", query = "select lt.allDaysInclusive from LeaveType lt where lt.leaveTypeSK = :leaveTypeID"),
	@NamedQuery(name="allowNegativeBalance", query = "select lt.allowNegativeBalance from LeaveType lt where lt.leaveTypeSK = :leaveTypeID"),
	@NamedQuery(name="leaveTypeID", query="select lt.code from LeaveType lt where lt.leaveTypeSK = :leaveTypeID"),
	@NamedQuery(
			name = "employeeSeperationLeaveEncashSql",
			query = "select new com.htc.iia.hrms.db.LeaveType(LVT,LVB,LVP) "
					+ "from LeaveType LVT,LeaveBalance LVB,LeavePolicy LVP " 
					+ "where LVB.leaveTypeSK = LVT.leaveTypeSK "
					+ "and LVP.leaveTypeSK = LVT.leaveTypeSK "
					+ "and LVP.active =:paramActive "
					+ "and LVP.settleEncash =:paramCanEncash "
					+ "and LVB.personSK =:paramPersonSk "
	
	),
	@NamedQuery(
	name = "employeeSeperationLeaveEncashByCodeSql",
	query = "select new com.htc.iia.hrms.db.LeaveType(LVT,LVB,LVP) "
			+ "from LeaveType LVT,LeaveBalance LVB,LeavePolicy LVP " 
			+ "where LVB.leaveTypeSK = LVT.leaveTypeSK "
			+ "and LVP.leaveTypeSK = LVT.leaveTypeSK "
			+ "and LVP.active =:paramActive "
			+ "and LVT.code =:paramCode "
			+ "and LVB.personSK =:paramPersonSk "
	),
	@NamedQuery(
			name = "encashableLeavetypeSQL",
			query = "select new com.htc.iia.hrms.db.LeaveType(LVT,LVP) "
					+ "from LeaveType LVT,LeavePolicy LVP " 
					+ "where LVP.leaveTypeSK = LVT.leaveTypeSK "
					+ "and LVP.settleEncash =:paramCanEncash "
					+ "and LVP.roleSK = :paramRoleSk  "
					+ "and LVP.cadreSK =:paramCadreSk "
					+ "and LVP.serviceTypeSK =:paramServiceType "
					+ "and LVP.employmentStatusSK =:paramEmploymentStatus "
					+ "and LVP.active =:paramActive"
	)
}
		)
@Entity
@Table(name = "pma_leave_types")
@SequenceGenerator(name = "SEQ_LEAVE_TYPE", sequenceName = "leave_types_sq", allocationSize = 1)
public class LeaveType implements Serializable
{
	// Fixed so that serialized LeaveType objects stay readable after the class is recompiled, as
	// long as its fields remain compatible.
	private static final long serialVersionUID = -4512362367392024486L;

	// Surrogate key; it is the only field hashCode uses, and the two query constructors fill it
	// from different sources.
	private Long leaveTypeSK;
	private Long leaveGroupSK;
	private Long unitMeasurementSK;
	private Long activityTypeSK;
	// Short identifying code, distinct from description; the fetchLeaveTypeSK and ByCode queries
	// match on it, and the leaveTypeID query returns it.
	private String code;
	private String description;
	private String calculationBase;
	private Long contactDetailsForMinimumDays;
	private String sex;
	private String category;
	private Double remainingService;
	private Double minimumPeriod;
	private Double maximumPeriod;
	private Double disapprovalPeriod;
	private Double applyPeriod;
	private Boolean contactDetailsRequired;
	private Boolean balanceUpdatable;
	// The inclusiveFlag query reads this column alone, so callers can get it without loading the
	// whole row.
	private Boolean allDaysInclusive;
	private Boolean leaveCombined;
	private Boolean systemGenerated;
	private Long sortOrder;
	private String companyID;
	private Boolean active;
	private Timestamp activeDate;
	private String userCreated;
	private Timestamp dateCreated;
	private String userModified;
	private Timestamp dateModified;
	// Under property access the JPQL property name follows the getter, so queries must refer to it
	// as diplayInForm, spelled as it stands.
	private Boolean diplayInForm;
	private Boolean encashable;
	private Boolean allowNegativeBalance;
	private String deductFrom;
	// These two fields have no column; only the query constructors or the setters fill them, and a
	// copy reloaded from the database has them null.
	private LeavePolicy leavePolicy;
	private LeaveBalance leaveBalance;
	
	
	/**
	 * @return the leaveTypeSK
	 */
	@Id
	@Column(name = "lvt_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_LEAVE_TYPE")
	public Long getLeaveTypeSK()
	{
		// Placing @Id on this getter selects property access, so every other getter here is
		// treated as a mapped column unless marked @Transient. With allocationSize 1 the provider
		// takes a fresh sequence value for each insert.
		return leaveTypeSK;
	}

	/**
	 * @param leaveTypeSK the leaveTypeSK to set
	 */
	public void setLeaveTypeSK(Long leaveTypeSK)
	{
		this.leaveTypeSK = leaveTypeSK;
	}

	/**
	 * @return the leaveGroupSK
	 */
	@Column(name = "lvt_lvgp_sk")
	public Long getLeaveGroupSK()
	{
		return leaveGroupSK;
	}

	/**
	 * @param leaveGroupSK the leaveGroupSK to set
	 */
	public void setLeaveGroupSK(Long leaveGroupSK)
	{
		this.leaveGroupSK = leaveGroupSK;
	}

	/**
	 * @return the unitMeasurementSK
	 */
	@Column(name = "lvt_um_sk")
	public Long getUnitMeasurementSK()
	{
		return unitMeasurementSK;
	}

	/**
	 * @param unitMeasurementSK the unitMeasurementSK to set
	 */
	public void setUnitMeasurementSK(Long unitMeasurementSK)
	{
		this.unitMeasurementSK = unitMeasurementSK;
	}

	/**
	 * @return the activityTypeSK
	 */
	@Column(name = "lvt_avt_sk")
	public Long getActivityTypeSK()
	{
		return activityTypeSK;
	}

	/**
	 * @param activityTypeSK the activityTypeSK to set
	 */
	public void setActivityTypeSK(Long activityTypeSK)
	{
		this.activityTypeSK = activityTypeSK;
	}

	/**
	 * @return the code
	 */
	@Column(name = "lvt_id", nullable = false)
	public String getCode()
	{
		// Marked not nullable, like description, calculationBase, category, companyID, activeDate,
		// userCreated and dateCreated, so these must be set before a new row is persisted.
		return code;
	}

	/**
	 * @param code the code to set
	 */
	public void setCode(String code)
	{
		this.code = code;
	}

	/**
	 * @return the description
	 */
	@Column(name = "lvt_description", nullable = false)
	public String getDescription()
	{
		return description;
	}

	/**
	 * @param description the description to set
	 */
	public void setDescription(String description)
	{
		this.description = description;
	}

	/**
	 * @return the calculationBase
	 */
	@Column(name = "lvt_calculation_base", nullable = false)
	public String getCalculationBase()
	{
		return calculationBase;
	}

	/**
	 * @param calculationBase the calculationBase to set
	 */
	public void setCalculationBase(String calculationBase)
	{
		this.calculationBase = calculationBase;
	}

	/**
	 * @return the contactDetailsForMinimumDays
	 */
	@Column(name = "lvt_contact_dtl_min_days")
	public Long getContactDetailsForMinimumDays()
	{
		return contactDetailsForMinimumDays;
	}

	/**
	 * @param contactDetailsForMinimumDays the contactDetailsForMinimumDays to set
	 */
	public void setContactDetailsForMinimumDays(Long contactDetailsForMinimumDays)
	{
		this.contactDetailsForMinimumDays = contactDetailsForMinimumDays;
	}

	/**
	 * @return the sex
	 */
	@Column(name = "lvt_sex")
	public String getSex()
	{
		return sex;
	}

	/**
	 * @param sex the sex to set
	 */
	public void setSex(String sex)
	{
		this.sex = sex;
	}

	/**
	 * @return the category
	 */
	@Column(name = "lvt_category", nullable = false)
	public String getCategory()
	{
		return category;
	}

	/**
	 * @param category the category to set
	 */
	public void setCategory(String category)
	{
		this.category = category;
	}

	/**
	 * @return the remainingService
	 */
	@Column(name = "lvt_remaining_service_gt")
	public Double getRemainingService()
	{
		return remainingService;
	}

	/**
	 * @param remainingService the remainingService to set
	 */
	public void setRemainingService(Double remainingService)
	{
		this.remainingService = remainingService;
	}

	/**
	 * @return the minimumPeriod
	 */
	@Column(name = "lvt_minimum_period")
	public Double getMinimumPeriod()
	{
		return minimumPeriod;
	}

	/**
	 * @param minimumPeriod the minimumPeriod to set
	 */
	public void setMinimumPeriod(Double minimumPeriod)
	{
		this.minimumPeriod = minimumPeriod;
	}

	/**
	 * @return the maximumPeriod
	 */
	@Column(name = "lvt_maximum_period")
	public Double getMaximumPeriod()
	{
		return maximumPeriod;
	}

	/**
	 * @param maximumPeriod the maximumPeriod to set
	 */
	public void setMaximumPeriod(Double maximumPeriod)
	{
		this.maximumPeriod = maximumPeriod;
	}

	/**
	 * @return the disapprovalPeriod
	 */
	@Column(name = "lvt_disapproval_period")
	public Double getDisapprovalPeriod()
	{
		return disapprovalPeriod;
	}

	/**
	 * @param disapprovalPeriod the disapprovalPeriod to set
	 */
	public void setDisapprovalPeriod(Double disapprovalPeriod)
	{
		this.disapprovalPeriod = disapprovalPeriod;
	}

	/**
	 * @return the applyPeriod
	 */
	@Column(name = "lvt_apply_period")
	public Double getApplyPeriod()
	{
		return applyPeriod;
	}

	/**
	 * @param applyPeriod the applyPeriod to set
	 */
	public void setApplyPeriod(Double applyPeriod)
	{
		this.applyPeriod = applyPeriod;
	}

	/**
	 * @return the contactDetailsRequired
	 */
	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "lvt_contact_detail_req", nullable = false)
	public Boolean getContactDetailsRequired()
	{
		// The Boolean flags here go through the SwitchType user type for their column form, while
		// active, diplayInForm and encashable use SwitchStatus instead. Moving a flag from one
		// group to the other changes which type reads and writes its column.
		return contactDetailsRequired;
	}

	/**
	 * @param contactDetailsRequired the contactDetailsRequired to set
	 */
	public void setContactDetailsRequired(Boolean contactDetailsRequired)
	{
		this.contactDetailsRequired = contactDetailsRequired;
	}

	/**
	 * @return the balanceUpdatable
	 */
	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "lvt_update_balance", nullable = false)
	public Boolean getBalanceUpdatable()
	{
		return balanceUpdatable;
	}

	/**
	 * @param balanceUpdatable the balanceUpdatable to set
	 */
	public void setBalanceUpdatable(Boolean balanceUpdatable)
	{
		this.balanceUpdatable = balanceUpdatable;
	}

	/**
	 * @return the allDaysInclusive
	 */
	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "lvt_all_days_inclusive", nullable = false)
	public Boolean getAllDaysInclusive()
	{
		return allDaysInclusive;
	}

	/**
	 * @param allDaysInclusive the allDaysInclusive to set
	 */
	public void setAllDaysInclusive(Boolean allDaysInclusive)
	{
		this.allDaysInclusive = allDaysInclusive;
	}

	/**
	 * @return the leaveCombined
	 */
	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "lvt_combine_leave", nullable = false)
	public Boolean getLeaveCombined()
	{
		return leaveCombined;
	}

	/**
	 * @param leaveCombined the leaveCombined to set
	 */
	public void setLeaveCombined(Boolean leaveCombined)
	{
		this.leaveCombined = leaveCombined;
	}

	/**
	 * @return the systemGenerated
	 */
	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "lvt_system_generated", nullable = false)
	public Boolean getSystemGenerated()
	{
		return systemGenerated;
	}

	/**
	 * @param systemGenerated the systemGenerated to set
	 */
	public void setSystemGenerated(Boolean systemGenerated)
	{
		this.systemGenerated = systemGenerated;
	}

	/**
	 * @return the sortOrder
	 */
	@Column(name = "lvt_sort_order")
	public Long getSortOrder()
	{
		return sortOrder;
	}

	/**
	 * @param sortOrder the sortOrder to set
	 */
	public void setSortOrder(Long sortOrder)
	{
		this.sortOrder = sortOrder;
	}

	/**
	 * @return the companyID
	 */
	@Column(name = "lvt_company_id", nullable = false)
	public String getCompanyID()
	{
		return companyID;
	}

	/**
	 * @param companyID the companyID to set
	 */
	public void setCompanyID(String companyID)
	{
		this.companyID = companyID;
	}

	/**
	 * @return the active
	 */
	@Type(type = "com.htc.iia.domain.usertype.SwitchStatus")
	@Column(name = "lvt_active_flag", nullable = false)
	public Boolean getActive()
	{
		return active;
	}

	/**
	 * @param active the active to set
	 */
	public void setActive(Boolean active)
	{
		this.active = active;
	}

	/**
	 * @return the activeDate
	 */
	@Column(name = "lvt_active_date", nullable = false)
	public Timestamp getActiveDate()
	{
		return activeDate;
	}

	/**
	 * @param activeDate the activeDate to set
	 */
	public void setActiveDate(Timestamp activeDate)
	{
		this.activeDate = activeDate;
	}
	
	/**
	 * @return the diplayInForm
	 */
	@Type(type = "com.htc.iia.domain.usertype.SwitchStatus")
	@Column(name = "lvt_display_in_form", nullable = false)
	public Boolean getDiplayInForm() {
		return diplayInForm;
	}

	/**
	 * @param diplayInForm the diplayInForm to set
	 */
	public void setDiplayInForm(Boolean diplayInForm) {
		this.diplayInForm = diplayInForm;
	}
	
	
	/**
	 * @return the encashable
	 */
	@Type(type = "com.htc.iia.domain.usertype.SwitchStatus")
	@Column(name = "lvt_can_encash", nullable = false)
	public Boolean getEncashable() {
		return encashable;
	}

	/**
	 * @param encashable the encashable to set
	 */
	public void setEncashable(Boolean encashable) {
		this.encashable = encashable;
	}
	
	/**
	 * @return the deductFrom
	 */
	@Column(name = "lvt_deduct_from")
	public String getDeductFrom() {
		return deductFrom;
	}

	/**
	 * @param deductFrom the deductFrom to set
	 */
	public void setDeductFrom(String deductFrom) {
		this.deductFrom = deductFrom;
	}

	/**
	 * @return the userCreated
	 */
	@Column(name = "lvt_user_created", nullable = false)
	public String getUserCreated()
	{
		return userCreated;
	}

	/**
	 * @param userCreated the userCreated to set
	 */
	public void setUserCreated(String userCreated)
	{
		this.userCreated = userCreated;
	}

	/**
	 * @return the dateCreated
	 */
	@Column(name = "lvt_date_created", nullable = false)
	public Timestamp getDateCreated()
	{
		return dateCreated;
	}

	/**
	 * @param dateCreated the dateCreated to set
	 */
	public void setDateCreated(Timestamp dateCreated)
	{
		this.dateCreated = dateCreated;
	}

	/**
	 * @return the userModified
	 */
	@Column(name = "lvt_user_modified")
	public String getUserModified()
	{
		return userModified;
	}

	/**
	 * @param userModified the userModified to set
	 */
	public void setUserModified(String userModified)
	{
		this.userModified = userModified;
	}

	/**
	 * @return the dateModified
	 */
	@Column(name = "lvt_date_modified")
	public Timestamp getDateModified()
	{
		return dateModified;
	}

	/**
	 * @param dateModified the dateModified to set
	 */
	public void setDateModified(Timestamp dateModified)
	{
		this.dateModified = dateModified;
	}

	/**
	 * @return the allowNegativeBalance
	 */
	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "lvt_allow_negative_balance", nullable = false)
	public Boolean getAllowNegativeBalance()
	{
		// The allowNegativeBalance named query also reads this flag on its own.
		return allowNegativeBalance;
	}

	/**
	 * @param allowNegativeBalance the allowNegativeBalance to set
	 */
	public void setAllowNegativeBalance(Boolean allowNegativeBalance)
	{
		this.allowNegativeBalance = allowNegativeBalance;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode()
	{
		// Only the key is hashed, so equal objects, which must share leaveTypeSK, also share a
		// hash. An unsaved entity with a null key hashes to 31 * 1 + 0 = 31. Once the sequence
		// assigns, say, 7, the hash becomes 31 + 7 = 38, so a hash set holding the object from
		// before persist will not find it afterwards.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((leaveTypeSK == null) ? 0 : leaveTypeSK.hashCode());
		return result;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj)
	{
		// Identity shortcut, which also makes an object equal to itself when all its fields are
		// null.
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Exact class match: an instance of a subclass, such as a Hibernate proxy, never equals a
		// plain LeaveType even when its values match.
		if (getClass() != obj.getClass())
			return false;
		LeaveType other = (LeaveType) obj;
		// Each block below treats two nulls as equal and a null against a value as unequal, then
		// compares with the field type's equals. Double fields therefore use Double.equals, under
		// which 0.0 and -0.0 differ but two NaN values match.
		if (active == null)
		{
			if (other.active != null)
				return false;
		}
		else if (!active.equals(other.active))
			return false;
		if (activityTypeSK == null)
		{
			if (other.activityTypeSK != null)
				return false;
		}
		else if (!activityTypeSK.equals(other.activityTypeSK))
			return false;
		if (allDaysInclusive == null)
		{
			if (other.allDaysInclusive != null)
				return false;
		}
		else if (!allDaysInclusive.equals(other.allDaysInclusive))
			return false;
		if (applyPeriod == null)
		{
			if (other.applyPeriod != null)
				return false;
		}
		else if (!applyPeriod.equals(other.applyPeriod))
			return false;
		if (balanceUpdatable == null)
		{
			if (other.balanceUpdatable != null)
				return false;
		}
		else if (!balanceUpdatable.equals(other.balanceUpdatable))
			return false;
		if (calculationBase == null)
		{
			if (other.calculationBase != null)
				return false;
		}
		else if (!calculationBase.equals(other.calculationBase))
			return false;
		if (category == null)
		{
			if (other.category != null)
				return false;
		}
		else if (!category.equals(other.category))
			return false;
		if (code == null)
		{
			if (other.code != null)
				return false;
		}
		else if (!code.equals(other.code))
			return false;
		if (companyID == null)
		{
			if (other.companyID != null)
				return false;
		}
		else if (!companyID.equals(other.companyID))
			return false;
		if (contactDetailsForMinimumDays == null)
		{
			if (other.contactDetailsForMinimumDays != null)
				return false;
		}
		else if (!contactDetailsForMinimumDays.equals(other.contactDetailsForMinimumDays))
			return false;
		if (contactDetailsRequired == null)
		{
			if (other.contactDetailsRequired != null)
				return false;
		}
		else if (!contactDetailsRequired.equals(other.contactDetailsRequired))
			return false;
		if (dateCreated == null)
		{
			if (other.dateCreated != null)
				return false;
		}
		else if (!dateCreated.equals(other.dateCreated))
			return false;
		if (dateModified == null)
		{
			if (other.dateModified != null)
				return false;
		}
		else if (!dateModified.equals(other.dateModified))
			return false;
		if (description == null)
		{
			if (other.description != null)
				return false;
		}
		else if (!description.equals(other.description))
			return false;
		if (disapprovalPeriod == null)
		{
			if (other.disapprovalPeriod != null)
				return false;
		}
		else if (!disapprovalPeriod.equals(other.disapprovalPeriod))
			return false;
		if (leaveCombined == null)
		{
			if (other.leaveCombined != null)
				return false;
		}
		else if (!leaveCombined.equals(other.leaveCombined))
			return false;
		if (leaveGroupSK == null)
		{
			if (other.leaveGroupSK != null)
				return false;
		}
		else if (!leaveGroupSK.equals(other.leaveGroupSK))
			return false;
		// The key is compared together with the other columns, so two copies of the same row are
		// equal only if every compared column also matches.
		if (leaveTypeSK == null)
		{
			if (other.leaveTypeSK != null)
				return false;
		}
		else if (!leaveTypeSK.equals(other.leaveTypeSK))
			return false;
		if (maximumPeriod == null)
		{
			if (other.maximumPeriod != null)
				return false;
		}
		else if (!maximumPeriod.equals(other.maximumPeriod))
			return false;
		if (minimumPeriod == null)
		{
			if (other.minimumPeriod != null)
				return false;
		}
		else if (!minimumPeriod.equals(other.minimumPeriod))
			return false;
		
		if (remainingService == null)
		{
			if (other.remainingService != null)
				return false;
		}
		else if (!remainingService.equals(other.remainingService))
			return false;
		if (sex == null)
		{
			if (other.sex != null)
				return false;
		}
		else if (!sex.equals(other.sex))
			return false;
		if (sortOrder == null)
		{
			if (other.sortOrder != null)
				return false;
		}
		else if (!sortOrder.equals(other.sortOrder))
			return false;
		if (systemGenerated == null)
		{
			if (other.systemGenerated != null)
				return false;
		}
		else if (!systemGenerated.equals(other.systemGenerated))
			return false;
		if (unitMeasurementSK == null)
		{
			if (other.unitMeasurementSK != null)
				return false;
		}
		else if (!unitMeasurementSK.equals(other.unitMeasurementSK))
			return false;
		if (userCreated == null)
		{
			if (other.userCreated != null)
				return false;
		}
		else if (!userCreated.equals(other.userCreated))
			return false;
		if (userModified == null)
		{
			if (other.userModified != null)
				return false;
		}
		else if (!userModified.equals(other.userModified))
			return false;
		// Reached only when every compared field matches. diplayInForm, encashable,
		// allowNegativeBalance, deductFrom, activeDate, leavePolicy and leaveBalance are not
		// checked, so objects that differ only in those are equal.
		return true;
	}
	// @Transient on the getter keeps this property out of the mapping; without it, property access
	// would try to map leavePolicy as a column.
	@Transient
	public LeavePolicy getLeavePolicy(){
		return leavePolicy;
	}
	
	public void setLeavePolicy(LeavePolicy leavePolicy){
		this.leavePolicy = leavePolicy;
	}
	// Excluded from the mapping the same way; only the three-argument constructor or the setter
	// fills it.
	@Transient
	public LeaveBalance getLeaveBalance(){
		return leaveBalance;
	}
	
	public void setLeaveBalance(LeaveBalance leaveBalance){
		this.leaveBalance = leaveBalance;
	}
	// JPA needs a no-argument constructor to instantiate loaded rows, and declaring the other
	// constructors removes the implicit one.
	public LeaveType(){}
	// Called by the two employee separation queries. Only the key, description, policy and balance
	// are set and every other field stays null, so the result is a holder, not a loaded row. Both
	// leaveType and leaveBalance must be non-null, or a NullPointerException is thrown.
	public LeaveType(LeaveType leaveType,LeaveBalance leaveBalance,LeavePolicy leavePolicy){
		// The key comes from the balance rather than the type. The query's where clause makes the
		// two equal, so either source gives the same value, for example 12 for both.
		this.leaveTypeSK = leaveBalance.getLeaveTypeSK();
		this.description = leaveType.getDescription();
		this.leavePolicy = leavePolicy;
		this.leaveBalance = leaveBalance;
	}
	// Called by encashableLeavetypeSQL; it takes the key from the type itself and leaves
	// leaveBalance null, so results from that query carry no balance.
	public LeaveType(LeaveType leaveType,LeavePolicy leavePolicy){
		this.leaveTypeSK = leaveType.getLeaveTypeSK();
		this.description = leaveType.getDescription();
		this.leavePolicy = leavePolicy;
	}
	
}
