package com.htc.elcot.legal.db;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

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
 * This class is used as a JointVenture object. This class is responsible for
 * providing getter and setter methods.
 */

@Entity
@Table(name = "lgl_joint_venture")
@SequenceGenerator(name = "SEQ_JOINT_VENTURE", sequenceName = "lgl_joint_venture_sq", allocationSize = 1)
@NamedQueries( { @NamedQuery(name = "getJointVentureList", query = "SELECT jointVentureList "
		+ "FROM JointVenture AS jointVentureList "
		+ "WHERE jointVentureSK = :paramJointVentureSK "
		+ " order by jointVentureList.jointVentureSK") })
public class JointVenture implements AuditLoggable {

	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 0L;

	/** The joint venture sk. */
	private Long jointVentureSK;

	/** The joint venture id. */
	private String jointVentureId;

	/** The name. */
	private String name;

	/** The address. */
	private String address;

	/** The date of incorporation. */
	private Timestamp dateOfIncorporation;

	/** The line of activities. */
	private String lineOfActivities;

	/** The total equity. */
	private BigDecimal totalEquity;

	/** The written off. */
	private String writtenOff;

	/** The profit loss. */
	private String profitLoss;

	/** The accumulated loss. */
	private String accumulatedLoss;

	/** The dividend. */
	private String dividend;

	/** The md. */
	private String md;

	/** The directors. */
	private String directors;

	/** The additional info. */
	private String additionalInfo;

	/** The remarks. */
	private String remarks;

	/** The company ID. */
	private Long companyID;

	/** The status. */
	private String status;

	/** The user created. */
	private String userCreated;

	/** The date created. */
	private Timestamp dateCreated;

	/** The user modified. */
	private String userModified;

	/** The date modified. */
	private Timestamp dateModified;

	/** The private directors. */
	private String privateDirectors;

	/** The joint venture detail. */
	private Collection<JointVentureHist> jointVentureDetail = new ArrayList<JointVentureHist>();

	/** The location. */
	private String location;

	/** The total investment. */
	private BigDecimal totalInvestment;

	/** The share of elcots equity. */
	private BigDecimal shareofElcotsEquity;

	/** The next meeting date. */
	private Timestamp nextMeetingDate;

	/** The dividend current year. */
	private String dividendCurrentYear;

	/** The present position. */
	private String presentPosition;

	/** The jv type id. */
	private String jvTypeId;

