package com.htc.iia.payroll.helper;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.payroll.constants.FormSixteenConstants;
import com.htc.iia.payroll.db.FormStructure;
import com.htc.iia.payroll.db.PayrollFormType;
import com.htc.iia.payroll.form.FormSixteenForm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

public class FormSixteenHelper 
{
	private static final Logger log = Logger.getInstance(FormSixteenHelper.class);

	/**
	 * xml data to form structure entity objects
	 * @param xmlData
	 * @param otherMapParams
	 * @param formTypevalue
	 * @param formSixteenForm 
	 * @return
	 * @throws Exception
	 */
	public static ArrayList<FormStructure> toEntity(String xmlData, HashMap<String, String> otherMapParams,
			final String formTypevalue, FormSixteenForm formSixteenForm) throws Exception
	{
		
		
		List<FormStructure> createValuable = DOMToVO.createValuable(xmlData,
				"com.htc.iia.payroll.db.FormStructure",
				FormSixteenConstants.getFormStructureMapping());
		
		// The cast requires createValuable to return an ArrayList; any other List type throws
		// ClassCastException here.
		ArrayList<FormStructure> convertedEntity = (ArrayList<FormStructure>) createValuable;
		
		Iterator iterator = convertedEntity.iterator();
		
		while (iterator.hasNext())
		{
			FormStructure formStructure = (FormStructure) iterator.next();
			
			PayrollFormType formType = new PayrollFormType();
			
			// formTypevalue must be a decimal number, because new Long throws
			// NumberFormatException otherwise; each row gets its own PayrollFormType holding that
			// SK.
			formType.setFormTypeSK(new Long(formTypevalue));
	        formStructure.setFormType( formType );
			formStructure.setPersonSK(Utilities.convertToLong(formSixteenForm.getPersonsk()));
			// A reference SK of 0 from the XML is replaced by null, so 0 and null end up the same;
			// any other value, such as 7, is kept.
			if(formStructure.getFormStructureSKRef()!=null && formStructure.getFormStructureSKRef().equals(new Long(0l)))
			{
				formStructure.setFormStructureSKRef(null);
			}
			
		}
		
		return convertedEntity;
	}

	public static void toDomainObject(FormStructure formStructure, FormSixteenForm formSixteenForm,
			UserProfile userProfile) throws Exception
	{
		
		// The converted SK drives the branch below. When it is null, the structure is stamped as
		// new with the current user and time; otherwise the creation values are restored from the
		// form and the modification fields are set.
		formStructure.setFormStructureSK(Utilities.convertToLong(formSixteenForm.getFormStructureSK()));
		formStructure.setPersonSK(Utilities.convertToLong(formSixteenForm.getPersonsk()));
		log.info("person sk"+formSixteenForm.getPersonsk());
		formStructure.setTaxYearSK(Utilities.convertToLong(formSixteenForm.getTaxyearsk()));
		formStructure.setDateTo(Utilities.getTimeStamp(formSixteenForm.getToDate()));
		formStructure.setDateFrom(Utilities.getTimeStamp(formSixteenForm.getFromDate()));
		
		if(formStructure.getFormStructureSK()==null){
			formStructure.setDateCreated(Utilities.now());
			formStructure.setUserCreated(userProfile.getUserName());
		}else{
			formStructure.setDateCreated(Utilities.getTimeStamp(formSixteenForm.getDateCreated()));
			formStructure.setUserCreated(formSixteenForm.getUserCreated());
			formStructure.setDateModified(Utilities.now());
			formStructure.setUserModified(userProfile.getUserName());
		}
		
		
		
	}
	
	
	/**
	 * Each getParameter result is stored under a new attribute name, so txtFinYr becomes
	 * frmFinYear; an absent parameter gives a null value, which the servlet API treats as removing
	 * that attribute.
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
