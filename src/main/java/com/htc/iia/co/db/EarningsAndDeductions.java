/*
 * Maps one earning or deduction type row of the prl_e_d_type table to a JPA entity, holding its
 * code, flags, calculation order, formula and limits. Persistence goes through the annotated
 * getters, and Hibernate user types convert the earning/deduction enum and the Boolean switch
 * columns. Three named queries load rows by a mandatory/pension/status filter, by category or by
 * code. The unmapped fields (slab structures, slab data, due amount, document type and document
 * key) live only in memory and are filled by setters or by the copying constructor, which pairs a
 * loaded type with one document's values. Hashing rests on the surrogate key alone, while equality
 * compares almost every persisted field.
 */
package com.htc.iia.co.db;

import com.htc.iia.co.enums.EarningDeductionTypeEnum;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;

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

@Entity
@Table(name = "prl_e_d_type")
   @SequenceGenerator(name="SEQ_E_D_TYPE",sequenceName="e_d_type_sq", allocationSize=1)
   @NamedQueries( { 
   // Returns only types whose mandatoryToAll, pension and status columns equal the literals 'Y',
   // 'N' and 'A'. Results are sorted by the earning/deduction column descending and then by
   // calculation sequence, which gives callers the calculation order within each group. The other
   // two queries need the named parameters paramCategory and paramCode bound before they run.
   @NamedQuery(name="edType", query="select e from EarningsAndDeductions e where  e.mandatoryToAll='Y' and e.pension='N' and e.active='A'  "
           + "ORDER BY  e.earningDeduction desc,e.sequenceNumberInCalculation "),
   @NamedQuery(name="edtypeFromCategorySql", query="select e from EarningsAndDeductions e where e.category =:paramCategory "),
   @NamedQuery(name="edtypeBasedOnCodeSql", query="select e from EarningsAndDeductions e where e.edTypeCode =:paramCode ")
   })
public class EarningsAndDeductions implements Serializable{

   // Must stay unchanged for previously serialized instances to remain readable, because a
   // different value makes old streams fail to deserialize.
   private static final long serialVersionUID = 7693753287838390134L;
   // Surrogate key, which stays null until the entity is persisted. hashCode depends only on this
   // value.
   private Long edTypeSK;
   // Non-null code column, which the edtypeBasedOnCodeSql query matches against paramCode.
   private String edTypeCode;
   private String description;
   private String heading;
   // Stored through a custom Hibernate user type named on its getter, so that class defines the
   // column's stored form.
   private EarningDeductionTypeEnum earningDeduction;
   private Long sequenceNumberInOutput;
   private Boolean lopAffected;
   private Boolean tdsAffected;
   private String incomeType;
   private Boolean displayOnReport;
   // Matched against paramCategory by the edtypeFromCategorySql query.
   private String category;
   // Second sort key of the edType query, which orders types within each earning/deduction group.
   private Long sequenceNumberInCalculation;
   private Boolean calculated;
   private Boolean mandatoryToAll;
   private Boolean slab;
   private String calculatedFormula;
   private BigDecimal maximumAmount;
   private Boolean remittance;
   private Boolean pension;
   private Boolean encashAffected;
   private Boolean adjustable;
   private BigDecimal amount;
   // Persisted column, but one of the few that equals does not compare.
   private String applicableLevel;

   // JPA needs this no-argument constructor to instantiate rows on load. It leaves every field
   // null except the empty slab list.
   public EarningsAndDeductions() {};

   // Starts as an empty ArrayList, so a newly built object never returns null here. The setter or
   // the copying constructor can still replace it, including with null. It is not persisted
   // because its getter is @Transient.
   private Collection<EDCalculationSlabStructure> calculationSlabStructures = new ArrayList<EDCalculationSlabStructure>();
   private Long taxDeclarationTypeSK;
   private String companyID;
   // Status flag column. The edType query treats the value 'A' as active.
   private String active;
   private Timestamp statusDate;
   private String userCreated;
   private Timestamp dateCreated;
   private String userModified;
   private Timestamp dateModified;
   // Excluded from JPA through its @Transient getter and from Java serialization by the transient
   // keyword, so it is lost on serialization. It also stays null in objects built by the copying
   // constructor.
   private transient String calSlabData;
   // dueAmount, documentType and documentSk carry per-document values set by the copying
   // constructor or the setters. None of them is stored in the table or compared in equals.
   private BigDecimal dueAmount;
   private String documentType;
   private Long documentSk;

