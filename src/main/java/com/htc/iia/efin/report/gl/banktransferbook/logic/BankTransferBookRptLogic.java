/*
 * Builds the bank transfer book for a report run and rewrites this session's stored rows.
 * processQuery runs the query; arrangeRecords filters and reorders its rows,
 * getBankTransferBookDetails pairs them into BankTransferBookVO objects, each VO becomes a
 * seven-value row, and arrangeColumnValues runs the delete and one insert per row. Query rows are
 * read by position: 0 groups rows into a transaction, 4 is matched against the transferedTo and
 * transferedFrom parameters, 7 holds type "1" or "-1", and 1, 2, 3, 5 and 6 fill the account
 * number, amount, description, instrument date and instrument number.
 */
package com.htc.iia.efin.report.gl.banktransferbook.logic;

import com.htc.iia.efin.report.gl.banktransferbook.constants.BankTransferBookRptConstant;
import com.htc.iia.efin.report.gl.banktransferbook.vo.BankTransferBookVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.persistence.sql.SQLUpdateManager;

import java.util.ArrayList;
import java.util.HashMap;

public class BankTransferBookRptLogic {

  public static Logger log = Logger.getInstance(BankTransferBookRptLogic.class);
  /**
   * Put under report_name in every inserted row.
   */
  public String reportName = "bank transfer book";

  /**
   * Runs the bank transfer book query and stores the arranged rows for the report
   * @param hMapReportParams
   * @throws Exception
   */

  public void processQuery(HashMap hMapReportParams) throws Exception {
    try {
      // The map supplies both the query name, under BANK_TRANSFER_BOOK_SQL, and its bind values.
      ArrayList bankTransferBookList = QueryManager.executeQuery((String) hMapReportParams
          .get(BankTransferBookRptConstant.BANK_TRANSFER_BOOK_SQL), hMapReportParams);

      // An empty result still clears the rows stored earlier for this session.
      if (bankTransferBookList != null && bankTransferBookList.size() > 0) {
        ArrayList arrBankTransferBook = getBankTransferBookDetails(bankTransferBookList,
            hMapReportParams);
        ArrayList arrBankTransferBookDetails = new ArrayList();
        BankTransferBookVO bankTransferVO = null;
        ArrayList arrBankTransferRecords = null;
        for (int i = 0; i < arrBankTransferBook.size(); i++) {
          bankTransferVO = (BankTransferBookVO) arrBankTransferBook.get(i);
          arrBankTransferRecords = new ArrayList();
          // Positions 0 to 6 must follow the order of getArrReportFields(); positions 1 and 4 hold
          // the amounts, which setColumnValues leaves unquoted.
          arrBankTransferRecords.add(0, bankTransferVO.getDebitAccountNo());
          arrBankTransferRecords.add(1, bankTransferVO.getDebitAmountLocal());
          arrBankTransferRecords.add(2, bankTransferVO.getDescription());
          arrBankTransferRecords.add(3, bankTransferVO.getCreditAccountNo());
          arrBankTransferRecords.add(4, bankTransferVO.getCreditAmountLocal());
          arrBankTransferRecords.add(5, bankTransferVO.getInstrumentDate());
          arrBankTransferRecords.add(6, bankTransferVO.getInstrumentNumber());

          arrBankTransferBookDetails.add(arrBankTransferRecords);
        }

        arrangeColumnValues(arrBankTransferBookDetails, hMapReportParams);

      } else {
        log.info("Result set is Zero.There is no matching records available ");
        arrangeColumnValues(new ArrayList(), hMapReportParams);
      }
    } catch (Exception exception) {
      exception.printStackTrace();
      throw exception;
    }

  }

  /**
   * Any failure is wrapped in an unchecked RuntimeException, which processQuery's catch also
   * prints and rethrows.
   */
  private void arrangeColumnValues(ArrayList bankTransferList, HashMap hMapRptParams) {
    // list of parameters required for insert and delete query
    HashMap hMapParams = new HashMap();
    try {
      String session_id = (String) hMapRptParams.get(BankTransferBookRptConstant.SESSION_ID);
      hMapParams.put(BankTransferBookRptConstant.FIELD_NAME_SESSION_ID, session_id);

      // The delete takes the caller's map, not hMapParams, and runs once per call before any
      // insert, even when the list is empty.
      SQLUpdateManager.doDBTransaction(BankTransferBookRptConstant.DELETE_BANK_TRANSFER_BOOK_SQL,
          hMapRptParams);
      // hMapParams is reused, so each insert sees session_id plus the current row's seven values,
      // overwritten row by row.
      for (int index = 0; index < bankTransferList.size(); index++) {
        setColumnValues(hMapParams, BankTransferBookRptConstant.getArrReportFields(),
            (index < bankTransferList.size()) ? (ArrayList) bankTransferList.get(index)
                : new ArrayList());
        hMapParams.put("report_name", reportName);
        SQLUpdateManager.doDBTransaction(BankTransferBookRptConstant.INSERT_BANK_TRANSFER_BOOK_SQL,
            hMapParams);
      }
    } catch (Exception exception) {
      exception.printStackTrace();
      throw new RuntimeException(exception);
    }
  }

