/*
 * Maps one row of wf_work_flow_objects to a JPA entity whose mapping annotations sit on the
 * getters, so the persistence provider reads and writes each column through these getter and
 * setter pairs. A row ties a document, keyed by documentSK and documentTypeSK and optionally a sub
 * type, to a workflow definition, a sequence position, a current-activity flag and the party, role
 * and organization unit involved. The six named queries retrieve rows by that document key,
 * narrowed by sequence, sub type or the current-activity flag. A second set of transient
 * properties is never stored and only carries values in memory alongside the row. hashCode relies
 * on the generated key alone, while equals compares most of the persisted columns.
 */
package com.htc.iia.co.workflow.db;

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
 * Primary keys come from the database sequence named in the generator. Because allocationSize is
 * 1, each insert fetches the next value and no block of ids is cached. Every named query requires
 * both :documentSK and :documentTypeSK. The variants add :sequenceNO, :documentSubTypeSK or the
 * literal 'Y' test on currentActivity, and callers must bind exactly the parameters that the
 * chosen query names.
 */
@Entity
@Table(name = "wf_work_flow_objects")
@SequenceGenerator(name = "WORKFLOW_OBJECTS_SQ", sequenceName = "work_flow_path_definitions_seq", allocationSize = 1)
@NamedQueries(value={
		@NamedQuery( name = "findBySequenceNumber", query = "SELECT workflowObjects from WorkflowObject AS workflowObjects where documentSK = :documentSK and  documentTypeSK =:documentTypeSK and  sequence = :sequenceNO"),
		@NamedQuery( name = "findBySequenceNumberAndDocSubTypeSK", query = "SELECT workflowObjects from WorkflowObject AS workflowObjects where documentSK = :documentSK and  documentTypeSK =:documentTypeSK and  sequence = :sequenceNO and  documentSubTypeSK= :documentSubTypeSK"),
		@NamedQuery( name = "findByDocumentSKAndDocSubTypeSK", query = "SELECT workflowObjects from WorkflowObject AS workflowObjects where documentSK = :documentSK and  documentTypeSK =:documentTypeSK and  documentSubTypeSK = :documentSubTypeSK"),
		@NamedQuery( name = "findByDocumentSK", query = "SELECT workflowObjects from WorkflowObject AS workflowObjects where documentSK = :documentSK and  documentTypeSK =:documentTypeSK "),
		@NamedQuery( name = "findByCurrentActivityAndDocSubTypeSK", query = "SELECT workflowObjects from WorkflowObject AS workflowObjects where documentSK = :documentSK and  documentTypeSK =:documentTypeSK and  currentActivity = 'Y' and  documentSubTypeSK=:documentSubTypeSK"),
		@NamedQuery( name = "findByCurrentActivity", query = "SELECT workflowObjects from WorkflowObject AS workflowObjects where documentSK = :documentSK and  documentTypeSK =:documentTypeSK and  currentActivity = 'Y'")
})
public class WorkflowObject implements Serializable {

    // Fixed at 0L, so serialized forms are accepted only by a class declaring that same value.
    private static final long serialVersionUID = 0L;

    // Plain backing fields. They carry no annotations because the @Id on the getter places this
    // entity on property access.
    private Long workflowObjectSK;
    private Long workflowDefinitionSK;
    private Long documentTypeSK;
    private Long refDocumentTypeSK;
    private Long documentSK;
    private Boolean currentActivity;
    private Long partySK;
    private Long sequence;
    private Long organizationUnitSK;
    private Long roleSK;
    private Long refdocumentSK;
    private Long documentSubTypeSK;
    private String documentNumber;
    private String companyID;
    // roleFromSK through loginPartySK, apart from the persisted columns interleaved with them,
    // belong to the @Transient getters below and never reach the table.
    private Long roleFromSK;
    private Long roleToSK;
    private String user;
    private Long transactionSK;
    private Long employeePartySK;
    private String reasonForReassignment;
    private Long loginPersonSK;
    private Long loginPartySK;
    private String status;
    private String userCreated;
    private Timestamp dateCreated;
    private String userModified;
    private Timestamp dateModified;
    private Long parentDocumentSK;
    private String usageType;
    private String interfaceTableName;