   @Id
   @Column(name="e_d_type_sk", nullable=false)
   @GeneratedValue(strategy=GenerationType.SEQUENCE, generator="SEQ_E_D_TYPE")
   public Long getEdTypeSK() {
      return edTypeSK;
   }
   public void setEdTypeSK(Long edTypeSK) {
      this.edTypeSK = edTypeSK;
   }

   @Column(name="e_d_type_code", nullable=false)
   public String getEdTypeCode() {
      return edTypeCode;
   }

   public void setEdTypeCode(String edTypeCode) {
      this.edTypeCode = edTypeCode;
   }

   @Column(name="description")
   public String getDescription() {
      return description;
   }
   public void setDescription(String description) {
      this.description = description;
   }
   @Column(name="heading")
   public String getHeading() {
      return heading;
   }
   public void setHeading(String heading) {
      this.heading = heading;
   }
   // The enum column is read and written by the named user type class rather than by a standard
   // enum mapping.
   @org.hibernate.annotations.Type(type = "com.htc.iia.co.usertype.EarningDeductionType")
   @Column(name="earning_deduction", nullable=false)
   public EarningDeductionTypeEnum getEarningDeduction() {
      return earningDeduction;
   }
   public void setEarningDeduction(EarningDeductionTypeEnum earningDeduction) {
      this.earningDeduction = earningDeduction;
   }


