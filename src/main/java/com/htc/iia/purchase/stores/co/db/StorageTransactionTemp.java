/*
 * Maps one row of the ims_storage_transaction_tmp table as a JPA entity: a quantity against a
 * storage location, location, product unit and optional project and organization unit, tied to a
 * document header and detail pair, with creation and modification audit columns. The mapping
 * annotations sit on the getters, so the persistence provider reads and writes state through the
 * getter and setter pairs rather than the fields directly. The named query adds up actualQuantity
 * over every row sharing one header and detail pair. equals and hashCode compare all fourteen
 * fields by value, the key included.
 */
package com.htc.iia.purchase.stores.co.db;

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

@Entity
@Table(name = "ims_storage_transaction_tmp")
@SequenceGenerator(name = "SEQ_IMS_STORAGE_TRANSACTION_TEMP", sequenceName = "ims_storage_transaction_tmp_seq", allocationSize = 1)
@NamedQueries({
	// Both :documentHeaderSK and :documentDetailSK must be bound. SUM over a BigDecimal path
	// yields a BigDecimal, and when no row matches, JPQL returns null rather than zero, so callers
	// must handle null before doing arithmetic. Callers look the query up by the string name, so
	// renaming it breaks them.
	@NamedQuery(name="AcualQuantitySumSql", query="SELECT sum(storageTransactionTemp.actualQuantity) FROM StorageTransactionTemp AS storageTransactionTemp WHERE storageTransactionTemp.documentHeaderSK = :documentHeaderSK and storageTransactionTemp.documentDetailSK = :documentDetailSK")
})
public class StorageTransactionTemp implements Serializable {
	// Fixed value so serialized instances stay compatible as long as the fields don't change.
	private static final long serialVersionUID = -1442495385087155888L;

	// Primary key; stays null on a new instance until the provider assigns it from the sequence on
	// persist.
	private Long 		storageTransactionTmpSK;
	private Long 		storageLocationCodeSK;
	private Long		locationSK;
	private Long		productUomSK;
	private Long		projectSK;
	private Long		organizationUnitSK;
	// BigDecimal equality and hash include scale, so 1.0 and 1.00 here make two otherwise
	// identical objects unequal.
	private BigDecimal 	actualQuantity;
	private Long 		documentDetailSK;
	private Long 		documentHeaderSK;
	private Long 		companyID;
	private String 		userCreated;
	private Timestamp 	dateCreated; 	
	private String 		userModified;
	private Timestamp 	dateModified;

	// allocationSize = 1 on the class-level generator means each insert takes its own value from
	// ims_storage_transaction_tmp_seq, with no block of keys reserved in memory.
	@Id
	@Column(name="storage_transaction_tmp_sk", nullable=false)
	@GeneratedValue(generator = "SEQ_IMS_STORAGE_TRANSACTION_TEMP", strategy = GenerationType.SEQUENCE)
	public Long getStorageTransactionTmpSK() {
		return this.storageTransactionTmpSK;
	}

	public void setStorageTransactionTmpSK(Long storageTransactionSK) {
		this.storageTransactionTmpSK = storageTransactionSK;
	}

	@Column(name="storage_location_code_sk", nullable=false)
	public Long getStorageLocationCodeSK() {
		return this.storageLocationCodeSK;
	}

	public void setStorageLocationCodeSK(Long storageLocationCodeSK) {
		this.storageLocationCodeSK = storageLocationCodeSK;
	}

	@Column(name="location_sk", nullable=false)
	public Long getLocationSK() {
		return this.locationSK;
	}

	public void setLocationSK(Long locationSK) {
		this.locationSK = locationSK;
	}

	@Column(name="product_uom_sk", nullable=false)
	public Long getProductUomSK() {
		return this.productUomSK;
	}

	public void setProductUomSK(Long productUomSK) {
		this.productUomSK = productUomSK;
	}

	// Unlike the location, product unit, document and company keys, project_sk and
	// organization_unit_sk are declared nullable, so rows may carry no project or organization
	// unit.
	@Column(name="project_sk")
	public Long getProjectSK() {
		return this.projectSK;
	}

	public void setProjectSK(Long projectSK) {
		this.projectSK = projectSK;
	}
	
	@Column(name="organization_unit_sk")
	public Long getOrganizationUnitSK() {
		return this.organizationUnitSK;
	}

	public void setOrganizationUnitSK(Long organizationUnitSK) {
		this.organizationUnitSK = organizationUnitSK;
	}
	
	@Column(name="actual_qty", nullable=false)
	public BigDecimal getActualQuantity() {
		return this.actualQuantity;
	}

	public void setActualQuantity(BigDecimal actualQuantity) {
		this.actualQuantity = actualQuantity;
	}
		
	@Column(name="document_detail_sk", nullable=false)
	public Long getDocumentDetailSK() {
		return this.documentDetailSK;
	}

