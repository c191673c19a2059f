/*
 * Produces a filled JasperReports print of the brought-forward register by running the named query
 * "BroughtForwardReportSQL" with the caller's parameter map and laying the rows out through
 * DynamicJasper. The builder first gets default styles, image banners, a heading and a from/to
 * date line. Five columns follow, the first numbered from the report's record counter rather than
 * read from the query. A footer carries the generation date, the user name and the page number,
 * and the query rows are then bound as a map data source to fill the report.
 */
package com.htc.elcot.lpo.report.controller.businessreturn;

import java.util.Collection;
import ar.com.fdvs.dj.core.DynamicJasperHelper;
import ar.com.fdvs.dj.core.layout.ClassicLayoutManager;
import ar.com.fdvs.dj.domain.CustomExpression;
import ar.com.fdvs.dj.domain.DynamicReport;
import ar.com.fdvs.dj.domain.Style;
import ar.com.fdvs.dj.domain.builders.ColumnBuilder;
import ar.com.fdvs.dj.domain.builders.FastReportBuilder;
import ar.com.fdvs.dj.domain.constants.GroupLayout;
import ar.com.fdvs.dj.domain.constants.ImageScaleMode;
import ar.com.fdvs.dj.domain.constants.Page;
import ar.com.fdvs.dj.domain.entities.columns.AbstractColumn;

import com.htc.iia.efin.ib.DynamicReportForm;
import com.htc.iia.framework.dynamicjasper.style.StyleFactory;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.data.JRMapCollectionDataSource;

public class BusinessReturnRPTController {
	static Logger log = Logger.getInstance(BusinessReturnRPTController.class);
	
