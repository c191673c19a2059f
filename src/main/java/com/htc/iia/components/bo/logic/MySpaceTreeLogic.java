/*
 * Generates a script block that builds a client-side folder tree of My Space document types.
 * buildTree runs two named queries, one for top-level prefix folders and one for document types.
 * For each prefix row it calls createNodes, which emits that folder and every child row whose
 * parent name matches it. When the session holds a documentTypeSK, the script ends by highlighting
 * that node.
 */
package com.htc.iia.components.bo.logic;

import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpSession;

public class MySpaceTreeLogic {
    
    public String buildTree(HttpSession session) throws Exception {
        String documentTypeSk =(String)session.getAttribute("documentTypeSK") ;
        StringBuffer treeviewCode = new StringBuffer("<script>");
        ArrayList row = null;
        String parentNode;
        ArrayList childList = null;
        ArrayList parentNodeList = null;
        HashMap hMapParams = new HashMap();
        // Both queries run with the same empty parameter map. The full child list is passed to
        // every createNodes call and scanned once per folder.
        parentNodeList = QueryManager.executeQuery("MySpacePrefixSQL", hMapParams);
        childList = QueryManager.executeQuery("MySpaceSQL", hMapParams);
        for(int count =0;count < parentNodeList.size();count++){            
           // The root is emitted only before the first folder, so when there are no prefix rows no
           // root declaration is written.
           if(count == 0){                
            treeviewCode.append("foldersTree = gFld(\""+"My Space"+"\");\n");
        }
        row = (ArrayList)parentNodeList.get(count);
        parentNode = (String)row.get(0);
            createNodes(parentNode,childList,treeviewCode,count);
        }
        treeviewCode.append("foldersTree.treeID = \"L1\";\nfoldersTree.xID = \"bigtree"+"\";");
        // The highlight target is named Obj plus the session key, which matches the variable names
        // that createNodes gives to child nodes.
        if(documentTypeSk != null){
         treeviewCode.append("highlightObjLink(Obj"+documentTypeSk+");\n");
        }
        treeviewCode.append("</script>");
        return treeviewCode.toString();
    }
    
    /**
     * Replaces double quotes with &quot; so a label cannot end the JavaScript string it is written
     * into; values that Utilities.isNull reports as null pass through unchanged.
     */
    private String replaceString(String stringValue) {
        if(!Utilities.isNull(stringValue)){
            stringValue = stringValue.replaceAll("\"","&quot;");
        }
        return stringValue;    
    }
    
    private void createNodes(String parentNode,ArrayList<? extends Object> childList,StringBuffer treeviewCode,int count){
        ArrayList<? extends Object> child = null;
        String currentNode;
        String code;
        // Prefix folders are named by position (PrefixFld0, PrefixFld1, ...), while children are
        // named Obj plus their key.
        String parent = "PrefixFld"+count;
        treeviewCode.append(parent);
        treeviewCode.append(" = gFld(\""+replaceString(parentNode)+"\");\n");
        treeviewCode.append(parent+".xID = \""+ count +"\";\n");
        treeviewCode.append("foldersTree.addChild("+parent+");\n");
        for(int i = 0;i < childList.size();i++){
            child = (ArrayList<? extends Object>)childList.get(i);
            // Child rows are read as column 0 key, 1 label, 2 parent prefix name and 3 code. The
            // match upper-cases only the folder name, so column 2 must already be upper case.
            // Example: folder "Leave" at count 1 becomes PrefixFld1, and row (7, Form, LEAVE, X)
            // adds Obj7 linking to /mySpace.do?command=init&document_type_sk=7&code=X.
            if(parentNode.toUpperCase().equals((String)child.get(2))){
                currentNode = (String)child.get(0);
                code = (String)child.get(3);
                // NO_DUE_CERTIFICATE documents link to their own action instead of the generic My
                // Space page.
                if("NO_DUE_CERTIFICATE".equals(code)){
                    treeviewCode.append("Obj"+currentNode);
                    treeviewCode.append(" = gFld(\""+replaceString((String)child.get(1))+"\", \"/nodueCertificateAction.do?Cmd=MySpace"+"\");\n");
                    treeviewCode.append("Obj"+currentNode+".xID = \""+ currentNode +"\";\n");
                    treeviewCode.append(parent + ".addChild(" + "Obj"+currentNode +");\n");
                }else{
                    treeviewCode.append("Obj"+currentNode);
                    treeviewCode.append(" = gFld(\""+replaceString((String)child.get(1))+"\", \"/mySpace.do?command=init&document_type_sk="+currentNode+"&code="+code+"\");\n");
                    treeviewCode.append("Obj"+currentNode+".xID = \""+ currentNode +"\";\n");
                    treeviewCode.append(parent + ".addChild(" + "Obj"+currentNode +");\n");
                }
            }
        }
    }
}
