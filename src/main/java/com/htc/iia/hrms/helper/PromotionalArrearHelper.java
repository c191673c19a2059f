/*
 * Converts promotional arrear data between front-end XML and the pay and arrear objects, using
 * DOMToVO and field mappings from PromotionalArrearConstants. It also builds the deduction XML for
 * the grid, which always carries four tag groups: pf, cpf, nps and cms. preparePromoDedcutXML
 * loads every arrear difference as a formula parameter before it evaluates each deduction row's
 * formula. preparePromoDedcutSavedXML reuses the amounts already stored in the rows.
 * setPromoArrear fills a PromotionalArrear entity for either an update or an insert, and
 * setActualHeaderAttributes stamps the converted pay headers with the user and time that modified
 * them. Every method is static, and the logger is the only field.
 */
package com.htc.iia.hrms.helper;

import com.htc.iia.co.enums.HRMSProcessStatusEnum;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.vo.ActualPayHeaderVO;
import com.htc.iia.components.formula.evaluator.FormulaEvaluator;
import com.htc.iia.components.formula.evaluator.FormulaIB;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.constants.PromotionalArrearConstants;
import com.htc.iia.hrms.db.PromotionalArrear;
import com.htc.iia.hrms.form.PromotionalArrearForm;
import com.htc.iia.hrms.service.PromotionalArrearService;
import com.htc.iia.hrms.vo.PromotionalArrearVO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * helper class to convert xml to vo and back
 * 
 */
public class PromotionalArrearHelper {
    /**
     * Shared by all callers and used only by setPromoArrear, which logs the acting user's name.
     */
    static final Logger log = Logger.getInstance(PromotionalArrearHelper.class);

    /**
     * set PayHeaderDetails
     * 
     * @param form
     * @param userProfile
     * @param command
     * @return ArrayList<ActualPayHeaderVO>
     * @throws Exception
     */
    public static ArrayList<ActualPayHeaderVO> setArrearPayHeaderDetails(PromotionalArrearForm form,
            UserProfile userProfile, String command) throws Exception {
        // The extra values (audit fields, date range, flags and status) must be built first,
        // because createValuable takes them together with the XML and the field mapping.
        HashMap<String, String> othersHashMap = getOtherParameters(form, userProfile, command);
        // The VO class name is looked up in PromotionalArrearConstants.className under the key
        // "ActualPayHeaderVO", and the field mapping comes from arrearHashMap.
        ArrayList<ActualPayHeaderVO> arrearPayHeaderVO = DOMToVO.createValuable(form.getPromoarrearXML(),
                PromotionalArrearConstants.className.get("ActualPayHeaderVO"),
                PromotionalArrearConstants.arrearHashMap, othersHashMap);

        return arrearPayHeaderVO;

    }