  private void setColumnValues(HashMap hMapParam, ArrayList fieldName, ArrayList columnValues) {
    String information = null;
    for (int index = 0; index < fieldName.size(); index++) {
      // A null value or an empty row gives null; any other value must be a String and goes through
      // apostrophize with its column index, e.g. remarks it's paid becomes 'it''s paid' while the
      // amount 150.00 at index 1 stays 150.00.
      information = (columnValues != null && columnValues.size() > 0
          && columnValues.get(index) != null) ? ((String) columnValues.get(index) != null ? apostrophize(
          (String) columnValues.get(index), index)
          : "")
          : null;

      hMapParam.put(fieldName.get(index), information);
    }
  }

  /**
   * Quotes the value unless it is an amount column (index 1 or 4)
   * @param data
   * @param index
   * @return
   */
  private String apostrophize(String data, int index) {
    if (data != null && index != 1 && index != 4) {
      // Inner single quotes are doubled before the value is wrapped in quotes.
      data = "'" + data.replaceAll("'", "''") + "'";
    }
    return data;
  }

  /**
   * Builds VOs from the rows as reordered by arrangeRecords. A row whose column 0 differs from the
   * previous one starts a transaction with a fresh VO; later rows of the same transaction fill one
   * side of the current VO and then prepare a new VO from the last debit and credit rows seen.
   * flagTo counts the transferedTo party's type "1" rows and flagFrom the transferedFrom party's
   * type "-1" rows in the current transaction.
   */
  public ArrayList getBankTransferBookDetails(ArrayList arrDetails, HashMap hMapReportParams) {
    String prevTransactionSK = "";

    // Both parameters must be present; a null here fails at the first equalsIgnoreCase call.
    String transferedToPartySK = (String) hMapReportParams.get("transferedTo");
    String transferedFromPartySK = (String) hMapReportParams.get("transferedFrom");
    // A type "1" row fills a VO's debit side, a type "-1" row its credit side.
    String transferedToDrCrType = "1", transferedFromDrCrType = "-1";

    ArrayList arrBankTransferBookDetails = new ArrayList();
    BankTransferBookVO bankTransferBookVO = null;
    ArrayList arrBankTransferDetailsFromTemp = new ArrayList();
    ArrayList arrBankTransferDetailsToTemp = new ArrayList();
    int flagTo = 0;
    int flagFrom = 0;

    ArrayList arrangedRec = arrangeRecords(arrDetails, hMapReportParams);
    int arrBankTransDetailSize = arrangedRec.size();

    if (arrDetails != null && arrBankTransDetailSize > 0) {

      for (int i = 0; i < arrBankTransDetailSize; i++) {
        ArrayList arrBankTransferDetails = (ArrayList) arrangedRec.get(i);

        // <!----------------------if transactionSK is same---------------------->
        if (prevTransactionSK.equalsIgnoreCase((String) arrBankTransferDetails.get(0))
            && (transferedToPartySK.equalsIgnoreCase((String) arrBankTransferDetails.get(4)) || transferedFromPartySK
                .equalsIgnoreCase((String) arrBankTransferDetails.get(4)))) { // two transactions
          // Adds the VO prepared by the previous row of this transaction; the identity check stops
          // the VO already added when the transaction started from being added twice.
          if (arrBankTransferBookDetails.isEmpty()
              || arrBankTransferBookDetails.get(arrBankTransferBookDetails.size() - 1) != bankTransferBookVO) {
            arrBankTransferBookDetails.add(bankTransferBookVO);
          }
          if (transferedToPartySK.equalsIgnoreCase((String) arrBankTransferDetails.get(4))
              && transferedToDrCrType.equalsIgnoreCase((String) arrBankTransferDetails.get(7))) {
            flagTo += 1;
            setBankTransferedToDetails(bankTransferBookVO, arrBankTransferDetails);
            arrBankTransferDetailsToTemp = arrBankTransferDetails;
          } else if (transferedFromPartySK.equalsIgnoreCase((String) arrBankTransferDetails.get(4))
              && transferedFromDrCrType.equalsIgnoreCase((String) arrBankTransferDetails.get(7))) {
            flagFrom += 1;
            setBankTransferedFromDetails(bankTransferBookVO, arrBankTransferDetails);
            arrBankTransferDetailsFromTemp = arrBankTransferDetails;
            setCommonBankTransferedDetails(bankTransferBookVO, arrBankTransferDetails);

          }
          // This VO is kept only if another row of the same transaction follows. Example for one
          // transaction: credit row C of 500, then debit rows D1 of 300 and D2 of 200. C starts
          // VO1; D1 fills VO1's debit side, and with one of each, VO2 gets C and D1 at 0.00 plus
          // D1's date and number; D2 adds VO2 and overwrites its debit with 200; the VO3 made
          // after D2 is dropped. Result: 300 against 500, then 200 against 0.00.
          bankTransferBookVO = new BankTransferBookVO();

          if (flagTo > flagFrom && flagFrom != 0) {
            // set(2, "0.00") changes the shared row list itself, so every later VO built from this
            // row shows 0.00.
            arrBankTransferDetailsFromTemp.set(2, "0.00");
            setBankTransferedFromDetails(bankTransferBookVO, arrBankTransferDetailsFromTemp);

            setCommonBankTransferedDetails(bankTransferBookVO, arrBankTransferDetailsToTemp);
          }

          else if (flagFrom > flagTo && flagTo != 0) {
            arrBankTransferDetailsToTemp.set(2, "0.00");
            setBankTransferedToDetails(bankTransferBookVO, arrBankTransferDetailsToTemp);
          }

          else if (flagTo == flagFrom && flagFrom != 0 && flagTo != 0) {
            arrBankTransferDetailsFromTemp.set(2, "0.00");
            arrBankTransferDetailsToTemp.set(2, "0.00");
            setBankTransferedFromDetails(bankTransferBookVO, arrBankTransferDetailsFromTemp);
            setBankTransferedToDetails(bankTransferBookVO, arrBankTransferDetailsToTemp);
            setCommonBankTransferedDetails(bankTransferBookVO, arrBankTransferDetailsToTemp);
          }
        } // <!-----------------if the transactionSK is not the same------------------>
        else {
          // A row of a new transaction resets both counters and starts a VO that is added at once.
          prevTransactionSK = (String) arrBankTransferDetails.get(0);

          flagTo = 0;
          flagFrom = 0;

          bankTransferBookVO = new BankTransferBookVO();

          if (transferedToPartySK.equalsIgnoreCase((String) arrBankTransferDetails.get(4))
              && transferedToDrCrType.equalsIgnoreCase((String) arrBankTransferDetails.get(7))) {
            flagTo += 1;
            setBankTransferedToDetails(bankTransferBookVO, arrBankTransferDetails);
            arrBankTransferDetailsToTemp = arrBankTransferDetails;
            arrBankTransferBookDetails.add(bankTransferBookVO);
          } else if (transferedFromPartySK.equalsIgnoreCase((String) arrBankTransferDetails.get(4))
              && transferedFromDrCrType.equalsIgnoreCase((String) arrBankTransferDetails.get(7))) {
            flagFrom += 1;
            setBankTransferedFromDetails(bankTransferBookVO, arrBankTransferDetails);
            setCommonBankTransferedDetails(bankTransferBookVO, arrBankTransferDetails);
            arrBankTransferDetailsFromTemp = arrBankTransferDetails;
            arrBankTransferBookDetails.add(bankTransferBookVO);
          }

        }

      }

    }
    return arrBankTransferBookDetails;
  }

