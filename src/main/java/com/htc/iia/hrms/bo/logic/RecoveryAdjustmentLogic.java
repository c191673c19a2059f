package com.htc.iia.hrms.bo.logic;

import com.htc.iia.co.enums.DocumentStatusEnum;
import com.htc.iia.components.bo.logic.ProjectParameterLogic;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.db.LoanDetails;
import com.htc.iia.hrms.db.RecoveryDetail;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class RecoveryAdjustmentLogic
{
  
  /**
   * Method to apply the adjusted recovery details of a loan: removes the
   * deleted installments, updates the existing ones, adds the new ones and
   * refreshes the number of installments of the loan.
   * 
   * @param recoveryDetailsList
   * @param deletedSKList
   * @param entityManager
   * @throws Exception
   */
  public static void adjustRecoveryAmount(
      ArrayList<RecoveryDetail> recoveryDetailsList,
      ArrayList<Long> deletedSKList, EntityManager entityManager)
      throws Exception
  {
    // Deleted rows are removed and flushed before the max-installment query, so that query reads
    // the database without them.
    for (Long sk : deletedSKList) {
      entityManager.remove(entityManager.find(RecoveryDetail.class, sk));
    }
    entityManager.flush();
    // Every row is taken to belong to the loan of the first element. An empty recoveryDetailsList
    // throws at get(0).
    Query query = entityManager.createNamedQuery("getMaxInstallmentNumber");
    query.setParameter("loanDetailSK", recoveryDetailsList.get(0).getLoanSK());
    Long lastInstallmentNumber = (Long)query.getSingleResult();
    for (RecoveryDetail recoveryDetail : recoveryDetailsList) {
      System.out.println("recoveryDetail.getRecoveryDetailSK()  "
          + recoveryDetail.getRecoveryDetailSK());
      // A null or zero SK marks a row that is not stored yet. Stored rows only take the due
      // amount, remarks and adjustment mode.
      if (recoveryDetail.getRecoveryDetailSK() != null
          && recoveryDetail.getRecoveryDetailSK() != 0) {
        RecoveryDetail fetchedRecoveryDetail = entityManager
            .find(RecoveryDetail.class, recoveryDetail.getRecoveryDetailSK());
        System.out.println("recoveryDetail.getDueAmount()  "
            + recoveryDetail.getDueAmount());
        fetchedRecoveryDetail.setDueAmount(recoveryDetail.getDueAmount());
        fetchedRecoveryDetail.setRemarks(recoveryDetail.getRemarks());
        fetchedRecoveryDetail.setAdjustmentMode(recoveryDetail
            .getAdjustmentMode());
        entityManager.merge(fetchedRecoveryDetail);
      }
      else {
        RecoveryDetail newRecoveryDetail = new RecoveryDetail();
        newRecoveryDetail.setLoanSK(recoveryDetail.getLoanSK());
        newRecoveryDetail.setCompanyID(recoveryDetail.getCompanyID());
        newRecoveryDetail.setDueAmount(recoveryDetail.getDueAmount());
        newRecoveryDetail.setDateCreated(Utilities.now());
        // When no creating user is given, the modifying user is recorded as the creator.
        if (Utilities.isNull(recoveryDetail.getUserCreated()))
          newRecoveryDetail.setUserCreated(recoveryDetail.getUserModified());
        else
          newRecoveryDetail.setUserCreated(recoveryDetail.getUserCreated());
        newRecoveryDetail.setDueDate(recoveryDetail.getDueDate());
        newRecoveryDetail.setStatus(DocumentStatusEnum.OPEN);
        // New rows are numbered after the highest remaining number, in list order. For example, a
        // max of 5 and two new rows gives 6 and 7.
        newRecoveryDetail.setInstallmentNumber(lastInstallmentNumber += 1);
        newRecoveryDetail.setRecoveryDetailSK(null);
        newRecoveryDetail.setAdjustmentMode(recoveryDetail.getAdjustmentMode());
        entityManager.persist(newRecoveryDetail);
      }
    }
    // This flush makes the count query below include the rows persisted above.
    entityManager.flush();
    query = entityManager.createNamedQuery("getRecoveryDetails");
    query.setParameter("loanDetailSK", recoveryDetailsList.get(0).getLoanSK());
    ArrayList<RecoveryDetail> listValue = (ArrayList<RecoveryDetail>)query
        .getResultList();
    LoanDetails loanDetails = entityManager.find(
        LoanDetails.class, recoveryDetailsList.get(0).getLoanSK());
    // The installment count becomes the number of stored recovery rows, not the highest
    // installment number.
    loanDetails.setNumberOfInstallments(new Long(listValue.size()));
  }
  
  /**
   * Rewrites the due amounts of the listed rows toward outstandingAmt. The regular amount is the
   * first row's due amount, and the difference is outstandingAmt minus regular × rows. For
   * example, 10 rows of 500 with 5600 outstanding gives a difference of 600.
   */
  public static void updateRecoveryAmount(
      ArrayList<RecoveryDetail> recoveryDetailsList, Long noOfInstallments,
      BigDecimal outstandingAmt, EntityManager entityManager) throws Exception
  {
    BigDecimal installmentAmt = recoveryDetailsList.get(0).getDueAmount();
    BigDecimal balanceTotalAmount = installmentAmt.multiply(new BigDecimal(
        recoveryDetailsList.size()));
    BigDecimal amountDiff = outstandingAmt.subtract(balanceTotalAmount);
    BigDecimal lastInstallmentAmt = new BigDecimal(0);
    BigDecimal lfInstallmentAmt = new BigDecimal(0);
    BigDecimal lsInstallmentAmt = new BigDecimal(0);
    // LOAN_ROUND_RS is the rounding argument passed to Utilities.roundTo. A missing or non-numeric
    // value falls back to "1".
    String code = ProjectParameterLogic.getParameters("LOAN_ROUND_RS",
        entityManager);
    if (code == null || !Utilities.isValidNumber(code))
      code = "1";
    // A zero difference leaves every row untouched.
    if (amountDiff.compareTo(new BigDecimal(0)) != 0) { // Recalculate
      int lastNoOfInst = 1;
      if (amountDiff.compareTo(new BigDecimal(0)) > 0) { // Filling the
                                                         // installment
        // A difference of more than 1.5 times the last installment is
        // spread over the last three installments
        if (amountDiff.compareTo(recoveryDetailsList.get(
            recoveryDetailsList.size() - 1).getDueAmount().multiply(
            new BigDecimal(1.5))) > 0) {
          // Each of the last three rows (all rows, when fewer) gets its share, rounded to whole units.
          // For example, 1000 gives 333.33, then 333, so the three rows together add 999.
          lastNoOfInst = Math.min(3, recoveryDetailsList.size());
          lfInstallmentAmt = amountDiff.divide(new BigDecimal(lastNoOfInst), 2,
              RoundingMode.HALF_UP).setScale(0, RoundingMode.HALF_UP);
        }
        else if ((amountDiff.compareTo(recoveryDetailsList.get(
            recoveryDetailsList.size() - 1).getDueAmount()) <= 0)
            && (amountDiff.compareTo(recoveryDetailsList.get(
                recoveryDetailsList.size() - 1).getDueAmount()) != 0)) {
          // A difference strictly below the last installment is added whole to the last row only,
          // since lastNoOfInst stays 1.
          lfInstallmentAmt = amountDiff;
        }
        else {
          // This branch is reached when the difference equals the last installment or lies between
          // it and 1.5 times it. For example, last 500 and difference 600 gives 300 before
          // rounding, so each of the last two rows becomes 800.
          // Otherwise the difference is spread over the last two installments
          lastNoOfInst = Math.min(2, recoveryDetailsList.size());
          lfInstallmentAmt = Utilities.roundTo(
              amountDiff.divide(new BigDecimal(lastNoOfInst)), new BigDecimal(code));
        }
        // Installments before the adjusted ones keep the regular amount
        for (int i = 0; i < recoveryDetailsList.size() - lastNoOfInst; i++) {
          RecoveryDetail detail = recoveryDetailsList.get(i);
          // Rows are re-read by SK, so every listed row must already be stored.
          RecoveryDetail recoveryDetail = entityManager.find(
              RecoveryDetail.class, detail.getRecoveryDetailSK());
          recoveryDetail.setDueAmount(installmentAmt);
          entityManager.merge(recoveryDetail);
        }
        // The adjusted rows are the final lastNoOfInst entries of the list, so list order decides
        // which installments grow.
        for (int i = recoveryDetailsList.size() - lastNoOfInst; i < recoveryDetailsList
            .size(); i++) {
          RecoveryDetail detail = recoveryDetailsList.get(i);
          RecoveryDetail recoveryDetail = entityManager.find(
              RecoveryDetail.class, detail.getRecoveryDetailSK());
          lastInstallmentAmt = installmentAmt.add(lfInstallmentAmt);
          recoveryDetail.setDueAmount(lastInstallmentAmt);
          entityManager.merge(recoveryDetail);
        }
      }
      else { // Reducing the installment
        // A negative difference is absorbed from the last installment backwards. For example,
        // regular 500 and difference −700 sets the last row to 0, carries −200 and sets the
        // previous row to 300; earlier rows stay at 500.
        lsInstallmentAmt = amountDiff;
        for (int i = recoveryDetailsList.size() - 1; i >= 0; i--) {
          RecoveryDetail detail = recoveryDetailsList.get(i);
          BigDecimal setInstallmentAmt = new BigDecimal(0);
          if (lsInstallmentAmt.compareTo(new BigDecimal(0)) < 0) {
            lastInstallmentAmt = installmentAmt.add(lsInstallmentAmt);
            if (lastInstallmentAmt.compareTo(new BigDecimal(0)) < 0) {
              // Installment becomes zero; the rest is carried to the
              // previous installment
              setInstallmentAmt = new BigDecimal(0);
              lsInstallmentAmt = lastInstallmentAmt;
            }
            else {
              // Once a row absorbs the remainder, lsInstallmentAmt is no longer negative, so all
              // earlier rows get the regular amount.
              setInstallmentAmt = lastInstallmentAmt;
              lsInstallmentAmt = lastInstallmentAmt;
            }
          }
          else {
            setInstallmentAmt = installmentAmt;
          }
          RecoveryDetail recoveryDetail = entityManager.find(
              RecoveryDetail.class, detail.getRecoveryDetailSK());
          recoveryDetail.setDueAmount(setInstallmentAmt);
          entityManager.merge(recoveryDetail);
        }
      }
    }
  }
  
}
