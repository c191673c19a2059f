package com.htc.iia.efin.logic;

import com.htc.iia.efin.dao.BalancesDAO;
import com.htc.iia.efin.dao.TransactionDAO;
import com.htc.iia.efin.dao.impl.BalancesDAOImpl;
import com.htc.iia.efin.dao.impl.TransactionDAOImpl;
import com.htc.iia.efin.db.Balance;
import com.htc.iia.efin.db.Transaction;
import com.htc.iia.efin.db.TransactionAccount;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;

import java.math.BigDecimal;
import java.util.ArrayList;

import javax.persistence.EntityManager;

/**
 * The logic class to maintain the posting of transaction details against the
 * Posted Transactions from the Transaction form.
 */
public class TransactionPostingLogic {

    /** Logger for this class */
    private static final Logger log = Logger.getInstance(TransactionPostingLogic.class);

    /**
     * This method posts a transaction by updating entries against balance and
     * transaction tables.
     * 
     * @param em
     *            The entiyManager instance
     * @param transction
     *            The transaction instance
     * @return boolean
     * @throws Exception
     */
    public static boolean postTransaction(EntityManager em, Transaction transction) throws Exception {
	boolean posted = false;
	try {
	    // Order matters: updateTransactions loads the accounts onto the transaction through
	    // updateTranAccounts, and updateBalances then reads that list.
	    updateTransactions(em, transction);
	    updateBalances(em, transction);
	    posted = true;
	} catch (Exception e) {
	    // Every method here logs and rethrows, so one failure can be logged several times, while
	    // the original exception still reaches the caller.
	    log.error(e);
	    throw e;
	}

	return posted;
    }

    /**
     * This method will update transactions table by setting status to 'Posted'
     * 
     * @param entityManager
     * @param transaction
     * @throws Exception
     */
    private static void updateTransactions(EntityManager entityManager, Transaction transaction) throws Exception {
	try {
	    TransactionDAO transactionDAO = getTransactionDAO();
	    // The header is reloaded from the database, and the changes go onto the loaded copy rather
	    // than onto the passed transaction.
	    Transaction transactionFromDB = transactionDAO.fetchTransactionHeader(transaction, entityManager);
	    transactionFromDB.setTransactionPosted(new Boolean(true));
	    transactionFromDB.setStatus("Posted");
	    transactionFromDB.setCompanyID(transaction.getCompanyID());
	    transactionFromDB.setPostedBy(transaction.getUser());
	    transactionFromDB.setUser(transaction.getUser());
	    transactionFromDB.setUserModified(transaction.getUser());
	    transactionFromDB.setPostingTime(Utilities.now());
	    // the company id is used as the location id
	    transactionFromDB.setLocationID(transaction.getCompanyID());
	    transactionDAO.updateTransactionHeader(transactionFromDB, entityManager);
	    // Flush writes the header update before the accounts are fetched and updated.
	    entityManager.flush();

	    updateTranAccounts(entityManager, transaction);
	} catch (Exception e) {
	    log.error(e);
	    throw e;
	}
    }

    /**
     * This method will update the status of each transaction item to 'Posted'
     * 
     * @param entityManager
     * @param transaction
     * @throws Exception
     */
    @SuppressWarnings("unchecked")
    private static void updateTranAccounts(EntityManager entityManager, Transaction transaction) throws Exception {
	try {
	    TransactionDAO transactionDAO = getTransactionDAO();

	    ArrayList<TransactionAccount> transactionAccounts = transactionDAO
			    .fetchTranAccountsByTransaction(transaction, entityManager);
	    for (TransactionAccount transactionAccount : transactionAccounts) {
		transactionAccount.setStatus("Posted");
		transactionAccount.setUserModified(transaction.getUser());
		transactionAccount.setDateModified(Utilities.now());
		transactionDAO.updateTranAccount(transactionAccount, entityManager);
	    }

	    // The fetched accounts replace the transaction's account list, which updateBalances relies
	    // on.
	    transaction.setTransactionAccounts(transactionAccounts);
	} catch (Exception e) {
	    log.error(e);
	    throw e;
	}
    }

    /**
     * This method using the details of transaction items, will update the
     * Balance details.
     * 
     * @param entityManager
     * @param transaction
     * @throws Exception
     */
    public static void updateBalances(EntityManager entityManager, Transaction transaction) throws Exception {
	try {
	    // When called directly, the transaction must already carry its accounts; a null list
	    // throws NullPointerException.
	    ArrayList<TransactionAccount> transactionAccounts = transaction.getTransactionAccounts();
	    // periodSK is unboxed when passed to processBalances, so a transaction without a period
	    // fails there with NullPointerException.
	    Long periodSK = transaction.getPeriodSK();
	    String companyID = transaction.getCompanyID();
	    String user = transaction.getUser();

	    
	    BalancesDAO balanceDAO = getBalancesDAO();

	    ArrayList<?> balances;

	    for (TransactionAccount transactionAccount : transactionAccounts) {
		transactionAccount.setCompanyID(companyID);
		transactionAccount.setUserModified(user);
		// Only the first matching balance row is used; its SK comes back as a String in column 0
		// and must be numeric.
		balances = balanceDAO.fetchBalanceForPosting(transactionAccount, periodSK);
		Long balanceSK;
		int balanceRecordsSize = balances.size();
		if(balanceRecordsSize > 0) {
			ArrayList row = (ArrayList) balances.get(0);
			balanceSK = new Long((String) row.get(0));
		    processBalances(entityManager, transactionAccount, "Update", balanceSK, periodSK);
		} else {
		    processBalances(entityManager, transactionAccount, "Create", null, periodSK);
		}
	    }
	} catch (Exception e) {
	    log.error(e);
	    throw e;
	}
    }

