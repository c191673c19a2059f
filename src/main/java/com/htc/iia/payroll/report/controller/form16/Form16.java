/*
 * Builds a Form 16 salary and tax-deduction certificate as an A4 PDF in memory with iText, and
 * returns it as a byte stream. getStreamObject drives everything: it runs named queries through
 * QueryManager, mostly with the caller's parameter map, and turns the first row of each header
 * query into heading text. It then walks the form-structure rows in two sections split at the
 * first 9(B) row, turning each row's code into a five-key HashMap that MainTable or addTable1
 * renders as one table row. A monthly deduction ledger, a certificate paragraph built from the
 * last 19-series amount, and a signature block follow. Counters, amounts, the current row and
 * scratch tables live in instance fields shared by all methods, so each instance should produce
 * one report.
 */
package com.htc.iia.payroll.report.controller.form16;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.util.AmountToWordsConvertor;
import com.lowagie.text.Chunk;
import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.FontFactory;
import com.lowagie.text.PageSize;
import com.lowagie.text.Phrase;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfWriter;

import java.awt.Color;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;

public class Form16 {
	/**
	 * empSK keys the deduction ledger and father-name queries later on; both values stay fixed for
	 * the life of the instance.
	 */
	public Form16(String emp,String taxYr){
		 this.empSK	= emp;
		 this.taxYear = taxYr;
	}
	String empSK = "";
	String taxYear = "";
	String note = "";
	String note1 = "";
	String note2 = " ";
	String note2contd = "";
	/**
	 * Scratch table reassigned by every builder method below; each builder returns the table it
	 * has just made, so the caller adds that return value to the document rather than reading this
	 * field later.
	 */
	PdfPTable pdftable;
	PdfPTable innerpdftable;
	/**
	 * Row buffer with keys no, name, 1, 2 and 3, filled for each form row and handed to MainTable
	 * or addTable1, which read all five keys; it is cleared after each rendered row.
	 */
	HashMap strvalue;
	PdfPCell pcell;
	Phrase phrase;
	int rowsize;
	int arrQueryListrowsize;
	
