/*
 * Maps one row of bap_gl_sl_assignment, which ties a general ledger key and a sub ledger key to
 * any mix of product, project, department, product category, product type and document type keys,
 * to a JPA entity accessed through its annotated getters. All target and ledger columns are
 * nullable, so a row may name only some of these targets. The one named query fetches all rows for
 * a given productSK. equals compares every field while hashCode hashes only the primary key, which
 * keeps equal objects on equal hashes.
 */
package com.htc.iia.purchase.stores.co.db;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/** 
 *    This class implements the business and data entity attributes of 
 *    GLSLAssignment which is used to store the general ledger and
 *    sub ledger assigned to a product, project, department,
 *    product category, product type or document type.
 * */

@Entity
@Table(name = "bap_gl_sl_assignment")
@SequenceGenerator(name = "SEQ_GL_SL_ASSIGNMENT", sequenceName = "bap_gl_sl_assignment_seq", allocationSize = 1)
@NamedQuery (name = "findByProductSK", query = "SELECT glslAssignment FROM GLSLAssignment AS glslAssignment WHERE glslAssignment.productSK = :productSK ")

public class GLSLAssignment implements Serializable {
	
	// Fixed serialization version; changing it stops instances serialized under the old value from
	// deserializing.
	private static final long serialVersionUID = -3296110367188847311L;
	
	// Primary key, null until persist assigns the next bap_gl_sl_assignment_seq value;
	// allocationSize 1 means one sequence call per new row.
	private Long	glSLAssignmentSK;
	// The only field findByProductSK filters on; since equality never matches null, rows without a
	// product are not returned by it and passing null returns no rows.
	private Long 	productSK;
	private Long	projectSK;
	private Long 	departmentSK;
	private Long	productCategoryCodeSK;
	private Long	productTypeSK;
	private Long	documentTypeSK;
	private Long	generalLedgerSK;
	private Long	subLedgerSK;
	private String 	purpose;
	// Held as a Long in this entity and mapped to a not-null company_id column.
	private Long	companyID;
	private String	userCreated;
	private Timestamp 	dateCreated;
	private String	userModified;
	private Timestamp	dateModified;
	 
	
	// Placing @Id on the getter gives property access, so mapping annotations belong on getters
	// and any getter left unannotated would be mapped as a column.
	@Id
	@Column(name = "gl_sl_assignment_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_GL_SL_ASSIGNMENT")
	public Long getGlSLAssignmentSK() {
		return glSLAssignmentSK;
	}
	
	public void setGlSLAssignmentSK(Long glSLAssignmentSK) {
		this.glSLAssignmentSK = glSLAssignmentSK;
	}
	
	@Column(name = "product_sk", nullable = true)
	public Long getProductSK() {
		return productSK;
	}
	
	public void setProductSK(Long productSK) {
		this.productSK = productSK;
	}
	
	@Column(name = "project_sk", nullable = true)
	public Long getProjectSK() {
		return projectSK;
	}
	
	public void setProjectSK(Long projectSK) {
		this.projectSK = projectSK;
	}
	
	@Column(name = "department_sk", nullable = true)
	public Long getDepartmentSK() {
		return departmentSK;
	}
	
	public void setDepartmentSK(Long departmentSK) {
		this.departmentSK = departmentSK;
	}
	
	@Column(name = "product_category_code_sk", nullable = true)
	public Long getProductCategoryCodeSK() {
		return productCategoryCodeSK;
	}
	
	public void setProductCategoryCodeSK(Long productCategoryCodeSK) {
		this.productCategoryCodeSK = productCategoryCodeSK;
	}
	
	@Column(name = "product_type_sk", nullable = true)	
	public Long getProductTypeSK() {
		return productTypeSK;
	}
	
	public void setProductTypeSK(Long productTypeSK) {
		this.productTypeSK = productTypeSK;
	}
	
	@Column(name = "document_type_sk", nullable = true)
	public Long getDocumentTypeSK() {
		return documentTypeSK;
	}

	public void setDocumentTypeSK(Long documentTypeSK) {
		this.documentTypeSK = documentTypeSK;
	}

	// No nullable attribute, so the default of nullable applies to both ledger columns.
	@Column(name = "general_ledger_sk")
	public Long getGeneralLedgerSK() {
		return generalLedgerSK;
	}
	
	public void setGeneralLedgerSK(Long generalLedgerSK) {
		this.generalLedgerSK = generalLedgerSK;
	}
	
