/*
 * Static factory of named DynamicJasper Style objects for ordinary reports: detail and money
 * cells, group headers and footers, column headers, titles and subtitles, totals, a hidden style
 * and a generated-on label. Each method creates a new Style with the caller's name and sets only a
 * few properties, leaving the rest at library defaults. No state is shared, so the methods are
 * independent and can be called in any order.
 */
package com.htc.iia.framework.dynamicjasper.style;

import ar.com.fdvs.dj.domain.Style;
import ar.com.fdvs.dj.domain.constants.Border;
import ar.com.fdvs.dj.domain.constants.Font;
import ar.com.fdvs.dj.domain.constants.HorizontalAlign;
import ar.com.fdvs.dj.domain.constants.Transparency;
import ar.com.fdvs.dj.domain.constants.VerticalAlign;

import java.awt.Color;

public class StyleFactory {

	public static Style createDetailStyle(String name) {
		Style detailStyle = new Style(name);
		// Bottom-aligned with a thin border on all four sides; horizontal alignment stays at the
		// default.
		detailStyle.setVerticalAlign(VerticalAlign.BOTTOM);
		detailStyle.setBorder(Border.THIN());
		return detailStyle;
	}

	public static Style createDetailMoneyStyle(String name) {
		Style detailStyle = new Style(name);
		detailStyle.setVerticalAlign(VerticalAlign.BOTTOM);
		// Adds right alignment so amounts line up; no number pattern is set, so formatting is left
		// to the column.
		detailStyle.setHorizontalAlign(HorizontalAlign.RIGHT);
		detailStyle.setBorder(Border.THIN());
		return detailStyle;
	}

	public static Style createGroupTileStyle(String name) {
		Style groupTitleStyle = new Style(name);
		groupTitleStyle.setFont(Font.ARIAL_BIG);
		// Gray fill with white text; JasperReports paints a background color only when the mode is
		// opaque, which the transparency call sets.
		groupTitleStyle.setBackgroundColor(Color.GRAY);
		groupTitleStyle.setTextColor(Color.white);
		groupTitleStyle.setTransparency(Transparency.OPAQUE);
		return groupTitleStyle;
	}

	public static Style createGroupDetailStyle(String name) {
		Style style = new Style(name);
		style.setFont(Font.ARIAL_BIG_BOLD);
		// Bold big Arial with only a bottom border, separating the group heading from the rows
		// below.
		style.setBorderBottom(Border.THIN());
		style.setVerticalAlign(VerticalAlign.TOP);
		return style;
	}

	public static Style createHeaderStyle(String name) {
		Style headerStyle = new Style(name);
		headerStyle.setFont(Font.ARIAL_MEDIUM_BOLD);
		// Gray fill, white bold text and a full thin border; opacity is set so the gray is
		// painted.
		headerStyle.setBackgroundColor(Color.GRAY);
		headerStyle.setTextColor(Color.white);
		headerStyle.setBorder(Border.THIN());
		headerStyle.setHorizontalAlign(HorizontalAlign.LEFT);
		headerStyle.setVerticalAlign(VerticalAlign.MIDDLE);
		headerStyle.setTransparency(Transparency.OPAQUE);
		return headerStyle;
	}

	public static Style createHeaderStyle2(String name) {
		Style headerStyle = new Style(name);
		headerStyle.setFont(Font.ARIAL_MEDIUM_BOLD);
		// Centered, bottom border only and gray fill; no text color is set, so text keeps the
		// default color.
		headerStyle.setHorizontalAlign(HorizontalAlign.CENTER);

		headerStyle.setBorderBottom(Border.THIN());
		headerStyle.setVerticalAlign(VerticalAlign.MIDDLE);

		headerStyle.setBackgroundColor(Color.GRAY);
		headerStyle.setTransparency(Transparency.OPAQUE);
		return headerStyle;
	}

	public static Style createGroupVariableStyle(String name) {
		Style style = new Style(name);
		style.setFont(Font.ARIAL_MEDIUM_BOLD);
		// A top border separates footer values from the rows above; RGB (50, 50, 150) is a dark
		// blue.
		style.setBorderTop(Border.THIN());
		style.setHorizontalAlign(HorizontalAlign.RIGHT);
		style.setVerticalAlign(VerticalAlign.MIDDLE);
		style.setTextColor(new Color(50, 50, 150));
		return style;
	}

	public static Style createGroup2VariableStyle(String name) {
		Style style = new Style(name);
		style.setFont(Font.ARIAL_MEDIUM_BOLD);
		// Full border with an opaque gray fill, right-aligned bold text.
		style.setBorder(Border.THIN());
		style.setHorizontalAlign(HorizontalAlign.RIGHT);
		style.setVerticalAlign(VerticalAlign.MIDDLE);

		style.setBackgroundColor(Color.GRAY);
		style.setTransparency(Transparency.OPAQUE);
		return style;
	}

	/**
	 * Estilo que define el titulo principal del reporte
	 */

	public static Style createTitleStyle(String name) {
		// The font is set twice; the second call replaces the 12-point bold Arial, so
		// ARIAL_BIG_BOLD is what the title uses.
		Style titleStyle = new Style(name);
		titleStyle.setFont(new Font(12, "Arial", true));
		titleStyle.setHorizontalAlign(HorizontalAlign.CENTER);
		titleStyle.setFont(Font.ARIAL_BIG_BOLD);
		
		
		
		return titleStyle;
	}

