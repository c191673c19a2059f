/*
 * Defines a fixed set of document-type constants, each pairing a code string ending in
 * "ApprovalList" with a readable label. fromCode turns a code back into its constant by passing
 * this class and the code to the inherited getEnum and casting the result. All constants are built
 * once, when the class is first loaded.
 */
package com.htc.iia.accommodation.enums;

import com.htc.iia.domain.enums.BaseEnum;

public class AccommodationApprovalDocTypeEnum extends BaseEnum {

	public static final AccommodationApprovalDocTypeEnum WORKORDERINDENT = new AccommodationApprovalDocTypeEnum("WorkOrderIndentApprovalList","Work Order Indent");

	public static final AccommodationApprovalDocTypeEnum WORKORDERREQUEST = new AccommodationApprovalDocTypeEnum("WorkOrderRequestApprovalList","Work Order Request");

	public static final AccommodationApprovalDocTypeEnum WORKORDERRESPONSE = new AccommodationApprovalDocTypeEnum("WorkOrderResponseApprovalList","Work Order Response");

	public static final AccommodationApprovalDocTypeEnum WORKORDERCERTIFICATION = new AccommodationApprovalDocTypeEnum("WorkOrderCertificationApprovalList","Work Order Certification");

	public static final AccommodationApprovalDocTypeEnum ACCOMMODATIONREQUEST = new AccommodationApprovalDocTypeEnum("AccommodationRequestApprovalList","Accommodation Request");
	
	public static final AccommodationApprovalDocTypeEnum ACCOMMODATIONALLOCATION = new AccommodationApprovalDocTypeEnum("AccommodationAllocationApprovalList","Accommodation Allocation");

	/**
	 * Private, so the six constants above are the only instances this class creates.
	 */
	private AccommodationApprovalDocTypeEnum(String code, String description) {

		super(code, description);
	}

	/**
	 * Expects a code such as "WorkOrderIndentApprovalList", not a label such as "Work Order
	 * Indent" and not a constant name such as "WORKORDERINDENT".
	 */
	public static AccommodationApprovalDocTypeEnum fromCode(String code) {
		return ((AccommodationApprovalDocTypeEnum) getEnum(AccommodationApprovalDocTypeEnum.class, code));
	}

}