  public void setBankTransferedToDetails(BankTransferBookVO bankTransferBookVO,
      ArrayList arrBankTransferDetails) {
    bankTransferBookVO.setDebitAccountNo((String) arrBankTransferDetails.get(1)); // AccountNo

    // toString turns whatever object the query gave for the amount into text.
    bankTransferBookVO.setDebitAmountLocal(((arrBankTransferDetails.get(2)).toString()));

  }

  public void setBankTransferedFromDetails(BankTransferBookVO bankTransferBookVO,
      ArrayList arrBankTransferDetails) {
    bankTransferBookVO.setCreditAccountNo((String) arrBankTransferDetails.get(1));
    bankTransferBookVO.setCreditAmountLocal(((arrBankTransferDetails.get(2)).toString()));
    bankTransferBookVO.setDescription((String) arrBankTransferDetails.get(3));

  }

  public void setCommonBankTransferedDetails(BankTransferBookVO bankTransferBookVO,
      ArrayList arrBankTransferDetails) {
    // Copies columns 5 and 6 as they are, null included.
    bankTransferBookVO.setInstrumentDate((String) arrBankTransferDetails.get(5) != null ? (String) arrBankTransferDetails
        .get(5)
        : null);
    bankTransferBookVO.setInstrumentNumber((String) arrBankTransferDetails.get(6) != null ? (String) arrBankTransferDetails
        .get(6)
        : null);

  }

