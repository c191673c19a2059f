/*
 * Moves a supplier advance between its form, a Transaction header and the header's two
 * TransactionAccount entries. toTransaction and buildTranAccountFromRequest read the form, and a
 * non-empty transactionSK makes them build an update instead of a create. The accounts come back
 * as a balanced pair: entry 0 debits the supplier and entry 1 credits the cash or bank account,
 * each with the full local amount. setDataToForm goes the other way, copying a loaded transaction
 * back into the form, and it depends on that same two-entry order. The creation stamps and keys it
 * writes are what the builders parse back when the form is saved.
 */
package com.htc.iia.efin.helper;

import com.htc.egov.efin.co.profile.EFINProfile;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.efin.db.BankAccount;
import com.htc.iia.efin.db.GLAccount;
import com.htc.iia.efin.db.Transaction;
import com.htc.iia.efin.db.TransactionAccount;
import com.htc.iia.efin.db.TransactionType;
import com.htc.iia.efin.form.SupplierAdvanceForm;
import com.htc.iia.efin.transaction.api.TransactionManager;
import com.htc.iia.framework.util.Utilities;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

/**
 * Holds only static methods and no fields, so calls share nothing beyond the form, request and
 * profiles passed in.
 */
public class SupplierAdvanceHelper {

    /**
     * Builds a transaction from the supplier advance form.
     * 
     * @param request
     *            the request
     * @param userProfile
     *            the logged in user's profile
     */
    public static Transaction toTransaction(HttpServletRequest request,
            SupplierAdvanceForm form, EFINProfile efinProfile,
            UserProfile userProfile) {
        Transaction transaction = new Transaction();
        // A non-empty transactionSK marks an update. The key is parsed with new Long, so a
        // non-numeric value throws NumberFormatException. An update sets only the modified stamps,
        // and a create sets only the created stamps.
        if (!Utilities.isNull(form.getTransactionSK())) {
            transaction.setTransactionSK(new Long(form.getTransactionSK())
                    .longValue());
            transaction.setUserModified(userProfile.getUserName());
            transaction.setDateModified(Utilities.now());
        } else {
            transaction.setUserCreated(userProfile.getUserName());
            transaction.setDateCreated(Utilities.now());
        }
        transaction.setUser(userProfile.getUserName());
        TransactionType transactionType = new TransactionType();
        // The transaction type is attached only when the form supplies its key; otherwise no type
        // is set here.
        if (!Utilities.isNull(form.getTransactionTypeSK())) {
            transactionType.setTransactionTypeSK(new Long(form
                    .getTransactionTypeSK()).longValue());
            transaction.setTransactionType(transactionType);
        }
        transaction.setTransactionNumber(form.getTransactionNumber());
        if (!Utilities.isNull(form.getTransactionDate()))
           transaction.setTransactionDate(Utilities.getTimeStamp(form
                                           .getTransactionDate()));
        // aparType is always "P" for this form, and the PO number and PO date are stored as the
        // document number and document date.
        transaction.setAparType("P");
        transaction.setDocumentNumber(form.getPoNumber());
        if (!Utilities.isNull(form.getPoDate()))       
           transaction.setDocumentDate(Utilities.getTimeStamp(form.getPoDate()));
        // Currency starts from the profile and is replaced by the currencySK check below when the
        // form carries one back from setDataToForm.
        transaction.setCurrencySK(efinProfile.getCurrencySK().longValue());
        if (!Utilities.isNull(form.getInstrumentTypeSK()))
            transaction.setInstrumentTypeSK(new Long(form.getInstrumentTypeSK())
                                            .longValue());
        transaction.setDescription(form.getDescription());
        // Values round-tripped through the form by setDataToForm override the creation stamps
        // above, so an update keeps its original creator and creation time, while a new modified
        // stamp is kept. Timestamp.valueOf needs the
        // yyyy-mm-dd hh:mm:ss[.f] form that Timestamp.toString writes.
        if (!Utilities.isNull(form.getDateModified())
                && transaction.getDateModified() == null)
           transaction.setDateModified(Timestamp.valueOf(form.
                                       getDateModified()));
        if (!Utilities.isNull(form.getDateCreated()))        
           transaction.setDateCreated(Timestamp.valueOf(form.getDateCreated()));
        if (!Utilities.isNull(form.getUserCreated()))        
           transaction.setUserCreated(form.getUserCreated());
        if (!Utilities.isNull(form.getCurrencySK()))        
           transaction.setCurrencySK(Long.parseLong(form.getCurrencySK()));
        // The foreign amount is unformatted with an empty prefix, while the local amount below
        // strips the profile's currency prefix. The exchange rate is parsed as is, so "1.25"
        // becomes BigDecimal 1.25 and any text BigDecimal cannot read throws
        // NumberFormatException.
        if (!Utilities.isNull(form.getForeignAmount()))
           transaction.setForeignAmount(new BigDecimal(Utilities.unFormatMoney(
                                        form.getForeignAmount().trim(), "")));
        if(!Utilities.isNull(form.getExchangeRate()))         
           transaction.setExchangeRate(new BigDecimal(form.getExchangeRate()
                                                  .trim()));
        if(!Utilities.isNull(form.getAmount()))
           transaction.setAmount(new BigDecimal(Utilities.unFormatMoney(form.
                                getAmount().trim(), efinProfile.getCurrencyPrefix())));
        transaction.setOrganizationUnitSK(form.getDeptSK());
        // Mode follows the same transactionSK test made at the top: "42" gives Update with key 42,
        // and an empty value gives Create.
        if (Utilities.isNull(form.getTransactionSK()))
            transaction.setMode("Create");
        else
            transaction.setMode("Update");

        // Location and company IDs both come from the profile's company ID, and the period and
        // financial year also come from the profile, not from the form.
        transaction.setLocationID(efinProfile.getCompanyID().toString());
        transaction.setCompanyID(efinProfile.getCompanyID().toString());
        transaction.setPeriodSK(efinProfile.getPeriodSK().longValue());
        transaction
                .setFinancialYear(efinProfile.getFinancialYear().toString());
        // Defaults run last, so the status is "Created" and the posted, approved and reviewed
        // flags are false on both create and update.
        setDefaultValuesForTransaction(transaction, userProfile);

        return transaction;
    }

