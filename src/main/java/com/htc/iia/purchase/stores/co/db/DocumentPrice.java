/*
 * Maps one price or other-cost row of bap_document_price to a JPA entity whose state the provider
 * reads through its annotated getters and setters, and declares the queries that load such rows.
 * The JPQL query fetches every price row of one header by documentHeaderNumberSK. The native query
 * otherCost unions active default price types, each left-joined to any price row of the given
 * header and document type, with active types that already have an OTHER_COST row;
 * otherCostForResponse keeps only that second half. Both return scalar rows shaped by
 * documentPriceResultSet rather than entities.
 */
package com.htc.iia.purchase.stores.co.db;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.ColumnResult;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.SqlResultSetMapping;
import javax.persistence.Table;
import javax.persistence.Transient;

/** 
 *    This class implements the business and data entity attributes of 
 *    DocumentPrice which is used to store other cost details of 
 *    a document header and its details.
 * */

@Entity
@Table(name = "bap_document_price")
@SequenceGenerator(name = "SEQ_DOCUMENT_PRICE", sequenceName = "bap_document_price_seq", allocationSize = 1)
@NamedQuery(name = "otherCostFetchQuery", query = "select documentPrice from DocumentPrice as documentPrice where documentPrice.documentHeaderNumberSK=:paramHeaderSK ")

@SqlResultSetMapping(name = "documentPriceResultSet", columns = { 
		@ColumnResult(name = "documentPriceSK"), 
		@ColumnResult(name = "priceTypeSK"), 
		@ColumnResult(name = "priceTypeDesc"), 
		@ColumnResult(name = "amount"), 
		@ColumnResult(name = "foreignAmount"), 
		@ColumnResult(name = "remarks"), 
		@ColumnResult(name = "headerSK"), 
		@ColumnResult(name = "userCreated"), 
		@ColumnResult(name = "dateCreated"), 
		@ColumnResult(name = "percentage")		
   })


@NamedNativeQueries({@NamedNativeQuery(name = "otherCost", query = "select bdp.document_price_sk as documentPriceSK,bpt.price_type_sk as priceTypeSK, bpt.price_type_sk || '_' || bpt.add_sub_flag ||'_'|| bpt.price_type_desc as priceTypeDesc,bdp.foreign_amount as foreignAmount,bdp.amount as amount ,bdp.remarks as remarks ,bdp.document_header_nbr_sk as headerSK,bdp.user_created as userCreated,bdp.date_created as dateCreated,bdp.percentage as percentage  from	bap_price_type bpt left outer join bap_document_price bdp on(bpt.price_type_sk=bdp.price_type_sk and bdp.document_header_nbr_sk=:tenderResponseHeaderSK and bdp.document_type_sk=:documentTypeSK)  where BPT.IS_DEFAULT='Y'	and bpt.active_flag='A'  union 	select	bdp.document_price_sk as documentPriceSK,bpt.price_type_sk as priceTypeSK,bpt.price_type_sk || '_' || bpt.add_sub_flag ||'_'|| bpt.price_type_desc as priceTypeDesc,bdp.foreign_amount as foreignAmount,bdp.amount as amount ,bdp.remarks as remarks ,bdp.document_header_nbr_sk as headerSK,bdp.user_created as userCreated,bdp.date_created as dateCreated,bdp.percentage as percentage   from 	bap_price_type bpt left outer join bap_document_price bdp on(bpt.price_type_sk=bdp.price_type_sk and bdp.document_header_nbr_sk=:tenderResponseHeaderSK and bdp.document_type_sk=:documentTypeSK) 	 where  bpt.active_flag='A'  and bdp.usage_type='OTHER_COST'	and bdp.document_price_sk is not null   order by priceTypeSK desc", resultSetMapping = "documentPriceResultSet"),
		@NamedNativeQuery(name = "otherCostForResponse", query = "select	bdp.document_price_sk as documentPriceSK,bpt.price_type_sk as priceTypeSK,bpt.price_type_sk || '_' || bpt.add_sub_flag ||'_'|| bpt.price_type_desc as priceTypeDesc,bdp.foreign_amount as foreignAmount,bdp.amount as amount ,bdp.remarks as remarks ,bdp.document_header_nbr_sk as headerSK,bdp.user_created as userCreated,bdp.date_created as dateCreated,bdp.percentage as percentage   from 	bap_price_type bpt left outer join bap_document_price bdp on(bpt.price_type_sk=bdp.price_type_sk and bdp.document_header_nbr_sk=:tenderResponseHeaderSK and bdp.document_type_sk=:documentTypeSK) 	 where  bpt.active_flag='A'  and bdp.usage_type='OTHER_COST'	and bdp.document_price_sk is not null   order by priceTypeSK desc", resultSetMapping = "documentPriceResultSet")
   })


public class DocumentPrice implements Serializable {