    /**
     * set xml to string for default promotional arrear deduction
     * 
     * @param promoDeductLst,arrearList
     * @return xmlContents
     */
    public static String preparePromoDedcutXML(ArrayList promoDeductLst, ArrayList<PromotionalArrearVO> arrearList) {
        // The response always opens with the XML declaration and a ROOT element, in the same form
        // that prepareResponseXML uses.
        StringBuffer xmlContents = new StringBuffer("<?xml version='1.0' ?><ROOT>");
        // Default values for any deduction group with no matching row: an amount of 0 (BigDecimal
        // built from 0.0 prints as "0"), an SK of 0 and a code with no text.
        BigDecimal amt = new BigDecimal(0.0);
        Long sk = new Long(0);
        String edTypeCode = "";
        // These flags record which of the four groups got a real row, so that each missing group
        // is later written once with the defaults.
        Boolean isGPF = false;
        Boolean isCPF = false;
        Boolean isNPS = false;
        Boolean isCMS = false;

        /* To Evaluate the expression using FoumulaEvaluator */
        FormulaIB formulaIb = new FormulaIB();

        // A null or empty deduction list skips all evaluation and returns the NORECORDFOUND
        // message. When the list has rows, arrearList must not be null, because the loop below
        // iterates it.
        if (promoDeductLst != null && promoDeductLst.size() > 0) {
            // Assign base parameter value to formula
            for (PromotionalArrearVO arrear : arrearList) {
                // Each arrear's trimmed code becomes a variable name that deduction formulas can
                // reference, with the difference amount as its value. For example, code " BP "
                // with difference 1500 becomes parameter BP = 1500.0. A repeated code is passed
                // again with the later value.
                formulaIb.addExpressionParameters(arrear.getCode().trim(), arrear.getDifferenceAmount().doubleValue());
            }

            // Each row is used by position: index 3 holds the ED type SK as numeric text, index 4
            // holds the deduction code, and index 8 holds the amount. Every row needs at least 9
            // elements.
            for (int i = 0; i < promoDeductLst.size(); i++) {
                ArrayList promoDeductLstRow = new ArrayList();
                // The row taken from the caller's list is changed in place below, so the caller
                // sees the evaluated amount at index 8.
                promoDeductLstRow = (ArrayList) promoDeductLst.get(i);

                try {
                    // Get PAY_ED_TYPE_SK and its corresponding Foumula
                    String formula = PromotionalArrearService.getInstance().getCalculationFormula(
                            Long.parseLong(promoDeductLstRow.get(3).toString()));

                    // The same FormulaIB is reused for every row. Only the expression changes, and
                    // the parameters loaded above stay in place.
                    formulaIb.setExpression(formula);

                    // Evaluate Foumula and get evaludated amount
                    Double amount = FormulaEvaluator.evaluate(formulaIb);

                    // Set amount as evaluated amount
                    promoDeductLstRow.set(8, Utilities.roundTo(amount.doubleValue(), 0));

                } catch (Exception e) {
                    // If the formula lookup, evaluation or rounding fails, the stack trace is
                    // printed and processing continues. The row then keeps whatever value it
                    // already had at index 8 and is still classified below.
                    e.printStackTrace();
                }
                // Rows are sorted into groups by code, ignoring case. A code other than GPF, CPF,
                // NPS or CMS adds nothing to the XML.
                if (promoDeductLstRow.get(4).toString() != null) {
                    // For example, a row with SK "15", code "gpf" and a rounded amount that prints
                    // as 1200 appends
                    // <pfAmt>1200</pfAmt><pfEDTypeSK>15</pfEDTypeSK><pfEDTypeCode>gpf</pfEDTypeCode>.
                    // The code keeps the case it had in the row.
                    if (promoDeductLstRow.get(4).toString().equalsIgnoreCase("GPF")) {
                        // A null amount leaves the group's flag unset, so the defaults are written
                        // for this group later. The amount text must be parseable by BigDecimal,
                        // or the exception ends the method.
                        if (promoDeductLstRow.get(8) != null) {
                            isGPF = true;
                            BigDecimal pfAmt = new BigDecimal(promoDeductLstRow.get(8).toString());
                            Long pfEDTypeSK = Long.parseLong(promoDeductLstRow.get(3).toString());
                            String pfEDTypeCode = promoDeductLstRow.get(4).toString();
                            xmlContents.append("<pfAmt>" + pfAmt + "</pfAmt>");
                            xmlContents.append("<pfEDTypeSK>" + pfEDTypeSK + "</pfEDTypeSK>");
                            xmlContents.append("<pfEDTypeCode>" + pfEDTypeCode + "</pfEDTypeCode>");
                        }
                    } else if (promoDeductLstRow.get(4).toString().equalsIgnoreCase("CPF")) {
                        if (promoDeductLstRow.get(8) != null) {
                            isCPF = true;
                            BigDecimal cpfAmt = new BigDecimal(promoDeductLstRow.get(8).toString());
                            Long cpfEDTypeSK = Long.parseLong(promoDeductLstRow.get(3).toString());
                            String cpfEDTypeCode = promoDeductLstRow.get(4).toString();
                            xmlContents.append("<cpfAmt>" + cpfAmt + "</cpfAmt>");
                            xmlContents.append("<cpfEDTypeSK>" + cpfEDTypeSK + "</cpfEDTypeSK>");
                            xmlContents.append("<cpfEDTypeCode>" + cpfEDTypeCode + "</cpfEDTypeCode>");
                        }

                    } else if (promoDeductLstRow.get(4).toString().equalsIgnoreCase("NPS")) {
                        if (promoDeductLstRow.get(8) != null) {
                            isNPS = true;
                            BigDecimal npsAmt = new BigDecimal(promoDeductLstRow.get(8).toString());
                            Long npsEDTypeSK = Long.parseLong(promoDeductLstRow.get(3).toString());
                            String npsEDTypeCode = promoDeductLstRow.get(4).toString();
                            xmlContents.append("<npsAmt>" + npsAmt + "</npsAmt>");
                            xmlContents.append("<npsEDTypeSK>" + npsEDTypeSK + "</npsEDTypeSK>");
                            xmlContents.append("<npsEDTypeCode>" + npsEDTypeCode + "</npsEDTypeCode>");
                        }
                    } else if (promoDeductLstRow.get(4).toString().equalsIgnoreCase("CMS")) {
                        if (promoDeductLstRow.get(8) != null) {
                            isCMS = true;
                            BigDecimal cmsAmt = new BigDecimal(promoDeductLstRow.get(8).toString());
                            Long cmsEDTypeSK = Long.parseLong(promoDeductLstRow.get(3).toString());
                            String cmsEDTypeCode = promoDeductLstRow.get(4).toString();
                            xmlContents.append("<cmsAmt>" + cmsAmt + "</cmsAmt>");
                            xmlContents.append("<cmsEDTypeSK>" + cmsEDTypeSK + "</cmsEDTypeSK>");
                            xmlContents.append("<cmsEDTypeCode>" + cmsEDTypeCode + "</cmsEDTypeCode>");
                        }
                    }
                }
            }
            // Each group not filled by a row gets a default block, so the consumer always finds
            // all four groups. A second row with the same code appends a second set of that
            // group's tags.
            if (!isGPF) {
                xmlContents.append("<pfAmt>" + amt + "</pfAmt>");
                xmlContents.append("<pfEDTypeSK>" + sk + "</pfEDTypeSK>");
                xmlContents.append("<pfEDTypeCode>" + edTypeCode + "</pfEDTypeCode>");
            }
            if (!isCPF) {
                xmlContents.append("<cpfAmt>" + amt + "</cpfAmt>");
                xmlContents.append("<cpfEDTypeSK>" + sk + "</cpfEDTypeSK>");
                xmlContents.append("<cpfEDTypeCode>" + edTypeCode + "</cpfEDTypeCode>");
            }
            if (!isNPS) {
                xmlContents.append("<npsAmt>" + amt + "</npsAmt>");
                xmlContents.append("<npsEDTypeSK>" + sk + "</npsEDTypeSK>");
                xmlContents.append("<npsEDTypeCode>" + edTypeCode + "</npsEDTypeCode>");
            }
            if (!isCMS) {
                xmlContents.append("<cmsAmt>" + amt + "</cmsAmt>");
                xmlContents.append("<cmsEDTypeSK>" + sk + "</cmsEDTypeSK>");
                xmlContents.append("<cmsEDTypeCode>" + edTypeCode + "</cmsEDTypeCode>");
            }

            // The ROOT element is closed only on the path with records. The NORECORDFOUND message
            // builds its own complete document.
            xmlContents.append("</ROOT>");
            return xmlContents.toString();

        } else {
            // With no deduction rows, the result is <?xml version='1.0'
            // ?><ROOT><message>NORECORDFOUND</message></ROOT>.
            return prepareResponseXML("NORECORDFOUND");
        }
    }

