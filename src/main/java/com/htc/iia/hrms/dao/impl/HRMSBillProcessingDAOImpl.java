/*
 * Sets a loan detail's budget code to a given GL reference key and writes the change to the
 * database at once, through one shared instance that getInstance creates on first use.
 */
package com.htc.iia.hrms.dao.impl;

import com.htc.iia.hrms.dao.HRMSBillProcessingDAO;
import com.htc.iia.hrms.db.LoanDetails;

import javax.persistence.EntityManager;

/**
 * HRMSBillProcessingDAOImpl
 */
public class HRMSBillProcessingDAOImpl implements HRMSBillProcessingDAO
{

   private static HRMSBillProcessingDAOImpl instance;

   /**
    * Constructor
    */
   private HRMSBillProcessingDAOImpl()
   {
   }

   /**
    * Gets the instance of HRMSBillProcessingDAOImpl class
    * @return the instance
    */
   public static HRMSBillProcessingDAOImpl getInstance()
   {
      // The instance is created on the first call; every later call returns that same object.
      if (instance == null)
      {
         synchronized (HRMSBillProcessingDAOImpl.class)
         {
            instance = new HRMSBillProcessingDAOImpl();
         }
      }

      return instance;
   }

   @Override
   public void updateLoansGLRef(EntityManager manager, Long LoanDetailSK, Long glRefSK) throws Exception
   {
      // find loads the LoanDetails row by its key, and flush pushes the update before the method
      // returns rather than at commit.
      LoanDetails loanDetails = manager.find(LoanDetails.class, LoanDetailSK);
      loanDetails.setBudgetCode(glRefSK);
      manager.merge(loanDetails);
      manager.flush();
   }

}
