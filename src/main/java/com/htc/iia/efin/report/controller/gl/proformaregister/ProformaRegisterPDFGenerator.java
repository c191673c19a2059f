/*
 * Builds a proforma register as an A4 PDF in memory with iText and returns the bytes in a
 * ByteArrayOutputStream. generateReport drives a fixed order: the page event helper is attached
 * before the document opens, and a project-details table is written straight to the document. One
 * wide table is then filled with a Receipts/Charges banner, the column headings, one row per
 * register record, a per-GL-account total row and a consolidated total row. Each row has a receipt
 * half and a charges half side by side, each made of date, voucher, particulars and one column per
 * GL account in sorted key order. The two running-total fields are shared between the record rows
 * and the consolidated row and are reset after every report, so two reports built concurrently on
 * one instance would mix their totals.
 */
package com.htc.iia.efin.report.controller.gl.proformaregister;

import com.htc.iia.framework.util.Utilities;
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
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;

public class ProformaRegisterPDFGenerator {

/**
 * Running totals of this generator's report. They are filled by addReceiptCells and addPaymentCells,
 * read by the consolidated row, and reset to 0 at the end of generateReport.
 */
private double recsTotal = 0;

    /**
     * Accumulates the charges amount of every record row; generateReport passes it with recsTotal
     * to the consolidated row and then zeroes both.
     */
    private double chgsTotal = 0;

    /**
     * Receipt and charges GL column counts from the latest heading row; the body and total rows
     * recount the header maps instead of reading these.
     */
    private int receiptSize;
    private int chargesSize;

    private static final String REPORT_PARAMETER_PRINTED_BY = "PRINTED_BY";
    private static final String REPORT_PARAMETER_COMPANY_LOGO = "COMPANY_LOGO";
    private static final String REPORT_PARAMETER_YEAR = "year";
    private static final String REPORT_HEADING_RECEIPTS = "Receipts";
    private static final String REPORT_HEADING_CHARGES = "Charges";
    /**
     * Serves as the lookup key for the heading text in the report parameters; it is not printed
     * directly.
     */
    private static final String REPORT_HEADING = "Proforma Register for the year ";
    public static final String PHONE = "Phone";
    public static final String FAX = "Fax";
    public static final String EMAIL = "Email";
    public static final String WEBSITE = "Website";
    
    /**
     * Shared static black Times-Roman fonts: 8-point bold for headings and 8-point normal for
     * values.
     */
    private static final Font columnHeadingFont = FontFactory.getFont("Times-Roman", 8, Font.BOLD, new Color(0, 0, 0));
    private static final Font columnFont = FontFactory.getFont("Times-Roman", 8, Font.NORMAL, new Color(0, 0, 0));
    private static final Font subHeadingFont = FontFactory.getFont("Times-Roman", 10, Font.BOLD, new Color(0, 0, 0));

    /**
     * Builds the whole PDF and returns the stream it was written to. PdfPTable fills cells left to
     * right and wraps after columnCount cells, and each logical row here is 3 + receipt GL count +
     * 3 + charges GL count cells, so a columnCount that differs from that shifts every later row.
     * Each element of the two glTotal lists is read as a list holding the amount at index 0, the
     * account type at index 1 and the GL key at index 2.
     */
    public ByteArrayOutputStream generateReport(HashMap reportParams,
            ArrayList proformaRegisterRecords,
            ProformaRegisterHeaderDTO proformaRegisterReceiptHeaderDTO,
            ProformaRegisterHeaderDTO proformaRegisterChargesHeaderDTO,
            int columnCount,
            ProformaRegisterProjectDetailsDTO projectDetails,
            ArrayList glTotalReceiptsAmount,
            ArrayList glTotalChargesAmount)

    {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();

        try {
            // Margins are left, right, top and bottom in points: 30, 30, 110, 100.
            Document document = new Document(PageSize.A4, 30, 30, 110, 100);
            //Add header and footer
            addHeaderFooter(document, bos, reportParams);
            // The writer was bound in addHeaderFooter, so content and page events from here on go
            // to bos.
            document.open();
            // The main register table; every body cell below is appended to it in reading order.
            PdfPTable table = new PdfPTable(columnCount);
            table.setWidthPercentage(100f);
            if (columnCount == 0) {
                columnCount = 6;
            }

            // Writes its own four-column table straight to the document, so it appears above the
            // main table, which is only added at the end.
            addProjectDetails(table, projectDetails, document);

            // Full-width banner row with Receipts over the left half and Charges over the right.
            addReceiptChargesHeader(table, columnCount);
            addProformaHeaderRecords(proformaRegisterReceiptHeaderDTO, proformaRegisterChargesHeaderDTO, table);
            // With no records the report stops after the column headings: no body, GL-total or
            // consolidated row is added.
            if (proformaRegisterRecords.size() > 0) {
                addProformaRecords(proformaRegisterRecords, table, proformaRegisterReceiptHeaderDTO, proformaRegisterChargesHeaderDTO);
                // Fills the GL-total row from the caller's precomputed totals, not from the record
                // rows.
                addReceiptChargesTotalGlAccount(glTotalReceiptsAmount, glTotalChargesAmount, table, proformaRegisterReceiptHeaderDTO, proformaRegisterChargesHeaderDTO);
                // recsTotal and chgsTotal hold the sums built up by addProformaRecords, so this
                // call has to come after it.
                addReceiptChargesConsolidatedAmount(recsTotal, chgsTotal, columnCount, table, proformaRegisterReceiptHeaderDTO, proformaRegisterChargesHeaderDTO);
            }
            //All requires elements have to be added before document.close() is called

            document.add(table);
            // Closing flushes the finished PDF into bos; an exception before this point leaves bos
            // without a complete document.
            document.close();
        } catch (Exception exception) {
            // Failures are only printed, and the caller still receives bos, with no return value
            // or exception to signal that the report failed.
            exception.printStackTrace();
        } finally {
            // Reset whether or not the report was finished, so the next report starts from zero.
            recsTotal = 0;
            chgsTotal = 0;
        }

        return bos;
    }

