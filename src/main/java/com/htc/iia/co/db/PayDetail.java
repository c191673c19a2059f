/*
 * Maps one pay line, a row of prl_pay_detail that holds an amount for one earning or deduction
 * type under a pay header, to a JPA entity whose mapping sits on its getters. Its named queries
 * select lines by header, and several join the earning or deduction definitions, pay types, pay
 * headers and pay scale periods, building new instances through the two- and three-argument
 * constructors in calculation sequence order. Those instances carry the joined
 * EarningsAndDeductions and PayType in properties that are not stored, and toXML reads the joined
 * definition to describe the line. Equality compares most stored fields plus edType and mode,
 * while the hash uses only the key.
 */
package com.htc.iia.co.db;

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

import org.hibernate.annotations.Type;

/**
 * This is the EJB entity class for the <code>PayDetail</code>  entity.
 *
 */

@Entity
@Table(name = "prl_pay_detail")
@SequenceGenerator(name = "SEQ_PAY_DETAIL", sequenceName = "pay_detail_sq", allocationSize = 1)
@NamedQueries( { @NamedQuery(
	    name = "payDetail", 
	    query = "select new com.htc.iia.co.db.PayDetail(payDetail, ed) from PayDetail as payDetail, EarningsAndDeductions as  ed where "
		    + " payDetail.edTypeSK = ed.edTypeSK and payDetail.payHeaderSK =:payHeaderSK and ed.earningDeduction=:type order by ed.sequenceNumberInCalculation "), 
	@NamedQuery(name = "deletePayDetail", query = "select p from PayDetail p where p.payHeaderSK = :payHeaderSK"),
	@NamedQuery(
			    	    		    name = "PayDetailForEmployee", 
			    	    	query = "select new com.htc.iia.co.db.PayDetail(payDetail, ed, payType) from PayDetail as payDetail, EarningsAndDeductions as  ed, PayType as payType,PayHeader as payHeader, PayScalePeriod as payScalePeriod where " 
			    	    		+ "payDetail.edTypeSK = ed.edTypeSK and payType.payTypeSK=payHeader.payTypeSK and payHeader.payHeaderSK = payDetail.payHeaderSK and payType.payscalePeriodSK = payScalePeriod.payScalePeriodSK " 
			    	    	    + " and ed.pension = :pension "
			    	    		+ "and payHeader.gradeSK = :gradeSK "
			    	    		+ "and payHeader.designationSK = :designationSK " 
			    	    		+ "and payHeader.siteSK = :siteSK " 
			    	    		+ "and ed.earningDeduction=:type and payType.active = :status and payScalePeriod.status='Open' order by ed.sequenceNumberInCalculation" ),
    
        @NamedQuery(
    	    		    	    name = "PayDetailForEmployeeWithoutGrade", 
    	    		query = "select new com.htc.iia.co.db.PayDetail(payDetail, ed, payType) from PayDetail as payDetail, EarningsAndDeductions as  ed, PayType as payType,PayHeader as payHeader where payDetail.edTypeSK=ed.edTypeSK and payType.payTypeSK=payHeader.payTypeSK and payHeader.payHeaderSK = payDetail.payHeaderSK and ed.pension = :pension and payHeader.designationSK = :designationSK " 
    	    		+ "and payHeader.siteSK = :siteSK and ed.earningDeduction=:type "
   
    	    		+ "and payHeader.gradeSK is null order by ed.sequenceNumberInCalculation"),
    
    @NamedQuery(
    		    	    	    name = "PayDetailForEmployeeForAllFieldStation", 
    		    	    		query = "select new com.htc.iia.co.db.PayDetail(payDetail, ed, payType) from PayDetail as payDetail, EarningsAndDeductions as  ed, PayType as payType,PayHeader as payHeader, PayScalePeriod as payScalePeriod where " 
    		    	    		+ "payDetail.edTypeSK = ed.edTypeSK and payType.payTypeSK=payHeader.payTypeSK and payHeader.payHeaderSK = payDetail.payHeaderSK and payType.payscalePeriodSK = payScalePeriod.payScalePeriodSK " 
    		    	    	    + "and ed.pension = :pension "
    		    	    		+ "and payHeader.gradeSK = :gradeSK "
    		    	    		+ "and payHeader.designationSK = :designationSK "
    		    	    		+ "and payHeader.siteSK is null " 
    		    	    		+ "and ed.earningDeduction=:type and payType.active = :status and payScalePeriod.status='Open'"
    		    	    		+ "order by ed.sequenceNumberInCalculation" ),
    		    	    
    		@NamedQuery(
		    	    		    name = "fetchPayDetailForPayHeader", 
		    	    		    query = "select payDetail from PayDetail payDetail where payDetail.payHeaderSK = :payHeaderSK"),
    
})