    /**
     * Sets a fixed status, source application, tranType and false flags; the profile argument is
     * not read.
     */
    private static void setDefaultValuesForTransaction(Transaction transaction,
            UserProfile profile) {
        transaction.setStatus("Created");
        transaction.setLocationIDFor("1");
        transaction.setAddSubtractFlag(new Long(1));
        transaction.setTransactionPosted(new Boolean(false));
        transaction.setBankDeposited(new Boolean(false));
        transaction.setChequeRealised(new Boolean(false));
        transaction.setInterestOverdue(new Boolean(false));
        transaction.setTransactionApproved(new Boolean(false));
        transaction.setTransactionReviewed(new Boolean(false));
        transaction.setDataUploaded(new Boolean(false));
        transaction.setSourceApplication("EFIN");
        transaction.setTranType("ACTR");
        transaction.setSettled(new Boolean(false));
    }
    
    /**
     * Fills the form from a loaded transaction so the two builders can rebuild it on save.
     * getTransactionAccounts must hold at least two entries, or get(1) throws
     * IndexOutOfBoundsException.
     */
    public static void setDataToForm(Transaction transaction, SupplierAdvanceForm form, 
            HttpServletRequest request) throws Exception{
        form.setTransactionNumber(transaction.getTransactionNumber());
        form.setTransactionSK(String.valueOf(transaction.getTransactionSK()));
        form.setTransactionDate(Utilities.getDisplayDate(transaction.getTransactionDate()));
        form.setStatus(transaction.getStatus());
        form.setPoNumber(transaction.getDocumentNumber());
        form.setPoDate(Utilities.getDisplayDate(transaction.getDocumentDate()));
        form.setInstrumentTypeSK(String.valueOf(transaction.getInstrumentTypeSK()));
        // The instrument's display name is the first record TransactionManager returns; when it
        // returns no records, the form's instrument type is left as it was.
        ArrayList<?> records = TransactionManager.getInstance()
                                .getInstrumentDescription(transaction);        
        if(records != null && records.size() > 0)
            form.setInstrumentType((String)records.get(0));
        form.setDeptSK(transaction.getOrganizationUnitSK());
        // The exchange rate and foreign amount are copied only when non-zero, so a stored 0.00
        // leaves the form field untouched. toPlainString writes 1E+3 as "1000", which the
        // builders' BigDecimal parsing reads back unchanged.
        BigDecimal bigDeciVal = transaction.getExchangeRate();
        if(bigDeciVal != null && bigDeciVal.doubleValue() != 0) 
            form.setExchangeRate(bigDeciVal.toPlainString());
        form.setAmount(Utilities.displayMoney("", transaction.getAmount()+""));
        bigDeciVal = transaction.getForeignAmount();
        if(bigDeciVal != null && bigDeciVal.doubleValue() != 0) 
            form.setForeignAmount(bigDeciVal.toPlainString());
        form.setCurrencySK(new Long(transaction.getCurrencySK().longValue()). 
                toString());
        form.setDescription(transaction.getDescription());        
        // The stamps are written with Timestamp.toString, the format Timestamp.valueOf reads back
        // in the builders, so a saved update keeps its original creator and creation time.
        if(transaction.getDateModified() != null)
            form.setDateModified(transaction.getDateModified().toString());
        if(transaction.getDateCreated() != null)
            form.setDateCreated(transaction.getDateCreated().toString());
        if(transaction.getUserCreated() != null)
            form.setUserCreated(transaction.getUserCreated());
        ArrayList<TransactionAccount> tranAccounts = 
            transaction.getTransactionAccounts();
        // Second entry is the credit (cash/bank) side
        TransactionAccount tranAccount = tranAccounts.get(1);
        // When non-zero, the credit entry's foreign amount replaces the header value copied above.
        bigDeciVal = tranAccount.getAmountForeign();
        if(bigDeciVal != null && bigDeciVal.doubleValue() != 0)
            form.setForeignAmount(bigDeciVal.toPlainString());
        form.setCashAccountSK(String.valueOf(tranAccount.getGlAccountSK()));
        form.setCreditTranAccountSK(String.valueOf(tranAccount.getTransactionAccountSK()));
        // A bank account takes precedence. The cash account code and description are filled only
        // when the credit entry has no bank account but does have a GL account.
        BankAccount bankAccount = tranAccount.getBankAccount();
        if(bankAccount != null) {
            form.setBankAccountSK(String.valueOf(bankAccount.getBankAccountSK()));
            form.setBankAccountCode(bankAccount.getAccountNumber());
            form.setBankAccountDesc(bankAccount.getName());
            } else {
                GLAccount glAccount = tranAccount.getGlAccount();
                if(glAccount != null) {
                    form.setCashAccountCode(glAccount.getCode());
                    form.setCashAccountDesc(glAccount.getDescription());
                }    
            }
        // First entry is the debit (supplier) side
        tranAccount = tranAccounts.get(0);
        if(!Utilities.isNull(tranAccount.getPartySK()))
            form.setPartySK(tranAccount.getPartySK());        
        // The debit entry's key goes to debitTransAccountSK, and the credit entry's key went to
        // creditTranAccountSK above, so a later save targets the same account rows.
        form.setDebitTransAccountSK(String.valueOf(tranAccount.getTransactionAccountSK()));
    }

