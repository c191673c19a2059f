/*
 * Maps one row of ims_doc_dependency, which links a document header (and optionally one of its
 * detail lines) to a referenced header (and detail), tagged with a dependency type and a company.
 * Persistent values pass through the annotated getters, while the mode and the two loaded header
 * objects are transient and live only in memory. Named JPQL queries look links up by header,
 * detail, type or reference, and two of them build instances through the copying constructors so
 * each link carries its joined header. A native query uses the dependency table to assemble one
 * flat certificate header row from several tables.
 */
package com.htc.iia.purchase.stores.co.db;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.ColumnResult;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedNativeQuery;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.SqlResultSetMapping;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * The sequence generator has allocationSize 1, so each insert takes one fresh value from
 * ims_doc_dependency_seq. The native SatisfactoryCertificateHeaderSQL query, bound by :IRNSK and
 * :companyID, starts from the ims_document_header row with that key and joins the header its
 * ref_doc_sk points to. It follows that header's PO_GRN dependency to a bap_sales_document_header
 * row and adds person and partner names. A row is kept only when its status, upper-cased, is
 * ACTIVE. Its column aliases must match the names in the SatisfactoryCertificateHeader mapping,
 * which returns each row as an Object array in mapping order.
 */
@Entity
@Table(name = "ims_doc_dependency")
@SequenceGenerator(name = "SEQ_IMS_DOC_DEPENDENCY", sequenceName = "ims_doc_dependency_seq", allocationSize = 1)
@NamedQueries(
{
		// documentDependencySQL and imsDocumentDependencySQL are inner joins, so a dependency
		// whose reference key matches no header (documentHeaderNumberSK, or
		// InventoryDocumentHeader's documentHeaderSK) is left out of the result. Both selects use
		// constructor expressions, so the matching two-argument constructors below must keep their
		// parameter types. fetchDocumentHeaderReferenceByDocumentHeader returns only reference
		// keys and picks the type by its name through DocumentDependencyType.
		// fetchDocumentHeaderByDocumentHeaderReference looks the other way, from reference to
		// dependency, limited to one company.
		@NamedQuery(name = "documentDependencySQL", query = "select new com.htc.iia.purchase.stores.co.db.DocumentDependency(documentDependency, documentHeader) "
				+ "from DocumentDependency documentDependency "
				+ ",DocumentHeader documentHeader "
				+ "where  documentDependency.documentHeaderSK = :paramDocumentHeaderSK " 
				+ "and documentDependency.documentHeaderSKReference =documentHeader.documentHeaderNumberSK "
				),
				
				@NamedQuery(name = "imsDocumentDependencySQL", query = "select new com.htc.iia.purchase.stores.co.db.DocumentDependency(documentDependency, inventoryDocumentHeader) "
						+ "from DocumentDependency documentDependency "
						+ ",InventoryDocumentHeader inventoryDocumentHeader "
						+ "where  documentDependency.documentHeaderSK = :paramDocumentHeaderSK " 
						+ "and documentDependency.documentHeaderSKReference =inventoryDocumentHeader.documentHeaderSK "
						),
				
		@NamedQuery(name = "fetchDocumentDependencyByHeaderAndDetailSK", query = "select dependency from DocumentDependency as dependency where  documentHeaderSK = :documentHeaderSK and documentDetailSK = :documentDetailSK"),
		
		@NamedQuery(name = "DocDependencyByHeaderAndDependencyType", query = "select dependency from DocumentDependency as dependency where  documentHeaderSK = :documentHeaderSK and documentDependencyTypeSK = :documentDependencyTypeSK"),
		
		@NamedQuery(name = "DocDependencyByDetailSKAndDependencyType", query = "select dependency from DocumentDependency as dependency where  documentDetailSK = :documentDetailSK and documentDependencyTypeSK = :documentDependencyTypeSK"),
		
		@NamedQuery(name = "fetchDocumentHeaderByDocumentHeaderReference", query = "select dependency from DocumentDependency as dependency where  documentHeaderSKReference = :documentHeaderSKReference and documentDependencyTypeSK = :documentDependencyTypeSK and companyID = :companyID"),
		
		@NamedQuery(name = "fetchDocumentHeaderReferenceByDocumentHeader", query = "select dependency.documentHeaderSKReference from DocumentDependency as dependency,DocumentDependencyType as documentDependencyType where  dependency.documentHeaderSK = :documentHeaderSK and documentDependencyType.documentDependencyType = :documentDependencyType  and dependency.documentDependencyTypeSK = documentDependencyType.documentDependencyTypeSK")}
)
@NamedNativeQuery(name = "SatisfactoryCertificateHeaderSQL", query ="select " + 
		"\tidh.document_number as IRNNumber, " + 
		"\tidh.doc_date as docDate ," + 
		"\t\tcast(idh.ref_doc_sk as numeric) as GRNSK, " + 
		"\tidh.ref_document_date as GRNDate, " + 
		"\tidh.process_status as status, " + 
		"\tidh.user_created as userCreated, " + 
		"\tidh.date_created as dateCreated, " + 
		"\tidh1.document_number as GRNNumber , " + 
		"\tprs.person as person , " + 
		"\tcast(prs.prs_sk as numeric) as personSK, " + 
		"\tbp.name as supplierName, " + 
		"\tbsdh.document_nbr as purchaseOrderNumber, " + 
		"\tbsdh.document_date as purchaseOrderDate" + 
		"\t,\tidh.remarks as remarks" + 
		"\t\t\t" + 
		"\t\t\tfrom" + 
		"\t\tims_document_header idh, " + 
		"\tims_document_header idh1, " + 
		"\tvu_pma_persons  prs, " + 
		"\tbap_business_partner bp, " + 
		"\tbap_sales_document_header bsdh, " + 
		"\tims_doc_dependency docd, " + 
		"\tims_doc_dependency_type dcdt " + 
		"\twhere " + 
		"\tidh1.document_header_sk = idh.ref_doc_sk and " + 
		"\tidh.document_header_sk = :IRNSK  and " + 
		"\tidh.indentor_sk =prs.prs_sk and " + 
		"\tidh1.business_partner_sk = bp.business_partner_sk and " + 
		"\tidh1.document_header_sk  = docd.doc_header_sk and " + 
		"\tdocd.doc_dependency_type_sk = dcdt.doc_dependency_type_sk and " + 
		"\tdcdt.doc_dependency_type = 'PO_GRN' and " + 
		"\tdocd.doc_header_sk_ref = bsdh.document_header_nbr_sk and " + 
		" (UPPER(idh.status)) = 'ACTIVE' and " + 
		"\tidh.company_ID= :companyID ",resultSetMapping="SatisfactoryCertificateHeader")
