/*
 * JPA entity for one row of lgl_case_master: a case with its parties and filing details, plus keys
 * referring to court, case type and lawyer. Persisted columns are mapped on the fields, the key
 * comes from a sequence, and a few transient fields carry display names that callers fill in.
 * equals and hashCode cover exactly the persisted columns. getAuditMap picks a smaller set,
 * including the transient names, for the audit string.
 */
package com.htc.elcot.legal.db;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.List;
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
 * With allocationSize 1, each insert draws a single value from lgl_case_master_sq rather than
 * reserving a block of keys.
 */
@Entity
@NamedQueries(
{
    // caseMasterSQL filters on the business caseID, while caseMasterCaseIDSQL filters on the
    // surrogate key caseMasterSK; callers must bind the matching named parameter.
    @NamedQuery(
        name = "caseMasterSQL",
        query = "SELECT caseMaster FROM CaseMaster AS caseMaster WHERE caseMaster.caseID = :caseID"),
    @NamedQuery(
        name = "caseMasterCaseIDSQL",
        query = "SELECT caseMaster FROM CaseMaster AS caseMaster WHERE caseMaster.caseMasterSK = :caseMasterSK")
})
@Table(name = "lgl_case_master")
@SequenceGenerator(
    name = "SEQ_CASE_MASTER",
    sequenceName = "lgl_case_master_sq",
    allocationSize = 1)
public class CaseMaster implements AuditLoggable
{

    private static final long serialVersionUID = 0L;

    @Column(name = "additional_info")
    private String additionalInfo;

    @Column(name = "appeal_filed")
    private String appealFiled;

    @Column(name = "can_proceed")
    private String canProceed;

    @Column(name = "case_filed_by")
    private String caseFiledBy;

    // The field name differs from its column, filed_date; JPQL must use caseFiledDate.
    @Column(name = "filed_date")
    private Timestamp caseFiledDate;

    @Column(name = "case_id")
    private String caseID;

    // Assigned by the provider from SEQ_CASE_MASTER on persist and null until then, which getCode
    // reports as "".
    @Id
    @Column(name = "case_master_sk")
    @GeneratedValue(
        strategy = GenerationType.SEQUENCE,
        generator = "SEQ_CASE_MASTER")
    private Long caseMasterSK;

    @Column(name = "case_ref_number")
    private String caseRefNumber;

    @Column(name = "case_type_sk")
    private Long caseTypeSK;

    // Named companyId but mapped to the company_sk key column.
    @Column(name = "company_sk")
    private Long companyId;

    @Column(name = "counter_filed")
    private String counterFiled;

    @Column(name = "court_sk")
    private Long courtSK;

    @Column(name = "date_created")
    private Timestamp dateCreated;

    @Column(name = "date_modified")
    private Timestamp dateModified;

    @Column(name = "description")
    private String description;

    @Column(name = "file_ref_number")
    private String fileRefNumber;

    @Column(name = "lawyer_ref")
    private Long lawyerRef;

    @Column(name = "lawyer_remarks")
    private String lawyerRemark;

    @Column(name = "legal_reason")
    private String legalReason;

    @Column(name = "petitioner_name")
    private String petitionerName;

    @Column(name = "respondent_name")
    private String respondentName;

    // Two scrutiny columns, a numeric reference and a separate text value; both take part in
    // equals and hashCode.
    @Column(name = "scrutinised_by_ref")
    private Long scrutinisedByRef;
    @Column(name = "scrutinised_by")
    private String scrutinisedBy;

    @Column(name = "status")
    private String status;

    @Column(name = "title")
    private String title;

    @Column(name = "user_created")
    private String userCreated;

    @Column(name = "user_modified")
    private String userModified;

    // The transient display fields are not stored. caseType, courtName and place must be set by
    // the caller before getAuditMap, otherwise their audit values are null.
    @Transient
    private String caseType;

    @Transient
    private String courtName;

    @Transient
    private String place;

    // Not persisted, and left out of equals, hashCode and the audit map.
    @Transient
    private List<Event> event;

    // Transient like the fields above, and likewise left out of equals, hashCode and auditing.
    @Transient
    private String lawyerCode;

    public String getLawyerCode() {
		return lawyerCode;
	}

	public void setLawyerCode(String lawyerCode) {
		this.lawyerCode = lawyerCode;
	}