	public static Style createTransaparentColumn(String name) {
		Style headerStyle = new Style(name);
		headerStyle.setFont(Font.ARIAL_MEDIUM_BOLD);
		headerStyle.setHorizontalAlign(HorizontalAlign.CENTER);
		headerStyle.setVerticalAlign(VerticalAlign.MIDDLE);
		// Both transparency calls mark the style transparent, so the white background is not
		// painted and the green text shows over whatever lies beneath.
		headerStyle.setTextColor(Color.GREEN);
		headerStyle.setBackgroundColor(Color.WHITE);

		headerStyle.setTransparency(Transparency.TRANSPARENT);
		
		headerStyle.setTransparent(true);
		return headerStyle;
	}

	public static Style createTotalMoneyStyle(String name) {
		Style totalAmountStyle = new Style(name);
		// Top-aligned, right-aligned bold Verdana with a full thin border.
		totalAmountStyle.setVerticalAlign(VerticalAlign.TOP);
		totalAmountStyle.setHorizontalAlign(HorizontalAlign.RIGHT);
		totalAmountStyle.setBorder(Border.THIN());
		totalAmountStyle.setFont(Font.VERDANA_MEDIUM_BOLD);
		return totalAmountStyle;
	}
	
	public static Style createSubTitleStyle(String name) {
		Style titleStyle = new Style(name);
		System.out.println("wwwwwwww");
		// As in the title style, the second font call wins, so ARIAL_MEDIUM_BOLD applies rather
		// than 10-point Arial.
		titleStyle.setFont(new Font(10, "Arial", true));
		titleStyle.setHorizontalAlign(HorizontalAlign.CENTER);
		titleStyle.setFont(Font.ARIAL_MEDIUM_BOLD);
		return titleStyle;
	}
	
public static Style createHeaderStyleNew(String name) {
	Style titleStyleNew = new Style(name);
	// 14-point bold black Arial, centered both ways.
	titleStyleNew.setHorizontalAlign(HorizontalAlign.CENTER);
	titleStyleNew.setVerticalAlign(VerticalAlign.MIDDLE);
	titleStyleNew.setFont(new Font(14, "Arial", true));
	titleStyleNew.setTextColor(Color.black);
	
	return titleStyleNew;
}
public static Style createSubTitleStyleNew(String name) {
	Style subStyleNew = new Style(name);
	// 12-point bold black Arial, centered and bottom-aligned.
	subStyleNew.setHorizontalAlign(HorizontalAlign.CENTER);
	subStyleNew.setVerticalAlign(VerticalAlign.BOTTOM);
	subStyleNew.setFont(new Font(12, "Arial", true));
	subStyleNew.setTextColor(Color.black);
	
	return subStyleNew;
}

public static Style createHiddenStyle(String name) {
	Style hiddenStyle = new Style(name);
	// White text with no background set, so values print but stay unseen on a white page.
	hiddenStyle.setVerticalAlign(VerticalAlign.TOP);
	hiddenStyle.setTextColor(Color.WHITE);
	return hiddenStyle;
}

public static Style createGeneratedOnStyle(String name) {
	Style generatedOnStyle = new Style(name);
	// Blue text placed top-right.
	generatedOnStyle.setTextColor(Color.BLUE);
	generatedOnStyle.setVerticalAlign(VerticalAlign.TOP);
	generatedOnStyle.setHorizontalAlign(HorizontalAlign.RIGHT);
	return generatedOnStyle;
}
public static Style createCashBookSubTitleStyle(String name) {
	Style titleStyle = new Style(name);
	// Left-aligned 12-point bold Verdana.
	titleStyle.setHorizontalAlign(HorizontalAlign.LEFT);
	titleStyle.setFont(new Font(12, "Verdana", true));
	return titleStyle;
}
public static Style groupHeaderStyle(String name) {
	
	// Visible black bold text with a full border, despite the local variable's name.
	Style hiddenStyle = new Style(name);
	hiddenStyle.setVerticalAlign(VerticalAlign.BOTTOM);
	hiddenStyle.setTextColor(Color.black);
	hiddenStyle.setFont(Font.ARIAL_MEDIUM_BOLD);
	hiddenStyle.setBorder(Border.THIN());
	
	return hiddenStyle;
}

public static Style groupVariablesStyle(String name) {
	// Right-aligned bold black text with a full thin border, bottom-aligned.
	Style groupVariablesStyle = new Style(name);
	groupVariablesStyle.setFont(Font.ARIAL_MEDIUM_BOLD);
	groupVariablesStyle.setTextColor(Color.black);
	groupVariablesStyle.setHorizontalAlign(HorizontalAlign.RIGHT);
	groupVariablesStyle.setVerticalAlign(VerticalAlign.BOTTOM);
	groupVariablesStyle.setBorder(Border.THIN());
	
	return groupVariablesStyle;
}

public static Style createTotalDetailMoneyStyle(String name) {
	// Same as createDetailMoneyStyle with a bold Arial font added.
	Style detailStyle = new Style(name);
	detailStyle.setVerticalAlign(VerticalAlign.BOTTOM);
	detailStyle.setHorizontalAlign(HorizontalAlign.RIGHT);
	detailStyle.setBorder(Border.THIN());
	detailStyle.setFont(Font.ARIAL_MEDIUM_BOLD);
	
	return detailStyle;
}

public static Style createTotalMoneyStyle2(String name) {
	// Matches createTotalMoneyStyle except that it uses bold Arial instead of Verdana.
	Style totalAmountStyle = new Style(name);
	totalAmountStyle.setVerticalAlign(VerticalAlign.TOP);
	totalAmountStyle.setHorizontalAlign(HorizontalAlign.RIGHT);
	totalAmountStyle.setBorder(Border.THIN());
	totalAmountStyle.setFont(Font.ARIAL_MEDIUM_BOLD);
	return totalAmountStyle;
}

}