	/**
	 * Builds the whole PDF into a fresh in-memory stream and returns it. rptParam is passed to
	 * most queries, is read for taxSk, FromDate, ToDate and AssesYr, and briefly receives a
	 * formstructureid entry during the 9(B) lookups. Any exception is caught and printed and the
	 * stream is still returned, so after a failure the caller gets only the bytes written before
	 * the error, without the final close.
	 */
	public ByteArrayOutputStream getStreamObject(HashMap rptParam)
	{
		 ByteArrayOutputStream os = new ByteArrayOutputStream();
		try {
	        String strFormName = "FORM NO.16";
	        String strRule = "[See rule 31(1)(a)]";
	        String strCertificate ="Certificate under Section 203 of the Income-tax Act,1961 for tax deducted at source from income chargeable under the head \"Salaries\"";
	        String strNameOfUniv = "Name and address of the Employer";
	        String strNameOfEmp = "Name and designation of the Employee";
	        String strPanNo = "PAN/GIR NO";
	        String strEmployeePanNo = "PAN No";
	        String strTan = "TAN";
	        String strTDS = "TDS Circle where Annual Return/Statement under Section 206 is to be filed";
	        String strAssessment = "Assessment year";
	        String strNameOfUnivValue = "";
	        String strNameOfEmpValue = "";
	        String strPersonName = "";
	        String employeeName="";
	        String strPersonDesig = "";  // Person Designation
	        String strGrade = "";         //  Person Grade
	        String strPersonDesigandGrade =""; //  Person Designation and Grade
	        String empDesignation="";
	        String strPanNoValue = "";
	        String strTanValue = "";
	        String strPanValue = "";
	        String strPlace = "";
	        String strFromDate = "";
	        String strToDate = "";
	        String strYear = "";
	        String strFatherName = "";
	        String strDetails = "DETAILS OF SALARY PAID AND ANY OTHER INCOME AND TAX DEDUCTED";
	        String strEmpty="";
	        String strTax = "DETAILS OF TAX DEDUCTED AND DEPOSITED INTO CENTRAL GOVERNMENT ACCOUNT";
	        String strDetailSno ="S.No.";
	        String strAmtDateofPayment="Month";
	        String strNameOfBank="TDS Deducted Amount(RS.)";
	        String strFullName = "Full Name";
	        String strDesig = "Designation";
	        String Total ="Total(RS.)";
	        // A4 page with margins of 30 points left and right, 110 at the top and 100 at the
	        // bottom, in iText's left, right, top, bottom order.
	        Document doc = new Document(PageSize.A4,30,30,110,100);
	        // The writer must be bound to the stream before doc.open(), otherwise nothing added
	        // later reaches os.
	        PdfWriter.getInstance(doc, os);
	        // These three values are kept in fields because the deduction ledger later builds its
	        // own query maps from fromDate and toDate, and tests taxSk before running them.
	        taxSk = (String)rptParam.get("taxSk");
	        fromDate = (String)rptParam.get("FromDate");
			toDate = (String)rptParam.get("ToDate");
	        String companyLogo = (String)rptParam.get("COMPANY_LOGO") != null ? (String)rptParam.get("COMPANY_LOGO") :"c:\\asdasdads";
	        doc.open();
	        // Headings use the one-column borderless addTable, so each string is centred across
	        // the full page width.
	        pdftable = addTable(strFormName,fontMainHeading);
	        doc.add(pdftable);
	        pdftable = addTable(strRule,fontColData);
	        doc.add(pdftable);
	        // Bare newline phrases add vertical gaps between blocks.
	        doc.add(new Phrase("\n"));
	        pdftable = addTable(strCertificate,fontColData);
	        doc.add(pdftable);
	        doc.add(new Phrase("\n"));
	        // Two bordered cells head the employer and employee columns; the matching values row
	        // is added only after both detail queries below have run.
	        pdftable = addTable(strNameOfUniv,strNameOfEmp,fontColData);
	        doc.add(pdftable);	       
	        // Only the first row of each header query is used; any further rows are ignored.
	        arralist = QueryManager.executeQuery("RPTEmployerDetailsSQL",rptParam);
	        if(arralist!=null&&arralist.size()>0)
	        {
	        	insideArray = (ArrayList)arralist.get(0);
	        	// Joins the first four columns with commas and the fifth after a dash, reading
	        	// null columns as empty text, so columns A, B, C, D and E give A, B, C, D - E.
	        	strNameOfUnivValue = ((insideArray.get(0) != null) ? insideArray.get(0).toString():"")+", "+ ((insideArray.get(1) != null) ? insideArray.get(1).toString():"") +", "+ ((insideArray.get(2) != null) ? insideArray.get(2).toString():"")+", "+ ((insideArray.get(3) != null) ? insideArray.get(3).toString():"") +" - "+ ((insideArray.get(4) != null) ? insideArray.get(4).toString():"");
	        	insideArray.clear();
	        }
	        arralist.clear();
	        
	        //Employee details
	        arralist = QueryManager.executeQuery("RPTEmployeeDetailsSQL",rptParam);
	        if(arralist!=null&&arralist.size()>0)
	        {
	        	insideArray = (ArrayList)arralist.get(0);
	        	strPersonName = ((insideArray.get(0)!=null)?insideArray.get(0).toString():"");
	        	employeeName=strPersonName;
	        	strPersonDesig = ((insideArray.get(1)!=null)?insideArray.get(1).toString():""); // Designation
	        	// The grade is wrapped in parentheses only when present, so name N, designation D
	        	// and grade G give N, D (G), while a missing grade gives N, D followed by a
	        	// trailing space.
	        	if(insideArray.get(2)!=null){
	        		strGrade = ((insideArray.get(2) != null) ? insideArray.get(2).toString():"");
	        		strGrade = "(" + strGrade + ")";
	        	}
	        	strPersonDesigandGrade = strPersonDesig + " "+strGrade;                           // Designation and Grade
	        	strNameOfEmpValue = strPersonName+", "+ strPersonDesigandGrade;
	        	// The bare designation, without grade, is kept for the certificate sentence on the
	        	// last page.
	        	empDesignation=strPersonDesig;
	        	insideArray.clear();
	        }
	        arralist.clear();
	        
	        // Values row for the two heading cells above: the joined employer address on the left
	        // and the employee's name with designation and grade on the right.
	        pdftable = addTable(strNameOfUnivValue,strNameOfEmpValue,fontColData);
	        doc.add(pdftable);
	       
	        // Employer PAN, TAN and employee PAN each come from column 0 of their own query's
	        // first row and stay empty when that query returns no rows.
	        arralist = QueryManager.executeQuery("RPTPanNoOfEmployerSQL",rptParam);
	        if(arralist!=null&&arralist.size()>0)
	        {
	        	insideArray = (ArrayList)arralist.get(0);
	        	strPanNoValue = ((insideArray.get(0) != null) ? insideArray.get(0).toString():"");
	        	insideArray.clear();
	        }
	        arralist.clear();
	        
	        arralist = QueryManager.executeQuery("RPTTanNoOfEmployerSQL",rptParam);
	        if(arralist!=null&&arralist.size()>0)
	        {
	        	insideArray = (ArrayList)arralist.get(0);
	        	strTanValue = ((insideArray.get(0) != null) ? insideArray.get(0).toString():"");
	        	insideArray.clear();
	        }
	        arralist.clear();
	        
	        arralist = QueryManager.executeQuery("RPTPanNoOfEmployeeSQL",rptParam);
	        if(arralist!=null&&arralist.size()>0)
	        {
	        	insideArray = (ArrayList)arralist.get(0);
	        	strPanValue = ((insideArray.get(0) != null) ? insideArray.get(0).toString():"");
	        	insideArray.clear();
	        }
	        arralist.clear();
	        // Four equal columns hold the employer PAN label and value, then the employee PAN
	        // label and value.
	        pdftable = addTableForPAN(strPanNo,strPanNoValue,strEmployeePanNo,strPanValue,fontColData);
	        doc.add(pdftable);
	        // Passing an empty third string leaves a blank cell spanning the last two columns, so
	        // the TAN row fills the same four-column width as the PAN row above.
	        pdftable = addTableForTAN(strTan,strTanValue,"","",fontColData);
	        doc.add(pdftable);
	        //TDS Inner Table
	        innerpdftable = new PdfPTable(2);
	        innerpdftable.setWidthPercentage(100);
	        innerpdftable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
	        pcell = new PdfPCell(new Phrase("Period",fontColData));
  	        pcell.setHorizontalAlignment(Element.ALIGN_CENTER);
  	        pcell.setColspan(2);
  	        innerpdftable.addCell(pcell);
        	innerpdftable.addCell(new Phrase("From",fontColData));
        	innerpdftable.addCell(new Phrase("To",fontColData));
        	
	        // Relative widths 10, 5 and 5 give the TDS circle heading half the width and each
	        // neighbour a quarter. The values row built further down uses 10, 2.5, 2.5 and 5, so
	        // the place sits under this heading, the two dates split the Period cell and the year
	        // sits under Assessment year.
	        pdftable = new PdfPTable(3);
	        float[] cwidths = {10,5,5};
	        pdftable.setWidths(cwidths);
	        pdftable.setWidthPercentage(100);
	        pdftable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
	        pdftable.addCell(new Phrase("\n"+strTDS,fontColData));
        	pcell = new PdfPCell(innerpdftable);
        	
        	pcell.setHorizontalAlignment(Element.ALIGN_CENTER);
            pdftable.addCell(pcell);
        	pdftable.addCell(new Phrase("\n"+strAssessment,fontColData));
        	doc.add(pdftable);
        	//TDS No of Employer
        	arralist = QueryManager.executeQuery("RPTTDSNoOfEmployerSQL",rptParam);
        	// Column 0 of the first row is the TDS place; column 1 of the same query is read again
        	// near the end for the bank row under the deduction ledger.
        	if(arralist!=null&&arralist.size()>0)
	        {
        		insideArray = (ArrayList)arralist.get(0);
        		strPlace = ((insideArray.get(0) != null) ? insideArray.get(0).toString():"");
	        	insideArray.clear();
	        }
        	if(arralist!=null&&arralist.size()>0)
        	arralist.clear();
        	
        	// Dates are read straight from rptParam rather than from the fromDate and toDate
        	// fields, and reformatted by ChangeDateFormat into a month name plus the last two
        	// digits of the year.
        	strFromDate = (String)rptParam.get("FromDate");
			strFromDate = ChangeDateFormat(strFromDate);
        	strToDate = (String)rptParam.get("ToDate");
			strToDate = ChangeDateFormat(strToDate);
        	strYear = (String)rptParam.get("AssesYr");
        	if(arralist!=null&&arralist.size()>0)
            	arralist.clear();	        	
        	// Values row under the TDS headings: place, from month, to month and the AssesYr
        	// string as given.
        	pdftable = addTable(strPlace,strFromDate,strToDate,strYear,fontColData);
        	
        	doc.add(pdftable);
        	doc.add(new Phrase("\n"));
        	//Detail of salary paid and any other income
        	pdftable = addTable(strDetails,fontColData);
        	doc.add(pdftable);
        	
        	doc.add(new Phrase("\n"));
        	// One map is reused for every form row; each rendering step clears it before the next
        	// row fills it.
        	strvalue = new HashMap();
        	arralist = QueryManager.executeQuery("RPTForm16MainSQL",rptParam);
        	rowsize = arralist.size();
        	int countrow=0;
			// First pass: counts rows up to and including the first whose code, in column 8,
			// equals 9(B); with no such row countrow ends equal to the row count. For codes 1a, 2,
			// 3, 9(B), 10 countrow becomes 4, rows 0 to 2 go to the first section and rows 3 and 4
			// to the second.
			for(int row=0;row<rowsize;row++)
			{
				innerArray = (ArrayList)arralist.get(row);
				countrow++;
				if(((innerArray.get(8) != null) ? innerArray.get(8).toString():"").equals("9(B)"))
					break;
				// Every row passed before the 9(B) row is cleared in place, so rendering reads
				// from a fresh run of the same query rather than from this list.
				innerArray.clear();
			}
			
			arralist = QueryManager.executeQuery("RPTForm16MainSQL",rptParam);
			rowsize = arralist.size();
			// Counter appended to the number of each 7(a) row, starting at 1 and local to this
			// call.
			int subdivof7a =1;
			if(arralist!=null&&arralist.size()>0)
	        {
				// Renders rows 0 to countrow-2, so the 9(B) row itself is left for the second
				// section.
				for(int row=0;row<countrow-1;row++)
				{
					innerArray = (ArrayList)arralist.get(row);
					// Each row passes through two chains: the first sets the number and name
					// cells, the second the three amount columns. All five keys are set in the
					// first chain so MainTable always finds them.
					if(innerArray!=null&&innerArray.size()>0)
					{
				
						// 7(a) rows take column 4 with the running counter appended, so a label x
						// in column 4 on three such rows prints x1, x2 and x3.
						if(((innerArray.get(8) != null) ? innerArray.get(8).toString():"").startsWith("7(a)"))
						{
							String strn = (innerArray.get(8) != null) ? innerArray.get(8).toString():"";
							int ind = innerArray.get(8).toString().lastIndexOf('(');
							String str = strn.substring(ind);
							strvalue.put("no",(innerArray.get(4) != null) ? innerArray.get(4).toString()+subdivof7a:"");
							subdivof7a++;
							strvalue.put("name",(innerArray.get(5) != null) ? innerArray.get(5).toString():"");
							strvalue.put("1","");
							strvalue.put("2","");
							strvalue.put("3","");
						}
						else if(((innerArray.get(8) != null) ? innerArray.get(8).toString():"").startsWith("9(A)(a)(1)"))
						{
							
								// rownumber is an instance field, so rows starting with 9(A)(a)(1)
								// are numbered (1), (2), (3) in order, and the count is never
								// reset inside this method.
								rownumber++;
							strvalue.put("no","("+rownumber+")");  
							strvalue.put("name","");
							strvalue.put("1","");
							strvalue.put("2","");
							strvalue.put("3","");
						}
						else if(((innerArray.get(8) != null) ? innerArray.get(8).toString():"").startsWith("9(A)(b)("))
						{
							// The number cell shows only the last parenthesised group of the code,
							// found with lastIndexOf, so 9(A)(b)(2) prints (2).
							String strn = (innerArray.get(8) != null) ? innerArray.get(8).toString():"";
							int ind = innerArray.get(8).toString().lastIndexOf('(');
							String str = strn.substring(ind);
							strvalue.put("no",str);
							strvalue.put("name","");
							strvalue.put("1","");
							strvalue.put("2","");
							strvalue.put("3","");
						}
						else if(((innerArray.get(8) != null) ? innerArray.get(8).toString():"").startsWith("9(A)(c)("))
						{
							// Same rule for the (c) group: 9(A)(c)(1) prints (1).
							String strn = (innerArray.get(8) != null) ? innerArray.get(8).toString():"";
							int ind = innerArray.get(8).toString().lastIndexOf('(');
							String str = strn.substring(ind);
							strvalue.put("no",str);
							strvalue.put("name","");
							strvalue.put("1","");
							strvalue.put("2","");
							strvalue.put("3","");
						}
						else
						{
							// Any other code keeps its own number and name from columns 4 and 5.
							strvalue.put("no",(innerArray.get(4) != null) ? innerArray.get(4).toString():"");
							strvalue.put("name",(innerArray.get(5) != null) ? innerArray.get(5).toString():"");
							strvalue.put("1","");
							strvalue.put("2","");
							strvalue.put("3","");
						}
					
						

						// Second chain: the first matching test wins, so order matters. 12a is
						// tested before the 12 prefix tests and 12(I) before 12, and the 9 test
						// excludes 9(A) so those rows fall through to the last branch. Amounts
						// come from column 6, or columns 6, 14 and 15 for the three-amount codes,
						// with null read as 0.00; a non-numeric value throws and ends the report
						// at the outer catch.
						if(((innerArray.get(8) != null) ? innerArray.get(8).toString():"").equals("19a"))
						{
							valofprequistes = Double.valueOf(((innerArray.get(6) != null) ? innerArray.get(6).toString():"0.00"));
							strvalue.put("2","Rs"+Utilities.displayMoney(valofprequistes));
						}
						else if(((innerArray.get(8) != null) ? innerArray.get(8).toString():"").equals("12a"))
						{
							// 12a rows carry three column titles from columns 10 to 12 instead of
							// amounts.
							title1 =(innerArray.get(10) != null)?innerArray.get(10).toString():""; //1st column title
							title2 =(innerArray.get(11) != null)?innerArray.get(11).toString():""; //2nd column title
							title3 =(innerArray.get(12) != null)?innerArray.get(12).toString():""; //3rd column title
							strvalue.put("1",title1);
							strvalue.put("2",title2);
							strvalue.put("3",title3);
						}
						else if(((innerArray.get(8) != null) ? innerArray.get(8).toString():"").equals("5(a)")) {
							// 5(a) fills all three amount columns from columns 6, 14 and 15.
							salasperprovisions = Double.valueOf(((innerArray.get(6) != null) ? innerArray.get(6).toString():"0.00"));
							declaredamount  = Double.valueOf(((innerArray.get(14) != null) ? innerArray.get(14).toString():"0.00"));
							Qualifyingamount = Double.valueOf(((innerArray.get(15) != null) ? innerArray.get(15).toString():"0.00"));
							strvalue.put("1","Rs"+Utilities.displayMoney(salasperprovisions));
							strvalue.put("2","Rs"+Utilities.displayMoney(declaredamount));
							strvalue.put("3","Rs"+Utilities.displayMoney(Qualifyingamount));
						}	
						else if(((innerArray.get(8) != null) ? innerArray.get(8).toString():"").equals("1a")) {
							salasperprovisions = Double.valueOf(((innerArray.get(6) != null) ? innerArray.get(6).toString():"0.00"));
							strvalue.put("1","Rs"+Utilities.displayMoney(salasperprovisions));
						}
						else if(((innerArray.get(8) != null) ? innerArray.get(8).toString():"").startsWith("2")) {
							// Prefix tests from here on match any code beginning with the given
							// digits, so each covers its sub-codes too; each puts column 6 in one
							// fixed amount column.
							valofprequistes = Double.valueOf(((innerArray.get(6) != null) ? innerArray.get(6).toString():"0.00"));
							strvalue.put("1","Rs"+Utilities.displayMoney(valofprequistes));
						}
						else if(((innerArray.get(8) != null) ? innerArray.get(8).toString():"").startsWith("3")) {
							declaredamount = Double.valueOf(((innerArray.get(6) != null) ? innerArray.get(6).toString():"0.00"));
							strvalue.put("2","Rs"+Utilities.displayMoney(declaredamount));
						}
						else if(((innerArray.get(8) != null) ? innerArray.get(8).toString():"").startsWith("4")) {
							salasperprovisions = Double.valueOf(((innerArray.get(6) != null) ? innerArray.get(6).toString():"0.00"));
							strvalue.put("1","Rs"+Utilities.displayMoney(salasperprovisions));
						}
						else if(((innerArray.get(8) != null) ? innerArray.get(8).toString():"").equals("5")) {
							salasperprovisions = Double.valueOf(((innerArray.get(6) != null) ? innerArray.get(6).toString():"0.00"));
							strvalue.put("2","Rs"+Utilities.displayMoney(salasperprovisions));
						}
						else if(((innerArray.get(8) != null) ? innerArray.get(8).toString():"").equals("5(b)")) {
							salasperprovisions = Double.valueOf(((innerArray.get(6) != null) ? innerArray.get(6).toString():"0.00"));
							strvalue.put("2","Rs"+Utilities.displayMoney(salasperprovisions));
						}
						else if(((innerArray.get(8) != null) ? innerArray.get(8).toString():"").startsWith("6")) {
							salasperprovisions = Double.valueOf(((innerArray.get(6) != null) ? innerArray.get(6).toString():"0.00"));
							strvalue.put("2","Rs"+Utilities.displayMoney(salasperprovisions));
						}
						else if(((innerArray.get(8) != null) ? innerArray.get(8).toString():"").startsWith("7")) {
							salasperprovisions = Double.valueOf(((innerArray.get(6) != null) ? innerArray.get(6).toString():"0.00"));
							strvalue.put("1","Rs"+Utilities.displayMoney(salasperprovisions));
						}
						else if(((innerArray.get(8) != null) ? innerArray.get(8).toString():"").startsWith("8")) {
							salasperprovisions = Double.valueOf(((innerArray.get(6) != null) ? innerArray.get(6).toString():"0.00"));
							strvalue.put("2","Rs"+Utilities.displayMoney(salasperprovisions));
						}
						else if(((innerArray.get(8) != null) ? innerArray.get(8).toString():"").startsWith("9") && !innerArray.get(8).toString().startsWith("9(A)")) {
							declaredamount = Double.valueOf(((innerArray.get(6) != null) ? innerArray.get(6).toString():"0.00"));
							strvalue.put("1","Rs"+Utilities.displayMoney(declaredamount));
						}
						else if(((innerArray.get(8) != null) ? innerArray.get(8).toString():"").startsWith("10")) {
							valofprequistes = Double.valueOf(((innerArray.get(6) != null) ? innerArray.get(6).toString():"0.00"));
							strvalue.put("1","Rs"+Utilities.displayMoney(valofprequistes));
						}
						else if(((innerArray.get(8) != null) ? innerArray.get(8).toString():"").startsWith("11a")) {
							valofprequistes = Double.valueOf(((innerArray.get(6) != null) ? innerArray.get(6).toString():"0.00"));
							strvalue.put("2","Rs"+Utilities.displayMoney(valofprequistes));
						}
						else if(((innerArray.get(8) != null) ? innerArray.get(8).toString():"").startsWith("12(I)")) {
							// 12(I), and after it any other code starting with 12, fill all three
							// columns from columns 6, 14 and 15.
							valofprequistes = Double.valueOf(((innerArray.get(6) != null) ? innerArray.get(6).toString():"0.00"));
							declaredamount = Double.valueOf(((innerArray.get(14) != null) ? innerArray.get(14).toString():"0.00"));
							Qualifyingamount = Double.valueOf(((innerArray.get(15) != null) ? innerArray.get(15).toString():"0.00"));
							strvalue.put("1","Rs"+Utilities.displayMoney(valofprequistes));
							strvalue.put("2","Rs"+Utilities.displayMoney(declaredamount));
							strvalue.put("3","Rs"+Utilities.displayMoney(Qualifyingamount));
						}
						else if(((innerArray.get(8) != null) ? innerArray.get(8).toString():"").startsWith("12")) {
							valofprequistes = Double.valueOf(((innerArray.get(6) != null) ? innerArray.get(6).toString():"0.00"));
							declaredamount = Double.valueOf(((innerArray.get(14) != null) ? innerArray.get(14).toString():"0.00"));
							Qualifyingamount = Double.valueOf(((innerArray.get(15) != null) ? innerArray.get(15).toString():"0.00"));
							strvalue.put("1","Rs"+Utilities.displayMoney(valofprequistes));
							strvalue.put("2","Rs"+Utilities.displayMoney(declaredamount));
							strvalue.put("3","Rs"+Utilities.displayMoney(Qualifyingamount));
						}
						else if(((innerArray.get(8) != null) ? innerArray.get(8).toString():"").startsWith("13")) {
							valofprequistes = Double.valueOf(((innerArray.get(6) != null) ? innerArray.get(6).toString():"0.00"));
							strvalue.put("2","Rs"+Utilities.displayMoney(valofprequistes));
						}
						else if(((innerArray.get(8) != null) ? innerArray.get(8).toString():"").startsWith("14")) {
							valofprequistes = Double.valueOf(((innerArray.get(6) != null) ? innerArray.get(6).toString():"0.00"));
							strvalue.put("2","Rs"+Utilities.displayMoney(valofprequistes));
						}
						else if(((innerArray.get(8) != null) ? innerArray.get(8).toString():"").startsWith("15")) {
							valofprequistes = Double.valueOf(((innerArray.get(6) != null) ? innerArray.get(6).toString():"0.00"));
							strvalue.put("2","Rs"+Utilities.displayMoney(valofprequistes));
						}
						else if(((innerArray.get(8) != null) ? innerArray.get(8).toString():"").startsWith("16")) {
							valofprequistes = Double.valueOf(((innerArray.get(6) != null) ? innerArray.get(6).toString():"0.00"));
							strvalue.put("2","Rs"+Utilities.displayMoney(valofprequistes));
						}
						else if(((innerArray.get(8) != null) ? innerArray.get(8).toString():"").startsWith("17")) {
							valofprequistes = Double.valueOf(((innerArray.get(6) != null) ? innerArray.get(6).toString():"0.00"));
							strvalue.put("2","Rs"+Utilities.displayMoney(valofprequistes));
						}
						else if(((innerArray.get(8) != null) ? innerArray.get(8).toString():"").startsWith("18")) {
							valofprequistes = Double.valueOf(((innerArray.get(6) != null) ? innerArray.get(6).toString():"0.00"));
							strvalue.put("2","Rs"+Utilities.displayMoney(valofprequistes));
						}
						
						
						//Main Table Detail
						else if(((innerArray.get(8) != null) ? innerArray.get(8).toString():"").startsWith("9")){
					
							// Only 9(A) codes reach this branch. The bare 9(A) row carries three
							// column titles from columns 10 to 12.
							if(((innerArray.get(8) != null) ? innerArray.get(8).toString():"").equalsIgnoreCase("9(A)")){
								strvalue.put("1",(innerArray.get(10) != null) ? innerArray.get(10).toString():"");
								strvalue.put("2",(innerArray.get(11) != null) ? innerArray.get(11).toString():"");
								strvalue.put("3",(innerArray.get(12) != null) ? innerArray.get(12).toString():"");
							}
							
							
							// Every code beginning 9(A)( first shows its own column 14 amount in
							// column 1; the exact group headers 9(A)(a), 9(A)(b) and 9(A)(c) then
							// blank that cell again.
							if(((innerArray.get(8) != null) ? innerArray.get(8).toString():"").startsWith("9(A)(")){
								amount9Aa  = Double.valueOf(((innerArray.get(14) != null) ? innerArray.get(14).toString():"0.00"));
								strvalue.put("1","Rs"+Utilities.displayMoney(amount9Aa));
								
								if(((innerArray.get(8) != null) ? innerArray.get(8).toString():"").equals("9(A)(a)")) {
									
									strvalue.put("1","");
								}
								if(((innerArray.get(8) != null) ? innerArray.get(8).toString():"").equals("9(A)(b)")) {
							
									strvalue.put("1","");
								}
								if(((innerArray.get(8) != null) ? innerArray.get(8).toString():"").equals("9(A)(c)")) {
									
									strvalue.put("1","");
								}
								// For codes beginning 9(A)(a)(1)_ while canenterin9Aa1 is true,
								// the next rows are read ahead: a following 9(A)(a)(2) row
								// supplies column 2 and a 9(A)(a)(3) row after it supplies column
								// 3, both from column 14. Column 3 otherwise shows whatever
								// amount9Aa3 last held, 0.00 at first. Once a (2) row is found the
								// flag turns false and stays false for this instance, so later
								// matching rows show only their own column 1 amount.
								if(((innerArray.get(8) != null) ? innerArray.get(8).toString():"").startsWith("9(A)(a)(1)_") && canenterin9Aa1 ) {
									amount9Aa1  = Double.valueOf(((innerArray.get(14) != null) ? innerArray.get(14).toString():"0.00"));
									strvalue.put("1","Rs"+Utilities.displayMoney(amount9Aa1));
									int rows=row+1;
									NextRowinnerArray = (ArrayList)arralist.get(rows);
									if(((NextRowinnerArray.get(8) != null) ? NextRowinnerArray.get(8).toString():"").startsWith("9(A)(a)(2)"))
									{
										canenterin9Aa1=false;
										amount9Aa2  = Double.valueOf(((NextRowinnerArray.get(14) != null) ? NextRowinnerArray.get(14).toString():"0.00"));
										rows++;
										NextRowinnerArray2 = (ArrayList)arralist.get(rows);
										if(((NextRowinnerArray2.get(8) != null) ? NextRowinnerArray2.get(8).toString():"").startsWith("9(A)(a)(3)"))
										{
											amount9Aa3  = Double.valueOf(((NextRowinnerArray2.get(14) != null) ? NextRowinnerArray2.get(14).toString():"0.00"));
										}
										
										strvalue.put("2","Rs"+Utilities.displayMoney(amount9Aa2));
										strvalue.put("3","Rs"+Utilities.displayMoney(amount9Aa3));
									}
									else{
										canenterin9Aa1=true;
									}
									
								}
								
								// A row starting 9(A)(b) looks at the next row; when that row
								// starts with 9(A)(b)(1), its column 14 amount fills column 2,
								// column 3 shows the amount9Ab2 field and column 1 is blanked.
								if(((innerArray.get(8) != null) ? innerArray.get(8).toString():"").startsWith("9(A)(b)")) {
									NextRowinnerArray = (ArrayList)arralist.get(row+1);
									if(((NextRowinnerArray.get(8) != null) ? NextRowinnerArray.get(8).toString():"").startsWith("9(A)(b)(1)"))
									{
										
										amount9Ab1  = Double.valueOf(((NextRowinnerArray.get(14) != null) ? NextRowinnerArray.get(14).toString():"0.00"));
										NextRowinnerArray2 = (ArrayList)arralist.get(row+1);
										if(((NextRowinnerArray2.get(8) != null) ? NextRowinnerArray2.get(8).toString():"").startsWith("9(A)(b)(2)"))
										{
											amount9Ab2  = Double.valueOf(((NextRowinnerArray2.get(14) != null) ? NextRowinnerArray2.get(14).toString():"0.00"));
										}
										
										strvalue.put("1","");
										strvalue.put("2","Rs"+Utilities.displayMoney(amount9Ab1));
										strvalue.put("3","Rs"+Utilities.displayMoney(amount9Ab2));
									}
								}
								
								// Same look-ahead for the (c) group, using amount9Ac1 and
								// amount9Ac2.
								if(((innerArray.get(8) != null) ? innerArray.get(8).toString():"").startsWith("9(A)(c)")) {
									NextRowinnerArray = (ArrayList)arralist.get(row+1);
									if(((NextRowinnerArray.get(8) != null) ? NextRowinnerArray.get(8).toString():"").startsWith("9(A)(c)(1)"))
									{
										amount9Ac1  = Double.valueOf(((NextRowinnerArray.get(14) != null) ? NextRowinnerArray.get(14).toString():"0.00"));
										NextRowinnerArray2 = (ArrayList)arralist.get(row+1);
										if(((NextRowinnerArray2.get(8) != null) ? NextRowinnerArray2.get(8).toString():"").startsWith("9(A)(c)(2)"))
										{
											amount9Ac2  = Double.valueOf(((NextRowinnerArray2.get(14) != null) ? NextRowinnerArray2.get(14).toString():"0.00"));
										}
										
										strvalue.put("1","");
										strvalue.put("2","Rs"+Utilities.displayMoney(amount9Ac1));
										strvalue.put("3","Rs"+Utilities.displayMoney(amount9Ac2));
									}
								}
							
								if(((innerArray.get(8) != null) ? innerArray.get(8).toString():"").startsWith("9(A)(a)")) {
									if(((innerArray.get(8) != null) ? innerArray.get(8).toString():"").equals("9(A)(a)(1)")) {
										NextRowinnerArray = (ArrayList)arralist.get(row+1);
										if(((NextRowinnerArray.get(8) != null) ? NextRowinnerArray.get(8).toString():"").equals("9(A)(a)(2)"))
										{
											amount9Aa2  = Double.valueOf(((NextRowinnerArray.get(14) != null) ? NextRowinnerArray.get(14).toString():"0.00"));
											NextRowinnerArray2 = (ArrayList)arralist.get(row+2);
											if(((NextRowinnerArray2.get(8) != null) ? NextRowinnerArray2.get(8).toString():"").equals("9(A)(a)(3)"))
											{
												amount9Aa3  = Double.valueOf(((NextRowinnerArray2.get(14) != null) ? NextRowinnerArray2.get(14).toString():"0.00"));
											}
											
											strvalue.put("2","Rs"+Utilities.displayMoney(amount9Aa2));
											strvalue.put("3","Rs"+Utilities.displayMoney(amount9Aa3));
										}
									}
								}
								
								// Rows whose code is exactly one of these numbered sub-codes print
								// as an empty row. This blanking comes after all the steps above,
								// so it overrides any number, name or amount they set; the rows
								// are still rendered, as blank table rows.
								if(((innerArray.get(8) != null) ? innerArray.get(8).toString():"").equals("9(A)(a)(1)")) {
									strvalue.put("no","");
									strvalue.put("name","");
									strvalue.put("1","");
									strvalue.put("2","");
									strvalue.put("3","");
								}
								if(((innerArray.get(8) != null) ? innerArray.get(8).toString():"").equals("9(A)(a)(2)")) {
									strvalue.put("no","");
									strvalue.put("name","");
									strvalue.put("1","");
									strvalue.put("2","");
									strvalue.put("3","");
								}
								if(((innerArray.get(8) != null) ? innerArray.get(8).toString():"").equals("9(A)(a)(3)")) {
									strvalue.put("no","");
									strvalue.put("name","");
									strvalue.put("1","");
									strvalue.put("2","");
									strvalue.put("3","");
								}
								
								
								if(((innerArray.get(8) != null) ? innerArray.get(8).toString():"").equals("9(A)(b)(1)")) {
									strvalue.put("no","");
									strvalue.put("name","");
									strvalue.put("1","");
									strvalue.put("2","");
									strvalue.put("3","");
								}
								if(((innerArray.get(8) != null) ? innerArray.get(8).toString():"").equals("9(A)(b)(2)")) {
									strvalue.put("no","");
									strvalue.put("name","");
									strvalue.put("1","");
									strvalue.put("2","");
									strvalue.put("3","");
								}
								
								if(((innerArray.get(8) != null) ? innerArray.get(8).toString():"").equals("9(A)(c)(1)")) {
									strvalue.put("no","");
									strvalue.put("name","");
									strvalue.put("1","");
									strvalue.put("2","");
									strvalue.put("3","");
								}
								if(((innerArray.get(8) != null) ? innerArray.get(8).toString():"").equals("9(A)(c)(2)")) {
									strvalue.put("no","");
									strvalue.put("name","");
									strvalue.put("1","");
									strvalue.put("2","");
									strvalue.put("3","");
								}
								
							}
						}
						
					}
				// Rendering happens while the field innerArray still points at the current row,
				// since MainTable reads its column 4 to decide indentation.
				if(!bufferclear) {
					pdftable = MainTable(strvalue,fontColData);
	    			doc.add(pdftable);
	       			strvalue.clear();
				}
				}
				
			}
			
			  
    		// Second section: rows from the 9(B) row to the end, fetched by a third run of the
    		// same query. Each row starts with its own number and name and empty amounts, and the
    		// code tests below may overwrite them; these are separate if statements, so every
    		// matching test applies.
    		arralist = QueryManager.executeQuery("RPTForm16MainSQL",rptParam);
    		rowsize = arralist.size();
    		if(arralist!=null&&arralist.size()>0)
	        {
    			// Starts at countrow-1, the index of the 9(B) row when one exists; without one it
    			// starts at the last row, which the first section did not render.
    			for(int row=countrow-1;row<rowsize;row++)
    			{
    				innerArray = (ArrayList)arralist.get(row);
    				strvalue.put("no",(innerArray.get(4) != null) ? innerArray.get(4).toString():"");
    				strvalue.put("name",(innerArray.get(5) != null) ? innerArray.get(5).toString():"");
    				strvalue.put("1","");
    				strvalue.put("2","");
    				strvalue.put("3","");
					// The 9(B) header carries column titles from columns 10 to 12.
					if(((innerArray.get(8) != null) ? innerArray.get(8).toString():"").equals("9(B)")) {
						strvalue.put("no",(innerArray.get(4) != null) ? innerArray.get(4).toString():"");
	    				strvalue.put("name",(innerArray.get(5) != null) ? innerArray.get(5).toString():"");
						strvalue.put("1",(innerArray.get(10) != null) ? innerArray.get(10).toString():"");
						strvalue.put("2",(innerArray.get(11) != null) ? innerArray.get(11).toString():"");
						strvalue.put("3",(innerArray.get(12) != null) ? innerArray.get(12).toString():"");
					}
					// Each 9(B) sub-code looks up its amounts through a second query keyed by
					// formstructureid, which is put into rptParam and removed again so later
					// queries sharing the map do not receive it. The (a) key carries a trailing %
					// while (b) and (c) are passed as exact codes.
					if(((innerArray.get(8) != null) ? innerArray.get(8).toString():"").startsWith("9(B)(")){
						
						if(((innerArray.get(8) != null) ? innerArray.get(8).toString():"").startsWith("9(B)(a)")) {
							rptParam.put("formstructureid", "9(B)(a)%");
							arrQueryList = QueryManager.executeQuery("RPTRetrieveSectionTemplateDetail",rptParam);
							arrQueryListrowsize = arrQueryList.size(); 
							if(arrQueryList!=null&&arrQueryList.size()>0)
							{
								arrQueryListinnerArray = (ArrayList)arrQueryList.get(0);
								// Columns 1, 2 and 3 of the first result row become gross,
								// qualifying and final amounts, read only when this row has a name
								// in column 5.
								if(innerArray.get(5)!=null&&arrQueryListinnerArray!=null&&arrQueryListinnerArray.size()>0)
								{ 
									GrossAmount  = Double.valueOf(((arrQueryListinnerArray.get(1) != null) ? arrQueryListinnerArray.get(1).toString():"0.00"));
									QualifyingAmount	        = Double.valueOf(((arrQueryListinnerArray.get(2) != null) ? arrQueryListinnerArray.get(2).toString():"0.00"));
									amount9b				= Double.valueOf(((arrQueryListinnerArray.get(3) != null) ? arrQueryListinnerArray.get(3).toString():"0.00"));
									arrQueryList.clear();
									arrQueryListinnerArray.clear();
								}
							}
							rptParam.remove("formstructureid");
						}
						if(((innerArray.get(8) != null) ? innerArray.get(8).toString():"").startsWith("9(B)(b)")) {
							rptParam.put("formstructureid", "9(B)(b)");
							arrQueryList = QueryManager.executeQuery("RPTRetrieveSectionTemplateDetail",rptParam);
							arrQueryListrowsize = arrQueryList.size(); 
							if(arrQueryList!=null&&arrQueryList.size()>0)
							{
								arrQueryListinnerArray = (ArrayList)arrQueryList.get(0);
								if(innerArray.get(5)!=null&&arrQueryListinnerArray!=null&&arrQueryListinnerArray.size()>0)
								{
									
									GrossAmount  = Double.valueOf(((arrQueryListinnerArray.get(1) != null) ? arrQueryListinnerArray.get(1).toString():"0.00"));
									QualifyingAmount	        = Double.valueOf(((arrQueryListinnerArray.get(2) != null) ? arrQueryListinnerArray.get(2).toString():"0.00"));
									amount9b				= Double.valueOf(((arrQueryListinnerArray.get(3) != null) ? arrQueryListinnerArray.get(3).toString():"0.00"));
									
									arrQueryList.clear();
									arrQueryListinnerArray.clear();
								}
							}
							rptParam.remove("formstructureid");
						}
						if(((innerArray.get(8) != null) ? innerArray.get(8).toString():"").startsWith("9(B)(c)")) {
							rptParam.put("formstructureid", "9(B)(c)");
							arrQueryList = QueryManager.executeQuery("RPTRetrieveSectionTemplateDetail",rptParam);
							arrQueryListrowsize = arrQueryList.size(); 
							if(arrQueryList!=null&&arrQueryList.size()>0)
							{
								arrQueryListinnerArray = (ArrayList)arrQueryList.get(0);
								if(innerArray.get(5)!=null&&arrQueryListinnerArray!=null&&arrQueryListinnerArray.size()>0)
								{
									GrossAmount  = Double.valueOf(((arrQueryListinnerArray.get(1) != null) ? arrQueryListinnerArray.get(1).toString():"0.00"));
									QualifyingAmount	        = Double.valueOf(((arrQueryListinnerArray.get(2) != null) ? arrQueryListinnerArray.get(2).toString():"0.00"));
									amount9b				= Double.valueOf(((arrQueryListinnerArray.get(3) != null) ? arrQueryListinnerArray.get(3).toString():"0.00"));
									arrQueryList.clear();
									arrQueryListinnerArray.clear();
								}
							}
							rptParam.remove("formstructureid");
						}
						// The three amounts are shown and then reset to zero, so a sub-code whose
						// lookup returns nothing shows zeros instead of the previous sub-code's
						// values.
						strvalue.put("1","Rs"+Utilities.displayMoney(GrossAmount));
						strvalue.put("2","Rs"+Utilities.displayMoney(QualifyingAmount));
						strvalue.put("3","Rs"+Utilities.displayMoney(amount9b));
						GrossAmount  = 0.0;
						QualifyingAmount	        = 0.0;
						amount9b				= 0.0;
					}
					// Codes 10 to 17 and 18(b)(1) are exact matches that show column 6 in the
					// third amount column.
					if(((innerArray.get(8) != null) ? innerArray.get(8).toString():"").equals("10")) {
						strvalue.put("1","");
						strvalue.put("2","");
						AggOfDedAmt = Double.valueOf(((innerArray.get(6) != null) ? innerArray.get(6).toString():"0.00"));
						strvalue.put("3","Rs"+Utilities.displayMoney(AggOfDedAmt));
					}
					if(((innerArray.get(8) != null) ? innerArray.get(8).toString():"").equals("11")) {
						double amount11  = Double.valueOf(((innerArray.get(6) != null) ? innerArray.get(6).toString():"0.00"));
						strvalue.put("3","Rs"+Utilities.displayMoney(amount11));
					}
					if(((innerArray.get(8) != null) ? innerArray.get(8).toString():"").equals("12")) {
						strvalue.put("1","");
						strvalue.put("2","");
						TotalTaxOnIncome  = Double.valueOf(((innerArray.get(6) != null) ? innerArray.get(6).toString():"0.00"));
						strvalue.put("3","Rs"+Utilities.displayMoney(TotalTaxOnIncome));
					}
					if(((innerArray.get(8) != null) ? innerArray.get(8).toString():"").equals("13")) {
						surcharge  = Double.valueOf(((innerArray.get(6) != null) ? innerArray.get(6).toString():"0.00"));
						strvalue.put("1","");
						strvalue.put("2","");
						strvalue.put("3","Rs"+Utilities.displayMoney(surcharge));
					}
					if(((innerArray.get(8) != null) ? innerArray.get(8).toString():"").equals("14")) {
						strvalue.put("1","");
						strvalue.put("2","");
						Edu_Cess_Tax  = Double.valueOf(((innerArray.get(6) != null) ? innerArray.get(6).toString():"0.00"));
						strvalue.put("3","Rs"+Utilities.displayMoney(Edu_Cess_Tax));
					}
					if(((innerArray.get(8) != null) ? innerArray.get(8).toString():"").equals("15")) {
						strvalue.put("1","");
						strvalue.put("2","");
						Tax_Payable  = Double.valueOf(((innerArray.get(6) != null) ? innerArray.get(6).toString():"0.00"));
						strvalue.put("3","Rs"+Utilities.displayMoney(Tax_Payable));
					}
					if(((innerArray.get(8) != null) ? innerArray.get(8).toString():"").equals("16")) {
						strvalue.put("1","");
						strvalue.put("2","");
						ReliefUnderSec89  = Double.valueOf(((innerArray.get(6) != null) ? innerArray.get(6).toString():"0.00"));
						strvalue.put("3","Rs"+Utilities.displayMoney(ReliefUnderSec89));
					}
					if(((innerArray.get(8) != null) ? innerArray.get(8).toString():"").equals("17")) {
						strvalue.put("1","");
						strvalue.put("2","");
						Tax_Payable17  = Double.valueOf(((innerArray.get(6) != null) ? innerArray.get(6).toString():"0.00"));
						strvalue.put("3","Rs"+Utilities.displayMoney(Tax_Payable17));
					}
					// 18(a) and 18(b) show column 6 in the second amount column instead.
					if(((innerArray.get(8) != null) ? innerArray.get(8).toString():"").equals("18(a)")) {
						strvalue.put("1","");
						Tax_Ded_At_Source  = Double.valueOf(((innerArray.get(6) != null) ? innerArray.get(6).toString():"0.00"));
						strvalue.put("2","Rs"+Utilities.displayMoney(Tax_Ded_At_Source));
						strvalue.put("3","");
					}
					if(((innerArray.get(8) != null) ? innerArray.get(8).toString():"").equals("18(b)")) {
						strvalue.put("1","");
						Tax_Paid_by_Employer  = Double.valueOf(((innerArray.get(6) != null) ?innerArray.get(6).toString():"0.00"));
						strvalue.put("2","Rs"+Utilities.displayMoney(Tax_Paid_by_Employer));
					}
					if(((innerArray.get(8) != null) ? innerArray.get(8).toString():"").equals("18(b)(1)")) {
						strvalue.put("1","");
						strvalue.put("2","");
						TotalReduction  = Double.valueOf(((innerArray.get(6) != null) ? innerArray.get(6).toString():"0.00"));
						strvalue.put("3","Rs"+Utilities.displayMoney(TotalReduction));
					}
					// Every code starting with 19 shows column 6 in the second column and
					// overwrites amountInNo, so the last such row supplies the amount printed in
					// figures and words in the certificate on the final page.
					if(((innerArray.get(8) != null) ? innerArray.get(8).toString():"").startsWith("19")) {
						Tax_Payable19  = Double.valueOf(((innerArray.get(6) != null) ? innerArray.get(6).toString():"0.00"));
						strvalue.put("2","Rs"+Utilities.displayMoney(Tax_Payable19));
						amountInNo = Tax_Payable19;
					}
					// Only the exact 19 row uses addTable1, which rules every cell above and below
					// and boxes the first two amount columns; all other rows use the lighter
					// MainTable layout.
					if(((innerArray.get(8) != null) ? innerArray.get(8).toString():"").equals("19")) {
						pdftable = addTable1(strvalue,fontColData);
						doc.add(pdftable);
					} else {
						pdftable = MainTable(strvalue,fontColData);
		       			doc.add(pdftable);
					}
		       			strvalue.clear();
    			}
	        }
	        
    		doc.add(new Phrase("\n"));
	        doc.add(new Phrase("\n"));
	        pdftable = addTable(strTax,fontColData);
        	doc.add(pdftable);
        	doc.add(new Phrase("\n"));
        	// Line 1 of 6 columns........
        	String strPrsSk1="hi";
  		    int j = 5;
  		    int k =6;
        	// Header row of the deduction ledger: serial number and month in the first two
        	// columns, the TDS amount heading in the fifth.
        	pdftable = addStaticTable(strDetailSno,strAmtDateofPayment,"","",strNameOfBank,"",fontColData,"LEFT");
        	doc.add(pdftable);
    		String strAmount = "";
			String date ="";
			String strAmountLast = "";
			taxSk = (String)rptParam.get("taxSk");
			String amt = "";
			HashMap newMap1 = new HashMap();
			newMap1.put("fromDate", fromDate);
			newMap1.put("toDate", toDate);
			newMap1.put("empSK", empSK);
			// The ledger body, total and bank row appear only when rptParam holds a non-blank
			// taxSk; otherwise only the header row is printed. The ledger queries use their own
			// maps of fromDate, toDate and empSK rather than rptParam.
			if(taxSk!=null && taxSk.trim().length()>0){
			arralist = QueryManager.executeQuery("RPTDeductionSQL",newMap1);
			if(arralist!=null&&arralist.size()>0)
	        {
				for( int i=0;i<arralist.size();i++){
					insideArray = (ArrayList)arralist.get(i);
					double amountFirst = Double.valueOf(((insideArray.get(0) != null) ? insideArray.get(0).toString():"0.00"));
					// A zero deduction prints as an empty cell rather than a formatted zero.
					if(amountFirst!=0)
						strAmount = Utilities.displayMoney(amountFirst);
					else
						strAmount = "";
					strPeriod = ((insideArray.get(1) != null) ? insideArray.get(1).toString():"");
				// Each ledger row holds a serial number counting from 1, the period text from
				// column 1 and the formatted amount under the TDS heading.
				pdftable = addStaticTable("" + (i+1) + "",strPeriod,"","",strAmount,"",fontColData,"RIGHT");
        		doc.add(pdftable);
	        	insideArray.clear();	
	        }
			}
			HashMap MapNew = new HashMap();
			MapNew.put("fromDate", fromDate);
			MapNew.put("toDate", toDate);
			MapNew.put("empSK", empSK);
			
			if(taxSk!=null && taxSk.trim().length()>0){
				// The total comes from a separate query and is printed under the amount column,
				// with the Total(RS.) label in the column before it.
				arralist = QueryManager.executeQuery("RPTDeductionTotalSQL",MapNew);
				insideArray = (ArrayList)arralist.get(0);
				double total = Double.valueOf(((insideArray.get(0) != null) ? insideArray.get(0).toString():"0.00"));
				String summation = Utilities.displayMoney(total);
				pdftable = addStaticTableTotal("","","",Total,summation,"",fontColData,"RIGHT");
				doc.add(pdftable);
	        	insideArray.clear();	
			}
			// Column 1 of the same TDS query used for the place heading is printed as a full-width
			// row below the ledger.
			arralist = QueryManager.executeQuery("RPTTDSNoOfEmployerSQL",rptParam);
			if(arralist!=null&&arralist.size()>0){
				insideArray = (ArrayList)arralist.get(0);
				String strBank = ((insideArray.get(1) != null) ? insideArray.get(1).toString():"");
				pdftable = addStaticTableBank(strBank,"","",fontColData,"LEFT");
				doc.add(pdftable);
	        	insideArray.clear();	
			}
		
			}else{
				
				strAmount = "";
				amt = "";
				strDate = "";
				date ="";
				
				}
			arralist.clear();
			
			doc.add(new Phrase("\n"));
		    doc.add(new Phrase("\n"));
		    
	        arralist = QueryManager.executeQuery("RPTNameOfApproverSQL",rptParam);
	        String strPrsSk = "";
	        if(arralist!=null&&arralist.size()>0)
	        {
	        	insideArray = (ArrayList)arralist.get(0);
	        	strPrsSk = ((insideArray.get(0)!=null)?insideArray.get(0).toString():"");	        	
	        	strPersonName = ((insideArray.get(1)!=null)?insideArray.get(1).toString():"");
	        	
	        	strPersonDesigandGrade = "";
	        	String tempRoleDesc = ((insideArray.get(2)!=null)?insideArray.get(2).toString():"");
	        	String tempGradeDesc = ((insideArray.get(3)!=null)?insideArray.get(3).toString():"");
	        	if(tempRoleDesc.trim().length()>0 && tempGradeDesc.trim().length()>0)
	        		strPersonDesigandGrade = tempRoleDesc+" ("+tempGradeDesc+")";
	        	else if(tempRoleDesc.trim().length()>0 && tempGradeDesc.trim().length()<=0)
	        		strPersonDesigandGrade = tempRoleDesc;
	        	else if(tempRoleDesc.trim().length()<=0 && tempGradeDesc.trim().length()>0)
	        		strPersonDesigandGrade = "("+tempGradeDesc+")";
	        	insideArray.clear();
	        }
	        else
	        {
	        	strPersonName = "";
		        strFatherName = "";
		        strPersonDesigandGrade = "";		      
	        }
	        arralist.clear();
	        
			// The father-name query uses the key empSk, spelled differently from the empSK key of
			// the ledger maps; it runs only for a non-blank empSK, and a missing row leaves a run
			// of spaces instead of an empty string.
			HashMap newMap = new HashMap();		
			newMap.put("empSk", empSK);
			if(empSK!=null&&empSK.trim().length()>0){
				arralist = QueryManager.executeQuery("RPTFatherNameOfPersonSQL",newMap);
				if(arralist!=null&&arralist.size()>0)
		        {
					insideArray = (ArrayList)arralist.get(0);
					strFatherName = ((insideArray.get(0) != null) ? insideArray.get(0).toString():"");
		        	insideArray.clear();
		       }
				else{
					strFatherName = "         ";
		        }
			}
			arralist.clear();
	        
	        // Authoriser name and designation for the signature block
	        UserProfile userDetails = new UserProfile();
	    	String companyID = userDetails.getCompanyID();
	    	HashMap authorisedBy = new HashMap();
	        authorisedBy.put("COMPANY_ID", companyID);
	        ArrayList<?> authorisedUserDetails = QueryManager.executeQuery("RptForm16AuthorisedBySQL", authorisedBy);
	        ArrayList authorisedName =new ArrayList();
	        String authoriser ="";
	        String authoriserDesignation = "";
	        for(int rowcount = 0; rowcount<authorisedUserDetails.size();rowcount++){
	        	 authorisedName = (ArrayList)authorisedUserDetails.get(rowcount);
	        	 for(int columnCount = 0; columnCount<authorisedName.size(); columnCount++){
	        		 authoriser = (String)authorisedName.get(0)!=null?(String)authorisedName.get(2):"";
	        		 authoriserDesignation = (String)authorisedName.get(1)!=null?(String)authorisedName.get(3):"";
	        	 }
	        }
	        
	        // The certificate text starts on a new page.
	        doc.add(Chunk.NEXTPAGE);    
			// amountInNo holds the last 19-series amount seen in the second section, or 0.00 on a
			// fresh instance when none was seen.
			String amtInWords = AmountToWordsConvertor.inWords(amountInNo, true);	
			// The sentence is built from alternating phrases: fixed wording in the plain data font
			// and each filled-in value in the underlined font.
			Phrase phrase = new Phrase("I ",fontColData);
			doc.add(phrase);
			phrase = new Phrase(employeeName,fontUnderLine);
			doc.add(phrase);
			phrase = new Phrase(" son of ",fontColData);
			doc.add(phrase);
			phrase = new Phrase(strFatherName,fontUnderLine);
			doc.add(phrase);
			phrase = new Phrase(" working in the capacity of ",fontColData );
			doc.add(phrase);
			phrase = new Phrase (empDesignation,fontUnderLine);
			doc.add(phrase);
			phrase = new Phrase ("  do hereby certify that a sum of Rs",fontColData);
			doc.add(phrase);
			phrase = new Phrase (""+Utilities.displayMoney(amountInNo),fontUnderLine);
			doc.add(phrase);
			phrase = new Phrase (" [",fontColData );
			doc.add(phrase);
			phrase = new Phrase (amtInWords,fontUnderLine);
			doc.add(phrase);
			phrase = new Phrase (" ] has been deducted at source and paid to the credit to the central Government. I further certify that the information given above is true and correct based on the books of account,documents and other available records.",fontColData );
			doc.add(phrase);
			doc.add(new Phrase("\n"));
			doc.add(new Phrase("\n"));
			// signature adds the Place and Date lines and the signature caption; the two lastTable
			// rows then put the full name and designation labels with the authoriser values in the
			// last two columns.
			pdftable = signature(fontColData);
			doc.add(pdftable);
			pdftable = lastTable(strFullName+"\t\t\t\t :",authoriser.trim(),fontColData);
			doc.add(pdftable);
			pdftable = lastTable(strDesig+"\t\t\t:",authoriserDesignation.trim(),fontColData);
			doc.add(pdftable);
			
			// Closing the document finishes the PDF in os; this step is skipped when any earlier
			// step throws.
			doc.close();
		}catch (DocumentException de) {
			// Failures are only printed; the method still returns the stream.
			de.printStackTrace();
        }catch (Exception e) {
        	e.printStackTrace();
        }
		return os;
	}
	
