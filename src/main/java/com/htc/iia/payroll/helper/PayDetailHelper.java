package com.htc.iia.payroll.helper;

import com.htc.iia.co.db.PayDetail;
import com.htc.iia.co.db.PayHeader;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.payroll.constants.PayDetailConstants;
import com.htc.iia.payroll.form.PayDetailForm;

import java.util.ArrayList;
import java.util.HashMap;

/**
 *It contains methods for conversion of vo to command.
 */
public class PayDetailHelper {
    
    /**
     * Perforrms the conversion of payDetailForm to payHeader.
     * @param payDetailForm
     * @param userProfile
     * @return PayHeader
     * @throws Exception
     */
    public static PayHeader toDomainObject(PayDetailForm payDetailForm, UserProfile userProfile) throws Exception {
    	PayHeader payHeader = new PayHeader(); 
		payHeader.setPayTypeSK( payDetailForm.getPayType() ); 
		payHeader.setPayHeaderSK( payDetailForm.getPayHeader() );
		payHeader.setGradeSK( payDetailForm.getGrade() );
		payHeader.setDesignationSK( payDetailForm.getDesignation() );
    	
		// A field station of 0 is stored as no site (null). A null field station throws
		// NullPointerException here, so the form must always carry a value.
		if(payDetailForm.getFieldStation() .longValue()==0){
			payHeader.setSiteSK(null);
		}else{
			payHeader.setSiteSK(payDetailForm.getFieldStation());
		}
		// The pay scale period is parsed as a long only when the form has one. A non-numeric value
		// throws NumberFormatException.
		if(!Utilities.isNull(payDetailForm.getPayscalePeriodSK()))
			payHeader.setPayscalePeriodSK(Long.valueOf(payDetailForm.getPayscalePeriodSK()));
		
		// Only the exact string "Y" turns the flag on. Null, "y", "N" or any other value gives
		// false, and the same rule is used for pension.
		if(payDetailForm.getTaxApplicable()!=null && payDetailForm.getTaxApplicable().equals("Y"))
			payHeader.setTaxApplicable(true);
		else
			payHeader.setTaxApplicable(false);
		if(payDetailForm.getPension()!=null && payDetailForm.getPension().equals("Y"))
			payHeader.setPension(true);
		else
			payHeader.setPension(false);
		
		if(!Utilities.isNull(payDetailForm.getUserCreated()))
        	payHeader.setUserCreated(payDetailForm.getUserCreated());
        
        // The form value is converted to a string first, so a null date skips the timestamp
        // conversion instead of failing.
        if(payDetailForm.getDateCreated() != null && !Utilities.isNull(payDetailForm.getDateCreated().toString()))
        	payHeader.setDateCreated(Utilities.getTimeStamp(payDetailForm.getDateCreated()));
        
    	// Company is set only when the profile has one. Otherwise the header's company id is left
    	// as the new object's default.
    	if(!Utilities.isNull(userProfile.getCompanyID())) {
    		payHeader.setCompanyId( Utilities.convertToLong(userProfile.getCompanyID()));
    	}
    	payHeader.setUserModified( userProfile.getUserName());
		payHeader.setDateModified(Utilities.now() );
		payHeader.setStatus("A");
		
		// Pension is assigned a second time with the same rule, so the result matches the earlier
		// assignment.
		if(payDetailForm.getPension()!=null && payDetailForm.getPension().equals("Y"))
			payHeader.setPension(true);
		else
			payHeader.setPension(false);
		

        // The map is built before both lists so that earnings and deductions carry the same
        // company, modifier, modification time and pay type.
        HashMap<String, String> othersHashMap = getOtherParameters(payDetailForm, userProfile );

        ArrayList<PayDetail> earnings = DOMToVO.createValuable(  
            payDetailForm.getEarningsData(), 
            PayDetailConstants.className.get( "PayDetail" ), //$NON-NLS-1$
            PayDetailConstants.payDetailEarningsHashMap,
            othersHashMap );
         
        // Deductions reuse the PayDetail class name looked up for earnings and differ only in the
        // field mapping passed in.
        ArrayList<PayDetail> deductions =DOMToVO.createValuable(payDetailForm.getDeductionData(),
        		PayDetailConstants.className.get( "PayDetail" ),PayDetailConstants.payDetailDeductionHashMap,othersHashMap);
         	
        payHeader.setEarnings(earnings);
        payHeader.setDeductions(deductions);
       
        return payHeader;
    }
    
    /**
     * Performs the conversion of payDetail to payDetailForm.
     * @param payDetail
     * @return payDetailForm
     */
    public static PayDetailForm toCommandObject(PayDetail payDetail) {
    	// Only the pay type is copied, and every other form field keeps its default.
    	PayDetailForm payDetailForm = new PayDetailForm();
    	payDetailForm.setPayType(payDetail.getPayTypeSK());
    return payDetailForm;
    	
    }
    
    /**
     * Gets the required parameters for createValuable function as a HashMap
     *
     * @param payDetailForm
     * @param userProfile
     * @return the HashMap of the parameters
     */
    private static HashMap<String, String> getOtherParameters( PayDetailForm payDetailForm, UserProfile userProfile )
    {
        // All values are stored as strings, so the modification time is the text form of
        // Utilities.now().
        HashMap<String, String> otherParameters = new HashMap<String, String>();

        otherParameters.put( "companyID", userProfile.getCompanyID() ); //$NON-NLS-1$
        otherParameters.put( "userModified", userProfile.getUserName() ); //$NON-NLS-1$
        otherParameters.put( "dateModified", Utilities.now().toString() ); //$NON-NLS-1$
        // A null pay type on the form throws NullPointerException here, before any detail row is
        // built.
        otherParameters.put( "payTypeSK", payDetailForm.getPayType().toString() );

        return otherParameters;
    }
}
