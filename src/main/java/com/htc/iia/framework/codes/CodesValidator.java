/*
 * Checks a proposed insert, update or delete of a code-table record before it is saved, picking
 * the checks from the screen name. Each check reads field values from the CodesVO, runs a named
 * query through CommonCodesFactory on the caller's connection, and adds readable messages to the
 * caller's error list. validate and validateDelete are the entry points: they hand off to one
 * dispatcher each and return false when the record must be rejected. The TaxRuleDeclaration path
 * also writes to the database: deactivating a declaration type marks its group rows inactive on
 * the same connection.
 */
package com.htc.iia.framework.codes;

import com.htc.iia.framework.codes.dao.CommonCodesFactory;
import com.htc.iia.framework.codes.vo.CodesVO;
import com.htc.iia.framework.util.Utilities;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Stateless utility: every method is static, and the only state shared between calls is the
 * Connection and error list the caller passes in.
 */
public class CodesValidator {

    /**
     * Entry point for insert and update saves; the result is whatever processScreenValidation
     * decides for this screen name.
     */
    public static boolean validate(Connection conn, String screenName, CodesVO codesVO,
            ArrayList arrListErrors) throws Exception {

        boolean isValid = processScreenValidation(conn, screenName, codesVO, arrListErrors);
        return isValid;
    }

    /**
     * Entry point for deletes; only the screens handled in processScreenValidationForDelete get
     * checked, and any other screen name passes.
     */
    public static boolean validateDelete(Connection conn, String screenName, CodesVO codesVO,
            ArrayList arrListErrors) throws Exception {

        boolean isValid = processScreenValidationForDelete(conn, screenName, codesVO, arrListErrors);
        return isValid;
    }

    /**
     * Screen names are compared case-insensitively, and a name that matches no branch (including
     * WorkflowDefinitions) leaves isValid true. Branches that call a helper with the error list
     * let that helper add its own messages; the others add a message here.
     */
    public static boolean processScreenValidation(Connection conn, String screenName,
            CodesVO codesVO, ArrayList arrListErrors) throws Exception {

        boolean isValid = true;
        if (screenName.equalsIgnoreCase("Country")) {
            // if State exists for the Country, Cannot Deactivate Country
            isValid = isCountryExists(conn, codesVO);
            // Here isValid briefly holds the helper's "dependents exist" answer, so true means
            // failure and is inverted. For example, a country with two active states gives count
            // 2, so the message is added and false is returned.
            if (isValid) {
                arrListErrors.add("state exists for the country");
                isValid = false;
            } else {
                isValid = true;
            }
        } else if (screenName.equalsIgnoreCase("State")) {
            // if City exists for the State, Cannot Deactivate State
            isValid = isStateExists(conn, codesVO);
            if (isValid) {
                arrListErrors.add("city exists for the state");
                isValid = false;
            } else {
                isValid = true;
            }
        } else if (screenName.equalsIgnoreCase("WorkflowDefinitions")) {
            // no validation for workflow definitions
        } else if (screenName.equalsIgnoreCase("TaxRules")) {
            // Cannot have more than one Slab without taxTypeSK,TaxYearSK,Category
            isValid = isRecordExists(conn, codesVO, arrListErrors);
            // The branch simply passes on isRecordExists; both arms of the if keep the value that
            // was returned.
            if (!isValid) {
                isValid = false;
            } else {
                isValid = true;
            }
        } else if (screenName.equalsIgnoreCase("GlAssignment")) {
            // if GlCode exists for the MaterialCode, Records Cannt Update
            isValid = isMaterialExists(conn, codesVO);
            if (isValid) {
                arrListErrors.add("GL Code exists for the Material Code");
                isValid = false;
            } else {
                isValid = true;
            }
        } else if (screenName.equalsIgnoreCase("TaxRuleDeclaration")) {

            // validateStatus checks the parent status and the child maximum-limit totals before
            // the child cascade below runs.
            isValid = validateStatus(conn, codesVO, arrListErrors);
            updateChildRecords(conn, codesVO, arrListErrors);
            if (!isValid) {
                isValid = false;
            } else {
                isValid = true;
            }
        } else if (screenName.equalsIgnoreCase("Leavepolicy")) {
            isValid = validateLeavePolicy(conn, codesVO, arrListErrors);
            if (!isValid) {
                isValid = false;
            } else {
                isValid = true;
            }

        } else if (screenName.equalsIgnoreCase("GLAccount")) {
            isValid = validateGLAccounts(conn, codesVO, arrListErrors);
            if (!isValid) {
                isValid = false;
            } else {
                isValid = true;
            }
        } else if (screenName.equalsIgnoreCase("FieldStationWiseGLAccount")) {
            isValid = validateFieldStationWiseGLAccounts(conn, codesVO, arrListErrors);
            if (!isValid) {
                isValid = false;
            } else {
                isValid = true;
            }
        }
        // Callers treat false as "do not save"; the messages explaining why are in arrListErrors.
        return isValid;
    }

