/*
 * Builds the Run On Note File report in code with DynamicJasper instead of from a stored template.
 * Rows come from the named query "RunOnNoteFileRptSQL". Banners, title texts and ten fixed columns
 * are then added to a FastReportBuilder, and the rows are grouped on the first column. Only after
 * all of that is the builder built and filled from the query result. The caller's parameter map
 * feeds both the query and the FROM_DATE/TO_DATE/USER_NAME header and footer texts.
 */
package com.htc.elcot.lpo.report.controller.runonnotefile;

import java.util.Collection;
import ar.com.fdvs.dj.core.DynamicJasperHelper;
import ar.com.fdvs.dj.core.layout.ClassicLayoutManager;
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

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.data.JRMapCollectionDataSource;

public class RunOnNoteFileRPTController{

	static Logger log=Logger.getInstance(RunOnNoteFileRPTController.class);
	/**
	 * Entry point that passes a fresh, empty DynamicReportForm to the builder method; the form is
	 * not read there.
	 */
	public static JasperPrint buildReport(HashMap<String,Object> reportParameters)throws Exception
	{
	      DynamicReportForm form = new DynamicReportForm();

	      JasperPrint jasperPrint=buildReportPersonalRegisterReport(form,reportParameters);

	      return jasperPrint;
	}
	
