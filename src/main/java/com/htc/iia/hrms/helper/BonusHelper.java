/*
 * Prepares bonus data for persistence and arrear payment. Bonus grid XML becomes ActualPayHeaderVO
 * or BonusVO lists, form fields fill a Bonus entity, and raw query rows fill individual arrear pay
 * headers. The XML conversions share one parameter map from getOtherParameters, whose status and
 * submitted values depend on whether the command is Submit. For recalculation,
 * setParameterForRecalculate loads request and form values into a map, and the row-based
 * setArrearPayHeaderDetails later reads its DateFrom and DateTo entries, so the map must be filled
 * first.
 */
package com.htc.iia.hrms.helper;

import com.htc.iia.co.enums.HRMSProcessStatusEnum;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.vo.ActualPayHeaderVO;
import com.htc.iia.co.vo.BonusVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.hrms.constants.BonusConstants;
import com.htc.iia.hrms.db.Bonus;
import com.htc.iia.hrms.form.BonusForm;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

public class BonusHelper {

	/** The Logger */
	static final Logger log = Logger.getInstance(BonusHelper.class);

	/**
	 * Parses the bonus XML into arrear pay headers. Any null gross pay, total deductions, net pay,
	 * increment or current amount becomes zero, and a null slip number becomes the string "0". The
	 * resulting list is then logged as XML.
	 */
	public static ArrayList<ActualPayHeaderVO> setArrearPayHeaderDetails(BonusForm form, UserProfile userProfile,
			String command) throws Exception {

		HashMap<String, String> othersHashMap = getOtherParameters(form, userProfile, command);
		ArrayList<ActualPayHeaderVO> arrearPayHeaderVO = DOMToVO.createValuable(form.getBonusXML(),
				BonusConstants.className.get("ActualPayHeaderVO"), BonusConstants.arrearHashMap, othersHashMap);
		System.out.println("-----Modified--------------");
		for (ActualPayHeaderVO arrearPayHeader : arrearPayHeaderVO) {
			if (arrearPayHeader.getGrossPay() != null) {
				arrearPayHeader.setGrossPay(arrearPayHeader.getGrossPay());

			} else {

				arrearPayHeader.setGrossPay(new BigDecimal(0));

			}
			if (arrearPayHeader.getSlipNumber() != null) {
				arrearPayHeader.setSlipNumber(arrearPayHeader.getSlipNumber());

			} else {

				arrearPayHeader.setSlipNumber(new BigDecimal(0).toString());

			}
			if (arrearPayHeader.getTotalDeductions() != null) {
				arrearPayHeader.setTotalDeductions(arrearPayHeader.getTotalDeductions());

			} else {

				arrearPayHeader.setTotalDeductions(new BigDecimal(0));

			}
			if (arrearPayHeader.getNetPay() != null) {
				arrearPayHeader.setNetPay(arrearPayHeader.getNetPay());

			} else {

				arrearPayHeader.setNetPay(new BigDecimal(0));

			}
			if (arrearPayHeader.getIncrementAmt() != null) {
				arrearPayHeader.setIncrementAmt(arrearPayHeader.getIncrementAmt());

			} else {

				arrearPayHeader.setIncrementAmt(new BigDecimal(0));

			}
			if (arrearPayHeader.getCurrentAmt() != null) {
				arrearPayHeader.setCurrentAmt(arrearPayHeader.getCurrentAmt());

			} else {

				arrearPayHeader.setCurrentAmt(new BigDecimal(0));

			}
		}
log.info("xml ------"+XMLGenerationUtil.toXML(arrearPayHeaderVO));
		return arrearPayHeaderVO;

	}

