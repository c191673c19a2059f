/*
 * Builds the XML for a grid of exam results for one batch and semester: a header with one or two
 * columns per subject, then one row per student holding marks, an overall average and a hidden
 * list of mark detail SKs. generateXml drives the work. It reads the subject count and a
 * subject-to-position map, sets the shared colsize field, then calls the header helpers and
 * getResultDetails, which fetches each student's marks and has getMarkDetailsForBoth place them in
 * columns. Every database read goes through QueryManager.executeQuery by query name, and rows come
 * back as lists of strings read by index. INTERNAL or EXTERNAL as markType gives one column per
 * subject; any other value gives two (Int. and Ext.).
 */
package com.htc.iia.academic.bo.logic;

import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;

public class ExamResultXmlBuilder {

	/**
	 * Width of each subject column, written by generateXml before getSpanColumns reads it, so
	 * getSpanColumns called on its own uses whatever the last generateXml set (0.0 on a new
	 * instance).
	 */
	double colsize=0.0;
	
	public ExamResultXmlBuilder(){
		
	}
	
	/**
	 * Returns the whole grid document, header first and then the student rows; markTypeSK is only
	 * passed on to getResultDetails.
	 */
	public String generateXml(Long categorySK, Long courseTypeSK, Long courseSK, Long batchSK, 
			Long semSK, Long markTypeSK, String markType) throws Exception {
		//initialize the parameters
		HashMap hMapParams = new HashMap();
		hMapParams.put("batchSK",batchSK);
		hMapParams.put("semSK",semSK);
		//get total no of subjects in a semester
		ArrayList subjects=QueryManager.executeQuery("SubjectCountDetails",hMapParams);
		ArrayList subjectCount=(ArrayList)subjects.get(0);
		int count = Integer.parseInt((String)subjectCount.get(0));
		//initialize a map for subjectSK
		HashMap<Long, Long> subjectMap = fetchHeaderSubjectDetails(hMapParams);		
				
		// With 4 subjects, INTERNAL or EXTERNAL gives 8.2 * 2 = 16.4 per column, while any other
		// mark type keeps 8.2 because each subject then takes two columns.
		if(markType.equals("INTERNAL")||markType.equals("EXTERNAL"))
		{
			if(count==0)
				colsize=getColumnWidth(count);
			colsize=getColumnWidth(count)*2;
		}
		else{
			colsize=getColumnWidth(count);
		}
		System.out.println("^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^"+colsize);
		
		StringBuffer feeDetailBuffer = new StringBuffer();
		feeDetailBuffer.append("<?xml version='1.0' encoding='UTF-8'?>");
		feeDetailBuffer.append("<rows>");
		feeDetailBuffer.append("<head>");
		feeDetailBuffer.append("<beforeInit>");
		feeDetailBuffer.append("<call command='enableMultiselect'>");
		feeDetailBuffer.append("<param>true</param>");
		feeDetailBuffer.append("</call>");
		feeDetailBuffer.append("<call command='enableAutoHeigth'>");
		feeDetailBuffer.append("<param>false</param>");
		feeDetailBuffer.append("</call>");
		feeDetailBuffer.append("<call command='attachHeader'>");
		// The four leading #rspan entries line up with the four fixed columns before the subjects;
		// getHeaderParam supplies the per-subject entries, each beginning with a comma.
		feeDetailBuffer.append("<param>#rspan,#rspan,#rspan,#rspan"+getHeaderParam(batchSK,semSK,markType)+",#rspan</param>");
		feeDetailBuffer.append("</call>");
		feeDetailBuffer.append("<call command='attachHeader'>");
		// The second header row puts the mark type, or Int. and Ext., under each subject name from
		// the first row.
		feeDetailBuffer.append("<param>#rspan,#rspan,#rspan,#rspan"+getSubHeaderParam(batchSK,semSK,markType)+",#rspan</param>");
		feeDetailBuffer.append("</call>");
		feeDetailBuffer.append("</beforeInit>");
		feeDetailBuffer.append("<column width='5' type='ro' align='center' color='white'>S.No</column>");
		feeDetailBuffer.append("<column hidden='true' type='ro' align='center' color='white'>Student SK</column>");
		feeDetailBuffer.append("<column width='12' type='ro' align='right' color='white'>Registration Number</column>");
		feeDetailBuffer.append("<column width='12' type='ro' align='right' color='white'>Student Name</column>");
		// This column is the first subject column, so it carries the "Subjects" label;
		// getSpanColumns appends the rest with the same width.
		feeDetailBuffer.append("<column width='"+colsize+"' type='ro' align='center' color='white'>Subjects</column>");
		feeDetailBuffer.append(getSpanColumns(batchSK,semSK,markType));
		feeDetailBuffer.append("<column width='6' type='ro' align='center' color='white'>Over All Average</column>");
		feeDetailBuffer.append("<column hidden='true' type='ro' align='center' color='white'>detail SK</column>");
		// The column widths above are read as percentages.
		feeDetailBuffer.append("<settings><colwidth>%</colwidth></settings>");
		feeDetailBuffer.append("</head>");
		// The subject count passed here is also the divisor of each student's average and sets how
		// many mark columns each row is padded to.
		feeDetailBuffer.append(getResultDetails(categorySK,courseTypeSK,courseSK,batchSK,semSK,markTypeSK,markType,count,subjectMap));
		feeDetailBuffer.append("</rows>");
		System.out.println("generated XML:::::----"+feeDetailBuffer.toString());
		return feeDetailBuffer.toString();
	}
	/**
	 * Returns a header-only grid with fixed widths, a hidden Header SK column, no per-subject
	 * columns and no rows, and touches neither the database nor colsize.
	 */
	public String generate() throws Exception{
		
		StringBuffer feeDetailBuffer = new StringBuffer();
		feeDetailBuffer.append("<?xml version='1.0' encoding='UTF-8'?>");
		feeDetailBuffer.append("<rows>");
		feeDetailBuffer.append("<head>");
		feeDetailBuffer.append("<beforeInit>");
		feeDetailBuffer.append("<call command='enableMultiselect'>");
		feeDetailBuffer.append("<param>true</param>");
		feeDetailBuffer.append("</call>");
		feeDetailBuffer.append("<call command='enableAutoHeigth'>");
		feeDetailBuffer.append("<param>false</param>");
		feeDetailBuffer.append("</call>");
		feeDetailBuffer.append("</beforeInit>");
		feeDetailBuffer.append("<column width='5' type='ro' align='center' color='white'>S.No</column>");
		feeDetailBuffer.append("<column hidden='true' type='ro' align='center' color='white'>Student SK</column>");
		feeDetailBuffer.append("<column hidden='true' type='ro' align='center' color='white'>Header SK</column>");
		feeDetailBuffer.append("<column width='10' type='ro' align='right' color='white'>Registration Number</column>");
		feeDetailBuffer.append("<column width='8' type='ro' align='right' color='white'>Student Name</column>");
		feeDetailBuffer.append("<column width='65' type='ro' align='center' color='white'>Subjects</column>");
		feeDetailBuffer.append("<column width='12' type='ro' align='center' color='white'>Over All Average</column>");
		feeDetailBuffer.append("<settings><colwidth>%</colwidth></settings>");
		feeDetailBuffer.append("</head>");
		feeDetailBuffer.append("</rows>");
		System.out.println("generated XML:::::----"+feeDetailBuffer.toString());
		return feeDetailBuffer.toString(); 
	}

