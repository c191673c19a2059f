/*
 * Carries report layout and printing settings: a mode and tree style, start and table levels,
 * header, footer and header band text, line spacing, orientation, paper size, and a count of
 * report pages across a page. It also holds on/off switches for sort, filter, date, footer, page
 * numbers, totals, filter suppression and writing to file. Each setting has a plain setter and
 * getter with no checks. The audit methods from Valuable keep nothing and return null.
 */
package com.htc.grt.vr.report.rd.vo;

import com.htc.iia.framework.Valuable;

import java.sql.Timestamp;

public class ReportInfoVO implements Valuable {

    /**
     * String settings default to null, int settings to 0 and boolean switches to false, so reading
     * an unset switch reports it off rather than failing.
     */
    private String mode;
    private String treeStyle;
    /**
     * No range is enforced on the levels, spacing or page count; negative or zero values are
     * stored as given.
     */
    private int startLevel;
    private int tableLevel;
    private String header;
    private String footer;
    private boolean isFooterEnabled;
    private int lineSpacing;
    private boolean supressFilterEnabled;
    private boolean printTotalEnabled;
    private boolean printReportToFileEnabled;
    private String headerBands;
    private String orientation;
    private String paperSize;
    private boolean isSortEnabled;
    private boolean isFilterEnabled;
    private boolean isDateEnabled;
    private boolean isPageNosRequired;
    private int     reportPagesAcrossPage;

    @Override
    public String getCompanyID() {
        return null;
    }

    @Override
    public Timestamp getDateCreated() {
        return null;
    }

    @Override
    public Timestamp getDateModified() {
        return null;
    }

    @Override
    public String getUserCreated() {
        return null;
    }

    @Override
    public String getUserModified() {
        return null;
    }

    /**
     * The audit setters below have empty bodies, so values passed through the Valuable interface
     * are discarded.
     */
    @Override
    public void setCompanyID(String company_id) {
    }

    @Override
    public void setDateCreated(Timestamp date_created) {
    }

    @Override
    public void setDateModified(Timestamp date_modified) {
    }

    @Override
    public void setUserCreated(String user_created) {
    }

    @Override
    public void setUserModified(String user_modified) {
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getMode() {
        return mode;
    }

    public void setTreeStyle(String treeStyle) {
        this.treeStyle = treeStyle;
    }

    public String getTreeStyle() {
        return treeStyle;
    }

    public void setStartLevel(int startLevel) {
        this.startLevel = startLevel;
    }

    public int getStartLevel() {
        return startLevel;
    }

    public void setTableLevel(int tableLevel) {
        this.tableLevel = tableLevel;
    }

    public int getTableLevel() {
        return tableLevel;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getHeader() {
        return header;
    }

    public void setLineSpacing(int lineSpacing) {
        this.lineSpacing = lineSpacing;
    }

    public int getLineSpacing() {
        return lineSpacing;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public String getFooter() {
        return footer;
    }

    public void setIsSortEnabled(boolean isSortEnabled) {
        this.isSortEnabled = isSortEnabled;
    }

    /**
     * Boolean switches are read through get... methods rather than is..., so JavaBeans
     * introspection, which accepts get for booleans, sees properties named like isSortEnabled and
     * supressFilterEnabled.
     */
    public boolean getIsSortEnabled() {
        return isSortEnabled;
    }

    public void setIsFilterEnabled(boolean isFilterEnabled) {
        this.isFilterEnabled = isFilterEnabled;
    }

    public boolean getIsFilterEnabled() {
        return isFilterEnabled;
    }

    public void setIsDateEnabled(boolean isDateEnabled) {
        this.isDateEnabled = isDateEnabled;
    }

    public void setIsFooterEnabled(boolean isFooterEnabled) {
        this.isFooterEnabled = isFooterEnabled;
    }

    public boolean getIsFooterEnabled() {
        return isFooterEnabled;
    }

    public void setSupressFilterEnabled(boolean supressFilterEnabled) {
        this.supressFilterEnabled = supressFilterEnabled;
    }

    public boolean getSupressFilterEnabled() {
        return supressFilterEnabled;
    }

    public void setPrintTotalEnabled(boolean printTotalEnabled) {
        this.printTotalEnabled = printTotalEnabled;
    }

    public boolean getPrintTotalEnabled() {
        return printTotalEnabled;
    }

    public void setPrintReportToFileEnabled(boolean printReportToFileEnabled) {
        this.printReportToFileEnabled = printReportToFileEnabled;
    }

    public boolean getPrintReportToFileEnabled() {
        return printReportToFileEnabled;
    }

    public boolean getIsDateEnabled() {
        return isDateEnabled;
    }

    /**
     * Header band text is kept as one String; nothing here parses or splits it.
     */
    public void setHeaderBands(String headerBands) {
        this.headerBands = headerBands;
    }

    public String getHeaderBands() {
        return headerBands;
    }

    /**
     * Orientation and paper size are free Strings; no set of allowed values is checked here.
     */
    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    public String getOrientation() {
        return orientation;
    }

    public void setPaperSize(String paperSize) {
        this.paperSize = paperSize;
    }

    public String getPaperSize() {
        return paperSize;
    }

    public void setIsPageNosRequired(boolean isPageNosRequired){
        this.isPageNosRequired = isPageNosRequired;
    }

    public boolean getIsPageNosRequired(){
        return isPageNosRequired;
    }

    /**
     * Stored as given with no lower bound; 0, the default when never set, is returned unchanged.
     */
    public void setReportPagesAcrossPage(int reportPagesAcrossPage){
        this.reportPagesAcrossPage = reportPagesAcrossPage;

    }

    public int getReportPagesAcrossPage(){
        return reportPagesAcrossPage;
    }
}
