/*
 * Struts action that archives closed files from pma_coordination_items. It writes the selected
 * rows and their descendant items to a comma-separated text file, zips that file into a folder
 * looked up by entity, deletes the text copy, removes the archived rows from the database and
 * answers with an XML message. execute hands the request to processCommand, which collects the
 * form's dates, mode and condition for compressFileData. compressFileData calls getpath first and
 * cleanCoordinationItemTable last. Both of those methods pick their selection query by the same
 * rules, so the rows deleted match the rows written.
 */
package com.htc.elcot.lpo.action;

import com.htc.elcot.lpo.form.FilesArchiveForm;
import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.persistence.sql.SQLUpdateManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.web.DataInitializer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class FilesArchiveAction extends BaseAction
{
	private static final Logger log = Logger.getInstance(FilesArchiveAction.class);

	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception
	{
		String forwardPath = null;
		String command = null;
		FilesArchiveForm archiveForm = null;
		try
		{
			command = request.getParameter("Cmd");
			archiveForm = (FilesArchiveForm) form;

			// Exceptions are logged and swallowed here, so the method always reaches the forward
			// lookup.
			processCommand(command, archiveForm, request, response);
		}
		catch (Exception ex)
		{
			log.info("Error ocured from the Files Archive Action class");
			ex.printStackTrace();
		}
		// forwardPath stays null; the outcome reaches the client through the XML that
		// compressFileData writes to the response.
		return mapping.findForward(forwardPath);
	}

	public void processCommand(String command, FilesArchiveForm archiveForm, HttpServletRequest request,
			HttpServletResponse response) throws Exception
	{

		UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");
		String startDate = archiveForm.getTxtStartDate();
		String endDate = "";

		// A null or empty end date becomes an empty string, and only the between mode binds it
		// into a query.
		if (archiveForm.getTxtEndDate() != null && !archiveForm.getTxtEndDate().equals(""))
		{

			endDate = archiveForm.getTxtEndDate();

		}

		String dateFunction = archiveForm.getDateFunction();
		String condition = archiveForm.getCondition();

		compressFileData(dateFunction, startDate, endDate, userProfile, condition, response);

	}

	public void compressFileData(String dateFunction, String startDate, String endDate, UserProfile userProfile,
			String condition, HttpServletResponse response) throws Exception
	{
		try
		{

			String path = "";
			FileWriter fileWriter = null;
			FileInputStream source = null;
			ZipOutputStream out = null;

			String fileName = "coordination_items_";
			String tableName = "pma_coordination_items";

			ServletContext context = DataInitializer.context;
			// The folder comes from the NotesEntityPathSQL row for COORDINATION_ITEMS_DATA_PATH;
			// mkdir creates only the last directory level, so its parent must already exist.
			path = getpath("COORDINATION_ITEMS_DATA_PATH");

			log.info("Path is >>>>>> " + path);

			File dir = new File(path);
			if (!dir.exists())
			{
				dir.mkdir();
			}
			Utilities.getCurrentDate().toString();
			String dateTime = Utilities.now().toString();
			// Builds the base file name from the current time: the text before the first '.' is
			// kept, and ':', '-' and spaces become '_', so 10:15:30 turns into 10_15_30.
			dateTime = dateTime.substring(0, dateTime.indexOf("."));
			dateTime = dateTime.replace(":", "_");
			dateTime = dateTime.replace("-", "_");
			dateTime = dateTime.replace(" ", "_");

			String fname = dateTime;

			String textFileName = path + File.separator + fname + ".txt";

			log.info("Text File Name is >>>>>>>>>>> " + textFileName);

			textFileName = path + File.separator + fname.replaceAll("-", "_") + ".txt";
			String filePath = textFileName;
			try
			{
			fileWriter = new FileWriter(filePath);
			ArrayList tableInformation = null;
			HashMap<String, String> columnInfoMap = new HashMap<String, String>();
			//Obtaining column information of the table
			HashMap<String, String> tableNames = new HashMap<String, String>();
			tableNames.put("tableName", tableName);
			tableInformation = QueryManager.executeQuery("TableInformationSQL", tableNames);
			// Each row of TableInformationSQL describes one table column. Column 0 is its header
			// name, written in quotes; column 1 maps to column 2, which the data writer later
			// looks up by 1-based position to decide on quoting.
			for (int count = 0; count < tableInformation.size(); count++)
			{
				ArrayList columnInformation = (ArrayList) tableInformation.get(count);
				if (columnInformation != null && columnInformation.size() > 0)
				{
					fileWriter.write("\"");
					fileWriter.write((String) columnInformation.get(0));
					fileWriter.write("\"");
					columnInfoMap.put((String) columnInformation.get(1), (String) columnInformation.get(2));
				}
				//Separating the column names in the file
				if (count != tableInformation.size() - 1)
					fileWriter.write(",");
			}
			fileWriter.write("\n\n");

			//Fetching the file and corresponding current information
			HashMap queryParameters = new HashMap();
			ArrayList fileContentData = new ArrayList();
			ArrayList tableContent = new ArrayList();
			// Selection rules that cleanCoordinationItemTable repeats: between binds the start and
			// end dates, while any other mode passes dateFunction in a StringBuffer with the start
			// date only. The condition endDate picks the EndDate variant of either query. Both
			// copies must change together, or the deleted rows could differ from the archived
			// ones.
			if (dateFunction.equals("between"))
			{
				queryParameters.put("startDate", startDate);
				queryParameters.put("endDate", endDate);
				if (condition.equals("endDate"))
				{
					fileContentData = QueryManager.executeQuery("fetchEndDateClosedFilesBetweenSQL",
							queryParameters);

				}
				else
				{
					fileContentData = QueryManager.executeQuery("fetchClosedFilesBetweenSQL",
							queryParameters);

				}
			}
			else
			{
				StringBuffer sb = new StringBuffer();
				sb.append(dateFunction);
				queryParameters.put("dateFunction", sb);
				queryParameters.put("startDate", startDate);
				if (condition.equals("endDate"))
				{
					fileContentData = QueryManager.executeQuery("fetchEndDateClosedFilesQL",
							queryParameters);

				}
				else
				{
					fileContentData = QueryManager.executeQuery("fetchClosedFilesQL", queryParameters);

				}
			}

			//Fetching corresponding current information for the file
			if (fileContentData.size() > 0)
			{
				// tableContent collects whole result sets in depth-first order, each row's column
				// 1 serving as the itemSK for the next level, three levels below the file. One
				// file with one current holding two notes yields: files, currents, notes, the
				// threads of note 1, then the threads of note 2.
				tableContent.add(fileContentData);
				for (int i = 0; i < fileContentData.size(); i++)
				{
					ArrayList fileSKColumnData = (ArrayList) fileContentData.get(i);
					String fileSK = (String) fileSKColumnData.get(1);
					HashMap fileSKParam = new HashMap();
					fileSKParam.put("itemSK", fileSK);
					ArrayList currentData = QueryManager.executeQuery("fetchCoordinationItemData",
							fileSKParam);
					if (currentData.size() > 0)
					{
						tableContent.add(currentData);
						for (int j = 0; j < currentData.size(); j++)
						{
							ArrayList currentSKColumnData = (ArrayList) currentData.get(j);
							String currentSK = (String) currentSKColumnData.get(1);
							HashMap currentSKParam = new HashMap();
							currentSKParam.put("itemSK", currentSK);
							ArrayList noteData = QueryManager.executeQuery("fetchCoordinationItemData",
									currentSKParam);
							if (noteData.size() > 0)
							{
								tableContent.add(noteData);
								for (int k = 0; k < noteData.size(); k++)
								{
									ArrayList noteSKColumnData = (ArrayList) noteData.get(k);
									String noteSK = (String) noteSKColumnData.get(1);
									HashMap noteSKParam = new HashMap();
									noteSKParam.put("itemSK", noteSK);
									ArrayList threadData = QueryManager.executeQuery(
											"fetchCoordinationItemData", noteSKParam);
									if (threadData.size() > 0)
									{
										tableContent.add(threadData);

									}
								}
							}
						}
					}
				}

			}
			//Writing the Table Contents into the file
			for (int count = 0; count < tableContent.size(); count++)
			{
				ArrayList rowList = (ArrayList) tableContent.get(count);
				if (rowList != null && rowList.size() > 0)
				{
					for (int j = 0; j < rowList.size(); j++)
					{
						ArrayList colList = (ArrayList) rowList.get(j);

						log.info("Col List Size is >>>>>>>>>>>>> " + colList.size());

						for (int k = 0; k < colList.size(); k++)
						{
							// Every result set is written as if it followed the table's column
							// order, and the type is found by 1-based position, so k=2 reads the
							// type stored under "3". Only the type numeric is written bare; other
							// values are quoted with inner quotes doubled, so a"b becomes "a""b".
							// Null data becomes an empty field.
							String dataType = columnInfoMap.get(String.valueOf(k + 1));
							log.info("Data type is >>>>>>>>>>>>>> " + dataType);
							boolean appendQuotes = !"numeric".equals(dataType);
							if (appendQuotes)
							{
								fileWriter.write("\"");
							}

							String data = (String) colList.get(k);
							if (Utilities.isNull(data))
								data = "";
							fileWriter.write(appendQuotes ? data.replace("\"", "\"\"") : data);

							if (appendQuotes)
							{
								fileWriter.write("\"");
							}
							//Adding ',' in between each column value
							if (k != colList.size() - 1)
								fileWriter.write(",");
						}
						//Ending each row with a new line
						fileWriter.write("\n");
					}
				}
			}

			// The text file must be flushed and closed before it is reopened as the zip source.
			fileWriter.flush();
			fileWriter.close();

			//Compressing the file into ZIP format
			source = new FileInputStream(filePath);
			// fname.zip receives one entry, coordination_items_ followed by fname and .txt, copied
			// in 1024-byte chunks.
			String zipFileName = path + File.separator + fname + ".zip";

			out = new ZipOutputStream(new FileOutputStream(zipFileName));
			String zipFolderName = fileName + fname + ".txt";
			zipFolderName = zipFolderName.replaceAll("-", "_");
			out.putNextEntry(new ZipEntry(zipFolderName));

			int len;
			byte[] buf = new byte[1024];
			while ((len = source.read(buf)) > 0)
			{
				out.write(buf, 0, len);
			}
			out.closeEntry();
			source.close();

			out.close();
			}
			finally
			{
				// Closes any stream left open when an exception interrupts writing or zipping.
				if (fileWriter != null)
					fileWriter.close();
				if (source != null)
					source.close();
				if (out != null)
					out.close();
			}

			//Removing the text file from the disk after compression
			File file = new File(filePath);
			if (file.exists())
				file.delete();

			//Calling method to remove the archived file from Coordination Items table
			cleanCoordinationItemTable(dateFunction, startDate, endDate, userProfile, condition);

			setResponseXML(response, prepareResponseXML("Files are Archived"));
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Returns column 1 of the first NotesEntityPathSQL row for the entity, or an empty string when
	 * no row matches; errors are printed and rethrown.
	 */
	public String getpath(String entity) throws Exception
	{
		String path = "";
		try
		{
			HashMap entityMap = new HashMap();
			entityMap.put("NotesEntity", entity);
			ArrayList arrList = QueryManager.executeQuery("NotesEntityPathSQL", entityMap);
			if (arrList != null && arrList.size() > 0)
			{
				ArrayList folderList = (ArrayList) arrList.get(0);
				path = (String) folderList.get(1);
			}

		}
		catch (Exception e)
		{

			e.printStackTrace();
			throw e;

		}
		return path;

	}

	public void cleanCoordinationItemTable(String dateFunction, String startDate, String endDate, UserProfile userProfile, String condition)
			throws Exception
	{
		//Cleaning data in the Coordination Table corresponding to the Archived List.This function is called from the function compressFileData()
		HashMap params = new HashMap();
		//Fetching all files corresponding to the parameters
		ArrayList fileData = new ArrayList();

		if (dateFunction.equals("between"))
		{
			params.put("startDate", startDate);
			params.put("endDate", endDate);
			if (condition.equals("endDate"))
			{
				fileData = QueryManager.executeQuery("fetchEndDateClosedFilesBetweenSQL", params);

			}
			else
			{
				fileData = QueryManager.executeQuery("fetchClosedFilesBetweenSQL", params);

			}
		}
		else
		{
			StringBuffer sb = new StringBuffer();
			sb.append(dateFunction);
			params.put("dateFunction", sb);
			params.put("startDate", startDate);
			if (condition.equals("endDate"))
			{
				fileData = QueryManager.executeQuery("fetchEndDateClosedFilesQL", params);

			}
			else
			{
				fileData = QueryManager.executeQuery("fetchClosedFilesQL", params);

			}
		}
		if (fileData.size() > 0)
		{
			//Fetching all current items and deleting them using the file sk's
			for (int i = 0; i < fileData.size(); i++)
			{
				ArrayList fileColumnData = (ArrayList) fileData.get(i);
				// Column 1 of the file row is the file key, the same column compressFileData
				// follows; current and note keys come from column 0 of their own queries.
				String fileSK = (String) fileColumnData.get(1);
				HashMap fileSKParam = new HashMap();
				fileSKParam.put("fileSK", fileSK);
				//Getting all the current items corresponding to the NUN/File
				ArrayList currentData = QueryManager.executeQuery("fetchCurrentSKForClosedFilesSQL",
						fileSKParam);

				log.info("Current Data Size is >>>>>>>>>>>>" + currentData.size());

				if (currentData.size() > 0)
				{

					for (int j = 0; j < currentData.size(); j++)
					{
						ArrayList currentColumnData = (ArrayList) currentData.get(j);
						String currentSK = (String) currentColumnData.get(0);
						HashMap currentSKParam = new HashMap();
						currentSKParam.put("currentSK", currentSK);
						//Getting all the Notes/Threads within the current information
						ArrayList noteData = QueryManager.executeQuery("fetchNoteSKForClosedFilesSQL",
								currentSKParam);
						if (noteData.size() > 0)
						{

							for (int k = 0; k < noteData.size(); k++)
							{
								//Deleting files corresponding to Notes directly
								ArrayList noteColumnData = (ArrayList) noteData.get(k);
								String noteSK = (String) noteColumnData.get(0);

								log.info("Note SK is >>>>>>>>>>>>>>>>>>" + noteSK);

								HashMap noteSKParam = new HashMap();
								noteSKParam.put("noteSK", noteSK);
								//Getting all the Threads within the current information
								ArrayList threadData = QueryManager.executeQuery("fetchThreadSKForClosedFilesSQL",
										noteSKParam);

								log.info("Thread Data Size is >>>>>>>>>>>>" + threadData.size());

								if (threadData.size() > 0)
								{
									//Deleting files corresponding to thread and the Note first before deleting the current items(the currentSK is passed for the deletion of note files and
									//the note SK is passed for the deletion of thread files)
									SQLUpdateManager.doDBTransaction("deleteThreadFilesSQL", noteSKParam);
									SQLUpdateManager.doDBTransaction("deleteNoteFilesSQL", currentSKParam);

								}
								else
								{
									//If no threads exists, then delete the note files
									SQLUpdateManager.doDBTransaction("deleteNoteFilesSQL", currentSKParam);

								}
							}
						}
					}
					//Deleting the current data
					SQLUpdateManager.doDBTransaction("deleteCurrentFilesSQL", fileSKParam);
					// Children are removed before the row they were found through: thread and note
					// files first, then current rows, then the closed file row itself.
					SQLUpdateManager.doDBTransaction("deleteClosedFilesSQL", fileSKParam);
				}
				else
				{
					//If no currents exist, then delete the file information
					SQLUpdateManager.doDBTransaction("deleteClosedFilesSQL", fileSKParam);
				}
			}

		}
	}
}