	//Method For Changing DateFormat
	public String ChangeDateFormat(String dateValue)
	 {
	    	  String date;
	    	  String formattedDate="";
	    	  // Expects at least ten characters with the month at zero-based positions 3 and 4 and
	    	  // the year's last two digits at positions 8 and 9, as in a dd?mm?yyyy layout; the
	    	  // result is the English month name, four spaces and those two digits. Null or empty
	    	  // input returns an empty string, and a shorter string throws
	    	  // StringIndexOutOfBoundsException.
	    	  if(dateValue!=null && !dateValue.equals(""))
	    	  {
	    		  date = dateValue.substring(0,2);
	    		  formattedDate = date +'/';
	    		  String monthValue = new String();
	    		  monthValue = dateValue.substring(3,5);
	    		  // A month outside 01 to 12 matches no branch, so the result keeps the two day
	    		  // characters and a slash before the four spaces and the year digits.
	    		  if(monthValue.equals("01"))
	    			  formattedDate="January";
	    		  else if(monthValue.equals("02"))
	    			  formattedDate="February";
	    		  else if(monthValue.equals("03"))
	    			  formattedDate="March";
	    		  else if(monthValue.equals("04"))
	    			  formattedDate="April";
	    		  else if(monthValue.equals("05"))
	    			  formattedDate="May";
	    		  else if(monthValue.equals("06"))
	    			  formattedDate="June";
	    		  else if(monthValue.equals("07"))
	    			  formattedDate="July";
	    		  else if(monthValue.equals("08"))
	    			  formattedDate="August";
	    		  else if(monthValue.equals("09"))
	    			  formattedDate="September";
	    		  else if(monthValue.equals("10"))
	    			  formattedDate="October";
	    		  else if(monthValue.equals("11"))
	    			  formattedDate="November";
	    		  else if(monthValue.equals("12"))
	    			  formattedDate="December";
	    		  String yearValue = dateValue.substring(8,10);
	    		  formattedDate = formattedDate +"    "+ yearValue;
	    	  }
	    	  return formattedDate;
	     }
	public String checkSpaces(String data)
	{
			data=data.trim();
			if(data.length()<=0)
			{
				data="\n";
			}
			return data;
	}
	/**
	 * Builds a borderless four-column block with relative widths 2, 3, 6 and 7 holding two rows:
	 * Place with a fill-in line, a gap and a signature line; then Date with its fill-in line, a
	 * gap and the caption under the signature line. Each fill-in line is a cell whose only border
	 * is a 0.5-point bottom rule.
	 */
	public PdfPTable signature(Font largeFont)
	{
		try
		{
			pdftable = new PdfPTable(4);
	        pdftable.setWidthPercentage(100);
	        float[] cwidths = {2,3,6,7};
	        pdftable.setWidths(cwidths);
	        pdftable.getDefaultCell().setBorderWidth(0);
	        pdftable.addCell(new Phrase("Place",largeFont));
	        pcell = new PdfPCell(new Phrase("",largeFont));
        	pcell.setBorderWidthBottom(0.5f);
       		pcell.setBorderWidthTop(0);
        	pcell.setBorderWidthRight(0);
        	pcell.setBorderWidthLeft(0);
       		pdftable.addCell(pcell);
       		pdftable.addCell(new Phrase("",largeFont));
       		pcell = new PdfPCell(new Phrase("",largeFont));
        	pcell.setBorderWidthBottom(0.5f);
       		pcell.setBorderWidthTop(0);
        	pcell.setBorderWidthRight(0);
        	pcell.setBorderWidthLeft(0);
        	pcell.setHorizontalAlignment(Element.ALIGN_CENTER);
       		pdftable.addCell(pcell);
       		pdftable.addCell(new Phrase("\nDate",largeFont));
       		pcell = new PdfPCell(new Phrase("",largeFont));
        	pcell.setBorderWidthBottom(0.5f);
       		pcell.setBorderWidthTop(0);
        	pcell.setBorderWidthRight(0);
        	pcell.setBorderWidthLeft(0);
       		pdftable.addCell(pcell);
        	pdftable.addCell(new Phrase("\n",largeFont));
        	pcell = new PdfPCell(new Phrase("Signature of the person responsible for deduction of tax",largeFont));
        	pcell.setBorderWidthBottom(0);
       		pcell.setBorderWidthTop(0);
        	pcell.setBorderWidthRight(0);
        	pcell.setBorderWidthLeft(0);
        	pcell.setHorizontalAlignment(Element.ALIGN_CENTER);
        	pdftable.addCell(pcell);
		}
		catch (Exception e) {
			 e.printStackTrace();
		}
		return pdftable;
	}
	/**
	 * Borderless row of five columns with widths 2, 3, 6, 2 and 4: three blank cells, the label,
	 * and the value in the underlined font.
	 */
	public PdfPTable lastTable(String columnFirst,String columnSecond,Font largeFont)
	  {
		try
		{
	        pdftable = new PdfPTable(5);
	        pdftable.setWidthPercentage(100);
	        float[] cwidths = {2,3,6,2,4};
	        pdftable.setWidths(cwidths);
	        pdftable.getDefaultCell().setBorderWidth(0);
	        pdftable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
	        pdftable.addCell(new Phrase("",largeFont));
	        pdftable.addCell(new Phrase("",largeFont));
	        pdftable.addCell(new Phrase("",largeFont));
	        pdftable.addCell(new Phrase(""+columnFirst,largeFont));
	        pdftable.addCell(new Phrase(""+columnSecond,fontUnderLine));
	        pdftable.addCell(new Phrase("",largeFont));
		}
		catch (Exception e) {
			 e.printStackTrace();
		}
		return pdftable;
	}
	/**
	 * Single full-width cell, centred and without border, used for the form title and section
	 * headings.
	 */
	public PdfPTable addTable(String columnName,Font largeFont)
    {
		try
		{
			pdftable = new PdfPTable(1);
			pdftable.setWidthPercentage(100);
			pdftable.getDefaultCell().setBorderWidth(0);
			pdftable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
			pdftable.addCell(new Phrase(columnName,largeFont));
		}
		catch (Exception e) {
			 e.printStackTrace();
		}
		return pdftable;
	}
	
