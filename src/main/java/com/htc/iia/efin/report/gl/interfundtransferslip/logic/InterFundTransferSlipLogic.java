package com.htc.iia.efin.report.gl.interfundtransferslip.logic;

import com.htc.iia.efin.report.gl.banktransferbook.vo.BankTransferBookVO;
import com.htc.iia.efin.report.gl.interfundtransferslip.constants.InterFundTransferSlipConstant;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.persistence.sql.SQLUpdateManager;

import java.util.ArrayList;
import java.util.HashMap;

public class InterFundTransferSlipLogic {
    public static Logger log =
        Logger.getInstance(InterFundTransferSlipLogic.class);

    public String reportName = "interfundtransferslip";
    /**
     * This method prepares and excute BankTransferBook SQL to fetch
     * BankTransferBook details.
     *
     * @param hMapReportParams Hash map which contains the fields required to
     *            fetch the respective InterFundTransfer details
     */
    public void processQuery(HashMap hMapReportParams) throws Exception {
        // Any exception here or in the insert loop is printed and passed on to the caller.
        try {
            ArrayList interFundTransferSlipList =
                QueryManager.executeQuery((String)hMapReportParams.get(InterFundTransferSlipConstant.INTERFUND_TRANSFERSLIP_SQL),
                                          hMapReportParams);
            ArrayList arrBankTransferBook =
                this.getBankTransferBookDetails(interFundTransferSlipList,
                                                hMapReportParams);
            ArrayList arrBankTransferBookDetails = new ArrayList();

            for (int i = 0; i < arrBankTransferBook.size(); i++) {
                BankTransferBookVO bankTransferVO =
                    (BankTransferBookVO)arrBankTransferBook.get(i);
                // Each value's position must match the field name at the same position in
                // getArrReportFields(). For example, 0 pairs with debit_bank_account_no and 5
                // pairs with orgs_id.
                ArrayList arrBankTransferRecords = new ArrayList();
                arrBankTransferRecords.add(0, bankTransferVO.getDebitAccountNo());
                arrBankTransferRecords.add(1, bankTransferVO.getDebitAmountLocal());
                arrBankTransferRecords.add(2, bankTransferVO.getDescription());
                arrBankTransferRecords.add(3, bankTransferVO.getCreditAccountNo());
                arrBankTransferRecords.add(4, bankTransferVO.getCreditAmountLocal());
                arrBankTransferRecords.add(5, bankTransferVO.getOrgsId());
                arrBankTransferRecords.add(6, bankTransferVO.getPreparedBy());
                arrBankTransferRecords.add(7, bankTransferVO.getCheckedBy());
                arrBankTransferRecords.add(8, bankTransferVO.getApprovedBy());
                arrBankTransferRecords.add(9, null);
                arrBankTransferRecords.add(10, bankTransferVO.getInstrumentNumber());
                arrBankTransferRecords.add(11,
                                         bankTransferVO.getOrgsDescription());
                arrBankTransferBookDetails.add(arrBankTransferRecords);
            }
            this.arrangeColumnValues(arrBankTransferBookDetails, hMapReportParams);
        } catch (Exception exception) {
            exception.printStackTrace();
            throw exception;
        }
    }