public class PayDetail implements Serializable {
    private static final long serialVersionUID = 6968904671727629702L;

    // Primary key, filled on insert from the pay_detail_sq sequence; allocationSize 1 means each
    // insert takes one sequence value.
    private Long payDetailSK;
    // Not stored, but it is copied by both query constructors, compared in equals and written by
    // toXML.
    private String mode;
    private Long payHeaderSK;
    private Long payTypeSK;
    // Set only by the three-argument constructor or the setter; it is never loaded from a column.
    private PayType payType;
    // Set by both query constructors; toXML dereferences it repeatedly, so it must be non-null
    // before that call.
    private EarningsAndDeductions edType;
    private Long edTypeSK;
    private Long salaryComponentSK;
    private String description;
    private BigDecimal amount;
    private Timestamp joinedBefore;
    private String companyID;
    private Boolean active;
    private Timestamp statusDate;
    private String userCreated;
    private Timestamp dateCreated;
    private String userModified;
    private Timestamp dateModified;
    // Filled from the joined definition only by the three-argument constructor; the two-argument
    // one leaves it null.
    private String edTypeCode;
    // These holders, like heading, are set only through their setters. toXML reads the same-named
    // values from edType instead, so setting them does not change the XML.
    private String calculated;
    private String mandatory;
    private String slab;
    private String heading;
    private String adjustable;


    // The mapping annotations sit on getters, so the provider uses property access and maps every
    // getter that lacks @Transient to a column. Any new getter therefore needs @Transient unless a
    // matching column exists.
    @Transient
    public String getHeading() {
        return heading;
    }


    public void setHeading(String heading) {
        this.heading = heading;
    }


    /**
     * @return the edTypeCode
     */
    @Transient
	public String getEdTypeCode() {
		return edTypeCode;
	}

    
    
    /**
	 * @param edTypeCode the edTypeCode to set
	 */
	public void setEdTypeCode(String edTypeCode) {
		this.edTypeCode = edTypeCode;
	}
	

    // JPA needs this no-argument constructor to create instances when it loads rows.
    public PayDetail() {
    }

    // Target of the "payDetail" constructor query. It copies thirteen stored values and keeps ed
    // as it is, so statusDate, userModified and edTypeCode stay null. JPQL constructor results are
    // plain objects, not managed entities, so edits to them are not written back automatically.
    // payDetail must be non-null, but ed is never dereferenced here.
    public PayDetail(PayDetail payDetail, EarningsAndDeductions ed) {
	this.payDetailSK = payDetail.getPayDetailSK();
	this.payTypeSK = payDetail.getPayTypeSK();
	this.amount = payDetail.getAmount();
	this.active = payDetail.getActive();
	this.companyID = payDetail.getCompanyID();
	this.userCreated = payDetail.getUserCreated();
	this.dateCreated = payDetail.getDateCreated();
	this.dateModified = payDetail.getDateModified();
	this.mode = payDetail.getMode();
	this.edTypeSK = payDetail.getEdTypeSK();
	this.joinedBefore = payDetail.getJoinedBefore();
	this.description = payDetail.getDescription();
	this.payHeaderSK = payDetail.getPayHeaderSK();
	this.edType = ed;

    }
    
    // Target of the three employee queries. Unlike the two-argument constructor, it also reads ed
    // to fill edTypeCode and keeps the joined PayType, so ed must be non-null.
    public PayDetail(PayDetail payDetail, EarningsAndDeductions ed, PayType payType) {
	this.payDetailSK = payDetail.getPayDetailSK();
	this.payTypeSK = payDetail.getPayTypeSK();
	this.amount = payDetail.getAmount();
	this.active = payDetail.getActive();
	this.companyID = payDetail.getCompanyID();
	this.userCreated = payDetail.getUserCreated();
	this.dateCreated = payDetail.getDateCreated();
	this.dateModified = payDetail.getDateModified();
	this.mode = payDetail.getMode();
	this.edTypeSK = payDetail.getEdTypeSK();
	this.joinedBefore = payDetail.getJoinedBefore();
	this.description = payDetail.getDescription();
	this.payHeaderSK = payDetail.getPayHeaderSK();
	this.edTypeCode = ed.getEdTypeCode();
	this.edType = ed;
	this.payType = payType;

    }
    