    /**
     * The three tests are separate ifs rather than else-ifs, but since the screen names differ, at
     * most one of them matches for a given call.
     */
    public static boolean processScreenValidationForDelete(Connection conn, String screenName,
            CodesVO codesVO, ArrayList arrListErrors) throws Exception {

        boolean isValid = true;

        // isValidSlab allows a tax slab to be deleted only when it is the row the comparison query
        // returns first, so removing it cannot split the remaining range.
        if (screenName.equalsIgnoreCase("TaxRules")) {
            // only the last slab may be deleted without creating a gap
            isValid = isValidSlab(conn, codesVO, arrListErrors);
            if (!isValid) {
                isValid = false;
            } else {
                isValid = true;
            }
        }
        // checkAcrgAcalSK rejects the delete when the allocation query reports a linked child
        // record.
        if (screenName.equalsIgnoreCase("AccommodationTypeCharges")) {
            // if children exists, Cannot delete AccommodationType Charges
            isValid = checkAcrgAcalSK(conn, codesVO, arrListErrors);
            if (!isValid) {
                isValid = false;
            } else {
                isValid = true;
            }
        }
        if (screenName.equalsIgnoreCase("AssetClassCategory")) {
            // if children exists, Cannot delete AssetClass
            isValid = isAdditionAttributeExists(conn, codesVO, arrListErrors);
            if (!isValid) {
                isValid = false;
            } else {
                isValid = true;
            }
        }
        return isValid;
    }

