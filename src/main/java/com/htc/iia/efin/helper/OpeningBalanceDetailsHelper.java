package com.htc.iia.efin.helper;

import com.htc.iia.efin.constants.OpeningBalanceConstants;
import com.htc.iia.efin.db.Balance;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.DOMToVO;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Turns an opening balance XML string into Balance objects.
 */
public class OpeningBalanceDetailsHelper {
    /** The logger. */
    private static final Logger log = Logger
            .getInstance(OpeningBalanceDetailsHelper.class);

    /**
     * Builds balance objects from the given XML string.
     */
    public static ArrayList toDomainObject(String xmlString, String balance,
            HashMap openingBalance, HashMap otherMap) throws Exception {

        ArrayList<Balance> balanceList = null;
        // Field mapping comes from OpeningBalanceConstants.hMapBalance.
        balanceList = DOMToVO.createValuable(xmlString,
                "com.htc.iia.efin.db.Balance",
                OpeningBalanceConstants.hMapBalance, otherMap);
        // The first balance is logged only when the XML yields one, so an empty list
        // is returned as is.
        if (!balanceList.isEmpty()) {
            log.info("balanceList" + balanceList.get(0));
        }
        return balanceList;
    }
}