    /**
     * The method to create new balance records or update existing ones based on
     * transaction details types. It passes the TransactionAccount and call the
     * setBalanceInfo(...) method to set the transaction account info to balance
     * against the balance object.
     * 
     * @param manager
     *            The EntityManager instance
     * @param transactionAccount
     *            The TransactionAccount instance.
     * @param mode
     *            The value that specifies whether to create or update.
     * @param balanceSK
     *            The balanceSK
     * @param periodSK
     *            The period id of the transaction.
     * @return Void
     */
    private static void processBalances(EntityManager manager, TransactionAccount transactionAccount, String mode,
		    Long balanceSK, long periodSK) throws Exception {
	try {
	    Balance balance;
	    BalancesDAO balancesDAO = getBalancesDAO();
	    // Any mode other than "Update" creates a new balance.
	    if ("Update".equals(mode)) {
		balance = balancesDAO.fetchGLBalance(manager, balanceSK);
		setBalanceInfo(transactionAccount, balance, mode, periodSK);
		balance.setUserModified(transactionAccount.getUserModified());
		balancesDAO.update(manager, balance);
	    } else {
		balance = new Balance();
		setBalanceInfo(transactionAccount, balance, mode, periodSK);
		balance.setUserCreated(transactionAccount.getUserModified());
		balance.setDateCreated(Utilities.now());
		// New balances start with zero cumulative and opening balance; only the current balance
		// receives the amount.
		balance.setCumulative(new BigDecimal(0));
		balance.setOpeningBalance(new BigDecimal(0));
		balancesDAO.create(manager, balance);
	    }
	} catch (Exception e) {
	    log.error(e);
	    throw e;
	}
    }

    /**
     * The method to set the details from transaction item to the balance
     * object.
     * 
     * @param transactionAccount
     *            The TransactionAccount instance.
     * @param balance
     *            The Balance instance.
     * @param mode
     *            The string specifing create or update process.
     * @param periodSK
     *            The long that holds the period id of the transaction item's
     *            transaction.
     * @return Void
     */
    private static void setBalanceInfo(TransactionAccount transactionAccount, Balance balance, String mode, Long periodSK)
		    throws Exception {
	try {
	    // A missing current balance counts as zero.
	    BigDecimal currentBalance = new BigDecimal(0);
	    if (balance.getCurrentBalance() != null) {
		currentBalance = balance.getCurrentBalance();
	    }

	    // The signed amount is the local amount times the debit/credit type. Example: 100 with
	    // type -1 gives -100, so 100 is subtracted; with type 1, 100 is added.
	    BigDecimal amountTOAdd = transactionAccount.getAmountLocal().multiply(
			    new BigDecimal(transactionAccount.getDebitCreditType().longValue()));
	    if (amountTOAdd.floatValue() < 0) {
		currentBalance = currentBalance.subtract(amountTOAdd.abs());
	    } else {
		currentBalance = currentBalance.add(amountTOAdd);
	    }
	    

	    balance.setCurrentBalance(currentBalance);
	    balance.setDateModified(Utilities.now());
	    balance.setLocationID(transactionAccount.getCompanyID());
	    balance.setCompanyID(transactionAccount.getCompanyID());

	    // Key fields are set only on create, so an update keeps the existing keys. A null or zero
	    // value leaves its field unset.
	    if ("Create".equals(mode)) {
		Long param = transactionAccount.getBankAccountSK();
		if (param != null && param.longValue() != 0) {
		    balance.setBankAccountSK(param);
		}

		param = transactionAccount.getCustomerSupplierSK();
		if (param != null && param.longValue() != 0) {
		    balance.setCustomerSupplierSK(param);
		}

		param = transactionAccount.getGlAccountSK();
		if (param != null && param.longValue() != 0) {
		    balance.setGlAccountSK(param);
		}

		if (periodSK != null && periodSK.longValue() != 0) {
		    balance.setPeriodSK(periodSK);
		}

		param = transactionAccount.getSubledgerSK();
		if (param != null && param.longValue() != 0) {
		    if (transactionAccount.getBankAccountSK() != null
				    && transactionAccount.getBankAccountSK().longValue() != 0) {
			balance.setSubLedgerSK(param);
		    } else {
			balance.setSubLedgerSK(param);
		    }
		}

		// partySK is a String: null or empty counts as 0 and is skipped, and a non-numeric value
		// throws NumberFormatException.
		param = new Long(Utilities.isNull(transactionAccount.getPartySK()) ? "0" : transactionAccount.getPartySK());
		if(param != null && param.longValue() != 0) {
		    balance.setPartySK(String.valueOf(param));
		}

		balance.setDateCreated(Utilities.now());
	    }
	} catch (Exception e) {
	    log.error(e);
	    throw e;
	}
    }

    /**
     * @return TransactionDAO
     */
    private static TransactionDAO getTransactionDAO() {
	return TransactionDAOImpl.getInstance();
    }

    /**
     * @return BalancesDAO
     */
    private static BalancesDAO getBalancesDAO() {
	return BalancesDAOImpl.getInstance();
    }
}
