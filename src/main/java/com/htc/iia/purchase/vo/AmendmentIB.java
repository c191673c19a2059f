package com.htc.iia.purchase.vo;

public class AmendmentIB {
}