    /**
     * get all the mandatory params to convert form parameters to VO
     * 
     * @param form
     * @param userProfile
     * @param command
     * @return
     */

    private static HashMap<String, String> getOtherParameters(PromotionalArrearForm form, UserProfile userProfile,
            String command) {

        // Supplies, as strings, values that DOMToVO takes with the XML: audit user and time,
        // company, the form's date range and fixed flags. Dates are stored through toString.
        HashMap<String, String> otherParameters = new HashMap<String, String>();
        otherParameters.put("userCreated", userProfile.getUserName());
        otherParameters.put("dateCreated", Utilities.now().toString());
        otherParameters.put("companyID", userProfile.getCompanyID());
        otherParameters.put("fromDate", form.getDateFrom());
        otherParameters.put("toDate", form.getDateTo());
        // Fixed flags for a newly generated arrear: not printed, not approved, zero eligible days,
        // and marked as an arrear.
        otherParameters.put("print", new String("false"));
        otherParameters.put("approved", new String("false"));
        otherParameters.put("eligibleDays", new String("0"));
        otherParameters.put("arrear", new String("true"));
        otherParameters.put("dateGeneration", Utilities.getCurrentDateWithoutTime().toString());
        // The match is exact and case-sensitive. Only "Submit" gives the SUBMITTED status with
        // submitted=true. Any other command, including null, gives the APPROVED status with
        // submitted=false.
        if ("Submit".equals(command)) {
            otherParameters.put("status", HRMSProcessStatusEnum.SUBMITTED.getCode());
            otherParameters.put("submitted", new String("true"));
        } else {
            otherParameters.put("status", HRMSProcessStatusEnum.APPROVED.getCode());
            otherParameters.put("submitted", new String("false"));
        }
        return otherParameters;

    }

