/*
 * JPA entity for the pma_accommodation_types lookup table. Each row pairs a short type ID with a
 * description, optional remarks and sort order, an active flag and date, and audit columns. Its
 * key comes from the accommodation_types_sq sequence, one value per insert. The AccommodationType
 * named query looks types up by their ID code.
 */
package com.htc.iia.hrms.db;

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

import org.hibernate.annotations.Type;

/**
 * 
 * This is table entity PMA_ACCOMMODATION_TYPES
 * 
 */
@Entity
@Table(name = "pma_accommodation_types")
@SequenceGenerator(name = "PMA_ACCOMMODATION_TYPES_SEQ", sequenceName = "accommodation_types_sq", allocationSize = 1)
@NamedQuery(name = "AccommodationType", query = "select types from AccommodationTypes as types where types.accommodationTypeID = :description")
public class AccommodationTypes implements Serializable {
  
	/**
	 * Serialization id fixed at zero. Changing it makes instances serialized earlier unreadable.
	 */
	private static final long serialVersionUID = 0L;
  private Long accommodationTypeSK;
  /**
   * Type code kept in acct_id, up to 15 characters and not unique. The AccommodationType query
   * binds its :description parameter to this property, not to the description column, so it can
   * return several rows when codes repeat.
   */
  private String accommodationTypeID;
  private String accommodationTypeDescription;
  private String remarks;
  private Long sortOrder;
  private Boolean activeFlag;
  private Timestamp activeDate;
  private String companyID;
  private String userCreated;
  private Timestamp dateCreated;
  private String userModified;
  private Timestamp dateModified;


  @Id
  @Column(name="acct_sk",unique=true, nullable=false, insertable=true, updatable=true, precision=15, scale=0)
  @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "PMA_ACCOMMODATION_TYPES_SEQ")
  public Long getAccommodationTypeSK() {
    return accommodationTypeSK;
  }
  public void setAccommodationTypeSK(Long accommodationTypeSK) {
    this.accommodationTypeSK = accommodationTypeSK;
  }
  
  
  @Column(name="acct_id", unique=false, nullable=false, insertable=true, updatable=true, length=15)
  public String getAccommodationTypeID() {
    return accommodationTypeID;
  }
  public void setAccommodationTypeID(String accommodationTypeID) {
    this.accommodationTypeID = accommodationTypeID;
  }
  
  
  @Column(name="acct_description", unique=false, nullable=false, insertable=true, updatable=true, length=2000)
  public String getAccommodationTypeDescription() {
    return accommodationTypeDescription;
  }
  public void setAccommodationTypeDescription(String accommodationTypeDescription) {
    this.accommodationTypeDescription = accommodationTypeDescription;
  }
  
  
  @Column(name="acct_remarks", unique=false, nullable=true, insertable=true, updatable=true, length=2000)
  public String getRemarks() {
    return remarks;
  }
  public void setRemarks(String remarks) {
    this.remarks = remarks;
  }
  
  
  /**
   * Optional ordering value with up to five digits; null when no order is given.
   */
  @Column(name="acct_sort_order", unique=false, nullable=true, insertable=true, updatable=true, precision=5, scale=0)
  public Long getSortOrder() {
    return sortOrder;
  }
  public void setSortOrder(Long sortOrder) {
    this.sortOrder = sortOrder;
  }
  
  
  /**
   * The Boolean is converted to and from the one-character acct_active_flag column by the custom
   * Hibernate type named here, not by Hibernate's default Boolean mapping.
   */
  @Type(type="com.htc.iia.domain.usertype.SwitchType")
  @Column(name="acct_active_flag", unique=false, nullable=false, insertable=true, updatable=true, length=1)
  public Boolean getActiveFlag() {
    return activeFlag;
  }
  public void setActiveFlag(Boolean activeFlag) {
    this.activeFlag = activeFlag;
  }
  
  
  @Column(name="acct_active_date", unique=false, nullable=false, insertable=true, updatable=true, length=8)
  public Timestamp getActiveDate() {
    return activeDate;
  }
  public void setActiveDate(Timestamp activeDate) {
    this.activeDate = activeDate;
  }
  
  
  @Column(name="acct_company_id", unique=false, nullable=false, insertable=true, updatable=true, length=15)
  public String getCompanyID() {
    return companyID;
  }
  /**
   * The parameter differs from the field only in letter case, so the plain assignment still
   * targets the field.
   */
  public void setCompanyID(String companyId) {
    companyID = companyId;
  }
  
  
  @Column(name="acct_user_created", unique=false, nullable=false, insertable=true, updatable=true, length=60)
  public String getUserCreated() {
    return userCreated;
  }
  public void setUserCreated(String userCreated) {
    this.userCreated = userCreated;
  }
  
  
  @Column(name="acct_date_created", unique=false, nullable=false, insertable=true, updatable=true, length=8)
  public Timestamp getDateCreated() {
    return dateCreated;
  }
  public void setDateCreated(Timestamp dateCreated) {
    this.dateCreated = dateCreated;
  }
  
  
  /**
   * Creator and creation date are non-nullable, but this pair is nullable, so a row that was never
   * changed can keep both modified columns null.
   */
  @Column(name="acct_user_modified", unique=false, nullable=true, insertable=true, updatable=true, length=60)
  public String getUserModified() {
    return userModified;
  }
  public void setUserModified(String userModified) {
    this.userModified = userModified;
  }
  
  
  @Column(name="acct_date_modified", unique=false, nullable=true, insertable=true, updatable=true, length=8)
  public Timestamp getDateModified() {
    return dateModified;
  }
  public void setDateModified(Timestamp dateModified) {
    this.dateModified = dateModified;
  }
}
