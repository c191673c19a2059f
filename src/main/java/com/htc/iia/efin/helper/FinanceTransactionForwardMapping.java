/*
 * Resolves a screen or action key to a forward name using three fixed lookup tables. The static
 * initializer fills the tables once when the class loads, and nothing here changes them
 * afterwards. findForward serves the regular path, findInitialForward the path for opening a
 * screen, and findFieldStaionAccessbilityForward the field-station report screens. Each method
 * does an exact, case-sensitive HashMap lookup and throws IllegalArgumentException instead of
 * returning null, so a caller gets either a usable name or an exception.
 */
package com.htc.iia.efin.helper;

import java.util.HashMap;

public class FinanceTransactionForwardMapping {
    /**
     * Regular forwards: the ten transaction screens all collapse to the shared "success" forward,
     * while every other key maps to a forward with its own name.
     */
    private static HashMap<String, String> mappings;

    /**
     * Forwards for opening a screen; some transaction types get their own initial forward here,
     * e.g. receipts and partyreceipts both resolve to "receiptinitial" while generalreceipts
     * resolves to "initial".
     */
    private static HashMap<String, String> initialMappings;
    /**
     * Every entry maps a report key to itself, so this table works as the set of report forwards
     * that the field-station lookup accepts.
     */
    private static HashMap<String, String> fieldStationForwardMapping;

    static {
        // All three tables are populated here before any static method of the class can run, so a
        // lookup never sees a partly filled map.
        mappings = new HashMap<String, String>();
        initialMappings = new HashMap<String, String>();
        fieldStationForwardMapping = new HashMap<String, String>();
        mappings.put("financetransaction", "success");
        mappings.put("generalreceipts", "success");
        mappings.put("generalpayment", "success");
        mappings.put("receipts", "success");
        mappings.put("projectreceipts", "success");
        mappings.put("payment", "success");
        mappings.put("advancesettlement", "success");
        mappings.put("partyreceipts", "success");
        mappings.put("creditnotedebitnote", "success");
        mappings.put("editsupplierinvoice", "success");
        mappings.put("approval", "approval");
        mappings.put("posting", "posting");
        mappings.put("cancelling", "cancelling");
        mappings.put("bankdeposit", "bankdeposit");
        mappings.put("bankreconcile", "bankreconcile");
        mappings.put("chequeprinting", "chequeprinting");
        mappings.put("chequecancellation", "chequecancellation");
        mappings.put("bankaccounts", "bankaccounts");
        mappings.put("projectsetup", "projectsetup");
        mappings.put("yearlybudget", "yearlybudget");
        mappings.put("budgetapproval", "budgetapproval");
        initialMappings.put("financetransaction", "initial");
        initialMappings.put("generalreceipts", "initial");
        initialMappings.put("generalpayment", "initial");
        initialMappings.put("receipts", "receiptinitial");
        initialMappings.put("projectreceipts", "initial");
        initialMappings.put("payment", "paymentinitial");
        initialMappings.put("advancesettlement", "initial");
        initialMappings.put("partyreceipts", "receiptinitial");
        initialMappings.put("creditnotedebitnote", "creditnotedebitnoteinitial");
        // supplierpayment appears only in initialMappings, so
        // findInitialForward("supplierpayment") returns "initial" while findForward with the same
        // key throws.
        initialMappings.put("supplierpayment", "initial");
        initialMappings.put("editsupplierinvoice", "editsupplierinvoiceinitial");
        initialMappings.put("approval", "approval");
        initialMappings.put("posting", "posting");
        initialMappings.put("cancelling", "cancelling");
        initialMappings.put("bankdeposit", "bankdeposit");
        initialMappings.put("bankreconcile", "bankreconcile");
        initialMappings.put("chequeprinting", "chequeprinting");
        initialMappings.put("chequecancellation", "chequecancellation");
        initialMappings.put("bankaccounts", "bankaccounts");
        initialMappings.put("projectsetup", "projectsetup");
        initialMappings.put("yearlybudget", "yearlybudget");
        initialMappings.put("budgetapproval", "budgetapproval");

        fieldStationForwardMapping.put("receiptvoucher", "receiptvoucher");
        fieldStationForwardMapping.put("receiptregister", "receiptregister");
        fieldStationForwardMapping.put("ddforwardingregister", "ddforwardingregister");
        fieldStationForwardMapping.put("dailychequecollection", "dailychequecollection");
        fieldStationForwardMapping.put("chartofaccounts", "chartofaccounts");
        fieldStationForwardMapping.put("cashpaymentvoucher", "cashpaymentvoucher");
        fieldStationForwardMapping.put("paymentregister", "paymentregister");
        fieldStationForwardMapping.put("chequedrawalregister", "chequedrawalregister");
        fieldStationForwardMapping.put("chequeforwarding", "chequeforwarding");
        fieldStationForwardMapping.put("cancelledcheque", "cancelledcheque");
        fieldStationForwardMapping.put("genearljournalvoucher", "genearljournalvoucher");
        fieldStationForwardMapping.put("paymentvoucher", "paymentvoucher");
        fieldStationForwardMapping.put("receiptsandpayments", "receiptsandpayments");
        fieldStationForwardMapping.put("bankreconciliation", "bankreconciliation");
        fieldStationForwardMapping.put("bankcashbook", "bankcashbook");
        fieldStationForwardMapping.put("banktransferbook", "banktransferbook");
        fieldStationForwardMapping.put("trialbalance", "trialbalance");
        fieldStationForwardMapping.put("balancesheet", "balancesheet");
        fieldStationForwardMapping.put("budgetutilization", "budgetutilization");

        fieldStationForwardMapping.put("trialbalancenewformat", "trialbalancenewformat");
        fieldStationForwardMapping.put("balancesheettallyformat", "balancesheettallyformat");
        fieldStationForwardMapping.put("trialbalancetallyformat", "trialbalancetallyformat");
        fieldStationForwardMapping.put("chartofaccountsdetail", "chartofaccountsdetail");
    }

    /**
     * An unknown or null key gets null back from the HashMap, which is turned into
     * IllegalArgumentException; e.g. "receipts" returns "success", but "Receipts" throws because
     * all keys are stored in lower case and matched exactly.
     */
    public static String findForward(String key) {
        String forwardPath = mappings.get(key);

        if (forwardPath == null) {
            throw new IllegalArgumentException("Forward mapping not found.");
        }

        return forwardPath;
    }

    /**
     * Same contract as findForward but over initialMappings; e.g. "payment" gives "paymentinitial"
     * here but "success" from findForward.
     */
    public static String findInitialForward(String key) {
        String forwardPath = initialMappings.get(key);

        if (forwardPath == null) {
            throw new IllegalArgumentException("Forward mapping not found.");
        }

        return forwardPath;
    }

    /**
     * Same contract over the field-station table; a hit returns text equal to the key, e.g.
     * "trialbalance" gives "trialbalance".
     */
    public static String findFieldStaionAccessbilityForward(String key) {
        String forwardPath = fieldStationForwardMapping.get(key);

        if (forwardPath == null) {
            throw new IllegalArgumentException("Forward mapping not found.");
        }

        return forwardPath;
    }
}
