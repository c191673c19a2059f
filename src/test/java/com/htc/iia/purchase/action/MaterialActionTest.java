/*
 * Exercises MaterialAction on one material. It saves the material with its type, category,
 * classification, unit and stock ledger account, searches it by product key, and adds a preferred
 * supplier to its unit row with saveSupplier. It then reads the supplier back with
 * preferredSupplier and deletes the material. The reference rows the form points at are inserted
 * first with fixed keys, and each step uses keys read from the rows the step before wrote.
 */
package com.htc.iia.purchase.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.purchase.PurchaseSupport;
import com.htc.iia.purchase.form.MaterialActionForm;
import com.htc.iia.security.SecuritySupport;

/**
 * The material master: a material is saved, found, given a preferred supplier and deleted.
 */
public class MaterialActionTest {

	@Test
	public void aMaterialIsSavedFoundGivenASupplierAndDeleted() throws Exception {
		PurchaseSupport.session();
		// The keys 901 to 905 inserted here are the ones the form fields below carry, so changing
		// one means changing the other.
		SecuritySupport.execute("insert into bap_product_type (product_type_sk, description) values (901, 'Consumable')");
		SecuritySupport.execute("insert into bap_product_category (product_category_sk, description) values (902, 'Stationery')");
		SecuritySupport.execute("insert into bap_product_classification (product_classification_sk, description) values (903, 'General')");
		SecuritySupport.execute("insert into bap_unit_of_measurement (uom_code_sk, uom_code, description) values (904, 'NOS', 'Numbers')");
		SecuritySupport.execute("insert into bap_business_partner (business_partner_sk, code, name, company_id) values (905, 'SUP9', 'Paper Mills', 1)");

		MaterialActionForm form = new MaterialActionForm();
		form.setMaterialCode("PEN");
		form.setMaterialDescription("Ball pen");
		form.setMaterialStatus("A");
		form.setUnitPrice("10.50");
		// The field names do not match the tables: the category field carries classification 903,
		// the group field carries category 902, and the type field carries type 901.
		form.setMaterialCategory("903");
		form.setMaterialGroupSK("902");
		form.setMaterialTypeSK("901");
		form.setDefaultUOMSK("904");
		form.setMaintainStock("true");
		// the stock ledger account the page offers (its select glCodeSK), which the stock updation process requires
		assertTrue(new String(java.nio.file.Files.readAllBytes(com.htc.iia.test.Host.file("src/main/webapp/jsp/purchase/material.jsp").toPath()), "UTF-8").contains("name=\"glCodeSK\""));
		form.setGlCodeSK("8801");
		PurchaseSupport.run(new MaterialAction(), "/material", form, "save");
		String productSK = SecuritySupport.value("select product_sk from bap_product where product_id = 'PEN'");
		assertNotNull(PurchaseSupport.written, productSK);
		// The save must record ledger account 8801 against the new product in
		// bap_gl_sl_assignment.
		assertEquals("8801", SecuritySupport.value("select general_ledger_sk from bap_gl_sl_assignment where product_sk = " + productSK));
		// The supplier steps below use the product's unit row key, not the product key.
		String uomSK = SecuritySupport.value("select product_uom_sk from bap_product_uom where product_sk = " + productSK);
		assertNotNull(uomSK);

		form = new MaterialActionForm();
		form.setMaterialSK(productSK);
		PurchaseSupport.run(new MaterialAction(), "/material", form, "search");
		assertTrue(PurchaseSupport.written, PurchaseSupport.written.contains("Ball pen"));

		form = new MaterialActionForm();
		form.setMaterialUOMSK(uomSK);
		// One new supplier row, with key 0 and mode create, for business partner 905 at 9.75; the
		// count below expects exactly one row for the unit.
		form.setPreferredSupplierXML("<ROWSET><ROW><customerProductSk>0</customerProductSk><supplierSK>905</supplierSK><supplierID>SUP9</supplierID>"
				+ "<supplierName>Paper Mills</supplierName><unitPrice>9.75</unitPrice><mode>create</mode></ROW></ROWSET>");
		PurchaseSupport.run(new MaterialAction(), "/material", form, "saveSupplier");
		assertEquals(PurchaseSupport.written, "1", SecuritySupport.value("select count(*) from bap_customer_product_info where product_uom_sk = " + uomSK));

		form = new MaterialActionForm();
		form.setMaterialUOMSK(uomSK);
		// A fresh form with only the unit key must forward to the supplier view and get back XML
		// in which the supplier appears as customerSK 905.
		assertEquals("/jsp/purchase/material_preferredsupplier.jsp",
				PurchaseSupport.run(new MaterialAction(), "/material", form, "preferredSupplier").getPath());
		assertTrue(form.getPreferredSupplierXML(), form.getPreferredSupplierXML().contains("<customerSK>905</customerSK>"));

		// Delete reuses the form from the step above, which holds only the unit key and the
		// supplier XML it was given.
		PurchaseSupport.run(new MaterialAction(), "/material", form, "delete");
		assertTrue(PurchaseSupport.written, PurchaseSupport.written.contains("Material deleted successfully"));
	}
}
