/*
 * Builds DA arrear records and their pay header lines from form input, XML and positional result
 * rows. The XML conversions share getOtherParameters, whose command argument decides the status.
 * setDAArrear fills the DAArrear entity, creating or updating depending on whether the form
 * carries a key. For recalculation, setParameterForRecalculate fills a map whose DateFrom and
 * DateTo entries the row-based setters later read. Those setters also copy company and creator
 * fields from the DAArrear, so the map and the entity must be prepared first.
 */
package com.htc.iia.hrms.helper;

import com.htc.iia.co.enums.HRMSProcessStatusEnum;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.vo.ActualPayHeaderVO;
import com.htc.iia.co.vo.DAArrearVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.hrms.constants.DAArrearConstants;
import com.htc.iia.hrms.db.DAArrear;
import com.htc.iia.hrms.form.DAArrearForm;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

public class DAArrearHelper {
    final static Logger log = Logger.getInstance(DAArrearHelper.class);

    /**
     * Parses the form's arrear XML into pay header VOs using the arrear mapping and the extra
     * values for the given command, then logs the result serialized back to XML.
     */
    public static ArrayList<ActualPayHeaderVO> setArrearPayHeaderDetails(DAArrearForm form, UserProfile userProfile,
	    String command) throws Exception {

	HashMap<String, String> othersHashMap = getOtherParameters(form, userProfile, command);
	ArrayList<ActualPayHeaderVO> arrearPayHeaderVO = DOMToVO.createValuable(form.getDaarrearXML(),
		DAArrearConstants.className.get("ActualPayHeaderVO"), DAArrearConstants.arrearHashMap, othersHashMap);
	log.info("xml ------" + XMLGenerationUtil.toXML(arrearPayHeaderVO));

	return arrearPayHeaderVO;

    }