    /**
     * Reads the header and footer values from reportParams under fixed keys: PRINTED_BY,
     * COMPANY_LOGO, the heading text constant, year, PHONE, FAX, EMAIL and WEBSITE. A missing key
     * yields null, and a value that is not a String fails the cast and ends the report.
     */
    private void addHeaderFooter(Document document, ByteArrayOutputStream bos, HashMap reportParams) throws Exception {
        String userName = (String) reportParams.get(REPORT_PARAMETER_PRINTED_BY);
        String companyLogo = (String) reportParams.get(REPORT_PARAMETER_COMPANY_LOGO);
        String reportHeading = (String) reportParams.get(REPORT_HEADING);
        String year = (String) reportParams.get(REPORT_PARAMETER_YEAR);
        String phone = (String) reportParams.get("PHONE");
        String fax = (String) reportParams.get("FAX");
        String eMail = (String) reportParams.get("EMAIL");
        String webSite = (String) reportParams.get("WEBSITE");

        ProformaRegisterHdrFtrEventHelper helper = new ProformaRegisterHdrFtrEventHelper(userName, companyLogo, reportHeading, year, phone, fax, eMail, webSite);
        // getInstance ties the document's output to bos; it has to happen before document.open()
        // in generateReport for the writer to receive the content.
        PdfWriter writer = PdfWriter.getInstance(document, bos);
        // Registered as the page event, so iText calls the helper as pages are produced.
        writer.setPageEvent(helper);
    }

