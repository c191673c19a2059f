package com.htc.iia.payroll.helper;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.payroll.constants.TaxParameterConstants;
import com.htc.iia.payroll.db.SystemSetup;
import com.htc.iia.payroll.db.TaxParameterSite;
import com.htc.iia.payroll.form.TaxParameterForm;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

public class TaxParameterHelper {
	static final Logger log = Logger.getInstance(TaxParameterHelper.class);
	/**
	 * Copies only non-null values, so a form field whose source is null keeps whatever it held
	 * before. Numbers and dates are turned into text with toString, except the three money limits.
	 */
	public static void toFormBean(TaxParameterForm taxParameterForm, SystemSetup taxParameter){
		if(taxParameter.getActive() != null){
			taxParameterForm.setActive(taxParameter.getActive().toString());
		}
		// Strings are tested with Utilities.isNull rather than != null and are copied unchanged.
		if(!(Utilities.isNull(taxParameter.getCompanyID()))){
			taxParameterForm.setCompanyID(taxParameter.getCompanyID());
		}
		if(taxParameter.getDateCreated() != null){
			taxParameterForm.setDateCreated(taxParameter.getDateCreated().toString());
		}
		if(taxParameter.getDateModified() != null){
			taxParameterForm.setDateModified(taxParameter.getDateModified().toString());
		}
		if(taxParameter.getEducationCessRate() != null){
			taxParameterForm.setEducationCessRate(taxParameter.getEducationCessRate().toString());
		}
		if(taxParameter.getEmployeeGPFLimit() != null){
			taxParameterForm.setEmployeeGPFLimit(taxParameter.getEmployeeGPFLimit().toString());
		}
		if(taxParameter.getEmployerGPFPercentage() != null){
			taxParameterForm.setEmployerGPFPercentage(taxParameter.getEmployerGPFPercentage().toString());
		}
		if(taxParameter.getForm24Frequency() != null){
			taxParameterForm.setForm24Frequency(taxParameter.getForm24Frequency().toString());
		}
		if(taxParameter.getHrPercentage1() != null){
			taxParameterForm.setHrPercentage1(taxParameter.getHrPercentage1().toString());
		}
		if(taxParameter.getHrPercentage2() != null){
			taxParameterForm.setHrPercentage2(taxParameter.getHrPercentage2().toString());
		}
		if(!(Utilities.isNull(taxParameter.getPayslipLogpath()))){
			taxParameterForm.setPayslipLogpath(taxParameter.getPayslipLogpath());
		}
		if(taxParameter.getPensionContributionPercentage() != null){
			taxParameterForm.setPensionContributionPercentage(taxParameter.getPensionContributionPercentage().toString());
		}
		if(taxParameter.getProfessionalTaxDeductionFrequency() != null){
			taxParameterForm.setProfessionalTaxDeductionFrequency(taxParameter.getProfessionalTaxDeductionFrequency().toString());
		}
		if(!(Utilities.isNull(taxParameter.getProfessionalTaxDeductionMonth()))){
			taxParameterForm.setProfessionalTaxDeductionMonth(taxParameter.getProfessionalTaxDeductionMonth());
		}
		if(taxParameter.getProfessionalTaxFrequency() != null){
			taxParameterForm.setProfessionalTaxFrequency(taxParameter.getProfessionalTaxFrequency().toString());
		}
		if(taxParameter.getEducationCessFrequency() != null){
			taxParameterForm.setEducationCessFrequency(taxParameter.getEducationCessFrequency().toString());
		}
		if(taxParameter.getEducationCessTaxLimit() != null){
			taxParameterForm.setEducationCessTaxLimit(Utilities.displayMoney(taxParameter.getEducationCessTaxLimit().doubleValue()));
		}
		if(taxParameter.getSeniorCitizenAgeLimit() != null){
			taxParameterForm.setSeniorCitizenAgeLimit(taxParameter.getSeniorCitizenAgeLimit().toString());
		}
		if(taxParameter.getSetupSK() != null){
			taxParameterForm.setSetupSK(taxParameter.getSetupSK().toString());
		}
		if(taxParameter.getStatusDate() != null){
			taxParameterForm.setStatusDate(taxParameter.getStatusDate().toString());
		}
		if(taxParameter.getSurchargeLimit() != null){
			taxParameterForm.setSurchargeLimit(Utilities.displayMoney(taxParameter.getSurchargeLimit().doubleValue()));
		}
		if(taxParameter.getSurchargeRate() != null){
			taxParameterForm.setSurchargeRate(taxParameter.getSurchargeRate().toString());
		}
		if(taxParameter.getTaxDeclarationUntil() != null){
			taxParameterForm.setTaxDeclarationUntil(taxParameter.getTaxDeclarationUntil().toString());
		}
		if(taxParameter.getTaxExemptionLimit() != null){
			taxParameterForm.setTaxExemptionLimit(Utilities.displayMoney(taxParameter.getTaxExemptionLimit().doubleValue()));
		}
		if(!(Utilities.isNull(taxParameter.getUserCreated()))){
			taxParameterForm.setUserCreated(taxParameter.getUserCreated());
		}
		if(!(Utilities.isNull(taxParameter.getUserModified()))){
			taxParameterForm.setUserModified(taxParameter.getUserModified());
		}
	}
	/**
	 * Fills an existing SystemSetup from the form. Any field whose form string is empty keeps its
	 * current value, apart from the fixed defaults set first. Numeric strings are parsed with
	 * Long.valueOf or Double.valueOf, which throw NumberFormatException on text such as "12%".
	 * Nothing here catches that, so one bad field stops the copy partway, with earlier fields
	 * already set.
	 */
	public static void toDomainObject(
			TaxParameterForm taxParameterForm,
			SystemSetup taxParameter,
			UserProfile userProfile) {
		// Active is set to true on every save, and the form's active value is never read here.
		taxParameter.setActive(true);
		// Defaults, overwritten below when the form supplies a value
		taxParameter.setHrPercentage1(0.0);
		taxParameter.setHrPercentage2(0.0);
		taxParameter.setEmployerGPFPercentage(0.0);
		// An empty setupSK leaves the key unset, and the audit block at the end treats that as a
		// new record.
		if(!(Utilities.isNull(taxParameterForm.getSetupSK()))){
			taxParameter.setSetupSK(Long.valueOf(taxParameterForm.getSetupSK()));
		}
		
		if(!(Utilities.isNull(taxParameterForm.getEducationCessRate()))){
			taxParameter.setEducationCessRate(Double.valueOf(taxParameterForm.getEducationCessRate()));
		}
		if(!(Utilities.isNull(taxParameterForm.getEmployeeGPFLimit()))){
			taxParameter.setEmployeeGPFLimit(Double.valueOf(taxParameterForm.getEmployeeGPFLimit()));
		}
		if(!(Utilities.isNull(taxParameterForm.getEmployerGPFPercentage()))){
			taxParameter.setEmployerGPFPercentage(Double.valueOf(taxParameterForm.getEmployerGPFPercentage()));
		}
		if(!(Utilities.isNull(taxParameterForm.getForm24Frequency()))){
			taxParameter.setForm24Frequency(Long.valueOf(taxParameterForm.getForm24Frequency()));
		}
		if(!(Utilities.isNull(taxParameterForm.getHrPercentage1()))){
			taxParameter.setHrPercentage1(Double.valueOf(taxParameterForm.getHrPercentage1()));
		}
		if(!(Utilities.isNull(taxParameterForm.getHrPercentage2()))){
			taxParameter.setHrPercentage2(Double.valueOf(taxParameterForm.getHrPercentage2()));
		}
		if(!(Utilities.isNull(taxParameterForm.getPayslipLogpath()))){
			taxParameter.setPayslipLogpath(taxParameterForm.getPayslipLogpath());
		}
		if(!(Utilities.isNull(taxParameterForm.getPensionContributionPercentage()))){
			taxParameter.setPensionContributionPercentage(Double.valueOf(taxParameterForm.getPensionContributionPercentage()));
		}
		if(!(Utilities.isNull(taxParameterForm.getProfessionalTaxDeductionFrequency()))){
			taxParameter.setProfessionalTaxDeductionFrequency(Long.valueOf(taxParameterForm.getProfessionalTaxDeductionFrequency()));
		}
		if(!(Utilities.isNull(taxParameterForm.getProfessionalTaxDeductionMonth()))){
			taxParameter.setProfessionalTaxDeductionMonth(taxParameterForm.getProfessionalTaxDeductionMonth());
		}
		if(!(Utilities.isNull(taxParameterForm.getProfessionalTaxFrequency()))){
			taxParameter.setProfessionalTaxFrequency(Long.valueOf(taxParameterForm.getProfessionalTaxFrequency()));
		}
		if(!(Utilities.isNull(taxParameterForm.getEducationCessFrequency()))){
			taxParameter.setEducationCessFrequency(Long.valueOf(taxParameterForm.getEducationCessFrequency()));
		}
		if(!(Utilities.isNull(taxParameterForm.getTaxDeclarationUntil()))){
			taxParameter.setTaxDeclarationUntil(Long.valueOf(taxParameterForm.getTaxDeclarationUntil()));
		}
		if(!(Utilities.isNull(taxParameterForm.getEducationCessTaxLimit()))){
			// Money limits pass through a double before BigDecimal.valueOf, so the BigDecimal
			// takes the double's shortest decimal form: "150000.50" becomes 150000.5.
			taxParameter.setEducationCessTaxLimit(BigDecimal.valueOf(Double.valueOf(taxParameterForm.getEducationCessTaxLimit())));
		}
		if(!(Utilities.isNull(taxParameterForm.getSeniorCitizenAgeLimit()))){
			taxParameter.setSeniorCitizenAgeLimit(Long.valueOf(taxParameterForm.getSeniorCitizenAgeLimit()));
		}
		if(!(Utilities.isNull(taxParameterForm.getSurchargeLimit()))){
			taxParameter.setSurchargeLimit(BigDecimal.valueOf(Double.valueOf(taxParameterForm.getSurchargeLimit())));
		}
		
		if(!(Utilities.isNull(taxParameterForm.getSurchargeRate()))){
			taxParameter.setSurchargeRate(Double.valueOf(taxParameterForm.getSurchargeRate()));
		}
		
		if(!(Utilities.isNull(taxParameterForm.getTaxExemptionLimit()))){
			taxParameter.setTaxExemptionLimit(BigDecimal.valueOf(Double.valueOf(taxParameterForm.getTaxExemptionLimit())));
		}
		// A present setupSK marks an update. The modification audit comes from the current user,
		// while creator and creation time are copied back from the form so they survive the save.
		// dateCreated is parsed from its string by Utilities.getTimeStamp.
		if(!(Utilities.isNull(taxParameterForm.getSetupSK()))){
			taxParameter.setDateModified(Utilities.now());
			taxParameter.setUserModified(userProfile.getUserName());
			taxParameter.setUserCreated(taxParameterForm.getUserCreated());
			taxParameter.setDateCreated(Utilities.getTimeStamp(taxParameterForm.getDateCreated()));
			// Company comes from the profile in both branches, and the form's companyID is never
			// read here.
			taxParameter.setCompanyID(userProfile.getCompanyID());
		}
		else{
			// For a new record only the creation audit is set, so dateModified and userModified
			// keep whatever the passed-in object held.
			taxParameter.setDateCreated(Utilities.now());
			taxParameter.setUserCreated(userProfile.getUserName());
			taxParameter.setCompanyID(userProfile.getCompanyID());
		}
	}
	/**
	 * Builds the TaxParameterSite list by handing DOMToVO.createValuable the form's field-station
	 * XML, the target class name, the field mapping from TaxParameterConstants and the audit
	 * values from getOtherParameters. Any failure there propagates as the declared Exception.
	 */
	public static ArrayList<TaxParameterSite> toDomainObjectForTaxParameterSites(TaxParameterForm taxParameterForm,UserProfile userProfile) throws Exception{
		HashMap<String,String> otherParameters=getOtherParameters(taxParameterForm,userProfile);
		ArrayList<TaxParameterSite> taxParameterSites=DOMToVO.createValuable(taxParameterForm.getFieldStationTaxXML(), TaxParameterConstants.className.get("taxParameterSite"), TaxParameterConstants.taxParameterSiteHashMap, otherParameters);
		// The returned list holds each site's deduction month after Utilities.convertToEscapes,
		// not the raw value the XML mapping produced.
		for(int i=0;i<taxParameterSites.size();i++){
			TaxParameterSite taxParameterSite=taxParameterSites.get(i);
			taxParameterSite.setProfessionalTaxDeductionMonth(Utilities.convertToEscapes(taxParameterSite.getProfessionalTaxDeductionMonth()));
		}
		return taxParameterSites;
	}
	/**
	 * Collects the company and user from the profile, plus the current time as a string. Only one
	 * timestamp is taken per call, however many sites the XML yields.
	 */
	private static HashMap<String, String> getOtherParameters(TaxParameterForm taxParameterForm,UserProfile userProfile) {
		HashMap<String,String> otherParameters=new  HashMap<String,String>();
		otherParameters.put("companySK", userProfile.getCompanyID());
		otherParameters.put("userModified", userProfile.getUserName());
		otherParameters.put("dateModified", Utilities.now().toString());
		return otherParameters;
	}

}
