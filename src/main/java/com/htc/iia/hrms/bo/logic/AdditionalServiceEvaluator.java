/*
 * Computes three additional-service figures from the joining, birth and retirement dates, keyed by
 * text labels that describe each formula, with a fixed entry of 5.
 */
package com.htc.iia.hrms.bo.logic;

import com.htc.iia.framework.util.Utilities;

import java.util.HashMap;

/**
 * This class is utility for calculating additional service.
 * 
 * 
 */
public class AdditionalServiceEvaluator {
	
	public static HashMap<String, Double> calculate(String dateofJoining, String dateofBirth , String dateOfRetirement)
			throws Exception {
		int experience =Utilities.getAge(Utilities.getTimestampFromDate(dateofBirth), Utilities.getTimestampFromDate(dateofJoining));
		// If getAge gives 35 here, the entry is 5.0; below 30 it goes negative, as nothing clamps
		// it.
		Double noOfExperience =(new Double(experience) - new Double(30.0));  
		// For a span of 30, 0.25 * 30 = 7.5 before roundTo with 0 places.
		Double oneFourthExperience =  0.25 * Utilities.getAge(Utilities.getTimestampFromDate(dateofJoining), Utilities.getTimestampFromDate(dateOfRetirement)); 
		HashMap<String, Double> additionalService = new HashMap<String , Double>();
		additionalService.put("5", new Double(5));
		additionalService.put("[DateofJoining - DateofBirth] - 30", Utilities.roundTo(noOfExperience, 0));
		additionalService.put("1/4*[DateofRetirement - DateofJoining]", Utilities.roundTo(oneFourthExperience, 0));

		return additionalService;
	}

}
