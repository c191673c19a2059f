/*
 * Reads exam results from the first sheet of an Excel .xls workbook through Apache POI HSSF and
 * turns each data row into a flat list of values. parse and parseHeader are the entry points: they
 * hand the stream to uploadFromExcelToList or uploadHeaderToList and turn any failure into an
 * empty list. A markTypeCode of BOTH selects the readers that pair two mark columns under one
 * subject header. Any other code selects the IE readers, which give every column its own header.
 * Row 1 of the sheet holds the subject names, and the description row sits at index 3 for data but
 * at index 2 for headers.
 */
package com.htc.iia.academic.parser;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFRichTextString;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;

public class ExamResultUploadParserImpl implements ExamResultUploadParser{

	/**
	 * The one shared instance, created lazily by getInstance; it is the class's only field, so a
	 * single object serves every caller.
	 */
	private static ExamResultUploadParserImpl instance;
	
	private ExamResultUploadParserImpl() {
	}

	/**
	 * Returns the shared parser and builds it on the first call; the private constructor leaves
	 * this as the only way to get one.
	 */
	public static ExamResultUploadParser getInstance() {
		if (instance == null) {
			synchronized (ExamResultUploadParserImpl.class) {
				instance = new ExamResultUploadParserImpl();

			}
		}
		return instance;
	}
	
    /**
     * Delegates to uploadFromExcelToList and swallows any exception, including one from a null
     * markTypeCode or a malformed workbook, after printing it. An empty result may therefore mean
     * either a failed read or a sheet with no data rows.
     */
    public ArrayList parse(InputStream inputStream,String markTypeCode) {
        ArrayList examResultList = new ArrayList();
        System.out.println("Inside Parser");
        try {
        		examResultList = this.uploadFromExcelToList(inputStream,markTypeCode);
         } catch (Exception e) {
             e.printStackTrace();
         }

        return examResultList;
    }
    
