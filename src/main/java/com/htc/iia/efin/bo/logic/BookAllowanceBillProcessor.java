/*
 * Sets the shared processType field to book allowance, then passes the bill to the inherited LTA
 * processing, so that logic runs under this document type.
 */
package com.htc.iia.efin.bo.logic;

import com.htc.iia.efin.co.enums.FinanceDocumentTypeEnum;
import com.htc.iia.efin.util.BillProcessStack;

import javax.persistence.EntityManager;

public class BookAllowanceBillProcessor extends LTABillProcessor {
    @Override
    public void process(EntityManager manager, Object doaminFromDB, BillProcessStack processStack)
            throws Exception {
        processType = FinanceDocumentTypeEnum.BOOK_ALLOWANCE;
        super.process(manager, doaminFromDB, processStack);
    }    
}