	/**
	 * Two equal columns with iText's default cell border, text centred; used for the employer and
	 * employee heading and value rows.
	 */
	public PdfPTable addTable(String columnFirst,String columnSecond,Font largeFont)
    {
		try
		{
			pdftable = new PdfPTable(2);
	        pdftable.setWidthPercentage(100);
	        pdftable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
	        pdftable.addCell(new Phrase(columnFirst,largeFont));
        	pdftable.addCell(new Phrase(columnSecond,largeFont));
		}
		catch (Exception e) {
			 e.printStackTrace();
		}
		return pdftable;
	}
	public PdfPTable addTable(String columnFirst,String columnSecond,String columnThird,Font largeFont)
    {
		try
		{
			pdftable = new PdfPTable(3);
	        float[] cwidths = {5,5,10};
	        pdftable.setWidths(cwidths);
	        pdftable.setWidthPercentage(100);
	        pdftable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
        	pdftable.addCell(new Phrase(columnFirst,largeFont));
        	pdftable.addCell(new Phrase(columnSecond,largeFont));
        	pdftable.addCell(new Phrase(columnThird,largeFont));
		}
		catch (Exception e) {
			 e.printStackTrace();
		}
		return pdftable;
	}
	
	/**
	 * Four equal-width bordered cells in one row, filled in argument order.
	 */
	public PdfPTable addTableForPAN(String columnFirst,String columnSecond,String columnThird,String columnFour,Font largeFont)
    {
		try
		{
			pdftable = new PdfPTable(4);
	        float[] cwidths = {5,5,5,5};
	        pdftable.setWidths(cwidths);
	        pdftable.setWidthPercentage(100);
	        pdftable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
        	pdftable.addCell(new Phrase(columnFirst,largeFont));
        	pdftable.addCell(new Phrase(columnSecond,largeFont));
        	pdftable.addCell(new Phrase(columnThird,largeFont));
        	pdftable.addCell(new Phrase(columnFour,largeFont));

		}
		catch (Exception e) {
			 e.printStackTrace();
		}
		return pdftable;
	}
	/**
	 * Four equal relative widths; the first two arguments fill single cells and the third a
	 * centred cell spanning the last two columns.
	 */
	public PdfPTable addTableForTAN(String columnFirst,String columnSecond,String columnThird,String columnFour,Font largeFont)
    {
		try
		{
			pdftable = new PdfPTable(4);
	        float[] cwidths = {5,5,5,5};
	        pdftable.setWidths(cwidths);
	        pdftable.setWidthPercentage(100);
	        pdftable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
        	pdftable.addCell(new Phrase(columnFirst,largeFont));
        	pdftable.addCell(new Phrase(columnSecond,largeFont));
        	pcell = new PdfPCell(new Phrase(columnThird,largeFont));
        	pcell.setHorizontalAlignment(Element.ALIGN_CENTER);
     	        pcell.setColspan(2);
     	        pdftable.addCell(pcell);
		}
		catch (Exception e) {
			 e.printStackTrace();
		}
		return pdftable;
	}
	/**
	 * Six cells in one row with relative widths 30, 20, 10, 6, 20 and 10; every cell has only
	 * 0.5-point top and bottom rules, so stacked rows form a ruled ledger without vertical lines.
	 */
	public PdfPTable addStaticTable(String columnFirst,String columnSecond,String columnThird,String columnFour,String columnFive,String columnSix,Font largeFont,String alignment)
    {
		try
		{
			pdftable = new PdfPTable(6);
	        float[] cwidths = {30,20,10,6,20,10};
	        pdftable.setWidths(cwidths);
	        pdftable.setWidthPercentage(100);
	        pcell = new PdfPCell(new Phrase(columnFirst,largeFont));
        	pcell.setBorderWidthBottom(0.5f);
       		pcell.setBorderWidthTop(0.5f);
        	pcell.setBorderWidthRight(0);
        	pcell.setBorderWidthLeft(0);
       		pdftable.addCell(pcell);
       		
       		pcell = new PdfPCell(new Phrase(columnSecond,largeFont));
        	pcell.setBorderWidthBottom(0.5f);
       		pcell.setBorderWidthTop(0.5f);
        	pcell.setBorderWidthRight(0);
        	pcell.setBorderWidthLeft(0);
       		pdftable.addCell(pcell);
       		
       		pcell = new PdfPCell(new Phrase(columnThird,largeFont));
        	pcell.setBorderWidthBottom(0.5f);
       		pcell.setBorderWidthTop(0.5f);
        	pcell.setBorderWidthRight(0);
        	pcell.setBorderWidthLeft(0);
       		pdftable.addCell(pcell);
        	
        	pcell = new PdfPCell(new Phrase(columnFour,largeFont));
        	pcell.setBorderWidthBottom(0.5f);
       		pcell.setBorderWidthTop(0.5f);
        	pcell.setBorderWidthRight(0);
        	pcell.setBorderWidthLeft(0);
       		pdftable.addCell(pcell);
        	
        	pcell = new PdfPCell(new Phrase(columnFive,largeFont));
        	pcell.setBorderWidthBottom(0.5f);
       		pcell.setBorderWidthTop(0.5f);
        	pcell.setBorderWidthRight(0);
        	pcell.setBorderWidthLeft(0);
       		pdftable.addCell(pcell);
        
        	pcell = new PdfPCell(new Phrase(columnSix,largeFont));
        	pcell.setBorderWidthBottom(0.5f);
       		pcell.setBorderWidthTop(0.5f);
        	pcell.setBorderWidthRight(0);
        	pcell.setBorderWidthLeft(0);
       		pdftable.addCell(pcell);
		}
		catch (Exception e) {
			 e.printStackTrace();
		}
		return pdftable;
	}	
	/**
	 * Same ruled six-cell row as addStaticTable, except that the fourth column has relative width
	 * 8 instead of 6.
	 */
	public PdfPTable addStaticTableTotal(String columnFirst,String columnSecond,String columnThird,String columnFour,String columnFive,String columnSix,Font largeFont,String alignment)
    {
		try
		{
			pdftable = new PdfPTable(6);
	        float[] cwidths = {30,20,10,8,20,10};
	        pdftable.setWidths(cwidths);
	        pdftable.setWidthPercentage(100);
	        pcell = new PdfPCell(new Phrase(columnFirst,largeFont));
        	pcell.setBorderWidthBottom(0.5f);
       		pcell.setBorderWidthTop(0.5f);
        	pcell.setBorderWidthRight(0);
        	pcell.setBorderWidthLeft(0);
       		pdftable.addCell(pcell);
       		pcell = new PdfPCell(new Phrase(columnSecond,largeFont));
        	pcell.setBorderWidthBottom(0.5f);
       		pcell.setBorderWidthTop(0.5f);
        	pcell.setBorderWidthRight(0);
        	pcell.setBorderWidthLeft(0);
       		pdftable.addCell(pcell);
       		
       		pcell = new PdfPCell(new Phrase(columnThird,largeFont));
        	pcell.setBorderWidthBottom(0.5f);
       		pcell.setBorderWidthTop(0.5f);
        	pcell.setBorderWidthRight(0);
        	pcell.setBorderWidthLeft(0);
       		pdftable.addCell(pcell);
        	
        	pcell = new PdfPCell(new Phrase(columnFour,largeFont));
        	pcell.setBorderWidthBottom(0.5f);
       		pcell.setBorderWidthTop(0.5f);
        	pcell.setBorderWidthRight(0);
        	pcell.setBorderWidthLeft(0);
       		pdftable.addCell(pcell);
        	
        	pcell = new PdfPCell(new Phrase(columnFive,largeFont));
        	pcell.setBorderWidthBottom(0.5f);
       		pcell.setBorderWidthTop(0.5f);
        	pcell.setBorderWidthRight(0);
        	pcell.setBorderWidthLeft(0);
       		pdftable.addCell(pcell);
        
        	pcell = new PdfPCell(new Phrase(columnSix,largeFont));
        	pcell.setBorderWidthBottom(0.5f);
       		pcell.setBorderWidthTop(0.5f);
        	pcell.setBorderWidthRight(0);
        	pcell.setBorderWidthLeft(0);
       		pdftable.addCell(pcell);
		}
		catch (Exception e) {
			 e.printStackTrace();
		}
		return pdftable;
	}	
	/**
	 * Three columns of widths 2, 10 and 10; the first argument is a single cell spanning all three
	 * and kept on one line by setNoWrap, followed by the second and third arguments as ordinary
	 * ruled cells.
	 */
	public PdfPTable addStaticTableBank(String columnFirst,String columnSecond,String columnThird,Font largeFont,String alignment)
    {
		try
		{
			pdftable = new PdfPTable(3);
	        float[] cwidths = {2,10,10};
	        pdftable.setWidths(cwidths);
	        pdftable.setWidthPercentage(100);
	        pcell = new PdfPCell(new Phrase(columnFirst,largeFont));
	        pcell.setNoWrap(true);
	        pcell.setColspan(3);
        	pcell.setBorderWidthBottom(0.5f);
       		pcell.setBorderWidthTop(0.5f);
        	pcell.setBorderWidthRight(0);
        	pcell.setBorderWidthLeft(0);
       		pdftable.addCell(pcell);
        	
        	pcell = new PdfPCell(new Phrase(columnSecond,largeFont));
        	pcell.setBorderWidthBottom(0.5f);
       		pcell.setBorderWidthTop(0.5f);
        	pcell.setBorderWidthRight(0);
        	pcell.setBorderWidthLeft(0);
       		pdftable.addCell(pcell);
        
        	pcell = new PdfPCell(new Phrase(columnThird,largeFont));
        	pcell.setBorderWidthBottom(0.5f);
       		pcell.setBorderWidthTop(0.5f);
        	pcell.setBorderWidthRight(0);
        	pcell.setBorderWidthLeft(0);
       		pdftable.addCell(pcell);
		}
		catch (Exception e) {
			 e.printStackTrace();
		}
		return pdftable;
	}
	/**
	 * Four centred bordered cells with widths 10, 2.5, 2.5 and 5, matching the TDS heading row so
	 * the place, the two dates and the assessment year line up under their headings.
	 */
	public PdfPTable addTable(String columnFirst,String columnSecond,String columnThird,String columnFour,Font largeFont)
    {
		try
		{
			pdftable = new PdfPTable(4);
	        float[] cwidths = {10,2.5f,2.5f,5};
	        pdftable.setWidths(cwidths);
	        pdftable.setWidthPercentage(100);
	        pdftable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
        	pdftable.addCell(new Phrase(columnFirst,largeFont));
        	pdftable.addCell(new Phrase(columnSecond,largeFont));
        	pdftable.addCell(new Phrase(columnThird,largeFont));
        	pdftable.addCell(new Phrase(columnFour,largeFont));
		}
		catch (Exception e) {
			 e.printStackTrace();
		}
		return pdftable;
	}
	/**
	 * Renders one form row as six columns with widths 1.5, 0.25, 10.25, 2.5, 3 and 3: number,
	 * spacer, name and three amounts. It also reads the field innerArray, so the caller must leave
	 * innerArray pointing at the row being rendered; keys 1, 2 and 3 must be present because they
	 * are converted with toString.
	 */
	public PdfPTable MainTable(HashMap strvalue,Font largeFont)
    {
		try
		{
			pdftable = new PdfPTable(6);
	        float[] cwidths = {1.5f,0.25f,10.25f,2.5f,3,3};
	        pdftable.setWidths(cwidths);
	        pdftable.setWidthPercentage(100);
	        pdftable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
	        pdftable.getDefaultCell().setBorderWidth(0);
	        // A row whose column 4 reads a. gets a run of leading spaces before its number;
	        // String.valueOf lets a null column compare as the text null instead of throwing.
	        if(String.valueOf(innerArray.get(4)).equals("a."))
	        {
	        	pdftable.addCell(new Phrase("                           "+strvalue.get("no")+"\n"+"\n",largeFont));
	        }
	        else
	        {
	        	pdftable.addCell(new Phrase(strvalue.get("no")+"\n"+"\n",largeFont));
	        }
        	// The spacer column uses the default cell, which was set borderless above.
        	pdftable.addCell("");
        	pdftable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
        	pdftable.addCell(new Phrase(strvalue.get("name")+"\n"+"\n",largeFont));
        	
	        pdftable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
	        // The first two amount cells drop their top and bottom rules and carry a 0.5-point
	        // right rule, while the third amount uses the borderless default cell.
	        pcell = new PdfPCell(new Phrase(strvalue.get("1").toString(),largeFont));
	        pcell.setBorderWidthBottom(0);
	   		pcell.setBorderWidthTop(0);
	    	pcell.setBorderWidthRight(0.5f);
	    	pcell.setBorderWidthRight(0.5f);
	    	pcell.setHorizontalAlignment(Element.ALIGN_RIGHT);
	   		pdftable.addCell(pcell);
	   		pcell = new PdfPCell(new Phrase(strvalue.get("2").toString(),largeFont));
	        pcell.setBorderWidthBottom(0);
	   		pcell.setBorderWidthTop(0);
	    	pcell.setBorderWidthRight(0.5f);
	    	pcell.setBorderWidthLeft(0);
       		pcell.setHorizontalAlignment(Element.ALIGN_RIGHT);
	   		pdftable.addCell(pcell);
	        pdftable.addCell(new Phrase(strvalue.get("3").toString(),largeFont));
		}
		catch (Exception e) {
			 e.printStackTrace();
		}
		return pdftable;
	}
	/**
	 * Same six-column layout as MainTable for the exact 19 row, but every cell has top and bottom
	 * rules and the first two amount cells also have side rules, so the row stands out as a ruled
	 * band; unlike MainTable it does not read innerArray.
	 */
	public PdfPTable addTable1(HashMap strvalue,Font largeFont)
    {
		try
		{
			pdftable = new PdfPTable(6);
	        float[] cwidths = {1.5f,0.25f,10.25f,2.5f,3,3};
	        pdftable.setWidths(cwidths);
	        pdftable.setWidthPercentage(100);
	        pdftable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
	        pdftable.getDefaultCell().setBorderWidth(0);
        	pcell = new PdfPCell(new Phrase(strvalue.get("no")+"\n"+"\n",largeFont));
	        
        	pcell.setBorderWidthBottom(0.5f);
	       		pcell.setBorderWidthTop(0.5f);
	        	pcell.setBorderWidthRight(0);
	        	pcell.setBorderWidthLeft(0);
	        	pcell.setHorizontalAlignment(Element.ALIGN_RIGHT);
        	pdftable.addCell(pcell);
        	pcell = new PdfPCell(new Phrase(""));
        	pcell.setBorderWidthBottom(0.5f);
       		pcell.setBorderWidthTop(0.5f);
        	pcell.setBorderWidthRight(0);
        	pcell.setBorderWidthLeft(0);
        	pdftable.addCell(pcell);
        	
        	pdftable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
        	pcell = new PdfPCell(new Phrase(strvalue.get("name")+"\n"+"\n",largeFont));
        	pcell.setBorderWidthBottom(0.5f);
       		pcell.setBorderWidthTop(0.5f);
        	pcell.setBorderWidthRight(0);
        	pcell.setBorderWidthLeft(0);
        	pcell.setHorizontalAlignment(Element.ALIGN_LEFT);
        	pdftable.addCell(pcell);
        	
	        pdftable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
	        pcell = new PdfPCell(new Phrase(strvalue.get("1").toString(),largeFont));
	        pcell.setBorderWidthBottom(0.5f);
	   		pcell.setBorderWidthTop(0.5f);
	    	pcell.setBorderWidthRight(0.5f);
	    	pcell.setBorderWidthLeft(0.5f);
	    	pcell.setHorizontalAlignment(Element.ALIGN_RIGHT);
	   		pdftable.addCell(pcell);
	   		pcell = new PdfPCell(new Phrase(strvalue.get("2").toString(),largeFont));
	        pcell.setBorderWidthBottom(0.5f);
	   		pcell.setBorderWidthTop(0.5f);
	    	pcell.setBorderWidthRight(0.5f);
	    	pcell.setBorderWidthLeft(0);
       		pcell.setHorizontalAlignment(Element.ALIGN_RIGHT);
	   		pdftable.addCell(pcell);
	   	pcell = new PdfPCell(new Phrase(strvalue.get("3").toString(),largeFont));
        pcell.setBorderWidthBottom(0.5f);
  		pcell.setBorderWidthTop(0.5f);
   		pcell.setBorderWidthRight(0);
   		pcell.setBorderWidthLeft(0);
   		pcell.setHorizontalAlignment(Element.ALIGN_RIGHT);
  		pdftable.addCell(pcell);
	   		
		}
		catch (Exception e) {
			 e.printStackTrace();
		}
		return pdftable;
	}
	public PdfPTable addTable(String columnFirst,String columnSecond,String columnThird,String columnFour,String columnFive,String columnSix,String columnSeven,String columnEight,String columnNine,Font largeFont)
    {
		try
		{
			pdftable = new PdfPTable(9);
	        pdftable.setWidthPercentage(100);
	        pdftable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
        	pdftable.addCell(new Phrase(columnFirst,largeFont));
        	pdftable.addCell(new Phrase(columnSecond,largeFont));
        	pdftable.addCell(new Phrase(columnThird,largeFont));
        	pdftable.addCell(new Phrase(columnFour,largeFont));
	        pdftable.addCell(new Phrase(columnFive,largeFont));
	        pdftable.addCell(new Phrase(columnSix,largeFont));
		    pdftable.addCell(new Phrase(columnSeven,largeFont));
        	pdftable.addCell(new Phrase(columnEight,largeFont));
        	pdftable.addCell(new Phrase(columnNine,largeFont));
		}
		catch (Exception e) {
			 e.printStackTrace();
		}
		return pdftable;
	}
/**
 * Running number for 9(A)(a)(1) rows; never reset, so it keeps counting across calls on the same
 * instance.
 */
int rownumber=0;
/**
 * Current query result, reassigned for each query in getStreamObject.
 */
ArrayList arralist;
ArrayList arraList;
ArrayList innerarray;
/**
 * Row being processed in the form-structure loops; MainTable also reads it, so it must be set
 * before each MainTable call.
 */
ArrayList innerArray;
ArrayList arrQueryListinnerArray;
ArrayList NextarrQueryListinnerArray;
ArrayList insideArray;
ArrayList arrQueryList;
/**
 * Rows read ahead of innerArray in the 9(A) look-ahead steps.
 */
ArrayList NextRowinnerArray;
ArrayList NextRowinnerArray2;
/**
 * Amount holders shared across rows; several change only when a matching row is seen, so a value
 * can carry from an earlier row into a later row's display.
 */
double salasperprovisions=0.00,declaredamount=0.00,valofprequistes=0.00,profitsinlieu=0.00,TotalGrossSalary=0.00,totallessamt2a=0.00,Balance3=0.00,EntertainAllowance=0.00,TaxOnEmp=0.00,Total5=0.00,IncomeChgUnderSal=0.00,amount7a=0.00,GrossTotIncome=0.00,ReliefUnderSec89=0.00,TotalReduction=0.00,lessamt2a=0.00,Totalamount7a=0.00, QualifyingAmount = 0.00,GrossAmount = 0.00,amount9Aa1 = 0.00, amount9Ab1 = 0.00, amount9Ab2 = 0.00, amount9Ac1 = 0.00, amount9Ac2 = 0.00,amount9Aa = 0.00,amount9Aa3 = 0.00,amount9b = 0.00;
boolean bufferclear=false;
boolean canenter=false;
/**
 * Starts true and turns false once a 9(A)(a)(2) row follows a 9(A)(a)(1)_ row, after which that
 * look-ahead no longer runs for this instance.
 */
boolean canenterin9Aa1=true;
String strTDSAmount = "";
String strSURCHARGEAmount = "";
String strEDUCESSAmount = "";
String strTotalTaxDeposited = "";
String strNextPayPeriod = "";
String title1="";
String title2="";
String title3="";
String amount = "";
/**
 * Copied from rptParam at the start of getStreamObject; the ledger queries and the taxSk test read
 * them from here.
 */
String taxSk="";
String fromDate="";
String toDate="";
double amount9Aa2=0.00;
double Qualifyingamount=0.00;
double surcharge = 0.00;
double Edu_Cess_Tax = 0.00;
double Tax_Payable = 0.00;
double Tax_Payable17 = 0.00;
double Tax_Ded_At_Source = 0.00;
double Tax_Payable19 = 0.00;
double NextPayPeriod = 0.00;
double SURCHARGEAmount = 0.00;
double EDUCESSAmount = 0.00;
double TotalTaxDeposited = 0.00;
double TotalTaxOnIncome = 0.00;
/**
 * Last 19-series amount, shown in figures and in words in the certificate sentence.
 */
double amountInNo = 0.00;
double TDSAmount = 0.00;
double PayPeriod = 0.00;
double Tax_Paid_by_Employer = 0.00;
double AggOfDedAmt = 0.00;
int count=0;
String strDate = "";
String strPeriod = "";

/**
 * Fonts are created per instance: 16-point bold for the form title, 8-point bold Times-Roman for
 * the body text and 8-point underlined Times-Roman for filled-in values.
 */
Font fontMainHeading = FontFactory.getFont("Times-Bold", 16, Font.BOLD, new Color(0,0,0));
Font fontHeading = FontFactory.getFont("Times-Bold", 12, Font.BOLD, new Color(0,0,0));    	
Font fontHeadingModified = FontFactory.getFont("Times-Bold", 11, Font.BOLD, new Color(0,0,0)); 
Font fontSubHeading = FontFactory.getFont("Times-Bold", 10, Font.BOLD, new Color(0,0,0));
Font fontColData = FontFactory.getFont("Times-Roman", 8, Font.BOLD, new Color(0,0,0));
Font fontUnderLine = FontFactory.getFont("Times-Roman", 8, Font.UNDERLINE  , new Color(0,0,0));

}