	/**
	 * Method returns the result of comparing the properties.
	 * 
	 * @param obj
	 *            represents the JointVenture
	 */
	@Override
	public boolean equals(Object obj) {
		// Equality is by value over every mapped column field. jointVentureDetail is left out, so
		// two objects with different history collections still count as equal.
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// This is an exact class match rather than instanceof. A subclass instance therefore never
		// equals a plain JointVenture, which keeps equals symmetric.
		if (getClass() != obj.getClass()) {
			return false;
		}
		JointVenture other = (JointVenture) obj;
		if (!AuditLoggable.AuditLogUtil.isEqual(accumulatedLoss, other.accumulatedLoss)) {
			return false;
		}
		if (!AuditLoggable.AuditLogUtil.isEqual(additionalInfo, other.additionalInfo)) {
			return false;
		}
		if (!AuditLoggable.AuditLogUtil.isEqual(address, other.address)) {
			return false;
		}
		if (!AuditLoggable.AuditLogUtil.isEqual(companyID, other.companyID)) {
			return false;
		}
		if (!AuditLoggable.AuditLogUtil.isEqual(dateOfIncorporation, other.dateOfIncorporation)) {
			return false;
		}
		if (!AuditLoggable.AuditLogUtil.isEqual(directors, other.directors)) {
			return false;
		}
		if (!AuditLoggable.AuditLogUtil.isEqual(dividend, other.dividend)) {
			return false;
		}
		if (!AuditLoggable.AuditLogUtil.isEqual(jointVentureId, other.jointVentureId)) {
			return false;
		}
		// The key is only one of the compared fields. Two objects with the same jointVentureSK are
		// not equal once any other column differs.
		if (!AuditLoggable.AuditLogUtil.isEqual(jointVentureSK, other.jointVentureSK)) {
			return false;
		}
		if (!AuditLoggable.AuditLogUtil.isEqual(lineOfActivities, other.lineOfActivities)) {
			return false;
		}
		if (!AuditLoggable.AuditLogUtil.isEqual(md, other.md)) {
			return false;
		}
		if (!AuditLoggable.AuditLogUtil.isEqual(name, other.name)) {
			return false;
		}
		if (!AuditLoggable.AuditLogUtil.isEqual(privateDirectors, other.privateDirectors)) {
			return false;
		}
		if (!AuditLoggable.AuditLogUtil.isEqual(profitLoss, other.profitLoss)) {
			return false;
		}
		if (!AuditLoggable.AuditLogUtil.isEqual(remarks, other.remarks)) {
			return false;
		}
		if (!AuditLoggable.AuditLogUtil.isEqual(status, other.status)) {
			return false;
		}
		if (!AuditLoggable.AuditLogUtil.isEqual(totalEquity, other.totalEquity)) {
			return false;
		}
		if (!AuditLoggable.AuditLogUtil.isEqual(writtenOff, other.writtenOff)) {
			return false;
		}
		if (!AuditLoggable.AuditLogUtil.isEqual(userCreated, other.userCreated)) {
			return false;
		}
		if (!AuditLoggable.AuditLogUtil.isEqual(dateCreated, other.dateCreated)) {
			return false;
		}
		if (!AuditLoggable.AuditLogUtil.isEqual(userModified, other.userModified)) {
			return false;
		}
		if (!AuditLoggable.AuditLogUtil.isEqual(dateModified, other.dateModified)) {
			return false;
		}
		if (!AuditLoggable.AuditLogUtil.isEqual(location, other.location)) {
			return false;
		}
		if (!AuditLoggable.AuditLogUtil.isEqual(totalInvestment, other.totalInvestment)) {
			return false;
		}
		if (!AuditLoggable.AuditLogUtil.isEqual(shareofElcotsEquity, other.shareofElcotsEquity)) {
			return false;
		}
		if (!AuditLoggable.AuditLogUtil.isEqual(nextMeetingDate, other.nextMeetingDate)) {
			return false;
		}
		if (!AuditLoggable.AuditLogUtil.isEqual(dividendCurrentYear, other.dividendCurrentYear)) {
			return false;
		}
		if (!AuditLoggable.AuditLogUtil.isEqual(presentPosition, other.presentPosition)) {
			return false;
		}
		if (!AuditLoggable.AuditLogUtil.isEqual(jvTypeId, other.jvTypeId)) {
			return false;
		}
		return true;
	}

	/**
	 * Gets the accumulated loss.
	 * 
	 * @return accumulated loss
	 */
	@Column(name = "accumulated_loss")
	public String getAccumulatedLoss() {
		return accumulatedLoss;
	}

	/**
	 * Method used to get the value.
	 * 
	 * @return additionalInfo
	 */
	@Column(name = "additional_info")
	public String getAdditionalInfo() {
		return additionalInfo;
	}

	/**
	 * Method used to get the value.
	 * 
	 * @return address
	 */
	@Column(name = "address")
	public String getAddress() {
		return address;
	}

	/**
	 * Gets the audit map.
	 * 
	 * @return the audit map
	 */
	@Override
	@Transient
	public Map<String, String> getAuditMap() {
		// Only these nine fields go into the audit entry, so changes to any other column leave no
		// trace in it. HashMap accepts null values, so an unset field still appears under its key.
		// The map also fixes no order for its entries, whatever order they are put in.
		Map<String, String> auditMap = new HashMap<String, String>();
		auditMap.put("Address", getAddress());
		// This entry holds the surrogate key as text, taken through getCode.
		auditMap.put("jointVentureSK", getCode());
		// The date of incorporation is stored as display text, not as the raw Timestamp.
		auditMap.put("date", AuditLoggable.AuditLogUtil.getDisplayDate(getDateOfIncorporation()));
		auditMap.put("directors", getDirectors());
		auditMap.put("MD", getMd());
		auditMap.put("name", getName());
		auditMap.put("privateDirectors", getPrivateDirectors());
		auditMap.put("status", getStatus());
		auditMap.put("totalEquity", AuditLoggable.AuditLogUtil.toString(getTotalEquity()));
		return auditMap;
	}

	/**
	 * Gets the audit String.
	 * 
	 * @return the audit String
	 */
	@Override
	@Transient
	public String getAuditString() {
		// Marked @Transient like the other derived getters. The mapping annotations sit on the
		// getters, so JPA uses property access and would otherwise try to map this getter to a
		// column. Any new getter that is not a column needs the same marker.
		return AuditLoggable.AuditLogUtil.getAuditString(getAuditMap());
	}