	/**
	 * Runs its own subject query on each call, so the header follows the order of that query's
	 * rows, the same order fetchHeaderSubjectDetails uses to number positions.
	 */
	public String getHeaderParam(Long batckSK,Long semSK,String markType) throws Exception {
		HashMap hMapParams = new HashMap();
		hMapParams.put("batchSK",batckSK);
		hMapParams.put("semSK",semSK);
		ArrayList subjects=QueryManager.executeQuery("FetchAllSubjectDetails",hMapParams);
		StringBuffer paramFormation=new StringBuffer();
		ArrayList row=null;
		for(int i=0;i<subjects.size();i++)
		{
			row=(ArrayList)subjects.get(i);
			paramFormation.append(",");
			// With 3 subjects and a two-column layout the result is ",A,#cspan,B,#cspan,C,#cspan":
			// six entries for six subject columns, the #cspan after each name covering its Ext.
			// column.
			if(markType.equals("INTERNAL")||markType.equals("EXTERNAL"))
				paramFormation.append(row.get(1));
			else{
				paramFormation.append(row.get(1));
				paramFormation.append(",#cspan");
			}
		}
		System.out.println("after query fetch"+paramFormation.toString());
		return paramFormation.toString();
	}
	/**
	 * Yields one entry per subject column; for two subjects in the two-column layout that is
	 * ",Int.,Ext.,Int.,Ext.".
	 */
	public String getSubHeaderParam(Long batckSK,Long semSK,String markType) throws Exception {
		HashMap hMapParams = new HashMap();
		hMapParams.put("batchSK",batckSK);
		hMapParams.put("semSK",semSK);
		ArrayList subjects=QueryManager.executeQuery("FetchAllSubjectDetails",hMapParams);
		StringBuffer paramFormation=new StringBuffer();
		for(int i=0;i<subjects.size();i++)
		{
			ArrayList row=(ArrayList)subjects.get(i);
			paramFormation.append(",");
			if(markType.equals("INTERNAL")||markType.equals("EXTERNAL"))
				paramFormation.append(markType);
			else
				paramFormation.append("Int.,"+"Ext.");
		}
		System.out.println("after query fetch"+paramFormation.toString());
		return paramFormation.toString();
	}
	
