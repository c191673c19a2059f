/*
 * Turns a list of report records into printable layout tables for the printing framework's
 * Printable contract, in batches of about 2500 records. The caller first calls getPrintableContent
 * and then getMorePrintableContent until it returns null. The first batch also prepares the column
 * layout, heading, footer and page settings, and later batches reuse them. Each record is a pair
 * of a sequence number and a row of column values. In CHECKBOX mode the sequence selects a nested
 * table layout (tree view); otherwise every row is treated as sequence 0 of one merged layout
 * (flat view). Rows, subtotals, totals and grand totals are kept in per-sequence row metadata and
 * written into one root table that is reset between batches.
 */
package com.htc.grt.vr.report.rd;

import com.htc.grt.co.Printable;
import com.htc.grt.printing.DocumentProperties;
import com.htc.grt.printing.Footer;
import com.htc.grt.printing.LayoutTable;
import com.htc.grt.printing.TableCell;
import com.htc.grt.vr.common.util.QueryManager;
import com.htc.grt.vr.report.rd.logic.PDFRowMetaData;
import com.htc.grt.vr.report.rd.logic.RowInfomation;
import com.htc.grt.vr.report.rd.vo.ColumnInfoVO;
import com.htc.grt.vr.report.rd.vo.ReportInfoVO;
import com.htc.grt.vr.report.rd.vo.SortInfoVO;
import com.htc.grt.vr.report.rd.vo.TableInfoVO;
import com.htc.iia.framework.util.Utilities;

