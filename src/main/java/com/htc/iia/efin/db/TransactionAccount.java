/*
 * Stores one account line of a financial transaction as a row of fin_tran_accounts, with its key
 * drawn from a database sequence. The id mapping sits on a getter, so the persistence provider
 * reads and writes state through the getters and setters, and every accessor pair not marked
 * transient is a column. The named query loads the lines of one transaction along with the joined
 * general ledger account. It builds each result through the two-argument constructor, which copies
 * the columns and attaches that account. A second group of transient properties holds working
 * values that callers set and read but that are never stored or compared. Equality checks every
 * column-mapped property, while the hash depends on the key alone.
 */
package com.htc.iia.efin.db;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Type;

/**
 * The named query joins each line to the GLAccount whose key equals glAccountSK and keeps only
 * lines whose transactionSK matches paramTransactionSK, ordered by key. Because the join is
 * written in the where clause, a line whose glAccountSK is null or has no matching account is left
 * out. Each surviving pair goes to the constructor taking a TransactionAccount and a GLAccount, so
 * that signature must stay in step with the query text. With allocationSize 1, each insert takes
 * its own value from fin_tran_accounts_seq.
 */
@Entity
@Table(name = "fin_tran_accounts")
@SequenceGenerator(name = "FIN_TRAN_ACCOUNTS_SEQ", sequenceName = "fin_tran_accounts_seq", allocationSize = 1)
@NamedQuery(name = "TransactionAccountSQL", query = " select new com.htc.iia.efin.db.TransactionAccount(tranAccount, glAccount)  from TransactionAccount tranAccount, GLAccount glAccount where tranAccount.transactionSK = :paramTransactionSK  and tranAccount.glAccountSK = glAccount.glAccountSK order by  tranAccount.transactionAccountSK")
public class TransactionAccount implements Serializable {

    /**
     * A fixed version number keeps serialized instances readable after recompiling, as long as the
     * field layout stays compatible.
     */
    private static final long serialVersionUID = -403125595822132998L;

    /**
     * Primary key, null on a new instance until the sequence supplies a value on insert; it is the
     * only input to hashCode.
     */
    private Long transactionAccountSK;
    private Long bankDepositSK;
    private String locationIDFor;
    private Long debitCreditType;
    /**
     * Key of the parent transaction; the named query selects lines by this value.
     */
    private Long transactionSK;
    private Long customerSupplierSK;
    private String partySK;
    /**
     * Kept only in memory: its getter is transient, equals ignores it and the query constructor
     * does not copy it.
     */
    private String user;
    private String application;
    private String partyType;
    private String partyName;
    /**
     * Column the named query joins on to find the GLAccount that is attached to glAccount below.
     */
    private Long glAccountSK;
    /**
     * Filled by the query constructor from the joined row; it is not a column, so saving this
     * entity never writes the account.
     */
    private GLAccount glAccount;
    private Long partyAccountSK;
    private Long profitCenterSK;
    private Long transactionTemplateSK;
    private Long recurringJournalSK;
    private Long subledgerSK;
    /**
     * A transient companion object, like bankAccount below; neither the query constructor nor
     * equals touches it.
     */
    private SubLedger subLedger;
    private Long bankAccountSK;
    private BankAccount bankAccount;
    /**
     * Stored amounts; equals compares them with BigDecimal.equals, which also compares scale, so
     * 10.5 and 10.50 count as different.
     */
    private BigDecimal amountLocal;
    private BigDecimal amountForeign;
    /**
     * Stored through the custom Hibernate type named on its getter, in a column the mapping marks
     * non-nullable; the other Boolean flags below follow the same pattern.
     */
    private Boolean customerSupplierAsked;
    private Boolean gLAccountAsked;
    private Boolean profitCenterAsked;
    private Boolean transactionReviewed;
    private String usageDescription;
    private String reviewedBy;
    private Timestamp reviewedDate;
    private Boolean debitCreditAsked;
    private Boolean transactionApproved;
    private String description;
    private String approvedBy;
    private Timestamp approvedDate;
    private String draweeBank;
    private String companyID;
    private String status;
    private String userCreated;
    private Timestamp dateCreated;
    private String userModified;
    private Timestamp dateModified;
    private String mode;
    /**
     * Working values held only in memory; their getters are transient, so they are never loaded,
     * saved or compared.
     */
    private BigDecimal credit;
    private BigDecimal debit;

    /**
     * Transient, like every field after it, so none of these reaches the table or takes part in
     * equals.
     */
    private String glControlType;

