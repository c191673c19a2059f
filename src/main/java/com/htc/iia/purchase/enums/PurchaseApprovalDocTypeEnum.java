/*
 * Names the ten document kinds that go through purchase approval. Each code is an approval-list
 * name, built from the document kind plus the suffix ApprovalList, and each description is the
 * readable label. Callers turn a stored code back into its constant with fromCode, which defers to
 * the base-class lookup.
 */
package com.htc.iia.purchase.enums;

import com.htc.iia.domain.enums.BaseEnum;

/**
 * Purchase Approval Document Types.
 */
public class PurchaseApprovalDocTypeEnum extends BaseEnum 
{
	private static final long serialVersionUID = -5266584920212174674L;
	/**
	 * The first argument is the code and the second the label, so for this constant the code is
	 * IndentApprovalList while the label is Indent.
	 */
	public static final PurchaseApprovalDocTypeEnum INDENT = new PurchaseApprovalDocTypeEnum("IndentApprovalList","Indent");
	public static final PurchaseApprovalDocTypeEnum TENDERREQUEST = new PurchaseApprovalDocTypeEnum("TenderRequestApprovalList","Tender Request");
	public static final PurchaseApprovalDocTypeEnum TENDERRESPONSE = new PurchaseApprovalDocTypeEnum("TenderResponseApprovalList","Tender Response");
	public static final PurchaseApprovalDocTypeEnum CONTINGENCYPURCHASE = new PurchaseApprovalDocTypeEnum("ContingencyPurchaseApprovalList","Contingency Purchase");
	public static final PurchaseApprovalDocTypeEnum PURCHASEORDER = new PurchaseApprovalDocTypeEnum("PurchaseOrderApprovalList","Purchase Order");
	public static final PurchaseApprovalDocTypeEnum TENDERRESPONSEAMENDMENT = new PurchaseApprovalDocTypeEnum("TenderResponseAmendmentApprovalList","Tender Response Amendment");
	public static final PurchaseApprovalDocTypeEnum PURCHASEORDERAMENDMENT = new PurchaseApprovalDocTypeEnum("PurchaseOrderAmendmentApprovalList","Purchase Order Amendment");
	public static final PurchaseApprovalDocTypeEnum WORKORDER = new PurchaseApprovalDocTypeEnum("WorkOrderApprovalList","Work Order");
	public static final PurchaseApprovalDocTypeEnum WORKORDERAMENDMENT = new PurchaseApprovalDocTypeEnum("WorkOrderAmendmentApprovalList","Work Order Amendment");
	public static final PurchaseApprovalDocTypeEnum FIXEDRATECONTRACT = new PurchaseApprovalDocTypeEnum("FixedRateContractApprovalList","Fixed Rate Contract");
    /**
     * Public, so instances can be built outside the listed constants.
     */
    public PurchaseApprovalDocTypeEnum(String cd, String desc) 
    {
        super(cd, desc);
    }
    public static PurchaseApprovalDocTypeEnum fromCode(String aCode) 
    {
		return (PurchaseApprovalDocTypeEnum) getEnum(PurchaseApprovalDocTypeEnum.class, aCode);
    }
}
