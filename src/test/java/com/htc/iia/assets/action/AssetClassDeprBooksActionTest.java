package com.htc.iia.assets.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import com.htc.iia.assets.form.AssetClassDeprBooksActionForm;
import com.htc.iia.vehicle.VehicleSupport;
import com.htc.iia.vehicle.VehicleSupport.Run;

/**
 * Depreciation books of asset classes: the rate of an asset class is set in a book and found with
 * the book.
 */
public class AssetClassDeprBooksActionTest {

	@Test
	public void aRateIsSetInABookAndFound() throws Exception {
		VehicleSupport.execute("insert into bap_asset_class (asset_class_sk, code, description, prefix, company_id) values (8501, 'COMP', 'Computers', 'CP', '1')");
		AssetClassDeprBooksActionForm form = new AssetClassDeprBooksActionForm();
		form.setDeprBookSK("8502");
		form.setSourcexml("<ROWS><ROW mode=\"create\" assetClassSK=\"8501\" assetClassDeprBookSK=\"0\" deprBookSK=\"8502\" rateOfDepr=\"60\" assetClassDescription=\"Computers\"/></ROWS>");
		Run save = VehicleSupport.run(new AssetClassDeprBooksAction(), "/assetClassDeprBooks", form, "Cmd", "save");
		assertTrue(save.out.toString(), save.out.toString().contains("8501"));

		Run search = VehicleSupport.run(new AssetClassDeprBooksAction(), "/assetClassDeprBooks", new AssetClassDeprBooksActionForm(), "Cmd", "search",
				"DepreciationBookSK", "8502");
		assertEquals("/jsp/assets/assetClassDeprBooks.jsp", search.forward.getPath());
		List<?> books = (List<?>) VehicleSupport.session().getAttribute("AssetClassDeprBooks");
		assertTrue(String.valueOf(books), String.valueOf(books).contains("60"));
	}

	/**
	 * The page posts its command as cmd (which the action reads first) and puts the lines its search found into sourcexml as the ROWs
	 * the save reads, by place, with mode update: saved with one rate changed, the book has its two lines, classes and creation kept.
	 */
	@Test
	public void linesFoundAreSavedAsFound() throws Exception {
		String page = new String(java.nio.file.Files.readAllBytes(com.htc.iia.test.Host.file("src/main/webapp/jsp/assets/assetClassDeprBooks.jsp").toPath()), "UTF-8");
		assertTrue(page.contains("setAttribute(\"screenCommandPosted\"") && page.contains("\"assetClassDeprBookSK\", \"assetClassSK\", \"deprBookSK\", \"rateOfDepr\", \"userCreated\", \"dateCreated\""));
		VehicleSupport.execute("insert into bap_asset_class (asset_class_sk, code, description, prefix, company_id) values (9854, 'R85C', 'Racks', 'RK', '1')");
		save("<ROOT><ROW><assetClassSK>9854</assetClassSK><rateOfDepr>10</rateOfDepr><mode>create</mode></ROW><ROW><assetClassSK>9854</assetClassSK><rateOfDepr>15</rateOfDepr><mode>create</mode></ROW></ROOT>");
		VehicleSupport.run(new AssetClassDeprBooksAction(), "/assetClassDeprBooks", new AssetClassDeprBooksActionForm(), "Cmd", "search", "DepreciationBookSK", "9854");
		StringBuilder lines = new StringBuilder("<ROOT>");
		for (Object line : (List<?>) VehicleSupport.session().getAttribute("AssetClassDeprBooks")) {
			List<?> values = (List<?>) line;
			lines.append("<ROW><assetClassDeprBookSK>" + values.get(0) + "</assetClassDeprBookSK><assetClassSK>" + values.get(1) + "</assetClassSK><deprBookSK>" + values.get(2)
					+ "</deprBookSK><rateOfDepr>" + ("15.00".equals(values.get(3)) ? "17.50" : values.get(3)) + "</rateOfDepr><userCreated>" + values.get(4)
					+ "</userCreated><dateCreated>" + values.get(5) + "</dateCreated><mode>update</mode></ROW>");
		}
		save(lines.append("</ROOT>").toString());
		assertEquals("2 9854 10.00,17.50 1", VehicleSupport.value("select count(*) || ' ' || max(asset_class_sk) || ' ' || string_agg(cast(rate_of_depreciation as varchar), ',' order by 1) || ' '"
				+ " || count(distinct user_created || date_created) from bap_asset_class_depreciation_book where depreciation_book_sk = 9854"));
	}

	private static void save(String lines) throws Exception {
		AssetClassDeprBooksActionForm form = new AssetClassDeprBooksActionForm();
		form.setCmd("save");
		form.setDeprBookSK("9854");
		form.setSourcexml(lines);
		VehicleSupport.run(new AssetClassDeprBooksAction(), "/assetClassDeprBooks", form, "Cmd", "save", "cmd", "save");
	}
}