	/**
	 * Adds every subject column except the first, which generateXml writes itself.
	 */
	public String getSpanColumns(Long batckSK,Long semSK,String markType) throws Exception {
		HashMap hMapParams = new HashMap();
		hMapParams.put("batchSK",batckSK);
		hMapParams.put("semSK",semSK);
		ArrayList subjects=QueryManager.executeQuery("FetchAllSubjectDetails",hMapParams);
		StringBuffer paramFormation=new StringBuffer();
		int listSize=0;
		if(markType.equals("INTERNAL")||markType.equals("EXTERNAL"))
			listSize=subjects.size();
		else
			listSize=subjects.size()*2;
		// Starting at 1 leaves one column out: 3 subjects in the two-column layout give listSize 6
		// and 5 columns here, 6 with the "Subjects" column.
		for(int i=1;i<listSize;i++){
			paramFormation.append("<column width='"+colsize+"' type='ro' align='center' color='white'>#cspan</column>");
		}
		System.out.println("after query fetch"+paramFormation.toString());
		return paramFormation.toString();
	}
	
	/**
	 * Runs one student query and then one mark query per student, so a batch of n students costs n
	 * + 1 queries.
	 */
	public String getResultDetails(Long categorySK, Long courseTypeSK, Long courseSK, Long batchSK,
			Long semSK, Long markTypeSK, String markType,int noOfSubject, HashMap<Long, Long> subjectMap) throws Exception {
		StringBuffer resultBuffer=new StringBuffer();
		HashMap hMapParams = new HashMap();
		// These keys start with a capital letter, unlike the batchSK and semSK keys the subject
		// queries receive.
		hMapParams.put("SemSK",semSK);
		hMapParams.put("CategorySK",categorySK);
		hMapParams.put("CourseTypeSK",courseTypeSK);
		hMapParams.put("BatchSK",batchSK);
		hMapParams.put("CourseSK",courseSK);
		ArrayList resultList=QueryManager.executeQuery("FetchExamResultStudentDetails",hMapParams);
		for(int i=0;i<resultList.size();i++)
		{
			// Row ids and the serial number both count from 1 in query order.
			resultBuffer.append("<row id='"+(i+1)+"'>");
			ArrayList studentList=(ArrayList)resultList.get(i);
			resultBuffer.append("<cell>"+(i+1)+"</cell>");
			// Column 0 of a student row is the student SK, which goes into the hidden Student SK
			// column.
			resultBuffer.append("<cell type='ro' align='right'>"+(String)studentList.get(0)+"</cell>");
			// CDATA keeps the link markup from being parsed as grid XML; the click handler gets
			// the student SK while the link text is column 1 of the row.
			resultBuffer.append("<cell type='ro' align='left'><![CDATA["+" <a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' " +
					"name='regNo_"+(i+1)+"' id='regNo_"+(i+1)+"' onClick='showCandidateDetail("+(String)studentList.get(0)+");'>"+(String)studentList.get(1)+"</a>"+"]]></cell>");
			resultBuffer.append("<cell type='ro' align='left'><![CDATA["+(String)studentList.get(2)+"]]></cell>");
			HashMap param = new HashMap();
			// Parsing the SK throws NumberFormatException when column 0 is not a whole number.
			param.put("StudentSK",Long.valueOf((String)studentList.get(0)));			
			StringBuffer markTypeParam=new StringBuffer();
			// For INTERNAL or EXTERNAL the MarkType parameter holds a SQL fragment naming that
			// mark type; for any other value it stays an empty buffer.
			if(markType.equals("INTERNAL")||markType.equals("EXTERNAL"))
				markTypeParam.append(" and mark.mark_type_code='"+markType+"'");
			param.put("MarkType", markTypeParam);
			ArrayList markList=QueryManager.executeQuery("FetchMarkDetails",param);
			resultBuffer.append(getMarkDetailsForBoth(markList,noOfSubject,markType,subjectMap));
			resultBuffer.append("</row>");
		}
		System.out.println("In Result Details------------------------------------------>"+resultBuffer.toString());
		return resultBuffer.toString();
	}
	/**
	 * A mark row is read as subject SK (0), mark (1), mark type code (3) and detail SK (4); marks
	 * are placed by the subject's header position, so the cells stay aligned with the header even
	 * when a student lacks some marks. count tracks the next column to fill.
	 */
	public String getMarkDetailsForBoth(ArrayList markList, int noOfSubject, String markType, HashMap<Long, Long> subjectMap) throws Exception {
		StringBuffer markBuffer=new StringBuffer();
		StringBuffer detailSKBuffer=new StringBuffer();
		Double total=0.0;
		int count=0;
		int listSize=0;
		int loopLength=0;
		// Decides, across all of this student's marks, whether the student has internal marks,
		// external marks or both, which chooses how each mark fills its two columns below.
		String markTypeStatus=this.checkMarkType(markList);
		if(markType.equals("INTERNAL")||markType.equals("EXTERNAL")){
			listSize=markList.size();
			loopLength=noOfSubject;
		}			
		else{
			listSize=markList.size()*2;
			loopLength=noOfSubject*2;
		}			
		for(int i=0;i<markList.size();i++)
		{
			ArrayList marks=(ArrayList)markList.get(i);
			Long subjectSK = Long.valueOf((String) marks.get(0));
			Long column = getSubjectSK(subjectMap,subjectSK);
			// A mark of a subject outside the header gets no cell. Blank cells fill the columns
			// of the marks the student lacks up to this subject's column (its Ext. column for an
			// external mark when the student has both types), so no mark shifts under another.
			if(column==null)
				continue;
			// loopLength / noOfSubject is 1 or 2 columns per subject. For 3 subjects in the
			// two-column layout, an external mark of the subject at position 1, for a student with
			// both types, gives first = 1 * 2 + 1 = 3, the Ext. column of that subject.
			int first=column.intValue()*(loopLength/noOfSubject)+(markTypeStatus.equals("BOTH")&&"EXTERNAL".equals(marks.get(3))?1:0);
			for(;count<first;count++)
			{
				markBuffer.append("<cell type='ed' align='right' color='white'>"+" "+"</cell>");
				detailSKBuffer.append("a,");
			}
			// In a single-type layout only marks of the chosen type get a cell and add to the
			// total, and count moves one column either way.
			if(!markType.equals("BOTH"))
			{
				if(markType.equalsIgnoreCase((String)marks.get(3)))
				{
					markBuffer.append("<cell type='ed' align='right' color='white'>"+(String)marks.get(1)+"</cell>");
					detailSKBuffer.append((String)marks.get(4));
					if(i!=markList.size()-1)
						detailSKBuffer.append(",");
					total=total+Double.valueOf((String)marks.get(1));
				}
				count=count+1;
			}
			else{
					// A student with both types gets one cell per mark, placed by first; a student
					// with one type gets a blank in the other column of the pair, so each mark
					// lands under its own Int. or Ext. heading.
					if(markTypeStatus.equals("BOTH")){
						markBuffer.append("<cell type='ed' align='right' color='white'>"+(String)marks.get(1)+"</cell>");
						detailSKBuffer.append((String)marks.get(4));
						count=count+1;
					}else if(markTypeStatus.equals("INTERNAL")){
						markBuffer.append("<cell type='ed' align='right' color='white'>"+(String)marks.get(1)+"</cell>");
						detailSKBuffer.append((String)marks.get(4));
						markBuffer.append("<cell type='ed' align='right' color='white'>"+" "+"</cell>");
						detailSKBuffer.append("a");
						count=count+2;
					}else if(markTypeStatus.equals("EXTERNAL")){
						markBuffer.append("<cell type='ed' align='right' color='white'>"+" "+"</cell>");
						detailSKBuffer.append("a");
						markBuffer.append("<cell type='ed' align='right' color='white'>"+(String)marks.get(1)+"</cell>");
						detailSKBuffer.append((String)marks.get(4));
						count=count+2;
					}else{
						markBuffer.append("<cell type='ed' align='right' color='white'>"+(String)marks.get(1)+"</cell>");
						detailSKBuffer.append((String)marks.get(4));
						count=count+1;
					}					
					// Detail SKs are comma-separated with no comma after the last mark; the gap
					// filling above adds "a," for each blank cell.
					if(i!=markList.size()-1)
						detailSKBuffer.append(",");
					total=total+Double.valueOf((String)marks.get(1));
			}
		}
		// Pads each row to loopLength mark columns so that the average and detail SK cells always
		// fall in the last two columns.
		for(int i=count;i<loopLength;i++)
		{
			markBuffer.append("<cell type='ed' align='right' color='white'>"+" "+"</cell>");
		}
		// The total is divided by the number of subjects, not of marks, so with both types the
		// internal and external marks add up: marks 20, 60, 25 and 55 over 2 subjects give 160 / 2
		// = 80.
		double average=total/noOfSubject;
		markBuffer.append("<cell>"+Utilities.roundTo(average,2)+"</cell>");		
		// This last cell fills the hidden detail SK column.
		markBuffer.append("<cell>"+detailSKBuffer.toString()+"</cell>");
		System.out.println("In Mark Details------------------------------------------>"+markBuffer.toString());
		return markBuffer.toString();
	}
	/**
	 * Places marks in the order the list gives them, one column each, with no subject positions; a
	 * mark of another type gets a blank cell and an "a" entry.
	 */
	public String getMarkDetails(ArrayList markList, int noOfSubject, String markType) throws Exception {
		StringBuffer markBuffer=new StringBuffer();
		StringBuffer detailSKBuffer=new StringBuffer();
		Double total=0.0;
		int count=0;
		int listSize=0;
		int loopLength=0;
		if(markType.equals("INTERNAL")||markType.equals("EXTERNAL")){
			listSize=markList.size();
			loopLength=noOfSubject;
		}			
		else{
			listSize=markList.size()*2;
			loopLength=noOfSubject*2;
		}			
		for(int i=0;i<markList.size();i++)
		{
			ArrayList marks=(ArrayList)markList.get(i);
			if(!markType.equals("BOTH"))
			{
				if(markType.equalsIgnoreCase((String)marks.get(3)))
				{
					markBuffer.append("<cell type='ed' align='right' color='white'>"+(String)marks.get(1)+"</cell>");
					detailSKBuffer.append((String)marks.get(4));
					if(i!=markList.size()-1)
						detailSKBuffer.append(",");
					total=total+Double.valueOf((String)marks.get(1));
				}else{
					markBuffer.append("<cell type='ed' align='right' color='white'>"+" "+"</cell>");
					detailSKBuffer.append("a");
					if(i!=markList.size()-1)
						detailSKBuffer.append(",");
				}
			}
			else{
				markBuffer.append("<cell type='ed' align='right' color='white'>"+(String)marks.get(1)+"</cell>");
				detailSKBuffer.append((String)marks.get(4));
				if(i!=markList.size()-1)
					detailSKBuffer.append(",");
				total=total+Double.valueOf((String)marks.get(1));
				
			}
			count=count+1;
		}
		// Fills the columns past the last mark with blank cells up to loopLength.
		for(int i=count;i<loopLength;i++)
		{
			markBuffer.append("<cell type='ed' align='right' color='white'>"+" "+"</cell>");
		}
		double average=total/noOfSubject;
		markBuffer.append("<cell>"+Utilities.roundTo(average,2)+"</cell>");
		markBuffer.append("<cell>"+detailSKBuffer.toString()+"</cell>");
		System.out.println("In Mark Details------------------------------------------>"+markBuffer.toString());
		return markBuffer.toString();
	}
	/**
	 * Returns a fixed width per subject count, read as a percentage of the grid: 4 subjects give
	 * 8.2, and any count above 10 gives 2.7.
	 */
	private Double getColumnWidth(int subjectCount){
		Double width=0.0;
		switch(subjectCount)
		{
		case 0:
				width=75.0;
				break;
		case 1:
				width=32.5;
				break;
		case 2:
			width=16.2;
			break;
		case 3:
			width=11.0;
			break;
		case 4:
			width=8.2;
			break;
		case 5:
			width=6.6;
			break;
		case 6:
			width=5.5;
			break;
		case 7:
			width=4.7;
			break;
		case 8:
			width=4.1;
			break;
		case 9:
			width=3.7;
			break;
		case 10:
			width=3.3;
			break;
		default:
			width=2.7;
			break;
		}
		return width;
	}
	/**
	 * Marks are keyed by detail SK, so a repeated detail SK keeps only its last type code; the
	 * codes are compared case-sensitively and an empty string comes back when neither INTERNAL nor
	 * EXTERNAL occurs, as with an empty list.
	 */
	private String checkMarkType(ArrayList marksList) {
		HashMap<Long,String> markTypeMap = new HashMap<Long,String>();
		String markTypeStatus="";
		for (int i=0; i<marksList.size();i++)
		{
			ArrayList markList=(ArrayList)marksList.get(i);
			markTypeMap.put(Long.valueOf((String)markList.get(4)),(String)markList.get(3));
		}
		if(markTypeMap.containsValue("EXTERNAL") && markTypeMap.containsValue("INTERNAL"))
			markTypeStatus="BOTH";
		else if(markTypeMap.containsValue("EXTERNAL") && !markTypeMap.containsValue("INTERNAL"))
			markTypeStatus="EXTERNAL";
		else if(!markTypeMap.containsValue("EXTERNAL") && markTypeMap.containsValue("INTERNAL"))
			markTypeStatus="INTERNAL";
		
		return markTypeStatus;
	}
	