    /**
     * @return the payDetailSK
     */
    @Id
    @Column(name = "pay_detail_sk", nullable = false)
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_PAY_DETAIL")
    public Long getPayDetailSK() {
	return payDetailSK;
    }


    /**
     * @return the mode
     */
    @Transient
    public String getMode() {
        return mode;
    }


    /**
     * @param mode
     *            the mode to set
     */
    public void setMode(String mode) {
        this.mode = mode;
    }

    /**
     * @param payDetailSK
     *            the payDetailSK to set
     */
    public void setPayDetailSK(Long payDetailSK) {
	this.payDetailSK = payDetailSK;
    }


    /**
     * @return the payHeaderSK
     */
    @Column(name = "pay_header_sk", nullable = false)

    public Long getPayHeaderSK() {
	// Mapped to a not-null column; deletePayDetail and fetchPayDetailForPayHeader select lines by
	// this value, and the "payDetail" query also filters on it.
	return payHeaderSK;
    }


    /**
     * @param payHeaderSK
     *            the payHeaderSK to set
     */
    public void setPayHeaderSK(Long payHeaderSK) {
	this.payHeaderSK = payHeaderSK;
    }


    /**
     * @return the payTypeSK
     */
    @Column(name = "pay_type_sk", nullable = false)

    public Long getPayTypeSK() {
	// Not-null column; the employee queries reach the pay type through the header rather than
	// through this value.
	return payTypeSK;
    }


    /**
     * @param payTypeSK
     *            the payTypeSK to set
     */
    public void setPayTypeSK(Long payTypeSK) {
	this.payTypeSK = payTypeSK;
    }


    @Transient
    public EarningsAndDeductions getEdType() {
	return edType;
    }


    /**
     * @param edType
     *            the edType to set
     */
    public void setEdType(EarningsAndDeductions edType) {
	this.edType = edType;
    }


    /**
     * @return the description
     */
    @Column(name = "description")
    public String getDescription() {
	return description;
    }
    
    
    /**
     * @return the edTypeSK
     */
    @Column(name = "e_d_type_sk")
    public Long getEdTypeSK() {
	// Every named query with a join matches this value against ed.edTypeSK, so a line whose value
	// is null never appears in those results.
	return edTypeSK;
    }


   
	/**
	 * @param edTypeSK
	 *            the edTypeSK to set
	 */
	public void setEdTypeSK(Long edTypeSK) {
	    this.edTypeSK = edTypeSK;
	}
       

    /**
     * @param description
     *            the description to set
     */
    public void setDescription(String description) {
	this.description = description;
    }


    /**
     * @return the amount
     */
    @Column(name = "amount", nullable = false)
    public BigDecimal getAmount() {
	// Not-null column; BigDecimal keeps its scale, which matters in equals.
	return amount;
    }


    /**
     * @param amount
     *            the amount to set
     */
    public void setAmount(BigDecimal amount) {
	this.amount = amount;
    }


    /**
     * @return the joinedBefore
     */
    @Column(name = "joined_before")
    public Timestamp getJoinedBefore() {
	return joinedBefore;
    }


    /**
     * @param joinedBefore
     *            the joinedBefore to set
     */
    public void setJoinedBefore(Timestamp joinedBefore) {
	this.joinedBefore = joinedBefore;
    }


    /**
     * @return the companyID
     */
    @Column(name = "company_id", nullable = false)
    public String getCompanyID() {
	return companyID;
    }


    /**
     * @param companyID
     *            the companyID to set
     */
    public void setCompanyID(String companyID) {
	this.companyID = companyID;
    }


    /**
     * @return the active
     */
    @Type (type = "com.htc.iia.domain.usertype.SwitchStatus")
    @Column(name = "status_flag", nullable = false)
    public Boolean getActive() {
	// The status_flag column is read and written through the SwitchStatus user type rather than a
	// standard Boolean mapping.
	return active;
    }


    /**
     * @param active
     *            the active to set
     */
    public void setActive(Boolean active) {
	this.active = active;
    }


