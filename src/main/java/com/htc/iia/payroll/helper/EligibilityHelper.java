package com.htc.iia.payroll.helper;

import com.htc.iia.co.db.EDCalculationSlabStructure;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.payroll.db.Eligibility;
import com.htc.iia.payroll.form.EligibilityForm;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * 
 * EligibilityHelper has collection of methods for its form object manipulation
 * 
 */
public class EligibilityHelper
{

	/**
	 * This method converts the slab XML of the Eligibility Form into
	 * calculation slab objects and sets their reference and audit values.
	 * 
	 * @param eligibilityForm
	 *            -- list of eligibility form values
	 * @param userProfile
	 *            -- userProfile values
	 * @return - EDCalculationSlabStructure VO Object.
	 */
	public static ArrayList<EDCalculationSlabStructure> toDomainObject(EligibilityForm eligibilityForm, UserProfile userProfile) throws Exception {

		// Slab Table XML String to VO Object
		ArrayList<EDCalculationSlabStructure> eDCalculationSlabStructures = EarningsAndDeductionsHelper.getSlabVOFromXML(eligibilityForm.getSlabXML());

		/*
		 * Setting the values for EDCalculationSlabStructure VO Object if the
		 * mode is in create or update
		 */
		for (EDCalculationSlabStructure edCalculationSlabStructure : eDCalculationSlabStructures) {

			// Object value represents the module which uses the slab
			edCalculationSlabStructure.setObject("ELIGIBILITY");

			// Every slab is tied to the eligibility key from the hidden field.
			edCalculationSlabStructure.setObjectReference(Utilities.convertToLong(eligibilityForm.getHdnSk()));

			// Eligibility slabs carry no base or referenced earning/deduction type.
			edCalculationSlabStructure.setBaseEDTypeSK(null);

			edCalculationSlabStructure.setReferencedEDTypeSK(null);

			// if mode is create then set userCreated and dateCreated values
			if (edCalculationSlabStructure.getMode().equals("create")) {
				edCalculationSlabStructure.setUserCreated(userProfile.getUserName());
				edCalculationSlabStructure.setDateCreated(Utilities.now());
				// New rows carry no modification audit.
				edCalculationSlabStructure.setUserModified(null);
				edCalculationSlabStructure.setDateModified(null);
			}

			edCalculationSlabStructure.setReferenceSiteSK(null);

			// if mode is update then set userModified and dateModified values
			if (edCalculationSlabStructure.getMode().equals("update")) {
				edCalculationSlabStructure.setUserModified(userProfile.getUserName());
				edCalculationSlabStructure.setDateModified(Utilities.now());
			}
		}
		return eDCalculationSlabStructures;
	}

	/**
	 * This method set the eligibility form values to Eligibility DOMain object
	 */
	public static Eligibility eligibilityObject(EligibilityForm eligibilityForm, Eligibility eligibility, UserProfile userProfile) throws Exception {

		// A blank key leaves the existing key; non-numeric text throws NumberFormatException.
		if (eligibilityForm.getHdnSk() != null && !eligibilityForm.getHdnSk().equals(""))
			eligibility.setEligibilitySK(Long.valueOf(eligibilityForm.getHdnSk()));

		// A blank amount or percentage keeps the previous value rather than clearing it.
		if (!Utilities.isNull(eligibilityForm.getTxtAmount()))
			eligibility.setAmount(new BigDecimal(eligibilityForm.getTxtAmount()));

		if (!Utilities.isNull(eligibilityForm.getTxtPercentage()))
			eligibility.setPercentage(Utilities.convertToDouble(eligibilityForm.getTxtPercentage()));

		// Only the modifying user is stamped here; dateModified is not set.
		eligibility.setUserModified(userProfile.getUserName());

		return eligibility;

	}
}
