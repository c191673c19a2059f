package com.htc.iia.stores.constants;

/**
 * StockRegisterConstants.java - Constants class for Stock Register module
 */
public class StockRegisterConstants {
		 
	
	/** Named query for Stock deletion */	
	public static final String STOCK_REGISTER_NAMED_QUERY_DELETE_STOCK_LOCATION = "DeleteStockRegister";
	/**
	 * Parameter names bound in the DeleteStockRegister named query; they must match its
	 * placeholders.
	 */
	public static final String QUERY_PARAM_LOCATION_SK = "locationSK";
	public static final String QUERY_PARAM_LOCATION_CODE_SK = "locationCodeSK";
	
	public static final String MATERIAL_COUNT = "materialCount";
	
	public static final String TRANSACTION_MESSAGE = "transactionMessage";
	

}