	/**
	 * Gets the joint venture sk.
	 * 
	 * @return the joint venture sk
	 */
	@Override
	@Transient
	public String getCode() {
		// The code is the surrogate key as text. The key comes from lgl_joint_venture_sq on
		// persist, so a new unsaved object has a null key here unless one was set.
		return AuditLoggable.AuditLogUtil.toString(getJointVentureSK());
	}

	/**
	 * Method used to get the value.
	 * 
	 * @return companyID
	 */
	@Column(name = "company_sk", nullable = false)
	public Long getCompanyID() {
		// Maps to column company_sk, which is declared not null, so it must be set before the row
		// is saved.
		return companyID;
	}

	/**
	 * Method used to get the value.
	 * 
	 * @return dateCreated
	 */
	@Column(name = "date_created", nullable = false)
	public Timestamp getDateCreated() {
		return dateCreated;
	}

	/**
	 * Method used to get the value.
	 * 
	 * @return dateModified
	 */
	@Column(name = "date_modified")
	public Timestamp getDateModified() {
		return dateModified;
	}

	/**
	 * Method used to get the value.
	 * 
	 * @return dateOfIncorporation
	 */
	@Column(name = "date_of_incorporation")
	public Timestamp getDateOfIncorporation() {
		return dateOfIncorporation;
	}

	/**
	 * Gets the description.
	 * 
	 * @return the audit string
	 */
	@Override
	@Transient
	public String getDescription() {
		// The description is the same text as the audit string, rebuilt from the current field
		// values on each call.
		return getAuditString();
	}

	/**
	 * Method used to get the value.
	 * 
	 * @return directors
	 */
	@Column(name = "directors")
	public String getDirectors() {
		return directors;
	}

	/**
	 * Method used to get the value.
	 * 
	 * @return dividend
	 */
	@Column(name = "dividend")
	public String getDividend() {
		return dividend;
	}

	/**
	 * Method used to get the value.
	 * 
	 * @return jointVentureDetail
	 */
	@Transient
	public Collection<JointVentureHist> getJointVentureDetail() {
		// This collection is not mapped, so JPA never loads or saves it. It starts as an empty
		// list and holds only what callers put there.
		return jointVentureDetail;
	}

	/**
	 * Method used to get the value.
	 * 
	 * @return jointVentureId
	 */
	@Column(name = "joint_venture_id", nullable = false)
	public String getJointVentureId() {
		return jointVentureId;
	}

	/**
	 * Method used to get the value.
	 * 
	 * @return jointVentureSK
	 */
	@Id
	@Column(name = "joint_venture_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_JOINT_VENTURE")
	public Long getJointVentureSK() {
		// The surrogate key is drawn from lgl_joint_venture_sq with allocationSize 1, so each
		// insert takes the next sequence value and no block of keys is held in memory. Because
		// this @Id sits on a getter, JPA reads and writes every mapped property through the
		// getters and setters, not the fields.
		return jointVentureSK;
	}

	/**
	 * Method used to get the value.
	 * 
	 * @return lineOfActivities
	 */
	@Column(name = "line_of_activities")
	public String getLineOfActivities() {
		return lineOfActivities;
	}

	/**
	 * Method used to get the value.
	 * 
	 * @return md
	 */
	@Column(name = "md")
	public String getMd() {
		return md;
	}

	/**
	 * Method used to get the value.
	 * 
	 * @return name
	 */
	@Column(name = "name", nullable = false)
	public String getName() {
		// Declared not null, like status, jointVentureId, companyID, userCreated and dateCreated.
		// All of these must be set before the entity is saved.
		return name;
	}

	/**
	 * Gets the private directors.
	 * 
	 * @return private directors
	 */
	@Column(name = "private_directors")
	public String getPrivateDirectors() {
		return privateDirectors;
	}

	/**
	 * Gets the profit loss.
	 * 
	 * @return the profit loss
	 */
	@Column(name = "profit_loss")
	public String getProfitLoss() {
		return profitLoss;
	}

	/**
	 * Method used to get the value.
	 * 
	 * @return remarks
	 */
	@Column(name = "remarks")
	public String getRemarks() {
		return remarks;
	}

	/**
	 * Method used to get the value.
	 * 
	 * @return status
	 */
	@Column(name = "status", nullable = false)
	public String getStatus() {
		return status;
	}