    /**
     * Builds the extra values passed to each XML conversion: creator and creation time, company,
     * the form's date range, fixed flags (not printed, not approved, zero eligible days, arrear)
     * and today's date. Only command decides status: exactly "Submit" gives SUBMITTED with
     * submitted true; anything else, null included, gives APPROVED with submitted false.
     */
    private static HashMap<String, String> getOtherParameters(DAArrearForm form, UserProfile userProfile, String command) {

	HashMap<String, String> otherParameters = new HashMap<String, String>();
	otherParameters.put("userCreated", userProfile.getUserName());
	otherParameters.put("dateCreated", Utilities.now().toString());
	otherParameters.put("companyID", userProfile.getCompanyID());
	otherParameters.put("fromDate", form.getDateFrom());
	otherParameters.put("toDate", form.getDateTo());
	otherParameters.put("print", new String("false"));
	otherParameters.put("approved", new String("false"));
	otherParameters.put("eligibleDays", new String("0"));
	otherParameters.put("arrear", new String("true"));
	otherParameters.put("dateGeneration", Utilities.getCurrentDateWithoutTime().toString());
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
     * A form key selects the update branch, which leaves site, department, designation, company
     * and creator untouched and stamps the modifier. Without a key, the create branch fills those
     * and stamps creator and generator.
     */
    public static void setDAArrear(DAArrearForm form, UserProfile userProfile, DAArrear daArrear) throws Exception {
	if (!Utilities.isNull(form.getDaArrearSK())) {
	    daArrear.setDaArrearSK(Long.parseLong(form.getDaArrearSK()));
	    // On update the old percentages are optional, but the new ones are parsed unconditionally,
	    // so a missing or non-numeric value throws.
	    if (!Utilities.isNull(form.getOldPercent()))
		daArrear.setOldDAPercentage(Double.parseDouble(form.getOldPercent()));
	    if (!Utilities.isNull(form.getOldTAPercent()))
		daArrear.setOldTAPercentage(Double.parseDouble(form.getOldTAPercent()));
	    daArrear.setNewDAPercentage(Double.parseDouble(form.getNewPercent()));
	    daArrear.setNewTAPercentage(Double.parseDouble(form.getNewTAPercent()));
	    daArrear.setEffDateFrom(Utilities.getTimestampFromDispDate(form.getDateFrom()));
	    daArrear.setEffDateTo(Utilities.getTimestampFromDispDate(form.getDateTo()));
	    daArrear.setRemarks(form.getRemarks());
	    daArrear.setUserModified(userProfile.getUserName());
	    daArrear.setDateModified(Utilities.now());
	} else {
	    // On create, all four percentages and the field station must be numbers; department and
	    // designation are optional.
	    daArrear.setOldDAPercentage(Double.parseDouble(form.getOldPercent()));
	    daArrear.setNewDAPercentage(Double.parseDouble(form.getNewPercent()));
	    daArrear.setOldTAPercentage(Double.parseDouble(form.getOldTAPercent()));
	    daArrear.setNewTAPercentage(Double.parseDouble(form.getNewTAPercent()));
	    daArrear.setSiteSK(Long.parseLong(form.getFieldStation()));
	    if (!Utilities.isNull(form.getDepartmentSK()))
		daArrear.setOrgsStrucSK(Long.parseLong(form.getDepartmentSK()));
	    if (!Utilities.isNull(form.getDesignationSK()))
		daArrear.setRoleSK(Long.parseLong(form.getDesignationSK()));
	    daArrear.setRemarks(form.getRemarks());
	    daArrear.setCompanyID(userProfile.getCompanyID());
	    daArrear.setEffDateFrom(Utilities.getTimestampFromDispDate(form.getDateFrom()));
	    daArrear.setEffDateTo(Utilities.getTimestampFromDispDate(form.getDateTo()));
	    daArrear.setGeneratedBy(userProfile.getUserName());
	    daArrear.setUserCreated(userProfile.getUserName());
	    daArrear.setDateCreated(Utilities.now());
	}
    }

    /**
     * Stamps every header with the current user and time; an empty list is left as it is.
     */
    public static void setActualHeaderAttributes(UserProfile userProfile,
	    ArrayList<ActualPayHeaderVO> arrearPayHeaderVO) {

	for (ActualPayHeaderVO actualPayHeaderVO : arrearPayHeaderVO) {
	    actualPayHeaderVO.setUserModified(userProfile.getUserName());
	    actualPayHeaderVO.setDateModified(Utilities.now());

	}

    }

    /**
     * Request values go in as strings and form values wrapped in StringBuffer; the row setters
     * read DateFrom and DateTo back with toString. The request must contain Filter, as its value
     * is dereferenced.
     */
    public static void setParameterForRecalculate(DAArrearForm form, HttpServletRequest request, HashMap hParam) {
	StringBuffer sb = new StringBuffer();

	hParam.put("daArrearSK", request.getParameter("daArrearSK"));
	hParam.put("companyID", request.getParameter("companyID"));
	hParam.put("deleteStatus", request.getParameter("deleteStatus"));

	hParam.put("OldPercent", new StringBuffer(form.getOldPercent()));
	hParam.put("NewPercent", new StringBuffer(form.getNewPercent()));
	hParam.put("DateFrom", new StringBuffer(form.getDateFrom()));
	hParam.put("DateTo", new StringBuffer(form.getDateTo()));
	hParam.put("Filter", new StringBuffer(request.getParameter("Filter").toString()));

    }

    /**
     * Fills one header from a positional result row whose layout depends on edtypecount. With 1,
     * type and amounts come from indexes 16, 6, 8 and 9; otherwise they come from 17, 11, 13 and
     * 14. Index 15 feeds gross, net and total arrear alike, e.g. "1250.00" there makes all three
     * 1250.00, with deductions and surrender 0.00.
     */
    public static void setArrearPayHeaderDetails(ArrayList list, ActualPayHeaderVO actualPayHeaderVO,
	    DAArrear daArrear, int edtypecount, HashMap hParam) {

	if (edtypecount == 1) {
	    actualPayHeaderVO.setPersonSK(Long.parseLong(list.get(1).toString()));
	    actualPayHeaderVO.setEdTypeSK(Long.parseLong(list.get(16).toString()));
	    actualPayHeaderVO.setCurrentAmt(new BigDecimal(list.get(6).toString()));
	    actualPayHeaderVO.setIncrementAmt(new BigDecimal(list.get(8).toString()));
	    actualPayHeaderVO.setEdTypeAmt(new BigDecimal(list.get(9).toString()));
	    actualPayHeaderVO.setGrossPay(new BigDecimal(list.get(15).toString()));
	    actualPayHeaderVO.setNetPay(new BigDecimal(list.get(15).toString()));
	    actualPayHeaderVO.setTotalDeductions(new BigDecimal("0.00"));
	    actualPayHeaderVO.setSurrenderAmount(new BigDecimal("0.00"));
	    actualPayHeaderVO.setTotalArrearAmount(new BigDecimal(list.get(15).toString()));

	} else {
	    actualPayHeaderVO.setPersonSK(Long.parseLong(list.get(1).toString()));
	    actualPayHeaderVO.setEdTypeSK(Long.parseLong(list.get(17).toString()));
	    actualPayHeaderVO.setCurrentAmt(new BigDecimal(list.get(11).toString()));
	    actualPayHeaderVO.setIncrementAmt(new BigDecimal(list.get(13).toString()));
	    actualPayHeaderVO.setEdTypeAmt(new BigDecimal(list.get(14).toString()));
	    actualPayHeaderVO.setGrossPay(new BigDecimal(list.get(15).toString()));
	    actualPayHeaderVO.setNetPay(new BigDecimal(list.get(15).toString()));
	    actualPayHeaderVO.setTotalDeductions(new BigDecimal("0.00"));
	    actualPayHeaderVO.setSurrenderAmount(new BigDecimal("0.00"));
	    actualPayHeaderVO.setTotalArrearAmount(new BigDecimal(list.get(15).toString()));
	}

	// Common to both layouts: status APPROVED, yet the submitted and approved flags are false,
	// matching the non-Submit branch of getOtherParameters.
	actualPayHeaderVO.setStatus(HRMSProcessStatusEnum.APPROVED.getCode());
	actualPayHeaderVO.setSubmitted(false);
	actualPayHeaderVO.setApproved(false);
	actualPayHeaderVO.setPrint(false);
	actualPayHeaderVO.setEligibleDays(new Double(0.0));
	actualPayHeaderVO.setArrear(true);
	actualPayHeaderVO.setDateGeneration(Utilities.getCurrentDateWithoutTime());

	// hParam must hold DateFrom and DateTo, as setParameterForRecalculate puts them.
	actualPayHeaderVO.setFromDate(hParam.get("DateFrom").toString());
	actualPayHeaderVO.setToDate(hParam.get("DateTo").toString());

	// Creator fields come from the arrear's modifier fields, which setDAArrear fills only on its
	// update branch.
	actualPayHeaderVO.setCompanyID(daArrear.getCompanyID());
	actualPayHeaderVO.setUserCreated(daArrear.getUserModified());
	actualPayHeaderVO.setDateCreated(daArrear.getDateModified());

    }

    /**
     * Pensioner layout: only edtypecount 1 is handled, with type at index 11 and gross, net and
     * total arrear all from index 10. For any other count, person and amounts are left unchanged
     * while the common fields below are still set.
     */
    public static void setArrearPayHeaderDetailsForPensioner(ArrayList list, ActualPayHeaderVO actualPayHeaderVO,
	    DAArrear daArrear, int edtypecount, HashMap hParam) {

	if (edtypecount == 1) {
	    actualPayHeaderVO.setPersonSK(Long.parseLong(list.get(1).toString()));
	    actualPayHeaderVO.setEdTypeSK(Long.parseLong(list.get(11).toString()));
	    actualPayHeaderVO.setCurrentAmt(new BigDecimal(list.get(6).toString()));
	    actualPayHeaderVO.setIncrementAmt(new BigDecimal(list.get(8).toString()));
	    actualPayHeaderVO.setEdTypeAmt(new BigDecimal(list.get(9).toString()));
	    actualPayHeaderVO.setGrossPay(new BigDecimal(list.get(10).toString()));
	    actualPayHeaderVO.setNetPay(new BigDecimal(list.get(10).toString()));
	    actualPayHeaderVO.setTotalDeductions(new BigDecimal("0.00"));
	    actualPayHeaderVO.setSurrenderAmount(new BigDecimal("0.00"));
	    actualPayHeaderVO.setTotalArrearAmount(new BigDecimal(list.get(10).toString()));

	}

	actualPayHeaderVO.setStatus(HRMSProcessStatusEnum.APPROVED.getCode());
	actualPayHeaderVO.setSubmitted(false);
	actualPayHeaderVO.setApproved(false);
	actualPayHeaderVO.setPrint(false);
	actualPayHeaderVO.setEligibleDays(new Double(0.0));
	actualPayHeaderVO.setArrear(true);
	actualPayHeaderVO.setDateGeneration(Utilities.getCurrentDateWithoutTime());

	actualPayHeaderVO.setFromDate(hParam.get("DateFrom").toString());
	actualPayHeaderVO.setToDate(hParam.get("DateTo").toString());

	actualPayHeaderVO.setCompanyID(daArrear.getCompanyID());
	actualPayHeaderVO.setUserCreated(daArrear.getUserModified());
	actualPayHeaderVO.setDateCreated(daArrear.getDateModified());

    }

    /**
     * Same parsing as the XML form of setArrearPayHeaderDetails, but into DAArrearVO with the
     * key-tag mapping; unlike the other methods it is an instance method.
     */
    public ArrayList<DAArrearVO> convertXMLToDAArrear(DAArrearForm form, UserProfile userProfile, String command)
	    throws Exception {
	HashMap<String, String> othersHashMap = getOtherParameters(form, userProfile, command);
	ArrayList<DAArrearVO> daList = DOMToVO.createValuable(form.getDaarrearXML(),
		DAArrearConstants.className.get("DAArrearVO"), DAArrearConstants.hMapActualPayHeaderSKTag,
		othersHashMap);
	log.info("xml ------" + XMLGenerationUtil.toXML(daList));
	return daList;
    }

}