    /**
     * @return the statusDate
     */
    @Column(name = "status_date")
    public Timestamp getStatusDate() {
	return statusDate;
    }


    /**
     * @param statusDate
     *            the statusDate to set
     */
    public void setStatusDate(Timestamp statusDate) {
	this.statusDate = statusDate;
    }


    /**
     * @return the userCreated
     */
    @Column(name = "user_created", nullable = false)
    public String getUserCreated() {
	return userCreated;
    }


    /**
     * @param userCreated
     *            the userCreated to set
     */
    public void setUserCreated(String userCreated) {
	this.userCreated = userCreated;
    }


    /**
     * @return the dateCreated
     */
    @Column(name = "date_created")
    public Timestamp getDateCreated() {
	return dateCreated;
    }


    /**
     * @param dateCreated
     *            the dateCreated to set
     */
    public void setDateCreated(Timestamp dateCreated) {
	this.dateCreated = dateCreated;
    }


    /**
     * @return the userModified
     */
    @Column(name = "user_modified")
    public String getUserModified() {
	return userModified;
    }


    /**
     * @param userModified
     *            the userModified to set
     */
    public void setUserModified(String userModified) {
	this.userModified = userModified;
    }


    /**
     * @return the dateModified
     */
    @Column(name = "date_modified")
    public Timestamp getDateModified() {
	return dateModified;
    }


    /**
     * @param dateModified
     *            the dateModified to set
     */
    public void setDateModified(Timestamp dateModified) {
	this.dateModified = dateModified;
    }


	/**
	 * @return the payType
	 */
    @Transient
	public PayType getPayType() {
		return payType;
	}