@SqlResultSetMapping(name="SatisfactoryCertificateHeader",columns={	@ColumnResult(name="IRNNumber"),
		@ColumnResult(name="docDate"),
		@ColumnResult(name="GRNSK"),
		@ColumnResult(name="GRNDate"),
		@ColumnResult(name="status"),
		@ColumnResult(name="userCreated"),
		@ColumnResult(name="dateCreated"),
		@ColumnResult(name="GRNNumber"),
		@ColumnResult(name="person"),
		@ColumnResult(name="personSK"),
		@ColumnResult(name="supplierName"),
		@ColumnResult(name="purchaseOrderNumber"),
		@ColumnResult(name="purchaseOrderDate"),
		@ColumnResult(name="remarks")})

public class DocumentDependency implements Serializable 
{
	private static final long serialVersionUID = -1346009019793734281L;
	// Primary key, assigned from the sequence on persist; it is the only value hashCode uses.
	private Long documentDependencySK;
	private Long documentHeaderSK;
	// Key of the header this row points at; the two constructor queries join it to the header they
	// load.
	private Long documentHeaderSKReference;
	// The detail keys may stay null, unlike the header keys, since their columns carry no nullable
	// = false.
	private Long documentDetailSK;
	private Long documentDetailSKReference;
	// Identifies the dependency type; the type-based queries filter on it, and the copying
	// constructors leave it null.
	private Long documentDependencyTypeSK;
	private Long companyID;
	private String userCreated;
	private Timestamp dateCreated;
	private String userModified;
	private Timestamp dateModified;
	// Held in memory only; getMode is transient, so it is never written to the table.
	private String mode;
	
	// Set only by the DocumentHeader constructor, that is for documentDependencySQL results,
	// unless a caller sets it directly.
	private DocumentHeader referenceDocumentHeader;
	
