/*
 * Pairs each stores approval list with the label shown for it: the first argument is an id ending
 * in "ApprovalList", and the second is a readable name. Unlike its sibling enums, this class has a
 * public constructor, so code elsewhere can build instances beyond the constants listed here.
 * fromCode still looks values up through the inherited getEnum with this class.
 */
package com.htc.iia.purchase.stores.co.enums;

import com.htc.iia.domain.enums.BaseEnum;

public class StoresApprovalDocTypeEnum extends BaseEnum {

	public StoresApprovalDocTypeEnum(final String id,
								final String description) {
		super(id, description);
	}

	private static final long serialVersionUID = -8845146732035070682L;
	public static StoresApprovalDocTypeEnum fromCode(final String code) {
		return (StoresApprovalDocTypeEnum) getEnum(StoresApprovalDocTypeEnum.class, code);
	}
	public static final StoresApprovalDocTypeEnum GOODSRECEIPT = new StoresApprovalDocTypeEnum("GoodsReceiptApprovalList", "Goods Receipt");

	public static final StoresApprovalDocTypeEnum PURCHASERETURN = new StoresApprovalDocTypeEnum("PurchaseReturnApprovalList", "Purchase Return");
   
	/**
	 * The description for STORESINDENT is "Stores Voucher", not "Stores Indent", so a label cannot
	 * be derived from the constant name.
	 */
	public static final StoresApprovalDocTypeEnum STORESINDENT = new StoresApprovalDocTypeEnum("StoresIndentApprovalList", "Stores Voucher");
	
	public static final StoresApprovalDocTypeEnum GOODSISSUE = new StoresApprovalDocTypeEnum("GoodsIssueApprovalList", "Goods Issue");
	
	public static final StoresApprovalDocTypeEnum GATEPASS = new StoresApprovalDocTypeEnum("GatePassApprovalList", "Gate Pass");

	public static final StoresApprovalDocTypeEnum STORESAUDIT = new StoresApprovalDocTypeEnum("StoresAuditApprovalList", "Stores Audit");
	
	public static final StoresApprovalDocTypeEnum STORESRECEIPT = new StoresApprovalDocTypeEnum("StoresReceiptApprovalList", "Stores Receipt");

	public static final StoresApprovalDocTypeEnum STORESINWARD = new StoresApprovalDocTypeEnum("StoresInwardApprovalList", "Stores Inward");

	public static final StoresApprovalDocTypeEnum INVOICE = new StoresApprovalDocTypeEnum("InvoiceApprovalList", "Invoice");

	/**
	 * The id "AdhocBillsApprovalList" and the label "Adhoc Bills" follow the same pattern as the
	 * others: the list name plus "ApprovalList", and the label with spaces.
	 */
	public static final StoresApprovalDocTypeEnum ADHOCBILLS = new StoresApprovalDocTypeEnum("AdhocBillsApprovalList", "Adhoc Bills");

}
