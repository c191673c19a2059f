package com.htc.elcot.lpo.constants;

/**
 * @spcls SendForDispatchConstants
 * 
 */
public class SendForDispatchConstants {
	/**
	 * The constant FORWARD PATH SUCCESS.
	 */
	public static final String FORWARD_PATH_SUCCESS = "success";
	/**
	 * The constant SendForDispatchForm.
	 */
	public static final String SENDFORDISPATCH_FORM ="sendForDispatchForm";
	/**
	 *  The Constant LABEL_TRANSACTION_COMPLETED.
	 */
	public static final String LABEL_TRANSACTION_COMPLETED = "Transaction Completed Successfully";
	/**
	 *  The Constant LABEL_TRANSACTION_FAILED.
	 */
	public static final String LABEL_TRANSACTION_FAILED = "Unable to complete Transaction";
	/**
	 *  The Constant MESSAGE.
	 */
	public static final String MESSAGE = "Message";
	/**
	 * The Constant FIND COMMAND.
	 */
	public static final String CMD_FIND = "find";
	/**
	 * The Constant QUERY_NAME_FIND_DELEGATION.
	 */
	public static final String QUERY_NAME_FIND_DELEGATION = "findDelegation";
	/**
	 * The Constant QUERY_PARAM_NAME_COORDINATION_ITEMSK.
	 */
	public static final String QUERY_PARAM_NAME_COORDINATION_ITEMSK ="coordinationItemSK";
	/**
	 * The Constant NUMBER_GENERATION_CODE.
	 */
	public static final String NUMBER_GENERATION_CODE ="OTWD_REGISTER";
	/**
	 * The Constant CMD_NOTFORDISPATCH.
	 */
	public static final String CMD_NOTFORDISPATCH="notForDispatch";
	/**
	 * The Constant CMD_DISPATCHWITHOUTTO.
	 */
	public static final String CMD_DISPATCHWITHOUTTO="dispatchWithOutTo";
	/**
	 * The Constant READYTODISPATCH.
	 */
	public static final String READYTODISPATCH="ReadyToDispatch";
	/**
	 * The Constant DISPATCHNOTREQUIRED.
	 */
	public static final String DISPATCHNOTREQUIRED="DispatchNotRequired";
	/**
	 * The Constant Dispatch
	 */
	public static final String DISPATCH="Dispatch";
	/**
	 * The Constant Status
	 */
	public static final String STATUS_DISPATCH="Dispatched";
	/**
	 * The Constant Coordinationitem coordinationId
	 */
	public static final String COORDINATION_ID_FOR_OUTWARD = "OUTWARD";
}