    // Fixed serialization version; changing it stops instances serialized under the old value from
    // deserializing.
    private static final long serialVersionUID = -6576011909682298085L;

    // Primary key, null until the provider assigns the next bap_document_price_seq value on
    // persist; allocationSize 1 means each new row takes one sequence call. hashCode reads only
    // this field.
    private Long documentPriceSK;		
    private BigDecimal netValue;
    private BigDecimal amount;
    private BigDecimal foreignAmount;
    private Long documentHeaderNumberSK;
    private Long documentDetailNumberSK;
    private Long priceTypeSK;  
    // Not stored; the native queries return the description only as a priceTypeDesc scalar built
    // from key, flag and text joined by underscores, for example type 12 with flag A and text
    // Freight gives 12_A_Freight, so this field holds only what a caller sets.
    private String priceTypeDescription; 
    private Long glAccountSK;
    private BigDecimal percentage;    
    private String companyID;
    private String userCreated;
    private Timestamp dateCreated;
    private String userModified;
    private Timestamp dateModified;
    private String category;	
    // Not stored either, yet equals compares it, so two copies of one row differ when only their
    // mode differs.
    private String mode;
    private String remarks;    
    private Long dependencySK;
    private Long documentTypeSK;
    private Long headerType;
    // Both native queries keep only OTHER_COST rows in their second half, while the default price
    // types in the first half of otherCost are joined without any usage_type check.
    private String usageType;  
    