    /**
     * Works out the tenure text from the dates and writes the project details as heading/value
     * pairs. Dates are read by position: characters 3 to 4 give the month and everything from
     * index 6 gives the year, so 15/04/2019 yields month 04 and year 2019; the day is ignored.
     */
    private void addProjectDetails(PdfPTable table, ProformaRegisterProjectDetailsDTO projectDetails, Document document)
            throws Exception {
        String startDate = projectDetails.getProjectStartDate();
        java.util.GregorianCalendar currentDate = new java.util.GregorianCalendar();

        String startYear = "";

        if (startDate != null) {
            startYear = startDate.substring(6);

        }

        // From here the start date is required: a null or too-short value throws, and the
        // exception ends the whole report in generateReport's catch.
        startYear = startDate.substring(6);

        String startMonth = "";
        String endMonth = "";
        startMonth = startDate.substring(3, 5);
        String endDate = projectDetails.getProjectEndDate();
        String endYear = "";
        // Tenure is measured up to the end date, or up to today when the project has no end date
        String dateValue = "";
        // Whole-month difference: start 15/10/2019 and end 20/03/2022 give 3 years and -7 months,
        // which borrow below to 2 years and 5 months, printed as "2 Years  & 5 Months".
        if (endDate != null) {
            endYear = endDate.substring(6);
            endMonth = endDate.substring(3, 5);
            int diffYear = Integer.parseInt(endYear) - Integer.parseInt(startYear);
            int diffMonth = Integer.parseInt(endMonth) - Integer.parseInt(startMonth);

            // Borrow a year when the end month falls earlier in the year than the start month.
            if (diffMonth < 0) {
                diffYear -= 1;
                diffMonth += 12;
            }

            // Zero or fewer years prints months only, and nothing at all when the months are also
            // zero, so a project that starts and ends in the same month shows an empty tenure.
            if (diffYear <= 0) {
                dateValue = "";
                if (diffMonth == 1) {
                    dateValue = diffMonth + " Month";
                } else if (diffMonth > 1) {
                    dateValue = diffMonth + " Months";
                }
            } else if (diffYear == 1) {
                // The trailing space plus the " & " prefix puts two spaces before the ampersand
                // when months follow.
                dateValue = String.valueOf(diffYear) + " Year ";

                if (diffMonth == 1) {
                    dateValue += " & " + diffMonth + " Month";
                } else if (diffMonth > 1) {
                    dateValue += " & " + diffMonth + " Months";
                }
            } else if (diffYear > 1) {
                dateValue = String.valueOf(diffYear) + " Years ";

                if (diffMonth == 1) {
                    dateValue += " & " + diffMonth + " Month";
                } else if (diffMonth > 1) {
                    dateValue += " & " + diffMonth + " Months";
                }
            }

        } else {
            // Open-ended project: tenure runs to the current month of the system clock.
            int currentYear = currentDate.get(Calendar.YEAR);
            // Calendar.MONTH counts from 0, so 1 is added to match the 1 to 12 month in the date
            // strings.
            int currentMonth = currentDate.get(Calendar.MONTH) + 1;
            int diffYear = currentYear - Integer.parseInt(startYear);
            int diffMonth = currentMonth - Integer.parseInt(startMonth);

            if (diffMonth < 0) {
                diffYear -= 1;
                diffMonth += 12;
            }

            if (diffYear <= 0) {
                dateValue = "";
                if (diffMonth == 1) {
                    dateValue = diffMonth + " Month";
                } else if (diffMonth > 1) {
                    dateValue = diffMonth + " Months";
                }
            } else if (diffYear == 1) {
                dateValue = String.valueOf(diffYear) + " Year ";

                if (diffMonth == 1) {
                    dateValue += " & " + diffMonth + " Month";
                } else if (diffMonth > 1) {
                    dateValue += " & " + diffMonth + " Months";
                }

            } else if (diffYear > 1) {
                dateValue = String.valueOf(diffYear) + " Years ";

                if (diffMonth == 1) {
                    dateValue += " & " + diffMonth + " Month";
                } else if (diffMonth > 1) {
                    dateValue += " & " + diffMonth + " Months";
                }

            }
        }

        // Four columns hold two heading/value pairs per row; each addProjectDetailCell call fills
        // half a row.
        PdfPTable projectDetailsTable = new PdfPTable(4);
        projectDetailsTable.setWidthPercentage(100f);
        setProjectDetailsTableProperties(projectDetailsTable);
        // Overrides the 30-point spacing set in setProjectDetailsTableProperties, because it is
        // called afterwards.
        projectDetailsTable.setSpacingBefore(40);
        // A missing id or description becomes empty text, so the name can read " - " or begin or
        // end with the separator.
        String projectName = ((projectDetails.getProjectId() != null ? projectDetails.getProjectId() : "") + " - " + (projectDetails.getProjectDescription() != null ? projectDetails.getProjectDescription() : ""));
        document.add(new Phrase("\n"));
        addProjectDetailCell(projectDetailsTable, "Name Of the Scheme/Grant ", projectName, document, false);
        addProjectDetailCell(projectDetailsTable, "Funding Agency ", projectDetails.getAgencyName(), document, false);
        String departmentName = projectDetails.getDepartmentName() != null ? projectDetails.getDepartmentName() : "";
        addProjectDetailCell(projectDetailsTable, "Department ", departmentName, document, false);
        addProjectDetailCell(projectDetailsTable, "Period of Tenure ", dateValue, document, false);

        String projectIncharge = projectDetails.getPersonName() != null ? projectDetails.getPersonName() : "";
        addProjectDetailCell(projectDetailsTable, "Sanctioned Authority ", projectIncharge, document, false);
        addProjectDetailCell(projectDetailsTable, "Date of Commencement ", projectDetails.getProjectStartDate(), document, false);
        String projAmount = projectDetails.getEstimatedProjectAmount();
        // The sanctioned amount pair appears only when an amount is present. A blank amount still
        // makes Double.parseDouble throw after checkSpaces, which ends the report.
        if (projAmount != null) {
            addProjectDetailCell(projectDetailsTable, "Amount Sanctioned(Rs) ", Utilities.displayMoney(Double.parseDouble(checkSpaces(projAmount))), document, false);
        }
        // Only this last call passes true, which adds the finished project table to the document;
        // pairs added after it would not be written.
        addProjectDetailCell(projectDetailsTable, "Date of Completion ", projectDetails.getProjectEndDate(), document, true);

    }

    private void setProjectDetailsTableProperties(PdfPTable projectDetailsTable) throws Exception {
        // Relative widths: heading columns 30 and 28, value columns 35 and 34.
        int[] intWidths = new int[]{30, 35, 28, 34};
        projectDetailsTable.setWidths(intWidths);
        projectDetailsTable.setWidthPercentage(100f);
        // With split-late off, a row that does not fit the page is split there rather than moved
        // whole to the next page.
        projectDetailsTable.setSplitLate(false);
        projectDetailsTable.getDefaultCell().setBorderWidth(0);
        projectDetailsTable.setSpacingBefore(30f);
    }

    /**
     * Adds a heading cell and a " : value" cell, both borderless; a null value gives an empty cell
     * with no colon. When headerFlag is true it also sets 40 points of space after the table and
     * adds the table to the document.
     */
    private void addProjectDetailCell(PdfPTable table, String columnHeading, String columnValue, Document document, boolean headerFlag) throws DocumentException {
        PdfPCell headingCell = new PdfPCell(new Phrase(columnHeading, columnHeadingFont));
        headingCell.setHorizontalAlignment(Element.ALIGN_LEFT);
        headingCell.setBorderWidth(0);
        PdfPCell valueCell = new PdfPCell(new Phrase(columnValue != null ? " : " + columnValue : "", columnFont));
        valueCell.setHorizontalAlignment(Element.ALIGN_LEFT);
        valueCell.setBorderWidth(0);
        table.addCell(headingCell);
        table.addCell(valueCell);
        if (headerFlag) {
            table.setSpacingAfter(40f);
            document.add(table);
        }
    }