	/**
	 * Method used to get the value.
	 * 
	 * @return totalEquity
	 */
	@Column(name = "total_equity")
	public BigDecimal getTotalEquity() {
		return totalEquity;
	}

	/**
	 * Method used to get the value.
	 * 
	 * @return userCreated
	 */
	@Column(name = "user_created", nullable = false)
	public String getUserCreated() {
		return userCreated;
	}

	/**
	 * Method used to get the value.
	 * 
	 * @return userModified
	 */
	@Column(name = "user_modified")
	public String getUserModified() {
		return userModified;
	}

	/**
	 * Method used to get the value.
	 * 
	 * @return writtenOff
	 */
	@Column(name = "written_off")
	public String getWrittenOff() {
		return writtenOff;
	}

	/**
	 * This method returns the result of hashcode for attributes.
	 * 
	 * @return the hashcode value
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		// Only a subset of the fields compared in equals is hashed here. The seven later columns
		// and jointVentureDetail are left out. Every field listed must also stay in equals, so
		// that equal objects keep equal hash codes.
		Object objects[] = { accumulatedLoss, additionalInfo, address,
				companyID, dateCreated, dateModified, dateOfIncorporation,
				directors, dividend, jointVentureId, jointVentureSK,
				lineOfActivities, md, name, privateDirectors, profitLoss,
				remarks, status, totalEquity, userModified, userCreated,
				writtenOff };
		return AuditLoggable.AuditLogUtil.getHashCode(objects, prime);
	}

	/**
	 * Method used to set the value to accumulatedLoss.
	 * 
	 * @param accumulatedLoss
	 */
	public void setAccumulatedLoss(String accumulatedLoss) {
		this.accumulatedLoss = accumulatedLoss;
	}

	/**
	 * Method used to set the value to additionalInfo.
	 * 
	 * @param additionalInfo
	 */
	public void setAdditionalInfo(String additionalInfo) {
		this.additionalInfo = additionalInfo;
	}

	/**
	 * Method used to set the value to address.
	 * 
	 * @param address
	 */
	public void setAddress(String address) {
		this.address = address;
	}

	/**
	 * Method used to set the value to companyID.
	 * 
	 * @param companyID
	 */
	public void setCompanyID(Long companyID) {
		this.companyID = companyID;
	}