	public void setDocumentDetailSK(Long documentDetailSK) {
		this.documentDetailSK = documentDetailSK;
	}
	
	@Column(name="document_header_sk", nullable=false)
	public Long getDocumentHeaderSK() {
		return this.documentHeaderSK;
	}

	public void setDocumentHeaderSK(Long documentHeaderSK) {
		this.documentHeaderSK = documentHeaderSK;
	}

	
	@Column(name="company_id", nullable=false)
	public Long getCompanyID() {
		return this.companyID;
	}

	public void setCompanyID(Long companyID) {
		this.companyID = companyID;
	}	
		
	@Column(name="user_created", nullable=false)
	public String getUserCreated() {
		return this.userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}		
	
	@Column(name="date_created", nullable=false)
	public Timestamp getDateCreated() {
		return this.dateCreated;
	}

	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}
	
	// user_modified and date_modified are nullable; equals and hashCode treat a null here as a
	// value of its own.
	@Column(name="user_modified")
	public String getUserModified() {
		return this.userModified;
	}

	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}
	
	@Column(name="date_modified")
	public Timestamp getDateModified() {
		return this.dateModified;
	}

	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}
	
	// Folds every field into a running value, result = 31 * result + fieldHash, with 0 for a null
	// field. For example, starting from 1 with actualQuantity null and companyID 5, the first step
	// gives 31 and the second gives 31 * 31 + 5 = 966. Overflow wraps silently as int arithmetic.
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime
				* result
				+ ((actualQuantity == null) ? 0 : actualQuantity.hashCode());
		result = prime * result
				+ ((companyID == null) ? 0 : companyID.hashCode());
		result = prime * result
				+ ((dateCreated == null) ? 0 : dateCreated.hashCode());
		result = prime * result
				+ ((dateModified == null) ? 0 : dateModified.hashCode());
		result = prime
				* result
				+ ((documentDetailSK == null) ? 0 : documentDetailSK.hashCode());
		result = prime
				* result
				+ ((documentHeaderSK == null) ? 0 : documentHeaderSK.hashCode());
		result = prime * result
				+ ((locationSK == null) ? 0 : locationSK.hashCode());
		result = prime
				* result
				+ ((organizationUnitSK == null) ? 0 : organizationUnitSK
						.hashCode());
		result = prime * result
				+ ((productUomSK == null) ? 0 : productUomSK.hashCode());
		result = prime * result
				+ ((projectSK == null) ? 0 : projectSK.hashCode());
		result = prime
				* result
				+ ((storageLocationCodeSK == null) ? 0 : storageLocationCodeSK
						.hashCode());
		result = prime
				* result
				+ ((storageTransactionTmpSK == null) ? 0
						: storageTransactionTmpSK.hashCode());
		result = prime * result
				+ ((userCreated == null) ? 0 : userCreated.hashCode());
		result = prime * result
				+ ((userModified == null) ? 0 : userModified.hashCode());
		return result;
	}

	// Compares the same fourteen fields that hashCode uses, so objects that are equal here always
	// get equal hash codes. Each field matches when both sides are null or when equals holds. It
	// returns false at the first field that differs.
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// An exact class comparison, so an instance of a subclass never equals a plain
		// StorageTransactionTemp, even with identical field values.
		if (getClass() != obj.getClass())
			return false;
		StorageTransactionTemp other = (StorageTransactionTemp) obj;
		if (actualQuantity == null) {
			if (other.actualQuantity != null)
				return false;
		} else if (!actualQuantity.equals(other.actualQuantity))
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
		if (documentDetailSK == null) {
			if (other.documentDetailSK != null)
				return false;
		} else if (!documentDetailSK.equals(other.documentDetailSK))
			return false;
		if (documentHeaderSK == null) {
			if (other.documentHeaderSK != null)
				return false;
		} else if (!documentHeaderSK.equals(other.documentHeaderSK))
			return false;
		if (locationSK == null) {
			if (other.locationSK != null)
				return false;
		} else if (!locationSK.equals(other.locationSK))
			return false;
		if (organizationUnitSK == null) {
			if (other.organizationUnitSK != null)
				return false;
		} else if (!organizationUnitSK.equals(other.organizationUnitSK))
			return false;
		if (productUomSK == null) {
			if (other.productUomSK != null)
				return false;
		} else if (!productUomSK.equals(other.productUomSK))
			return false;
		if (projectSK == null) {
			if (other.projectSK != null)
				return false;
		} else if (!projectSK.equals(other.projectSK))
			return false;
		if (storageLocationCodeSK == null) {
			if (other.storageLocationCodeSK != null)
				return false;
		} else if (!storageLocationCodeSK.equals(other.storageLocationCodeSK))
			return false;
		if (storageTransactionTmpSK == null) {
			if (other.storageTransactionTmpSK != null)
				return false;
		} else if (!storageTransactionTmpSK.equals(other.storageTransactionTmpSK))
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
		return true;
	}	
}
