package com.teltavel.gw.sdk;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;
import com.teltavel.eis.tools.Debug;

/**
 * Keeps child elements in the order a caller's name list dictates.
 */
public class NodeUtils {
    /**
     * Adds a node to the parent in the same order as an ordered list.
     * 
     * @param parent
     *            is of type 'IBMXMLElement', parent node.
     * @param orderNameList
     *            is of type 'String []', ordered by name.
     * @param nodeToBeAdded
     *            is of type 'IBMXMLElement', element to be added to the parent.
     */
    public static void addOrderedNode(IBMXMLElement parent, String[] orderNameList, IBMXMLElement nodeToBeAdded) {
        Debug.PRECONDITION("parent != null", parent != null);
        Debug.PRECONDITION("nodeToBeAdded != null", nodeToBeAdded != null);
        Debug.PRECONDITION("orderNameList.length > 0", orderNameList.length > 0);

        // first position a null holder
        int nodes = orderNameList.length;
        String name = nodeToBeAdded.getElementName();
        IBMXMLElement[] lstItem = new IBMXMLElement[nodes];
        for (int x = 0; x < nodes; x++) {
            String str = orderNameList[x];
            IBMXMLElement itm = parent.findElement(str);
            if (itm != null) {
                lstItem[x] = itm;
                // remove the item from the parent
                parent.removeElement(itm);
            }
            // If a child with this name already exists, the new node takes its slot and the old
            // one is not re-added. If the name is missing from the list, the node is never
            // appended and the postcondition fails.
            if (name.compareTo(str) == 0) {
                // place the item in the list
                lstItem[x] = nodeToBeAdded;
            }
        }

        // now add it back to the parent in the correct order
        for (int x = 0; x < nodes; x++) {
            IBMXMLElement itm = lstItem[x];
            if (itm != null) {
                parent.appendChild(itm);
            }
        }

        Debug.POSTCONDITION("parent.findElement (nodeNameToBeAdded) != null", parent.findElement(name) != null);
    }
}
