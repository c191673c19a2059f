package com.htc.iia.hrms.db;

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

/**
 * The Class DAArrearSplitUp.
 */
@Entity
@Table(name = "prl_da_arrear_split_up")
@SequenceGenerator(name = "DA_ARREAR_SPLITUP_SQ", sequenceName = "prl_da_arrear_split_up_seq", allocationSize = 1)
public class DAArrearSplitUp implements Serializable {

  /**
   * No serialVersionUID is declared, so the runtime derives one from the class shape, and any
   * change to the fields or methods changes it.
   */
  private Long daArrearSplitUpSK;
  /**
   * This holds the DAArrear key as a plain column value rather than a mapped relationship. JPA
   * does not load the parent through it or keep it in step with the parent.
   */
  private Long daArrearSK;
  private Long personSK;
  private Long payPeriodSK;
  private Double arrearPercentage;
  private BigDecimal amount;
  private BigDecimal dueAmount;
  private BigDecimal drawnAmount;
  /**
   * This is a Long mapped to company_sk. DAArrear keeps its companyID as a String in company_id,
   * so the two values cannot be copied across directly.
   */
  private Long companyID;
  private String userCreated;
  private Timestamp dateCreated;
  private String userModified;
  private Timestamp dateModified;

  /**
   * @return the daArrearSplitUpSK
   */
  @Id
  @Column(name = "da_arrear_split_up_sk", nullable = false)
  @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "DA_ARREAR_SPLITUP_SQ")
  public Long getDaArrearSplitUpSK() {
    // This is null until persisted. Each insert draws one value from prl_da_arrear_split_up_seq
    // because allocationSize is 1.
    return daArrearSplitUpSK;
  }

  /**
   * @param daArrearSplitUpSK the daArrearSplitUpSK to set
   */
  public void setDaArrearSplitUpSK(Long daArrearSplitUpSK) {
    this.daArrearSplitUpSK = daArrearSplitUpSK;
  }

  /**
   * @return the daArrearSK
   */
  @Column(name = "da_arrear_sk")
  public Long getDaArrearSK() {
    return daArrearSK;
  }

  /**
   * @param daArrearSK the daArrearSK to set
   */
  public void setDaArrearSK(Long daArrearSK) {
    this.daArrearSK = daArrearSK;
  }

  /**
   * @return the personSK
   */
  @Column(name = "prs_sk")
  public Long getPersonSK() {
    return personSK;
  }

  /**
   * @param personSK the personSK to set
   */
  public void setPersonSK(Long personSK) {
    this.personSK = personSK;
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
   * @return the dueAmount
   */
  @Column(name = "due_amount")
  public BigDecimal getDueAmount() {
    return dueAmount;
  }

  /**
   * @param dueAmount the dueAmount to set
   */
  public void setDueAmount(BigDecimal dueAmount) {
    this.dueAmount = dueAmount;
  }

  /**
   * @return the drawnAmount
   */
  @Column(name = "drawn_amount")
  public BigDecimal getDrawnAmount() {
    return drawnAmount;
  }

  /**
   * @param drawnAmount the drawnAmount to set
   */
  public void setDrawnAmount(BigDecimal drawnAmount) {
    this.drawnAmount = drawnAmount;
  }

  /**
   * @return the arrearPercentage
   */
  @Column(name = "arrear_percentage")
  public Double getArrearPercentage() {
    return arrearPercentage;
  }

  /**
   * @param arrearPercentage the arrearPercentage to set
   */
  public void setArrearPercentage(Double arrearPercentage) {
    this.arrearPercentage = arrearPercentage;
  }

  /**
   * @return the amount
   */
  @Column(name = "amount")
  public BigDecimal getAmount() {
    return amount;
  }

  /**
   * @param amount the amount to set
   */
  public void setAmount(BigDecimal amount) {
    this.amount = amount;
  }

  /**
   * @return the companyID
   */
  @Column(name = "company_sk")
  public Long getCompanyID() {
    return companyID;
  }

  /**
   * @param companyID the companyID to set
   */
  public void setCompanyID(Long companyID) {
    this.companyID = companyID;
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

  /**
   * There is no equals or hashCode here, so instances compare by identity. Two copies of the same
   * row loaded outside one persistence context are unequal.
   */
  @Override
  public String toString() {
    // The output lists every field except dueAmount and drawnAmount.
    return "DAArrearSplitUp [daArrearSplitUpSK=" + daArrearSplitUpSK + ", daArrearSK=" + daArrearSK + ", personSK="
        + personSK + ", payPeriodSK=" + payPeriodSK + ", arrearPercentage=" + arrearPercentage +
                   ", amount=" + amount + ", companyID=" + companyID + ", userCreated="
        + userCreated + ", dateCreated=" + dateCreated + ", userModified=" + userModified + ", dateModified="
        + dateModified + "]";
  }

}
