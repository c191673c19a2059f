/*
 * JPA entity for lgl_case_type in the public schema: case type codes, each with a company key,
 * description, sort order and active flag. Mapping annotations sit on the getters, so the provider
 * reads and writes state through them, and the key has no generator. Its audit map holds only the
 * code, description and key. getDescription returns the full audit string instead of a stored
 * column.
 */
package com.htc.elcot.legal.db;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(
    name = "lgl_case_type",
    schema = "public")
public class CaseType implements AuditLoggable
{

    private Timestamp activeDate;

    private String activeFlag;

    private String caseType;

    private String caseTypeDesc;

    private Long caseTypeSk;

    private Long companySk;

    private Timestamp dateCreated;

    private Timestamp dateModified;

    private Double sortOrder;

    private String userCreated;

    private String userModified;

    /**
     * Compares all 11 fields with AuditLogUtil.isEqual. Unlike CaseMaster, there are no transient
     * fields to leave out.
     */
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        CaseType other = (CaseType) obj;
        if (!AuditLoggable.AuditLogUtil.isEqual(caseTypeSk, other.caseTypeSk))
            return false;
        if (!AuditLoggable.AuditLogUtil.isEqual(companySk, other.companySk))
            return false;
        if (!AuditLoggable.AuditLogUtil.isEqual(caseType, other.caseType))
            return false;
        if (!AuditLoggable.AuditLogUtil.isEqual(caseTypeDesc, other.caseTypeDesc))
            return false;
        // sortOrder is a Double and compares with Double.equals, so NaN equals NaN, but 0.0 and
        // -0.0 differ.
        if (!AuditLoggable.AuditLogUtil.isEqual(sortOrder, other.sortOrder))
            return false;
        if (!AuditLoggable.AuditLogUtil.isEqual(activeFlag, other.activeFlag))
            return false;
        if (!AuditLoggable.AuditLogUtil.isEqual(activeDate, other.activeDate))
            return false;
        if (!AuditLoggable.AuditLogUtil.isEqual(userCreated, other.userCreated))
            return false;
        if (!AuditLoggable.AuditLogUtil.isEqual(dateCreated, other.dateCreated))
            return false;
        if (!AuditLoggable.AuditLogUtil.isEqual(userModified, other.userModified))
            return false;
        if (!AuditLoggable.AuditLogUtil.isEqual(dateModified, other.dateModified))
            return false;
        return true;
    }

    @Basic
    @Column(name = "active_date")
    public Timestamp getActiveDate()
    {
        return activeDate;
    }

    /**
     * Length 1 is mapping metadata; the setter itself accepts any string.
     */
    @Basic
    @Column(
        name = "active_flag",
        length = 1)
    public String getActiveFlag()
    {
        return activeFlag;
    }

    /**
     * Three entries: the code, its description, and the key as text under CaseTypeSK, where
     * getCode gives "" for a null key.
     */
    @Transient
    public Map<String, String> getAuditMap()
    {
        Map<String, String> auditMap = new HashMap<String, String>();
        auditMap.put("caseType", getCaseType());
        auditMap.put("caseTypeDesc", getCaseTypeDesc());
        auditMap.put("CaseTypeSK", getCode());
        return auditMap;
    }

    @Transient
    public String getAuditString()
    {
        return AuditLogUtil.getAuditString(getAuditMap());
    }

    @Basic
    @Column(
        name = "case_type",
        length = 15)
    public String getCaseType()
    {
        return caseType;
    }

    @Basic
    @Column(
        name = "case_type_desc",
        length = 2000)
    public String getCaseTypeDesc()
    {
        return caseTypeDesc;
    }

    /**
     * The key mapping sits on this getter, and that placement decides property access for the
     * whole entity.
     */
    @Basic
    @Id
    @Column(name = "case_type_sk")
    public Long getCaseTypeSk()
    {
        return caseTypeSk;
    }

    @Transient
    public String getCode()
    {
        return AuditLogUtil.toString(getCaseTypeSk());
    }

    @Basic
    @Column(name = "company_sk")
    public Long getCompanySk()
    {
        return companySk;
    }

    @Basic
    @Column(name = "date_created")
    public Timestamp getDateCreated()
    {
        return dateCreated;
    }

    @Basic
    @Column(name = "date_modified")
    public Timestamp getDateModified()
    {
        return dateModified;
    }

    /**
     * Transient, so not a column. It returns the audit string, e.g. "caseType :
     * CIV#$#%#caseTypeDesc : Civil#$#%#CaseTypeSK : 7" for one possible map order.
     */
    @Transient
    public String getDescription()
    {
        return getAuditString();
    }

    @Basic
    @Column(name = "sort_order")
    public Double getSortOrder()
    {
        return sortOrder;
    }

    @Basic
    @Column(
        name = "user_created",
        length = 60)
    public String getUserCreated()
    {
        return userCreated;
    }

    @Basic
    @Column(
        name = "user_modified",
        length = 60)
    public String getUserModified()
    {
        return userModified;
    }

    /**
     * Hashes the same 11 fields as equals, in the same order, with multiplier 31.
     */
    public int hashCode()
    {
        return AuditLogUtil.getHashCode(new Object[]
        { caseTypeSk, companySk, caseType, caseTypeDesc, sortOrder, activeFlag, activeDate, userCreated, dateCreated, userModified, dateModified }, 31);
    }

    public void setActiveDate(Timestamp activeDate)
    {
        this.activeDate = activeDate;
    }

    public void setActiveFlag(String activeFlag)
    {
        this.activeFlag = activeFlag;
    }

    public void setCaseType(String caseType)
    {
        this.caseType = caseType;
    }

    public void setCaseTypeDesc(String caseTypeDesc)
    {
        this.caseTypeDesc = caseTypeDesc;
    }

    /**
     * Sets the key that persist relies on, since no generator assigns it.
     */
    public void setCaseTypeSk(Long caseTypeSk)
    {
        this.caseTypeSk = caseTypeSk;
    }

    public void setCompanySk(Long companySk)
    {
        this.companySk = companySk;
    }

    public void setDateCreated(Timestamp dateCreated)
    {
        this.dateCreated = dateCreated;
    }

    public void setDateModified(Timestamp dateModified)
    {
        this.dateModified = dateModified;
    }

    /**
     * The sort value is stored as given; nothing here checks its range or uniqueness.
     */
    public void setSortOrder(Double sortOrder)
    {
        this.sortOrder = sortOrder;
    }

    public void setUserCreated(String userCreated)
    {
        this.userCreated = userCreated;
    }

    /**
     * Like every field, userModified feeds equals and hashCode.
     */
    public void setUserModified(String userModified)
    {
        this.userModified = userModified;
    }

}