	/**
	 * Entry point that takes only the parameter map: it creates an empty form and delegates, so
	 * callers need to supply just FROM_DATE, TO_DATE and USER_NAME.
	 */
	public static JasperPrint buildReport(HashMap<String, Object> reportParameters) throws Exception {		
		DynamicReportForm form = new DynamicReportForm();		
		return buildReportPersonalRegisterReport(form, reportParameters);
	}
	
	
	/**
	 * The query runs before any layout work, so a failing query throws before a builder is
	 * configured; the built layout and the fetched rows only meet in the final generateJasperPrint
	 * call.
	 */
	public static JasperPrint buildReportPersonalRegisterReport(DynamicReportForm form,HashMap queryparam) throws Exception {
				FastReportBuilder drb = new FastReportBuilder();
				// Each returned map is one detail row; its keys must match the column properties
				// added below (ref_no, received_date, from_whom, brought_forward).
				List<HashMap<String, Object>> result = QueryManager.executeQueryAsMap("BroughtForwardReportSQL", queryparam);
						Style detailStyle =StyleFactory.createDetailStyle("detail");
						Style title =StyleFactory.createTitleStyle("title");
						Style subTitle =StyleFactory.createSubTitleStyle("subtitle");
						Style columnHeader =StyleFactory.createHeaderStyle("columnHeader");
						Style headerStyle =StyleFactory.createHeaderStyleNew("header");	
						Style subTitleStyle =StyleFactory.createSubTitleStyleNew("sub");
						Style hiddenStyle = StyleFactory.createHiddenStyle("hidden");
						// The same four default styles are applied again after the auto texts are
						// added, so both calls must stay consistent if one is changed.
						drb.setDefaultStyles(title, subTitle, columnHeader, detailStyle);				
					    
				drb.setTitle(" ");
				// TO_DATE must be present in the map as a String; an empty string is replaced by
				// today's date in day/month/year form, while FROM_DATE is printed exactly as
				// passed.
				String toDate = (String)queryparam.get("TO_DATE");
				if(toDate.equals("")){
					SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");	
					toDate = sdf.format(new Date());
				}
				//logo
				drb.addImageBanner("images/rcs_new_logo.gif", new Integer(197), new Integer(60), (byte)0);
				//Heading
				drb.addImageBanner("images/RCS-new-text2.jpg", new Integer(400), new Integer(63), (byte)2, ImageScaleMode.FILL_PROPORTIONALLY);
				drb.addAutoText("Brought Forward Register)", (byte)1, (byte)2, 550,headerStyle);
				//From & To Date
				drb.addAutoText(" <b> From </b> "+ queryparam.get("FROM_DATE") + "  <b> To  </b>" +toDate, (byte)1, (byte)2, 280,subTitleStyle);
	
				drb.addAutoText("Auto Text ", (byte)1, (byte)2, 250,hiddenStyle);

								
				drb.setDefaultStyles(title, subTitle, columnHeader, detailStyle);				
				// With an empty result the report still renders its sections without detail rows,
				// so banners and headings appear instead of a blank page.
				drb.setWhenNoDataAllSectionNoDetail();
				drb.setPageSizeAndOrientation(Page.Page_A4_Portrait());
				drb.setUseFullPageWidth(true);
				
				// The sno property is not produced by the query; the custom expression set below
				// supplies its value for each row.
				ColumnBuilder serialNumber = ColumnBuilder.getNew();
				serialNumber
						.setColumnProperty("sno", Integer.class)
						.setTitle("S. No.")
						.setWidth(new Integer(35));
				serialNumber.setCustomExpression(generateSerialNumber());
				AbstractColumn serialNumberObj = serialNumber.build();
				drb.addColumn(serialNumberObj);
				
				ColumnBuilder referenceNo = ColumnBuilder.getNew();
				referenceNo
						.setColumnProperty("ref_no", String.class)
						.setTitle("Reference Number")
						.setWidth(new Integer(100));
				AbstractColumn referenceNoObj = referenceNo.build();
				drb.addColumn(referenceNoObj);
				
				
				ColumnBuilder receivedDate = ColumnBuilder.getNew();
				receivedDate
						.setColumnProperty("received_date", String.class)
						.setTitle("Writer Received Date")
						.setWidth(new Integer(55));
				receivedDate.setPattern("dd/MM/yyyy");
				AbstractColumn receivedDateObj = receivedDate.build();
				drb.addColumn(receivedDateObj);
				
							
				ColumnBuilder fromWhom = ColumnBuilder.getNew();
				fromWhom
						.setColumnProperty("from_whom", String.class)
						.setTitle("From Whom, Ref. No. & Date")
						.setWidth(new Integer(200));
				AbstractColumn fromWhomObj = fromWhom.build();
				drb.addColumn(fromWhomObj);
				
				System.out.println("Modified   received date");
				
				ColumnBuilder actionDate = ColumnBuilder.getNew();
				actionDate
						.setColumnProperty("brought_forward", String.class)
						.setTitle("Action Date")
						.setWidth(new Integer(90));
				AbstractColumn actionDateObj = actionDate.build();
				drb.addColumn(actionDateObj);
				
				// addGroups(1, ...) makes the first added column a group, here the serial-number
				// column, laid out with this GroupLayout.
				GroupLayout layout = new GroupLayout(false, true, true, false, false);

				drb.addGroups(1, layout);
				
				// A missing USER_NAME is concatenated as the text "null" in both the log line and
				// the footer.
				String userName = (String)queryparam.get("USER_NAME");
				log.info("User Name-->"+userName);
				drb.addAutoText("Generated on "+ new SimpleDateFormat("dd/MM/yyyy").format(new Date()) + " by " +userName, (byte)0, (byte)1, 300);
				// page number
				drb.addAutoText((byte)0, (byte)0, (byte)3);
				DynamicReport dr = drb.build();
				
				// The raw Collection cast lets the list of maps feed JRMapCollectionDataSource,
				// which reads each field by its map key.
				JRDataSource ds = new JRMapCollectionDataSource((Collection) result);
				JasperPrint jp = DynamicJasperHelper.generateJasperPrint(dr, new ClassicLayoutManager(), ds);
				return jp;

			}
	
	/**
	 * Returns JasperReports' built-in REPORT_COUNT variable, which counts records processed so
	 * far, giving 1, 2, 3 down the report; getClassName must name Integer to match the column's
	 * declared class.
	 */
	private static CustomExpression generateSerialNumber() {
		return new CustomExpression() {
			public Object evaluate(Map fields, Map variables, Map parameters) {
				Integer count = (Integer)variables.get("REPORT_COUNT");
				return count;
			}
			
			public String getClassName() {
				return Integer.class.getName();
			}
		};
	}
}