	// Set only by the InventoryDocumentHeader constructor, that is for imsDocumentDependencySQL
	// results, unless a caller sets it directly.
	private InventoryDocumentHeader inventoryDocumentHeader;

	/**
	 * @return the mode
	 */
	@Transient
	public String getMode()
	{
		return mode;
	}

	/**
	 * @param mode the mode to set
	 */
	public void setMode(String mode)
	{
		this.mode = mode;
	}

	// Annotations sit on the getters, so the provider reads and writes every property through its
	// getter and setter. A new persistent property needs its annotation on the getter, and a
	// non-column one needs @Transient there.
	@Id 
	@Column(name = "doc_dependency_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_IMS_DOC_DEPENDENCY")

	public Long getDocumentDependencySK() 
	{
		return documentDependencySK;
	}

	public void setDocumentDependencySK(Long documentDependencySK) 
	{
		this.documentDependencySK = documentDependencySK;
	}

	@Column(name = "company_id", nullable = false)
	public Long getCompanyID() 
	{
		return companyID;
	}

	public void setCompanyID(Long companyID) 
	{
		this.companyID = companyID;
	}
	@Column(name = "doc_header_sk", nullable = false)
	public Long getDocumentHeaderSK() 
	{
		return documentHeaderSK;
	}

	public void setDocumentHeaderSK(Long documentHeaderSK)
	{
		this.documentHeaderSK = documentHeaderSK;
	}

	@Column(name = "doc_header_sk_ref", nullable = false)
	public Long getDocumentHeaderSKReference()
	{
		return documentHeaderSKReference;
	}

	public void setDocumentHeaderSKReference(Long documentHeaderSKReference) 
	{
		this.documentHeaderSKReference = documentHeaderSKReference;
	}

	@Column(name = "doc_detail_sk")
	public Long getDocumentDetailSK() 
	{
		return documentDetailSK;
	}

	public void setDocumentDetailSK(Long documentDetailSK)
	{
		this.documentDetailSK = documentDetailSK;
	}

	@Column(name = "doc_detail_sk_ref")
	public Long getDocumentDetailSKReference() 
	{
		return documentDetailSKReference;
	}

	public void setDocumentDetailSKReference(Long documentDetailSKReference) 
	{
		this.documentDetailSKReference = documentDetailSKReference;
	}

	@Column(name = "user_created", nullable = false)
	public String getUserCreated() 
	{
		return userCreated;
	}

	public void setUserCreated(String userCreated) 
	{
		this.userCreated = userCreated;
	}

	@Column(name = "user_modified")
	public String getUserModified() 
	{
		return userModified;
	}

	public void setUserModified(String userModified) 
	{
		this.userModified = userModified;
	}

	@Column(name = "date_created", nullable = false)

	public Timestamp getDateCreated() 
	{
		return dateCreated;
	}

	public void setDateCreated(Timestamp dateCreated) 
	{
		this.dateCreated = dateCreated;
	}

	@Column(name = "date_modified")
	public Timestamp getDateModified() 
	{
		return dateModified;
	}

	public void setDateModified(Timestamp dateModified)
	{
		this.dateModified = dateModified;
	}

	@Transient
	public InventoryDocumentHeader getInventoryDocumentHeader() {
		return inventoryDocumentHeader;
	}

	public void setInventoryDocumentHeader(InventoryDocumentHeader inventoryDocumentHeader) {
		this.inventoryDocumentHeader = inventoryDocumentHeader;
	}

	@Override
	public int hashCode()
	{
		// Hashes only the key: an unsaved instance with a null key hashes to 31*1+0 = 31, and one
		// with key 5 hashes to 31+5 = 36.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((documentDependencySK == null) ? 0 : documentDependencySK.hashCode());
		return result;
	}