    /**
     * Returns true only when the record is being deactivated (active_flag I) and the count query
     * finds at least one dependent row for this country and company. Activating a country, or a
     * new one with an empty key, returns false without querying.
     */
    public static boolean isCountryExists(Connection conn, CodesVO codesVO) throws Exception {

        String countrySK = codesVO.getData("country_sk");
        if (countrySK != null) {
            // active_flag is read only when country_sk is non-empty, and it must be present then,
            // because equalsIgnoreCase is called on it directly.
            if (countrySK.length() > 0
                    && codesVO.getData("active_flag").equalsIgnoreCase("I")) {
                HashMap<String, String> hMap = new HashMap<String, String>();
                hMap.put("CountrySk", countrySK);
                hMap.put("CompanyID", codesVO.getData("company_sk"));
                ArrayList rows = CommonCodesFactory.getInstance().executeQuery(conn,
                        "CountryCountSQL", hMap);
                for (int i = 0; i < rows.size(); i++) {
                    ArrayList arrList = (ArrayList) rows.get(i);
                    // Column 0 of each row is taken as a count, so "0" gives false and any
                    // positive value stops the loop with true.
                    Long count = Long.valueOf(arrList.get(0).toString());
                    if (count.intValue() > 0) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    
    /**
     * Same pattern as isCountryExists, but for state_sk, StateCountSQL and the StateSk parameter:
     * true means an inactive state still has dependent rows.
     */
    public static boolean isStateExists(Connection conn, CodesVO codesVO) throws Exception {
        String stateSK = codesVO.getData("state_sk");
        if (stateSK != null) {
            if (stateSK.length() > 0 && codesVO.getData("active_flag").equalsIgnoreCase("I")) {
                HashMap<String, String> hMap = new HashMap<String, String>();
                hMap.put("StateSk", stateSK);
                hMap.put("CompanyID", codesVO.getData("company_sk"));
                ArrayList rows = CommonCodesFactory.getInstance().executeQuery(conn, "StateCountSQL", hMap);
                for (int i = 0; i < rows.size(); i++) {
                    ArrayList arrList = (ArrayList) rows.get(i);
                    Long count = Long.valueOf(arrList.get(0).toString());
                    if (count.intValue() > 0) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    
    /**
     * Keyed on product_sk and company_id. When no primary key field is set (an insert), any
     * positive count returns true and the caller reports an existing GL code. When a key field is
     * set, the loop either returns false on a count other than 1 or runs on to the final false.
     */
    public static boolean isMaterialExists(Connection conn, CodesVO codesVO) throws Exception {
        String materialSK = codesVO.getData("product_sk");
        if (materialSK != null) {
            if (materialSK.length() > 0) {
                HashMap<String, String> hMap = new HashMap<String, String>();
                hMap.put("materialSK", materialSK);
                hMap.put("CompanyID", codesVO.getData("company_id"));
                ArrayList rows = CommonCodesFactory.getInstance().executeQuery(conn, "MaterialCountSQL", hMap);
                for (int i = 0; i < rows.size(); i++) {
                    ArrayList arrList = (ArrayList) rows.get(i);
                    Long count = Long.valueOf(arrList.get(0).toString());
                    if (codesVO.getPkField() == null) {
                        if (count.intValue() > 0) {
                            return true;
                        }
                    } else if (codesVO.getPkField() != null) {
                        if (count.intValue() != 1) {
                            return false;
                        }
                    }
                }
            }
        }
        return false;
    }

    
    /**
     * Checks a tax slab in two stages: first that no other slab with the same tax year, tax type,
     * category, minimum amount and field station exists, then that the new minimum follows on from
     * the existing slabs with no gap.
     */
    public static boolean isRecordExists(Connection conn, CodesVO codesVO,
            ArrayList arrListErrors) throws Exception {
        boolean isValid = true;
        StringBuffer buffer = new StringBuffer();
        // buffer holds a SQL condition fragment, not a value. A null station gives "is null", and
        // " 12 " gives "=12" after trim and parse; a non-numeric value throws
        // NumberFormatException.
        String fieldStationSK = codesVO.getData("ste_sk_ref");
        if (Utilities.isNull(fieldStationSK))
            buffer.append("is null");
        else
            buffer.append("=" + Long.parseLong(fieldStationSK.trim()));

        HashMap hMap = new HashMap();
        hMap.put("taxYearSK", codesVO.getData("tax_year_sk"));
        hMap.put("Taxtype", codesVO.getData("tax_type"));
        hMap.put("Category", codesVO.getData("category"));
        hMap.put("Minamount", codesVO.getData("min_amount"));
        hMap.put("fieldStationSK", buffer);

        // update becomes true only when the one matching row is this record itself, and that lets
        // the gap checks below be skipped for edits.
        Boolean update = false;
        ArrayList rows = CommonCodesFactory.getInstance().executeQuery(conn,
                "TaxRulesRecordExistSQL", hMap);

        String pkValue = codesVO.getData(codesVO.getPkField());
        if (rows != null && rows.size() > 0) {
            ArrayList row = (ArrayList) rows.get(0);
            String dbPKValue = (String) row.get(0);
            int rowLength = rows.size();
            // For an insert (no primary key field), any match in the duplicate query is a
            // duplicate.
            if (codesVO.getPkField() == null) {
                if (rowLength >= 1) {
                    arrListErrors.add("the slab exist for the tax year.");
                    isValid = false;
                }
            }
            if (codesVO.getPkField() != null) {

                // For an update, the first row's key must equal this record's key, ignoring case;
                // otherwise another slab already holds this position.
                if (!pkValue.equalsIgnoreCase(dbPKValue)) {

                    arrListErrors.add("the slab already exist for the tax year.");
                    isValid = false;
                } else {
                    update = true;
                }
            }

        }
        if (!isValid) {
            return false;
        } else {
            // Second stage: TaxRulesAmtCompareSQL returns the existing slabs for the same tax
            // year, company, type, category and station; column 1 of the first row is read as that
            // slab's maximum amount and column 2 as its tax_rule_sk.
            HashMap param = new HashMap();
            param.put("taxYearSK", codesVO.getData("tax_year_sk"));
            param.put("CompanyID", codesVO.getData("company_id"));
            param.put("Taxtype", codesVO.getData("tax_type"));
            param.put("Category", codesVO.getData("category"));
            param.put("fieldStationSK", buffer);
            ArrayList rowsComp = CommonCodesFactory.getInstance().executeQuery(conn,
                    "TaxRulesAmtCompareSQL", param);
            // With no existing slabs, the first slab must start at exactly 0. For example, a
            // min_amount of "100" is rejected, while "0" or "0.00" is accepted.
            if (rowsComp != null && rowsComp.size() == 0) {
                Double minAmount = Double.valueOf(codesVO.getData("min_amount"));
                if (minAmount.compareTo(new Double(0)) != 0) {
                    arrListErrors.add("the slab should start with zero for minimum amount.");
                    return false;
                }
            } else {
                // If rowsComp were null this branch would be taken, and rowsComp.get(0) would
                // throw.
                Double minAmount = Double.valueOf(codesVO.getData("min_amount"));
                ArrayList lastRow = (ArrayList) rowsComp.get(0);
                String maxAmt = (String) lastRow.get(1);
                if (maxAmt == null && !update) {
                    arrListErrors.add("there is a gap between the slab.");
                    return false;
                } else if (maxAmt != null) {
                    // The next slab must begin one unit above the previous maximum: with a stored
                    // maximum of "1000", maximumAmt is 1001.0, so a min_amount of 1001 passes and
                    // 1000 or 1002 is a gap. Updates skip this test.
                    Double maximumAmt = Double.valueOf(maxAmt) + new Double(1);
                    if (maximumAmt.compareTo(minAmount) != 0 && !update) {
                        arrListErrors.add("there is a gap between the slab.");
                        return false;
                    }
                }
            }
        }
        return true;
    }

    
    public static void updateChildRecords(Connection conn, CodesVO codesVO,
            ArrayList arrListErrors) throws Exception {

        HashMap hMap;
        String taxDecTypeSK = codesVO.getData("tax_dec_type_sk");
        ArrayList rows = new ArrayList();
        if (taxDecTypeSK != null) {
            if (taxDecTypeSK.length() > 0) {
                hMap = new HashMap();
                hMap.put("TaxDeclarationTypeSK", Long.valueOf(taxDecTypeSK));
                String status = codesVO.getData("status_flag");
                rows = CommonCodesFactory.getInstance().executeQuery(conn,
                        "TaxDeclarationGroupSQL", hMap);
                // status_flag is dereferenced without a null check, so it must be present whenever
                // tax_dec_type_sk is non-empty.
                if (status.equalsIgnoreCase("I")) {
                    for (int i = 0; i < rows.size(); i++) {
                        ArrayList row = (ArrayList) rows.get(i);
                        String taxDeclarationTypeSK = (String) row.get(0);
                        updateTaxDeclarationGroup(conn, "I", taxDeclarationTypeSK);
                    }
                }
            }
        }

    }

    /**
     * Validates a child tax declaration type against its parent (tax_dec_type_sk_ref): the parent
     * must not be inactive, and an active child's max_limit plus its siblings' total must not
     * exceed the parent's limit. Records with no parent, or whose parent is themselves, pass.
     */
    public static boolean validateStatus(Connection conn, CodesVO codesVO, ArrayList arrListErrors)
            throws Exception {

        boolean isValid = true;
        HashMap hMap;
        ArrayList rows = new ArrayList();
        ArrayList row = null;
        hMap = new HashMap();
        hMap.put("TaxDeclarationTypeSK", codesVO.getData("tax_dec_type_sk_ref"));
        String parentSK = codesVO.getData("tax_dec_type_sk_ref");
        String childSK = codesVO.getData("tax_dec_type_sk");
        String childStatus = codesVO.getData("status_flag");
        if (parentSK != null) {
            // The self-reference test keeps a top-level record pointing at its own key from being
            // compared with itself.
            if (parentSK.length() > 0 && !parentSK.equalsIgnoreCase(childSK)) {

                rows = CommonCodesFactory.getInstance().executeQuery(conn,
                        "TaxDeclarationTypeSQL", hMap);
                // Expects the parent query to return at least one row; column 3 is read as the
                // parent's status and column 6 as its maximum limit.
                row = (ArrayList) rows.get(0);
                String parentStatus = (String) row.get(3);
                if (parentStatus.equalsIgnoreCase("I")) {
                    arrListErrors.add(" the parent record is inactive.");
                    return false;
                }
                String maxLimit = codesVO.getData("max_limit");
                if (maxLimit != null) {
                    // The limit check runs only for a child with a non-empty max_limit that is
                    // active (status A).
                    if (maxLimit.length() > 0 && childStatus.equalsIgnoreCase("A")) {
                        String taxDecSK = codesVO.getData("tax_dec_type_sk");
                        // A new record has an empty key, so "0" is sent instead and the query
                        // always gets a numeric value.
                        if (taxDecSK.equalsIgnoreCase(""))
                            taxDecSK = "0";
                        HashMap hashMap = new HashMap();
                        hashMap.put("TaxDeclarationTypeSKREF", codesVO
                                .getData("tax_dec_type_sk_ref"));
                        hashMap.put("TaxDeclarationTypeSK", taxDecSK);
                        String parentDBMaxLimit = (String) row.get(6);

                        ArrayList maxLimitRows = CommonCodesFactory.getInstance().executeQuery(
                                conn, "TaxDeclarationCountMaximumAmountSQL", hashMap);

                        // Column 0 of the first row is taken as the existing siblings' total
                        // limit, as a string.
                        if ((maxLimitRows != null) && (maxLimitRows).size() > 0) {
                            ArrayList maxLimitRow = (ArrayList) maxLimitRows.get(0);
                            String childMaxLimit = (String) maxLimitRow.get(0);
                            // With no sibling total, the new limit alone is compared; otherwise
                            // the two are added. For example, siblings 400 plus new 150 gives
                            // 550.0, which is rejected against a parent limit of 500.
                            if (Utilities.isNull(childMaxLimit)) {
                                if (!Utilities.isNull(maxLimit))
                                    childMaxLimit = maxLimit;
                            } else {
                                Double totalChildLimit = Double.valueOf(childMaxLimit)
                                        + Double.valueOf(maxLimit);
                                childMaxLimit = totalChildLimit.toString();
                            }
                            // If the parent has no stored maximum, no limit applies and the record
                            // passes.
                            if (parentDBMaxLimit != null && childMaxLimit != null) {
                                if (Double.valueOf(parentDBMaxLimit).compareTo(
                                        Double.valueOf(childMaxLimit)) < 0) {
                                    arrListErrors
                                            .add(" the sum of maximum limits for the child records is greater than the maximum limit of the parent.");
                                    return false;
                                }
                            }
                        }
                    }
                }
            }
        }
        return isValid;

    }

    // Method to update status of child records.
    private static void updateTaxDeclarationGroup(Connection conn, String status,
            String taxDeclarationTypeSK) throws Exception {

        // Writes one status value to prl_tax_declaration_type for the given key, using bound
        // parameters for both values.
        PreparedStatement ps = null;
        String updateSQL = new StringBuilder().append("UPDATE prl_tax_declaration_type ")
                .append(" SET status_flag = ?")
                .append(" WHERE tax_dec_type_sk = ?")
                .toString();

        // The caller's auto-commit mode is saved so it can be put back in finally.
        boolean autoCommitSetting = conn.getAutoCommit();
        try {
            // Turning auto-commit off keeps the update in a transaction. Under JDBC, turning it
            // back on in finally commits that transaction; if the caller already had auto-commit
            // off, the update is left for the caller to commit.
            conn.setAutoCommit(false);
            ps = conn.prepareStatement(updateSQL);
            ps.setString(1, status);
            ps.setString(2, taxDeclarationTypeSK);
            ps.execute();
            ps.close();
        } catch (Exception ex) {
            // On failure the open transaction, including any earlier uncommitted work on this
            // connection, is rolled back before the exception is rethrown.
            conn.rollback();
            ex.printStackTrace();
            throw ex;
        } finally {
            if (ps != null) {
                ps.close();
            }
            if (autoCommitSetting) {
                conn.setAutoCommit(true);
            }
        }
    }

    /**
     * Rejects a leave policy when one already exists for the same leave type, employment status
     * type and active date, as LeavePolicyValidateSQL decides. The comparison differs for inserts
     * (no key value) and updates.
     */
    public static boolean validateLeavePolicy(Connection conn, CodesVO codesVO,
            ArrayList arrListErrors) throws Exception {
        boolean isValid = true;
        ArrayList rows = new ArrayList();
        String employmentStatusType = codesVO.getData("lvp_ests_sk");
        HashMap hMap = new HashMap();
        hMap.put("LeaveType", codesVO.getData("lvp_lvt_sk"));
        // A missing employment status becomes the marker "-1", so the query parameter is never
        // null and the tests below can recognise "no status".
        if (Utilities.isNull(employmentStatusType))
            employmentStatusType = "-1";
        hMap.put("EmploymentStatusType", employmentStatusType);
        // The active date is converted to a timestamp by Utilities.getTimeStamp before it is
        // bound.
        hMap.put("StatusDateDisplay", Utilities.getTimeStamp(codesVO.getData("lvp_active_date")));
        String pkValue = codesVO.getData(codesVO.getPkField());
        rows = CommonCodesFactory.getInstance().executeQuery(conn, "LeavePolicyValidateSQL", hMap);
        if (rows != null && rows.size() > 0) {
            ArrayList row = (ArrayList) rows.get(0);
            String dbPKValue = (String) row.get(0);
            int rowLength = rows.size();
            // Insert case: with exactly one match, column 2 of that row is its status key, and the
            // match counts as a duplicate only if the statuses agree.
            if (Utilities.isNull(pkValue)) {
                if (rowLength == 1) {
                    String statusSK = (String) row.get(2);
                    // && binds tighter than ||, so this reads (row status empty and input "-1") or
                    // (input equals row status). For example, input "3" against row status "3" is
                    // a duplicate, while input "-1" against "3" is not.
                    if (Utilities.isNull(statusSK) && employmentStatusType.equals("-1")
                            || employmentStatusType.equals(statusSK)) {
                        arrListErrors.add("the leave policy is already exist.");
                        isValid = false;
                    }
                } else {
                    // Two or more matches are always reported as a duplicate on insert, whatever
                    // their statuses.
                    if (rowLength >= 2) {
                        arrListErrors.add("the leave policy is already exist.");
                        isValid = false;
                    }
                }
            }
            // Update case: the first matching row must be this record, or another policy already
            // covers the combination.
            if (!Utilities.isNull(pkValue)) {
                if (!pkValue.equalsIgnoreCase(dbPKValue)) {
                    arrListErrors.add("the leave policy is already exist.");
                    isValid = false;
                }
            }
        }
        return isValid;
    }

    /**
     * Allows deleting a tax slab only when its tax_rule_sk equals column 2 of the first row that
     * TaxRulesAmtCompareSQL returns for the same year, company, type, category and station.
     */
    public static boolean isValidSlab(Connection conn, CodesVO codesVO, ArrayList arrListErrors)
            throws Exception {

        HashMap param = new HashMap();
        StringBuffer buffer = new StringBuffer();
        String fieldStationSK = codesVO.getData("ste_sk_ref");
        // Same station condition as in isRecordExists, but written with spaces, for example " =
        // 12".
        if (Utilities.isNull(fieldStationSK))
            buffer.append("is null");
        else
            buffer.append(" = " + Long.parseLong(fieldStationSK.trim()));
        param.put("taxYearSK", codesVO.getData("tax_year_sk"));
        param.put("CompanyID", codesVO.getData("company_id"));
        param.put("Taxtype", codesVO.getData("tax_type"));
        param.put("Category", codesVO.getData("category"));
        param.put("fieldStationSK", buffer);

        // Both keys are parsed as Double, so "15" and "15.0" compare equal. The query must return
        // at least one row, since get(0) is not guarded.
        Double taxRuleSK = Double.valueOf(codesVO.getData("tax_rule_sk"));
        ArrayList rowsComp = CommonCodesFactory.getInstance().executeQuery(conn,
                "TaxRulesAmtCompareSQL", param);
        ArrayList lastRow = (ArrayList) rowsComp.get(0);
        String dbTaxRuleSK = (String) lastRow.get(2);
        Double tmpTaxRuleSK = Double.valueOf(dbTaxRuleSK);
        // Any other tax_rule_sk is refused, because removing a slab that is not this row would
        // leave a gap in the amounts.
        if (taxRuleSK.compareTo(tmpTaxRuleSK) != 0) {
            arrListErrors.add(" Deleting this record will create a slab gap.");
            return false;
        }
        return true;
    }

    /**
     * Blocks deleting an accommodation type charge while an allocation still refers to it: a
     * non-null value in column 0 of the first row means a child exists. The query is expected to
     * return at least one row.
     */
    public static boolean checkAcrgAcalSK(Connection conn, CodesVO codesVO, ArrayList arrListErrors)
            throws Exception {

        HashMap param = new HashMap();
        param.put("acrgSK", codesVO.getData("acrg_sk"));
        ArrayList rowsComp = CommonCodesFactory.getInstance().executeQuery(conn,
                "AccommadationAllocationSKSQL", param);
        ArrayList selectedRow = (ArrayList) rowsComp.get(0);
        String allcationSK = (String) selectedRow.get(0);
        if (allcationSK != null) {
            arrListErrors.add(" As the child record exits.");
            return false;
        }
        return true;
    }

    // if additional attribute records exist cannot delete asset class.
    public static boolean isAdditionAttributeExists(Connection conn, CodesVO codesVO,
            ArrayList errors) throws Exception {
        // Uses the record's code field as the objectType parameter, so the lookup is by the asset
        // class code rather than by a surrogate key.
        HashMap param = new HashMap();
        try {
            param.put("objectType", codesVO.getData("code"));
            ArrayList rows = CommonCodesFactory.getInstance().executeQuery(conn,
                    "AddtionalAttributeSKForAssetClassSQL", param);
            // Any returned row means additional attributes still exist, and the user is asked to
            // delete them first; a null or empty result allows the delete.
            if (rows != null && rows.size() > 0) {
                errors.add(" Please delete additional attribute records.");
                return false;
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Detects duplicate GL account mappings for a location, earning/deduction type, GL account,
     * department and nature of job. Optional criteria are passed to the query as ready-made AND
     * fragments, and empty criteria are left out.
     */
    public static boolean validateGLAccounts(Connection conn, CodesVO codesVO,
            ArrayList arrListErrors) throws Exception {
        boolean isValid = true;
        StringBuffer department = new StringBuffer();
        StringBuffer natureOfJob = new StringBuffer();
        StringBuffer edTypeSK = new StringBuffer();
        ArrayList rows = new ArrayList();
        ArrayList glRow = new ArrayList();

        String strDepartment = codesVO.getData("dept_sk");
        String strNatureOfJob = codesVO.getData("nature_of_job_sk");
        String strEDTypeSK = codesVO.getData("e_d_type_sk");
        // Each fragment is either empty or, for example, " and dept_sk = '5'"; toSqlLiteral quotes
        // the value because the fragment is placed into the query text.
        if (!Utilities.isNull(strEDTypeSK))
            edTypeSK.append(" and e_d_type_sk = " + toSqlLiteral(strEDTypeSK));
        if (!Utilities.isNull(strDepartment))
            department.append(" and dept_sk = " + toSqlLiteral(strDepartment));
        if (!Utilities.isNull(strNatureOfJob))
            natureOfJob.append(" and nature_of_job_sk = " + toSqlLiteral(strNatureOfJob));
        System.out.println("-------edTypeSK---------" + edTypeSK);
        System.out.println("-------department---------" + department);
        System.out.println("-------natureOfJob---------" + natureOfJob);
        HashMap hMap = new HashMap();
        hMap.put("Location", codesVO.getData("location_sk"));
        hMap.put("EDTypeSK", edTypeSK);
        hMap.put("GLAccount", codesVO.getData("gl_sk"));
        hMap.put("Department", department);
        hMap.put("NatureOfJob", natureOfJob);
        String pkValue = codesVO.getData(codesVO.getPkField());
        rows = CommonCodesFactory.getInstance().executeQuery(conn, "GLAccountsValidateSQL", hMap);
        // Column 0 of each row is read as the row's key, column 4 as its department and column 5
        // as its nature of job.
        if (rows != null && rows.size() > 0) {
            ArrayList row = (ArrayList) rows.get(0);
            String dbPKValue = (String) row.get(0);
            int rowLength = rows.size();
            if (Utilities.isNull(pkValue)) {
                // Insert with one match: it is a duplicate only when both department and nature of
                // job agree with the input, where an empty value on both sides counts as
                // agreement.
                if (rowLength == 1) {
                    String deptSK = (String) row.get(4);
                    String nojSK = (String) row.get(5);
                    // For example, input dept "5" with an empty nature of job matches a row with
                    // dept "5" and a null nature of job, but not a row whose nature of job is "2".
                    if ((Utilities.isNull(nojSK) && Utilities.isNull(strNatureOfJob)
                            || (strNatureOfJob != null && strNatureOfJob.equals(nojSK)))
                            && (Utilities.isNull(deptSK) && Utilities.isNull(strDepartment)
                                    || (strDepartment != null && strDepartment.equals(deptSK)))) {
                        arrListErrors.add("duplicate records exist.");
                        isValid = false;
                    }
                }
                // Insert with several matches: if the input gives neither department nor nature of
                // job, only rows that also lack both count, and the message is added once for each
                // such row; otherwise any multiple match is a duplicate.
                if (rowLength >= 2) {
                    if (Utilities.isNull(strDepartment) && Utilities.isNull(strNatureOfJob)) {
                        for (int i = 0; i < rows.size(); i++) {
                            glRow = (ArrayList) rows.get(i);
                            String dept = (String) glRow.get(4);
                            if (Utilities.isNull(dept)) {
                                String noj = (String) glRow.get(5);
                                if (Utilities.isNull(noj)) {
                                    arrListErrors.add("duplicate records exist.");
                                    isValid = false;
                                }
                            }
                        }
                    } else {
                        arrListErrors.add("duplicate records exist.");
                        isValid = false;
                    }
                }
            }
            // Update: the first matching row must be the record being edited.
            if (!Utilities.isNull(pkValue)) {
                if (!pkValue.equalsIgnoreCase(dbPKValue)) {
                    arrListErrors.add("duplicate records exist.");
                    isValid = false;
                }
            }
        }

        return isValid;
    }

    /**
     * Wraps a value in single quotes and doubles any quote inside it, so O'Neil becomes 'O''Neil';
     * value must not be null.
     */
    private static String toSqlLiteral(String value) {
        return "'" + value.replace("'", "''") + "'";
    }

    /**
     * Validates a field station's GL access rule: a site may have one "all GLs accessible" row
     * (is_accessible Y), or rows for specific account group, type and account combinations, but
     * not both kinds. Only records with status_flag Y are checked; any other status passes at
     * once.
     */
    public static boolean validateFieldStationWiseGLAccounts(Connection conn, CodesVO codesVO, ArrayList arrListErrors) throws Exception {
        boolean isValid = true;
        ArrayList rows = new ArrayList();
        ArrayList glRow = new ArrayList();
        String accessSK = codesVO.getData("gl_account_role_access_sk");
        String accessible = codesVO.getData("is_accessible");
        String status = codesVO.getData("status_flag");
        // A missing is_accessible is taken as N and written back into the CodesVO, so the saved
        // record and the checks below agree.
        if (Utilities.isNull(accessible)) {
            accessible = "N";
            codesVO.setData("is_accessible", "N");
        }
        if (status.equals("Y")) {
            String accountGroup = codesVO.getData("gl_type_head");
            String glType = codesVO.getData("gl_type_sk");
            String glAccount = codesVO.getData("gl_account_sk");
            String siteSK = codesVO.getData("ste_sk");
            HashMap hMap = new HashMap();
            // check the combination of account group, type and account is exist or not
            if (accessible.equals("Y")) {
                // First check for an accessible record: the site may already have an accessible
                // row only if that row is this record, judged by comparing keys.
                hMap.put("accessible", "Y");
                hMap.put("siteSK", siteSK);
                rows = CommonCodesFactory.getInstance().executeQuery(conn, "FieldStationWiseGLAccountIsAccessibleFetchSQL", hMap);
                // if row exist with isaccessible is Y
                if (rows != null && rows.size() > 0) {
                    glRow = (ArrayList) rows.get(0);
                    String glSK = (String) glRow.get(0);
                    // if above conditon true but sk of row is not equal to current ssk
                    if (!glSK.equals(accessSK)) {
                        isValid = false;
                        arrListErrors.add("record exist with all GL accessible.");
                        return isValid;
                    } else {
                        isValid = true;
                    }
                }
            } else {
                // First check for a specific record: the same account group, GL type and GL
                // account at this site may exist only as this record.
                hMap.put("accountGroup", accountGroup);
                hMap.put("glType", glType);
                hMap.put("glAccount", glAccount);
                hMap.put("siteSK", siteSK);
                rows = CommonCodesFactory.getInstance().executeQuery(conn, "FieldStationWiseGLAccountCombinationFetchSQL", hMap);
                if (rows != null && rows.size() > 0) {
                    glRow = (ArrayList) rows.get(0);
                    String glSK = (String) glRow.get(0);
                    // Column 0 of the first row is its key; a different key, or a new record with
                    // no key, is a duplicate.
                    if (!glSK.equals(accessSK)) {
                        arrListErrors.add("records exist with account group, GL type and GL account combination.");
                        isValid = false;
                        return isValid;
                    } else {
                        isValid = true;
                    }

                }
            }
            // check whether a record with the opposite isaccessible flag exists for the site
            hMap = new HashMap();

            // Second check looks for rows with the opposite flag at the same site, so a Y record
            // clashes with any N rows and the reverse.
            if (accessible.equals("Y")) {
                hMap.put("accessible", "N");
            } else {
                hMap.put("accessible", "Y");
            }
            hMap.put("siteSK", siteSK);
            rows = CommonCodesFactory.getInstance().executeQuery(conn, "FieldStationWiseGLAccountIsAccessibleFetchSQL", hMap);
            if (rows != null && rows.size() > 0) {
                // if row exist with isaccessible is N or Y and size of row greater than 1
                if ((accessible.equals("Y")) || (accessible.equals("N"))) {
                    // if one row exist and its already update condition then check whether row id is same or not.
                    // if its equal then its legal
                    if (rows.size() == 1 && (!Utilities.isNull(accessSK))) {
                        // The only allowed opposite-flag match is a single row that is this record
                        // itself, as when an existing record's flag is being switched.
                        glRow = (ArrayList) rows.get(0);
                        String glSK = (String) glRow.get(0);
                        if (glSK.equals(accessSK)) {
                            isValid = true;
                        } else {
                            isValid = false;
                        }
                    } else {
                        isValid = false;
                    }

                } else {
                    isValid = false;
                }
                // The message names the kind of row that clashes: for a Y record it is the
                // existing combination rows, for an N record it is the all-accessible row.
                if (!isValid) {
                    if (accessible.equals("Y")) {
                        arrListErrors.add("records exist with account group, GL type and GL account combination.");
                    }
                    if (accessible.equals("N")) {
                        arrListErrors.add("record exist with all GL accessible.");
                    }

                }
            }
        }
        // Reaches here as true when status is not Y or no clash was found; the early returns above
        // cover the first-check failures.
        return isValid;
    }
}
