/*
 * Builds two field maps for other-cost rows once at class load and exposes them through two
 * getters that return the shared map objects. The two maps share eleven of their twelve keys. The
 * exception is workOrderCertificationSK in the first map and documentHeaderSK in the second, both
 * mapped to documentHeaderNumberSK.
 */
package com.htc.iia.accommodation.constants;

import java.util.HashMap;

/**
 * WorkOrderCertificationConstants <br>
 */
public class WorkOrderCertificationConstants 
{
	public static final String WORK_ORDER_DOCUMENT_PRICE = "com.htc.iia.academic.vo.AttendanceVO";
	
	public static final String FORM_PARAM_VALUE_CMD_JOB_DETAILS  = "jobDetails";
	
	/**
	 * Created at declaration, above the static block, so it already exists when the block fills
	 * it.
	 */
	private static HashMap<String, String> otherCostMapParams = new HashMap<String, String>();
	
	private static HashMap<String, String> responseOthersCostMapParams = new HashMap<String, String>();
	
	static
	{
		otherCostMapParams.put("RowTagName", "ROW");

		otherCostMapParams.put("documentPriceSK", "documentPriceSK");

		otherCostMapParams.put("priceTypeSK", "priceTypeSK");

		otherCostMapParams.put("priceTypeDescription", "priceTypeDescription");

		otherCostMapParams.put("amount", "amount");

		otherCostMapParams.put("remarks", "remarks");

		// The certification key maps to documentHeaderNumberSK, the same target the response map
		// uses for documentHeaderSK.
		otherCostMapParams.put("workOrderCertificationSK", "documentHeaderNumberSK");

		otherCostMapParams.put("userCreated", "userCreated");

		otherCostMapParams.put("dateCreated", "dateCreated");

		otherCostMapParams.put("mode", "mode");

		otherCostMapParams.put("documentTypeSK", "documentTypeSK");

		otherCostMapParams.put("usageType", "usageType");
		
		

		responseOthersCostMapParams.put("RowTagName", "ROW");

		responseOthersCostMapParams.put("documentPriceSK", "documentPriceSK");

		responseOthersCostMapParams.put("priceTypeSK", "priceTypeSK");

		responseOthersCostMapParams.put("priceTypeDescription", "priceTypeDescription");

		responseOthersCostMapParams.put("amount", "amount");

		responseOthersCostMapParams.put("remarks", "remarks");

		responseOthersCostMapParams.put("documentHeaderSK", "documentHeaderNumberSK");

		responseOthersCostMapParams.put("userCreated", "userCreated");

		responseOthersCostMapParams.put("dateCreated", "dateCreated");

		responseOthersCostMapParams.put("mode", "mode");

		responseOthersCostMapParams.put("documentTypeSK", "documentTypeSK");

		responseOthersCostMapParams.put("usageType", "usageType");
		
	}
		

	/**
	 * Returns the certification map itself; changes a caller makes to it persist for all later
	 * callers.
	 */
	public static HashMap<String, String> getOtherCostXMLMapping()
	{
		return otherCostMapParams;
	}

	/**
	 * Returns the response map, which matches the certification map except that documentHeaderSK
	 * is the key for documentHeaderNumberSK.
	 */
	public static HashMap<String, String> getOtherCostForResponseXMLMapping()
	{
		return responseOthersCostMapParams;
	}
}