  /**
   * Keeps only the transferedTo party's type "1" rows and the transferedFrom party's type "-1"
   * rows, and groups consecutive kept rows with the same column 0. Within a group arrList1 gathers
   * the "-1" rows and arrList2 the "1" rows; setArrayList emits the group when the next group
   * starts and once more after the loop. The kept row objects are the very ones held in
   * arrDetails, not copies.
   */
  public ArrayList arrangeRecords(ArrayList arrDetails, HashMap hMapReportParams) {
    String prevTransactionSK = "";
    int arrBankTransDetailSize = arrDetails.size();
    String transferedToPartySK = (String) hMapReportParams.get("transferedTo");
    String transferedFromPartySK = (String) hMapReportParams.get("transferedFrom");
    String crdDrcrType = "-1", dbtDrcrType = "1";
    ArrayList arrange = new ArrayList();
    ArrayList arrList1 = new ArrayList();
    ArrayList arrList2 = new ArrayList();
    if (arrDetails != null && arrBankTransDetailSize > 0) {

      for (int i = 0; i < arrBankTransDetailSize; i++) {
        ArrayList arrBankTransferDetails = (ArrayList) arrDetails.get(i);
        if (prevTransactionSK.equalsIgnoreCase((String) arrBankTransferDetails.get(0))
            && (transferedToPartySK.equalsIgnoreCase((String) arrBankTransferDetails.get(4))
                && dbtDrcrType.equalsIgnoreCase((String) arrBankTransferDetails.get(7)) || transferedFromPartySK
                .equalsIgnoreCase((String) arrBankTransferDetails.get(4))
                && crdDrcrType.equalsIgnoreCase((String) arrBankTransferDetails.get(7)))) {
          if (crdDrcrType.equalsIgnoreCase((String) arrBankTransferDetails.get(7))) {
            arrList1.add(arrDetails.get(i));
          } else

            arrList2.add(arrDetails.get(i));

        }

        else if (transferedToPartySK.equalsIgnoreCase((String) arrBankTransferDetails.get(4))
            && dbtDrcrType.equalsIgnoreCase((String) arrBankTransferDetails.get(7))
            || (transferedFromPartySK.equalsIgnoreCase((String) arrBankTransferDetails.get(4))
                && crdDrcrType.equalsIgnoreCase((String) arrBankTransferDetails.get(7)))) {
          // Flushes the finished group before the lists are cleared for the new one; at i of 0
          // both lists are still empty.
          if (i > 0) {
            setArrayList(arrList1, arrList2, arrange);
          }
          arrList1.clear();
          arrList2.clear();
          prevTransactionSK = (String) arrBankTransferDetails.get(0);

          if (crdDrcrType.equalsIgnoreCase((String) arrBankTransferDetails.get(7))) {
            arrList1.add(arrDetails.get(i));
          } else
            arrList2.add(arrDetails.get(i));

        }

      }
      // Emits the last group, which no later row flushes.
      setArrayList(arrList1, arrList2, arrange);

    }

    return arrange;
  }

  /**
   * With at most one "-1" row that row comes first and the "1" rows follow, e.g. C, D1, D2; with
   * two or more "-1" rows the "1" rows come first, e.g. D, C1, C2.
   */
  public void setArrayList(ArrayList arrList1, ArrayList arrList2, ArrayList arrange) {
    if (arrList1.size() > 1) {
      for (int i = 0; i < arrList2.size(); i++) {
        arrange.add(arrList2.get(i));
      }
      for (int i = 0; i < arrList1.size(); i++) {
        arrange.add(arrList1.get(i));
      }
    } else {
      for (int i = 0; i < arrList1.size(); i++) {
        arrange.add(arrList1.get(i));
      }
      for (int i = 0; i < arrList2.size(); i++) {
        arrange.add(arrList2.get(i));
      }
    }
  }

}