	// Compares all 27 persisted columns one by one through the null-tolerant AuditLogUtil.isEqual
	// overloads. Transient fields are ignored, so two cases that differ only in courtName are
	// equal. The getClass check makes an instance of any subclass unequal to a plain CaseMaster.
	public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        CaseMaster other = (CaseMaster) obj;
        if (!AuditLogUtil.isEqual(additionalInfo, other.additionalInfo))
            return false;
        if (!AuditLogUtil.isEqual(appealFiled, other.appealFiled))
            return false;
        if (!AuditLogUtil.isEqual(canProceed, other.canProceed))
            return false;
        if (!AuditLogUtil.isEqual(caseFiledBy, other.caseFiledBy))
            return false;
        if (!AuditLogUtil.isEqual(caseID, other.caseID))
            return false;
        // Two unsaved cases with null keys pass this check and are told apart only by the
        // remaining columns.
        if (!AuditLogUtil.isEqual(caseMasterSK, other.caseMasterSK))
            return false;
        if (!AuditLogUtil.isEqual(caseRefNumber, other.caseRefNumber))
            return false;
        if (!AuditLogUtil.isEqual(caseTypeSK, other.caseTypeSK))
            return false;
        if (!AuditLogUtil.isEqual(companyId, other.companyId))
            return false;
        if (!AuditLogUtil.isEqual(counterFiled, other.counterFiled))
            return false;
        if (!AuditLogUtil.isEqual(courtSK, other.courtSK))
            return false;
        // Timestamps compare with Timestamp.equals, which includes nanoseconds.
        if (!AuditLogUtil.isEqual(dateCreated, other.dateCreated))
            return false;
        if (!AuditLogUtil.isEqual(dateModified, other.dateModified))
            return false;
        if (!AuditLogUtil.isEqual(description, other.description))
            return false;
        if (!AuditLogUtil.isEqual(fileRefNumber, other.fileRefNumber))
            return false;
        if (!AuditLogUtil.isEqual(caseFiledDate, other.caseFiledDate))
            return false;
        if (!AuditLogUtil.isEqual(lawyerRef, other.lawyerRef))
            return false;
        if (!AuditLogUtil.isEqual(lawyerRemark, other.lawyerRemark))
            return false;
        if (!AuditLogUtil.isEqual(legalReason, other.legalReason))
            return false;
        if (!AuditLogUtil.isEqual(petitionerName, other.petitionerName))
            return false;
        if (!AuditLogUtil.isEqual(respondentName, other.respondentName))
            return false;
        if (!AuditLogUtil.isEqual(scrutinisedBy, other.scrutinisedBy))
            return false;
        if (!AuditLogUtil.isEqual(scrutinisedByRef, other.scrutinisedByRef))
            return false;
        if (!AuditLogUtil.isEqual(status, other.status))
            return false;
        if (!AuditLogUtil.isEqual(title, other.title))
            return false;
        if (!AuditLogUtil.isEqual(userCreated, other.userCreated))
            return false;
        if (!AuditLogUtil.isEqual(userModified, other.userModified))
            return false;
        return true;
    }

    public String getAdditionalInfo()
    {
        return additionalInfo;
    }

    public String getAppealFiled()
    {
        return appealFiled;
    }

    // Builds a new map of 12 entries on each call. caseMasterSK goes through getCode and the filed
    // date through getDisplayDate, so both are "" when null. Other values are put as they are and
    // may be null.
    @Transient
    public Map<String, String> getAuditMap()
    {
        Map<String, String> auditMap = new HashMap<String, String>();
        // caseID is the business identifier, separate from the surrogate key stored under the next
        // entry.
        auditMap.put("caseID", getCaseID());
        auditMap.put("caseMasterSK", getCode());
        auditMap.put("caseFiledBy", getCaseFiledBy());
        auditMap.put("caseFiledDate", AuditLogUtil.getDisplayDate(getCaseFiledDate()));
        auditMap.put("caseType", getCaseType());
        auditMap.put("courtName", getCourtName());
        auditMap.put("description", getDescription());
        auditMap.put("petitionerName", getPetitionerName());
        auditMap.put("respondentName", getRespondentName());
        auditMap.put("place", getPlace());
        auditMap.put("status", getStatus());
        auditMap.put("title", getTitle());
        return auditMap;
    }

    // Delegates to AuditLogUtil, so the entry order follows HashMap iteration rather than the
    // insertion order used in getAuditMap.
    @Transient
    public String getAuditString()
    {
        return AuditLogUtil.getAuditString(getAuditMap());
    }

    public String getCanProceed()
    {
        return canProceed;
    }

    public String getCaseFiledBy()
    {
        return caseFiledBy;
    }

    public Timestamp getCaseFiledDate()
    {
        return caseFiledDate;
    }

    public String getCaseID()
    {
        return caseID;
    }

    public Long getCaseMasterSK()
    {
        return caseMasterSK;
    }

    public String getCaseRefNumber()
    {
        return caseRefNumber;
    }

    public String getCaseType()
    {
        return caseType;
    }

    public Long getCaseTypeSK()
    {
        return caseTypeSK;
    }

    // The audit code is the surrogate key as text: 42 gives "42", and the result is "" before a
    // key is assigned.
    @Transient
    public String getCode()
    {
        return AuditLogUtil.toString(getCaseMasterSK());
    }

    public Long getCompanyId()
    {
        return companyId;
    }

    public String getCounterFiled()
    {
        return counterFiled;
    }

    public String getCourtName()
    {
        return courtName;
    }

    public Long getCourtSK()
    {
        return courtSK;
    }

    public Timestamp getDateCreated()
    {
        return dateCreated;
    }

    public Timestamp getDateModified()
    {
        return dateModified;
    }

    // Returns the stored description column, whereas CaseType returns its audit string here.
    @Override
    public String getDescription()
    {
        return description;
    }

    // Returns the stored list reference itself, so changes made by the caller affect this object.
    public List<Event> getEvent()
    {
        return event;
    }

    public String getFileRefNumber()
    {
        return fileRefNumber;
    }

    public Long getLawyerRef()
    {
        return lawyerRef;
    }

    public String getLawyerRemark()
    {
        return lawyerRemark;
    }

    public String getLegalReason()
    {
        return legalReason;
    }

    public String getPetitionerName()
    {
        return petitionerName;
    }

    public String getPlace()
    {
        return place;
    }

    public String getRespondentName()
    {
        return respondentName;
    }

    public String getScrutinisedBy()
    {
        return scrutinisedBy;
    }

    public Long getScrutinisedByRef()
    {
        return scrutinisedByRef;
    }

    public String getStatus()
    {
        return status;
    }

    public String getTitle()
    {
        return title;
    }

    public String getUserCreated()
    {
        return userCreated;
    }

    public String getUserModified()
    {
        return userModified;
    }

    // Hashes the same 27 columns as equals with multiplier 31, so equal objects get equal hash
    // codes. Because every column is settable, changing one changes the hash code of an object
    // already held in a hash-based collection.
    public int hashCode()
    {
        return AuditLogUtil.getHashCode(new Object[]
        { additionalInfo, appealFiled, canProceed, caseFiledBy, caseID, caseMasterSK, caseRefNumber, caseTypeSK, companyId, counterFiled, courtSK, dateCreated, dateModified, description, fileRefNumber, caseFiledDate,
          lawyerRef, lawyerRemark, legalReason, petitionerName, respondentName, scrutinisedBy, scrutinisedByRef, status, title, userCreated, userModified }, 31);
    }

    public void setAdditionalInfo(String additionalInfo)
    {
        this.additionalInfo = additionalInfo;
    }

    public void setAppealFiled(String appealFiled)
    {
        this.appealFiled = appealFiled;
    }

    public void setCanProceed(String canProceed)
    {
        this.canProceed = canProceed;
    }

    public void setCaseFiledBy(String caseFiledBy)
    {
        this.caseFiledBy = caseFiledBy;
    }

    public void setCaseFiledDate(Timestamp caseFiledDate)
    {
        this.caseFiledDate = caseFiledDate;
    }

    public void setCaseID(String caseID)
    {
        this.caseID = caseID;
    }

    // Changes the key that equals, hashCode and getCode use.
    public void setCaseMasterSK(Long caseMasterSK)
    {
        this.caseMasterSK = caseMasterSK;
    }

    public void setCaseRefNumber(String caseRefNumber)
    {
        this.caseRefNumber = caseRefNumber;
    }

    // Sets only the transient display name used in the audit map; the stored reference is
    // caseTypeSK.
    public void setCaseType(String caseType)
    {
        this.caseType = caseType;
    }

    public void setCaseTypeSK(Long caseTypeSK)
    {
        this.caseTypeSK = caseTypeSK;
    }

    public void setCompanyId(Long companyId)
    {
        this.companyId = companyId;
    }

    public void setCounterFiled(String counterFiled)
    {
        this.counterFiled = counterFiled;
    }

    // Transient display name for auditing; the persisted court reference is courtSK.
    public void setCourtName(String courtName)
    {
        this.courtName = courtName;
    }

    public void setCourtSK(Long courtSK)
    {
        this.courtSK = courtSK;
    }

    public void setDateCreated(Timestamp dateCreated)
    {
        this.dateCreated = dateCreated;
    }

    // Part of equals and hashCode, so updating the modification stamp alone makes an object
    // unequal to its earlier copy.
    public void setDateModified(Timestamp dateModified)
    {
        this.dateModified = dateModified;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    // Stores the caller's list reference; it is never persisted.
    public void setEvent(List<Event> event)
    {
        this.event = event;
    }

    public void setFileRefNumber(String fileRefNumber)
    {
        this.fileRefNumber = fileRefNumber;
    }

    // Sets the numeric lawyer reference; the transient lawyerCode is set separately and is not
    // derived from it.
    public void setLawyerRef(Long lawyerRef)
    {
        this.lawyerRef = lawyerRef;
    }

    public void setLawyerRemark(String lawyerRemark)
    {
        this.lawyerRemark = lawyerRemark;
    }

    public void setLegalReason(String legalReason)
    {
        this.legalReason = legalReason;
    }

    public void setPetitionerName(String petitionerName)
    {
        this.petitionerName = petitionerName;
    }

    // Transient; only getAuditMap reads it.
    public void setPlace(String place)
    {
        this.place = place;
    }

    public void setRespondentName(String respondentName)
    {
        this.respondentName = respondentName;
    }

    public void setScrutinisedBy(String scrutinisedBy)
    {
        this.scrutinisedBy = scrutinisedBy;
    }

    public void setScrutinisedByRef(Long scrutinisedByRef)
    {
        this.scrutinisedByRef = scrutinisedByRef;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public void setUserCreated(String userCreated)
    {
        this.userCreated = userCreated;
    }

    // Like every persisted column, userModified is compared in equals and hashed in hashCode.
    public void setUserModified(String userModified)
    {
        this.userModified = userModified;
    }

}