import java.awt.Color;
import java.awt.Font;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class PrintDoc implements Printable,Serializable
{
	/**
	 * Index of the next record in data still to be handed out; only getPrintableContent moves it.
	 */
	private int batchPtr = 0;
	/**
	 * Number of getPrintableContent calls so far; preparePrintableContents prepares the metadata
	 * only when this is 1, so the first call must go through it.
	 */
	private int batchSet = 0;
	private ArrayList tableInfoVOAl = null;
	private ReportInfoVO reportInfoVO = null;
	private ArrayList data = null;
	/**
	 * Compared with PREVIEW to cap the output at one page's worth of lines.
	 */
	private String commandMode = "RUN";
	/**
	 * Created on the first rendered batch with its headers, then reset rather than rebuilt for
	 * each later batch.
	 */
	private LayoutTable rootLayoutTable = null;
	private LayoutTable headTable = null;
	private PDFRowMetaData pdfRowMetadata = null;
	private HashMap sortedTableInfoVOAl = null;
	private HashMap expressionsFormatMap = null;
	private ArrayList headings = null;
	private Footer footer = null;
	/**
	 * Last row printed by createPDFRecord, of any sequence and across batches; duplicate
	 * suppression compares against it.
	 */
	private ArrayList prevRowData = null;
	protected DocumentProperties docProperties = new DocumentProperties();
	/**
	 * Counts records at the minimum sequence across all batches, for the closing record count
	 * line.
	 */
	private int totalRecCount = 0;
	/**
	 * Approximate line count of the output so far, raised by rows, spacers and totals; in preview
	 * mode rendering stops once it reaches getMaxRecordPerPage.
	 */
	private float previewRecCount = 0;
	/**
	 * An empty data list yields only the footer and a heading table, without preparing any
	 * metadata. Lists of 2500 records or fewer are rendered in one call; larger lists are cut into
	 * batches of 2500 starting at batchPtr. Each record passed on is a list whose first element is
	 * its sequence, and outside CHECKBOX mode every raw row is wrapped as [0, row].
	 */
	public ArrayList getPrintableContent() throws Exception 
	{
		ArrayList printableContentArrList = new ArrayList();
		batchSet++;
		try
		{
			if(data.size() == 0)
			{
				printableContentArrList.add(getReportFooter());
				headings = PrintDocUtil.buildHeading(tableInfoVOAl, reportInfoVO);
				LayoutTable headerTable  = getTreeViewHeaderTable(headings);
				printableContentArrList.add(headerTable);
				return printableContentArrList;
			}
			// Once every record has been handed out, the whole list is rendered again in a single
			// pass; outside CHECKBOX mode each row is wrapped again with sequence 0.
			if(batchPtr >= data.size())
			{
				ArrayList newList = new ArrayList();
				for(int i = 0; i < data.size(); i++)
				{
					ArrayList tempList = new ArrayList();
					tempList.add(0,new Integer(0));
					tempList.add(1,data.get(i));
					newList.add(i,reportInfoVO.getMode().equalsIgnoreCase("CHECKBOX") ? data.get(i) : tempList);
				}
				printableContentArrList = preparePrintableContents(newList);
				return printableContentArrList;
			}
		}	
		catch (Exception e)
		{
			e.printStackTrace();
			throw new Exception(e);
		}		
		// In non-CHECKBOX mode this loop moves batchPtr to data.size(), so getMorePrintableContent
		// and the end-of-report totals both treat the list as finished.
		if(data.size() <= 2500)
		{
			if(reportInfoVO.getMode().equalsIgnoreCase("CHECKBOX"))
			{
				printableContentArrList = preparePrintableContents(data);
			}
			else
			{
				ArrayList newList = new ArrayList();
				for(int i = 0; i < data.size(); i++)
				{
					ArrayList tempList = new ArrayList();
					tempList.add(0,new Integer(0));
					tempList.add(1,data.get(batchPtr++));
					newList.add(i,tempList);
				}
				printableContentArrList = preparePrintableContents(newList);
			}
		}
		else
		{
			ArrayList nextSet = new ArrayList();
			if(reportInfoVO.getMode().equalsIgnoreCase("CHECKBOX"))
			{
				// After the 2500th slot, records keep being added until one whose first element is
				// 0, so the records that follow a sequence-0 record stay in its batch. Example:
				// with 2500 taken and the next sequences being 2, 2, 0, the batch grows to 2502
				// and the record with 0 opens the next batch.
				for(int i = 0 ;i < 2500 ;i++)
				{
					if(batchPtr < data.size())
					{
						nextSet.add(i,data.get(batchPtr++));
					}
					if( i == 2499)
					{
						while(batchPtr < data.size())
						{
							Integer rootIndex = (Integer)(((ArrayList)data.get(batchPtr)).get(0));
							if(rootIndex.intValue() == 0)
							{
								break;
							}
							// Raising i here also ends the outer loop once the extension stops,
							// because i is then at least 2499 before the loop's own increment.
							i++;
							nextSet.add(i,data.get(batchPtr++));
						}
					}
				}				
			}
			else
			{
				// Non-CHECKBOX batches take the next 2500 records exactly, each wrapped as [0,
				// row]; the last batch may be shorter.
				for(int i = 0 ;i < 2500 ;i++)
				{
					if(batchPtr < data.size())
					{
						ArrayList tempList = new ArrayList();
						tempList.add(0,new Integer(0));
						tempList.add(1,data.get(batchPtr++));
						nextSet.add(i,tempList);
					}
				}
			}			
			printableContentArrList = preparePrintableContents(nextSet);			
		}		
		return printableContentArrList;
	}
	//MORE PAGES ON THE FLY
	public ArrayList getMorePrintableContent() throws Exception
	{
		// null ends the batches: every record has been handed out, or 2500 or fewer went in one.
		if(data.size() <= 2500 || batchPtr >= data.size())
			return null;
		return getPrintableContent();
	}
	public PrintDoc()
	{
	}
	/**
	 * data must not be null, because every batching decision reads its size.
	 */
	public PrintDoc(ArrayList tableInfoVOAl,ReportInfoVO reportInfoVO,ArrayList data,String commandMode)
	{
		this.tableInfoVOAl = tableInfoVOAl;
		this.reportInfoVO = reportInfoVO;
		this.data = data;
		this.commandMode = commandMode;
	}
	public String getPrinterPreferenceName() 
	{
		return new String("");
	}
	public int getDocumentType() 
	{
		return 0;
	}
	public String getPrintQuantityForPrinter() 
	{
		return "";
	}
	/**
	 * Builds everything the batches share. The usable width is 100 units in portrait and 130 in
	 * landscape, and landscape also sets the document properties. The table list is replaced by
	 * PrintDocUtil's sorted version, and expression formats are loaded for the first table's ID.
	 * The heading table, footer and per-sequence row metadata are then built. Any failure is
	 * rethrown unchecked.
	 */
	public void prepareReportMetaData() 
	{
		try
		{			
			float docWidth = (float)100.0;
			if(reportInfoVO.getOrientation() != null && reportInfoVO.getOrientation().equalsIgnoreCase("landscape"))
			{
				docProperties.setLandscape();
				docWidth = (float)(130.0);
			}
			sortedTableInfoVOAl = PrintDocUtil.sortAllVOs(tableInfoVOAl);
			tableInfoVOAl = (ArrayList)sortedTableInfoVOAl.get("tableInfoVOAl");
			TableInfoVO tblVO = (TableInfoVO)tableInfoVOAl.get(0);
			int tblID = tblVO.getTableID();
			expressionsFormatMap = PrintDocUtil.populateExpressionFormatMap(String.valueOf(tblID));
			int maxLevel = ((Integer)sortedTableInfoVOAl.get("maxLevel")).intValue();
			String tableName = ((String) sortedTableInfoVOAl.get("tableName"));
			headings = PrintDocUtil.buildHeading(tableInfoVOAl, reportInfoVO);
			headTable  = getTreeViewHeaderTable(headings);
			footer = getReportFooter();
			// CHECKBOX gives one row layout per table, keyed by table sequence and indented by
			// level; otherwise all columns are merged into a single layout at index 0.
			if(reportInfoVO.getMode().equalsIgnoreCase("CHECKBOX"))
			{
				pdfRowMetadata = prepareTreeViewPDFRowMetadata(tableInfoVOAl,reportInfoVO,maxLevel,docWidth);
			}else
			{
				pdfRowMetadata = prepareFlatViewPDFRowMetadata(tableInfoVOAl,reportInfoVO,tableName,docWidth);
			}
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}
	/**
	 * On the first batch the footer and document properties are placed ahead of the rendered
	 * table. minSequence comes from the map built in prepareReportMetaData, so this needs batchSet
	 * to have been 1 on an earlier or the current call. A null or empty batch yields just the
	 * heading table.
	 */
	public ArrayList preparePrintableContents(ArrayList reportData)
	{
		ArrayList printableContentList = new ArrayList();
		if(batchSet == 1)
		{
			prepareReportMetaData();
			printableContentList.add(footer);
			printableContentList.add(docProperties);
		}
		int minSequence = ((Integer)sortedTableInfoVOAl.get("minSequence")).intValue();
		if(reportData==null || reportData.size()==0)
		{
			printableContentList.add(headTable);
			return printableContentList;
		}
		if(reportInfoVO.getMode().equalsIgnoreCase("CHECKBOX"))
		{
			printableContentList.add(prepareTreeViewPDF(pdfRowMetadata,reportData,headTable,minSequence));
		}else
		{
			// The flat metadata holds its only row layout at index 0, and every flat record is
			// wrapped with sequence 0, so the minimum sequence from the sorted tables is replaced
			// by 0.
			minSequence = 0;
			printableContentList.add(prepareFlatViewPDF(pdfRowMetadata,reportData,headTable,minSequence,headings));
		}
		return printableContentList;
	}
	/**
	 * When the footer is enabled, the footer text is the location name; it is passed to
	 * PrintDocUtil.getPaddedFooter with the page width less 8 characters reserved for page numbers
	 * when those are on. Example: portrait with page numbers uses 100 - 8 = 92 and then appends
	 * the page label. A failed location lookup is rethrown as a plain Exception with a fixed
	 * message.
	 */
	public Footer getReportFooter() throws Exception
	{
		
		StringBuffer strFooter = new StringBuffer();
		String dealerName = "";
		try
		{
			dealerName = QueryManager.getLocationName();
			
		}		
		catch (Exception e)
		{
			e.printStackTrace();
			throw new Exception("Error in getting Dealer Name");
		}
		int dealerLength = 0;
		int pageNoLength = 0;
		int spaceLength = 0;
		if(reportInfoVO.getIsFooterEnabled())				
		{
			dealerLength = dealerName.length();
			strFooter.append(dealerName);					
		}
		if(reportInfoVO.getIsPageNosRequired())
		{
			pageNoLength = 8;
		}
		String footerString = null;
		if(reportInfoVO.getOrientation()!=null && reportInfoVO.getOrientation().equalsIgnoreCase("landscape"))
		{
			footerString = PrintDocUtil.getPaddedFooter(strFooter.toString(),130 - pageNoLength);
		}
		else
		{
			footerString = PrintDocUtil.getPaddedFooter(strFooter.toString(),100 - pageNoLength);
		}		
		Footer footer = null;
		if (reportInfoVO.getIsPageNosRequired())
		{
			footer = new Footer(footerString + "Page : ", reportInfoVO
					.getIsPageNosRequired());
		}
		else
		{
			footer = new Footer(footerString, reportInfoVO.getIsPageNosRequired());
		}
		footer.setHorizontalAlignment("Left");
		return footer;
	}
	/**
	 * Merges the columns of all tables, in column-sequence order, into one level-0 row layout
	 * stored at index 0. Its sort types cover every sort entry, and subtotals are on if any sort
	 * entry asks for one. The headTable parameter receives the table name from the sorted map.
	 */
	private PDFRowMetaData prepareFlatViewPDFRowMetadata(ArrayList pTableInfoVOAl,ReportInfoVO pReportInfoVO,String headTable,float docWidth) throws Exception
	{
		PDFRowMetaData formData = new PDFRowMetaData();
		HashMap result = getSortedColumnVos(pTableInfoVOAl);
		ArrayList columnInfoVoArr = (ArrayList)result.get("alColumn");
		String[] sortType = (String[])result.get("sortType");
		RowInfomation rowInfo = getRowInfo(columnInfoVoArr,0, pReportInfoVO.getHeaderBands(),0, (float) 1.0, docWidth);
		rowInfo.setSortTypes(sortType);
		rowInfo.setIsSubTotalEnabled(((Boolean)result.get("isSTEnabled")).booleanValue());
		rowInfo.setLevel(0);
		rowInfo.setTableName(headTable);
		formData.setRowData(0,rowInfo);
		return formData;
	}
	/**
	 * Builds one row layout for each table that has columns, stored under the table's sequence.
	 * Header shading deepens with level as 0.5 + level * 0.5 / maxLevel. With maxLevel 2 the
	 * levels get 0.5, 0.75 and 1.0; with maxLevel 0 every level gets 0.5.
	 */
	public PDFRowMetaData prepareTreeViewPDFRowMetadata(ArrayList ptableInfoVOAl, ReportInfoVO preportInfoVO,int pmaxLevel,float pdocWidth) throws Exception
	{
		PDFRowMetaData formData = new PDFRowMetaData();
		float totalWidth = 0;
		float greyLevel = (float) 0.5;
		float greyLevelfactor = pmaxLevel == 0 ? 0 : (float)(0.5/pmaxLevel);
		Iterator iterTable = ptableInfoVOAl.iterator();
		while(iterTable.hasNext())
		{
			TableInfoVO tableInfoVo = (TableInfoVO)iterTable.next();
			ArrayList alColumn = tableInfoVo.getColumnInfoVOs();
			String tableName = PrintDocUtil.getTableDisplayName(tableInfoVo.getTableID());
			int level = tableInfoVo.getLevel();
			greyLevel = (float)((0.5 + (level * greyLevelfactor)));
			RowInfomation rowInfo = null;
			if(alColumn == null || alColumn.size() == 0)
			{
				continue;
			}
			rowInfo = getRowInfo(alColumn,level,preportInfoVO.getHeaderBands(),pmaxLevel,greyLevel,pdocWidth);
			SortInfoVO sortInfoVo = null;
			// Only sort entries that require a subtotal add a type and switch subtotals on; if
			// none do, the joined string is empty and split yields a single empty type.
			if(tableInfoVo.getSortInfoVOs()!=null && tableInfoVo.getSortInfoVOs().size()!=0)
			{
				StringBuffer sortBuff = new StringBuffer();
				boolean flag = false;
				Iterator itsort = tableInfoVo.getSortInfoVOs().iterator();
				while(itsort.hasNext())
				{
					sortInfoVo = (SortInfoVO)itsort.next();
					if(sortInfoVo != null && sortInfoVo.getIsSubtotalRequired())
					{
						if(flag)
							sortBuff.append(",");
						flag = true;
						sortBuff.append(sortInfoVo.getFieldDataType());
						rowInfo.setIsSubTotalEnabled(true);
					}
				}
				String[] sortType = sortBuff.toString().split(",");
				rowInfo.setSortTypes(sortType);
			}
			rowInfo.setLevel(level);
			rowInfo.setTableName(tableName);
			formData.setRowData(tableInfoVo.getSequence(),rowInfo);
		}
		return formData;
	}
	/**
	 * Lays out one row type and its heading table. The widths array has (columns + level) * 2 + 1
	 * slots: two per level (0, then 3 for indentation), two per column (its margin part, then the
	 * rest of its pixel width) and a final filler up to the document width. The cells go into the
	 * table as margin/heading pairs followed by the filler, so they line up with the widths.
	 */
	private RowInfomation getRowInfo(ArrayList palColumn,int plevel,String pheaderBands,int pmaxLevel,float pgreyLevel,float pdocWidth) throws Exception
	{
		int size = palColumn.size();
		TableCell cell[] = new TableCell[size+plevel+1];
		TableCell marginCell[] = new TableCell[size+plevel];
		float width[] = new float[(size+plevel)*2+1];
		boolean total [] = new boolean[size];
		boolean grandTotal []= new boolean[size];
		String alignment[] = new String[size];
		String dataType[] = new String[size];
		String colType[] = new String[size];
		String colName[] = new String[size];
		String isSuppressDupValues[] = new String[size];
		StringBuffer name = null;
		RowInfomation rowInfo = new RowInfomation();
		float totalWidth = 0;
		float tempWidth = 0;
		String headdingStr = null;
		if(pheaderBands == null)
		{
			pheaderBands = "None";
		}
		// Example: docWidth 100, level 1 and one column with margin 5 and pixel width 40 give
		// widths [0, 3, 5, 35, 57].
		for(int i=0;i<plevel;i++)
		{
			width[2*i+1] = 3;
			width[2*i+0] = 0;
			cell[i] = getTableCell(" ","Right");
			marginCell[i] = getTableCell(" ","Right");
			totalWidth += 3;
		}
		int j=0;
		Iterator itcol = palColumn.iterator();
		while(itcol.hasNext())
		{
			ColumnInfoVO colInfoVo = (ColumnInfoVO)itcol.next();
			total[j] = (colInfoVo.getIsTotalRequired());
			grandTotal[j] = (colInfoVo.getIsGrandTotalRequired());
			tempWidth = colInfoVo.getMargin();
			if(colInfoVo.getPixelWidth() <= tempWidth)
				tempWidth = colInfoVo.getPixelWidth();
			// Widths are clipped so the running total never passes docWidth; once it is reached,
			// every later part gets 0.
			if(totalWidth >= pdocWidth)
			{
				tempWidth = 0;
				totalWidth = pdocWidth;
			}
			else if(totalWidth+tempWidth > pdocWidth)
				tempWidth = pdocWidth - totalWidth;
			width[2*(j+plevel)] = tempWidth;
			if(tempWidth != 0)
				totalWidth += tempWidth;
			tempWidth = colInfoVo.getPixelWidth()-tempWidth;
			if(totalWidth >= pdocWidth)
			{
				tempWidth = 0;
				totalWidth = pdocWidth;
			}
			else if(totalWidth+tempWidth > pdocWidth)
				tempWidth = pdocWidth - totalWidth;
			width[2*(j+plevel)+1] = tempWidth;
			if(tempWidth >= 0)
				totalWidth += tempWidth;
			if(colInfoVo.getFieldAlignment() == null
					|| colInfoVo.getHeading() == null
					|| colInfoVo.getHeaderAlignment() == null														
					)
			{					
				throw new Exception("Error in getting Column Information");
			}
			alignment[j] = colInfoVo.getFieldAlignment();
			dataType[j] = colInfoVo.getFieldDataType();
			isSuppressDupValues[j] = colInfoVo.getIsSuppressDuplicate() + "";
			colType[j] = colInfoVo.getColType();
			colName[j] = colInfoVo.getDisplayName();			
			headdingStr = colInfoVo.getHeading();
			// A heading whose data width ends up below 1 unit is blanked.
			if(tempWidth < 1)
			{
				headdingStr = "";
			}
			marginCell[j+plevel] = getTableCell(" ","Right");
			cell[j+plevel] = getTableCell(headdingStr,PrintDocUtil.getAlignment(colInfoVo.getHeaderAlignment()));
			cell[j+plevel].setFontStyle("bold");
			// Band styling applies only above the deepest level. Color shades the heading and
			// margin cells, and any other band value underlines the headings. The deepest level's
			// headings are always bold underline, while the filler cell is shaded in Color mode at
			// every level.
			if(pheaderBands.equals("None") || plevel == pmaxLevel)
			{
			}
			else
			{
				if(pheaderBands.equals("Color"))
				{
					cell[j+plevel].setGreyLevel(pgreyLevel);
					marginCell[j+plevel].setGreyLevel(pgreyLevel);
				}
				else
				{
					cell[j+plevel].setFontStyle("boldunderline");
				}											
			}
			if(plevel == pmaxLevel)
			{
				cell[j+plevel].setFontStyle("boldunderline");
			}
			j++;
		}
		cell[cell.length - 1] = getTableCell(" ","Center");
		if(pheaderBands.equals("Color"))
		{
			cell[cell.length - 1].setGreyLevel(pgreyLevel);
		}
		if(pdocWidth - totalWidth > 0)
		{
			width[width.length - 1] = pdocWidth - totalWidth;	
		}
		else
		{
			width[width.length - 1] = 0;
		}
		// RowInfomation derives the percentage widths from these raw widths; the raw widths are
		// still read by createPDFRecord and appendTotals for their zero-width checks.
		rowInfo.setWidths(width);
		LayoutTable table = getTable(rowInfo.getPercentageWidths());
		float percentageWidths[] = rowInfo.getPercentageWidths();
		for(j=0;j<marginCell.length;j++)
		{
			if(percentageWidths[2*j+1] < width[2*j+1])
			{
				String str = cell[j].getText();				
			}
			table.addCell(marginCell[j]);
			table.addCell(cell[j]);
		}
		table.addCell(cell[cell.length-1]);
		rowInfo.setAlgnments(alignment);
		rowInfo.setTable(table);
		// Key 2 marks per-table totals and key 3 grand totals; createPDFRecord and appendTotals
		// use the same keys, plus key 1 for subtotals.
		rowInfo.setTotalsRequired(total,2);
		rowInfo.setTotalsRequired(grandTotal,3);
		rowInfo.setTypes(dataType);
		rowInfo.setColTypes(colType);
		rowInfo.setColNames(colName);
		rowInfo.setLevel(plevel);
		rowInfo.setSize(size);
		rowInfo.setIsSuppressDuplicate(isSuppressDupValues);
		rowInfo.initializeTotals();
		return rowInfo;
	}		
	private void appendTotals(String pcomment,RowInfomation prowInfo,LayoutTable pmainTable,int ptype,int plineSpacing)
	{
		// With a positive line spacing, the last element of the target table's cell list is
		// removed before the block is added.
		if(plineSpacing > 0)
		{
			pmainTable.getCells().remove(pmainTable.getCells().size() - 1);
		}
		String alignment [] = prowInfo.getAlgnments();
		boolean totalsArr[] = prowInfo.getTotalsRequired(ptype);
		double totalAmtArr[] = prowInfo.getTotalAmounts(ptype);
		String dataType[] = null;
		LayoutTable commentTable = null;
		float widthsArr[] = prowInfo.getWidths();
		float widthsPerArr[] = prowInfo.getPercentageWidths();
		float tempWidth[] = new float[2];
		LayoutTable dataTable = getTable(widthsPerArr);
		LayoutTable underlineTable = getTable(widthsPerArr);
		TableCell underlineCell=null;
		TableCell cell = null;
		dataType = prowInfo.getTypes();
		int level = prowInfo.getLevel();
		ArrayList cellArr = prowInfo.getTable().getCells();
		float firstWidth = 0;
		for(int i=0;i<level;i++)
		{
			cell = getTableCell(" ","Right");
			firstWidth += widthsPerArr[2*i+1];
			dataTable.addCell(cell);
			dataTable.addCell(cell);
			underlineTable.addCell(cell);
			underlineTable.addCell(cell);
		}
		tempWidth[0] = firstWidth;
		// The comment row starts after the indentation: its first column takes the summed level
		// widths and the second the rest of 100.
		tempWidth[1] = 100 - firstWidth;
		commentTable = getTable(tempWidth);
		cell = getTableCell(" ","Center");
		cell.setWidth((int)tempWidth[0]);
		commentTable.addCell(cell);
		cell = getTableCell(pcomment,"Left");
		cell.setWidth((int)tempWidth[1]);
		cell.setFontStyle("bold");
		commentTable.addCell(cell);
		for(int k=0;k<prowInfo.getSize();k++)
		{ 
			underlineCell = getTableCell(PrintDocUtil.getSpacer((int)widthsArr[2*(k+level)+1]),PrintDocUtil.getAlignment(alignment[k]));
			if(totalsArr[k])
			{
				String str = new Double(totalAmtArr[k]).toString();
				if(dataType[k].equals("M"))
				{
					str = PrintDocUtil.changToMoneyFormat(str);					
				}	
				else if(dataType[k].equals("I"))
				{
					str = Utilities.displayLong(str);
				}
				else if(dataType[k].equals("F"))
				{
					str = Utilities.displayDecimal(str);
				}
				if(widthsArr[2*(k+level)+1] < 1)
				{
					str = "";
				}
				cell = getTableCell(str,PrintDocUtil.getAlignment(alignment[k]));
				// Grand-total underlines reuse the text of the matching heading cell; index
				// 2*(k+level)+1 skips the margin cells in the heading table.
				if(ptype == 3)
				{
					underlineCell.setText(((TableCell)cellArr.get(2*(k+level)+1)).getText());
				}
				underlineCell.setFontStyle("underlinebold");
				cell.setFontStyle("bold");	
			}
			else
			{
				cell = getTableCell(" ","Center");
			}
			underlineTable.addCell(getTableCell(" ","Right"));
			dataTable.addCell(getTableCell(" ","Right"));
			underlineTable.addCell(underlineCell);
			dataTable.addCell(cell);
		}
		cell = getTableCell(" ","Center");
		dataTable.addCell(cell);
		underlineTable.addCell(cell);
		pmainTable.addTable(underlineTable);
		previewRecCount += 1;
		pmainTable.addTable(commentTable);
		previewRecCount += 1;
		pmainTable.addTable(dataTable);
		pmainTable.addTable(underlineTable);
		addSpacer(pmainTable,plineSpacing);
		addSpacer(pmainTable,10); //the space between Totals and Grand ToTals has been hardcoded

		for(int ind=0;ind<totalAmtArr.length;ind++)
		{
			totalAmtArr[ind] = 0;
		}
	}
	/**
	 * Gathers the columns and sort entries of every table into TreeMaps keyed by sequence, so they
	 * come out in ascending order. A later entry with an equal sequence replaces the earlier one.
	 * Returns the ordered columns, the sort data types in sort order and whether any sort entry
	 * needs a subtotal.
	 */
	private HashMap getSortedColumnVos(ArrayList pTableInfoVOAl)
	{
		ColumnInfoVO columnInfoVo = null;
		TableInfoVO tableInfoVo = null;
		SortInfoVO sortInfoVo = null;
		TreeMap sortTreeMap = new TreeMap();
		TreeMap columnTreeMap = new TreeMap();
		int noOfColumns = 0;
		Iterator iter = pTableInfoVOAl.iterator();
		while(iter.hasNext())
		{
			tableInfoVo = (TableInfoVO)iter.next();
			if(tableInfoVo.getColumnInfoVOs()==null || tableInfoVo.getColumnInfoVOs().size()==0)
			{}
			else
			{
				Iterator it = tableInfoVo.getColumnInfoVOs().iterator();
				while(it.hasNext())
				{
					columnInfoVo = (ColumnInfoVO)it.next();
					columnTreeMap.put(new Integer(columnInfoVo.getSequence()),columnInfoVo);
				}
			}
			if(tableInfoVo.getSortInfoVOs() == null || tableInfoVo.getSortInfoVOs().size()==0)
			{
				//do nothing
			}
			else
			{
				Iterator it = tableInfoVo.getSortInfoVOs().iterator();
				while(it.hasNext())
				{
					sortInfoVo = (SortInfoVO)it.next();
					sortTreeMap.put(new Integer(sortInfoVo.getSequence()),sortInfoVo);
				}
			}
		}
		ArrayList alColumn = new ArrayList();
		ArrayList indicatorIndices = new ArrayList();
		Iterator it = columnTreeMap.entrySet().iterator();
		while(it.hasNext())
		{
			alColumn.add((ColumnInfoVO)((Map.Entry)it.next()).getValue());
		}	
		int indicator = 0;
		String[] sortType = new String[sortTreeMap.size()];
		boolean isSTEnabled = false;
		Iterator it1 = sortTreeMap.entrySet().iterator();
		while(it1.hasNext())
		{
			sortInfoVo = (SortInfoVO)((Map.Entry)it1.next()).getValue();
			if(sortInfoVo.getIsSubtotalRequired())
			{
				isSTEnabled = true;
			}
			sortType[indicator] = sortInfoVo.getFieldDataType();
			indicator++;
		}
		HashMap hs = new HashMap();
		hs.put("alColumn",alColumn);
		hs.put("sortType",sortType);
		hs.put("isSTEnabled",new Boolean(isSTEnabled));
		return hs;
	}
	/**
	 * Renders one batch in tree view. The root table carries the report heading; a nested main
	 * table carries the heading of the minimum-sequence row and receives every row and totals
	 * block. In preview mode it returns what it has built as soon as previewRecCount reaches the
	 * per-page limit.
	 */
	private LayoutTable prepareTreeViewPDF(PDFRowMetaData pdfRowMetaData,ArrayList reportData,LayoutTable headTable,int minSequence)
	{
		if(rootLayoutTable == null)
		{
			rootLayoutTable = getTable(new float[]{100});
			rootLayoutTable.setHeaders(headTable);
		}
		else
		{
			rootLayoutTable.reset();
		}
		LayoutTable mainTable = getTable(new float[]{100});		
		RowInfomation rowInfo = pdfRowMetaData.getRowData(minSequence);
		if(rowInfo != null && rowInfo.getTable()!=null)
		{
			mainTable.setHeaders(rowInfo.getTable());
		}
		rootLayoutTable.addTable(mainTable);
		boolean pPrintTotalsOnly = reportInfoVO.getPrintTotalEnabled();
		// The configured spacing less 10, so a setting of 10 adds no spacer table.
		int lineSpacing = reportInfoVO.getLineSpacing()-10;
		int maxRecPerPage = getMaxRecordPerPage();
		int sequence = 0;
		int prevSeq = -1;
		int level = 0;
		int prevLevel = -1;
		ArrayList record = null;
		ArrayList rowData = null;
		String strData = null;
		Iterator it = reportData.iterator();
		while(it.hasNext())
		{
			if((previewRecCount >= maxRecPerPage) && ((commandMode.equalsIgnoreCase("PREVIEW"))))
			{
				return rootLayoutTable;
			} 
			record = (ArrayList)it.next();
			// rowData[0..size-1] are the column values. When subtotals are on, rowData[size] is
			// the group size as a string and the entries after it are the sort-key values for the
			// subtotal comment.
			sequence = ((Integer)record.get(0)).intValue();
			rowData = (ArrayList)record.get(1);
			if(rowData==null || rowData.size() == 0)
			{
				continue;
			}
			level = pdfRowMetaData.getRowData(sequence).getLevel();
			if(sequence == minSequence)
			{
				totalRecCount++;
			}
			boolean flag = false;
			// When a record is not deeper than the previous one, this walk steps prevSeq down and
			// writes the totals of each sequence it passes. After a sequence at the same level as
			// the running prevLevel is handled, the following ones are stepped past without totals
			// while their level keeps matching. The walk stops before minSequence, at the new
			// sequence, or at a level shallower than the new record.
			while(prevSeq != sequence && prevLevel >= level && prevSeq > minSequence)
			{
				rowInfo = pdfRowMetaData.getRowData(prevSeq);
				if(rowInfo == null)
				{
					prevSeq --;
					continue;
				}
				if(flag)
				{
					if(prevLevel == rowInfo.getLevel())
					{
						flag = true;
					}
					else
					{
						flag= false;
					}
					prevLevel = rowInfo.getLevel();
					prevSeq --;
					continue;
				}
				if(rowInfo != null && rowInfo.canAddTotals(2))
				{
					if(pPrintTotalsOnly)
					{
						mainTable.addTable(rowInfo.getTable());
						addSpacer(mainTable, lineSpacing);
					}	
					appendTotals(rowInfo.getTableName() + " " + "Totals",rowInfo,mainTable,2,lineSpacing);
				}
				if(prevLevel == rowInfo.getLevel())
				{
					flag = true;	
				}
				else
				{
					flag= false;
				}
				prevLevel = rowInfo.getLevel();
				prevSeq --;
			}
			rowInfo  = pdfRowMetaData.getRowData(sequence);
			if(rowInfo == null)
			{
				continue;
			}
			// A sequence's heading is printed when the sequence rises above the previous one;
			// totals-only mode prints headings just before the totals instead.
			if(prevSeq < sequence && sequence > minSequence)
			{
				if(!pPrintTotalsOnly)
				{
					mainTable.addTable(rowInfo.getTable());
					addSpacer(mainTable, lineSpacing);
				}				
			}
			prevLevel = level;
			prevSeq = sequence;
			createPDFRecord(rowInfo,rowData,mainTable,pPrintTotalsOnly,lineSpacing);
			prevRowData = rowData;
			// The group count grows by one per record; when it reaches the group size in
			// rowData[size], a type-1 block is written and the count restarts. Example: a size of
			// "3" writes the subtotal after the third record of the group.
			if(rowInfo.getIsSubTotalEnabled())
			{
				rowInfo.setGroupCount(rowInfo.getGroupCount()+1);
				if(rowInfo.getGroupCount() == Integer.parseInt((String)rowData.get(rowInfo.getSize())))
				{
					if(pPrintTotalsOnly && sequence > minSequence)
					{
						mainTable.addTable(rowInfo.getTable());
						addSpacer(mainTable, lineSpacing);
					}						
					strData = setSubTotalComment(rowInfo,rowData);
					appendTotals(strData,rowInfo,mainTable,1,lineSpacing);
					rowInfo.setGroupCount(0);
				}
			}
		}
		// Closing output is produced only after the last batch or for lists of 2500 or fewer:
		// totals from the last sequence down to minSequence, grand totals from the highest
		// sequence down, then the record count line.
		if(batchPtr == data.size() || data.size()<=2500)
		{
			for(int i=prevSeq;i>=minSequence;i--)
			{
				rowInfo  = pdfRowMetaData.getRowData(i);
				if(rowInfo != null && rowInfo.canAddTotals(2))
				{
					appendTotals(rowInfo.getTableName() + " " + "Totals",rowInfo,mainTable,2,lineSpacing);
				}
			}
			for(int ind=pdfRowMetaData.getMaxSeq();ind>=minSequence;ind--)
			{
				rowInfo  = pdfRowMetaData.getRowData(ind);
				if(rowInfo != null && rowInfo.canAddTotals(3))
				{
					appendTotals(rowInfo.getTableName() + " " + "Grand Totals",rowInfo,mainTable,3,lineSpacing);
				}
			}
			if(rowInfo.getTableName() != null)
			{
				headTable = new LayoutTable(1);
				TableCell cell = getTableCell("Total Records Printed  "+totalRecCount,"Left");
				headTable.addCell(cell);
				mainTable.addTable(headTable);
			}
		}
		return rootLayoutTable;
	}
	/**
	 * Lines per preview page: 45 in portrait, 29 in landscape.
	 */
	private int getMaxRecordPerPage() 
	{
		String orientation = reportInfoVO.getOrientation();
		int maxRec = 45;
		if(orientation != null && orientation.equalsIgnoreCase("landscape"))
		{
			maxRec = 29;
		}
		return maxRec;
	}
	/**
	 * Flat-view counterpart of prepareTreeViewPDF, with the same walk, totals and subtotals, but
	 * rows go straight into the root table. When printing to a file, the root carries the report
	 * heading and a nested table carries only the column heading. Otherwise the root's header
	 * combines the report headings and the column headings in one table.
	 */
	private LayoutTable prepareFlatViewPDF(PDFRowMetaData pdfRowMetaData,ArrayList reportData,LayoutTable headTable,int minSequence, ArrayList pHeadingData)
	{
		boolean printTotalsOnly = reportInfoVO.getPrintTotalEnabled();
		int lineSpacing  = reportInfoVO.getLineSpacing()-10;
		int maxRec = getMaxRecordPerPage();
		int sequence = 0;
		int prevSeq = -1;
		int level = 0;
		int prevLevel = -1;
		ArrayList record = null;
		ArrayList rowData = null;
		String strData = null;
		RowInfomation rowInfo = pdfRowMetaData.getRowData(minSequence);
		if(rootLayoutTable == null)
		{
			rootLayoutTable = getTable(new float[]{100});
			if(reportInfoVO.getPrintReportToFileEnabled())
			{
				rootLayoutTable.setHeaders(headTable);	
				LayoutTable mainTable = getTable(new float[]{100});
				
				if(rowInfo != null && rowInfo.getTable()!=null)
				{
					mainTable.setHeaders(rowInfo.getTable());
				}
				rootLayoutTable.addTable(mainTable);
			}else
			{
				if(rowInfo != null && rowInfo.getTable()!=null)
				{				
					rootLayoutTable.setHeaders(getJoinModeHeaderTable(pHeadingData,rowInfo.getTable()).getHeaders());					
				}	
			}
		}
		else
		{
			rootLayoutTable.reset();
		}		
		Iterator it = reportData.iterator();
		while(it.hasNext())
		{
			if((previewRecCount >= maxRec)  && ((commandMode.equalsIgnoreCase("PREVIEW"))))
			{
				return rootLayoutTable;
			} 
			record = (ArrayList)it.next();
			sequence = ((Integer)record.get(0)).intValue();
			rowData = (ArrayList)record.get(1);
			if(rowData==null || rowData.size() == 0)
			{
				continue;
			}
			level = pdfRowMetaData.getRowData(sequence).getLevel();
			if(sequence == minSequence)
			{
				totalRecCount++;				
			}
			boolean flag = false;
			while(prevSeq != sequence && prevLevel >= level && prevSeq > minSequence)
			{
				rowInfo = pdfRowMetaData.getRowData(prevSeq);	
				if(flag)
				{
					if(prevLevel == rowInfo.getLevel())
					{
						flag = true;
					}
					else
					{
						flag= false;
					}
					prevLevel = rowInfo.getLevel();
					prevSeq --;
					continue;
				}
				if(rowInfo != null && rowInfo.canAddTotals(2))
				{
					if(printTotalsOnly)
					{
						rootLayoutTable.addTable(rowInfo.getTable());
						addSpacer(rootLayoutTable, lineSpacing);	
					}
					appendTotals(rowInfo.getTableName() + " " + "Totals",rowInfo,rootLayoutTable,2,lineSpacing);
				}
				if(prevLevel == rowInfo.getLevel())
				{
					flag = true;	
				}
				else
				{
					flag= false;
				}
				prevLevel = rowInfo.getLevel();
				prevSeq --;
			}
			rowInfo  = pdfRowMetaData.getRowData(sequence);
			if(rowInfo == null)
			{
				continue;
			}
			if(prevSeq < sequence && sequence > minSequence)
			{
				if(!printTotalsOnly)
				{
					rootLayoutTable.addTable(rowInfo.getTable());
					addSpacer(rootLayoutTable, lineSpacing);	
				}
			}	
			prevLevel = level;
			prevSeq = sequence;
			createPDFRecord(rowInfo,rowData,rootLayoutTable,printTotalsOnly,lineSpacing);
			prevRowData = rowData;
			if(rowInfo.getIsSubTotalEnabled())
			{
				rowInfo.setGroupCount(rowInfo.getGroupCount()+1);
				if(rowInfo.getGroupCount() == Integer.parseInt((String)rowData.get(rowInfo.getSize())))
				{
					if(printTotalsOnly && sequence > minSequence)
					{
						rootLayoutTable.addTable(rowInfo.getTable());
						addSpacer(rootLayoutTable, lineSpacing);
					}
					strData = setSubTotalComment(rowInfo,rowData);
					appendTotals(strData,rowInfo,rootLayoutTable,1,lineSpacing);
					rowInfo.setGroupCount(0);
				}
			}
		}
		if(batchPtr == data.size() || data.size()<=2500)
		{
			for(int ind=prevSeq;ind>=minSequence;ind--)
			{
				rowInfo  = pdfRowMetaData.getRowData(ind);
				if(rowInfo != null && rowInfo.canAddTotals(2))
				{
					appendTotals(rowInfo.getTableName() + " " + "Totals",rowInfo,rootLayoutTable,2,lineSpacing);
				}
			}
			for(int ind=pdfRowMetaData.getMaxSeq();ind>=minSequence;ind--)
			{
				rowInfo  = pdfRowMetaData.getRowData(ind);
				if(rowInfo != null && rowInfo.canAddTotals(3))
				{
					appendTotals(rowInfo.getTableName() + " " + "Grand Totals",rowInfo,rootLayoutTable,3,lineSpacing);
				}
			}
			// The record count cell spans every root column, so it sits on its own line.
			int noOfColmns = rootLayoutTable.getColumns();
			if(rowInfo.getTableName() != null)
			{
				TableCell cell  = getTableCell("Total Records Printed  "+totalRecCount,"Left");	
				cell.setColspan(noOfColmns);
				rootLayoutTable.addCell(cell);
			}
		}
		return rootLayoutTable;
	}	
	/**
	 * Adds one record as a row using the row type's widths: two blank cells per level, then a
	 * blank margin and a value cell per column, then a filler. Totals (2), grand totals (3) and
	 * subtotals (1, whenever either flag is set) accumulate from the raw value, even when
	 * totals-only mode keeps the row off the page.
	 */
	private void createPDFRecord(RowInfomation rowInfo,ArrayList rowData,LayoutTable mainTable,boolean printTotalsOnly,int lineSpacing)
	{
		boolean[] totalsArr = rowInfo.getTotalsRequired(2);
		boolean[] grandTotalsArr = rowInfo.getTotalsRequired(3);
		double[] totalAmtArr = rowInfo.getTotalAmounts(2);
		double[] grandTotalAmtArr = rowInfo.getTotalAmounts(3);
		double[] subTotalsArr = rowInfo.getTotalAmounts(1);
		String[] alignment = rowInfo.getAlgnments();
		String[] type = rowInfo.getTypes();
		String[] colType = rowInfo.getColTypes();
		String[] colName = rowInfo.getColNames();
		String[] isSuppressDupValues = rowInfo.getIsSuppressDuplicate();
		float widthArr[] = rowInfo.getWidths();
		float percentageWidths[] = rowInfo.getPercentageWidths();
		LayoutTable rowLayoutTable = getTable(percentageWidths);
		int level = rowInfo.getLevel();
		String strData = "";
		String strFormatType = null;
		String strDisplayData = "";
		ArrayList currRow = new ArrayList();
		for(int j=0;j<level;j++)
		{
			rowLayoutTable.addCell(getTableCell(" ","Right"));
			rowLayoutTable.addCell(getTableCell(" ","Right"));
		}
		String strPrevData = "";
		String tempData = "";
		for(int j=0;j<rowInfo.getSize();j++)
		{
			rowLayoutTable.addCell(getTableCell(" ","Right"));
			strData = rowData.get(j) == null ? "" : (String)rowData.get(j);
			strDisplayData = strData;
			// A value is blanked when it equals the same column of prevRowData and the column to
			// its left was blank in this row; column 0 is blanked on a plain match. Example: after
			// [A, X], the row [A, X] shows two blanks, [A, Y] shows a blank and Y, and [B, X]
			// shows both values.
			if(isSuppressDupValues[j]!= null && isSuppressDupValues[j].trim().equalsIgnoreCase("TRUE"))
			{
				if(prevRowData != null)
				{
					if(j>0 && currRow!=null){
						tempData = (String)currRow.get(j-1);
					}else{
						tempData = "";
					}
					strPrevData = j < prevRowData.size() ? (String) prevRowData.get(j) : null;
					
					if(strData!=null && strPrevData!=null)
					{
						if(strData.equals(strPrevData))
						{
							if(tempData!=null && tempData.trim().length()==0){
								strDisplayData = "";
							}
						}
					}
				}
			}
			if(totalsArr[j])
			{
				totalAmtArr[j] += PrintDocUtil.getDoubleValue(strData);
			}
			if(grandTotalsArr[j])
			{
				grandTotalAmtArr[j] += PrintDocUtil.getDoubleValue(strData);
			}
			if(totalsArr[j] || grandTotalsArr[j])
			{
				subTotalsArr[j] += PrintDocUtil.getDoubleValue(strData);
			}
			// Columns of type BE use the expression map. "default" (also returned when no usable
			// format is stored) falls back to data-type formatting, and any other format goes to
			// getFormattedExpression.
			if (colType[j]!=null && colType[j].equals("BE"))
			{
				strFormatType = getFormatToBeApplied(expressionsFormatMap,colName[j]);
			}
			else
			{
				strFormatType = null;
			}
			if(strFormatType != null) 
			{
				if(strFormatType.equalsIgnoreCase("default"))
				{	
					if(type[j].equals("M"))
					{
						strDisplayData = PrintDocUtil.changToMoneyFormat(strDisplayData);
					}
					else if(type[j].equals("Z"))
					{
						strDisplayData = PrintDocUtil.getFormatedDate(strDisplayData);
					}
					else if(type[j].equals("I"))
					{
						strDisplayData = Utilities.displayLong(strDisplayData);
					}
					else if(type[j].equals("F"))
					{
						strDisplayData = Utilities.displayDecimal(strDisplayData);
					}
				}
				else 
				{
					strDisplayData = PrintDocUtil.getFormattedExpression(strDisplayData, colName[j], expressionsFormatMap);
				}
			}
			else
			{	
				if(type[j].equals("M"))
				{
					strDisplayData = PrintDocUtil.changToMoneyFormat(strDisplayData);	
				}
				else if(type[j].equals("Z"))
				{
					strDisplayData = PrintDocUtil.getFormatedDate(strDisplayData);
				}
				else if(type[j].equals("I"))
				{
					strDisplayData = Utilities.displayLong(strDisplayData);
				}
				else if(type[j].equals("F"))
				{
					strDisplayData = Utilities.displayDecimal(strDisplayData);
				}
			}			
			// A column with no data width prints nothing.
			if(widthArr[2*(j+level)+1] == 0)
			{
				strDisplayData = "";
			}			
			rowLayoutTable.addCell(getTableCell(strDisplayData,PrintDocUtil.getAlignment(alignment[j])));
			// currRow records a blank for every empty or suppressed value, so the next column's
			// suppression check sees it.
			if(strDisplayData .trim().length() == 0){
				currRow.add("");
			}else{
				currRow.add(strData);
			}
		}
		rowLayoutTable.addCell(getTableCell(" ","Right"));
		if(!printTotalsOnly)
		{
			mainTable.addTable(rowLayoutTable);	
			addSpacer(mainTable,lineSpacing);
		}		
	}	
	/**
	 * Builds a heading block with one full-width line per heading: the first bold at size 15, the
	 * rest at size 10. A 10-high gap, a 3-high grey rule and a 1-high gap follow.
	 */
	private LayoutTable getTreeViewHeaderTable(ArrayList pData)
	{
		LayoutTable headerInfo = getTable(new float[]{100});
		TableCell cell = null;				
		for(int i=0;i<pData.size();i++)
		{
			cell = getTableCell((String)pData.get(i),"Left");
			if(i == 0)
			{
				cell.setFont(Font.BOLD);
				cell.setFontSize(15);
				cell.setFontStyle("bold");
			}
			else
				cell.setFontSize(10);
			headerInfo.addCell(cell);	
		}
		cell = getTableCell(" ","Left");
		cell.setFixedHeight(10);
		headerInfo.addCell(cell);
		cell = getTableCell(" ","Left");
		cell.setFixedHeight(3);
		cell.setGreyLevel((float)0.1);
		headerInfo.addCell(cell);
		cell = getTableCell(" ","Left");
		cell.setFixedHeight(1);
		headerInfo.addCell(cell);		
		return (headerInfo);
	}
	/**
	 * Builds the same heading block as getTreeViewHeaderTable, but each line spans all columns of
	 * the given column heading, whose cells follow it. The block becomes the header of a new table
	 * with the same widths, and callers take that header.
	 */
	private LayoutTable getJoinModeHeaderTable(ArrayList pData,LayoutTable pDataHeader){
		LayoutTable mainTable = getTable(pDataHeader.getColumnWidths());
		LayoutTable headerInfo = getTable(pDataHeader.getColumnWidths());				
		int totalColsPan = pDataHeader.getColumns();
		TableCell cell = null;
		for(int i=0;i<pData.size();i++)
		{
				cell = getTableCell((String)pData.get(i),"Left");				
				cell.setColspan(totalColsPan);
				if(i == 0)
				{
					cell.setFont(Font.BOLD);
					cell.setFontSize(15);
					cell.setFontStyle("bold");
				}else
					cell.setFontSize(10);
				headerInfo.addCell(cell);	
		}			
		cell = getTableCell(" ","Left");
		cell.setFixedHeight(10);			
		cell.setColspan(totalColsPan);
		headerInfo.addCell(cell);
		cell = getTableCell(" ","Left");
		cell.setFixedHeight(3);
		cell.setGreyLevel((float)0.1);
		cell.setColspan(totalColsPan);
		headerInfo.addCell(cell);
		cell = getTableCell(" ","Left");
		cell.setFixedHeight(1);
		cell.setColspan(totalColsPan);
		headerInfo.addCell(cell);
		
		ArrayList dataHeaderCells = pDataHeader.getCells();
		int dataCellNos = dataHeaderCells.size();

		if(dataCellNos >0)
		{
			for(int k=0;k<dataCellNos;k++)
			{
				TableCell curCell = (TableCell)dataHeaderCells.get(k);
				headerInfo.addCell(curCell);
			}
		}
		mainTable.setHeaders(headerInfo);
		return(mainTable);
	}
	/**
	 * Counts one line per call and, when a spacer is added, space/10 more. Example: a space of 10
	 * adds a 10-high blank row and raises the count by 2.
	 */
	private void addSpacer(LayoutTable mainTable,int space)
	{
		previewRecCount += 1;
		if(space != 0)
		{
			LayoutTable spacerTable = getTable(new float[]{100});
			TableCell cell = getTableCell(" ","Left");
			cell.setFixedHeight(space);
			previewRecCount += space/10.0f;
			spacerTable.addCell(cell);
			mainTable.addTable(spacerTable);
		}
	}
	/**
	 * Builds the subtotal label from the sort-key values after the group size in rowData,
	 * formatted by sort type in order and joined with " / ", followed by the group count. Example:
	 * values East and North with unformatted types and a count of 3 give "East / North
	 * Subtotal(s)(3 Item(s))". A null value is skipped but still uses up its sort type.
	 */
	private String setSubTotalComment(RowInfomation rowInfo, ArrayList rowData)
	{
		StringBuffer tempStr = new StringBuffer();
		String strData = null;
		String[] sortType = rowInfo.getSortTypes();
		int size = rowInfo.getSize();
		for(int j=size+1,k=0;j<rowData.size();j++,k++)
		{
			if(rowData.get(j) != null)
			{
				if(tempStr.length() > 0)
				{
					tempStr.append(" / ");
				}				
				strData = (String)rowData.get(j);
				if(sortType[k].equals("M"))
				{
					strData =  PrintDocUtil.changToMoneyFormat(strData);
				}
				else if(sortType[k].equals("Z"))
				{
					strData = PrintDocUtil.getFormatedDate(strData);
				}
				else if(sortType[k].equals("I"))
				{
					strData = Utilities.displayLong(strData);
				}
				else if(sortType[k].equals("F"))
				{
					strData = Utilities.displayDecimal(strData);
				}
				tempStr.append(strData);
			}
		}
		tempStr.append(" Subtotal(s)(" + rowInfo.getGroupCount() + " Item(s))");
		return tempStr.toString();
	}
	/**
	 * Null text becomes a single space; every cell is borderless, plain and on white.
	 */
	private TableCell getTableCell(String cellData,String alignment)
	{
		cellData = cellData != null ? cellData : " ";
		TableCell cell = new TableCell(cellData,(float)0.0,"Center",alignment,Font.PLAIN,1,Color.white);
		cell.setBorderWidth(0.0f);
		return cell;
	}
	/**
	 * The column count equals the number of widths given.
	 */
	private LayoutTable getTable(float[] widthsArr)
	{
		return new LayoutTable(widthsArr.length,widthsArr,(float)0.0,(float)0.0,(float)0.0,Color.white);		
	}
	/**
	 * Returns the part of the stored format before the first colon, or "default" when no format is
	 * stored, it is blank or it has no colon. Example: "A:B" gives "A".
	 */
	private String getFormatToBeApplied(HashMap expressionsFormatMap,String strExpressionName)
	{
		String strFormat = (String)expressionsFormatMap.get(strExpressionName);
		if(strFormat == null || strFormat.trim().length()<1 || strFormat.indexOf(":")==-1)
		{
			return "default";
		}
		else 
		{
			String[] splitString = strFormat.split(":");
			String strFormatType = splitString[0];
			return strFormatType;
		}				
	}		
}
