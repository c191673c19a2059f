package com.htc.iia.purchase.ib;

public class DocumentStageIB {
}