	/**
	 * The whole map goes to the query, so it must hold whatever bind values "RunOnNoteFileRptSQL"
	 * needs as well as TO_DATE and USER_NAME.
	 */
	public static JasperPrint buildReportPersonalRegisterReport(DynamicReportForm form,HashMap queryparam) throws Exception {

		// class construct FastReportBuilder
		FastReportBuilder drb = new FastReportBuilder();
		// Each row is a map of column name to value. The column properties below must match these
		// keys for the cells to be filled.
		List<HashMap<String, Object>> result=QueryManager.executeQueryAsMap("RunOnNoteFileRptSQL",queryparam);


		Style detailStyle = StyleFactory.createDetailStyle("detail");
		Style title = StyleFactory.createTitleStyle("title");
		Style subTitle = StyleFactory.createSubTitleStyle("subtitle");
		Style columnHeader = StyleFactory.createHeaderStyle("columnHeader");
		Style headerStyle = StyleFactory.createHeaderStyleNew("header");
		Style subTitleStyle = StyleFactory.createSubTitleStyleNew("sub");
		Style hiddenStyle = StyleFactory.createHiddenStyle("hidden");

		// set default styles
		drb.setDefaultStyles(title, subTitle, columnHeader, detailStyle);
		drb.setTitle(" ");

		// TO_DATE must be a non-null String, because equals is called on it. An empty value prints
		// as today's date in dd/MM/yyyy in the subtitle, while the query still receives the empty
		// string.
		String toDate=(String)queryparam.get("TO_DATE");
		if(toDate.equals(""))
		{
			SimpleDateFormat sdf=new SimpleDateFormat("dd/MM/yyyy");
			toDate=sdf.format(new Date());
		}

		
         // ADDING THE LOGO
		drb.addImageBanner("images/rcs_new_logo.gif", new Integer(197), new Integer(60), (byte) 0);
		drb.addImageBanner("images/RCS-new-text2.jpg", new Integer(400), new Integer(63),
				(byte) 2, ImageScaleMode.FILL_PROPORTIONALLY);
		drb.addAutoText("Run On Note File", (byte) 1, (byte) 2,550,headerStyle);
		// FROM_DATE is printed through string concatenation, so a missing key shows as "null".
		drb.addAutoText(" <b> From </b> "+queryparam.get("FROM_DATE") +"  <b> To  </b>"+toDate, (byte) 1, (byte) 2,280,subTitleStyle);
		drb.addAutoText("Auto Text ", (byte) 1, (byte) 2,250,hiddenStyle);
	
		
		
		drb.setDefaultStyles(title, subTitle, columnHeader, detailStyle);
		
	
		// With an empty result, every section except the detail band still prints, so banners and
		// headers appear with no rows.
		drb.setWhenNoDataAllSectionNoDetail();
		
		drb.setPageSizeAndOrientation(Page.Page_A4_Landscape());
		
		// Full page width makes the relative column widths below scale to fill the landscape A4
		// page.
		drb.setUseFullPageWidth(true);


		// Columns appear left to right in the order added. The first one added, Employee, is also
		// the one the grouping below uses.
		ColumnBuilder submittedPerson = ColumnBuilder.getNew();
             submittedPerson.setColumnProperty("submitted_person", String.class).setTitle("Employee").setWidth(new Integer(85));
		AbstractColumn submittedPersonObj = submittedPerson.build();
		drb.addColumn(submittedPersonObj);
		
		ColumnBuilder inspectingOfficer= ColumnBuilder.getNew();
		// Bound to the row key "inspectig_officer", exactly as spelled. This is a different key
		// from "inspecting_officer", which is used by the later Inspecting Officer column.
		inspectingOfficer.setColumnProperty("inspectig_officer", String.class).setTitle("Inspecting Officer").setWidth(new Integer(85));
		AbstractColumn inspectingOfficerObj = inspectingOfficer.build();
		drb.addColumn(inspectingOfficerObj);
		

		ColumnBuilder forInspection = ColumnBuilder.getNew();
		forInspection.setColumnProperty("for_inspection", String.class).setTitle("For Inspection").setWidth(new Integer(55));
		AbstractColumn forInspectionObj = forInspection.build();
		drb.addColumn(forInspectionObj);
		
		ColumnBuilder dateForSubmission = ColumnBuilder.getNew();
		dateForSubmission.setColumnProperty("dt_for_submission", String.class).setTitle("Expected Date of Submission").setWidth(new Integer(60));
		dateForSubmission.setPattern("dd/MM/yyyy");
		AbstractColumn dateForSubmissionObj = dateForSubmission.build();
		drb.addColumn(dateForSubmissionObj);
		
		
		ColumnBuilder dateOfSubmission = ColumnBuilder.getNew();
		dateOfSubmission.setColumnProperty("dt_of_submission", String.class).setTitle("Actual Date of Submission").setWidth(new Integer(60));
		AbstractColumn dateOfSubmissionObj = dateOfSubmission.build();
		drb.addColumn(dateOfSubmissionObj);
		
		ColumnBuilder approverRemarks = ColumnBuilder.getNew();
		approverRemarks.setColumnProperty("approver_remarks", String.class).setTitle("Action Taken").setWidth(new Integer((85)));
		AbstractColumn approverRemarksObj = approverRemarks.build();
		drb.addColumn(approverRemarksObj);
		
		
		ColumnBuilder officerSignature = ColumnBuilder.getNew();
		officerSignature.setColumnProperty("officer_signature", String.class).setTitle("Officer Signature").setWidth(new Integer((90)));
		AbstractColumn officerSignatureObj = officerSignature.build();
		drb.addColumn(officerSignatureObj);
		
		ColumnBuilder dateAfterRecification = ColumnBuilder.getNew();
		dateAfterRecification.setColumnProperty("dt_of_submission_after_rectification", String.class).setTitle("Date of  Submission After Rectification").setWidth(new Integer((65)));
		AbstractColumn dateAfterRecificationObj = dateAfterRecification.build();
		drb.addColumn(dateAfterRecificationObj);
		
		
		ColumnBuilder officerSignatureNew= ColumnBuilder.getNew();
		// Reads the same "officer_signature" key as the earlier Officer Signature column, so both
		// columns show the same value.
		officerSignatureNew.setColumnProperty("officer_signature", String.class).setTitle("Officer Signature").setWidth(new Integer((80)));
		AbstractColumn officerSignatureNewObj = officerSignatureNew.build();
		drb.addColumn(officerSignatureNewObj);
		
		
		ColumnBuilder inspectingOfficerNew= ColumnBuilder.getNew();
		inspectingOfficerNew.setColumnProperty("inspecting_officer", String.class).setTitle("Inspecting Officer").setWidth(new Integer((85)));
		AbstractColumn inspectingOfficerNewObj = inspectingOfficerNew.build();
		drb.addColumn(inspectingOfficerNewObj);
		
		
		
		ColumnBuilder DateOfInspection= ColumnBuilder.getNew();
		DateOfInspection.setColumnProperty("date_of_inspecting", String.class).setTitle("Date of Inspection").setWidth(new Integer((90)));
		AbstractColumn DateOfInspectionObj = DateOfInspection.build();
		drb.addColumn(DateOfInspectionObj);
		
		
		// addGroups(1, ...) groups the rows on the first column added, so consecutive rows with
		// the same submitted_person fall into one group.
		GroupLayout layout = new GroupLayout(false, true, true, false, false);
		drb.addGroups(1,layout);	
		String userName=(String)queryparam.get("USER_NAME");
		log.info("User Name-->"+userName);
		// The footer text uses the generation time, not the report's date range; a missing
		// USER_NAME prints as "null".
		drb.addAutoText("Generated on "+new SimpleDateFormat("dd/MM/yyyy").format(new Date())+ " by "+userName, (byte) 0
            ,(byte) 1
            ,300);
		

		drb.addAutoText((byte) 0
	              ,(byte) 0
	              ,(byte) 3);

	    // All styles, texts, columns and groups must be set before build(), because the built
	    // DynamicReport is what gets laid out.
	    DynamicReport dr = drb.build();
	    JRDataSource ds ;
	    // The query's list of maps becomes the data source, so each map supplies one detail row.
	    ds= new JRMapCollectionDataSource((Collection) result);
	    JasperPrint jp = DynamicJasperHelper.generateJasperPrint(dr,
	  		      new ClassicLayoutManager(),
	  		      ds);
	    return jp;
	  }

}