    /**
     * Builds both entries from the form with the same local amount, so 500 debited on entry 0 is
     * matched by 500 credited on entry 1 and the pair balances.
     */
    public static ArrayList<TransactionAccount> buildTranAccountFromRequest(
            HttpServletRequest request, SupplierAdvanceForm form,
            EFINProfile efinProfile, UserProfile userProfile) {
        ArrayList<TransactionAccount> tranAccounts = new ArrayList<TransactionAccount>();
        TransactionAccount tranAccount;
        // isUpdateMode repeats the transactionSK test made for each entry below, and both choose
        // between Update with modified stamps and Create with created stamps.
        boolean isUpdateMode = false;
        if (!Utilities.isNull(form.getTransactionSK())) {
            isUpdateMode = true;
        }
        // Two entries: supplier debit (i == 0) and cash/bank credit (i == 1)
        for (int i = 0; i < 2; i++) {
            tranAccount = new TransactionAccount();
            if (!Utilities.isNull(form.getTransactionSK())) {
                tranAccount.setTransactionSK(new Long(form.getTransactionSK())
                        .longValue());
                tranAccount.setUserModified(userProfile.getUserName());
                tranAccount.setDateModified(Utilities.now());
            } else {
                tranAccount.setUserCreated(userProfile.getUserName());
                tranAccount.setDateCreated(Utilities.now());
            }
            if (isUpdateMode)
                tranAccount.setMode("Update");
            else
                tranAccount.setMode("Create");
            // debitCreditType 1 marks the debit entry and -1 the credit entry. The amount is read
            // with trim on both, so the form must carry a non-null amount before this method is
            // called.
            if (i == 0) {                
                tranAccount.setPartySK(form.getPartySK());
                tranAccount.setPartyType("SUPPLIER");
                tranAccount.setPartyName(form.getPartyName());
                if (!Utilities.isNull(form.getPartyAccountSK()))                
                    tranAccount.setGlAccountSK(new Long(form.getPartyAccountSK())
                            .longValue());
                tranAccount.setDebitCreditType(new Long(1));
                tranAccount.setDebit(new BigDecimal(Utilities.unFormatMoney(form
                        .getAmount().trim(), efinProfile.getCurrencyPrefix())));                                
                // Existing account keys are reused only when setDataToForm has put them in the
                // form; otherwise no key is set, as for a new entry.
                if (!Utilities.isNull(form.getDebitTransAccountSK()))
                    tranAccount.setTransactionAccountSK(new Long(form
                            .getDebitTransAccountSK()).longValue());
            } else {
                if (!Utilities.isNull(form.getCashAccountSK()))
                    tranAccount.setGlAccountSK(new Long(form.getCashAccountSK())                            
                            .longValue());
                // The bank account is attached as a stub holding only its key, next to any cash GL
                // key set just above.
                if (!Utilities.isNull(form.getBankAccountSK())) {
                    BankAccount bankAccount = new BankAccount();
                    tranAccount.setBankAccountSK(new Long(form
                            .getBankAccountSK()).longValue());
                    bankAccount
                            .setBankAccountSK(tranAccount.getBankAccountSK());
                    tranAccount.setBankAccount(bankAccount);
                }
                tranAccount.setDebitCreditType(new Long(-1));
                tranAccount
                        .setCredit(new BigDecimal(Utilities.unFormatMoney(form
                                .getAmount().trim(), efinProfile
                                .getCurrencyPrefix())));
                if (!Utilities.isNull(form.getCreditTranAccountSK()))
                    tranAccount.setTransactionAccountSK(new Long(form
                            .getCreditTranAccountSK()).longValue());
            }
            // Foreign and local amounts are copied unchanged to both entries. The creation date
            // and user carried in the form then override the stamps set at the top of the loop.
            if (!Utilities.isNull(form.getForeignAmount()))
                tranAccount
                        .setAmountForeign(new BigDecimal(Utilities
                                .unFormatMoney(form.getForeignAmount().trim(),
                                        "")));
            if (!Utilities.isNull(form.getAmount()))
                tranAccount.setAmountLocal(new BigDecimal(Utilities
                        .unFormatMoney(form.getAmount().trim(), efinProfile.
                        getCurrencyPrefix())));
            if (!Utilities.isNull(form.getDateCreated()))
                tranAccount.setDateCreated(Timestamp.valueOf(form
                        .getDateCreated()));
            if (!Utilities.isNull(form.getUserCreated()))
                tranAccount.setUserCreated(form.getUserCreated());            
            // Each entry gets a GLAccount stub holding only the GL key it was given above.
            GLAccount glAccount = new GLAccount();
            glAccount.setGlAccountSK(tranAccount.getGlAccountSK());
            tranAccount.setGlAccount(glAccount);
            tranAccount.setCustomerSupplierAsked(new Boolean(false));
            tranAccount.setGLAccountAsked(new Boolean(false));
            tranAccount.setProfitCenterAsked(new Boolean(false));
            tranAccount.setTransactionReviewed(new Boolean(false));
            tranAccount.setDebitCreditAsked(new Boolean(false));
            tranAccount.setTransactionApproved(new Boolean(false));
            tranAccount.setDescription(form.getDescription());
            tranAccount.setStatus("Created");
            tranAccount.setCompanyID(efinProfile.getCompanyID()
                    .toString());
            tranAccounts.add(tranAccount);
        }
        return tranAccounts;

    }
}
