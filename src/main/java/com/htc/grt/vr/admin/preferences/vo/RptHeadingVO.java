/*
 * Carries the layout settings of one report heading as a plain bean: font, size, colour,
 * alignment, line spacing and style flags, plus page settings and the keys tying it to a company,
 * report, report group, field, column and preferences. Setters store their argument as given and
 * getters return it unchanged, so nothing here checks that the values fit together or lie in any
 * range. Numeric settings and keys are Long wrappers and all start null.
 */
package com.htc.grt.vr.admin.preferences.vo;

import com.htc.iia.framework.Valuable;
import java.sql.Timestamp;

public class RptHeadingVO implements Valuable {

	/**
	 * Read only by Java serialization; changing it makes instances written with the old value fail
	 * to read back.
	 */
	private static final long serialVersionUID = 1L;

	private String alignment;

	/**
	 * bold, italic and underLine are free Strings, not booleans, so any text is accepted and the
	 * meaning of each value is settled only by the code that reads them.
	 */
	private String bold;

	private String colour;

	private Long columnSK;

	private String companyID;

	/**
	 * companySK is a Long here, while PreferenceVO keeps companySK as a String; copying between
	 * them needs a conversion such as Long.valueOf, which throws NumberFormatException on
	 * non-numeric text.
	 */
	private Long companySK;

	private Timestamp dateCreated;

	private Timestamp dateModified;

	private String font;

	/**
	 * fontSize and lineSpace are Long wrappers; unboxing one that was never set, as in long size =
	 * vo.getFontSize(), throws NullPointerException.
	 */
	private Long fontSize;

	private String headerFooterFlag;

	private Long headingSK;

	private String italic;

	private Long lineSpace;

	private String orientation;

	private String pageFormat;

	private String paperSize;

	/**
	 * preferenceSK and preferenceSKRefer are separate keys with no link kept between them here;
	 * setting one leaves the other unchanged.
	 */
	private Long preferenceSK;

	private Long preferenceSKRefer;

	private Long reportFieldSK;

	private Long reportGroupSK;

	private Long reportSK;

	/**
	 * sortOrder is a Long here, so it orders numerically (9 before 10), unlike the String
	 * sortOrder of PreferenceVO.
	 */
	private Long sortOrder;

	private String title;

	private String underLine;

	private String userCreated;

	private String userModified;

	public String getAlignment() {
		return alignment;
	}

	public void setAlignment(String alignment) {
		this.alignment = alignment;
	}

	public String getBold() {
		return bold;
	}

	public void setBold(String bold) {
		this.bold = bold;
	}

	public String getColour() {
		return colour;
	}

	public void setColour(String colour) {
		this.colour = colour;
	}

	public Long getColumnSK() {
		return columnSK;
	}

	public void setColumnSK(Long columnSK) {
		this.columnSK = columnSK;
	}

	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	public Long getCompanySK() {
		return companySK;
	}

	public void setCompanySK(Long companySK) {
		this.companySK = companySK;
	}

	public Timestamp getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}

	/**
	 * Returns the stored mutable Timestamp, not a copy, so a caller changing it changes this bean.
	 */
	public Timestamp getDateModified() {
		return dateModified;
	}

	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}

	public String getFont() {
		return font;
	}

	public void setFont(String font) {
		this.font = font;
	}

	public Long getFontSize() {
		return fontSize;
	}

	public void setFontSize(Long fontSize) {
		this.fontSize = fontSize;
	}

	public String getHeaderFooterFlag() {
		return headerFooterFlag;
	}

	public void setHeaderFooterFlag(String headerFooterFlag) {
		this.headerFooterFlag = headerFooterFlag;
	}

	public Long getHeadingSK() {
		return headingSK;
	}

	public void setHeadingSK(Long headingSK) {
		this.headingSK = headingSK;
	}

	public String getItalic() {
		return italic;
	}

	public void setItalic(String italic) {
		this.italic = italic;
	}

	public Long getLineSpace() {
		return lineSpace;
	}

	public void setLineSpace(Long lineSpace) {
		this.lineSpace = lineSpace;
	}

	public String getOrientation() {
		return orientation;
	}

	public void setOrientation(String orientation) {
		this.orientation = orientation;
	}

	public String getPageFormat() {
		return pageFormat;
	}

	public void setPageFormat(String pageFormat) {
		this.pageFormat = pageFormat;
	}

	public String getPaperSize() {
		return paperSize;
	}

	public void setPaperSize(String paperSize) {
		this.paperSize = paperSize;
	}

	public Long getPreferenceSK() {
		return preferenceSK;
	}

	public void setPreferenceSK(Long preferenceSK) {
		this.preferenceSK = preferenceSK;
	}

	public Long getPreferenceSKRefer() {
		return preferenceSKRefer;
	}

	public void setPreferenceSKRefer(Long preferenceSKRefer) {
		this.preferenceSKRefer = preferenceSKRefer;
	}

	public Long getReportFieldSK() {
		return reportFieldSK;
	}

	public void setReportFieldSK(Long reportFieldSK) {
		this.reportFieldSK = reportFieldSK;
	}

	public Long getReportGroupSK() {
		return reportGroupSK;
	}

	public void setReportGroupSK(Long reportGroupSK) {
		this.reportGroupSK = reportGroupSK;
	}

	public Long getReportSK() {
		return reportSK;
	}

	public void setReportSK(Long reportSK) {
		this.reportSK = reportSK;
	}

	public Long getSortOrder() {
		return sortOrder;
	}

	public void setSortOrder(Long sortOrder) {
		this.sortOrder = sortOrder;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getUnderLine() {
		return underLine;
	}

	public void setUnderLine(String underLine) {
		this.underLine = underLine;
	}

	public String getUserCreated() {
		return userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	public String getUserModified() {
		return userModified;
	}

	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}
}