    // Stays null until the entity is persisted, at which point the SEQUENCE generator declared on
    // the class fills it in.
    @Id
    @Column(name = "work_flow_object_sk")
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "WORKFLOW_OBJECTS_SQ")
    public Long getWorkflowObjectSK() {
        return workflowObjectSK;
    }

    public void setWorkflowObjectSK(Long workflowObjectSK) {
        this.workflowObjectSK = workflowObjectSK;
    }

    @Column(name = "work_flow_definition_sk")
    public Long getWorkflowDefinitionSK() {
        return workflowDefinitionSK;
    }

    public void setWorkflowDefinitionSK(Long workflowDefinitionSK) {
        this.workflowDefinitionSK = workflowDefinitionSK;
    }

    // Marked nullable = false, like documentSK, sequence, companyID, userCreated and dateCreated.
    // These must be set before the row is saved, and the named queries filter on this value
    // together with documentSK.
    @Column(name = "document_type_sk", nullable = false)
    public Long getDocumentTypeSK() {
        return documentTypeSK;
    }

    public void setDocumentTypeSK(Long documentTypeSK) {
        this.documentTypeSK = documentTypeSK;
    }

    @Column(name = "document_type_sk_ref")
    public Long getRefDocumentTypeSK() {
        return refDocumentTypeSK;
    }

    public void setRefDocumentTypeSK(Long refDocumentTypeSK) {
        this.refDocumentTypeSK = refDocumentTypeSK;
    }

    @Column(name = "document_sk", nullable = false)
    public Long getDocumentSK() {
        return documentSK;
    }

    public void setDocumentSK(Long documentSK) {
        this.documentSK = documentSK;
    }
    // The column is converted by the custom Hibernate type named here rather than by the default
    // Boolean mapping. findByCurrentActivity and findByCurrentActivityAndDocSubTypeSK compare the
    // stored value with the literal 'Y'.
    @Type(type = "com.htc.iia.domain.usertype.SwitchType")
    @Column(name = "is_current_activity")
    public Boolean getCurrentActivity() {
        return currentActivity;
    }

    public void setCurrentActivity(Boolean currentActivity) {
    	this.currentActivity = currentActivity;
    }

    @Column(name = "party_sk")
    public Long getPartySK() {
        return partySK;
    }

    public void setPartySK(Long partySK) {
        this.partySK = partySK;
    }

    // The value bound to :sequenceNO in findBySequenceNumber and
    // findBySequenceNumberAndDocSubTypeSK, which match it for equality within one document and
    // type.
    @Column(name = "sequence", nullable = false)
    public Long getSequence() {
        return sequence;
    }

    public void setSequence(Long sequence) {
        this.sequence = sequence;
    }

    @Column(name = "organization_unit_sk")
    public Long getOrganizationUnitSK() {
        return organizationUnitSK;
    }

    public void setOrganizationUnitSK(Long organizationUnitSK) {
        this.organizationUnitSK = organizationUnitSK;
    }

    @Column(name = "role_sk")
    public Long getRoleSK() {
        return roleSK;
    }

    public void setRoleSK(Long roleSK) {
        this.roleSK = roleSK;
    }

    @Column(name = "document_sk_ref")
    public Long getRefdocumentSK() {
        return refdocumentSK;
    }

    public void setRefdocumentSK(Long refdocumentSK) {
        this.refdocumentSK = refdocumentSK;
    }

    // Only the queries whose names end in DocSubTypeSK filter on this. The others return rows of
    // every sub type for the document.
    @Column(name = "document_sub_type_sk")
    public Long getDocumentSubTypeSK() {
        return documentSubTypeSK;
    }

    public void setDocumentSubTypeSK(Long documentSubTypeSK) {
        this.documentSubTypeSK = documentSubTypeSK;
    }

    @Column(name = "document_number")
    public String getDocumentNumber() {
        return documentNumber;
    }

    public void setDocumentNumber(String documentNumber) {
        this.documentNumber = documentNumber;
    }

    // Required by the mapping and compared in equals. toString prints it under the label "Company
    // ID".
    @Column(name = "company_id", nullable = false)
    public String getCompanyID() {
        return companyID;
    }

    public void setCompanyID(String companyID) {
        this.companyID = companyID;
    }

    @Column(name = "status")
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    // The creation audit pair, userCreated and dateCreated, is mandatory. The modification pair
    // below may stay null, and that null is still compared in equals.
    @Column(name = "user_created", nullable = false)
    public String getUserCreated() {
        return userCreated;
    }

    public void setUserCreated(String userCreated) {
        this.userCreated = userCreated;
    }

    @Column(name = "date_created", nullable = false)
    public Timestamp getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated(Timestamp dateCreated) {
        this.dateCreated = dateCreated;
    }

    @Column(name = "user_modified")
    public String getUserModified() {
        return userModified;
    }

    public void setUserModified(String userModified) {
        this.userModified = userModified;
    }

    @Column(name = "date_modified")
    public Timestamp getDateModified() {
        return dateModified;
    }

    public void setDateModified(Timestamp dateModified) {
        this.dateModified = dateModified;
    }

    // Hashes only workflowObjectSK. This stays consistent with equals, because equal objects must
    // share that key. With a null key the result is 31 * 1 + 0 = 31, so every unsaved instance
    // lands in the same bucket. With key 5 it is 31 + 5 = 36.
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((workflowObjectSK == null) ? 0 : workflowObjectSK.hashCode());
        return result;
    }

    // Compares persisted columns field by field, treating two nulls as equal. parentDocumentSK,
    // usageType, interfaceTableName and all transient properties are left out, so objects that
    // differ only in those compare equal.
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        // Requires the exact same runtime class, so an instance of any subclass never equals a
        // plain WorkflowObject, even with identical values.
        if (getClass() != obj.getClass()) return false;
        WorkflowObject other = (WorkflowObject) obj;
        // Each block below follows one pattern. A null field matches only a null counterpart, and
        // otherwise the field's own equals decides. The first mismatch returns false.
        if (companyID == null) {
            if (other.companyID != null) return false;
        } else if (!companyID.equals(other.companyID)) return false;
        if (currentActivity == null) {
            if (other.currentActivity != null) return false;
        } else if (!currentActivity.equals(other.currentActivity)) return false;
        if (dateCreated == null) {
            if (other.dateCreated != null) return false;
        } else if (!dateCreated.equals(other.dateCreated)) return false;
        if (dateModified == null) {
            if (other.dateModified != null) return false;
        } else if (!dateModified.equals(other.dateModified)) return false;
        if (documentNumber == null) {
            if (other.documentNumber != null) return false;
        } else if (!documentNumber.equals(other.documentNumber)) return false;
        if (documentSK == null) {
            if (other.documentSK != null) return false;
        } else if (!documentSK.equals(other.documentSK)) return false;
        if (documentSubTypeSK == null) {
            if (other.documentSubTypeSK != null) return false;
        } else if (!documentSubTypeSK.equals(other.documentSubTypeSK)) return false;
        if (documentTypeSK == null) {
            if (other.documentTypeSK != null) return false;
        } else if (!documentTypeSK.equals(other.documentTypeSK)) return false;
        if (organizationUnitSK == null) {
            if (other.organizationUnitSK != null) return false;
        } else if (!organizationUnitSK.equals(other.organizationUnitSK)) return false;
        if (partySK == null) {
            if (other.partySK != null) return false;
        } else if (!partySK.equals(other.partySK)) return false;
        if (refDocumentTypeSK == null) {
            if (other.refDocumentTypeSK != null) return false;
        } else if (!refDocumentTypeSK.equals(other.refDocumentTypeSK)) return false;
        if (refdocumentSK == null) {
            if (other.refdocumentSK != null) return false;
        } else if (!refdocumentSK.equals(other.refdocumentSK)) return false;
        if (roleSK == null) {
            if (other.roleSK != null) return false;
        } else if (!roleSK.equals(other.roleSK)) return false;
        if (sequence == null) {
            if (other.sequence != null) return false;
        } else if (!sequence.equals(other.sequence)) return false;
        if (status == null) {
            if (other.status != null) return false;
        } else if (!status.equals(other.status)) return false;
        if (userCreated == null) {
            if (other.userCreated != null) return false;
        } else if (!userCreated.equals(other.userCreated)) return false;
        if (userModified == null) {
            if (other.userModified != null) return false;
        } else if (!userModified.equals(other.userModified)) return false;
        if (workflowDefinitionSK == null) {
            if (other.workflowDefinitionSK != null) return false;
        } else if (!workflowDefinitionSK.equals(other.workflowDefinitionSK)) return false;
        // The generated key is compared last, so two unsaved objects with null keys and matching
        // columns are equal.
        if (workflowObjectSK == null) {
            if (other.workflowObjectSK != null) return false;
        } else if (!workflowObjectSK.equals(other.workflowObjectSK)) return false;
        return true;
    }

    // Writes one property per line, each preceded by a newline, so the text begins with a line
    // break. A null value prints as "null" through string concatenation. The transient properties
    // and the parent, usage type and interface table columns are not printed.
    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();

        sb.append("\n workflowObjectSK = " + workflowObjectSK);
        sb.append("\n workflowDefinitionSK = " + workflowDefinitionSK);
        sb.append("\n documentTypeSK = " + documentTypeSK);
        sb.append("\n refDocumentTypeSK = " + refDocumentTypeSK);
        sb.append("\n documentSK = " + documentSK);
        sb.append("\n currentActivity = " + currentActivity);
        sb.append("\n refdocumentSK = " + refdocumentSK);
        sb.append("\n documentSubTypeSK = " + documentSubTypeSK);
        sb.append("\n roleSK = " + roleSK);
        sb.append("\n Company ID = " + companyID);
        sb.append("\n organizationUnitSK = " + organizationUnitSK);
        sb.append("\n userModified = " + userModified);
        sb.append("\n dateModified = " + dateModified);
        sb.append("\n partySK = " + partySK);
        sb.append("\n sequence = " + sequence);
        sb.append("\n status = " + status);
        sb.append("\n userCreated = " + userCreated);
        sb.append("\n dateCreated = " + dateCreated);

        return sb.toString();
    }


    // @Transient keeps this getter and setter pair, like the seven that follow, out of the table
    // mapping. The values are lost once the entity is reloaded from the database.
    @Transient
    public Long getRoleFromSK() {
        return roleFromSK;
    }

    public void setRoleFromSK(Long roleFromSK) {
        this.roleFromSK = roleFromSK;
    }

    @Transient
    public Long getRoleToSK() {
        return roleToSK;
    }

    public void setRoleToSK(Long roleToSK) {
        this.roleToSK = roleToSK;
    }

    @Transient
    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    @Transient
    public Long getTransactionSK() {
        return transactionSK;
    }

    public void setTransactionSK(Long transactionSK) {
        this.transactionSK = transactionSK;
    }

    @Transient
    public String getReasonForReassignment() {
        return reasonForReassignment;
    }

    public void setReasonForReassignment(String reasonForReassignment) {
        this.reasonForReassignment = reasonForReassignment;
    }

    @Transient
    public Long getEmployeePartySK() {
        return employeePartySK;
    }

    public void setEmployeePartySK(Long employeePartySK) {
        this.employeePartySK = employeePartySK;
    }

    @Transient
    public Long getLoginPersonSK() {
        return loginPersonSK;
    }

    public void setLoginPersonSK(Long loginPersonSK) {
        this.loginPersonSK = loginPersonSK;
    }

    @Transient
    public Long getLoginPartySK() {
        return loginPartySK;
    }

    public void setLoginPartySK(Long loginPartySK) {
        this.loginPartySK = loginPartySK;
    }

    // A persisted column that takes no part in equals, hashCode or toString.
    @Column(name = "parent_document_sk")
    public Long getParentDocumentSK() {
        return parentDocumentSK;
    }

    public void setParentDocumentSK(Long parentDocumentSK) {
        this.parentDocumentSK = parentDocumentSK;
    }

    // Stored as free text. No value set is enforced here.
    @Column(name = "usage_type")
    public String getUsageType() {
        return usageType;
    }

    public void setUsageType(String usageType) {
        this.usageType = usageType;
    }
    // The property name differs from its column, parent_interface_table_name, so JPQL must use
    // interfaceTableName while native SQL must use the column name.
    @Column(name = "parent_interface_table_name")
    public String getInterfaceTableName() {
		return interfaceTableName;
	}

	public void setInterfaceTableName(String interfaceTableName) {
		this.interfaceTableName = interfaceTableName;
	}

}
