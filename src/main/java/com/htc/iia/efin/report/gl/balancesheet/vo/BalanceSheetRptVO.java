package com.htc.iia.efin.report.gl.balancesheet.vo;

public class BalanceSheetRptVO implements java.io.Serializable {
}
