/*
 * A JPA mapped superclass that declares the shared column mappings once. Each entity subclass
 * inherits them into its own mapping, while this class is never an entity and cannot be queried or
 * persisted by itself. The @Id on a getter gives property access, so subclasses reach columns
 * through these getters and setters and should put any extra mapping annotations on getters as
 * well. Subclasses that keep this id mapping all draw ids from form_structure_sq.
 */
package com.htc.iia.payroll.db;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;
import javax.persistence.SequenceGenerator;

import org.hibernate.annotations.Type;

/**
 * The columns of prl_form_structure that a Form 16 line (FormStructure) and an income statement line
 * (IncomeStatementFormStructure) share. Template lines have no person; the batch processes copy them
 * for each employee and tax year and fill their amounts. The property names are those of the form
 * structure mappings of FormSixteenConstants and IncomeStatementConstants.
 */
@MappedSuperclass
public abstract class AbstractFormStructure implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Every field is a wrapper type, so any column can read back as null. Unboxing a null Long or
	 * Boolean, as in if (getTemplate()), throws NullPointerException.
	 */
	private Long formStructureSK;
	/**
	 * A plain Long column with no relation mapping, so no row is loaded through it.
	 */
	private Long formStructureSKRef;
	private Long personSK;
	private Long taxYearSK;
	private Timestamp dateFrom;
	private Timestamp dateTo;
	private String formStructureID;
	private String label;
	private String description;
	private Long levelNumber;
	private Long sequenceNumber;
	private Boolean leafIndicator;
	private Boolean total;
	private Boolean manualEntry;
	private Boolean multipleRecords;
	/**
	 * displayDefinition, formula and exemptionFormula are stored as plain text. This class neither
	 * parses nor evaluates them.
	 */
	private String displayDefinition;
	private Boolean template;
	private String source;
	private String formula;
	private String exemptionFormula;
	private String identifier;
	private Boolean title;
	/**
	 * title is a switch flag mapped through SwitchType, while title1 to title3 are separate text
	 * columns.
	 */
	private String title1;
	private String title2;
	private String title3;
	/**
	 * amount is a BigDecimal while declaredAmount and qualifyingAmount are Double, so arithmetic
	 * across them needs an explicit conversion such as BigDecimal.valueOf(getDeclaredAmount()).
	 * That call throws NullPointerException when the Double is null. Note also that
	 * BigDecimal.equals compares scale: 5.0 and 5.00 are unequal, but compareTo returns 0.
	 */
	private BigDecimal amount;
	private Double declaredAmount;
	private Double qualifyingAmount;
	private String display;
	private String remarks;
	private String processStatus;
	private String companyId;
	private Boolean active;
	private String userCreated;
	private Timestamp dateCreated;
	private String userModified;
	private Timestamp dateModified;

	/**
	 * Leave formStructureSK null on new objects. Persist then takes the next value of
	 * form_structure_sq, one per insert because allocationSize is 1. A value set by hand makes
	 * persist treat the object as detached.
	 */
	@Id
	@SequenceGenerator(name = "SEQ_FORM_STRUCTURE", sequenceName = "form_structure_sq", allocationSize = 1)
	@Column(name = "form_structure_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_FORM_STRUCTURE")
	public Long getFormStructureSK() {
		return formStructureSK;
	}

	public void setFormStructureSK(Long formStructureSK) {
		this.formStructureSK = formStructureSK;
	}

	@Column(name = "form_structure_sk_ref")
	public Long getFormStructureSKRef() {
		return formStructureSKRef;
	}

	public void setFormStructureSKRef(Long formStructureSKRef) {
		this.formStructureSKRef = formStructureSKRef;
	}

	@Column(name = "prs_sk")
	public Long getPersonSK() {
		return personSK;
	}

	public void setPersonSK(Long personSK) {
		this.personSK = personSK;
	}

	@Column(name = "tax_year_sk")
	public Long getTaxYearSK() {
		return taxYearSK;
	}

	public void setTaxYearSK(Long taxYearSK) {
		this.taxYearSK = taxYearSK;
	}

	@Column(name = "date_from")
	public Timestamp getDateFrom() {
		return dateFrom;
	}

	public void setDateFrom(Timestamp dateFrom) {
		this.dateFrom = dateFrom;
	}

	@Column(name = "date_to")
	public Timestamp getDateTo() {
		return dateTo;
	}

	public void setDateTo(Timestamp dateTo) {
		this.dateTo = dateTo;
	}

	@Column(name = "form_structure_id")
	public String getFormStructureID() {
		return formStructureID;
	}

	public void setFormStructureID(String formStructureID) {
		this.formStructureID = formStructureID;
	}

	@Column(name = "label")
	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	@Column(name = "description")
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	@Column(name = "level_number")
	public Long getLevelNumber() {
		return levelNumber;
	}

	public void setLevelNumber(Long levelNumber) {
		this.levelNumber = levelNumber;
	}

	@Column(name = "sequence_number")
	public Long getSequenceNumber() {
		return sequenceNumber;
	}

	public void setSequenceNumber(Long sequenceNumber) {
		this.sequenceNumber = sequenceNumber;
	}

	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "leaf_indicator")
	public Boolean getLeafIndicator() {
		return leafIndicator;
	}

	public void setLeafIndicator(Boolean leafIndicator) {
		this.leafIndicator = leafIndicator;
	}

	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "total")
	public Boolean getTotal() {
		return total;
	}

	public void setTotal(Boolean total) {
		this.total = total;
	}

	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "manual_entry")
	public Boolean getManualEntry() {
		return manualEntry;
	}

	public void setManualEntry(Boolean manualEntry) {
		this.manualEntry = manualEntry;
	}

	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "multiple_records")
	public Boolean getMultipleRecords() {
		return multipleRecords;
	}

	public void setMultipleRecords(Boolean multipleRecords) {
		this.multipleRecords = multipleRecords;
	}

	@Column(name = "display_definition")
	public String getDisplayDefinition() {
		return displayDefinition;
	}

	public void setDisplayDefinition(String displayDefinition) {
		this.displayDefinition = displayDefinition;
	}

	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "template")
	public Boolean getTemplate() {
		return template;
	}

	public void setTemplate(Boolean template) {
		this.template = template;
	}

	@Column(name = "source")
	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	@Column(name = "formula")
	public String getFormula() {
		return formula;
	}

	public void setFormula(String formula) {
		this.formula = formula;
	}

	@Column(name = "exemption_formula")
	public String getExemptionFormula() {
		return exemptionFormula;
	}

	public void setExemptionFormula(String exemptionFormula) {
		this.exemptionFormula = exemptionFormula;
	}

	@Column(name = "identifier")
	public String getIdentifier() {
		return identifier;
	}

	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}

	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "title")
	public Boolean getTitle() {
		return title;
	}

	public void setTitle(Boolean title) {
		this.title = title;
	}

	@Column(name = "title1")
	public String getTitle1() {
		return title1;
	}

	public void setTitle1(String title1) {
		this.title1 = title1;
	}

	@Column(name = "title2")
	public String getTitle2() {
		return title2;
	}

	public void setTitle2(String title2) {
		this.title2 = title2;
	}

	@Column(name = "title3")
	public String getTitle3() {
		return title3;
	}

	public void setTitle3(String title3) {
		this.title3 = title3;
	}

	@Column(name = "amount")
	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	@Column(name = "declared_amount")
	public Double getDeclaredAmount() {
		return declaredAmount;
	}

	public void setDeclaredAmount(Double declaredAmount) {
		this.declaredAmount = declaredAmount;
	}

	@Column(name = "qualifying_amount")
	public Double getQualifyingAmount() {
		return qualifyingAmount;
	}

	public void setQualifyingAmount(Double qualifyingAmount) {
		this.qualifyingAmount = qualifyingAmount;
	}

	@Column(name = "display")
	public String getDisplay() {
		return display;
	}

	public void setDisplay(String display) {
		this.display = display;
	}

	@Column(name = "remarks")
	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	@Column(name = "process_status")
	public String getProcessStatus() {
		return processStatus;
	}

	public void setProcessStatus(String processStatus) {
		this.processStatus = processStatus;
	}

	@Column(name = "company_id")
	public String getCompanyId() {
		return companyId;
	}

	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}

	/**
	 * active uses SwitchStatus while the other flags use SwitchType, so a different converter
	 * reads and writes its column. SQL written against active cannot assume the encoding of the
	 * other flag columns.
	 */
	@Type(type = "com.htc.iia.domain.usertype.SwitchStatus")
	@Column(name = "active")
	public Boolean getActive() {
		return active;
	}

	public void setActive(Boolean active) {
		this.active = active;
	}

	@Column(name = "user_created")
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

}