	/**
	 * Supplies the values passed with the XML: audit user and timestamp, company, period, the
	 * fixed flags (not printed, not approved, zero eligible days, arrear) and today's generation
	 * date.
	 */
	private static HashMap<String, String> getOtherParameters(BonusForm form, UserProfile userProfile, String command) {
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
		// The comparison is exact and case-sensitive. Only "Submit" gives SUBMITTED status with
		// submitted true; any other command, null included, gives APPROVED with submitted false.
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
	 * Fills a Bonus from the form in one of two modes. With a bonus SK the record is updated, and
	 * only the SK, period, remarks, cost ceiling and modifier are set. Without one, each form
	 * field that passes the Utilities.isNull check is copied, and creator and generator are
	 * stamped with the current user.
	 */
	public static void setBonus(BonusForm form, UserProfile userProfile, Bonus bonus) throws Exception {
		if (!Utilities.isNull(form.getBonusSK())) {
			// Long.parseLong throws NumberFormatException if the SK is not a plain integer, and
			// the same holds for each ID field parsed below.
			bonus.setBonusSK(Long.parseLong(form.getBonusSK()));
			bonus.setEffDateFrom(Utilities.getTimestampFromDispDate(form.getDateFrom()));
			bonus.setEffDateTo(Utilities.getTimestampFromDispDate(form.getDateTo()));
			bonus.setRemarks(form.getRemarks());
			bonus.setUserModified(userProfile.getUserName());
			bonus.setDateModified(Utilities.now());
			// The cost ceiling is set here without the isNull check that the insert branch
			// applies.
			bonus.setCostCeiling(Utilities.convertToDouble(form.getCostceiling()));
		} else {
			if (!Utilities.isNull(form.getFieldStationDrop())) {
				bonus.setSiteSK(Long.parseLong(form.getFieldStationDrop()));
				System.out.println("---setSiteSK-----" + bonus.getSiteSK());
			}
			if (!Utilities.isNull(form.getDepartmentSK())) {
				bonus.setOrgsStrucSK(Long.parseLong(form.getDepartmentSK()));
				System.out.println("--getOrgsStrucSK----" + bonus.getOrgsStrucSK());
			}
			if (!Utilities.isNull(form.getDesignationSK())) {
				bonus.setRoleSK(Long.parseLong(form.getDesignationSK()));
				System.out.println("---getRoleSK------" + bonus.getRoleSK());
			}
			if (!Utilities.isNull(form.getBonusCode())) {
				bonus.setBonusCode(form.getBonusCode());
				System.out.println("----getBonusCode--------" + bonus.getBonusCode());
			}
			if (!Utilities.isNull(form.getServiceType())) {
				bonus.setServiceType(Long.parseLong(form.getServiceType()));
				System.out.println("----getServiceType---" + bonus.getServiceType());
			}
			if (!Utilities.isNull(form.getNatureOfJobType())) {
				bonus.setNatureOfJob(Long.parseLong(form.getNatureOfJobType()));
				System.out.println("--getNatureOfJob-----" + bonus.getNatureOfJob());
			}
			if (!Utilities.isNull(form.getGradeSK())) {
				bonus.setGrade(Long.parseLong(form.getGradeSK()));
				System.out.println("setGrade-----------" + bonus.getGrade());
		   }
			if (!Utilities.isNull(form.getCostceiling())) {
				bonus.setCostCeiling(Utilities.convertToDouble(form.getCostceiling()));
				System.out.println("---*-setCostCeiling---" + bonus.getCostCeiling());
			}
			if (!Utilities.isNull(form.getRemarks())) {
				bonus.setRemarks(form.getRemarks());
				System.out.println("-----setRemarks--------" + bonus.getRemarks());
			}
			// The form's company ID only decides whether this step runs; the value stored comes
			// from the user profile.
			if (!Utilities.isNull(form.getCompanyID())) {

				bonus.setCompanyID(userProfile.getCompanyID());
				System.out.println("-------setCompanyID---------" + bonus.getCompanyID());
			}
			if (!Utilities.isNull(form.getDateFrom())) {

				bonus.setEffDateFrom(Utilities.getTimestampFromDispDate(form.getDateFrom()));

			}
			if (!Utilities.isNull(form.getDateTo())) {

				bonus.setEffDateTo(Utilities.getTimestampFromDispDate(form.getDateTo()));

			}
			if (!Utilities.isNull(form.getAvgNoOfDays())) {

				bonus.setAvgNoOfDays(Utilities.convertToDouble(form.getAvgNoOfDays()));

			}
			// Creation audit fields are set only on the insert path, and the update path leaves
			// the passed-in bonus's values as they are.
			bonus.setGeneratedBy(userProfile.getUserName());
			bonus.setUserCreated(userProfile.getUserName());
			bonus.setDateCreated(Utilities.now());
		}

	}

	

	/**
	 * Marks each header in the list as modified now by the current user; an empty list changes
	 * nothing.
	 */
	public static void setActualHeaderAttributes(UserProfile userProfile,
			ArrayList<ActualPayHeaderVO> arrearPayHeaderVO) {
		for (ActualPayHeaderVO actualPayHeaderVO : arrearPayHeaderVO) {
			actualPayHeaderVO.setUserModified(userProfile.getUserName());
			actualPayHeaderVO.setDateModified(Utilities.now());
		}
	}

	/**
	 * The request must carry a Filter parameter and the form both dates, since each is
	 * dereferenced or wrapped in a StringBuffer. Dates and filter are stored as StringBuffer
	 * objects and read back later through toString.
	 */
	public static void setParameterForRecalculate(BonusForm form, HttpServletRequest request, HashMap hParam) {
		StringBuffer BonusSK = new StringBuffer();
		hParam.put("bonusSK", request.getParameter("bonusSK"));
		hParam.put("companyID", request.getParameter("companyID"));
		hParam.put("deleteStatus", request.getParameter("deleteStatus"));
		hParam.put("DateFrom", new StringBuffer(form.getDateFrom()));
		hParam.put("DateTo", new StringBuffer(form.getDateTo()));
		hParam.put("Filter", new StringBuffer(request.getParameter("Filter").toString()));
	}

	/**
	 * Maps one query result row onto an arrear pay header, with edtypecount choosing the column
	 * layout. The header then gets APPROVED status with the submitted, approved and print flags
	 * false, and its period and audit fields come from hParam and the bonus.
	 */
	public static void setArrearPayHeaderDetails(ArrayList list, ActualPayHeaderVO actualPayHeaderVO, Bonus bonus,
			int edtypecount, HashMap hParam) {

		// When edtypecount is 1, the ED type comes from column 16, current amount from 6,
		// increment from 8 and ED type amount from 9; otherwise columns 17, 11, 10 and 14 are
		// used. Both layouts take the person from column 1 and gross pay, net pay and total arrear
		// from column 15, so a row with "1200" at 15 gives all three as 1200 with zero deductions.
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
			actualPayHeaderVO.setIncrementAmt(new BigDecimal(list.get(10).toString()));
			actualPayHeaderVO.setEdTypeAmt(new BigDecimal(list.get(14).toString()));
			actualPayHeaderVO.setGrossPay(new BigDecimal(list.get(15).toString()));
			actualPayHeaderVO.setNetPay(new BigDecimal(list.get(15).toString()));
			actualPayHeaderVO.setTotalDeductions(new BigDecimal("0.00"));
			actualPayHeaderVO.setSurrenderAmount(new BigDecimal("0.00"));
			actualPayHeaderVO.setTotalArrearAmount(new BigDecimal(list.get(15).toString()));
		}
		
		actualPayHeaderVO.setStatus(HRMSProcessStatusEnum.APPROVED.getCode());
		actualPayHeaderVO.setSubmitted(false);
		actualPayHeaderVO.setApproved(false);
		actualPayHeaderVO.setPrint(false);
		actualPayHeaderVO.setEligibleDays(new Double(0));
		actualPayHeaderVO.setArrear(true);
		actualPayHeaderVO.setDateGeneration(Utilities.getCurrentDateWithoutTime());
		// hParam must already hold DateFrom and DateTo, as setParameterForRecalculate stores them;
		// a missing key throws NullPointerException here.
		actualPayHeaderVO.setFromDate(hParam.get("DateFrom").toString());
		actualPayHeaderVO.setToDate(hParam.get("DateTo").toString());
		actualPayHeaderVO.setCompanyID(bonus.getCompanyID());
		// The creator comes from the bonus's modifier and modification date, so these are null
		// unless the bonus carries modification data, which setBonus sets only on the update path.
		actualPayHeaderVO.setUserCreated(bonus.getUserModified());
		actualPayHeaderVO.setDateCreated(bonus.getDateModified());

		

	}

	/**
	 * Instance method, unlike the rest of the class. It parses the same bonus XML into BonusVO
	 * objects using the actual pay header SK tag mapping and the same shared parameters, then logs
	 * the list as XML.
	 */
	public ArrayList<BonusVO> convertXMLToBonus(BonusForm form, UserProfile userProfile, String command)
			throws Exception {

		HashMap<String, String> othersHashMap = getOtherParameters(form, userProfile, command);
		ArrayList<BonusVO> daList = DOMToVO.createValuable(form.getBonusXML(), BonusConstants.className.get("BonusVO"),
				BonusConstants.hMapActualPayHeaderSKTag, othersHashMap);
log.info("xml ------"+XMLGenerationUtil.toXML(daList));
		return daList;

	}

}