    /**
     * Method to convert xml of promotional arrear to VOs
     * 
     * @param xmlData
     * @return Collection of PromotionalArrear VO
     * @throws Exception
     */
    public static ArrayList<PromotionalArrearVO> toEntity(String xmlData) throws Exception {
        // Prints debug markers and the mapping to standard output on every call.
        System.out.println("11111");
        System.out.println("PromotionalArrearConstants.getPromotionalArrearXmlVoMapping()  "
                + PromotionalArrearConstants.getPromotionalArrearXmlVoMapping());
        // No extra parameters are passed, so only the fields in the mapping are filled from the
        // XML. The raw list is returned as the typed result without checks.
        ArrayList convertedEntity = DOMToVO.createValuable(xmlData,
                "com.htc.iia.hrms.vo.PromotionalArrearVO", PromotionalArrearConstants.getPromotionalArrearXmlVoMapping());

        return convertedEntity;
    }

    /**
     * set xml to string for saved grid
     * 
     * @param promoDeductLst
     * @return xmlContents
     */
    public static String preparePromoDedcutSavedXML(ArrayList promoDeductLst) {
        // Builds the same four-group XML as preparePromoDedcutXML but does not evaluate formulas.
        // Each row's index 8 amount is used as already stored.
        StringBuffer xmlContents = new StringBuffer("<?xml version='1.0' ?><ROOT>");
        BigDecimal amt = new BigDecimal(0.0);
        Long sk = new Long(0);
        String edTypeCode = "";
        Boolean isGPF = false;
        Boolean isCPF = false;
        Boolean isNPS = false;
        Boolean isCMS = false;
        // A null or empty list returns the NORECORDFOUND message instead of the grid XML.
        if (promoDeductLst != null && promoDeductLst.size() > 0) {

            for (int i = 0; i < promoDeductLst.size(); i++) {
                ArrayList promoDeductLstRow = new ArrayList();
                promoDeductLstRow = (ArrayList) promoDeductLst.get(i);

                // Sorting and tag output match the formula path exactly: index 4 is the code
                // (ignoring case), index 3 is the SK, and index 8 is the amount, with a null
                // amount falling back to defaults.
                if (promoDeductLstRow.get(4).toString() != null) {
                    if (promoDeductLstRow.get(4).toString().equalsIgnoreCase("GPF")) {
                        if (promoDeductLstRow.get(8) != null) {
                            isGPF = true;
                            BigDecimal pfAmt = new BigDecimal(promoDeductLstRow.get(8).toString());
                            Long pfEDTypeSK = Long.parseLong(promoDeductLstRow.get(3).toString());
                            String pfEDTypeCode = promoDeductLstRow.get(4).toString();
                            xmlContents.append("<pfAmt>" + pfAmt + "</pfAmt>");
                            xmlContents.append("<pfEDTypeSK>" + pfEDTypeSK + "</pfEDTypeSK>");
                            xmlContents.append("<pfEDTypeCode>" + pfEDTypeCode + "</pfEDTypeCode>");
                        }
                    } else if (promoDeductLstRow.get(4).toString().equalsIgnoreCase("CPF")) {
                        if (promoDeductLstRow.get(8) != null) {
                            isCPF = true;
                            BigDecimal cpfAmt = new BigDecimal(promoDeductLstRow.get(8).toString());
                            Long cpfEDTypeSK = Long.parseLong(promoDeductLstRow.get(3).toString());
                            String cpfEDTypeCode = promoDeductLstRow.get(4).toString();
                            xmlContents.append("<cpfAmt>" + cpfAmt + "</cpfAmt>");
                            xmlContents.append("<cpfEDTypeSK>" + cpfEDTypeSK + "</cpfEDTypeSK>");
                            xmlContents.append("<cpfEDTypeCode>" + cpfEDTypeCode + "</cpfEDTypeCode>");
                        }

                    } else if (promoDeductLstRow.get(4).toString().equalsIgnoreCase("NPS")) {
                        if (promoDeductLstRow.get(8) != null) {
                            isNPS = true;
                            BigDecimal npsAmt = new BigDecimal(promoDeductLstRow.get(8).toString());
                            Long npsEDTypeSK = Long.parseLong(promoDeductLstRow.get(3).toString());
                            String npsEDTypeCode = promoDeductLstRow.get(4).toString();
                            xmlContents.append("<npsAmt>" + npsAmt + "</npsAmt>");
                            xmlContents.append("<npsEDTypeSK>" + npsEDTypeSK + "</npsEDTypeSK>");
                            xmlContents.append("<npsEDTypeCode>" + npsEDTypeCode + "</npsEDTypeCode>");
                        }
                    } else if (promoDeductLstRow.get(4).toString().equalsIgnoreCase("CMS")) {
                        if (promoDeductLstRow.get(8) != null) {
                            isCMS = true;
                            BigDecimal cmsAmt = new BigDecimal(promoDeductLstRow.get(8).toString());
                            Long cmsEDTypeSK = Long.parseLong(promoDeductLstRow.get(3).toString());
                            String cmsEDTypeCode = promoDeductLstRow.get(4).toString();
                            xmlContents.append("<cmsAmt>" + cmsAmt + "</cmsAmt>");
                            xmlContents.append("<cmsEDTypeSK>" + cmsEDTypeSK + "</cmsEDTypeSK>");
                            xmlContents.append("<cmsEDTypeCode>" + cmsEDTypeCode + "</cmsEDTypeCode>");
                        }
                    }
                }
            }
            // Every group with no usable row is filled with a zero amount, zero SK and a code with
            // no text, so all four groups are always present.
            if (!isGPF) {
                xmlContents.append("<pfAmt>" + amt + "</pfAmt>");
                xmlContents.append("<pfEDTypeSK>" + sk + "</pfEDTypeSK>");
                xmlContents.append("<pfEDTypeCode>" + edTypeCode + "</pfEDTypeCode>");
            }
            if (!isCPF) {
                xmlContents.append("<cpfAmt>" + amt + "</cpfAmt>");
                xmlContents.append("<cpfEDTypeSK>" + sk + "</cpfEDTypeSK>");
                xmlContents.append("<cpfEDTypeCode>" + edTypeCode + "</cpfEDTypeCode>");
            }
            if (!isNPS) {
                xmlContents.append("<npsAmt>" + amt + "</npsAmt>");
                xmlContents.append("<npsEDTypeSK>" + sk + "</npsEDTypeSK>");
                xmlContents.append("<npsEDTypeCode>" + edTypeCode + "</npsEDTypeCode>");
            }
            if (!isCMS) {
                xmlContents.append("<cmsAmt>" + amt + "</cmsAmt>");
                xmlContents.append("<cmsEDTypeSK>" + sk + "</cmsEDTypeSK>");
                xmlContents.append("<cmsEDTypeCode>" + edTypeCode + "</cmsEDTypeCode>");
            }
            // The ROOT element is closed here, after both the row groups and the default groups.
            xmlContents.append("</ROOT>");
            return xmlContents.toString();

        } else {
            return prepareResponseXML("NORECORDFOUND");
        }
    }

