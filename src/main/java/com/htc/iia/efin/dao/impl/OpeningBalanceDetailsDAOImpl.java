/*
 * Saves opening balance rows from a list in the caller's EntityManager without flushing. Each
 * Balance whose key is null or 0 is copied into a fresh Balance, stamped with the current time and
 * persisted. Any other Balance is looked up by its key, and only its opening balance is changed
 * before it is merged.
 */
package com.htc.iia.efin.dao.impl;

import com.htc.iia.efin.dao.OpeningBalanceDetailsDAO;
import com.htc.iia.efin.db.Balance;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;

import javax.persistence.EntityManager;

/**
 * This class provides the implementation for saving opening balance details.
 */

public class OpeningBalanceDetailsDAOImpl implements OpeningBalanceDetailsDAO {
  public static OpeningBalanceDetailsDAOImpl openingBalanceDetailsDAOImpl;

  public static OpeningBalanceDetailsDAOImpl getInstance() {
    if (openingBalanceDetailsDAOImpl == null) {
      return new OpeningBalanceDetailsDAOImpl();
    }
    return openingBalanceDetailsDAOImpl;
  }

  /**
   * Method for Saving Opening Balance Details
   * 
   * @param balanceList
   * @throws Exception
   */
  @Override
  public void saveOpeningBalanceDetails(EntityManager entityManager, ArrayList<Balance> balanceList) throws Exception {
    System.out.println("*******************OpeningBalanceDetailsDAOImpl**********");
    for (Balance bal : balanceList) {
      // A key of null and a key of 0 both mean a new row, so a Balance with key 0 is inserted, not
      // updated.
      if (bal.getBalanceSK() == null || bal.getBalanceSK() == 0) {
        Balance balance = new Balance();
        balance.setOpeningBalance(bal.getOpeningBalance());
        if (bal.getCurrentBalance() != null) {
          balance.setCurrentBalance(bal.getCurrentBalance());
        }
        // A zero account, subledger or period key counts as absent and is left unset on the new
        // row.
        if (bal.getGlAccountSK() != null && bal.getGlAccountSK() != 0) {
          balance.setGlAccountSK(bal.getGlAccountSK());
        }
        if (bal.getSubLedgerSK() != null && bal.getSubLedgerSK() != 0) {
          balance.setSubLedgerSK(bal.getSubLedgerSK());
        }
        if (bal.getPeriodSK() != null && bal.getPeriodSK() != 0) {
          balance.setPeriodSK(bal.getPeriodSK());
        }
        if (Utilities.isNull(bal.getUserCreated()) == false) {
          balance.setUserCreated(bal.getUserCreated());
        }
        // The creation date always comes from the clock, never from the input.
        balance.setDateCreated(Utilities.now());
        balance.setCompanyID(bal.getCompanyID());
        entityManager.persist(balance);
      }
      else {
        // Only the opening balance is copied here; current balance, keys and user fields from the
        // input are ignored.
        Balance balance = entityManager.find(Balance.class, bal.getBalanceSK());
        balance.setOpeningBalance(bal.getOpeningBalance());
        entityManager.merge(balance);
      }
    }
  }

}