    /**
     * Starts as an empty list, so an instance built by either constructor returns a usable list
     * until setGlDistributions replaces it, possibly with null.
     */
    private ArrayList<GLDistributionDetails> glDistributions = new ArrayList<GLDistributionDetails>();

    private String glCode;
    private String glDescription;

    private String slCode;
    private String slDescription;

    private String priceType;

    /**
     * Cost category values kept only in memory; no method here derives ccTotal from other fields.
     */
    private Long costCategorySK;
    private BigDecimal ccTotal;
    private String byPercentage;

    /**
     * No-argument constructor the provider uses to create an instance before filling it through
     * the setters; only glDistributions is non-null afterwards.
     */
    public TransactionAccount() {
        super();
    }

    /**
     * @return the transactionAccountSK
     */
    @Id
    @Column(name = "tran_account_sk", nullable = false)
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "FIN_TRAN_ACCOUNTS_SEQ")
    public Long getTransactionAccountSK() {

        // The mapping annotations sit on this getter, which makes property access the rule for the
        // whole entity; the value comes from the FIN_TRAN_ACCOUNTS_SEQ generator on insert.
        return transactionAccountSK;
    }

    /**
     * @param transactionAccountSK
     *            the transactionAccountSK to set
     */
    public void setTransactionAccountSK(Long transactionAccountSK) {

        // The provider calls this when it assigns the generated key and when it loads a row; any
        // change to the key also changes hashCode.
        this.transactionAccountSK = transactionAccountSK;
    }

    /**
     * @return the bankDepositSK
     */
    @Column(name = "bank_deposit_sk")
    public Long getBankDepositSK() {

        return bankDepositSK;
    }

    /**
     * @param bankDepositSK
     *            the bankDepositSK to set
     */
    public void setBankDepositSK(Long bankDepositSK) {

        this.bankDepositSK = bankDepositSK;
    }

    /**
     * @return the locationIDFor
     */
    @Column(name = "location_id_for")
    public String getLocationIDFor() {

        return locationIDFor;
    }

    /**
     * @param locationIDFor
     *            the locationIDFor to set
     */
    public void setLocationIDFor(String locationIDFor) {

        this.locationIDFor = locationIDFor;
    }

    /**
     * @return the debitCreditType
     */
    @Column(name = "drcr_type")
    public Long getDebitCreditType() {

        // Maps drcr_type; nothing in this class reads or interprets its value.
        return debitCreditType;
    }

    /**
     * @param debitCreditType
     *            the debitCreditType to set
     */
    public void setDebitCreditType(Long debitCreditType) {

        this.debitCreditType = debitCreditType;
    }

    /**
     * @return the transactionSK
     */
    @Column(name = "transaction_sk")
    public Long getTransactionSK() {

        return transactionSK;
    }

    /**
     * @param transactionSK
     *            the transactionSK to set
     */
    public void setTransactionSK(Long transactionSK) {

        this.transactionSK = transactionSK;
    }

    /**
     * @return the customerSupplierSK
     */
    @Column(name = "cust_supp_sk")
    public Long getCustomerSupplierSK() {

        return customerSupplierSK;
    }

    /**
     * @param customerSupplierSK
     *            the customerSupplierSK to set
     */
    public void setCustomerSupplierSK(Long customerSupplierSK) {

        this.customerSupplierSK = customerSupplierSK;
    }

    /**
     * @return the partySK
     */
    @Column(name = "party_sk")
    public String getPartySK() {

        // Unlike the other keys this one is a String, so equals treats "7" and "07" as different
        // parties.
        return partySK;
    }

    /**
     * @param partySK
     *            the partySK to set
     */
    public void setPartySK(String partySK) {

        this.partySK = partySK;
    }

    /**
     * @return the application
     */
    @Column(name = "application")
    public String getApplication() {

        return application;
    }

    /**
     * @param application
     *            the application to set
     */
    public void setApplication(String application) {

        this.application = application;
    }

    /**
     * @return the partyType
     */
    @Column(name = "party_type")
    public String getPartyType() {

        return partyType;
    }

    /**
     * @param partyType
     *            the partyType to set
     */
    public void setPartyType(String partyType) {

        this.partyType = partyType;
    }

    /**
     * @return the partyName
     */
    @Column(name = "party_name")
    public String getPartyName() {

        return partyName;
    }

    /**
     * @param partyName
     *            the partyName to set
     */
    public void setPartyName(String partyName) {

        this.partyName = partyName;
    }

    /**
     * @return the glAccountSK
     */
    @Column(name = "gl_account_sk")
    public Long getGlAccountSK() {

        // A plain column, not a mapped relation, so setGlAccount never updates it; the named query
        // relies on this value to find the attached account.
        return glAccountSK;
    }

    /**
     * @param glAccountSK
     *            the glAccountSK to set
     */
    public void setGlAccountSK(Long glAccountSK) {

        // Changing this key leaves any attached glAccount unchanged, so the two can describe
        // different rows until the caller sets both.
        this.glAccountSK = glAccountSK;
    }

    /**
     * @return the partyAccountSK
     */
    @Column(name = "party_account_sk")
    public Long getPartyAccountSK() {

        return partyAccountSK;
    }

    /**
     * @param partyAccountSK
     *            the partyAccountSK to set
     */
    public void setPartyAccountSK(Long partyAccountSK) {

        this.partyAccountSK = partyAccountSK;
    }

    /**
     * @return the profitCenterSK
     */
    @Column(name = "profit_center_sk")
    public Long getProfitCenterSK() {

        return profitCenterSK;
    }

    /**
     * @param profitCenterSK
     *            the profitCenterSK to set
     */
    public void setProfitCenterSK(Long profitCenterSK) {

        this.profitCenterSK = profitCenterSK;
    }

    /**
     * @return the transactionTemplateSK
     */
    @Column(name = "tran_template_sk")
    public Long getTransactionTemplateSK() {

        return transactionTemplateSK;
    }

    /**
     * @param transactionTemplateSK
     *            the transactionTemplateSK to set
     */
    public void setTransactionTemplateSK(Long transactionTemplateSK) {

        this.transactionTemplateSK = transactionTemplateSK;
    }

    /**
     * @return the recurringJournalSK
     */
    @Column(name = "recurr_journal_sk")
    public Long getRecurringJournalSK() {

        return recurringJournalSK;
    }

    /**
     * @param recurringJournalSK
     *            the recurringJournalSK to set
     */
    public void setRecurringJournalSK(Long recurringJournalSK) {

        this.recurringJournalSK = recurringJournalSK;
    }

    /**
     * @return the subledgerSK
     */
    @Column(name = "sub_ledger_sk")
    public Long getSubledgerSK() {

        return subledgerSK;
    }

    /**
     * @param subledgerSK
     *            the subledgerSK to set
     */
    public void setSubledgerSK(Long subledgerSK) {

        this.subledgerSK = subledgerSK;
    }

    /**
     * @return the bankAccountSK
     */
    @Column(name = "bank_account_sk")
    public Long getBankAccountSK() {

        // Persisted key; the bankAccount object below is transient and is not derived from it
        // here.
        return bankAccountSK;
    }

    /**
     * @param bankAccountSK
     *            the bankAccountSK to set
     */
    public void setBankAccountSK(Long bankAccountSK) {

        this.bankAccountSK = bankAccountSK;
    }

    /**
     * @return the amountLocal
     */
    @Column(name = "amount_local")
    public BigDecimal getAmountLocal() {

        return amountLocal;
    }

    /**
     * @param amountLocal
     *            the amountLocal to set
     */
    public void setAmountLocal(BigDecimal amountLocal) {

        this.amountLocal = amountLocal;
    }

    /**
     * @return the amountForeign
     */
    @Column(name = "amount_foreign")
    public BigDecimal getAmountForeign() {

        return amountForeign;
    }

    /**
     * @param amountForeign
     *            the amountForeign to set
     */
    public void setAmountForeign(BigDecimal amountForeign) {

        this.amountForeign = amountForeign;
    }

    /**
     * @return the customerSupplierAsked
     */
    @Type(type = "com.htc.iia.domain.usertype.SwitchType")
    @Column(name = "ask_cust_supp", nullable = false)
    public Boolean isCustomerSupplierAsked() {

        // The mapping marks ask_cust_supp non-nullable, so a new row should carry a value here
        // before it is saved.
        return customerSupplierAsked;
    }

    /**
     * @param customerSupplierAsked
     *            the customerSupplierAsked to set
     */
    public void setCustomerSupplierAsked(Boolean customerSupplierAsked) {

        this.customerSupplierAsked = customerSupplierAsked;
    }

    /**
     * @return the gLAccountAsked
     */
    @Type(type = "com.htc.iia.domain.usertype.SwitchType")
    @Column(name = "ask_gl_account", nullable = false)
    public Boolean isGLAccountAsked() {

        // Column ask_gl_account, non-nullable in the mapping; read through the same custom type as
        // the other flags.
        return gLAccountAsked;
    }

    /**
     * @param gLAccountAsked
     *            the gLAccountAsked to set
     */
    public void setGLAccountAsked(Boolean gLAccountAsked) {

        this.gLAccountAsked = gLAccountAsked;
    }

    /**
     * @return the profitCenterAsked
     */
    @Type(type = "com.htc.iia.domain.usertype.SwitchType")
    @Column(name = "ask_profit_center", nullable = false)
    public Boolean isProfitCenterAsked() {

        return profitCenterAsked;
    }

    /**
     * @param profitCenterAsked
     *            the profitCenterAsked to set
     */
    public void setProfitCenterAsked(Boolean profitCenterAsked) {

        this.profitCenterAsked = profitCenterAsked;
    }

    /**
     * @return the transactionReviewed
     */
    @Type(type = "com.htc.iia.domain.usertype.SwitchType")
    @Column(name = "tran_reviewed", nullable = false)
    public Boolean isTransactionReviewed() {

        // Stored in tran_reviewed alongside reviewedBy and reviewedDate; this class does not keep
        // the three consistent with each other.
        return transactionReviewed;
    }

    /**
     * @param transactionReviewed
     *            the transactionReviewed to set
     */
    public void setTransactionReviewed(Boolean transactionReviewed) {

        this.transactionReviewed = transactionReviewed;
    }

    /**
     * @return the usageDescription
     */
    @Column(name = "usage_description")
    public String getUsageDescription() {

        return usageDescription;
    }

    /**
     * @param usageDescription
     *            the usageDescription to set
     */
    public void setUsageDescription(String usageDescription) {

        this.usageDescription = usageDescription;
    }

    /**
     * @return the reviewedBy
     */
    @Column(name = "reviewed_by")
    public String getReviewedBy() {

        return reviewedBy;
    }

    /**
     * @param reviewedBy
     *            the reviewedBy to set
     */
    public void setReviewedBy(String reviewedBy) {

        this.reviewedBy = reviewedBy;
    }

    /**
     * @return the reviewedDate
     */
    @Column(name = "reviewed_date")
    public Timestamp getReviewedDate() {

        return reviewedDate;
    }

    /**
     * @param reviewedDate
     *            the reviewedDate to set
     */
    public void setReviewedDate(Timestamp reviewedDate) {

        this.reviewedDate = reviewedDate;
    }

    /**
     * @return the debitCreditAsked
     */
    @Type(type = "com.htc.iia.domain.usertype.SwitchType")
    @Column(name = "ask_drcr", nullable = false)
    public Boolean isDebitCreditAsked() {

        return debitCreditAsked;
    }

    /**
     * @param debitCreditAsked
     *            the debitCreditAsked to set
     */
    public void setDebitCreditAsked(Boolean debitCreditAsked) {

        this.debitCreditAsked = debitCreditAsked;
    }

    /**
     * @return the transactionApproved
     */
    @Type(type = "com.htc.iia.domain.usertype.SwitchType")
    @Column(name = "tran_approved", nullable = false)
    public Boolean isTransactionApproved() {

        // Stored in tran_approved; approvedBy and approvedDate are set separately by callers.
        return transactionApproved;
    }

    /**
     * @param transactionApproved
     *            the transactionApproved to set
     */
    public void setTransactionApproved(Boolean transactionApproved) {

        this.transactionApproved = transactionApproved;
    }

    /**
     * @return the description
     */
    @Column(name = "description")
    public String getDescription() {

        return description;
    }

    /**
     * @param description
     *            the description to set
     */
    public void setDescription(String description) {

        this.description = description;
    }

    /**
     * @return the approvedBy
     */
    @Column(name = "approved_by")
    public String getApprovedBy() {

        return approvedBy;
    }

    /**
     * @param approvedBy
     *            the approvedBy to set
     */
    public void setApprovedBy(String approvedBy) {

        this.approvedBy = approvedBy;
    }

    /**
     * @return the approvedDate
     */
    @Column(name = "approved_date")
    public Timestamp getApprovedDate() {

        return approvedDate;
    }

    /**
     * @param approvedDate
     *            the approvedDate to set
     */
    public void setApprovedDate(Timestamp approvedDate) {

        this.approvedDate = approvedDate;
    }

    /**
     * @return the status
     */
    @Column(name = "status")
    public String getStatus() {

        return status;
    }

    /**
     * @param status
     *            the status to set
     */
    public void setStatus(String status) {

        this.status = status;
    }

    /**
     * @return the draweeBank
     */
    @Column(name = "drawee_bank")
    public String getDraweeBank() {

        return draweeBank;
    }

    /**
     * @param draweeBank
     *            the draweeBank to set
     */
    public void setDraweeBank(String draweeBank) {

        this.draweeBank = draweeBank;
    }

    /**
     * @return the companyID
     */
    @Column(name = "company_id", nullable = false)
    public String getCompanyID() {

        // The mapping marks company_id non-nullable, so every saved line needs a company.
        return companyID;
    }

    /**
     * @param companyID
     *            the companyID to set
     */
    public void setCompanyID(String companyID) {

        this.companyID = companyID;
    }

    /**
     * @return the userCreated
     */
    @Column(name = "user_created", nullable = false)
    public String getUserCreated() {

        // user_created and date_created are both marked non-nullable, so they are filled before
        // the first save; the modified pair below may stay null.
        return userCreated;
    }

    /**
     * @param userCreated
     *            the userCreated to set
     */
    public void setUserCreated(String userCreated) {

        this.userCreated = userCreated;
    }

    /**
     * @return the dateCreated
     */
    @Column(name = "date_created", nullable = false)
    public Timestamp getDateCreated() {

        return dateCreated;
    }

    /**
     * @param dateCreated
     *            the dateCreated to set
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
     * @param userModified
     *            the userModified to set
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
     * @param dateModified
     *            the dateModified to set
     */
    public void setDateModified(Timestamp dateModified) {

        this.dateModified = dateModified;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {

        // Hash is 31 * 1 plus the key's hash, so a null key gives 31 and key 5L gives 31 + 5 = 36.
        // Equal objects share a key, because equals compares it, so they always hash alike.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((transactionAccountSK == null) ? 0 : transactionAccountSK.hashCode());

        return result;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {

        // Same reference returns true at once without comparing fields.
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Exact class comparison, so an instance of a subclass never equals a TransactionAccount,
        // even with identical values.
        if (getClass() != obj.getClass()) {
            return false;
        }
        // From here each column-mapped property is compared in turn, counting two nulls as equal;
        // the first difference returns false.
        TransactionAccount other = (TransactionAccount) obj;

        // BigDecimal.equals checks scale as well as value, so an amount of 1.0 against 1.00
        // returns false here.
        if (amountForeign == null) {
            if (other.amountForeign != null) {
                return false;
            }
        }
        else if (!amountForeign.equals(other.amountForeign)) {
            return false;
        }

        if (amountLocal == null) {
            if (other.amountLocal != null) {
                return false;
            }
        }
        else if (!amountLocal.equals(other.amountLocal)) {
            return false;
        }

        if (application == null) {
            if (other.application != null) {
                return false;
            }
        }
        else if (!application.equals(other.application)) {
            return false;
        }

        if (approvedBy == null) {
            if (other.approvedBy != null) {
                return false;
            }
        }
        else if (!approvedBy.equals(other.approvedBy)) {
            return false;
        }

        if (approvedDate == null) {
            if (other.approvedDate != null) {
                return false;
            }
        }
        else if (!approvedDate.equals(other.approvedDate)) {
            return false;
        }

        // Boolean flags compare by value, and null differs from false, so an unset flag never
        // matches a stored false.
        if (customerSupplierAsked == null) {
            if (other.customerSupplierAsked != null) {
                return false;
            }
        }
        else if (!customerSupplierAsked.equals(other.customerSupplierAsked)) {
            return false;
        }

        if (debitCreditAsked == null) {
            if (other.debitCreditAsked != null) {
                return false;
            }
        }
        else if (!debitCreditAsked.equals(other.debitCreditAsked)) {
            return false;
        }

        if (gLAccountAsked == null) {
            if (other.gLAccountAsked != null) {
                return false;
            }
        }
        else if (!gLAccountAsked.equals(other.gLAccountAsked)) {
            return false;
        }

        if (profitCenterAsked == null) {
            if (other.profitCenterAsked != null) {
                return false;
            }
        }
        else if (!profitCenterAsked.equals(other.profitCenterAsked)) {
            return false;
        }

        if (bankAccountSK == null) {
            if (other.bankAccountSK != null) {
                return false;
            }
        }
        else if (!bankAccountSK.equals(other.bankAccountSK)) {
            return false;
        }

        if (bankDepositSK == null) {
            if (other.bankDepositSK != null) {
                return false;
            }
        }
        else if (!bankDepositSK.equals(other.bankDepositSK)) {
            return false;
        }

        if (companyID == null) {
            if (other.companyID != null) {
                return false;
            }
        }
        else if (!companyID.equals(other.companyID)) {
            return false;
        }

        if (customerSupplierSK == null) {
            if (other.customerSupplierSK != null) {
                return false;
            }
        }
        else if (!customerSupplierSK.equals(other.customerSupplierSK)) {
            return false;
        }

        // Timestamp.equals also compares the nanosecond part, so two times differing only in
        // fractional seconds are unequal.
        if (dateCreated == null) {
            if (other.dateCreated != null) {
                return false;
            }
        }
        else if (!dateCreated.equals(other.dateCreated)) {
            return false;
        }

        if (dateModified == null) {
            if (other.dateModified != null) {
                return false;
            }
        }
        else if (!dateModified.equals(other.dateModified)) {
            return false;
        }

        if (debitCreditType == null) {
            if (other.debitCreditType != null) {
                return false;
            }
        }
        else if (!debitCreditType.equals(other.debitCreditType)) {
            return false;
        }

        if (description == null) {
            if (other.description != null) {
                return false;
            }
        }
        else if (!description.equals(other.description)) {
            return false;
        }

        if (draweeBank == null) {
            if (other.draweeBank != null) {
                return false;
            }
        }
        else if (!draweeBank.equals(other.draweeBank)) {
            return false;
        }

        if (glAccountSK == null) {
            if (other.glAccountSK != null) {
                return false;
            }
        }
        else if (!glAccountSK.equals(other.glAccountSK)) {
            return false;
        }

        if (locationIDFor == null) {
            if (other.locationIDFor != null) {
                return false;
            }
        }
        else if (!locationIDFor.equals(other.locationIDFor)) {
            return false;
        }

        if (partyAccountSK == null) {
            if (other.partyAccountSK != null) {
                return false;
            }
        }
        else if (!partyAccountSK.equals(other.partyAccountSK)) {
            return false;
        }

        if (partyName == null) {
            if (other.partyName != null) {
                return false;
            }
        }
        else if (!partyName.equals(other.partyName)) {
            return false;
        }

        if (partySK == null) {
            if (other.partySK != null) {
                return false;
            }
        }
        else if (!partySK.equals(other.partySK)) {
            return false;
        }

        if (partyType == null) {
            if (other.partyType != null) {
                return false;
            }
        }
        else if (!partyType.equals(other.partyType)) {
            return false;
        }

        if (profitCenterSK == null) {
            if (other.profitCenterSK != null) {
                return false;
            }
        }
        else if (!profitCenterSK.equals(other.profitCenterSK)) {
            return false;
        }

        if (recurringJournalSK == null) {
            if (other.recurringJournalSK != null) {
                return false;
            }
        }
        else if (!recurringJournalSK.equals(other.recurringJournalSK)) {
            return false;
        }

        if (reviewedBy == null) {
            if (other.reviewedBy != null) {
                return false;
            }
        }
        else if (!reviewedBy.equals(other.reviewedBy)) {
            return false;
        }

        if (reviewedDate == null) {
            if (other.reviewedDate != null) {
                return false;
            }
        }
        else if (!reviewedDate.equals(other.reviewedDate)) {
            return false;
        }

        if (status == null) {
            if (other.status != null) {
                return false;
            }
        }
        else if (!status.equals(other.status)) {
            return false;
        }

        if (subledgerSK == null) {
            if (other.subledgerSK != null) {
                return false;
            }
        }
        else if (!subledgerSK.equals(other.subledgerSK)) {
            return false;
        }

        // Matching keys are not enough: a loaded copy and an edited copy of the same row differ as
        // soon as any other column differs. Two unsaved lines with null keys and identical columns
        // are equal.
        if (transactionAccountSK == null) {
            if (other.transactionAccountSK != null) {
                return false;
            }
        }
        else if (!transactionAccountSK.equals(other.transactionAccountSK)) {
            return false;
        }

        if (transactionApproved == null) {
            if (other.transactionApproved != null) {
                return false;
            }
        }
        else if (!transactionApproved.equals(other.transactionApproved)) {
            return false;
        }

        if (transactionReviewed == null) {
            if (other.transactionReviewed != null) {
                return false;
            }
        }
        else if (!transactionReviewed.equals(other.transactionReviewed)) {
            return false;
        }

        if (transactionSK == null) {
            if (other.transactionSK != null) {
                return false;
            }
        }
        else if (!transactionSK.equals(other.transactionSK)) {
            return false;
        }

        if (transactionTemplateSK == null) {
            if (other.transactionTemplateSK != null) {
                return false;
            }
        }
        else if (!transactionTemplateSK.equals(other.transactionTemplateSK)) {
            return false;
        }

        if (usageDescription == null) {
            if (other.usageDescription != null) {
                return false;
            }
        }
        else if (!usageDescription.equals(other.usageDescription)) {
            return false;
        }

        if (userCreated == null) {
            if (other.userCreated != null) {
                return false;
            }
        }
        else if (!userCreated.equals(other.userCreated)) {
            return false;
        }

        if (userModified == null) {
            if (other.userModified != null) {
                return false;
            }
        }
        else if (!userModified.equals(other.userModified)) {
            return false;
        }

        // All 38 column-mapped properties matched; transient values such as glAccount, mode,
        // credit, debit and user play no part.
        return true;
    }

    /**
     * Transient because the account comes from the join rather than a column; without this
     * annotation, property access would make the provider treat it as a persistent property.
     */
    @Transient
    public GLAccount getGlAccount() {

        return glAccount;
    }

    /**
     * Stores the reference only; glAccountSK is not updated to match.
     */
    public void setGlAccount(GLAccount glAccount) {

        this.glAccount = glAccount;
    }

    /**
     * Transient companion object; nothing here loads it or relates it to subledgerSK.
     */
    @Transient
    public SubLedger getSubLedger() {

        return subLedger;
    }

    /**
     * Stores the reference only; subledgerSK is left as it was.
     */
    public void setSubLedger(SubLedger subLedger) {

        this.subLedger = subLedger;
    }

    /**
     * Called by the named query's select new. It copies every column-mapped property from the
     * loaded line and attaches the joined account. Objects built by a constructor expression are
     * not managed by the persistence context, so changes to them are not saved unless they are
     * merged. Transient fields other than glAccount keep their defaults, and glDistributions is
     * still the empty list from its initializer.
     */
    public TransactionAccount(TransactionAccount tranAccount, GLAccount glAccount) {

        // Any exception while copying, such as a NullPointerException when tranAccount is null, is
        // caught, so the constructor returns normally and fields not yet reached stay null.
        try {
            this.transactionAccountSK = tranAccount.getTransactionAccountSK();
            this.bankDepositSK = tranAccount.getBankDepositSK();
            this.locationIDFor = tranAccount.getLocationIDFor();
            this.debitCreditType = tranAccount.getDebitCreditType();
            this.transactionSK = tranAccount.getTransactionSK();
            this.customerSupplierSK = tranAccount.getCustomerSupplierSK();
            this.partySK = tranAccount.getPartySK();
            this.application = tranAccount.getApplication();
            this.partyType = tranAccount.getPartyType();
            this.partyName = tranAccount.getPartyName();
            // The key is copied before the account is attached; since the query joins on these two
            // matching, glAccountSK and glAccount describe the same account row.
            this.glAccountSK = tranAccount.getGlAccountSK();
            if (glAccount != null) {
                this.glAccount = glAccount;
            }
            this.partyAccountSK = tranAccount.getPartyAccountSK();
            this.profitCenterSK = tranAccount.getProfitCenterSK();
            this.transactionTemplateSK = tranAccount.getTransactionTemplateSK();
            this.recurringJournalSK = tranAccount.getRecurringJournalSK();
            this.subledgerSK = tranAccount.getSubledgerSK();
            this.bankAccountSK = tranAccount.getBankAccountSK();
            // BigDecimal, String, Long and Boolean values are immutable, so sharing these
            // references does not link the two objects.
            this.amountLocal = tranAccount.getAmountLocal();
            this.amountForeign = tranAccount.getAmountForeign();
            this.customerSupplierAsked = tranAccount.isCustomerSupplierAsked();
            this.gLAccountAsked = tranAccount.isGLAccountAsked();
            this.profitCenterAsked = tranAccount.isProfitCenterAsked();
            this.transactionReviewed = tranAccount.isTransactionReviewed();
            this.usageDescription = tranAccount.getUsageDescription();
            this.reviewedBy = tranAccount.getReviewedBy();
            // Timestamp is mutable and is shared rather than copied, so calling setTime on one
            // object's timestamp also shows in the source line.
            this.reviewedDate = tranAccount.getReviewedDate();
            this.debitCreditAsked = tranAccount.isDebitCreditAsked();
            this.transactionApproved = tranAccount.isTransactionApproved();
            this.description = tranAccount.getDescription();
            this.approvedBy = tranAccount.getApprovedBy();
            this.approvedDate = tranAccount.getApprovedDate();
            this.draweeBank = tranAccount.getDraweeBank();
            this.companyID = tranAccount.getCompanyID();
            this.status = tranAccount.getStatus();
            this.userCreated = tranAccount.getUserCreated();
            this.dateCreated = tranAccount.getDateCreated();
            this.userModified = tranAccount.getUserModified();
            this.dateModified = tranAccount.getDateModified();

        }
        catch (Exception exception) {
            // The trace goes to standard error and the partly filled object is still returned to
            // the query.
            exception.printStackTrace();
        }
    }

    /**
     * Transient; bankAccountSK is the stored key, and this object is neither loaded from it nor
     * compared.
     */
    @Transient
    public BankAccount getBankAccount() {

        return bankAccount;
    }

    public void setBankAccount(BankAccount bankAccount) {

        this.bankAccount = bankAccount;
    }

    /**
     * Transient working value; this class gives it no meaning and never checks it.
     */
    @Transient
    public String getMode() {

        return mode;
    }

    public void setMode(String mode) {

        this.mode = mode;
    }

    /**
     * Transient; nothing here derives credit or debit from amountLocal or debitCreditType, so
     * callers keep them in step.
     */
    @Transient
    public BigDecimal getCredit() {

        return credit;
    }

    public void setCredit(BigDecimal credit) {

        this.credit = credit;
    }

    /**
     * Transient; stays null on both constructors until a caller sets it.
     */
    @Transient
    public BigDecimal getDebit() {

        return debit;
    }

    public void setDebit(BigDecimal debit) {

        this.debit = debit;
    }

    /**
     * Transient; nothing here fills it from the attached glAccount.
     */
    @Transient
    public String getGlControlType() {

        return glControlType;
    }

    public void setGlControlType(String glControlType) {

        this.glControlType = glControlType;
    }

    /**
     * Returns the live list, not a copy, so callers that add entries change this object's list.
     */
    @Transient
    public ArrayList<GLDistributionDetails> getGlDistributions() {

        return glDistributions;
    }

    /**
     * Keeps the passed reference; passing null makes the getter return null instead of an empty
     * list.
     */
    public void setGlDistributions(ArrayList<GLDistributionDetails> glDistributions) {

        this.glDistributions = glDistributions;
    }

    /**
     * Transient and separate from userCreated and userModified, so setting it does not fill those
     * stored audit columns.
     */
    @Transient
    public String getUser() {

        return user;
    }

    public void setUser(String user) {

        this.user = user;
    }

    /**
     * Transient; not filled from glAccount by this class, so it stays null unless a caller sets
     * it.
     */
    @Transient
    public String getGlCode() {

        return glCode;
    }

    public void setGlCode(String glCode) {

        this.glCode = glCode;
    }

    /**
     * Transient; has no link to the stored description column.
     */
    @Transient
    public String getGlDescription() {

        return glDescription;
    }

    public void setGlDescription(String glDescription) {

        this.glDescription = glDescription;
    }

    /**
     * Transient; nothing here fills it from subLedger or subledgerSK.
     */
    @Transient
    public String getSlCode() {

        return slCode;
    }

    public void setSlCode(String slCode) {

        this.slCode = slCode;
    }

    /**
     * Transient; stays null unless a caller sets it.
     */
    @Transient
    public String getSlDescription() {

        return slDescription;
    }

    public void setSlDescription(String slDescription) {

        this.slDescription = slDescription;
    }

    /**
     * Transient key held only in memory, unlike the stored keys above.
     */
    @Transient
    public Long getCostCategorySK() {

        return costCategorySK;
    }

    public void setCostCategorySK(Long costCategorySK) {

        this.costCategorySK = costCategorySK;
    }

    /**
     * Transient; its value comes only from callers through the setter.
     */
    @Transient
    public BigDecimal getCcTotal() {

        return ccTotal;
    }

    public void setCcTotal(BigDecimal ccTotal) {

        this.ccTotal = ccTotal;
    }

    /**
     * Held as a String, not a Boolean; this class gives its values no meaning.
     */
    @Transient
    public String getByPercentage() {

        return byPercentage;
    }

    public void setByPercentage(String byPercentage) {

        this.byPercentage = byPercentage;
    }

    /**
     * Transient; no method here reads it, so its meaning rests with callers.
     */
    @Transient
    public String getPriceType() {

        return priceType;
    }

    public void setPriceType(String priceType) {

        this.priceType = priceType;
    }

}
