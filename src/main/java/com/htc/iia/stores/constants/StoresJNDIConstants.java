/*
 * Holds the JNDI lookup names for the remote session beans of the stores area, one constant per
 * bean. Each value follows the pattern ebap/<bean>/remote, so a new entry differs only in its
 * middle segment.
 */
package com.htc.iia.stores.constants;

public class StoresJNDIConstants {

	public static final String JNDI_AUDIT_STORES_SESSION_BEAN="ebap/AuditStoresSessionBean/remote";
	
	public static final String JNDI_INVENTORY_GOODSRECEIPT_SESSION_BEAN="ebap/GoodsReceiptSessionBean/remote";

	/**
	 * Despite its general name this points at the StoresReturnSessionBean entry, not at a bean for
	 * all of stores.
	 */
	public static final String JNDI_STORES_SESSION_BEAN="ebap/StoresReturnSessionBean/remote";
	
	public static final String JNDI_STORES_RECEIPT_SESSION_BEAN="ebap/StoresReceiptSessionBean/remote";
	
	public static final String JNDI_GOODS_ISSUE_BEAN="ebap/GoodsIssueSessionBean/remote";
	
	public static final String JNDI_PURCHASERETURN_SESSION_BEAN="ebap/PurchaseReturnSessionBean/remote";
	
	public static final String JNDI_STORES_INDENT_SESSION_BEAN="ebap/StoresIndentSessionBean/remote";
	
	public static final String JNDI_STORES_INWARD_SESSION_BEAN="ebap/StoresInwardSessionBean/remote";
	
	public static final String JNDI_STORES_INVOICE_SESSION_BEAN="ebap/InvoiceSessionBean/remote";
	
	public static final String JNDI_STORES_APPROVAL_SESSION_BEAN="ebap/StoresApprovalSessionBean/remote";
	
	public static final String JNDI_SATISFACTORY_CERTIFICATE_SESSION_BEAN="ebap/SatisfactoryCertificateSessionBean/remote";
	
	public static final String JNDI_STORES_GATE_PASS_SESSION_BEAN="ebap/GatePassSessionBean/remote";
		
	public static final String JNDI_STOCK_REGISTER_SESSION_BEAN="ebap/StockRegisterSessionBean/remote";
	
	public static final String JNDI_STORES_DASHBOARD_SESSION_BEAN="ebap/StoresDashboardSessionBean/remote";
}
