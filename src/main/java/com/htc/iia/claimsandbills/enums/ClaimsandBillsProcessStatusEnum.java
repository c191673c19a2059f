/*
 * Holds the fixed process states a claims-and-bills form or request can take, each a BaseEnum that
 * pairs a stored code with a display label, and resolves a code back to its constant through
 * fromCode.
 */
package com.htc.iia.claimsandbills.enums;

import com.htc.iia.domain.enums.BaseEnum;

public class ClaimsandBillsProcessStatusEnum extends BaseEnum 
{
	private static final long serialVersionUID = 0;
    //Forms status
	public static final ClaimsandBillsProcessStatusEnum APPROVED = new ClaimsandBillsProcessStatusEnum("Approved", "Approved");
	public static final ClaimsandBillsProcessStatusEnum DRAFT = new ClaimsandBillsProcessStatusEnum("Draft", "Draft");
    /**
     * Distinct from INFOREQUIREDFROMOWNER by its code; the two are separate states even though
     * their labels share a prefix.
     */
    public static final ClaimsandBillsProcessStatusEnum INFOREQUIRED = new ClaimsandBillsProcessStatusEnum("InfoRequired", "Info required");
    public static final ClaimsandBillsProcessStatusEnum INFOREQUIREDFROMOWNER = new ClaimsandBillsProcessStatusEnum("InfoRequiredFromOwner", "Info required from owner");
	public static final ClaimsandBillsProcessStatusEnum REJECTED = new ClaimsandBillsProcessStatusEnum("Rejected", "Rejected");
	public static final ClaimsandBillsProcessStatusEnum SUBMITTED = new ClaimsandBillsProcessStatusEnum("Submitted", "Submitted");

	public static final ClaimsandBillsProcessStatusEnum ISSUED = new ClaimsandBillsProcessStatusEnum("Issued", "Issued");
	public static final ClaimsandBillsProcessStatusEnum CANCELLED = new ClaimsandBillsProcessStatusEnum("Cancelled", "Cancelled");
	public static final ClaimsandBillsProcessStatusEnum GENERATED = new ClaimsandBillsProcessStatusEnum("Generated", "Generated");
	/**
	 * The code is the abbreviated App InProgress, space included, rather than the description, so
	 * stored values and lookups must match it exactly.
	 */
	public static final ClaimsandBillsProcessStatusEnum APPROVAL_INPROGRESS = new ClaimsandBillsProcessStatusEnum("App InProgress", "Approval in progress");
	public static final ClaimsandBillsProcessStatusEnum CLOSED = new ClaimsandBillsProcessStatusEnum("Closed", "Closed");

	private ClaimsandBillsProcessStatusEnum(String sCode, String sDesc) 
	{
		super(sCode, sDesc);
	}
	
	   /**
	    * Passes this class along with the code to BaseEnum.getEnum and casts the result; Approved,
	    * Draft, Submitted, Rejected and Cancelled are also ClaimStatusEnum codes, so the class
	    * argument is what picks the enum family.
	    */
	   public static ClaimsandBillsProcessStatusEnum fromCode(String code) {
			return (ClaimsandBillsProcessStatusEnum) BaseEnum.getEnum(ClaimsandBillsProcessStatusEnum.class, code);
	   }

}
