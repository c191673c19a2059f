package com.htc.iia.hrms.db;

import com.htc.iia.co.db.ArrearPayHeader;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * The Class DAArrear.
 */
@Entity
@Table(name = "prl_da_arrear")
@SequenceGenerator(name = "DA_ARREAR_SQ", sequenceName = "prl_da_arrear_sq", allocationSize = 1)
@NamedQueries({
    // Each scope has two queries: one for rows whose for_pensioner is null (the employees') and one
    // for rows where it is 'Y' (the pensioners').
    @NamedQuery(name = "fetchDAArrearByAll", query = "select daArrear from DAArrear daArrear"
        + " where daArrear.siteSK =:siteSK" + " and daArrear.orgsStrucSK =:orgsStrucSK"
        + " and daArrear.roleSK =:roleSK" + " and daArrear.effDateFrom =  to_date(:effDateFrom, 'dd/mm/yyyy')"
        + " and daArrear.effDateTo = to_date(:effDateTo, 'dd/mm/yyyy') and daArrear.forPensioner is null "),
    @NamedQuery(name = "fetchDAArrearBySite", query = "select daArrear from DAArrear daArrear"
        + " where daArrear.siteSK =:siteSK" + " and daArrear.orgsStrucSK is null"
        + " and daArrear.roleSK is null and daArrear.effDateFrom =  to_date(:effDateFrom, 'dd/mm/yyyy')"
        + " and daArrear.effDateTo = to_date(:effDateTo, 'dd/mm/yyyy') and daArrear.forPensioner is null "),
    @NamedQuery(name = "fetchDAArrearBySiteDepartment", query = "select daArrear from DAArrear daArrear"
        + " where daArrear.siteSK =:siteSK" + " and daArrear.orgsStrucSK =:orgsStrucSK"
        + " and daArrear.roleSK is null and daArrear.effDateFrom =  to_date(:effDateFrom, 'dd/mm/yyyy')"
        + " and daArrear.effDateTo = to_date(:effDateTo, 'dd/mm/yyyy') and daArrear.forPensioner is null"),
    @NamedQuery(name = "fetchDAArrearByAllForPensioner", query = "select daArrear from DAArrear daArrear"
        + " where daArrear.siteSK =:siteSK" + " and daArrear.orgsStrucSK =:orgsStrucSK"
        + " and daArrear.roleSK =:roleSK" + " and daArrear.effDateFrom =  to_date(:effDateFrom, 'dd/mm/yyyy')"
        + " and daArrear.effDateTo = to_date(:effDateTo, 'dd/mm/yyyy') and daArrear.forPensioner= 'Y' "),
    @NamedQuery(name = "fetchDAArrearBySiteForPensioner", query = "select daArrear from DAArrear daArrear"
        + " where daArrear.siteSK =:siteSK" + " and daArrear.orgsStrucSK is null"
        + " and daArrear.roleSK is null and daArrear.effDateFrom =  to_date(:effDateFrom, 'dd/mm/yyyy')"
        + " and daArrear.effDateTo = to_date(:effDateTo, 'dd/mm/yyyy') and daArrear.forPensioner = 'Y' "),
    @NamedQuery(name = "fetchDAArrearBySiteDepartmentForPensioner", query = "select daArrear from DAArrear daArrear"
        + " where daArrear.siteSK =:siteSK" + " and daArrear.orgsStrucSK =:orgsStrucSK"
        + " and daArrear.roleSK is null and daArrear.effDateFrom =  to_date(:effDateFrom, 'dd/mm/yyyy')"
        + " and daArrear.effDateTo = to_date(:effDateTo, 'dd/mm/yyyy') and daArrear.forPensioner = 'Y'"),
				})
public class DAArrear implements Serializable {

  // Changing this value makes instances serialized before the change unreadable.
  private static final long serialVersionUID = 5016739137871166304L;
  private Long daArrearSK;
  // This starts as an empty list so a new instance never returns null here. The setter can still
  // replace it with null.
  private Collection<ArrearPayHeader> arrearPayHeader = new ArrayList<ArrearPayHeader>();
  private String daArrearCode;
  private Double oldDAPercentage;
  private Double newDAPercentage;
  private Double oldTAPercentage;
  private Double newTAPercentage;
  private Long payPeriodSK;
  private Long siteSK;
  private Long orgsStrucSK;
  private Long roleSK;
  private String status;
  private String remarks;
  
  private String companyID;
  // Null on an employees' arrear (the employees' queries find it by "is null"); "Y" on a pensioners' one.
  private String forPensioner;

  private Timestamp effDateFrom;
  private Timestamp effDateTo;
  private String generatedBy;
  private String userCreated;
  private Timestamp dateCreated;
  private String userModified;
  private Timestamp dateModified;

