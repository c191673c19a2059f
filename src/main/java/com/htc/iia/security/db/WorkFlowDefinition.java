/*
 * Maps one workflow-definition row. For a document type, and optionally a sub-type, organization
 * unit, site, GL type and GL account, it names a role, a sanction limit and the mandatory,
 * reporting-to and full-power flags. It also holds an ordering value, a usage type, a status, and
 * the audit columns. Access goes through the annotated getters, and the key comes from a database
 * sequence one value per insert. Hash codes use the key alone, while equals checks the key and
 * most other stored fields null-safely.
 */
package com.htc.iia.security.db;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.Type;

/**
 * With an allocationSize of 1, every insert takes the next value from work_flow_definitions_seq,
 * with no block reserved on the client side.
 */
@Entity
@Table(name = "wf_work_flow_definitions")
@SequenceGenerator(name = "SEQ_WORK_FLOW_DEFINITION", sequenceName = "work_flow_definitions_seq", allocationSize = 1)
public class WorkFlowDefinition implements Serializable {
    private static final long serialVersionUID = -5335577916934527331L;

    private Long workFlowDefinitionSK;

    private Long documentTypeSK;

    private Long organizationUnitSK;

    private Long glTypeSK;

    private Long glAccountSK;

    private Long roleSK;

    private Long documentSubTypeSK;

    private Long siteSK;

    private BigDecimal sanctionLimit;

    private Boolean mandatory;

    private Boolean reportTo;

    private Boolean hasFullPower;

    private String companyID;

    private Boolean active;

    private Timestamp statusDate;

    private Timestamp dateCreated;

    private String userCreated;

    private Timestamp dateModified;

    private String userModified;

    private String usageType;

    private Long sequence;

    /**
     * The key column has the same name as the table, so any hand-written SQL must refer to the key
     * by that name.
     */
    @Id
    @Column(name = "wf_work_flow_definitions", nullable = false)
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_WORK_FLOW_DEFINITION")
    public Long getWorkFlowDefinitionSK() {
        return workFlowDefinitionSK;
    }

    public void setWorkFlowDefinitionSK(Long workFlowDefinitionSK) {
        this.workFlowDefinitionSK = workFlowDefinitionSK;
    }

    /**
     * Only document type, the mandatory flag, company, the created pair and the key are declared
     * not-null. Every other link and value may be left null.
     */
    @Column(name = "document_type_sk", nullable = false)
    public Long getDocumentTypeSK() {
        return documentTypeSK;
    }

    public void setDocumentTypeSK(Long documentTypeSK) {
        this.documentTypeSK = documentTypeSK;
    }

    @Column(name = "organization_unit_sk")
    public Long getOrganizationUnitSK() {
        return organizationUnitSK;
    }

    public void setOrganizationUnitSK(Long organizationUnitSK) {
        this.organizationUnitSK = organizationUnitSK;
    }

    @Column(name = "gl_type_sk")
    public Long getGlTypeSK() {
        return glTypeSK;
    }

    public void setGlTypeSK(Long glTypeSK) {
        this.glTypeSK = glTypeSK;
    }

    @Column(name = "gl_account_sk")
    public Long getGlAccountSK() {
        return glAccountSK;
    }

    public void setGlAccountSK(Long glAccountSK) {
        this.glAccountSK = glAccountSK;
    }

    @Column(name = "role_sk")
    public Long getRoleSK() {
        return roleSK;
    }

    public void setRoleSK(Long roleSK) {
        this.roleSK = roleSK;
    }

    @Column(name = "document_sub_type_sk")
    public Long getDocumentSubTypeSK() {
        return documentSubTypeSK;
    }

    public void setDocumentSubTypeSK(Long documentSubTypeSK) {
        this.documentSubTypeSK = documentSubTypeSK;
    }

    @Column(name = "site_sk")
    public Long getSiteSK() {
        return siteSK;
    }

    public void setSiteSK(Long siteSK) {
        this.siteSK = siteSK;
    }

    /**
     * BigDecimal keeps the scale it was given, and that scale takes part in equals below.
     */
    @Column(name = "sanction_limit")
    public BigDecimal getSanctionLimit() {
        return sanctionLimit;
    }

    public void setSanctionLimit(BigDecimal sanctionLimit) {
        this.sanctionLimit = sanctionLimit;
    }

    /**
     * These three flags are converted by SwitchType, while the status column uses a separate
     * SwitchStatus type, so the two kinds of column go through different user types.
     */
    @Type(type = "com.htc.iia.domain.usertype.SwitchType")
    @Column(name = "is_mandatory", nullable = false)
    public Boolean isMandatory() {
        return mandatory;
    }

    public void setMandatory(Boolean mandatory) {
        this.mandatory = mandatory;
    }

    @Type(type = "com.htc.iia.domain.usertype.SwitchType")
    @Column(name = "is_reporting_to")
    public Boolean isReportTo() {
        return reportTo;
    }

    public void setReportTo(Boolean reportTo) {
        this.reportTo = reportTo;
    }

    @Type(type = "com.htc.iia.domain.usertype.SwitchType")
    @Column(name = "has_full_power")
    public Boolean isHasFullPower() {
        return hasFullPower;
    }

    public void setHasFullPower(Boolean hasFullPower) {
        this.hasFullPower = hasFullPower;
    }

    /**
     * Company is a String column here, unlike the numeric company key on the logon-history entity,
     * so the value must be converted to move between them.
     */
    @Column(name = "company_id", nullable = false)
    public String getCompanyID() {
        return companyID;
    }

    public void setCompanyID(String companyID) {
        this.companyID = companyID;
    }

