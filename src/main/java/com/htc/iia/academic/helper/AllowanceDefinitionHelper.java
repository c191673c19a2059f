/*
 * Declares two conversions from an allowance definition form, one to a FeeDefinition and one to a
 * list of FeeDetails, and both return null without reading any of their arguments.
 */
package com.htc.iia.academic.helper;

import com.htc.iia.academic.db.FeeDefinition;
import com.htc.iia.academic.db.FeeDetails;
import com.htc.iia.academic.form.AllowanceDefinitionForm;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;

import java.util.ArrayList;

public class AllowanceDefinitionHelper {
	static final Logger log = Logger.getInstance(AllowanceDefinitionHelper.class);

	public static FeeDefinition toDomainObject(AllowanceDefinitionForm allowanceDefinitionForm,
			FeeDefinition feeDefinition, UserProfile userProfile) throws Exception {
		
		return null;
	}

	
	/**
	 * Callers get null rather than an empty list, so they must check for null before iterating.
	 */
	public static ArrayList<FeeDetails> toDomainObject(AllowanceDefinitionForm allowanceDefinitionForm,
			ArrayList<FeeDetails> feeDetails, UserProfile userProfile) throws Exception{
	
	
    return null;

    
	}
	
	
}