    private void addReceiptChargesHeader(PdfPTable table, int columnCount) {

        addReceiptChargesStaticHeader(table, columnCount);
        // Clears the banner's colspan from the default cell; the rows after this add PdfPCell
        // objects that carry their own colspan.
        table.getDefaultCell().setColspan(0);
    }

    private void addReceiptChargesStaticHeader(PdfPTable table, int columnCount) {
        // table.addCell(PdfPTable) wraps the nested table in the default cell, so this colspan
        // makes the banner span all columnCount columns.
        table.getDefaultCell().setColspan(columnCount);
        PdfPCell pCellReceipt = null;
        PdfPCell pCellCharges = null;

        // Two equal halves, one for each side of the register.
        PdfPTable pTable = new PdfPTable(2);
        pCellReceipt = new PdfPCell(new Phrase(REPORT_HEADING_RECEIPTS, columnHeadingFont));
        pCellReceipt.setVerticalAlignment(Element.ALIGN_CENTER);
        pCellReceipt.setHorizontalAlignment(Element.ALIGN_CENTER);
        pCellReceipt.setBorderWidth(0);
        pCellReceipt.setBorderWidthRight(0);
        pTable.addCell(pCellReceipt);

        pCellCharges = new PdfPCell(new Phrase(REPORT_HEADING_CHARGES, columnHeadingFont));
        pCellCharges.setVerticalAlignment(Element.ALIGN_CENTER);
        pCellCharges.setHorizontalAlignment(Element.ALIGN_CENTER);
        pCellCharges.setBorderWidth(0);
        pTable.addCell(pCellCharges);
        table.addCell(pTable);

    }

    /**
     * Receipt headings go in before charges headings to match the left/right order of every later
     * row.
     */
    private void addProformaHeaderRecords(
            ProformaRegisterHeaderDTO proformaRegisterReceiptHeaderDTO,
            ProformaRegisterHeaderDTO proformaRegisterChargesHeaderDTO,
            PdfPTable table) {

        addReceiptsHeaderRecords(table, proformaRegisterReceiptHeaderDTO);
        addChargesHeaderRecords(table, proformaRegisterChargesHeaderDTO);
    }

    /**
     * Adds three bold centred headings, then one heading per receipt GL account in sorted key
     * order, so the body and total rows, which sort the same keys, line up under them. A null GL
     * map gives just the three headings.
     */
    private void addReceiptsHeaderRecords(PdfPTable table,
            ProformaRegisterHeaderDTO proformaRegisterReceiptHeaderDTO) {
        addCell(proformaRegisterReceiptHeaderDTO.getReceiptDate(), table, 3);
        addCell(proformaRegisterReceiptHeaderDTO.getReceiptVoucherNum(), table, 3);
        addCell(proformaRegisterReceiptHeaderDTO.getReceiptParticulars(), table, 3);
        if (proformaRegisterReceiptHeaderDTO.getReceiptGLAccounts() != null) {
            HashMap glRecDescription = proformaRegisterReceiptHeaderDTO.getReceiptGLAccounts();
            // The count of receipt GL columns is kept in a field and is replaced on every
            // report.
            receiptSize = glRecDescription.size();
            ArrayList keys = new ArrayList();
            keys.addAll(glRecDescription.keySet());
            Collections.sort(keys);

            String glColumnName;
            for (Iterator itr = keys.iterator(); itr.hasNext();) {
                glColumnName = (String) itr.next();

                // Heading text is the map's value for the key, with "Amount (Rs)" on a second
                // line.
                addCell((String) glRecDescription.get(glColumnName) + "\n" + "Amount (Rs)", table, 3);
            }
        } // end of if

    }

    /**
     * Same layout as the receipt headings for the payment side: three headings plus one per
     * payment GL account in sorted key order.
     */
    private void addChargesHeaderRecords(PdfPTable table, ProformaRegisterHeaderDTO proformaRegisterChargesHeaderDTO) {
        addCell(proformaRegisterChargesHeaderDTO.getPaymentDate(), table, 3);
        addCell(proformaRegisterChargesHeaderDTO.getPaymentVoucherNum(), table, 3);
        addCell(proformaRegisterChargesHeaderDTO.getPaymentParticulars(), table, 3);
        if (proformaRegisterChargesHeaderDTO.getPaymentGLAccounts() != null) {

            HashMap glPaymentDescription = proformaRegisterChargesHeaderDTO.getPaymentGLAccounts();
            chargesSize = glPaymentDescription.size();
            ArrayList keys = new ArrayList();
            keys.addAll(glPaymentDescription.keySet());

            Collections.sort(keys);
            String glColumnName = null;
            for (Iterator itr = keys.iterator(); itr.hasNext();) {
                glColumnName = (String) itr.next();
                addCell((String) glPaymentDescription.get(glColumnName) + "\n" + "Amount (Rs)", table, 3);
            }
        } // end of if

    }