	@Column(name = "sub_ledger_sk")
	public Long getSubLedgerSK() {
		return subLedgerSK;
	}
	public void setSubLedgerSK(Long subLedgerSK) {
		this.subLedgerSK = subLedgerSK;
	}	
	
	@Column(name = "purpose", nullable = true)
	public String getPurpose() {
		return purpose;
	}
	
	public void setPurpose(String purpose) {
		this.purpose = purpose;
	}
	
	@Column(name = "company_id", nullable = false)
	public Long getCompanyID() {
		return companyID;
	}
	
	public void setCompanyID(Long companyID) { 
		this.companyID = companyID; 
	}
	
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
	
	@Column(name = "user_modified", nullable = true)
	public String getUserModified() { 
		return userModified; 
	}
	
	public void setUserModified(String userModified) {
		this.userModified = userModified; 
	}
	
	@Column(name = "date_modified", nullable = true)
	public Timestamp getDateModified() {
		 return dateModified; 
	}
	
	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified; 
	}
	
	// Hashes only the key: a null key gives 31, key 100 gives 31+100 = 131; since equals also
	// compares the key, equal objects share a hash.
	@Override
	   public int hashCode() {
		final int prime = 31;
			int result = 1;
			result = prime * result + ((glSLAssignmentSK == null) ? 0 : glSLAssignmentSK.hashCode());
			
			return result;
		}
	
	@Override
	public boolean equals(Object obj) {
		if (this == obj){
			return true;
		}
		if (obj == null){
			return false;
		}
		// Uses instanceof rather than an exact class check, so a subclass instance with the same
		// field values compares equal.
		if (!(obj instanceof GLSLAssignment)){
			return false;
		}
			GLSLAssignment other = (GLSLAssignment) obj;
			if (companyID == null) {
				if (other.companyID != null){
					return false;
				}
			} else if (!companyID.equals(other.companyID)){
				return false;
			}
			// Timestamp.equals also compares nanoseconds, so times differing only below a
			// millisecond are unequal.
			if (dateCreated == null) {
				if (other.dateCreated != null){
					return false;
				}
			} else if (!dateCreated.equals(other.dateCreated)){
				return false;
			}
			if (dateModified == null) {
				if (other.dateModified != null){
					return false;
				}
			} else if (!dateModified.equals(other.dateModified)){
				return false;
			}
			if (departmentSK == null) {
				if (other.departmentSK != null){
					return false;
				}
			} else if (!departmentSK.equals(other.departmentSK)){
				return false;
			}
			if (documentTypeSK == null) {
				if (other.documentTypeSK != null){
					return false;
				}
			} else if (!documentTypeSK.equals(other.documentTypeSK)){
				return false;
			}
			if (generalLedgerSK == null) {
				if (other.generalLedgerSK != null){
					return false;
				}
			} else if (!generalLedgerSK.equals(other.generalLedgerSK)){
				return false;
			}
			if (glSLAssignmentSK == null) {
				if (other.glSLAssignmentSK != null){
					return false;
				}
			} else if (!glSLAssignmentSK.equals(other.glSLAssignmentSK)){
				return false;
			}
			if (productCategoryCodeSK == null) {
				if (other.productCategoryCodeSK != null){
					return false;
				}
			} else if (!productCategoryCodeSK.equals(other.productCategoryCodeSK)){
				return false;
			}
			if (productSK == null) {
				if (other.productSK != null){
					return false;
				}
			} else if (!productSK.equals(other.productSK)){
				return false;
			}
			if (productTypeSK == null) {
				if (other.productTypeSK != null){
					return false;
				}
			} else if (!productTypeSK.equals(other.productTypeSK)){
				return false;
			}
			if (projectSK == null) {
				if (other.projectSK != null){
					return false;
				}
			} else if (!projectSK.equals(other.projectSK)){
				return false;
			}
			if (purpose == null) {
				if (other.purpose != null){
					return false;
				}
			} else if (!purpose.equals(other.purpose)){
				return false;
			}
			if (subLedgerSK == null) {
				if (other.subLedgerSK != null){
					return false;
				}
			} else if (!subLedgerSK.equals(other.subLedgerSK)){
				return false;
			}
			if (userCreated == null) {
				if (other.userCreated != null){
					return false;
				}
			} else if (!userCreated.equals(other.userCreated)){
				return false;
			}
			if (userModified == null) {
				if (other.userModified != null){
					return false;
				}
			} else if (!userModified.equals(other.userModified)){
				return false;
		}
		
		// Reached only when all fifteen fields match, with a null field matching only a null.
		return true;
	}

}
