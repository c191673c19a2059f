package com.htc.iia.purchase.stores.co.parser;

public class DocumentDependencyParser {
}