    // Because @Id sits on a getter, the provider uses property access for the whole entity, so the
    // annotations on getters decide what is mapped and @Transient here keeps mode out of the
    // table.
    @Transient
	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}
	
    // The native result column documentPriceSK comes from this column; in otherCost rows for
    // default price types that have no stored price yet it is null.
    @Id
    @Column(name = "document_price_sk", nullable = false)
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_DOCUMENT_PRICE")
    public Long getDocumentPriceSK() {
        return documentPriceSK;
    }

    public void setDocumentPriceSK(Long documentPriceSK) {
        this.documentPriceSK = documentPriceSK;
    }

    @Column(name = "net_value", nullable = true)
    public BigDecimal getNetValue() {
        return netValue;
    }

    public void setNetValue(BigDecimal netValue) {
        this.netValue = netValue;
    }

    // Mapped not-null, yet the native queries return a null amount for a default price type with
    // no stored row, so readers of those rows see null here.
    @Column(name = "amount", nullable = false)
    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    // The column that otherCostFetchQuery filters on through paramHeaderSK and that the native
    // queries match against tenderResponseHeaderSK inside their join.
    @Column(name = "document_header_nbr_sk", nullable = true)
    public Long getDocumentHeaderNumberSK() {
        return documentHeaderNumberSK;
    }
    public void setDocumentHeaderNumberSK(Long documentHeaderNumberSK) {
        this.documentHeaderNumberSK = documentHeaderNumberSK;
    }
 
	@Column(name = "document_detail_nbr_sk", nullable = true)
    public Long getDocumentDetailNumberSK() {
        return documentDetailNumberSK;
    }
    public void setDocumentDetailNumberSK(Long documentDetailNumberSK) {
        this.documentDetailNumberSK = documentDetailNumberSK;
    }

    @Column(name = "company_id", nullable = false)
    public String getCompanyID() {
        return companyID;
    }
    public void setCompanyID(String companyID) {
        this.companyID = companyID;
    }
 
	@Column(name = "gl_account_sk", nullable = true)
    public Long getGlAccountSK() {
        return glAccountSK;
    }
    public void setGlAccountSK(Long glAccountSK) {
        this.glAccountSK = glAccountSK;
    }

    @Column(name = "percentage", nullable = true)
    public BigDecimal getPercentage() {
        return percentage;
    }
    public void setPercentage(BigDecimal percentage) {
        this.percentage = percentage;
    }

    @Column(name = "user_created", nullable = false)
    public String getUserCreated() {
        return userCreated;
    }
    public void setUserCreated(String userCreated) {
        this.userCreated = userCreated;
    }

    @Column(name = "user_modified", nullable = true)
    public String getUserModified() {
        return userModified;
    }
    public void setUserModified(String userModifed) {
        this.userModified = userModifed;
    }

    @Column(name = "date_created", nullable = false)
    public Timestamp getDateCreated() {
        return dateCreated;
    }
    public void setDateCreated(Timestamp dateCreated) {
        this.dateCreated = dateCreated;
    }

    @Column(name = "date_modified", nullable = true)
    public Timestamp getDateModified() {
        return dateModified;
    }
    public void setDateModified(Timestamp dateModifed) {
        this.dateModified = dateModifed;
    }

    // Joined to bap_price_type.price_type_sk in the native queries, which order their rows by this
    // key descending.
    @Column(name = "price_type_sk", nullable = false)
	public Long getPriceTypeSK() {
		return priceTypeSK;
	}

	public void setPriceTypeSK(Long priceTypeCode) {
		this.priceTypeSK = priceTypeCode;
	}
    
    @Transient
    public String getPriceTypeDescription() {
		return priceTypeDescription;
	}

	public void setPriceTypeDescription(String priceTypeDescription) {
		this.priceTypeDescription = priceTypeDescription;
	}
	
    @Transient
	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}
	
	@Column(name = "remarks", nullable = true)
    public String getRemarks() {
        return remarks;
    }
    
    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }	
    
    // Not stored and not compared by equals.
    @Transient
    public Long getDependencySK() {
        return dependencySK;
    }
    
    public void setDependencySK(Long dependencySK) {
        this.dependencySK = dependencySK;
    }
    
    // Hashes only the key: a null key gives 31*1+0 = 31, key 7 gives 31+7 = 38. Since equals also
    // requires equal keys, equal objects always share a hash; an unsaved entity's hash changes
    // once persist assigns the key.
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((documentPriceSK == null) ? 0 : documentPriceSK.hashCode());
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
        // Requires the exact same runtime class, so an instance of any subclass never equals a
        // DocumentPrice.
        if (getClass() != obj.getClass()){
            return false;
        }
        DocumentPrice other = (DocumentPrice) obj;
        // BigDecimal.equals checks scale as well as value, so amounts 1.0 and 1.00 make two
        // entities unequal; the same holds for netValue and percentage.
        if (amount == null) {
            if (other.amount != null){
                return false;
            }
        } else if (!amount.equals(other.amount)){
            return false;
        }
        if (companyID == null) {
            if (other.companyID != null){
                return false;
            }
        } else if (!companyID.equals(other.companyID)){
            return false;
        }
        // Timestamp.equals also compares nanoseconds, so creation times that differ only below the
        // millisecond still fail the match.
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
        if (documentDetailNumberSK == null) {
            if (other.documentDetailNumberSK != null){
                return false;
            }
        } else if (!documentDetailNumberSK.equals(other.documentDetailNumberSK)){
            return false;
        }
        if (documentHeaderNumberSK == null) {
            if (other.documentHeaderNumberSK != null){
                return false;
            }
        } else if (!documentHeaderNumberSK.equals(other.documentHeaderNumberSK)){
            return false;
        }
        if (documentPriceSK == null) {
            if (other.documentPriceSK != null){
                return false;
            }
        } else if (!documentPriceSK.equals(other.documentPriceSK)){
            return false;
        }
        if (glAccountSK == null) {
            if (other.glAccountSK != null){
                return false;
            }
        } else if (!glAccountSK.equals(other.glAccountSK)){
            return false;
        }
		// mode and priceTypeDescription are transient, so two objects loaded from the same row can
		// differ here once callers set them differently.
		if (mode == null) {
			if (other.mode != null)
				return false;
		} else if (!mode.equals(other.mode))
			return false;
        if (netValue == null) {
            if (other.netValue != null){
                return false;
            }
        } else if (!netValue.equals(other.netValue)){
            return false;
        }
        if (percentage == null) {
            if (other.percentage != null){
                return false;
            }
        } else if (!percentage.equals(other.percentage)){
            return false;
        }
        if (priceTypeDescription == null) {
            if (other.priceTypeDescription != null){
                return false;
            }
        } else if (!priceTypeDescription.equals(other.priceTypeDescription)){
            return false;
        }
        if (priceTypeSK == null) {
            if (other.priceTypeSK != null){
                return false;
            }
        } else if (!priceTypeSK.equals(other.priceTypeSK)){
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
        // Reached only when all fifteen compared fields match, nulls matching only nulls;
        // foreignAmount, remarks, usageType, documentTypeSK, category, dependencySK and headerType
        // are ignored.
        return true;
    }
    
	// No nullable attribute, so the mapping default of nullable applies; not part of equals.
	@Column(name = "foreign_amount")
	public BigDecimal getForeignAmount() {
		return foreignAmount;
	}

	public void setForeignAmount(BigDecimal foreignAmount) {
		this.foreignAmount = foreignAmount;
	}

    // Matched against documentTypeSK inside the native queries' join, so price rows of another
    // document type under the same header number are not returned.
    @Column(name = "document_type_sk", nullable = true)
	public Long getDocumentTypeSK() {
		return documentTypeSK;
	}

	public void setDocumentTypeSK(Long documentTypeSK) {
		this.documentTypeSK = documentTypeSK;
	}

	// Not stored and ignored by equals.
	@Transient
	public Long getHeaderType() {
		return headerType;
	}

	public void setHeaderType(Long headerType) {
		this.headerType = headerType;
	}	
	
	@Column(name = "usage_type", nullable = true)
	public String getUsageType() {
		return usageType;
	}

	public void setUsageType(String usageType) {
		this.usageType = usageType;
	}
    
}
