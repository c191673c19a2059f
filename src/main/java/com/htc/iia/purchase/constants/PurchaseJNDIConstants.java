/*
 * Gathers the JNDI names of the purchase module's remote session beans, one constant per bean.
 * Every value follows the pattern ebap/<BeanName>/remote, so a change to the prefix or suffix has
 * to be made in each entry.
 */
package com.htc.iia.purchase.constants;

public class PurchaseJNDIConstants {

    //Start Area : Purchase
    public static final String JNDI_INDENT_SESSION_BEAN = "ebap/IndentSessionBean/remote";
    public static final String JNDI_MATERIAL_SESSION_BEAN = "ebap/MaterialSessionBean/remote";
    public static final String JNDI_TENDER_EVALUATION_SESSION_BEAN = "ebap/TenderEvaluationSessionBean/remote";
    public static final String JNDI_TENDER_ANALYSIS_SESSION_BEAN = "ebap/TenderAnalysisSessionBean/remote";
    /**
     * The constant name and the bean name differ here: SUPPLIER_MASTER points to
     * SupplierSessionBean.
     */
    public static final String JNDI_SUPPLIER_MASTER_SESSION_BEAN = "ebap/SupplierSessionBean/remote";
    public static final String JNDI_TENDER_REQUEST_SESSION_BEAN = "ebap/TenderRequestSessionBean/remote";
    public static final String JNDI_TENDER_RESPONSE_SESSION_BEAN = "ebap/TenderResponseSessionBean/remote";
    public static final String JNDI_SALES_DCOUMENT_SESSION_BEAN="ebap/SalesDocumentSessionBean/remote";
	public static final String JNDI_PURCHASE_ORDER_AMENDMENT_SESSION_BEAN="ebap/PurchaseOrderAmendmentSessionBean/remote";
	public static final String JNDI_FIXED_RATE_CONTRACT_SESSION_BEAN="ebap/FixedRateContractSessionBean/remote";
    public static final String JNDI_PURCHASE_APPROVAL_SESSION_BEAN = "ebap/PurchaseApprovalSessionBean/remote";
    public static final String JNDI_TEMPLATE_SESSION_BEAN = "ebap/TemplateSessionBean/remote";
    /**
     * The constant name omits Recovery, which the bean name in the value carries.
     */
    public static final String JNDI_CONTINGENCY_SESSION_BEAN = "ebap/ContingencyRecoverySessionBean/remote";
    public static final String JNDI_PURCHASE_BATCH_PROCESS_SESSION_BEAN = "ebap/PurchaseBatchProcessSessionBean/remote";
    public static final String JNDI_PURCHASE_DASHBOARD_SESSION_BEAN = "ebap/PurchaseDashboardSessionBean/remote";
    
    // END AREA : Purchase
}
