/*
 * Defines in-patient and out-patient treatment as the only two BaseEnum instances, with codes
 * IN_PATIENT and OUT_PATIENT, and maps a stored code back to its constant through fromCode.
 */
package com.htc.iia.claimsandbills.enums;

import com.htc.iia.domain.enums.BaseEnum;

public class TreatmentTypeEnum extends BaseEnum
{
	private static final long serialVersionUID = -5187642528784579692L;

	public static final TreatmentTypeEnum INPATIENT = new TreatmentTypeEnum("IN_PATIENT","In Patient");
	public static final TreatmentTypeEnum OUTPATIENT = new TreatmentTypeEnum("OUT_PATIENT","Out Patient");

	private TreatmentTypeEnum(String code, String description) {
		super(code, description);
	}
	
	public static TreatmentTypeEnum fromCode(String code) 
	{
		return (TreatmentTypeEnum) BaseEnum.getEnum(TreatmentTypeEnum.class, code);
    }
}
