package com.htc.iia.payroll.helper;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.payroll.constants.IncomeStatementConstants;
import com.htc.iia.payroll.db.IncomeStatementFormStructure;
import com.htc.iia.payroll.db.IncomeStatementPayrollFormType;
import com.htc.iia.payroll.form.IncomeStatementForm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

public class IncomeStatementHelper 
{
	private static final Logger log = Logger.getInstance(IncomeStatementHelper.class);

	/**
	 * xml data to form structure entity objects
	 * @param xmlData
	 * @param otherMapParams
	 * @param formTypevalue
	 * @param incomeStatementForm 
	 * @return
	 * @throws Exception
	 */
	public static ArrayList<IncomeStatementFormStructure> toEntity(String xmlData, HashMap<String, String> otherMapParams,
			final String formTypevalue, IncomeStatementForm incomeStatementForm) throws Exception
	{
		
		
		List<IncomeStatementFormStructure> createValuable = DOMToVO.createValuable(xmlData,
				"com.htc.iia.payroll.db.IncomeStatementFormStructure",
				IncomeStatementConstants.getFormStructureMapping());
		
		// createValuable's result must be an ArrayList, or this cast throws ClassCastException.
		ArrayList<IncomeStatementFormStructure> convertedEntity = (ArrayList<IncomeStatementFormStructure>) createValuable;
		
		Iterator iterator = convertedEntity.iterator();
		
		while (iterator.hasNext())
		{
			IncomeStatementFormStructure formStructure = (IncomeStatementFormStructure) iterator.next();
			
			IncomeStatementPayrollFormType formType = new IncomeStatementPayrollFormType();
			
			// new Long parses formTypevalue and throws NumberFormatException for non-numeric text;
			// a separate IncomeStatementPayrollFormType is created for every row.
			formType.setFormTypeSK(new Long(formTypevalue));
	        formStructure.setFormType( formType );
			formStructure.setPersonSK(Utilities.convertToLong(incomeStatementForm.getPersonsk()));
			// A parent reference of 0 is turned into null, so rows with 0 or null both carry no
			// reference, while a value such as 5 is left unchanged.
			if(formStructure.getFormStructureSKRef()!=null && formStructure.getFormStructureSKRef().equals(new Long(0l)))
			{
				formStructure.setFormStructureSKRef(null);
			}
			
		}
		
		return convertedEntity;
	}

	public static void toDomainObject(IncomeStatementFormStructure formStructure, IncomeStatementForm incomeStatementForm,
			UserProfile userProfile) throws Exception
	{
		
		// This key is set first because the null check below depends on it. A null SK means a new
		// record stamped with the current user and time; a present SK means the original creation
		// values are taken from the form and the modification user and time are added.
		formStructure.setFormStructureSK(Utilities.convertToLong(incomeStatementForm.getFormStructureSK()));
		formStructure.setPersonSK(Utilities.convertToLong(incomeStatementForm.getPersonsk()));
		log.info("person sk"+incomeStatementForm.getPersonsk());
		formStructure.setTaxYearSK(Utilities.convertToLong(incomeStatementForm.getTaxyearsk()));
		formStructure.setDateTo(Utilities.getTimeStamp(incomeStatementForm.getToDate()));
		formStructure.setDateFrom(Utilities.getTimeStamp(incomeStatementForm.getFromDate()));
		
		if(formStructure.getFormStructureSK()==null){
			formStructure.setDateCreated(Utilities.now());
			formStructure.setUserCreated(userProfile.getUserName());
		}else{
			formStructure.setDateCreated(Utilities.getTimeStamp(incomeStatementForm.getDateCreated()));
			formStructure.setUserCreated(incomeStatementForm.getUserCreated());
			formStructure.setDateModified(Utilities.now());
			formStructure.setUserModified(userProfile.getUserName());
		}
	}
	
	
	/**
	 * Each request parameter is copied to an attribute with a different name, such as txtTaxPaid
	 * to frm18bAmount; a missing parameter sets a null value, which removes that attribute under
	 * the servlet API.
	 */
	public static void setRequestValues(HttpServletRequest request)
	{
		String strFinYr=request.getParameter("txtFinYr");
		request.setAttribute("frmFinYear", strFinYr);


		String strEmpCode=request.getParameter("txtEmpCode");
		request.setAttribute("frmPrsId", strEmpCode);

		String strEmpName=request.getParameter("txtEmpName");
		request.setAttribute("frmPrsName", strEmpName);

		String strDesignation=request.getParameter("txtDesignation");
		request.setAttribute("frmPrsDesg", strDesignation);

		String strFrom=request.getParameter("txtFrom");
		request.setAttribute("frmTxyrDateFrom", strFrom);

		String strTo=request.getParameter("txtTo");
		request.setAttribute("frmTxyrDateTo", strTo);

		String strAssmtYr=request.getParameter("txtAssmtYr");
		request.setAttribute("frmassessmentYear", strAssmtYr);

		String strFrm1bAmount=request.getParameter("txtValPrs");
		request.setAttribute("frm1bAmount", strFrm1bAmount);

		String strFrm1cAmount=request.getParameter("txtProfits");
		request.setAttribute("frm1cAmount", strFrm1cAmount);
		
		String strFrm4aAmount=request.getParameter("txtEntrAllow");
		request.setAttribute("frm4aAmount", strFrm4aAmount);
		
		String strFrm16Amount=request.getParameter("txtRelief");
		request.setAttribute("frm16Amount", strFrm16Amount);
		
		String strFrm18BAmount=request.getParameter("txtTaxPaid");
		request.setAttribute("frm18bAmount", strFrm18BAmount);
	}
	
}
