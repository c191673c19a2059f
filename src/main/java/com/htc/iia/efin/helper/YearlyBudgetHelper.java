package com.htc.iia.efin.helper;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.efin.ib.YearlyBudgetIB;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;

public class YearlyBudgetHelper {

		private static final Logger log = Logger.getInstance(YearlyBudgetHelper.class);

		/**
		 * to convert xmlBudgets to GLBudgetAssignment VOs
		 * 
		 * @param xmlString
		 * @param yearlyBudgetVo
		 * @param hMapYearlyBudgets
		 * @param arrListBudgets
		 * @return arrListBudgets
		 */
		public static ArrayList toDomainObject(String xmlString, String yearlyBudgetVo, HashMap hMapYearlyBudgets, ArrayList arrListBudgets)
			throws Exception {

			// Conversion starts here..........
			if (!Utilities.isNull(xmlString)) {
				// When the XML is null as Utilities.isNull judges it, this is skipped and the
				// caller's list is returned unchanged.
				arrListBudgets = DOMToVO.createValuable(xmlString, "com.htc.iia.efin.db.GLBudgetAssignment", hMapYearlyBudgets);
				if (!arrListBudgets.isEmpty()) {
					log.info("arrListBudgets" + arrListBudgets.get(0));
				}
			}
			return arrListBudgets;
		}

		/**
		 * to copy the UserProfile values into the YearlyBudgetIB 
		 * 
		 * @param yearlyBudgetIB
		 * @param userProfile
		 * @param arrListBudgets
		 * @return yearlyBudgetIB
		 */
		public static YearlyBudgetIB covertToFormBean(YearlyBudgetIB yearlyBudgetIB, UserProfile userProfile, ArrayList arrListBudgets){
			// Updates and returns the same YearlyBudgetIB, so callers may ignore the return value.
			// Department and approver party are copied only when the profile has them; otherwise
			// the object keeps its earlier values.
			yearlyBudgetIB.setUser(userProfile.getUserName());
			yearlyBudgetIB.setCompanyID(userProfile.getCompanyID());
			yearlyBudgetIB.setArrListBudgets(arrListBudgets);
			if(!Utilities.isNull(userProfile.getDepartmentSK())){
				yearlyBudgetIB.setDepartmentSK(userProfile.getDepartmentSK());
			}

			if(!Utilities.isNull(userProfile.getPartySK())){
				yearlyBudgetIB.setApproverPartySK(userProfile.getPartySK());
			}
			yearlyBudgetIB.setApproverRoleSK(new Long(userProfile.getPrimaryRoleSK()));
			
			return yearlyBudgetIB;
	  }

}
