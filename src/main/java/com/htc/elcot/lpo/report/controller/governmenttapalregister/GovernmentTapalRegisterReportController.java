/*
 * Builds the government tapal register as a JasperPrint directly with DynamicJasper, without a
 * compiled report file. buildReport creates a new DynamicReportForm and passes it on to
 * buildReportRegisteredTapalRegister. That method runs the named query
 * GovernmentTapalRegisterReportSQL through QueryManager with the caller's parameter map. It then
 * sets up the styles, the banners, the header and footer texts, and five columns. Finally it fills
 * the layout from the returned row maps.
 */
package com.htc.elcot.lpo.report.controller.governmenttapalregister;

import java.util.Collection;
import ar.com.fdvs.dj.core.DynamicJasperHelper;
import ar.com.fdvs.dj.core.layout.ClassicLayoutManager;
import ar.com.fdvs.dj.domain.CustomExpression;
import ar.com.fdvs.dj.domain.DynamicReport;
import ar.com.fdvs.dj.domain.Style;
import ar.com.fdvs.dj.domain.builders.ColumnBuilder;
import ar.com.fdvs.dj.domain.builders.FastReportBuilder;
import ar.com.fdvs.dj.domain.constants.ImageScaleMode;
import ar.com.fdvs.dj.domain.constants.Page;
import ar.com.fdvs.dj.domain.entities.columns.AbstractColumn;

import com.htc.iia.efin.ib.DynamicReportForm;
import com.htc.iia.framework.dynamicjasper.style.StyleFactory;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.data.JRMapCollectionDataSource;

/**
 * 
 * This class builds the government tapal register report.
 * 
 */

public class GovernmentTapalRegisterReportController {
    /**
     * Used only to log the user name that is printed in the footer.
     */
    static Logger log = Logger.getInstance(GovernmentTapalRegisterReportController.class);

    /**
     * The map must contain a TO_DATE String, which is checked with equals. USER_NAME and FROM_DATE
     * are read for display text.
     */
    public static JasperPrint buildReport(HashMap<String, Object> reportParameters) throws Exception {

        DynamicReportForm form = new DynamicReportForm();
        return buildReportRegisteredTapalRegister(form, reportParameters);
    }

