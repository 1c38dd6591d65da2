/*
 * Writes a DOM subtree to a Writer by recursion. Elements become tags with quoted, escaped
 * attributes, text and CDATA nodes become escaped text, and every other node kind, such as
 * comments, is dropped. One shared, stateless instance is handed out.
 */
package com.teltavel.eis.tools.xml;

import java.io.IOException;
import java.io.Writer;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

//*****************************************************************************
/**
 * Writes a DOM node as XML text: the element, its attributes, its text and its
 * child elements, escaped.
 */
//*****************************************************************************
public class INodeWriter {
  private static INodeWriter m_instance = new INodeWriter();

  public static INodeWriter instance() {
    return m_instance;
  }

  public void printNode(Node node, Writer out) throws IOException {
    switch (node.getNodeType()) {
      case Node.ELEMENT_NODE:
        out.write("<" + node.getNodeName());
        NamedNodeMap attributes = node.getAttributes();
        for (int i = 0; i < attributes.getLength(); i++) {
          Node attr = attributes.item(i);
          out.write(" " + attr.getNodeName() + "=\"" + escape(attr.getNodeValue()) + "\"");
        }
        NodeList children = node.getChildNodes();
        // An element without children, text nodes included, is written self-closed, e.g. <Empty/>.
        if (children.getLength() == 0) {
          out.write("/>");
        } else {
          out.write(">");
          for (int i = 0; i < children.getLength(); i++) {
            printNode(children.item(i), out);
          }
          out.write("</" + node.getNodeName() + ">");
        }
        break;
      case Node.TEXT_NODE:
      case Node.CDATA_SECTION_NODE:
        // CDATA content is escaped like plain text, not written as a CDATA section.
        out.write(escape(node.getNodeValue()));
        break;
      default:
        break;
    }
    // The flush runs at every level of the recursion, so output reaches the writer as each node
    // finishes.
    out.flush();
  }

  private String escape(String text) {
    // A null value is written as nothing, not as the word null.
    if (text == null) {
      return "";
    }
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < text.length(); i++) {
      char c = text.charAt(i);
      switch (c) {
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '&': sb.append("&amp;"); break;
        case '"': sb.append("&quot;"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }
}