	/**
	 * Builds a map from each subject SK of the batch and semester to its position among the
	 * header's subjects.
	 */
	private HashMap<Long,Long> fetchHeaderSubjectDetails(HashMap hMapParams) throws Exception {

		HashMap<Long,Long> subjectMap = new HashMap<Long,Long>();		
		ArrayList subjectList=QueryManager.executeQuery("FetchAllSubjectDetails",hMapParams);
		for(int i=0;i<subjectList.size();i++)
		{
		ArrayList subject=(ArrayList)subjectList.get(i);
		Long subjectSK=Long.valueOf((String)subject.get(0));
		// Positions count from 0 in query order; if an SK repeats, its later position replaces the
		// earlier one.
		subjectMap.put(subjectSK,Long.valueOf(i));
		}
	return subjectMap;
	}
	
	/**
	 * Returns the subject's position in the header, or null when the map is empty or the SK is
	 * not in it.
	 */
	private Long getSubjectSK(HashMap<Long,Long> subjectMap, Long headerSubjectSK){
		
		Long subjectSK = null;
		
		if(!subjectMap.isEmpty()){
			if(subjectMap.containsKey(headerSubjectSK)){
				subjectSK = subjectMap.get(headerSubjectSK);
			}
		}
		
		return subjectSK;
	}

}