	// Compares the key, company, header and detail keys and the audit columns one by one, treating
	// two nulls as equal; documentDependencyTypeSK, mode and the loaded headers are not compared.
	// Because the key is among the compared fields, equal objects always share a hashCode.
	@Override
	public boolean equals(Object obj) 
	{
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Requires the exact same class, so an instance of a subclass never equals a plain
		// instance.
		if (getClass() != obj.getClass())
			return false;
		DocumentDependency other = (DocumentDependency) obj;
		if (companyID == null)
		{
			if (other.companyID != null)
				return false;
		}
		else if (!companyID.equals(other.companyID))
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
		if (documentDependencySK == null)
		{
			if (other.documentDependencySK != null)
				return false;
		}
		else if (!documentDependencySK.equals(other.documentDependencySK))
			return false;
		if (documentDetailSK == null) 
		{
			if (other.documentDetailSK != null)
				return false;
		}
		else if (!documentDetailSK.equals(other.documentDetailSK))
			return false;
		if (documentDetailSKReference == null)
		{
			if (other.documentDetailSKReference != null)
				return false;
		} 
		else if (!documentDetailSKReference.equals(other.documentDetailSKReference))
			return false;
		if (documentHeaderSK == null)
		{
			if (other.documentHeaderSK != null) 
				return false;
		} 
		else if (!documentHeaderSK.equals(other.documentHeaderSK))
			return false;
		if (documentHeaderSKReference == null) 
		{
			if (other.documentHeaderSKReference != null) 
				return false;
		} 
		else if (!documentHeaderSKReference.equals(other.documentHeaderSKReference))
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
		return true;
	}
	
	@Transient
    public DocumentHeader getReferenceDocumentHeader()
    {
		return referenceDocumentHeader;
	}

	public void setReferenceDocumentHeader(DocumentHeader referenceDocumentHeader) 
	{
		this.referenceDocumentHeader = referenceDocumentHeader;
	}
	
	/*
	 * Constructors used by the documentDependencySQL and imsDocumentDependencySQL queries
	 */
	 
		public DocumentDependency(DocumentDependency dependency , DocumentHeader documentHeader)
		{			
			// Copies each persistent column from the query's row except documentDependencyTypeSK,
			// so documentDependencySQL results come back with a null type key and a null mode. JPA
			// returns constructor-expression entities in the new state, so changing one does not
			// update its row.
			this.documentDependencySK =dependency.getDocumentDependencySK();
			this.documentHeaderSK = dependency.getDocumentHeaderSK();
			this.documentHeaderSKReference = dependency.getDocumentHeaderSKReference(); 
			this.documentDetailSK = dependency.getDocumentDetailSK(); 
			this.documentDetailSKReference = dependency.getDocumentDetailSKReference();
			this.companyID = dependency.getCompanyID();
			this.userCreated = dependency.getUserCreated();
			this.dateCreated = dependency.getDateCreated();
			this.userModified = dependency.getUserModified();
			this.dateModified = dependency.getDateModified();
			// Attaches the joined header, so callers reach it through getReferenceDocumentHeader
			// without another query.
			this.referenceDocumentHeader = documentHeader;

		}
		
		
		public DocumentDependency(DocumentDependency dependency , InventoryDocumentHeader inventoryDocumentHeader)
		{			
			// Same copy as the constructor above, but it stores the inventory header instead;
			// referenceDocumentHeader stays null.
			this.documentDependencySK =dependency.getDocumentDependencySK();
			this.documentHeaderSK = dependency.getDocumentHeaderSK();
			this.documentHeaderSKReference = dependency.getDocumentHeaderSKReference(); 
			this.documentDetailSK = dependency.getDocumentDetailSK(); 
			this.documentDetailSKReference = dependency.getDocumentDetailSKReference();
			this.companyID = dependency.getCompanyID();
			this.userCreated = dependency.getUserCreated();
			this.dateCreated = dependency.getDateCreated();
			this.userModified = dependency.getUserModified();
			this.dateModified = dependency.getDateModified();
			this.inventoryDocumentHeader = inventoryDocumentHeader;

		}
		
		
		// No-argument constructor the JPA provider needs to create instances for loaded rows.
		public DocumentDependency()
		{			

		}

		// The type-based queries match on this column, and
		// fetchDocumentHeaderReferenceByDocumentHeader joins DocumentDependencyType's key to it.
		@Column(name = "doc_dependency_type_sk")
		public Long getDocumentDependencyTypeSK() {
			return documentDependencyTypeSK;
		}

		public void setDocumentDependencyTypeSK(Long documentDependencyTypeSK) {
			this.documentDependencyTypeSK = documentDependencyTypeSK;
		}

}