    public static JasperPrint buildReportRegisteredTapalRegister(DynamicReportForm form, HashMap queryparam)
            throws Exception {
        FastReportBuilder drb = new FastReportBuilder();
        // The query runs first. Each returned map is one detail row, and its keys must match the
        // column property names below because the map data source looks up fields by name.
        List<HashMap<String, Object>> result = QueryManager.executeQueryAsMap("GovernmentTapalRegisterReportSQL",
                queryparam);
        // creating styles
        Style detailStyle = StyleFactory.createDetailStyle("detail");
        Style title = StyleFactory.createTitleStyle("title");
        Style subTitle = StyleFactory.createSubTitleStyle("subtitle");
        Style columnHeader = StyleFactory.createHeaderStyle("columnHeader");
        Style headerStyle = StyleFactory.createHeaderStyleNew("header");
        Style subTitleStyle = StyleFactory.createSubTitleStyleNew("sub");
        // The hidden style is used only for the placeholder auto text further down.
        Style hiddenStyle = StyleFactory.createHiddenStyle("hidden");
        // adding the styles
        drb.setDefaultStyles(title, subTitle, columnHeader, detailStyle);
        // The title is a single space, so the visible heading comes from the auto texts added
        // below.
        drb.setTitle(" ");

        // If no toDate is choosen from Jsp, Set it to current date
        String toDate = (String) queryparam.get("TO_DATE");

        // The fallback to today's date affects only the subtitle text. queryparam is not updated,
        // so the query has already run with the TO_DATE value the caller passed.
        if (toDate.equals("")) {
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
            toDate = sdf.format(new Date());

        }

        String strHeaderTitle = "Tapal Register (Government Tapal Register)";

        // Two banner images are placed with different alignment values, and the second is scaled
        // proportionally to fit its box.
        drb.addImageBanner("images/rcs_new_logo.gif", new Integer(197), new Integer(60), (byte) 0);
        drb.addImageBanner("images/RCS-new-text2.jpg", new Integer(400), new Integer(63), (byte) 2,
                ImageScaleMode.FILL_PROPORTIONALLY);
        drb.addAutoText(strHeaderTitle, (byte) 1, (byte) 2, 550, headerStyle);
        // FROM_DATE is concatenated as passed, and the To part uses toDate after the fallback
        // above.
        drb.addAutoText(" <b> From </b> " + queryparam.get("FROM_DATE") + "  <b> To  </b>" + toDate,
                (byte) 1, (byte) 2, 280, subTitleStyle);
        drb.addAutoText("Auto Text ", (byte) 1, (byte) 2, 250, hiddenStyle);
        drb.setWhenNoDataAllSectionNoDetail(); // When there is no data, all
        // sections except the detail
        // are shown

        /**
         * To store the InwardDate in the reports
         */

        // Define the columns to form the report
        ColumnBuilder bdr = ColumnBuilder.getNew();
        // The inward date is read as a Timestamp and printed with the day/month/year pattern set
        // on the next line.
        bdr.setColumnProperty("inward_date", Timestamp.class).setTitle("Date (Inward date)").setWidth(
                new Integer(35));
        bdr.setPattern("dd/MM/yyyy");
        AbstractColumn columnObj = bdr.build();
        drb.addColumn(columnObj);

        // To store the SNo in the reports

        ColumnBuilder bdr1 = ColumnBuilder.getNew();
        // No row supplies sno. Its value comes from the custom expression, which gives each row
        // its ordinal number.
        bdr1.setColumnProperty("sno", Integer.class).setTitle("S. No.").setWidth(new Integer(20));
        bdr1.setCustomExpression(generateSerialNumber());
        AbstractColumn columnObj1 = bdr1.build();
        drb.addColumn(columnObj1);

        ColumnBuilder bdr2 = ColumnBuilder.getNew();
        // The from and to columns print the row values for those keys as strings.
        bdr2.setColumnProperty("from", String.class).setTitle("From(Inward start No.)").setWidth(
                new Integer(60));
        AbstractColumn columnObj2 = bdr2.build();
        drb.addColumn(columnObj2);

        ColumnBuilder bdr3 = ColumnBuilder.getNew();
        bdr3.setColumnProperty("to", String.class).setTitle("To (Inward end No.)").setWidth(new Integer(60));
        AbstractColumn columnObj3 = bdr3.build();
        drb.addColumn(columnObj3);

        ColumnBuilder bdr5 = ColumnBuilder.getNew();
        bdr5.setColumnProperty("Signature", String.class).setTitle("Signature").setWidth(new Integer(35));
        AbstractColumn columnObj5 = bdr5.build();
        drb.addColumn(columnObj5);

        // The page is A4 portrait with full page width, so the column widths (35, 20, 60, 60 and
        // 35) are spread across the page in proportion to one another.
        drb.setPageSizeAndOrientation(Page.Page_A4_Portrait());
        drb.setUseFullPageWidth(true);

        /**
         * User name shown in the generated-on text
         */

        String userName = (String) queryparam.get("USER_NAME");
        log.info("User Name-->" + userName);
        // The full-width flag is switched off around the generated-on text and set back to true
        // before build.
        drb.setUseFullPageWidth(false);
        // The footer shows the server's current date and the USER_NAME value from the parameter
        // map.
        drb.addAutoText("Generated on " + (new SimpleDateFormat("dd/MM/yyyy")).format(new Date()) + " by " + userName,
                (byte) 0, (byte) 1, 300);
        drb.setUseFullPageWidth(true);
        drb.addAutoText((byte) 0, (byte) 0, (byte) 3);
        DynamicReport dr = drb.build();
        // The unchecked cast lets the list of row maps serve as the collection behind the map data
        // source.
        JRDataSource ds = new JRMapCollectionDataSource((Collection) result);

        // ClassicLayoutManager lays out the built report, and filling it from ds gives the
        // finished print.
        JasperPrint jp = DynamicJasperHelper.generateJasperPrint(dr, new ClassicLayoutManager(), ds);

        return jp;

    }

    /*
     * Methods returns the objects of CustomExpression
     */

    private static CustomExpression generateSerialNumber() {
        // REPORT_COUNT is the JasperReports count of rows processed so far, so the first detail
        // row shows 1, the second 2, and so on.
        return new CustomExpression() {
            public Object evaluate(Map fields, Map variables, Map parameters) {
                Integer count = (Integer) variables.get("REPORT_COUNT");
                return count;
            }

            public String getClassName() {
                // Must name Integer to match both the sno column type and the value that evaluate
                // returns.
                return Integer.class.getName();
            }
        };
    }

}
