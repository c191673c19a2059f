/*
 * Turns a list of batch records into XML for a grid display, built by string concatenation.
 * generateBatchDisplayDetailsXml writes the declaration, the root element and a fixed head, then
 * inserts the rows from getNodeValues. For each batch, getNodeValues replaces null fields with
 * empty strings and runs text through Utilities.convertEscapes. It also formats the start and end
 * dates and resolves the target location and status codes against the two lookup lists passed in.
 * Those lookups set the descriptions on the batch objects too, so the caller's list is changed as
 * a side effect.
 */
package com.htc.iia.academic.action;

import com.htc.iia.academic.db.BatchDetails;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class BatchCodeGenerationXMLTreeBuilder 
{
	static final Logger log = Logger.getInstance(BatchCodeGenerationXMLTreeBuilder.class);


	/**
	 * Wraps the rows from getNodeValues in the root element and a fixed head that turns on
	 * multi-select, turns off auto height and issues an empty attachHeader call before the grid
	 * initialises. This method takes status before target, while getNodeValues takes target before
	 * status; the call passes them by name, so each list reaches its matching parameter.
	 */
	public String generateBatchDisplayDetailsXml(ArrayList<BatchDetails> batchDetailList, ArrayList status, ArrayList target)
	throws Exception 
	{
		log.info("-----------------------BatchDetailsXml>>>>>>>>>>>>>>" + batchDetailList.toString());
		StringBuffer batchDetailBuffer = new StringBuffer();
		
		batchDetailBuffer.append("<?xml version='1.0' encoding='UTF-8'?>");
		batchDetailBuffer.append("<rows>");
		batchDetailBuffer.append("<head>");
		batchDetailBuffer.append("<beforeInit>");
		batchDetailBuffer.append("<call command='enableMultiselect'>");
		batchDetailBuffer.append("<param>true</param>");
		batchDetailBuffer.append("</call>");
		batchDetailBuffer.append("<call command='enableAutoHeight'>");
		batchDetailBuffer.append("<param>false</param>");
		batchDetailBuffer.append("</call>");
		batchDetailBuffer.append("<call command='attachHeader'>");
		batchDetailBuffer.append("</call>");
		batchDetailBuffer.append("</beforeInit>");
		batchDetailBuffer.append("<settings><colwidth>%</colwidth></settings>");
		batchDetailBuffer.append("</head>");
		batchDetailBuffer.append(getNodeValues(batchDetailList, target, status));
		batchDetailBuffer.append("</rows>");

		return batchDetailBuffer.toString();
	}


	/**
	 * Produces only the row elements, without the root or head. Each entry of target and status
	 * must itself be an ArrayList read by position, and a row shorter than the index used throws
	 * IndexOutOfBoundsException.
	 */
	public String getNodeValues(ArrayList<BatchDetails> batchDetailList, ArrayList target, ArrayList status)
	throws Exception 
	{
		log.info("ArrayList Size------------------>" + batchDetailList.size());

		StringBuffer batchDetailBuffer = new StringBuffer();

		// An empty list still yields one row with id 0 whose first cell holds -1 and whose other
		// cells are empty.
		if (batchDetailList.size() < 1) 
		{
			batchDetailBuffer.append("<row id='" + 0 + "'>");
			batchDetailBuffer.append("<cell type='ro' align='center'>" + " -1 " + "</cell>");
			batchDetailBuffer.append("<cell type='ro' align='left'>" + "" + "</cell>");
			batchDetailBuffer.append("<cell type='ro' align='left'>" + "" + "</cell>");
			batchDetailBuffer.append("<cell type='ro' align='left'>" + "" + "</cell>");
			batchDetailBuffer.append("<cell type='ro' align='left'>" + "" + "</cell>");
			batchDetailBuffer.append("<cell type='ro' align='left'>" + "" + "</cell>");
			batchDetailBuffer.append("<cell type='ro' align='left'>" + "" + "</cell>");
			batchDetailBuffer.append("<cell type='ro' align='left'>" + "" + "</cell>");
			batchDetailBuffer.append("<cell type='ro' align='left'>" + "" + "</cell>");
			batchDetailBuffer.append("<cell type='ro' align='left'>" + "" + "</cell>");
			batchDetailBuffer.append("<cell type='ro' align='left'>" + "" + "</cell>");
			batchDetailBuffer.append("<cell type='ro' align='left'>" + "" + "</cell>");
			batchDetailBuffer.append("</row>");
		} 
		else 
		{
			// i is the zero-based row id, and the first cell shows i + 1, so the third batch gets
			// id 2 and serial 3.
			int i = 0;

			for (BatchDetails batch : batchDetailList) 
			{
				String batchTargetDescription = "";
				String statusDescription = "";
				// Assigning the original string to temporary string in order to prevent the string from the
				// NullPointerException
				String batchCode = Utilities.convertEscapes((batch.getBatchCode() != null ? batch.getBatchCode() : ""));
				String batchTitle = Utilities.convertEscapes((batch.getBatchDescription() != null ? batch
						.getBatchDescription() : ""));
				String venue = Utilities.convertEscapes((batch.getBatchVenue() != null ? batch.getBatchVenue() : ""));

				

				// A null date stays an empty cell. Any other date is turned to its string form and
				// parsed back through Utilities.getTimeStamp, so that form must be one the method
				// accepts. The result is written as a two-digit day, a two-digit month and a
				// four-digit year separated by slashes.
				SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
				String startDate = (batch.getActualStartDate() != null ? String.valueOf(batch.getActualStartDate())
						: "");
				String endDate = (batch.getActualEndDate() != null ? String.valueOf(batch.getActualEndDate()) : "");
				String formatedStartDate="";
				String formatedEndDate="";
				if (startDate != "") 
				{
					Timestamp timeStamp = Utilities.getTimeStamp(startDate);
					Date date = new Date(timeStamp.getTime());
					formatedStartDate = sdf.format(date);
				}
				if (endDate != "") 
				{
					Timestamp timeStamp = Utilities.getTimeStamp(endDate);
					Date date = new Date(timeStamp.getTime());
					formatedEndDate = sdf.format(date);
				}

				String batchTargetLocation = (batch.getBatchTargetLocation() != null ? batch.getBatchTargetLocation()
						: "");
				
				// Getting the target location description
				for (int j = 0; j < target.size(); j++) 
				{
					// Each target row is matched on its third column, and its second column
					// becomes the description. The loop does not stop at a match, so when two rows
					// match, the last one wins. The description is also set on the batch itself.
					ArrayList targetRow = (ArrayList) target.get(j);
					if (batchTargetLocation.equalsIgnoreCase(targetRow.get(2).toString())) 
					{
						batchTargetDescription = targetRow.get(1).toString();
						batch.setTargetStateDescription(targetRow.get(1).toString());
					}
				}
				
				String targetGroup = Utilities.convertEscapes((batch.getTargetGroup() != null ? batch.getTargetGroup()
						: ""));
				String coordinatorName = Utilities.convertEscapes((batch.getCoordinatorName() != null ? batch
						.getCoordinatorName() : ""));
				String batchStatus = Utilities.convertEscapes((batch.getStatus() != null ? batch.getStatus() : ""));
				
				// Getting the batch status description
				for (int k = 0; k < status.size(); k++) 
				{
					// Status rows are matched on their first column against the escaped status
					// value, and the second column becomes the description, which is also set on
					// the batch. As with targets, the last match wins, and no match leaves the
					// cell empty.
					ArrayList statusRow = (ArrayList) status.get(k);
					if (batchStatus.equalsIgnoreCase(statusRow.get(0).toString())) 
					{
						statusDescription = statusRow.get(1).toString();
						batch.setStatusDescription(statusRow.get(1).toString());
					}
				}
				
				batchDetailBuffer.append("<row id='" + i + "'>");

				batchDetailBuffer.append("<cell type='ro' align='left'>" + (i + 1) + "</cell>");

				batchDetailBuffer.append("<cell align='left'>" + batchCode + "</cell>");

				

				batchDetailBuffer.append("<cell  align='left'>" + batchTitle + "</cell>");

				

				batchDetailBuffer.append("<cell align='left'>" + venue + "</cell>");

				

				batchDetailBuffer.append("<cell align='left'>" + formatedStartDate + "</cell>");

				
				batchDetailBuffer.append("<cell align='left'>" + formatedEndDate + "</cell>");

				
				batchDetailBuffer.append("<cell align='left'>"+Utilities.convertEscapes(batchTargetDescription)+"</cell>");

				
								
				batchDetailBuffer.append("<cell align='left'>" + coordinatorName + "</cell>");

				batchDetailBuffer.append("<cell align='left'>" + targetGroup + "</cell>");

				batchDetailBuffer.append("<cell align='left'>" + Utilities.convertEscapes(statusDescription) + "</cell>");

				// The batch key is written through its string form, without going through
				// convertEscapes.
				batchDetailBuffer.append("<cell type='ro' align='left'>" + batch.getBatchSK() + "</cell>");

				batchDetailBuffer.append("</row>");
				i++;
			}

		}
		return batchDetailBuffer.toString();
	}

}