    /**
     * populate the given message content to the response xml
     * 
     * @param message
     * @return
     */
    protected static String prepareResponseXML(String message) {
        // Wraps the message in a ROOT element inside a single message tag. The message text is
        // inserted exactly as given.
        StringBuffer responseXML = new StringBuffer();

        responseXML.append("<?xml version='1.0' ?><ROOT>");
        responseXML.append("<message>" + message);
        responseXML.append("</message>"); // end message tag
        responseXML.append("</ROOT>"); // end root tag

        return responseXML.toString();
    }

    /**
     * add values to the promo arrear table
     * 
     * @param form
     * @param userProfile
     * @param promotionalArrear
     * @throws Exception
     */
    public static void setPromoArrear(PromotionalArrearForm form, UserProfile userProfile,
            PromotionalArrear promotionalArrear) throws Exception {
        log.info("userProfile.getUserName()--->" + userProfile.getUserName());

        // A form that carries an arrear SK is treated as an update: only the SK, remarks and the
        // modifier and modified-time fields are set. Otherwise a new record is filled with
        // employee, company, site, effective dates and creator fields.
        if (!Utilities.isNull(form.getPromoArrearSK())) {
            promotionalArrear.setPromoArrearSK(Long.parseLong(form.getPromoArrearSK()));
            promotionalArrear.setRemarks(form.getRemarks());
            promotionalArrear.setUserModified(userProfile.getUserName());
            promotionalArrear.setDateModified(Utilities.now());

        } else {
            // Employee SK and field station must be numeric text, or parseLong throws a
            // NumberFormatException and the entity is left partly filled.
            promotionalArrear.setPrsSK(Long.parseLong(form.getEmployeeSK()));
            promotionalArrear.setCompanyID(userProfile.getCompanyID());
            promotionalArrear.setSiteSK(Long.parseLong(form.getFieldStation()));
            promotionalArrear.setEffDateFrom(Utilities.getTimestampFromDispDate(form.getDateFrom()));
            promotionalArrear.setEffDateTo(Utilities.getTimestampFromDispDate(form.getDateTo()));
            promotionalArrear.setGeneratedBy(userProfile.getUserName());
            promotionalArrear.setRemarks(form.getRemarks());
            promotionalArrear.setUserCreated(userProfile.getUserName());
            promotionalArrear.setDateCreated(Utilities.now());

        }
    }

    /**
     * set modification attributes to actual pay header
     * 
     * @param userProfile
     * @param arrearPayHeaderVO
     */
    public static void setActualHeaderAttributes(UserProfile userProfile, ArrayList<ActualPayHeaderVO> arrearPayHeaderVO) {

        // A null list throws a NullPointerException. An empty list does nothing.
        for (ActualPayHeaderVO actualPayHeaderVO : arrearPayHeaderVO) {
            actualPayHeaderVO.setUserModified(userProfile.getUserName());
            // Utilities.now() is called for each header, so the timestamps on a list of headers
            // may differ slightly.
            actualPayHeaderVO.setDateModified(Utilities.now());
        }

    }

}