    /**
     * This method inserts each InterFundTransferSlip record together with
     * the session id and the report name.
     * @param bankTransferList contains BankTransferBook  details
     * @param hMapRptParams contains the session id of the report
     */
    private void arrangeColumnValues(ArrayList bankTransferList,
                                     HashMap hMapRptParams) {
        // One map is reused for every record. setColumnValues overwrites every field name on each
        // pass, so no value carries over from the previous record.
        HashMap hMapParams = new HashMap();
        ArrayList arr = new ArrayList();
        StringBuffer SQLCriteria = new StringBuffer();

        try {
            String session_id =
                (String)hMapRptParams.get(InterFundTransferSlipConstant.SESSION_ID);
            SQLCriteria.append(hMapRptParams.get(InterFundTransferSlipConstant.SESSION_ID));
            hMapParams.put(InterFundTransferSlipConstant.FIELD_NAME_SESSION_ID,
                           session_id);
            // One insert per record. An exception stops the loop, and the records after it are not
            // inserted.
            for (int index = 0; index < bankTransferList.size(); index++) {
                this.setColumnValues(hMapParams,
                                     InterFundTransferSlipConstant.getArrReportFields(),
                                     index < bankTransferList.size() ?
                                     (ArrayList)bankTransferList.get(index) :
                                     new ArrayList());
                hMapParams.put("report_name", reportName);
                SQLUpdateManager.doDBTransaction(InterFundTransferSlipConstant.INSERT_INTERFUND_TRANSFERSLIP_SQL,
                                                 hMapParams);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            throw new RuntimeException(exception);
        }
    }
    /**
    * This method puts each column value into hMapParam under its field name
    * @param hMapParam map which receives the column values
    * @param fieldName contains the names of the report fields
    * @param columnValues contains the values of one record
    */
    
    private void setColumnValues(HashMap hMapParam, ArrayList fieldName,
                                ArrayList columnValues) {
        Object columnValue = null;
        // Only a null or empty record yields null for every field. Otherwise it must hold a String
        // at each position up to fieldName.size() - 1.
        for (int index = 0; index < fieldName.size(); index++) {
            hMapParam.put(fieldName.get(index),
                         columnValues != null &&
                         columnValues.size() > 0 ? this.apostrophize((String)columnValues.get(index)) :
                         null);
        }
    }
    /**
     * This method is used to escape the apostrophes for the String SQL queries
     * @param data contains the string to be escaped
     */
    private String apostrophize(String data) {
        // Doubles each single quote for use inside SQL string literals, so O'Neil becomes O''Neil.
        // Null input is returned as null.
        if (data == null) {
            return null;
        }
        data = data.replaceAll("'", "''");
        return data;
    }

    /**
     * This method is used to get the object of BankTransferBook which contains the 
     * BankTransferBook details fetched from database.
     * @param arrDetails contains the BankTransferBook details fetched from DB
     * @param hMapReportParams contains the transferedTo and transferedFrom party
     */
    public ArrayList getBankTransferBookDetails(ArrayList arrDetails,
                                                HashMap hMapReportParams) {
        // Rows are grouped by column 0. Rows of one transaction must arrive next to each other,
        // because a new object starts whenever column 0 changes.
        String prevTransactionSK = "";
        // Both party parameters must be present, since each row's column 8 is compared with them.
        String transferedToPartySK =
            (String)hMapReportParams.get("transferedTo");
        String transferedFromPartySK =
            (String)hMapReportParams.get("transferedFrom");
        ArrayList arrBankTransferBookDetails = new ArrayList();
        int arrBankTransDetailSize = arrDetails.size();
        BankTransferBookVO bankTransferBookVO = null;
        if (arrDetails != null && arrBankTransDetailSize > 0) {
            for (int i = 0; i < arrBankTransDetailSize; i++) {
                ArrayList arrBankTransferDetails =
                    (ArrayList)arrDetails.get(i);
                // A transaction's object is only added once a second row with the same key is
                // seen. A transaction with a single row never appears in the result.
                if (prevTransactionSK.equalsIgnoreCase((String)arrBankTransferDetails.get(0))) {
                    // Column 8 is compared case-insensitively. The to-party row fills the debit
                    // side and the shared fields, and the from-party row fills the credit side. A
                    // row matching neither party changes nothing.
                    if (transferedToPartySK.equalsIgnoreCase((String)arrBankTransferDetails.get(8))) {
                        this.setBankTransferedToDetails(bankTransferBookVO,
                                                        arrBankTransferDetails);
                        this.setCommonBankTransferedDetails(bankTransferBookVO,
                                                            arrBankTransferDetails);
                    } else if (transferedFromPartySK.equalsIgnoreCase((String)arrBankTransferDetails.get(8))) {
                        this.setBankTransferedFromDetails(bankTransferBookVO,
                                                          arrBankTransferDetails);
                    }
                    if (arrBankTransferBookDetails.isEmpty() ||
                        arrBankTransferBookDetails.get(arrBankTransferBookDetails.size() - 1) != bankTransferBookVO) {
                        arrBankTransferBookDetails.add(bankTransferBookVO);
                    }
                } else {
                    prevTransactionSK =
                            (String)arrBankTransferDetails.get(0);
                    bankTransferBookVO = new BankTransferBookVO();
                    if (transferedToPartySK.equalsIgnoreCase((String)arrBankTransferDetails.get(8))) {
                        this.setBankTransferedToDetails(bankTransferBookVO,
                                                        arrBankTransferDetails);
                        this.setCommonBankTransferedDetails(bankTransferBookVO,
                                                            arrBankTransferDetails);
                    } else if (transferedFromPartySK.equalsIgnoreCase((String)arrBankTransferDetails.get(8))) {
                        this.setBankTransferedFromDetails(bankTransferBookVO,
                                                          arrBankTransferDetails);
                    }
                }
            }
        }
        return arrBankTransferBookDetails;
    }

    /**
    * This method is used to get the set the details of BankTransferedTo details.
    * @param bankTransferBookVO contain the details of the BankTransferBook
    * @param arrBankTransferDetails contains the BankTransferBook details fetched from DB.
    */
    public void setBankTransferedToDetails(BankTransferBookVO bankTransferBookVO,
                                           ArrayList arrBankTransferDetails) {
                                               
        // Column 1 is the account number and column 3 is the description.
        bankTransferBookVO.setDebitAccountNo((String)arrBankTransferDetails.get(1));
        // toString accepts any non-null amount type, such as a number from the query.
        bankTransferBookVO.setDebitAmountLocal(arrBankTransferDetails.get(2).toString());
        bankTransferBookVO.setDescription((String)arrBankTransferDetails.get(3));
    }
     /** 
      * This method is used to get the set the details of BankTransferedFrom details.
      * @param bankTransferBookVO contain the details of the BankTransferBook
      * @param arrBankTransferDetails contains the BankTransferBook details fetched from DB.
      */
    public void setBankTransferedFromDetails(BankTransferBookVO bankTransferBookVO,
                                             ArrayList arrBankTransferDetails) {
        // The same columns 1 and 2 as on the to-party row, stored on the credit side instead.
        bankTransferBookVO.setCreditAccountNo((String)arrBankTransferDetails.get(1));
        bankTransferBookVO.setCreditAmountLocal(arrBankTransferDetails.get(2).toString());
    }
        /**
         * This method is used to set the details common to the BankTransferBook record.
         * @param bankTransferBookVO contain the details of the BankTransferBook
         * @param arrBankTransferDetails contains the BankTransferBook details fetched from DB.
         */
    public void
    setCommonBankTransferedDetails(BankTransferBookVO bankTransferBookVO,
                                   ArrayList arrBankTransferDetails) {
        // Columns 4 to 7, 10 and 11 are read only from the to-party row. Column 9 is not read.
        bankTransferBookVO.setOrgsId((String)arrBankTransferDetails.get(4));
        bankTransferBookVO.setPreparedBy((String)arrBankTransferDetails.get(5));
        bankTransferBookVO.setCheckedBy((String)arrBankTransferDetails.get(6));
        bankTransferBookVO.setApprovedBy((String)arrBankTransferDetails.get(7));
        bankTransferBookVO.setInstrumentNumber((String)arrBankTransferDetails.get(10));
        bankTransferBookVO.setOrgsDescription((String)arrBankTransferDetails.get(11));
}
}