    /**
     * Each record yields one logical row, its receipt half and then its payment half, matching the
     * heading order.
     */
    private void addProformaRecords(ArrayList proformaRegisterRecords, PdfPTable table,
            ProformaRegisterHeaderDTO recHeaderDTO, ProformaRegisterHeaderDTO chgHeaderDTO) {
        for (int i = 0; i < proformaRegisterRecords.size(); i++) {
            ProformaRegisterDTO proformaRegisterDTO = (ProformaRegisterDTO) proformaRegisterRecords.get(i);
            addReceiptCells(table, proformaRegisterDTO, recHeaderDTO);
            addPaymentCells(table, proformaRegisterDTO, chgHeaderDTO);
        }
    }

    /**
     * Adds the receipt half of a record row and adds its amount to recsTotal. The amount goes in
     * the GL column whose key equals the record's receipt project key, ignoring case, and the
     * other GL columns get blanks. For example, sorted keys A and B with record key "b" give a
     * blank and then the amount. GL cells are written only when the header's account receipt type
     * is "I" and its GL map is non-null.
     */
    private void addReceiptCells(PdfPTable table,
            ProformaRegisterDTO proformaRegisterDTO, ProformaRegisterHeaderDTO recHeaderDTO) {
        try {
            addCell(proformaRegisterDTO.getReceiptDate(), table, 0);
            addCell(proformaRegisterDTO.getReceiptVoucherNum(), table, 0);
            addCell(proformaRegisterDTO.getReceiptParticulars(), table, 0);

            String projectKey = proformaRegisterDTO.getReceiptProjectKey() != null ? proformaRegisterDTO.getReceiptProjectKey() : "";
            // A null amount is treated as 0.00; otherwise the value passes through
            // Utilities.unFormatMoney before it is parsed.
            String receiptAmount = proformaRegisterDTO.getReceiptAmount() != null ? Utilities.unFormatMoney(proformaRegisterDTO.getReceiptAmount(), null) : "0.00";
            // Every row's amount adds to the running total, whatever its account type and
            // whether or not its key matched a column. The value is null-guarded to "0.00" first,
            // so missing amounts add nothing.
            recsTotal += Double.parseDouble(receiptAmount);
            // Reformatted for display only after the raw value has been added to the total.
            receiptAmount = Utilities.displayMoney(Double.parseDouble(checkSpaces(receiptAmount)));

            String accountReceiptType = recHeaderDTO.getAccountReceiptType() != null ? recHeaderDTO.getAccountReceiptType() : "";
            if (recHeaderDTO.getReceiptGLAccounts() != null && accountReceiptType.equals("I")) {
                ArrayList keys = new ArrayList();
                keys.addAll(recHeaderDTO.getReceiptGLAccounts().keySet());
                // Sorting the same keys as the headings keeps each amount under its own GL
                // heading.
                Collections.sort(keys);
                String key;
                for (Iterator itr = keys.iterator(); itr.hasNext();) {
                    key = (String) itr.next();
                    // If two keys differ only by case, both match and the amount is printed twice.
                    if (projectKey.equalsIgnoreCase(key)) {
                        addCell(receiptAmount, table, 4);
                    } else {
                        addCell("", table, 0);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Payment counterpart of addReceiptCells: adds the charges amount to chgsTotal and places it
     * in the payment GL column matching the payment project key, but only when the header's
     * account payment type is "E".
     */
    private void addPaymentCells(PdfPTable table, ProformaRegisterDTO proformaRegisterDTO, ProformaRegisterHeaderDTO chgHeaderDTO) {
        try {

            addCell(proformaRegisterDTO.getPaymentDate(), table, 0);
            addCell(proformaRegisterDTO.getPaymentVoucherNum(), table, 0);
            addCell(proformaRegisterDTO.getPaymentParticulars(), table, 0);

            String projectKey = proformaRegisterDTO.getPaymentProjectKey() != null ? proformaRegisterDTO.getPaymentProjectKey() : "";
            String chargesAmount = proformaRegisterDTO.getChargesAmount() != null ? Utilities.unFormatMoney(proformaRegisterDTO.getChargesAmount(), null) : "0.00";
            // Every row's amount counts toward the charges total, including rows with no matching
            // GL column; a null amount counts as 0.00.
            chgsTotal += Double.parseDouble(chargesAmount);
            chargesAmount = Utilities.displayMoney(Double.parseDouble(checkSpaces(chargesAmount)));

            String accountPaymentType = chgHeaderDTO.getAccountPaymentType() != null ? chgHeaderDTO.getAccountPaymentType() : "";
            if (chgHeaderDTO.getPaymentGLAccounts() != null && accountPaymentType.equals("E")) {
                ArrayList keys = new ArrayList();
                keys.addAll(chgHeaderDTO.getPaymentGLAccounts().keySet());
                Collections.sort(keys);
                String key;
                for (Iterator itr = keys.iterator(); itr.hasNext();) {
                    key = (String) itr.next();
                    if (projectKey.equalsIgnoreCase(key)) {
                        addCell(chargesAmount, table, 4);
                    } else {
                        addCell("", table, 0);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the GL-total row. For each half it adds two blank cells and a bold "Total(Rs)", then
     * one cell per GL key in sorted order. The account type at index 1 is read, but matching uses
     * only the GL key at index 2, ignoring case.
     */
    public void addReceiptChargesTotalGlAccount(ArrayList glTotalReceiptsAmount, ArrayList glTotalChargesAmount
            , PdfPTable table, ProformaRegisterHeaderDTO proformaRegisterReceiptHeaderDTO, ProformaRegisterHeaderDTO proformaRegisterChargesHeaderDTO) throws Exception {
        int cnt = 0;
        String receiptAmount = "";
        String chargesAmount = "";
        String accountType = "";
        //For Receipts

        addCell("", table, 0);
        addCell("", table, 0);
        addCell("Total(Rs)", table, 1);
        if (proformaRegisterReceiptHeaderDTO.getReceiptGLAccounts() != null) {
            HashMap glRecDescription = proformaRegisterReceiptHeaderDTO.getReceiptGLAccounts();
            int receiptHeaderSize = glRecDescription.size();
            ArrayList keys = new ArrayList();

            keys.addAll(glRecDescription.keySet());
            Collections.sort(keys);
            String glColumnName;
            Iterator itr = keys.iterator();
            boolean isAvailable = false;
            // With keys present but no total rows, the flag starts true so every GL column gets a
            // blank; the inner loop below never runs to change it.
            if (itr.hasNext() && glTotalReceiptsAmount.size() <= 0) {
                isAvailable = true;
            }

            while (itr.hasNext()) {
                glColumnName = (String) itr.next();
                // Scans the total rows for this key. A match adds the formatted amount and breaks
                // with the flag false; otherwise the flag ends true and one blank is added.
                // Example: keys A and B with one total row for A give the amount under A and a
                // blank under B.
                for (int rowIndex = 0; rowIndex < glTotalReceiptsAmount.size(); rowIndex++) {
                    ArrayList tempReceiptsAmount = (ArrayList) glTotalReceiptsAmount.get(rowIndex);
                    accountType = tempReceiptsAmount.get(1).toString();

                    if (tempReceiptsAmount != null && tempReceiptsAmount.size() > 0) {
                        if (glColumnName.equalsIgnoreCase((String) tempReceiptsAmount.get(2))) {
                            isAvailable = false;
                            // A null amount is shown as 0.00.
                            receiptAmount = tempReceiptsAmount.get(0) != null ? tempReceiptsAmount.get(0).toString() : "0.00";
                            if (receiptAmount != null) {
                                addCell(Utilities.displayMoney(Double.parseDouble(checkSpaces(String.valueOf(receiptAmount)))), table, 4);
                                isAvailable = false;
                                break;
                            }
                        }
                    }
                    // Reached only by rows that did not match, since a match breaks out first.
                    isAvailable = true;
                }
                if (isAvailable) {
                    addCell("", table, 0);
                }
            }//end of while
        }
        //For Charges
        addCell("", table, 0);
        addCell("", table, 0);
        addCell("Total(Rs)", table, 1);
        if (proformaRegisterChargesHeaderDTO.getPaymentGLAccounts() != null) {
            HashMap glPaymentDescription = proformaRegisterChargesHeaderDTO.getPaymentGLAccounts();
            int chargesHeaderSize = glPaymentDescription.size();
            ArrayList keys = new ArrayList();

            keys.addAll(glPaymentDescription.keySet());
            Collections.sort(keys);
            String glColumnName;

            Iterator itr = keys.iterator();
            boolean isAvailable = false;
            if (itr.hasNext() && glTotalChargesAmount.size() <= 0) {
                isAvailable = true;
            }
            while (itr.hasNext()) {
                glColumnName = (String) itr.next();
                for (int rowIndex = 0; rowIndex < glTotalChargesAmount.size(); rowIndex++) {
                    ArrayList tempChargesAmount = (ArrayList) glTotalChargesAmount.get(rowIndex);
                    accountType = tempChargesAmount.get(1).toString();

                    if (tempChargesAmount != null && tempChargesAmount.size() > 0) {
                        if (glColumnName.equalsIgnoreCase((String) tempChargesAmount.get(2))) {
                            isAvailable = false;
                            chargesAmount = tempChargesAmount.get(0) != null ? tempChargesAmount.get(0).toString() : "0.00";
                            if (chargesAmount != null) {
                                addCell(Utilities.displayMoney(Double.parseDouble(checkSpaces(String.valueOf(chargesAmount)))), table, 4);
                                isAvailable = false;
                                break;
                            }
                        }
                    }
                    isAvailable = true;
                }
                if (isAvailable) {
                    addCell("", table, 0);
                }
            }//end of while
        }
    }

    /**
     * Counts the rows of glTotalAmount whose account type at index 1 equals strAccountType,
     * ignoring case, and compares that count with the number of GL headings for the same side ("I"
     * for receipts, "E" for payments). It returns the heading count when more rows match than
     * headings exist, the difference when fewer match, and 0 when they are equal or for any other
     * type. Example: 5 receipt headings and 2 "I" rows give 3; 7 "I" rows give 5.
     */
    public int addEmptyColumns(ArrayList glTotalAmount, ProformaRegisterHeaderDTO proformaRegisterHeaderDTO, String strAccountType) {
        int glAccountCnt = 0;
        int receiptHeaderSize = 0;
        int chargesHeaderSize = 0;
        String accountType = "";
        // A null or empty list leaves the count at 0, so the full heading count is returned.
        if (glTotalAmount != null && glTotalAmount.size() > 0) {
            for (int rowIndex = 0; rowIndex < glTotalAmount.size(); rowIndex++) {
                ArrayList tempGLAmount = (ArrayList) glTotalAmount.get(rowIndex);
                accountType = tempGLAmount.get(1).toString();
                if (tempGLAmount != null && tempGLAmount.size() > 0 && accountType.equalsIgnoreCase(strAccountType)) {
                    glAccountCnt++;
                }
            }
        }
        ArrayList keys = new ArrayList();
        if (strAccountType.equalsIgnoreCase("I")) {
            if (proformaRegisterHeaderDTO.getReceiptGLAccounts() != null) {
                keys.addAll(proformaRegisterHeaderDTO.getReceiptGLAccounts().keySet());
                receiptHeaderSize = keys.size();
            }
        } else if (strAccountType.equalsIgnoreCase("E")) {
            if (proformaRegisterHeaderDTO.getPaymentGLAccounts() != null) {
                keys.addAll(proformaRegisterHeaderDTO.getPaymentGLAccounts().keySet());
                chargesHeaderSize = keys.size();
            }
        }

        if (strAccountType.equalsIgnoreCase("I") && glAccountCnt > receiptHeaderSize) {
            return receiptHeaderSize;
        } else if (strAccountType.equalsIgnoreCase("I") && glAccountCnt < receiptHeaderSize) {
            return receiptHeaderSize - glAccountCnt;
        } else if (strAccountType.equalsIgnoreCase("E") && glAccountCnt > chargesHeaderSize) {
            return chargesHeaderSize;
        } else if (strAccountType.equalsIgnoreCase("E") && glAccountCnt < chargesHeaderSize) {
            return chargesHeaderSize - glAccountCnt;
        } else {
            return 0;
        }
    }

    /**
     * Builds the consolidated row from the totals passed in, which shadow the fields of the same
     * name. Each half is a 3-column bold label, then blank cells, then the total in the last GL
     * column.
     */
    private void addReceiptChargesConsolidatedAmount(double recsTotal, double chgsTotal, int columnCount,
            PdfPTable pTable, ProformaRegisterHeaderDTO proformaRegisterReceiptHeaderDTO, ProformaRegisterHeaderDTO proformaRegisterChargesHeaderDTO) {
        ArrayList receiptsKeys = new ArrayList();
        ArrayList chargesKeys = new ArrayList();
        int receiptHeaderSize = 0;
        int chargesHeaderSize = 0;
        int whereToPrint = 0;
        //For Receipts
        if (proformaRegisterReceiptHeaderDTO.getReceiptGLAccounts() != null) {

            receiptsKeys.addAll(proformaRegisterReceiptHeaderDTO.getReceiptGLAccounts().keySet());
            receiptHeaderSize = receiptsKeys.size();
        }

        if (proformaRegisterChargesHeaderDTO.getPaymentGLAccounts() != null) {

            chargesKeys.addAll(proformaRegisterChargesHeaderDTO.getPaymentGLAccounts().keySet());
            chargesHeaderSize = chargesKeys.size();
        }

        PdfPCell pCellReceiptHeading = new PdfPCell(new Phrase("Total Receipts(Rs)", columnHeadingFont));
        pCellReceiptHeading.setVerticalAlignment(Element.ALIGN_CENTER);
        pCellReceiptHeading.setHorizontalAlignment(Element.ALIGN_RIGHT);
        pCellReceiptHeading.setBorderWidth(0);
        pCellReceiptHeading.setColspan(3);
        pTable.addCell(pCellReceiptHeading);

        // With n GL columns, n-1 blanks come before the total so it sits in the last one; with
        // none, the total cell takes one column beyond the label.
        if (receiptHeaderSize > 0) {
            whereToPrint = receiptHeaderSize - 1;
            for (int recCnt = 0; recCnt < whereToPrint; recCnt++) {
                pCellReceiptHeading = new PdfPCell(new Phrase("", columnHeadingFont));
                pCellReceiptHeading.setVerticalAlignment(Element.ALIGN_CENTER);
                pCellReceiptHeading.setHorizontalAlignment(Element.ALIGN_RIGHT);
                pCellReceiptHeading.setBorderWidth(0);
                pTable.addCell(pCellReceiptHeading);
            }
        }
        // Only positive totals are printed; zero or negative totals leave a blank cell.
        // String.valueOf of a double is never blank, so checkSpaces here only trims.
        if (Double.parseDouble(checkSpaces(String.valueOf(recsTotal))) > 0) {
            PdfPCell pCellReceiptAmount = new PdfPCell(new Phrase(Utilities.displayMoney(Double.parseDouble(checkSpaces(String.valueOf(recsTotal)))), columnFont));
            pCellReceiptAmount.setHorizontalAlignment(Element.ALIGN_RIGHT);
            pCellReceiptAmount.setVerticalAlignment(Element.ALIGN_CENTER);
            pCellReceiptAmount.setBorderWidth(0);
            pTable.addCell(pCellReceiptAmount);
        } else {
            pCellReceiptHeading = new PdfPCell(new Phrase("", columnHeadingFont));
            pCellReceiptHeading.setVerticalAlignment(Element.ALIGN_CENTER);
            pCellReceiptHeading.setHorizontalAlignment(Element.ALIGN_RIGHT);
            pCellReceiptHeading.setBorderWidth(0);
            pTable.addCell(pCellReceiptHeading);
        }

        //For Charges

        if (receiptHeaderSize > 0) {
            PdfPCell pCellPaymentHeading = new PdfPCell(new Phrase("Total Charges(Rs)", columnHeadingFont));
            pCellPaymentHeading.setVerticalAlignment(Element.ALIGN_CENTER);
            pCellPaymentHeading.setHorizontalAlignment(Element.ALIGN_RIGHT);
            pCellPaymentHeading.setBorderWidth(0);
            pCellPaymentHeading.setColspan(3);
            pTable.addCell(pCellPaymentHeading);
        } else {
            PdfPCell pCellPaymentHeading = new PdfPCell(new Phrase("Total Charges(Rs)", columnHeadingFont));
            pCellPaymentHeading.setVerticalAlignment(Element.ALIGN_CENTER);
            pCellPaymentHeading.setHorizontalAlignment(Element.ALIGN_RIGHT);
            pCellPaymentHeading.setBorderWidth(0);
            pCellPaymentHeading.setColspan(2);
            pTable.addCell(pCellPaymentHeading);
        }
        // Same placement for charges: chargesHeaderSize-1 blanks, then the total in the last GL
        // column.
        if (chargesHeaderSize > 0) {
            whereToPrint = chargesHeaderSize - 1;
            for (int chgCnt = 0; chgCnt < whereToPrint; chgCnt++) {
                PdfPCell pCellPaymentHeading = new PdfPCell(new Phrase("", columnHeadingFont));
                pCellPaymentHeading.setVerticalAlignment(Element.ALIGN_CENTER);
                pCellPaymentHeading.setHorizontalAlignment(Element.ALIGN_RIGHT);
                pCellPaymentHeading.setBorderWidth(0);
                pTable.addCell(pCellPaymentHeading);
            }
        }
        if (Double.parseDouble(checkSpaces(String.valueOf(chgsTotal))) > 0) {
            PdfPCell pCellpaymentAmount = new PdfPCell(new Phrase(Utilities.displayMoney(Double.parseDouble(checkSpaces(String.valueOf(chgsTotal)))), columnFont));
            pCellpaymentAmount.setVerticalAlignment(Element.ALIGN_CENTER);
            pCellpaymentAmount.setHorizontalAlignment(Element.ALIGN_RIGHT);
            pCellpaymentAmount.setBorderWidth(0);
            pTable.addCell(pCellpaymentAmount);
        } else {
            PdfPCell pCellPaymentHeading = new PdfPCell(new Phrase("", columnHeadingFont));
            pCellPaymentHeading.setVerticalAlignment(Element.ALIGN_CENTER);
            pCellPaymentHeading.setHorizontalAlignment(Element.ALIGN_RIGHT);
            pCellPaymentHeading.setBorderWidth(0);
            pTable.addCell(pCellPaymentHeading);
        }

    }

    // flagValue picks the font and horizontal alignment of the cell
    private void addCell(String cellValue, PdfPTable table, int flagValue) {
        // The empty cell is kept for any flag outside 0 to 4, so a cell is still added and the row
        // keeps its column count.
        PdfPCell cell = new PdfPCell();
        // 0 is normal font, left; 1 is bold, right; 2 and 3 are bold, centred; 4 is normal font,
        // right, and is used for amounts. A null value prints as empty.
        if (flagValue == 0) {
            cell = new PdfPCell(new Phrase(cellValue != null ? cellValue : "", columnFont));
            cell.setHorizontalAlignment(Element.ALIGN_LEFT);
        } else if (flagValue == 1) {
            cell = new PdfPCell(new Phrase(cellValue != null ? cellValue : "", columnHeadingFont));
            cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
        } else if (flagValue == 2) {
            cell = new PdfPCell(new Phrase(cellValue != null ? cellValue : "", columnHeadingFont));
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        } else if (flagValue == 3) {
            cell = new PdfPCell(new Phrase(cellValue != null ? cellValue : "", columnHeadingFont));
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        } else if (flagValue == 4) {
            cell = new PdfPCell(new Phrase(cellValue != null ? cellValue : "", columnFont));
            cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
        }
        table.addCell(cell);
    }

    /**
     * Trims the input and turns an empty result into a newline; data must be non-null. Callers
     * pass the result to Double.parseDouble, which rejects a newline-only string with
     * NumberFormatException, so blank amounts still fail there.
     */
    public String checkSpaces(String data) {

        data = data.trim();
        if (data.length() <= 0) {
            data = "\n";
        }

        return data;

    }

}