   @Column(name="seq_num_in_output")
   public Long getSequenceNumberInOutput() {
      return sequenceNumberInOutput;
   }
   public void setSequenceNumberInOutput(Long sequenceNumberInOutput) {
      this.sequenceNumberInOutput = sequenceNumberInOutput;
   }
   // Each Boolean flag with this annotation is converted to and from its column by the SwitchType
   // user type.
   @org.hibernate.annotations.Type(type = "com.htc.iia.domain.usertype.SwitchType")
   @Column(name="lop_affected")
   public Boolean getLopAffected() {
      return lopAffected;
   }
   public void setLopAffected(Boolean lopAffected) {
      this.lopAffected = lopAffected;
   }
   @org.hibernate.annotations.Type(type = "com.htc.iia.domain.usertype.SwitchType")
   @Column(name="tds_affected", nullable=false)
   public Boolean getTdsAffected() {
      return tdsAffected;
   }
   public void setTdsAffected(Boolean tdsAffected) {
      this.tdsAffected = tdsAffected;
   }
   @Column(name="income_type")
   public String getIncomeType() {
      return incomeType;
   }
   public void setIncomeType(String incomeType) {
      this.incomeType = incomeType;
   }
   @org.hibernate.annotations.Type(type = "com.htc.iia.domain.usertype.SwitchType")
   @Column(name="display_on_rep", nullable=false)
   public Boolean getDisplayOnReport() {
      return displayOnReport;
   }
   public void setDisplayOnReport(Boolean displayOnReport) {
      this.displayOnReport = displayOnReport;
   }
   @Column(name="category")
   public String getCategory() {
      return category;
   }
   public void setCategory(String category) {
      this.category = category;
   }
   @Column(name="seq_num_in_calc")
   public Long getSequenceNumberInCalculation() {
      return sequenceNumberInCalculation;
   }
   public void setSequenceNumberInCalculation(Long sequenceNumberInCalculation) {
      this.sequenceNumberInCalculation = sequenceNumberInCalculation;
   }
   @org.hibernate.annotations.Type(type = "com.htc.iia.domain.usertype.SwitchType")
   @Column(name="is_calculated", nullable=false)
   public Boolean getCalculated() {
      return calculated;
   }
   public void setCalculated(Boolean calculated) {
      this.calculated = calculated;
   }
   @org.hibernate.annotations.Type(type = "com.htc.iia.domain.usertype.SwitchType")
   @Column(name="mandatory_to_all", nullable=false)
   public Boolean getMandatoryToAll() {
      return mandatoryToAll;
   }
   public void setMandatoryToAll(Boolean mandatoryToAll) {
      this.mandatoryToAll = mandatoryToAll;
   }
   @org.hibernate.annotations.Type(type = "com.htc.iia.domain.usertype.SwitchType")
   @Column(name="is_slab", nullable=false)
   public Boolean getSlab() {
      return slab;
   }
   public void setSlab(Boolean slab) {
      this.slab = slab;
   }
   @Column(name="cal_formula")
   public String getCalculatedFormula() {
      return calculatedFormula;
   }
   public void setCalculatedFormula(String calculatedFormula) {
      this.calculatedFormula = calculatedFormula;
   }
   @Column(name="maximum_amount")
   public BigDecimal getMaximumAmount() {
      return maximumAmount;
   }
   public void setMaximumAmount(BigDecimal maximumAmount) {
      this.maximumAmount = maximumAmount;
   }
   @org.hibernate.annotations.Type(type = "com.htc.iia.domain.usertype.SwitchType")
   @Column(name="for_remittance", nullable=false)
   public Boolean getRemittance() {
      return remittance;
   }
   public void setRemittance(Boolean remittance) {
      this.remittance = remittance;
   }
   @org.hibernate.annotations.Type(type = "com.htc.iia.domain.usertype.SwitchType")
   @Column(name="for_pension", nullable=false)
   public Boolean getPension() {
      return pension;
   }
   public void setPension(Boolean pension) {
      this.pension = pension;
   }
   @org.hibernate.annotations.Type(type = "com.htc.iia.domain.usertype.SwitchType")
   @Column(name="encash_affected", nullable=false)
   public Boolean getEncashAffected() {
      return encashAffected;
   }
   public void setEncashAffected(Boolean encashAffected) {
      this.encashAffected = encashAffected;
   }
   // Unmapped, so slab structures are never loaded or saved with this entity. They are present
   // only when a caller sets them.
   @Transient
   public Collection<EDCalculationSlabStructure> getCalculationSlabStructures() {
      return calculationSlabStructures;
   }
   public void setCalculationSlabStructures(
         Collection<EDCalculationSlabStructure> calculationSlabStructures) {
      this.calculationSlabStructures = calculationSlabStructures;
   }
   @Column(name="company_id", nullable=false)
   public String getCompanyID() {
      return companyID;
   }
   public void setCompanyID(String companyID) {
      this.companyID = companyID;
   }
   @Column(name="status_flag", nullable=false)
   public String getActive() {
      return active;
   }
   public void setActive(String active) {
      this.active = active;
   }
   @Column(name = "status_date")
   public Timestamp getStatusDate() {
      return statusDate;
   }
   public void setStatusDate(Timestamp statusDate) {
      this.statusDate = statusDate;
   }
   @Column(name="user_created", nullable=false)
   public String getUserCreated() {
      return userCreated;
   }
   public void setUserCreated(String userCreated) {
      this.userCreated = userCreated;
   }
   @Column(name = "date_created")
   public Timestamp getDateCreated() {
      return dateCreated;
   }
   public void setDateCreated(Timestamp dateCreated) {
      this.dateCreated = dateCreated;
   }
   @Column(name="user_modified")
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
   // Free-form slab data kept only in memory and never persisted.
   @Transient
   public String getCalSlabData() {
      return calSlabData;
   }
   public void setCalSlabData(String calSlabData) {
      this.calSlabData = calSlabData;
   }
   @Column(name="tax_dec_type_sk")
   public Long getTaxDeclarationTypeSK() {
      return taxDeclarationTypeSK;
   }
   public void setTaxDeclarationTypeSK(Long taxDeclarationTypeSK) {
      this.taxDeclarationTypeSK = taxDeclarationTypeSK;
   }
   @org.hibernate.annotations.Type(type = "com.htc.iia.domain.usertype.SwitchType")
   @Column(name="is_adjustable", nullable=false)
   public Boolean getAdjustable() {
      return adjustable;
   }
   public void setAdjustable(Boolean adjustable) {
      this.adjustable = adjustable;
   }
   @Column(name="amount", nullable=false)
   public BigDecimal getAmount() {
      return amount;
   }
   public void setAmount(BigDecimal amount) {
      this.amount = amount;
   }
   // Unmapped, so the due amount exists only for the in-memory object and is never written to the
   // table.
   @Transient
   public BigDecimal getDueAmount() {
      return dueAmount;
   }
   public void setDueAmount(BigDecimal dueAmount) {
      this.dueAmount = dueAmount;
   }
   @Transient
   public String getDocumentType() {
      return documentType;
   }
   public void setDocumentType(String documentType) {
      this.documentType = documentType;
   }
   @Transient
   public Long getDocumentSk() {
      return documentSk;
   }
   public void setDocumentSk(Long documentSk) {
      this.documentSk = documentSk;
   }
   @Column(name="applicable_level")
   public String getApplicableLevel() {
      return applicableLevel;
   }
   public void setApplicableLevel(String applicableLevel) {
      this.applicableLevel = applicableLevel;
   }
   
      
   // Builds a per-document copy of a loaded type: every persisted field is taken from edType, and
   // the three arguments fill the unmapped document fields. Values are copied by reference, so the
   // slab collection and the Timestamps are shared with the source, and adding to one object's
   // slab list changes the other's. A null edType throws NullPointerException at the first getter
   // call. When edType is exactly this class, the copy equals it, because equals ignores the
   // document fields and calSlabData.
   public EarningsAndDeductions(EarningsAndDeductions edType, String documentType, BigDecimal dueAmount, Long documentSk) {
      this.edTypeSK = edType.getEdTypeSK();
      this.active = edType.getActive();
this.adjustable = edType.getAdjustable();
this.amount = edType.getAmount();
this.calculated = edType.getCalculated();
this.calculatedFormula = edType.getCalculatedFormula();
this.calculationSlabStructures = edType.getCalculationSlabStructures();
this.category = edType.getCategory();
this.companyID = edType.getCompanyID();
this.dateCreated = edType.getDateCreated();
this.dateModified = edType.getDateModified();
this.description = edType.getDescription();
this.displayOnReport = edType.getDisplayOnReport();
this.earningDeduction = edType.getEarningDeduction();
this.edTypeCode = edType.getEdTypeCode();
this.edTypeSK = edType.getEdTypeSK();
this.encashAffected = edType.getEncashAffected();
this.heading = edType.getHeading();
this.incomeType = edType.getIncomeType();
this.lopAffected = edType.getLopAffected();
this.mandatoryToAll = edType.getMandatoryToAll();
this.maximumAmount = edType.getMaximumAmount();
this.pension = edType.getPension();
this.remittance = edType.getRemittance();
this.sequenceNumberInCalculation = edType.getSequenceNumberInCalculation();
this.sequenceNumberInOutput = edType.getSequenceNumberInOutput();
this.slab = edType.getSlab();
this.statusDate = edType.getStatusDate();
this.taxDeclarationTypeSK = edType.getTaxDeclarationTypeSK();
this.tdsAffected = edType.tdsAffected;
this.userCreated = edType.getUserCreated();
this.userModified = edType.getUserModified();
this.applicableLevel = edType.getApplicableLevel();
// Only these three values come from the arguments rather than from edType.
this.dueAmount = dueAmount;
this.documentType = documentType;
this.documentSk = documentSk;
   }
// Hashes only edTypeSK as 31 * 1 + the key's hash. A key of 5 gives 36, and every unsaved object
// with a null key gives 31. Equal objects always share edTypeSK, so this stays consistent with
// equals. Persisting an object changes its hash, however, so it should not be held in a HashSet or
// used as a HashMap key across that point.
@Override
public int hashCode() {
   final int prime = 31;
   int result = 1;
   result = prime * result
         + ((edTypeSK == null) ? 0 : edTypeSK.hashCode());
   return result;
}
// Two objects are equal only when they are of exactly the same class and every compared field
// matches, with null matching only null. The fields left out are applicableLevel, calSlabData,
// dueAmount, documentType and documentSk, so per-document copies of one type compare equal to each
// other.
@Override
public boolean equals(Object obj) {
   if (this == obj)
      return true;
   if (obj == null)
      return false;
   // Using getClass rather than instanceof means an instance of a subclass never equals an
   // instance of this class, even when all fields are identical.
   if (getClass() != obj.getClass())
      return false;
   EarningsAndDeductions other = (EarningsAndDeductions) obj;
   if (active == null) {
      if (other.active != null)
         return false;
   } else if (!active.equals(other.active))
      return false;
   if (adjustable == null) {
      if (other.adjustable != null)
         return false;
   } else if (!adjustable.equals(other.adjustable))
      return false;
   // BigDecimal.equals also compares scale, so amounts of 1.0 and 1.00 count as different here.
   // The same applies to maximumAmount below.
   if (amount == null) {
      if (other.amount != null)
         return false;
   } else if (!amount.equals(other.amount))
      return false;
   if (calculated == null) {
      if (other.calculated != null)
         return false;
   } else if (!calculated.equals(other.calculated))
      return false;
   if (calculatedFormula == null) {
      if (other.calculatedFormula != null)
         return false;
   } else if (!calculatedFormula.equals(other.calculatedFormula))
      return false;
   // Uses the collection's own equals. For the default ArrayList, that means the same elements,
   // each compared with its equals, in the same order.
   if (calculationSlabStructures == null) {
      if (other.calculationSlabStructures != null)
         return false;
   } else if (!calculationSlabStructures.equals(other.calculationSlabStructures))
      return false;
   if (category == null) {
      if (other.category != null)
         return false;
   } else if (!category.equals(other.category))
      return false;
   if (companyID == null) {
      if (other.companyID != null)
         return false;
   } else if (!companyID.equals(other.companyID))
      return false;
   // Timestamp.equals also compares the nanosecond part, so two times that differ only below a
   // millisecond are unequal. The same applies to dateModified and statusDate.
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
   if (description == null) {
      if (other.description != null)
         return false;
   } else if (!description.equals(other.description))
      return false;
   if (displayOnReport == null) {
      if (other.displayOnReport != null)
         return false;
   } else if (!displayOnReport.equals(other.displayOnReport))
      return false;
   if (earningDeduction == null) {
      if (other.earningDeduction != null)
         return false;
   } else if (!earningDeduction.equals(other.earningDeduction))
      return false;
   if (edTypeCode == null) {
      if (other.edTypeCode != null)
         return false;
   } else if (!edTypeCode.equals(other.edTypeCode))
      return false;
   // The key is only one of many compared fields. Two objects with the same key but, for example,
   // a different description are unequal even though they hash alike.
   if (edTypeSK == null) {
      if (other.edTypeSK != null)
         return false;
   } else if (!edTypeSK.equals(other.edTypeSK))
      return false;
   if (encashAffected == null) {
      if (other.encashAffected != null)
         return false;
   } else if (!encashAffected.equals(other.encashAffected))
      return false;
   if (heading == null) {
      if (other.heading != null)
         return false;
   } else if (!heading.equals(other.heading))
      return false;
   if (incomeType == null) {
      if (other.incomeType != null)
         return false;
   } else if (!incomeType.equals(other.incomeType))
      return false;
   if (lopAffected == null) {
      if (other.lopAffected != null)
         return false;
   } else if (!lopAffected.equals(other.lopAffected))
      return false;
   if (mandatoryToAll == null) {
      if (other.mandatoryToAll != null)
         return false;
   } else if (!mandatoryToAll.equals(other.mandatoryToAll))
      return false;
   if (maximumAmount == null) {
      if (other.maximumAmount != null)
         return false;
   } else if (!maximumAmount.equals(other.maximumAmount))
      return false;
   if (pension == null) {
      if (other.pension != null)
         return false;
   } else if (!pension.equals(other.pension))
      return false;
   if (remittance == null) {
      if (other.remittance != null)
         return false;
   } else if (!remittance.equals(other.remittance))
      return false;
   if (sequenceNumberInCalculation == null) {
      if (other.sequenceNumberInCalculation != null)
         return false;
   } else if (!sequenceNumberInCalculation
         .equals(other.sequenceNumberInCalculation))
      return false;
   if (sequenceNumberInOutput == null) {
      if (other.sequenceNumberInOutput != null)
         return false;
   } else if (!sequenceNumberInOutput.equals(other.sequenceNumberInOutput))
      return false;
   if (slab == null) {
      if (other.slab != null)
         return false;
   } else if (!slab.equals(other.slab))
      return false;
   if (statusDate == null) {
      if (other.statusDate != null)
         return false;
   } else if (!statusDate.equals(other.statusDate))
      return false;

   if (taxDeclarationTypeSK == null) {
      if (other.taxDeclarationTypeSK != null)
         return false;
   } else if (!taxDeclarationTypeSK.equals(other.taxDeclarationTypeSK))
      return false;
   // tdsAffected is one of the Boolean switch flags, compared with Boolean.equals, so null and
   // false do not match.
   if (tdsAffected == null) {
      if (other.tdsAffected != null)
         return false;
   } else if (!tdsAffected.equals(other.tdsAffected))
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
   // Reached only when every compared field has matched.
   return true;
}
   
   
}