    /**
     * Same contract as parse, but it returns the header lists built by uploadHeaderToList.
     */
    public ArrayList parseHeader(InputStream inputStream,String markTypeCode) {
        ArrayList examResultList = new ArrayList();
        System.out.println("Inside Parser");
        try {
        		examResultList = this.uploadHeaderToList(inputStream,markTypeCode);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return examResultList;
    }

    /**
     * Returns one inner list per sheet row, from index 4 through getLastRowNum, in sheet order;
     * any exception is printed and rethrown to parse.
     */
    public ArrayList uploadFromExcelToList(InputStream file,String markTypeCode) throws Exception {
        ArrayList examResultDetailVOList = new ArrayList();

        InputStream inputStream = null;
        try {
            inputStream = file;
        } catch (Exception e) {
            e.printStackTrace();
        }

        POIFSFileSystem fs = null;
        try {
            fs = new POIFSFileSystem(inputStream);
            HSSFWorkbook wb = new HSSFWorkbook(fs);

            // Only the first sheet is read, and any other sheets are ignored.
            HSSFSheet workSheet = wb.getSheetAt(0);
            System.out.println("Hssf Shhet =----------------");

            boolean flag = false;
            // Rows 0 to 3 form the heading block, and results start at row 4. Example: a
            // getLastRowNum of 10 gives rows 4 to 10, so seven inner lists.
            int startRowNum = 4;
            int endRowNum = workSheet.getLastRowNum();
            HSSFRow firstRow = workSheet.getRow(1);//fetch the second row for subject name
            HSSFRow secondRow = workSheet.getRow(3);//fetch the fourth row for description
            
            HSSFRow row = null;
            int mode  = 2;
            for( int i = startRowNum; i <= endRowNum; i++ ){
                // getRow gives null for a row that was never written, and the readers then fail on
                // it, which aborts the whole upload rather than skipping the gap.
                row = workSheet.getRow(i);
                // The comparison is case sensitive, so only the exact text BOTH picks the paired
                // reader.
                if(markTypeCode.equals("BOTH")){
                	examResultDetailVOList.add(this.readRows(row,firstRow,secondRow));
                }else{
                	examResultDetailVOList.add(this.readIERows(row,firstRow,secondRow));
                }
            }

        } catch (Exception e) {
            System.out.println("error while iterating cell");
            e.printStackTrace();
            throw e;
        }

        return examResultDetailVOList;
    }

    /**
     * Builds a flat list for one data row: the values in columns 1 and 2, then a subject,
     * description and value triple for each mark cell. Only cells POI holds in the row are
     * visited, so an empty cell adds nothing and later entries move up. Column 0 is never read.
     */
    private ArrayList readRows(HSSFRow row, HSSFRow firstRow, HSSFRow secondRow) throws Exception{
    	ArrayList subjectDetailVOList = new ArrayList();
    	ArrayList detetails = new ArrayList();


    	Iterator<HSSFCell> cells = (Iterator) row.cellIterator();
    	int mode  = 2;
    	// getLastCellNum is one past the last used column index, so the test below keeps columns 3
    	// to rowLength-3. Example: cells up to index 9 give rowLength 10, so columns 3 to 7 are
    	// read and columns 8 and 9 are left out.
    	int rowLength = row.getLastCellNum() ;// last cell num 
    	while (cells.hasNext()) {
    		HSSFCell cell = cells.next();
    		System.out.println(cell.getColumnIndex());
    		switch (cell.getColumnIndex()) {
    		case 1:

    			// Column 1 may hold text or a number, and a number is stored as a Double.
    			if (cell.getCellType() == HSSFCell.CELL_TYPE_STRING) {
    				detetails.add(cell.getRichStringCellValue().toString());
    			} else {
    				detetails.add(cell.getNumericCellValue());
    			}
    			break;
    		case 2:
    			// Column 2 must be text, because a numeric cell here makes getRichStringCellValue
    			// throw and fails the upload.
    			System.out.println(cell.getRichStringCellValue().toString());
    			detetails.add(cell.getRichStringCellValue().toString());
    			break;
    		}
    		int cellPosition = cell.getColumnIndex();
    		// Example: column 4 gives true, so columns 3 and 4 both read subject cell 3, while
    		// column 5 gives false and reads cell 5.
    		boolean result = this.checkCellNum(cellPosition);
    		HSSFCell cellDetails = null;
    		if(cell.getColumnIndex() > 2 && cell.getColumnIndex()<rowLength-2){

    			switch (cell.getCellType()) {
    			case HSSFCell.CELL_TYPE_NUMERIC:
    				// even positions share the subject of the preceding cell
    				if(!result){
    					// The subject and description header cells must exist and hold text.
    					// Otherwise getCell gives null or the text read throws, and the whole
    					// upload fails.
    					cellDetails = firstRow.getCell(cell.getColumnIndex());

    				}else{
    					cellDetails = firstRow.getCell(cell.getColumnIndex()-1);
    				}
    				HSSFCell cellDescription = secondRow.getCell(cell.getColumnIndex());
    				detetails.add(cellDetails.getRichStringCellValue().toString());///////// subject
    				detetails.add(cellDescription.getRichStringCellValue().toString());////// description
    				if (cell.getCellType() == HSSFCell.CELL_TYPE_STRING) {
        				detetails.add(cell.getRichStringCellValue().toString());
        			} else {
        				// The numeric mark is added as a Double, which completes the triple.
        				detetails.add(cell.getNumericCellValue());
        			}
    				
    				break;
    			case HSSFCell.CELL_TYPE_STRING:
    				HSSFRichTextString richTextString  = cell.getRichStringCellValue();
    				if(cell.getColumnIndex()!=0 && cell.getColumnIndex()!=1 && cell.getColumnIndex()!=2){
    					if(!result){
        					cellDetails = firstRow.getCell(cell.getColumnIndex());

        				}else{
        					cellDetails = firstRow.getCell(cell.getColumnIndex()-1);
        				}
        				HSSFCell cellDescription1 = secondRow.getCell(cell.getColumnIndex());
        				detetails.add(cellDetails.getRichStringCellValue().toString());///////// subject
        				detetails.add(cellDescription1.getRichStringCellValue().toString());////// description
        				// Text marks are trimmed, but the subject and description strings are not.
        				detetails.add(richTextString.toString().trim());
    				}
    				
    				break;
    			default:
    				// Blank, formula, boolean and error cells add a lone 0 instead of a triple, so
    				// the entries after it no longer line up in threes.
    				detetails.add(0);
    				System.out.println("Type not supported.");
    				break;
    			}
    		}
			if (mode > firstRow.getLastCellNum()) {
				mode = 4;
			}else
				mode = mode+2;			
    		
    	}
    	
    	return detetails;
    	
    }
    
    /**
     * Uses the same row layout as readRows, for mark types other than BOTH. The difference is that
     * each mark column reads its subject from its own header column, so no two columns share a
     * subject.
     */
    private ArrayList readIERows(HSSFRow row, HSSFRow firstRow, HSSFRow secondRow) throws Exception{
    	ArrayList subjectDetailVOList = new ArrayList();
    	ArrayList detetails = new ArrayList();


    	Iterator<HSSFCell> cells = (Iterator) row.cellIterator();
    	int mode  = 2;
    	int rowLength = row.getLastCellNum() ;// last cell num 
    	while (cells.hasNext()) {
    		HSSFCell cell = cells.next();
    		System.out.println(cell.getColumnIndex());
    		switch (cell.getColumnIndex()) {
    		case 1:

    			if (cell.getCellType() == HSSFCell.CELL_TYPE_STRING) {
    				detetails.add(cell.getRichStringCellValue().toString());
    			} else {
    				detetails.add(cell.getNumericCellValue());
    			}
    			break;
    		case 2:
    			System.out.println(cell.getRichStringCellValue().toString());
    			detetails.add(cell.getRichStringCellValue().toString());
    			break;
    		}
    		int cellPosition = cell.getColumnIndex();
    		boolean result = this.checkCellNum(cellPosition);
    		HSSFCell cellDetails = null;
    		if(cell.getColumnIndex() > 2 && cell.getColumnIndex()<rowLength-2){

    			switch (cell.getCellType()) {
    			case HSSFCell.CELL_TYPE_NUMERIC:

    				// Unlike readRows, the column's own header names the subject whatever the
    				// column's parity, so checkCellNum's result is not used.
    				cellDetails = firstRow.getCell(cell.getColumnIndex());


    				HSSFCell cellDescription = secondRow.getCell(cell.getColumnIndex());
    				detetails.add(cellDetails.getRichStringCellValue().toString());///////// subject
    				detetails.add(cellDescription.getRichStringCellValue().toString());////// description
    				if (cell.getCellType() == HSSFCell.CELL_TYPE_STRING) {
        				detetails.add(cell.getRichStringCellValue().toString());
        			} else {
        				detetails.add(cell.getNumericCellValue());
        			}
    				break;
    			case HSSFCell.CELL_TYPE_STRING:
    				HSSFRichTextString richTextString  = cell.getRichStringCellValue();
    				if(cell.getColumnIndex()!=0 && cell.getColumnIndex()!=1 && cell.getColumnIndex()!=2){


        					cellDetails = firstRow.getCell(cell.getColumnIndex());
        				
        				HSSFCell cellDescription1 = secondRow.getCell(cell.getColumnIndex());
        				detetails.add(cellDetails.getRichStringCellValue().toString());///////// subject
        				detetails.add(cellDescription1.getRichStringCellValue().toString());////// description
        				detetails.add(richTextString.toString().trim());
    				}
    				
    				break;
    			default:
    				detetails.add(0);
    				System.out.println("Type not supported.");
    				break;
    			}
    		}
			if (mode > firstRow.getLastCellNum()) {
				mode = 2;
			}else
				mode = mode+2;			
    		
    	}
    	
    	return detetails;
    	
    }
    
    
	
    /**
     * Returns the subject header list once for each sheet row from index 3 through getLastRowNum;
     * those rows are fetched but never read. Example: a getLastRowNum of 10 gives eight copies,
     * one more than uploadFromExcelToList returns for the same sheet.
     */
    public ArrayList uploadHeaderToList(InputStream file,String markTypeCode) throws Exception {
        ArrayList examResultDetailVOList = new ArrayList();

        InputStream inputStream = null;
        try {
            inputStream = file;
        } catch (Exception e) {
            e.printStackTrace();
        }

        POIFSFileSystem fs = null;
        try {
            fs = new POIFSFileSystem(inputStream);
            HSSFWorkbook wb = new HSSFWorkbook(fs);

            HSSFSheet workSheet = wb.getSheetAt(0);

            int startRowNum = 3;
            int endRowNum = workSheet.getLastRowNum();
            HSSFRow firstRow = workSheet.getRow(1);//fetch the second row for subject name
            // The description row here is index 2, not index 3 as in uploadFromExcelToList, and
            // nothing below reads it.
            HSSFRow secondRow = workSheet.getRow(2);//fetch the third row for description
            
            HSSFRow row = null;
            for( int i = startRowNum; i <= endRowNum; i++ ){
                row = workSheet.getRow(i);
                if(markTypeCode.equals("BOTH")){
                	// Each entry is a freshly parsed list, so the copies are separate objects with
                	// equal content.
                	examResultDetailVOList.add(this.readFirstRow(firstRow));
                }else{
                	examResultDetailVOList.add(this.readIEFirstRow(firstRow));
                }
                
            }

        } catch (Exception e) {
            System.out.println("error while iterating cell");
            e.printStackTrace();
            throw e;
        }

        return examResultDetailVOList;
    }

    /**
     * Collects subject names for the paired layout from odd columns 3 upward, each of which heads
     * two mark columns. Numeric headers come back as Double, text headers are trimmed, and other
     * cell types are skipped.
     */
    private ArrayList readFirstRow(HSSFRow firstRow)throws Exception{
    	
        boolean readingStatus = false;
        ArrayList subjectDetails = new ArrayList();
        // This counts the defined cells rather than taking the last index, so a header row with
        // gaps lowers the bound. Example: cells at indexes 0 to 9, all present, give 10, so
        // columns 3, 5 and 7 are read and column 9 is not.
        int rowNum = firstRow.getPhysicalNumberOfCells();
        HSSFRow row = firstRow;
        Iterator<HSSFCell> cells = (Iterator) row.cellIterator();
        while (cells.hasNext()) {
            HSSFCell cell = cells.next();
            int cellPosition = cell.getColumnIndex();
            readingStatus = this.checkCellNum(cellPosition);
            // Get rid of first three cells, which we dont need or already have
            if (cell.getColumnIndex() > 2) {
                // Even positions are skipped
                if (readingStatus == false && cell.getColumnIndex()<rowNum-1) {
                		switch (cell.getCellType()) {
                		case HSSFCell.CELL_TYPE_NUMERIC:
                			subjectDetails.add(cell.getNumericCellValue());
            				System.out.println("Numeric value: "+ cell.getNumericCellValue());
                			break;
                		case HSSFCell.CELL_TYPE_STRING:
                			HSSFRichTextString richTextString = cell.getRichStringCellValue();
                			if (cell.getColumnIndex()==0) {
                				continue;
							}else if (cell.getColumnIndex()==1) {
								continue;
							}
            				subjectDetails.add(richTextString.toString().trim());
                			break;
                		default:
                			System.out.println("Type not supported.");
                			break;
                		}
                }
            }
        }
        return subjectDetails;
    }
    
    /**
     * Collects one header for each column from 3 up to getLastCellNum-3, matching the columns that
     * readIERows reads. Numeric headers come back as Double, text headers are trimmed, and other
     * cell types are skipped.
     */
    private ArrayList readIEFirstRow(HSSFRow firstRow)throws Exception{
    	
        boolean readingStatus = false;
        ArrayList subjectDetails = new ArrayList();
        // The last cell number, as in readIERows, so that gaps in the row do not move the bound.
        int rowNum = firstRow.getLastCellNum();
        HSSFRow row = firstRow;
        Iterator<HSSFCell> cells = (Iterator) row.cellIterator();
        while (cells.hasNext()) {
            HSSFCell cell = cells.next();
            int cellPosition = cell.getColumnIndex();
            readingStatus = this.checkCellNum(cellPosition);
            // Get rid of first three cells, which we dont need or already have
            if (cell.getColumnIndex() > 2) {
                if (cell.getColumnIndex()<rowNum-2) {
                		switch (cell.getCellType()) {
                		case HSSFCell.CELL_TYPE_NUMERIC:
                			subjectDetails.add(cell.getNumericCellValue());
            				System.out.println("Numeric value: "+ cell.getNumericCellValue());
                			break;
                		case HSSFCell.CELL_TYPE_STRING:
                			HSSFRichTextString richTextString = cell.getRichStringCellValue();
                			if (cell.getColumnIndex()==0) {
                				continue;
							}else if (cell.getColumnIndex()==1) {
								continue;
							}
            				subjectDetails.add(richTextString.toString().trim());
                			break;
                		default:
                			System.out.println("Type not supported.");
                			break;
                		}
                }
            }
        }
        return subjectDetails;
    }
	/**
	 * Returns true for even column indexes. Example: 4 gives true and 3 gives false. readRows uses
	 * this to pair columns and readFirstRow to skip the second column of each pair. The declared
	 * exception is never thrown here.
	 */
	private boolean checkCellNum(int cellPosition)throws Exception{
		boolean result = false;
    	
    	if(cellPosition%2 == 0){
    		result = true;
    	}
	return result;
		
	}

}