	/**
	 * Method used to set the value to dateCreated.
	 * 
	 * @param dateCreated
	 */
	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}

	/**
	 * Method used to set the value to dateModified.
	 * 
	 * @param dateModified
	 */
	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}

	/**
	 * Method used to set the value to dateOfInCorporation.
	 * 
	 * @param dateOfInCorporation
	 */
	public void setDateOfIncorporation(Timestamp dateOfInCorporation) {
		this.dateOfIncorporation = dateOfInCorporation;
	}

	/**
	 * Method used to set the value to directors.
	 * 
	 * @param directors
	 */
	public void setDirectors(String directors) {
		this.directors = directors;
	}

	/**
	 * Method used to set the value to dividend.
	 * 
	 * @param dividend
	 */
	public void setDividend(String dividend) {
		this.dividend = dividend;
	}

	/**
	 * Method used to set the value to jointVentureDetail.
	 * 
	 * @param jointVentureDetail
	 */
	public void setJointVentureDetail(
			Collection<JointVentureHist> jointVentureDetail) {
		// Keeps the given collection itself, not a copy, so later changes by the caller show
		// through getJointVentureDetail. Passing null makes the getter return null.
		this.jointVentureDetail = jointVentureDetail;
	}

	/**
	 * Method used to set the value to jointVentureId.
	 * 
	 * @param jointVentureId
	 */
	public void setJointVentureId(String jointVentureId) {
		this.jointVentureId = jointVentureId;
	}

	/**
	 * Method used to set the value to jointVentureSK.
	 * 
	 * @param jointVentureSK
	 */
	public void setJointVentureSK(Long jointVentureSK) {
		this.jointVentureSK = jointVentureSK;
	}

	/**
	 * Method used to set the value to lineOfActivities.
	 * 
	 * @param lineOfActivities
	 */
	public void setLineOfActivities(String lineOfActivities) {
		this.lineOfActivities = lineOfActivities;
	}

	/**
	 * Method used to set the value to md.
	 * 
	 * @param md
	 */
	public void setMd(String md) {
		this.md = md;
	}

	/**
	 * Method used to set the value to name.
	 * 
	 * @param name
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Sets the private directors.
	 * 
	 * @param privateDirectors
	 */
	public void setPrivateDirectors(String privateDirectors) {
		this.privateDirectors = privateDirectors;
	}

	/**
	 * Sets the profit loss.
	 * 
	 * @param profitLoss
	 */
	public void setProfitLoss(String profitLoss) {
		this.profitLoss = profitLoss;
	}

	/**
	 * Method used to set the value to remarks.
	 * 
	 * @param remarks
	 */
	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	/**
	 * Method used to set the value to status.
	 * 
	 * @param status
	 */
	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * Method used to set the value to totalEquity.
	 * 
	 * @param totalEquity
	 */
	public void setTotalEquity(BigDecimal totalEquity) {
		this.totalEquity = totalEquity;
	}

	/**
	 * Method used to set the value to userCreated.
	 * 
	 * @param userCreated
	 */
	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	/**
	 * Method used to set the value to userModified.
	 * 
	 * @param userModified
	 */
	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}

	/**
	 * Method used to set the value to writtenOff.
	 * 
	 * @param writtenOff
	 */
	public void setWrittenOff(String writtenOff) {
		this.writtenOff = writtenOff;
	}

	/**
	 * Gets the location.
	 * 
	 * @return the location
	 */
	@Column(name = "location")
	public String getLocation() {
		return location;
	}

	/**
	 * Sets the location.
	 * 
	 * @param location
	 *            the new location
	 */
	public void setLocation(String location) {
		this.location = location;
	}

	/**
	 * Gets the total investment.
	 * 
	 * @return the total investment
	 */
	@Column(name = "total_investment")
	public BigDecimal getTotalInvestment() {
		return totalInvestment;
	}

	/**
	 * Sets the total investment.
	 * 
	 * @param totalInvestment
	 *            the new total investment
	 */
	public void setTotalInvestment(BigDecimal totalInvestment) {
		this.totalInvestment = totalInvestment;
	}

	/**
	 * Gets the share of elcots equity.
	 * 
	 * @return the share of elcots equity
	 */
	@Column(name = "equity_percentage")
	public BigDecimal getShareofElcotsEquity() {
		// Maps to column equity_percentage, whose name does not follow the property name.
		return shareofElcotsEquity;
	}

	/**
	 * Sets the share of elcots equity.
	 * 
	 * @param shareofElcotsEquity
	 *            the new share of elcots equity
	 */
	public void setShareofElcotsEquity(BigDecimal shareofElcotsEquity) {
		this.shareofElcotsEquity = shareofElcotsEquity;
	}

	/**
	 * Gets the next meeting date.
	 * 
	 * @return the next meeting date
	 */
	@Column(name = "next_board_meeting_date")
	public Timestamp getNextMeetingDate() {
		// Maps to column next_board_meeting_date.
		return nextMeetingDate;
	}

	/**
	 * Sets the next meeting date.
	 * 
	 * @param nextMeetingDate
	 *            the new next meeting date
	 */
	public void setNextMeetingDate(Timestamp nextMeetingDate) {
		this.nextMeetingDate = nextMeetingDate;
	}

	/**
	 * Gets the dividend current year.
	 * 
	 * @return the dividend current year
	 */
	@Column(name = "dividend_current_year")
	public String getDividendCurrentYear() {
		return dividendCurrentYear;
	}

	/**
	 * Sets the dividend current year.
	 * 
	 * @param dividendCurrentYear
	 *            the new dividend current year
	 */
	public void setDividendCurrentYear(String dividendCurrentYear) {
		this.dividendCurrentYear = dividendCurrentYear;
	}

	/**
	 * Gets the present position.
	 * 
	 * @return the present position
	 */
	@Column(name = "present_position")
	public String getPresentPosition() {
		return presentPosition;
	}

	/**
	 * Sets the present position.
	 * 
	 * @param presentPosition
	 *            the new present position
	 */
	public void setPresentPosition(String presentPosition) {
		this.presentPosition = presentPosition;
	}

	/**
	 * Gets the jv type id.
	 * 
	 * @return the jv type id
	 */
	@Column(name = "jv_type_id")
	public String getJvTypeId() {
		return jvTypeId;
	}

	/**
	 * Sets the jv type id.
	 * 
	 * @param jvTypeId
	 *            the new jv type id
	 */
	public void setJvTypeId(String jvTypeId) {
		this.jvTypeId = jvTypeId;
	}

}
