/*
 * Turns the training kit XML held on a TrainingkitForm into a list of Trainingkit objects. The
 * field mapping comes from TrainingkitConstants. DOMToVO also receives a map of extra values
 * (company, modifying user and today's date), which it applies alongside the parsed fields.
 */
package com.htc.iia.academic.helper;

import com.htc.iia.academic.constants.TrainingkitConstants;
import com.htc.iia.academic.db.Trainingkit;
import com.htc.iia.academic.form.TrainingkitForm;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;

public class TrainingkitHelper {

	static Logger log  = Logger.getInstance(TrainingkitHelper.class);	
	
	
	public static ArrayList<Trainingkit> toDomainObjectForTraining(TrainingkitForm form, UserProfile userProfile) throws Exception {
		
		// Built before parsing so DOMToVO can apply these values along with the XML fields.
		HashMap<String, String> otherParameters = getOtherParametersForDynamicTable(form, userProfile);
		
		log.info("Generated XML ::::::::: " +form.getTrainingkitXML());
		
		ArrayList<Trainingkit> training=(ArrayList<Trainingkit>)DOMToVO.createValuable(form.getTrainingkitXML(),TrainingkitConstants.className
				 .get("trainingkit"),TrainingkitConstants.trainingHashMap,otherParameters);
		
		
		log.debug("Setted training domain objects. ");
		return training;
		
	}

	/**
	 * Keys are companyID, userModified and dateModified; the form argument is not read.
	 */
	private static HashMap<String,String> getOtherParametersForDynamicTable(TrainingkitForm form, UserProfile userprofile) {

	HashMap<String,String> otherParameters = new HashMap<String,String>();
	otherParameters.put("companyID",userprofile.getCompanyID());
	otherParameters.put("userModified", userprofile.getUserName());
	// The date is today with no time part, passed as its toString text because the map holds only
	// strings.
	otherParameters.put("dateModified", Utilities.getCurrentDateWithoutTime().toString()); 
	log.debug("Setted Other parameters for dynamic table. ");
	return otherParameters;
}


	
}