	/**
	 * @param payType the payType to set
	 */
	public void setPayType(PayType payType) {
		this.payType = payType;
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
	    // Only the key feeds the hash, so any two objects that equals accepts share a hash. For
	    // example, a payDetailSK of 5 gives 31 * 1 + 5 = 36, and a null key gives 31.
	    final int prime = 31;
	    int result = 1;
	    result =
		    prime * result + ((payDetailSK == null) ? 0 : payDetailSK.hashCode());
	    return result;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
	    // Fields are compared one by one, treating two nulls as a match. The loop skips payType,
	    // edTypeCode, heading, calculated, mandatory, slab, adjustable and salaryComponentSK.
	    if ( this == obj )
		return true;
	    if ( obj == null )
		return false;
	    // An exact class match is needed, so a subclass instance is never equal to a PayDetail.
	    if ( getClass() != obj.getClass() )
		return false;
	    PayDetail other = (PayDetail) obj;
	    if ( payHeaderSK == null ) {
		if ( other.payHeaderSK != null )
		    return false;
	    }
	    else
		if ( !payHeaderSK.equals(other.payHeaderSK) )
		    return false;
	    if ( active == null ) {
		if ( other.active != null )
		    return false;
	    }
	    else
		if ( !active.equals(other.active) )
		    return false;
	    // BigDecimal.equals also compares scale, so an amount of 1.0 is not equal to an amount of
	    // 1.00.
	    if ( amount == null ) {
		if ( other.amount != null )
		    return false;
	    }
	    else
		if ( !amount.equals(other.amount) )
		    return false;
	    if ( companyID == null ) {
		if ( other.companyID != null )
		    return false;
	    }
	    else
		if ( !companyID.equals(other.companyID) )
		    return false;
	    if ( dateCreated == null ) {
		if ( other.dateCreated != null )
		    return false;
	    }
	    else
		if ( !dateCreated.equals(other.dateCreated) )
		    return false;
	    if ( dateModified == null ) {
		if ( other.dateModified != null )
		    return false;
	    }
	    else
		if ( !dateModified.equals(other.dateModified) )
		    return false;
	    if ( description == null ) {
		if ( other.description != null )
		    return false;
	    }
	    else
		if ( !description.equals(other.description) )
		    return false;
	    // This check defers to EarningsAndDeductions.equals, so two lines that join equal
	    // definitions compare equal here even if those are different objects.
	    if ( edType == null ) {
		if ( other.edType != null )
		    return false;
	    }
	    else
		if ( !edType.equals(other.edType) )
		    return false;
	    if ( edTypeSK == null ) {
		if ( other.edTypeSK != null )
		    return false;
	    }
	    else
		if ( !edTypeSK.equals(other.edTypeSK) )
		    return false;
	    if ( joinedBefore == null ) {
		if ( other.joinedBefore != null )
		    return false;
	    }
	    else
		if ( !joinedBefore.equals(other.joinedBefore) )
		    return false;
	    if ( mode == null ) {
		if ( other.mode != null )
		    return false;
	    }
	    else
		if ( !mode.equals(other.mode) )
		    return false;
	    // When both keys are null, as with unsaved lines, equality falls to the other fields, and
	    // the hash is 31 for both.
	    if ( payDetailSK == null ) {
		if ( other.payDetailSK != null )
		    return false;
	    }
	    else
		if ( !payDetailSK.equals(other.payDetailSK) )
		    return false;
	    if ( payTypeSK == null ) {
		if ( other.payTypeSK != null )
		    return false;
	    }
	    else
		if ( !payTypeSK.equals(other.payTypeSK) )
		    return false;
	    if ( statusDate == null ) {
		if ( other.statusDate != null )
		    return false;
	    }
	    else
		if ( !statusDate.equals(other.statusDate) )
		    return false;
	    if ( userCreated == null ) {
		if ( other.userCreated != null )
		    return false;
	    }
	    else
		if ( !userCreated.equals(other.userCreated) )
		    return false;
	    if ( userModified == null ) {
		if ( other.userModified != null )
		    return false;
	    }
	    else
		if ( !userModified.equals(other.userModified) )
		    return false;
	    return true;
	}
	// Builds one paydetails element from this line and its joined definition, in a fixed tag
	// order. Null values are concatenated as the text "null", and nothing is escaped.
	public String toXML() {
		StringBuffer sb = new StringBuffer("<paydetails>");
		sb.append("<payDetailSk>" + this.getPayDetailSK() + "</payDetailSk> ");
		// getEdType() must be non-null here, or this line throws a NullPointerException.
		sb.append("<eDTypeSk>" + this.getEdType().getEdTypeSK() + "</eDTypeSk> ");
		sb.append("<eDType>" + this.getEdType().getEdTypeCode() + "</eDType> ");
		// The heading, isCalculated, isSlab and adjustable values come from edType, not from this
		// object's own transient fields of the same names.
		sb.append("<heading>" + this.getEdType().getHeading() + "</heading> ");
		// Unlike the other elements, the amount tag is not followed by a space.
		sb.append("<amount>" + this.getAmount() + "</amount>");
		sb.append("<isCalculated>" + this.getEdType().getCalculated() + "</isCalculated> ");
		sb.append("<mandatoryToAll>" + this.getEdType().getMandatoryToAll() + "</mandatoryToAll> ");
		sb.append("<category>" + this.getEdType().getCategory() + "</category> ");
		sb.append("<isSlab>" + this.getEdType().getSlab() + "</isSlab> ");
		sb.append("<mode>" + this.getMode() + "</mode> ");
		sb.append("<active>" + this.getActive() + "</active> ");
		sb.append("<userCreated>" + this.getUserCreated() + "</userCreated> ");
		sb.append("<dateCreated>" + this.getDateCreated() + "</dateCreated> ");
		sb.append("<adjustable>" + this.getEdType().getAdjustable() + "</adjustable> ");
		sb.append("</paydetails>");
		
		return sb.toString();
		
	}


	@Transient
	public String getCalculated() {
		return calculated;
	}


	/**
	 * @param calculated the calculated to set
	 */
	public void setCalculated(String calculated) {
		this.calculated = calculated;
	}


	/**
	 * @return the mandatory
	 */
	@Transient
	public String getMandatory() {
		return mandatory;
	}


	/**
	 * @param mandatory the mandatory to set
	 */
	public void setMandatory(String mandatory) {
		this.mandatory = mandatory;
	}


	/**
	 * @return the slab
	 */
	@Transient
	public String getSlab() {
		return slab;
	}


	/**
	 * @param slab the slab to set
	 */
	public void setSlab(String slab) {
		this.slab = slab;
	}
	

	// Not stored, not copied by the query constructors and not compared in equals; it holds
	// whatever a caller sets.
	@Transient
	public Long getSalaryComponentSK() {
		return salaryComponentSK;
	}


	public void setSalaryComponentSK(Long salaryComponentSK) {
		this.salaryComponentSK = salaryComponentSK;
	}

	@Transient
	public String getAdjustable() {
		return adjustable;
	}


	public void setAdjustable(String adjustable) {
		this.adjustable = adjustable;
	}
	

}
