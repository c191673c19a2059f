/*
 * Drives StoresInwardAction and the indent, goods issue and gate pass actions through
 * PurchaseSupport.run, then checks the database with SQL through SecuritySupport. Forms carry
 * header fields plus their lines as a ROOT/ROW XML string, each row with its own mode. In the
 * stock test each saved document's key is read back by query and set on the next form, so the
 * steps must run in their written order. PurchaseSupport.written holds what the last run wrote and
 * serves as the failure message of the assertions.
 */
package com.htc.iia.stores.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;

import com.htc.iia.purchase.PurchaseSupport;
import com.htc.iia.security.SecuritySupport;
import com.htc.iia.stores.form.GatePassForm;
import com.htc.iia.stores.form.GoodsIssueForm;
import com.htc.iia.stores.form.StoresIndentForm;
import com.htc.iia.stores.form.StoresInwardForm;

/**
 * The stores inward screen opens with its defaults; a new inward submitted over the goods issued
 * quantity is refused and not saved; stock moved from one store to another (a stores
 * indent, its goods issue with new lines, the gate pass and the inward at the receiving store, each
 * approved, the inward submitted first) leaves the first store and arrives in the second.
 */
public class StoresInwardActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		// Open returns a forward whose path is the inward JSP as struts-config.xml maps it.
		assertEquals("/jsp/stores/storesInward.jsp", PurchaseSupport.run(new StoresInwardAction(), "/storesInward", new StoresInwardForm(), "Open").getPath());
		// Open must leave a date attribute on the request for the page.
		assertNotNull(PurchaseSupport.attributes.get("date"));
	}

	@Test
	public void aNewInwardOverTheIssuedQuantityIsNotSubmitted() throws Exception {
		// an approved goods issue of 5 and its gate pass, nothing of them received yet
		String material = PurchaseSupport.material();
		// Raw rows with fixed keys in the 933xx range stand in for a goods issue made on the
		// screens, so this test does not depend on the indent flow.
		SecuritySupport.execute("insert into ims_document_header (document_header_sk, document_type_sk, document_number, process_status, status, company_id) values (93301, 11, 'GI/93301', 'Approved', 'Active', 1)");
		// The line has 5 issued and actual_qty 0, so the full 5 remain to be received.
		SecuritySupport.execute("insert into ims_document_detail (document_detail_sk, document_header_sk, product_uom_sk, quantity, actual_qty, company_id) values (93311, 93301, " + material + ", 5, 0, 1)");
		// The gate pass points back to the issue through ref_doc_sk 93301, and the inward below
		// names both keys.
		SecuritySupport.execute("insert into ims_document_header (document_header_sk, document_type_sk, document_number, process_status, status, company_id, ref_doc_sk) values (93302, 20, 'GP/93302', 'Approved', 'Active', 1, 93301)");
		StoresInwardForm inward = new StoresInwardForm();
		inward.setDocumentDate("15/12/2026");
		inward.setReceivedFieldStationSK("0");
		inward.setReceivedStoresSK("1002");
		inward.setDepartmentSK("501");
		inward.setGatePassSK("93302");
		inward.setGoodsIssueSK("93301");
		inward.setEmpVendorSK("2");
		inward.setReceivedBySK("2");
		// A receipted 6 against the 5 issued is the smallest excess, one over the limit.
		inward.setSourceXML("<ROOT><ROW><documentDetailSK>0</documentDetailSK><productUomSK>" + material + "</productUomSK><receiptedQuantity>6</receiptedQuantity><mode>create</mode></ROW></ROOT>");
		// No header key is set, so this is the submit of a new inward.
		PurchaseSupport.run(new StoresInwardAction(), "/storesInward", inward, "Submit");
		assertEquals(PurchaseSupport.written, "Sorry unable to submit the record. Please make sure that received quantity does not exceed goods issued quantity", PurchaseSupport.answered("message"));
		// Nothing refers to gate pass 93302 afterwards, so the refusal came before any header was
		// written.
		assertEquals("0", SecuritySupport.value("select count(*) from ims_document_header where document_header_sk_refer = 93302"));
	}

	@Test
	public void stockMovesToTheReceivingStore() throws Exception {
		String material = PurchaseSupport.material();
		// Puts 20 units in store 1001 with a sequence key, so an issue of 5 has stock to draw on.
		SecuritySupport.execute("insert into ims_storage_transaction (storage_transaction_sk, storage_location_code_sk, product_uom_sk, organization_unit_sk, location_sk, quantity, company_id) values (nextval('ims_storage_transaction_seq'), 1001, " + material + ", 501, 501, 20, 1)");
		// Sums a material's quantity in one store, whose key is appended; coalesce makes a store
		// with no rows read 0 instead of null.
		String stock = "select coalesce(cast(sum(quantity) as int), 0) from ims_storage_transaction where product_uom_sk = " + material + " and storage_location_code_sk = ";
		// Both baselines are taken before the move because other tests may have left stock; the
		// end checks only the change, e.g. 20 in 1001 must read 15.
		int main = Integer.parseInt(SecuritySupport.value(stock + "1001"));
		int sub = Integer.parseInt(SecuritySupport.value(stock + "1002"));

		StoresIndentForm indent = new StoresIndentForm();
		indent.setDocumentDate("15/12/2026");
		indent.setStoresSK("1001");
		indent.setToStoresSK("1002");
		indent.setIndentFor(PurchaseSupport.seeded("STOCK_MVMNT"));
		indent.setRemarks("Move ink");
		indent.setDepartmentSK("501");
		indent.setSiteSK("0");
		indent.setToSiteSK("0");
		indent.setPersonSK("2");
		indent.setSourceXML("<ROOT><ROW><documentDetailSK>0</documentDetailSK><productUomSK>" + material + "</productUomSK><quantity>5</quantity><mode>create</mode></ROW></ROOT>");
		PurchaseSupport.run(new StoresIndentAction(), "/storesIndent", indent, "Save");
		// max picks the newest header if several carry this remark.
		String indentSK = SecuritySupport.value("select max(document_header_sk) from ims_document_header where remarks = 'Move ink'");
		// Each document is approved before the next one refers to it: indent, issue, gate pass.
		PurchaseSupport.approve("StoresIndentApprovalList", indentSK);

		GoodsIssueForm issue = new GoodsIssueForm();
		issue.setDate("15/12/2026");
		issue.setIssueType("STOCK_MVMNT");
		issue.setIssueTypeSK(PurchaseSupport.seeded("STOCK_MVMNT"));
		issue.setDocumentHeaderReferenceSK(indentSK);
		issue.setStorageLocationCodeSK("1001");
		issue.setToStoreSK("1002");
		issue.setIssuedByPersonSK("2");
		issue.setReceivedByPersonSK("2");
		issue.setOrganizationUnitSK("501");
		issue.setLocationSK("501");
		issue.setMaterialDetailXML("<ROOT><ROW><documentDetailSk>0</documentDetailSk><productUomSk>" + material + "</productUomSk><issuedQuantity>5</issuedQuantity><mode>create</mode></ROW></ROOT>");
		PurchaseSupport.run(new GoodsIssueAction(), "/goodsIssue", issue, "Save");
		// The issue is found through its document_header_sk_refer to the indent.
		String issueSK = SecuritySupport.value("select max(document_header_sk) from ims_document_header where document_header_sk_refer = " + indentSK);
		// Exactly one detail line, the single XML row, must be saved on the issue.
		assertEquals(PurchaseSupport.written, "1", SecuritySupport.value("select count(*) from ims_document_detail where document_header_sk = " + issueSK));
		PurchaseSupport.approve("GoodsIssueApprovalList", issueSK);

		GatePassForm pass = new GatePassForm();
		pass.setGatePassDate("15/12/2026");
		pass.setGatePassAgainst(PurchaseSupport.seeded("GOODS_ISSUE"));
		pass.setGoodsIssueNumberSK(issueSK);
		pass.setFromStoreSK("1001");
		pass.setToStoreSK("1002");
		pass.setReturnable("N");
		pass.setGatePassIssuedByPersonSK("2");
		pass.setIssuedToSK("2");
		pass.setFieldStationFromSK("0");
		pass.setFieldStationToSK("0");
		pass.setMaterialsXML("<ROOT><ROW><documentDetailNumberSK>0</documentDetailNumberSK><productUOMSK>" + material + "</productUOMSK><quantity>5</quantity><mode>create</mode></ROW></ROOT>");
		PurchaseSupport.run(new GatePassAction(), "/gatePass", pass, "Save");
		// The gate pass is taken as the newest header of type GPN, not through a reference.
		String passSK = SecuritySupport.value("select max(document_header_sk) from ims_document_header where document_type_sk = (select document_type_sk from ims_document_type where document_type = 'GPN')");
		PurchaseSupport.approve("GatePassApprovalList", passSK);

		StoresInwardForm inward = new StoresInwardForm();
		inward.setDocumentDate("15/12/2026");
		inward.setReceivedFieldStationSK("0");
		inward.setReceivedStoresSK("1002");
		inward.setDepartmentSK("501");
		inward.setGatePassSK(passSK);
		inward.setGoodsIssueSK(issueSK);
		inward.setGoodsIssueTypeSK(PurchaseSupport.seeded("STOCK_MVMNT"));
		inward.setEmpVendorSK("2");
		inward.setReceivedBySK("2");
		inward.setSourceXML("<ROOT><ROW><documentDetailSK>0</documentDetailSK><productUomSK>" + material + "</productUomSK><receiptedQuantity>5</receiptedQuantity><mode>create</mode></ROW></ROOT>");
		PurchaseSupport.run(new StoresInwardAction(), "/storesInward", inward, "Save");
		// The saved inward is found through its reference to the gate pass.
		String inwardSK = SecuritySupport.value("select max(document_header_sk) from ims_document_header where document_header_sk_refer = " + passSK);
		assertNotNull(PurchaseSupport.written, inwardSK);
		// submitted with all the issued quantity (nothing else of the gate pass awaits approval) by the administrator's person in designation 1
		boolean person = SecuritySupport.value("select 1 from pma_persons where prs_aa_party_sk = 2") == null;
		com.htc.iia.efin.EfinSupport.approvals("STORESINWARD");
		// The submitting person is the lowest active person key holding role 1.
		inward.setLoginPersonSK(SecuritySupport.value("select min(opr_prs_sk) from pma_org_person_roles where opr_ro_sk = 1 and opr_status = 'ACTIVE'"));
		// The second run updates the saved inward: its key, number, type and creation fields are
		// copied from the saved header.
		inward.setStoresInwardHeaderSK(inwardSK);
		inward.setStoresInwardNumber(SecuritySupport.value("select document_number from ims_document_header where document_header_sk = " + inwardSK));
		inward.setDocumentTypeSK(SecuritySupport.value("select document_type_sk from ims_document_header where document_header_sk = " + inwardSK));
		inward.setUserCreated("ADMIN");
		inward.setDateCreated("15/12/2026");
		// The saved line's detail key with mode Update changes that line rather than adding one; 5
		// equals the issued 5, inside the limit that refused 6.
		inward.setSourceXML("<ROOT><ROW><documentDetailSK>" + SecuritySupport.value("select document_detail_sk from ims_document_detail where document_header_sk = " + inwardSK)
				+ "</documentDetailSK><productUomSK>" + material + "</productUomSK><receiptedQuantity>5</receiptedQuantity><mode>Update</mode></ROW></ROOT>");
		PurchaseSupport.run(new StoresInwardAction(), "/storesInward", inward, "Submit");
		// The submit must move the header to Submitted before it can be approved.
		assertEquals(PurchaseSupport.written, "Submitted", SecuritySupport.value("select process_status from ims_document_header where document_header_sk = " + inwardSK));
		PurchaseSupport.approve("StoresInwardApprovalList", inwardSK);
		if (person) {
			// the administrator is no person again, as the tests after this one expect him
			SecuritySupport.execute("delete from pma_org_person_roles where opr_prs_sk = 9914");
			SecuritySupport.execute("delete from pma_persons where prs_sk = 9914");
		}

		// Five units left store 1001 and five arrived in 1002, measured against the baselines.
		assertEquals(String.valueOf(main - 5), SecuritySupport.value(stock + "1001"));
		assertEquals(String.valueOf(sub + 5), SecuritySupport.value(stock + "1002"));
	}
}