    /**
     * Active state is read from the status column through SwitchStatus. A null stays null, and
     * equals treats null and false as different values.
     */
    @Type(type = "com.htc.iia.domain.usertype.SwitchStatus")
    @Column(name = "status")
    public Boolean isActive() {
        return active;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    @Column(name = "status_date")
    public Timestamp getStatusDate() {
        return statusDate;
    }

    public void setStatusDate(Timestamp statusDate) {
        this.statusDate = statusDate;
    }

    @Column(name = "date_created", nullable = false)
    public Timestamp getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated(Timestamp dateCreated) {
        this.dateCreated = dateCreated;
    }

    @Column(name = "user_created", nullable = false)
    public String getUserCreated() {
        return userCreated;
    }

    public void setUserCreated(String userCreated) {
        this.userCreated = userCreated;
    }

    @Column(name = "date_modified")
    public Timestamp getDateModified() {
        return dateModified;
    }

    public void setDateModified(Timestamp dateModified) {
        this.dateModified = dateModified;
    }

    @Column(name = "user_modified")
    public String getUserModified() {
        return userModified;
    }

    public void setUserModified(String userModified) {
        this.userModified = userModified;
    }

    /**
     * Free-text column that takes no part in equals.
     */
    @Column(name = "usage_type")
    public String getUsageType() {
        return usageType;
    }

    public void setUsageType(String usageType) {
        this.usageType = usageType;
    }

    /**
     * Order of the approval step among the definitions of a document type.
     */
    @Column(name = "sequence")
    public Long getSequence() {
        return sequence;
    }

    public void setSequence(Long sequence) {
        this.sequence = sequence;
    }

    @Override
    public int hashCode() {
        // Only the key feeds the hash. Before persist it is 31 (31*1+0), and with key 12 it is
        // 31+12 = 43. Changing any other field leaves the hash as it was.
        final int PRIME = 31;
        int result = 1;
        result = PRIME * result + ((workFlowDefinitionSK == null) ? 0 : workFlowDefinitionSK.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        // Walks every stored field except usageType and sequence, each one null-safe. Two
        // definitions that differ only in usage type or sequence therefore compare equal.
        if (this == obj) return true;
        if (obj == null) return false;
        // The class must match exactly, so instances of a subclass never equal a
        // WorkFlowDefinition.
        if (getClass() != obj.getClass()) return false;
        final WorkFlowDefinition other = (WorkFlowDefinition) obj;
        if (companyID == null) {
            if (other.companyID != null) return false;
        } else if (!companyID.equals(other.companyID)) return false;
        if (dateCreated == null) {
            if (other.dateCreated != null) return false;
        } else if (!dateCreated.equals(other.dateCreated)) return false;
        if (dateModified == null) {
            if (other.dateModified != null) return false;
        } else if (!dateModified.equals(other.dateModified)) return false;
        if (documentSubTypeSK == null) {
            if (other.documentSubTypeSK != null) return false;
        } else if (!documentSubTypeSK.equals(other.documentSubTypeSK)) return false;
        if (documentTypeSK == null) {
            if (other.documentTypeSK != null) return false;
        } else if (!documentTypeSK.equals(other.documentTypeSK)) return false;
        if (glAccountSK == null) {
            if (other.glAccountSK != null) return false;
        } else if (!glAccountSK.equals(other.glAccountSK)) return false;
        if (glTypeSK == null) {
            if (other.glTypeSK != null) return false;
        } else if (!glTypeSK.equals(other.glTypeSK)) return false;
        if (hasFullPower == null) {
            if (other.hasFullPower != null) return false;
        } else if (!hasFullPower.equals(other.hasFullPower)) return false;
        if (mandatory == null) {
            if (other.mandatory != null) return false;
        } else if (!mandatory.equals(other.mandatory)) return false;
        if (organizationUnitSK == null) {
            if (other.organizationUnitSK != null) return false;
        } else if (!organizationUnitSK.equals(other.organizationUnitSK)) return false;
        if (reportTo == null) {
            if (other.reportTo != null) return false;
        } else if (!reportTo.equals(other.reportTo)) return false;
        if (roleSK == null) {
            if (other.roleSK != null) return false;
        } else if (!roleSK.equals(other.roleSK)) return false;
        // Uses BigDecimal.equals, which also compares scale, so a limit of 50 and a limit of 50.00
        // count as different here.
        if (sanctionLimit == null) {
            if (other.sanctionLimit != null) return false;
        } else if (!sanctionLimit.equals(other.sanctionLimit)) return false;
        if (siteSK == null) {
            if (other.siteSK != null) return false;
        } else if (!siteSK.equals(other.siteSK)) return false;
        // Status is compared as a Boolean object, so a null status differs from both true and
        // false.
        if (active == null) {
            if (other.active != null) return false;
        } else if (!active.equals(other.active)) return false;
        // Timestamp equality includes nanoseconds, so status dates that differ only below the
        // millisecond compare unequal.
        if (statusDate == null) {
            if (other.statusDate != null) return false;
        } else if (!statusDate.equals(other.statusDate)) return false;
        if (userCreated == null) {
            if (other.userCreated != null) return false;
        } else if (!userCreated.equals(other.userCreated)) return false;
        if (userModified == null) {
            if (other.userModified != null) return false;
        } else if (!userModified.equals(other.userModified)) return false;
        // The key is checked last. Two unsaved definitions, both with null keys and otherwise
        // identical fields, are equal.
        if (workFlowDefinitionSK == null) {
            if (other.workFlowDefinitionSK != null) return false;
        } else if (!workFlowDefinitionSK.equals(other.workFlowDefinitionSK)) return false;
        return true;
    }

}