  /**
   * @return the daArrearSK
   */
  @Id
  @Column(name = "da_arrear_sk", nullable = false)
  @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "DA_ARREAR_SQ")
  public Long getDaArrearSK() {
    // This is null until the entity is persisted. With allocationSize 1, each insert draws one
    // value from prl_da_arrear_sq.
    return daArrearSK;
  }

  /**
   * @param daArrearSK the daArrearSK to set
   */
  public void setDaArrearSK(Long daArrearSK) {
    this.daArrearSK = daArrearSK;
  }

  /**
   * @return the arrearPayHeader
   */
  @OneToMany(fetch = FetchType.EAGER)
  @JoinColumn(name = "da_arrear_sk")
  public Collection<ArrearPayHeader> getArrearPayHeader() {
    // The join column da_arrear_sk lives in the ArrearPayHeader table and is driven from this
    // side. Being eager, these headers load with every DAArrear, including each row of the named
    // queries.
    return arrearPayHeader;
  }

  /**
   * @param arrearPayHeader the arrearPayHeader to set
   */
  public void setArrearPayHeader(Collection<ArrearPayHeader> arrearPayHeader) {
    this.arrearPayHeader = arrearPayHeader;
  }

  /**
   * @return the daArrearCode
   */
  @Column(name = "da_arrear_code")
  public String getDaArrearCode() {
    return daArrearCode;
  }

  /**
   * @param daArrearCode the daArrearCode to set
   */
  public void setDaArrearCode(String daArrearCode) {
    this.daArrearCode = daArrearCode;
  }

  /**
   * @return the oldDAPercentage
   */
  @Column(name = "old_da_percentage")
  public Double getOldDAPercentage() {
    return oldDAPercentage;
  }

  /**
   * @param oldDAPercentage the oldDAPercentage to set
   */
  public void setOldDAPercentage(Double oldDAPercentage) {
    this.oldDAPercentage = oldDAPercentage;
  }
  
  /**
   * @return the newDAPercentage
   */
  @Column(name = "new_da_percentage")
  public Double getNewDAPercentage() {
    return newDAPercentage;
  }

  /**
   * @param newDAPercentage the newDAPercentage to set
   */
  public void setNewDAPercentage(Double newDAPercentage) {
    this.newDAPercentage = newDAPercentage;
  }

  /**
   * @return the oldTAPercentage
   */
  @Column(name = "old_ta_percentage")
  public Double getOldTAPercentage() {
    return oldTAPercentage;
  }

  /**
   * @param oldTAPercentage the oldTAPercentage to set
   */
  public void setOldTAPercentage(Double oldTAPercentage) {
    this.oldTAPercentage = oldTAPercentage;
  }

  /**
   * @return the newTAPercentage
   */
  @Column(name = "new_ta_percentage")
  public Double getNewTAPercentage() {
    return newTAPercentage;
  }

  /**
   * @param newTAPercentage the newTAPercentage to set
   */
  public void setNewTAPercentage(Double newTAPercentage) {
    this.newTAPercentage = newTAPercentage;
  }

  /**
   * @return the payPeriodSK
   */
  @Column(name = "pay_period_sk")
  public Long getPayPeriodSK() {
    return payPeriodSK;
  }

  /**
   * @param payPeriodSK the payPeriodSK to set
   */
  public void setPayPeriodSK(Long payPeriodSK) {
    this.payPeriodSK = payPeriodSK;
  }

  /**
   * @return the siteSK
   */
  @Column(name = "site_sk")
  public Long getSiteSK() {
    return siteSK;
  }

  /**
   * @param siteSK the siteSK to set
   */
  public void setSiteSK(Long siteSK) {
    this.siteSK = siteSK;
  }

  /**
   * @return the orgsStrucSK
   */
  @Column(name = "orgs_struc_sk")
  public Long getOrgsStrucSK() {
    return orgsStrucSK;
  }

  /**
   * @param orgsStrucSK the orgsStrucSK to set
   */
  public void setOrgsStrucSK(Long orgsStrucSK) {
    this.orgsStrucSK = orgsStrucSK;
  }



  /**
   * @return the roleSK
   */
  @Column(name = "role_sk")
  public Long getRoleSK() {
    return roleSK;
  }

  /**
   * @param roleSK the roleSK to set
   */
  public void setRoleSK(Long roleSK) {
    this.roleSK = roleSK;
  }

  /**
   * @return the status
   */
  @Column(name = "status")
  public String getStatus() {
    return status;
  }

  /**
   * @param status the status to set
   */
  public void setStatus(String status) {
    this.status = status;
  }

  /**
   * @return the remarks
   */
  @Column(name = "remarks")
  public String getRemarks() {
    return remarks;
  }

  /**
   * @param remarks the remarks to set
   */
  public void setRemarks(String remarks) {
    this.remarks = remarks;
  }
  
  /**
   * @return the companyID
   */
  @Column(name = "company_id")
  public String getCompanyID() {
    return companyID;
  }

  /**
   * @param companyID the companyID to set
   */
  public void setCompanyID(String companyID) {
    this.companyID = companyID;
  }

  /**
   * @return the forPensioner
   */
  @Column(name = "for_pensioner")
  public String getForPensioner() {
    return forPensioner;
  }

  /**
   * @param forPensioner the forPensioner to set
   */
  public void setForPensioner(String forPensioner) {
    this.forPensioner = forPensioner;
  }

  /**
   * @return the effDateFrom
   */
  @Column(name = "eff_date_from")
  public Timestamp getEffDateFrom() {
    return effDateFrom;
  }

  /**
   * @param effDateFrom the effDateFrom to set
   */
  public void setEffDateFrom(Timestamp effDateFrom) {
    this.effDateFrom = effDateFrom;
  }

  /**
   * @return the effDateTo
   */
  @Column(name = "eff_date_to")
  public Timestamp getEffDateTo() {
    return effDateTo;
  }

  /**
   * @param effDateTo the effDateTo to set
   */
  public void setEffDateTo(Timestamp effDateTo) {
    this.effDateTo = effDateTo;
  }

  /**
   * @return the generatedBy
   */
  @Column(name = "generated_by")
  public String getGeneratedBy() {
    return generatedBy;
  }

  /**
   * @param generatedBy the generatedBy to set
   */
  public void setGeneratedBy(String generatedBy) {
    this.generatedBy = generatedBy;
  }

  /**
   * @return the userCreated
   */
  @Column(name = "user_created")
  public String getUserCreated() {
    return userCreated;
  }

  /**
   * @param userCreated the userCreated to set
   */
  public void setUserCreated(String userCreated) {
    this.userCreated = userCreated;
  }

  /**
   * @return the dateCreated
   */
  @Column(name = "date_created")
  public Timestamp getDateCreated() {
    return dateCreated;
  }

  /**
   * @param dateCreated the dateCreated to set
   */
  public void setDateCreated(Timestamp dateCreated) {
    this.dateCreated = dateCreated;
  }

  /**
   * @return the userModified
   */
  @Column(name = "user_modified")
  public String getUserModified() {
    return userModified;
  }

  /**
   * @param userModified the userModified to set
   */
  public void setUserModified(String userModified) {
    this.userModified = userModified;
  }

  /**
   * @return the dateModified
   */
  @Column(name = "date_modified")
  public Timestamp getDateModified() {
    return dateModified;
  }

  /**
   * @param dateModified the dateModified to set
   */
  public void setDateModified(Timestamp dateModified) {
    this.dateModified = dateModified;
  }

  /* (non-Javadoc)
   * @see java.lang.Object#hashCode()
   */
  @Override
  public int hashCode() {
    // This hashes only daArrearSK. Every instance hashes to the same value while the key is null,
    // and the hash changes once the key is assigned. An instance put into a hash-based collection
    // before persisting cannot be found there afterwards.
    final int prime = 31;
    int result = 1;
    result = prime * result + ((daArrearSK == null) ? 0 : daArrearSK.hashCode());
    return result;
  }

  /* (non-Javadoc)
   * @see java.lang.Object#equals(java.lang.Object)
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj == null) return false;
    // The classes must match exactly, so an instance of any subclass never equals a DAArrear.
    if (getClass() != obj.getClass()) return false;

    DAArrear other = (DAArrear) obj;

    // Equality checks the key, code, pay period, company, site, organisation, role and the audit
    // fields. It does not check the percentages, effective dates, status, remarks, forPensioner or
    // the header collection. Two unsaved instances with null keys can therefore be equal when the
    // checked fields match.
    if (daArrearSK == null) {
      if (other.daArrearSK != null) return false;
    } else if (!daArrearSK.equals(other.daArrearSK)) return false;

    if (daArrearCode == null) {
      if (other.daArrearCode != null) return false;
    } else if (!daArrearCode.equals(other.daArrearCode)) return false;

    if (payPeriodSK == null) {
      if (other.payPeriodSK != null) return false;
    } else if (!payPeriodSK.equals(other.payPeriodSK)) return false;

    if (companyID == null) {
      if (other.companyID != null) return false;
    } else if (!companyID.equals(other.companyID)) return false;

    if (siteSK == null) {
      if (other.siteSK != null) return false;
    } else if (!siteSK.equals(other.siteSK)) return false;

    if (orgsStrucSK == null) {
      if (other.orgsStrucSK != null) return false;
    } else if (!orgsStrucSK.equals(other.orgsStrucSK)) return false;
    
    
    if (roleSK == null) {
      if (other.roleSK != null) return false;
    } else if (!roleSK.equals(other.roleSK)) return false;

    if (userCreated == null) {
      if (other.userCreated != null) return false;
    } else if (!userCreated.equals(other.userCreated)) return false;

    if (userModified == null) {
      if (other.userModified != null) return false;
    } else if (!userModified.equals(other.userModified)) return false;

    // Timestamp equality also compares nanoseconds, so two values showing the same second can
    // still differ.
    if (dateCreated == null) {
      if (other.dateCreated != null) return false;
    } else if (!dateCreated.equals(other.dateCreated)) return false;

    if (dateModified == null) {
      if (other.dateModified != null) return false;
    } else if (!dateModified.equals(other.dateModified)) return false;

    return true;
  }

}
