package com.htc.iia.payroll.helper;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.payroll.constants.Form5AConstants;
import com.htc.iia.payroll.db.Form5ADetail;
import com.htc.iia.payroll.db.Form5AHeader;
import com.htc.iia.payroll.form.Form5AForm;

import java.math.BigDecimal;
import java.util.ArrayList;

public class Form5AHelper {
	
	private static final Logger log = Logger.getInstance(Form5AHelper.class);
	
	public static void toDomainObject(Form5AForm form5AForm,
			Form5AHeader header, UserProfile userprofile) throws Exception {
		
		//setting the values to form5A entity without form5a sk for insertion.
		if(Utilities.isNull(form5AForm.getForm5AHeaderSK())){
			// On this path the header SK stays unset, and the creation user and date come from the
			// current profile and Utilities.now().
			header.setFieldStationSK(Utilities.convertToLong(form5AForm
					.getFieldStationSK()));
			
			header.setPayPeriodSK(Utilities.convertToLong(form5AForm
					.getPayPeriodSK()));
			header.setChallanChequeNumber(form5AForm
					.getChallanChequeNumber());
			header.setChallanChequeDate(Utilities.getTimeStamp(form5AForm
					.getChallanChequeDate()));
			header.setBankName(form5AForm.getBankName());
			header.setAuthorizedBy(form5AForm.getAuthorizedBy());
			// Amounts are set only when present, so a blank amount leaves the header's existing
			// value alone; a non-numeric string makes the BigDecimal constructor throw
			// NumberFormatException.
			if (!Utilities.isNull(form5AForm.getTotal())) {
				header.setTotal(new BigDecimal(form5AForm.getTotal()));
			}
			if (!Utilities.isNull(form5AForm.getSimpleInterest())) {
				header.setInterestAmount(new BigDecimal(form5AForm
						.getSimpleInterest()));
			}
			if (!Utilities.isNull(form5AForm.getGrandTotal())) {
				header.setGrandTotal(new BigDecimal(form5AForm
						.getGrandTotal()));
			}
			header.setCompanyName(form5AForm.getCompanyName());
			header.setAddress(form5AForm.getAddress());
			header.setUserCreated(userprofile.getUserName());
			header.setDateCreated(Utilities.now());
		}
		
		//setting the values to the entity including form5a sk for update.
		else{
			// On update the key comes from the form. The creation user and date are carried over
			// from the form so the original audit values are kept, while the modification fields
			// take the current user and time.
			header.setForm5AHeaderSK(Utilities.convertToLong(form5AForm
					.getForm5AHeaderSK()));
			header.setFieldStationSK(Utilities.convertToLong(form5AForm
					.getFieldStationSK()));
			
			header.setPayPeriodSK(Utilities.convertToLong(form5AForm
					.getPayPeriodSK()));
			header.setChallanChequeNumber(form5AForm
					.getChallanChequeNumber());
			header.setChallanChequeDate(Utilities.getTimeStamp(form5AForm
					.getChallanChequeDate()));
			header.setBankName(form5AForm.getBankName());
			header.setAuthorizedBy(form5AForm.getAuthorizedBy());
			if (!Utilities.isNull(form5AForm.getTotal())) {
				header.setTotal(new BigDecimal(form5AForm.getTotal()));
			}
			if (!Utilities.isNull(form5AForm.getSimpleInterest())) {
				header.setInterestAmount(new BigDecimal(form5AForm
						.getSimpleInterest()));
			}
			if (!Utilities.isNull(form5AForm.getGrandTotal())) {
				header.setGrandTotal(new BigDecimal(form5AForm
						.getGrandTotal()));
			}
			header.setCompanyName(form5AForm.getCompanyName());
			header.setAddress(form5AForm.getAddress());
			header.setUserCreated(form5AForm.getUserCreated());
			header.setDateCreated(Utilities.getTimeStamp(form5AForm.getDateCreated()));
			header.setUserModified(userprofile.getUserName());
			header.setDateModified(Utilities.now());
		}
	}
	
	
	//setting the list of entity from xmlString list of form5A details.
	public static ArrayList<Form5ADetail> setForm5ATaxDetails(Form5AForm form5AForm, UserProfile userprofile, String command) throws Exception{
		
		System.out.println(form5AForm.getTaxDetailsXML()+"888888888888888");
		// No map of extra values is passed here, so every field comes from the XML through
		// form5ADetailHashMap, and the result must be an ArrayList for the cast to succeed.
		ArrayList<Form5ADetail> form5ADetailsTemp = (ArrayList<Form5ADetail>)DOMToVO.createValuable(form5AForm.getTaxDetailsXML(),
				Form5AConstants.className.get("Form5ADetail"),
				Form5AConstants.form5ADetailHashMap);
		
		ArrayList<Form5ADetail> form5ADetails = new ArrayList<Form5ADetail>();
		// Each parsed row is copied into a new Form5ADetail, so only the fields set below and the
		// two keys reach the returned list.
		for(Form5ADetail form: form5ADetailsTemp){
			Form5ADetail formObj = new Form5ADetail();
			// A detail key of 0 is stored as null while any other value is kept; a row sent with
			// SK 0 ends up with no detail key, and a row with SK 12 keeps 12.
			if(form.getForm5ADetailSK() != 0){
				formObj.setForm5ADetailSK(form.getForm5ADetailSK());
			}else{
				formObj.setForm5ADetailSK(null);
			}
			// The header key follows the same rule: 0 becomes null and any other value is copied.
			if(form.getForm5AHeaderSK() !=  0){
				formObj.setForm5AHeaderSK(form.getForm5AHeaderSK());
			}else{
				formObj.setForm5AHeaderSK(null);
			}
			
			formObj.setEmpPayBand(form.getEmpPayBand());
			formObj.setAmountOfTaxDeducted(form.getAmountOfTaxDeducted());
			formObj.setNoOfEmployees(form.getNoOfEmployees());
			formObj.setRateOfTaxPerMonth(form.getRateOfTaxPerMonth());
			formObj.setCess(form.getCess());
			form5ADetails.add(formObj);
		}
		
		
		return form5ADetails;
	}

}
