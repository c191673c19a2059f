/*
 * Turns an installment XML string into a list of VehicleLoanInstallmentDetails entities by handing
 * it to DOMToVO with the recovery-details element-to-field mapping and any extra parameters the
 * caller supplies.
 */
package com.htc.iia.vehicle.helper;

import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.vehicle.constants.VehicleLoanInstallmentConstants;
import com.htc.iia.vehicle.db.VehicleLoanInstallmentDetails;

import java.util.ArrayList;
import java.util.HashMap;

public class VehicleLoanInstallmentDetailsHelper {
	public ArrayList<VehicleLoanInstallmentDetails> toEntity(String xmldata,
			HashMap<String, String> otherParametersMap) throws Exception {

		Class<VehicleLoanInstallmentDetails> className = VehicleLoanInstallmentDetails.class;
		// The cast is unchecked, so DOMToVO must build a list of this entity type.
		ArrayList<VehicleLoanInstallmentDetails> convertedEntity = (ArrayList<VehicleLoanInstallmentDetails>) DOMToVO
				.createValuable(xmldata, className.getName(),
						VehicleLoanInstallmentConstants
								.getRecoveryDetailsXmlVoMapping(),
						otherParametersMap);
		return convertedEntity;
	}

}
